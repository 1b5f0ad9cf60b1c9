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
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

import net.simonvt.menudrawer.MenuDrawer;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for views, so clicks from many widgets can reach one
 * handler on this activity.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Looked up in activity_base, which only exists once the drawer has been given that layout as
	 * its content.
	 */
	protected LinearLayout linearContentLayout;
	/**
	 * Both buttons get listeners immediately after initialization(), so that call must leave them
	 * non-null.
	 */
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
	/**
	 * Shared by the SMS and email pickers. Each picker clears and refills it, and the row checks
	 * and the select-all box set flags on its beans. Each OK button then reads those flags back.
	 * In the email picker the phone field of each bean holds the address.
	 */
	/**
	 * Both lists start as empty ArrayLists rather than null, so reading them before they are
	 * filled gives size zero.
	 */
	private List<ContactBean> list = new ArrayList<ContactBean>();
	private List<String> nameList = new ArrayList<String>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
		/**
		 * Package-private string fields start as empty strings, not null, so string calls on them
		 * before assignment do not throw.
		 */
		/**
		 * cnumber keeps the text after the newline of the last picked contact row; fetchednumber is
		 * its digits-only form, cleared once written to the number field.
		 */
		String fetchednumber = "";
		String cnumber = "";
		/**
		 * Unlike value1, value2 is a field: getCommandStringbbb stores the amount field's text here
		 * while it builds the command.
		 */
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
		 * Nine labels paired by index with the nine icons in mThumbIdsFOS, from "Home"/home down
		 * to "Exit"/ic_grid_exit.
		 */
		/**
		 * Labels and icons are paired by index, so this array and mThumbIdsFOS must keep the same
		 * length and order. There are nine of each; for example, index 6 pairs "Create Downline User"
		 * with R.drawable.createuser.
		 */
		private final String[] defaultFOSGPRS = { "Home", "Payment Transfer",
				"Payment Revert", "FOS Statements", "Balance Enquiry", "Change Pin",
				"Create Downline User", "Logout", "Exit" };

		private final Integer[] mThumbIdsFOS = { R.drawable.home,
				R.drawable.paymenttransfer, R.drawable.paymentrevart, R.drawable.ic_fos_stmnt,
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

		/**
		 * Replaced every time a picker opens, so the select-all handler and the search watcher always
		 * act on the most recent adapter.
		 */
		private AdapterBase adapter123;

		private String selectedoperatorshortcd = "";

		/**
		 * Selected label and icon arrays start empty, not null. Reading their length before
		 * assignment gives 0 instead of throwing.
		 */
		/**
		 * Starts empty and is replaced in onCreate according to the saved user type. The item click
		 * handler looks up menuItems[position], so this array must hold exactly the entries the drawer
		 * adapter was given.
		 */
		private String[] menuItems = new String[] {};

		private Integer[] mThumbIdsfinal = new Integer[] {};

		private String[] menuItemsoperator = new String[] {};

		private Integer[] mThumbIdsfinaloperator = new Integer[] {};

		// bank name
		private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

		// For plan list dth book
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
		// selection for dth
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
	/**
	 * TansAdapter2py writes a picked phone number here, so this field must be assigned before any
	 * row in that adapter is tapped, or the setText call throws NullPointerException.
	 */
	/**
	 * Single target for every adapter's click handlers; the adapters are inner, non-static
	 * classes, so they reach it through their enclosing BaseActivity instance.
	 */
	private EditText editText1, editText2, editText3, editText4, editText5;
	private Spinner commonSpinner, commonSpinnercircle;

	/**
	 * Preferences handle. Nothing in this class reads it, so it is null until it is assigned.
	 */
	private SharedPreferences sharedPrefs;

	/**
	 * Rebuilt each time the contact picker opens, over nameList; the search box's TextWatcher
	 * filters this same adapter.
	 */
	ArrayAdapter<String> adaptercont;

	private Dialog dialog;
	private Context context11;
	private Dialog myDialog;
	/**
	 * Screen ArrayList contains menu items list objects
	 */
	ArrayList<SlideMenuModel> arrayMenu;
	/**
	 * Nothing in onCreate assigns this list, yet onCreate sets its adapter, so initialization()
	 * has to assign it first.
	 */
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

/*
 * Wraps every screen built on this class in a sliding menu drawer and fills the drawer with menu
 * entries chosen by the user type saved in default preferences. Each drawer label is routed to a
 * screen or dialog. An options popup offers share, about, logout and exit. The share channels
 * either hand a fixed invite text to another app or open a picker dialog. The SMS and email
 * pickers load device contacts into the shared list field and read back the entries the user
 * checked. The drawer layouts, the view lookup and initialization() must all run before the
 * listeners are attached, because those listeners use the views straight away.
 */

/*
 * Subclasses inherit the drawer frame, the options popup and the menu routing that onCreate sets
 * up. Because linearContentLayout is protected, subclasses can reach the content area directly.
 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Nested anonymous listeners use this reference for toasts and queries, because inside
		// them this no longer refers to the activity.
		context11 = this;
		// Applies only on API levels above 9. permitAll turns off the StrictMode thread checks, so
		// disk or network calls made on the main thread are not penalised.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// attach wraps the activity window in the drawer. Content and menu layouts go to the
		// drawer instead of Activity.setContentView, and this must happen before the findViewById
		// calls below can find anything.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		// In bezel mode the drawer can be dragged open only from the screen edge; the menu button
		// below toggles it as well.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as an empty string. prefMob is filled from the "pin" key.
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		
		System.out.println("login------"+prefUserName);

		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// Must come before the listener setup below, which dereferences btnMenuLine, btnAboutMenu,
		// listview and linlaybackgroundimg.
		initialization();

		btnMenuLine.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});
		btnAboutMenu.setOnClickListener(new OnClickListener() {
			// Kept as a field of this listener so the nested button handlers can dismiss it. Every
			// click on the about button creates a new popup and overwrites this reference.
			private PopupWindow pwindo;

			public void onClick(View v) {
				// The popup is placed relative to the screen rectangle of linlaybackgroundimg.
				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,
						(ViewGroup) findViewById(R.id.popup_elementgcm));
				// The last argument makes the popup focusable, so it takes key and touch input
				// while it is shown.
				pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, true);
				// An empty background drawable combined with outside-touchable means a tap outside
				// the popup dismisses it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);

				// Offsets are from the top-left of the screen, so the popup's corner lands on the
				// view's bottom-right corner. For example, a 100×50 view at (20, 40) gives right
				// 120 and bottom 90, and the popup opens at (120, 90).
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,
						location.right, location.bottom);

				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout
						.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) layout
						.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) layout.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The popup is closed first so the full-screen share dialog is not drawn
						// beneath it.
						pwindo.dismiss();

						final Dialog shareDialog = new Dialog(BaseActivity.this);
						// Every dialog in this class follows the same pattern: dim the window
						// behind it, drop the title, set the content, then size it to fill the
						// screen. requestWindowFeature has to come before setContentView,
						// otherwise Dialog rejects it.
						shareDialog.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View shareDialogView = localinflater.inflate(
								R.layout.share_it, null);
						shareDialog.setContentView(shareDialogView);
						shareDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						shareDialog.show();

						ImageView app_share_sms = (ImageView) shareDialogView
								.findViewById(R.id.share_sms_image);
						ImageView app_share_whatsapp = (ImageView) shareDialogView
								.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email = (ImageView) shareDialogView
								.findViewById(R.id.share_email_image);
						ImageView app_share_facebook = (ImageView) shareDialogView
								.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter = (ImageView) shareDialogView
								.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus = (ImageView) shareDialogView
								.findViewById(R.id.share_google_plus_image);
						
						app_share_sms.setOnClickListener(new OnClickListener() {
							// Held as listener fields so that FetchFromContactshare and the OK
							// handler, both of which run after onClick has found these views, can
							// reach them.
							EditText EditText01share, EditTextphshare;
							ListView ListView01share;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {

								// The share chooser is closed before the contact picker replaces
								// it.
								shareDialog.dismiss();

								final Dialog contactDialog = new Dialog(
										BaseActivity.this);
								contactDialog.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								contactDialog
										.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View contactDialogView = localinflater.inflate(
										R.layout.contactsearch, null);
								contactDialog.setContentView(contactDialogView);
								contactDialog.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);
								contactDialog.show();

								ListView01share = (ListView) contactDialogView
										.findViewById(R.id.ListView01share);
								EditText01share = (EditText) contactDialogView
										.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) contactDialogView
										.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) contactDialogView
										.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button) contactDialogView
										.findViewById(R.id.BTN_OKINsharesms);
								// Has to run after the views above are found, because it unchecks
								// checkBoxallshare and binds ListView01share.
								FetchFromContactshare();
								
								BTN_OKINsharesms.setOnClickListener(new OnClickListener() {
									
									// Both fields are reset on every OK press, so pressing OK
									// again does not keep numbers from earlier presses.
									private String editboxcontact = "";
									private List<String> listcontno = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										listcontno.clear();
										// Spaces are removed from the typed text, so " 98765 43210
										// " becomes "9876543210".
										editboxcontact = EditTextphshare
												.getText().toString().trim();
										editboxcontact = editboxcontact
												.replace(" ", "");
										// Only the last ten digits of each typed number are kept
										if (editboxcontact.length() > 9) {
											// Comma-separated input is split into separate
											// numbers. Text of ten or more characters with no
											// comma is treated as a single number.
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(
														editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken()
															.trim();
													// Tokens shorter than ten characters are dropped
													// without notice. For example, "12345,67890" passes
													// the outer length check, but both of its tokens are
													// discarded.
													if (n.length() >= 10) {
														// Reversing, taking the first ten characters and
														// reversing again keeps the last ten. For example,
														// "+919876543210" becomes "0123456789919+", then
														// "0123456789", and finally "9876543210".
														String fir = new StringBuffer(
																n)
																.reverse()
																.toString()
																.trim()
																.substring(0,
																		10)
																.trim();
														String sec = new StringBuffer(
																fir).reverse()
																.toString()
																.trim();
														listcontno.add(sec);
													}
												}
											} else {
												if (editboxcontact.length() >= 10) {
													String fir = new StringBuffer(
															editboxcontact)
															.reverse()
															.toString()
															.trim()
															.substring(0, 10)
															.trim();
													String sec = new StringBuffer(
															fir).reverse()
															.toString()
															.trim();
													listcontno.add(sec);
												}
											}
										}
										// Checked contacts go through the same trimming as typed
										// numbers. Contacts whose number is shorter than ten
										// characters after removing spaces are skipped even when
										// checked.
										for (int i = 0; i < list.size(); i++) {
											if (list.get(i).isCheck()) {
												String secondnumber = list.get(i)
														.getPhoneNo().trim()
														.replace(" ", "");
												if (secondnumber.length() >= 10) {
													String fir = new StringBuffer(
															secondnumber)
															.reverse()
															.toString()
															.trim()
															.substring(0, 10)
															.trim();
													String sec = new StringBuffer(
															fir).reverse()
															.toString()
															.trim();
													listcontno.add(sec);
												}
											}
										}
										// The warning appears only when neither the typed text nor
										// the checked contacts produced a ten-digit number.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11,
													"You dont have select any contact to Invite.",
													Toast.LENGTH_LONG).show();
										} else {

											String inviteresp = "";
											try {
												// The invite text is a fixed literal, so this
												// assignment cannot throw and the checks below
												// always pass.
												inviteresp = "Hello, \n"
														+ "Recharge XP is now on Google Play Store \n"
														+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if (!inviteresp
													.equalsIgnoreCase("")
													&& !inviteresp
															.equalsIgnoreCase("null")) {
												final String downurlsms = inviteresp;
												System.out.println("contact num = "
														+ listcontno);
												// The user must confirm before the messaging app
												// opens, since the dialog warns that sending is
												// charged at SMS rates.
												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo
														.setTitle("Share To Download App");
												alertDialo
														.setMessage(
																"Are you sure want to Invite via SMS?"
																		+ "\n"
																		+ "It is chargeable as per your telecome SMS rate.")
														.setPositiveButton(
																"Send SMS",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		System.out
																				.println("===============send sms====================");
																		// The list's text form is turned into a recipient
																		// string. For example, [9876543210, 9123456789]
																		// becomes "9876543210; 9123456789".
																		String numb = listcontno
																				.toString()
																				.replace(
																						"[",
																						"")
																				.replace(
																						"]",
																						"")
																				.replace(
																						",",
																						";")
																				.trim();
																		System.out
																				.println("numbers===="
																						+ numb);

																		dialog.dismiss();
																		// A VIEW intent with the mms-sms type and the
																		// "address" and "sms_body" extras opens a messaging
																		// composer with the recipients and text already
																		// filled in.
																		Intent i = new Intent(
																				Intent.ACTION_VIEW);
																		i.putExtra(
																				"address",
																				numb);
																		i.putExtra(
																				"sms_body",
																				downurlsms);
																		i.setType("vnd.android-dir/mms-sms");
																		startActivity(i);
																		
																	}
																})
														.setNegativeButton(
																"Cancel",
																new DialogInterface.OnClickListener() {

																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												AlertDialog alertDial = alertDialo
														.create();
												alertDial.show();
											} else {

												Toast.makeText(
														context11,
														"Server Connection Error.",
														Toast.LENGTH_LONG)
														.show();
											}

										}
									}
								});
							}

							// Reads every phone row from the contacts provider into list, with
							// each bean unchecked and named by its display name. It then removes
							// repeated numbers, binds a new adapter, hooks the search box to the
							// adapter's filter and sorts by name.
							private String FetchFromContactshare() {
								list.clear();
								// Unchecked here so the box matches the freshly unchecked beans.
								checkBoxallshare.setChecked(false);
								ContentResolver localContentResolver = getContentResolver();
								// Asks for every phone row with no projection or selection, so a
								// contact with two numbers yields two rows.
								Cursor localCursor = localContentResolver.query(
										ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null, null, null, null);
								while (localCursor.moveToNext()) {
									String str1 = localCursor
											.getString(localCursor
													.getColumnIndex("display_name"));
									// In a phone row, the "data1" column is the phone number.
									String str2 = localCursor
											.getString(localCursor
													.getColumnIndex("data1"));
									ContactBean localContactBean = new ContactBean();
									localContactBean.setName(str1);
									localContactBean.setPhoneNo(str2);
									localContactBean.setCheck(false);
									list.add(localContactBean);
									// Each pass installs the same handler again, so only one is
									// ever attached. It copies the box state into every bean of
									// list and refreshes adapter123. If there are no rows, the
									// loop body never runs and no handler is attached.
									checkBoxallshare
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													if (((CheckBox) v)
															.isChecked()) {
														for (int i = 0; i < list
																.size(); i++) {
															list.get(i)
																	.setCheck(
																			true);
														}
													} else {
														for (int i = 0; i < list
																.size(); i++) {
															list.get(i)
																	.setCheck(
																			false);
														}
													}
													adapter123.notifyDataSetChanged();
												}
											});
								}
								// Closed only after the loop, once every row has been copied into
								// beans.
								localCursor.close();

								// Drop duplicate numbers, keeping the first contact for each
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();

								// put replaces the value for a repeated key but keeps the key's
								// original position. Each number therefore appears once, at the
								// place it was first read, carrying the contact read last for it.
								// Matching is exact, so "98765 43210" and "9876543210" stay
								// separate.
								for (ContactBean ays : list) {
									map.put(ays.getPhoneNo(), ays);
								}
								list.clear();
								list.addAll(map.values());
								// The same list is passed as both arguments.
								adapter123 = new AdapterBase(BaseActivity.this,	list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share
										.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								// Text filtering is turned on for the list view, while the typed
								// search itself reaches the adapter through the watcher below.
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Enabling Search Filter
								EditText01share
										.addTextChangedListener(new TextWatcher() {

											// Each edit re-filters the adapter using the full
											// current text of the search box.
											@Override
											public void onTextChanged(
													CharSequence paramAnonymousCharSequence,
													int paramAnonymousInt1,
													int paramAnonymousInt2,
													int paramAnonymousInt3) {
												// When user changed the Text
												adapter123.getFilter()
														.filter(paramAnonymousCharSequence
																.toString());

											}

											@Override
											public void beforeTextChanged(
													CharSequence paramAnonymousCharSequence,
													int paramAnonymousInt1,
													int paramAnonymousInt2,
													int paramAnonymousInt3) {

											}

											@Override
											public void afterTextChanged(
													Editable paramAnonymousEditable) {

											}
										});

								// The sort uses String.compareTo, which is case-sensitive, so
								// "Zed" sorts before "amy". It runs after the adapter was bound
								// and notified.
								if (list != null && list.size() != 0) {
									Collections
											.sort(list,
													new Comparator<ContactBean>() {
														public int compare(
																ContactBean paramAnonymousContactBean1,
																ContactBean paramAnonymousContactBean2) {
															int num = paramAnonymousContactBean1
																	.getName()
																	.compareTo(
																			paramAnonymousContactBean2
																					.getName());
															return num;
														}
													});
								}

								return cnumber;
							}

						});
						// Builds the same invite text and sends it to one target app through a
						// chooser.
						app_share_whatsapp.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								String inviteresp = "";
								try {
									inviteresp += "Hello, \n"
											+ "Recharge XP is now on Google Play Store \n"
											+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								} catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+inviteresp);
								if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
									shareDialog.dismiss();
									// setPackage limits the SEND intent to the WhatsApp package,
									// so the chooser offers only that app's activities.
									Intent waIntent = new Intent(Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									waIntent.setPackage("com.whatsapp");
									waIntent.putExtra(Intent.EXTRA_TEXT, inviteresp);
									startActivity(Intent.createChooser(
											waIntent, "Send Message"));
								}else{
									Toast.makeText(context11,
											"Server Connection Error.",
											Toast.LENGTH_LONG).show();
								}
							}
						});
						app_share_email.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// The share chooser closes before the email picker opens.
								shareDialog.dismiss();

								final Dialog emailDialog = new Dialog(BaseActivity.this);
								emailDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								emailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View emailDialogView = localinflater.inflate(
										R.layout.emailpopup, null);
								emailDialog.setContentView(emailDialogView);
								emailDialog.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);
								emailDialog.show();

								ListView ListView01shareemail = (ListView) emailDialogView
										.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button) emailDialogView
										.findViewById(R.id.BTN_OKINshareemail);

								// Refills list with one bean per distinct address. The map pass
								// below then keys on that address, which is stored in the phone
								// field.
								getNameEmailDetails();
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();

								for (ContactBean ays : list) {
									map.put(ays.getPhoneNo(), ays);
								}
								list.clear();
								list.addAll(map.values());
								adapter123 = new AdapterBase(
										BaseActivity.this, list, list);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								BTN_OKINshareemail.setOnClickListener(new OnClickListener() {
									// Cleared at the start of every OK press so addresses from
									// earlier presses do not carry over.
									private List<String> listcontemail = new ArrayList<String>();
									
									@Override
									public void onClick(View v) {
										listcontemail.clear();

										// Only checked entries are used. Spaces are removed, and
										// any entry without an '@' is skipped.
										for (int i = 0; i < list.size(); i++) {
											if (list.get(i).isCheck()) {
												String secondnumber = list
														.get(i).getPhoneNo()
														.trim()
														.replace(" ", "")
														.trim();
												if (secondnumber
														.contains("@")) {
													listcontemail
															.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(
													context11,
													"You dont have select any Email ID to Share.",
													Toast.LENGTH_LONG)
													.show();
										} else {

											String inviteresp = "";
											try {
												inviteresp = "Hello, \n"
														+ "Recharge XP is now on Google Play Store \n"
														+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}

											if (!inviteresp.equalsIgnoreCase(
															"")
													&& !inviteresp.equalsIgnoreCase(
															"null")) {
												// The picker closes before the confirmation appears;
												// cancelling the confirmation does not reopen it.
												emailDialog.dismiss();

												final String downurlsms = inviteresp;
												System.out
														.println("contact num = "
																+ listcontemail);
												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo
														.setTitle("Share To Download App");
												alertDialo
														.setMessage("Are you sure want to Share via Email?")
														.setPositiveButton(
																"Send EMAIL",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog, int which) {
																		System.out.println("===============send sms====================");
																		String numb = listcontemail
																				.toString()
																				.replace( "[",	"")
																				.replace("]", "")
																				.trim();
																				System.out.println("numbers===="+ numb);
																		String[] emailarr = numb.split(",");
																		dialog.dismiss();
																		Intent i = new Intent(
																				Intent.ACTION_SEND);
																		// The message/rfc822 type steers the chooser toward
																		// email apps. If no app can handle it, the
																		// ActivityNotFoundException is caught and a toast is
																		// shown.
																		i.setType("message/rfc822");
																		i.putExtra(android.content.Intent.EXTRA_EMAIL,emailarr);
																		i.putExtra(android.content.Intent.EXTRA_SUBJECT,"Share App");
																		i.putExtra(android.content.Intent.EXTRA_TEXT,downurlsms);

																		try {
																			startActivity(Intent.createChooser(i,"Send Email..."));
																		} catch (ActivityNotFoundException ex) {
																			Toast.makeText(context11,
																					"There are no email clients installed.",
																					Toast.LENGTH_SHORT).show();
																		}
																	}
																})
														.setNegativeButton(
																"Cancel",
																new DialogInterface.OnClickListener() {
																	
																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												AlertDialog alertDial = alertDialo
														.create();
												alertDial.show();
											} else {

												Toast.makeText(
														context11,
														"Server Connection Error.",
														Toast.LENGTH_LONG)
														.show();
											}

										}

									}
								});

							}

							// Fills list from the email rows of the contacts provider, adding one
							// unchecked bean per address with the address in the phone field. The
							// returned list is always empty.
							public ArrayList<String> getNameEmailDetails() {
								list.clear(); 
								ArrayList<String> emlRecs = new ArrayList<String>();
								
								HashSet<String> emlRecsHS = new HashSet<String>(); 
								ContentResolver cr = context11.getContentResolver(); 
								final String[] PROJECTION = new String[] { 
										ContactsContract.RawContacts._ID, 
										ContactsContract.Contacts.DISPLAY_NAME, 
										ContactsContract.Contacts.PHOTO_ID, 
										ContactsContract.CommonDataKinds.Email.DATA, 
										ContactsContract.CommonDataKinds.Email.CONTACT_ID 
									};
									
									// Entries whose name is not an address come first
									final String ORDER_ONLYEMAIL ="CASE WHEN " 
											+ ContactsContract.Contacts.DISPLAY_NAME 
											+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, " 
											+ ContactsContract.Contacts.DISPLAY_NAME 
											+ ", " 
											+ ContactsContract.CommonDataKinds.Email.DATA 
											+ " COLLATE NOCASE";
									
									// Excludes rows whose address is an empty string.
									String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
									// The sort expression is passed through as the query's ORDER
									// BY. After the grouping, rows are ordered by display name and
									// then by address, ignoring case.
									Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, ORDER_ONLYEMAIL);
							if (cur.moveToFirst()) {
								
								do {
									String name = cur.getString(1); 
									String emlAddr = cur.getString(3);
									// Each address only once; "--" stands in for a missing name
									if (emlRecsHS.add(emlAddr.toLowerCase())){
										if (name.equalsIgnoreCase(emlAddr)||name.equalsIgnoreCase("")) {
											ContactBean localContactBean = new ContactBean();
											localContactBean.setName("--");
											localContactBean.setPhoneNo(emlAddr);
											localContactBean.setCheck(false);
											list.add(localContactBean);
										}else{
											ContactBean localContactBean = new ContactBean();
											localContactBean.setName(name);
											localContactBean.setPhoneNo(emlAddr);
											localContactBean.setCheck(false);
											list.add(localContactBean);
										}
										
									}	
								} while (cur.moveToNext());
							} 
									cur.close();
								
								
								return emlRecs;
							}
						});
						app_share_facebook.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Everything below depends on the Facebook app being installed,
								// which is checked by package name.
								boolean installed = appInstalledOrNot("com.facebook.katana");

							      if (installed) {
							    	  
										String inviteresp = "";
										try {
											inviteresp = "Hello, \n"
													+ "Recharge XP is now on Google Play Store \n"
													+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										} catch (Exception e) {
											e.printStackTrace();
										}


												if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
										    	  final String downurlsms = inviteresp;
										    	  // The invite text is put on the clipboard so it can
										    	  // be pasted once the target app opens.
										    	  ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										    	  manager.setText(downurlsms);
										    	  Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.",
														Toast.LENGTH_SHORT).show();
										    	  shareDialog.dismiss();
										    	  AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivity.this);
													alertDialo.setTitle("Share To Faceebook");
													alertDialo.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
															.setPositiveButton("Share",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int which) {
																			dialog.dismiss();
																			Intent shareIntent = new Intent(Intent.ACTION_SEND);
											    	                
									    	    	                shareIntent.setType("text/plain");
									    	    	                shareIntent.putExtra(Intent.EXTRA_TEXT, downurlsms);
									    	    	                
									    	    	                
									    	    	                // v is the share icon's view from the enclosing
									    	    	                // onClick. Its context resolves every activity that
									    	    	                // accepts plain-text SEND.
									    	    	                PackageManager pm = v.getContext().getPackageManager();
									    	    	                List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0); 
									    	    	                 // Launch the first Facebook activity that accepts the text
									    	    	                 for (final ResolveInfo app : activityList) {
									    	    	                     // Matches on the activity class name, not the
									    	    	                     // package, and the break launches only the first
									    	    	                     // match. If nothing matches, nothing starts and the
									    	    	                     // dialog simply closes.
									    	    	                     if ((app.activityInfo.name).contains("facebook")) {
									    	    	                         final ActivityInfo activity = app.activityInfo;
									    	    	                         final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
									    	    	                         // With an explicit component and these flags, the
									    	    	                         // target starts in a new task, or that task is
									    	    	                         // brought to the front and reset.
									    	    	                         shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
									    	    	                         shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									    	    	                                 | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
									    	    	                         shareIntent.setComponent(name);
									    	    	                         v.getContext().startActivity(shareIntent);
									    	    	                         break;
									    	    	                     }
									    	    	                 }
																		
																		}
																	}).
															  setNegativeButton("Cancel",
																			new DialogInterface.OnClickListener() {

																				@Override
																				public void onClick( DialogInterface dialog,
																						int which) {
																					dialog.dismiss();
																				}
																			});
													AlertDialog alertDial = alertDialo.create();
													alertDial.show();
										    	  
									      }else{
									    	  
									    	  Toast.makeText(context11,"Server Connection Error.",
														Toast.LENGTH_LONG).show();
									      }
							      }else{
							    	  Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();  
							      }
							}
							
							 // Returns true only when getPackageInfo finds the package; a
							 // NameNotFoundException means it is not installed.
							 private boolean appInstalledOrNot(String uri) {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      return app_installed;

							     }
						});
						app_share_twitter.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v1) {
								boolean installed = appInstalledOrNot("com.twitter.android");

							      if (installed) {
							    	  
										String inviteresp = "";
										try {
											inviteresp = "Hello, \n"
													+ "Recharge XP is now on Google Play Store \n"
													+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										} catch (Exception e) {
											e.printStackTrace();
										}

												if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
										    	  	  final String downurlsms = inviteresp;
													  System.out.println("mesg===="+downurlsms);
										    	  	  // The share chooser closes before any lookup, so it
										    	  	  // is already gone if the error toast appears.
										    	  	  shareDialog.dismiss();
										    	  try {
										    		  List<Intent> targetedShareIntents = new ArrayList<Intent>();
										    		  Intent share = new Intent(android.content.Intent.ACTION_SEND);
										    		  share.setType("text/plain");
										    	       // Builds one targeted SEND intent for each resolver
										    	       // whose package or class name contains the Twitter
										    	       // package, with the subject and text attached.
										    	       List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
										    	       if (!resInfo.isEmpty()){
										    	           for (ResolveInfo info : resInfo) {
										    	               Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
										    	               targetedShare.setType("text/plain");
										    	               if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android") || info.activityInfo.name.toLowerCase().contains("com.twitter.android")){
										    	            	   targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
										    	            	   targetedShare.putExtra(Intent.EXTRA_TEXT, downurlsms);
										    	            	   
										    	            	   targetedShare.setPackage(info.activityInfo.packageName);
										    	            	   targetedShareIntents.add(targetedShare);
										    	               }
										    	           }
										    	           // The first targeted intent becomes the chooser's
										    	           // main intent and the rest are added as initial
										    	           // intents. If no resolver matched, remove(0) throws
										    	           // IndexOutOfBoundsException, which the catch below
										    	           // turns into the error toast.
										    	           Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
										    	           chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
										    	           startActivity(chooserIntent);
										    	       }
										    	  }catch(Exception e) {
										    		  e.printStackTrace();
										    		  System.out.println("twitter error");
										    		  Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
										    	  }  
										    	  
											      }else{
											    	  
											    	  Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											      }
							      }else{
							    	  Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();  
							      }
							}
							private boolean appInstalledOrNot(String uri) {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      System.out.println("app_installed===" + app_installed);
							      return app_installed;

							     }
						});
						app_share_google_plus.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								// Checked through getApplicationInfo, which throws
								// NameNotFoundException when the package is absent.
								boolean installed = isGooglePlusInstalled();
							      if (installed) {
							    	  
							    	  System.out.println("Google plus installed");
							    	  try {
									      	  List<Intent> targetedShareIntents = new ArrayList<Intent>();
									    	  Intent share = new Intent(android.content.Intent.ACTION_SEND);
									    			share.setType("text/plain");
									    	       List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
									    	       if (!resInfo.isEmpty()){
									    	           for (ResolveInfo info : resInfo) {
									    	               Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
									    	               targetedShare.setType("text/plain");
									    	               // Uses the same targeting as the Twitter branch, but
									    	               // with its own literal text instead of the shared
									    	               // invite string.
									    	               if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") || info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")){
									    	    				targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
									    	    				targetedShare.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
											    	            	   
									    	    				targetedShare.setPackage(info.activityInfo.packageName);
									    	    				targetedShareIntents.add(targetedShare);
									    	               }
									    	           }
									    	           Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
									    	           chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
									    	           startActivity(chooserIntent);
									    	       }
							    		  }catch(Exception e) {
							    			  e.printStackTrace();
							    			  System.out.println("google plus error");
									    	  Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
									    	  // Returning here leaves the share chooser open when
									    	  // the hand-off fails. It is dismissed only after a
									    	  // successful start.
									    	  return ;
							    		  }
									    	  
									        	shareDialog.dismiss();
									        
							      }else{
							    	  System.out.println("Google plus not installed");
							    	  Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();  
							      }

							}
							private boolean isGooglePlusInstalled() {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getApplicationInfo("com.google.android.apps.plus", 0);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      return app_installed;

							     }
						});
						
					}
				});
				btnppAboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The popup closes first. The about dialog only shows its layout and has
						// no buttons wired up here.
						pwindo.dismiss();

						final Dialog aboutDialog = new Dialog(BaseActivity.this);
						aboutDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View aboutDialogView = localinflater.inflate(
								R.layout.aboutuspopup, null);
						aboutDialog.setContentView(aboutDialogView);
						aboutDialog.getWindow().setLayout(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						aboutDialog.show();
					}
				});
				btnppLogout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Goes to the login screen through navigateScreen with no extras.
						navigateScreen(LoginActivity.class, null);
					}
				});

				btnppExit.setOnClickListener(new OnClickListener() {
					private Button BTN_OKE, BTN_CANCELE;

					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog exitDialog = new Dialog(BaseActivity.this);
						exitDialog.getWindow()
								.setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View exitDialogView = localinflater.inflate(
								R.layout.exit, null);
						exitDialog.setContentView(exitDialogView);
						exitDialog.getWindow().setLayout(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						exitDialog.show();

						// The buttons are found through the dialog after show(), because they
						// belong to the exit layout set as its content.
						BTN_OKE = (Button) exitDialog.findViewById(R.id.BTN_OKE);
						BTN_CANCELE = (Button) exitDialog
								.findViewById(R.id.BTN_CANCELE);

						BTN_OKE.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								exitDialog.dismiss();
								// moveTaskToBack(true) sends the whole task to the background
								// without finishing this activity.
								moveTaskToBack(true);

							}

						});

						BTN_CANCELE.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								exitDialog.dismiss();
							}
						});
					}
				});

			}

			// Screen bounds of the given view, or null when it cannot be located
			private Rect locateView(View v) {
				// Returns null for a null view or if getLocationOnScreen throws. Otherwise it
				// builds the rectangle from the view's screen position plus its width and height.
				Rect location = null;
				int[] loc_int = new int[2];
				if (v == null)
					return location;
				try {
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe) {
					return location;
				}
				location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});

		// The user type comes from default preferences and defaults to "Unknown", which leads to
		// the last menu set.
		String uttt = PreferenceManager.getDefaultSharedPreferences(
				context11).getString( "ut_type", "Unknown");
		System.out.println("Enter GPRS");
		// All comparisons ignore case. "fos" selects the FOS arrays, "Dealer" or "user" selects
		// the user arrays, and any other value, including "Unknown", selects the default arrays.
		if (!uttt.equalsIgnoreCase("FOS")) {
			if (uttt.toLowerCase().equalsIgnoreCase("dealer")
					|| uttt.toLowerCase().equalsIgnoreCase("user")) {
				menuItems = defaultMenuItemsGPRSusr;
				mThumbIdsfinal = mThumbIds2usr;
				menuItems = AppUtils
						.arrayToString(menuItems)
						.split(",");
			} else {
				menuItems = defaultMenuItemsGPRS;
				mThumbIdsfinal = mThumbIds2;
				menuItems = AppUtils
						.arrayToString(menuItems)
						.split(",");
			}
		}else{
			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
		}
		
		// The adapter gets the same label and icon arrays that the click handler indexes, so
		// positions match.
		SliderMenuAdapter adapter = new SliderMenuAdapter(this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Dispatch is by the label at the clicked position. A label that matches none of
				// these strings does nothing.
				String selectedMenu = menuItems[position];
				
				if (selectedMenu.equalsIgnoreCase("Home")) {

					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivity.class, null);
				} else if (selectedMenu.equalsIgnoreCase("Bank Details")) {
					menuDrawer.closeMenu();
					bankMethod();
				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					payReqMethod();
				} else if (selectedMenu.equalsIgnoreCase("Reports")) {
					menuDrawer.closeMenu();
					Reports();
				}else if (selectedMenu.equalsIgnoreCase("Dealer List")) {
					menuDrawer.closeMenu();
					showChildList();
				}else if (selectedMenu.equalsIgnoreCase("About Us")) {
					menuDrawer.closeMenu();
					AboutusMethod();
				}else if (selectedMenu.equalsIgnoreCase("Gen. Info")) {
					menuDrawer.closeMenu();
					geninfoMethod();
				}else if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					menuDrawer.closeMenu();
					methodOperatorSelectDthBookDMRbbs("DTH Booking");
				}else if (selectedMenu.equalsIgnoreCase("Logout")) {
					menuDrawer.closeMenu();
					// The activity finishes before the login screen starts, so Back from login
					// does not come back here.
					finish();
					Intent login = new Intent(BaseActivity.this, LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
				} else if (selectedMenu.equalsIgnoreCase("Exit")) {
					// Unlike the popup's exit, this finishes the activity before moving the task
					// to the back.
					finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
				}else if (selectedMenu.equalsIgnoreCase("Payment Transfer")) {
					menuDrawer.closeMenu();
					// Transfer and revert share one dialog builder and differ only in the code,
					// title and command tag they pass.
					getPaymentDialog("", 11, "Payment Transfer", "TFR");

				} else if (selectedMenu.equalsIgnoreCase("Payment Revert")) {
					menuDrawer.closeMenu();
					getPaymentDialog("", 12, "Payment Revert", "RET");

				} else if (selectedMenu.equalsIgnoreCase("Recharge Enquiry")) {
					menuDrawer.closeMenu();
					getSearchMobileDialog(8, "Recharge Enquiry", "srcmob");

				} else if (selectedMenu.equalsIgnoreCase("XP News")) {
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivity.this,"Comming Soon...", Toast.LENGTH_LONG).show();
				}  else if (selectedMenu.equalsIgnoreCase("Create Downline User")) {
					menuDrawer.closeMenu();
					masterDistributorForm(13, "Create Downline User", "RegAc");
				} else if (selectedMenu.equalsIgnoreCase("Last10 Transaction")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(10, "Last5"),10,"Last10 Transaction");
				} else if (selectedMenu.equalsIgnoreCase("Change Pin")) {
					menuDrawer.closeMenu();
					changePinDialog(9, "Change Pin", "chgpin");
				}  else if (selectedMenu.equalsIgnoreCase("Credit List")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(6, "crlist"),6,"Credit List");
				} else if (selectedMenu.equalsIgnoreCase("Debit List")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(7, "dblist"),7,"Debit List");
				}  else if (selectedMenu.equalsIgnoreCase("Recharge")) {
					menuDrawer.closeMenu();
					methodOperatorSelect(
										"Recharge",
												1, "Rr");

				} else if (selectedMenu.equalsIgnoreCase("DTH")) {
					menuDrawer.closeMenu();
					methodOperatorSelect(
										"DTH", 2,
												"DTH");

				} else if (selectedMenu.equalsIgnoreCase("Special Recharge")) {
					menuDrawer.closeMenu();
					methodOperatorSelect("Special Recharge", 4, "STV");
				} else if (selectedMenu.equalsIgnoreCase("PostPaid")) {
						menuDrawer.closeMenu();
					methodOperatorSelect("PostPaid",
									3, "PP");

				} else if (selectedMenu.equalsIgnoreCase("Balance Enquiry")) {
					createConfirmDialogbbb(getCommandStringbbb(5, "Bal"),5,	"Balance Enquiry");
				} else if (selectedMenu.equalsIgnoreCase("FOS Statements")) {
					menuDrawer.closeMenu();
					// The activity finishes before the statements screen starts, so it leaves the
					// back stack.
					finish();
					Intent homeScreenIntent = new Intent(BaseActivity.this,FOSstatementsActivity.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				}
			}
		});
		 
		// These three calls run last, after the drawer menu and its click routing are in place.
		getRofferamountVoda();
		getRofferamountdth6b();
		getRofferamountdth12b();
	}

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // create a new DatePickerDialog with values you want to show
            case 1:
                System.out.println("=========case dialog start date-------");
                return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
                        pDay);

        }
        return null;
    }

    // Selection for Dth
    protected void methodOperatorSelectDthBookDMRbbs(String menuname1) {
        viewDialogrHomebbs = new Dialog(this);
        viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterop = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterop.inflate(R.layout.home_grid, null);
        viewDialogrHomebbs.setContentView(dialogViewr);
        viewDialogrHomebbs.getWindow().setLayout(-1, -1);
        viewDialogrHomebbs.show();
        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("" + menuname1);
        menuItemsoperator = dthBookProvidersbbs;
        mThumbIdsfinaloperator = dthBookProvidersImagesbbs;
        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();


        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedoperatorname = menuItemsoperator[position];
                System.out.println("Select Operator is: " + selectedoperatorname);
                selectedoperatorshortcd = dthBookProvidersbbs[position];
                String temp = "";
                if (selectedoperatorname.equalsIgnoreCase("AirtelDTH SD")) {
                    temp = "1";
                } else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH HD")) {
                    temp = "2";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV SD")) {
                    temp = "3";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV HD")) {
                    temp = "4";
                } else if (selectedoperatorname.equalsIgnoreCase("TataSky SD")) {
                    temp = "5";
                } else if (selectedoperatorname.equalsIgnoreCase("TataSky HD")) {
                    temp = "6";
                } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H SD")) {
                    temp = "7";
                } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H HD")) {
                    temp = "8";
                }
                getListDthBookPlansDMRbbs(temp); // for showing plans list for
                // service
                SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
                SharedPreferences.Editor e = shareprefs.edit();
                e.clear();
                e.putString("operator", selectedoperatorname);
                e.commit();
            }
        });
    }


    // for showing list of plans
    protected void getListDthBookPlansDMRbbs(String temp) {
        viewDialogrHomebbs = new Dialog(this);
        viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflate.inflate(R.layout.dthbook_planlist, null);
        viewDialogrHomebbs.setContentView(dialogViewr);
        viewDialogrHomebbs.getWindow().setLayout(-1, -1);
        viewDialogrHomebbs.show();
        list_planbb = (ListView) viewDialogrHomebbs.findViewById(R.id.list_plan);
        TextView txtHeaderDTH = (TextView) viewDialogrHomebbs.findViewById(R.id.txtHeaderDTH);
        System.out.println("selection is: " + temp);
        txtHeaderDTH.setText(selectedoperatorname + " Plan list");

        planListDTHbb.clear();
        // the plans are fetched off the UI thread and listed once they are in
        new Thread() {
            public void run() {
                final List<PlanListBean> fetched = new ArrayList<PlanListBean>();
                try {
                    String URL = "";
                    String parameter = "";

                    URL = "http://recharge-api.example/ReCharge/APIAndroid.aspx";

                    parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
                    parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
                    parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
                    parameter = parameter.replaceAll("<comm>", "DSN");
                    parameter = parameter.replaceAll("<serviceid>", temp);

                    // the parameters carry the pin, so only the address is logged
                    System.out.println("url==" + URL);
                    String schmenm = CustomHttpClient.executeHttpGet(URL + parameter);
                    System.out.println("dth==" + schmenm);
                    String[] arr = schmenm.split("#");
                    for (int i = 0; i < arr.length - 1; i++) {
                        String[] SchemeAmt = null;
                        String AmountScheme = "";
                        String OfferNameScheme = "";

                        String name = arr[i].substring(0, arr[i].indexOf(",")).trim();
                        String amt = arr[i].substring(arr[i].indexOf(",") + 1, arr[i].length()).trim();
                        SchemeAmt = amt.replaceAll("", "").split(",");
                        System.out.println("Amount: " + SchemeAmt[0] + ", OfferName:" + SchemeAmt[1]);
                        AmountScheme = SchemeAmt[0];
                        OfferNameScheme = SchemeAmt[1];

                        PlanListBean plb = new PlanListBean();
                        plb.setSname(name);
                        plb.setSamount(AmountScheme);
                        plb.setSoffer(OfferNameScheme);
                        fetched.add(plb);
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                    fetched.clear();
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        planListDTHbb.addAll(fetched);
                        adapterPlanListbb.notifyDataSetChanged();
                    }
                });
            }
        }.start();

        adapterPlanListbb = new DthBookPlanListAdapter(this, planListDTHbb);
        list_planbb.setAdapter(adapterPlanListbb);
        adapterPlanListbb.notifyDataSetChanged();
        // ListItem click LISTENER
        list_planbb.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                dialogBookFormbbs = new Dialog(BaseActivity.this);
                dialogBookFormbbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialogBookFormbbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.dth_request, null);
                dialogBookFormbbs.setContentView(dialogView);
                dialogBookFormbbs.getWindow().setLayout(-1, -1);
                dialogBookFormbbs.show();

                final EditText edtDTHbookProvider = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookProvider);
                final EditText edtDTHbookSchemeName = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookSchemeName);
                final EditText edtDTHbookAmt = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAmt);
                final EditText edtDTHbookOfferName = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookOfferName);
                final EditText edtDTHbookName = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookName);
                final EditText edtDTHbookMobile = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookMobile);
                final EditText edtDTHbookAltMobile = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookAltMobile);
                final EditText edtDTHbookAddress = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAddress);
                final EditText edtDTHbookPincode = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookPincode);
                edtDTHbookDOBbb = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookDOB);
                Button BTN_DTHBOOK_REQUEST = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_REQUEST);
                Button BTN_DTHBOOK_CANCEL = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_CANCEL);

                final String scheme_offer_name = planListDTHbb.get(position).getSname();
                final String scheme_price = planListDTHbb.get(position).getSamount();
                final String scheme_offer_desc = planListDTHbb.get(position).getSoffer();
                System.out.println("offer name is ==> " + scheme_offer_name);
                System.out.println("offer price is ==> " + scheme_price);
                System.out.println("offer desc. is ==> " + scheme_offer_desc);

                SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
                String getOperator = shareprefs.getString("operator", "");
                System.out.println("Operator. is ==> " + getOperator);

                edtDTHbookProvider.setText("" + getOperator);
                edtDTHbookSchemeName.setText("" + scheme_offer_name);
                edtDTHbookAmt.setText("" + scheme_price);
                edtDTHbookOfferName.setText("" + scheme_offer_desc);

                // get the current date
                final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
                pYear = cal.get(Calendar.YEAR);
                pMonth = cal.get(Calendar.MONTH);
                pDay = cal.get(Calendar.DAY_OF_MONTH);

                edtDTHbookDOBbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        showDialog(1);
                    }
                });
                final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String date = df.format(Calendar.getInstance().getTime());
                System.out.println("start DTTTTT" + date);
                edtDTHbookDOBbb.setText("" + date);
                BTN_DTHBOOK_REQUEST.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String namedth = edtDTHbookName.getText().toString().trim();
                        final String mobdth = edtDTHbookMobile.getText().toString().trim();
                        final String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
                        final String amount = edtDTHbookAmt.getText().toString().trim();
                        final String offer = edtDTHbookOfferName.getText().toString().trim();
                        final String adddth = edtDTHbookAddress.getText().toString().trim();
                        final String pincode = edtDTHbookPincode.getText().toString().trim();
                        final String dthScheme = edtDTHbookSchemeName.getText().toString().trim();
                        if (namedth.length() <= 1) {
                            Toast.makeText(BaseActivity.this, "Invalid Name.", Toast.LENGTH_LONG).show();
                        } else if (mobdth.length() != 10) {
                            Toast.makeText(BaseActivity.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
                        } else if (mobaltdth.length() != 10) {
                            Toast.makeText(BaseActivity.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
                        } else if (adddth.length() <= 3) {
                            Toast.makeText(BaseActivity.this, "Invalid Address.", Toast.LENGTH_LONG).show();
                        } else if (pincode.length() < 6) {
                            Toast.makeText(BaseActivity.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
                        } else {

                            final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");

                            new Thread() {
                                @Override
                                public void run() {
                                    Message grpresp = Message.obtain();
                                    String grptext;
                                    grpresp.what = 2;
                                    try {
                                        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                                                1);
                                        nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
                                        nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
                                        nameValuePairs.add(new BasicNameValuePair("ReqMobileno", mobdth));
                                        nameValuePairs.add(new BasicNameValuePair("AltMobileno", mobaltdth));
                                        nameValuePairs.add(new BasicNameValuePair("Name", namedth));
                                        nameValuePairs.add(new BasicNameValuePair("Address", adddth));
                                        nameValuePairs.add(new BasicNameValuePair("offerddetails", offer));
                                        nameValuePairs.add(new BasicNameValuePair("Amount", amount));
                                        nameValuePairs.add(new BasicNameValuePair("SchemeName", dthScheme));
                                        nameValuePairs.add(new BasicNameValuePair("Cmd", "DTHBook"));
                                        nameValuePairs.add(new BasicNameValuePair("ServiceId", temp));
                                        nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
                                        nameValuePairs.add(new BasicNameValuePair("pincode", pincode));
                                        grptext = CustomHttpClient.executeHttpPost("http://recharge-api.example/ReCharge/APIAndroid.aspx", nameValuePairs);
                                        System.out.println("url----" + grptext);
                                        Bundle b = new Bundle();
                                        b.putString("text", grptext);
                                        grpresp.setData(b);
                                    } catch (Exception ex) {
                                        grptext = "Error";
                                        Bundle b = new Bundle();
                                        b.putString("text", grptext);
                                        grpresp.setData(b);
                                        ex.printStackTrace();
                                    }
                                    grpmessageHandler2.sendMessage(grpresp);
                                }

                                private Handler grpmessageHandler2 = new Handler() {
                                    @Override
                                    public void handleMessage(Message grpmsg2) {
                                        super.handleMessage(grpmsg2);
                                        switch (grpmsg2.what) {
                                            case 2:
                                                String res = grpmsg2.getData().getString("text").trim();
                                                getInfoDialog(res);
                                                break;
                                        } // end switch (msg.what)
                                        progressDialog.dismiss();
                                        dialogBookFormbbs.dismiss();
                                    }// end handle message
                                };
                            }.start(); // Required to start Thread above

                        }
                    }
                });
                BTN_DTHBOOK_CANCEL.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialogBookFormbbs.dismiss();
                    }
                });

            }
        });

    }

    protected void geninfoMethod() {
        Dialog viewDialog = new Dialog(this);
        viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterop = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflaterop.inflate(R.layout.balancecode, null);
        viewDialog.setContentView(dialogView);
        viewDialog.getWindow().setLayout(-1, -1);
        viewDialog.show();
    }

    private void getRofferamountdth6b() {
        final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet("http://plans.example/MPLAN/Offer/dth6plan.html");
                    System.out.println("resp==" + resp);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }

            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            listrofferamthsixb.clear();
                            try {
                                if (!resp.equalsIgnoreCase("")) {
                                    JSONArray ja = new JSONArray(resp);
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jo = ja.getJSONObject(i);
                                        ModelAllrounderpacksix ma = new ModelAllrounderpacksix();
                                        ma.setMrp(jo.getString("mrp"));
                                        ma.setTalktime(jo.getString("talktime"));
                                        ma.setTariff(jo.getString("tariff"));
                                        listrofferamthsixb.add(ma);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                            break;
                    } // end switch (msg.what)
                }// end handle message
            };
        }.start(); // Required to start Thread above
    }

	private void getRofferamountdth12b() {
		final ProgressDialog progressDialog;
		progressDialog = new ProgressDialog(
				BaseActivity.this);
		progressDialog
		.setIcon(
				R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");

		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2;
			String resp = "";
			Message grpresp = Message.obtain();

			{
				// runs on the UI thread once the download thread has finished
				grpmessageHandler2 = new Handler() {
					@Override
					public void handleMessage(Message grpmsg2) {
						super.handleMessage(grpmsg2);
						switch (grpmsg2.what) {

						case 2:
						{
							listrofferamthtwelveb.clear();
							try {

								if (!resp.equalsIgnoreCase("")) {
									JSONArray ja = new JSONArray(resp);
									for (int i = 0; i < ja.length(); i++) {
										JSONObject jo = ja.getJSONObject(i);
										ModelAllrounderpacktwelve ma = new ModelAllrounderpacktwelve();

										ma.setMrp(jo.getString("mrp"));
										ma.setTalktime(jo.getString("talktime"));
										ma.setTariff(jo.getString("tariff"));
										listrofferamthtwelveb.add(ma);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							progressDialog.dismiss();
						}
						break;
						default: break;
						}

					};

				};

			}

			public void run() {
				try {
					grpresp.what = 2;
					resp = CustomHttpClient
							.executeHttpGet("http://plans.example/MPLAN/Offer/dth12plan.html");
					System.out.println("resp==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp = "";
				}
				grpmessageHandler2.sendMessage(grpresp);
			}

		}.start();

	}




	protected void Reports() {

		Dialog dialogReports = new Dialog(this);
		dialogReports.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) BaseActivity.this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.activity_reports,
				null);

		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		RelativeLayout relDailyStatement = (RelativeLayout) dialogReports
				.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relCommisionReport);
		RelativeLayout relCommisionReportrecharge = (RelativeLayout) dialogReports
				.findViewById(R.id.relCommisionReportrecharge);



		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener() {



			public void onClick(View v) {
				final Dialog dialog = new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
				edtStartDT = (EditText) dialog.findViewById(R.id.edtStartDT);
				Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);

				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				Calendar calendar = Calendar.getInstance();
				mYear = calendar.get(Calendar.YEAR);
				mMonth = calendar.get(Calendar.MONTH);
				mDay = calendar.get(Calendar.DAY_OF_MONTH);
				edtStartDT.setText(new StringBuilder().append(arrMonth[mMonth]).append("-")
				.append(arrDay[mDay - 1]).append("-").append(mYear));



				edtStartDT.setOnClickListener(new View.OnClickListener() {

					@SuppressWarnings("deprecation")
					public void onClick(View v) {
						DatePickerDialog dialog = new DatePickerDialog(BaseActivity.this,
								datePickerListener, mYear, mMonth, mDay);

						dialog.show();

					}

				});

				btnSubmit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");

						String dtt = edtStartDT.getText().toString().trim();
						if(dtt.length()!=10)
						{
							Toast.makeText(BaseActivity.this, "Invalid Date.", Toast.LENGTH_LONG).show();
						}
						else
						{

							String url1 = "http://api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";

							url1 = url1.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
							url1 = url1.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
							url1 += "&balance=";
							url1 = url1.replaceAll("<dt1>", dtt);
							final String fnlurl = url1;

							final ProgressDialog progressDialog;
							progressDialog = ProgressDialog.show(BaseActivity.this,
									"Sending Request!!!", "Please Wait...");
							new Thread() {
								private Handler grpmessageHandler2;
								private String netres = "";
								private boolean netfailed = false;
								Message grpresp = Message.obtain();

								{
									grpmessageHandler2 = new Handler() {
										@Override
										public void handleMessage(Message grpmsg2) {
											super.handleMessage(grpmsg2);
											switch (grpmsg2.what) {
												case 2: {
													String res = "";
													try {
														res = netres;
														System.out.println(res);
													} catch (Exception e) {

														e.printStackTrace();
													}

													String result1 = "";
													String msg1 = "";
													String data1 = "";
													double totalrech = 0, totalcomm = 0;

													double temp1 = 0, temp2 = 0;

													List<String> detaillist = new ArrayList<String>();
													if (res != null && !res.equals("")) {

														try {

															res = "[" + res + "]";
															JSONArray ja = new JSONArray(res);

															for (int i = 0; i < ja.length(); i++) {
																JSONObject jo = ja.getJSONObject(i);
																result1 = jo.getString("Status").trim();
																msg1 = jo.getString("Message").trim();
																data1 = jo.getString("Data").trim();
															}

															if(result1.equalsIgnoreCase("True")) {
																detaillist.clear();

																JSONArray ja1 = new JSONArray(data1);
																for (int i = 0; i < ja1.length(); i++) {
																	JSONObject jo1 = ja1.getJSONObject(i);
																	StringBuilder sb=new StringBuilder();
																	String ServiceName = jo1
																	.getString("ServiceName").trim();
																	String RechargeAmount = jo1
																	.getString("RechargeAmount").trim();
																	String Commission = jo1
																	.getString("Commission").trim();

																	try{
																		if(RechargeAmount.length()>0)
																		{
																			temp1=Double.parseDouble(RechargeAmount);
																			totalrech += temp1;
																		}
																		if(Commission.length()>0)
																		{
																			temp2=Double.parseDouble(Commission);
																			totalcomm += temp2;
																		}

																	}catch (Exception e) {}

																	sb.append("ServiceName : " + ServiceName.trim());
																	sb.append("\nRechargeAmount : Rs." + RechargeAmount.trim());
																	sb.append("\nCommission : Rs." + Commission.trim());

																	detaillist.add(sb.toString());
																}

															}else {
																detaillist.clear();
																Toast.makeText(BaseActivity.this,
																new StringBuilder().append(msg1).toString(),
																Toast.LENGTH_LONG).show();
															}
														} catch (Exception e) {
															detaillist.clear();
														}


													}

													if (detaillist.size() <= 0) {
														getInfoDialog(netfailed ? "Error in sending request." : "Commission Report not available.");
													}

													textttlrechamt.setText("Total Recharge Amount : Rs." + totalrech);
													textttlcommamt.setText("Total Commission Amount : Rs." + totalcomm);

													ArrayAdapter<String> adapter = new ArrayAdapter<String>(
													BaseActivity.this, R.layout.crdrrow,
													detaillist);

													ListViewcrdr.setAdapter(adapter);
													adapter.notifyDataSetChanged();

													progressDialog.dismiss();

												}
												break;
												default:
													break;
											}

										}

									};

								}

								public void run() {
									try {
										netres = CustomHttpClient.executeHttpGet(fnlurl);
									} catch (Exception e) {
										e.printStackTrace();
										netfailed = true;
									}
									// short pause before handing the reply to the UI thread
									int waited = 0;
									while (waited < 300) {
										try {
											sleep(100);
											waited += 100;
										} catch (InterruptedException e) {
											e.printStackTrace();
											break;
										}
									}

									grpresp.what = 2;
									String grptext = "done";

									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									grpmessageHandler2.sendMessage(grpresp);
								}
							}.start();

						}

					}});

				dialog.show(); }});



		relCommisionReport.setOnClickListener(new View.OnClickListener() {



			public void onClick(View v) {
				final Dialog dialog = new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);


				String url1 = "http://api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";

				url1 = url1.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
				url1 = url1.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				url1 += "&balance=";
				final String fnlurl = url1;
				final ProgressDialog progressDialog;
				progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!",
						"Please Wait...");
				new Thread() {
					private Handler grpmessageHandler2;
					private String netres = "";
					private boolean netfailed = false;
					Message grpresp = Message.obtain();

					{
						grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
									case 2: {
										String res = "";
										try {
											res = netres;
											System.out.println(res);
										} catch (Exception e) {

											e.printStackTrace();
										}

										String result1 = "";
										String msg1 = "";
										String data1 = "";

										List<String> detaillist = new ArrayList<String>();
										if (res != null && !res.equals("")) {


											try {

												res = "[" + res + "]";
												JSONArray ja = new JSONArray(res);

												for (int i = 0; i < ja.length(); i++) {
													JSONObject jo = ja.getJSONObject(i);
													result1 = jo.getString("Status").trim();
													msg1 = jo.getString("Message").trim();
													data1 = jo.getString("Data").trim();
												}

												if(result1.equalsIgnoreCase("True")) {
													detaillist.clear();

													JSONArray ja1 = new JSONArray(data1);
													for (int i = 0; i < ja1.length(); i++) {
														JSONObject jo1 = ja1.getJSONObject(i);
														String ServiceName = jo1
														.getString("ServiceName").trim();
														String Commission = jo1
														.getString("Commission").trim();

														detaillist.add(ServiceName.trim() + " (" + Commission.trim()+" %)" );
													}

												}else {
													detaillist.clear();
													Toast.makeText(BaseActivity.this,
													new StringBuilder().append(msg1).toString(),
													Toast.LENGTH_LONG).show();
												}
											} catch (Exception e) {
												detaillist.clear();
											}


										}

										if (detaillist.size() <= 0) {
											getInfoDialog(netfailed ? "Error in sending request." : "Commission Report not available.");
										}

										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										BaseActivity.this, R.layout.crdrrow,
										detaillist);

										ListViewcrdr.setAdapter(adapter);
										adapter.notifyDataSetChanged();

										progressDialog.dismiss();

									}
									break;
									default:
										break;
								}

							}

						};

					}

					public void run() {
						try {
							netres = CustomHttpClient.executeHttpGet(fnlurl);
						} catch (Exception e) {
							e.printStackTrace();
							netfailed = true;
						}
						// short pause before handing the reply to the UI thread
						int waited = 0;
						while (waited < 300) {
							try {
								sleep(100);
								waited += 100;
							} catch (InterruptedException e) {
								e.printStackTrace();
								break;
							}
						}

						grpresp.what = 2;
						String grptext = "done";

						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();

				dialog.show(); }});
		relCreditReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						CreditReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relDebitReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DebitReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relRrfundReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						RefundReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		dialogReports.show();

	}

	private void showChildList()
	{
		String URL33 = new String(
		"http://api.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String(
		"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
		AppUtils.RECHARGE_REQUEST_MOBILENO);
		chldlist.clear();
		try {
			this.doRequestChild(URL33 + parameter33);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	
	private void doRequestChild(final String message)throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		Thread startSendingFBPost = new Thread() {
			private String netres = "";

			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}

				int count = 0;
				while (count < 300) {
					try {
						sleep(100);

						count =count + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String text232 = "done";
				Bundle b = new Bundle();
				b.putString("text", text232);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Created with the thread object, so it runs on the calling (UI) thread's looper
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2:

						chldlist.clear();
						try {
							String res = netres;
							System.out.println("res=="+res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length=="+charr.length);
								
								// Entries are "name,phone[,balance]"; the last '#' segment is skipped
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									}
									else if(charr22.length==2)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
								


							}
						
													
						} catch (Exception e) {
							e.printStackTrace();
						}


						progressDialog.dismiss();
						
						if(chldlist.size()>0)
						{
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean n1,ChildNameBean n2)
								{
									return(n1.getName1().compareToIgnoreCase(n2.getName1()));
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							ListView ListView01 = (ListView) dialog.findViewById(R.id.ListView01);
							EditText EditText01 = (EditText) dialog.findViewById(R.id.EditText01);

							final TansAdapter2 adapter22 = new TansAdapter2(BaseActivity.this,chldlist,chldlist,dialog);
							ListView01.setAdapter(adapter22);
								
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									adapter22.getFilter().filter(s);
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start,
										int count, int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});	
							dialog.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						


						break;

					default:
						break;
					}
				}
			};
		};
		startSendingFBPost.start();
	}
	
	private void showChildListpy() {
		String URL33=new String("http://topup.example/Api/APIAndroid.aspx");
		
		
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID"); 
		
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		
		System.out.println(URL33);	
		chldlist.clear();
		try{
			doRequestChildpy(URL33+parameter33);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private void doRequestChildpy(final String message)throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		Thread startSendingFBPost = new Thread() {
			private String netres = "";

			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}

				int count = 0;
				while (count < 300) {
					try {
						sleep(100);

						count =count + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String text232 = "done";
				Bundle b = new Bundle();
				b.putString("text", text232);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Created with the thread object, so it runs on the calling (UI) thread's looper
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2:

						chldlist.clear();
						try {
							String res = netres;
							System.out.println("res=="+res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length=="+charr.length);
								
								// Entries are "name,phone[,balance]"; the last '#' segment is skipped
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									}
									else if(charr22.length==2)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
								


							}
						
													
						} catch (Exception e) {
							e.printStackTrace();
						}


						progressDialog.dismiss();
						
						if(chldlist.size()>0)
						{
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean n1,ChildNameBean n2)
								{
									return(n1.getName1().compareToIgnoreCase(n2.getName1()));
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							ListView ListView01 = (ListView) dialog.findViewById(R.id.ListView01);
							EditText EditText01 = (EditText) dialog.findViewById(R.id.EditText01);

							final TansAdapter2py adapter22 = new TansAdapter2py(BaseActivity.this,chldlist,chldlist,dialog);
							ListView01.setAdapter(adapter22);
								
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									adapter22.getFilter().filter(s);
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start,
										int count, int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});	
							dialog.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						


						break;

					default:
						break;
					}
				}
			};
		};
		startSendingFBPost.start();
	}

	private void getPaymentDialog1(String mob11) {
		final String mob=mob11; 
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters3 = new InputFilter[1];
		filters3[0] = new InputFilterMinMaxLength(0, 10);
		editText1.setFilters(filters3);
		editText1.setText(mob);
		imgView = getImgView();
		final TableRow tableRow1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();

			}
		});
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters2 = new InputFilter[1];
		filters2[0] = new InputFilterMinMaxLength(0, 8);
		editText2.setFilters(filters2);
		imgViewpy = getImgViewpy();
		final TableRow tableRow2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		tableRow2.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showChildListpy();

			}
		});


		myDialog.show();
	}

	private Dialog getMyDialogHomepay() {
		Dialog dialog = new Dialog(this);
		

		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		TextView textViewTitle = (TextView)dialog.findViewById(R.id.textViewtitle);
		textViewTitle.setText("Payment");

		
		textViewProvider = (TextView)dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		
		dialog.setCancelable(true);

		Button buttonOK = (Button)dialog.findViewById(R.id.BTN_OK);
			buttonOK.setText("Transfer");
		buttonOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
					String message = getCommandStringbbb(11,"TFR");	
					createConfirmDialogbbb(message, 11,"Payment Transfer");
				

				myDialog.dismiss();
			}
		});

		Button buttonCancel = (Button)dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setText("Revert");
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
					String message = getCommandStringbbb(12,"RET");	
					createConfirmDialogbbb(message, 12,"Payment Revert");
				

				myDialog.dismiss();
			}
		});

		return dialog;
	}

	private void masterDistributorForm(int indexx, final String menuname,final String code) {
		myDialog = getMyDialog(indexx,  menuname, code);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);
		
		final TableRow tableRow1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1.addView(editText1);
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters2 = new InputFilter[1];
		filters2[0] = new InputFilterMinMaxLength(0, 10);
		editText2.setFilters(filters2);
		
		final TableRow tableRow2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2.addView(editText2);

		myDialog.show();
	}

	protected void postPaidBookMethod()
	{
		
		final Dialog viewDialog112=new Dialog(this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialog112.show();
		
		final EditText edtpostname=(EditText) dialogView112.findViewById(R.id.edtpostname);
		final EditText edtpostmob=(EditText) dialogView112.findViewById(R.id.edtpostmob);
		final EditText edtpostaltmob=(EditText) dialogView112.findViewById(R.id.edtpostaltmob);
		final Spinner spinppprovider=(Spinner) dialogView112.findViewById(R.id.spinppprovider);
		final EditText edtpostamount=(EditText) dialogView112.findViewById(R.id.edtpostamount);
		final EditText edtpostaddress=(EditText) dialogView112.findViewById(R.id.edtpostaddress);
		final EditText edtpincode=(EditText) dialogView112.findViewById(R.id.edtpincode);
		
		final Button BTN_DTHreq=(Button) dialogView112.findViewById(R.id.BTN_DTHreq);
		final Button BTN_DTH_CANCEL=(Button) dialogView112.findViewById(R.id.BTN_DTH_CANCEL);
		
		listpostpaid.clear();
		// the providers are fetched off the UI thread and listed once they are in
		new Thread() {
			public void run() {
				final List<PostpaidBean> fetched = new ArrayList<PostpaidBean>();
				try
				{
					String URL=new String("http://topup.example/Service/APIAndroid.aspx");
					String parameter=new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
					parameter=parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter=parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter=parameter.replaceAll("<comm>", "PSM");
			
					System.out.println("url=="+URL);
			
					String dthnm=CustomHttpClient.executeHttpGet(URL+parameter);
					System.out.println("dth=="+dthnm);
					// Response holds "id,name" entries separated by '#'
					String[] arr=dthnm.split("#");
					for(int i=0;i<arr.length-1;i++)
					{
						String idd=arr[i].substring(0, arr[i].indexOf(",")).trim();
						String nmm=arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();
				
						PostpaidBean pb=new PostpaidBean();
				
						pb.setPid(idd);
						pb.setPname(nmm);
						fetched.add(pb);
			
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					fetched.clear();
				}
				runOnUiThread(new Runnable() {
					public void run() {
						listpostpaid.addAll(fetched);
						((PostpaidAdapter) spinppprovider.getAdapter()).notifyDataSetChanged();
					}
				});
			}
		}.start();
	
	PostpaidAdapter adapterPP = new PostpaidAdapter(BaseActivity.this,android.R.layout.simple_spinner_item, listpostpaid);
	spinppprovider.setAdapter(adapterPP);
	adapterPP.notifyDataSetChanged();	
	
		BTN_DTH_CANCEL.setOnClickListener(new OnClickListener() {

			public void onClick(View v) 
			{
				viewDialog112.dismiss();
			}
			
		});
		
		BTN_DTHreq.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				final String name=edtpostname.getText().toString().trim();
				final String mob=edtpostmob.getText().toString().trim();
				final String altmo=edtpostaltmob.getText().toString().trim();
				final String amount=edtpostamount.getText().toString().trim();
				final String add=edtpostaddress.getText().toString().trim();
				final String pincode=edtpincode.getText().toString().trim();
				
				if(name.length()<=1)
				{
					Toast.makeText(context11,"Invalid Name.",Toast.LENGTH_LONG).show();
				}
				else if(mob.length()!=10)
				{
					Toast.makeText(context11,"Invalid Mobile No.",Toast.LENGTH_LONG).show();	
				}
				else if(altmo.length()!=10)
				{
					Toast.makeText(context11,"Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();		
				}
				else if(amount.length()<=1)
				{
					Toast.makeText(context11,"Invalid Amount.",Toast.LENGTH_LONG).show();		
				}
				else if(add.length()<=3)
				{
					Toast.makeText(context11,"Invalid Address.",Toast.LENGTH_LONG).show();		
				}
				else if(pincode.length()<6)
				{
					Toast.makeText(context11,"Invalid Pincode.",Toast.LENGTH_LONG).show();		
				}
				else if(listpostpaid.size()<=0)
				{
					Toast.makeText(context11,"DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();	
				
				}
				else
				{
					int posspin=spinppprovider.getSelectedItemPosition();
					final String postpaidcode=listpostpaid.get(posspin).getPid();
					
					final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this,"Sending Request!!!","Please Wait...");

					Thread grpThread2 = new Thread() 
					{
			            private Handler grpmessageHandler2 = new Handler() 
			            {
			                   @Override
			                   public void handleMessage(Message grpmsg2)
							   {
			                           super.handleMessage(grpmsg2);
			                           switch(grpmsg2.what)
			                           {
			                             case 2:
							             String res=grpmsg2.getData().getString("text").trim();
			                       
			                             getInfoDialog(res);
			                        	  
							             	break;
			                          } 
			                         
			                          progressDialog.dismiss();
			                          viewDialog112.dismiss();
			                  }
			                   
			            };
			            public void run() 
			            {
							Message grpresp =Message.obtain();
			                grpresp.what=2;
			                String grptext;
			                try
			                {
			                       
									ArrayList<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>(1);
									
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));	
									nameValuePairs.add(new BasicNameValuePair("CustMobileno",mob));	
									nameValuePairs.add(new BasicNameValuePair("AltMobileno",altmo));
									nameValuePairs.add(new BasicNameValuePair("Name",name));
									nameValuePairs.add(new BasicNameValuePair("Address",add));
									nameValuePairs.add(new BasicNameValuePair("Amount",amount));
									nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd","PPBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId",postpaidcode));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));	
									nameValuePairs.add(new BasicNameValuePair("pincode",pincode));	
										
																		
									grptext =CustomHttpClient.executeHttpPost("http://topup.example/Service/APIAndroid.aspx", nameValuePairs);

									Bundle b=new Bundle();
					                b.putString("text",grptext);
					                grpresp.setData(b);

							    }
			                    catch(Exception ex)
								{
			                           grptext="Error";
								       Bundle b=new Bundle();
							           b.putString("text",grptext);
							           grpresp.setData(b);                 
							           ex.printStackTrace();
							           
			                    }
			                    grpmessageHandler2.sendMessage(grpresp);                
			               }
			           };
			           grpThread2.start();  
					}	
				}
			});
	}

	
	protected void AboutusMethod()
	{
		final Dialog viewDialog222=new Dialog(this);
		viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = lin1.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialog222.show();
	}

	
	protected void methodOperatorSelect(String menuname, final int indexx, String code)
	{
		viewDialogr=new Dialog(context11);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater linr = (LayoutInflater)context11.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linr.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		
		viewDialogr.show();
	
		
		final TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView) dialogViewr.findViewById(R.id.gridoperator);
		
		LinearLayout linlaydthcode=(LinearLayout) dialogViewr.findViewById(R.id.linlaydthcode);
		
		
		txtmenu.setText(""+menuname);
		
	switch(indexx)
	{
		case 1:
			{
				menuItemsoperator=mobileProviderArray;
				mThumbIdsfinaloperator=mobileProviderArrayImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		case 2:
			{
				linlaydthcode.setVisibility(View.VISIBLE);
				
				menuItemsoperator=dthProviders;
				mThumbIdsfinaloperator=dthProvidersImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;

		case 3:
			{
				menuItemsoperator=postpaidProviderArray;
				mThumbIdsfinaloperator=postpaidProviderArrayImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		case 4:
			{
				menuItemsoperator=stvProviders;
				mThumbIdsfinaloperator=stvProvidersImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		default:
			break;
	}
		MenuArrayAdapter maarech=new MenuArrayAdapter(context11,menuItemsoperator,mThumbIdsfinaloperator,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		
		gridmenuop.setOnItemClickListener(new OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				selectedoperatorname=menuItemsoperator[position];
				
				System.out.println("Select Operator is: "+selectedoperatorname);
			
				switch(indexx)
				{
					case 1:
					{
						selectedoperatorshortcd=mobileProviderArray[position];
						final String		selectedoperatorplan=mobileProviderArraySimpleb[position];
						final	String		selectedoperatorroffer=mobileProviderArrayRofferb[position];
						
						System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
						
						if(selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack"))
						{
							methodallrounderbb(indexx, menuname, code);
						}
						
						else
						{
							getMobileDialog(selectedoperatorname, indexx, selectedoperatorplan, selectedoperatorroffer, menuname, code);
						}

					}
					break;
					
					case 2:
					{
						selectedoperatorshortcd=dthProviders[position];
						final String		selectedoperatorinfodth=dthProvidersInfob[position];
						final String		selectedoperatorplandth=dthProvidersPlansb[position];
						
						if(selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan"))
						{
							methodallrounder6dthb(indexx, menuname, code);
						}
						else if(selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan"))
						{
							methodallrounder12dthb(indexx, menuname, code);
						}
						else
						{
							getDTHDialog(selectedoperatorname, indexx, selectedoperatorinfodth, selectedoperatorplandth, menuname, code);
						}
		
					}
					break;

					case 3:
					{
						selectedoperatorshortcd=postpaidProviderArray[position];
						getPPDialog(selectedoperatorname, indexx, menuname, code);
					}
					break;
					
					case 4:
					{
						selectedoperatorshortcd=stvProviders[position];
						final String			selectedoperatorplanss=stvProviderArraySimpleb[position];
					
						getSTVDialog(selectedoperatorname, indexx, selectedoperatorplanss, menuname, code);
					}
					break;
					
					default:
						break;
				}
			}		
		});
	}
	
	protected void methodallrounder12dthb(final int indexx, String menuname, String code)
	{
		final Dialog viewDialogrHome1=new Dialog(BaseActivity.this);
		viewDialogrHome1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater linr = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linr.inflate(R.layout.home_grid, null);
		viewDialogrHome1.setContentView(dialogViewr);
		viewDialogrHome1.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialogrHome1.show();

		final TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView) dialogViewr.findViewById(R.id.gridoperator);
		
		txtmenu.setText("12 Month Plan");
		final String[] menuItemsoperatorHome1={"AirtelDTH","DishTV","TataSky","VideoconD2H"};
		final Integer[] mThumbIdsfinaloperator1={R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};
				
		MenuArrayAdapter maarech=new MenuArrayAdapter(BaseActivity.this,menuItemsoperatorHome1,mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
			  
			
		gridmenuop.setOnItemClickListener(new OnItemClickListener() 
		{
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
		{
				String selectedoperatornameHome1 = menuItemsoperatorHome1[position];		
				System.out.println("Select Operator is: "+selectedoperatornameHome1);
				
					getdthDialogHome12monthb(selectedoperatornameHome1, indexx, menuname, code);	
		}	
		});
	
	}
	
	protected void getdthDialogHome12monthb(String selectedoperatornameHome1, int indexx, String menuname, String code) 
	{
		Dialog dialog;
		if(listrofferamthtwelveb.size()>0)
		{
			List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<ModelAllrounderpacktwelve>();
			for(int i=0;i<listrofferamthtwelveb.size();i++)
			{
				ModelAllrounderpacktwelve mdsix=listrofferamthtwelveb.get(i);
				String opppp=mdsix.getTariff().trim();
				
				if(opppp.equalsIgnoreCase(selectedoperatornameHome1))
				{
					listrofferamthtwtt.add(mdsix);
				}
			}
			if(listrofferamthtwtt.size()>0)
			{
				dialog=new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.allrounderdialogdthsix);
				dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
				
				TextView textoperator=(TextView) dialog.findViewById(R.id.textoperator);
				textoperator.setText(selectedoperatornameHome1);
				
				dialog.setCancelable(false);
				final EditText edtallrmobile=(EditText) dialog.findViewById(R.id.edtallrmobile);
				
				ListView lvallrounder=(ListView) dialog.findViewById(R.id.lvallrounder);
				final Spinner spinamount=(Spinner) dialog.findViewById(R.id.spinamount);
				
				AmountAdaptertwelveb adapter = new AmountAdaptertwelveb(BaseActivity.this, R.layout.spinner,listrofferamthtwtt);
				spinamount.setAdapter(adapter);
				adapter.notifyDataSetChanged();
	            
				AmountAdapteralltwelveb adapterall=new AmountAdapteralltwelveb(BaseActivity.this,listrofferamthtwtt);
				lvallrounder.setAdapter(adapterall);
				adapterall.notifyDataSetChanged();
				
				Button btn_frgtsubmit=(Button) dialog.findViewById(R.id.btn_frgtsubmit);
				Button btn_frgtcancel=(Button) dialog.findViewById(R.id.btn_frgtcancel);
				
				btn_frgtsubmit.setOnClickListener(new OnClickListener() 
				{
					public void onClick(View v) 
					{
						final String mobb=edtallrmobile.getText().toString().trim();
						if(mobb.length()<=4)
						{
							Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();
						}
						else
						{
							int poss=spinamount.getSelectedItemPosition();
					
							final String amoString=listrofferamthtwtt.get(poss).getMrp().trim();
									
							final String command="DTH "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
							
							dialog.dismiss();
							createConfirmDialogbbb(command, indexx, menuname);
						}
					}
				});
				btn_frgtcancel.setOnClickListener(new OnClickListener() 
				{
					public void onClick(View v) 
					{
						dialog.dismiss();
					}
				});
				dialog.show();
				
			}
			else
			{
				Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
			} 
				
		}
		else
		{
			Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
		
		}
	}

	protected  void methodallrounder6dthb(final int indexx, final String menuname, final String code)
	{
		final Dialog viewDialogrHome=new Dialog(BaseActivity.this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linrHome = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linrHome.inflate(R.layout.home_grid, null, false);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("6 Month Plan");

		final String menuItemsoperatorHome1[] = {"AirtelDTH", "DishTV", "TataSky","VideoconD2H",};

		Integer mThumbIdsfinaloperator1[] = { R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivity.this, menuItemsoperatorHome1, mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final String selectedoperatornameHome1=menuItemsoperatorHome1[position];

				System.out.println("Select Operator is: "+selectedoperatornameHome);
				getdthDialogHome6monthb(selectedoperatornameHome1,indexx,menuname,code);
			}
		});
	}

	protected void getdthDialogHome6monthb(final String selectedoperatornameHome1, final int indexx, final String menuname, String msgs) {

		if(listrofferamthsixb.size()>0){//6 month plans add

			final List<ModelAllrounderpacksix> listrofferamthsixtt=new ArrayList<>();

			for(int i=0;i<listrofferamthsixb.size();i++){
				ModelAllrounderpacksix mdsix=listrofferamthsixb.get(i);

				String opppp=mdsix.getTariff().trim();
				if(opppp.equalsIgnoreCase(selectedoperatornameHome1)){
					listrofferamthsixtt.add(mdsix);
				}
			}
			if(listrofferamthsixtt.size()>0){
				final Dialog dialog2 = new Dialog(BaseActivity.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.allrounderdialogdthsix);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
				textoperator.setText(selectedoperatornameHome1);
				dialog2.setCancelable(false);
				final EditText edtallrmobile = (EditText) dialog2.findViewById(R.id.edtallrmobile);

				final ListView lvallrounder=(ListView)dialog2.findViewById(R.id.lvallrounder);

				final Spinner spinamount=(Spinner)dialog2.findViewById(R.id.spinamount);

				AmountAdaptersixb adapter2=new AmountAdaptersixb(BaseActivity.this, R.layout.spinner , listrofferamthsixtt);
				spinamount.setAdapter(adapter2);
				adapter2.notifyDataSetChanged();

				AmountAdapterallsixb adapter3=new AmountAdapterallsixb(BaseActivity.this, listrofferamthsixtt);
				lvallrounder.setAdapter(adapter3);
				adapter3.notifyDataSetChanged();

				Button btn_frgtsubmit  = (Button)dialog2.findViewById(R.id.btn_frgtsubmit);
				Button btn_frgtcancel  = (Button)dialog2.findViewById(R.id.btn_frgtcancel);


				btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String mobb=edtallrmobile.getText().toString().trim();
						if(mobb.length()<=4){
							Toast.makeText(BaseActivity.this,"Invalid Customer Id",Toast.LENGTH_LONG).show();
						}else{

							int poss=spinamount.getSelectedItemPosition();
							String amoString=listrofferamthsixtt.get(poss).getMrp().trim();

							final String command="DTH"+" "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
							dialog2.dismiss();
							createConfirmDialogbbb(command,indexx,menuname);
						}
					}
				});

				btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog2.dismiss();
					}
				});

				dialog2.show();
			}else{
				Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
		}
	}
	//all rounder mobile plans
	protected void methodallrounderbb(final int indexx, final String menuname, final String code) {
		final Dialog viewDialogrHome=new Dialog(BaseActivity.this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linrHome = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linrHome.inflate(R.layout.home_grid, null, false);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("All Rounder Pack");

		final String menuItemsoperatorHome1[] = {"Vodafone", "Idea","Airtel"};
		Integer mThumbIdsfinaloperator1[] = {R.drawable.vodafon_rgh, R.drawable.idea_logo,R.drawable.airtel_rgh};

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivity.this, menuItemsoperatorHome1, mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final String selectedoperatornameHome1=menuItemsoperatorHome1[position];

				System.out.println("Select Operator is: "+selectedoperatornameHome);
				getMobileDialogHomeAllrounderbb(selectedoperatornameHome1,indexx,menuname,code);
			}
		});
	}

	protected void getMobileDialogHomeAllrounderbb(final String selectedoperatornameHome1, final int indexx, final String menuname,String res){
		if(listrofferamthbb.size()>0){
			final Dialog dialog2 = new Dialog(BaseActivity.this);
			dialog2.getWindow();
			dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog2.setContentView(R.layout.allrounderdialog);
			dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
			TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
			textoperator.setText(selectedoperatornameHome1);
			dialog2.setCancelable(false);
			final EditText edtallrmobile = (EditText) dialog2.findViewById(R.id.edtallrmobile);

			final ListView lvallrounder=(ListView)dialog2.findViewById(R.id.lvallrounder);

			final Spinner spinamount=(Spinner)dialog2.findViewById(R.id.spinamount);

			AmountAdapterbb adapter2=new AmountAdapterbb(BaseActivity.this, R.layout.spinner , listrofferamthbb);
			spinamount.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();

			AmountAdapterallbb adapter3=new AmountAdapterallbb(BaseActivity.this, listrofferamthbb);
			lvallrounder.setAdapter(adapter3);
			adapter3.notifyDataSetChanged();

			Button btn_frgtsubmit  = (Button)dialog2.findViewById(R.id.btn_frgtsubmit);
			Button btn_frgtcancel  = (Button)dialog2.findViewById(R.id.btn_frgtcancel);

			btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String mobb=edtallrmobile.getText().toString().trim();
					if(mobb.length()!=10){
						Toast.makeText(BaseActivity.this,"Invalid Mobile No",Toast.LENGTH_LONG).show();
					}else{

						int poss=spinamount.getSelectedItemPosition();
						String amoString=listrofferamthbb.get(poss).getMrp().trim();

						final String command="Rr"+" "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
						dialog2.dismiss();
						createConfirmDialogbbb(command,indexx,menuname);
					}
				}
			});

			btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});

			dialog2.show();
		}else{
			Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
		}

	}

	//bank details
	protected void bankMethod(){
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.bankdetails, null, false);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);

	}

	//payment request form
	protected void payReqMethod(){
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null, false);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);

		final Spinner spinbanknam=(Spinner)dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank=(EditText)dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno=(EditText)dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref=(EditText)dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype=(Spinner)dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt=(EditText)dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark=(EditText)dialogView112.findViewById(R.id.edtprremark);
		final TextView textutrref=(TextView)dialogView112.findViewById(R.id.textutrref);

		Button BTN_OK111 = (Button)dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111  = (Button)dialogView112.findViewById(R.id.BTN_CANCEL111);

		listdp.clear();

		// the banks are fetched off the UI thread and listed once they are in
		new Thread() {
			public void run() {
				final List<DthPayBean> fetched = new ArrayList<DthPayBean>();
				try{
					String URL = new String("http://topup-api.example/ReCharge/APIAndroid.aspx");
					String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
					parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<comm>","BNM");
					System.out.println("url=="+URL);

					String dthnm=CustomHttpClient.executeHttpGet(URL+parameter);
					System.out.println("dth=="+dthnm);
					// response entries are "id,name" separated by '#'
					String arr[]=dthnm.split("#");
					for(int i=0;i<arr.length-1;i++){
						String idd=arr[i].substring(0,arr[i].indexOf(",")).trim();
						String nmm=arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();

						DthPayBean dpb=new DthPayBean();
						dpb.setDpid(idd);
						dpb.setDpname(nmm);
						fetched.add(dpb);
					}
				}catch(Exception exm){exm.printStackTrace();
				fetched.clear();
				}
				runOnUiThread(new Runnable() {
					public void run() {
						listdp.addAll(fetched);
						((DthPayAdapter) spinbanknam.getAdapter()).notifyDataSetChanged();
						// laid out at once, so that the pay type's listener finds a bank selected
						spinbanknam.setSelection(0, false);
					}
				});
			}
		}.start();

		DthPayAdapter adapteroper=new DthPayAdapter(BaseActivity.this, R.layout.spinner , listdp);
		spinbanknam.setAdapter(adapteroper);
		adapteroper.notifyDataSetChanged();

		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(listdp.size()>0){
					int poss=spinprpaytype.getSelectedItemPosition();

					if(poss==0||poss==5){
						String pbnm=listdp.get(arg2).getDpname().trim();
						if(pbnm.contains("-")){
							String bnk=pbnm.substring(0,pbnm.lastIndexOf("-")).trim();
							String acc=pbnm.substring(pbnm.lastIndexOf("-")+1,pbnm.length()).trim();

							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);

						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}else{
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(arg2==0||arg2==5){
					if(listdp.size()>0){
						int poss=spinbanknam.getSelectedItemPosition();
						String pbnm=listdp.get(poss).getDpname().trim();

						if(pbnm.contains("-")){
							String bnk=pbnm.substring(0,pbnm.lastIndexOf("-")).trim();
							String acc=pbnm.substring(pbnm.lastIndexOf("-")+1,pbnm.length()).trim();

							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);

						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
					}

					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}else{
					edtprbank.setText("");
					edtpraccno.setText("");

					textutrref.setText("UTR/REF");
					edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		BTN_OK111.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String bnk=edtprbank.getText().toString().trim();
				String acno=edtpraccno.getText().toString().trim();
				String ref=edtprutrref.getText().toString().trim();
				String amnt=edtpramnt.getText().toString().trim();
				String rem=edtprremark.getText().toString().trim();
				String ptyp=spinprpaytype.getSelectedItem().toString().trim();
				if(amnt.length()<=0){
					Toast.makeText(context11,"Please enter valid Amount.",Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(amnt)<=0){
					Toast.makeText(context11,"Amount should not be less then 0.",Toast.LENGTH_LONG).show();
				}else if(bnk.length()<=1){
					Toast.makeText(context11,"Please enter valid Bank Name.",Toast.LENGTH_LONG).show();
				}else if(ref.length()<=1){
					Toast.makeText(context11,"Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
				}else if(acno.length()<=1){
					Toast.makeText(context11,"Please enter valid Account No.",Toast.LENGTH_LONG).show();
				}else{
					if(rem.length()<=0){
						rem="NA";
					}

					if(listdp.size()<=0){
						Toast.makeText(context11,"Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					}else{
						int poss=spinbanknam.getSelectedItemPosition();
						final String pbnm=listdp.get(poss).getDpname().trim();

						final String finalAmt = amnt;
						final String remak=rem;
						final ProgressDialog progressDialog2 = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");
						new Thread()  {
							public void run()  {
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext;
								try{
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd","PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", finalAmt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",acno));
									nameValuePairs.add(new BasicNameValuePair("TID",ref));
									nameValuePairs.add(new BasicNameValuePair("PType",ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",remak));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
									grptext = CustomHttpClient.executeHttpPost("http://topup-api.example/ReCharge/APIAndroid.aspx", nameValuePairs);

									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
								}catch(Exception exc){
									grptext = "Error";
									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									exc.printStackTrace();
								}
								grpmessageHandler2.sendMessage(grpresp);
							}
							//---------------It handles the server response on the UI thread -------------
							private Handler grpmessageHandler2 = new Handler() {
								public void handleMessage(Message grpmsg2){
									super.handleMessage(grpmsg2);
									String grpres;
									switch(grpmsg2.what)
									{
										case 2:
											grpres=grpmsg2.getData().getString("text").trim();
											getInfoDialog(grpres);
											break;
									}
									progressDialog2.dismiss();
									viewDialog112.dismiss();
								}
							};
						}.start();
					}
				}
			}
		});
	}

	  
	  private void changePinDialog(int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 4)} );
		  editText1.setHint("Old Pin");
		  tableRow1.addView(editText1);
		  editText2=getEditText2();
		  editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 4)} );
		  editText2.setHint("New Pin");
		  TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		  tableRow2.addView(editText2);
		  myDialog.show();
	  }

	  private void getDTHDialog(String selectedoperatorname,int indexx,String selectedoperatorinfodth,String selectedoperatorplandth,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  editText1=getEditText1();
		  myDialog.setCancelable(true);
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 16)});
		  imgView=getImgView();
		
		  	TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  	editText1.setHint("Customer Id");
			tableRow1.addView(editText1);		
			tableRow1.addView(imgView);
			
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
				}
			});
			
			final CheckBox checkBoxautoroffer=(CheckBox)myDialog.findViewById(R.id.checkBoxautoroffer);
			checkBoxautoroffer.setText("Auto Check Customer Info");
			
			if(!selectedoperatorinfodth.equalsIgnoreCase("")&&!selectedoperatorname.equalsIgnoreCase("VideoconD2H")){
				SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
				checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(atoroff);
			}
			else
			{
	    		checkBoxautoroffer.setVisibility(View.GONE);
			}
			checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					boolean setch=checkBoxautoroffer.isChecked();
					
					SharedPreferences sharedPrefsdd1=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
					SharedPreferences.Editor editor = sharedPrefsdd1.edit();
	    			editor.putBoolean("autodthinfo", setch);
					editor.commit();
					
				}
			});
			// Fetches customer info automatically once the id reaches the operator's length
			editText1.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
				{
					String para=""+paramAnonymousCharSequence;
					int ln=para.length();
					if(ln>9&&(!selectedoperatorinfodth.equalsIgnoreCase("")||!selectedoperatorname.equalsIgnoreCase("VideoconD2H")))
					{
						if(selectedoperatorname.equalsIgnoreCase("AirtelDTH"))
						{
							if(ln==10)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("DishTV"))
						{
							if(ln==11)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("TataSky"))
						{
							if(ln==10)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("SunDirect"))
						{
							if(ln==11)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
					
				}
				
				@Override
				public void afterTextChanged(Editable paramAnonymousEditable) {
					
				}
			});
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );

			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");
			tableRow3.addView(editText2);
			
			TableRow tableRowplnoff = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplnoff.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrr = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setText("DTH Plan");
			textViewplanrr.setText("Cust Info");
			
			if(selectedoperatorplandth.equalsIgnoreCase(""))
			{
				textViewplanh.setVisibility(View.GONE);
			}
			else
			{
				textViewplanh.setVisibility(View.VISIBLE);
			}
			if(selectedoperatorinfodth.equalsIgnoreCase(""))
			{
				textViewplanrr.setVisibility(View.GONE);
			}
			else
			{
				textViewplanrr.setVisibility(View.VISIBLE);
			}
			textViewplanrr.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					String mob = editText1.getText().toString().trim();
					
					if(selectedoperatorinfodth.equalsIgnoreCase(""))
					{
						
						Toast.makeText(BaseActivity.this, "Customer Info Not Available For "+selectedoperatorname, Toast.LENGTH_LONG).show();	
					}
					else
					{
						boolean isok=true;
						if(selectedoperatorname.equalsIgnoreCase("AirtelDTH"))
						{
							if(mob.length()!=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("RelianceBigTv"))
						{
							if(mob.length()!=12)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 12 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("DishTV"))
						{
							if(mob.length()!=11)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("TataSky"))
						{
							if(mob.length()!=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H"))
						{
							if(mob.length()<=5||mob.length()>=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("SunDirect"))
						{
							if(mob.length()!=11)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						
						if(isok)
						{
							String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
				    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
				    		url = url.replaceAll("<mobi>",mob);
				    		getDTHinfobb(url);
						}
				    	
					}
					}
			});
			
			textViewplanh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					if(selectedoperatorplandth.equalsIgnoreCase(""))
					{
						Toast.makeText(BaseActivity.this, "Plan Not Available For "+selectedoperatorname, Toast.LENGTH_LONG).show();	
					}
					else
					{
				  
				    	String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
			    	    url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplandth));
				    	getDTHplanbb(url);
				    }
					}
			});

		  myDialog.show();  
	  }
	  
	  
	  
	  private void getSearchMobileDialog(int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 16)} );
		  imgView=getImgView();
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
					
				}
			});
		  
		  myDialog.show();
		  
		  
	  }
	  private void getPaymentDialog(String fnlmob,int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 10)} );
		  editText1.setText(fnlmob);
		  imgView=getImgView();
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
					
				}
			});
			
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );
		    imgViewpy=getImgViewpy();
			TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
			editText2.setHint("Amount");
			tableRow2.addView(editText2);
			tableRow2.addView(imgViewpy);
			imgViewpy.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					showChildListpy();
					
				}
			});
		  
		  myDialog.show();
		  
		  
	  }
	  private void getSTVDialog(String selectedoperatorname,int indexx,String selectedoperatorplanss,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  editText1=getEditText1();
		  myDialog.setCancelable(true);
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 10)} );
		  imgView=getImgView();
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();
				
			}
			});
			
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );

			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");
			tableRow3.addView(editText2);
			
			TableRow tableRowplnoff = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplnoff.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrr = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanrr.setVisibility(View.GONE);
			
			textViewplanh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					
					if(selectedoperatorplanss.equalsIgnoreCase(""))
					{
						
						   final Dialog viewDialog112s=new Dialog(context11);
						  
						   viewDialog112s.getWindow().setFlags( 
							       WindowManager.LayoutParams.FLAG_DIM_BEHIND, 
							       WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
							viewDialog112s.requestWindowFeature(Window.FEATURE_NO_TITLE);
							LayoutInflater inflater11232 = (LayoutInflater) context11.getSystemService( 
									Context.LAYOUT_INFLATER_SERVICE ); 
							View dialogView112s = inflater11232.inflate(R.layout.ireffplanlist,null); 
							  viewDialog112s.setContentView(dialogView112s);
							  viewDialog112s.setCancelable(false);
							  viewDialog112s.getWindow().setLayout(LayoutParams.FILL_PARENT,
									  LayoutParams.FILL_PARENT);
							  viewDialog112s.show();  
							  LinearLayout layout = (LinearLayout) dialogView112s.findViewById(R.id.linlaybackweb);  
							  WebView webplan = (WebView) dialogView112s.findViewById(R.id.webplan);
					        	 WebSettings webSettings = webplan.getSettings();
					        	 webSettings.setJavaScriptEnabled(true);
					        	 webplan.loadUrl("http://www.ireff.in");
					        	 webplan.setWebViewClient(new WebViewClient() {
					        		    @Override
					        		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
					        		      view.loadUrl(url);
					        		      return false;
					        		      }
					        		  });
					        	  viewDialog112s.setOnKeyListener(new DialogInterface.OnKeyListener() {
					        		  
					  				
					  				@Override
					  				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
					  					if (keyCode == KeyEvent.KEYCODE_BACK) { 
					  		    			    
					  						viewDialog112s.dismiss();
					  							
					  		    		}
					  		    		return true;

					  				}
					  			});

						
					}
					
					
					else
					{
			   	
					  final Dialog dialog2b = new Dialog(BaseActivity.this);
					 
					  
					  dialog2b.getWindow();
					  dialog2b.requestWindowFeature(Window.FEATURE_NO_TITLE);
					  dialog2b.setContentView(R.layout.simpleplandialog);
					  dialog2b.getWindow().setLayout(LayoutParams.FILL_PARENT,
							  LayoutParams.WRAP_CONTENT);
					  TextView textoperator =(TextView)dialog2b.findViewById(R.id.textoperator);
					  textoperator.setText(selectedoperatorplanss);
					  dialog2b.setCancelable(false);
					  final Spinner spinplancircle = (Spinner)dialog2b.findViewById(R.id.spinplancircle);
					  CustomAdapter adapter2=new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb,circlenameplanImageb);
					  spinplancircle.setAdapter(adapter2);
					  adapter2.notifyDataSetChanged();
					  Button btn_frgtsubmit = (Button) dialog2b.findViewById(R.id.btn_frgtsubmit);
					  Button btn_frgtcancel = (Button) dialog2b.findViewById(R.id.btn_frgtcancel);
					  btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
						  @Override
						  public void onClick(View v) {
						    int poss = spinplancircle.getSelectedItemPosition();
						    String cirr = circlenameplanb[poss];
					    	dialog2b.dismiss();
							
					    	String url = new String("http://api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
					    	url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplanss));
					    	url = url.replaceAll("<cirl>",URLEncoder.encode(cirr));		
					    	getSimplePlanb(url);	 
							}
						});
					  btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog2b.dismiss();
					        }
					    });
					    dialog2b.show();  
					
					}}
			});

		  myDialog.show();  
		  
		  
	  }

/*
 * Fetches DTH plan lists and DTH customer details over HTTP and shows them in dialogs. Both
 * methods follow the same path: show a ProgressDialog, start a thread that calls
 * CustomHttpClient.executeHttpGet, keep the body in that thread's resp field, then post a message
 * with what 2 to a Handler built on the calling thread, whose handleMessage parses the JSON and
 * builds the UI. The plan path groups rows into ModelPlanMainDTH categories "Plan" and "Add-On
 * Pack", each holding ModelPlanSubDTH rows, and lists them through TansAdapterPlanDTHbb in a
 * full-screen dialog. The info path opens one dialog per customer record. Call either method from
 * the UI thread, because the ProgressDialog and the Handler are created on the caller's thread.
 */

	/**
	 * The body is fetched from url as given. A blank or unparseable reply, or a reply in which no
	 * category could be read, shows "Plan Not Available" or no dialog at all.
	 */
	protected void getDTHplanbb(final String url) {

		final ProgressDialog progressDialog = new ProgressDialog(
				BaseActivity.this);

		progressDialog
				.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			// Written by run before sendMessage and read only in handleMessage, so the handler
			// always sees the final body.
			String resp = "";

			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try {

					// Set before the request, so the handler's case 2 runs whether the fetch
					// succeeds or throws.
					grpresp.what = 2;

					resp = CustomHttpClient
							.executeHttpGet(url);

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

					e.printStackTrace();

					// A failed fetch leaves resp empty, which sends the handler to the "Plan Not
					// Available" branch.
					resp="";
				}

				grpmessageHandler2.sendMessage(grpresp);

			}

			// Created with the thread object, so it handles the result on the caller's (UI) thread
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

						case 2:

							List<ModelPlanMainDTH> mainplanlist = new ArrayList<>();

							if (!resp.equalsIgnoreCase("")) {

								try {

									JSONObject jo1 = new JSONObject(resp);

									// The value of "records" is wrapped in brackets so it parses
									// as an array. If records holds a single object, for example
									// {"Plan":[...],"Add-On Pack":[...]}, the array has one
									// element and the outer loop runs once.
									String plansDetails = "[" + jo1.getString("records") + "]";

									System.out.println("plansDetails==" + plansDetails);

									JSONArray japp = new JSONArray(plansDetails);

									for (int ii = 0; ii < japp.length(); ii++) {

										JSONObject jo = japp.getJSONObject(ii);

										// Each category is parsed in its own try. If any row in
										// "Plan" lacks desc, plan_name or last_update, getString
										// throws and the whole Plan category is skipped, while
										// "Add-On Pack" is still attempted.
										try {

											List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();

											// getString returns the category's array as JSON text,
											// which is parsed again into ja2 below.
											String FULLTT = jo.getString("Plan");
											System.out.println(ii+"==Plan=="+FULLTT);

											ModelPlanMainDTH mpm = new ModelPlanMainDTH();
											mpm.setCategory("Plan");

											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {

												ModelPlanSubDTH mps = new ModelPlanSubDTH();

												JSONObject jo2 = ja2.getJSONObject(i);

												// The "rs" value is itself JSON text. It is parsed
												// into an object keyed by duration, for example {"1
												// MONTHS":"199","1 YEAR":"1999"}.
												String rs = jo2.getString("rs").trim();

												JSONObject ja2rs = new JSONObject(rs);

												// When a duration key is missing, getString throws,
												// and both the label and the price for that duration
												// become empty strings. The row is still kept.
												try {
													String mnt1rs = ja2rs.getString("1 MONTHS").trim();
													mps.setMonth1("1 MONTHS");
													mps.setMnt1rs(mnt1rs);
												} catch (Exception e) {
													mps.setMonth1("");
													mps.setMnt1rs("");
												}

												try {
													String mnt3rs = ja2rs.getString("3 MONTHS").trim();
													mps.setMonth3("3 MONTHS");
													mps.setMnt3rs(mnt3rs);
												} catch (Exception e) {
													mps.setMonth3("");
													mps.setMnt3rs("");
												}

												try {
													String mnt6rs = ja2rs.getString("6 MONTHS").trim();
													mps.setMonth6("6 MONTHS");
													mps.setMnt6rs(mnt6rs);
												} catch (Exception e) {
													mps.setMonth6("");
													mps.setMnt6rs("");
												}

												try {
													String mnt12rs = ja2rs.getString("1 YEAR").trim();
													mps.setMonth12("1 YEAR");
													mps.setMnt12rs(mnt12rs);
												} catch (Exception e) {
													mps.setMonth12("");
													mps.setMnt12rs("");
												}

												String desc = jo2.getString("desc").trim();
												String plan_name = jo2.getString("plan_name").trim();
												String last_update = jo2.getString("last_update").trim();

												mps.setDesc(desc);
												mps.setPlanname(plan_name);
												mps.setLast_update(last_update);

												subplanlist.add(mps);
											}

											// A category is added even when its array is empty, so
											// mainplanlist can hold a category with no rows.
											mpm.setPlandetails(subplanlist);

											mainplanlist.add(mpm);

										} catch (Exception e) {
											e.printStackTrace();
										}

										try {

											List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();

											String FULLTT = jo.getString("Add-On Pack");
											System.out.println(ii+"==Add-On Pack=="+FULLTT);

											ModelPlanMainDTH mpm = new ModelPlanMainDTH();
											mpm.setCategory("Add-On Pack");

											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {

												ModelPlanSubDTH mps = new ModelPlanSubDTH();

												JSONObject jo2 = ja2.getJSONObject(i);

												String rs = jo2.getString("rs").trim();

												JSONObject ja2rs = new JSONObject(rs);

												try {
													String mnt1rs = ja2rs.getString("1 MONTHS").trim();
													mps.setMonth1("1 MONTHS");
													mps.setMnt1rs(mnt1rs);
												} catch (Exception e) {
													mps.setMonth1("");
													mps.setMnt1rs("");
												}

												try {
													String mnt3rs = ja2rs.getString("3 MONTHS").trim();
													mps.setMonth3("3 MONTHS");
													mps.setMnt3rs(mnt3rs);
												} catch (Exception e) {
													mps.setMonth3("");
													mps.setMnt3rs("");
												}

												try {
													String mnt6rs = ja2rs.getString("6 MONTHS").trim();
													mps.setMonth6("6 MONTHS");
													mps.setMnt6rs(mnt6rs);
												} catch (Exception e) {
													mps.setMonth6("");
													mps.setMnt6rs("");
												}

												try {
													String mnt12rs = ja2rs.getString("1 YEAR").trim();
													mps.setMonth12("1 YEAR");
													mps.setMnt12rs(mnt12rs);
												} catch (Exception e) {
													mps.setMonth12("");
													mps.setMnt12rs("");
												}

												String desc = jo2.getString("desc").trim();
												String plan_name = jo2.getString("plan_name").trim();
												String last_update = jo2.getString("last_update").trim();

												mps.setDesc(desc);
												mps.setPlanname(plan_name);
												mps.setLast_update(last_update);

												subplanlist.add(mps);
											}

											mpm.setPlandetails(subplanlist);

											mainplanlist.add(mpm);

										} catch (Exception e) {
											e.printStackTrace();
										}

									}

								} catch (Exception e) {

									// Any failure outside the per-category blocks discards what
									// was collected, so no dialog opens.
									mainplanlist.clear();

									e.printStackTrace();

									Toast.makeText(BaseActivity.this,
											"Plan Not Available", Toast.LENGTH_LONG)
											.show();
								}

							} else {

								mainplanlist.clear();

								Toast.makeText(BaseActivity.this,
										"Plan Not Available", Toast.LENGTH_LONG)
										.show();
							}

							// Dismissed only after parsing finishes, on both the success and the
							// empty branch.
							progressDialog.dismiss();

							// The dialog opens only if at least one category was parsed, so an
							// empty list ends here silently after the toast.
							if (mainplanlist.size() > 0) {

								System.out.println("dialog open=========");

								// This local dialog shadows the field of the same name. It is the
								// instance passed to each adapter.
								final Dialog dialog = new Dialog(BaseActivity.this);

								dialog.requestWindowFeature(
										Window.FEATURE_NO_TITLE);
								dialog.setContentView(R.layout.planlist_maindth);
								dialog.getWindow().setLayout(
										WindowManager.LayoutParams.MATCH_PARENT,
										WindowManager.LayoutParams.MATCH_PARENT);
								dialog.setCancelable(true);

								final TextView textViewcategory = (TextView) dialog
												.findViewById(R.id.textViewcategory);
								TextView textViewplan = (TextView) dialog
										.findViewById(R.id.textViewplan);
								TextView textViewaddon = (TextView) dialog
										.findViewById(R.id.textViewaddon);
								final ListView lazyList1 = (ListView) dialog
										.findViewById(R.id.lazyList1);



								// The first view shows the "Plan" category. If only "Add-On Pack"
								// was parsed, the list stays empty and textViewcategory keeps its
								// layout text until textViewaddon is tapped.
								try {

									for (int i = 0; i < mainplanlist.size(); i++) {

										if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

											final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();

											textViewcategory.setText("Plan");
											// A fresh adapter is built on every selection rather
											// than updating the current one. It receives the row
											// list and the dialog.
											final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
													BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											// Only the first category named "Plan" is shown. Any
											// later duplicates are ignored.
											break;
										}

									}

								} catch (Exception e) {

									e.printStackTrace();
								}

								// Tapping textViewplan repeats the initial selection, swapping the
								// list back to the Plan rows.
								textViewplan.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										try {

											for (int i = 0; i < mainplanlist.size(); i++) {

												if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

													final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();
													
													textViewcategory.setText("Plan");
													final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
															BaseActivity.this, plansub, dialog);
													lazyList1.setAdapter(adapteroffhtt);
													adapteroffhtt.notifyDataSetChanged();
													break;
												}

											}

										} catch (Exception e) {
											e.printStackTrace();
										}

									}
								});

								// Tapping textViewaddon does the same for "Add-On Pack". If that
								// category was not parsed, the loop finds no match and the list is
								// left as it was.
								textViewaddon.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										try {

											for (int i = 0; i < mainplanlist.size(); i++) {

												if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){

													final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();

													textViewcategory.setText("Add-On Pack");
													final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
															BaseActivity.this, plansub, dialog);
													lazyList1.setAdapter(adapteroffhtt);
													adapteroffhtt.notifyDataSetChanged();
													break;
												}

											}

										} catch (Exception e) {
											e.printStackTrace();
										}

									}
								});

								dialog.show();

							} else {

								System.out.println("list empty=======");

							}

							break;
					}
				}
			};
		}.start();

	}



	/**
	 * This uses the same background fetch and handler pattern as getDTHplanbb. It reports
	 * "Customer Info Not Available" for an empty reply or any parsing failure.
	 */
	protected void getDTHinfobb(final String url) {

		final ProgressDialog progressDialog = new ProgressDialog(
				BaseActivity.this);

		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			String resp = "";

			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try {

					grpresp.what = 2;

					resp = CustomHttpClient
							.executeHttpGet(url);
					 System.out.println("oper==" + resp);

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

					e.printStackTrace();

					// This ensures the handler takes the "Customer Info Not Available" branch
					// after a failed fetch.
					resp="";
				}

				grpmessageHandler2.sendMessage(grpresp);

			}

			// Created with the thread object, so it handles the result on the caller's (UI) thread
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

						case 2:

							// Dismissed before parsing, unlike the plan path, so the progress
							// dialog is already gone when the result dialog or the toast appears.
							progressDialog.dismiss();

							if (!resp.equalsIgnoreCase("")) {

								try {

									// Wrapping the reply in brackets turns a single top-level
									// object into a one-element array. A reply that is already an
									// array becomes nested, getJSONObject(0) throws, and the toast
									// is shown instead.
									resp = "[" + resp + "]";

									JSONArray ja = new JSONArray(resp);

									for (int i = 0; i < ja.length(); i++) {

										JSONObject jo = ja.getJSONObject(i);

										String tel1 = jo.getString("tel").trim();
										String operator1 = jo.getString("operator").trim();
										// records is read as text and parsed again as an array.
										// Every entry must carry all six keys read below, or the
										// catch shows the toast.
										String records1 = jo.getString("records").trim();

										JSONArray jarr = new JSONArray(records1);

										for (int i5 = 0; i5 < jarr.length(); i5++) {

											JSONObject jorr = jarr.getJSONObject(i5);

											String MonthlyRecharge1 = jorr.getString("MonthlyRecharge").trim();
											String Balance1 = jorr.getString("Balance").trim();
											String customerName1 = jorr.getString("customerName").trim();
											String status1 = jorr.getString("status").trim();
											String NextRechargeDate1 = jorr.getString("NextRechargeDate").trim();
											String planname1 = jorr.getString("planname").trim();

											// A separate full-screen dialog is opened for each
											// record. Several records therefore stack several
											// dialogs, and dialogs shown before a later record
											// fails stay open alongside the toast.
											final Dialog dialog = new Dialog(BaseActivity.this);

											dialog.requestWindowFeature(
													Window.FEATURE_NO_TITLE);
											dialog.setContentView(R.layout.dthcustinfodialog);
											dialog.getWindow().setLayout(
													WindowManager.LayoutParams.MATCH_PARENT,
													WindowManager.LayoutParams.MATCH_PARENT);
											dialog.setCancelable(true);

											final TextView textdthoperator = (TextView) dialog
													.findViewById(R.id.textdthoperator);
											TextView textdthcustname = (TextView) dialog
													.findViewById(R.id.textdthcustname);
											final TextView textdthstatus = (TextView) dialog
													.findViewById(R.id.textdthstatus);
											final TextView textdthmonthrech = (TextView) dialog
													.findViewById(R.id.textdthmonthrech);
											TextView textdthbalance = (TextView) dialog
													.findViewById(R.id.textdthbalance);
											TextView textdthplan = (TextView) dialog
													.findViewById(R.id.textdthplan);
											TextView textdthnextrech = (TextView) dialog
													.findViewById(R.id.textdthnextrech);
											Button textdthcustclose = (Button) dialog
													.findViewById(R.id.textdthcustclose);

											// The header line reads tel and operator joined by " -
											// ", for example a number followed by " - " and the
											// operator name.
											textdthoperator.setText(""+tel1+" - "+operator1);
											textdthcustname.setText("Name : "+customerName1);
											textdthstatus.setText("Status : "+status1);
											textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge1);
											// Every hyphen is stripped, so a balance of "-250.00"
											// is shown as "250.00".
											textdthbalance.setText("Balance : "+Balance1.replace("-", ""));

											textdthplan.setText("Plan Name : "+planname1);
											textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate1);

											// The close button dismisses only the dialog it
											// belongs to. The other stacked record dialogs stay
											// open.
											textdthcustclose.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {

													dialog.dismiss();

												}
											});

											dialog.show();

										}

									}

								} catch (Exception e) {

									e.printStackTrace();

									Toast.makeText(BaseActivity.this,
											"Customer Info Not Available", Toast.LENGTH_LONG)
											.show();
								}

							} else {

								Toast.makeText(BaseActivity.this,
										"Customer Info Not Available", Toast.LENGTH_LONG)
										.show();
							}

							break;
					}
				}
			};
		}.start();

	}

    // function to manage mobile recharge dialog
    private void getMobileDialog(final String selectedoperatorname, int productmenuid, final String selectedoperatorplan, final String selectedoperatorroffer, String operatorname, String helpnformation) {

        myDialog = getMyDialog(productmenuid, operatorname, helpnformation);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] FilterArrayed = new InputFilter[1];
        FilterArrayed[0] = new InputFilterMinMaxLength(0, 10);
        editText1.setFilters(FilterArrayed);

        imgView = getImgView();
        TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        editText1.setHint("Mobile No");

        row1.addView(editText1);

        row1.addView(imgView);
        imgView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                FetchFromContactBase();
            }
        });

        editText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final String mob = s + "";

                if (mob.length() == 10) {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
                        String strUrlroffer = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        strUrlroffer = strUrlroffer.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        strUrlroffer = strUrlroffer.replaceAll("<mobi>", mob);
                        getRoffer(strUrlroffer);
                    }
                }
            }
        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilterMinMaxLength(0, 8);
        editText2.setFilters(FilterArray);
        TableRow trow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        trow3.addView(editText2);

        if (selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else if (selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(true);
            editText2.setFocusable(true);
            editText2.setFocusableInTouchMode(true);
            editText2.setEnabled(true);
        }

        TableRow trowoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
        trowoffer.setVisibility(View.VISIBLE);

        final Button buttonplan = (Button) myDialog.findViewById(R.id.textViewplanh);

        final Button buttonroffer = (Button) myDialog.findViewById(R.id.textViewplanrrh);

        if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
            buttonroffer.setVisibility(View.VISIBLE);
            buttonplan.setVisibility(View.GONE);
        } else {
            if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack")) {
                buttonroffer.setVisibility(View.GONE);
                buttonplan.setVisibility(View.GONE);
            } else {
                buttonroffer.setVisibility(View.GONE);
                buttonplan.setVisibility(View.VISIBLE);
            }
        }

        buttonplan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (selectedoperatorplan.equalsIgnoreCase("")) {
                    final Dialog viewDialog1123 = new Dialog(context11);
                    viewDialog1123.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.ireffplanlist, null);

                    viewDialog1123.setContentView(dialogView);
                    viewDialog1123.setCancelable(false);
                    viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT);
                    viewDialog1123.show();
                    LinearLayout linlay = (LinearLayout) dialogView.findViewById(R.id.linlaybackweb);
                    WebView webplan = (WebView) dialogView.findViewById(R.id.webplan);
                    webplan.getSettings().setJavaScriptEnabled(true);
                    webplan.loadUrl("http://www.ireff.in");
                    webplan.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return false;
                        }
                    });

                    viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                                viewDialog1123.dismiss();
                            return true;
                        }
                    });
                } else {
                    final Dialog dialog2 = new Dialog(BaseActivity.this);
                    dialog2.getWindow();
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.simpleplandialog);
                    dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,
                            LayoutParams.WRAP_CONTENT);
                    TextView textoperator = (TextView) dialog2.findViewById(R.id.textoperator);
                    textoperator.setText(selectedoperatorplan);
                    // Picking between different circle codes

                    dialog2.setCancelable(false);
                    final Spinner spinplancircle = (Spinner) dialog2.findViewById(R.id.spinplancircle);

                    CustomAdapter adp = new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb, circlenameplanImageb);
                    spinplancircle.setAdapter(adp);
                    adp.notifyDataSetChanged();
                    Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
                    Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);

                    btn_frgtsubmit.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            int poss = spinplancircle.getSelectedItemPosition();
                            String cirr = circlenameplanb[poss];
                            dialog2.dismiss();
                            String strUrlsimple = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
                            strUrlsimple = strUrlsimple.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplan));
                            strUrlsimple = strUrlsimple.replaceAll("<cirl>", URLEncoder.encode(cirr));
                            getSimplePlanb(strUrlsimple);

                        }
                    });
                    btn_frgtcancel.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });

                    dialog2.show();
                }
            }
        });


        buttonroffer.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                final String mob = editText1.getText().toString().trim();
                if (mob.length() == 10) {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {

                        String strUrlroffer = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        strUrlroffer = strUrlroffer.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        strUrlroffer = strUrlroffer.replaceAll("<mobi>", mob);
                        getRoffer(strUrlroffer);
                    }
                }
            }
        });


        myDialog.show();

    }

    // function to fetch Vodafone roffer amounts

    private void getRofferamountVoda() {

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setIcon(R.drawable.smallicon);
        progress.setTitle("Sending Request!!!");
        progress.setMessage("Please Wait...");
        progress.show();
        new Thread() {

            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @SuppressWarnings("deprecation")
                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            listrofferamthbb.clear();
                            try {

                                if (!resp.equalsIgnoreCase("")) {
                                    JSONArray ja = new JSONArray(resp);
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jo = ja.getJSONObject(i);
                                        String rs1 = jo.getString("mrp").trim();
                                        if (!rs1.equalsIgnoreCase("35") && !rs1.equalsIgnoreCase("65") && !rs1.equalsIgnoreCase("95")) {
                                            ModelAllrounderpack ma = new ModelAllrounderpack();
                                            ma.setMrp(rs1);
                                            ma.setTalktime(jo.getString("talktime"));
                                            ma.setTariff(jo.getString("tariff"));
                                            ma.setData(jo.getString("data"));
                                            ma.setValidity(jo.getString("validity"));
                                            listrofferamthbb.add(ma);
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progress.dismiss();

                            break;

                    }

                }
            };

            public void run() {
                try {

                    grpresp.what = 2;

                    resp = CustomHttpClient.executeHttpGet("http://plan-api.example/MPLAN/Offer/VodafoneOffer.html");

                    System.out.println("resp==" + resp);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        }.start();
    }

/*
 * Fetches recharge plans from a URL on a background thread, parses the JSON reply into
 * per-category plan lists, and shows them in a full-screen dialog with one label per category. The
 * calling thread shows a progress dialog and constructs the anonymous Thread, whose Handler field
 * is created on that same thread. As a result, only the HTTP call runs in the background, while
 * parsing and all view work run in handleMessage on the caller's thread. The worker stores the
 * reply in the Thread's resp field and posts a message with what set to 2. The handler reads resp
 * and fills mainplanlist with one ModelPlanMain per category found, then dismisses the progress
 * dialog. If any category parsed, it shows the plan dialog, whose labels swap the list's adapter.
 */

/*
 * Activity that also acts as a click listener; the plan dialog built below attaches its own
 * anonymous listeners to each label.
 */

	

	/**
	 * Must be called on a thread with a Looper, normally the UI thread, because it shows a
	 * ProgressDialog at once and the Handler built during the Thread's construction binds to the
	 * calling thread. url is captured by the anonymous Thread, so it cannot be reassigned in this
	 * method.
	 */
	private void getSimplePlanb(String url) {
		final ProgressDialog progressDialog;
		progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		// The progress dialog stays up until handleMessage dismisses it, which happens on every
		// path through case 2, including an empty reply or a parse failure.
		progressDialog.show();
		
		new Thread() {
			// Shared between worker and handler: run() writes the reply here and handleMessage
			// reads it after the message arrives; an empty string means no usable reply.
			String resp = "";
			// One Message is obtained per request and sent once, at the end of run().
			Message grpresp = Message.obtain();

			public void run() {
				try {
					// what is set before the network call so that both the success path and the
					// failure path deliver code 2, the only case the handler acts on.
					grpresp.what = 2;
					// Blocking network call, made here off the caller's thread; any exception it
					// throws, such as a failed connection, drops into the catch below.
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// Resetting resp makes the handler take its empty-reply branch and show the
					// Plan Not Available toast instead of parsing anything.
					resp = "";
				}
				// Sent after both branches, so the handler always runs and the progress dialog is
				// always dismissed.
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Initialized when the anonymous Thread object is constructed, which happens on the
			// thread calling getSimplePlanb, not inside run(). The no-argument Handler constructor
			// therefore binds to that thread's Looper, which lets handleMessage touch views and
			// show dialogs.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						// Holds one ModelPlanMain per category that parsed completely, in the
						// fixed order of the try blocks below; the click listeners later search it
						// by category name. It is never reassigned, which lets the anonymous
						// listeners capture it.
						List<ModelPlanMain> mainplanlist=new ArrayList<ModelPlanMain>();

						// An empty reply comes either from the server or from the catch in run();
						// both end in the else branch and its toast.
						if (!resp.equalsIgnoreCase("")) {

							try {
								
								// Throws if the reply is not a JSON object or has no records key;
								// that lands in the outer catch, which clears the list and shows
								// the toast.
								JSONObject jo1 = new JSONObject(resp);
								// "records" holds a single object; wrap it so it parses as an array
								 String plansDetails = "[" +jo1.getString("records")+ "]";
								 

								JSONArray japp = new JSONArray(plansDetails);

								// With a single object wrapped, japp has one element, so this body
								// runs once; if that element is not an object, getJSONObject
								// throws into the outer catch.
								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);
									String rs = null;
									String desc=null;
									String validity=null;
									String last_update=null;
									// rs, desc, validity and last_update are reused across every
									// category block, while each block starts a fresh subplanlist
									// so categories never share a plan list.
									List<ModelPlanSub> subplanlist;
									
									// Each category sits in its own try, so a missing key or
									// malformed entry skips only that category. getString throws
									// when the key is absent; for an array value it returns the
									// array's JSON text, which is parsed again below. Example: a
									// record holding only FULLTT and SMS yields two list entries,
									// FULLTT then SMS.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("FULLTT");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("FULLTT");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 // All four fields are required, since getString
											 // throws on a missing one; each value is trimmed
											 // before it is stored on the ModelPlanSub.
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										
									}
									 
										// Reached only when every plan in the category parsed, so
										// one bad entry drops the whole category. A category with
										// an empty array still adds an entry, with an empty plan
										// list.
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									
									} catch (Exception e) {
									}
									
									// Same pattern as the FULLTT block; the category string set on
									// mpm must match the text the TOPUP label's listener searches
									// for.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("TOPUP");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("TOPUP");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											 
									}
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
										
									} catch (Exception e) {
									}
									
									// The slash is part of both the JSON key and the category
									// name, and the 3G/4G listener compares against the same
									// string.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("3G/4G");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("3G/4G");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// The key contains a space; it is used verbatim as key,
									// category name and listener match.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("RATE CUTTER");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("RATE CUTTER");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("2G");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("2G");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("SMS");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("SMS");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 
										
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// The key, the category name and the textViewromaing listener
									// all use the literal Romaing, so all three must change
									// together.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("Romaing");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("Romaing");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("COMBO");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("COMBO");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// FRC is parsed last, so when present it is always the final
									// entry in mainplanlist.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("FRC");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("FRC");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
				 						 }
					 					}					
								catch (Exception e) {
									// Reached when the reply is not a JSON object, records is
									// missing, or the record is not an object; failures inside one
									// category never get here because that category's own catch
									// absorbs them.
									e.printStackTrace();
									
									// Clearing discards any categories added before the failure,
									// so the size check below skips the dialog and only the toast
									// appears.
									mainplanlist.clear();
									 Toast.makeText(BaseActivity.this,"Plan Not Available", Toast.LENGTH_LONG).show();
								}
							
						}
						                                    
						else {
							mainplanlist.clear();
							   
							   Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						
						// Dismissed before the plan dialog is built, on every branch of case 2.
						progressDialog.dismiss();
						
						// If the reply parsed but none of the nine category keys was present or
						// valid, the list is empty and neither the dialog nor a toast appears.
						if(mainplanlist.size()>0)
						{
						final Dialog dialog = new Dialog(BaseActivity.this);
						Window window = dialog.getWindow();
						  // requestFeature must come before setContentView; Android rejects window
						  // feature requests once content has been set.
						  window.requestFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.planlist_main);
						// setLayout runs after setContentView so the dialog window fills the
						// screen in both directions.
						dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						dialog.setCancelable(true);
						
						// All views come from planlist_main; they are final so the listeners below
						// can update the shared title and list.
						final TextView textViewcategory=(TextView)dialog.findViewById(R.id.textViewcategory);
						final TextView textViewfulltt=(TextView)dialog.findViewById(R.id.textViewfulltt);
						final TextView textViewtopup=(TextView)dialog.findViewById(R.id.textViewtopup);
						final TextView textView3g4g=(TextView)dialog.findViewById(R.id.textView3g4g);
						final TextView textViewratecutter=(TextView)dialog.findViewById(R.id.textViewratecutter);
						final TextView textView2g=(TextView)dialog.findViewById(R.id.textView2g);
						final TextView textViewsms=(TextView)dialog.findViewById(R.id.textViewsms);
						final TextView textViewromaing=(TextView)dialog.findViewById(R.id.textViewromaing);
						final TextView textViewcombo=(TextView)dialog.findViewById(R.id.textViewcombo);
						final TextView textViewfrc=(TextView)dialog.findViewById(R.id.textViewfrc);
						final ListView lazyList1=(ListView)dialog.findViewById(R.id.lazyList1);
						
						// Initial view shows the FULLTT plans if that category parsed. Otherwise
						// the list has no adapter and textViewcategory keeps whatever text the
						// layout gives it until a label is tapped.
						try {
							for(int i=0;i<mainplanlist.size();i++)
							{
								if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
								{
									List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
									textViewcategory.setText("FULLTT");
									          // A new adapter is built per selection around that
									          // category's plan list, with the dialog passed in as
									          // well; setAdapter replaces the previous category's
									          // rows.
									          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
									          lazyList1.setAdapter(adapteroffhtt); 
									          adapteroffhtt.notifyDataSetChanged();
									          break;
								}
							}
						} catch (Exception e1) {
						}
						
						 // Each label listener scans mainplanlist case-insensitively for its
						 // category name, then sets the title and swaps the adapter on the first
						 // match. If the category did not parse, the tap changes nothing.
						 textViewfulltt.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FULLTT");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
							 
						 // Matches the TOPUP category string set by its parse block.
						 textViewtopup.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("TOPUP");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						
						 textView3g4g.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("3G/4G");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Matches RATE CUTTER, including the space, exactly as the parse block
						 // stores it.
						 textViewratecutter.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("RATE CUTTER");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
							
						 textView2g.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("2G");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
						 textViewsms.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("SMS");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Searches for the same Romaing spelling used as the JSON key.
						 textViewromaing.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("Romaing");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
								}
							});
									
						 textViewcombo.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("COMBO");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Since FRC is always last in the list, this scan passes every other
						 // category before matching.
						 textViewfrc.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FRC");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
								// All listeners are attached before show, so every label works as
								// soon as the dialog appears.
								dialog.show();
						}
						// Ends case 2; any other what value would be ignored, but run() only ever
						// sends 2.
						break;

					}
				}
			};

		}.start();
		
	}

/*
 * Runs the dialog-driven recharge flow on top of a plain Activity: a form dialog collects a mobile
 * number and an amount, a command string is built from the chosen menu index and unit, and a
 * confirmation dialog passes that command to doRequest. The number field can be filled from a
 * searchable picker built over the device's phone contacts. getRoffer fetches an offer list over
 * HTTP on a worker thread and shows it in a full-screen dialog. The form's EditText fields,
 * myDialog and the operator strings are shared instance fields, so the form must be built before
 * its buttons or the command builder read them.
 */

	/**
	 * Shows a progress dialog, runs the HTTP GET for parameter22 on a new thread, then parses the
	 * reply and lists the offers on the UI thread. If the reply is empty or fails to parse, it
	 * shows a toast and opens no dialog.
	 */
	protected void getRoffer(String parameter22) { 

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		// The Handler below is a field of this Thread subclass, so it is created in the
		// constructor on the calling thread and binds to that thread's looper; that is why
		// handleMessage can touch views.
		Thread getRthread = new Thread() {

			// Written by run() before sendMessage and read later by handleMessage; on any request
			// failure it is set to empty, which the handler treats as "Plan Not Available".
			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try { 
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(parameter22);

					System.out.println("oper==" + resp); 
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp = "";
				}

				// Sent on both the success and the failure path, so the progress dialog is always
				// dismissed by the handler.
				grpmessageHandler2.sendMessage(grpresp);

			}

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:

						// If the reply holds several objects, these keep the values of the last
						// one, and that pair becomes the dialog header.
						String mobile1 = "";
						String operator1 = "";

						List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();
						offerlistarr.clear();

						if (!resp.equalsIgnoreCase("")) {

							try {

								// Wrapping lets a reply that is a single object parse as an array
								// of one, e.g. {"tel":..,"operator":..,"records":[..]} becomes
								// [{...}]; a reply that is already an array would end up nested.
								resp = "[" + resp + "]";

								JSONArray ja = new JSONArray(resp);

								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);

									mobile1 = jo.getString("tel").trim();
									operator1 = jo.getString("operator").trim();
									// getString returns the JSON text of the records array, which
									// is then parsed again as a JSONArray of rs/desc objects.
									String records1 = jo.getString("records")
											.trim();

									JSONArray jarr = new JSONArray(records1);
									for (int i5 = 0; i5 < jarr.length(); i5++) {
										JSONObject jorr = jarr.getJSONObject(i5);

										String rs1 = jorr.getString("rs").trim();
										String desc1 = jorr.getString("desc")
												.trim();

										// Offers of 35, 65 and 95 are left out
										if (rs1.equalsIgnoreCase("35")
												|| rs1.equalsIgnoreCase("65")
												|| rs1.equalsIgnoreCase("95")) {

										} else {

											ModelClassRoffer mcr = new ModelClassRoffer();
											mcr.setRs(rs1);
											mcr.setDesc(desc1);
											offerlistarr.add(mcr);

										}
									}

								}

							} catch (Exception e) {
								// Offers added before the failure are discarded, so a partly
								// parsed reply shows no list at all.
								offerlistarr.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							offerlistarr.clear();
							Toast.makeText(BaseActivity.this,
									"Plan Not Available", Toast.LENGTH_LONG)
									.show();
						}
						// Dismissed before the offer dialog opens, on every path through this
						// case.
						progressDialog.dismiss();
						// Only opened when at least one offer survives the filtering above.
						if (offerlistarr.size() > 0) {

							final Dialog dialog2 = new Dialog(BaseActivity.this);

							Window window = dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
							TextView txtHeaderoff = (TextView) dialog2
									.findViewById(R.id.txtHeaderoff);
							txtHeaderoff.setText(mobile1 + " - " + operator1);
							dialog2.setCancelable(true); 

							ListView ListViewoff = (ListView) dialog2
									.findViewById(R.id.ListViewoff);

							TansAdapteroff adapteroff = new TansAdapteroff(
									BaseActivity.this, offerlistarr, dialog2);

							ListViewoff.setAdapter(adapteroff);
							adapteroff.notifyDataSetChanged();
							dialog2.show();

						}

						break;
					default:
						break;
					}
				}
			};

		};
		getRthread.start();
	}

	/**
	 * Builds the form dialog, creates new number and amount fields, adds them to the dialog's
	 * table rows, and shows it. myDialog must be assigned first because the OK and Cancel
	 * listeners dismiss the field myDialog rather than a local.
	 */
	private void getPPDialog(String operatorSelected, int indexx, String selteditem,   String strunit) {
		myDialog = getMyDialog(indexx, selteditem, strunit);
		myDialog.setCancelable(true);

		// The getter replaces the editText1 field with a new view; the OK listener created in
		// getMyDialog reads the field at click time, so it sees this view.
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
								0, 10) });
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		// The phonebook icon opens the contact picker, which writes the chosen number into
		// editText1.
		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();
			}
		});
 
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
						8) });
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);

		myDialog.show();
	}

	/**
	 * Opens a full-screen, searchable list of every phone entry from the contacts provider. The
	 * picked number reaches editText1 through the click listener after the dialog closes. The
	 * returned value is whatever cnumber already held when this method was called: a previous
	 * pick, or empty.
	 */
	public String FetchFromContactBase() {

		/** Get the Contact List in ListView */
		final Dialog viewDialog1123 = new Dialog(this);
		viewDialog1123.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater1123 = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView1123 = inflater1123.inflate(
				R.layout.contactsearchrecharge, null);

		viewDialog1123.setContentView(dialogView1123);
		viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog1123.show();

		ListView listView1 = (ListView) dialogView1123
				.findViewById(R.id.ListView01);

		/** Building the data from contact directory to List<ContactBean> */
		list.clear();
		nameList.clear();
		// Each row is one phone number, so a contact with two numbers appears twice.
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, null,
				null, null, null);
		while (cursor.moveToNext()) {
			String name = cursor
					.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
			String phone = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
			ContactBean contact = new ContactBean();
			contact.setName(name);
			contact.setPhoneNo(phone);
			list.add(contact);
			// Each row text is "name\nphone"; String.valueOf turns a null display name into
			// "null".
			nameList.add(new StringBuilder(String.valueOf(name)).append('\n').append(phone)
					.toString());
		}
		cursor.close();

		if (nameList != null && nameList.size() != 0) {
			// Sorts the whole "name\nphone" strings, so rows order by name, then by number.
			Collections.sort(nameList);
		}

		adaptercont = new ArrayAdapter<String>(this, R.layout.contactrww,
				nameList);

		listView1.setAdapter(adaptercont); 

		/** Adding Item Filtering to List */
		listView1.setTextFilterEnabled(true);
		/** Setting List OnItemClickListener */
		listView1.setOnItemClickListener(new OnItemClickListener() {
 
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				 // Reads the clicked row's own text rather than indexing nameList, so the pick
				 // stays correct while the list is filtered.
				 cnumber = ((TextView) view).getText().toString();

				// Every row contains the newline added when the list was built; the substring
				// keeps it and the number, and trim then drops it.
				cnumber = cnumber.substring(cnumber.indexOf("\n")); 

				fetchednumber = cnumber;

				fetchednumber = fetchednumber.trim();

				fetchednumber = SplRemoverInt(fetchednumber);

				viewDialog1123.dismiss();

				// Keeps the last 10 digits, e.g. "+91 98765-43210" gives "919876543210", which is
				// 12 digits, and then "9876543210". This matches the 10-digit check on OK.
				if (fetchednumber.length() > 10) {
					fetchednumber = fetchednumber.substring(fetchednumber
							.length() - 10);
				}

				System.out.println("Fetch number---- " + fetchednumber);

				editText1.setText(fetchednumber, BufferType.EDITABLE);
				fetchednumber = "";

			}

		});

		/** Adding Text Matching to List */
		EditText inputSearch = (EditText) dialogView1123
				.findViewById(R.id.EditText01); 

		/** Adding Filter to Text Typing */
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				adaptercont.getFilter().filter(cs);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		

		// The listener above runs only after a later tap, so this return cannot carry the current
		// pick.
		return cnumber;

	}

	/**
	 * Deletes every non-digit character, e.g. "(098) 765-43" becomes "09876543".
	 */
	public String SplRemoverInt(String text) {
		text = text.replaceAll("[^\\d]", ""); 

		return text;
	}

	/**
	 * Creates a single-line, bold, 20dip field with 5dp of padding above and below, converted to
	 * pixels for the screen density. It keeps the default left and right padding. getEditText2
	 * builds the same kind of field for the amount.
	 */
	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText1.getPaddingRight();
		int pLeft = editText1.getPaddingLeft();
		editText1.setPadding(pLeft, pTop, pRight, pBottom);
		return editText1;
	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText2.getPaddingRight();
		int pLeft = editText2.getPaddingLeft(); 
		editText2.setPadding(pLeft, pTop, pRight, pBottom);
		return editText2;
	}

	/**
	 * Same padding as the first two fields, but with 18sp text and no bold; getEditText4 and
	 * getEditText5 match this one.
	 */
	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText3.getPaddingRight();
		int pLeft = editText3.getPaddingLeft();
		editText3.setPadding(pLeft, pTop, pRight, pBottom);
		return editText3;
	}

	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText4.getPaddingRight();
		int pLeft = editText4.getPaddingLeft();
		editText4.setPadding(pLeft, pTop, pRight, pBottom);
		return editText4;
	}

	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText5.getPaddingRight();
		int pLeft = editText5.getPaddingLeft();
		editText5.setPadding(pLeft, pTop, pRight, pBottom);
		return editText5;
	}

	/**
	 * Stores a new spinner in commonSpinnercircle, with a CustomAdapter pairing each value with an
	 * image from arrayimages.
	 */
	private Spinner getSpinnerCircle(String[] values, Integer[] arrayimages) {
		commonSpinnercircle = new Spinner(this);
		commonSpinnercircle.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(this, R.layout.spinner,
				values, arrayimages);
		commonSpinnercircle.setAdapter(adapter);
		return commonSpinnercircle;
	}

	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;

	}

	private ImageView getImgViewpy() {
		imgViewpy = new ImageView(this);
		imgViewpy.setImageResource(R.drawable.childlist);
		return imgViewpy;
	}

	/**
	 * Inflates the form layout, shows selteditem as the title and selectedoperatorname as the
	 * provider label. It wires OK to check the input, build the command and open the confirmation.
	 * The dialog is created non-cancelable here, but getPPDialog makes it cancelable again
	 * afterwards.
	 */
	private Dialog getMyDialog(int indexx, String selteditem,   String strunit) {
		Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		TextView text = (TextView) dialog
				.findViewById(R.id.textViewtitle);  
		text.setText(selteditem);
		System.out.println("selectedMenuIndex = " + indexx);
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);
		dialog.setCancelable(false);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// For index 9, the first field must equal the current request PIN, compared
				// ignoring case, and the second must not be empty; either failure leaves the form
				// open.
				if (indexx == 9) {

					String pinn = editText1.getText().toString().trim();
					String pinnew = editText2.getText().toString().trim();
					if (!AppUtils.RECHARGE_REQUEST_PIN
							.equalsIgnoreCase(pinn)) {
						Toast.makeText(BaseActivity.this,
								"Old Pin wrong.", Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (pinnew.length() <= 0) {
						Toast.makeText(BaseActivity.this,
								"Invalid New Pin.", Toast.LENGTH_LONG)
								.show();
						return;
					}

				}

				// For indexes 1, 3 and 4 the number must be exactly 10 characters and the amount
				// non-empty and free of "Select ". Other indexes skip these checks.
				if (indexx == 1 || indexx == 3 || indexx == 4) {

					String mob = editText1.getText().toString().trim();
					String amt = editText2.getText().toString().trim();

					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Invalid Mobile No.", Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (amt.length() <= 0 || amt.contains("Select ")) {
						Toast.makeText(BaseActivity.this,
								"Invalid Amount.", Toast.LENGTH_LONG).show();
						return;
					}
				}

				// The command is built before the form closes; building it also clears the number
				// and amount fields.
				createConfirmDialogbbb(
						getCommandStringbbb(indexx, strunit), indexx,
						selteditem);
				myDialog.dismiss();

			}

		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		return dialog;
	}

	/**
	 * Assembles a space-separated command from strunit, the entered values and the request PIN,
	 * with a field layout chosen by indexx, then clears the form. For example, index 8 with unit
	 * "B" and value1 "123" gives "B 123 " followed by the PIN.
	 */
	private String getCommandStringbbb(int indexx, String strunit) {
		String value1 = "";
		String command;
 

		if (editText1 != null) {
			value1 = editText1.getText().toString();
		}

		if (editText2 != null) {
			value2 = editText2.getText().toString();
		}

		if (editText3 != null) {

			editText3.getText().toString();
		}
		if (editText4 != null) {
			editText4.getText().toString();
		}
		if (editText5 != null) {
			editText5.getText().toString();
		}

		// The entered values may be PINs, so they are not logged
		Log.d("command", ":spinnerSelection>" + selectedoperatorname);

		Log.i("getCommandString()", "Selected Menu :: " + indexx);
 

		// Indexes 5, 6, 7 and 10 send only the unit and the PIN; 11 and 12 add both fields; 9
		// sends both fields without the PIN.
		if (indexx == 5 || indexx == 6 || indexx == 7 || indexx == 10) {
			command = strunit + " " + AppUtils.RECHARGE_REQUEST_PIN
					;
		} else if (indexx == 11 || indexx == 12) {
			command = strunit + " " + value1 + " " + value2 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN ;
		} else if (indexx == 9) {
			command = strunit + " " + value1 + " " + value2;
		} else if (indexx == 8) {
			command = strunit + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 13) {
			// Spaces in the first value become underscores so it stays one token in the
			// space-separated command.
			value1 = value1.replace(" ", "_");
			command = strunit + " " + value1 + " " + value2 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} else {

			
			// Unit "Rr" with operator code "Docomo" is sent as "STV Docomo <number> <amount>
			// <pin>"; every other operator keeps its unit, e.g. "Rr X 9000000000 100 <pin>".
			if (strunit.equalsIgnoreCase("Rr")
					&& selectedoperatorshortcd.equalsIgnoreCase("Docomo")) {
				command = "STV " + selectedoperatorshortcd + " " + value1
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else { 
				command = strunit + " " + selectedoperatorshortcd + " "
						+ value1 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}

		}

		// reset runs only after value1 and value2 are read; running it earlier would put empty
		// values into the command.
		reset();
		return command;
	}

	/**
	 * Sets commonSpinner back to its first item and empties the number and amount fields; null
	 * fields are skipped.
	 */
	private void reset() {
		if (commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if (editText1 != null) {
			editText1.setText("");
		}

		if (editText2 != null) {
			editText2.setText("");
		}

	}

	/**
	 * Shows the command with the PIN masked and a title of selteditem. OK hands the full, unmasked
	 * command to doRequest along with the request mobile number and the index, then closes the
	 * dialog.
	 */
	private void createConfirmDialogbbb(String command, int indexx,
			String selteditem) {

		String message = command;
		
		final Dialog dialog2 = new Dialog(this);

		Window window = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		TextView texttitle = (TextView) dialog2
				.findViewById(R.id.textViewtitle1);
		texttitle.setText(selteditem);

		// The PIN is shown masked; the unmasked command is what gets sent
		String maskedPw = "";
		// One asterisk per PIN character, e.g. a 4-character PIN gives "****"; only occurrences
		// preceded by a space are replaced, which matches how every command branch places the PIN.
		for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
			maskedPw = maskedPw + "*";
		}
		message = command.replace(" "
				+ AppUtils.RECHARGE_REQUEST_PIN, " "
				+ maskedPw);

		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		dialog2.setCancelable(true);
		String smstxt = command;
		final String msg = smstxt;
		final int indexxx = indexx;
		final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);

		buttonOK.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				try {

					// Hiding the button first stops a second tap from sending the same request
					// again while this click is being handled.
					buttonOK.setVisibility(View.INVISIBLE);

					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
							msg, indexxx);
 
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}
				// Runs after the catch as well, so the dialog closes whether or not doRequest
				// threw.
				dialog2.dismiss();

			}

		});

		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();

	}

	
	private void doRequest(final String mobileNumber, final String message,final int indexx) throws Exception
	{
		Log.i("doRequest", "mobile number :: "+mobileNumber);
		
		Log.i("doRequest", "Mode :: GPRS");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread ()
		{
			String res="";
		      public void run ()
		      {
		    	  try 
		    	  {
		    		 String URL=new String ("http://topup-service.example/api/APIs.aspx?");
		    		 String parameter=new String ("Mob=<mobile_number>&message=<message>&source=ANDROID");
		    		 
		    		 parameter=parameter.replaceAll("<message>", URLEncoder.encode(message));
		    		 String mob_num = mobileNumber;
		    		 parameter=parameter.replaceAll("<mobile_number>", mob_num);
			    	 
			    		res=CustomHttpClient.executeHttpGet(URL+parameter);
			    		
			    		// the query holds the request message, which may carry the PIN
			    		System.out.println("url="+URL);
			        	System.out.println("res="+res);
		    	  
		    	}catch (Exception e) {
		    		res ="";
					e.printStackTrace();
				}
		    	  
		            Message grpresp = Message.obtain ();
		            grpresp.what = 2;
		            String grptext = "done";
		            Bundle b = new Bundle ();
		            b.putString ("text", grptext);
		            grpresp.setData (b);
		            grpmessageHandler2.sendMessage (grpresp);
		       
		      }

		      private Handler grpmessageHandler2 = new Handler ()
		      {

		            public void handleMessage (Message grpmsg2)
		            {
		                  super.handleMessage (grpmsg2);
		                  switch (grpmsg2.what) 
		                  {
		                  
		                        case 2:
		                        	
		                        	progressDialog.dismiss();
		                        	
		                        	try
		                        	{
		                        		if(indexx==8 || indexx==10)
		                        		{
		                        			List<TranslistBean> translist=new ArrayList<TranslistBean>();
		                        			List<String> detaillist=new ArrayList<String>();
		                        			List<String> rechidlist=new ArrayList<String>();
		                        			
		                        			if(res!=null)
		                        			{
		                        				if(res.indexOf("<br>")>=0)
		                        				{
		                        					String trnxArr[]=res.split("<br>");
		                        					
		                        					if(translist!=null)
		                        					{
		                        						translist.clear();
		                        					}
		                        					
		                        					for(int i=0;i<trnxArr.length-1;i++)
		                        					{
		                        						trnxArr[i]=trnxArr[i].replaceAll("<br>", "");
		                        						trnxArr[i]=trnxArr[i].replaceAll(",", "");
		                        						
		                        						StringBuilder sb=new StringBuilder();
			                        					sb.append("( "+(i+1)+" )\n");
		                        						
		                        						String txnItemsArr[]=trnxArr[i].split("\\*");
		                        						
		                        						if(txnItemsArr.length>0)
		                        						{
		                        							TranslistBean trbn=new TranslistBean();
		                        							// 0 status, 1 txn id, 2 mobile, 3 operator, 4 opening bal, 5 amount, 6 closing bal, 7 commission, 8 date-time
		                        							String st=txnItemsArr[0].substring(txnItemsArr[0].indexOf(":")+1, txnItemsArr[0].length()).toString().toUpperCase().trim();;
		                        							trbn.setRr1(st+" - "+txnItemsArr[5].trim()+" - "+txnItemsArr[2].trim());
		                        							trbn.setRr2(txnItemsArr[8].trim());
		                        							
		                        							sb.append("Status : "+st+"");
		                        							sb.append("\nTxn ID : "+txnItemsArr[1].trim()+"");
		                        							sb.append("\nMobile : "+txnItemsArr[2].trim()+"");
		                        							sb.append("\nOperator : "+txnItemsArr[3].trim().toUpperCase()+"");
		                        							sb.append("\nOpening Bal : "+txnItemsArr[4].trim()+"");
		                        							sb.append("\nAmount : "+txnItemsArr[5].trim()+"");
		                        							sb.append("\nClosing Bal : "+txnItemsArr[6].trim()+"");
		                        							sb.append("\nCommission : "+txnItemsArr[7].trim()+"");
		                        							sb.append("\nDate-Time:"+txnItemsArr[8].trim()+"");
		                        							
		                        							rechidlist.add(txnItemsArr[1]);
		                        							translist.add(trbn);
		                        							detaillist.add(sb.toString());
		                        							sb=null;
		                        						}
		                        						
		                        					}
		                        					
		                        				}
		                        			}
		                        			
		                        			getTransactionInfoDialog(translist,rechidlist,detaillist);
		                        		}
		                        		else if(indexx==6 || indexx==7)
		                        		{
		                        			List<TranslistBean> translist=new ArrayList<TranslistBean>();
		                        			List<String> detaillist=new ArrayList<String>();
		                        			if(res!=null)
		                        			{
		                        				if(res.indexOf("<br>")>=0)
		                        				{
		                        					String trnxArr[]=res.split("<br>");
		                        					
		                        					if(translist!=null)
		                        					{
		                        						translist.clear();
		                        					}
		                        					
		                        					for(int i=0;i<trnxArr.length-1;i++)
		                        					{
		                        						StringBuilder sb=new StringBuilder();
			                        					sb.append("( "+(i+1)+" )\n");
		                        						
		                        						String txnItemsArr[]=trnxArr[i].split("\\*");
		                        						
		                        						if(txnItemsArr.length>0)
		                        						{
		                        							TranslistBean trbn=new TranslistBean();
		                        							
		                        							if(txnItemsArr.length==7)
		                        							{
		                        								trbn.setRr1(txnItemsArr[0].trim()+" - "+txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
		                        								trbn.setRr2(txnItemsArr[5].trim());
			                        							
		                        								sb.append("Amount : "+txnItemsArr[0].trim()+"");
			                        							sb.append("\nCurrent Amt : "+txnItemsArr[1].trim()+"");
			                        							sb.append("\nTxn Type : "+txnItemsArr[2].trim()+"");
			                        							sb.append("\nUserName : "+txnItemsArr[3].trim()+"");
			                        							sb.append("\nPaymentType : "+txnItemsArr[4].trim()+"");
			                        							sb.append("\nDate-Time:"+txnItemsArr[5].trim()+"");
			                        							sb.append("\nRemark : "+txnItemsArr[6].trim()+"");
		                        								
				                        						translist.add(trbn);
				                        						detaillist.add(sb.toString());
		                        							}
		                        							else if(txnItemsArr.length>0)
		                        							{
		                        								// no remark field in this entry
		                        								trbn.setRr1(txnItemsArr[0].trim()+" - "+txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
		                        								trbn.setRr2(txnItemsArr[5].trim());
			                        							
		                        								sb.append("Amount : "+txnItemsArr[0].trim()+"");
			                        							sb.append("\nCurrent Amt : "+txnItemsArr[1].trim()+"");
			                        							sb.append("\nTxn Type : "+txnItemsArr[2].trim()+"");
			                        							sb.append("\nUserName : "+txnItemsArr[3].trim()+"");
			                        							sb.append("\nPaymentType : "+txnItemsArr[4].trim()+"");
			                        							sb.append("\nDate-Time:"+txnItemsArr[5].trim()+"");
			                        							sb.append("\nRemark : ");
		                        								
				                        						translist.add(trbn);
				                        						detaillist.add(sb.toString());
		                        							}
		                        						}
		                        					}
		                        					
		                        				}
		                        			}
		                        			getCrdDbtInfoDialog(translist,detaillist);
		                        		}
		                        		else if(indexx==9)
				                        {
				                        	if(res!=null && res.contains("change successfully"))
					                        {
				                        		// the new PIN is the last word of the request message
				                        		String p=message.trim();
				                        		String rev=new StringBuffer(p).reverse().toString().trim();
				                        		String fir=rev.substring(0,rev.indexOf(" ")).trim();
				                        		String sec=new StringBuffer(fir).reverse().toString().trim();
				                        		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit();
				                        		editor.putString("pin",sec);
				                        		editor.putString(AppUtils.RECHARGE_REQUEST_PIN, sec);
				                                editor.commit();
				                                AppUtils.RECHARGE_REQUEST_PIN = sec;
					                        }
				                        	else
				                        	{
					                        	getInfoDialog(res);
				                        	}
			                        	}
		                        		else
		                        		{
		                        			getInfoDialog(res);
		                        		}
			                        	
				                        	
		                        	}
		                        	catch(Exception e) 
		                        	{
		                        		e.printStackTrace();
									}
		                        	
		                        break;
		                }
		          }
		      };
		      
		}.start ();
	}
	
	private void getInfoDialog(String msg)
	{
		
		final Dialog dialog2 = new Dialog(BaseActivity.this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		
		
		textTitle.setText("Recharge Info");
		
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
	
		textmsg.setText(msg);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction111);
		
		TansAdapter adapter=new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst, final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialogfos);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction111);
		
		TansAdapter adapter=new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle123);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction123);
		
		TansAdapter adapter=new TansAdapter(context11, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String rchdid=rchgid.get(arg2);
				
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	/**
	 * Sliding menu intialization views
	 */
	private void initialization()
	{
		 
		btnMenuLine = (Button)findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button)findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout)findViewById(R.id.linearContentLayout);
		listview = (ListView)findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout)findViewById(R.id.linlaybackgroundimg);
	}
	
	/**
	 * Display message on number of menu item
	 * @param pos Positon of an selected item
	 */
	private void displayMessage(int pos)
    {
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle, Toast.LENGTH_LONG).show();
    }
	
	@Override
	public void onClick(View v)
	{
		int clickid = v.getId();
		switch (clickid) 
		{
		case R.id.btnMenuLine:
			
			break;
		case R.id.btnAboutMenu:
			
			break;
		case R.id.txtHeader:
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Navigate screens
	 * @param objClass contains navigate screen class name
	 * @param flag flag contains send value between one to another screen
	 */
	private void navigateScreen(Class objClass,String flag)
	{
		finish();
		Intent intent = new Intent(this,objClass);
		if(flag!=null)
		{
			intent.putExtra("from", flag);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			Intent inte=new Intent(BaseActivity.this,HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	        return true;
	    } 
		
		else if (keyCode == KeyEvent.KEYCODE_HOME) 
		{
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

/*
 * Supplies an Activity base that bundles list and spinner adapters for picking contacts, listing
 * child accounts, showing transaction rows and showing pack tables. Each adapter keeps the List it
 * is given by reference and binds one row per element, copying bean getters into TextViews. The
 * three searchable adapters each hold a display list and a master list. Their lazily created
 * Filter matches names case-insensitively against the master list on a worker thread, then swaps
 * the display list and calls notifyDataSetChanged. Tapping a child-account row dismisses the
 * hosting dialog, cuts the phone number to its last ten characters, and then either passes it to
 * getPaymentDialog1 or writes it into editText1.
 */

/*
 * The adapters are non-static inner classes, so each instance holds the enclosing activity and can
 * reach editText1 and getPaymentDialog1 directly.
 */

    /**
     * Binds ContactBean rows with a name, a phone number and a checkbox, and filters them by name
     * through getFilter.
     */
    public  class AdapterBase extends  BaseAdapter {

        private Activity activity;
        /**
         * Display list: getCount and getView read it, and publishResults replaces it with each
         * filter result.
         */
        private List<ContactBean > listcont;
        /**
         * Search source for RecordFilter; it is never reassigned after construction.
         */
        private List<ContactBean > listcont2;

        private LayoutInflater inflater = null;

        public AdapterBase(Activity demoActivity, List<ContactBean> list,List<ContactBean>list2) {
            this.activity = demoActivity;
            this.listcont=list;
            // Both fields start out as the same list object, the first argument, so the filter
            // searches exactly the contacts the adapter was built with.
            this.listcont2=list;


            // The inflater is fetched once here, so getView does not look up the system service on
            // every row.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // Counts the display list, so after filtering only the matching contacts are shown.
            return listcont.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the Integer position rather than the ContactBean; a caller that needs the
            // bean must index the list itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            View vi = view;
            final DataHolder holder;

            // A null view means a fresh row: it is inflated and its child views are cached in a
            // DataHolder stored as the tag, so recycled rows skip findViewById.
            if (view == null) {

                vi=inflater.inflate(R.layout.contactrow, null);

                holder = new DataHolder();

                holder.textcontname = (TextView) vi
                        .findViewById(R.id.textcontname);

                holder.textcontph = (TextView) vi
                        .findViewById(R.id.textcontph);

                holder.checkBoxcont = (CheckBox) vi
                        .findViewById(R.id.checkBoxcont);

                vi.setTag(holder);
            }else {
                holder = (DataHolder) vi.getTag();
            }

            // Declared final so the checkbox listener below can capture this exact bean.
            final ContactBean data12 = listcont.get(position);

            // Concatenating with "" turns a null name or number into the text "null" instead of
            // throwing.
            holder.textcontname.setText("" + data12.getName());
            holder.textcontph.setText("" + data12.getPhoneNo());

            // Detach the old listener before setting the state of a recycled row
            holder.checkBoxcont.setOnCheckedChangeListener(null);
            holder.checkBoxcont.setChecked(data12.isCheck());
            // The listener writes the new state back into the bean, so the checked state lives in
            // the data and survives row recycling and scrolling.
            holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    data12.setCheck(isChecked);
                    System.out.println("pos="+position+"--"+data12.getName());
                }
            });


            return vi;
        }
        /**
         * Caches the three child views of a contact row; one instance is kept in each row's tag.
         */
        public class DataHolder {

            TextView textcontname;
            TextView textcontph;
            CheckBox checkBoxcont;

        }

        /**
         * Created on the first getFilter call and reused after that, so every filter request goes
         * through one Filter instance.
         */
        private Filter fRecords;

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method on a worker thread, so it only builds results and never
                // touches views or the display list.
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // With an empty or null query, the master list itself is returned rather than
                    // a copy, so afterwards listcont and listcont2 point to the same object.
                    List<ContactBean> fRecords =listcont2;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ContactBean> fRecords = new ArrayList<ContactBean>();
                    for (ContactBean s : listcont2) {
                        // Matches substrings in upper case on both sides: the query "ab" becomes
                        // "AB", and the name "xAbc" becomes "XABC", which contains it. A null name
                        // throws NullPointerException here.
                        if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Both branches swap the displayed list for the result and redraw, so with zero
                // matches the list shows no rows instead of keeping the old ones.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont=(List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont=(List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Lists ChildNameBean entries (name, phone, balance) inside childDialog, supports name
     * filtering, and opens the payment dialog for a tapped row.
     */
    public class TansAdapter2 extends BaseAdapter {

        private Context context;
        /**
         * Display list, which publishResults replaces with each filter result.
         */
        private List<ChildNameBean> translst11;
        private Dialog childDialog;
        private LayoutInflater inflater;
        /**
         * Master list that the filter always searches; it is kept apart from the display list so
         * that clearing the query restores every entry.
         */
        private List<ChildNameBean> translst22;


        public TansAdapter2(Context BaseActivity1,
                            List<ChildNameBean> translst,List<ChildNameBean> chldlist, Dialog dialog2) {
            context = BaseActivity1;
            translst11 = translst;
            translst22=chldlist;
            // The dialog that hosts this list; a row tap dismisses it.
            childDialog = dialog2;


            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            // Unlike AdapterBase, this returns the ChildNameBean at the position in the current
            // display list.
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            ViewHolder holder;
            if (view == null) {
                // Inflating against the parent without attaching it keeps the layout parameters of
                // the row's root, and the ListView adds the row itself.
                vi = inflater.inflate(R.layout.childrow,parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi
                        .findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) vi
                        .findViewById(R.id.textphone);

                holder.row33 = (TextView) vi
                        .findViewById(R.id.textbal);


                vi.setTag(holder);
            } else
                holder = (ViewHolder) vi.getTag();

            // Final so the click listener binds to this row's bean; a new listener is set on every
            // bind, so a recycled row always acts on its current bean.
            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" +rm.getPhoneNo1());
            holder.row33.setText("" +rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Keep only the last 10 digits of the number
                    String mobn=rm.getPhoneNo1().trim();
                    // Numbers longer than ten characters keep only their tail: "+910123456789" has
                    // 13 characters, substring(3) gives "0123456789", and "12345" passes through
                    // unchanged.
                    if(mobn.length()>10)
                    {
                        mobn=mobn.substring(mobn.length()-10);
                    }
                    final String fnlmob=mobn;

                    // The list dialog is closed before the payment dialog is opened, so the two
                    // dialogs never show at once.
                    childDialog.dismiss();

                    // The trimmed number is the only data handed on; the name and balance of the
                    // row are not passed.
                    getPaymentDialog1(fnlmob);
                }
            });

            return vi;
        }



        /**
         * Caches the row container and the three TextViews of a childrow layout for reuse through
         * the view tag.
         */
        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

        private Filter fRecords;

        /**
         * Lazily creates one RecordFilter per adapter and returns the same one on later calls.
         */
        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // An empty query returns the master list object itself, so the display list
                    // and the master list become one shared object.
                    List<ChildNameBean> fRecords = translst22;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
                    for (ChildNameBean s : translst22) {
                        // Case-insensitive substring match on getName1 only; phone numbers are not
                        // searched.
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Either way the display list is replaced, so an empty result clears the visible
                // rows.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Matches TansAdapter2 in binding and filtering, but a tap writes the trimmed number into
     * editText1 instead of opening a payment dialog.
     */
    public class TansAdapter2py extends BaseAdapter {

        private Context context;
        /**
         * Display list, which publishResults replaces with each filter result.
         */
        private List<ChildNameBean> translst11;
        private Dialog childDialog;
        private LayoutInflater inflater;
        /**
         * Master list that the filter searches on every query.
         */
        private List<ChildNameBean> translst22;


        public TansAdapter2py(Context BaseActivity1,
                            List<ChildNameBean> translst,List<ChildNameBean> chldlist, Dialog dialog2) {
            context = BaseActivity1;
            translst11 = translst;
            translst22=chldlist;
            childDialog = dialog2;


            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            ViewHolder holder;
            if (view == null) {
                vi = inflater.inflate(R.layout.childrow,parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi
                        .findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) vi
                        .findViewById(R.id.textphone);

                holder.row33 = (TextView) vi
                        .findViewById(R.id.textbal);


                vi.setTag(holder);
            } else
                holder = (ViewHolder) vi.getTag();

            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" +rm.getPhoneNo1());
            holder.row33.setText("" +rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Keep only the last 10 digits of the number
                    String mobn=rm.getPhoneNo1().trim();
                    // Same trimming rule: a number with more than ten characters keeps its last
                    // ten, and a shorter one is left as it is.
                    if(mobn.length()>10)
                    {
                        mobn=mobn.substring(mobn.length()-10);
                    }
                    final String fnlmob=mobn;

                    childDialog.dismiss();
                    // The dialog is dismissed first, then the number fills editText1 on the
                    // enclosing activity.
                    editText1.setText(fnlmob);
                }
            });

            return vi;
        }



        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

        private Filter fRecords;

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // With no query, the full master list object becomes the display list.
                    List<ChildNameBean> fRecords = translst22;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
                    for (ChildNameBean s : translst22) {
                        // Upper-casing both sides makes the match case-insensitive, and any
                        // position within the name counts.
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Both outcomes assign the result and redraw, so zero matches leave the list
                // empty.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows TranslistBean rows as two text columns from getRr1 and getRr2, with no filtering or
     * click handling.
     */
    public class TansAdapter extends BaseAdapter {

        private Context context;
        private List<TranslistBean> translst11;

        /**
         * A single holder field shared by all getView calls; each call reassigns it before use, so
         * its value only matters within one call.
         */
        private ViewHolder holder;

        private LayoutInflater inflater;

        public TansAdapter(Context homeScreenActivity,
                           List<TranslistBean> translst) {
            context = homeScreenActivity;
            translst11 = translst;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                // A new row gets its two TextViews cached in the tag, and a recycled row reads
                // them back instead.
                view = inflater.inflate(R.layout.translist, parent, false);
                holder = new ViewHolder();

                holder.row00 = (TextView) view.findViewById(R.id.txtrow1);

                holder.row11 = (TextView) view.findViewById(R.id.txtrow2);

                view.setTag(holder);
            } else
                holder = (ViewHolder) view.getTag();

            TranslistBean tsb = translst11.get(position);

            // Concatenating with "" also turns null values into the text "null".
            holder.row00.setText(""+ tsb.getRr1());
            holder.row11.setText(""+ tsb.getRr2());

            return view;
        }

        public class ViewHolder {
            public TextView row00;
            public TextView row11;

        }
    }

    /**
     * Fills a five-column pack table (MRP, talktime, tariff, data, validity) from
     * ModelAllrounderpack items.
     */
    private class AmountAdapterallbb extends
            BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpack> items;

        private LayoutInflater inflater;

        public AmountAdapterallbb(Context a, List<ModelAllrounderpack> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Object getItem(int position) {

            // getItem always returns null and getItemId always returns 0, so callers must read
            // items from the list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            // A recycled row is reused, but its five TextViews are looked up again on every call
            // because no holder is cached.
            if (convertView == null) {

                vi = inflater.inflate(R.layout.allrounderraw, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);

            TextView tvtariff = (TextView) vi.findViewById(R.id.tvtariff);

            TextView tvdata = (TextView) vi.findViewById(R.id.tvdata);

            TextView tvvalidity = (TextView) vi.findViewById(R.id.tvvalidity);

            // The row reads items.get(position) directly, so positions past the list size throw
            // IndexOutOfBoundsException.
            ModelAllrounderpack vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());

            tvtariff.setText("" + vmpMessage.getTariff());

            tvdata.setText("" + vmpMessage.getData());

            tvvalidity.setText("" + vmpMessage.getValidity());

            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpack that shows each item's MRP both as the selected
     * value and in the dropdown.
     */
    private class AmountAdapterbb extends ArrayAdapter<ModelAllrounderpack> {

        private Context activity;

        private List<ModelAllrounderpack> data;

        LayoutInflater inflater;



        public AmountAdapterbb(Context context, int textViewResourceId,
                               List<ModelAllrounderpack> values) {
            // The superclass also holds values, so the count comes from the same list that data
            // points to.
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown entries use the spinnertitle layout rather than the resource passed to the
            // constructor.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses textViewResourceId and the result is cast to
            // TextView, so that resource's root must be a TextView or this throws
            // ClassCastException.
            TextView v = (TextView) super.getView(position, convertView, parent);
            // Forces black text on the closed spinner, whatever colour the layout sets.
            v.setTextColor(Color.parseColor("#000000"));
            // Shows the MRP string in place of the ArrayAdapter default, which is the item's
            // toString.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh spinnertitle row for each dropdown entry and never reuses
            // convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }

    /**
     * Two-column pack table (MRP and talktime) for ModelAllrounderpacksix items.
     */
    public class AmountAdapterallsixb extends
            BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpacksix> items;

        private LayoutInflater inflater;

        public AmountAdapterallsixb(Context a, List<ModelAllrounderpacksix> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public Object getItem(int position) {

            // Always returns null; item lookups must go through the list.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            if (convertView == null) {

                // A new row uses the allrounderrawsix layout, and a recycled row is reused as it
                // is.
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);


            // Read by position from the list passed in, with no bounds check beyond the list's
            // own.
            ModelAllrounderpacksix vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());



            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpacksix that shows MRP values, using the same pattern as
     * AmountAdapterbb.
     */
    private class AmountAdaptersixb extends ArrayAdapter<ModelAllrounderpacksix> {

        private Context activity;

        private List<ModelAllrounderpacksix> data;

        LayoutInflater inflater;



        public AmountAdaptersixb(Context context, int textViewResourceId,
                               List<ModelAllrounderpacksix> values) {
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // The dropdown delegates to getCustomView, which uses the spinnertitle layout.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Relies on the constructor's resource having a TextView root, because of the cast.
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTextColor(Color.parseColor("#000000"));
            // The MRP replaces the toString text that the superclass set.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }

    /**
     * Two-column pack table for ModelAllrounderpacktwelve items, with the same binding as
     * AmountAdapterallsixb.
     */
    public class AmountAdapteralltwelveb extends BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpacktwelve> items;

        private LayoutInflater inflater;

        public AmountAdapteralltwelveb(Context a, List<ModelAllrounderpacktwelve> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public Object getItem(int position) {

            // Always null; getItemId below always gives 0.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            if (convertView == null) {

                // Shares the allrounderrawsix layout, so it needs the tvmrp and tvtalktime ids
                // found there.
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);


            // Read by position from the list passed in; positions past the end throw.
            ModelAllrounderpacktwelve vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());



            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpacktwelve that displays MRP strings in black.
     */
    private class AmountAdaptertwelveb extends ArrayAdapter<ModelAllrounderpacktwelve> {

        private Context activity;

        private List<ModelAllrounderpacktwelve> data;

        LayoutInflater inflater;



        public AmountAdaptertwelveb(Context context, int textViewResourceId,
                               List<ModelAllrounderpacktwelve> values) {
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown rows come from getCustomView and the spinnertitle layout.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast to TextView requires the constructor's resource to have a TextView root.
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTextColor(Color.parseColor("#000000"));
            // getMrp supplies the text, so the closed spinner shows the price rather than
            // toString.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new spinnertitle row and never reuses convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }

/*
 * Defines three list adapters, nested inside the activity, that fill plan and offer rows inside a
 * Dialog and copy a tapped amount into the activity's editText2. Each adapter takes a Context, a
 * model list and the Dialog that shows the list. getView inflates a row once, caches its TextViews
 * in a ViewHolder stored as the view's tag, and then rebinds text and click listeners on every
 * call. A tap first closes the dialog, then writes the trimmed amount into editText2. That field
 * is shared by all three adapters and must refer to an EditText before any amount is tapped.
 */

/*
 * Holds, among its other members, the nested list adapters and their view
 * holders that fill plan and offer lists in dialogs and copy a chosen amount
 * into the edit field.
 */

/**
 * Lists offers from ModelClassRoffer in rofferrow rows showing an amount and a description; only
 * the amount view is tappable.
 */
public class TansAdapteroff extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelClassRoffer> detaillist2;
		private Dialog tofrom;
		
 
		/**
		 * The dialog is kept only so a tap can close it; the inflater is taken from the given
		 * context rather than from the enclosing activity.
		 */
		public TansAdapteroff(Context homeScreenActivity,
				List<ModelClassRoffer> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the model, so callers needing the item must index
			// the list they passed in.
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			// A fresh row gets a new holder saved as its tag; a recycled row reads that holder
			// back, so findViewById runs once per inflated row.
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.rofferrow, parent, false);
				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			// Everything is rebound on every call because a recycled row still carries the
			// previous row's text and listener.
			final ModelClassRoffer mlt = detaillist2.get(position);
			holder.textrs.setText(""+mlt.getRs());
			holder.textdesc.setText(""+mlt.getDesc());
			// A new listener replaces the old one on each bind, so the click always uses this
			// position's model captured in mlt.
			holder.textrs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any exception from dismiss is swallowed so that the amount is still copied.
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					// getRs must not return null here because trim is called on it; an amount of "
					// 199 " becomes "199" in the field.
					String rss=mlt.getRs().trim();
					editText2.setText(""+rss);
				}
			});
		
			return vi;
		}
		public class ViewHolder {
			public TextView textdesc;
			public TextView textrs;
		}
 
	}


/**
 * Same flow as the offer adapter, but with simpleplanrow rows that also show validity and
 * last-update text.
 */
public class TansAdapterPlanb extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelPlanSub> detaillist2;
		private Dialog tofrom;
		
 
		public TansAdapterPlanb(Context homeScreenActivity,
				List<ModelPlanSub> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.simpleplanrow, parent, false);
				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textvalidity = (TextView) vi.findViewById(R.id.textvalidity);
				holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			final ModelPlanSub mlt = detaillist2.get(position);
			holder.textrs.setText(""+mlt.getRs());
			holder.textdesc.setText(""+mlt.getDesc());
			holder.textvalidity.setText(""+mlt.getValidity());
			holder.textlastupdate.setText(""+mlt.getLast_update());
			holder.textrs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getRs().trim();
					editText2.setText(""+rss);
				}
			});
			
			return vi;
		}
		public class ViewHolder {
			public TextView textdesc;
			public TextView textrs;
		
			public TextView textvalidity;
			public TextView textlastupdate;
			
		}
 
	}

/**
 * Binds ModelPlanSubDTH rows that carry up to four duration cells, each with its own label and
 * price; tapping a cell copies that cell's price.
 */
public class TansAdapterPlanDTHbb extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelPlanSubDTH> detaillist2;
		private Dialog tofrom;

		public TansAdapterPlanDTHbb(Context homeScreenActivity,
				List<ModelPlanSubDTH> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.dthplanrow, parent, false);
				holder = new ViewHolder();
				holder.text1month = (TextView) vi.findViewById(R.id.text1month);
				holder.text3month = (TextView) vi.findViewById(R.id.text3month);
				holder.text6month = (TextView) vi.findViewById(R.id.text6month);
				holder.text12month = (TextView) vi.findViewById(R.id.text12month);
				holder.textplanname = (TextView) vi.findViewById(R.id.textplanname);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			final ModelPlanSubDTH mlt = detaillist2.get(position);
			String mnt1=mlt.getMonth1();
			// An empty label hides the cell. The else branch must set VISIBLE again, or a cell
			// hidden for an earlier row would stay hidden when its view is recycled. With a label
			// of "1 Month" and a price of "250", the cell reads "1 Month" on one line and "Rs.
			// 250" on the next.
			if(mnt1.equalsIgnoreCase("")){
				holder.text1month.setVisibility(View.GONE);
			}else{
				holder.text1month.setVisibility(View.VISIBLE);
			
			// The price gets "Rs. " added only for display; the click handler copies the raw price
			// without it.
			holder.text1month.setText(mnt1+"\n"+"Rs. "+mlt.getMnt1rs());
			}
			
			String mnt3=mlt.getMonth3();
			if(mnt3.equalsIgnoreCase("")){
				holder.text3month.setVisibility(View.GONE);
			}else{
				holder.text3month.setVisibility(View.VISIBLE);
			
			holder.text3month.setText(mnt3+"\n"+"Rs. "+mlt.getMnt3rs());
			}
			String mnt6=mlt.getMonth6();
			if(mnt6.equalsIgnoreCase("")){
				holder.text6month.setVisibility(View.GONE);
			}else{
				holder.text6month.setVisibility(View.VISIBLE);
			
			holder.text6month.setText(mnt6+"\n"+"Rs. "+mlt.getMnt6rs());
			}
			
			String mnt12=mlt.getMonth12();
			if(mnt12.equalsIgnoreCase("")){
				holder.text12month.setVisibility(View.GONE);
			}else{
				holder.text12month.setVisibility(View.VISIBLE);
			
			holder.text12month.setText(mnt12+"\n"+"Rs. "+mlt.getMnt12rs());
			}
			
			
			holder.textplanname.setText(""+mlt.getPlanname());
			holder.textdesc.setText(""+mlt.getDesc());
			// Unlike the other adapters, the date here is shown with a label in front of it.
			holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
			// Listeners are attached to all four cells, hidden or not; a cell set to GONE cannot
			// be tapped, so only shown prices can be chosen.
			holder.text1month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					// Copies only the one-month price, trimmed, so the field receives a bare
					// number and not the "Rs. " text shown in the cell.
					String rss=mlt.getMnt1rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text3month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt3rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text6month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt6rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text12month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt12rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			
			return vi;
		}
		/**
		 * Holds the seven TextViews of one dthplanrow row so that recycled rows skip the view
		 * lookups.
		 */
		public class ViewHolder {
			
			public TextView text1month;
			public TextView text3month;
			public TextView text6month;
			public TextView text12month;
			public TextView textplanname;
			public TextView textdesc;
			public TextView textlastupdate;
		}	
	}
}
