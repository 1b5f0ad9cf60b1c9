/*
 * Serves as a base Android Activity that holds shared screen state rather than behaviour: the
 * side-menu labels and icons for three kinds of user, many pairs of operator names and logo
 * drawables for picker lists, and the state for the contact, DTH booking and plan-list screens.
 * Each name array is paired with an Integer drawable array read by the same index, so position i
 * of one labels the icon at position i of the other. The only logic is the date listener, which
 * stores the picked year, month and day in protected fields and writes a zero-padded
 * year-month-day string into edtDTHbookDOBbb. Because that field has no initializer here, a
 * subclass must assign it before the listener is attached to a dialog, or the write throws
 * NullPointerException.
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
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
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
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;
import java.io.UnsupportedEncodingException;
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
 * Extends Activity but overrides no lifecycle method here, so every field below keeps its
 * initializer value until subclass code assigns it.
 */
public class BaseActivityDMR extends Activity {
	
	    Intent intent;
	  SlideMenuModel slideMenu;
		 /**
		  * Has no initializer, so it stays null until assigned; callers must create the list
		  * before adding menu entries.
		  */
		 ArrayList<SlideMenuModel> arrayMenu;
		 /**
		  * Protected, so subclasses and classes in the same package can place their own views into
		  * this layout.
		  */
		 /**
		  * Resolved from activity_base only after the drawer has set its content view; it is protected,
		  * so subclasses can reach it.
		  */
		 protected LinearLayout linearContentLayout;
		private SharedPreferences sharedPrefs;
	    /**
	     * btnMenuLine toggles the drawer and btnAboutMenu opens the header popup; onCreate
	     * dereferences both right after initialization(), so they must be non-null by then.
	     */
	    protected Button btnMenuLine;
	 protected Button btnAboutMenu;
	 /**
	  * Drawer from the menudrawer library; held privately, so only this class can open or close
	  * it.
	  */
	 private MenuDrawer menuDrawer;

		/**
		 * Three separate dialog references, so one of them can be shown or dismissed without
		 * touching the other two.
		 */
		/**
		 * Both picker methods reuse this one field, so opening a second grid replaces the reference
		 * without dismissing the first.
		 */
		private Dialog viewDialogr,viewDialogrHomebb,dialogBookFormbb;
		/**
		 * Replaced each time a picker opens; the check-all listener and the search box both act on
		 * whichever adapter was assigned last.
		 */
		private AdapterBase adapter12345,adapter123;
/**
 * Drawer list that shows menuItems; the click listener reads menuItems by the clicked row
 * position, so list rows and array entries must stay in the same order.
 */
ListView listview;
private ListView listViewcontact;

		/**
		 * The entry fields and contact icon of the current entry dialog. They are reassigned each time
		 * getExpDialogHomeDMRbbdth builds a dialog, and the info button's listener reads editText1
		 * through this field, so it sees the most recently built one.
		 */
		private EditText editText1;
		/**
		 * Receives the amount picked in TansAdapterPlan or TansAdapteroffh; it has to be assigned
		 * before such a row is tapped, because those click handlers call setText on it directly.
		 */
		private EditText editText2;
		/**
		 * Each field holds the latest EditText built by its matching getEditText method; a field left
		 * null makes getCommandString use an empty value for it.
		 */
		private EditText editText11;
		private EditText editText22;
		private EditText editText33;
		private EditText editText44;
		private EditText editText3;
		private EditText editText4;
		private EditText editText5;
		private EditText editText6;
        /**
         * Contact lookup state: list11 holds ContactBean items, nameList11 holds display strings
         * for adaptercont11, and the two number strings start empty rather than null.
         */
        ArrayAdapter<String> adaptercont11;
    	/**
    	 * Shared backing list for both recipient pickers: the SMS picker fills it with phone rows and
    	 * the email picker with email rows, and each opening clears it first.
    	 */
    	/**
    	 * list11 gets one bean per phone row, but only nameList11, the sorted "name\nnumber" strings,
    	 * backs the contact list adapter.
    	 */
    	private List<ContactBean> list11 = new ArrayList<ContactBean>();
    	private List<String> nameList11 = new ArrayList<String>();
    	String fetchednumber11="";
    	/**
    	 * Only ever returned by FetchFromContactshare; nothing in this class assigns it after the
    	 * initializer.
    	 */
    	String cnumber11="";

         /*DTH BOOKING FIELDS DECLARATION*/
         /**
          * Kept as a field rather than a local, so when editText22 is null getCommandString reuses the
          * value read on an earlier call.
          */
         private String value2="";
         /**
          * Provider label and header text views for the DTH booking form; both start null until a
          * layout is inflated and looked up.
          */
         private TextView textViewProvider;
         TextView txtHeader;
         private ImageView imgViewchild;

         /**
          * Created eagerly as an empty list, so code that iterates it before any data arrives sees
          * zero items instead of a null reference.
          */
         /**
          * Rebuilt from the server response on every doRequestChild call and shared with the
          * TansAdapter21 shown in the child dialog.
          */
         private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
         /***********************************************************************************/

         /******************* RETAILER GPRS Menu Operation Arrays ************************************* */

          private final Integer[] retailerGPRSmenuImagesbb=new Integer[]{R.drawable.home,R.drawable.expmobile,R.drawable.expdth,R.drawable.postpaid,R.drawable.utility,R.drawable.dthbook,
	 				R.drawable.dmt,R.drawable.lasttentransaction,
	 				R.drawable.crdlist,R.drawable.dblist,R.drawable.xpbazaarlogo,R.drawable.xpoffer,
	 				R.drawable.xpcredit,R.drawable.myprofile,R.drawable.ic_logot,
	 			    R.drawable.ic_grid_exit};
	  /**
	   * Retailer menu labels; 15 entries that match the 15 drawables above by position, e.g. index
	   * 6 pairs the dmt icon with the money transfer label.
	   */
	  /**
	   * Retailer-side drawer labels; taps are dispatched by comparing label text case-insensitively,
	   * so renaming an entry here requires renaming the matching branch in the click listener.
	   */
	  private final String[] retailerGPRSmenuNamebb=new String[]{"Home","Express Recharge","Express DTH","Postpaid Bills","Utility Bills",
                                                  "DTH Booking","Money Transfer","Last10 Transaction","Credit List",
                                                  "Debit List","XP BAZAAR","XP OFFER","XP CREDIT","KYC Update","Logout","Exit"};
          /************************************************************************************/
		  /*****************For The User other than retailer and FOS************************************* */
		  private final Integer[] otherGPRSmenuImagesbb=new Integer[]{R.drawable.home,R.drawable.dmt,R.drawable.createuser,
		             R.drawable.paymenttransferdmr,R.drawable.paymentrevartdmr,R.drawable.crdlist,R.drawable.dblist,
				 	 R.drawable.lasttentransaction,R.drawable.searchmobileno,R.drawable.payreq,
				 	 R.drawable.myprofile,R.drawable.ic_logot,R.drawable.ic_grid_exit};

		   /**
		    * Menu labels for users other than retailer and FOS; 13 entries, index-matched with the
		    * 13 drawables of otherGPRSmenuImagesbb.
		    */
		   /**
		    * Menu for every user type that is neither FOS nor retailer/dealer/user; it is the only list
		    * that offers Dealer List, Payment Request and Recharge Status.
		    */
		   private final String[] otherGPRSmenuNamebb=new String[]{"Home","Money Transfer","Dealer List","Payment Transfer",
		                                                                  "Payment Revert","Credit List","Debit List",
		                                                    		"Last10 Transaction","Recharge Status","Payment Request",
		                                                    		"KYC Update","Logout","Exit"};
          /************************************************************************************/

		   /*************************** FOR FOS TYPE OF USER WE NEED TO SHOW THESE BELOW MENU*******************************************/

		    /**
		     * FOS drawer labels; index i pairs with mThumbIdsFOSbb[i], and both arrays hold 8 entries.
		     */
		    private final String[] defaultFOSGPRSbb=new String[]{"Home","Money Transfer","Payment Transfer","Payment Revert","FOS Statements",
		  		                                    "KYC Update","Logout","Exit"};
		  /**
		   * Icons for the FOS menu, matched by position with the 8 labels in defaultFOSGPRSbb;
		   * index 4 pairs ic_fos_stmnt with the statements entry.
		   */
		  /**
		   * Icon resources matched by position to defaultFOSGPRSbb, so order and length must track that
		   * array.
		   */
		  private final Integer[] mThumbIdsFOSbb = new Integer[]{R.drawable.home,R.drawable.dmt,R.drawable.paymenttransferdmr,R.drawable.paymentrevartdmr,
		        R.drawable.ic_fos_stmnt,R.drawable.myprofile,R.drawable.ic_logot,
	 			    R.drawable.ic_grid_exit
		  		};
		   /***********************************************************************************************************************/

		   /*	Array For Normal Retailer Other and FOS User Menu*/
	    	 /**
	    	  * Empty until onCreate picks the role-specific list; the drawer adapter and the click listener
	    	  * both read this array.
	    	  */
	    	 private String menuItems[] = new String[0];
	 	     /**
	 	      * This array and menuItems start as zero-length arrays rather than null, so a list
	 	      * built before one of the three user-type menus is copied in shows no rows instead of
	 	      * failing.
	 	      */
	 	     private Integer mThumbIdsfinal[] = new Integer[0];

		    /**
		     * Created eagerly as an empty ArrayList of DthPayBean, ready for items to be added.
		     */
		    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

		   private LinearLayout linlayinvite;

		    /* oPERATOR Selection */
		    	private EditText inputSearch;
		  	    /**
		  	     * Operator-selection state: a context, a circle spinner and a search field, all
		  	     * null until assigned.
		  	     */
		  	    /**
		  	     * Set to this at the start of onCreate; inner listeners use it for toasts and the content
		  	     * resolver.
		  	     */
		  	    private Context context11;
		   	    private Spinner commonSpinnercircled;
		    	/**
		    	 * selectedoperatorname starts as an empty string, but selectedoperatorshortcd has
		    	 * no initializer and is null until a selection sets it; compare against it with
		    	 * that in mind.
		    	 */
		    	/**
		    	 * Filled from the provider array at the tapped position, so for these grids it holds the same
		    	 * text as selectedoperatorname.
		    	 */
		    	/**
		    	 * Operator short code read by menus 200, 201, 203 and 204; it must be set before those menus
		    	 * build a command, or equalsIgnoreCase and the string concatenation fail on null.
		    	 */
		    	private String selectedoperatorname="",selectedoperatorshortcd;
		    	private CheckBox checkBoxall;
		    	/**
		    	 * Both strings start empty, so string calls on them before they are read from
		    	 * preferences do not throw.
		    	 */
		    	/**
		    	 * prefMob is loaded from the "pin" preference key, not from a key named after a mobile number.
		    	 */
		    	private String prefUserName="",prefMob="";
		        /**
		         * The entry dialog obtained from getMyDialog; the next field holds the full-screen operator
		         * grid dialog, which is replaced on every call to either grid method.
		         */
		        private Dialog myDialogbase;
		        /**
		         * Unlike menuItems above, these two operator arrays have no initializer and are
		         * null until assigned.
		         */
		        /**
		         * The labels shown in the current grid. onItemClick indexes this with the tapped position, so
		         * it must stay in step with the parallel operator arrays below.
		         */
		        /**
		         * Labels and icons of whichever grid opened last; both grids overwrite them, and their click
		         * listeners index into them by grid position.
		         */
		        private String[] menuItemsoperator;
	     		private Integer[] mThumbIdsfinaloperator;
                private ImageView imgView;
                /**
                 * linlaybackgroundimg is the anchor whose screen rectangle positions the header popup.
                 */
                private LinearLayout linlaybackgroundimg;


       /* City names and their images */
       private final String[] cityarray=new String[]{"Agra","Ahmedabad","Bhiwandi","Surat"};
       /**
        * Four drawables paired by index with cityarray; the first two entries share the same
        * drawable, so two cities show one image.
        */
       private final Integer[] cityarrayImages=new Integer[]{R.drawable.aaa,R.drawable.aaa,R.drawable.bbb,R.drawable.sss};

     /************************************************************************************/
       private final String[] circlenameplanddb=new String[]{"Andhra Pradesh Telangana","Assam","Bihar Jharkhand","Chennai",
                                                           "Delhi NCR", "Gujarat","Haryana","Himachal Pradesh","Jammu Kashmir","Karnataka",
                                                            "Kerala","Kolkata","Madhya Pradesh Chhattisgarh","Maharashtra Goa","Mumbai","North East",
                                                            "Orissa","Punjab","Rajasthan","Tamil Nadu","UP East","UP West","West Bengal"};


	 	/* GPRS Operator Selection */
        private final Integer[] circlenameplanImageddb=new Integer[]{
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0,0,
        		0};
        /**
         * Three parallel provider-name arrays that share an index: this one holds display names,
         * the next two hold the spelling used for offer and plan lookups, so two adjacent display
         * entries can map to one lookup spelling.
         */
        /**
         * Ten mobile operator codes. Entry i here and entry i in the two arrays below describe the
         * same operator, so all three must keep the same length and order; for example, position 3
         * gives "Docomo", "Tata Docomo" and "Tata Docomo".
         */
        private final String[] expmobileProviderArraybb=new String[]{"Vodafone","Idea","Airtel","Docomo","DocomoSpecial","BSNL","BSNLSpecial","TataIndicom","RelianceJio","MTNL"};
        private final String[] expmobileProviderArrayrofferb=new String[]{"Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","BSNL","BSNL","","",""};
        private final String[] expmobileProviderArrayplanb=new String[]{"Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","Bsnl","Bsnl","Tata Indicom","Jio","MTNL"};
        private final Integer[] expmobileProviderArrayImagesbb=new Integer[]{R.drawable.vodafon_rgh,R.drawable.idea_logo,R.drawable.airtel_rgh,R.drawable.tatadocomo_rgh,R.drawable.tatadocomo_rgh,
		 				                   R.drawable.bsnl_rgh,R.drawable.bsnl_rgh,R.drawable.tataindicom_logo,R.drawable.rel_jio,R.drawable.mtnl_logo};
		 /**
		  * Six DTH operators, parallel by index with expdthProvidersinfob and expdthProvidersImagesbb,
		  * so the three arrays must stay the same length and order.
		  */
		 private final String[] expdthProvidersbb = new String[]{"AirtelDTH","DishTV","RelianceBigTv","SunDirect","TataSky","VideoconD2H"};
		 /**
		  * The lookup codes that are sent to the customer-info service and matched in the text watcher.
		  * An empty entry, such as position 2 next to "RelianceBigTv", hides both the auto-check box
		  * and the manual info button for that operator.
		  */
		 private final String[] expdthProvidersinfob = new String[]{"Airteldth","Dishtv","","Sundirect","TataSky","Videocon"};
		 private final Integer[] expdthProvidersImagesbb = new Integer[]{R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.bigtv_dth,R.drawable.sun_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};

		 /*******************************************************************************************/

		   /* LOAN PROVIDER NAME, SHORT CODE AND THEIR RESPECT LOGO*/

		 	//Loan Operator List
		 	private final String[] mobileProviderArraybb=new String[]{"Home Credit","Bajaj Finance Limited",
		 		                                                          "Capital First Limited"};

		 	/**
		 	 * Short codes matched by index with mobileProviderArraybb; picking index 0 yields "HC"
		 	 * and index 2 yields "CFL".
		 	 */
		 	private final String[] mobileProviderArrayShortbb=new String[]{"HC","BFL","CFL"};

		   	 /**
		   	  * Loan logos read at the same index as the names and short codes above, three entries
		   	  * in each array.
		   	  */
		   	 private final Integer[] mobileProviderArrayImagesbb=new Integer[]{R.drawable.homefirst,R.drawable.bajaj
		   	                   ,R.drawable.capitalfirst};
		    /**************************************************************************/

		   /* DTH BOOKING OPERATOR NAME AND THEIR RESPECT LOGO*/
		 	/**
		 	 * Parallel to dthBookProvidersImagesbb: entry i pairs with icon i, and SD and HD share a logo;
		 	 * the order also matches plan codes 1 to 8 in the DTH click listener.
		 	 */
		 	private final String[] dthBookProvidersbb=new String[]{"AirtelDTH SD","AirtelDTH HD","DishTV SD","DishTV HD",
		 		"TataSky SD","TataSky HD","VideoconD2H SD","VideoconD2H HD"};
		   	 /**
		   	  * Eight logos for the eight DTH booking plans; each SD/HD pair at indices 0–1, 2–3,
		   	  * 4–5 and 6–7 reuses one drawable.
		   	  */
		   	 private final Integer[] dthBookProvidersImagesbb=new Integer[]{R.drawable.airtel_dth,R.drawable.airtel_dth,R.drawable.dishtv_dth,
		   			 	  R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth,R.drawable.videocon_dth};
		    /**************************************************************************/

		    /* POSTPAID OPERATOR Selection */

		    /**
		     * Parallel to postpaidProviderArrayImagesbb; both arrays must keep the same length and order.
		     */
		    private final String[] postpaidProviderArraybb=new String[]{"Vodafone","Idea","Airtel","Docomo","BSNL","RelianceJio"};
	 		/**
	 		 * Six postpaid logos, index-matched with the six names in postpaidProviderArraybb.
	 		 */
	 		private final Integer[] postpaidProviderArrayImagesbb=new Integer[]{R.drawable.vodafon_rgh,R.drawable.idea_logo,R.drawable.airtel_rgh,
	 				               R.drawable.tatadocomo_rgh,R.drawable.bsnl_rgh,R.drawable.rel_jio};
		   /******************************************************************************************************/

	 		/* GUJARAT ELECTRICITY OPERATOR NAME AND LOGO is defined here */

	 		private final String[] eleProvidersgujaratbb=new String[]{"TorrentPower","UttarGujaratVijCompanyLimited","DakshinGujaratVijCompanyLimited",
	 		                           "MadhyaGujaratVijCompanyLimited","PaschimGujaratVijCompanyLimited","DamanandDiuElectricityDepartment"};

		 	/**
		 	 * Six logos matched by position with the six names in eleProvidersgujaratbb.
		 	 */
		 	private final Integer[] eleProvidersgujaratImagebb=new Integer[]{R.drawable.torrent,R.drawable.uttargujvij,R.drawable.dakshingujvij,
		 		R.drawable.madhyagujvij,R.drawable.paschimgujvij,R.drawable.ddl};

           /***********************************************************************************************************************************/

		   /* RAJATHAN OPERATOR NAME AND LOGO is defined here */

		 	private final String[] eleProvidersrajasthanbb=new String[]{"JaipurandAjmerViyutVitranNigam","JodhpurVidyutVitranNigamLtd",
		 		                                   "BharatpurElectricityServicesLtd","BikanerElectricitySupplyLimited","KotaElectricityDistributionLtd","RajasthanVidyutVitranNigamLimited",
		 		                                   "TPAjmerDistributionLtd"};

		 	/**
		 	 * Seven logos paired by index with the seven names above; indices 2 and 3 share the
		 	 * cesce drawable.
		 	 */
		 	private final Integer[] eleProvidersrajasthanImagebb=new Integer[]{R.drawable.avvnl,R.drawable.jovvnl,R.drawable.cesce,R.drawable.cesce,R.drawable.kedl,R.drawable.rajele,R.drawable.tpadl};
         /**************************************************************************************************************/

		   /* MAHARASHTRA OPERATOR NAME AND LOGO is defined here */

		 	private final String[] eleProvidersmaharashtrabb=new String[]{"MSEDCLimited","BrihanMumbaiElectricSupplyandTransportUndertaking",
		 		                                     "AdaniElectricityMumbaiLimited","TataPower\u2013Mumbai"};

		 	private final Integer[] eleProvidersmaharashtraImagebb=new Integer[]{R.drawable.msedc,R.drawable.bestele,R.drawable.adani,R.drawable.tatapower};
          /**************************************************************************************************************/

		    /* OTHER ALL STATE OF INDIA OPERATOR with their NAME AND LOGO is defined here */

		 	private final String[] eleProvidersothersbb=new String[]{"RAssamPowerDistributionCompanyLtd","AssamPowerDistributionCompanyLtd",
		 			                        "BSESRajdhaniPowerLimitedDelhi","BSESYamunaPowerLimitedDelhi","BangaloreElectricitySupplyCompany",
		 			                        "CalcuttaElectricitySupplyLtd","ChhattisgarhStateElectricityBoard","ChamundeshwariElectricitySupplyCorpLtd",
		 			                        "DakshinHaryanaBijliVitranNigam","DNHPowerDistributionCompanyLimited","EasternPowerDistributionCompanyofAndhraPradeshLimited",
		 			                        "GulbargaElectricitySupplyCompanyLimited","HubliElectricitySupplyCompanyLtd","IndiaPowerCorporationLimited",
		 			                        "JamshedpurUtilitiesandServicesCompanyLimited","JharkhandBijliVitranNigamLimited","MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur",
		 			                        "MeghalayaPowerDistributionCorporationLtd","MadhyaPradeshMadhyaKshetraVidyutVitaranCompany","MadhyaPradeshPaschimKshetraVidyutVitaran",
		 			                        "northdelhipowerlimited","NoidaPowerCompanyLimited","NorthBiharPowerDistributionCompanyLtd",
		 			                        "ODISHADiscoms","PunjabStatePowerCorporationLtd","SouthernPowerDistributionCompanyofTelanganaLimited",
		 			                        "SouthernpowerDistributionCompanyLtdofAndhraPradesh","SouthBiharPowerDistributionCompanyLtd","SNDLNagpur",
		 			                        "TripuraStateElectricityCorporationLtd","TamilNaduElectricityBoard","UttarHaryanaBijliVitranNigam",
		 			                        "UttarakhandPowerCorporationLimited","UttarPradeshPowerCorpLtd-URBAN","UttarPradeshPowerCorpLtd-RURAL",
		 			                        "WestBengalStateElectricity"};

		 	/**
		 	 * 36 logos for 36 names, paired by index; several drawables repeat, e.g. madhyaele at
		 	 * indices 16, 18 and 19 and uppcl at 33 and 34 for the urban and rural entries.
		 	 */
		 	private final Integer[] eleProvidersothersImagebb=new Integer[]{R.drawable.apdcl,R.drawable.apdcl,R.drawable.bsesrajdhani,R.drawable.bsesyamuna,R.drawable.bescom,
		 		                                                     R.drawable.cesce,R.drawable.chattis,R.drawable.cesce,R.drawable.dhpvn,R.drawable.dnhpdcl,
		 		                                                     R.drawable.apepdcl,R.drawable.gescom,R.drawable.hescom,R.drawable.indiapower,R.drawable.jamshedpur,
		 		                                                     R.drawable.jbvnl,R.drawable.madhyaele,R.drawable.megapower,R.drawable.madhyaele,R.drawable.madhyaele,
		 		                                                     R.drawable.ndpl,R.drawable.noida,R.drawable.northbihar,R.drawable.odisha,R.drawable.pspcl,
		 		                                                     R.drawable.southernpower,R.drawable.southernpower,R.drawable.southbihar,R.drawable.sndl,R.drawable.tsecl,
		 		                                                     R.drawable.tneb,R.drawable.uhbvn,R.drawable.upcl,R.drawable.uppcl,R.drawable.uppcl,
		 		                                                     R.drawable.wbdcsel};

		   /* OTHER GAS CONNECTION STATE OF INDIA OPERATOR with their NAME AND LOGO is defined here */
		 	//Gas Operator 
		 	private final String[] gasProvidershhbb=new String[]{"MahanagarGas","IndraprastGas","GujaratGascompanyLimited","ADANIGAS","HaryanaCitygas",
		 	                              "SitiEnergy","TripuraNaturalGasCompanyLtd","SabarmatiGasLimited","UniqueCentralPipedGasesPvtLtd",
		 	                              "VadodaraGasLimited"};

		 	/**
		 	 * Ten gas-provider logos matched by index with ten names; index 3 reuses the adani
		 	 * drawable also used in the Maharashtra list.
		 	 */
		 	private final Integer[] gasProvidersImageshhbb=new Integer[]{R.drawable.mgas,R.drawable.igl,R.drawable.ggas,R.drawable.adani,R.drawable.hcg,
		 	                                        R.drawable.sitigas,R.drawable.tngcl,R.drawable.sabarmatigas,R.drawable.ucpgl,R.drawable.vadogas};
		 /**************************************************************************************************************/

		 /* WATER BILLS OF STATE OF INDIA OPERATOR with their NAME AND LOGO is defined here */
		 	private final String[] waterProvidershhbb=new String[]{"UITBhiwadi-Retail","UITBhiwadi-Online","UttarakhandJalSansthan-Retail","UttarakhandJalSansthan-Online",
		 	                                                       "DelhiJalBoard-Retail","DelhiJalBoard-Online","MunicipalCorporationofGurugram-Retail",
		 	                                                       "MunicipalCorporationofGurugram-Online"};

		 	/**
		 	 * Eight water-bill logos; each Retail/Online pair of names shares one drawable, so
		 	 * indices 0–1, 2–3, 4–5 and 6–7 look alike in the list.
		 	 */
		 	//Water Operator Images
		 	private final Integer[] waterProvidersImageshhbb=new Integer[]{R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,R.drawable.uttjal,R.drawable.uttjal,
		 		                                             R.drawable.djb,R.drawable.djb,R.drawable.mcg,R.drawable.mcg};
		 /***************************************************************************************************************/

		 /* BROADBAND BILLS OF STATE OF INDIA OPERATOR with their NAME AND LOGO is defined here */
		 	//Boradband Operator List
		 	private final String[] broadProvidershhbb=new String[]{"ConnectBroadband-Retail","ConnectBroadband-Online",
		 		                                                     "HathwayBroadband-Retail","HathwayBroadband-Online"};

		 	/**
		 	 * Four broadband logos in Retail/Online pairs, each pair sharing one drawable.
		 	 */
		 	private final Integer[] broadProvidersImageshhbb=new Integer[]{R.drawable.connect,R.drawable.connect,
                                                                                   R.drawable.hathway,R.drawable.hathway
                                                                   };
	/******************************************************************************************************************/

     /* DTH PLAN LIST CODE STARTS HERE */

     private DthBookPlanListAdapter adapterPlanListbb;
     /**
      * DTH plan rows for adapterPlanListbb and list_planbb, kept in a LinkedList that starts
      * empty.
      */
     private LinkedList<PlanListBean> planListDTHbb= new LinkedList<PlanListBean>();
     private ListView list_planbb;

     // Writes the picked date into the DTH booking date field as yyyy-MM-dd
     private DatePickerDialog.OnDateSetListener pDateSetListener =
             new DatePickerDialog.OnDateSetListener() {

                 // Copies the dialog values into pYear, pMonth and pDay, then writes the field
                 // through updateDisplay; the lines after that rebuild the same string and set it
                 // a second time, so the field ends with an identical value.
                 public void onDateSet(DatePicker view, int year,
                                       int monthOfYear, int dayOfMonth) {
                     pYear = year;
                     // DatePicker months run from 0 to 11, so pMonth keeps that zero-based value
                     // and every formatting step adds 1 before printing it.
                     pMonth = monthOfYear;
                     pDay = dayOfMonth;
                     System.out.println("--------datepicker call--------");
                     updateDisplay();

                     String mth="",dth="";
                     // Pads single-digit months: monthOfYear 8 becomes 9 and prints as "09", while
                     // monthOfYear 9 becomes 10 and gets no padding.
                     if((pMonth+1)<10)
                         mth="0";
                     // Same padding for the day: day 5 prints as "05", day 12 as "12", so every
                     // result has the fixed form year-MM-dd.
                     if(pDay<10)
                         dth="0";

                     // Appends the year, the month plus one and the day with their pad prefixes;
                     // monthOfYear 2 and day 5 yield the year followed by "-03-05".
                     StringBuilder sb =new StringBuilder().append(pYear).append("-").append(mth).append(pMonth+1).append("-").append(dth).append(pDay);
                     edtDTHbookDOBbb.setText(sb.toString());
                     System.out.println("Start Date Picker=="+sb.toString());

                 }

                 // Builds the string from the stored fields instead of the callback arguments, so
                 // it shows whatever pYear, pMonth and pDay currently hold.
                 private void updateDisplay() {

                     String mth="",dth="";
                     if((pMonth+1)<10)
                         mth="0";
                     if(pDay<10)
                         dth="0";

                     StringBuilder sb =new StringBuilder().append(pYear).append("-").append(mth).append(pMonth+1).append("-").append(dth).append(pDay);
                     edtDTHbookDOBbb.setText(sb.toString());
                     System.out.println("Start Date Picker==Update==="+sb.toString());
                 }
             };

     /**
      * Receives the formatted date; protected so a subclass can assign it from its layout, which
      * must happen before any date is picked.
      */
     protected EditText edtDTHbookDOBbb;
     /**
      * Hold the last picked date and stay 0 until the listener first runs; pMonth is zero-based,
      * so a display value needs pMonth + 1.
      */
     protected int pDay;
     protected int pMonth;
     /**
      * Seeds the date picker in onCreateDialog case 1, so these must be set before dialog 1 is
      * first created.
      */
     protected int pYear;



/*
 * Gives every subclass screen a shared shell: a slide-out menu drawer plus a header popup with
 * share, about, logout and exit. onCreate wraps the activity in a MenuDrawer and reads the login
 * and user-type preferences. It then picks one of three parallel label/icon menus and routes each
 * drawer tap by its label text to another screen or to a dialog helper. The share path opens a
 * grid of SMS, messaging, email and social targets; the SMS and email targets first let the user
 * tick recipients read from the device contacts. Both pickers refill the same list11 and replace
 * adapter123, so only the picker opened last holds live data.
 */

/*
 * Every subclass runs this onCreate through super.onCreate, so the drawer, popup and menu wiring
 * below exist before any subclass code that follows that call.
 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11 = this;

		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// attach wraps the activity window, so the layout goes through menuDrawer.setContentView;
		// the findViewById calls below can only resolve views in activity_base after this step.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		// Bezel mode starts a drag-to-open gesture only from the screen edge, leaving swipes in
		// the content area to the content views.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		// Default shared preferences hold the login fields read here and the ut_type value read
		// later to choose the menu.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------"+prefUserName);

		// These lookups must come after menuDrawer.setContentView, or they return null.
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);

		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// The listeners right after this call dereference btnMenuLine, btnAboutMenu and listview,
		// so this call has to run first.
		initialization();

		btnMenuLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});

		// Each tap builds a fresh PopupWindow and rewires its four buttons; pwindo keeps the
		// latest one so the button handlers can dismiss it.
		btnAboutMenu.setOnClickListener(new OnClickListener() {
			private PopupWindow pwindo;
			@Override
			public void onClick(View v) {

				// locateView returns null when the anchor is null, and showAtLocation below reads
				// location.right and location.bottom.
				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,(ViewGroup) findViewById(R.id.popup_elementgcm));
				// The final true makes the popup focusable, so it takes key and touch input while
				// shown.
				pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,true);
				// A background drawable is set so that touches outside the popup can dismiss it;
				// without one, setOutsideTouchable has no effect on older platform versions.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);

				// TOP|LEFT gravity places the popup's top-left corner at the anchor's bottom-right
				// corner in screen coordinates.
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,location.right, location.bottom);

				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) layout.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) layout.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The popup is dismissed before the share dialog opens, so the two never
						// overlap.
						pwindo.dismiss();

						// Every dialog in this class follows the same order: dim flag, no-title
						// feature, content view, full-size layout, show; requestWindowFeature must
						// precede setContentView or the platform throws.
						final Dialog viewDialog333 = new Dialog(BaseActivityDMR.this);
						viewDialog333.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog333.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater3334 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView333 = inflater3334.inflate(R.layout.share_it, null);
						viewDialog333.setContentView(dialogView333);
						// setLayout is applied after setContentView so the dialog fills the screen
						// instead of wrapping its content.
						viewDialog333.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog333.show();

						ImageView app_share_sms = (ImageView) dialogView333.findViewById(R.id.share_sms_image);
						ImageView app_share_whatsapp = (ImageView) dialogView333.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email = (ImageView) dialogView333.findViewById(R.id.share_email_image);
						ImageView app_share_facebook = (ImageView) dialogView333.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter = (ImageView) dialogView333.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus = (ImageView) dialogView333.findViewById(R.id.share_google_plus_image);

						// The picker views are kept as fields of this listener because
						// FetchFromContactshare, a method of the same anonymous class, reads them.
						app_share_sms.setOnClickListener(new OnClickListener() {
							ListView ListView01share;
							EditText EditText01share, EditTextphshare;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {
								// The share grid closes before the contact picker opens.
								viewDialog333.dismiss();

								final Dialog viewDialog444 = new Dialog(BaseActivityDMR.this);
								viewDialog444.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View dialogView444 = inflater34.inflate(R.layout.contactsearch, null);
								viewDialog444.setContentView(dialogView444);
								viewDialog444.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								viewDialog444.show();

								ListView01share = (ListView) dialogView444.findViewById(R.id.ListView01share);
								EditText01share = (EditText) dialogView444.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) dialogView444.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) dialogView444.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button) dialogView444.findViewById(R.id.BTN_OKINsharesms);
								// Must run after the four findViewById calls above, because it
								// uses checkBoxallshare, ListView01share and EditText01share.
								FetchFromContactshare();

								BTN_OKINsharesms.setOnClickListener(new OnClickListener() {
									// Kept across presses of the OK button and cleared at the
									// start of each press, so a second press does not add numbers
									// twice.
									private List<String> listcontno = new ArrayList<String>();
									private String editboxcontact = "";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										// All spaces are removed before the length checks, so
										// "12345 67890" counts as 10 characters.
										editboxcontact = editboxcontact.replace(" ", "");
										// Typed input of 9 characters or fewer is ignored
										// entirely, and only checked contacts are used.
										if(editboxcontact.length()>9){
											if(editboxcontact.contains(",")){
												// Comma-separated input is split into tokens, and
												// each token is kept only if it has at least 10
												// characters.
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken().trim(); 
													if(n.length()>=10){
														// Reverse, take 10, reverse back keeps the last 10
														// characters: "+911234567890" becomes "1234567890",
														// which drops any country prefix.
														String f = new StringBuffer(n).reverse().toString().trim();
														String fir = f.substring(0, 10);
														fir = fir.trim();
														String ss = new StringBuffer(fir).reverse().toString();
														String sec = ss.trim();
														listcontno.add(sec);
													}
												}
											}else{
												if(editboxcontact.length()>=10){
													String f = new StringBuffer(editboxcontact).reverse().toString().trim();
													String fir = f.substring(0, 10);
													fir = fir.trim();
													String ss = new StringBuffer(fir).reverse().toString();
													String sec = ss.trim();
													listcontno.add(sec);
												}
											}
										}

										// Checked contacts are cut to their last 10 characters the
										// same way; nothing removes a number that was both typed
										// and ticked, so it can appear twice.
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber=list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "");
												// Contact numbers shorter than 10 characters after
												// space removal are skipped silently.
												if(secondnumber.length()>=10){
													String f = new StringBuffer(secondnumber).reverse().toString().trim();
													String fir = f.substring(0, 10);
													fir = fir.trim();
													String ss = new StringBuffer(fir).reverse().toString();
													String sec = ss.trim();
													listcontno.add(sec);
												}
											}
										}

										// When neither the typed box nor the ticks produced a
										// number, a toast is shown and no dialog opens.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp="";
											try {
												inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
														"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){

												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontno);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
												alertDialo.setTitle("Share To Download App");
												// The user confirms first because the send goes
												// through the carrier's SMS billing.
												alertDialo.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.").setPositiveButton("Send SMS",new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														System.out.println("===============send sms====================");

														// The list's toString form is turned into a
														// semicolon-separated address string, e.g.
														// [1234567890, 2345678901] becomes "1234567890;
														// 2345678901".
														String numb=listcontno.toString().replace("[", "").replace("]", "").replace(",", ";").trim();
														System.out.println("numbers===="+numb);
														dialog.dismiss();
														// ACTION_VIEW with the mms-sms type and the address
														// and sms_body extras opens the messaging app
														// prefilled; nothing is sent from this class.
														Intent i=new Intent(android.content.Intent.ACTION_VIEW);
														i.putExtra("address", numb);
														i.putExtra("sms_body", downurlsms);
														i.setType("vnd.android-dir/mms-sms");
														startActivity(i);
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {

														dialog.dismiss();
													}
												});

												AlertDialog alertDial = alertDialo.create();
												alertDial.show();
											}else{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											}
										}
									}
								});

							}

							// Loads every phone row from the contacts provider into list11,
							// removes duplicate numbers, binds a fresh adapter123 to the list
							// view, wires the search box and sorts by name.
							private String FetchFromContactshare() {

								// Ticks from an earlier opening are discarded, and the check-all
								// box starts unticked.
								list11.clear();
								checkBoxallshare.setChecked(false);
								// The query returns one row per phone number, so a contact with
								// two numbers becomes two entries with the same name.
								Cursor cursor = context11.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null, null, null);
								while (cursor.moveToNext()) {
									String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean contactBean = new ContactBean();
									contactBean.setName(displayName);
									contactBean.setPhoneNo(phoneNumber);
									contactBean.setCheck(false);
									list11.add(contactBean);

									// The listener is set again on every row, each setting
									// replacing the last, so exactly one listener is active once
									// the loop ends.
									checkBoxallshare.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											// Check-all ticks or unticks every entry in list11,
											// including entries hidden by the current search
											// filter.
											if (((CheckBox) v).isChecked()) {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(true);//checkall
												}
											} else {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(false);//uncheckall
												}
											}
											adapter123.notifyDataSetChanged();
										}
									});
								}
								cursor.close();

								// Deduplication is keyed on the raw number string: the entry keeps
								// its first-seen position but holds the bean from the last row
								// with that number, e.g. rows A:555 then B:555 leave B at A's
								// place.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());
								// The new adapter becomes adapter123, so the check-all listener
								// and the search box use this instance.
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Each keystroke passes the whole box text to the adapter's
								// filter, which narrows the shown rows.
								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence text, int start, int before, int count) {
										adapter123.getFilter().filter(text.toString());
									}
									@Override
									public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
									@Override
									public void afterTextChanged(Editable arg0) {}
								});

								// The sort runs on list11 after the adapter has been set and
								// notified.
								if (list11 != null) {
									if (list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {

											@Override
											public int compare(ContactBean c1, ContactBean c2) {
												// Names are compared with String.compareTo, which is
												// case-sensitive: "Zed" sorts before "adam".
												int num = c1.getName().compareTo(c2.getName());
												return num;
											}
										});
									}
								}
								// The caller ignores this value.
								return cnumber11;

							}

						});

						// The whatsapp package is pinned with setPackage, so the chooser only
						// lists that app.
						app_share_whatsapp.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String inviteresp="";
								try {
									inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
											"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";

								} catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+inviteresp);

								if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
									// The share grid closes only on this branch, right before the
									// send intent starts.
									viewDialog333.dismiss();

									Intent waIntent = new Intent(Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									String text = inviteresp;

									waIntent.setPackage("com.whatsapp");				

									waIntent.putExtra(Intent.EXTRA_TEXT, text);	
									startActivity(Intent.createChooser(waIntent, "Send Message"));
								}else{
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
								}


							}
						});

						// The email picker uses the same ContactBean list, but each entry's phone
						// field holds an email address.
						app_share_email.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								viewDialog333.dismiss();

								final Dialog viewDialog555 = new Dialog(BaseActivityDMR.this);
								viewDialog555.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog555.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View dialogView555 = inflater34.inflate(R.layout.emailpopup, null);
								viewDialog555.setContentView(dialogView555);
								viewDialog555.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								viewDialog555.show();


								ListView ListView01shareemail = (ListView) dialogView555.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button) dialogView555.findViewById(R.id.BTN_OKINshareemail);
								// Refills list11 with one entry per distinct email address,
								// unticked.
								getNameEmailDetails();

								// getNameEmailDetails has already dropped duplicates
								// case-insensitively, so this case-sensitive pass keyed on the
								// address removes no entries.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								BTN_OKINshareemail.setOnClickListener(new OnClickListener() {
									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										// Cleared on each press so repeated presses do not stack
										// addresses.
										listcontemail.clear();
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber=list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "").trim();
												// Only ticked entries whose stored value contains
												// "@" become recipients.
												if(secondnumber.contains("@")){
													listcontemail.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp="";
											try {
												inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
														"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
												// The picker closes before the confirmation dialog
												// opens; cancelling the confirmation does not reopen
												// it.
												viewDialog555.dismiss();
												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontemail);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage("Are you sure want to Share via Email?").setPositiveButton("Send EMAIL",new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														System.out.println("===============send sms====================");

														String numb=listcontemail.toString().replace("[", "").replace("]", "").trim();
														System.out.println("numbers===="+numb);
														String[] emailarr = numb.split(",");

														dialog.dismiss();

														Intent i = new Intent(Intent.ACTION_SEND);
														// The message/rfc822 type narrows the chooser to
														// email handlers; when none exist,
														// ActivityNotFoundException is caught and a toast is
														// shown.
														i.setType("message/rfc822");
														i.putExtra(Intent.EXTRA_EMAIL, emailarr);
														i.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														i.putExtra(Intent.EXTRA_TEXT, downurlsms);
														try {
															startActivity(Intent.createChooser(i, "Send Email..."));
														} catch (ActivityNotFoundException ex) {
															Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
														}
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														dialog.dismiss();
													}
												});

												AlertDialog alertDial = alertDialo.create();
												alertDial.show();
											}else{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											}
										}
									}
								});

							}

							// Reads email rows from the contacts provider into list11. Addresses
							// that differ only by letter case count as one, and a display name
							// that is empty or equal to the address is shown as "--".
							public ArrayList<String> getNameEmailDetails() {
								list11.clear();
								ArrayList<String> emlRecs = new ArrayList<String>();
								HashSet<String> emlRecsHS = new HashSet<String>();
								ContentResolver cr = context11.getContentResolver();
								// Column order matters: getString(1) reads the display name and
								// getString(3) the email address.
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID,  ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								String order = "CASE WHEN " + ContactsContract.Contacts.DISPLAY_NAME  + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME  + ", " + ContactsContract.CommonDataKinds.Email.DATA + " COLLATE NOCASE";
								// Rows with an empty address are excluded in the query itself.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								// moveToFirst returns false on an empty cursor, leaving list11
								// empty.
								if (cur.moveToFirst()) {
									do {
										String name = cur.getString(1);
										String emlAddr = cur.getString(3);

										// keep unique only
										if (emlRecsHS.add(emlAddr.toLowerCase())) {

											if(name.equalsIgnoreCase(emlAddr) || name.equalsIgnoreCase("") ){

												ContactBean contactBean = new ContactBean();
												contactBean.setName("--");
												contactBean.setPhoneNo(emlAddr);
												contactBean.setCheck(false);
												list11.add(contactBean);
											}else{

												ContactBean contactBean = new ContactBean();
												contactBean.setName(name);
												contactBean.setPhoneNo(emlAddr);
												contactBean.setCheck(false);
												list11.add(contactBean);
											}
										}
									} while (cur.moveToNext());
								}

								cur.close();
								// emlRecs is never filled here, so the returned list is always
								// empty; results reach the picker only through list11.
								return emlRecs;
							}

						});

						app_share_facebook.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {

								// Nothing is copied and no dialog opens unless the Facebook
								// package is installed.
								boolean installed = appInstalledOrNot("com.facebook.katana");
								if (installed) {

									String inviteresp="";
									try {
										inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
												"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
										final String downurlsms = inviteresp;
										// The text is copied to the clipboard before the dialog
										// opens, so the user can paste it once the Facebook app is
										// open.
										ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										manager.setText(downurlsms);

										Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();

										// The share grid closes once the copy succeeds, before the
										// explanation dialog.
										viewDialog333.dismiss();

										AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
										alertDialo.setTitle("Share To Faceebook");
										alertDialo.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
										.setPositiveButton("Share",new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int which) {

												dialog.dismiss();
												Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
												shareIntent.setType("text/plain");
												shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, downurlsms);

												// All text/plain send handlers are listed, and the
												// first whose activity class name contains
												// "facebook" is targeted directly; when none
												// matches, the loop ends and nothing starts.
												List<ResolveInfo> activityList = v.getContext().getPackageManager().queryIntentActivities(shareIntent, 0);
												for (final ResolveInfo app : activityList) {
													if ((app.activityInfo.name).contains("facebook")) {
														final ActivityInfo activity = app.activityInfo;
														final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
														// The launcher category and the new-task flags are
														// set on the explicit intent just before it is
														// started from the view's context.
														shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
														shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
														shareIntent.setComponent(name);
														v.getContext().startActivity(shareIntent);
														break;
													}
												}
											}
										}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int which) {
												dialog.dismiss();
											}
										});

										AlertDialog alertDial = alertDialo.create();
										alertDial.show();

									}else{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									}

								} else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// getPackageInfo throws NameNotFoundException for a package that is
							// not installed, so that exception alone decides false.
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try
								{
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								return app_installed;
							}
						});


						app_share_twitter.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v1) {

								// The check uses the com.twitter.android package id; without it
								// only a toast appears.
								boolean installed = appInstalledOrNot("com.twitter.android");
								if (installed) {

									String inviteresp="";
									try {
										inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
												"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
										final String downurlsms = inviteresp;
										System.out.println("mesg===="+downurlsms);
										// The share grid closes before the chooser is built, so it
										// stays closed even if building fails.
										viewDialog333.dismiss();

										try {

											List<Intent> targetedShareIntents = new ArrayList<Intent>();
											Intent share = new Intent(android.content.Intent.ACTION_SEND);
											share.setType("text/plain");
											// Every text/plain send handler is examined, and only
											// those whose package or activity name contains
											// com.twitter.android get the message.
											List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
											if (!resInfo.isEmpty()){
												for (ResolveInfo info : resInfo) {
													Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
													targetedShare.setType("text/plain");

													if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android") ||
															info.activityInfo.name.toLowerCase().contains("com.twitter.android")) {
														targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														targetedShare.putExtra(Intent.EXTRA_TEXT, downurlsms);
														targetedShare.setPackage(info.activityInfo.packageName);
														targetedShareIntents.add(targetedShare);
													}
												}
												// The first matching intent drives the chooser and
												// the rest go in EXTRA_INITIAL_INTENTS; with no
												// match, remove(0) throws IndexOutOfBoundsException,
												// which the catch below turns into the error toast.
												Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
												chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
												startActivity(chooserIntent);
											}

										} catch (Exception e) {
											e.printStackTrace();
											System.out.println("twitter error");
											Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
										}
									}else{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									}
								} else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try
								{
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed==="+app_installed);
								return app_installed;
							}
						});	

						app_share_google_plus.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {
								// Installation is tested through getApplicationInfo rather than
								// getPackageInfo; both throw NameNotFoundException when the
								// package is absent.
								boolean isgoogleplusInstall = isGooglePlusInstalled();
								if(isgoogleplusInstall){
									System.out.println("Google plus installed");

									try {

										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(android.content.Intent.ACTION_SEND);
										share.setType("text/plain");
										// Same filtering as the Twitter branch, but it matches
										// com.google.android.apps.plus and uses its own fixed
										// message text.
										List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()){
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
												targetedShare.setType("text/plain");

												if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") ||
														info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n" +
															"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											// With no match, remove(0) throws, the catch shows a
											// toast and returns, and the share grid stays open.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}

									} catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										
										return;
									}

									// Reached only without an exception, including when no
									// text/plain handler exists at all.
									viewDialog333.dismiss();	

								}else{
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}

							}

							private boolean isGooglePlusInstalled() {
								boolean status = false;
								try {
									getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									status = true;
								} 
								catch (PackageManager.NameNotFoundException e) {
									status = false;
								}
								return status;
							}

						});

					}
				});

				btnppAboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissing pwindo first leaves only the about dialog on screen.
						pwindo.dismiss();
						final Dialog viewDialog222 = new Dialog(BaseActivityDMR.this);
						viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView222 = inflater34.inflate(R.layout.aboutuspopup, null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog222.show();
					}
				});

				btnppLogout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Logout goes through navigateScreen with no extras; this handler does not
						// dismiss the popup itself.
						navigateScreen(LoginActivity.class, null);
					}
				});

				btnppExit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();


						final Dialog viewDialog222 = new Dialog(BaseActivityDMR.this);
						viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView222 = inflater34.inflate(R.layout.exit, null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog222.show();

						// The buttons are looked up on the dialog after show(), once its content
						// view exists.
						Button BTN_OKE = (Button) viewDialog222.findViewById(R.id.BTN_OKE);
						Button BTN_CANCELE = (Button) viewDialog222.findViewById(R.id.BTN_CANCELE);
						BTN_OKE.setOnClickListener(new OnClickListener() {


							@Override
							public void onClick(View v) {

								viewDialog222.dismiss();
								// finish() ends this screen, and moveTaskToBack(true) sends the
								// whole task to the background even when this activity is not its
								// root.
								BaseActivityDMR.this.finish();
								moveTaskToBack(true);
							}
						});

						BTN_CANCELE.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								viewDialog222.dismiss();
							}
						});

					}
				});

			}

			// Returns the view's screen-coordinate rectangle, or null for a null view or when
			// getLocationOnScreen throws; a view at (40, 100) sized 200x50 gives Rect(40, 100,
			// 240, 150).
			private Rect locateView(View v)
			{
				Rect location = null;
				int[] loc_int = new int[2];
				if (v == null) return location;
				try
				{
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe)
				{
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

		// A missing ut_type reads as "Unknown", which falls through to the other-user menu.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = prefs.getString("ut_type", "Unknown");

		// FOS is matched case-insensitively and gets the FOS labels with their icon array.
		if(uttt.equalsIgnoreCase("FOS")) {
			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRSbb;
			mThumbIdsfinal = mThumbIdsFOSbb;
			// menuItems is rebuilt by splitting AppUtils.arrayToString output on commas, and the
			// click listener indexes this rebuilt array.
			menuItems= AppUtils.arrayToString(menuItems).split(",");

		} else if(uttt.toLowerCase().equalsIgnoreCase("retailer") || uttt.toLowerCase().equalsIgnoreCase("dealer") || uttt.toLowerCase().equalsIgnoreCase("user")){
			System.out.println("Enter GPRS retailer");
			menuItems = retailerGPRSmenuNamebb;
			mThumbIdsfinal = retailerGPRSmenuImagesbb;
			menuItems= AppUtils.arrayToString(menuItems).split(",");
			
		} else {
			System.out.println("Enter GPRS other");
			menuItems = otherGPRSmenuNamebb;
			mThumbIdsfinal = otherGPRSmenuImagesbb;
			menuItems= AppUtils.arrayToString(menuItems).split(",");
		}

		// The adapter receives the labels and icons as parallel arrays, so each row pairs
		// menuItems[i] with mThumbIdsfinal[i].
		SliderMenuAdapter adapter = new SliderMenuAdapter(this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// The handler matches on label text, not position, so one handler works for all
				// three role menus; a label with no branch closes nothing and does nothing.
				String selectedMenu = menuItems[position];
				if (selectedMenu.equalsIgnoreCase("Home")) {
					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivityDMR.class, null);

				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					payReqMethod();

				} else if (selectedMenu.equalsIgnoreCase("Dealer List")) {
					menuDrawer.closeMenu();
					showChildListDMR1();

				} else if (selectedMenu.equalsIgnoreCase("Logout")) {
					// Logout finishes this screen before starting LoginActivity, and the slide
					// animation is applied after startActivity as the transition API requires.
					menuDrawer.closeMenu();
					finish();
					Intent login = new Intent(BaseActivityDMR.this,LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if (selectedMenu.equalsIgnoreCase("Exit")) {

					menuDrawer.closeMenu();
					finish();
					// Same finish-then-background sequence as the popup's exit button, with the
					// slide transition added.
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if(selectedMenu.equalsIgnoreCase("XP CREDIT")){
					// This entry only shows a toast and opens no screen.
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();

				} else if(selectedMenu.equalsIgnoreCase("Money Transfer")){
					// The screens reached by Money Transfer, XP BAZAAR and XP OFFER all finish
					// this activity before starting the next one, so Back does not return here.
					menuDrawer.closeMenu();
					finish();
					Intent gatewayIntent = new Intent(BaseActivityDMR.this, FragmentDMTValidate.class);
					startActivity(gatewayIntent);

				} else if (selectedMenu.equalsIgnoreCase("XP BAZAAR")) {
					menuDrawer.closeMenu();
					finish();
					Intent inte = new Intent(BaseActivityDMR.this, XPBazaarActivity.class);
					startActivity(inte);

				} else if (selectedMenu.equalsIgnoreCase("XP OFFER")) {
					menuDrawer.closeMenu();
					finish();
					Intent inte = new Intent(BaseActivityDMR.this, OffersActivity.class);
					startActivity(inte);

				} else if (selectedMenu.equalsIgnoreCase("Express Recharge")) {
					menuDrawer.closeMenu();
					// The numeric codes and titles are passed unchanged to the helper that opens
					// the operator choice.
					methodOperatorSelectHomeDMRExpbb(20, "Express Recharge");

				} else if (selectedMenu.equalsIgnoreCase("Express DTH")) {
					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRExpDTHbb(21, "Express DTH");

				} else if (selectedMenu.equalsIgnoreCase("Postpaid Bills")) {
					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRbb(3, "Postpaid Bills");

				} else if (selectedMenu.equalsIgnoreCase("Utility Bills")) {
					menuDrawer.closeMenu();
					utilityMethodBase(4, "Utility Bills");

				} else if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					menuDrawer.closeMenu();
					methodOperatorSelectDthBookDMRbb("DTH Booking");

				} else if (selectedMenu.equalsIgnoreCase("Last10 Transaction")) {
					menuDrawer.closeMenu();
					// Each list report builds its command with getCommandString and passes the
					// same numeric code and title to createConfirmDialog.
					createConfirmDialog(getCommandString(10, "Last5"), 10, "Last10 Transaction");

				} else if (selectedMenu.equalsIgnoreCase("Credit List")) {
					menuDrawer.closeMenu();
					createConfirmDialog(getCommandString(6, "crlist"), 6, "Credit List");

				} else if (selectedMenu.equalsIgnoreCase("Debit List")) {
					menuDrawer.closeMenu();
					createConfirmDialog(getCommandString(7, "dblist"), 7, "Debit List");

				} else if (selectedMenu.equalsIgnoreCase("Payment Transfer")) {
					menuDrawer.closeMenu();
					// Transfer and revert share one dialog helper and differ only in code, title
					// and the TFR/RET tag.
					getPaymentDialogbase("", 11, "Payment Transfer", "TFR");

				} else if (selectedMenu.equalsIgnoreCase("Payment Revert")) {
					menuDrawer.closeMenu();
					getPaymentDialogbase("", 12, "Payment Revert", "RET");

				} else if (selectedMenu.equalsIgnoreCase("Recharge Status")) {
					menuDrawer.closeMenu();
					// Recharge Status passes code 8 and the srcmob keyword to the mobile-search
					// dialog.
					getSearchMobileDialog(8, "Recharge Status", "srcmob");

				} else if (selectedMenu.equalsIgnoreCase("FOS Statements")) {
					menuDrawer.closeMenu();
					finish();
					Intent homeScreenIntent = new Intent(BaseActivityDMR.this, FOSstatementsActivityDMR.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if (selectedMenu.equalsIgnoreCase("KYC Update")) {
					menuDrawer.closeMenu();
					finish();
					// KYC Update opens MyProfile after finishing this screen, with the same slide
					// transition as FOS Statements.
					Intent homeScreenIntent = new Intent(BaseActivityDMR.this, MyProfile.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				}
			}
		});

	}

/*
 * Builds the operator-selection grid and the number and amount entry dialog used for DTH and
 * mobile bill payments, and looks up DTH customer details over HTTP. A caller opens a grid with
 * methodOperatorSelectHomeDMRExpDTHbb or methodOperatorSelectHomeDMRExpbb. Tapping a tile uses the
 * tile's position to index parallel operator arrays and then opens the entry dialog. The DTH entry
 * dialog keeps its edit texts, image view and dialog in instance fields. It calls getDTHinfo
 * either on its own, when the typed number reaches an operator-specific length, or from a button.
 * getDTHinfo fetches on a worker thread and hands the response back through a Handler, which
 * parses the JSON and shows one dialog per record.
 */

/*
 * Sets up the operator grid and entry dialogs for DTH and postpaid bill payments,
 * and fetches customer info for DTH accounts.
 */

    /**
     * Opens a full-screen, dimmed dialog with a grid of DTH operators. indexx and menuname are
     * only passed on to the entry dialog that a tile tap opens.
     */
    protected void methodOperatorSelectHomeDMRExpDTHbb(final int indexx,final String menuname) {
        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterdiag = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterdiag.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(dialogViewr);	
        viewDialogrHomebb.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();

        TextView txtmenu  = (TextView)dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("Postpaid Bills");

        menuItemsoperator=expdthProvidersbb;
        mThumbIdsfinaloperator=expdthProvidersImagesbb;



        // The click handler indexes both this result and expdthProvidersbb with the same position,
        // so this round trip through AppUtils.arrayToString and split must keep the count and
        // order of the entries.
        menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
        MenuArrayAdapter  maarech = new MenuArrayAdapter(BaseActivityDMR.this, menuItemsoperator,mThumbIdsfinaloperator,"");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();
        gridmenuop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // For example, tapping position 4 yields "TataSky" both as the operator code and
                // as the lookup code passed to the entry dialog.
                selectedoperatorname=menuItemsoperator[position];
                System.out.println("Select Operator is: " + selectedoperatorname);


                selectedoperatorshortcd=expdthProvidersbb[position];
                String selposop = expdthProvidersbb[position];
                String shortcodeinfo = expdthProvidersinfob[position];
                getExpDialogHomeDMRbbdth(selectedoperatorname,indexx,menuname,selposop,shortcodeinfo);

            }});


    }

    /**
     * Builds the DTH entry dialog: a subscriber-number field with a contact icon in tableRow1my,
     * an amount field in tableRow3my, an auto-check box and a customer-info button. code goes only
     * to getMyDialog, while shortcodeinfo decides which lookups can run and at what typed length.
     * The number field's watcher can call getDTHinfo with no button press.
     */
    private void getExpDialogHomeDMRbbdth(final String selectedoperatornameHome, int indexx, String menuname,final String code, final String shortcodeinfo){

        System.out.println("shortcodeinfo=="+shortcodeinfo);
        myDialogbase =  getMyDialog(indexx,menuname,code);
        myDialogbase.setCancelable(true);


        editText1 = getEditText1();
        // Sets a numeric keyboard, and InputFilterMinMaxLength is given the bounds 0 and 20 here;
        // the amount field below gets the bounds 0 and 8.
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,20)});
        imgView = getImgView();

        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        editText1.setHint("Sr No");
        editText1.setHeight(100);

        // The field and the icon are appended to tableRow1my in this order, so the icon sits after
        // the number field.
        tableRow1.addView(editText1);
        tableRow1.addView(imgView);

        imgView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FetchFromContactBase1()  ;
            }});


        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});
        TableRow tableRow3 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);

        editText2.setHint("Amount");

        tableRow3.addView(editText2);

        final CheckBox checkBoxautoroffer = (CheckBox)myDialogbase.findViewById(R.id.checkBoxautoroffer);
        checkBoxautoroffer.setText("Auto Check Customer Info");
        // The box is hidden when there is no lookup code or when the label equals "Videocon",
        // ignoring case. Otherwise it shows the stored "autodthinfo" preference, which reads as
        // true if it has never been saved.
        if((shortcodeinfo.equalsIgnoreCase("")) || (selectedoperatornameHome.equalsIgnoreCase("Videocon"))){
            checkBoxautoroffer.setVisibility(View.GONE);}
        else{
            // getting SharedPreferences
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            boolean atoroff=sharedPrefs.getBoolean("autodthinfo", true);
            checkBoxautoroffer.setVisibility(View.VISIBLE);
            checkBoxautoroffer.setChecked(atoroff);
        }
        checkBoxautoroffer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the new checked state under "autodthinfo". commit writes synchronously,
                // and the watcher reads the preference again on every qualifying edit, so a change
                // takes effect at once.
                boolean setch = checkBoxautoroffer.isChecked();

                // getting SharedPreferences
                SharedPreferences sharedPrefsdd1 = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
                Editor editor = sharedPrefsdd1.edit();
                editor.putBoolean("autodthinfo", setch);
                editor.commit();

            }
        });

        editText1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramAnonymousEditable)
            {
            }

            public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
            {
            }

            // Runs on every edit. Only text longer than nine characters, with a non-empty code
            // other than "Videocon", goes on. Each operator then fires at one exact length:
            // Airteldth and TataSky at 10, Dishtv and Sundirect at 11. For example, an 11-digit
            // Dish TV number triggers one lookup at the eleventh digit, and deleting and retyping
            // that digit triggers another.
            public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
            {
                String para="" + paramAnonymousCharSequence;
                if((para.length() > 9) && (!((shortcodeinfo.equalsIgnoreCase("")) || (shortcodeinfo.equalsIgnoreCase("Videocon"))))){
                    if(shortcodeinfo.equalsIgnoreCase("Airteldth")){
                        if((para.length()==10)){
                            // getting SharedPreferences
                            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
                            boolean atoroff=sharedPrefs.getBoolean("autodthinfo", true);
                            //If allow then check customer info
                            if(atoroff){
                                // The template's <mobi> and <optr> tokens are replaced with the
                                // typed number and the URL-encoded lookup code. replaceAll treats
                                // its first argument as a regex, and these tokens contain no regex
                                // metacharacters.
                                String parameter22 = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                                parameter22 = parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeinfo)).replaceAll("<mobi>", para);
                                getDTHinfo(parameter22);
                            }
                        }
                    }
                    else if(shortcodeinfo.equalsIgnoreCase("Dishtv")){
                        if(((para.length()==11))){
                            // getting SharedPreferences
                            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
                            boolean atoroff=sharedPrefs.getBoolean("autodthinfo", true);
                            //If allow then check customer info
                            if(atoroff){
                                String parameter22 = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                                parameter22 = parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeinfo)).replaceAll("<mobi>", para);
                                getDTHinfo(parameter22);
                            }}
                    }
                    else if(shortcodeinfo.equalsIgnoreCase("TataSky")){
                        if(((para.length()==10))){
                            // getting SharedPreferences
                            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
                            boolean atoroff=sharedPrefs.getBoolean("autodthinfo", true);
                            //If allow then check customer info
                            if(atoroff){
                                String parameter22 = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                                parameter22 = parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeinfo)).replaceAll("<mobi>", para);
                                getDTHinfo(parameter22);
                            }}
                    }
                    else if(shortcodeinfo.equalsIgnoreCase("Sundirect")){
                        if(((para.length()==11))){// getting SharedPreferences
                            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
                            boolean atoroff=sharedPrefs.getBoolean("autodthinfo", true);
                            //If allow then check customer info
                            if(atoroff){
                                String parameter22 = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                                parameter22 = parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeinfo)).replaceAll("<mobi>", para);
                                getDTHinfo(parameter22);
                            }}
                    }

                }
            }
        });

        // The manual button is hidden only when there is no lookup code. Unlike the watcher, it
        // ignores both the auto-check preference and the operator's exact length.
        Button textcustinfoutility = (Button) myDialogbase.findViewById(R.id.textcustinfoutility);
        if(shortcodeinfo.equalsIgnoreCase("")){
            textcustinfoutility.setVisibility(View.GONE);}
        else{textcustinfoutility.setVisibility(View.VISIBLE);}
        textcustinfoutility.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String srno = editText1.getText().toString().trim();
                // Rejects trimmed numbers of three characters or fewer: "123" shows the toast,
                // while "1234" is sent to the service.
                if((srno.length()<=3)){
                    Toast.makeText(BaseActivityDMR.this, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();}
                else{
                    String parameter22 = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                    parameter22 = parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeinfo)).replaceAll("<mobi>", srno);
                    getDTHinfo(parameter22);
                }
            }});

        // The dialog is shown only after every view and listener has been attached.
        myDialogbase.show();
    }

    /**
     * Shows a progress dialog, runs an HTTP GET for the given URL on a new thread, and shows the
     * parsed result on the thread whose Handler receives the message. The progress dialog is
     * dismissed only in the handler's case 2, and run always sends a message with what set to 2.
     */
    protected void getDTHinfo(final String parameter22) {
        final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        new Thread() {
            // resp is written by run and read in handleMessage. Passing the message through the
            // Handler's queue orders the write before the read.
            String resp="";
            Message grpresp= Message.obtain();
            // The Handler and the Message are field initializers of the anonymous Thread, so they
            // are created on the calling thread before start. The Handler therefore binds to that
            // thread's Looper, which for the listeners above is the UI thread, and that is why
            // handleMessage can create dialogs and toasts.
            private Handler grpmessageHandler2 = new Handler(){
                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:{
                            // An empty resp, whether from a failed request or an empty body, goes
                            // straight to the "Customer Info Not Available" toast.
                            progressDialog.dismiss();	if(!(resp.equalsIgnoreCase(""))){
                                try{
                                    // Wrapping the response in brackets lets a single top-level
                                    // JSON object parse as a one-element array. Any parse error or
                                    // missing key falls to the catch block and shows the same
                                    // toast.
                                    resp = "[" + resp + "]";
                                    JSONArray ja = new JSONArray(resp);
                                    for(int i = 0; i < ja.length(); i++){
                                        JSONObject jo = ja.getJSONObject(i);
                                        String tel1= jo.getString("tel").trim();
                                        String operator1= jo.getString("operator").trim();
                                        // "records" is read as a string and then parsed again.
                                        // getString on a nested array returns its JSON text, which
                                        // JSONArray can parse back.
                                        String records1= jo.getString("records").trim();
                                        JSONArray jarr=new JSONArray(records1);
                                        for(int i5 = 0; i5 < jarr.length(); i5++){
                                            JSONObject jorr = jarr.getJSONObject(i5);
                                            String MonthlyRecharge1= jorr.getString("MonthlyRecharge").trim();
                                            String Balance1= jorr.getString("Balance").trim();
                                            String customerName1= jorr.getString("customerName").trim();
                                            String status1= jorr.getString("status").trim();
                                            String NextRechargeDate1= jorr.getString("NextRechargeDate").trim();
                                            String planname1= jorr.getString("planname").trim();
                                            // A separate full-screen, cancellable dialog is
                                            // created for each record, so a response with several
                                            // records opens several dialogs on top of each other.
                                            final Dialog dialog = new Dialog(BaseActivityDMR.this);
                                            dialog.getWindow();
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.dthcustinfodialog);
                                            dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                                            dialog.setCancelable(true);
                                            
                                            	TextView textdthoperator = (TextView)dialog.findViewById(R.id.textdthoperator);
                                            	TextView textdthcustname = (TextView)dialog.findViewById(R.id.textdthcustname);
                                            	TextView textdthstatus = (TextView)dialog.findViewById(R.id.textdthstatus);
                                            	TextView textdthmonthrech = (TextView)dialog.findViewById(R.id.textdthmonthrech);
                                            	TextView textdthbalance = (TextView)dialog.findViewById(R.id.textdthbalance);
                                            	TextView textdthplan = (TextView)dialog.findViewById(R.id.textdthplan);
                                            	TextView textdthnextrech = (TextView)dialog.findViewById(R.id.textdthnextrech);
                                            	
                                              Button textdthcustclose = (Button)dialog.findViewById(R.id.textdthcustclose);


                                              
                                              textdthoperator.setText(tel1 + " - " + operator1);
                                              textdthcustname.setText("Name : " + customerName1);
                                              textdthstatus.setText("Status : " + status1);
                                              textdthmonthrech.setText("MonthlyRecharge : " + MonthlyRecharge1);
                                              // Minus signs are removed from the balance; for
                                              // example, "-150.00" is shown as "Balance : 150.00".
                                              textdthbalance.setText("Balance : " + Balance1.replace("-",""));
                                              textdthplan.setText("Plan Name : " + planname1);
                                              textdthnextrech.setText("NextRecharge Date : " + NextRechargeDate1);

                                              textdthcustclose.setOnClickListener(new OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      dialog.dismiss();
                                                  }
                                              });

                                              dialog.show();


                                        }
                                    }
                                }catch(Exception e){
                                  e.printStackTrace();
                                  Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();

                                }}else{Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();        }

                            break;
                        }
                        default:
                            break;
                    }
                }
            };
            public void run() {
                // what is set to 2 before the request, so the message matches the handler's case 2
                // whether or not the GET throws. On an exception resp is reset to an empty string,
                // so the handler shows the not-available toast. The handler never reads the "text"
                // bundle entry.
                try{      grpresp.what = 2;
                    resp= CustomHttpClient.executeHttpGet(parameter22);
                    System.out.println("oper==" + resp);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);}
                catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();resp="";
                }
                //calling the handler to stop the progress dialog & show the result
                grpmessageHandler2.sendMessage(grpresp);
            }
        }.start();
    }




    /**
     * The mobile counterpart of the DTH grid: the same full-screen grid dialog, filled with mobile
     * operators and their images. A tap passes the label, operator code, offer code and plan code
     * at the tapped position to getExpDialogHomeDMRbb.
     */
    protected void methodOperatorSelectHomeDMRExpbb(final int indexx,final String menuname) {
        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterdiag = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterdiag.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(dialogViewr);	
        viewDialogrHomebb.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();

        TextView txtmenu  = (TextView)dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("Postpaid Bills");

        menuItemsoperator=expmobileProviderArraybb;
        mThumbIdsfinaloperator=expmobileProviderArrayImagesbb;



        // The tapped position indexes this result and three parallel arrays, so the split must
        // keep the count and order of expmobileProviderArraybb.
        menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
        MenuArrayAdapter  maarech = new MenuArrayAdapter(BaseActivityDMR.this, menuItemsoperator,mThumbIdsfinaloperator,"");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();
        gridmenuop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                selectedoperatorname=menuItemsoperator[position];
                System.out.println("Select Operator is: " + selectedoperatorname);


                selectedoperatorshortcd=expmobileProviderArraybb[position];
                String selposop = expmobileProviderArraybb[position];
                // For example, position 8 gives the code "RelianceJio", an empty offer code and
                // the plan code "Jio".
                String shortcodeoffer = expmobileProviderArrayrofferb[position];
                String shortcodeplan = expmobileProviderArrayplanb[position];
                getExpDialogHomeDMRbb(selectedoperatorname,indexx,menuname,selposop,shortcodeoffer,shortcodeplan);

            }});


    }

	
@SuppressWarnings("deprecation")
private void getExpDialogHomeDMRbb(String selectedoperatornameHome, int indexx, String menuname,String code,final String shortcodeoffer,final String shortcodeplan) {
	
	myDialogbase = getMyDialog(indexx, menuname, code);
	myDialogbase.setCancelable(true);
	
	editText1 = getEditText1();
	
	editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	editText1.setFilters(	new InputFilter[] { new InputFilterMinMaxLength(
			0, 10) });

	imgView = getImgView();
	
	TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
	
	editText1.setHint("Mobile No");
	editText1.setHeight(100);
	
	tableRow1.addView(editText1);
	tableRow1.addView(imgView);
	
	imgView.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			FetchFromContactBase1();

		}

	});
	editText2 = getEditText2();
	
	editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
	editText2.setFilters(	new InputFilter[] { new InputFilterMinMaxLength(
			0, 8) });
	
	TableRow tableRow3 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
	editText2.setHint("Amount");
	tableRow3.addView(editText2);
	
	myDialogbase.show();
	TableRow tablerowPlanOffer = (TableRow) myDialogbase
			.findViewById(R.id.tableRowplanoffer);
	tablerowPlanOffer.setVisibility(View.VISIBLE);
	
	final Button textViewplanh = (Button) myDialogbase
			.findViewById(R.id.textViewplanh);
	final Button textViewplanrrh = (Button) myDialogbase
			.findViewById(R.id.textViewplanrrh);
	
   if (shortcodeoffer.equalsIgnoreCase(""))
   {
	   textViewplanrrh.setVisibility(View.GONE);
   }
   else
	   textViewplanrrh.setVisibility(View.VISIBLE);
   
   if (shortcodeplan.equalsIgnoreCase(""))
   {
	   textViewplanh.setVisibility(View.GONE);
   }
   else
	   textViewplanh.setVisibility(View.VISIBLE);

	
	textViewplanh.setOnClickListener(new OnClickListener() {
	

		@Override
		public void onClick(View v) {
		final String shortcde =shortcodeplan;

			// No plan short code: show the plan web page instead
			if (shortcde.equalsIgnoreCase("")) {
				final Dialog viewDialog1123 = new Dialog(BaseActivityDMR.this);
				  viewDialog1123.getWindow().setFlags(2, 2);
				  viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				
					LayoutInflater inflatere = (LayoutInflater) BaseActivityDMR.this
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					View dialogView1123 = inflatere.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);
					viewDialog1123.show();
					LinearLayout layout = (LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
					WebView webplan = (WebView) dialogView1123
							.findViewById(R.id.webplan);
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});

					
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {

					    @Override
					    public boolean onKey(DialogInterface arg0, int arg1,
					                KeyEvent arg2) {
					        if (arg1 == KeyEvent.KEYCODE_BACK) {
					        	viewDialog1123.dismiss();
					                }

					            return true;
					        }

					});
				
			} else {
				final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.simpleplandialog);	
						
				
				dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT);
				final TextView textoperator =(TextView)dialog2.findViewById(R.id.textoperator);
				textoperator.setText(shortcde);
				dialog2.setCancelable(false);
				final Spinner spinplancircle =(Spinner) dialog2.findViewById(R.id.spinplancircle);
				CustomAdapter adapter = new CustomAdapter(BaseActivityDMR.this,R.layout.spinner,circlenameplanddb,circlenameplanImageddb);
				spinplancircle.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				
				Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
				final Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);
				btn_frgtsubmit.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int poss = spinplancircle.getSelectedItemPosition();
						String cirr = circlenameplanddb[poss];
						               
						
						dialog2.dismiss();
						
						// <cirl> and <optr> are replaced with the chosen circle and operator
						String parameter22 = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url="
								+ "apikey=YOUR_API_KEY" + "%7C" +
								"cricle="+"<cirl>" + "%7C" +
								"operator="+"<optr>");
						     
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode
									(shortcde));
							parameter22 = parameter22.replaceAll("<cirl>",URLEncoder.encode
									(cirr));
							
							getSimplePlan( parameter22);
					}
				});
				btn_frgtcancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog2.dismiss();
					}
				});
				dialog2.show();
			
				
			}
		}

	});

	textViewplanrrh.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String mobb =editText1.getText().toString().trim();
			
			
			if ((mobb.length() == 10)){
				// <mobi> and <optr> are replaced with the mobile number and operator
				String parameter22 = new String(
						"http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url="
				           + "apikey=YOUR_API_KEY"+"%7C"+"offer=roffer"+"%7C"
						+"tel="+"<mobi>" +"%7C"
						+"operator=" + "<optr>");

				parameter22 = parameter22.replaceAll("<optr>",
						URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>", mobb);
				
				getRofferh( parameter22);
			}	
		
		}
	});
}

/*
 * Fetches recharge plan data for a request string, parses it into per-category plan lists and
 * shows them in a full-screen dialog with one tab per category. getSimplePlan shows a progress
 * dialog and then starts a worker thread. That thread's run does a blocking HTTP GET through
 * CustomHttpClient and stores the body in the thread's resp field. The worker then posts a message
 * with what 2 to a Handler built on the calling thread. That handler's handleMessage reads resp,
 * builds a list of ModelPlanMain entries holding ModelPlanSub rows, dismisses the progress dialog
 * and opens the plan dialog. The list built for that one message is shared by every tab click
 * listener for as long as the dialog lives.
 */

/*
 * Activity holding the plan lookup; getSimplePlan is private, so only code inside this class can
 * start it.
 */

	/**
	 * Starts an asynchronous plan lookup for the given request string, which goes unchanged to
	 * CustomHttpClient.executeHttpGet. The method returns at once, and all results arrive through
	 * the Handler. It must be called on a thread with a Looper, normally the UI thread, because
	 * the ProgressDialog and the no-argument Handler are created on the caller's thread.
	 */
	private void getSimplePlan(final String parameter22) {
		// The progress dialog is captured by the Handler, which dismisses it after the response is
		// processed, so it stays up for the whole network call.
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		// An anonymous Thread subclass, so that resp, grpresp and the Handler are instance fields
		// shared between run on the worker thread and handleMessage on the calling thread; the
		// Handler field is initialised while this object is constructed, which binds it to the
		// caller's Looper.
		final Thread thread = new Thread() {

			// Parses the plan response on the UI thread and shows the plan dialog
			private Handler grpmessageHandler2 = new Handler() {

				// Runs on the looper of the thread that constructed this Thread, so views and
				// dialogs may be touched here; only what value 2 is handled, and any other value
				// passes through without effect.
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

					case 2:
						List<ModelPlanMain> mainplanlist = new ArrayList<>();
						// An empty resp means either an empty body or a failed request, because
						// run sets resp to empty on any exception; both cases end in the Plan Not
						// Available toast.
						if (!(resp.equalsIgnoreCase(""))) {

							try {
								JSONObject jo1 = new JSONObject(resp);
								// getString returns the value of records as text even when it is a
								// JSON object, so this step expects records to be a single object
								// keyed by category.
								String plansDetails = jo1.getString("records");
								// Wrapping in brackets turns that one object into a one-element
								// array: {"FULLTT":[...],"TOPUP":[...]} becomes [{...}], so the
								// loop below normally runs once with ii equal to 0. If records
								// were already an array, element 0 would itself be an array, and
								// getJSONObject would throw into the outer catch.
								plansDetails = "[" + plansDetails + "]";
								System.out.println("plansDetails==" + plansDetails);
								JSONArray japp = new JSONArray(plansDetails);

								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);

									// Each category is read in its own try block, so a missing key
									// or malformed entry drops only that category; the nine blocks
									// repeat the same steps for FULLTT, TOPUP, 3G/4G, RATE CUTTER,
									// 2G, SMS, Romaing, COMBO and FRC, adding them in that order.
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The category value is a JSON array; getString yields its
										// text and new JSONArray parses it back. getString throws
										// when the key is absent, which skips this category.
										String FULLTT = jo.getString("FULLTT");
										System.out.println(ii + "==FULLTT==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FULLTT");
										JSONArray ja2 = new JSONArray(FULLTT);

										// Every entry must carry rs, desc, validity and
										// last_update. If one entry lacks a key, the exception
										// leaves the loop before mpm is added, so the whole
										// category is dropped rather than kept in part. Values are
										// trimmed, so surrounding spaces never reach the adapter.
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

										// A category is appended only after all its rows parse,
										// and an empty array still adds a category with zero rows.
										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									// 2Nd//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// Same steps as the block above, for TOPUP; the reused
										// names are fresh locals, so each block builds its own
										// independent row list.
										String FULLTT = jo.getString("TOPUP");
										System.out.println(ii + "==TOPUP==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("TOPUP");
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
									// 3rd//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key is matched exactly, slash included, while the
										// dialog later finds the category case-insensitively by
										// the label set on the next lines.
										String FULLTT = jo.getString("3G/4G");
										System.out.println(ii + "==3g4g==" + FULLTT);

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

									// 4th//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key contains a space and must match the response
										// text exactly, since JSONObject key lookups are exact
										// string matches.
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(ii + "==ratecutter==" + FULLTT);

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

									// 5th//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// In the 2G block, the category label stored on mpm is the
										// string the matching tab later searches for.
										String FULLTT = jo.getString("2G");
										System.out.println(ii + "==2g==" + FULLTT);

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

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// SMS block, same pattern; a failure here leaves the
										// earlier categories already in mainplanlist.
										String FULLTT = jo.getString("SMS");
										System.out.println(ii + "==sms==" + FULLTT);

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

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key is spelled Romaing and must match the response
										// text exactly as written; the tab and the stored category
										// use that same spelling.
										String FULLTT = jo.getString("Romaing");
										System.out.println(ii + "==romaing==" + FULLTT);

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

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// COMBO block, with the same required fields and trimming.
										String FULLTT = jo.getString("COMBO");
										System.out.println(ii + "==combo==" + FULLTT);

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

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// Last category block; after it, the outer loop moves to
										// the next element of japp, which normally does not exist.
										String FULLTT = jo.getString("FRC");
										System.out.println(ii + "==frc==" + FULLTT);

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
								// Any failure outside the per-category blocks, such as unparsable
								// resp or a missing records key, clears the list, so no partial
								// dialog is shown and the user sees the toast instead.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}

						} else {
							mainplanlist.clear();
							Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// The progress dialog is dismissed on both branches of case 2, before the
						// plan dialog is built, so the two are never shown together.
						progressDialog.dismiss();

						// The plan dialog opens only when at least one category parsed; if the
						// response parsed but every category failed, no toast appears and only a
						// console line is printed.
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							Dialog dialog = new Dialog(BaseActivityDMR.this);
							dialog.getWindow();

							// requestWindowFeature has to come before setContentView, because
							// Android rejects feature requests once content is added; setLayout
							// afterwards stretches the dialog to fill the screen.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);

							// textViewcategory shows the name of the active category; the other
							// nine views act as tabs, one per category label.
							final TextView textViewcategory = (TextView) dialog.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog.findViewById(R.id.textViewfrc);

							ListView lazyList1 = (ListView) dialog.findViewById(R.id.lazyList1);
							// The initial selection is FULLTT: the first entry whose category
							// equals FULLTT, ignoring case, supplies the rows. If FULLTT did not
							// parse, the list gets no adapter and textViewcategory keeps its
							// layout text until a tab is tapped.
							try {
								for (int i = 0; i < mainplanlist.size(); i++) {
									if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {

										List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");

										// Passes the rows and the dialog to TansAdapterPlan; each
										// selection builds a fresh adapter that replaces the
										// previous one.
										TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this, plansub,
												dialog);
										lazyList1.setAdapter(adapteroffhtt);
										adapteroffhtt.notifyDataSetChanged();

										break;

									}
								}

							} catch (Exception e) {
								e.printStackTrace();
							}

							// Each tab listener repeats the initial selection for its own label: a
							// linear search over mainplanlist, where the first match wins, a new
							// adapter is set and the heading is updated. Example: with two FULLTT
							// rows and no TOPUP key, the list holds one entry and the dialog opens
							// on those two rows. Tapping TOPUP then finds nothing and changes
							// nothing.
							textViewfulltt.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FULLTT");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// The TOPUP tab reads the same mainplanlist captured for this message,
							// so the data never refreshes while the dialog is open.
							textViewtopup.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("TOPUP");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the 3G/4G tab, the label compared here must equal the category
							// set during parsing, ignoring case.
							textView3g4g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("3G/4G");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the RATE CUTTER tab, the space is part of the label and must
							// match.
							textViewratecutter.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("RATE CUTTER");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// 2G tab, same search.
							textView2g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("2G")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("2G");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// SMS tab, same search.
							textViewsms.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("SMS");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the Romaing tab, the spelling must stay in step with the parsing
							// block and the category label.
							textViewromaing.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("Romaing");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// COMBO tab, same search.
							textViewcombo.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("COMBO");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// FRC tab, the last of the nine; all listeners are attached before the
							// dialog is shown.
							textViewfrc.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FRC");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// The dialog is cancelable, so back dismisses it; it lives only in
							// this local variable, so no other code in the class can close it
							// later.
							dialog.show();

						} else {
							System.out.println("list empty=======");
						}

						break;
					}
				}
			};
			// The thread runs once, so one Message obtained up front is enough; it is filled and
			// sent at the end of run.
			private Message grpresp = Message.obtain();
			// Written by run on the worker thread and read by handleMessage afterwards; it starts
			// empty, so a request that never assigns it reads as no plans.
			private String resp = "";

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					// Any exception from the request, network errors included, moves control to
					// the catch, where resp is reset to empty.
					resp = CustomHttpClient.executeHttpGet(parameter22);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// Resetting resp makes the Handler take its empty branch after any failure.
					resp = "";
				}
				// sendMessage sits after the try/catch, so the Handler receives one message on
				// both paths.
				grpmessageHandler2.sendMessage(grpresp);
			}
		};
		// start, not run, keeps the GET off the calling thread; getSimplePlan returns right after
		// this.
		thread.start();

	}

/*
 * Shows provider pickers and entry dialogs for postpaid and DTH payments, and loads offer lists
 * over HTTP on a background thread. A picker fills a full-screen grid from paired label and icon
 * arrays and keeps those arrays in shared fields, which its click listener then reads by the
 * tapped position. A postpaid tap builds a form with mobile and amount fields inside the dialog
 * from getMyDialog. A DTH tap turns the provider into a numeric plan code for
 * getListDthBookPlansDMRbb and saves the name under "operator" in the "mypref" preferences.
 * getRofferh fetches JSON on a worker thread, hands it to a Handler, then parses it, filters it
 * and shows it in a list dialog.
 */

	/**
	 * parameter22 is the full URL given to CustomHttpClient.executeHttpGet; the progress dialog
	 * stays up until the handler runs.
	 */
	protected void getRofferh(final String parameter22)
	{	
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
	
		final Thread grpthread2 = new Thread() {	
			// Written by run() before sendMessage and read only in handleMessage, so the handler
			// always sees the finished value.
			String resp="";
		Message grpresp=Message.obtain();
		// Created on the calling (UI) thread, so the response is handled there
		private Handler grpmessageHandler2 = new Handler(){
			public void handleMessage(Message grpmsg2)
			{
				super.handleMessage(grpmsg2);
				switch(grpmsg2.what)
				{
				// run() sets what to 2 before anything that can throw, so this case handles both
				// success and failure.
				case 2:
				{					String mobile1="",operator1="";
					List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();							
					offerlistarr.clear();
					
					if(!resp.equalsIgnoreCase(""))
					{
						try {   
							// Wrapping in brackets turns a single JSON object into a one-element
							// array, so the outer loop runs once; a response that is already an
							// array would nest and fail in getJSONObject, ending in the catch.
							resp="["+resp+"]";
							JSONArray ja = new JSONArray(resp);

							 for (int i=0; i<ja.length(); i++) 
							 {

								 JSONObject jo = ja.getJSONObject(i);
								  // Overwritten for each outer object, so the header shows the
								  // values from the last one.
								  mobile1=jo.getString("tel").trim();
								  operator1=jo.getString("operator").trim();
								  String records1=jo.getString("records").trim();
								  // getString returns the records value as JSON text, which is
								  // parsed again here as an array.
								  JSONArray jarr=new JSONArray(records1);
								  for (int i5=0; i5<jarr.length(); i5++) 
								  {
									  JSONObject jorr = jarr.getJSONObject(i5);
									  String rs1=jorr.getString("rs").trim();
									  String desc1=jorr.getString("desc").trim();
									  // String comparison: an offer with rs "35" is dropped, but
									  // "35.0" would be kept.
									  if((!rs1.equalsIgnoreCase("35") && !rs1.equalsIgnoreCase("65") && !rs1.equalsIgnoreCase("95")))
									  {
										  ModelClassRoffer mcr=new ModelClassRoffer();
										  mcr.setRs(rs1);
										  mcr.setDesc(desc1);
										  offerlistarr.add(mcr);
									  }

								  }

							 }
						}
						catch (Exception e)
						{
							// Drops any offers parsed before the failure, so malformed data never
							// shows a partial list.
							offerlistarr.clear();
							e.printStackTrace();
							Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}  		

					}	
					else
					{
						offerlistarr.clear();
						Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
					}
					
					// Reached on every path, so the progress dialog always closes whether or not
					// offers follow.
					progressDialog.dismiss();
					
					// If every record was filtered out (for example only rs 35 and 65), the list
					// is empty and neither a dialog nor a toast appears.
					if (offerlistarr.size()>0)
					{
					final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.rofferdialog);	
					dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
					
					TextView txtHeaderoff=(TextView)dialog2.findViewById(R.id.txtHeaderoff);
					txtHeaderoff.setText(mobile1+" - "+operator1);
					dialog2.setCancelable(true);
					ListView ListViewoff=(ListView)dialog2.findViewById(R.id.ListViewoff);
					// The dialog itself is handed to the adapter alongside the offers.
					TansAdapteroffh adapteroffh =new  TansAdapteroffh(BaseActivityDMR.this, offerlistarr,dialog2);
					ListViewoff.setAdapter(adapteroffh);
					adapteroffh.notifyDataSetChanged();
					dialog2.show();
					}
				
				}
				}
			}
		};
		@Override
		public void run() {
			try {

				// Set first so the message sent after a failed request still carries what 2.
				grpresp.what=2;
				resp=CustomHttpClient.executeHttpGet(parameter22);
				System.out.println("oper=="+resp);
				Bundle b=new Bundle();
		
				b.putString("text", "");
				grpresp.setData(b);
				
			}
			catch (Exception e) {

				Bundle b=new Bundle();
		
				b.putString("text", "");
				grpresp.setData(b);
				e.printStackTrace();   
				// An empty response sends the handler to its "Plan Not Available" branch.
				resp="";
			}
			// Sent on both paths, so the UI thread always gets exactly one message per request.
			grpmessageHandler2.sendMessage(grpresp);
		}
		};
		grpthread2.start();

		
	}
	/**
	 * The title is always "Postpaid Bills"; indexx and menuname are only passed on to the form
	 * dialog after a tap.
	 */
	protected void methodOperatorSelectHomeDMRbb(int indexx,String menuname) {

		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterrech = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflaterrech.inflate(R.layout.home_grid, null);        		
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
		viewDialogrHomebb.show();		  		
		TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Postpaid Bills");
		menuItemsoperator=postpaidProviderArraybb;
		mThumbIdsfinaloperator=postpaidProviderArrayImagesbb;
		// Labels now come from a new array made by joining and splitting on commas, while the
		// click listener still reads the provider code from postpaidProviderArraybb at the same
		// position.
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");  
		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this,menuItemsoperator,mThumbIdsfinaloperator,""); 
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		OnItemClickListener grdonpbbh = 			
				new  OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// The display name comes from the split labels and the code from the original
				// array, both indexed by the tapped position.
				selectedoperatorname=menuItemsoperator[position];
				System.out.println("Select Operator is: "+selectedoperatorname);
				selectedoperatorshortcd=postpaidProviderArraybb[position];
				
				String selposop=postpaidProviderArraybb[position];
				getPPDialogHomeDMRbb(selectedoperatorname,indexx,menuname,selposop);
			}

		};gridmenuop.setOnItemClickListener(grdonpbbh);

		
	}
	
	/**
	 * Builds the form inside the dialog that getMyDialog returns for indexx, menuname and code by
	 * adding views to its rows tableRow1my and tableRow3my.
	 */
	private void getPPDialogHomeDMRbb(final String selectedoperatornameHome,int indexx, String menuname,String code) {

		myDialogbase=getMyDialog(indexx,menuname,code);		
		myDialogbase.setCancelable(true);
		
		{					
		    editText1 = getEditText1();
			editText1.setInputType(InputType.TYPE_CLASS_NUMBER);						
			// The mobile field is given bounds 0 and 10 and the amount field 0 and 8, both
			// restricted to numeric input.
			editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
			imgView = getImgView();
			TableRow tableRow1=(TableRow)myDialogbase.findViewById(R.id.tableRow1my);
			editText1.setHint("Mobile No");			
			editText1.setHeight(100);
			tableRow1.addView(editText1);
			tableRow1.addView(imgView);
			imgView.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					// The image beside the mobile field starts the contact lookup.
					FetchFromContactBase1();				    	
				}
			});
		    editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);						
			editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
			TableRow tableRow3=(TableRow)myDialogbase.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");			
			tableRow3.addView(editText2);				
		}
		
		// Shown only after both rows are filled, so the user never sees an empty form.
		myDialogbase.show();
		
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {



		case 1:
																System.out
								.println("=========case dialog start date-------");
							 
							dialog = new DatePickerDialog(this,
									pDateSetListener, pYear, pMonth, pDay);
				
			break;

		
		}
		return dialog;
	}

	/**
	 * Same grid layout as the postpaid picker, but with DTH providers and a caller-supplied title.
	 */
	protected void methodOperatorSelectDthBookDMRbb(final String menuname1) {
		

		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterrech = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflaterrech.inflate(R.layout.home_grid, null);        		
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
		viewDialogrHomebb.show();		  		
		TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText(""+menuname1);
		menuItemsoperator=dthBookProvidersbb;
		mThumbIdsfinaloperator=dthBookProvidersImagesbb;
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");  
		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this,menuItemsoperator,mThumbIdsfinaloperator,""); 
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		OnItemClickListener grdonpbbh = 			
				new  OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				selectedoperatorname=menuItemsoperator[position];
				System.out.println("Select Operator is: "+selectedoperatorname);
				selectedoperatorshortcd=dthBookProvidersbb[position];
				// Plan list code for the selected DTH provider
				String temp="";
				// The code equals the provider's position plus one; for example "TataSky HD" at
				// position 5 gives "6". A name that matches nothing leaves temp empty, and the
				// empty code is still passed on.
				if(selectedoperatorname.equalsIgnoreCase("AirtelDTH SD"))
					temp="1";
				else if(selectedoperatorname.equalsIgnoreCase("AirtelDTH HD"))
					temp="2";
				else if(selectedoperatorname.equalsIgnoreCase("DishTV SD"))
					temp="3";
				else if(selectedoperatorname.equalsIgnoreCase("DishTV HD"))
					temp="4";
				else if(selectedoperatorname.equalsIgnoreCase("TataSky SD"))
					temp="5";
				else if(selectedoperatorname.equalsIgnoreCase("TataSky HD"))
					temp="6";
				else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H SD"))
					temp="7";
				else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H HD"))
					temp="8";
			
				 getListDthBookPlansDMRbb(temp);
				
				// clear() removes every key in "mypref" before storing the operator, so each tap
				// leaves only this one value; commit writes it synchronously.
				SharedPreferences shareprefs =	BaseActivityDMR.this.getApplication().getSharedPreferences("mypref", 0); 
				SharedPreferences.Editor e = shareprefs.edit();
				e.clear();
				e.putString("operator", BaseActivityDMR.this.selectedoperatorname);
				e.commit();
				
				
			}

		};gridmenuop.setOnItemClickListener(grdonpbbh);

		
	}

/*
 * This file is an excerpt of BaseActivityDMR. It holds the code that loads the DTH
 * plan list and booking form, the child-account list, and the utility bill menu.
 * Members used here but declared elsewhere in the class:
 *   private void utilityMethodeleStatebb(String menuname, int indexx, String billfetc)
 *   protected void methodOperatorSelectHomeUTbase(String menuname, int indexx, String custinfo)
 *   private void getInfoDialog(String message)
 *   public class TansAdapter2DMR1 extends BaseAdapter
 */

	protected void getListDthBookPlansDMRbb(final String temp) {
		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = lin1.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHomebb.show();

		list_planbb = (ListView) viewDialogrHomebb.findViewById(R.id.list_plan);

		TextView txtHeaderDTH = (TextView) viewDialogrHomebb.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: " + temp);
		txtHeaderDTH.setText(selectedoperatorname + " Plan list");

		planListDTHbb.clear();
		// the plans are fetched off the UI thread and listed once they are in
		new Thread() {
			public void run() {
				final List<PlanListBean> fetched = new ArrayList<PlanListBean>();
				String URL = "";
				String parameter = "";
				String schmenm = "";
				try {
					URL = new String("https://service.example/ReCharge/APIAndroid.aspx");
					parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<comm>", "DSN");
					parameter = parameter.replaceAll("<serviceid>", temp);

					System.out.println("url==" + URL);

					schmenm = CustomHttpClient.executeHttpGet(URL + parameter);

					System.out.println("dth==" + schmenm);
					String arr[] = schmenm.split("#");

					for (int i = 0; i < arr.length - 1; i++) {
						String name = arr[i].substring(0, arr[i].indexOf(",")).trim();
						String amt = arr[i].substring(arr[i].indexOf(",") + 1, arr[i].length()).trim();
						String[] SchemeAmt = amt.replaceAll("", "").split(",");
						System.out.println("Amount: " + SchemeAmt[0] + ", OfferName:" + SchemeAmt[1]);

						String AmountScheme = SchemeAmt[0];
						String OfferNameScheme = SchemeAmt[1];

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

		adapterPlanListbb = new DthBookPlanListAdapter(BaseActivityDMR.this, planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
		adapterPlanListbb.notifyDataSetChanged();
		list_planbb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
				dialogBookFormbb = new Dialog(BaseActivityDMR.this);
				dialogBookFormbb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookFormbb.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogView112 = lin1.inflate(R.layout.dth_request, null);
				dialogBookFormbb.setContentView(dialogView112);
				dialogBookFormbb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookFormbb.show();

				final EditText edtDTHbookProvider = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookOfferName);

				final EditText edtDTHbookName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOBbb = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_CANCEL);



				final String scheme_offer_name = planListDTHbb.get(position).getSname();
				final String scheme_price = planListDTHbb.get(position).getSamount();
				final String scheme_offer_desc = planListDTHbb.get(position).getSoffer();

				System.out.println("offer name is ==> " + scheme_offer_name);
				System.out.println("offer price is ==> " + scheme_price);
				System.out.println("offer desc. is ==> " + scheme_offer_desc);
				SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
				String getOperator = shareprefs.getString("operator", "");
				System.out.println("Operator. is ==> " + getOperator);
				edtDTHbookProvider.setText("" + getOperator);
				edtDTHbookSchemeName.setText("" + scheme_offer_name);
				edtDTHbookAmt.setText("" + scheme_price);
				edtDTHbookOfferName.setText("" + scheme_offer_desc);

				Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = cal.get(Calendar.YEAR);
				pMonth = cal.get(Calendar.MONTH);
				pDay = cal.get(Calendar.DAY_OF_MONTH);
				edtDTHbookDOBbb.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						showDialog(1);
					}
				});

				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String date = df.format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT" + date);
				edtDTHbookDOBbb.setText("" + date);

				BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener() {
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
							Toast.makeText(BaseActivityDMR.this, "Invalid Name.", Toast.LENGTH_LONG).show();
						} else if (mobdth.length() != 10) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						} else if (mobaltdth.length() != 10) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
						} else if (adddth.length() <= 3) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Address.", Toast.LENGTH_LONG).show();
						}

						else if (pincode.length() < 6) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
						} else {
							final ProgressDialog progressDialog = ProgressDialog.show(BaseActivityDMR.this, "Sending Request!!!", "Please Wait...");
							new Thread() {
								private Handler grpmessageHandler2 = new Handler() {
									@Override
									public void handleMessage(Message grpmsg2) {
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what) {
										case 2:
											String res = grpmsg2.getData().getString("text").trim();
											getInfoDialog(res);
											break;

										}
										progressDialog.dismiss();
										dialogBookFormbb.dismiss();
									}
								};

								@Override
								public void run() {
									// send the booking request off the UI thread
									Message grpresp = Message.obtain();
									grpresp.what = 2;
									String grptext="";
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
										grptext = CustomHttpClient.executeHttpPost("https://service.example/ReCharge/APIAndroid.aspx", nameValuePairs);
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
							}.start();// END of THREAD
						}
					}
				});

				BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						dialogBookFormbb.dismiss();
					}
				});
			}// End of onItemClick
		});
	}



	private void showChildListDMR1() {
		String URL33 = "";
		String parameter33 = "";
		URL33 = new String("https://service.example/ReCharge/APIAndroid.aspx");
		parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(URL33);
		chldlist11.clear();
		try {
			doRequestChildDMR1(URL33 + parameter33 + "&balance=DMR");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void doRequestChildDMR1(final String message) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			private String netres = "";

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						chldlist11.clear();
						try {

							String res = netres;
							System.out.println("res==" + res);
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist11.clear();
								String[] charr = res.split("#");
								System.out.println("charr.length==" + charr.length);
								for (int i = 0; i < charr.length - 1; i++) {
									String[] charr22 = charr[i].split(",");
									if (charr22.length == 3) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										String bl = charr22[2].trim();
										System.out.println(nm + "=" + ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist11.add(chb);

									} else if (charr22.length == 2) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										System.out.println(nm + "=" + ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist11.add(chb);
									}

								}

							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();

						if (chldlist11.size() > 0) {

							Collections.sort(chldlist11, new Comparator<ChildNameBean>() {
								public int compare(ChildNameBean lhs, ChildNameBean rhs) {

									return lhs.getName1().compareToIgnoreCase(rhs.getName1());
								}
							});

							final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);

							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

							ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
							final EditText EditText01 = (EditText) dialog2.findViewById(R.id.EditText01);
							final TansAdapter2DMR1 adapter22 = new TansAdapter2DMR1(BaseActivityDMR.this, chldlist11, chldlist11, dialog2);
							ListView01.setAdapter(adapter22);

							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									adapter22.getFilter().filter(s);
								}

								public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
								}

								public void afterTextChanged(final Editable s) {

								}

							});
							dialog2.show();

						} else
							getInfoDialog("Child not available.");

						break;
					}
				}
			};
			@Override
			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				boolean stoploop = false;

				// wait 300 ms in steps of 100 ms before notifying the handler
				while (!stoploop) {
					try {

						Thread.sleep(100);
						waited += 100;

						if (waited >= 300)
							stoploop = true;
					} catch (InterruptedException e) {
						e.printStackTrace();
						stoploop = true;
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
		}.start();
	}

	private void utilityMethodBase(int indexx, String menuname) {
		this.viewDialogr = new Dialog(BaseActivityDMR.this);
		this.viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = lin1.inflate(R.layout.home_grid, null);

		this.viewDialogr.setContentView(dialogViewr);
		this.viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.viewDialogr.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Utility Bill");

		String[] reportmenu = { "Electricity", "GAS", "EMI Collection", "Water", "BroadBand" };
		Integer[] reportmenuimages = { R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water, R.drawable.broadband };

		reportmenu = AppUtils.arrayToString(reportmenu).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this, reportmenu, reportmenuimages, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

				switch (position) {
				case 0:
					viewDialogr.dismiss();
					utilityMethodeleStatebb("Electricity", 200, "ele");
					break;

				case 1:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("GAS", 201, "gas");
					break;

				case 2:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("EMI Collection", 202, "fin");
					break;

				case 3:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("Water", 203, "wat");
					break;

				case 4:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("BroadBand", 204, "bro");
					break;
				}
			}
		});
	}

	private void utilityMethodeleStatebb(final String menuname, final int indexx, String billfetc) {
		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(2, 2);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = inflater2.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(-1, -1);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Electricity");

		String[] reportmenu = { "Gujarat", "Rajasthan", "Maharashtra","Others" };
		Integer[] reportmenuimages = { R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra,R.drawable.india };

		reportmenu = AppUtils.arrayToString(reportmenu).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(this, reportmenu,
				reportmenuimages, "");

		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						switch (position) {

						case 0:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Gujarat", 1,
									indexx, menuname);
							break;
						case 1:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Rajasthan", 2,
									indexx, menuname);
							break;
						case 2:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Maharashtra",
									3, indexx, menuname);
							break;
						case 3:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Others", 4,
									indexx, menuname);
							break;
						
						}
					}

				});
	}

	protected void methodOperatorSelectHomeUTelestatebb(String state,
			int statepos, final int indexx, final String menuname2) {

		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(2, 2);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = inflater2.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(-1, -1);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr
				.findViewById(R.id.gridoperator);

		txtmenu.setText(menuname2+ " - " + state);

		switch (statepos) {
		case 1:
			
			menuItemsoperator = eleProvidersgujaratbb;
			mThumbIdsfinaloperator = eleProvidersgujaratImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");

			break;

		case 2:
			menuItemsoperator = eleProvidersrajasthanbb;
			mThumbIdsfinaloperator = eleProvidersrajasthanImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;

		case 3:
			menuItemsoperator = eleProvidersmaharashtrabb;
			mThumbIdsfinaloperator = eleProvidersmaharashtraImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;

		case 4:
			menuItemsoperator = eleProvidersothersbb;
			mThumbIdsfinaloperator = eleProvidersothersImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;
		}

		MenuArrayAdapter maarech = new MenuArrayAdapter(this,
				menuItemsoperator, mThumbIdsfinaloperator, "");

		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				selectedoperatorshortcd = menuItemsoperator[position];
				System.out.println("Select Operator Position is: "
						+ selectedoperatorshortcd);
				getUTDialogHomeonlyelebb(selectedoperatorshortcd, indexx,
						menuname2);
			}

		});

	}

	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private void getUTDialogHomeonlyelebb(final String selectedoperatorshortcd2, final int indexx, String menuname) {
		myDialogbase = getMyDialog(indexx, menuname, "");
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });

		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);

		if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

			editText1.setHint("Service No");

		} else {
			editText1.setHint("Account No");
		}
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		// Pick the number from the contact list when the image is tapped
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				FetchFromContactBase1();
			}
		});

		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow3.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();

		if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			tableRow3.addView(getSpinnerCircle(cityarray,cityarrayImages));
		} else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")
				|| selectedoperatorshortcd2
						.equalsIgnoreCase("RelianceEnergyMumbai")) {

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

		} else if (selectedoperatorshortcd2
				.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow3.addView(editText3);

		} else if (selectedoperatorshortcd2
				.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tableRow3.addView(editText3);

		}

		TableRow tableRow33 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow33.addView(editText5);

		TableRow tableRow24 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText6.setHint("Cust Mobile No");
		tableRow24.addView(editText6);

		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		editText2.setHint("Amount");
		tableRow2.addView(editText2);

		Button textcustinfoutility = (Button) myDialogbase
				.findViewById(R.id.textcustinfoutility);
		textcustinfoutility.setVisibility(View.VISIBLE);

		textcustinfoutility.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String mob3 = editText1.getText().toString().trim();

				if (mob3.length() <= 0) {
					Toast.makeText(BaseActivityDMR.this,
							"Invalid Number.", Toast.LENGTH_LONG).show();
				} else {

					String billfetchurl;
					if (selectedoperatorshortcd2
							.equalsIgnoreCase("TorrentPower")) {
						String selectedCirclenm = commonSpinnercircled
								.getSelectedItem().toString();

						if (selectedCirclenm.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid City Name.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(selectedCirclenm))
								.replaceAll("<op2>", "");

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("MSEDCLimited")) {

						String cyc = editText3.getText().toString().trim();
						String bunt = editText4.getText().toString().trim();

						if (cyc.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Cycle.", Toast.LENGTH_LONG)
									.show();
							return;
						} else if (bunt.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Bill Unit.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(cyc))
								.replaceAll("<op2>", encodeParam(bunt));

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

						String cycl = editText3.getText().toString()
								.trim();
						if (cycl.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Cycle.", Toast.LENGTH_LONG)
									.show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(cycl))
								.replaceAll("<op2>", "");

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

						String subdc = editText3.getText().toString()
								.trim();
						if (subdc.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Sub Division Number.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(subdc))
								.replaceAll("<op2>", "");

					} else {

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", "").replaceAll("<op2>", "");
					}
					final String billfetchurlfinal = billfetchurl;

					final ProgressDialog progressDialog = new ProgressDialog(
							BaseActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					

					new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();

						private Handler grpmessageHandler2 = new Handler() {
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									progressDialog.dismiss();

									if (!resp.equalsIgnoreCase("")) {

										try {

											resp = "[" + resp + "]";
											JSONArray ja = new JSONArray(resp);

											for (int i = 0; i < ja.length(); i++) {
												JSONObject jo = ja
														.getJSONObject(i);
												String tel1 = jo
														.getString("Message")
														.trim()
														.replace("<", "")
														.replace(">", ",").trim();
												String fnlmsg = tel1.substring(
														0, tel1.length() - 1)
														.trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";

												try {
													String[] arr = fnlmsg
															.split(",");

													billamount = ""
															+ arr[0].trim();

													if (billamount
															.contains(".")) {
														billamount = billamount
																.substring(
																		0,
																		billamount
																				.lastIndexOf("."))
																.trim();
													}

													billno = ""
															+ arr[1].trim();
													billdate = ""
															+ arr[2].trim();
													billduedate = ""
															+ arr[3].trim();
													outstandingamount = ""
															+ arr[4].trim();
													partialbill = ""
															+ arr[5].trim();
													custname = ""
															+ arr[6].trim();

												} catch (Exception ex) {

												}

												final Dialog dialog = new Dialog(
														BaseActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(
														-1, -1);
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

												textcustinfottl
														.setText("Customer Info");
												textdthoperator
														.setText(selectedoperatorshortcd2);
												textdthcustname
														.setText("Cust Name : "
																+ custname);
												textdthstatus
														.setText("Bill No : "
																+ billno
																+ "\nPatial Pay : "
																+ partialbill);
												textdthmonthrech
														.setText("Bill Amount : "
																+ billamount);
												textdthbalance
														.setText("Bill Date : "
																+ billdate);
												textdthplan
														.setText("Due Date : "
																+ billduedate);
												textdthnextrech
														.setText("Outstanding Amount : "
																+ outstandingamount);

												editText2.setText(""
														+ billamount);

												textdthcustclose
														.setOnClickListener(new OnClickListener() {

															@Override
															public void onClick(
																	View v) {

																dialog.dismiss();
															}
														});

												dialog.show();

											}
										} catch (Exception ex) {
											ex.printStackTrace();
											Toast.makeText(BaseActivityDMR.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();
										}
									} else {
										Toast.makeText(BaseActivityDMR.this,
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
										.executeHttpGet(billfetchurlfinal);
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
							grpmessageHandler2.sendMessage(grpresp);
						}

					}.start();

				}
			}
		});

		myDialogbase.show();

	}

	protected void methodOperatorSelectHomeUTbase(String menuname, final int indexx,final String custinfo) {

		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflater.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname + "");

		switch (indexx) {
		case 201: {
			menuItemsoperator = gasProvidershhbb;
			mThumbIdsfinaloperator = gasProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 202: {
			menuItemsoperator = mobileProviderArraybb;
			mThumbIdsfinaloperator = mobileProviderArrayImagesbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 203: {
			menuItemsoperator = waterProvidershhbb;
			mThumbIdsfinaloperator = waterProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 204: {
			menuItemsoperator = broadProvidershhbb;
			mThumbIdsfinaloperator = broadProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		}
		MenuArrayAdapter maarech = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();		

		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				selectedoperatorname = menuItemsoperator[position];
				selectedoperatorshortcd = menuItemsoperator[position];
				String selshrcode="";
				if (indexx == 202){
					selshrcode = mobileProviderArrayShortbb[position];
				}
				System.out.println("Select Operator Position is: "+ selectedoperatorshortcd);				
				getUTDialogHomebase(selectedoperatorshortcd, indexx, custinfo, menuname,selshrcode);
			}
		});
	}
	private void getUTDialogHomebase(final String selectedoperatorshortcd2, final int indexx,final String custinfo, String menuname,final String selshrcode) {
		myDialogbase = getMyDialog(indexx, menuname, selshrcode);
		myDialogbase.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 12) });

		imgView = getImgView();
		/*************insert contact**********/
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		
		if (selectedoperatorshortcd2.equalsIgnoreCase("Home Credit")||
				selectedoperatorshortcd2.equalsIgnoreCase("Bajaj Finance Limited")||
				selectedoperatorshortcd2.equalsIgnoreCase("Capital First Limited")){
			editText1.setHint("EMI Loan No");
		}else
			editText1.setHint("Account No");
		
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});
		
		TableRow tableRow3 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow3.removeAllViews();
				
		if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
			tableRow3.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tableRow3.addView(editText3);
			
		}
		
		
		TableRow tableRow33 = (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow33.addView(editText5);
		
		TableRow tableRow24 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);

		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 10) });
		editText6.setHint("Cust Mobile No");
		tableRow24.addView(editText6);
		
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 8) });
		editText2.setHint("Amount");
		tableRow2.addView(editText2);

		final Button textcustinfoutility = (Button) myDialogbase
				.findViewById(R.id.textcustinfoutility);
		if (custinfo.equalsIgnoreCase("fin")){
			
			textcustinfoutility.setVisibility(View.GONE);
		}else
		
			textcustinfoutility.setVisibility(View.VISIBLE);
		textcustinfoutility.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String accno = editText1.getText().toString().trim();
				if (accno.length() > 0) {
					String billfetchurl="";
					if (custinfo.equalsIgnoreCase("gas")) {						
						if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
							
							String billgrp = editText3.getText().toString().trim();
							if (billgrp.length() > 0){								
								billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
										.replaceAll("<srtyp>", "GB")
										.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
										.replaceAll("<accno>", encodeQueryParam(accno))
										.replaceAll("<op1>", encodeQueryParam(billgrp))
										.replaceAll("<op2>", "");
							}else{
								Toast.makeText(BaseActivityDMR.this,"Invalid Bill Group.",Toast.LENGTH_LONG).show();
								return;
							}						
						}else{
							
							billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
									.replaceAll("<srtyp>", "GB")
									.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
									.replaceAll("<accno>", encodeQueryParam(accno))
									.replaceAll("<op1>", "")
									.replaceAll("<op2>", "");
							
						}
						
					} else if (custinfo.equalsIgnoreCase("wat")) {
								
						billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "WB")
								.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeQueryParam(accno))
								.replaceAll("<op1>", "")
								.replaceAll("<op2>", "");
					} else if (custinfo.equalsIgnoreCase("bro")) {
							
							billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
									.replaceAll("<srtyp>", "BB")
									.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
									.replaceAll("<accno>", encodeQueryParam(accno))
									.replaceAll("<op1>", "")
									.replaceAll("<op2>", "");
					}else {

						Toast.makeText(BaseActivityDMR.this,"Customer Info not available for " +selectedoperatorshortcd2,Toast.LENGTH_LONG).show();
						return;
					}

					final String billfetchurlfinal = billfetchurl;
					final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();

					// Start lengthy operation in a background thread
					new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();
						
						public void run() {
							try {
								grpresp.what = 2;
								resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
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
							grpmessageHandler2.sendMessage(grpresp);
						}
						
						private final Handler grpmessageHandler2 = new Handler() {
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									progressDialog.dismiss();
									if (!resp.equalsIgnoreCase("")) {
										try {
											resp = "[" + resp + "]";
											JSONArray ja = new JSONArray(resp);
											JSONObject jo = null;
											for (int i = 0; i < ja.length(); i++) {
												jo = ja.getJSONObject(i);
												String tel1 = jo.getString("Message").trim().replace("<", "").replace(">", ",").trim();
												String fnlmsg = tel1.substring(0,tel1.length() - 1).trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";
												try {											
													String[] arr = fnlmsg.split(",");
													billamount = "" + arr[0].trim();
													if (billamount.contains(".")){
														billamount = billamount.substring(0, billamount.lastIndexOf(".")).trim();
													}

													billno = "" + arr[1].trim();
													billdate = "" + arr[2].trim();
													billduedate = "" + arr[3].trim();
													outstandingamount = "" + arr[4].trim();
													partialbill = "" + arr[5].trim();
													custname = "" + arr[6].trim();
													
												} catch (Exception e) {
												}

												final Dialog dialog = new Dialog(
														BaseActivityDMR.this);
												dialog.getWindow();
												// Remove title
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow()
														.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
																android.view.ViewGroup.LayoutParams.MATCH_PARENT);
												dialog.setCancelable(true);
												TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView) dialog.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView) dialog.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView) dialog.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView) dialog.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);
												textcustinfottl.setText("Customer Info");
												textdthoperator.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : " + custname);
												textdthstatus.setText("Bill No : "+ billno + "\nPatial Pay : "+ partialbill);
												textdthmonthrech.setText("Bill Amount : " + billamount);
												textdthbalance.setText("Bill Date : "+ billdate);
												textdthplan.setText("Due Date : " + billduedate);
												textdthnextrech.setText("Outstanding Amount : "+ outstandingamount);
												editText2.setText(""+ billamount);
												textdthcustclose.setOnClickListener(new OnClickListener() {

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
											Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
										}
									} else {
										Toast.makeText(BaseActivityDMR.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();
									}
									break;
								}
							}
						};
					}.start();
				} else {
					Toast.makeText(BaseActivityDMR.this, "Invalid Number.",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		
		myDialogbase.show();
	}
	
			
	private static String encodeQueryParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private Spinner getSpinnerCircle(final String[] values,Integer[] arrayimages) {
		commonSpinnercircled = new Spinner(this);
		commonSpinnercircled.setPrompt("Select Circle");
		CustomAdapter adapter =  new CustomAdapter(this,R.layout.spinner,values,arrayimages);
		commonSpinnercircled.setAdapter(adapter);
		return commonSpinnercircled;
	}
	
	protected void AboutusMethod() {		
		Dialog viewDialog222 = new Dialog(this);
		viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = inflater.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog222.show();
		
	}

	protected void bankMethod() {
		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater.inflate(R.layout.bankdetails, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);
	}

	
	protected void payReqMethod()
    {
    	final Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		viewDialog112.show();
		viewDialog112.setCancelable(true);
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
				try {
					String URL = new String(
							"http://topup.example/ReCharge/APIAndroid.aspx");
					String parameter = new String(
							"?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			
					parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<comm>","BNM");
			
					// the query carries the PIN, so only the base URL is logged
					System.out.println("url=="+URL);
					String dthnm = CustomHttpClient.executeHttpGet(URL + parameter+"&balance=DMR");
					System.out.println("dth=="+dthnm);
					String[] arr = dthnm.split("#");
			
					// each entry is "id,name"; the last piece after the final '#' is skipped
					for (int i = 0; i < arr.length - 1; i++) {
						String idd = arr[i].substring(0, arr[i].indexOf(","))
								.trim();
						String nmm = arr[i]
								.substring(arr[i].indexOf(",") + 1, arr[i].length())
								.trim();

						DthPayBean dpb = new DthPayBean();
						dpb.setDpid(idd);
						dpb.setDpname(nmm);
						fetched.add(dpb);
					}
			
				} catch (Exception e) {
					e.printStackTrace();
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

		DthPayAdapter adapter = new DthPayAdapter(this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		spinbanknam.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (listdp.size() > 0) {
					int poss =  spinprpaytype.getSelectedItemPosition();
					if(poss==0||poss==5) {
					
						String pbnm = listdp.get(arg2).getDpname().trim();
						
						// bank entries look like "Bank Name - AccountNo"
						if(pbnm.contains("-"))
						{
							String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
							String acc = pbnm.substring((pbnm.lastIndexOf("-")+1), pbnm.length()).trim();
							
							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);
							
						}
						else {
							
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}
					else {
						
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
					
				}
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		spinprpaytype.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				if(arg2==0||arg2==5) {
					
					if (listdp.size() > 0) {
						int poss =  spinbanknam.getSelectedItemPosition();
						String pbnm = listdp.get(poss).getDpname().trim();
						
						if(pbnm.contains("-"))
						{
							String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
							String acc = pbnm.substring((pbnm.lastIndexOf("-")+1), pbnm.length()).trim();
							
							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);
							
						}
						else  {
							
							edtprbank.setText("");
							edtpraccno.setText("");
						
						}
					}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				else
				{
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
			public void onClick(View v) {
				
				String bnk = edtprbank.getText().toString().trim();
				String acno = edtpraccno.getText().toString().trim();
				String ref = edtprutrref.getText().toString().trim();
				String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				
				String ptyp = spinprpaytype.getSelectedItem().toString().trim();
				
				if (amnt.length()<=0) {
					Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG)
							.show();
				}
				else if (Double.parseDouble(amnt)<=0) {
					Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG)
							.show();
				}
				else if (bnk.length()<=1) {
					Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG)
							.show();
				}
				else if (ref.length()<=1) {
					Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG)
							.show();
				}
				else if (acno.length()<=1) {
					Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG)
							.show();
				} else {
					
					if(rem.length()<=0)
					{
						rem="NA";
					}
					
					if (listdp.size() <= 0) {
						Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG)
								.show();
					} else {
						final int poss =  spinbanknam.getSelectedItemPosition();
						final String pbnm = listdp.get(poss).getDpname().trim();
						
						final String remak = rem;
						
						final ProgressDialog progressDialog = ProgressDialog.show(
								BaseActivityDMR.this, "Sending Request!!!",
								"Please Wait...");

						new Thread() {
							public void run() {
								
								Message grpresp = Message.obtain();
								grpresp.what = 2;

								String grptext;

								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
											1);
									nameValuePairs.add(new BasicNameValuePair("Mob",
											AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin",
											AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd",
											"PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount",
											amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank",
											pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank",
											bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",
											acno));
									nameValuePairs.add(new BasicNameValuePair("TID",
											ref));
									nameValuePairs.add(new BasicNameValuePair("PType",
											ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",
											remak));
									
									nameValuePairs.add(new BasicNameValuePair("source",
											"ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance",
											"DMR"));
									
									grptext = CustomHttpClient
											.executeHttpPost(
													"http://topup.example/ReCharge/APIAndroid.aspx",
													nameValuePairs);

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

							// created on the UI thread when the Thread object is constructed
							private Handler grpmessageHandler2 = new Handler() {

								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
									case 2:
										
										String res = grpmsg2.getData().getString(
												"text").trim();
										getInfoDialog(res);
										break;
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

	private void getSearchMobileDialog(int indexx, String menuname, String code) {
		myDialogbase = getMyDialog(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);
		
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		
		imgView = getImgView();
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	private void getPaymentDialogbase(String mob, int indexx, String menuname, String code) {
		myDialogbase = getMyDialog(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();

		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
		tableRow1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");

		tableRow2.addView(editText22);
		tableRow2.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

private Dialog getMyDialogHomepayDMR() {
		
		Dialog dialog = new Dialog(this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView textViewTitle = (TextView) dialog.findViewById(R.id.textViewtitle);

		textViewTitle.setText("Payment");
		
		textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);
		dialog.setCancelable(true);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setText("Transfer");

		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString(11, "TFR"), 11, "Payment Transfer");
				myDialogbase.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setText("Revert");
		
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString(12, "RET"), 12, "Payment Revert");
				myDialogbase.dismiss();
			}
		});
		
		return dialog;
	}

	private void getPaymentDialogDMR(String mob) {
		myDialogbase = getMyDialogHomepayDMR();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();

		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText11.setHint("Mobile No");
		editText11.setText(mob);
		
		tableRow1.addView(editText11);
		tableRow1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");

		tableRow2.addView(editText22);
		tableRow2.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	private void showChildList1(final EditText tredtmobile) {

		String URL33 = new String(
				"http://topup.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String(
				"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",
				AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
				AppUtils.RECHARGE_REQUEST_MOBILENO);
		// the query carries the PIN, so only the base URL is logged
		System.out.println(URL33);

		chldlist11.clear();
		try {
			doRequestChild(URL33 + parameter33+"&balance=DMR",tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

/*
 * Builds the dialogs behind a recharge and bill-payment screen: pick a phone number from the
 * device contacts or a fetched child list, then turn a menu selection and its typed fields into a
 * space-separated command string that is confirmed and sent. The input EditTexts are created on
 * demand by the getEditText methods and kept in fields, and getCommandString reads whichever of
 * them exist. getMyDialog's OK button calls getCommandString, which clears the first two inputs,
 * and then opens the confirm dialog, whose OK button passes the full command to doRequest. The PIN
 * in the command is masked whenever it is logged or shown.
 */

    /*Create Child List dialog*/
    private void doRequestChild(final String message, final EditText tredtmobile) throws Exception {
	/* Progress Dialog */
	final ProgressDialog pDialog = new ProgressDialog(BaseActivityDMR.this);
	// The progress dialog stays up until the handler has parsed the fetched response.
	pDialog.setMessage("Please Wait...");
	pDialog.show();
	/* Progress Dialog */

	/* Handler */
	new Thread() {
	    private String netres = "";

	    /**
	     * it is a sub handler to detect response status.
	     */
	    private Handler grpmessageHandler2 = new Handler() {
		// The Handler is built while the Thread object is constructed, so it binds to the looper
		// of the thread that called doRequestChild, and handleMessage runs there; the HTTP call
		// runs in run().
		@Override
		public void handleMessage(Message grpmsg2) {
		    super.handleMessage(grpmsg2);

		    switch (grpmsg2.what) {
			case 2:
			    chldlist11.clear();
			    try {
				String res = netres;
				System.out.println("res==" + res);
				// A null or empty reply leaves the list empty, which ends in the "Child not
				// available." dialog.
				if (res == null || res.equals("")) {

				} else if (res.contains("#")) {
				    chldlist11.clear();
				    String[] charr = res.split("#");
				    System.out.println("charr.length==" + charr.length);
				    // Entries are separated by '#' and the last split segment is never parsed; for
				    // "A,111,50#B,222#end" this adds A with balance 50 and B with balance "0" and
				    // skips "end".
				    for (int i = 0; i < (charr.length - 1); i++) {
					String[] charr22 = charr[i].split(",");
					// Three comma fields are name, phone and balance. Two fields get balance "0".
					// Any other count is skipped.
					if (charr22.length == 3) {
					    String nm = charr22[0].trim();
					    String ph = charr22[1].trim();
					    String bl = charr22[2].trim();
					    System.out.println(nm + "=" + ph);
					    ChildNameBean chb = new ChildNameBean();
					    chb.setName1(nm);
					    chb.setPhoneNo1(ph);
					    chb.setChbal(bl);
					    chldlist11.add(chb);
					} else if (charr22.length == 2) {
					    String nm = charr22[0].trim();
					    String ph = charr22[1].trim();
					    System.out.println(nm + "=" + ph);
					    ChildNameBean chb = new ChildNameBean();
					    chb.setName1(nm);
					    chb.setPhoneNo1(ph);
					    chb.setChbal("0");
					    chldlist11.add(chb);
					}
				    }
				}
			    } catch (Exception e) {
				// A failed parse still falls through, so the progress dialog is always
				// dismissed.
				e.printStackTrace();
			    }
			    pDialog.dismiss();
			    if (chldlist11.size() > 0) {
				final Dialog viewDialog1123 = new Dialog(BaseActivityDMR.this);
				viewDialog1123.getWindow();
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				viewDialog1123.setContentView(R.layout.contactsearchrecharge);
				viewDialog1123.getWindow()
					.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				ListView ListView01 = (ListView) viewDialog1123.findViewById(R.id.ListView01);
				EditText EditText01 = (EditText) viewDialog1123.findViewById(R.id.EditText01);
				// The list is passed twice, so the adapter has it both as its source and its
				// filtered view; tredtmobile and the dialog let the adapter fill the field and
				// close the dialog on a pick.
				final TansAdapter21 adapter22 = new TansAdapter21(BaseActivityDMR.this, chldlist11,
					chldlist11, tredtmobile, viewDialog1123);

				ListView01.setAdapter(adapter22);
				adapter22.notifyDataSetChanged();
				EditText01.addTextChangedListener(new TextWatcher() {

				    @Override
				    public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Typing in the search box narrows the child list through the adapter's
					// filter.
					adapter22.getFilter().filter(s);
				    }

				    @Override
				    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				    }

				    @Override
				    public void afterTextChanged(Editable s) {

				    }
				});
				viewDialog1123.show();

			    } else {
				getInfoDialog("Child not available.");
			    }
			    break;

			default:
			    break;
		    }
		}
	    };

	    public void run() {
		try {
		    // message is used as the URL for the GET request.
		    netres = CustomHttpClient.executeHttpGet(message);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// Loops for i = 0, 100, 200, so three 100 ms sleeps give a delay of about 300 ms before
		// the message is posted; an interrupt stops the waiting early.
		for (int i = 0; i < 300; i += 100) {
		    try {
			sleep(100);
		    } catch (InterruptedException e) {
			e.printStackTrace();
			break;
		    }
		}
		Message grpmsg2 = Message.obtain();
		grpmsg2.what = 2;// set task identifier
		String reference = "done";
		Bundle b = new Bundle();
		// bundle thread output
		b.putString("text", reference);
		grpmsg2.setData(b);
		// what = 2 is the only code handleMessage acts on; the "done" text in the bundle is never
		// read there.
		grpmessageHandler2.sendMessage(grpmsg2);
		// sent response
	    }
	}.start();
	/* Handler */
    }




    /* Start - This method reads Mobile Phone Book Enteries and shows in a Dialog */


    /**
     * Returns cnumber11 as it stands when the dialog opens, which is the number from an earlier
     * pick, because the new selection is only stored later by the click listener; the picked
     * digits go into editText11, so getEditText1 must have run first.
     */
    public String FetchFromContactBase1() {


	final Dialog viewDialog1123 = new Dialog(this);
	Window window = viewDialog1123.getWindow();
	window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
		WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	LayoutInflater inflater1123 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

	View dialogView1123 = inflater1123.inflate(R.layout.contactsearchrecharge, null);
	viewDialog1123.setContentView(dialogView1123);
	viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	viewDialog1123.show();
	EditText EditText01 = (EditText) dialogView1123.findViewById(R.id.EditText01);
	ListView listView1 = (ListView) dialogView1123.findViewById(R.id.ListView01);


	list11.clear();
	nameList11.clear();
	Cursor localCursor = getContentResolver().query(
		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
	// Each phone row gives one entry; a contact with several numbers appears once per number.
	while (localCursor.moveToNext()) {
	    String str1 = localCursor
		    .getString(localCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
	    String str2 = localCursor.getString(localCursor
		    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	    ContactBean localContactBean = new ContactBean();
	    localContactBean.setName(str1);
	    localContactBean.setPhoneNo(str2);
	    list11.add(localContactBean);
	    nameList11.add(str1 + '\n' + str2);
	}
	localCursor.close();
	if (nameList11 != null && nameList11.size() != 0)
	    Collections.sort(nameList11);
	adaptercont11 = new ArrayAdapter<String>(this, R.layout.contactrww, nameList11);
	listView1.setAdapter(adaptercont11);
	listView1.setTextFilterEnabled(true);
	listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView,
		    int paramAnonymousInt, long paramAnonymousLong) {
		// The clicked row's own text is read, not a list position, so the right number is taken
		// even while the filter hides rows.
		cnumber11 = ((TextView) paramAnonymousView).getText().toString();
		// Every entry was built with a '\n', so indexOf never returns -1 here; the substring keeps
		// the newline and the number.
		cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));
		fetchednumber11 = cnumber11;
		fetchednumber11 = fetchednumber11.trim();
		fetchednumber11 = SplRemoverInt(fetchednumber11);
		viewDialog1123.dismiss();
		// keep only the last 10 digits
		if (fetchednumber11.length() > 10) {
		    // Keeps the last 10 digits, so "+91 98765-43210" becomes "919876543210" and then
		    // "9876543210".
		    fetchednumber11 = fetchednumber11.substring(fetchednumber11.length() - 10);
		}
		System.out.println("Fetch number---- " + fetchednumber11);
		editText11.setText(fetchednumber11, BufferType.EDITABLE);
		// fetchednumber11 is cleared after use, while cnumber11 keeps the raw "\nnumber" text.
		fetchednumber11 = "";
	    }
	});
	EditText01.addTextChangedListener(new TextWatcher() {

	    public void afterTextChanged(Editable paramAnonymousEditable) {
	    }

	    public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1,
		    int paramAnonymousInt2, int paramAnonymousInt3) {
	    }

	    public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1,
		    int paramAnonymousInt2, int paramAnonymousInt3) {
		adaptercont11.getFilter().filter(paramAnonymousCharSequence);
	    }
	});

	return cnumber11;
    }

    /**
     * Strips every non-digit character, so "(022) 555-01" becomes "02255501" and an input with no
     * digits becomes "".
     */
    public String SplRemoverInt(String s) {
	s = s.replaceAll("[^\\d]", "");
	return s;
    }
    /* Stop - This method reads Mobile Phone Book Enteries and shows in a Dialog */


    private EditText getEditText1() {
	// Each call creates a new view and replaces the field, so later reads see only the latest
	// instance.
	editText11 = new EditText(this);
	editText11.setMaxLines(1);
	editText11.setTypeface(editText11.getTypeface(), Typeface.BOLD);
	editText11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
	return editText11;
    }

    private EditText getEditText2() {
	editText22 = new EditText(this);
	editText22.setMaxLines(1);
	editText22.setTypeface(editText22.getTypeface(), Typeface.BOLD);
	editText22.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
	return editText22;
    }

    private EditText getEditText3() {
	editText33 = new EditText(this);
	editText33.setMaxLines(1);
	editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	return editText33;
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



    private EditText getEditText4() {
	editText44 = new EditText(this);
	editText44.setMaxLines(1);
	editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	return editText44;
    }


    /**
     * Plain image views with the phone-book and child-list icons; no click handling is attached
     * here.
     */
    private ImageView getImgView() {
	imgView = new ImageView(this);
	imgView.setImageResource(R.drawable.phbook);
	return imgView;
    }

    private ImageView getImgViewchild() {
	imgViewchild = new ImageView(this);
	imgViewchild.setImageResource(R.drawable.childlist);
	return imgViewchild;
    }


    /**
     * Builds the dialog for the selected menu, showing the menu name and the selected provider.
     * 
     * @param indexx
     *            receives int, menu index selected by the user
     * @param menuname
     *            receives String, menu name selected by the user
     * @param code
     *            receives String, code used to build the command
     * @return the generated dialog
     */
    private Dialog getMyDialog(final int indexx, final String menuname, final String code) {
	// The buttons dismiss myDialogbase, not this local dialog, so the caller has to store the
	// returned dialog in myDialogbase before either button is tapped.
	final Dialog dialog = new Dialog(this);
	dialog.getWindow();
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.mydialog);
	dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
		WindowManager.LayoutParams.WRAP_CONTENT);

	TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
	text.setText(menuname);
	textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
	textViewProvider.setText(selectedoperatorname);
	// Not cancelable, so the dialog closes only through OK or Cancel.
	dialog.setCancelable(false);

	/* Setting Listener to Dialog's Buttons */
	Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
	buttonOK.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// getCommandString runs before the confirm dialog opens and clears editText11 and
		// editText22 as a side effect.
		createConfirmDialog(getCommandString(indexx, code), indexx, menuname);
		myDialogbase.dismiss();
	    }
	});

	Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
	buttonCancel.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		myDialogbase.dismiss();
	    }
	});
	return dialog;
    }


    /**
     * Reads every existing input, picks a template by menu index and always ends the command with
     * the request PIN; an index with no case returns "", although the log and reset still run.
     */
    String getCommandString(int indexx, String code) {
        String command = "";
        String value1 = "", value3 = "",
                value4 = "", value5 = "", value6 = "";

        if (editText11 != null) {
            value1 = editText11.getText().toString();
        }
        if (editText22 != null) {
            value2 = editText22.getText().toString();
        }
        if (editText33 != null) {
            value3 = editText33.getText().toString();
        }
        if (editText44 != null) {
            value4 = editText44.getText().toString();
        }
        if (editText5 != null) {
            value5 = editText5.getText().toString();
        }

        if (editText6 != null) {
            value6 = editText6.getText().toString();
        }

        Log.i("getCommandString()", "Selected Menu :: " + indexx);

        switch (indexx) {


            case 6:
            case 7:
            case 10:

                // Menus 6, 7 and 10 send only the code and PIN, so no typed value is used.
                command = code + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 11:
            case 12:
                command = code + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 8:
                command = code + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 3:
                String opp = code;
                // code "X", value1 "123", value2 "500" gives "BP X 123-NA-NA-NA-NA 500" followed
                // by the PIN.
                command = "BP " + opp + " " + value1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 20:
                String opp4 = code;
                // A code containing "Special" has that word removed and is sent with EXS; any
                // other code is sent with EXR.
                if (opp4.contains("Special")) {
                    opp4 = opp4.replace("Special", "").trim();

                    command = "EXS " + opp4 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "EXR " + opp4 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;
            case 21:
                String opp21 = code;
                command = "EXD " + opp21 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 200:
                System.out.println("GPRS menu selection--- electricity");

                // Electricity bills: the second to fifth hyphen-separated slots of the account
                // part vary by operator short code, and "NA" fills a slot that operator does not
                // use.
                if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
                    // Only this branch reads the circle spinner, so commonSpinnercircled must
                    // exist and have a selection for it.
                    String selectedCirclenm = commonSpinnercircled.getSelectedItem().toString();
                    // Spaces in value5 become underscores because spaces separate the command's
                    // fields.
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + selectedCirclenm + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")) {
                    // value6 is placed twice, in the second slot and in the last one.
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value6 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;

            case 201:
                System.out.println("GPRS menu selection--- gas");
                if (selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")) {
                    command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;

            case 202:
                System.out.println("GPRS menu selection--- emi");
                String opp2 = code;
                // Unlike 200, 201, 203 and 204, this case uses the passed code as the operator,
                // not selectedoperatorshortcd.
                command = "BP " + opp2 + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 203:

                command = "WB " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 204:

                command = "BB " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;
        }

        // the PIN is masked before logging
        Log.i("command", ":" + command.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));

        // Only the first two inputs are cleared, and only after their values have been read into
        // the command.
        reset();
        return command;
    }

    private void reset() {

        if (editText11 != null) {
            editText11.setText("");
        }
        if (editText22 != null) {
            editText22.setText("");
        }

    }

    private void createConfirmDialog(String message, int indexx, String menuname) {


        /* Initializing Confirm Dialog */

        final Dialog dialog2 = new Dialog(this);
        dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.customdialog);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView texttitle = (TextView) dialog2.findViewById(R.id.textViewtitle1);
        texttitle.setText(menuname);


        String maskedPw = "";

        // The mask is one '*' per PIN character, so the masked text is as long as the real PIN.
        for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++) {
            maskedPw = maskedPw + "*";

        }

        // the PIN is shown masked, the request is sent with the real one
        String msg = message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);
        TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
        textmsg.setText(msg);
        dialog2.setCancelable(true);
        final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
        final String finalMessage = message;
        final int finalIndexx = indexx;
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hiding OK before sending stops a second tap from sending the same request
                    // again.
                    buttonOK.setVisibility(View.INVISIBLE);
                    // The unmasked command is sent to the number in
                    // AppUtils.RECHARGE_REQUEST_MOBILENO with the menu index.
                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, finalMessage, finalIndexx);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();

                }
                // The dialog closes whether the send succeeded or threw.
                dialog2.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        dialog2.show();

        /* Initializing Confirm Dialog */

    }

	
	
	
	private void doRequest(final String mobileNumber,final String message,final int indexx) throws Exception
	{
		Log.i("doRequest", "Message Format :: "+message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		Log.i("doRequest", "mobile number :: "+mobileNumber);
		
		SharedPreferences spregistration = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
		String uttt = spregistration.getString("ut_type","Unknown");
		System.out.println("uttt=="+uttt);
		
			Log.i("doRequest", "Mode :: GPRS");
			// Show Loading Dialog
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();
	
			Thread grpNotificationRequest = new Thread()
			{
				// Create Handler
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
								if(indexx==8 || indexx==10)
								{
									List<TranslistBean> translist = new ArrayList<TranslistBean>();
									TranslistBean trbn;
									List<String> detaillist = new ArrayList<String>(); 
									
									List<String> rechidlist = new ArrayList<String>();
									
									if(res!=null && res.indexOf("<br>")>=0)
									{
										
										String trnxArr[] = res.split("<br>");
										translist.clear();
										for (int i = 0; i < trnxArr.length-1; i++) 
										{
											trnxArr[i] = trnxArr[i].replaceAll("<br>", "");
											trnxArr[i] = trnxArr[i].replaceAll(",", "");
											
											StringBuilder sb=new StringBuilder();
											sb.append("( "+(i+1)+" )"+"\n");
											
											String txnItemsArr[] = trnxArr[i].split("\\*");
											
											if(txnItemsArr.length>0)
											{ 
												trbn = new TranslistBean();
												
												String st = txnItemsArr[0].substring(txnItemsArr[0].indexOf(":")+1, txnItemsArr[0].length()).toString().toUpperCase().trim();
												
												trbn.setRr1(st+" - "+
														txnItemsArr[5].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[8].trim());
												
												sb.append("Status : "+st);
												sb.append("\nTxn ID : "+txnItemsArr[1].trim());
												sb.append("\nMobile : "+txnItemsArr[2].trim());
												sb.append("\nOperator : "+txnItemsArr[3].trim().toUpperCase());
												sb.append("\nOpening Bal : "+txnItemsArr[4].trim());
												sb.append("\nAmount : "+txnItemsArr[5].trim());
												sb.append("\nClosing Bal : "+txnItemsArr[6].trim());
												sb.append("\nCommission : "+txnItemsArr[7].trim());
												sb.append("\nDate-Time:"+txnItemsArr[8].trim());
																										
												rechidlist.add(txnItemsArr[1]);
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
										}
									}
									getTransactionInfoDialog(translist,rechidlist,detaillist);

								}
								else if(indexx==6 || indexx==7)
								{
									TranslistBean trbn;
									List<TranslistBean> translist = new ArrayList<TranslistBean>();
									List<String> detaillist = new ArrayList<String>();
									
									if(res!=null && res.indexOf("<br>")>=0)
									{
										translist.clear();
										String trnxArr[] = res.split("<br>");
									
										for (int i = 0; i < trnxArr.length-1; i++) 
										{
											StringBuilder sb=new StringBuilder();
											sb.append("( "+(i+1)+" )"+"\n");
											
											String txnItemsArr[] = trnxArr[i].split("\\*");
											if(txnItemsArr.length==7)
											{
												trbn = new TranslistBean();
												
												trbn.setRr1(txnItemsArr[0].trim()+" - "+
														txnItemsArr[1].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[5].trim());
												
												sb.append("Amount : "+txnItemsArr[0].trim());
												sb.append("\nCurrent Amt : "+txnItemsArr[1].trim());
												sb.append("\nTxn Type : "+txnItemsArr[2].trim());
												sb.append("\nUserName : "+txnItemsArr[3].trim());
												sb.append("\nPaymentType : "+txnItemsArr[4].trim());
												sb.append("\nDate-Time:"+txnItemsArr[5].trim());
												sb.append("\nRemark : "+txnItemsArr[6].trim());
												
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
											else if(txnItemsArr.length>0)
											{
												trbn = new TranslistBean();
												
												trbn.setRr1(txnItemsArr[0].trim()+" - "+
														txnItemsArr[1].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[5].trim());
												sb.append("Amount : "+txnItemsArr[0].trim());
												sb.append("\nCurrent Amt : "+txnItemsArr[1].trim());
												sb.append("\nTxn Type : "+txnItemsArr[2].trim());
												sb.append("\nUserName : "+txnItemsArr[3].trim());
												sb.append("\nPaymentType : "+txnItemsArr[4].trim());
												sb.append("\nDate-Time:"+txnItemsArr[5].trim());
												sb.append("\nRemark : ");
												
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
										}
									}
									getCrdDbtInfoDialog(translist,detaillist);
								}
								else				
								{
									System.out.println("If-----> fos dialog"+res);
									getInfoDialog(res);	
								}									
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
							break;

						default:
							break;
						}
					}
				};

				public void run() 
				{
					
					try
					{
						String URL = new String( "http://topup-service.example/ReCharge/APIs.aspx?");
						String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
						parameter = parameter.replaceAll("<message>", URLEncoder.encode(message));
						parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
						// these request types are sent without the DMR balance flag
						if(indexx!=3 && indexx!=20 && indexx!=21 && indexx!=200
								&& indexx!=201 && indexx!=202 && indexx!=203 && indexx!=204)
						{
							parameter = parameter+"&balance=DMR";
							System.out.println("urldmrrrrrrr="+URL);
							res = CustomHttpClient.executeHttpGet(URL+parameter);
						}else{
							System.out.println("urldmrrrrrrr="+URL);
							res = CustomHttpClient.executeHttpGet(URL+parameter);
						}
						System.out.println("dmrresp=="+res);
					}
					catch(Exception e)
					{
						res = "";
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
				String res = "";
			};
			grpNotificationRequest.start();

	}
	
	
	
	
	
	private void getInfoDialog(String message)
	{
		final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle1);
		txttitle.setText ("Bill Payment Info");
		
		final TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		
		textmsg.setMovementMethod(new ScrollingMovementMethod());		
		dialog2.setCancelable (false);
		
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	
	private void getCrdDbtInfoDialog(List<TranslistBean> translst,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle111);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);							
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText ("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
										
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();								
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	
	private void getCrdDbtInfoDialogFos(List<TranslistBean> translst,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialogfos);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle111);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);							
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
					
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();								
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	private void getTransactionInfoDialog(List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle123);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(context11, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String s = rchgid.get(arg2);
				final String transdetials = detaillist.get(arg2);				
				
				
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText ("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
										
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
							dialog2.dismiss();
							
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}	
	private void initialization()
	{
		btnMenuLine = (Button)findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button)findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout)findViewById(R.id.linearContentLayout);
		listview = (ListView)findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout)findViewById(R.id.linlaybackgroundimg);
		
		
	}

	private void displayMessage(int pos)
	{
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle,
				Toast.LENGTH_LONG).show();
	}

	private void navigateScreen(Class objClass, String flag)
	{
		finish();
		Intent intent = new Intent(BaseActivityDMR.this, objClass);
		if(flag!=null)
			intent.putExtra("from",flag);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean flag=false;
		
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			finish();
			Intent inte = new Intent(BaseActivityDMR.this, HomeScreenActivityDMR.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			
			flag = true;
			
		} 
		else if ((keyCode == KeyEvent.KEYCODE_HOME)) {	
		
			finish();
			moveTaskToBack(true);			
			flag = true;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
			
		}
		return flag; 
	}

/*
 * Supplies the list adapters this activity uses to show children, recharge plans, offers, contacts
 * and transactions, mostly inside dialogs. Each adapter inflates a row layout once, caches its
 * views in a holder stored as the row's tag, and binds one bean per position on every getView
 * call. Tapping a child row dismisses its dialog and either writes the number, cut to its last ten
 * characters, into a given EditText or passes it to getPaymentDialogDMR. Tapping a plan or offer
 * amount dismisses its dialog and writes the amount into the activity's editText2. Three adapters
 * offer a name filter that swaps the displayed list for a subset of a full list kept beside it.
 */

/*
 * The adapters are inner, non-static classes, so they can only be created with an instance of this
 * activity, and they reach its editText2 field and getPaymentDialogDMR directly.
 */

    /**
     * Lists children from translst11 and, on a tap, puts the chosen number into edtmobch and
     * closes dlgch. items22 is the unfiltered source the filter searches, while translst11 is what
     * is currently shown and is replaced by each filter result.
     */
    public class TansAdapter21 extends BaseAdapter {
        private Context           context;
        private LayoutInflater          inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean>    items22;
        private EditText        edtmobch;
        private Dialog          dlgch;
        private Filter fRecords;

        /**
         * Keeps references to both lists rather than copies, so changes the caller makes to them
         * appear here after notifyDataSetChanged; the inflater is fetched once and reused by every
         * getView.
         */
        public TansAdapter21(Context homeScreenActivity,
                List<ChildNameBean> translst,
                List<ChildNameBean> chldlist11, EditText tredtmobile, Dialog dialog2) {
            context = homeScreenActivity;
            this.translst11 = translst;
            this.items22 = chldlist11;
            edtmobch = tredtmobile;
            dlgch = dialog2;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        /**
         * Counts the displayed list, which after filtering can be shorter than items22 or empty.
         */
        public int getCount() {
            return translst11.size();
        }

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            // Inflates only when the list passes no recycled row; a recycled row already carries
            // its ViewHolder as its tag, so findViewById runs once per row view rather than once
            // per bind.
            if (convertView == null) {
                vi= inflater. inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi.findViewById(R.id.textname);
                holder.row22 = (TextView) vi.findViewById(R.id.textphone);
                holder.row33 = (TextView) vi.findViewById(R.id.textbal);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            // Every field and the click listener are set again on each bind, otherwise a recycled
            // row would keep the data or action of its previous position.
            final ChildNameBean rm = translst11.get(position);

            // Concatenating with an empty string turns a null value into the text "null" instead
            // of throwing.
            holder.row11.setText(""+rm.getName1());
            holder.row22.setText(""+rm.getPhoneNo1());
            holder.row33.setText(""+rm.getChbal());


            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The number is not trimmed here, so leading or trailing spaces count toward
                    // the length and can remain in the text that is written.
                    String mobileno =rm.getPhoneNo1();

                    // keep only the last 10 digits of the number
                    if (mobileno.length()> 10)
                    {
                        // For example, a 12-character "911234567890" takes substring(2) and leaves
                        // "1234567890"; a number of 10 characters or fewer is passed through
                        // unchanged.
                        mobileno = mobileno.substring(mobileno.length() - 10);
                    }

                    final String fnlmob = mobileno;
                    // The dialog is closed before the field is filled; rm is captured as a final
                    // local, so the listener acts on the item bound at this position even after
                    // the holder is rebound.
                    dlgch.dismiss();
                    edtmobch.setText(""+fnlmob);
                }
            });

            return vi;
        }

        /**
         * Creates the filter lazily on first use and returns the same instance afterwards.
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> fRecords = new ArrayList<>();

                    for (ChildNameBean s : items22) {
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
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

        /**
         * Holds the row's views so a recycled row can be rebound without looking them up again.
         */
        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;

        }

    }

    /**
     * Shows the same child rows as TansAdapter21, but a tap moves on to the payment step through
     * getPaymentDialogDMR instead of filling a field; translst22 is the full list that filtering
     * searches.
     */
    public class TansAdapter2DMR1 extends BaseAdapter {
        private Filter fRecords;
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;

        public TansAdapter2DMR1(Context homeScreenActivity,
                                List<ChildNameBean> translst, List<ChildNameBean> chldlist, Dialog dialog2) {
            context = homeScreenActivity;
            this.translst11 = translst;
            this.translst22 = chldlist;
            childDialog = dialog2;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public int getCount() {
            return translst11.size();
        }

        /** returns the item at a position */
        public Object getItem(int position) {
            return translst11.get(position);
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi.findViewById(R.id.textname);
                holder.row22 = (TextView) vi.findViewById(R.id.textphone);
                holder.row33 = (TextView) vi.findViewById(R.id.textbal);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText(""+rm.getName1());
            holder.row22.setText(""+rm.getPhoneNo1());
            holder.row33.setText(""+rm.getChbal());


            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Trimmed before the length check, so only the non-blank characters count
                    // toward the last ten kept.
                    String mobn =rm.getPhoneNo1().trim();
                    // keep only the last 10 digits of the number
                    if (mobn.length()> 10)
                    {
                        mobn = mobn.substring(mobn.length() - 10);
                    }
                    final String fnlmob = mobn;
                    // The child dialog is closed first, then the payment step receives the
                    // shortened number.
                    childDialog.dismiss();
                    getPaymentDialogDMR(fnlmob);

                }
            });

            return vi;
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> fRecords = new ArrayList<>();

                    // Searches the full list rather than the displayed one, so narrowing and then
                    // widening a query still finds items that an earlier filter hid.
                    for (ChildNameBean s : translst22) {
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // As in TansAdapter21, the result always replaces the displayed list, even when it
                // is empty.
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

        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;

        }

    }

    /**
     * Shows plan rows with amount, description, validity and update date; it has no filter, so the
     * whole list is always shown.
     */
    public class TansAdapterPlan extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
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

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.simpleplanrow, parent, false);
                holder = new ViewHolder();

                holder.textrs = (TextView) vi.findViewById(R.id.textrs);
                holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) vi.findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            final ModelPlanSub mlt = detaillist2.get(position);

            holder.textrs.setText(""+mlt.getRs());
            holder.textdesc.setText(""+mlt.getDesc());
            // The "Validity : " and "Updated On : " labels are added here on every bind, ahead of
            // the bean's values.
            holder.textvalidity.setText("Validity : "+mlt.getValidity());
            holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());

            // Only the amount view reacts to taps, not the whole row.
            holder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // A failure while dismissing is swallowed so that the amount is still written
                    // into editText2.
                    try
                    {
                        tofrom.dismiss();
                    }
                    catch (Exception e)
                    {
                    }
                    // The amount is trimmed before it is written; a null getRs would throw here
                    // and nothing would be written.
                    String   rss    =  mlt.getRs().trim();
                    editText2.setText(""+rss);
                }
            });

            return vi;
        }

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }

    }

    /**
     * Follows the same pattern as TansAdapterPlan for offer rows, showing only amount and
     * description, with a tap on the amount closing the dialog and filling editText2.
     */
    public class TansAdapteroffh extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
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

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.rofferrow, parent, false);
                holder = new ViewHolder();

                holder.textrs = (TextView) vi.findViewById(R.id.textrs);
                holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            final ModelClassRoffer mlt = detaillist2.get(position);

            holder.textrs.setText(""+mlt.getRs());
            holder.textdesc.setText(""+mlt.getDesc());

            holder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try
                    {
                        // Errors from dismiss are ignored so that the write below still happens.
                        tofrom.dismiss();
                    }
                    catch (Exception e)
                    {
                    }
                    String   rss    =  mlt.getRs().trim();
                    editText2.setText(""+rss);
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
     * Lists contacts, each with a checkbox. The checked state lives in each ContactBean rather
     * than in the row view, so it survives scrolling and filtering. listcont is what is displayed
     * and listcont2 is what the filter searches.
     */
    public class AdapterBase extends BaseAdapter {
        private Activity activity;
        private List<ContactBean> listcont, listcont2;
        private LayoutInflater inflater = null;
        private Filter fRecords;

        /**
         * Both list fields start as the same listCont22 object, so until a filter runs the
         * displayed and the searched lists are one list.
         */
        public AdapterBase(Activity demoActivity, List<ContactBean> listCont22, List<ContactBean> listCont223) {
            activity = demoActivity;
            listcont = listCont22;
            listcont2 = listCont22;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return listcont.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            DataHolder holder;

            if (convertView == null) {

                vi = inflater.inflate(R.layout.contactrow, null);
                holder = new DataHolder();

                holder.textcontname = (TextView) vi.findViewById(R.id.textcontname);
                holder.textcontph = (TextView) vi.findViewById(R.id.textcontph);
                holder.checkBoxcont=(CheckBox) vi.findViewById(R.id.checkBoxcont);

                vi.setTag(holder);
            } else {

                holder = (DataHolder) vi.getTag();
            }

            final ContactBean data12 = listcont.get(position);

            holder.textcontname.setText("" + data12.getName());
            holder.textcontph.setText("" + data12.getPhoneNo());
            // detach the old listener so a recycled row does not change another contact
            holder.checkBoxcont.setOnCheckedChangeListener(null);

            // Set before the new listener is attached, so restoring the saved state fires no
            // callback and writes nothing back to the bean.
            holder.checkBoxcont.setChecked(data12.isCheck());
            holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the choice in the bean this row was bound to; position is used only
                    // in the log line.
                    data12.setCheck(isChecked);
                    System.out.println("pos=" + position + "--" + data12.getName());
                }
            });

            return vi;
        }

        /**
         * Built lazily on first call and reused afterwards.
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ContactBean> fRecords = new ArrayList<>();

                    // Matches getName case-insensitively over listcont2; a null name would throw.
                    // Because an empty query returns listcont2 itself, clearing the search shows
                    // every contact again with its checks intact.
                    for (ContactBean s : listcont2) {
                        if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    List<ContactBean> fRecords = listcont2;
                    results.values = fRecords;
                    results.count = fRecords.size();

                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Either way the result becomes the displayed list and the view redraws, so no
                // match leaves an empty list.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }

        public class DataHolder {
            TextView textcontname, textcontph;
            CheckBox checkBoxcont;
        }

    }

    /**
     * Shows transaction rows as two text columns taken from each TranslistBean; it has no click
     * handling and no filter.
     */
    public class TansAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<TranslistBean> translst11;
        /**
         * Reassigned at the start of every getView before it is read, so it only refers to the row
         * currently being bound.
         */
        private ViewHolder holder;

        public  TansAdapter(Context homeScreenActivity,
                            List<TranslistBean> translst) {
            context = homeScreenActivity;
            this.translst11 = translst;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public int getCount() {
            return translst11.size();
        }

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            // Inflates a new row only when none is recycled; otherwise the cached holder is read
            // back from the view's tag.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.translist, parent, false);
                holder = new ViewHolder();

                holder.row00 = (TextView) vi.findViewById(R.id.txtrow1);
                holder.row11 = (TextView) vi.findViewById(R.id.txtrow2);


                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            TranslistBean tsb = translst11.get(position);


            // Both values are concatenated with an empty string, so a null field shows as the text
            // "null" rather than throwing.
            holder.row00.setText(""+tsb.getRr1());
            holder.row11.setText(""+tsb.getRr2());

            return vi;
        }

        public class ViewHolder {
            public TextView row00;
            public TextView row11;

        }
    }
}
