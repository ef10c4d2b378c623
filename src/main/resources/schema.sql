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
  fname varchar(255),
  fathersname varchar(255),
  mname varchar(255),
  classid varchar(50),
  classFrom varchar(50),
  classTo varchar(50),
  transportroute varchar(255),
  gender varchar(255),
  nationality varchar(255),
  religion varchar(255),
  currentAddress varchar(255),
  permAddress varchar(255),
  pincode varchar(255),
  country varchar(255),
  session varchar(50),
  status varchar(50),
  categoryid varchar(50),
  residencePhone varchar(255),
  fatheroccupation varchar(255),
  mothersPhone varchar(255),
  fathersPhone varchar(255),
  dob date,
  documents varchar(255),
  student_image_path varchar(255),
  bpl varchar(255),
  bplCardNo varchar(255),
  concession varchar(255),
  caste varchar(255),
  singleChild varchar(255),
  bloodGroup varchar(255),
  aadharNo varchar(255),
  singleParent varchar(255),
  livingWith varchar(255),
  fatherEmail varchar(255),
  motherEmail varchar(255),
  fatherImage varchar(255),
  motherImage varchar(255),
  student_status varchar(50),
  g1Image varchar(255),
  g2Image varchar(255),
  sendMessageMobileNo varchar(255),
  admitClass varchar(255),
  schid varchar(50),
  relation varchar(255),
  occupation varchar(255),
  mobile varchar(255),
  lastSchoolName varchar(255),
  passedClass varchar(255),
  medium1 varchar(255),
  board varchar(255),
  sname1 varchar(255),
  sclassid1 varchar(255),
  sname2 varchar(255),
  sclassid2 varchar(255),
  address varchar(255),
  gname2 varchar(255),
  relation2 varchar(255),
  occupation2 varchar(255),
  phone2 varchar(255),
  address2 varchar(255),
  pResult varchar(255),
  p_percent varchar(255),
  pReason varchar(255),
  height varchar(255),
  weight varchar(255),
  eyes varchar(255),
  fatherQualification varchar(255),
  fatherofficecontactno varchar(255),
  fatherOfficeAdd varchar(255),
  FatherAadhaar varchar(255),
  fatherSchoolEmp varchar(255),
  motherQualification varchar(255),
  motherOccupation varchar(255),
  motherofficecontacno varchar(255),
  motherOfficeAdd varchar(255),
  motherAadhaar varchar(255),
  motherSchoolEmp varchar(255),
  tcdt datetime,
  hostel varchar(255),
  housename varchar(50),
  g1name varchar(255),
  rollNo varchar(255),
  discounttransportFee varchar(255),
  disability varchar(255),
  handicapped varchar(255),
  student_phone varchar(255),
  sr_no varchar(50),
  app_download varchar(255),
  concession_status varchar(50),
  adm_remark varchar(255),
  student_type varchar(255),
  enq_uae_id varchar(255),
  extra_class varchar(255),
  mainClassId varchar(50),
  rfid_no varchar(50),
  age_group varchar(50),
  ledger_no varchar(255),
  geo_fence varchar(255),
  regNo_IX varchar(255),
  regNo_XI varchar(255),
  admnFileNo varchar(255),
  father_income varchar(255),
  mother_income varchar(255),
  tenRoll varchar(255),
  tenYearOfPass varchar(255),
  tenBoard varchar(255)
);
