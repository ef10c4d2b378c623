/*
 * Gathers the string keys for student registration fields as public constants, so other code can
 * name a field without spelling out its key. The class has no methods or instance fields; each
 * constant is only read. Several fields appear twice, once plain and once with a _PROMOTION
 * suffix, where the same data uses a different key in a promotion context. Some key spellings
 * differ sharply from their constant names.
 */
package student_module;

import java.io.Serializable;

/**
 * Serializable adds nothing here, since static fields are never part of a serialized object and
 * the class has no instance state.
 */
public class RegistrationColumnName implements Serializable{

/**
 * Each value is a compile-time constant, which Java copies into every class that reads it when
 * that class is built; after changing a value, rebuild all users or they keep the old string.
 */
public static final String ID 							= "id";
public static final String ADMISSION_NUMBER 			= "addNumber";
/**
 * The key often differs from the constant name, as here with "postdate" for the admission date and
 * "fname" for the student name; search by the string, not the name, when tracing a field.
 */
public static final String ADMISSION_DATE 				= "postdate";
public static final String STUDENT_NAME 				= "fname";
public static final String FATHERS_NAME 				= "fathersname";
public static final String MOTHERS_NAME 				= "mname";
/**
 * SECTION_ID maps to "classid", which is a different key from MAIN_CLASS_ID's "mainClassId".
 */
public static final String SECTION_ID 					= "classid";
public static final String CLASS_FROM 					= "classFrom";
public static final String CLASS_TO 					= "classTo";
public static final String TRANSPORT_ROUTE 				= "transportroute";
/**
 * Promotion variants such as this one, CONCESSION_PROMOTION, STUDENT_STATUS_PROMOTION,
 * TRANSPORT_FEE_DISCOUNT_PROMOTION and STUDENT_TYPE_PROMOTION hold different keys from their plain
 * twins; use the variant that matches the data source.
 */
public static final String TRANSPORT_ROUTE_PROMOTION 	= "transport_route";
public static final String GENDER 						= "gender";
public static final String NATIONALITY 					= "nationality";
public static final String RELIGION 					= "religion";
public static final String CURRENT_ADDRESS 				= "currentAddress";
public static final String PERMANENT_ADDRESS 			= "permAddress";
public static final String PINCODE 						= "pincode";
public static final String COUNTRY 						= "country";
public static final String SESSION 						= "session";
public static final String STATUS 						= "status";
public static final String CATEGORY_ID 					= "categoryid";
public static final String RESIDENCE_PHONE 				= "residencePhone";
/**
 * Holds the same key as FATHER_OCCUPATION further down, so both constants name one field; changing
 * only one of them splits references that now agree.
 */
public static final String FATHERS_OCCUPATION 			= "fatheroccupation";
public static final String MOTHERS_PHONE				= "mothersPhone";
public static final String FATHERS_PHONE 				= "fathersPhone";
public static final String DOB 							= "dob";
public static final String DOCUMENT 					= "documents";
public static final String STUDENT_IMAGE_PATH 			= "student_image_path";
public static final String BPL 							= "bpl";
public static final String BPL_CARD_NO 					= "bplCardNo";
public static final String CONCESSION 					= "concession";
public static final String CONCESSION_PROMOTION 		= "concession_category";
public static final String CASTE						= "caste";
public static final String SINGLE_CHILD 				= "singleChild";
public static final String BLOOD_GROUP 					= "bloodGroup";
public static final String AADHAR_NUMBER 				= "aadharNo";
public static final String SINGLE_PARENT 				= "singleParent";
public static final String LIVING_WITH 					= "livingWith";
public static final String FATHER_EMAIL 				= "fatherEmail";
public static final String MOTHER_EMAIL 				= "motherEmail";
public static final String FATHER_IMAGE 				= "fatherImage";
public static final String MOTHER_IMAGE 				= "motherImage";
public static final String STUDENT_STATUS 				= "student_status";
public static final String STUDENT_STATUS_PROMOTION 	= "std_status";
/**
 * Guardian one's name uses the key "g1name" (GUARDIAN_NAME_1), while guardian two's uses "gname2"
 * (GUARDIAN_NAME_2); the two do not follow one pattern.
 */
public static final String GUARDIAN_1_IMAGE 			= "g1Image";
public static final String GUARDIAN_2_IMAGE 			= "g2Image";
public static final String SEND_MESSAGE_MOBILE_NO		= "sendMessageMobileNo";
public static final String ADMIT_CLASS					= "admitClass";
public static final String SCHID 						= "schid";
public static final String RELATION 					= "relation";
public static final String OCCUPATION 					= "occupation";
public static final String MOBILE 						= "mobile";
public static final String LAST_SCHOOL_NAME 			= "lastSchoolName";
public static final String PASSED_CLASS 				= "passedClass";
public static final String MEDIUM 						= "medium1";
public static final String BOARD 						= "board";
public static final String SIBLING_NAME_1 				= "sname1";
public static final String SIBLING_CLASSID_1 			= "sclassid1";
public static final String SIBLING_NAME_2 				= "sname2";
public static final String SIBLING_CLASSID_2 			= "sclassid2";
public static final String ADDRESS 						= "address";
public static final String GUARDIAN_NAME_2 				= "gname2";
public static final String RELATION_2 					= "relation2";
public static final String OCCUPATION_2 				= "occupation2";
public static final String PHONE_2 						= "phone2";
public static final String ADDRESS_2 					= "address2";
/**
 * The "p"-prefixed keys for result, percent and reason sit in the same group as last school,
 * passed class and board.
 */
public static final String RESULT 						= "pResult";
public static final String PERCENT 						= "p_percent";
public static final String REASON 						= "pReason";
public static final String HEIGHT 						= "height";
public static final String WEIGHT 						= "weight";
public static final String EYES 						= "eyes";
public static final String FATHER_QUALIFICATION 		= "fatherQualification";
public static final String FATHER_OCCUPATION 			= "fatheroccupation";
public static final String FATHER_OFFICE_CONTACT_NUMBER = "fatherofficecontactno";
public static final String FATHER_OFFICE_ADDRESS 		= "fatherOfficeAdd";
/**
 * Keep each key exactly as written, including capitals such as the leading F here, because Java
 * string comparison is case-sensitive.
 */
public static final String FATHER_AADHAR 				= "FatherAadhaar";
public static final String FATHER_SCHOOL_EMP 			= "fatherSchoolEmp";
public static final String MOTHER_QUALIFICATION 		= "motherQualification";
public static final String MOTHER_OCCUPATION 			= "motherOccupation";
public static final String MOTHER_OFFICE_CONTACT_NUMBER = "motherofficecontacno";
public static final String MOTHER_OFFICE_ADDRESS 		= "motherOfficeAdd";
public static final String MOTHER_AADHAR 				= "motherAadhaar";
public static final String MOTHER_SCHOOL_EMP 			= "motherSchoolEmp";
public static final String TC_DATE						= "tcdt";
public static final String HOSTEL 						= "hostel";
public static final String HOUSENAME 					= "housename";
public static final String GUARDIAN_NAME_1 				= "g1name";
public static final String ROLL_NUMBER 					= "rollNo";
public static final String TRANSPORT_FEE_DISCOUNT 		= "discounttransportFee";
public static final String TRANSPORT_FEE_DISCOUNT_PROMOTION = "transport_discount";
public static final String DISABILITY 					= "disability";
public static final String HANDICAPPED 					= "handicapped";
public static final String STUDENT_PHONE 				= "student_phone";
public static final String SERIAL_NUMBER 				= "sr_no";
public static final String APP_DOWNLOAD 				= "app_download";
public static final String CONCESSION_STATUS 			= "concession_status";
public static final String ADMISSION_REMARK 			= "adm_remark";
public static final String STUDENT_TYPE					= "student_type";
/**
 * Unlike STUDENT_TYPE, this key carries a "p1." prefix, so the two strings are not
 * interchangeable.
 */
public static final String STUDENT_TYPE_PROMOTION		= "p1.student_type";

/**
 * Keys from here to the end are a separate block that follows the same one-constant-per-key
 * pattern.
 */
public static final String ENQ_UAE_ID 					= "enq_uae_id";
public static final String EXTRA_CLASS 					= "extra_class";
public static final String MAIN_CLASS_ID 				= "mainClassId";
public static final String RFID_NUMBER 					= "rfid_no";
public static final String AGE_GROUP					= "age_group";
public static final String LEDGER_NO					= "ledger_no";
public static final String GEO_FENCE					= "geo_fence";
/**
 * The IX and XI registration numbers are two separate keys; neither is derived from the other.
 */
public static final String REGISTRATION_NUMBER_IX		= "regNo_IX";
public static final String REGISTRATION_NUMBER_XI		= "regNo_XI";
public static final String ADMISSION_FILE_NUMBER		= "admnFileNo";
public static final String FATHER_INCOME				= "father_income";
public static final String MOTHER_INCOME				= "mother_income";
/**
 * The three "ten" keys cover roll number, year of passing and board as separate fields.
 */
public static final String TEN_ROLL						= "tenRoll";
public static final String TEN_YEAR_OF_PASS				= "tenYearOfPass";
public static final String TEN_BOARD					= "tenBoard";

}
