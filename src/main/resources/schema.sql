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
  session varchar(20),
  rank varchar(20)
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
  status varchar(20) default 'ACTIVE',
  subjectType varchar(50),
  exam varchar(10),
  optionalType varchar(50),
  half_yearly_exam varchar(10),
  rank varchar(20)
);

create table semesters (
  idsemesters int auto_increment primary key,
  semesterName varchar(100),
  marksheetShare double,
  classid varchar(50),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE'
);

create table employeeaddmission (
  id int auto_increment primary key,
  fname varchar(200),
  empusername varchar(100),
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

-- exams (zendemex)
create table exam_table_cbse (
  id int auto_increment primary key,
  examName varchar(100),
  classId varchar(50),
  maxMarks varchar(20),
  status varchar(20),
  examType varchar(50),
  session varchar(20),
  termId varchar(50),
  examTaken varchar(50),
  schId varchar(50),
  includeInResult varchar(10),
  includeMarksheet varchar(10),
  rank varchar(20),
  declareResult varchar(10) default 'no'
);

create table sub_exam_table_cbse (
  id int auto_increment primary key,
  examName varchar(100),
  classId varchar(50),
  subjectId varchar(50),
  maxMarks varchar(20),
  status varchar(20),
  examType varchar(50),
  mainExamId varchar(50),
  examTaken varchar(50),
  session varchar(20),
  termId varchar(50),
  schId varchar(50),
  checkForResult varchar(10) default 'No'
);

create table student_performance_cbse (
  id int auto_increment primary key,
  studentId varchar(50),
  sectionId varchar(50),
  subjectId varchar(50),
  maxMarks varchar(20),
  marksObtained varchar(20),
  subExamName varchar(100),
  mainExamId varchar(50),
  examType varchar(50),
  session varchar(20),
  termId varchar(50),
  schId varchar(50),
  declareResult varchar(10) default 'no'
);

create table exam_setting (
  id int auto_increment primary key,
  classId varchar(100),
  schid varchar(100),
  examName varchar(100),
  no_of_PT varchar(100),
  actualMark varchar(100),
  reflectMark varchar(100),
  include_PT varchar(100),
  header1 varchar(100),
  header2 varchar(100),
  header3 varchar(100),
  finalMarks varchar(100),
  maxMark_ml varchar(100),
  maxMark_ab varchar(100),
  rank_base varchar(100),
  round_off varchar(100),
  round_off_type varchar(100),
  marksFormat varchar(100),
  extraField varchar(100),
  otherField varchar(100),
  extraFieldPlace varchar(100),
  extraFormat varchar(100),
  extraValues text,
  otherValues text,
  termTotal varchar(100),
  termGrade varchar(100),
  finalTotal varchar(100),
  finalGrade varchar(100),
  rowTotal varchar(100),
  rowPercent varchar(100),
  sign1 varchar(100),
  sign2 varchar(100),
  sign3 varchar(100),
  sign4 varchar(100),
  showGradeScale varchar(100),
  std_image varchar(100),
  show_header varchar(100),
  coschol_sub varchar(100),
  coschol_header varchar(100),
  coschol_term varchar(100),
  term_name_coschol varchar(100),
  add_sub varchar(100),
  add_header varchar(100),
  other_sub varchar(100),
  other_header varchar(100),
  other_term varchar(100),
  term_name_other varchar(100),
  seperate_disci varchar(100),
  disci_sub varchar(100),
  disci_header varchar(100),
  disci_term varchar(100),
  term_name_disci varchar(100),
  finalPercent varchar(100),
  examMarks varchar(100),
  rowGrade varchar(100),
  round_off_percent varchar(100),
  marks_grade varchar(100),
  session varchar(100),
  grade_scale_format varchar(100),
  mandatory_sub varchar(100),
  optional_sub varchar(100),
  show_grade_scale_coschol varchar(100),
  subjPosition varchar(100),
  allow_full_name varchar(100),
  subject_exam_missing_value varchar(100),
  scholastic_grade_header text,
  coscholastic_grade_header text,
  scholastic_grade_value text,
  coscholastic_grade_value text
);

-- The flags are written as 'true'/'false' and read with getBoolean, which takes any text but '0'
-- as true: 'false' is stored as '0'.
create or replace procedure exam_setting_flags(inout showGradeScale varchar(100), inout std_image varchar(100),
  inout show_header varchar(100), inout coschol_sub varchar(100), inout add_sub varchar(100),
  inout other_sub varchar(100), inout disci_sub varchar(100), inout show_grade_scale_coschol varchar(100)) set
  showGradeScale = if(showGradeScale = 'false', '0', showGradeScale),
  std_image = if(std_image = 'false', '0', std_image),
  show_header = if(show_header = 'false', '0', show_header),
  coschol_sub = if(coschol_sub = 'false', '0', coschol_sub),
  add_sub = if(add_sub = 'false', '0', add_sub),
  other_sub = if(other_sub = 'false', '0', other_sub),
  disci_sub = if(disci_sub = 'false', '0', disci_sub),
  show_grade_scale_coschol = if(show_grade_scale_coschol = 'false', '0', show_grade_scale_coschol);

create trigger exam_setting_flags_insert before insert on exam_setting for each row
  call exam_setting_flags(new.showGradeScale, new.std_image, new.show_header, new.coschol_sub, new.add_sub, new.other_sub, new.disci_sub, new.show_grade_scale_coschol);

create trigger exam_setting_flags_update before update on exam_setting for each row
  call exam_setting_flags(new.showGradeScale, new.std_image, new.show_header, new.coschol_sub, new.add_sub, new.other_sub, new.disci_sub, new.show_grade_scale_coschol);

create table marksheet_page_table (
  id int auto_increment primary key,
  schid varchar(50),
  class_id varchar(500),
  page_name varchar(100)
);

create table optional_subject (
  id int auto_increment primary key,
  subjectId varchar(50),
  classId varchar(50),
  sectionId varchar(50),
  addNumber varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE',
  schid varchar(50)
);

create table subject_group (
  id int auto_increment primary key,
  groupName varchar(100),
  subjectId varchar(500),
  classId varchar(50),
  subjectType varchar(50),
  session varchar(20),
  status varchar(20) default 'ACTIVE',
  rank varchar(20),
  schid varchar(50)
);

create table subject_allocate (
  id int auto_increment primary key,
  teacher_id varchar(50),
  class_id varchar(50),
  section varchar(50),
  subject_id varchar(500),
  session varchar(20),
  schid varchar(50)
);

create table student_extra_value (
  id int auto_increment primary key,
  addNumber varchar(50),
  termId varchar(50),
  classId varchar(50),
  height varchar(50),
  weight varchar(50),
  vision varchar(50),
  bloodGroup varchar(50),
  attendance varchar(50),
  maxattendance varchar(50),
  remark varchar(500),
  session varchar(20),
  schid varchar(50)
);

create table promotion (
  id int auto_increment primary key,
  studentId varchar(50),
  classFrom varchar(50),
  session varchar(20),
  schid varchar(50)
);

create table promotion_table (
  id int auto_increment primary key,
  classId varchar(50),
  sectionId varchar(50),
  addNumber varchar(50),
  promotedClass varchar(100),
  session varchar(20),
  schId varchar(50)
);

create table rank_table (
  id int auto_increment primary key,
  classId varchar(50),
  sectionId varchar(50),
  addNumber varchar(50),
  rank varchar(20),
  session varchar(20),
  schId varchar(50)
);
