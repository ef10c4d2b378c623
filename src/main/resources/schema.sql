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

-- income and expense, health check-ups, circulars, work log, fee dues (schooldata)
create table income_expense_category (
  id int auto_increment primary key,
  kind varchar(20),
  name varchar(100),
  schid varchar(50)
);

create table bank_table (
  id int auto_increment primary key,
  bank_name varchar(100),
  bank_branch varchar(100),
  acc_no varchar(50),
  current_balance double default 0,
  schid varchar(50)
);

create table income_table (
  id int auto_increment primary key,
  income_date date,
  category varchar(50),
  payment_mode varchar(50),
  amount double,
  chq_dd_no varchar(50),
  chq_dd_date datetime,
  bank_name varchar(100),
  bank_branch varchar(100),
  description text,
  transfer_to_bank varchar(50),
  chequeStatus varchar(20),
  taxYear varchar(10),
  taxAmount double,
  taxMonth varchar(10),
  voucher_no varchar(50),
  schid varchar(50),
  payfrom varchar(100),
  discount varchar(50),
  pay_from_type varchar(50),
  normal_amount double,
  item varchar(100),
  no_of_item double
);

create table expense_table (
  id int auto_increment primary key,
  expense_date date,
  category varchar(50),
  payment_mode varchar(50),
  amount double,
  chq_dd_no varchar(50),
  chq_dd_date datetime,
  bank_name varchar(100),
  bank_branch varchar(100),
  description text,
  chequeStatus varchar(20),
  voucher_no varchar(50),
  schid varchar(50),
  taxMonth varchar(10),
  taxYear varchar(10),
  taxAmount double,
  payTo varchar(100),
  pay_to_type varchar(50),
  normal_amount double,
  item varchar(100),
  status varchar(20) default 'active'
);

create table fixed_deposit_income (
  id int auto_increment primary key,
  amount double,
  bank varchar(100),
  account_no varchar(50),
  rate varchar(20),
  time varchar(50),
  address varchar(255),
  date datetime,
  fdr_no varchar(50),
  old_amount double,
  paymentMode varchar(50),
  bankName varchar(100),
  bankBranch varchar(100),
  chequeNo varchar(50),
  chequeDate datetime,
  transfer_to_bank varchar(50),
  chequeStatus varchar(20)
);

create table fixed_deposit_expense (
  id int auto_increment primary key,
  amount double,
  bank varchar(100),
  account_no varchar(50),
  rate varchar(20),
  time varchar(50),
  address varchar(255),
  date datetime,
  fdr_no varchar(50),
  paymentMode varchar(50),
  bankName varchar(100),
  bankBranch varchar(100),
  chequeNo varchar(50),
  chequeDate datetime,
  chequeStatus varchar(20),
  status varchar(20) default 'active'
);

create table fdr_interest (
  id int auto_increment primary key,
  fdr varchar(50),
  interest double,
  paymentMode varchar(50),
  date datetime
);

create table debit_current_asset_bank (
  id int auto_increment primary key,
  bank_name varchar(100),
  bank_branch varchar(100),
  acc_no varchar(50),
  address varchar(255),
  amount double,
  date datetime,
  description text,
  type varchar(20),
  paymentMode varchar(50),
  chequeNo varchar(50),
  chequeDate datetime,
  transfer_to_bank varchar(50)
);

create table book_expense (
  id int auto_increment primary key,
  partyName varchar(100),
  add_date datetime,
  amount double,
  normal_amount double,
  taxAmount double,
  taxMonth varchar(10),
  taxYear varchar(10),
  description text,
  schid varchar(50),
  status varchar(20) default 'pending'
);

create table student_fee_table (
  id int auto_increment primary key,
  RecipietNo varchar(50),
  studentid varchar(50),
  classid varchar(50),
  sectionid varchar(50),
  postdate date,
  amount double,
  pay_amount double,
  tax_amount double,
  discount double,
  paymentMode varchar(50),
  transfer_to_bank varchar(50),
  cheque_status varchar(20),
  status varchar(20) default 'active',
  schid varchar(50)
);

create table student_lab_fee (
  id int auto_increment primary key,
  addNumber varchar(50),
  month varchar(10),
  amount int,
  schid varchar(50)
);

create table student_transport_fee (
  id int auto_increment primary key,
  addNumber varchar(50),
  month varchar(10),
  amount double,
  schid varchar(50),
  session varchar(20)
);

create table disease_names (
  id int auto_increment primary key,
  disease varchar(100),
  schid varchar(50)
);

create table check_up (
  id int auto_increment primary key,
  student_id varchar(50),
  check_up_date date,
  check_up_type varchar(50),
  height varchar(20),
  weight varchar(20),
  blood_pressure varchar(20),
  rbc varchar(20),
  wbc varchar(20),
  hemoglobin varchar(20),
  total_cholesterol varchar(20),
  hdl_cholesterol varchar(20),
  ldl_cholesterol varchar(20),
  disease varchar(50),
  treatment text,
  remarks text,
  schid varchar(50),
  checkup_time varchar(20)
);

create table circular (
  id int auto_increment primary key,
  addNumber varchar(50),
  classId varchar(50),
  message text,
  contact varchar(20),
  send_date date,
  session varchar(20),
  type varchar(50)
);

create table work_log (
  id int auto_increment primary key,
  work text,
  username varchar(100),
  submitted_through varchar(50),
  work_heading varchar(255),
  usertype varchar(50),
  schid varchar(50),
  session varchar(20),
  value text,
  refernce_no varchar(50)
);

create table blm_due_fees (
  id int auto_increment primary key,
  schid varchar(50),
  studentId varchar(50),
  dueapril varchar(20),
  duemayjune varchar(20),
  duejulyaug varchar(20),
  duesep varchar(20),
  dueoctnov varchar(20),
  duedec varchar(20),
  duejan varchar(20),
  duefebmar varchar(20)
);
