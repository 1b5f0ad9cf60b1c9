/*
 * Holds the state of a home screen that extends BaseActivityDMR: its dialogs, widgets, working
 * lists, and many fixed lookup tables. Most tables come in parallel arrays, where the label at
 * index i and the drawable at the same index describe one menu entry or provider. The only
 * behaviour here is in two date-picker listeners. Each writes the chosen date into its own fields
 * and then formats it into a text field. One uses year-month-day order for edtDTHbookDOB, and the
 * other uses month-day-year order for edtStartDTg.
 */
package com.brivitix.mobilerecharge;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * The class keeps all its screen state in instance fields, so the listener objects declared below
 * can read and write it directly.
 */
public class HomeScreenActivityDMR extends BaseActivityDMR {

	/**
	 * The payment dialog. The Transfer and Revert listeners dismiss through this field, so it must
	 * point at the dialog they belong to; getPaymentDialog1DMR assigns it before the dialog is
	 * shown.
	 */
	private Dialog myDialog;
	private Dialog dialogBookForm;
	/**
	 * Reused by all three grid methods. Each call overwrites it with a new dialog, so a listener's
	 * dismiss() closes the grid that listener belongs to, and that grid is closed before the next
	 * one is built.
	 */
	private Dialog viewDialogrHome;
	private ListView list_plan;
	private GridView gv;
	private LinearLayout linlaybottombalance;

	private ImageView imgView;
	private ImageView imgViewchild;
	private TextView textViewnews;
	private TextView textuserbalance;
	private TextView textusername;
	private TextView textusertype;
	private ImageView btn_balrefresh;
	ArrayAdapter<String> adaptercontH22;

	/**
	 * Context used for the progress dialog, the toasts, the plan dialog and every adapter. It must
	 * hold a live context before getSimplePlan is called, because that method's first line builds
	 * a dialog with it.
	 */
	/**
	 * Context for every grid dialog and its inflater. It must be non-null before utilityMethod or
	 * the later grid methods run, because getSystemService is called on it directly.
	 */
	private Context conthome;
	private TextView textViewProvider;
	private EditText edtDTHbookDOB;

	private DthBookPlanListAdapter adapterPlanList;

	/**
	 * Pairs by index with retailerGPRSmenuName, with 14 entries each; adding or removing an entry
	 * in one array needs the same change at the same position in the other.
	 */
	private final Integer[] retailerGPRSmenuImages = {R.drawable.expmobile,
			R.drawable.expdth, R.drawable.postpaid, R.drawable.utility,
			R.drawable.dthbook, R.drawable.dmt, R.drawable.lasttentransaction,
			R.drawable.report, R.drawable.crdlist, R.drawable.dblist,
			R.drawable.xpbazaarlogo, R.drawable.xpoffer, R.drawable.xpcredit, R.drawable.ic_logot,
			R.drawable.ic_grid_exit };
	private final String[] retailerGPRSmenuName = { "Express Recharge",
			"Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking",
			"Money Transfer", "Last10 Transaction", "Reports", "Credit List",
			"Debit List", "XP BAZAAR", "XP OFFER", "XP CREDIT", "Logout", "Exit" };


	/**
	 * Pairs by index with otherGPRSmenuName; both hold 12 entries, so index 10 is the logout
	 * drawable and the "Logout" label.
	 */
	private final Integer[] otherGPRSmenuImages = {R.drawable.dmt,
			R.drawable.createuser, R.drawable.paymenttransferdmr,
			R.drawable.paymentrevartdmr, R.drawable.crdlist,
			R.drawable.dblist, R.drawable.lasttentransaction,
			R.drawable.searchmobileno, R.drawable.payreq, R.drawable.report,
			R.drawable.ic_logot, R.drawable.ic_grid_exit };
	private final String[] otherGPRSmenuName = { "Money Transfer",
			"Dealer List", "Payment Transfer", "Payment Revert", "Credit List",
			"Debit List", "Last10 Transaction", "Recharge Status",
			"Payment Request", "Reports", "Logout", "Exit" };
	/**
	 * Pairs by index with mThumbIdsFOS, which lists images in the same order; both arrays have 6
	 * entries.
	 */
	private final String[] defaultFOSGPRS = { "Money Transfer",
			"Payment Transfer", "Payment Revert", "FOS Statements", "Logout",
			"Exit" };
	private final Integer[] mThumbIdsFOS = { R.drawable.dmt,
			R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr,
			R.drawable.ic_fos_stmnt, R.drawable.ic_logot,
			R.drawable.ic_grid_exit };

	/**
	 * Starts as an empty array rather than null, so its length reads as 0 until another array is
	 * assigned to it.
	 */
	private Integer[] mThumbIdsfinal = {};

	/**
	 * Starts empty for the same reason as mThumbIdsfinal, giving a length of 0 rather than null.
	 */
	private String[] menuItemsHome = {};
	/**
	 * Grid labels. The click listener indexes these by the tapped position and uses the same
	 * position in expdthProviders, so both must keep the same length and order.
	 */
	/**
	 * The name list of the grid currently open in methodOperatorSelectHomeUTelestate. It is a
	 * field so the click listener can index it by the tapped position after the method has
	 * returned.
	 */
	private String[] menuItemsoperatorHome;
	/**
	 * Label and code of the last provider tapped in the grid; both stay empty until a tap.
	 */
	/**
	 * Set on every provider tap in methodOperatorSelectHomeUTelestate and shown in the payment
	 * dialog's provider text; it starts empty, so a payment dialog opened before any pick gets
	 * empty provider text.
	 */
	private String selectedoperatornameHome = "";
	private String selectedoperatorshortcd = "";
	/**
	 * Holds the same string as selectedoperatornameHome: both are assigned the tapped grid entry,
	 * and this one is what goes to getUTDialogHomeonlyele.
	 */
	private String selectedoperatorshortcdh;


	private EditText editText1;

	/**
	 * Shared target for the offer and plan adapters: their amount click handlers call setText on
	 * it, so it has to be assigned before such a row is tapped.
	 */
	private EditText editText2;

	private EditText editText3;

	private EditText editText4;

	private EditText editText5;

	private EditText editText6;

	/**
	 * These working lists are created empty at construction, so code can add to them without a
	 * null check.
	 */
	/**
	 * Shared between the HTTP response handler, which clears and refills it, and TansAdapter2DMR,
	 * which gets it as both of its list arguments. It is emptied at the start of every
	 * doRequestChildDMR reply.
	 */
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	private List<ContactBean> list22 = new ArrayList<ContactBean>();
	private List<String> nameList22 = new ArrayList<String>();
	String fetchednumber22 = "";
	String cnumber22 = "";

	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

	private ArrayList<PlanListBean> listscheme = new ArrayList<PlanListBean>();

	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

	String amt = "";

	private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();

	/**
	 * Drawable ids for the grid, paired by index with menuItemsoperatorHome.
	 */
	private Integer[] mThumbIdsfinaloperator = {};
	/**
	 * Drawable ids matching menuItemsoperatorHome position by position, replaced at the same time
	 * as it.
	 */
	private Integer[] mThumbIdsfinaloperatorh;

	private Spinner commonSpinnercirclehd;

	private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();

	private EditText edtStartDTg;

	/**
	 * Written only by datePickerListenerg; mMonthg keeps the zero-based month that
	 * DatePickerDialog reports.
	 */
	private int mYearg, mMonthg, mDayg;

	private String value2 = "";
	String userName2 = "";
	String mobNo = "";

	/**
	 * Static, so one value is shared by every instance of this activity and lasts as long as the
	 * class stays loaded.
	 */
	static String gcmMobileNo = "";

	/**
	 * Zero-padded day labels, where index = day - 1: day 1 reads arrDayg[0] as "01" and day 31
	 * reads arrDayg[30].
	 */
	private String[] arrDayg = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
			"30", "31" };

	/**
	 * Indexed directly by the zero-based month from the picker: month 0 gives "01" and month 11
	 * gives "12".
	 */
	private String[] arrMonthg = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12" };

	private final String[] circlenameplandd = { "Andhra Pradesh Telangana",
			"Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat",
			"Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka",
			"Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh",
			"Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab",
			"Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal" };
	/**
	 * Same length (23) as circlenameplandd so the two can be read by the same index; every entry
	 * here is 0.
	 */
	private final Integer[] circlenameplanImagedd = { 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	private final String[] dthBookProviders = { "AirtelDTH SD",
			"AirtelDTH HD", "DishTV SD", "DishTV HD", "TataSky SD",
			"TataSky HD", "VideoconD2H SD", "VideoconD2H HD" };
	/**
	 * Pairs by index with dthBookProviders; each SD and HD variant of a provider shares one
	 * drawable, so 8 names map to 4 distinct images.
	 */
	private final Integer[] dthBookProvidersImages = { R.drawable.airtel_dth,
			R.drawable.airtel_dth, R.drawable.dishtv_dth,
			R.drawable.dishtv_dth, R.drawable.tatasky_dth,
			R.drawable.tatasky_dth, R.drawable.videocon_dth,
			R.drawable.videocon_dth };

	/**
	 * Four arrays of 10 entries are read by the same index: names, the offer-lookup spelling, the
	 * plan-lookup spelling and the image. In expmobileProviderArrayroffer, "DocomoSpecial" and
	 * "BSNLSpecial" reuse their base provider's spelling, and the last three entries are empty
	 * strings.
	 */
	private final String[] expmobileProviderArray = { "Vodafone", "Idea",
			"Airtel", "Docomo", "DocomoSpecial", "BSNL", "BSNLSpecial",
			"TataIndicom", "RelianceJio", "MTNL" };
	private final String[] expmobileProviderArrayroffer = { "Vodafone", "Idea",
			"Airtel", "Tata Docomo", "Tata Docomo", "BSNL", "BSNL", "", "", "" };

	private final String[] expmobileProviderArrayplan = { "Vodafone", "Idea",
			"Airtel", "Tata Docomo", "Tata Docomo", "Bsnl", "Bsnl",
			"Tata Indicom", "Jio", "MTNL" };

	private final Integer[] expmobileProviderArrayImages = {
			R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.tatadocomo_rgh,
			R.drawable.bsnl_rgh, R.drawable.bsnl_rgh, R.drawable.tataindicom_logo,
			R.drawable.rel_jio, R.drawable.mtnl_logo };

	/**
	 * Pairs by index with expdthProvidersinfo and expdthProvidersImages, with 6 entries each; the
	 * info entry at index 2 ("RelianceBigTv") is an empty string.
	 */
	/**
	 * Parallel arrays: index i of each describes the same provider and matches grid position i.
	 */
	private final String[] expdthProviders = { "AirtelDTH", "DishTV",
			"RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H" };
	/**
	 * Sent URL-encoded as the operator value of the customer-info request. It also selects the
	 * serial length that triggers an automatic lookup.
	 */
	private final String[] expdthProvidersinfo = { "Airteldth", "Dishtv", "",
			"Sundirect", "TataSky", "Videocon" };
	private final Integer[] expdthProvidersImages = { R.drawable.airtel_dth,
			R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth,
			R.drawable.tatasky_dth, R.drawable.videocon_dth };

	/**
	 * Pairs by index with postpaidProviderArrayImages, which also has 6 entries.
	 */
	private final String[] postpaidProviderArray = { "Vodafone", "Idea",
			"Airtel", "Docomo", "BSNL", "RelianceJio" };
	private final Integer[] postpaidProviderArrayImages = {
			R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.rel_jio };

	// ELE PROVIDERS GUJARAT
	/**
	 * Parallel to eleProvidersgujaratImage: entry i is drawn with image i, so both arrays must
	 * keep the same length and order (6 each).
	 */
	private final String[] eleProvidersgujarat = { "TorrentPower",
			"UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited",
			"MadhyaGujaratVijCompanyLimited", "PaschimGujaratVijCompanyLimited",
			"DamanandDiuElectricityDepartment" };
	/**
	 * Same order and length (6) as eleProvidersgujarat.
	 */
	/**
	 * Gujarat provider images, in the same order as eleProvidersgujarat.
	 */
	private final Integer[] eleProvidersgujaratImage = { R.drawable.torrent,
			R.drawable.uttargujvij, R.drawable.dakshingujvij,
			R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl };

	// ELE PROVIDERS RAJASTHHAN
	/**
	 * Parallel to eleProvidersrajasthanImage, 7 entries each.
	 */
	private final String[] eleProvidersrajasthan = {
			"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd",
			"BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited",
			"KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited",
			"TPAjmerDistributionLtd" };
	/**
	 * Index-aligned with eleProvidersrajasthan (7 entries); cesce appears at both index 2 and
	 * index 3.
	 */
	/**
	 * Positions 2 and 3 both use R.drawable.cesce, so two different provider names show the same
	 * picture.
	 */
	private final Integer[] eleProvidersrajasthanImage = { R.drawable.avvnl,
			R.drawable.jovvnl, R.drawable.cesce, R.drawable.cesce, R.drawable.kedl,
			R.drawable.rajele, R.drawable.tpadl };

	// ELE PROVIDERS MAHARASHTHRA
	private final String[] eleProvidersmaharashtra = { "MSEDCLimited",
			"BrihanMumbaiElectricSupplyandTransportUndertaking",
			"AdaniElectricityMumbaiLimited", "TataPower\u2013Mumbai" };
	/**
	 * Index-aligned with eleProvidersmaharashtra (4 entries).
	 */
	private final Integer[] eleProvidersmaharashtraImage = { R.drawable.msedc,
			R.drawable.bestele, R.drawable.adani, R.drawable.tatapower };
	// ELE PROVIDERS OTHERS
	private final String[] eleProvidersothers = { "RAssamPowerDistributionCompanyLtd",
			"AssamPowerDistributionCompanyLtd", "BSESRajdhaniPowerLimitedDelhi",
			"BSESYamunaPowerLimitedDelhi", "BangaloreElectricitySupplyCompany",
			"CalcuttaElectricitySupplyLtd", "ChhattisgarhStateElectricityBoard",
			"ChamundeshwariElectricitySupplyCorpLtd",
			"DakshinHaryanaBijliVitranNigam", "DNHPowerDistributionCompanyLimited",
			"EasternPowerDistributionCompanyofAndhraPradeshLimited",
			"GulbargaElectricitySupplyCompanyLimited",
			"HubliElectricitySupplyCompanyLtd",
			"IndiaPowerCorporationLimited",
			"JamshedpurUtilitiesandServicesCompanyLimited",
			"JharkhandBijliVitranNigamLimited",
			"MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur",
			"MeghalayaPowerDistributionCorporationLtd",
			"MadhyaPradeshMadhyaKshetraVidyutVitaranCompany",
			"MadhyaPradeshPaschimKshetraVidyutVitaran", "northdelhipowerlimited",
			"NoidaPowerCompanyLimited", "NorthBiharPowerDistributionCompanyLtd",
			"ODISHADiscoms", "PunjabStatePowerCorporationLtd",
			"SouthernPowerDistributionCompanyofTelanganaLimited",
			"SouthernpowerDistributionCompanyLtdofAndhraPradesh",
			"SouthBiharPowerDistributionCompanyLtd", "SNDLNagpur",
			"TripuraStateElectricityCorporationLtd", "TamilNaduElectricityBoard",
			"UttarHaryanaBijliVitranNigam", "UttarakhandPowerCorporationLimited",
			"UttarPradeshPowerCorpLtd-URBAN", "UttarPradeshPowerCorpLtd-RURAL",
			"WestBengalStateElectricity" };
	/**
	 * Index-aligned with eleProvidersothers, with 36 entries each; several drawables repeat, such
	 * as apdcl at 0 and 1, madhyaele at 16, 18 and 19, and uppcl at 33 and 34.
	 */
	private final Integer[] eleProvidersothersImage = { R.drawable.apdcl, R.drawable.apdcl,
			R.drawable.bsesrajdhani, R.drawable.bsesyamuna, R.drawable.bescom,
			R.drawable.cesce, R.drawable.chattis, R.drawable.cesce, R.drawable.dhpvn,
			R.drawable.dnhpdcl, R.drawable.apepdcl, R.drawable.gescom,
			R.drawable.hescom, R.drawable.indiapower, R.drawable.jamshedpur,
			R.drawable.jbvnl, R.drawable.madhyaele, R.drawable.megapower,
			R.drawable.madhyaele, R.drawable.madhyaele, R.drawable.ndpl,
			R.drawable.noida, R.drawable.northbihar, R.drawable.odisha, R.drawable.pspcl,
			R.drawable.southernpower, R.drawable.southernpower, R.drawable.southbihar,
			R.drawable.sndl, R.drawable.tsecl, R.drawable.tneb, R.drawable.uhbvn,
			R.drawable.upcl, R.drawable.uppcl, R.drawable.uppcl, R.drawable.wbdcsel };

	// GAS PROVIDERS
	private final String[] gasProvidershh = { "MahanagarGas", "IndraprastGas",
			"GujaratGascompanyLimited", "ADANIGAS", "HaryanaCitygas",
			"SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited",
			"UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited" };
	/**
	 * Index-aligned with gasProvidershh, with 10 entries each.
	 */
	private final Integer[] gasProvidersImageshh = { R.drawable.mgas, R.drawable.igl,
			R.drawable.ggas, R.drawable.adani, R.drawable.hcg, R.drawable.sitigas,
			R.drawable.tngcl, R.drawable.sabarmatigas, R.drawable.ucpgl,
			R.drawable.vadogas };

	// WATER PROVIDERS
	private final String[] waterProvidershh = { "UITBhiwadi-Retail", "UITBhiwadi-Online",
			"UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online",
			"DelhiJalBoard-Retail", "DelhiJalBoard-Online",
			"MunicipalCorporationofGurugram-Retail",
			"MunicipalCorporationofGurugram-Online" };
	/**
	 * Index-aligned with waterProvidershh; each Retail/Online pair shares one drawable, so 8 names
	 * use 4 distinct images.
	 */
	private final Integer[] waterProvidersImageshh = { R.drawable.uitbhiwandi,
			R.drawable.uitbhiwandi, R.drawable.uttjal, R.drawable.uttjal,
			R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg };

	// BROADBAND PROVIDERS
	private final String[] broadProvidershh = { "ConnectBroadband-Retail",
			"ConnectBroadband-Online", "HathwayBroadband-Retail",
			"HathwayBroadband-Online" };
	/**
	 * Index-aligned with broadProvidershh; each Retail/Online pair shares a drawable.
	 */
	private final Integer[] broadProvidersImageshh = { R.drawable.connect,
			R.drawable.connect, R.drawable.hathway, R.drawable.hathway };

	private final String[] cityarray = { "Agra", "Ahmedabad", "Bhiwandi",
			"Surat" };
	/**
	 * Index-aligned with cityarray; the first two cities share one drawable.
	 */
	private final Integer[] cityarrayImages = { R.drawable.aaa, R.drawable.aaa,
			R.drawable.bbb, R.drawable.sss };

	private final String[] mobileProviderArray = { "Home Credit",
			"Bajaj Finance Limited", "Capital First Limited" };
	/**
	 * The third parallel array for the same three providers: index 1 gives "Bajaj Finance
	 * Limited", the short code "BFL" and the bajaj drawable.
	 */
	private final String[] mobileProviderArrayShort = { "HC", "BFL", "CFL" };
	private final Integer[] mobileProviderArrayImages = { R.drawable.homefirst,
			R.drawable.bajaj, R.drawable.capitalfirst };
	/**
	 * Last date chosen through pDateSetListener; pMonth stays zero-based as the picker reports it,
	 * and +1 is added only when formatting.
	 */
	private int pYear;
	private int pMonth;
	private int pDay;
	String bankname = "";
	String acname = "";
	String acno = "";
	String branch = "";
	String ifsc = "";

	/**
	 * Fills edtDTHbookDOB as year-month-day, padding month and day to two digits; this listener
	 * has no null check, so edtDTHbookDOB must be assigned before the dialog using it can fire.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// The fields must be set before updateDisplay runs, because updateDisplay reads them
			// rather than the callback arguments.
			pYear = year;
			pMonth = monthOfYear;
			pDay = dayOfMonth;
			System.out.println("--------datepicker call--------");
			// updateDisplay writes the same text that the lines below write again, so the field
			// ends up with one value either way.
			updateDisplay();

			String mth = "";
			String dth = "";
			// The month is shifted by one before the test: month index 8 becomes 9 and gets a "0"
			// prefix, while index 9 becomes 10 and gets none.
			if ((pMonth + 1) < 10) {
				mth = "0";
			}
			// pDay is already 1-based, so only days 1 to 9 get a leading "0": day 5 becomes "05"
			// and day 12 stays "12".
			if (pDay < 10) {
				dth = "0";
			}

			// The prefix strings and the numbers are concatenated, so month index 2 with day 5
			// yields the parts "03" and "05" between dashes after the year.
			StringBuilder date = new StringBuilder().append(pYear).append("-")
					.append((mth + (pMonth + 1))).append("-")
					.append((dth + pDay));
			edtDTHbookDOB.setText(date.toString()); // EditText DOB
			System.out.println("Start Date Picker==" + date.toString());
		}

		// Repeats the onDateSet formatting from the stored fields alone, so it can be called
		// whenever pYear, pMonth and pDay already hold a date.
		private void updateDisplay() {

			String mth = "";
			String dth = "";
			if ((pMonth + 1) < 10) {
				mth = "0";
			}
			if (pDay < 10) {
				dth = "0";
			}

			StringBuilder date = new StringBuilder().append(pYear).append("-")
					.append((mth + (pMonth + 1))).append("-")
					.append((dth + pDay));
			edtDTHbookDOB.setText(date.toString()); // EditText DOB
			System.out.println("Start Date Picker==Update===" + date.toString());
		}
	};
	/**
	 * Fills edtStartDTg as month-day-year, using the padded lookup arrays instead of arithmetic
	 * padding.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListenerg = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// Stored so the last chosen date stays available after the dialog closes.
			mYearg = selectedYear;
			mMonthg = selectedMonth;
			mDayg = selectedDay;
			// Without a bound text field the date is only stored in the fields and nothing is
			// displayed.
			if (edtStartDTg != null) {
				// Month 0 reads arrMonthg[0] as "01", and day 9 reads arrDayg[8] as "09", giving
				// "01-09-" followed by the year; the -1 maps days 1 to 31 onto indices 0 to 30.
				edtStartDTg.setText(new StringBuilder()
						.append(arrMonthg[mMonthg]).append("-")
						.append(arrDayg[mDayg - 1]).append("-").append(mYearg));
			}
		}
	};



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("Recharge XP (XP Wallet)");

		conthome = this;

		if (android.os.Build.VERSION.SDK_INT > 9) { 
			android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build(); 
			android.os.StrictMode.setThreadPolicy(policy); 
		}

		gv = (GridView) findViewById(R.id.gridView1);
		textusertype = (TextView) findViewById(R.id.textusertype);

		textusername = (TextView) findViewById(R.id.textusername);
		btn_balrefresh = (ImageView) findViewById(R.id.btn_balrefresh);
		textuserbalance = (TextView) findViewById(R.id.textuserbalance);
		linlaybottombalance = (LinearLayout) findViewById(R.id.linlaybottombalance);
		textViewnews = (TextView) findViewById(R.id.textViewnews);

		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
		userName2 = mPrefs.getString("un_name", "");
		mobNo=AppUtils.RECHARGE_REQUEST_MOBILENO;
		System.out.println("HOMESCREEN==>MOBILE NO: "+mobNo);

		// Check for an app update only once
		boolean updtbb = mPrefs.getBoolean("updatepref", false);
		if(!updtbb)
		{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor2 = sharedPrefs.edit();
			editor2.putBoolean("updatepref", true);
			editor2.commit();

			try
			{
				final Downloadappupdt taskbalvodabbdd = new Downloadappupdt();

				if (Build.VERSION.SDK_INT >= 11)
					taskbalvodabbdd.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				else
					taskbalvodabbdd.execute();
			}
			catch (Exception e) {
				
			}
		}

		loadBanks1();

		String newss = mPrefs.getString("newmsg", "Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    ");
		textViewnews.setSelected(true);
		textViewnews.setSingleLine(true);
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textViewnews.setMarqueeRepeatLimit(-1);
		textViewnews.setHorizontallyScrolling(true);
		textViewnews.setFocusableInTouchMode(true);
		textViewnews.setText(""+newss);

		btn_balrefresh.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				blanceMethod();
			}
		});
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				String selectedMenu = menuItemsHome[position];
				
				if(selectedMenu.equalsIgnoreCase("Payment Request"))
				{
					payReqMethod();
				}
				else if(selectedMenu.equalsIgnoreCase("Reports"))
				{
					Reports();
				}
				else if(selectedMenu.equalsIgnoreCase("Dealer List"))
				{
					showChildListDMR();
				}
				else if(selectedMenu.equalsIgnoreCase("Logout"))
				{
					finish();
					Intent login = new Intent(HomeScreenActivityDMR.this, LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("Exit"))
				{
					finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("XP CREDIT"))
				{
					Toast.makeText(HomeScreenActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
				}
				else if(selectedMenu.equalsIgnoreCase("Money Transfer"))
				{
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivityDMR.this, FragmentDMTValidate.class);
					startActivity(gatewayIntent);
				}
				else if(selectedMenu.equalsIgnoreCase("XP BAZAAR"))
				{
					finish();
					Intent inte = new Intent(HomeScreenActivityDMR.this, XPBazaarActivity.class);
					startActivity(inte);
				}
				else if(selectedMenu.equalsIgnoreCase("XP OFFER"))
				{
					finish();
					Intent inte = new Intent(HomeScreenActivityDMR.this, OffersActivity.class);
					startActivity(inte);
				}
				else if(selectedMenu.equalsIgnoreCase("Express Recharge"))
				{
					methodOperatorSelectHomeDMRExp(20, "Express Recharge");
				}
				else if(selectedMenu.equalsIgnoreCase("Express DTH"))
				{
					methodOperatorSelectHomeDMRExpDTH(21, "Express DTH");
				}
				else if(selectedMenu.equalsIgnoreCase("Postpaid Bills"))
				{
					methodOperatorSelectHomeDMR(3, "Postpaid Bills");
				}
				else if(selectedMenu.equalsIgnoreCase("Utility Bills"))
				{
					utilityMethod(4, "Utility Bills");
				}
				else if(selectedMenu.equalsIgnoreCase("DTH Booking"))
				{
					methodOperatorSelectDthBookDMR("DTH Booking");
				}
				else if(selectedMenu.equalsIgnoreCase("Last10 Transaction"))
				{
					String commandStr10 = getCommandStringh(10, "Last5");
					createConfirmDialog(commandStr10, 10, "Last10 Transaction");
				}
				else if(selectedMenu.equalsIgnoreCase("Credit List"))
				{
					String commandStrcr = getCommandStringh(6, "crlist");
					createConfirmDialog(commandStrcr, 6, "Credit List");
				}
				else if(selectedMenu.equalsIgnoreCase("Debit List"))
				{
					String commandStrdb = getCommandStringh(7, "dblist");
					createConfirmDialog(commandStrdb, 7, "Debit List");
				}
				else if(selectedMenu.equalsIgnoreCase("Payment Transfer"))
				{
					getPaymentDialog("", 11, "Payment Transfer", "TFR");
				}
				else if(selectedMenu.equalsIgnoreCase("Payment Revert"))
				{
					getPaymentDialog("", 12, "Payment Revert", "RET");
				}
				else if(selectedMenu.equalsIgnoreCase("Recharge Status"))
				{
					getSearchMobileDialog(8, "Recharge Status", "srcmob");
				}
				else if(selectedMenu.equalsIgnoreCase("FOS Statements"))
				{
					FOSstaments();
				}
			}
		});
		
		
		try
		{
			doRequestGetProfile();
		}
		catch(Exception e)
		{
			System.out.println("error to get profile dorequest=========");
			e.printStackTrace();		
		}
	}

	
	private void doRequestGetProfile()
	{
		final ProgressDialog progressDialog = ProgressDialog.show(conthome, "Getting Profile!!!", "Please Wait...");
		Thread grpthread = new Thread()
		{
			String res = "";

			public void run()
			{
				try
				{
					// Fetch the user's profile
					String parameter = new String("http://backend.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>");
					
					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					res = CustomHttpClient.executeHttpGet(parameter);
					System.out.println(res);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);

			}
			
			private Handler grpmessageHandler2 = new Handler()
			{
				public void handleMessage(Message grpmsg2)
				{
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what)
					{
						case 2:
							progressDialog.dismiss();
							try
							{
								String data1="",status1="";	
								if ((res != null) && (!res.equals("")))
								{
									res = "[" + res + "]";
									JSONArray ja = new JSONArray(res);
									
									for (int i = 0; i < ja.length(); i++)
									{
										JSONObject jo = ja.getJSONObject(i);
										status1 = jo.getString("Status").trim();
										data1 = jo.getString("Data").trim();
									}
									
									if(status1.equalsIgnoreCase("True"))	
									{ 
										JSONArray ja1 = new JSONArray("["+data1+"]");
										for (int i = 0; i < ja1.length(); i++)
										{
											JSONObject jo1 = ja1.getJSONObject(i);
											
											// An incomplete Aadhaar or PAN sends the user to the profile screen
											try
											{
												String AddharNo = jo1.getString("AddharNo").trim();
												
												if(AddharNo.length()<=11)
												{
													try
													{
														finish();
														Intent DailyStmt = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
														startActivity(DailyStmt);
														overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
														
													}
													catch (Exception e) 
													{
														
													}
													
												}
											}
											catch (Exception e) 
											{
												
											}
											try
											{
												String PanNo = jo1.getString("PanNo").trim();
												
												if(PanNo.length()<=9)
												{
													try
													{
														finish();
														Intent DailyStmt = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
														startActivity(DailyStmt);
														overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
														
														
													}
													catch (Exception e) 
													{
														
													}
												}
											}
											catch (Exception e) 
											{
												
											}
										}
									}
								}
								
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						break;
					}
				}				
			};
		};
		grpthread.start();
	}

	
	private void getInfoDialogapp(String message) 
	{


		try
		{

			final Dialog dialog = new Dialog(conthome);
			Window window = dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialog);
			dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
			TextView textView = (TextView) dialog.findViewById(R.id.textViewtitle1);
			textView.setText("Update");

			
			TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
			
			textmsg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.android, 0, 0);
			textmsg.setText(message);
			textmsg.setMovementMethod(new ScrollingMovementMethod());

			
			dialog.setCancelable(false);

			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
			buttonOK.setText("Update");
			buttonOK.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					try
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brivitix.mobilerecharge")));
					}
					catch (ActivityNotFoundException anfe)
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge")));
					}
					dialog.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setText("Cancel");
			buttonCancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					dialog.dismiss();
				}
			});

			dialog.show();
		}
		catch(Exception e)
		{}
	}
	
	protected void methodOperatorSelectHomeDMR(int indexx, String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflaterr = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogViewr = layoutInflaterr.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname);

		menuItemsoperatorHome = postpaidProviderArray;
		mThumbIdsfinaloperator = postpaidProviderArrayImages;

		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);
				String shorcodesel = postpaidProviderArray[position];
				selectedoperatorshortcd = postpaidProviderArray[position];
				getPPDialogHomeDMR(selectedoperatornameHome, indexx, menuname, shorcodesel);
			}
		});
	}

	
	private void getPPDialogHomeDMR(String selectedoperatornameHome, int indexx, String menuname, final String code)
	{
		myDialog = getMyDialogHome(indexx, menuname, code);

		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
	

		imgView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				FetchFromContact(editText1);
			}
		});
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		
		myDialog.show();
	}
	
	protected void methodOperatorSelectHomeDMRExp(int indexx, String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflaterr = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogViewr = layoutInflaterr.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname);

		menuItemsoperatorHome = expmobileProviderArray;
		mThumbIdsfinaloperator = expmobileProviderArrayImages;

		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);
				String shorcodesel = expmobileProviderArray[position];
				selectedoperatorshortcd = expmobileProviderArray[position];
				
				String shortcodeoffer = expmobileProviderArrayroffer[position];
				String shortcodeplan = expmobileProviderArrayplan[position];
				
				getExpDialogHomeDMR(selectedoperatornameHome, indexx, menuname, shorcodesel,shortcodeoffer,shortcodeplan);
			}
		});
	}

	
	 /**
	  * Builds and shows the recharge dialog with mobile number and amount fields,
	  * plus the plan and offer buttons when the operator has short codes for them.
	  */
	 private void getExpDialogHomeDMR(String selectedoperatornameHome, int indexx,
			String menuname, String code, 
			final String shortcodeoffer, final String shortcodeplan) {
		
		 myDialog=getMyDialogHome(indexx,menuname,code);
		myDialog.setCancelable(true);
		
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,10)}); 
		 imgView=getImgView();
		
	TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
	    imgView.setOnClickListener(new View.OnClickListener() {			
		@Override
		public  void onClick(View arg0) {			
			FetchFromContact(editText1);
		}
 			});
		 editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,8)}); 	
		TableRow tableRow3=(TableRow)myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
	  TableRow tableRowplanoffer=(TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
	  tableRowplanoffer.setVisibility(View.VISIBLE);
	  final Button textViewplanh=(Button)myDialog.findViewById(R.id.textViewplanh);
	  final Button textViewplanrrh=(Button)myDialog.findViewById(R.id.textViewplanrrh);
	  if(shortcodeoffer.equalsIgnoreCase("")){
		  textViewplanrrh.setVisibility(View.GONE);
	  }
	  else{
		  textViewplanrrh.setVisibility(View.VISIBLE);
			 }
	  if(shortcodeplan.equalsIgnoreCase("")){
		  textViewplanh.setVisibility(View.GONE);  
	  }
	  else{
		  textViewplanh.setVisibility(View.VISIBLE);	
		  }
	  textViewplanh.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View v) {
		
		 if(shortcodeplan.equalsIgnoreCase(""))	{
			// No plan short code: show the plan website in a full-screen dialog
			final	Dialog viewDialog1123=new Dialog(conthome);
				viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);			
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater li11 = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View dialogView1123 = li11.inflate(R.layout.ireffplanlist, null);
				viewDialog1123.setContentView(dialogView1123);
				viewDialog1123.setCancelable(false);			
				viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				viewDialog1123.show();			 
					
		 LinearLayout linlaybackweb=(LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
		 WebView webplan=(WebView) dialogView1123.findViewById(R.id.webplan);
		 
		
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
		 
		
	 	 viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener()
		{			
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{	
					viewDialog1123.dismiss();
				}				
					return true;				
			}
		}); 
		  }
		 else{
		
			 final	Dialog dialog2=new Dialog(conthome);
			 dialog2.getWindow();
			 dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			 dialog2.setContentView(R.layout.simpleplandialog);		
			 dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		 TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
		 textoperator.setText(shortcodeplan);
		 dialog2.setCancelable(false);
		 final Spinner spinplancircle=(Spinner)dialog2.findViewById(R.id.spinplancircle);
		 final	CustomAdapter adapter = new CustomAdapter(conthome, R.layout.spinner,circlenameplandd, circlenameplanImagedd);
			spinplancircle.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			Button btn_frgtsubmit=(Button)dialog2.findViewById(R.id.btn_frgtsubmit);
			Button btn_frgtcancel=(Button)dialog2.findViewById(R.id.btn_frgtcancel);
			btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {				
			     int poss=spinplancircle.getSelectedItemPosition();
			  
			   final  String cirr=circlenameplandd[poss];
			     dialog2.dismiss();
			     String parameter22 = new String ("http://service-host.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
				     parameter22=parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeplan));
				     parameter22=parameter22.replaceAll("<cirl>", URLEncoder.encode(cirr));
				     getSimplePlan(parameter22);			     
				}
			});
			
			btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});
			dialog2.show();    
		   }
		 }
  		 });
	
	 	textViewplanrrh.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String mobb=editText1.getText().toString().trim();
		
			if(mobb.length()==10)	{
			 String parameter22 = new String ("http://service-host.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
			     parameter22=parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>", mobb);			     
			     getRofferhHome(parameter22);
			
		 }
	  }	
	});

		myDialog.show();
	
	}

/*
 * Fetches recharge plans from a URL on a worker thread, turns the JSON reply into one list of
 * plans per category, and shows them in a full-screen dialog where tapping a category label swaps
 * the list's contents. The worker thread only makes the HTTP call and stores the raw reply in a
 * field. A Handler bound to the calling thread then receives one message and does all parsing and
 * UI work there. The progress dialog opened before the thread starts is dismissed by that handler
 * whatever the outcome, and every label's click listener shares the category list built there.
 */

/*
 * Extends BaseActivityDMR; the only behaviour shown here is the plan lookup, and every dialog,
 * toast and adapter it creates is tied to the conthome context.
 */

	/**
	 * Requests the plan list from the given URL on a background thread, parses
	 * the returned categories and shows them in a dialog.
	 */
	private void getSimplePlan(String urlForgetSimplePlan) {
		// Shown before the worker starts and dismissed only inside the handler's case 2, so it
		// stays up for the whole request and parse.
		final ProgressDialog pd = new ProgressDialog(conthome);
		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		// The anonymous Thread subclass keeps the reply, the message and the handler as its own
		// fields, so the worker and the handler share them without touching activity state.
		Thread thread = new Thread() {
			// Raw reply written by run() and read by handleMessage. An empty string is the only
			// failure signal, because run() resets it to empty on any exception.
			String resp = "";
			// Taken from the message pool once per request and sent once, at the end of run().
			Message response = Message.obtain();

			// Created on the calling thread, so the result is handled there
			private Handler messageHandler = new Handler() {
				// Delivered only after run() has stored resp, so it reads resp directly and may
				// build dialogs and toasts.
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					// run() sets what to 2 on every path, so case 2 is the only branch that does
					// work; any other code falls to default and is ignored.
					switch (msg.what) {
					case 2:
						// Collects one ModelPlanMain per category found. It stays effectively
						// final so the click listeners below can capture it and search it later.
						List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();
						// An empty reply means either the request failed or the server sent
						// nothing; both end in the "Plan Not Available" toast in the else branch.
						if (!resp.equalsIgnoreCase("")) {

							List<ModelPlanSub> subplanlist;
							try {
								// Parsed as a JSON object; a reply that is not one, such as plain
								// text, throws straight to the outer catch.
								JSONObject jo1 = new JSONObject(resp);
								// The value of "records" is read as text and wrapped in brackets
								// so it can be parsed as an array. If records is a single object
								// such as {"FULLTT":[...],"SMS":[...]}, the result is a
								// one-element array and the loop below runs once. If records is
								// already an array, the wrapped text becomes an array holding an
								// array, getJSONObject(0) throws and the outer catch clears the
								// list.
								String plansdetails = "[" + jo1.getString("records") + "]";
								System.out.println("plansDetails=="
												+ plansdetails);
								JSONArray japp = new JSONArray(plansdetails);
								// Each element of the wrapped array yields up to nine categories.
								// Two elements that both carry FULLTT give two FULLTT entries, but
								// the lookups below stop at the first match, so only the first is
								// ever shown.
								for (int ii = 0; ii < japp.length(); ii++) {
									// Final so that the nine independent category blocks below all
									// read the same object.
									final JSONObject jo = japp.getJSONObject(ii);

									// FULLTT
									try {
										// Each category sits in its own try, so a missing key or a
										// malformed entry drops only that category and parsing
										// goes on to the next. A fresh sub-list is created per
										// block so plans never carry over between categories.
										subplanlist = new ArrayList<ModelPlanSub>();
										// The category value is fetched as a string and then
										// reparsed, which accepts either a JSON array or a string
										// holding array text.
										String FULLTT = jo.getString("FULLTT");
										System.out.println(ii + "==FULLTT=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FULLTT");
										JSONArray ja2 = new JSONArray(FULLTT);
										// Every plan needs rs, desc, validity and last_update. If
										// one plan lacks any of them, getString throws and the
										// whole category is lost, including plans already read,
										// because mpm is added to mainplanlist only after this
										// loop finishes.
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											// Values are trimmed, so padded text such as " 199 "
											// is stored as "199".
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										// Reached only when every plan in the category parsed; an
										// empty array still gives a category with zero plans.
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										// A failure here is only printed; the category is left out
										// and parsing continues with TOPUP.
										e.printStackTrace();
									}

									// TOPUP
									try {
										// Same steps as FULLTT for the TOPUP key; the local name
										// FULLTT is reused for each category's raw text.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("TOPUP");
										System.out.println(ii + "==TOPUP=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("TOPUP");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString(
															"validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// 3G/4G
									try {
										// Same steps for the "3G/4G" key. The category string set
										// on mpm must match the text the 3G/4G click listener
										// searches for.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("3G/4G");
										System.out.println(ii + "==3g4g=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("3G/4G");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// RATE CUTTER
									try {
										// Same steps for "RATE CUTTER"; both the key and the
										// listener's lookup depend on the space inside it.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(ii + "==ratecutter=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("RATE CUTTER");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// 2G
									try {
										// Same steps for the "2G" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("2G");
										System.out.println(ii + "==2g=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("2G");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// SMS
									try {
										// Same steps for the "SMS" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("SMS");
										System.out.println(ii + "==sms=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("SMS");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// Romaing
									try {
										// Same steps for the "Romaing" key, spelled the same way
										// in the category name and in its listener's lookup.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("Romaing");
										System.out.println(ii + "==romaing=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("Romaing");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// COMBO
									try {
										// Same steps for the "COMBO" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("COMBO");
										System.out.println(ii + "==combo=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("COMBO");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										e.printStackTrace();
									}

									// FRC
									try {
										// Same steps for the "FRC" key, the last of the nine.
										// Categories are added in this fixed order whatever their
										// order in the reply.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FRC");
										System.out.println(ii + "==frc=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FRC");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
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
								// Any failure outside the per-category blocks discards even
								// categories already parsed. Such failures include a reply that is
								// not a JSON object, a missing records key, or an element that is
								// not an object. As a result, the dialog never opens with partial
								// data from a broken reply.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(conthome,"Plan Not Available", Toast.LENGTH_LONG).show();
							}
						} else {
							mainplanlist.clear();
							Toast.makeText(conthome, "Plan Not Available",Toast.LENGTH_LONG).show();
						}
						// Runs on every path through case 2, both after success and after the
						// toasts.
						pd.dismiss();
						// The plan dialog opens only when at least one category parsed. A records
						// object with none of the nine keys leaves the list empty and shows no
						// toast, only the log line below.
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							final Dialog dialog2 = new Dialog(conthome);
							dialog2.getWindow();
							// requestWindowFeature must come before setContentView, because
							// Android refuses window feature requests once content has been added.
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.planlist_main);
							// Stretches the dialog to fill the screen in both directions instead
							// of wrapping its content.
							dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
							dialog2.setCancelable(true);
							// These views come from the planlist_main layout. The label views act
							// as category tabs, and lazyList1 shows the selected category's plans.
							final TextView textViewcategory = (TextView) dialog2.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog2.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog2.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog2.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog2.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog2.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog2.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog2.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog2.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog2.findViewById(R.id.textViewfrc);
							final ListView lazyList1 = (ListView) dialog2.findViewById(R.id.lazyList1);
							// FULLTT is shown first
							try{
							// Preselects FULLTT. If the reply had no FULLTT category, nothing
							// matches: the list stays without an adapter and textViewcategory
							// keeps the layout's text until a label is tapped.
							for(int i=0;i<mainplanlist.size();i++)
							{
								if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
								{
									List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
									textViewcategory.setText("FULLTT");
									// The dialog is passed to the adapter along with the plans, so
									// the adapter can act on the dialog that holds the list.
									TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
									lazyList1.setAdapter(adapteroffhtt);
									adapteroffhtt.notifyDataSetChanged();
									break;
								}
							}
								}catch(Exception e){
									e.printStackTrace();
								}
							
														// Each listener repeats the preselect search for its
														// own category name. The search ignores case and
														// takes the first match; tapping a label whose
														// category was not parsed changes nothing.
														textViewfulltt.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("FULLTT");
																			// A new adapter is built on every tap rather than
																			// changing the old one's data, so the list always
																			// shows exactly the tapped category.
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// TOPUP tab; it finds its category by the same name
														// the parser gave it.
														textViewtopup.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("TOPUP");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Finds the category by the exact text "3G/4G",
														// slash included.
														textView3g4g.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("3G/4G");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Finds the category by "RATE CUTTER", space
														// included; changing either this text or the
														// parser's category name breaks the tab.
														textViewratecutter.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("RATE CUTTER");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Captures mainplanlist, textViewcategory, lazyList1
														// and dialog2, which is why they are final. The list
														// is not changed after the dialog opens, so every
														// tap searches the same categories.
														textView2g.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("2G");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// SMS tab, matched by name like the others.
														textViewsms.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("SMS");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Matched by the name "Romaing" as the parser set
														// it.
														textViewromaing.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("Romaing");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// COMBO tab, matched by name like the others.
														textViewcombo.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("COMBO");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// FRC tab; the last of the nine labels, mirroring
														// the last parsed category.
														textViewfrc.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("FRC");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							// Shown only after all listeners are attached, so the first tap
							// already has a listener.
							dialog2.show();
						} else {
							// An empty list after a successful parse gets only this log line; the
							// failure branches above have already shown a toast.
							System.out.println("list empty=======");
						}
						break;

					// Never reached by this thread's own message, since run() always sets what to
					// 2.
					default:
						break;
					}
				}
			};

			// Runs on the worker thread. It must not touch views, so it only stores the reply and
			// hands off to messageHandler.
			@Override
			public void run() {

				try {
					// Set before the request so the handler sees code 2 whether or not the request
					// succeeds.
					response.what = 2;
					resp = CustomHttpClient
							.executeHttpGet(urlForgetSimplePlan);
					// The Bundle carries an empty "text" value on both paths; handleMessage never
					// reads it and works from resp instead.
					Bundle b = new Bundle();
					b.putString("text", "");
					response.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					response.setData(b);
					e.printStackTrace();
					// Resetting resp to empty routes a failed request into the "Plan Not
					// Available" branch of the handler.
					resp = "";
				}

				// Hands the parse and UI work back to the thread that created the handler. resp is
				// written before this call, so the handler sees the final reply.
				messageHandler.sendMessage(response);

			}
		};
		// Returns at once; the result appears only when the handler runs, so callers get neither a
		// return value nor a callback from this method.
		thread.start();
	}

/*
 * Runs the DTH flow of the home screen. A full-screen grid dialog lists the providers. A tap opens
 * an entry dialog with a serial field, an amount field, an auto-lookup checkbox and a
 * customer-info button. The three provider arrays are parallel, so one grid position picks the
 * label, the code and the info code together. Both network methods work the same way: show a
 * progress dialog, fetch on a new Thread into a field, then post one Message whose handler builds
 * the UI. The "autodthinfo" preference is shared between the checkbox and the serial field's text
 * watcher.
 */

	/**
	 * Fetches offer records from the given URL and lists them in a full-screen dialog headed
	 * "number - operator" when any survive filtering. An empty reply, a failed request or
	 * unparsable JSON gives a "Plan Not Available" toast instead. The progress dialog is shown
	 * here on the calling thread and dismissed only by the handler.
	 */
	protected void getRofferhHome(final String parameter22)
	{
		final ProgressDialog progressDialog = new ProgressDialog(conthome);

		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			// Written by the worker in run() and read by the handler afterwards. An empty string
			// means no usable reply, including after an exception.
			String resp = "";

			// Obtained once per thread and sent once at the end of run(). Its what value of 2 is
			// the only case the handler acts on.
			Message grpresp = Message.obtain();

			// Created in a field initializer, so it runs while the Thread object is constructed on
			// the calling thread. The no-argument Handler therefore binds to that thread's Looper,
			// and handleMessage does its UI work there rather than on the worker.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {
					case 2:
						{
							String mobile1 = "";
							String operator1 = "";
							
							// A fresh list per reply, so offers from an earlier lookup never carry
							// over.
							List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();
							offerlistarr.clear();

							if(!resp.equalsIgnoreCase(""))
							{
								
								try {

									// Wrapping turns a single-object reply into a one-element
									// array; {"tel":...} becomes [{"tel":...}]. The loop then
									// handles one object or several comma-joined ones the same
									// way.
									resp="["+resp+"]";
									JSONArray ja = new JSONArray(resp);

									for (int i=0; i<ja.length(); i++)
									{
										JSONObject jo = ja.getJSONObject(i);

										// Overwritten on each pass, so with several objects the
										// header shows the last object's number and operator.
										mobile1 = jo.getString("tel").trim();
										operator1 = jo.getString("operator").trim();
										
										// getString returns the records array as JSON text, which
										// is parsed again into jarr.
										String records1 = jo.getString("records").trim();
										JSONArray jarr = new JSONArray(records1);
										for (int i5 = 0; i5 < jarr.length(); i5++) {
											JSONObject jorr = jarr.getJSONObject(i5);
											
											String rs1 = jorr.getString("rs").trim();
											String desc1 = jorr.getString("desc").trim();

											// Offers whose trimmed rs text equals "35", "65" or
											// "95" are dropped. The match is on the exact string,
											// so "35.00" would be kept.
											if (!rs1.equalsIgnoreCase("35") && !rs1.equalsIgnoreCase("65") &&!rs1.equalsIgnoreCase("95")) {
				
											ModelClassRoffer mcr= new ModelClassRoffer();
											mcr.setRs(rs1);
											mcr.setDesc(desc1);

											offerlistarr.add(mcr);
											}
										}	
									}
								} catch (Exception e) {
									// Clearing discards offers parsed before the failure, so a
									// partial list is never shown.
									offerlistarr.clear();
									e.printStackTrace();
									Toast.makeText(conthome, "Plan Not Available",Toast.LENGTH_LONG).show();
								}
							}
							else
							{
								offerlistarr.clear();
								Toast.makeText(conthome, "Plan Not Available",Toast.LENGTH_LONG).show();
							}

							// Dismissed after parsing on every path, including the empty-reply
							// path.
							progressDialog.dismiss();
							
							// If every record was filtered out, no dialog opens and no toast
							// appears either.
							if (offerlistarr.size()>0) {
								final Dialog dialog2 = new Dialog(conthome);

								dialog2.getWindow();
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.setContentView(R.layout.rofferdialog);
								Window window = dialog2.getWindow();
								window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

								TextView txtHeaderoff = (TextView) dialog2.findViewById(R.id.txtHeaderoff);
								txtHeaderoff.setText(mobile1+" - "+operator1);

								dialog2.setCancelable(true);

								ListView ListViewoff = (ListView) dialog2.findViewById(R.id.ListViewoff);

								TansAdapteroffh adapteroffh = new TansAdapteroffh(conthome, offerlistarr, dialog2);
								ListViewoff.setAdapter(adapteroffh);
								adapteroffh.notifyDataSetChanged();

								dialog2.show();
							}
						}
						
						break;
					}
				}
			};

			@Override
			public void run() {
				try {
					// Set first so the handler's case runs even when the request below throws.
					grpresp.what = 2;

					// Blocks only this worker thread until the GET returns; the progress dialog
					// stays up meanwhile.
					resp = CustomHttpClient.executeHttpGet(parameter22);

					System.out.println("oper=="+ resp);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();

					// Sends the handler into its "Plan Not Available" branch after a failed
					// request.
					resp = "";
				}

				// Sent on success and failure alike, so the progress dialog is always dismissed.
				grpmessageHandler2.sendMessage(grpresp);

			}
		};
		grpthread.start();
	}	




	/**
	 * Opens a dimmed full-screen dialog with a grid of providers titled menuname. Tapping a cell
	 * records the choice and opens the entry dialog, passing indexx and menuname through. The grid
	 * dialog is not dismissed here, so the entry dialog opens over it.
	 */
	protected void methodOperatorSelectHomeDMRExpDTH(final int indexx, final String menuname) 
	{
		
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = layoutInflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		Window window=viewDialogrHome.getWindow();
		window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialogrHome.show();

		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText(menuname);

		menuItemsoperatorHome = expdthProviders;        
		mThumbIdsfinaloperator = expdthProvidersImages;

		// The labels are joined and split again on commas. The result must still have one entry
		// per provider in order, because the click handler uses the same position in
		// expdthProviders and expdthProvidersinfo.
		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome,mThumbIdsfinaloperator, "");

		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {

				selectedoperatornameHome = menuItemsoperatorHome[position];

				System.out.println("Select Operator is: "+ selectedoperatornameHome);
				
				// The same code goes to the entry dialog as its code argument and is kept in
				// selectedoperatorshortcd.
				String shorcodesel=expdthProviders[position];
				selectedoperatorshortcd=expdthProviders[position];
				// An empty info code, as for the third provider, hides the lookup button and the
				// checkbox in the entry dialog.
				String shortcodeinfo=expdthProvidersinfo[position];

				getExpDialogHomeDMRDTH(selectedoperatornameHome,indexx,menuname,shorcodesel,shortcodeinfo);

			}
		});
	}


	/**
	 * Builds the entry dialog for one provider from getMyDialogHome. The serial and amount fields
	 * are added into its table rows. A lookup runs when the serial reaches the provider's length
	 * with auto-check on, or when the button is pressed.
	 */
	private void getExpDialogHomeDMRDTH(String selectedoperatorshortcd1, final int indexx, String menuname, final String code,final String shortcodeinfo) {

		System.out.println("shortcodeinfo=="+shortcodeinfo);
		
		myDialog=getMyDialogHome(indexx,menuname,code);
		myDialog.setCancelable(true);

		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER );
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,20)});

		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Sr No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				FetchFromContact(editText1);
			}
		});


		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER );
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});

		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);

		final CheckBox checkBoxautoroffer = (CheckBox) myDialog.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		
		// The checkbox shows only for a provider with an info code. Its initial state comes from
		// "autodthinfo", which is true when never saved.
		if (!shortcodeinfo.equalsIgnoreCase("") && !selectedoperatorshortcd1.equalsIgnoreCase("Videocon"))
		{
			boolean atoroff = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo",true);

			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(atoroff);
		}
		else
		{
			checkBoxautoroffer.setVisibility(View.GONE);
		}

		
		checkBoxautoroffer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


				// The click arrives after the toggle, so isChecked already holds the new state.
				// commit() writes it synchronously, so the next keystroke in the serial field sees
				// it.
				boolean setch = checkBoxautoroffer.isChecked();

				SharedPreferences sharedPrefsdd1 = PreferenceManager.getDefaultSharedPreferences(conthome);
				SharedPreferences.Editor editor = sharedPrefsdd1.edit();
				editor.putBoolean("autodthinfo", setch);
				editor.commit();
			}
		});
		
		
		// Fetches customer info automatically once the number reaches the operator's length
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// For each recognised info code, a lookup fires only when the length equals that
				// code's serial length exactly: 10 for two codes, 11 for the other two. Typing the
				// 10th digit for a 10-length code sends one request, an 11th digit sends none, and
				// deleting back to 10 sends another. The preference is reread on each trigger. An
				// unrecognised info code never triggers.
				String para=s+"";
				
				if(para.length() > 9 && (!shortcodeinfo.equalsIgnoreCase("") || !shortcodeinfo.equalsIgnoreCase("Videocon")))
				{
					if (shortcodeinfo.equalsIgnoreCase("Airteldth")) 
					{
						if (para.length()==10) 
						{
						
							boolean atoroff = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo",true);

							
							if (atoroff) 
							{
					
							// replaceAll treats $ and \ in the replacement value as special, so
							// the values substituted into the template must not contain them.
							String parameter22 = new String("https://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo));
							parameter22 = parameter22.replaceAll("<mobi>", para);
							getDTHinfo(parameter22);		
							}
						}
					}
					else if (shortcodeinfo.equalsIgnoreCase("Dishtv")) {
						
						if (para.length()==11) 
						{
							boolean atoroff = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo",true);

							
							if (atoroff) 
							{
					
							String parameter22 = new String("https://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo));
							parameter22 = parameter22.replaceAll("<mobi>", para);
							getDTHinfo(parameter22);		
							}
						}
					}
					else if (shortcodeinfo.equalsIgnoreCase("TataSky")) 
					{
						
						if (para.length()==10) 
						{
						
							boolean atoroff = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo",true);

							
							if (atoroff) 
							{
					
							String parameter22 = new String("https://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo));
							parameter22 = parameter22.replaceAll("<mobi>", para);
							getDTHinfo(parameter22);		
							}
						}
					}
					else if (shortcodeinfo.equalsIgnoreCase("Sundirect")) 
					{
						if (para.length()==11) 
						{
					
							boolean atoroff = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo",true);

							
							if (atoroff) 
							{
					
							String parameter22 = new String("https://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo));
							parameter22 = parameter22.replaceAll("<mobi>", para);
							getDTHinfo(parameter22);		
							}
						}
					}
					
				}
				
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		
		// The button is hidden when there is no info code. Otherwise it runs a manual lookup
		// whatever the serial length the provider expects.
		Button textcustinfoutility  = (Button) myDialog.findViewById(R.id.textcustinfoutility);
	
		if (shortcodeinfo.equalsIgnoreCase("")) {
			textcustinfoutility.setVisibility(View.GONE);
		}
		else
		{
			textcustinfoutility.setVisibility(View.VISIBLE);
		}
		
		
		textcustinfoutility.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				String srno = editText1.getText().toString().trim();

				// A serial of three or fewer characters is refused: "123" gets a toast, while
				// "1234" is sent.
				if(srno.length()<=3)
				{
					Toast.makeText(conthome, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();
				}
				else
				{
					String parameter22 = new String("https://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo));
					parameter22 = parameter22.replaceAll("<mobi>", srno);
					getDTHinfo(parameter22);
				}

			}
		});

		myDialog.show();

	}
	
	/**
	 * Fetches customer info from the URL and shows each record in its own full-screen dialog:
	 * name, status, monthly recharge, balance, plan and next recharge date. An empty or failed
	 * reply gives a "Customer Info Not Available" toast. Thread, Message and Handler work as in
	 * getRofferh.
	 */
	@Override
	protected void getDTHinfo(final String parameter22)
	{
		final ProgressDialog progressDialog = new ProgressDialog(conthome);

		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		Thread grpthread = new Thread() {
			String resp = "";

			Message grpresp = Message.obtain();

			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {
					case 2:

						// Dismissed before parsing, unlike in getRofferh, so any error toast
						// appears with the progress dialog already gone.
						progressDialog.dismiss();

						if(!resp.equalsIgnoreCase(""))
						{


							try {
								// Same bracket wrapping as in getRofferh, so a single reply object
								// becomes a one-element array.
								resp="["+resp+"]";
								JSONArray ja = new JSONArray(resp);


								for (int i=0; i<ja.length(); i++)
								{
									JSONObject jo = ja.getJSONObject(i);

									String tel1 = jo.getString("tel").trim();
									String operator1 = jo.getString("operator").trim();
									String records1 = jo.getString("records").trim();
						
									JSONArray jarr = new JSONArray(records1);
									for (int i5 = 0; i5 < jarr.length(); i5++) {
										JSONObject jorr = jarr.getJSONObject(i5);
										
										// Every key must be present. A missing one throws to the
										// catch, and dialogs already shown for earlier records
										// stay open.
										String MonthlyRecharge1 = jorr.getString("MonthlyRecharge").trim();
										String Balance1 = jorr.getString("Balance").trim();
										String customerName1 = jorr.getString("customerName").trim();
										String status1 = jorr.getString("status").trim();
										String NextRechargeDate1 = jorr.getString("NextRechargeDate").trim();
										String planname1 = jorr.getString("planname").trim();
										

										// One dialog per record, so a reply with two records
										// stacks two dialogs, the later one on top.
										final Dialog dialog = new Dialog(conthome);
										dialog.getWindow();
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										dialog.setContentView(R.layout.dthcustinfodialog);

										Window window = dialog.getWindow();
										window.setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);


										dialog.setCancelable(true);

										TextView textdthoperator = (TextView) dialog.findViewById(R.id.textdthoperator);
										TextView textdthcustname = (TextView) dialog.findViewById(R.id.textdthcustname);
										TextView textdthstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
										TextView textdthmonthrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
										TextView textdthbalance = (TextView) dialog.findViewById(R.id.textdthbalance);
										TextView textdthplan = (TextView) dialog.findViewById(R.id.textdthplan);
										TextView textdthnextrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
										Button textdthcustclose  = (Button) dialog.findViewById(R.id.textdthcustclose);

										textdthoperator.setText(tel1+" - "+operator1);
										textdthcustname.setText("Name : "+customerName1);
										textdthstatus.setText("Status : "+status1);
										textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge1);
										// Every minus sign is removed, so a balance of "-150"
										// shows as "150".
										textdthbalance.setText("Balance : "+Balance1.replace("-", ""));
										textdthplan.setText("Plan Name : "+planname1);
										textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate1);


										// Closes only this record's dialog and leaves any others
										// open.
										textdthcustclose.setOnClickListener(new OnClickListener() {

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
								Toast.makeText(conthome, "Customer Info Not Available",Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							Toast.makeText(conthome, "Customer Info Not Available",Toast.LENGTH_LONG).show();
						}


						break;
					}
				}
			};

			@Override
			public void run() {
				try {
					// Set first so the handler runs its case even if the request fails.
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(parameter22);

					System.out.println("oper=="+ resp);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();

					// An empty reply sends the handler to the toast branch.
					resp = "";
				}

				// Sent on every path, so the progress dialog is always dismissed.
				grpmessageHandler2.sendMessage(grpresp);

			}
		};
		grpthread.start();
	}	

	protected void methodOperatorSelectDthBookDMR(String menuname1) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = li.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("" + menuname1);

		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator = dthBookProvidersImages;
		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");

		final MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);
				selectedoperatorshortcd = dthBookProviders[position];

				// service id of the selected DTH provider
				String temp = "";
				if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH SD")){
					temp = "1";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH HD")){
					temp = "2";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("DishTV SD")){
					temp = "3";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("DishTV HD")){
					temp = "4";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("TataSky SD")){
					temp = "5";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("TataSky HD")){
					temp = "6";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H SD")){
					temp = "7";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H HD")){
					temp = "8";
				}
				getListDthBookPlansDMR(temp);


				SharedPreferences shareprefs = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE);

				SharedPreferences.Editor e = shareprefs.edit();
				e.clear();
				e.putString("operator",selectedoperatornameHome);
				e.commit();
			}
		});
	}

	protected void getListDthBookPlansDMR(String temp) {
		viewDialogrHome = new Dialog(conthome);

		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = lin1.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);
		TextView txtHeaderDTH = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: "+temp);

		txtHeaderDTH.setText(selectedoperatornameHome+" Plan list");
		planListDTH.clear();
		// the plans are fetched off the UI thread and listed once they are in
		new Thread() {
			public void run() {
				final List<PlanListBean> fetched = new ArrayList<PlanListBean>();
				try {
					String URL = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
					String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<comm>", "DSN");
					parameter = parameter.replaceAll("<serviceid>", temp);
					System.out.println("url=="+URL);
					String schmenm = CustomHttpClient.executeHttpGet(URL+parameter);
					System.out.println("dth=="+schmenm);
					// plans are separated by '#', each one as name,amount,offer
					String[] arr = schmenm.split("#");
					for(int i =0 ; i<arr.length-1;i++){
						int m=0;
						String name = arr[i].substring(m,arr[i].indexOf(",")).trim();
						amt = arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();
						String[] SchemeAmt = amt.replaceAll("", "").split(",");
						System.out.println("Amount: "+SchemeAmt[0]+", OfferName:"+SchemeAmt[1]);
						String AmountScheme = SchemeAmt[0];
						String OfferNameScheme = SchemeAmt[1];
						//Prepare values in list
						final PlanListBean plb = new PlanListBean();
						plb.setSname(name);
						plb.setSamount(AmountScheme);
						plb.setSoffer(OfferNameScheme);
						fetched.add(plb);
					}
				}catch (Exception e2) {
					e2.printStackTrace();			fetched.clear();
				}
				runOnUiThread(new Runnable() {
					public void run() {
						planListDTH.addAll(fetched);
						adapterPlanList.notifyDataSetChanged();
					}
				});
			}
		}.start();

		adapterPlanList = new DthBookPlanListAdapter(HomeScreenActivityDMR.this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();

		list_plan.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialogBookForm = new Dialog(HomeScreenActivityDMR.this);
				dialogBookForm.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogView112 = lin1.inflate(R.layout.dth_request, null);
				dialogBookForm.setContentView(dialogView112);

				dialogBookForm.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookForm.show();
				final EditText edtDTHbookProvider = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				final EditText edtDTHbookName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);
				final String scheme_offer_name = planListDTH.get(position).getSname();
				final String scheme_price = planListDTH.get(position).getSamount();
				final String scheme_offer_desc = planListDTH.get(position).getSoffer();
				System.out.println("offer name is ==> " + scheme_offer_name);
				System.out.println("offer price is ==> " + scheme_price);
				System.out.println("offer desc. is ==> " + scheme_offer_desc);

				SharedPreferences shareprefs = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE);
				final String getOperator = shareprefs.getString("operator", "");
				System.out.println("Operator. is ==> " + getOperator);

				edtDTHbookProvider.setText("" + getOperator);
				edtDTHbookSchemeName.setText("" + scheme_offer_name);
				edtDTHbookAmt.setText("" + scheme_price);
				edtDTHbookOfferName.setText("" + scheme_offer_desc);

				final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = cal.get(Calendar.YEAR);
				pMonth = cal.get(Calendar.MONTH);
				pDay = cal.get(Calendar.DAY_OF_MONTH);
				edtDTHbookDOB.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						showDialog(2);
					}
				});

				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String date = df.format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT"+date);
				edtDTHbookDOB.setText("" + date);

				BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						String namedth = edtDTHbookName.getText().toString().trim();
						String mobdth = edtDTHbookMobile.getText().toString().trim();
						String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
						String amount = edtDTHbookAmt.getText().toString().trim();
						String offer = edtDTHbookOfferName.getText().toString().trim();
						String adddth = edtDTHbookAddress.getText().toString().trim();
						String pincode = edtDTHbookPincode.getText().toString().trim();
						String dthScheme = edtDTHbookSchemeName.getText().toString().trim();
						//validation
						if(namedth.length()<=1){
							Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
						}else if( mobdth.length()!= 10){
							Toast.makeText(conthome, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						}else if(mobaltdth.length()!=10){
							Toast.makeText(conthome, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
						}else if(adddth.length()<=3){
							Toast.makeText(conthome, "Invalid Address.", Toast.LENGTH_LONG).show();
						}else if(pincode.length()<6){
							Toast.makeText(conthome, "Invalid Pincode.", Toast.LENGTH_LONG).show();
						}else{

							//sending Request
							final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

							Thread grpthread = new Thread() {
								@Override
								public void run() {
									Message grpresp = Message.obtain();
									grpresp.what = 2;
									String grptext;
									try {
										ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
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

										grptext = CustomHttpClient.executeHttpPost("http://service-host.example/ReCharge/APIAndroid.aspx", nameValuePairs);
										System.out.println("url----"+grptext);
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
									public void handleMessage(final Message grpmsg2) {
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what) {
											case 2:
												String res = grpmsg2.getData().getString("text").trim();
												getInfoDialog(res);
												break;
										}
										progressDialog.dismiss();
										dialogBookForm.dismiss();
									}
								};
							};
							grpthread.start();

						}

					}
				});
				BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogBookForm.dismiss();
					}
				});


			}
		});

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
			case 2:
				System.out.println("=========case dialog start date-------");
				return new DatePickerDialog(this,pDateSetListener, pYear,pMonth, pDay);

		}
		return super.onCreateDialog(id);
	}

	private void showChildListDMR() {

		String URL33 = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(URL33);
		chldlist.clear();
		try {
			doRequestChildDMR(URL33+parameter33+"&balance=DMR");
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

/*
 * Builds the home screen's dialogs and handles what the user picks in them. doRequestChildDMR
 * fetches a child list over HTTP on a worker thread and waits briefly, then, on the thread that
 * called it, fills chldlist and shows it in a searchable list. getPaymentDialog1DMR relies on
 * getMyDialogHomepayDMR for a mobile and amount form whose two buttons pass a command string to
 * createConfirmDialog. utilityMethod, utilityMethodeleState and methodOperatorSelectHomeUTelestate
 * chain full-screen grids (category, then region, then provider), each dismissing viewDialogrHome
 * before the next opens, and the last pick is stored in the selected-operator fields.
 */

// Fields and methods that build the child list, payment, utility and electricity provider
// dialogs and handle their selections.
// Members used here but declared in other parts of the class:
//   private final String[] eleProvidersothers
//   private final Integer[] eleProvidersothersImage
//   private void getUTDialogHomeonlyele(String selectedoperatorshortcd2, int indexx, String menuname)
//   protected void methodOperatorSelectHomeUT(String menuname, int indexx, String custinfo)
//   private String getCommandStringh(int indexx, String code)
//   private void createConfirmDialog(String message, int indexx, String menuname)
//   private void getInfoDialog(String message)
//   private void showChildList(EditText tredtmobile)
//   public String FetchFromContact(EditText editText12)
//   private EditText getEditText1()
//   private EditText getEditText2()
//   private ImageView getImgView()
//   private ImageView getImgViewchild()
//   public class TansAdapter2DMR extends BaseAdapter

    /**
     * message is the full URL for the GET request. The caller must be on a thread with a Looper
     * (normally the UI thread), because the Handler below binds to the thread that builds this
     * Thread object.
     */
    private void doRequestChildDMR(final String message) throws Exception {
        // Shown at once and dismissed only in the handler, after the fetch, whether or not it
        // succeeded.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        new Thread() {
            private String netres = "";
            public void run() {
                try {
                    netres = CustomHttpClient.executeHttpGet(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sleeps three 100 ms steps (about 300 ms) before signalling. An interrupt breaks
                // out early and still sends the signal.
                int wait = 0;
                while (wait < 300)

                {
                    try {
                        sleep(100);
                        wait += 100;
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // what = 2 is the only value the handler acts on; the "text" extra is never read
                // there.
                Message grpresp = Message.obtain();
                grpresp.what = 2;
                String grptext = "done";
                // set text to response
                Bundle b = new Bundle();
                b.putString("text", grptext);
                grpresp.setData(b);
                grpmessageHandler2.sendMessage(grpresp);
            }

            // A field initializer of the anonymous Thread, so it runs when the Thread is
            // constructed on the calling thread, not inside run(). handleMessage, and therefore
            // the parsing and the dialog below, run on that calling thread.
            private Handler grpmessageHandler2 = new Handler() {
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            // Cleared first so an empty or failed response leaves no
                            // entries from an earlier call.
                            chldlist.clear();
                            String res = null;
                            try {
                                res = netres;
                                System.out.println("res==" + res);
                                if (res != null && !res.equals("")) {
                                    // A reply with no '#' adds nothing, which leads to the "Child
                                    // not available." message.
                                    if (res.contains("#")) {

                                        chldlist.clear();
                                        // entries are separated by '#', fields within an entry by ','
                                        String[] charr = res.split("#");
                                        System.out.println("charr.length==" + charr.length);
                                        // Every '#' segment except the last is read as an entry.
                                        // split drops trailing empty strings, so "A,9,5#B,8#"
                                        // gives two segments and only "A,9,5" is parsed here.
                                        for (int i = 0; i < charr.length - 1; i++) {

                                            String[] charr22 = charr[i].split(",");
                                            // Three fields are name, phone and balance; two fields
                                            // are name and phone with balance "0". Any other field
                                            // count is skipped without error.
                                            if (charr22.length == 3) {
                                                String nm = charr22[0].trim();
                                                String ph = charr22[1].trim();
                                                String bl = charr22[2].trim();
                                                System.out.println(nm + "=" + ph);
                                                ChildNameBean chb = new ChildNameBean();
                                                chb.setName1(nm);
                                                chb.setPhoneNo1(ph);
                                                chb.setChbal(bl);
                                                chldlist.add(chb);
                                            } else if (charr22.length == 2) {

                                                String nm = charr22[0].trim();
                                                String ph = charr22[1].trim();
                                                System.out.println(nm + "=" + ph);
                                                ChildNameBean chb = new ChildNameBean();
                                                chb.setName1(nm);
                                                chb.setPhoneNo1(ph);
                                                chb.setChbal("0");
                                                chldlist.add(chb);
                                            }

                                        }


                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from parsing is only printed; the
                                // code below still runs with whatever was added before the
                                // failure.
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                            if (chldlist.size() > 0) {
                                // Sorts by name ignoring case, so "bob" comes before "Carl" in the
                                // list the adapter shows.
                                Collections.sort(chldlist, new Comparator<ChildNameBean>() {
                                    @Override
                                    public int compare(ChildNameBean lhs, ChildNameBean rhs) {
                                        return lhs.getName1().compareToIgnoreCase(rhs.getName1());
                                    }
                                });

                                Dialog dialog2 = new Dialog(
                                        HomeScreenActivityDMR.this);
                                dialog2.getWindow();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setContentView(R.layout.contactsearchrecharge);
                                // Fills the whole screen, unlike the payment dialog, which wraps
                                // its height.
                                dialog2.getWindow().setLayout(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT);
                                ListView ListView01 = (ListView) dialog2
                                        .findViewById(R.id.ListView01);
                                EditText EditText01 = (EditText) dialog2
                                        .findViewById(R.id.EditText01);

                                // The same list is passed twice; filtering through getFilter()
                                // depends on how TansAdapter2DMR uses these two references.
                                final TansAdapter2DMR adapter22 = new TansAdapter2DMR(
                                        HomeScreenActivityDMR.this,
                                        chldlist, chldlist, dialog2);
                                ListView01.setAdapter(adapter22);
                                adapter22.notifyDataSetChanged();
                                EditText01.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s,
                                                              int start, int before, int count) {

                                        // Each keystroke in the search box filters the list by the
                                        // box's full current text.
                                        adapter22.getFilter().filter(s);

                                    }

                                    @Override
                                    public void beforeTextChanged(
                                            CharSequence s, int start,
                                            int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                dialog2.show();


                            } else {
                                // Shown both when the reply held no valid entries and when the
                                // request failed.
                                getInfoDialog("Child not available.");
                            }
                            break;

                        default:
                            break;
                    }
                }
            };
        }.start();

    }

    /**
     * mob pre-fills the mobile field. getMyDialogHomepayDMR runs first because it sets
     * textViewProvider, which is hidden right after, so the provider name never shows in this
     * form.
     */
    private void getPaymentDialog1DMR(String mob) {
        myDialog = getMyDialogHomepayDMR();
        textViewProvider.setVisibility(View.GONE);
        myDialog.setCancelable(true);

        TableRow tableRow1 = (TableRow) myDialog
                .findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialog
                .findViewById(R.id.tableRow2my);

        // Clears whatever the layout placed in both rows before the input views are added, so each
        // row ends up with exactly one field and one icon.
        tableRow1.removeAllViews();

        tableRow2.removeAllViews();

        // Like the other getters below, this is called each time the dialog opens, and the field
        // is then overwritten; the click listeners use the fields' current values.
        imgViewchild = getImgViewchild();


        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Number-only input, bounded by InputFilterMinMaxLength(0, 10); the amount field below
        // uses the bound 8.
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});

        editText1.setHint("Mobile No");
        editText1.setText(mob);
        tableRow1.addView(editText1);
        tableRow1.addView(imgViewchild);
        imgViewchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Lets the user pick a child, passing the mobile field so showChildList can fill
                // it.
                showChildList(editText1);


            }
        });
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        imgView = getImgView();
        editText2.setHint("Amount");
        tableRow2.addView(editText2);
        tableRow2.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The icon beside the amount field passes editText1, so the contact chosen goes to
                // the mobile field, not the amount field.
                FetchFromContact(editText1);


            }
        });

        myDialog.show();

    }

    /**
     * Builds the payment dialog without showing it and records its provider TextView in
     * textViewProvider as a side effect. The buttons dismiss through myDialog, so the caller must
     * assign the returned dialog to myDialog.
     */
    private Dialog getMyDialogHomepayDMR() {
        Dialog dialog = new Dialog(
                this);
        dialog.getWindow();
        // requestWindowFeature has to come before setContentView, or Android throws; getWindow()
        // alone only makes sure the window exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mydialog);
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView txttitle = (TextView) dialog
                .findViewById(R.id.textViewtitle);
        txttitle.setText("Payment");

        textViewProvider = (TextView) dialog
                .findViewById(R.id.textViewProvider);
        textViewProvider.setText(selectedoperatornameHome);

        dialog.setCancelable(true);
        Button buttonOK = (Button) dialog
                .findViewById(R.id.BTN_OK);
        buttonOK.setText("Transfer");
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Transfer builds its request with index 11 and code "TFR" and opens a
                // confirmation before closing the form, so no request goes out without that
                // confirmation.
                String combo = getCommandStringh(11, "TFR");
                createConfirmDialog(combo, 11, "Payment Transfer");
                myDialog.dismiss();
            }
        });
        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL);
        buttonCancel.setText("Revert");
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Revert follows the same path as Transfer with index 12 and code "RET".
                String combo = getCommandStringh(12, "RET");
                createConfirmDialog(combo, 12, "Payment Revert");
                myDialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Opens the utility category grid. indexx is not read here; each category picks its own index
     * from 200 to 204, and Electricity adds a region step before the provider grid.
     */
    private void utilityMethod(final int indexx, String menuname) {
        viewDialogrHome = new Dialog(conthome);
        // Blur-behind is set on the window before the title feature and content, following the
        // rule that window features must come before setContentView.
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Shown before the grid is filled; the adapter set just after still appears because the
        // view is already attached.
        viewDialogrHome.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(menuname);
        String[] reportmenu = {"Electricity", "GAS", "EMI Collection", "Water", "BroadBand"
        };
        Integer[] reportmenuimages = {R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water, R.drawable.broadband
        };
        // Names pass through AppUtils.arrayToString and a comma split before reaching the adapter,
        // so the grid shows that round trip's result; the image array is not adjusted to match.
        reportmenu = AppUtils.arrayToString(reportmenu).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, reportmenu, reportmenuimages, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // The position is tied to the order of reportmenu:
                                                  // position 0 is Electricity, which goes on to pick a
                                                  // region, and positions 1 to 4 open the provider
                                                  // grid with index 201 to 204 and a short category
                                                  // code.
                                                  switch (position) {
                                                      case 0:
                                                          viewDialogrHome.dismiss();
                                                          utilityMethodeleState("Electricity", 200, "ele");
                                                          break;
                                                      case 1:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("GAS", 201, "gas");
                                                          break;
                                                      case 2:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("EMI Collection", 202, "fin");
                                                          break;
                                                      case 3:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("Water", 203, "wat");
                                                          break;
                                                      case 4:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("BroadBand", 204, "bro");
                                                          break;
                                                  }
                                              }
                                          }
        );
    }

    /**
     * Second step for Electricity: the title is fixed to "Electricity" whatever menuname is, and
     * indexx and menuname are passed on unchanged to the provider grid; billfetc is not read.
     */
    private void utilityMethodeleState(final String menuname, final int indexx, final String billfetc) {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("Electricity");
        String[] reportmenu = {"Gujarat", "Rajasthan", "Maharashtra", "Others"};
        Integer[] reportmenuimages = {R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra, R.drawable.india};
        reportmenu = AppUtils.arrayToString(reportmenu).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, reportmenu, reportmenuimages, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // Maps the tapped region to statepos 1 to 4, which
                                                  // selects the provider arrays in
                                                  // methodOperatorSelectHomeUTelestate; for example,
                                                  // position 1 gives statepos 2, the Rajasthan lists.
                                                  switch (position) {
                                                      case 0:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Gujarat", 1, indexx, menuname);
                                                          break;
                                                      case 1:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Rajasthan", 2, indexx, menuname);
                                                          break;
                                                      case 2:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Maharashtra", 3, indexx, menuname);
                                                          break;
                                                      case 3:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Others", 4, indexx, menuname);
                                                          break;
                                                  }
                                              }
                                          }
        );
    }


    /**
     * Final step: shows one region's providers under the title "menuname2 - state". For example,
     * "Electricity - Gujarat" lists the 6 entries of eleProvidersgujarat, and a tap passes the
     * chosen name, indexx and menuname2 to getUTDialogHomeonlyele.
     */
    protected void methodOperatorSelectHomeUTelestate(String state, int statepos, final int indexx, final String menuname2) {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();
        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(menuname2 + " - " + state);

        // A statepos outside 1 to 4 matches no case, so the grid would reuse the previous call's
        // lists, or null on the first call.
        switch (statepos) {
            case 1:
                menuItemsoperatorHome = eleProvidersgujarat;
                mThumbIdsfinaloperatorh = eleProvidersgujaratImage;
                // Only the names go through the comma round trip; the drawable array is used as
                // is, so both must still line up by position.
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 2:
                menuItemsoperatorHome = eleProvidersrajasthan;
                mThumbIdsfinaloperatorh = eleProvidersrajasthanImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 3:
                menuItemsoperatorHome = eleProvidersmaharashtra;
                mThumbIdsfinaloperatorh = eleProvidersmaharashtraImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 4:
                menuItemsoperatorHome = eleProvidersothers;
                mThumbIdsfinaloperatorh = eleProvidersothersImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
        }
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperatorh, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // Reads the field at tap time, so it indexes the
                                                  // list chosen by this call's switch. Tapping
                                                  // position 2 in the Rajasthan grid stores the third
                                                  // entry of eleProvidersrajasthan.
                                                  selectedoperatornameHome = menuItemsoperatorHome[position];

                                                  selectedoperatorshortcdh = menuItemsoperatorHome[position];
                                                  System.out.println("Select Operator Position is: " + selectedoperatorshortcdh);

                                                  // indexx is the value from the category grid (200
                                                  // for Electricity), passed through unchanged.
                                                  getUTDialogHomeonlyele(selectedoperatorshortcdh, indexx, menuname2);
                                              }
                                          }
        );
    }

	private void getUTDialogHomeonlyele(final String selectedoperatorshortcd2, final int indexx, final String menuname)
	{
		myDialog = getMyDialogHome(indexx,menuname,"");
       myDialog.setCancelable(true);
       editText1 = getEditText1();
       editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
       editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });
       imgView = getImgView();
       final TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
       if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
       {
       	editText1.setHint("Service No");
       }
       else
       {
       	editText1.setHint("Account No");
       }
		tableRow1.addView(editText1);
       tableRow1.addView(imgView);
       imgView.setOnClickListener(new View.OnClickListener() {
  			@Override
  			 public void onClick(View arg0) {
  				FetchFromContact(editText1);
  			}
  		});
       final TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
       tableRow3.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();
       if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
       {
       tableRow3.removeAllViews();
		tableRow22.removeAllViews();
       	tableRow3.addView(getSpinnerCircle(cityarray,cityarrayImages));
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")||selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai"))
       {
       	tableRow3.removeAllViews();
       	editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
	       tableRow3.addView(editText3);
	       tableRow22.removeAllViews();
	       editText4 = getEditText4();
	       editText4.setInputType(InputType.TYPE_CLASS_TEXT);
	       editText4.setHint("Billing Unit");
	       tableRow22.addView(editText4);
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
       {
    	   tableRow3.removeAllViews();
       	tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
	       tableRow3.addView(editText3);
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
       {
    	tableRow3.removeAllViews();
		tableRow22.removeAllViews();
       	editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
	       tableRow3.addView(editText3);
       }
       final	TableRow tableRow33 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
 		editText5 = getEditText5();
 		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
 		editText5.setHint("Cust Name");
       tableRow33.addView(editText5);
        
       final TableRow tableRow24 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
  		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
  		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
  		editText6.setHint("Cust Mobile No");
        tableRow24.addView(editText6);
        
        
        final	TableRow tableRow2= (TableRow) myDialog.findViewById(R.id.tableRow6my);
  		editText2 = getEditText2();
  		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
  		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
  		editText2.setHint("Amount");
         tableRow2.addView(editText2);
         Button textcustinfoutility=(Button)myDialog.findViewById(R.id.textcustinfoutility);
         textcustinfoutility.setVisibility(View.VISIBLE);
         textcustinfoutility.setOnClickListener(new View.OnClickListener() {
     			@Override
     			 public void onClick(View arg0) {
     				String mob3=editText1.getText().toString().trim();
     				if(mob3.length()>0)
     				{
     					String billfetchurl="";
     					if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
     					{
     						String selectedCirclenm=commonSpinnercirclehd.getSelectedItem().toString();
     						if(selectedCirclenm.length()>0)
     						{
     			      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(selectedCirclenm)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
     						return;
     						}
     					}
     					else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited"))
     					{
     						String cyc=editText3.getText().toString().trim();
     						String bunt=editText4.getText().toString().trim();
     						if(cyc.length()>0)
     						{
     							if(bunt.length()>0)
     							{
     			      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(cyc)).replaceAll("<op2>", Uri.encode(bunt));
     							}
     							else
     							{
     								Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
     								return;
     							}
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
     						}
     						
     					}
     					else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
     					{
     						String cycl=editText3.getText().toString().trim();
     						if(cycl.length()>0)
     						{
     		      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(cycl)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
     							return;
     						}
     					}
     					
     				else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
     					{
     						String subdc=editText3.getText().toString().trim();
     						if(subdc.length()>0)
     						{
     		      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(subdc)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
     							return;
     						}
     					}
     					 else
     					{
     						billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", "").replaceAll("<op2>", "");
     					}
     					final String billfetchurlfinal=billfetchurl;
     					 final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivityDMR.this);
       					progressDialog.setIcon(R.drawable.smallicon);
       					progressDialog.setTitle("Sending Request!!!");
       					progressDialog.setMessage("Please Wait...");
       					progressDialog.show();
     					new Thread(){
	   						  String resp="";
	   							Message grpresp = Message.obtain();
	   		   					@Override 
	   		   					public void run() {
	   		   					  try{
	   		   						grpresp.what=2;
	   		     			resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
	   		     		 System.out.println("oper=="+resp);
	   		     			   Bundle b = new Bundle();
	   	  		       		   b.putString("text", "");
	   	  			   grpresp.setData(b);
	   		   					  }
	   		   					  catch (Exception e) {
	   		   					   Bundle b = new Bundle();
	   		     		       		b.putString("text", "");
	   		     			   
	   		     			   grpresp.setData(b);
	   		     			   e.printStackTrace();
	   		     			   resp="";
	   		     		  }
	   		     		grpmessageHandler2.sendMessage(grpresp);
	   		   					 
	   		   	   				}
	   		   					// Created with the thread object, so it handles messages on the calling (UI) thread
	   		   					private Handler grpmessageHandler2=new Handler(){
	   		     					 @Override
	   		     					 public void handleMessage(Message grpmsg2) {
	   		     				  super.handleMessage(grpmsg2);
	   		   					  switch(grpmsg2.what){
	   		   					  
	   		     	   				  case 2:
	   		     	   				  progressDialog.dismiss();
	   		     	   				  if(!resp.equalsIgnoreCase(""))
	   		     	   				  {
	   		     					try 
	   		     					{
	   		     						resp = "[" + resp + "]";
	   		     							JSONArray ja = new JSONArray(resp);
		   		     						   for (int i = 0; i < ja.length(); i++){
		   		     							   JSONObject jo = ja.getJSONObject(i);
		   		     							  String tel1= jo.getString("Message").trim().replace("<", "").replace(">",",").trim();
		   		     							 String fnlmsg= tel1.substring(0, tel1.length() - 1).trim();
		   		     							String billamount="",billno="",billdate="",billduedate="",outstandingamount="",partialbill="",custname="";
		   		     							 try
		   		     							 {
		   		     							String[] arr=fnlmsg.split(",");
		   		     							 billamount=""+arr[0].trim();
		   		     							if(billamount.contains("."))
		   	     								{
		   	     									billamount=billamount.substring(0,
		   	     											 billamount.lastIndexOf(".")).trim();
		   	     								}
		   		     							 billno=""+arr[1].trim();
		   		     							 billdate=""+arr[2].trim();
		   		     							 billduedate=""+arr[3].trim();
		   		     							outstandingamount=""+arr[4].trim();
		   		     							partialbill=""+arr[5].trim();
		   		     							custname=""+arr[6].trim();
		   		     						
		   		     						}
		   		     					catch (Exception e) {
									// fields missing from the reply keep their empty defaults
								}
		   		     							 final Dialog dialog=new Dialog(HomeScreenActivityDMR.this);
		         		     								 	dialog.getWindow();
		         		     	                       		 	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		         		     	                       		 	dialog.setContentView(R.layout.dthcustinfodialog);
		         		     						 			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		         		     						 			dialog.setCancelable(true);
		         		     						 		TextView textcustinfottl=(TextView )dialog.findViewById(R.id.textcustinfottl);
		         		     						textcustinfottl.setText("Customer Info");
		         		     					TextView textdthoperator=(TextView)dialog.findViewById(R.id.textdthoperator);
		         		     					TextView textdthcustname=(TextView)dialog.findViewById(R.id.textdthcustname);
		         		     					TextView textdthstatus=(TextView)dialog.findViewById(R.id.textdthstatus);
		         		     					TextView textdthmonthrech=(TextView)dialog.findViewById(R.id.textdthmonthrech);
		         		     					TextView textdthbalance=(TextView)dialog.findViewById(R.id.textdthbalance);
		         		     					TextView textdthplan=(TextView)dialog.findViewById(R.id.textdthplan);
		         		     					TextView textdthnextrech=(TextView)dialog.findViewById(R.id.textdthnextrech);
		         		     					Button textdthcustclose=(Button)dialog.findViewById(R.id.textdthcustclose);
		         		     					
		         		     					textdthoperator.setText(selectedoperatorshortcd2);
		         		     					textdthcustname.setText("Cust Name : "+custname);
		         		     					textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partialbill);
		         		     				textdthmonthrech.setText("Bill Amount : "+billamount);
		         		     				textdthbalance.setText("Bill Date : "+billdate);
		         		     				textdthplan.setText("Due Date : "+billduedate);
		         		     				textdthnextrech.setText("Outstanding Amount : "+outstandingamount);
		         		     				editText2.setText(""+billamount);
		         		     				textdthcustclose.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View arg0) {
												dialog.dismiss();
											}
										});
		         		     					dialog.show();

		   		     						}
	   		     					}
	   		     					catch (Exception e) {
										e.printStackTrace();
										Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
									}
	   		     						}
	   		     	   				  	
	   		      						  
	   		     	   				  else
	   		     	   				  {
	   		     	   					Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	   		     	   				  
		   		     						}
	   		     	   				  
	   		     	   				  break;
	   		      					  }
	   		     					  }
	   		     				 };
	   		   				 				
	   		   				}.start();
     					
     					
     				}
     				else	
 					{
     					Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
 					}
     				}
     			
             	});

         myDialog.show();
	}
	protected void methodOperatorSelectHomeUT(final String menuname,final int indexx,final String custinfo) {
		viewDialogrHome = new Dialog(conthome);
  		 viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                   WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  		 viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     LayoutInflater inflaterr = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     final  View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
	     viewDialogrHome.setContentView(dialogViewr);
	     viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	       viewDialogrHome.show();
	       TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
	       GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
	       txtmenu.setText(""+menuname);
	        
	       switch(indexx){
			case 201:
    			menuItemsoperatorHome=gasProvidershh;
    			mThumbIdsfinaloperatorh=gasProvidersImageshh;
    			menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
    			break;
			case 202:
				menuItemsoperatorHome=mobileProviderArray;
				mThumbIdsfinaloperatorh=mobileProviderArrayImages;
				menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 203:
				menuItemsoperatorHome=waterProvidershh;
				mThumbIdsfinaloperatorh=waterProvidersImageshh;
				menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 204:
    			menuItemsoperatorHome=broadProvidershh;
    			mThumbIdsfinaloperatorh=broadProvidersImageshh;
    			menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
    			break;
				
	       }
	        
	     
			MenuArrayAdapter maarech=new MenuArrayAdapter(conthome,menuItemsoperatorHome, mThumbIdsfinaloperatorh,"");                                       
			gridmenuop.setAdapter(maarech);
			maarech.notifyDataSetChanged();
			gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    				    		@Override
	    				    		public void onItemClick(AdapterView<?> parent,
	    				    		  View view, int position, long id) {
	    				    			  selectedoperatornameHome=menuItemsoperatorHome[position];
	    				    			  String selshrcode="";
	    				    			  if(indexx==202)selshrcode=mobileProviderArrayShort[position];
	    				    			  selectedoperatorshortcdh=menuItemsoperatorHome[position];
	    				    			
	    				    				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);
	    		   		            	   
	    				    			  getUTDialogHome(selectedoperatorshortcdh,indexx,custinfo,menuname,selshrcode);

	    				    		  }
	    				       }); 
	   	}

	private void getUTDialogHome(String selectedoperatorshortcd2, int indexx,
			String custinfo, String menuname, String selshrcode) {

		myDialog = getMyDialogHome(indexx, menuname, selshrcode);
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);

		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				12) });

		imgView = getImgView();
		final TableRow tr = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		if (indexx == 202) {
			editText1.setHint("EMI Loan No");
		}else{
			editText1.setHint("Account No");
		}
		tr.addView(editText1);
		tr.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContact(editText1);
			}
		});

		TableRow tr2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tr2.removeAllViews();

		if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")) {
			tr2.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tr2.addView(editText3);
		}
		
		TableRow tr22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tr22.addView(editText5);
		
		TableRow tr24 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText6.setHint("Cust Mobile No");
		tr24.addView(editText6);

		TableRow tr23 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		editText2.setHint("Amount");
		tr23.addView(editText2);

		Button textcustinfoutility = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);
		if (custinfo.equalsIgnoreCase("fin")) {
			textcustinfoutility.setVisibility(View.GONE);
		}else{

			textcustinfoutility.setVisibility(View.VISIBLE);
		}
		textcustinfoutility.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String accno = editText1.getText().toString().trim();
				if (accno.length() > 0) {
					String billfetchurlfinal = "";

					if (custinfo.equalsIgnoreCase("gas")) {
						if (selectedoperatorshortcd2
								.equalsIgnoreCase("MahanagarGas")) {

							String billgrp = editText3.getText().toString().trim();

							if (billgrp.length() > 0) {
								String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
								String billfetchurlgrp2 = billfetchurlgrp;
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
										"GB");
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2));
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<accno>",
										encodeParam(accno));
								billfetchurlgrp2 = billfetchurlgrp2
										.replaceAll("<op1>", encodeParam(billgrp));
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
								billfetchurlfinal = billfetchurlgrp2;

							} else {
								Toast.makeText(HomeScreenActivityDMR.this,
										"Invalid Bill Group.", Toast.LENGTH_LONG).show();

								return;

							}

						} else {
							String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							String billfetchurlgrp2 = billfetchurlgrp;
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
									"GB");
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
									encodeParam(selectedoperatorshortcd2));
							billfetchurlgrp2 = billfetchurlgrp2
									.replaceAll("<accno>", encodeParam(accno));
							billfetchurlgrp2 = billfetchurlgrp2
									.replaceAll("<op1>", "");
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
							billfetchurlfinal = billfetchurlgrp2;
						}
					} else if ((custinfo.equalsIgnoreCase("wat"))) {
						String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						String billfetchurlgrp2 = billfetchurlgrp;
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
								"WB");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
								encodeParam(selectedoperatorshortcd2));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<accno>", encodeParam(accno));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<op1>", "");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
						billfetchurlfinal = billfetchurlgrp2;
					} else if ((custinfo.equalsIgnoreCase("bro"))) {
						String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						String billfetchurlgrp2 = billfetchurlgrp;
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
								"BB");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
								encodeParam(selectedoperatorshortcd2));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<accno>", encodeParam(accno));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<op1>", "");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
						billfetchurlfinal = billfetchurlgrp2;
					} else {
						Toast.makeText(
								HomeScreenActivityDMR.this,
								"Customer Info not available for "
										+ selectedoperatorshortcd2,
								Toast.LENGTH_LONG).show();
						return;
					}

					final ProgressDialog progressDialog = new ProgressDialog(
							HomeScreenActivityDMR.this);

					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					final String billfetchurlfinal1 = billfetchurlfinal;
					Thread tgrp = new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();
						private Handler grpmessageHandler2 = new Handler() {

							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {

								case 2:
									progressDialog.dismiss();

									if (!resp.equalsIgnoreCase("")) {
										try {

											resp ="[" + resp + "]";
											JSONArray ja =  new JSONArray(resp);
											for (int i = 0; i < ja.length(); i++) {
												JSONObject jo = ja
														.getJSONObject(i);
												// Message carries "<...>" wrapped fields, turned into a comma-separated list
												String tel1 = jo
														.getString(
																"Message")
														.trim()
														.replace("<", "")
														.replace(">", ",")
														.trim();
												tel1 = tel1.substring(0, tel1
														.length() - 1).trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";
													
												try {
													String[] arr = tel1
															.split(",");
													billamount = arr[0].trim()
															+ "";
													if (billamount
															.contains(".")) {
														billamount = billamount
																.substring(
																		0,
																		billamount
																				.lastIndexOf(
																						"."))
																.trim();
													}
													billno = arr[1].trim()
															+ "";
													billdate = arr[2].trim()
															+ "";
													billduedate = arr[3]
															.trim()
															+ "";
													outstandingamount = arr[4]
															.trim() + "";
													partialbill = arr[5]
															.trim() + "";
													custname = arr[6].trim()
															+ "";

												} catch (Exception e) {

												}

												final Dialog dialog = new Dialog(
														HomeScreenActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(
														ViewGroup.LayoutParams.MATCH_PARENT,
														ViewGroup.LayoutParams.MATCH_PARENT);
												dialog.setCancelable(true);

												TextView textcustinfottl = (TextView) dialog
														.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView) dialog
														.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView) dialog
														.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView) dialog
														.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView) dialog
														.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView) dialog
														.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView) dialog
														.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView) dialog
														.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog
														.findViewById(R.id.textdthcustclose);
												textcustinfottl.setText("Customer Info");
												textdthoperator
														.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : "
														+ custname);
												textdthstatus.setText("Bill No : "
														+ billno
														+ "\nPatial Pay : "
														+ partialbill);
												textdthmonthrech
														.setText("Bill Amount : "
																+ billamount);
												textdthbalance.setText("Bill Date : "
														+ billdate);
												textdthplan.setText("Due Date : "
														+ billduedate);
												textdthnextrech
														.setText("Outstanding Amount : "
																+ outstandingamount);
												editText2.setText(""
														+ billamount);
												textdthcustclose
														.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(
																	View v) {
																dialog.dismiss();
															}
														});
												dialog.show();

											}
										} catch (Exception e) {
											e.printStackTrace();

											Toast.makeText(
													HomeScreenActivityDMR.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();
										}

									} else {
										Toast.makeText(
												HomeScreenActivityDMR.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();

									}
									break;

								}

							}

						};

						public void run() {
							try {
								grpresp.what = 2;
								resp = CustomHttpClient
										.executeHttpGet(billfetchurlfinal1);
								System.out.println("oper==" + resp);
								Bundle b2 = new Bundle();
								b2.putString("text", "");
								grpresp.setData(b2);

							} catch (Exception e) {
								Bundle b2 = new Bundle();
								b2.putString("text", "");
								grpresp.setData(b2);
								e.printStackTrace();
								resp = "";
							}

							grpmessageHandler2.sendMessage(grpresp);

						}

					};
					tgrp.start();

				} else {
					Toast.makeText(HomeScreenActivityDMR.this,
							"Invalid Number.", Toast.LENGTH_LONG).show();

				}

			}
		});

		myDialog.show();

	}

	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private Spinner getSpinnerCircle(String[] values, Integer[] arrayimages) {
		commonSpinnercirclehd = new Spinner(this);
		commonSpinnercirclehd.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);

		commonSpinnercirclehd.setAdapter(adapter);

		return commonSpinnercirclehd;
	}

	private void loadBanks1() {
		DownloadBanks1 task = new DownloadBanks1();
		if (Build.VERSION.SDK_INT >= 11) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}

	}

	protected void Reports() {
		// custom dialog
		 Dialog dialogReports = new Dialog(this);
		dialogReports.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.activity_reports, null);
		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		RelativeLayout relDailyStatement = (RelativeLayout)dialogReports.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout)dialogReports.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout)dialogReports.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout)dialogReports.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout)dialogReports.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout)dialogReports.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout)dialogReports.findViewById(R.id.relCommisionReport);
		RelativeLayout relCommisionReportrecharge = (RelativeLayout)dialogReports.findViewById(R.id.relCommisionReportrecharge);
		 LinearLayout reltdsreportrecharge=(LinearLayout)dialogReports.findViewById(R.id.reltdsreportrecharge); reltdsreportrecharge.setVisibility(View.VISIBLE);
		 reltdsreportrecharge.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View arg0)
			 {
			 }
		 });

		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.fragment_commreport);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog2.setCancelable(true);

				final ListView ListViewcrdr =(ListView)dialog2.findViewById(R.id.ListViewCrDr);
				edtStartDTg=(EditText)dialog2.findViewById(R.id.edtStartDT);
				final TextView txtHeaderg=(TextView)dialog2.findViewById(R.id.txtHeader);
				final Button btnSubmit=(Button)dialog2.findViewById(R.id.btnSubmit);

				final TextView textttlrechamt=(TextView)dialog2.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt=(TextView)dialog2.findViewById(R.id.textttlcommamt);


				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
				int serverpos = sharedPreferences.getInt("server_pref", 1);

				if(serverpos==2)
				{
					txtHeaderg.setText("Date Wise Commission Report (XP Wallet)");
				}
				else
				{
					txtHeaderg.setText("Date Wise Commission Report");
				}

				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");

				final Calendar c = Calendar.getInstance();
				mYearg = c.get(Calendar.YEAR);
				mMonthg = c.get(Calendar.MONTH);
				mDayg = c.get(Calendar.DAY_OF_MONTH);
				edtStartDTg.setText(new StringBuilder().append(arrMonthg[mMonthg]).append("-").append(arrDayg[mDayg - 1]).append("-").append(mYearg));

				edtStartDTg.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						final DatePickerDialog dialog= new DatePickerDialog(HomeScreenActivityDMR.this, datePickerListenerg,mYearg, mMonthg ,mDayg);
						dialog.show();
					}
				});

				btnSubmit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");

						final String dtt=edtStartDTg.getText().toString().trim();

						if(dtt.length() != 10)
						{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Date." , Toast.LENGTH_LONG).show();
						}
						else
						{
							String parameter ;
							parameter = new String("http://service.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>");

							parameter=parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
							parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO).replaceAll("<dt1>",dtt);

							final String fnlurl=parameter + "&balance=DMR";

							final ProgressDialog pgrdialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

							// sends the request and waits briefly, then lets the handler fill the list
							Thread grpquerythread = new Thread()
							{
								private String netres = "";
								private boolean netfailed = false;
								@Override
								public void run()
								{
									try
									{
										netres = CustomHttpClient.executeHttpGet(fnlurl);
										System.out.println(netres);
									}
									catch (Exception ee)
									{
										ee.printStackTrace();
										netfailed = true;
									}
									int waited = 0;
									while (waited < 300)
									{
										try
										{
											sleep(100);
											waited += 100;
										}
										catch (InterruptedException e)
										{
											e.printStackTrace();
											break;
										}
									}

									Message grpresp = Message.obtain();
									grpresp.what = 2;
									String grptext = "done";
									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									grpmessageHandler2.sendMessage(grpresp);
								}

								Handler grpmessageHandler2 = new Handler()
								{
									@Override
									public void handleMessage(Message grpmsg2)
									{
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what)
										{
											case 2:
											{
												String res = netres;

												String result1 = "";
												String msg1 = "";
												String data1 = "";

												double totalrech=0;
												double totalcomm=0;

												final List<String> detaillist = new ArrayList<String>();

												if (res != null && !res.equals(""))
												{
													try
													{
														res = "[" + res + "]";

														JSONArray ja = new JSONArray(res);
														for (int ii = 0; ii < ja.length(); ii++)
														{
															JSONObject jo = ja.getJSONObject(ii);

															result1 = jo.getString("Status").trim();
															msg1 = jo.getString("Message").trim();
															data1 = jo.getString("Data").trim();
														}

														if (result1.equalsIgnoreCase("True"))
														{
															detaillist.clear();
															JSONArray ja1 = new JSONArray(data1);

															for (int jj = 0; jj < ja1.length(); jj++)
															{
																JSONObject jo1 = ja1.getJSONObject(jj);

																StringBuilder sb=new StringBuilder();

																String ServiceName = jo1.getString("ServiceName").trim();
																String RechargeAmount = jo1.getString("RechargeAmount").trim();
																String Commission = jo1.getString("Commission").trim();

																try
																{
																	if(RechargeAmount.length()>0)
																	{
																		double temp1=Double.parseDouble(RechargeAmount);
																		totalrech=totalrech+temp1;
																	}
																	if(Commission.length()>0)
																	{
																		double temp2=Double.parseDouble(Commission);
																		totalcomm=totalcomm+temp2;

																	}
																}
																catch (Exception e)
																{

																}

																sb.append("ServiceName : " + ServiceName.trim());
																sb.append("\nRechargeAmount : Rs." + RechargeAmount.trim());
																sb.append("\nCommission : Rs." + Commission.trim());

																detaillist.add(sb.toString());
															}
														}
														else
														{
															detaillist.clear();
															Toast.makeText(HomeScreenActivityDMR.this, new StringBuilder().append(msg1).toString(), Toast.LENGTH_LONG).show();
														}
													}
													catch (Exception e)
													{
														detaillist.clear();
													}
												}
												if (detaillist.size() <= 0)
												{
													getInfoDialog(netfailed ? "Error in sending request." : "Commission Report not available.");
												}

												textttlrechamt.setText("Total Recharge Amount : Rs." + totalrech);
												textttlcommamt.setText("Total Commission Amount : Rs." + totalcomm);

												final ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeScreenActivityDMR.this, R.layout.crdrrow, detaillist);
												ListViewcrdr.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												pgrdialog.dismiss();

												break;
											}
										}
									}
								};
							};
							grpquerythread.start();
						}
					}
				});

				dialog2.show();
			}
		});

		relCommisionReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.fragment_commreportsimple);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog2.setCancelable(true);

				final ListView ListViewcrdr =(ListView)dialog2.findViewById(R.id.ListViewCrDr);
				final TextView txtHeader1=(TextView)dialog2.findViewById(R.id.txtHeader);

				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
				int serverpos = sharedPreferences.getInt("server_pref", 1);

				String parameter ;
				parameter = new String("http://service.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>");
				parameter=parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
				parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);

				if(serverpos==2)
				{
					txtHeader1.setText("Operator Wise Commission Report (XP Wallet)");
				}
				else
				{
					txtHeader1.setText("Operator Wise Commission Report");
				}

				final String fnlurl=parameter + "&balance=DMR";

				final ProgressDialog pgrdialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

				// sends the request and waits briefly, then lets the handler fill the list
				Thread grpquerythread = new Thread()
				{
					private String netres = "";
					private boolean netfailed = false;
					@Override
					public void run()
					{
						try
						{
							netres = CustomHttpClient.executeHttpGet(fnlurl);
							System.out.println(netres);
						}
						catch (Exception ee)
						{
							ee.printStackTrace();
							netfailed = true;
						}
						int waited = 0;
						while (waited < 300)
						{
							try
							{
								sleep(100);
								waited += 100;
							}
							catch (InterruptedException e)
							{
								e.printStackTrace();
								break;
							}
						}

						Message grpresp = Message.obtain();
						grpresp.what = 2;
						String grptext = "done";
						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);
						grpmessageHandler2.sendMessage(grpresp);
					}

					Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message grpmsg2)
						{
							super.handleMessage(grpmsg2);
							switch (grpmsg2.what)
							{
								case 2:
								{
									String res = netres;

									String result1 = "";
									String msg1 = "";
									String data1 = "";

									final List<String> detaillist = new ArrayList<String>();

									if (res != null && !res.equals(""))
									{
										try
										{
											res = "[" + res + "]";

											JSONArray ja = new JSONArray(res);
											for (int ii = 0; ii < ja.length(); ii++)
											{
												JSONObject jo = ja.getJSONObject(ii);

												result1 = jo.getString("Status").trim();
												msg1 = jo.getString("Message").trim();
												data1 = jo.getString("Data").trim();
											}

											if (result1.equalsIgnoreCase("True"))
											{
												detaillist.clear();
												JSONArray ja1 = new JSONArray(data1);

												for (int jj = 0; jj < ja1.length(); jj++)
												{
													JSONObject jo1 = ja1.getJSONObject(jj);
													String ServiceName = jo1.getString("ServiceName").trim();
													String Commission=jo1.getString("Commission").trim();

													detaillist.add(ServiceName.trim() + " (" + Commission.trim() + " %)");
												}
											}
											else
											{
												detaillist.clear();
												Toast.makeText(HomeScreenActivityDMR.this, new StringBuilder().append(msg1).toString(), Toast.LENGTH_LONG).show();
											}
										}
										catch (Exception e)
										{
											detaillist.clear();
										}
									}
									if (detaillist.size() <= 0)
									{
										getInfoDialog(netfailed ? "Error in sending request." : "Commission Report not available.");
									}
									final ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeScreenActivityDMR.this, R.layout.crdrrow, detaillist);
									ListViewcrdr.setAdapter(adapter);
									adapter.notifyDataSetChanged();
									pgrdialog.dismiss();

									break;
								}
							}
						}
					};
				};
				grpquerythread.start();

				dialog2.show();
			}
		});

		relCreditReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,CreditReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		relDebitReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,DebitReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relRrfundReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();

				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,RefundReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		relDailyStatement.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		dialogReports.show();

	}

	private void updatenews()
	{
		DownloadNews tasknews=new DownloadNews();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}
		else
		{
			tasknews.execute(new String[0]);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();

		final Spinner spinbanknam = (Spinner) dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) dialogView112.findViewById(R.id.edtprremark);
		final TextView textutrref = (TextView) dialogView112.findViewById(R.id.textutrref);
		Button BTN_OK111 = (Button) dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) dialogView112.findViewById(R.id.BTN_CANCEL111);

		listdp.clear();

		// the banks are fetched off the UI thread and listed once they are in
		new Thread() {
			public void run() {
				final List<DthPayBean> fetched = new ArrayList<DthPayBean>();
				try{
					String URL = new String("http://apihost.example/api/APIAndroid.aspx");
					String packageUrl = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
					packageUrl = packageUrl.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					packageUrl = packageUrl.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					packageUrl = packageUrl.replaceAll("<comm>", "BNM");
					System.out.println("url==" + URL);
					String dthnm = CustomHttpClient.executeHttpGet(URL + packageUrl+"&balance=DMR");
					System.out.println("dth==" +dthnm);
					// Response holds "id,name" entries separated by '#'; the piece after the last '#' is skipped
					String[] arr = dthnm.split("#");
					for (int i = 0; i < arr.length - 1; i++) {
						String idd = arr[i].substring(0,arr[i].indexOf(",")).trim();
						String nmm = arr[i].substring(arr[i].indexOf(",") + 1,arr[i].length()).trim();
						DthPayBean dpb = new DthPayBean();
						dpb.setDpid(idd);
						dpb.setDpname(nmm);
						fetched.add(dpb);
					}
				}catch (Exception e2) {
					e2.printStackTrace();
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
		
		final DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivityDMR.this,
				R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
											   View arg1, int arg2, long arg3) {
						if(listdp.size()>0)
						{
							int poss = spinprpaytype.getSelectedItemPosition();
							if(poss==0 || poss==5){
								String pbnm = listdp.get(arg2).getDpname().trim();
								if(pbnm.contains("-")){
									String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
									String acc = pbnm.substring(pbnm.lastIndexOf("-")+1, pbnm.length()).trim();
									edtprbank.setText(""+bnk);
									edtpraccno.setText(""+acc);	
								}else 	{
									edtprbank.setText("");
									edtpraccno.setText("");	
								}
								textutrref.setText("Branch Name");
								edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);		
							}else {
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

		spinprpaytype
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
											   View arg1, int arg2, long arg3) {
						if(arg2==0 || arg2==5){
							if(listdp.size()>0)
							{
								int poss = spinbanknam.getSelectedItemPosition();
								String pbnm = listdp.get(poss).getDpname().trim();
								if(pbnm.contains("-")){
									String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
									String acc = pbnm.substring(pbnm.lastIndexOf("-")+1, pbnm.length()).trim();
									edtprbank.setText(""+bnk);
									edtpraccno.setText(""+acc);	
								}else 	{
									edtprbank.setText("");
									edtpraccno.setText("");	
								}
							}
							textutrref.setText("Branch Name");
							edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);		
						}else {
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
				final String bnk = edtprbank.getText().toString().trim();
				final String acno = edtpraccno.getText().toString().trim();
				final String ref = edtprutrref.getText().toString().trim();
				final String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				final String ptyp = spinprpaytype.getSelectedItem().toString().trim();

				if(amnt.length()<=0){
					Toast.makeText(conthome,"Please enter valid Amount.", Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(amnt)<=0.0){
					Toast.makeText(conthome,"Amount should not be less then 0.", Toast.LENGTH_LONG).show();
				}else if(bnk.length()<=1){
					Toast.makeText(conthome,"Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
				}else if(ref.length()<=1){
					Toast.makeText(conthome,"Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
				}else if(acno.length()<=1){
					Toast.makeText(conthome,"Please enter valid Account No.", Toast.LENGTH_LONG).show();
				}else 
				{
					if(rem.length()<=0){
						rem = "NA";
					}
					if(listdp.size()<=0)
					{
						Toast.makeText(conthome,"Bank Name not available. Please check Internet connection or contact to your admin.", 
								Toast.LENGTH_LONG).show();
					}
					else
					{
						final int poss = spinbanknam.getSelectedItemPosition();
						final String pbnm = listdp.get(poss).getDpname().trim();
						final String remak = rem;

						final ProgressDialog progressDialog= ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

						new Thread() {
							public void run() {
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext = null;
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC", acno));
									nameValuePairs.add(new BasicNameValuePair("TID", ref));
									nameValuePairs.add(new BasicNameValuePair("PType", ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark", remak));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance", "DMR"));

									grptext = CustomHttpClient.executeHttpPost("http://apihost.example/api/APIAndroid.aspx", nameValuePairs);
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
								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
										case 2: {
											String res = grpmsg2.getData().getString("text");
											res = res.trim();
											getInfoDialog(res);
											break;
										}
									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};
						}.start();



					}
				}

			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		String unnn = sharedPrefs.getString("un_name", "Unknown");

		if (uttt.equalsIgnoreCase("FOS")) {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		}
		else 
		{
			if(uttt.toLowerCase().equalsIgnoreCase("retailer") || uttt.toLowerCase().equalsIgnoreCase("dealer") || 
					uttt.toLowerCase().equalsIgnoreCase("user")){
				menuItemsHome = retailerGPRSmenuName;
				mThumbIdsfinal = retailerGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}
			else {
				menuItemsHome = otherGPRSmenuName;
				mThumbIdsfinal = otherGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}		
			textViewnews.setVisibility(View.VISIBLE);
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);	
		}

		System.out.println("gprs mode=============");
		updatenews();
		blanceMethod();

		System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);

		MenuArrayAdapter maa = new MenuArrayAdapter(this,menuItemsHome,mThumbIdsfinal, "");
		gv.setAdapter(maa);
		maa.notifyDataSetChanged();
	}	

	private void blanceMethod() {
		DownloadBalance taskbal = new DownloadBalance();
		if (Build.VERSION.SDK_INT >= 11)
			taskbal.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			taskbal.execute();		
	}

	@Override
	public void onBackPressed() {
		HomeScreenActivityDMR.this.finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivityDMR.this,LoginActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
	}

	private void FOSstaments() {
		HomeScreenActivityDMR.this.finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivityDMR.this,FOSstatementsActivityDMR.class);
		startActivity(homeScreenIntent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}


	private String getCommandStringh(final int indexx, final String code) {

		String command = "";
		String value1 = "";
		String value3 = "";
		String value4 = "";
		String value5 = "";
		String value6 = "";

		if (editText1 != null)
			value1 = editText1.getText().toString();
		if (editText2 != null)
			value2 = editText2.getText().toString();
		if (editText3 != null)
			value3 = editText3.getText().toString();
		if (editText4 != null)
			value4 = editText4.getText().toString();
		if (editText5 != null)
			value5 = editText5.getText().toString();
		if (editText6 != null)
			value6 = editText6.getText().toString();
		System.out.println("Selected Menu :: " + indexx);

		if (indexx == 6 || indexx == 7 || indexx == 10) {
			command = code + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 11 || indexx == 12) {
			command = code + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 8) {
			command = code + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 3) {
			String opp = code;
			command = "BP " + opp + " " + value1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 20) {
			String opp = code;
			if (opp.contains("Special")) {
				opp = opp.replace("Special", "").trim();
				command = "EXS " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				command = "EXR " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 21) {
			String opp = code;
			command = "EXD " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 200) {
			System.out.println("GPRS menu selection--- electricity");
			if (selectedoperatorshortcdh.equalsIgnoreCase("TorrentPower")) {
				String selectedCirclenm = commonSpinnercirclehd.getSelectedItem().toString();
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + selectedCirclenm + "-NA-" + value5.replace(" ", "_") + "-"
						+ value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("MSEDCLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-"
						+ value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-"+value6+" "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcdh.equalsIgnoreCase("WestBengalStateElectricity")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value6 + "-NA-" + value5.replace(" ", "_") + "-" + value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"+value5.replace(" ", "_")+"-"+ value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 201) {
			System.out.println("GPRS menu selection--- gas");
			if(selectedoperatorshortcdh.equalsIgnoreCase("MahanagarGas")){
				command = "GB " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-"+value6+" "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {

				command = "GB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
						+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 202) {
			System.out.println("GPRS menu selection--- emi");
			String opp = code;
			command = "BP " + opp + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (indexx==203) {
			command = "WB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
					+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}else if (indexx==204) {
			command = "BB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
					+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}

		// The PIN is masked so it does not end up in the log
		String pin = AppUtils.RECHARGE_REQUEST_PIN;
		Log.i("command", ":" + (pin == null || pin.isEmpty() ? command : command.replace(pin, "****")));

		reset();
		return command;
	}

		
	
	
	private void reset()
	{
		if(editText1!=null)
			editText1.setText("");
		if(editText2!=null)
			editText2.setText("");
	}
	
	
	
	private void createConfirmDialog(final String message, final int indexx, String menuname)
	{
		System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
		final Dialog dialog2= new Dialog(this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText(menuname);
		// Hide the PIN in the text shown to the user
		String maskedPw="";
		for(int j=0;j< AppUtils.RECHARGE_REQUEST_PIN.length();j++){
			maskedPw= maskedPw + "*";
		}
		String msg=message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(msg);
		
		dialog2.setCancelable(true);
		final Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try
				{
					 buttonOK.setVisibility(4);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message, indexx);
					
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
				}
				dialog2.dismiss();
			}
		});
	
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	
	private void getInfoDialog(String message)
	{
		final Dialog dialog2= new Dialog(this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Bill Payment Info");
		
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod()); 
			
		dialog2.setCancelable(false);
		Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
		
	}
	private void getPaymentDialog(String mob, final int indexx, final String menuname, final String code) {
		myDialog=getMyDialogHome(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);	
		myDialog.setCancelable(true);
		TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		TableRow tableRow2=(TableRow)myDialog.findViewById(R.id.tableRow2my);
		
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		
		imgViewchild=getImgViewchild();
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 10) });
		editText1.setHint("Mobile No");
		tableRow1.addView( editText1);
		tableRow1.addView( imgViewchild);
		imgViewchild.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				showChildList(editText1);
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 8) });
		imgView=getImgView();
		editText2.setHint("Amount");
		tableRow2.addView( editText2);
		tableRow2.addView( imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		
		myDialog.show();
		
	}
	
	private void showChildList(final EditText tredtmobile)
	{
		String URL33=new String("http://api.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		// The parameters carry the PIN, so only the base URL is logged
		System.out.println(URL33);
		chldlist.clear();
		try 
		{
			doRequestChild(URL33+parameter33 + "&balance=DMR",tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			private String netres = "";
			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				int waited = 0;
				while (waited < 300)
				{
					try {
						
						sleep(100);
						waited = waited + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						chldlist.clear();
						try 
						{
							String res=netres;
							System.out.println("res==" + res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length==" + charr.length);
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm + "=" + ph);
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
										System.out.println(nm + "=" + ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
							}
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
						}
						progressDialog.dismiss();
						if(chldlist.size()>0)
						{
							final Dialog dialog2= new Dialog(HomeScreenActivityDMR.this);
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);
							dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
							ListView ListView01=(ListView)dialog2.findViewById(R.id.ListView01);
							EditText EditText01=(EditText)dialog2.findViewById(R.id.EditText01);
							final TansAdapter212 adapter22=new TansAdapter212(HomeScreenActivityDMR.this,chldlist,chldlist,tredtmobile, dialog2);
							ListView01.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								public void afterTextChanged(Editable s) {
								}

								public void beforeTextChanged(CharSequence s, int start, int count,
										int after) {
								}

								public void onTextChanged(CharSequence s, int start, int before,
										int count) {
									adapter22.getFilter().filter(s);
								}
							});
							dialog2.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						break;
					}
				}
			};
		}.start();
	}
	
	
	private void getSearchMobileDialog(final int indexx, final String menuname, final String code) {
		myDialog=getMyDialogHome(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 10) });
		imgView=getImgView();
		editText1.setHint("Mobile No");
		tableRow1.addView( editText1);
		tableRow1.addView( imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		
		
		myDialog.show();
		
	}
	public String FetchFromContact(final EditText editText12)
	{
		final Dialog viewDialog1123 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater1123 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView1123 = inflater1123.inflate(R.layout.contactsearchrecharge, null);
		viewDialog1123.setContentView(dialogView1123);
		viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		viewDialog1123.show();
		
		EditText EditText01=(EditText)dialogView1123.findViewById(R.id.EditText01);
		ListView listView=(ListView)dialogView1123.findViewById(R.id.ListView01);
		
		list22.clear(); nameList22.clear();
		Cursor localCursor = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		while (localCursor.moveToNext())
		{
			 String str1 = localCursor.getString(localCursor.getColumnIndex("display_name"));
			String str2 = localCursor.getString(localCursor.getColumnIndex("data1"));
			ContactBean localContactBean = new ContactBean();
			localContactBean.setName(str1);
			localContactBean.setPhoneNo(str2);
			list22.add(localContactBean);
			nameList22.add(str1 + '\n' + str2);
			
		}
		localCursor.close();
		if(nameList22!=null && nameList22.size()!=0){
			Collections.sort(nameList22);
		}
		adaptercontH22=new ArrayAdapter<String>(HomeScreenActivityDMR.this,R.layout.contactrww,nameList22);
		listView.setAdapter(adaptercontH22);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
					{
						cnumber22=((TextView)paramAnonymousView).getText().toString();
						cnumber22=cnumber22.substring(cnumber22.indexOf("\n"));
						fetchednumber22=cnumber22;
						fetchednumber22=fetchednumber22.trim();
						fetchednumber22=SplRemoverInt(fetchednumber22);
						viewDialog1123.dismiss();
						// Keep only the last 10 digits
						if(fetchednumber22.length()>10)
							fetchednumber22 = fetchednumber22.substring(fetchednumber22.length()-10);
						System.out.println("Fetch number---- " + fetchednumber22);
						editText12.setText(fetchednumber22, TextView.BufferType.EDITABLE);
						fetchednumber22="";
					}
				});
		EditText01.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable paramAnonymousEditable) {}

			public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}

			public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) { HomeScreenActivityDMR.this.adaptercontH22.getFilter().filter(paramAnonymousCharSequence);}
		});
		return cnumber22;
	}
	@Override
	public String SplRemoverInt(String paramString)
	{
	    return paramString.replaceAll("[^\\d]", ""); //keeps digits only
	}
	
	
	
	
	
	
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		final Dialog dialog2= new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle123);
		texttitle.setText("Bill Payment Info");
		            
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(HomeScreenActivityDMR.this,translst);
		listmsg.setAdapter(adapter); 
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
				String s=rchgid.get(arg2);
				final String transdetials=detaillist.get(arg2);
				final Dialog dialog1= new Dialog(HomeScreenActivityDMR.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
				
				
				TextView texttitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				texttitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				
				final Button buttonOK=(Button)dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				
				Button buttonCancel=(Button)dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}});
		
		dialog2.setCancelable(false);
		Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
		
	}
	
	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;
	}
	
	private EditText getEditText6() {
		editText6 = new EditText(this);
		editText6.setMaxLines(1);
		editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;
	}
	
	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText3;
	}
	
	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText4;
	}
	
	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText1;
	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText2;
	}
	
	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;
	}
	
	
	private Dialog getMyDialogHome(final int indexx, final String menuname, final String code)
	{
		final Dialog dialog= new Dialog(this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		 TextView text=(TextView)dialog.findViewById(R.id.textViewtitle);
		 text.setText(menuname);
		 textViewProvider=(TextView)dialog.findViewById(R.id.textViewProvider);
		 textViewProvider.setText(selectedoperatornameHome);
		 
		dialog.setCancelable(false);
		Button buttonOK=(Button)dialog.findViewById(R.id.BTN_OK);		
		buttonOK.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			createConfirmDialog(getCommandStringh(indexx, code) , indexx, menuname);
			myDialog.dismiss();
		}});
		
		Button buttonCancel=(Button)dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				myDialog.dismiss();

			}
		});
		return  dialog;
	}

	private ImageView getImgViewchild() {
		imgViewchild = new ImageView(this);
		imgViewchild.setImageResource(R.drawable.childlist);
		return imgViewchild;
	}

	public static String[] removeElements(String[] input, String deleteMe) {
		List<String> result = new LinkedList<String>();

		for (String item : input)
			if (!deleteMe.equals(item))
				result.add(item);
		return result.toArray(input);
	}

	private void doRequest(final String mobileNumber, final String message,
			final int indexx) throws Exception {
		Log.i("doRequest", "Message Format :: " + message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		Log.i("doRequest", "mobile number :: " + mobileNumber);
		System.out.println("Received----,msg-----" + message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
		String uttt = sharedPref
				.getString("ut_type", "Unknown");
		System.out.println("uttt=" + uttt);
		Log.i("doRequest", "Mode :: GPRS");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			String res = "";

			public void run() {
				try {

					String URL = new String(
							"http://service.example/api/APIs.aspx?");

					String parameter = new String(
							"Mob=<mobile_number>&message=<message>&source=ANDROID");
					parameter = parameter.replaceAll("<message>",
							URLEncoder.encode(message));
					parameter = parameter.replaceAll("<mobile_number>",
							mobileNumber);

					if (indexx == 3 || indexx == 20 || indexx == 21
							|| indexx == 200 || indexx == 201
							|| indexx == 202 || indexx == 203
							|| indexx == 204) {
						System.out.println("urldmrrrrrrr=" + URL);
						res = CustomHttpClient
								.executeHttpGet(URL + parameter);
					} else {
						System.out.println("urldmrrrrrrr=" + URL);
						res = CustomHttpClient.executeHttpGet(URL + parameter
								+ "&balance=DMR");
					}

					System.out.println("dmrresp==" + res);
				} catch (Exception e) {
					res = "";
					e.printStackTrace();
				}

				Message grpmsg = Message.obtain();
				grpmsg.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpmsg.setData(b);
				grpmessageHandler2.sendMessage(grpmsg);
			};

			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg) {
					super.handleMessage(grpmsg);

					switch (grpmsg.what) {
					case 2:
						progressDialog.dismiss();
						try {

							// 8/10: transaction list, 6/7: credit/debit list,
							// anything else: plain reply
							if (indexx == 8 || indexx == 10) {
								List<TranslistBean> translist = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								List<String> rechidlist = new ArrayList<String>();

								if (res != null && res.indexOf("<br>") >= 0) {
									String trnxArr[] = res.split("<br>");
									translist.clear();
									for (int i = 0; i < trnxArr.length - 1; i++) {
										trnxArr[i] = trnxArr[i].replaceAll(
												"<br>", "");
										trnxArr[i] = trnxArr[i].replaceAll(",",
												"");
										StringBuilder sb = new StringBuilder();
										sb.append("( " + (i + 1) + " )\n");
										String txnItemsArr[] = trnxArr[i]
												.split("\\*");
										if (txnItemsArr.length > 0) {
											TranslistBean trbn = new TranslistBean();
											String st = txnItemsArr[0]
													.substring(
															txnItemsArr[0]
																	.indexOf(":") + 1,
															txnItemsArr[0]
																	.length())
													.toString()
													.toUpperCase().trim();
											trbn.setRr1(st.trim() + " - "
													+ txnItemsArr[5].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[8].trim());
											sb.append("Status : "
													+ st);
											sb.append("\nTxn ID : "
													+ txnItemsArr[1].trim());
											sb.append("\nMobile : "
													+ txnItemsArr[2].trim());
											sb.append("\nOperator : "
													+ txnItemsArr[3].trim()
															.toUpperCase());
											sb.append("\nOpening Bal : "
													+ txnItemsArr[4].trim());
											sb.append("\nAmount : "
													+ txnItemsArr[5].trim());
											sb.append("\nClosing Bal : "
													+ txnItemsArr[6].trim());
											sb.append("\nCommission : "
													+ txnItemsArr[7].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[8].trim());
											rechidlist.add(txnItemsArr[1]);
											translist.add(trbn);
											detaillist.add(sb.toString());
										}
									}
								}
								getTransactionInfoDialog(translist, rechidlist,
										detaillist);
							} else if (indexx == 6 || indexx == 7) {
								List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
								List<String> detaillist22 = new ArrayList<String>();
								if (res != null && res.indexOf("<br>") >= 0) {
									translist22.clear();
									String trnxArr[] = res.split("<br>");
									for (int i = 0; i < trnxArr.length - 1; i++) {
										StringBuilder sb = new StringBuilder();
										sb.append("( " + (i + 1) + " )\n");
										String txnItemsArr[] = trnxArr[i]
												.split("\\*");

										if (txnItemsArr.length == 7) {
											TranslistBean trbn = new TranslistBean();
											trbn.setRr1(txnItemsArr[0].trim()
													+ " - "
													+ txnItemsArr[1].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[5].trim());
											sb.append("Amount : "
													+ txnItemsArr[0].trim());
											sb.append("\nCurrent Amt : "
													+ txnItemsArr[1].trim());
											sb.append("\nTxn Type : "
													+ txnItemsArr[2].trim());
											sb.append("\nUserName : "
													+ txnItemsArr[3].trim());
											sb.append("\nPaymentType : "
													+ txnItemsArr[4].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[5].trim());
											sb.append("\nRemark : "
													+ txnItemsArr[6].trim());

											translist22.add(trbn);
											detaillist22.add(sb.toString());
										} else if (txnItemsArr.length > 0) {
											TranslistBean trbn = new TranslistBean();
											trbn.setRr1(txnItemsArr[0].trim()
													+ " - "
													+ txnItemsArr[1].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[5].trim());
											sb.append("Amount : "
													+ txnItemsArr[0].trim());
											sb.append("\nCurrent Amt : "
													+ txnItemsArr[1].trim());
											sb.append("\nTxn Type : "
													+ txnItemsArr[2].trim());
											sb.append("\nUserName : "
													+ txnItemsArr[3].trim());
											sb.append("\nPaymentType : "
													+ txnItemsArr[4].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[5].trim());
											sb.append("\nRemark : ");

											translist22.add(trbn);
											detaillist22.add(sb.toString());
										}
									}
								}
								getCrdDbtInfoDialog(translist22, detaillist22);
							} else {
								System.out.println("If-----> fos dialog" + res);
								getInfoDialog(res);
							}

							blanceMethod();

						} catch (Exception e) {
							e.printStackTrace();
						}
						break;

					}
				}
			};
		}.start();

	}

	private void getCrdDbtInfoDialog(List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog dialog2 = new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView textresult = (TextView) dialog2
				.findViewById(R.id.textViewtitle111);
		textresult.setText("Bill Payment Info");

		final ListView listmsg = (ListView) dialog2
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(HomeScreenActivityDMR.this,
				translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listmsg.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				String transdetials = detaillist.get(arg2);

				final Dialog dialog1 = new Dialog(HomeScreenActivityDMR.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				TextView textresult = (TextView) dialog1
						.findViewById(R.id.textViewtitle1);
				textresult.setText("Detail Info");
				TextView textmsg = (TextView) dialog1
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				Button buttonCancel = (Button) dialog1
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() {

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
		buttonOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();
	}

	public class DownloadBalance extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String baal = "Bal";
				String balll = baal + " " + AppUtils.RECHARGE_REQUEST_PIN;

				String URL = new String(
						"http://service.example/api/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");
				parameter = parameter.replaceAll("<message>",
						URLEncoder.encode(balll));
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
				String res = CustomHttpClient.executeHttpGet(URL + parameter
						+ "&balance=DMR");

				response = res.toString();
				System.out.println("balancedmrrrr==" + response);
			} catch (Exception e) {
				System.out.println("error to get balance==================");
				response = "";
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null && res.contains("Your Balance")) {
					String bll = res.replace("Your Balance is", "")
							.replace("Rs", "").trim();
					textuserbalance.setText("" + bll);
				} else {
					textuserbalance.setText("0.00");
				}
			} catch (Exception e) {
				e.printStackTrace();
				textuserbalance.setText("0.00");
			}
		}
	}

	public class DownloadBanks1 extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String parameter = new String(
						"http://service.example/api/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>");
				parameter = parameter.replaceAll("<pinno>",
						AppUtils.RECHARGE_REQUEST_PIN);
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);

				String res = CustomHttpClient.executeHttpGet(parameter);

				response = res.toString();
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			String allresult = "[" + result + "]";
			String result1 = "";
			String msg1 = "";
			String data1 = "";
			if (allresult != null && allresult.length() > 0) {
				try {
					JSONArray ja = new JSONArray(allresult);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}
				} catch (Exception e) {
					result1 = "";
					Toast.makeText(HomeScreenActivityDMR.this,
							"Error!!! " + allresult, Toast.LENGTH_LONG).show();
				}
			} else {
				result1 = "";
				Toast.makeText(HomeScreenActivityDMR.this,
						"Error to get response.", Toast.LENGTH_LONG).show();
			}

			if (result1.equalsIgnoreCase("True")) {
				try {
					AppUtils.allbanklist.clear();
					BankBean bb11 = new BankBean();
					bb11.setBankName("Select");
					bb11.setShortCode("");
					AppUtils.allbanklist.add(bb11);
					JSONArray ja1 = new JSONArray(data1);
					for (int i = 0; i < ja1.length(); i++) {
						JSONObject jo1 = ja1.getJSONObject(i);
						BankBean bb = new BankBean();
						String name123 = jo1.getString("BankName").trim();
						String short123 = jo1.getString("ShortCode").trim();
						bb.setBankName(name123);
						bb.setShortCode(short123);
						AppUtils.allbanklist.add(bb);
					}

				} catch (Exception e) {
					Toast.makeText(HomeScreenActivityDMR.this, e.getMessage(), 1)
							.show();
				}
			} else if (result1.equalsIgnoreCase("False")) {
				Toast.makeText(HomeScreenActivityDMR.this, msg1 + "", 1).show();
			} else {
				Toast.makeText(HomeScreenActivityDMR.this,
						"Error to get response.", Toast.LENGTH_LONG).show();
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(HomeScreenActivityDMR.this,
					LoginActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public class DownloadNews extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String msgg = "news";
				String message = msgg + " " + AppUtils.RECHARGE_REQUEST_PIN;

				String URL = new String(
						"http://service.example/api/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");
				parameter = parameter.replaceAll("<message>",
						URLEncoder.encode(message));
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
				String res = CustomHttpClient.executeHttpGet(URL + parameter);

				response = res.toString();
				System.out.println("news=" + response);
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if (result != null && !result.equals("")) {
					textViewnews.setText(Html.fromHtml(result.trim()
							+ "                           " + result.trim()
							+ "                                  " + result.trim()));
					SharedPreferences sharedPrefs = PreferenceManager
							.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString(
							"newmsg",
							result.trim()
									+ "                           "
									+ result.trim()
									+ "                                  "
									+ result.trim());
					editor.commit();
				} else {
					textViewnews.setText("Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
					SharedPreferences sharedPrefs = PreferenceManager
							.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg", "Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
					editor.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				textViewnews.setText("Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
				SharedPreferences sharedPrefs = PreferenceManager
						.getDefaultSharedPreferences(conthome);
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString("newmsg", "Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
				editor.commit();
			}
		}
	}

	public class Downloadappupdt extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {
				// Version text scraped from the Play Store page
				response = Jsoup
						.connect(
								"http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en")
						.timeout(10000)
						.userAgent(
								"Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
						.referrer("http://www.google.com")
						.get().select("div:contains(Current Version)").last()
						.parent().select("span").last().ownText();

			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}

			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			String app_ver = "";
			try {
				if (result != null && !result.equals("")) {
					try {
						System.out.println("newver==" + result);
						if (result.length() == 3 || result.length() == 4
								|| result.length() == 5) {
							PackageManager m = HomeScreenActivityDMR.this
									.getPackageManager();
							app_ver = m.getPackageInfo(
									conthome.getPackageName(), 0).versionName;
							if (!app_ver.trim().equalsIgnoreCase(result.trim())) {
								try {
									getInfoDialogapp("We have noticed that you are using an older version ("
											+ app_ver
											+ ") of Nimbus Pay. So we reccommend you to upgrade to the latest version ("
											+ result + ") for new features.");
								} catch (Exception e2) {
								}
							}
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

/*
 * Holds the list adapters that feed this activity's rows and dialogs. There is a two-column
 * read-only list, two filterable child lists and two amount lists (offers and plans). A tap on a
 * child row takes the last ten characters of the phone number. It then either writes that number
 * into a given EditText or passes it to getPaymentDialog1DMR. A tap on an amount closes its dialog
 * and copies the trimmed amount into the outer editText2. Every adapter inflates a row layout once
 * and keeps its views in a ViewHolder stored as the view's tag, then rebinds that holder when the
 * view is reused. The filterable adapters hold a displayed list that publishResults replaces and a
 * full source list that every filter pass scans, so both narrowing and widening a query start from
 * the complete data.
 */

	/**
	 * Read-only adapter with one row per TranslistBean, showing getRr1 and getRr2 in two text
	 * views and attaching no click handling.
	 */
	public class TansAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		/**
		 * Reassigned in every getView call, so it only ever refers to the row currently being
		 * bound.
		 */
		private ViewHolder holder;
		private List<TranslistBean> translst11;

		public TansAdapter(Context homeScreenActivity,
				List<TranslistBean> list) {

			context = homeScreenActivity;
			translst11 = list;
			// The inflater is fetched once from the given context and reused for every row
			// inflation.
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// Reads the held list on every call, so changes to that same list appear once
			// notifyDataSetChanged runs.
			return translst11.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled view already carries its ViewHolder as a tag, so findViewById runs only
			// once per inflated row view.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.translist, parent,
						false);

				holder = new ViewHolder();
				holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
				holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final TranslistBean tsb = translst11.get(position);

			// Concatenating with "" turns any value, including null, into text ("null") before
			// setText.
			holder.row00.setText("" + tsb.getRr1());

			holder.row11.setText("" + tsb.getRr2());

			return convertView;
		}

		public class ViewHolder {
			public TextView row00;
			public TextView row11;

		}

	}

	/**
	 * Filterable child picker: translst11 is what is displayed, items22 is the full list that
	 * filtering always searches, and a row tap fills mobileedtchild and closes dlgchild.
	 */
	public class TansAdapter212 extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ChildNameBean> translst11, items22;
		private EditText mobileedtchild;
		private Dialog dlgchild;
		private Filter fRecords;

		public TansAdapter212(Context homeScreenActivity,
				List<ChildNameBean> list, List<ChildNameBean> chldlist,
				EditText tredtmobile, Dialog dialog2) {

			context = homeScreenActivity;
			translst11 = list;
			items22 = chldlist;
			mobileedtchild = tredtmobile;
			dlgchild = dialog2;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.childrow, parent, false);

				holder = new ViewHolder();
				holder.LinearLayout01 = (LinearLayout) vi
						.findViewById(R.id.LinearLayout01);
				holder.row11 = (TextView) vi.findViewById(R.id.textname);
				holder.row22 = (TextView) vi.findViewById(R.id.textphone);
				holder.row33 = (TextView) vi.findViewById(R.id.textbal);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ChildNameBean rm = translst11.get(position);

			holder.row11.setText("" + rm.getName1());

			holder.row22.setText("" + rm.getPhoneNo1());
			holder.row33.setText("" + rm.getChbal());

			// A new listener replaces the previous one on every bind, so a recycled row always
			// acts on its current rm rather than on an earlier one.
			holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String fnlmob;
					// keep only the last 10 digits of the phone number
					String mob = rm.getPhoneNo1();
					int l2 = mob.length();
					// For a 12-character number l2 - 10 is 2, so substring(2) drops the first two
					// characters; numbers of 10 characters or fewer pass through unchanged. There
					// is no trim here, so surrounding spaces count toward the length.
					if (l2 > 10) {
						fnlmob = mob.substring(l2 - 10);
					} else {
						fnlmob = mob;
					}
					// The picker closes before the number is written into the field.
					dlgchild.dismiss();
					mobileedtchild.setText("" + fnlmob);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public LinearLayout LinearLayout01;

			public TextView row11;
			public TextView row22;
			public TextView row33;

		}

		/**
		 * Created lazily on first use and then reused, so every caller shares one RecordFilter.
		 */
		public Filter getFilter() {
			if (fRecords == null) {
				fRecords = new RecordFilter();
			}
			return fRecords;
		}

		private class RecordFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				System.out.println("filter text====" + constraint);
				if (constraint != null && constraint.length() != 0) {
					List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
					for (ChildNameBean s : items22) {
						if (s.getName1()
								.toUpperCase()
								.contains(constraint.toString().toUpperCase())) {
							fRecords.add(s);
						}
					}
					results.values = fRecords;
					results.count = fRecords.size();
				} else {
					System.out.println("---------No need for filter--------");
					List<ChildNameBean> fRecords = items22;
					results.values = fRecords;
					results.count = fRecords.size();
				}
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// Either branch installs the result list and refreshes, so a query with no matches
				// shows an empty list rather than keeping the previous rows.
				if (results.count == 0) {
					System.out.println("if results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				} else {
					System.out.println("else results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}

			}

		}
	}

	/**
	 * Same filtering scheme as TansAdapter212, with translst22 as the full source list. Here
	 * getItem returns the bean itself, and a row tap opens the payment step instead of filling a
	 * field.
	 */
	public class TansAdapter2DMR extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private ViewHolder holder;
		private List<ChildNameBean> translst11, translst22;
		private Dialog childDialog;
		private Filter fRecords;

		public TansAdapter2DMR(Context homeScreenActivity,
							   List<ChildNameBean> list, List<ChildNameBean> chldlist,
							   Dialog dialog2) {

			context = homeScreenActivity;
			translst11 = list;
			translst22 = chldlist;
			childDialog = dialog2;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		public Object getItem(int position) {
			return translst11.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.childrow, parent, false);

				holder = new ViewHolder();
				holder.LinearLayout01 = (LinearLayout) vi
						.findViewById(R.id.LinearLayout01);
				holder.row11 = (TextView) vi.findViewById(R.id.textname);
				holder.row22 = (TextView) vi.findViewById(R.id.textphone);
				holder.row33 = (TextView) vi.findViewById(R.id.textbal);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ChildNameBean rm = translst11.get(position);

			holder.row11.setText("" + rm.getName1());
			holder.row22.setText("" + rm.getPhoneNo1());
			holder.row33.setText("" + rm.getChbal());

			holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					String fnlmob;
					// keep only the last 10 digits of the phone number
					String mob = rm.getPhoneNo1().trim();
					int l2 = mob.length();
					if (l2 > 10) {
						fnlmob = mob.substring(l2 - 10);
					} else {
						fnlmob = mob;
					}
					childDialog.dismiss();

					// The shortened number goes to getPaymentDialog1DMR only after the picker
					// dialog has been dismissed.
					getPaymentDialog1DMR(fnlmob);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public LinearLayout LinearLayout01;

			public TextView row11;
			public TextView row22;
			public TextView row33;

		}

		public Filter getFilter() {
			if (fRecords == null) {
				fRecords = new RecordFilter();
			}
			return fRecords;
		}

		private class RecordFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				System.out.println("filter text====" + constraint);
				if (constraint != null && constraint.length() != 0) {
					List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
					for (ChildNameBean s : translst22) {
						if (s.getName1()
								.toUpperCase()
								.contains(constraint.toString().toUpperCase())) {
							fRecords.add(s);
						}
					}
					results.values = fRecords;
					results.count = fRecords.size();
				} else {
					System.out.println("---------No need for filter--------");
					List<ChildNameBean> fRecords = translst22;
					results.values = fRecords;
					results.count = fRecords.size();
				}
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				if (results.count == 0) {
					System.out.println("if results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				} else {
					System.out.println("else results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}

			}

		}
	}

	/**
	 * Offer list: each row shows getRs and getDesc, and tapping the amount closes tofrom and
	 * writes the trimmed amount into editText2.
	 */
	public class TansAdapteroffh extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ModelClassRoffer> detaillist2;
		private Dialog tofrom;

		public TansAdapteroffh(Context homeScreenActivity,
				List<ModelClassRoffer> detaillist, Dialog fromto) {

			context = homeScreenActivity;
			tofrom = fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return detaillist2.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;
			if (convertView == null) {

				vi = inflater.inflate(R.layout.rofferrow, parent, false);

				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ModelClassRoffer mlt = detaillist2.get(position);

			holder.textrs.setText("" + mlt.getRs());
			holder.textdesc.setText("" + mlt.getDesc());

			// Only the amount text reacts to taps; tapping the description does nothing.
			holder.textrs.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Any exception from dismiss is ignored, so the amount is still copied even if
					// closing the dialog fails.
					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss = mlt.getRs().trim();
					editText2.setText("" + rss);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public TextView textrs;
			public TextView textdesc;

		}
	}

	/**
	 * Works like TansAdapteroffh but inflates simpleplanrow and adds validity and last-update
	 * lines.
	 */
	public class TansAdapterPlan extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ModelPlanSub> detaillist2;
		private Dialog tofrom;

		public TansAdapterPlan(Context homeScreenActivity,
				List<ModelPlanSub> detaillist, Dialog fromto) {

			context = homeScreenActivity;
			tofrom = fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return detaillist2.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.simpleplanrow, parent, false);

				holder = new ViewHolder();

				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textvalidity = (TextView) vi
						.findViewById(R.id.textvalidity);
				holder.textlastupdate = (TextView) vi
						.findViewById(R.id.textlastupdate);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ModelPlanSub mlt = detaillist2.get(position);

			holder.textrs.setText("" + mlt.getRs());
			holder.textdesc.setText("" + mlt.getDesc());

			// Fixed labels prefix the raw values, so a validity of X shows as "Validity : X" and a
			// last update of Y shows as "Updated On : Y".
			holder.textvalidity.setText("Validity : " + mlt.getValidity());
			holder.textlastupdate.setText("Updated On : "
					+ mlt.getLast_update());

			// Same tap behaviour as the offer list: close the dialog, ignore any failure to do so,
			// and copy the trimmed amount into editText2.
			holder.textrs.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}

					String rss = mlt.getRs().trim();

					editText2.setText("" + rss);
				}

			});

			return vi;
		}

		public class ViewHolder {
			public TextView textrs;
			public TextView textdesc;
			public TextView textvalidity, textlastupdate;

		}
	}
}
