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
  image_path varchar(500),
  address1 varchar(500),
  state varchar(100),
  tc_no_type varchar(50)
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
  categoryid varchar(50),
  schid varchar(50),
  status varchar(20) default 'ACTIVE',
  subcategory varchar(100)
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

-- REST helpers, meetings, flyers, coordinators, document requests (rest_api, schooldata.DBMethodsNew)
create table all_user (
  id int auto_increment primary key,
  name varchar(100),
  schid varchar(50),
  user_type varchar(50),
  status varchar(20),
  auth_token varchar(255),
  token_generate_time datetime,
  login_type varchar(50),
  password varchar(255),
  login_time datetime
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

-- timetable, timetable settings and staff leave (renretor)
create table time_table (
  id int auto_increment primary key,
  lecture_id int,
  day_id int,
  teacher_id varchar(50),
  teacher1_id varchar(50),
  subject_id varchar(50),
  class_id varchar(50),
  section_id varchar(50),
  schid varchar(50),
  changeStatus varchar(10) default '0',
  course varchar(50),
  branch varchar(50),
  sem_year varchar(50),
  section varchar(50),
  batch varchar(50)
);

create table temp_time_table (
  id int auto_increment primary key,
  lecture_id int,
  day_id int,
  teacher_id varchar(50),
  subject_id varchar(50),
  class_id varchar(50),
  section_id varchar(50),
  effective_date datetime,
  schid varchar(50)
);

create table timetable_info (
  idtimetable_info int auto_increment primary key,
  no_of_lec varchar(10),
  time_of_lec text,
  lunch_after varchar(10),
  time_of_lunch varchar(20),
  start_time varchar(20),
  winter_start_time varchar(20),
  winter_lec_time text,
  schid varchar(50)
);

create table student_attendance (
  id int auto_increment primary key,
  course_id varchar(50),
  branch_id varchar(50),
  semyear varchar(50),
  section varchar(50),
  batch varchar(50),
  lecture_no varchar(10),
  date date,
  teacher_id varchar(50)
);

create table pending_attendance like student_attendance;

create table leave_table (
  idleave int auto_increment primary key,
  applicant varchar(50),
  leave_from date,
  leave_to date,
  apply_date date,
  days varchar(20),
  reason text,
  lecture_status varchar(20),
  hod_status varchar(20),
  final_status varchar(20),
  leave_type varchar(50),
  half_type varchar(50),
  leave_basis varchar(50)
);

create table class_teacher (
  id int auto_increment primary key,
  teacher_id varchar(50),
  section_id varchar(50),
  session varchar(20),
  schid varchar(50),
  class_id varchar(50)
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
  session varchar(20),
  classId varchar(50),
  sectionId varchar(50)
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

create table cordinator_class_table (
  id int auto_increment primary key,
  staff_id varchar(50),
  class_id varchar(50),
  rank varchar(20),
  schid varchar(50),
  session varchar(20),
  status varchar(20) default 'active'
);

-- accounts (account_module)
create table maincategory (
  id int auto_increment primary key,
  cate varchar(100)
);

create table category (
  id int auto_increment primary key,
  pid int,
  pname varchar(100),
  cname varchar(100),
  cid int,
  seqname varchar(500),
  seqid varchar(200),
  slength varchar(10),
  fparent varchar(100),
  genid varchar(200),
  financial_year varchar(20),
  schid varchar(50)
);

create table detail (
  id int auto_increment primary key,
  seqid varchar(50),
  amount double,
  seqname varchar(500),
  pname varchar(100),
  financial_year varchar(20),
  payment_mode varchar(50),
  cheque_no varchar(50),
  ifsc_code varchar(50),
  bank_name varchar(100),
  sumitted_bank_name varchar(100),
  cheque_date date,
  date date
);

create table data (
  id int auto_increment primary key,
  name varchar(200)
);

create table financial_year (
  id int auto_increment primary key,
  year varchar(20)
);

create table account_table (
  id int auto_increment primary key,
  head_id varchar(50),
  account_name varchar(200),
  address1 varchar(200),
  address2 varchar(200),
  state varchar(100),
  pincode varchar(20)
);

create table cashbook (
  id int auto_increment primary key,
  account_id varchar(50),
  amount double,
  transaction_type varchar(10),
  description varchar(500),
  date datetime
);

create table bankbook (
  id int auto_increment primary key,
  account_id varchar(50),
  amount double,
  transaction_type varchar(10),
  description varchar(500),
  date datetime,
  chequeno varchar(50),
  cheque_date datetime,
  ifsc varchar(50),
  bank_name varchar(100),
  approve_date datetime,
  status varchar(20)
);

create table invoice (
  id int auto_increment primary key,
  account_id varchar(50),
  amount double,
  transaction_type varchar(10),
  description varchar(500),
  date datetime,
  bill_type varchar(50)
);

create table student_fee_table (
  id int auto_increment primary key,
  RecipietNo varchar(50),
  schid varchar(50),
  cheque_status varchar(50),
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
  status varchar(20) default 'active'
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

-- early-years assessment (welrotro)
create table grading_parameter (
  id int auto_increment primary key,
  name varchar(100),
  weightage varchar(20),
  schid varchar(50),
  session varchar(20)
);

create table main_parameter (
  id int auto_increment primary key,
  name varchar(200),
  description text,
  schid varchar(50),
  session varchar(20)
);

create table sub_parameter (
  id int auto_increment primary key,
  name varchar(200),
  main_para_id varchar(50),
  schid varchar(50),
  session varchar(20)
);

create table age_group (
  id int auto_increment primary key,
  name varchar(100),
  status varchar(20),
  schid varchar(50),
  session varchar(20)
);

create table age_group_mapping (
  id int auto_increment primary key,
  class_id varchar(50),
  age_group_id varchar(500),
  schid varchar(50),
  session varchar(20),
  status varchar(20)
);

create table age_main_para (
  id int auto_increment primary key,
  age_group_id varchar(50),
  gradeId varchar(500),
  mainParaId varchar(50),
  totalMark int,
  schid varchar(50),
  session varchar(20)
);

create table age_sub_para (
  id int auto_increment primary key,
  age_group_id varchar(50),
  termId varchar(50),
  mainParaId varchar(50),
  subParaId varchar(500),
  schid varchar(50),
  session varchar(20)
);

create table std_perform_eyfs (
  id int auto_increment primary key,
  studentId varchar(50),
  classId varchar(50),
  sectionId varchar(50),
  mainParaId varchar(50),
  subParaId varchar(50),
  gradeId varchar(50),
  fillType varchar(50),
  comment text,
  termId varchar(50),
  session varchar(20),
  schId varchar(50),
  attachment varchar(500),
  age_group varchar(50)
);

-- lecture plans and reminders (dalnovel, selsanex)
create table subject_allocate (
  id int auto_increment primary key,
  teacher_id varchar(50),
  class_id varchar(50),
  section varchar(50),
  subject_id varchar(200),
  schid varchar(50),
  session varchar(20)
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

create table dalnovel_initial (
  id int auto_increment primary key,
  class_id varchar(50),
  section_id varchar(50),
  subject_id varchar(50),
  emp_id varchar(50),
  lecture_no varchar(20),
  unit_no varchar(20),
  unit_name varchar(200),
  description text,
  submit_date datetime,
  session varchar(20),
  schid varchar(50)
);

create table daily_dalnovel (
  id int auto_increment primary key,
  class_id varchar(50),
  section_id varchar(50),
  subject_id varchar(50),
  emp_id varchar(50),
  lecture_no varchar(20),
  unit_no varchar(20),
  unit_name varchar(200),
  description text,
  add_date datetime,
  schid varchar(50),
  session varchar(20),
  filePath varchar(500)
);

create table tasks (
  id int auto_increment primary key,
  title varchar(200),
  description text,
  task_date date,
  type varchar(50),
  frequency varchar(20),
  username varchar(100),
  schid varchar(50),
  status varchar(20) default 'active'
);

create table reminders (
  id int auto_increment primary key,
  taskid varchar(50),
  title varchar(200),
  description text,
  reminder_date date,
  type varchar(50),
  frequency varchar(20),
  snooz_days int default 0,
  username varchar(100),
  schid varchar(50),
  status varchar(20) default 'active'
);

-- report cards, Oasis grades and online exam results (zendemex)
create table preclass_subject (
  id int auto_increment primary key,
  sub_name varchar(200),
  category varchar(50),
  schid varchar(50)
);

create table oasis_exam_subject (
  id int auto_increment primary key,
  subject_id varchar(50),
  name varchar(200),
  category varchar(50),
  maxMark int default 0,
  serialNo varchar(20),
  session varchar(20),
  schid varchar(50)
);

create table student_performance_oasis (
  id int auto_increment primary key,
  studentId varchar(50),
  sectionId varchar(50),
  subjectId varchar(50),
  examName varchar(50),
  grade varchar(500),
  termName varchar(50),
  session varchar(20),
  schId varchar(50),
  add_date datetime
);

-- online exams: the callers read these through a second connection (examconn)
create table exam (
  id int auto_increment primary key,
  name varchar(200),
  class_id varchar(50),
  subject_id varchar(50),
  school_id varchar(50),
  default_session varchar(20),
  positive_marks varchar(20),
  negative_marks varchar(20),
  exam_date date,
  tab_status varchar(10),
  recyclebin_status varchar(10)
);

create table user_result_center (
  id int auto_increment primary key,
  exam_id varchar(50),
  set_id varchar(50),
  examnew_id varchar(50),
  user_id varchar(50),
  default_session varchar(20),
  total_questions varchar(20),
  right_answers varchar(20),
  wrong_answers varchar(20),
  non_answers varchar(20),
  positive_marks varchar(20),
  negative_marks varchar(20),
  total_marks varchar(20)
);

-- transfer certificates and school groups (evretro, obratix)
create table transfer_certificate (
  id int auto_increment primary key,
  studentid varchar(50),
  schid varchar(50),
  session varchar(20),
  classid varchar(50),
  lastClass varchar(100),
  status varchar(20),
  reason varchar(255),
  otherReason text,
  grade varchar(100),
  date datetime,
  applicationDate datetime,
  issueDate datetime,
  cancel_date datetime,
  tcNumber varchar(50),
  schoolExam varchar(255),
  failedOrNot varchar(100),
  subjectStudied text,
  qualifiedPromotion varchar(255),
  monthOfFeePaid varchar(100),
  workingDays varchar(50),
  workingDayPresent varchar(50),
  feeConcession varchar(255),
  gamesPlayed varchar(255),
  extraActivity varchar(255),
  otherRemark text,
  ncc varchar(255),
  transfer_certificated_from varchar(255),
  qualified_promo_check varchar(50),
  result varchar(100),
  proof_dob varchar(255),
  book_no varchar(50),
  std_study_months varchar(50)
);

create table rbsc_struckoff (
  id int auto_increment primary key,
  studentid varchar(50),
  schid varchar(50)
);

create table serialnumber (
  id int auto_increment primary key,
  addmisionnumber varchar(50),
  name varchar(50),
  schid varchar(50),
  session varchar(20)
);

create table branch_table (
  id int auto_increment primary key,
  schoolname varchar(200),
  main_schid varchar(50)
);

create table add_school (
  id varchar(50) primary key,
  schoolName varchar(200),
  branch_name varchar(200),
  branch_id varchar(50),
  username varchar(100),
  password varchar(255),
  status varchar(20) default 'ACTIVE'
);

create table enquiry_student (
  idstudent int auto_increment primary key,
  schid varchar(50),
  session varchar(20)
);

create table messagetransaction (
  idmessageTransaction int auto_increment primary key,
  schid varchar(50),
  session varchar(20),
  quantity int
);

create table savemessage (
  id int auto_increment primary key,
  schid varchar(50),
  session varchar(20),
  mcount int,
  postdate datetime
);

create table whatsapptransaction (
  id int auto_increment primary key,
  schid varchar(50),
  session varchar(20),
  quantity int
);

create table save_wapp (
  id int auto_increment primary key,
  schid varchar(50),
  session varchar(20),
  mcount int
);
