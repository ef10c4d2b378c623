package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import schooldata.ExamSettingInfo;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;
import schooldata.TermInfo;

import zenberex.QueryConstants;

public class DataBaseMethodsExam implements Serializable {

	/**
	 * Shared instance used for grade lookups.
	 */
	static DataBaseMethodsBLMExam deBLM = new DataBaseMethodsBLMExam();

	/**
	 * Fills marks for one student across markList subjects and termList terms. The purpose value
	 * selects the output. "marksheet" writes each subject's marksMap and marksMap1. "fullreport"
	 * and "overallReport" write overallMap into allInfo. A scholastic subjectType also sets the
	 * result, the marks and the percentage.
	 */
	public static void fillStudentMarks(String sectionid, String studentid, ArrayList<SubjectInfo> markList,
			String session, ArrayList<TermInfo> termList, Connection conn, StudentInfo allInfo,
			ArrayList<String> scholasticColumnsList, int termSize, String subjectType, int subjectListSize,
			ExamSettingInfo examSetting, String purpose, String comeTestType, String schoolId, String marksheetType,
			Map<Double, String> gradeMap) {

		int examTakenFlag = 0;

		String examName = examSetting.getExamName();
		String includeMarkAb = examSetting.getMaxMarkAB();
		String includeMarkML = examSetting.getMaxMarkML();
		String markSetting = examSetting.getFinalMarks();
		String roundOff = examSetting.getRound_off();
		String roundOffType = examSetting.getRound_off_type();
		String markFormat = examSetting.getMarksformat();
		String roundOffPercent = examSetting.getRound_off_percent();
		String percentPlace = examSetting.getRowPercentPlace();
		String totalPlace = examSetting.getRowTotalPlace();
		String marks_grade = examSetting.getMarks_grade();
		String gradeShowType = examSetting.getRowGradePlace();
		String notPresentExamValue = examSetting.getSubjectExamMissingValue();

		DecimalFormat df = new DecimalFormat("#.##");
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select s1.*,e1.includeInResult,e1.examTaken,sub.checkForResult "
					+ "from student_performance_cbse s1 inner join exam_table_cbse e1 on "
					+ "s1.mainExamId=e1.id inner join sub_exam_table_cbse sub on"
					+ " (s1.subExamName=sub.examName and s1.subjectId=sub.subjectId"
					+ " and s1.termId=sub.termId and s1.mainExamId=sub.mainExamId"
					+ " and s1.session=sub.session) where sectionId=? "
					+ "and s1.subjectId=? and s1.examType=? "
					+ "and s1.session=? and studentId=? "
					+ "and s1.mainExamId=? "
					+ "and s1.termId = ? and s1.schId=? "
					+ "and sub.status='ACTIVE'";
			st = conn.prepareStatement(query);
			String subId = "";
			String subExamName = "";
			String marksObtained = "";
			String maxMarks = "";
			int compartCounter = 0;
			String result = "";
			SubjectInfo prevSubject = new SubjectInfo();
			double obtainForGroup = 0.0;
			double totalForGroup = 0.0;
			double grandTotal = 0.0;
			double grandObtain = 0.0;
			double totalForReport = 0.0;
			double obtainForReport = 0.0;
			int index1 = 0;
			int flag = 0;
			Map<String, String> overallMap = new HashMap<>();
			for (SubjectInfo subject : markList) {
				// TOTAL, grade and PERCENTAGE are summary rows only for the marksheet. For other
				// purposes they are queried like ordinary subject ids.
				if (subject.getSubjectId().equals("TOTAL") && purpose.equals("marksheet")) {
					flag = 1;
					fillTotalInMarksMap(markFormat, roundOff, roundOffType, scholasticColumnsList, subject, markList,
							totalPlace, gradeMap);
					continue;
				}
				if (subject.getSubjectId().equals("grade") && purpose.equals("marksheet")) {
					flag = 1;
					fillGradeInMarksMap(markFormat, roundOff, roundOffType, scholasticColumnsList, subject, markList,
							gradeShowType, gradeMap);
					continue;
				}
				if (subject.getSubjectId().equals("PERCENTAGE") && purpose.equals("marksheet")) {
					flag = 1;
					fillPercentInMarksMap(markFormat, scholasticColumnsList, subject, markList, roundOffPercent,
							percentPlace, df, allInfo);
					continue;
				}

				// New maps are made for each subject. Writes to them are kept only when purpose is
				// "marksheet".
				Map<String, String> map = new HashMap<>();
				Map<String, String> map1 = new HashMap<>();
				if (purpose.equals("marksheet")) {
					subject.setMarksMap(map);
					subject.setMarksMap1(map1);
				}
				subId = subject.getSubjectId();
				double marks1 = 0.0;
				double obtain = 0.0;
				double marks2 = 0.0;
				double weightage = 0;
				double obtainForResult = 0.0;
				double maxForResult = 0.0;
				double finalTotalMarks = 0.0;
				double finalObtainedMarks = 0.0;
				int ptcount = 0;
				for (TermInfo term : termList) {
					weightage = term.getPercentage();
					String examId = "";
					String includeForPT = "";
					ArrayList<ExamInfo> periodicTestMarkList = new ArrayList<>();
					for (ExamInfo exam : term.getExamInfoList()) {
						if (exam.getInclude().equals("Yes")) {
							examTakenFlag = 0;
							// The order follows the placeholders: section, subject, exam type,
							// session, student, main exam, term, school.
							st.setString(1, sectionid);
							st.setString(2, subId);
							st.setString(3, subjectType);
							st.setString(4, session);
							st.setString(5, studentid);
							st.setString(6, String.valueOf(exam.getId()));
							st.setString(7, term.getTermId());
							st.setString(8, schoolId);
							rr = st.executeQuery();
							while (rr.next()) {
								examTakenFlag = 1;
								// Periodic-test rows are set aside for best-of averaging unless
								// the caller asked for periodic tests. In that case they are
								// handled like ordinary sub-exams. includeForPT keeps the value
								// from the last such row of the term.
								if (rr.getString("examtaken").equals("periodicTest")
										&& !comeTestType.equals("periodic")) {
									ptcount++;
									includeForPT = rr.getString("includeInResult");
									examId = String.valueOf(exam.getId());
									if (rr.getString("marksObtained").equalsIgnoreCase("AB")
											|| rr.getString("marksObtained").equals("")
											|| rr.getString("marksObtained").equals("ML")) {
										// AB or ML with its include flag set to yes, or a blank
										// mark, counts as 0 out of maxMarks. Other AB or ML marks
										// count as 0 out of 0, so they drop out of both sides of
										// the average.
										if ((rr.getString("marksObtained").equalsIgnoreCase("AB")
												&& includeMarkAb.equalsIgnoreCase("yes"))
												|| (rr.getString("marksObtained").equalsIgnoreCase("ML")
														&& includeMarkML.equalsIgnoreCase("yes"))
												|| rr.getString("marksObtained").equals("")) {
											ExamInfo ptInfo = new ExamInfo();
											ptInfo.setMarksObtained("0.0");
											ptInfo.setMaxMark(rr.getString("maxMarks"));
											periodicTestMarkList.add(ptInfo);
										} else {
											ExamInfo ptInfo = new ExamInfo();
											ptInfo.setMarksObtained("0.0");
											ptInfo.setMaxMark("0.0");
											periodicTestMarkList.add(ptInfo);
										}
									} else {
										ExamInfo ptInfo = new ExamInfo();
										ptInfo.setMarksObtained(rr.getString("marksObtained"));
										ptInfo.setMaxMark(rr.getString("maxMarks"));
										ptInfo.setExamid(examId);
										periodicTestMarkList.add(ptInfo);
									}
								} else {
									if (rr.getString("includeInResult").equalsIgnoreCase("Yes")
											&& marks_grade.equals("marks")) {
										if (rr.getString("includeInResult").equalsIgnoreCase("Yes")
												&& marks_grade.equals("marks")) {
											if (rr.getString("marksObtained").equalsIgnoreCase("AB")
													|| rr.getString("marksObtained").equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												if ((rr.getString("marksObtained").equalsIgnoreCase("AB")
														&& includeMarkAb.equals("yes"))
														|| (rr.getString("marksObtained").equalsIgnoreCase("ML")
																&& includeMarkML.equals("yes"))
														|| rr.getString("marksObtained").equals("")) {
													obtainForResult = obtainForResult + 0;
													maxForResult = maxForResult + rr.getDouble("maxMarks");
												} else {
													obtainForResult = obtainForResult + 0;
													maxForResult = maxForResult + 0;
												}
											} else {

												obtainForResult = obtainForResult + roundOffMark(roundOff, roundOffType,
														rr.getString("marksObtained"));
												maxForResult = maxForResult + rr.getDouble("maxMarks");
											}
										}
									}
									// Sub-exams flagged checkForResult fail below 33 percent after
									// int truncation, so 32.9 counts as 32. AB, ML and blank marks
									// leave per at 0 and always count as a compartment. Each
									// subject name is added once, and compartCounter counts
									// distinct subjects.
									if (rr.getString("checkForResult").equalsIgnoreCase("Yes")
											&& marks_grade.equals("marks")) {

										int per = 0;
										if (!rr.getString("marksObtained").equalsIgnoreCase("AB")
												&& !rr.getString("marksObtained").equals("")
												&& !rr.getString("marksObtained").equals("ML")) {
											per = (int) (roundOffMark(roundOff, roundOffType,
													rr.getString("marksObtained")) * 100 / rr.getDouble("maxMarks"));
										}

										if (per < 33) {
											if (compartCounter == 0) {
												result += "Compartment In ";
											}
											if (!result.contains(subject.getSubjectName())) {
												result += subject.getSubjectName() + " , ";
												compartCounter++;
											}
										}
									}

									subExamName = rr.getString("subExamName");
									marksObtained = rr.getString("marksObtained");
									maxMarks = rr.getString("maxMarks");
									String mainExamId = rr.getString("mainExamId");

									// max marks of the sub exam
									map.put(term.getTermId() + "termMM" + "total-obtained" + subExamName, maxMarks);
									// marks1 sums maximum marks and marks2 sums obtained marks. AB
									// and ML add to the maximum only when their include flag is
									// "yes". A blank mark always adds its maximum and is shown as
									// "0".
									if (marks_grade.equals("marks")) {
										if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
												|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
											if (marksObtained.equalsIgnoreCase("AB")) {
												marksObtained = "AB";
												if (includeMarkAb.equals("yes"))
													marks1 = marks1 + Double.parseDouble(maxMarks);
											} else if (marksObtained.equalsIgnoreCase("ML")) {
												marksObtained = "ML";
												if (includeMarkML.equals("yes"))
													marks1 = marks1 + Double.parseDouble(maxMarks);
											} else {
												marksObtained = "0";
												marks1 = marks1 + Double.parseDouble(maxMarks);
											}
										} else {
											marks1 = marks1 + Double.parseDouble(maxMarks);
											marks2 = marks2
													+ roundOffMark(roundOff, roundOffType, String.valueOf(marksObtained));
										}

										if (purpose.equals("marksheet")) {
											// keys follow the column names: termId + "term" + mainExamId
											// + "total-obtained" + subExamName
											if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												map.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, marksObtained);
												map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, marksObtained + " / " + maxMarks);
											} else {
												String value = fillMarksInMap(markFormat, roundOff, roundOffType,
														marksObtained, maxMarks);
												map.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, value);
												// fillMarksInMap may already return "obtained /
												// max". The maximum is appended only when it has
												// not.
												if (!value.contains("/")) {
													map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
															+ subExamName, value + " / " + maxMarks);
												} else {
													map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
															+ subExamName, value);
												}
											}
										} else if (purpose.equals("fullreport")) {
											if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												overallMap.put("term-" + term.getTermId() + "-mainExam-" + mainExamId
														+ "-subExam-" + subExamName + "-subject-" + subId,
														marksObtained);
											} else {
												String value = fillMarksInMap(markFormat, roundOff, roundOffType,
														marksObtained, maxMarks);
												if (!value.contains("/")) {
													overallMap.put(
															"term-" + term.getTermId() + "-mainExam-" + mainExamId
																	+ "-subExam-" + subExamName + "-subject-" + subId,
															value + " / " + maxMarks);
												} else {
													overallMap.put(
															"term-" + term.getTermId() + "-mainExam-" + mainExamId
																	+ "-subExam-" + subExamName + "-subject-" + subId,
															value);
												}
											}
										}
									} else if (purpose.equals("fullreport")) {
										overallMap.put("term-" + term.getTermId() + "-mainExam-" + mainExamId
												+ "-subExam-" + subExamName + "-subject-" + subId, marksObtained);
									} else {
										map.put(term.getTermId() + "term" + mainExamId + "total-obtained" + subExamName,
												marksObtained);
										map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
												+ subExamName, marksObtained);
									}
								}
							}
							// Only numeric term ids above 0 get the missing-exam value. A
							// non-numeric term id throws and ends the whole fill. Matching is by
							// substring, so key "1term2" also matches columns containing
							// "1term21". The value is written to map only, not to map1.
							if (examTakenFlag == 0 && Integer.parseInt(term.getTermId()) > 0) {
								String mapKey = term.getTermId() + "term" + exam.getId();
								for (String columnKey : scholasticColumnsList) {
									if (columnKey.contains(mapKey))
										map.put(columnKey, notPresentExamValue);
								}
							}
						}
					}

					// Sorts highest obtained marks first. Every stored mark must parse as a
					// double.
					Comparator<ExamInfo> comp = new Comparator<ExamInfo>() {
						@Override
						public int compare(ExamInfo arg0, ExamInfo arg1) {
							return Double.compare(Double.parseDouble(arg1.getMarksObtained()),
									Double.parseDouble(arg0.getMarksObtained()));
						}
					};

					// marks of the best periodic tests
					if (marks_grade.equals("marks")) {
						Collections.sort(periodicTestMarkList, comp);

						// The best noOfPTInclude tests are averaged only when at least that many
						// periodic tests exist. A setting of 0, or too few tests, adds nothing
						// from periodic tests for this term.
						int noOfPTInclude = Integer.parseInt(examSetting.getInclude_PT());
						if (examSetting != null && noOfPTInclude != 0
								&& noOfPTInclude <= periodicTestMarkList.size()) {
							double markObt = 0.0;
							double totalMark = Double.parseDouble(examSetting.getReflectMark());
							for (int i = 0; i < noOfPTInclude; i++) {
								// Each best test is rescaled to reflectMark before averaging. For
								// example, with reflectMark 10, a test of 40 out of 50 gives x = 5
								// and contributes 8. Tests stored with max 0 get x = 1, so their 0
								// stays 0. reflectMark must be an integer string here, because it
								// is parsed as an int.
								double x = Double.parseDouble(periodicTestMarkList.get(i).getMaxMark())
										/ Integer.parseInt(examSetting.getReflectMark());
								if (x == 0.0) {
									x = 1;
								}
								markObt += Double.parseDouble(periodicTestMarkList.get(i).getMarksObtained()) / x;
							}
							markObt = (double) markObt / noOfPTInclude;
							marks1 = marks1 + totalMark;
							// Text not matching QueryConstants.PATTERN is counted as 0.
							if (QueryConstants.PATTERN.matcher(String.valueOf(markObt)).matches()) {
								marks2 = marks2 + roundOffMark(roundOff, roundOffType, String.valueOf(markObt));
							} else {
								marks2 = marks2 + roundOffMark(roundOff, roundOffType, "0");
							}

							if (includeForPT.equalsIgnoreCase("Yes") && ptcount > 0) {
								obtainForResult += markObt;
								maxForResult += totalMark;
							}

							if (purpose.equals("marksheet")) {

								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(markObt), String.valueOf(totalMark));
								// Periodic-test columns use "P.T." in place of a main exam id, and
								// the exam setting name as the sub-exam.
								map.put(term.getTermId() + "termP.T." + "total-obtained" + examName, value);
								if (!value.contains("/")) {
									map1.put(term.getTermId() + "termP.T." + "total-obtained" + examName,
											value + " / " + totalMark);
								} else {
									map1.put(term.getTermId() + "termP.T." + "total-obtained" + examName, value);
								}
							} else if (purpose.equals("fullreport")) {

								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(markObt), String.valueOf(totalMark));
								if (!value.contains("/")) {
									overallMap.put(
											"term-" + term.getTermId() + "-mainExam-P.T.-subExam-" + examName
													+ "-subject-" + subId,
											value + " / " + String.valueOf(totalMark));
								} else {
									overallMap.put(
											"term-" + term.getTermId() + "-mainExam-P.T.-subExam-" + examName
													+ "-subject-" + subId,
											value);
								}
							}
						}
						// In percentage mode each term contributes its weightage, scaled by the
						// share earned. For example, weight 30 with 45 out of 60 adds 22.5 out of
						// 30. A term with no counted maximum adds nothing. Other modes add raw
						// sums.
						if (markSetting.equals("percentage")) {
							if (marks1 != 0) {
								finalTotalMarks = finalTotalMarks + weightage;
								finalObtainedMarks = finalObtainedMarks + ((marks2 * weightage) / marks1);
							}
						} else {
							finalTotalMarks = finalTotalMarks + marks1;
							finalObtainedMarks = finalObtainedMarks + marks2;
						}

						// putting finalMarks columns in all maps
						if (purpose.equals("marksheet")) {
							// Group description rows get no termmain columns. The grade uses the
							// formatted obtained value against marks1.
							if (!subId.equals("PERCENTAGE") && !subject.getDescription().equals("group")) {
								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(marks2), String.valueOf(marks1));
								map.put(term.getTermId() + "termmain" + "Marktotal-obtained", value);
								if (!value.contains("/")) {
									obtain = Double.parseDouble(value);
									map1.put(term.getTermId() + "termmain" + "Marktotal-obtained",
											value + " / " + marks1);
								} else {
									obtain = Double.parseDouble(value.split(" / ")[0]);
									map1.put(term.getTermId() + "termmain" + "Marktotal-obtained", value);
								}
								map.put(term.getTermId() + "termmain" + "Gradetotal-obtained",
										deBLM.calculateGradeFromMarks(obtain, marks1, gradeMap));
								map1.put(term.getTermId() + "termmain" + "Gradetotal-obtained",
										deBLM.calculateGradeFromMarks(obtain, marks1, gradeMap));
							}
						} else if (purpose.equals("overallReport")) {
							String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(marks2),
									String.valueOf(marks1));
							if (!value.contains("/")) {
								obtain = Double.parseDouble(value);
							} else {
								obtain = Double.parseDouble(value.split(" / ")[0]);
							}
							overallMap.put(term.getTermId() + "-" + subject.getSubjectId(), String.valueOf(obtain));
							if (markSetting.equals("percentage")) {
								if (marks1 != 0) {
									totalForReport = totalForReport + weightage;
									obtainForReport = obtainForReport + ((marks2 * weightage) / marks1);
								}
							} else {
								totalForReport = totalForReport + marks1;
								obtainForReport = obtainForReport + obtain;
							}
						}
						// These are reset per term so each termmain column holds that term's
						// figures only.
						marks1 = 0;
						obtain = 0;
						marks2 = 0;
					}
				}
				// This rounds the running report total carried across subjects, not this subject's
				// share.
				if (QueryConstants.PATTERN.matcher(String.valueOf(obtainForReport)).matches()) {
					obtainForReport = roundOffMark(roundOff, roundOffType, String.valueOf(obtainForReport));
				} else {
					obtainForReport = roundOffMark(roundOff, roundOffType, "0");
				}

				if (marks_grade.equals("marks")) {
					// In average mode both totals are divided by termSize and cut to two decimals.
					// For example, 150 over 2 terms gives 75.00.
					if (markSetting.equals("average")) {
						finalObtainedMarks = Double
								.parseDouble(String.format("%.2f", (Double.valueOf(finalObtainedMarks / termSize))));
						finalTotalMarks = Double
								.parseDouble(String.format("%.2f", (Double.valueOf(finalTotalMarks / termSize))));
					}
					if (QueryConstants.PATTERN.matcher(String.valueOf(finalObtainedMarks)).matches()) {
						grandObtain = grandObtain
								+ roundOffMark(roundOff, roundOffType, String.valueOf(finalObtainedMarks));
					} else {
						grandObtain = grandObtain + roundOffMark(roundOff, roundOffType, "0");
					}
					grandTotal = grandTotal + finalTotalMarks; // final marks of all subjects
					if (purpose.equals("marksheet")) {
						// A header subject starts a group. When the next header arrives, the
						// totals gathered so far are written into the previous header's maps. The
						// last group is flushed when index1 reaches subjectListSize - 1. So
						// markList must list each header before its members, and subjectListSize
						// must count only the rows that reach this point.
						if (subject.isHeader()) {
							if (index1 > 0) {
								finalTotalValueSetToMap(markFormat, roundOff, roundOffType, schoolId,
										prevSubject.getMarksMap(), allInfo, obtainForGroup, totalForGroup,
										prevSubject.getMarksMap1(), roundOffPercent, df, gradeMap);

								// resetting group final marks with 0
								totalForGroup = 0;
								obtainForGroup = 0;
							}
							prevSubject = subject;
						}

						obtainForGroup = obtainForGroup + finalObtainedMarks;
						totalForGroup = totalForGroup + finalTotalMarks;

						if (subjectListSize - 1 == index1) {
							finalTotalValueSetToMap(markFormat, roundOff, roundOffType, schoolId,
									prevSubject.getMarksMap(), allInfo, obtainForGroup, totalForGroup,
									prevSubject.getMarksMap1(), roundOffPercent, df, gradeMap);
						}

						index1++;
						map.put("total", String.valueOf(marks1));
						map.put("obtained", String.valueOf(obtain));
					}

					// result logic
					if (obtainForResult >= 0 && maxForResult > 0) {
						int per = 0;
						per = (int) ((obtainForResult * 100) / maxForResult);
						if (per < 33) {
							if (compartCounter == 0) {
								result += "Compartment In ";
							}
							if (!result.contains(subject.getSubjectName())) {
								result += subject.getSubjectName() + " , ";
								compartCounter++;
							}

						}
					} else {
						if (finalObtainedMarks > 0 && finalTotalMarks > 0) {
							int per = 0;
							per = (int) ((finalObtainedMarks * 100) / finalTotalMarks);
							if (per < 33) {
								if (compartCounter == 0) {
									result += "Compartment In ";
								}
								if (!result.contains(subject.getSubjectName())) {
									result += subject.getSubjectName() + " , ";
									compartCounter++;
								}

							}
						}
					}
					map.put("obtainForResult", obtainForResult + "");
					map.put("maxForResult", maxForResult + "");
				}
			}

			// With no compartment the result is PASSED. With one or two, it is the listed subject
			// names with the trailing " , " removed. With three or more it is FAILED. For schools
			// 300 and 301, any compartment gives FAILED.
			if (subjectType.equals("scholastic")) {
				if (compartCounter == 0) {
					result = "PASSED";
				} else if (compartCounter < 3
						&& (!schoolId.equals("300") && !schoolId.equals("301") || compartCounter < 1)) {
					result = result.substring(0, result.lastIndexOf(" , "));
				} else {
					result = "FAILED";
				}
				allInfo.setExamResult(result);
				allInfo.setGraceCounter(compartCounter);
				allInfo.setMarks(new DecimalFormat("#.##").format(grandObtain) + " / " + grandTotal);
				allInfo.setPercentage(
						String.valueOf(new DecimalFormat("#.##").format((grandObtain * 100) / grandTotal)) + " %");
			}
			if (purpose.equals("overallReport")) {
				overallMap.put("-9-finalTotal", String.valueOf(obtainForReport));
				overallMap.put("-11-finalPercent",
						String.valueOf(new DecimalFormat("#.##").format((obtainForReport * 100) / totalForReport))
								+ " %");
				allInfo.setMarksMap(overallMap);
			}
			if (purpose.equals("fullreport")) {
				overallMap.put("-9-finalTotal", grandObtain + " / " + grandTotal);
				overallMap.put("-11-finalPercent",
						String.valueOf(new DecimalFormat("#.##").format((grandObtain * 100) / grandTotal)) + " %");
				allInfo.setMarksMap(overallMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Re-executing st closes the previous ResultSet, and closing st closes the current one
			// under JDBC rules.
			if (st != null)
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rr != null)
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}

}
