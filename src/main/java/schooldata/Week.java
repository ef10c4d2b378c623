/*
 * Holds one week's attendance view as a serializable bean. It stores a label and date strings,
 * seven per-day values, seven per-day status strings, seven per-day color strings, two flags and
 * seven integer tallies. It has no logic of its own: each getter returns exactly what its setter
 * last stored, or the field default if it was never set. The fields are package-private, so other
 * classes in schooldata can read or write them without the accessors. Nothing ties a day's value,
 * status, color and the tallies together, so callers must fill each one themselves.
 */
package schooldata;

import java.io.Serializable;

public class Week implements Serializable{
    /**
     * Stored as free text with no date parsing or format check, so any string, including null, is
     * kept as given.
     */
    String dt,weekName, weekDate;
    /**
     * The day fields are declared out of calendar order; no code here relies on that order, and
     * each stays null until its setter runs.
     */
    String sunday, tuesday, monday, friday, wesnesday, thusday,saturday;
    /**
     * Each status is a separate field from its day value, so setting a day neither sets nor clears
     * its status.
     */
    String sundayStatus, tuesdayStatus,  mondayStatus, fridayStatus, wesnesdayStatus , thusdayStatus, saturdayStatus;
    /**
     * The two flags start false, while every other reference field starts null and every int
     * starts 0.
     */
    boolean colorP=false, colorA = false;
    /**
     * Color strings are kept apart from the statuses; changing a status leaves its color as it
     * was, so a caller updating one must update the other.
     */
    String sundayStatusColor, tuesdayStatusColor,  mondayStatusColor, fridayStatusColor, wesnesdayStatusColor,
    thusdayStatusColor,saturdayStatusColor;
    /**
     * The tallies start at 0 and are never recomputed from the per-day statuses. They hold only
     * what was set, so a week with five statuses filled still reports 0 present until setPresent
     * is called.
     */
    int present, absent, notMarked,holiday,leave,medical,prepleave;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getFriday() {
        return friday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    /**
     * Under JavaBeans naming these accessors form the property wesnesday, spelled as in the method
     * name, so anything binding by property name must use that spelling; the same holds for
     * thusday.
     */
    public String getWesnesday() {
        return wesnesday;
    }

    public void setWesnesday(String wesnesday) {
        this.wesnesday = wesnesday;
    }

    public String getThusday() {
        return thusday;
    }

    public void setThusday(String thusday) {
        this.thusday = thusday;
    }

    public String getSundayStatus() {
        return sundayStatus;
    }

    public void setSundayStatus(String sundayStatus) {
        this.sundayStatus = sundayStatus;
    }

    public String getTuesdayStatus() {
        return tuesdayStatus;
    }

    public void setTuesdayStatus(String tuesdayStatus) {
        this.tuesdayStatus = tuesdayStatus;
    }

    public String getMondayStatus() {
        return mondayStatus;
    }

    public void setMondayStatus(String mondayStatus) {
        this.mondayStatus = mondayStatus;
    }

    public String getFridayStatus() {
        return fridayStatus;
    }

    public void setFridayStatus(String fridayStatus) {
        this.fridayStatus = fridayStatus;
    }

    public String getWesnesdayStatus() {
        return wesnesdayStatus;
    }

    public void setWesnesdayStatus(String wesnesdayStatus) {
        this.wesnesdayStatus = wesnesdayStatus;
    }

    public String getThusdayStatus() {
        return thusdayStatus;
    }

    public void setThusdayStatus(String thusdayStatus) {
        this.thusdayStatus = thusdayStatus;
    }

    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public String getSaturdayStatus() {
        return saturdayStatus;
    }

    public void setSaturdayStatus(String saturdayStatus) {
        this.saturdayStatus = saturdayStatus;
    }

    /**
     * Boolean properties use the is prefix, which JavaBeans naming accepts, so the property names
     * are colorP and colorA.
     */
    public boolean isColorP() {
        return colorP;
    }

    public void setColorP(boolean colorP) {
        this.colorP = colorP;
    }

    public boolean isColorA() {
        return colorA;
    }

    public void setColorA(boolean colorA) {
        this.colorA = colorA;
    }
    public String getSundayStatusColor() {
        return sundayStatusColor;
    }

    public void setSundayStatusColor(String sundayStatusColor) {
        this.sundayStatusColor = sundayStatusColor;
    }

    public String getTuesdayStatusColor() {
        return tuesdayStatusColor;
    }

    public void setTuesdayStatusColor(String tuesdayStatusColor) {
        this.tuesdayStatusColor = tuesdayStatusColor;
    }

    public String getMondayStatusColor() {
        return mondayStatusColor;
    }

    public void setMondayStatusColor(String mondayStatusColor) {
        this.mondayStatusColor = mondayStatusColor;
    }

    public String getFridayStatusColor() {
        return fridayStatusColor;
    }

    public void setFridayStatusColor(String fridayStatusColor) {
        this.fridayStatusColor = fridayStatusColor;
    }

    public String getWesnesdayStatusColor() {
        return wesnesdayStatusColor;
    }

    public void setWesnesdayStatusColor(String wesnesdayStatusColor) {
        this.wesnesdayStatusColor = wesnesdayStatusColor;
    }

    public String getThusdayStatusColor() {
        return thusdayStatusColor;
    }

    public void setThusdayStatusColor(String thusdayStatusColor) {
        this.thusdayStatusColor = thusdayStatusColor;
    }

    public String getSaturdayStatusColor() {
        return saturdayStatusColor;
    }

    public void setSaturdayStatusColor(String saturdayStatusColor) {
        this.saturdayStatusColor = saturdayStatusColor;
    }

    public int getPresent() {
        return present;
    }

    /**
     * Accepts any int, including negatives; no bound or total check is made against the other
     * tallies.
     */
    public void setPresent(int present) {
        this.present = present;
    }

    public int getAbsent() {
        return absent;
    }

    public void setAbsent(int absent) {
        this.absent = absent;
    }

    public int getNotMarked() {
        return notMarked;
    }

    public void setNotMarked(int notMarked) {
        this.notMarked = notMarked;
    }

    public int getHoliday() {
        return holiday;
    }

    public void setHoliday(int holiday) {
        this.holiday = holiday;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public int getMedical() {
        return medical;
    }

    public void setMedical(int medical) {
        this.medical = medical;
    }

    public int getPrepleave() {
        return prepleave;
    }

    public void setPrepleave(int prepleave) {
        this.prepleave = prepleave;
    }
}
