-- Tables that the data-access classes read and write (MariaDB). Loaded by db/start.sh and by the
-- tests. The server runs with lower_case_table_names=1 and a loose sql_mode (see db/start.sh).

-- maintenance (zalmevia)
create table app_version (
  id int auto_increment primary key,
  device_type varchar(50),
  sch_id varchar(50),
  app_type varchar(50),
  version varchar(20),
  status varchar(50)
);

create table setting_table (
  id int auto_increment primary key,
  sch_id varchar(50),
  app_type varchar(50),
  description varchar(100),
  name varchar(255)
);

create table service_url (
  id int auto_increment primary key,
  server_type varchar(50),
  service_type varchar(50),
  url varchar(500)
);

-- shared lookups (schooldata.DatabaseMethods1)
create table schoolinfo (
  schid varchar(50) primary key,
  default_session varchar(20),
  downloadpath varchar(500),
  uploadpath varchar(500),
  ptype varchar(50),
  image_path varchar(500)
);

create table query_log (
  id int auto_increment primary key,
  schid varchar(50),
  query_text text,
  log_time datetime
);

create table class (
  id int auto_increment primary key,
  groupid varchar(50),
  name varchar(100),
  schid varchar(50),
  session varchar(20)
);

create table section (
  id int auto_increment primary key,
  name varchar(100),
  classid varchar(50),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE'
);

create table subjects (
  idsubjects int auto_increment primary key,
  subjectName varchar(200),
  classid varchar(50),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE'
);

create table semesters (
  idsemesters int auto_increment primary key,
  semesterName varchar(100),
  classid varchar(50),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE'
);

create table employeeaddmission (
  id int auto_increment primary key,
  fname varchar(200),
  empusername varchar(100),
  subcategory varchar(100),
  schid varchar(50),
  status varchar(20) default 'ACTIVE'
);

create table house (
  id int auto_increment primary key,
  house_name varchar(100),
  schid varchar(50)
);

create table student_category (
  id int auto_increment primary key,
  category varchar(100),
  schid varchar(50)
);

-- students: one row per student and session
create table registration1 (
  id int auto_increment primary key,
  addNumber varchar(50),
  postdate datetime,
  fname varchar(100),
  fathersname varchar(100),
  mname varchar(100),
  classid varchar(50),
  classFrom varchar(50),
  classTo varchar(50),
  transportroute varchar(100),
  gender varchar(100),
  nationality varchar(100),
  religion varchar(100),
  currentAddress varchar(100),
  permAddress varchar(100),
  pincode varchar(100),
  country varchar(100),
  session varchar(50),
  status varchar(50),
  categoryid varchar(50),
  residencePhone varchar(100),
  fatheroccupation varchar(100),
  mothersPhone varchar(100),
  fathersPhone varchar(100),
  dob date,
  documents varchar(100),
  student_image_path varchar(100),
  bpl varchar(100),
  bplCardNo varchar(100),
  concession varchar(100),
  caste varchar(100),
  singleChild varchar(100),
  bloodGroup varchar(100),
  aadharNo varchar(100),
  singleParent varchar(100),
  livingWith varchar(100),
  fatherEmail varchar(100),
  motherEmail varchar(100),
  fatherImage varchar(100),
  motherImage varchar(100),
  student_status varchar(50),
  g1Image varchar(100),
  g2Image varchar(100),
  sendMessageMobileNo varchar(100),
  admitClass varchar(100),
  schid varchar(50),
  relation varchar(100),
  occupation varchar(100),
  mobile varchar(100),
  lastSchoolName varchar(100),
  passedClass varchar(100),
  medium1 varchar(100),
  board varchar(100),
  sname1 varchar(100),
  sclassid1 varchar(100),
  sname2 varchar(100),
  sclassid2 varchar(100),
  address varchar(100),
  gname2 varchar(100),
  relation2 varchar(100),
  occupation2 varchar(100),
  phone2 varchar(100),
  address2 varchar(100),
  pResult varchar(100),
  p_percent varchar(100),
  pReason varchar(100),
  height varchar(100),
  weight varchar(100),
  eyes varchar(100),
  fatherQualification varchar(100),
  fatherofficecontactno varchar(100),
  fatherOfficeAdd varchar(100),
  FatherAadhaar varchar(100),
  fatherSchoolEmp varchar(100),
  motherQualification varchar(100),
  motherOccupation varchar(100),
  motherofficecontacno varchar(100),
  motherOfficeAdd varchar(100),
  motherAadhaar varchar(100),
  motherSchoolEmp varchar(100),
  tcdt datetime,
  hostel varchar(100),
  housename varchar(50),
  g1name varchar(100),
  rollNo varchar(100),
  discounttransportFee varchar(100),
  disability varchar(100),
  handicapped varchar(100),
  student_phone varchar(100),
  sr_no varchar(50),
  app_download varchar(100),
  concession_status varchar(50),
  adm_remark varchar(100),
  student_type varchar(100),
  enq_uae_id varchar(100),
  extra_class varchar(100),
  mainClassId varchar(50),
  rfid_no varchar(50),
  age_group varchar(50),
  ledger_no varchar(100),
  geo_fence varchar(100),
  regNo_IX varchar(100),
  regNo_XI varchar(100),
  admnFileNo varchar(100),
  father_income varchar(100),
  mother_income varchar(100),
  tenRoll varchar(100),
  tenYearOfPass varchar(100),
  tenBoard varchar(100)
);

-- REST helpers, meetings, flyers, coordinators, document requests (rest_api, schooldata.DBMethodsNew)
create table all_user (
  id int auto_increment primary key,
  name varchar(100),
  schid varchar(50),
  user_type varchar(50),
  status varchar(20),
  auth_token varchar(255),
  token_generate_time datetime
);

create table document_request (
  id int auto_increment primary key,
  student_id varchar(50),
  schid varchar(50),
  session varchar(20),
  document_detail text,
  request_status varchar(20) default 'OPEN'
);

create table student_documents (
  id int auto_increment primary key,
  student_id varchar(50),
  schid varchar(50),
  document_name varchar(50),
  filename varchar(255)
);

create table doctype (
  id int auto_increment primary key,
  name varchar(100),
  schid varchar(50)
);

create table online_lacture (
  id int auto_increment primary key,
  upload_date date,
  classId varchar(50),
  sectionId varchar(50),
  subject_id varchar(50),
  schid varchar(50),
  session varchar(20),
  title varchar(255),
  description text,
  image varchar(255),
  link varchar(500)
);

create table online_video_view (
  id int auto_increment primary key,
  lecture_id varchar(50)
);

create table assignmentsubmit (
  id int auto_increment primary key,
  student_id varchar(50),
  lecture_id varchar(50)
);

create table online_lecture_comment (
  id int auto_increment primary key,
  lecture_id varchar(50),
  add_time datetime
);

create table subject_allocate (
  id int auto_increment primary key,
  teacher_id varchar(50),
  class_id varchar(50),
  section varchar(50),
  subject_id varchar(100),
  schid varchar(50),
  session varchar(20)
);

create table class_teacher (
  id int auto_increment primary key,
  teacher_id varchar(50),
  class_id varchar(50),
  section_id varchar(50),
  schid varchar(50),
  session varchar(20)
);

create table meeting (
  id int auto_increment primary key,
  add_date date,
  start_time datetime,
  end_time datetime,
  zoom_id varchar(255),
  zoom_meeting_id varchar(100),
  class_id varchar(50),
  section_id varchar(50),
  subject_id varchar(50),
  schid varchar(50),
  session varchar(20),
  status varchar(20),
  student_visibility_status varchar(20),
  addedby_username varchar(100),
  editedby_username varchar(100),
  addon_status varchar(10),
  addon_teacher varchar(50)
);

create table thought_of_day (
  id int auto_increment primary key,
  schid varchar(50),
  thought_date date,
  frequency varchar(50),
  image varchar(255)
);

create table promotion_table (
  id int auto_increment primary key,
  addNumber varchar(50),
  promotedclass varchar(50),
  schid varchar(50),
  session varchar(20)
);

create table cordinator_class_table (
  id int auto_increment primary key,
  staff_id varchar(50),
  class_id varchar(50),
  rank varchar(20),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'active'
);
