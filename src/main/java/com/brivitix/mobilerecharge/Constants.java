/*
 * Holds the app's shared settings as public static fields: server addresses, user-facing message
 * texts, SharedPreferences key names, endpoint templates and a few in-memory flags. Only the last
 * block is final, so any class can reassign the rest at run time. Templates mark the values to
 * fill in with tokens such as <mobileno>, which callers swap for real values, the same pattern
 * CreditReportsActivity uses with replaceAll.
 */
package com.brivitix.mobilerecharge;

public class Constants {

	/**
	 * Server root for the relative templates below; placeOrderUrl and GETALLJSON_URL spell out
	 * this host and port in full, so changing BASE_URL does not change them.
	 */
	public static String BASE_URL = "http://app.shopbackend.example:8081" ;
		public static   String Error="Internet Connection Not Available";

		/**
		 * Fixed texts for OTP and server outcomes, shown to the user as they are.
		 */
		public static   String Error_OTP="Otp not sent, please try again";
		public static   String Exist_OTP="User already exist, please try again";
		public static   String ExistNOt_OTP="User not exist, please try again";
		public static   String SENT_OTP="Otp sent successfully";
		public static   String VERIFY_OTP="Otp verify successfully";
		public static   String INVALID_OTP="Invalid Otp, Please try again";
		public static   String Error_SERVER="Server Not Respond,Please try again";
		public static   String VALID_OTP="Please enter valid otp";


		/**
		 * Image base on a different port from BASE_URL; it ends in a slash so a file name can
		 * follow directly.
		 */
		public static  String IMG_PATH="http://app.shopbackend.example:8083/ItemImages/";
		/**
		 * Joined into several templates below while the class initialises, so those strings keep
		 * the value held then and reassigning COMPANY_ID later leaves them unchanged. It must also
		 * stay declared above them: getLoginUrl names it unqualified and would not compile, and
		 * the Constants.COMPANY_ID uses would read null.
		 */
		public static  String COMPANY_ID="16";
		public static  String PREF_NAME="foodzone_pref";
		/**
		 * CUSTOMER_NUMBER shares the key text "mobileno" with MOBILE_PREFERENCE, and CUSTOMER_CITY
		 * shares "city" with CITY_PREFERENCE, so within one preference file each pair reads and
		 * writes the same entry.
		 */
		public static  String CUSTOMER_ID="cust_id";
		public static  String CUSTOMER_NAME="customer_name";
		public static  String CUSTOMER_NUMBER="mobileno";
		public static  String CUSTOMER_SHIPPINGADDRESS="shippingaddress";
		public static  String CUSTOMER_PASSWORD="password";
		public static  String CUSTOMER_COMPANY_ID="company_id";
		public static  String CUSTOMER_EMAIL="email";
		public static  String CUSTOMER_CITY="city";
		public static  String TOPIC="Offers";
		public static  String CUSTOMER_LOGINSTATUS="loginstatus";
		public static String CUSTOMER_APIKEY="apikey";


		/**
		 * In-memory state rather than settings: these values are not stored and return to their
		 * defaults whenever the process restarts.
		 */
		public static  boolean LOGINSTATUS=false;
		public static  int POSITION=0;

		public static  int pageposfromback=0;

		// Relative paths; callers prefix them with the server address
		public static  String getLoginUrl="/customerlogin?mobileno=<mobileno>&password=<password>&company_id="+COMPANY_ID+"&customertoken=<customertoken>";
		/**
		 * Unlike getLoginUrl, this template leaves company_id as a token, so the caller fills it
		 * in too.
		 */
		public static String getRegisterUrl="/registercustomer?customer_name=<customer_name>&mobileno=<mobileno>&email=<email>&password=<password>&shipping_address=<shipping_address>&city=<city>&zipcode=<zipcode>&company_id=<company_id>";
		public static String getRootCategoryUrl="/category_root?company_id="+Constants.COMPANY_ID;
		public static String getCategoryUrlNew="/category_root_child?&category_id=<category_id>&company_id="+Constants.COMPANY_ID;

		public static String getCategoryUrl="/viewallcategory?company_id="+Constants.COMPANY_ID;
		public static String getCategoryItemUrl="/categoryitems?status=open&category_id=<category_id>";
		public static String getCategoryItemUrlForSearch="/searchitems?company_id=<company_id>&search=<search>";
		public static String getAllImagesUrl="/allmultiimage?item_id=<item_id>";
		public static String getOrderUrl="/orderhistory?cust_id=<cust_id>";
		public static String getSubscribeUrl="/companyonlytopic?company_id="+Constants.COMPANY_ID;
		public static String getLedgerUrl="/customerledgergui?cust_id=<cust_id>";
		public static String getForgotUrl="/forgetpassword?mobileno=<mobileno>&company_id=<company_id>";
		public static String getOTPUrl="/otpgenrate?company_id=<company_id>&mobileno=<mobileno>";
		public static String getRESENDOTPUrl="/otpresend?company_id=<company_id>&mobileno=<mobileno>";
		public static String getVERIFYOTPUrl="/verifyotp?company_id=<company_id>&mobileno=<mobileno>&otp=<otp>";
		public static String getVERIFYOTPUrlFORGOT="/setnewpassword?mobileno=<mobileno>&company_id=<company_id>&newpassword=<newpassword>&otp=<otp>";
		public static String sendReviewUrl="/feedback?customer_name=<customer_name>&email_id=<email_id>&feedback=<feedback>&ratings=<ratings>&company_id=<company_id>";
		public static String getReviewUrl="/getfeedback?company_id=<company_id>";
		public static String getNewsUrl="/getnews?company_id=<company_id>";
		/**
		 * An absolute address, unlike the relative templates above, so it must not be prefixed
		 * with BASE_URL.
		 */
		public static String placeOrderUrl ="http://app.shopbackend.example:8081/retrivejson?/company_id="+Constants.COMPANY_ID;

	public static String getDirectRecharge =" http://walletpay.example/ReCharge/APIs.aspx?Mob=<Mob>&message=<message>&source=ANDROID";



		/**
		 * The final String literals here are compile-time constants copied into the classes that
		 * use them; GETALLJSON_URL is not one, since it joins the non-final COMPANY_ID.
		 */
		public static final String IMGDOWNLOAD_URL = "http://app.shopbackend.example:8083/StoreImages/";
	public static final String GETALLJSON_URL = "http://app.shopbackend.example:8081/viewcompanyitems?company_id="+Constants.COMPANY_ID;
		public static  final String NAME_PREFERENCE = "fullname";
		public static  final String MOBILE_PREFERENCE = "mobileno";
		public static  final String ADDRESS_PREFERENCE = "addressfull";
		public static  final String CITY_PREFERENCE = "city";
		public static  final String PINCODE_PREFERENCE = "pincode";
		public static  final String EMAIL_PREFERENCE = "emailid";
		public static  final String ORDEREMAILID_PREFERENCE="emailidorder";
		public static  final String ORDEREMAILPASSWORD_PREFERENCE="emailpwdorder";
		public static  final String CATEGORYID_PREFERENCE = "categoryid";
		public static  final String CATEGORYNAME_PREFERENCE = "categoryname";
		public static  final String ITEMID_PREFERENCE = "itemid";
		public static  final String NewMsg_PREFERENCE = "newmsg";

}
