package renretor;

import java.io.Serializable;

/**
 * Timetable settings, with every value held as text, so callers must parse counts and times such
 * as no_of_lec, time_of_lec and start_time. No field has an initializer, so each one is null until
 * set.
 */
public class TimeTableSettingInfo implements Serializable {

    String idtimetable_info;
    String no_of_lec;
    String time_of_lec;
    String lunch_after;
    String time_of_lunch;
    String start_time;
    /**
     * The winter fields are a second set beside start_time and time_of_lec. Each is set and read
     * on its own, with no fallback to the other set.
     */
    String winterStartTime;
    String winterLecTime;

    /**
     * @return the idtimetable_info
     */
    public String getIdtimetable_info() {
        return idtimetable_info;
    }
    /**
     * @return the start_time
     */
    public String getStart_time() {
        return start_time;
    }

    /**
     * @param start_time the start_time to set
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * @param idtimetable_info the idtimetable_info to set
     */
    public void setIdtimetable_info(String idtimetable_info) {
        this.idtimetable_info = idtimetable_info;
    }

    /**
     * @return the no_of_lec
     */
    public String getNo_of_lec() {
        return no_of_lec;
    }

    /**
     * @param no_of_lec the no_of_lec to set
     */
    public void setNo_of_lec(String no_of_lec) {
        this.no_of_lec = no_of_lec;
    }

    /**
     * @return the time_of_lec
     */
    public String getTime_of_lec() {
        return time_of_lec;
    }

    /**
     * @param time_of_lec the time_of_lec to set
     */
    public void setTime_of_lec(String time_of_lec) {
        this.time_of_lec = time_of_lec;
    }

    /**
     * @return the lunch_after
     */
    public String getLunch_after() {
        return lunch_after;
    }

    /**
     * @param lunch_after the lunch_after to set
     */
    public void setLunch_after(String lunch_after) {
        this.lunch_after = lunch_after;
    }

    /**
     * @return the time_of_lunch
     */
    public String getTime_of_lunch() {
        return time_of_lunch;
    }

    /**
     * @param time_of_lunch the time_of_lunch to set
     */
    public void setTime_of_lunch(String time_of_lunch) {
        this.time_of_lunch = time_of_lunch;
    }

    /**
     * @return the winterStartTime
     */
    public String getWinterStartTime() {
        return winterStartTime;
    }

    /**
     * @param winterStartTime the winterStartTime to set
     */
    public void setWinterStartTime(String winterStartTime) {
        this.winterStartTime = winterStartTime;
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
        this.winterLecTime = winterLecTime;
    }
}
