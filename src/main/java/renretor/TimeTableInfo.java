package renretor;

import java.io.Serializable;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

/**
 * One row of a timetable grid, holding per-day subject, teacher and class values as strings. Rows
 * sort by the lec field through compareTo, not by sn or lecNo.
 */
public class TimeTableInfo implements Serializable, Comparable<Object> {

    /**
     * sn starts at 0 until setSn is called. The String fields from here through satClass1 start as
     * empty strings, so a page can show them without null checks.
     */
    int sn;// serial no
    String lecNo = "";
    String lecTime = "";
    String winterLecTime = "";

    /**
     * The mun prefix is used as written in the accessor names, such as getMunSub. Bean property
     * names therefore depend on that spelling, and renaming a field alone does not change them.
     */
    String munSub = "";
    String munTchr = "";
    String tueSub = "";
    String tueTchr = "";
    String wedSub = "";
    String wedTchr = "";
    String thuSub = "";
    String thuTchr = "";
    String friSub = "";
    String friTchr = "";
    String satSub = "";
    String satTchr = "";
    /**
     * teacher and subject are single values not tied to any day, and they also start as "".
     */
    String teacher = "";
    String subject = "";
    //Show subject and teacher name
    String munSub_name = "";
    String munTchr_name = "";
    String tueSub_name = "";
    String tueTchr_name = "";
    String wedSub_name = "";
    String wedTchr_name = "";
    String thuSub_name = "";
    String thuTchr_name = "";
    String friSub_name = "";
    String friTchr_name = "";
    String satSub_name = "";
    String satTchr_name = "";
    /**
     * The fields suffixed 1 repeat the per-day teacher, teacher-name and class sets as a separate
     * copy. They have their own accessors and their own "" defaults.
     */
    String munTchr1 = "";
    String tueTchr1 = "";
    String wedTchr1 = "";
    String thuTchr1 = "";
    String friTchr1 = "";
    String satTchr1 = "";

    String munTchr_name1 = "";
    String tueTchr_name1 = "";
    String wedTchr_name1 = "";
    String thuTchr_name1 = "";
    String friTchr_name1 = "";
    String satTchr_name1 = "";

    String monClass = "";
    String tueClass = "";
    String wedClass = "";
    String thuClass = "";
    String friClass = "";
    String satClass = "";

    String monClass1 = "";
    String tueClass1 = "";
    String wedClass1 = "";
    String thuClass1 = "";
    String friClass1 = "";
    String satClass1 = "";
    /**
     * These fields have no initializer, so they are null until set, unlike the "" defaults above.
     * Code that reads them must allow for null.
     */
    String staff;
    String sub;
    String lec;
    String crs;
    String brnch;
    String bch;
    String sem;
    String staffName;
    String subName;
    String crsName;
    String brnchName;
    String section;
    String sectionName;
    /**
     * batch is the one field in this group that starts as "".
     */
    String batch = "";

    /**
     * Both flags start false.
     */
    boolean lunch;
    boolean showBatch;

    /**
     * Null until setBatchList is called, so getBatchList can return null.
     */
    ArrayList<SelectItem> batchList;

    public ArrayList<SelectItem> getBatchList() {
        return batchList;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made by the caller show up
     * here.
     */
    public void setBatchList(ArrayList<SelectItem> batchList) {
        this.batchList = batchList;
    }

    public String getBch() {
        return bch;
    }

    public void setBch(String bch) {
        this.bch = bch;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public boolean isShowBatch() {
        return showBatch;
    }

    public void setShowBatch(boolean showBatch) {
        this.showBatch = showBatch;
    }

    public String getMunTchr1() {
        return munTchr1;
    }

    public void setMunTchr1(String munTchr1) {
        this.munTchr1 = munTchr1;
    }

    public String getTueTchr1() {
        return tueTchr1;
    }

    public void setTueTchr1(String tueTchr1) {
        this.tueTchr1 = tueTchr1;
    }

    public String getWedTchr1() {
        return wedTchr1;
    }

    public void setWedTchr1(String wedTchr1) {
        this.wedTchr1 = wedTchr1;
    }

    public String getThuTchr1() {
        return thuTchr1;
    }

    public void setThuTchr1(String thuTchr1) {
        this.thuTchr1 = thuTchr1;
    }

    public String getFriTchr1() {
        return friTchr1;
    }

    public void setFriTchr1(String friTchr1) {
        this.friTchr1 = friTchr1;
    }

    public String getSatTchr1() {
        return satTchr1;
    }

    public void setSatTchr1(String satTchr1) {
        this.satTchr1 = satTchr1;
    }

    public String getMunTchr_name1() {
        return munTchr_name1;
    }

    public void setMunTchr_name1(String munTchr_name1) {
        this.munTchr_name1 = munTchr_name1;
    }

    public String getTueTchr_name1() {
        return tueTchr_name1;
    }

    public void setTueTchr_name1(String tueTchr_name1) {
        this.tueTchr_name1 = tueTchr_name1;
    }

    public String getWedTchr_name1() {
        return wedTchr_name1;
    }

    public void setWedTchr_name1(String wedTchr_name1) {
        this.wedTchr_name1 = wedTchr_name1;
    }

    public String getThuTchr_name1() {
        return thuTchr_name1;
    }

    public void setThuTchr_name1(String thuTchr_name1) {
        this.thuTchr_name1 = thuTchr_name1;
    }

    public String getFriTchr_name1() {
        return friTchr_name1;
    }

    public void setFriTchr_name1(String friTchr_name1) {
        this.friTchr_name1 = friTchr_name1;
    }

    public String getSatTchr_name1() {
        return satTchr_name1;
    }

    public void setSatTchr_name1(String satTchr_name1) {
        this.satTchr_name1 = satTchr_name1;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getMonClass1() {
        return monClass1;
    }

    public void setMonClass1(String monClass1) {
        this.monClass1 = monClass1;
    }

    public String getTueClass1() {
        return tueClass1;
    }

    public void setTueClass1(String tueClass1) {
        this.tueClass1 = tueClass1;
    }

    public String getWedClass1() {
        return wedClass1;
    }

    public void setWedClass1(String wedClass1) {
        this.wedClass1 = wedClass1;
    }

    public String getThuClass1() {
        return thuClass1;
    }

    public void setThuClass1(String thuClass1) {
        this.thuClass1 = thuClass1;
    }

    public String getFriClass1() {
        return friClass1;
    }

    public void setFriClass1(String friClass1) {
        this.friClass1 = friClass1;
    }

    public String getSatClass1() {
        return satClass1;
    }

    public void setSatClass1(String satClass1) {
        this.satClass1 = satClass1;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getCrsName() {
        return crsName;
    }

    public void setCrsName(String crsName) {
        this.crsName = crsName;
    }

    public String getBrnchName() {
        return brnchName;
    }

    public void setBrnchName(String brnchName) {
        this.brnchName = brnchName;
    }

    /**
     * @return the staff
     */
    public String getStaff() {
        return staff;
    }

    /**
     * @param staff the staff to set
     */
    public void setStaff(String staff) {
        this.staff = staff;
    }

    /**
     * @return the sub
     */
    public String getSub() {
        return sub;
    }

    /**
     * @param sub the sub to set
     */
    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * @return the lec
     */
    public String getLec() {
        return lec;
    }

    /**
     * @param lec the lec to set
     */
    public void setLec(String lec) {
        // lec is the sort key used by compareTo. It must be non-null on every row that is sorted.
        this.lec = lec;
    }

    /**
     * @return the crs
     */
    public String getCrs() {
        return crs;
    }

    /**
     * @param crs the crs to set
     */
    public void setCrs(String crs) {
        this.crs = crs;
    }

    /**
     * @return the brnch
     */
    public String getBrnch() {
        return brnch;
    }

    /**
     * @param brnch the brnch to set
     */
    public void setBrnch(String brnch) {
        this.brnch = brnch;
    }

    /**
     * @return the sem
     */
    public String getSem() {
        return sem;
    }

    /**
     * @param sem the sem to set
     */
    public void setSem(String sem) {
        this.sem = sem;
    }

    /**
     * @return the sn
     */
    public int getSn() {
        return sn;
    }

    /**
     * @param sn the sn to set
     */
    public void setSn(int sn) {
        this.sn = sn;
    }

    /**
     * @return the lunch
     */
    public boolean isLunch() {
        return lunch;
    }

    /**
     * @param lunch the lunch to set
     */
    public void setLunch(boolean lunch) {
        this.lunch = lunch;
    }

    /**
     * @return the lecNo
     */
    public String getLecNo() {
        return lecNo;
    }

    /**
     * @param lecNo the lecNo to set
     */
    public void setLecNo(String lecNo) {
        // lecNo is separate from lec and plays no part in ordering.
        this.lecNo = lecNo;
    }

    /**
     * @return the lecTime
     */
    public String getLecTime() {
        return lecTime;
    }

    /**
     * @param lecTime the lecTime to set
     */
    public void setLecTime(String lecTime) {
        // lecTime and winterLecTime are set independently; neither is derived from the other.
        this.lecTime = lecTime;
    }

    /**
     * @return the munSub
     */
    public String getMunSub() {
        return munSub;
    }

    /**
     * @param munSub the munSub to set
     */
    public void setMunSub(String munSub) {
        this.munSub = munSub;
    }

    /**
     * @return the munTchr
     */
    public String getMunTchr() {
        return munTchr;
    }

    /**
     * @param munTchr the munTchr to set
     */
    public void setMunTchr(String munTchr) {
        this.munTchr = munTchr;
    }

    /**
     * @return the tueSub
     */
    public String getTueSub() {
        return tueSub;
    }

    /**
     * @param tueSub the tueSub to set
     */
    public void setTueSub(String tueSub) {
        this.tueSub = tueSub;
    }

    /**
     * @return the tueTchr
     */
    public String getTueTchr() {
        return tueTchr;
    }

    /**
     * @param tueTchr the tueTchr to set
     */
    public void setTueTchr(String tueTchr) {
        this.tueTchr = tueTchr;
    }

    /**
     * @return the wedSub
     */
    public String getWedSub() {
        return wedSub;
    }

    /**
     * @param wedSub the wedSub to set
     */
    public void setWedSub(String wedSub) {
        this.wedSub = wedSub;
    }

    /**
     * @return the wedTchr
     */
    public String getWedTchr() {
        return wedTchr;
    }

    /**
     * @param wedTchr the wedTchr to set
     */
    public void setWedTchr(String wedTchr) {
        this.wedTchr = wedTchr;
    }

    /**
     * @return the thuSub
     */
    public String getThuSub() {
        return thuSub;
    }

    /**
     * @param thuSub the thuSub to set
     */
    public void setThuSub(String thuSub) {
        this.thuSub = thuSub;
    }

    /**
     * @return the thuTchr
     */
    public String getThuTchr() {
        return thuTchr;
    }

    /**
     * @param thuTchr the thuTchr to set
     */
    public void setThuTchr(String thuTchr) {
        this.thuTchr = thuTchr;
    }

    /**
     * @return the friSub
     */
    public String getFriSub() {
        return friSub;
    }

    /**
     * @param friSub the friSub to set
     */
    public void setFriSub(String friSub) {
        this.friSub = friSub;
    }

    /**
     * @return the friTchr
     */
    public String getFriTchr() {
        return friTchr;
    }

    /**
     * @param friTchr the friTchr to set
     */
    public void setFriTchr(String friTchr) {
        this.friTchr = friTchr;
    }

    /**
     * @return the satSub
     */
    public String getSatSub() {
        return satSub;
    }

    /**
     * @param satSub the satSub to set
     */
    public void setSatSub(String satSub) {
        this.satSub = satSub;
    }

    /**
     * @return the satTchr
     */
    public String getSatTchr() {
        return satTchr;
    }

    /**
     * @param satTchr the satTchr to set
     */
    public void setSatTchr(String satTchr) {
        this.satTchr = satTchr;
    }

    /**
     * @return the teacher
     */
    public String getTeacher() {
        return teacher;
    }

    /**
     * @param teacher the teacher to set
     */
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * @return the subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject the subject to set
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return the munSub_name
     */
    public String getMunSub_name() {
        return munSub_name;
    }

    /**
     * @param munSub_name the munSub_name to set
     */
    public void setMunSub_name(String munSub_name) {
        this.munSub_name = munSub_name;
    }

    /**
     * @return the munTchr_name
     */
    public String getMunTchr_name() {
        return munTchr_name;
    }

    /**
     * @param munTchr_name the munTchr_name to set
     */
    public void setMunTchr_name(String munTchr_name) {
        this.munTchr_name = munTchr_name;
    }

    /**
     * @return the tueSub_name
     */
    public String getTueSub_name() {
        return tueSub_name;
    }

    /**
     * @param tueSub_name the tueSub_name to set
     */
    public void setTueSub_name(String tueSub_name) {
        this.tueSub_name = tueSub_name;
    }

    /**
     * @return the tueTchr_name
     */
    public String getTueTchr_name() {
        return tueTchr_name;
    }

    /**
     * @param tueTchr_name the tueTchr_name to set
     */
    public void setTueTchr_name(String tueTchr_name) {
        this.tueTchr_name = tueTchr_name;
    }

    /**
     * @return the wedSub_name
     */
    public String getWedSub_name() {
        return wedSub_name;
    }

    /**
     * @param wedSub_name the wedSub_name to set
     */
    public void setWedSub_name(String wedSub_name) {
        this.wedSub_name = wedSub_name;
    }

    /**
     * @return the wedTchr_name
     */
    public String getWedTchr_name() {
        return wedTchr_name;
    }

    /**
     * @param wedTchr_name the wedTchr_name to set
     */
    public void setWedTchr_name(String wedTchr_name) {
        this.wedTchr_name = wedTchr_name;
    }

    /**
     * @return the thuSub_name
     */
    public String getThuSub_name() {
        return thuSub_name;
    }

    /**
     * @param thuSub_name the thuSub_name to set
     */
    public void setThuSub_name(String thuSub_name) {
        this.thuSub_name = thuSub_name;
    }

    /**
     * @return the thuTchr_name
     */
    public String getThuTchr_name() {
        return thuTchr_name;
    }

    /**
     * @param thuTchr_name the thuTchr_name to set
     */
    public void setThuTchr_name(String thuTchr_name) {
        this.thuTchr_name = thuTchr_name;
    }

    /**
     * @return the friSub_name
     */
    public String getFriSub_name() {
        return friSub_name;
    }

    /**
     * @param friSub_name the friSub_name to set
     */
    public void setFriSub_name(String friSub_name) {
        this.friSub_name = friSub_name;
    }

    /**
     * @return the friTchr_name
     */
    public String getFriTchr_name() {
        return friTchr_name;
    }

    /**
     * @param friTchr_name the friTchr_name to set
     */
    public void setFriTchr_name(String friTchr_name) {
        this.friTchr_name = friTchr_name;
    }

    /**
     * @return the satSub_name
     */
    public String getSatSub_name() {
        return satSub_name;
    }

    /**
     * @param satSub_name the satSub_name to set
     */
    public void setSatSub_name(String satSub_name) {
        this.satSub_name = satSub_name;
    }

    /**
     * @return the satTchr_name
     */
    public String getSatTchr_name() {
        return satTchr_name;
    }

    /**
     * @param satTchr_name the satTchr_name to set
     */
    public void setSatTchr_name(String satTchr_name) {
        this.satTchr_name = satTchr_name;
    }

    /**
     * @return the monClass
     */
    public String getMonClass() {
        return monClass;
    }

    /**
     * @param monClass the monClass to set
     */
    public void setMonClass(String monClass) {
        this.monClass = monClass;
    }

    /**
     * @return the tueClass
     */
    public String getTueClass() {
        return tueClass;
    }

    /**
     * @param tueClass the tueClass to set
     */
    public void setTueClass(String tueClass) {
        this.tueClass = tueClass;
    }

    /**
     * @return the wedClass
     */
    public String getWedClass() {
        return wedClass;
    }

    /**
     * @param wedClass the wedClass to set
     */
    public void setWedClass(String wedClass) {
        this.wedClass = wedClass;
    }

    /**
     * @return the thuClass
     */
    public String getThuClass() {
        return thuClass;
    }

    /**
     * @param thuClass the thuClass to set
     */
    public void setThuClass(String thuClass) {
        this.thuClass = thuClass;
    }

    /**
     * @return the friClass
     */
    public String getFriClass() {
        return friClass;
    }

    /**
     * @param friClass the friClass to set
     */
    public void setFriClass(String friClass) {
        this.friClass = friClass;
    }

    /**
     * @return the satClass
     */
    public String getSatClass() {
        return satClass;
    }

    /**
     * Orders rows by comparing lec values as text. For example, "10" sorts before "9" because the
     * first characters are compared, not the numbers.
     */
    public int compareTo(java.lang.Object o) {
        // The cast throws ClassCastException if o is not a TimeTableInfo.
        String lec = ((TimeTableInfo) o).getLec();
        // String.compareTo throws NullPointerException if either lec is null, and lec has no
        // default.
        return (this.lec.compareTo(lec));
    }

    /**
     * @param satClass the satClass to set
     */
    public void setSatClass(String satClass) {
        this.satClass = satClass;
    }

    /**
     * @return the winterLecTime
     */
    public String getWinterLecTime() {
        return winterLecTime;
    }

    /**
     * @param winterLecTime the winterLecTime to set
     */
    public void setWinterLecTime(String winterLecTime) {
        // winterLecTime starts as "" here, while the field of the same name in
        // TimeTableSettingInfo starts null.
        this.winterLecTime = winterLecTime;
    }
}
