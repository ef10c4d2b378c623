/*
 * Gathers shared query constants: a compiled pattern for numeric text, a default limit held as the
 * string "15", the table prefix "r1." and many string keys. Every member is public static final,
 * so callers read them directly and nothing changes at run time. With matches(), the pattern
 * accepts "7" and "-12.5" but rejects ".5" and "3.". The keys carry meaning only through their
 * string values, so changing a literal alters what matches it, while renaming a constant does not.
 */
package zenberex;

import java.util.regex.Pattern;

/**
 * Contains all the list of query constants
 */
public class QueryConstants {

    /**
     * {@link #PATTERN} Matches a number, optionally negative and with a
     * decimal part
     */
    public static final Pattern PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Final variable Global limit value for queries
     */
    public static final String LIMIT_GLOBAL_VALUE = "15";

    /**
     * Final variable Keyword that denotes the tables
     */
    public static final String KEYWORD = "r1.";

    /**
     * Final variable to add number queries name
     */
    public static final String ADD_NUMBER = "addNumber";
    /**
     * Each base key has one variant with the suffix _nosession and one with _presession. For
     * example, ADD_NUMBER is "addNumber" and this one is "addNumber_nosession", so a variant
     * equals the base value plus its suffix.
     */
    public static final String ADD_NUMBER_NO_SESSION = "addNumber_nosession";
    public static final String ADD_NUMBER_PRE_SESSION = "addNumber_presession";
    /**
     * The bySection, byClassSection, inSchool and allSchool groups follow the same
     * base-plus-suffix layout.
     */
    public static final String BY_SECTION = "bySection";
    public static final String BY_SECTION_NO_SESSION = "bySection_nosession";
    public static final String BY_SECTION_PRE_SESSION = "bySection_presession";
    public static final String BY_CLASS_SECTION = "byClassSection";
    public static final String BY_CLASS_SECTION_NO_SESSION = "byClassSection_nosession";
    public static final String BY_CLASS_SECTION_PRE_SESSION = "byClassSection_presession";
    public static final String IN_SCHOOL = "inSchool";
    public static final String IN_SCHOOL_NO_SESSION = "inSchool_nosession";
    public static final String IN_SCHOOL_PRE_SESSION = "inSchool_presession";
    public static final String ALL_SCHOOL = "allSchool";
    public static final String ALL_SCHOOL_NO_SESSION = "allSchool_nosession";
    public static final String ALL_SCHOOL_PRE_SESSION = "allSchool_presession";
    public static final String LIKE = "like";
    public static final String STD_TYPE = "std_type";
    public static final String MOBILE_NO = "mobile_no";
    public static final String AGE_GROUP = "age_group";
    public static final String RFID_NUMBER = "rfid_no";
    public static final String LIKE_STD_NAME = "like_std_name";
    public static final String BY_CLASS = "by_class";
    public static final String WRONG_CONTACT_NO_WPS = "wrongContact";
    /**
     * The value transport is a substring of notransport and of no_rfid_punch_transport, so a
     * contains test on it also matches those keys; an equals test does not.
     */
    public static final String TRANSPORT = "transport";
    public static final String NO_TRANSPORT = "notransport";
    public static final String SCH_ID = "schid";
    public static final String VERIFY_CONCESSION = "verify_concession";
    public static final String BIRTHDAY = "birthday";
    public static final String STRUCK_OFF = "struck_off";
    public static final String BASIC = "basic";
    public static final String DAILY_FEE_COLLECTION = "daily_fee_collection";
    public static final String NAME = "name";
    public static final String NO_RFID_PUNCH_TRANSPORT = "no_rfid_punch_transport";
    public static final String NO_RFID_PUNCH_NO_TRANSPORT = "no_rfid_punch_no_transport";
    /**
     * The value here is rfid_tansport, which differs from the constant's name, so code matching by
     * value must use this constant rather than retype the word.
     */
    public static final String RFID_TRANSPORT = "rfid_tansport";
    public static final String RFID_NO_TRANSPORT = "rfid_no_transport";
    public static final String PROMOTION_REPORT = "promotion_report";
    /**
     * The value assign_age_group is contained in not_assign_age_group, so only an exact comparison
     * keeps these two keys apart.
     */
    public static final String ASSIGNED_AGE_GROUP = "assign_age_group";
    public static final String NOT_ASSIGNED_AGE_GROUP = "not_assign_age_group";
    public static final String IMAGE = "image";
    public static final String DELIVERY_REPORT = "delivery_report";
    public static final String ATTENDANCE_RFID = "attendance_rfid";
    public static final String ATTENDANCE = "attendance";
    /**
     * These six keys all end in promotion_table, the value of PROMOTION_TABLE. An endsWith test on
     * that value therefore matches all six, while equality matches only PROMOTION_TABLE itself.
     */
    public static final String CATEGORY_WISE_STUDENT_WPS = "categoryWiseStudentpromotion_table";
    public static final String HOUSE_WISE_STUDENT_WPS = "HouseWiseStudentpromotion_table";
    public static final String PROMOTION_TABLE = "promotion_table";
    public static final String CLASS_STRENGTH = "classStrengthpromotion_table";
    public static final String INACTIVE_STRENGTH = "inactiveStrengthpromotion_table";
    public static final String NEW_REGISTRATION = "newRegistrationpromotion_table";
    /**
     * These last keys use camel case with no underscore, unlike most keys above.
     */
    public static final String IMAGE_WITH_PATH = "withPath";
    public static final String IMAGE_ONLY = "imageOnly";
    public static final String PROMOTED_STUDENTS = "forPromotedStudents";
    public static final String NOT_PROMOTEDSTUDENTS = "forNotPromotedStudents";
}
