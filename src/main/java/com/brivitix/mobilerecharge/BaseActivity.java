/*
 * Base Android activity holding the state its screens share: three slide-menu sets whose labels
 * line up by index with icon drawables, operator, circle and DTH lookup tables, dialog and widget
 * handles, and default dates. A label array and an icon array are read together at the same
 * position, for example defaultMenuItemsGPRSusr with mThumbIds2usr, so their lengths and order
 * must stay matched. Two date-picker listeners write the chosen date into edit fields, each in its
 * own format. The field a listener writes to must be assigned before its picker reports a date.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Registers itself as the click listener for views, so clicks from many widgets can reach one
 * handler on this activity.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
	protected LinearLayout linearContentLayout;
	protected Button btnAboutMenu, btnMenuLine;

	TextView txtHeader;
	public Dialog viewDialogMasterDist;

	/**
	 * Three separate lists of ModelAllrounderpack, ModelAllrounderpacksix and
	 * ModelAllrounderpacktwelve beans. Each starts empty rather than null, so it can be read or
	 * added to before any data arrives.
	 */
	private List<ModelAllrounderpack> listrofferamthbb = new ArrayList<ModelAllrounderpack>();
	private List<ModelAllrounderpacksix> listrofferamthsixb = new ArrayList<ModelAllrounderpacksix>();
	private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<ModelAllrounderpacktwelve>();
	private List<ContactBean> list = new ArrayList<ContactBean>();
	private List<String> nameList = new ArrayList<String>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
		/**
		 * Package-private string fields start as empty strings, not null, so string calls on them
		 * before assignment do not throw.
		 */
		String fetchednumber = "";
		String cnumber = "";
		private String value2 = "";

		/**
		 * Icons for the 18 labels in defaultMenuItemsGPRS, matched by index: position 0 is home
		 * for "Home" and position 17 is ic_grid_exit for "Exit". Adding or moving a label without
		 * the same change here shifts every later icon.
		 */
		private final Integer[] mThumbIds2 = { R.drawable.home,
				R.drawable.createuser, R.drawable.paymenttransfer,
				R.drawable.paymentrevart, R.drawable.dthbook,
				R.drawable.lasttentransaction, R.drawable.searchmobileno,
				R.drawable.xpnews, R.drawable.crdlist, R.drawable.dblist,
				R.drawable.createuser, R.drawable.changepin,
				R.drawable.payreq, R.drawable.report, R.drawable.banklogo,
				R.drawable.ic_abtus_sms, R.drawable.ic_logot,
				R.drawable.ic_grid_exit };

		private final String[] defaultMenuItemsGPRS = { "Home", "Dealer List",
				"Payment Transfer",
				"Payment Revert", "DTH Booking", "Last10 Transaction",
				"Recharge Enquiry", "XP News", "Credit List", "Debit List",
				"Create Downline User", "Change Pin", 
				"Payment Request", "Reports", "Bank Details", "About Us", "Logout",
				"Exit" };

		/**
		 * Icons for defaultMenuItemsGPRSusr. Both arrays hold 19 entries, so position 15 pairs
		 * balancecode with "Gen. Info".
		 */
		private final Integer[] mThumbIds2usr = { R.drawable.home,
				R.drawable.recharge, R.drawable.dth,
				R.drawable.specialrecharge, R.drawable.postpaid,
				R.drawable.dthbook, R.drawable.xpnews,
				R.drawable.lasttentransaction, R.drawable.searchmobileno,
				R.drawable.crdlist, R.drawable.dblist, R.drawable.report,
				R.drawable.changepin, R.drawable.payreq, R.drawable.banklogo,
				R.drawable.balancecode, R.drawable.ic_abtus_sms,
				R.drawable.ic_logot, R.drawable.ic_grid_exit };

		private final String[] defaultMenuItemsGPRSusr = { "Home", "Recharge",
				"DTH", "Special Recharge", "PostPaid", "DTH Booking",
				"XP News", "Last10 Transaction", "Recharge Enquiry",
				"Credit List", "Debit List", "Reports", "Change Pin",
				"Payment Request", "Bank Details", "Gen. Info", "About Us", "Logout",
				"Exit" };

		/**
		 * Eight labels paired by index with the eight icons in mThumbIdsFOS, from "Home"/home down
		 * to "Exit"/ic_grid_exit.
		 */
		private final String[] defaultFOSGPRS = { "Home", "Payment Transfer",
				"Payment Revert", "Balance Enquiry", "Change Pin",
				"Create Downline User", "Logout", "Exit" };

		private final Integer[] mThumbIdsFOS = { R.drawable.home,
				R.drawable.paymenttransfer, R.drawable.paymentrevart,
				R.drawable.balanceinquiry, R.drawable.changepin,
				R.drawable.createuser, R.drawable.ic_logot,
				R.drawable.ic_grid_exit };

		/**
		 * 23 circle names, kept the same length as circlenameplanImageb so one index selects a
		 * name and its entry together.
		 */
		private final String[] circlenameplanb = { "Andhra Pradesh Telangana",
				"Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat",
				"Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka",
				"Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh",
				"Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab",
				"Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal" };

		private final Integer[] circlenameplanImageb = { 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

		/**
		 * Twelve operator labels. mobileProviderArrayRofferb, mobileProviderArraySimpleb and
		 * mobileProviderArrayImages are read at the same index, so all four arrays must keep this
		 * order.
		 */
		private final String[] mobileProviderArray = { "Vodafone-Roffer",
				"Airtel-Roffer", "All Rounder Pack", "Idea-Roffer",
				"Vodafone", "Idea", "Airtel", "Docomo", "BSNL",
				"TataIndicom", "RelianceJio", "MTNL" };

		/**
		 * Only positions 0, 1 and 3 hold names. Index 0, "Vodafone-Roffer", maps to "Vodafone"
		 * here.
		 */
		private final String[] mobileProviderArrayRofferb = { "Vodafone",
				"Airtel", "", "Idea", "", "", "", "", "", "", "", "" };

		/**
		 * Named from position 4 on. Index 7 maps the label "Docomo" to "Tata Docomo" and index 10
		 * maps "RelianceJio" to "Jio".
		 */
		private final String[] mobileProviderArraySimpleb = { "", "", "",
				"", "Vodafone", "Idea", "Airtel", "Tata Docomo", "Bsnl",
				"Tata Indicom", "Jio", "MTNL" };

		private final Integer[] mobileProviderArrayImages = {
				R.drawable.vodafon_rgh, R.drawable.airtel_rgh,
				R.drawable.allrounder, R.drawable.idea_logo,
				R.drawable.vodafon_rgh, R.drawable.idea_logo,
				R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh,
				R.drawable.bsnl_rgh, R.drawable.tataindicom_logo,
				R.drawable.rel_jio, R.drawable.mtnl_logo };

		/**
		 * Three STV operators, matched by index with stvProviderArraySimpleb and
		 * stvProvidersImages. Index 1 pairs "Docomo" with "Tata Docomo" and tatadocomo_rgh.
		 */
		private final String[] stvProviders = { "BSNL", "Docomo", "MTNL" };

		private final String[] stvProviderArraySimpleb = { "Bsnl",
				"Tata Docomo", "MTNL" };

		private final Integer[] stvProvidersImages = { R.drawable.bsnl_rgh,
				R.drawable.tatadocomo_rgh, R.drawable.mtnl_logo };

		/**
		 * Eight DTH entries, where the first two are plan lengths rather than operators. They
		 * align with dthProvidersInfob, dthProvidersPlansb and dthProvidersImages, so index 3
		 * gives "DishTV", "Dishtv", "Dish TV" and dishtv_dth.
		 */
		private final String[] dthProviders = { "6 Month Plan", "12 Month Plan",
				"AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect",
				"TataSky", "VideoconD2H" };

		private final String[] dthProvidersInfob = { "", "", "Airteldth",
				"Dishtv", "", "Sundirect", "TataSky", "Videocon" };

		private final String[] dthProvidersPlansb = { "", "", "Airtel dth",
				"Dish TV", "", "Sun Direct", "Tata Sky", "Videocon" };

		private final Integer[] dthProvidersImages = { R.drawable.dthsixpack,
				R.drawable.dthtwelvepack, R.drawable.airtel_dth,
				R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth,
				R.drawable.tatasky_dth, R.drawable.videocon_dth };

		/**
		 * SD and HD variants of four operators, in pairs. The matching image array repeats each
		 * operator's image twice, so indices 0 and 1 both show airtel_dth.
		 */
		private final String[] dthBookProvidersbbs = { "AirtelDTH SD",
				"AirtelDTH HD", "DishTV SD", "DishTV HD", "TataSky SD",
				"TataSky HD", "VideoconD2H SD", "VideoconD2H HD" };

		private final Integer[] dthBookProvidersImagesbbs = {
				R.drawable.airtel_dth, R.drawable.airtel_dth,
				R.drawable.dishtv_dth, R.drawable.dishtv_dth,
				R.drawable.tatasky_dth, R.drawable.tatasky_dth,
				R.drawable.videocon_dth, R.drawable.videocon_dth };

		/**
		 * Six postpaid operators, matched by index with postpaidProviderArrayImages.
		 */
		private final String[] postpaidProviderArray = { "Vodafone", "Idea",
				"Airtel", "Docomo", "BSNL", "RelianceJio" };

		private final Integer[] postpaidProviderArrayImages = {
				R.drawable.vodafon_rgh, R.drawable.idea_logo,
				R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh,
				R.drawable.bsnl_rgh, R.drawable.rel_jio };

		private AdapterBase adapter123;

		private String selectedoperatorshortcd = "";

		/**
		 * Selected label and icon arrays start empty, not null. Reading their length before
		 * assignment gives 0 instead of throwing.
		 */
		private String[] menuItems = new String[] {};

		private Integer[] mThumbIdsfinal = new Integer[] {};

		private String[] menuItemsoperator = new String[] {};

		private Integer[] mThumbIdsfinaloperator = new Integer[] {};

		private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

		private LinkedList<PlanListBean> planListDTHbb = new LinkedList<PlanListBean>();

		private Dialog dialogBookFormbbs;
		private String selectedoperatorname = "";
		private CheckBox chkbxGtalk, chkbxWebAccess, chkbxSmsSend,
				chkbxPayTransfer, chkbxPayRevert, chkbxRechargeRight;
		private EditText edtMobileno;
		private EditText edtFirstname;
		private EditText edtDTHbookDOBbb;
		private EditText edtmasteraddress;
		private EditText edtEmailID;
		private EditText edtLastname;
		private ImageView imgView, imgViewpy;
		private Spinner spinCountry, spinState, spinCity;
		private String prefUserName = "";
		private String prefMob = "";
		private Dialog viewDialogr, viewDialogrHomebbs;
		String amt = "";
		private String selectedoperatornameHome = "";
		String selectedState = "";
		private ListView list_planbb;

	private Button btnAdd;
	private Button btnCancel;

	private CheckBox chbSms;
	private CheckBox chbGprsApp;
	private CheckBox chbGprsWeb;
	private EditText editText1, editText2, editText3, editText4, editText5;
	private Spinner commonSpinner, commonSpinnercircle;

	/**
	 * Preferences handle. Nothing in this class reads it, so it is null until it is assigned.
	 */
	private SharedPreferences sharedPrefs;

	ArrayAdapter<String> adaptercont;

	private Dialog dialog;
	private Context context11;
	private Dialog myDialog;
	ArrayList<SlideMenuModel> arrayMenu;
	ListView listview;
	private MenuDrawer menuDrawer;

	Intent intent;
	SlideMenuModel slideMenu;
	private TextView textViewProvider;

	public Dialog dialogBookForm;

	/**
	 * Zero-padded day strings "01" to "31". datePickerListener reads this with a 1-based day minus
	 * one.
	 */
	private String[] arrDay = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
			"30", "31" };

	/**
	 * Zero-padded months, indexed directly by the picker's 0-based month, so 0 gives "01" and 11
	 * gives "12".
	 */
	private String[] arrMonth = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12" };

	private int mDay;
	private int mMonth;
	private int mYear;
	private EditText edtUsername;
	private EditText edtStartDT;

	/**
	 * Captured once when the activity instance is created. startDT is today's date in yyyy-MM-dd
	 * form and does not change if the day rolls over while the instance lives.
	 */
	Calendar c = Calendar.getInstance();
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	String startDT = df.format(c.getTime());

	Calendar c01 = Calendar.getInstance();
	SimpleDateFormat df01 = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Built from its own Calendar at the same moment as startDT, so both strings normally hold the
	 * same day. That makes the default range a single day.
	 */
	String endDT = df01.format(c01.getTime());

	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	private DthBookPlanListAdapter adapterPlanListbb;
	/**
	 * This listener is called when the user changes the date or presses the Set
	 * button inside a DatePickerDialog. You can use this callback to learn the
	 * year, month or day that the user selected.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
		/**
		 * Method that gets called as soon as the date changes or dialog
		 * confirmed
		 * 
		 * @param view
		 *            the view in which the date is selected
		 * @param year
		 *            the selected year
		 * @param monthOfYear
		 *            the selected month
		 * @param dayOfMonth
		 *            the selected day of the month
		 */

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// Stores the pick in pYear, pMonth and pDay before formatting, because updateDisplay
			// reads those fields rather than its arguments.
			pYear = year;
			pMonth = monthOfYear;
			pDay = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay();
			String mth = "", dth = "";
			// The picker's month is 0-based, so it is shifted by one and padded. Month index 2
			// becomes "03" and day 7 becomes "07", which gives yyyy-MM-dd.
			if (pMonth + 1 < 10)
				mth = "0";
			if (pDay < 10)
				dth = "0";
			StringBuilder sb = new StringBuilder().append(pYear).append("-")
					.append(mth + (pMonth + 1)).append("-").append(dth + pDay);
			// Writes the same string that updateDisplay already set. edtDTHbookDOBbb must be
			// assigned before this dialog is shown, or this line throws.
			edtDTHbookDOBbb.setText(sb.toString());
			System.out
					.println("Start Date Picker==" + sb.toString());
		}

		/**
		 * update the date in the edittext
		 */

		private void updateDisplay() {
			// Rebuilds the yyyy-MM-dd string from the stored fields, padding the month and day
			// below 10 with a leading "0".
			String mth = "", dth = "";
			if (pMonth + 1 < 10)
				mth = "0";
			if (pDay < 10)
				dth = "0";
			StringBuilder sb = new StringBuilder().append(pYear).append("-")
					.append(mth + (pMonth + 1)).append("-").append(dth + pDay);
			edtDTHbookDOBbb.setText(sb.toString());
			System.out
					.println("Start Date Picker==Update===" + sb.toString());
			
		}

	};

	/**
	 * Read through the enclosing instance by pDateSetListener, even though they are declared after
	 * it, so they hold the last picked date. They stay 0 until a date is picked.
	 */
	private int pYear;
	private int pMonth;
	private int pDay;
	private LinearLayout linlayinvite;
	private LinearLayout linlaybackgroundimg;
	/**
	 * Writes dates as MM-dd-yyyy, unlike pDateSetListener's yyyy-MM-dd, so code reading edtStartDT
	 * must expect this order.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// The fields are stored even when edtStartDT is null, and only the text write is
			// skipped. For example, month 0 and day 5 give "01-05-" followed by the year, because
			// the day is looked up at arrDay[4].
			mYear = selectedYear;
			mMonth = selectedMonth;
			mDay = selectedDay;
			// set selected date into the start date field
			if (edtStartDT != null)
				edtStartDT.setText(new StringBuilder().append(arrMonth[mMonth])
						.append("-").append(arrDay[mDay - 1]).append("-")
						.append(mYear));

		}
	};
}
