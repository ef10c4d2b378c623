package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import schooldata.ClassInfo;
import schooldata.DatabaseMethods1;
import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;

public class DataBaseMethodsExam implements Serializable {

    static DatabaseMethods1 dd = new DatabaseMethods1();

    static DataBaseMethodsBLMExam deBLM = new DataBaseMethodsBLMExam();

    /**
     * Adds up marks across every subject in markList, column by column. Each cell is read from the
     * subject's marks map by column name and must look like "obtained/max". Cells that are null or
     * have no "/" are skipped. The arrays are only added to, never reset, so callers pass fresh
     * ones sized to the column list. For example, "18/20" and "AB/20" in one column give obtained
     * 18 and total 40.
     */
    public static void commonMethodForFillingValueInMap(ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, double[] obtainedArr, double[] totalArr) {
        int arrLimit = scholasticColumnsList.size();
        for (SubjectInfo sub : markList) {
            Map<String, String> map22 = sub.getMarksMap1();
            if (map22 != null) {

                for (int index = 0; index < arrLimit; index++) {

                    String marks = map22.get(scholasticColumnsList.get(index));
                    if (marks != null && marks.contains("/")) {
                        String[] arr = marks.split("/");
                        // AB and ML cells still add their maximum to the total, so they lower the
                        // percentage as a zero would.
                        if (!arr[0].trim().equalsIgnoreCase("AB") && !arr[0].trim().equalsIgnoreCase("ML")) {
                            obtainedArr[index] += Double.parseDouble(arr[0].trim());
                        }

                        totalArr[index] += Double.parseDouble(arr[1].trim());
                    }
                }
            }

        }
    }

    public static void fillTotalInMarksMap(String markFormat, String roundOff, String roundOffType, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String totalPlace, Map<Double, String> gradeMap) {
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);
        Map<String, String> map33 = new HashMap();
        double obtain = 0;
        // "eachExam" fills every column. The other values fill only columns chosen by the labels
        // below.
        if (totalPlace.equals("eachExam")) {
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                if (scholasticColumnsList.get(index).contains("mainGrade") || scholasticColumnsList.get(index).contains("finalGrade")) {
                    // A grade column shows the grade for the column just before it. So each grade
                    // column must come directly after its mark column and can never be first, or
                    // index - 1 falls outside the arrays.
                    value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                    // The grade is worked out from the formatted, possibly rounded, obtained mark,
                    // not from the raw sum.
                    if (!value.contains("/")) {
                        obtain = Double.parseDouble(value);
                    } else {
                        obtain = Double.parseDouble(value.split(" / ")[0]);
                    }
                    map33.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
                } else {
                    map33.put(scholasticColumnsList.get(index), value);
                }

            }
        } else {
            String label = "";
            String label1 = "";
            if (totalPlace.equals("each")) {
                label1 = "final";
            }
            if (totalPlace.equals("each") || totalPlace.equals("term")) {
                label = "main";
            }
            if (totalPlace.equals("finaltotal")) {
                label = "final";
            }
            // counter holds the number of mainMark columns. Under "term", flag is set only once
            // counter1 has reached it, which means from the last mainMark column onward.
            int counter = 0, counter1 = 0;
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                if (scholasticColumnsList.get(index).contains("mainMark")) {
                    counter++;
                }
            }
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                if (scholasticColumnsList.get(index).contains(label) || scholasticColumnsList.get(index).contains(label1)) {
                    int flag = 0;
                    if (scholasticColumnsList.get(index).contains("mainMark")) {
                        counter1++;
                    }
                    if (totalPlace.equals("term")) {
                        if (counter1 == counter) {
                            flag = 1;
                        }
                    } else {
                        flag = 1;
                    }

                    if (flag == 1) {
                        String value = "";
                        if (scholasticColumnsList.get(index).contains(label + "Grade") || scholasticColumnsList.get(index).contains(label1 + "Grade")) {
                            value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                            if (!value.contains("/")) {
                                obtain = Double.parseDouble(value);
                            } else {
                                obtain = Double.parseDouble(value.split(" / ")[0]);
                            }
                            map33.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
                        } else {
                            value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                            map33.put(scholasticColumnsList.get(index), value);
                        }

                    }
                }
            }
        }
        // This replaces the subject's map. Columns that were not written here are gone from the
        // subject.
        subject.setMarksMap(map33);
    }

    public static void fillGradeInMarksMap(String markFormat, String roundOff, String roundOffType, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String gradeShowType, Map<Double, String> gradeMap) {
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);
        Map<String, String> map33 = new HashMap();
        double obtain = 0;
        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            // "finaltotal" puts the grade into the finalMark column itself. "finalgrade" puts it
            // into the finalGrade column, taken from the column before. Any other value leaves the
            // map empty.
            if (gradeShowType.equals("finaltotal") && scholasticColumnsList.get(index).contains("finalMark")) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                if (!value.contains("/")) {
                    obtain = Double.parseDouble(value);
                } else {
                    obtain = Double.parseDouble(value.split(" / ")[0]);
                }
                map33.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index], gradeMap));
            } else if (gradeShowType.equals("finalgrade") && scholasticColumnsList.get(index).contains("finalGrade")) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                if (!value.contains("/")) {
                    obtain = Double.parseDouble(value);
                } else {
                    obtain = Double.parseDouble(value.split(" / ")[0]);
                }
                map33.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
            }
        }
        subject.setMarksMap(map33);
    }

    /**
     * Columns whose total is 0 get no entry, which also avoids dividing by zero.
     */
    public static void fillPercentInMarksMap(String markFormat, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String roundOffPercent, String percentPlace, DecimalFormat df, StudentInfo allInfo) {

        int counter = 0, counter1 = 0;
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);

        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            if (scholasticColumnsList.get(index).contains("mainMark")) {
                counter++;
            }
        }
        Map<String, String> map33 = new HashMap();
        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            if (totalArr[index] > 0) {
                String perc = "";
                // Rounded percentages print as whole numbers for formats 1, 5 and 6, because
                // Math.round returns a long. For other formats they print with ".0". So 2 of 3
                // gives "67 %" or "67.0 %".
                if (roundOffPercent.equals("yes")) {
                    if (!markFormat.equals("1") && !markFormat.equals("5") && !markFormat.equals("6")) {
                        perc = String.valueOf((double) Math.round(obtainedArr[index] * 100 / totalArr[index])) + " %";
                    } else {
                        perc = String.valueOf(Math.round(obtainedArr[index] * 100 / totalArr[index])) + " %";
                    }
                } else {
                    // Running the result back through parseDouble drops trailing zeros, so a df
                    // pattern of "0.00" turns 66.70 into "66.7 %".
                    perc = String.valueOf(Double.parseDouble(df.format(obtainedArr[index] * 100 / totalArr[index]))) + " %";
                }
                // "eachExam" puts a percentage in every column. For mainMark columns, "each" fills
                // all of them, while any other value except "finaltotal" fills only the last one.
                // finalMark columns are filled under "finaltotal" or "each".
                if (percentPlace.equals("eachExam")) {
                    map33.put(scholasticColumnsList.get(index), perc);
                } else if (scholasticColumnsList.get(index).contains("mainMark") && !percentPlace.equals("finaltotal")) {
                    counter1++;
                    if (percentPlace.equals("each")) {
                        map33.put(scholasticColumnsList.get(index), perc);
                    } else if (counter1 == counter) {
                        map33.put(scholasticColumnsList.get(index), perc);
                    }
                } else if (scholasticColumnsList.get(index).contains("finalMark") && (percentPlace.equals("finaltotal") || percentPlace.equals("each"))) {
                    map33.put(scholasticColumnsList.get(index), perc);

                    // When several finalMark columns match, the student's percentage remark holds
                    // the last one written.
                    allInfo.setPercentageRemark(perc);

                }
            }

        }
        subject.setMarksMap(map33);
    }

    /**
     * With round-off on, 7.5 becomes 8.0 for "mid", 7.9 becomes 7.0 for "lower" and 7.1 becomes
     * 8.0 for "upper". An unrecognized type returns 0. With it off, the value is cut to two
     * decimals, so 7.456 becomes 7.46.
     */
    public static double roundOffMark(String roundOff, String roundOffType, String marksObtained) {
        double mark = 0;
        if (roundOff.equalsIgnoreCase("yes")) {
            if (roundOffType.equalsIgnoreCase("mid")) {
                mark = Math.round(Double.parseDouble(marksObtained));
            } else if (roundOffType.equalsIgnoreCase("lower")) {
                mark = Math.floor(Double.parseDouble(marksObtained));
            } else if (roundOffType.equalsIgnoreCase("upper")) {
                mark = Math.ceil(Double.parseDouble(marksObtained));
            }
        } else {
            mark = Double.parseDouble(String.format("%.2f", Double.parseDouble(marksObtained)));
        }
        return mark;
    }

    /**
     * Builds the display text for a mark. It returns either a bare number or "obtained / max" with
     * spaces around the slash, and callers split on exactly " / ". For 17.6 of 20 with mid
     * rounding, formats 1 to 6 give "18", "18.0", "18.0 / 20.0", "18.0 / 20", "18 / 20" and "18 /
     * 20.0". Without rounding, formats 1 to 3 give "17.6 / 20.0", "17.6" and "17.6 / 20". Any
     * other format returns "0".
     */
    public static String fillMarksInMap(String markFormat, String roundOff, String roundOffType, String marksObtained, String maxMarks) {

        String value = "0";
        double obtainMark = 0;
        double maxMark = Double.parseDouble(maxMarks);
        int maxMarkInt = (int) (Math.round(Double.parseDouble(maxMarks)));
        int obtainMarkInt = 0;
        // An unrecognized round-off type leaves the obtained mark at 0.
        if (roundOff.equalsIgnoreCase("yes")) {
            if (roundOffType.equalsIgnoreCase("mid")) {
                obtainMark = Double.parseDouble(String.format("%.2f", (double) Math.round(Double.parseDouble(marksObtained))));
                obtainMarkInt = (int) (Math.round(Double.parseDouble(marksObtained)));
            } else if (roundOffType.equalsIgnoreCase("lower")) {
                obtainMark = Math.floor(Double.parseDouble(marksObtained));
                obtainMarkInt = (int) (Math.floor(Double.parseDouble(marksObtained)));
            } else if (roundOffType.equalsIgnoreCase("upper")) {
                obtainMark = Math.ceil(Double.parseDouble(marksObtained));
                obtainMarkInt = (int) (Math.ceil(Double.parseDouble(marksObtained)));
            }
            if (markFormat.equals("1")) {
                value = obtainMarkInt + "";
            }
            if (markFormat.equals("2")) {
                value = obtainMark + "";
            }
            if (markFormat.equals("3")) {
                value = obtainMark + " / " + maxMark;
            }
            if (markFormat.equals("4")) {
                value = obtainMark + " / " + maxMarkInt;
            }
            if (markFormat.equals("5")) {
                value = obtainMarkInt + " / " + maxMarkInt;
            }
            if (markFormat.equals("6")) {
                value = obtainMarkInt + " / " + maxMark;
            }
        } else {
            obtainMark = Double.parseDouble(String.format("%.2f", Double.parseDouble(marksObtained)));
            if (markFormat.equals("1")) {
                value = obtainMark + " / " + maxMark;
            }
            if (markFormat.equals("2")) {
                value = obtainMark + "";
            }
            if (markFormat.equals("3")) {
                value = obtainMark + " / " + maxMarkInt;
            }
        }

        return value;
    }

    /**
     * Writes the final total, grade and percentage into both maps under the same fixed keys. map1
     * always gets the "obtained / max" form, while map gets the display form as built.
     */
    public static void finalTotalValueSetToMap(String markFormat, String roundOff, String roundOffType, String schoolId, Map<String, String> map, StudentInfo allInfo, double obtainMarks, double totalMarks, Map<String, String> map1, String roundOffPercent, DecimalFormat df, Map<Double, String> gradeMap) {
        String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainMarks), String.valueOf(totalMarks));
        map.put("-9termfinalMarktotal-obtained", value);
        double obtain = 0;
        if (!value.contains("/")) {
            obtain = Double.parseDouble(String.format("%.2f", Double.parseDouble(value)));
            // A bare number gets " / " and the raw total added, so map1 keeps one layout whatever
            // the format.
            map1.put("-9termfinalMarktotal-obtained", value + " / " + totalMarks);
        } else {
            obtain = Double.parseDouble(String.format("%.2f", Double.parseDouble(value.split(" / ")[0])));
            map1.put("-9termfinalMarktotal-obtained", value);
        }

        map.put("-10termfinalGradetotal-obtained", deBLM.calculateGradeFromMarks(obtain, totalMarks, gradeMap));
        map1.put("-10termfinalGradetotal-obtained", deBLM.calculateGradeFromMarks(obtain, totalMarks, gradeMap));

        String perc = "";
        double percent = 0;
        // The percentage stays 0 when the total is 0 or less. It is based on the formatted
        // obtained mark, so 452.6 of 500 with mid rounding gives 453, which is 90.6 %, and rounds
        // to 91.
        if (totalMarks > 0) {
            percent = obtain * 100 / totalMarks;
        }

        if (roundOffPercent.equals("yes")) {
            if (!markFormat.equals("1") && !markFormat.equals("5") && !markFormat.equals("6")) {
                perc = String.valueOf((double) Math.round(percent)) + " %";
            } else {
                perc = String.valueOf(Math.round(percent)) + " %";
            }
        } else {
            perc = String.valueOf(Double.parseDouble(df.format(percent))) + " %";
        }
        map.put("-11termfinalPercenttotal-obtained", perc);
        map1.put("-11termfinalPercenttotal-obtained", perc);
    }

    /**
     * Default health and attendance rows. sNo and rollNo both carry the display order 1 to 5. Only
     * Attendance is marked "last".
     */
    public void makeExtraFieldList(ArrayList<ExtraFieldInfo> extraFieldList) {
        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("Height(cm.)");
        info.setsNo("1");
        info.setRollNo("1");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Weight(Kg.)");
        info.setsNo("2");
        info.setRollNo("2");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Blood Group");
        info.setsNo("3");
        info.setRollNo("3");
        extraFieldList.add(info);
        info = new ExtraFieldInfo();
        info.setExtraValue("Vision");
        info.setsNo("4");
        info.setRollNo("4");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Attendance");
        info.setsNo("5");
        info.setRollNo("5");
        info.setAttendance("last");
        extraFieldList.add(info);

    }

    /**
     * Default marksheet layout options. className is the heading text, studentName the option key,
     * and label holds "yes" or "no". The last-row options also carry a rollNo setting and an id.
     */
    public void makeMarksheetDetails(ArrayList<ExtraFieldInfo> marksheetDetails) {

        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("Each Term will contain total of its exam");
        info.setLabel("no");
        info.setClassName("Total");
        info.setId("");
        info.setStudentName("termTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Each Term will contain grade");
        info.setLabel("no");
        info.setClassName("Grade");
        info.setId("");
        info.setStudentName("termGrade");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final total (in last column)");
        info.setLabel("yes");
        info.setClassName("Final Total");
        info.setId("");
        info.setStudentName("finalTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final grade (in last column)");
        info.setLabel("yes");
        info.setClassName("Final Grade");
        info.setId("");
        info.setStudentName("finalGrade");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final percentage (in last column)");
        info.setLabel("no");
        info.setClassName("Final Percentage");
        info.setId("");
        info.setStudentName("finalPercentage");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain total (in last row)");
        info.setLabel("yes");
        info.setRollNo("each");
        info.setClassName("Total");
        info.setId("showtotal");
        info.setStudentName("rowTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain percentage (in last row)");
        info.setLabel("yes");
        info.setClassName("%");
        info.setRollNo("each");
        info.setId("show");
        info.setStudentName("rowPercentage");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain grade (in last row)");
        info.setLabel("no");
        info.setRollNo("finalgrade");
        info.setClassName("Overall Grade");
        info.setId("showgrade");
        info.setStudentName("rowGrade");
        marksheetDetails.add(info);

    }

    /**
     * Adds three manual sign slots with rollNo 2 to 4 and sNo 1 to 3. Then it adds one teacher
     * sign row per section of the class.
     */
    public void makeSignList(ArrayList<ExtraFieldInfo> signList, ArrayList<ExtraFieldInfo> teacherSignList, String classId, Connection conn, String schId, String session) {
        int k = 1;
        for (int i = 2; i < 5; i++) {
            ExtraFieldInfo sf = new ExtraFieldInfo();
            sf.setExtraValue("");
            sf.setRollNo(String.valueOf(i));
            sf.setLabel("manual");
            sf.setAlignment("left");
            sf.setTermId("");
            sf.setsNo(String.valueOf(k++));
            signList.add(sf);
        }

        // The serial number restarts at 1 for the teacher rows.
        k = 1;
        String className = dd.classNameFromidSchid(schId, classId, session, conn);
        ArrayList<ClassInfo> sectionList = dd.allSectionList(classId, conn);
        for (ClassInfo section : sectionList) {
            ExtraFieldInfo sf = new ExtraFieldInfo();
            sf.setExtraValue("");
            sf.setRollNo("1");
            sf.setLabel("manual");
            sf.setsNo(String.valueOf(k++));
            sf.setAlignment("left");
            sf.setTermId("");
            sf.setSectionId(section.getSectionId());
            sf.setClassId(section.getClassid());
            // The heading joins the class name and the section name with a hyphen.
            sf.setClassName(className + "-" + section.getSectionName());
            teacherSignList.add(sf);
        }

    }

    /**
     * Default extra rows for the marksheet. Only NOTE uses sign type "manual", and PLACE uses
     * rollNo "0", while the rest run from 1 to 6.
     */
    public void makeOtherValueList(ArrayList<ExtraFieldInfo> extraFieldList) {

        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("REMARK");
        info.setRollNo("1");
        info.setLabel("REMARK");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("RESULT");
        info.setRollNo("2");
        info.setLabel("RESULT");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("RANK");
        info.setRollNo("3");
        info.setLabel("RANK");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("PROMOTION");
        info.setRollNo("4");
        info.setLabel("PROMOTION");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("NOTE");
        info.setRollNo("5");
        info.setLabel("NOTE");
        info.setSignType("manual");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("ATTENDANCE (Last Term Only)");
        info.setRollNo("6");
        info.setLabel("ATTENDANCE");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("PLACE");
        info.setRollNo("0");
        info.setLabel("PLACE");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

    }

}
