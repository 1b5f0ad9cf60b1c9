/*
 * Holds the state of a home screen that extends BaseActivityDMR: its dialogs, widgets, working
 * lists, and many fixed lookup tables. Most tables come in parallel arrays, where the label at
 * index i and the drawable at the same index describe one menu entry or provider. The only
 * behaviour here is in two date-picker listeners. Each writes the chosen date into its own fields
 * and then formats it into a text field. One uses year-month-day order for edtDTHbookDOB, and the
 * other uses month-day-year order for edtStartDTg.
 */
package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The class keeps all its screen state in instance fields, so the listener objects declared below
 * can read and write it directly.
 */
public class HomeScreenActivityDMR extends BaseActivityDMR {

	private Dialog myDialog;
	private Dialog dialogBookForm;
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
			R.drawable.xpbazaarlogo, R.drawable.xpcredit, R.drawable.ic_logot,
			R.drawable.ic_grid_exit };
	private final String[] retailerGPRSmenuName = { "Express Recharge",
			"Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking",
			"Money Transfer", "Last10 Transaction", "Reports", "Credit List",
			"Debit List", "XP BAZAAR", "XP CREDIT", "Logout", "Exit" };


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
	private String[] menuItemsoperatorHome;
	private String selectedoperatornameHome = "";
	private String selectedoperatorshortcd = "";
	private String selectedoperatorshortcdh;


	private EditText editText1;

	private EditText editText2;

	private EditText editText3;

	private EditText editText4;

	private EditText editText5;

	private EditText editText6;

	/**
	 * These working lists are created empty at construction, so code can add to them without a
	 * null check.
	 */
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	private List<ContactBean> list22 = new ArrayList<ContactBean>();
	private List<String> nameList22 = new ArrayList<String>();
	String fetchednumber22 = "";
	String cnumber22 = "";

	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();

	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

	String amt = "";

	private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();

	private Integer[] mThumbIdsfinaloperator = {};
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
	private final String[] expdthProviders = { "AirtelDTH", "DishTV",
			"RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H" };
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
	private final String[] eleProvidersgujarat = { "TorrentPower",
			"UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited",
			"MadhyaGujaratVijCompanyLimited", "PaschimGujaratVijCompanyLimited",
			"DamanandDiuElectricityDepartment" };
	/**
	 * Same order and length (6) as eleProvidersgujarat.
	 */
	private final Integer[] eleProvidersgujaratImage = { R.drawable.torrent,
			R.drawable.uttargujvij, R.drawable.dakshingujvij,
			R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl };

	// ELE PROVIDERS RAJASTHHAN
	private final String[] eleProvidersrajasthan = {
			"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd",
			"BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited",
			"KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited",
			"TPAjmerDistributionLtd" };
	/**
	 * Index-aligned with eleProvidersrajasthan (7 entries); cesce appears at both index 2 and
	 * index 3.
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


}
