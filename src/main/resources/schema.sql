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
  fname varchar(100),
  fathersname varchar(100),
  mname varchar(100),
  classid varchar(50),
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
  enq_uae_id varchar(100) default 'temp',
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

-- student search and profile (schooldata.DataBaseMethodStudent)
-- no id column: the birthday search joins it with registration1 on unqualified column lists
create table promotion (
  studentId varchar(50),
  session varchar(20),
  schid varchar(50),
  classFrom varchar(50),
  classTo varchar(50),
  postDate datetime,
  std_status varchar(50),
  student_type varchar(100),
  transport_route varchar(100),
  concession_category varchar(50),
  transport_discount varchar(100)
);

create table concession_category (
  id int auto_increment primary key,
  category_name varchar(100),
  schid varchar(50)
);

create table rfid_allot (
  id int auto_increment primary key,
  schid varchar(50),
  scope varchar(50)
);

create table transport_route (
  id int auto_increment primary key,
  route_name varchar(100),
  schid varchar(50),
  vehicle_no varchar(50),
  driver_name varchar(100),
  driver_no varchar(50),
  driver_image varchar(200),
  show_driver boolean default true,
  conductor_name varchar(100),
  conductor_no varchar(50),
  conductor_image varchar(200),
  show_conductor boolean default true,
  attendant_name varchar(100),
  attendant_no varchar(50),
  attendant_image varchar(200),
  show_attendant boolean default true,
  gps_id varchar(50)
);

create table route_stop (
  id int auto_increment primary key,
  routeid varchar(50),
  stop_name varchar(100),
  schid varchar(50),
  session varchar(20)
);

create table transport_history (
  id int auto_increment primary key,
  schid varchar(50),
  addNumber varchar(50),
  stop_id varchar(50),
  from_date date
);

create table gps_device (
  id int auto_increment primary key,
  schid varchar(50),
  imei varchar(50),
  password varchar(100)
);

create table rfid_punch (
  id int auto_increment primary key,
  schid varchar(50),
  addNumber varchar(50),
  punch_date date,
  punch_time time,
  kind varchar(50),
  remark varchar(200)
);

create table enquiry_uae (
  id varchar(50) primary key,
  recipient varchar(100),
  schid varchar(50)
);

create table geo_fence_alert (
  id int auto_increment primary key,
  geo_fence varchar(100),
  alert_date date,
  alert_time time
);

create table student_day_attendance (
  id int auto_increment primary key,
  schid varchar(50),
  session varchar(20),
  sectionid varchar(50),
  addNumber varchar(50),
  att_date date,
  attendance varchar(10)
);
