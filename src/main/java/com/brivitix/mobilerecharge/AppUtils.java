/*
 * Holds process-wide constants for the app: server endpoint templates, key strings, a few mutable
 * statics, and one helper that joins strings. The templates are plain strings with angle-bracket
 * tokens such as <mobile_number> or <pinno>. This class never fills those tokens, so a caller must
 * replace each one by its exact spelling before sending. Some constants are full URLs and others
 * are query fragments to be joined onto a base URL. The leading '?' or '&' of each fragment shows
 * where it can be appended.
 */
package com.brivitix.mobilerecharge;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

	/**
	 * Key string. Changing its text changes the key, so anything stored under the old text is no
	 * longer found under the new one.
	 */
	public static final String SERVER_PREFERENCE = "server_pref";

	/**
	 * These templates use <mobile_number> and <pinnumber>, while Statement and its siblings use
	 * <mobileno>. String.replace matches only the literal token, so replacing the wrong spelling
	 * leaves the token in the URL.
	 */
	public static final String COMMISION_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	public static final String COMMISIONDATE_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";
	public static final String GETCITY_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/citylist?MobileNo=<mobile_number>&PinNo=<pinnumber>&StateId=<stid>";
	/**
	 * Carries fifteen tokens, and PinNo takes <pinnumber> while PinNumber takes <usrpin>, so they
	 * are two separate substitutions. Free-text values such as Address, CompanyName or FirstName
	 * can contain spaces or '&'. Those must be percent-encoded before substitution, or the query
	 * splits at that character.
	 */
	public static final String UPDATEMYPROFILE_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/UpdateUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>&UserName=<usrnm>&PhoneNo=<usrmob>&FirstName=<usrfirstnm>&LastName=<usrlastnm>&Email=<email>&PinNumber=<usrpin>&Address=<usraddress>&CompanyName=<usrcompany>&AddharNo=<usraadhaar>&PanNo=<usrpan>&GSTNo=<usrgst>&StateId=<stid>&CityId=<ctid>";
	public static final String GETSTATE_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/statelist?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	public static final String GETMYPROFILE_URL_PARAMETERS = "http://recharge-api.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	/**
	 * Starts with '&', so it can only extend a URL that already has a query string. The *2
	 * templates below already embed &Balance=DMR, so appending this to them would repeat the
	 * parameter.
	 */
	public static final String DMR_EXTRA_PARAMETERS = "&balance=DMR";
	/**
	 * Ends at '=', so the caller appends the balance value itself. If nothing is appended, the
	 * server receives an empty balance parameter.
	 */
	public static final String DMR_EXTRA_PARAMETERS22 = "&balance=";
	/**
	 * Uses <mobileno> rather than <mobile_number>, with <startdt> and <enddt> for the date range.
	 * The date format the server expects is not fixed anywhere in this class.
	 */
	public static final String Statement = "http://recharge-api.example/ReCharge/AndroidApi.asmx/Statement?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>";
	public static final String RechargeSearch = "http://recharge-api.example/ReCharge/AndroidApi.asmx/RechargeSearch?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>";
	public static final String DailyStatement = "http://recharge-api.example/ReCharge/AndroidApi.asmx/DailyStatement?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>";
	public static final String DEBIT_URL_PARAMETERS1 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/MydownLinePayment?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	public static final String CREDIT_URL_PARAMETERS1 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	public static final String REFUND_URL_PARAMETERS1 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/RefundReport?MobileNo=<mobile_number>&PinNo=<pinnumber>";
	/**
	 * These call the same endpoints as the *1 constants above with &Balance=DMR fixed at the end,
	 * so the two sets differ only in that suffix.
	 */
	public static final String DEBIT_URL_PARAMETERS2 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/MydownLinePayment?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR";
	public static final String CREDIT_URL_PARAMETERS2 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR";
	public static final String REFUND_URL_PARAMETERS2 = "http://recharge-api.example/ReCharge/AndroidApi.asmx/RefundReport?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR";
	/**
	 * The DMR variants call their own endpoints (StatementDMR, RechargeSearchDMR,
	 * DailyStatementDMR) and also pass Balance=DMR.
	 */
	public static final String StatementDMR = "http://recharge-api.example/ReCharge/AndroidApi.asmx/StatementDMR?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Balance=DMR";
	public static final String RechargeSearchDMR = "http://recharge-api.example/ReCharge/AndroidApi.asmx/RechargeSearchDMR?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Balance=DMR";
	public static final String DailyStatementDMR = "http://recharge-api.example/ReCharge/AndroidApi.asmx/DailyStatementDMR?MobileNo=<mobileno>&PinNo=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Balance=DMR";
	/**
	 * Query fragments that begin with '?', meant to follow a base that has no query, such as
	 * DTH_PAYMENT_REQUEST_URL below. In this one the PIN goes into a token named <message>.
	 */
	public static final String GETCHILD_URL_PARAMETERS = "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID";
	public static final String DTH_PAYMENT_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";
	/**
	 * Same as the payment fragment plus ServiceId=<serviceid>, and both need <comm> replaced with
	 * the command.
	 */
	public static final String DTH_SCHEME_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID";
	/**
	 * Unlike the fragments above, this is a complete URL on the same page, with Cmd fixed to
	 * FosStatement.
	 */
	public static final String FOS_Statements = "http://recharge-api.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID";


	/**
	 * Further key strings like SERVER_PREFERENCE. Each must keep text distinct from the others, or
	 * two lookups would collide.
	 */
	public static final String UB_PREFERENCE = "ub_balance";
	public static final String UT_PREFERENCE = "ut_type";
	public static final String UN_PREFERENCE = "un_name";
	public static final String DROP_IN_INBOX_PREFERENCE = "drop_in_inbox";
	public static final String AUTO_DTHINFO_PREF = "autodthinfo";

	/**
	 * Fixed resources with no tokens, usable as they stand.
	 */
	public static final String BANNER_URL = "http://plans-api.example/MPLAN/Image/xpbanner.png";
	public static final String VODAFONE_AMT_URL = "http://plans-api.example/MPLAN/Offer/VodafoneOffer.html";
	public static final String DTH6_AMT_URL = "http://plans-api.example/MPLAN/Offer/dth6plan.html";
	public static final String DTH12_AMT_URL = "http://plans-api.example/MPLAN/Offer/dth12plan.html";


	/**
	 * The Url parameter packs several key=value pairs joined by %7C, the percent-encoded '|', so
	 * they reach the server as one parameter. Only <optr> needs replacing.
	 */
	public static final String DTH_PLANSIMPLE_URL = "http://plans-api.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
	public static final String DTH_PLANCHANNEL_URL = "http://plans-api.example/MPLAN/Services/API.asmx/DTHPLANS?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";

	/**
	 * Needs both <mobi> and <optr>. The electricity and gas templates below use the same token
	 * names and pairs, so one substitution routine fits all three.
	 */
	public static final String ROFFER_URL = "http://plans-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
	public static final String ELECTRICITY_INFO_URL = "http://plans-api.example/MPLAN/Services/API.asmx/ELECTRICITY_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
	public static final String GAS_INFO_URL = "http://plans-api.example/MPLAN/Services/API.asmx/GAS_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";


	/**
	 * The \n escapes become line breaks in the shared text.
	 */
	public static final String share_text = "Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
	public static final String USER_NAME_EDIT_TEXT_PREFERENCE = "username";
	public static final String PIN_EDIT_TEXT_PREFERENCE = "pin";
	public static final String NewMsg_PREFERENCE = "newmsg";
	public static final String UPDATE_PREF = "updatepref";
	public static final String LIMIT_AMOUNT_PREF = "limitamount";
	public static final String VALIDATE_MOB_PREF1 = "valimob";


	/**
	 * Non-final static fields: any code may overwrite them, and every later reader in the process
	 * sees the new value. Nothing in this class guards concurrent writes.
	 */
	public static String RECHARGE_REQUEST_MOBILENO = "9000000000";
	public static String RECHARGE_REQUEST_PIN = "";



	/**
	 * A single list instance shared across the process. This class only creates it empty, and
	 * ArrayList does no locking of its own.
	 */
	public static List<BankBean> allbanklist = new ArrayList<BankBean>();

	// Server URL To send Recharge request along with parameters
	public static final String RECHARGE_REQUEST_URL = "http://recharge-api.example/ReCharge/APIs.aspx?";
	/**
	 * Has no leading '?' because RECHARGE_REQUEST_URL already ends with one. Joined, they give
	 * .../APIs.aspx?Mob=<mobile_number>&message=<message>&source=ANDROID.
	 */
	public static final String RECHARGE_REQUEST_URL_PARAMETERS = "Mob=<mobile_number>&message=<message>&source=ANDROID";
	/**
	 * A base with no query string, for the '?'-prefixed fragments above. OFFER_SUBMIT_URL holds
	 * the same text.
	 */
	public static final String DTH_PAYMENT_REQUEST_URL = "http://recharge-api.example/ReCharge/APIAndroid.aspx";
	/**
	 * A complete URL whose PIN token is <pin>, a third spelling beside <pinnumber> and <pinno>.
	 */
	public static final String OFFER_URL = "http://recharge-api.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&source=ANDROID";
	public static final String OFFER_SUBMIT_URL = "http://recharge-api.example/ReCharge/APIAndroid.aspx";
	/**
	 * Has no trailing slash, so any path joined onto it must start with '/'.
	 */
	public static final String OFFER_IMAGE_URL = "http://recharge-api.example/Recharge";

	// Joins the non-null, non-empty entries with commas
	public static String arrayToString(String[] data) {
		// A comma goes in only when result already holds text, so skipped leading entries leave no
		// leading comma. For example, {"", "A", null, "B"} skips index 0, appends A, skips null,
		// then appends ",B" to give "A,B". An empty array returns "", a null array throws
		// NullPointerException at data.length, and commas inside entries are not escaped.
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			// At index 0 result is still empty, so this branch appends without a comma, just as
			// the else branch would.
			if (i == 0) {
				if (data[i] != null) {
					if (!data[i].equals("")) {
						result.append(data[i]);
					}
				}
			} else {
				if (data[i] != null) {
					if (!data[i].equals("")) {
						result.append(result.length() > 0 ? "," + data[i] : data[i]);
					}
				}
			}
		}
		return result.toString();
	}


	//------------------------------------------------- DMR URL ------------------------------------------

	public static final String Banklist_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>";
	/**
	 * Money-transfer templates use <pinno> for the PIN, not <pinnumber>, and <validation_mobileno>
	 * for the customer number.
	 */
	public static final String Register_Cust_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/RegisterCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&Name=<flname>";
	public static final String RegisterOTP_Cust_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/VerifyCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&OTP=<otp>";

	/**
	 * Also holds <validation_mobileno2>. Replacing the literal "<validation_mobileno>" leaves it
	 * intact because its next character is '2', not '>', so each token gets its own value.
	 */
	public static final String AddBeneficiary_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&MobileNumber=<validation_mobileno>&Name=<accname>&CustomerMobileNo=<validation_mobileno2>&AccountNo=<accno>&BankCode=<bnkcd>";

	/**
	 * The query names here are recipientid and recipientidtype, without the underscores that
	 * TransferMoney_DMT21 uses.
	 */
	public static final String BeneficiaryDelete_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/DeleteBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&recipientid=<rid>&recipientidtype=<rtyp>";

	public static final String BeneficiaryList_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/AllBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
	public static final String Bankeko_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/AllBankDetailByEKOAPI?MobileNo=<mobile_number>&PinNo=<pinno>&BankCode=<bnkcd>";
	public static final String Validate_Cust_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/ValidateCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
	public static final String VarifyAcc_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/VerifyAccount?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&BankCode=<bnkcd>&AccountNo=<accno>&IfscCode=<ifsccd>";
	/**
	 * Here <rid> fills RechargeId, while in Refund_DMT1 it fills ClientRefferenceId, so a token
	 * name alone does not tell which parameter it feeds.
	 */
	public static final String CheckStatus_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/StatusCheck?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&RechargeId=<rid>";
	public static final String RefundOTP_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/RefundResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>";
	public static final String Refund_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/Refund?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&ClientRefferenceId=<rid>&OTP=<otp>";
	public static final String TransactionList_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/TransactionList?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
	public static final String ResendOTP_DMT1 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/ResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
	/**
	 * Has both <pinno> for PinNo and <pinno2> for OTP. As with <validation_mobileno2>, the
	 * trailing '2' keeps a literal "<pinno>" replacement from touching it. Amount and the
	 * recipient names need percent-encoding if they hold spaces.
	 */
	public static final String TransferMoney_DMT21 = "http://recharge-api.example/ReCharge/moneyTransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&Amount=<amt>&BankName=<bnknm>&OTP=<pinno2>&recipientid=<rid>&recipient_mobileno=<rmob>&recipient_name=<rname>&recipient_id_type=<rtyp>&recipient_accountno=<raccno>&Channel=<chnl>";

}
