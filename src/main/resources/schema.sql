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
