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
