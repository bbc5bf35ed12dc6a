/*
 * Shared values for the rest of the program: role names, attendance status keys with Arabic labels
 * and numeric codes, chart and filter keys, response texts and fixed ids. Every field is public
 * static but not final, so a write from any class changes the value for every later reader.
 * Several groups reuse the same text, so comparing by value cannot show which group a string came
 * from.
 */
package com.aa.nova.auth.common.classes;

public class Constants {
	
	/**
	 * Organisation unit type codes, ascending from sector 1 through section 2 to department 3.
	 */
	public static int sectorTypeCode = 1;
	public static int sectionTypeCode = 2;
	public static int departmentTypeCode = 3;
	
	/**
	 * Strings compared with == only match the same instance, so compare these with equals.
	 */
	public static String fromSector = "fromSector";
	
	public static String fromGM = "fromGM";
	 
	
	/**
	 * Role names are all lower case, so a role read with other casing needs equalsIgnoreCase to
	 * match.
	 */
	public static String admin = "admin";
	public static String sectionHead = "sectionhead";
	public static String directorHead = "directorhead";
	public static String departmentHead = "departmenthead";
	public static String sectorHead = "sectorhead";
	public static String gmHead = "gmhead";
	public static String employee = "employee";
	public static String EMP_LIST = "empList";
	
	/**
	 * These are boxed Long ids, and == between two Long objects compares references. Java caches
	 * only -128 to 127, so 1017L and 154L must be compared with equals.
	 */
	public static Long attendanceId = 1017L;
	public static Long testUser = 154L;
	/**
	 * Offsets are held as text; daily and day both hold 5, while weekly through yearly run from 1
	 * to 4.
	 */
	public static String dailyoffset = "5";
	public static String dayoffset = "5";
	public static String weeklyoffset = "1";
	public static String monthlyoffset = "2";
	public static String quarterlyoffset = "3";
	public static String yearlyoffset = "4";
	public static Long EMPLOYEE_ALL_ID = 1L;
	
	/**
	 * Lower-case status keys; each has a same-prefix _AR label and _NO code below, for example
	 * ATTENDANCE_ST_ATTEND_NAME pairs with code 9.
	 */
	public static String ATTENDANCE_NO_SING_IN_NAME = "no_sign_in";
	public static String ATTENDANCE_NO_SIGN_OUT_NAME = "no_sign_out";
	public static String ATTENDANCE_ST_ABSENCE_NAME = "st_absence";
	public static String ATTENDANCE_ST_ALLOWANCE_NAME = "st_allowance";
	public static String ATTENDANCE_ST_ALLOWANCE_IN_NAME = "st_allowance_in";
	public static String ATTENDANCE_ST_ALLOWANCE_LATE_NAME = "st_allowance_late";
	public static String ATTENDANCE_ST_ALLOWANCE_OUT_NAME = "st_allowance_out";
	public static String ATTENDANCE_ST_ATT_WEEKEND_NAME = "st_att_weekend";
	public static String ATTENDANCE_ST_ATTEND_NAME = "st_attend";
	public static String ATTENDANCE_ST_LATE_NAME = "st_late";
	public static String ATTENDANCE_ST_LEAVE_NAME = "st_leave";
	public static String ATTENDANCE_ST_NO_DAWAM_NAME = "st_no_dawam";
	public static String ATTENDANCE_ST_PERMISSION_NAME = "st_permission";
	public static String ATTENDANCE_ST_WEEKEND_NAME = "st_weekend";
	
	/**
	 * Arabic display labels, matched to the English keys only by field name.
	 */
	public static String ATTENDANCE_NO_SING_IN_NAME_AR = "بصمة خروج فقط";
	public static String ATTENDANCE_NO_SIGN_OUT_NAME_AR = "بصمة دخول فقط";
	public static String ATTENDANCE_ST_ABSENCE_NAME_AR = "غياب	";
	public static String ATTENDANCE_ST_ALLOWANCE_NAME_AR = "اعفاء";
	public static String ATTENDANCE_ST_ALLOWANCE_IN_NAME_AR = "اعفاء دخول";
	public static String ATTENDANCE_ST_ALLOWANCE_LATE_NAME_AR = "اعفاء تأخير";
	public static String ATTENDANCE_ST_ALLOWANCE_OUT_NAME_AR = "اعفاء خروج";
	public static String ATTENDANCE_ST_ATT_WEEKEND_NAME_AR = "عطلة اسبوعية + حضور";
	public static String ATTENDANCE_ST_ATTEND_NAME_AR = "حضور";
	public static String ATTENDANCE_ST_LATE_NAME_AR = "تأخير";
	public static String ATTENDANCE_ST_LEAVE_NAME_AR = "الاجازة";
	public static String ATTENDANCE_ST_NO_DAWAM_NAME_AR = "لا توجد دوامات مسندة";
	public static String ATTENDANCE_ST_PERMISSION_NAME_AR = "إذن";
	public static String ATTENDANCE_ST_WEEKEND_NAME_AR = "عطلة اسبوعية";
	
	/**
	 * Numeric status codes are held as strings, so they compare as text: "10" sorts before "9" in
	 * a string sort.
	 */
	public static String ATTENDANCE_NO_SING_IN_NO = "1";
	public static String ATTENDANCE_NO_SIGN_OUT_NO = "2";
	public static String ATTENDANCE_ST_ABSENCE_NO = "3";
	public static String ATTENDANCE_ST_ALLOWANCE_NO = "4";
	public static String ATTENDANCE_ST_ATT_WEEKEND_NO = "5";
	public static String ATTENDANCE_ST_ALLOWANCE_LATE_NO = "7";
	public static String ATTENDANCE_ST_ALLOWANCE_OUT_NO = "8";
	public static String ATTENDANCE_ST_ATTEND_NO = "9";
	public static String ATTENDANCE_ST_ALLOWANCE_IN_NO = "10";
	public static String ATTENDANCE_ST_LATE_NO = "11";
	public static String ATTENDANCE_ST_LEAVE_NO = "12";
	public static String ATTENDANCE_ST_NO_DAWAM_NO = "13";
	public static String ATTENDANCE_ST_PERMISSION_NO = "14";
	public static String ATTENDANCE_ST_WEEKEND_NO = "15";
	
	
	
	/**
	 * Active is 1 and inactive is 0, both boxed as Long.
	 */
	public static Long activStatus = 1L;
	public static Long deActivStatus = 0L;
	public static Long performanceCategoryId = 2L;
	public static Long customerFeedBackId = 1L;
	
	/**
	 * These repeat the ATTENDANCE_ST_* keys under other names: attendanceStatus equals
	 * st_permission and attendanceStatusLateIN equals st_late, while st_early_out appears only
	 * here.
	 */
	public static String attendanceStatus = "st_permission";
	public static String attendanceStatusAbsent = "st_absence";
	public static String attendanceStatusLateIN = "st_late";
	public static String attendanceStatusEarlyOut = "st_early_out";
	public static String itpsRequestStatusComplete = "COMPLETED";
	public static String DEPARTMENT_NAME = "departmentName";
	public static String itpsRequestStatusDelayed = "DELAYED";
	public static String bonusDescipriton = "Bonus";
	public static String penaltyDescription = "Penalty";
	public static String performance = "Performance";
	public static String customerFeedback = "Customer FeedBack";
	public static Long bonusId = 4L;
	public static Long penaltyId = 5L;
	/**
	 * 420 minutes is 7 hours.
	 */
	public static Long dailyMinutes = 420L;  
	public static String happy = "Happy";
	public static String sad = "Sad";
	public static String Neutral = "Neutral";
	
	/**
	 * Fixed placeholder ids for sector, department and section.
	 */
	public static Long dummySectorId = 46L;
	public static Long dummyDepartmentId = 60L;
	public static Long dummySectionId = 92L;
	
	/**
	 * Chart keys; the CHART_DIRECTOR_* group below holds the same strings, so a key matches in
	 * either group.
	 */
	public static String CHART_SECTION_PERFORMANCE_ATTENDANCE = "attendance";
	public static String CHART_SECTION_PERFORMANCE_PERFORMANCE = "performance";
	public static String CHART_SECTION_PERFORMANCE_FEEDBACK = "feedback";
	public static String CHART_SECTION_MONTH = "month";
	public static String CHART_SECTION_COMPLETED = "completed";
	public static String CHART_SECTION_DELAYED = "delayed";
	public static String CHART_SECTION_OVERDUE = "overDue";
	public static String CHART_SECTION_PENDING = "pending";
	public static String CHART_SECTION_IN_PROGRESS = "InProgress";
	public static String CHART_SECTION_ATTEND = "attend";
	public static String CHART_SECTION_LATE = "late";
	public static String CHART_SECTION_LATE_IN = "lateIn";
	public static String CHART_SECTION_EARLY_OUT = "earlyOut";
	
	
	public static String LOCAL_EMPLOYEE_PERFORMANCE_LOG = "1";
	public static String EMPLOYEE_DAILY_OVERALL_PERFORMANCE = "2";
	
	public static String CHART_SECTION_CUSTOMER_HAPPY = "happy";
	public static String CHART_SECTION_CUSTOMER_SAD = "sad";
	public static String CHART_SECTION_CUSTOMER_NEUTRAL = "neutral";
	public static String CHART_SECTION_ALL = "ALL"; 
	
	
	public static String CHART_DIRECTOR_PERFORMANCE_ATTENDANCE = "attendance";
	public static String CHART_DIRECTOR_PERFORMANCE_PERFORMANCE = "performance";
	public static String CHART_DIRECTOR_PERFORMANCE_FEEDBACK = "feedback";
	public static String CHART_DIRECTOR_MONTH = "month";
	public static String CHART_DIRECTOR_COMPLETED = "completed";
	public static String CHART_DIRECTOR_DELAYED = "delayed";
	public static String CHART_DIRECTOR_OVERDUE = "overDue";
	public static String CHART_DIRECTOR_PENDING = "pending";
	public static String CHART_DIRECTOR_IN_PROGRESS = "InProgress";
	public static String CHART_DIRECTOR_ATTEND = "attend";
	public static String CHART_DIRECTOR_LATE = "late";
	public static String CHART_DIRECTOR_LATE_IN = "lateIn";
	public static String CHART_DIRECTOR_EARLY_OUT = "earlyOut";
	
	/**
	 * Integer thresholds in ascending order; the RANK values are text from 1 to 4.
	 */
	public static int RANGE_FIFTY = 50; 
	public static int RANGE_SIXTY = 60;  
	public static int RANGE_SEVENTRY_FIVE = 75;
	public static String RANK_1 = "1";
	public static String RANK_2 = "2";
	public static String RANK_3 = "3";
	public static String RANK_4 = "4";
	
	public static String PARAM_STATUS = "status";  
	
	/**
	 * Filter codes restart at 1 in each group, so "1" means happy, completed or on time depending
	 * on which group the caller checks. ALL_DURATION 6 lies above the highest code of any group,
	 * which is 5.
	 */
	public static String HAPPY_DURATION = "1";
	public static String SAD_DURATION = "2";
	public static String NEURTAL_DURATION = "3";
	
	public static String COMPLETED_DURATION = "1";
	public static String DELAYED_DURATION = "2";
	public static String IN_PROGRESS_DURATION = "3";
	public static String OVERDUE_DURATION = "4";
	public static String PENDING_DURATION = "5";
	public static String ATTENDANCE_LOG_ON_TIME_DURATION = "1";
	public static String ATTENDANCE_LOG_EARLY_PUNCH_OUT_DURATION = "2";
	public static String ATTENDANCE_LOG_LATE_PUNCH_IN_DURATION = "3";
	public static String ALL_DURATION = "6";
	/**
	 * Early punch out and late punch in both map to st_late, so a log with that status fits either
	 * filter.
	 */
	public static String ATTENDANCE_LOG_ON_TIME_STATUS = "st_attend";
	public static String ATTENDANCE_LOG_EARLY_PUNCH_OUT_STATUS = "st_late";
	public static String ATTENDANCE_LOG_LATE_PUNCH_IN_STATUS = "st_late";

	/**
	 * Designation ids: employee 100, director 10, session 20.
	 */
	public static Long EMPLOYEE_DESIGNATION_ID = 100L;
	public static Long DIRECTOR_DESIGNATION_ID = 10L;
	public static Long SESSION_DESIGNATION_ID = 20L;
	
	/**
	 * Text results for web service replies; these must be matched exactly, including case and the
	 * trailing space in CONTACT_SUPPORT.
	 */
	public static String WS_Success = "success";
	public static String WS_Other = "other";
	public static String WS_Failur = "failure";
	public static String WS_NULL = "Null pointer Exception";
	public static String WS_NODATA_FOUND = "No data found";
	public static String WS_NOUSER_FOUND = "USER NOT FOUND";
	public static String CONTACT_SUPPORT = "PLEASE CONTACT THE SUPPORT ";
	public static String WS_DUPLICATE = "DUPLICATE";
	public static String WS_KEY = "KEY";
	public static String FILTER_STRING = "duration";
	public static String IMAGE_UPLOAD_DIRECTORY = "PROFILE_DIRECTORY";
	public static String UPLOAD_DIRECTORY = " UPLOAD_DIRECTORY";
	public static String USER_ALREADY_REGISTERED = "User Already Registered";
	public static String TOKEN_NOT_EXIST = "Token Not exists in the system";
	/**
	 * Name of the API key request header.
	 */
	public static String X_API_KEY = "X-API-KEY";
	public static String NOTIFICATION = "NOTIFICATION";
	public static String NEW_ADDRESS = "NEW";
	/**
	 * The placeholder city and district share the name unmapped; only the ids 44 and 1359 tell
	 * them apart.
	 */
	public static String DUMMY_CITY = "unmapped";
	public static String DUMMY_DISTRICT = "unmapped";
	public static long DUMMY_CITY_ID = 44;
	public static long DUMMY_DISTRICT_ID = 1359;
	/**
	 * Local operation names are paired with remote paths. The customer path ends in a slash, so
	 * appending id 42 gives /api/customer/42, while the order path has no trailing slash.
	 */
	public static String local_create_order = "createOrder";
	public static String Nova_create_order = "/api/order";
	public static String Register_User_Local ="registerUser";
	public static String Register_User_Nova ="/api/customer/";
	public static String DELETE = "delete";
	public static String NA = "NA";
	
	/**
	 * The values are upper-case identifiers, not the message wording itself.
	 */
	public static String msg1 = "CONFIRM_ORDER_MESSAGE_ONE";
	public static String msg2 = "CONFIRM_ORDER_MESSAGE_TWO";
	public static String vat = "VAT";
}
