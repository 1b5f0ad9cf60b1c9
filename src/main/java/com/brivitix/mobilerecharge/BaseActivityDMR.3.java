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
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Sets up the operator grid and entry dialogs for DTH and postpaid bill payments,
 * and fetches customer info for DTH accounts.
 */
public class BaseActivityDMR extends Activity{
    /**
     * The entry fields and contact icon of the current entry dialog. They are reassigned each time
     * getExpDialogHomeDMRbbdth builds a dialog, and the info button's listener reads editText1
     * through this field, so it sees the most recently built one.
     */
    private EditText editText1;
    private EditText editText2;
    private ImageView imgView;
    /**
     * The entry dialog obtained from getMyDialog; the next field holds the full-screen operator
     * grid dialog, which is replaced on every call to either grid method.
     */
    private Dialog myDialogbase;
    private Dialog viewDialogrHomebb;
    /**
     * The labels shown in the current grid. onItemClick indexes this with the tapped position, so
     * it must stay in step with the parallel operator arrays below.
     */
    private String[] menuItemsoperator;
    private String selectedoperatorname="";
    private String selectedoperatorshortcd;
    private Integer[] mThumbIdsfinaloperator;

    /**
     * Ten mobile operator codes. Entry i here and entry i in the two arrays below describe the
     * same operator, so all three must keep the same length and order; for example, position 3
     * gives "Docomo", "Tata Docomo" and "Tata Docomo".
     */
    private final String expmobileProviderArraybb[] = {"Vodafone","Idea","Airtel","Docomo","DocomoSpecial","BSNL","BSNLSpecial","TataIndicom","RelianceJio","MTNL"};
	private final String expmobileProviderArrayrofferb[] = { "Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","BSNL","BSNL" ,"", "", ""};
    private final String expmobileProviderArrayplanb[] = { "Vodafone","Idea","Airtel","Tata Docomo","Tata Docomo","Bsnl","Bsnl" ,"Tata Indicom","Jio","MTNL"};


    /**
     * Six DTH operators, parallel by index with expdthProvidersinfob and expdthProvidersImagesbb,
     * so the three arrays must stay the same length and order.
     */
    private final String expdthProvidersbb[] = { "AirtelDTH","DishTV","RelianceBigTv","SunDirect","TataSky","VideoconD2H"};
    /**
     * The lookup codes that are sent to the customer-info service and matched in the text watcher.
     * An empty entry, such as position 2 next to "RelianceBigTv", hides both the auto-check box
     * and the manual info button for that operator.
     */
    private final String expdthProvidersinfob[] = { "Airteldth","Dishtv","","Sundirect","TataSky","Videocon"};
    private final Integer[] expdthProvidersImagesbb = { 
            R.drawable.airtel_dth,
            R.drawable.dishtv_dth,
            R.drawable.bigtv_dth,
            R.drawable.sun_dth,
            R.drawable.tatasky_dth,
            R.drawable.videocon_dth,
    };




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
}
