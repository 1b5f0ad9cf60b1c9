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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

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
		 protected LinearLayout linearContentLayout;
		private SharedPreferences sharedPrefs;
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
		private Dialog viewDialogr,viewDialogrHomebb,dialogBookFormbb;
		private AdapterBase adapter12345,adapter123;
ListView listview;
private ListView listViewcontact;

		private EditText editText1;
		private EditText editText2;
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
    	private List<ContactBean> list11 = new ArrayList<ContactBean>();
    	private List<String> nameList11 = new ArrayList<String>();
    	String fetchednumber11="";
    	String cnumber11="";

         /*DTH BOOKING FIELDS DECLARATION*/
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
         private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
         /***********************************************************************************/

         /******************* RETAILER GPRS Menu Operation Arrays ************************************* */

          private final Integer[] retailerGPRSmenuImagesbb=new Integer[]{R.drawable.home,R.drawable.expmobile,R.drawable.expdth,R.drawable.postpaid,R.drawable.utility,R.drawable.dthbook,
	 				R.drawable.dmt,R.drawable.lasttentransaction,
	 				R.drawable.crdlist,R.drawable.dblist,R.drawable.xpbazaarlogo,
	 				R.drawable.xpcredit,R.drawable.myprofile,R.drawable.ic_logot,
	 			    R.drawable.ic_grid_exit};
	  /**
	   * Retailer menu labels; 15 entries that match the 15 drawables above by position, e.g. index
	   * 6 pairs the dmt icon with the money transfer label.
	   */
	  private final String[] retailerGPRSmenuNamebb=new String[]{"Home","Express Recharge","Express DTH","Postpaid Bills","Utility Bills",
                                                  "DTH Booking","Money Transfer","Last10 Transaction","Credit List",
                                                  "Debit List","XP BAZAAR","XP CREDIT","KYC Update","Logout","Exit"};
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
		   private final String[] otherGPRSmenuNamebb=new String[]{"Home","Money Transfer","Dealer List","Payment Transfer",
		                                                                  "Payment Revert","Credit List","Debit List",
		                                                    		"Last10 Transaction","Recharge Status","Payment Request",
		                                                    		"KYC Update","Logout","Exit"};
          /************************************************************************************/

		   /*************************** FOR FOS TYPE OF USER WE NEED TO SHOW THESE BELOW MENU*******************************************/

		    private final String[] defaultFOSGPRSbb=new String[]{"Home","Money Transfer","Payment Transfer","Payment Revert","FOS Statements",
		  		                                    "KYC Update","Logout","Exit"};
		  /**
		   * Icons for the FOS menu, matched by position with the 8 labels in defaultFOSGPRSbb;
		   * index 4 pairs ic_fos_stmnt with the statements entry.
		   */
		  private final Integer[] mThumbIdsFOSbb = new Integer[]{R.drawable.home,R.drawable.dmt,R.drawable.paymenttransferdmr,R.drawable.paymentrevartdmr,
		        R.drawable.ic_fos_stmnt,R.drawable.myprofile,R.drawable.ic_logot,
	 			    R.drawable.ic_grid_exit
		  		};
		   /***********************************************************************************************************************/

		   /*	Array For Normal Retailer Other and FOS User Menu*/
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
		  	    private Context context11;
		   	    private Spinner commonSpinnercircled;
		    	/**
		    	 * selectedoperatorname starts as an empty string, but selectedoperatorshortcd has
		    	 * no initializer and is null until a selection sets it; compare against it with
		    	 * that in mind.
		    	 */
		    	private String selectedoperatorname="",selectedoperatorshortcd;
		    	private CheckBox checkBoxall;
		    	/**
		    	 * Both strings start empty, so string calls on them before they are read from
		    	 * preferences do not throw.
		    	 */
		    	private String prefUserName="",prefMob="";
		        private Dialog myDialogbase;
		        /**
		         * Unlike menuItems above, these two operator arrays have no initializer and are
		         * null until assigned.
		         */
		        private String[] menuItemsoperator;
	     		private Integer[] mThumbIdsfinaloperator;
                private ImageView imgView;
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
        private final String[] expmobileProviderArraybb=new String[]{"Vodafone","Idea","Airtel","Docomo","DocomoSpecial","BSNL","BSNLSpecial","TataIndicom","RelianceJio","MTNL"};
        private final String[] expmobileProviderArrayrofferb=new String[]{"Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","BSNL","BSNL","","",""};
        private final String[] expmobileProviderArrayplanb=new String[]{"Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","Bsnl","Bsnl","Tata Indicom","Jio","MTNL"};
        private final Integer[] expmobileProviderArrayImagesbb=new Integer[]{R.drawable.vodafon_rgh,R.drawable.idea_logo,R.drawable.airtel_rgh,R.drawable.tatadocomo_rgh,R.drawable.tatadocomo_rgh,
		 				                   R.drawable.bsnl_rgh,R.drawable.tataindicom_logo,R.drawable.rel_jio,R.drawable.mtnl_logo};
		 private final String[] expdthProvidersbb = new String[]{"AirtelDTH","DishTV","RelianceBigTv","SunDirect","TataSky","VideoconD2H"};
		 private final String[] expdthProvidersinfob = new String[]{"Airteldth","Dishtv","","Sundirect","TataSky","Videocon"};
		 private final Integer[] expdthProvidersImagesbb = new Integer[]{R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.bigtv_dth,R.drawable.sun_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};

		 /*******************************************************************************************/

		   /* LOAN PROVIDER NAME, SHORT CODE AND THEIR RESPECT LOGO*/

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
		 	private final Integer[] waterProvidersImageshhbb=new Integer[]{R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,R.drawable.uttjal,R.drawable.uttjal,
		 		                                             R.drawable.djb,R.drawable.djb,R.drawable.mcg,R.drawable.mcg};
		 /***************************************************************************************************************/

		 /* BROADBAND BILLS OF STATE OF INDIA OPERATOR with their NAME AND LOGO is defined here */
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
     protected int pYear;


}
