/*
 * Shows the signed-in user's debit report. onCreate copies the stored username and PIN into
 * AppUtils, picks one of two request URLs by the server_pref setting and passes it to doRequest.
 * doRequest fetches the reply on a worker thread behind a progress dialog and hands the raw text
 * to a Handler on the main thread. The Handler parses the JSON, builds one text block and one
 * invoice URL per record, and binds both lists to the ListView through Debitadapter. The back key
 * returns to one of two home screens, chosen by the same server_pref value.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DebitReportsActivity  extends Activity {

	/**
	 * The Activity itself, used as the Context for preferences, dialogs, toasts and the adapter.
	 */
	private Context contfrgcrdr;
	private TextView txtHeader;
	
	/**
	 * Gets a new Debitadapter each time a reply is handled, so a failed or empty reply clears rows
	 * shown before.
	 */
	private ListView ListViewcrdr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debit_statement);
		contfrgcrdr=this;
		// On SDK levels above 9 this sets a thread policy that allows every operation, so
		// StrictMode does not flag disk or network calls made on the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
		     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		     StrictMode.setThreadPolicy(policy);
		     }
		
		ListViewcrdr = (ListView) findViewById(R.id.ListViewCrDr);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrgcrdr);
		// Both values default to an empty string when nothing is stored, and the placeholders
		// below are then replaced with empty text.
		AppUtils.RECHARGE_REQUEST_MOBILENO=sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN=sharedPrefsdd.getString("pin", "");
		
		// server_pref defaults to 1. Only the value 2 selects the wallet header and the
		// Balance=DMR query, and every other value takes the plain branch.
		final int serverpos = sharedPrefsdd.getInt("server_pref", 1);
		if (serverpos == 2) {
			txtHeader.setText("Debit Report (XP Wallet)");
		}
		else{
		txtHeader.setText("Debit Report");
		}
		
	    if (serverpos == 2)
        {
String parameter = new String("http://topup-api.example/ReCharge/AndroidApi.asmx/MydownLinePayment?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR");
			
			// replaceAll reads its second argument as replacement syntax, so a '$' or a backslash
			// in the stored PIN or number is not inserted literally and can throw.
			parameter=parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			
			parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			// Only the setup inside doRequest can throw here. Failures of the HTTP call happen on
			// the worker thread and reach the Handler as the failed flag instead.
			try {
				doRequest(parameter);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(contfrgcrdr, "Error in sending request.", Toast.LENGTH_LONG).show();
			}

        }
        else{
			// Same request as the wallet branch, but without the Balance parameter.
			String parameter = new String("http://topup-api.example/ReCharge/AndroidApi.asmx/MydownLinePayment?MobileNo=<mobile_number>&PinNo=<pinnumber>");
			
			parameter=parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			
			parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			try {
				doRequest(parameter);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(contfrgcrdr, "Error in sending request.", Toast.LENGTH_LONG).show();
			}
        }
	}
	
	/**
	 * Shows msg in an untitled dialog headed "Info", with a scrollable message. OK and Cancel both
	 * only dismiss it.
	 */
	private void getInfoDialog22(String msg) {
  		final Dialog dialog2 = new Dialog(contfrgcrdr);
  		dialog2.getWindow();
  		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
  		dialog2.setContentView(R.layout.customdialog);
  		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
  		// width.
  		dialog2.getWindow().setLayout(-1,  -2);
  		TextView textheading = (TextView) dialog2.findViewById(R.id.textViewtitle1);
  		textheading.setText("Info");
  		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
  		textmsg.setText(msg);
  		
  		textmsg.setMovementMethod(new ScrollingMovementMethod());
  		
  		// Back and outside taps do not close the dialog, so one of the two buttons must be
  		// pressed.
  		dialog2.setCancelable(false);
  		Button BTN_OK = (Button) dialog2.findViewById(R.id.BTN_OK1);
  		BTN_OK.setOnClickListener(new View.OnClickListener() {

  			public void onClick(View v) {
  				dialog2.dismiss();
  			}
  		});
  		Button BTN_Cancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
  		BTN_Cancel.setOnClickListener(new View.OnClickListener() {

  			public void onClick(View v) {
  				dialog2.dismiss();
  			}
  		});

  		dialog2.show();
  	}
	
	
	/**
	 * Only the Handler dismisses the progress dialog opened here, on the failure path and again
	 * after binding on the parse path.
	 */
	private void doRequest(final String fnlurl) throws Exception {
		 final ProgressDialog progressDialog = ProgressDialog.show(contfrgcrdr,"Sending Request!!!", "Please Wait...");
		  Thread grpthread;

		    grpthread = new Thread() {

		            public void run() {
		            int wait = 0;

		            // short delay before the request is sent
		            while (wait < 300) {
		                    try {
		                            sleep(100);
		                            wait += 100;
		                    } catch (InterruptedException e) {
		                            e.printStackTrace();
		                            // An interrupt only cuts the roughly 300 ms wait short, and
		                            // the request below still runs.
		                            break;
		                    }
		            }

		            // The Handler only acts on what code 2 and ignores any other value.
		            Message msgobj = Message.obtain();
		            msgobj.what = 2;

		            String text = "";
		            boolean failed = false;
		            try {
		            	// Prints only the part of the URL before '?', so the query holding the
		            	// number and PIN is left out of the log.
		            	System.out.println(fnlurl.substring(0, fnlurl.indexOf("?")));
		            	// Any exception sets failed and leaves text as "", so the Handler never
		            	// parses a partial reply.
		            	text = CustomHttpClient.executeHttpGet(fnlurl);
		            } catch (Exception e) {
		            	e.printStackTrace();
		            	failed = true;
		            }
		            Bundle b = new Bundle();
		            b.putString("text", text);
		            b.putBoolean("failed", failed);
		            msgobj.setData(b);

		            grpmessageHandler2.sendMessage(msgobj);
		            }

		    // The field is initialised while the Thread object is being built in doRequest, on the
		    // calling thread, so handleMessage runs on that thread's Looper (the main one here)
		    // and may update views.
		    private Handler grpmessageHandler2 = new Handler() {
		            public void handleMessage(Message grpmsg2) {
		                    super.handleMessage(grpmsg2);

		                    switch (grpmsg2.what) {

		                    case 2:
			           
			                        String res="";
			                        try {
									 res=grpmsg2.getData().getString("text");
									 
									 System.out.println(res);
									
								} catch (Exception e) {
									e.printStackTrace();
								} 
			                         // On failure the progress dialog is closed and an error
			                         // dialog is shown. The break skips parsing, so the adapter
			                         // bound before stays in place.
			                         if (grpmsg2.getData().getBoolean("failed")) {
			                        	 progressDialog.dismiss();
			                        	 getInfoDialog22("Error in sending request.");
			                        	 break;
			                         }
			                         String  result1="";
			                         String  msg1="";
			                         String  data1="";
									 		
					                 // These are parallel lists: index i in both lists describes
					                 // the same record, and Debitadapter relies on this.
					                 List<String> detaillist = new ArrayList<String>();
					                 
					                 List<String> invoiceurllist = new ArrayList<String>();
					                 
					                 // A null or empty reply skips parsing, which leaves both
					                 // lists empty and leads to the "not available" dialog.
					                 if(res!=null && !res.equals("")){
					                    try
					                    {
					                    	// The reply is wrapped in brackets so that a single
					                    	// JSON object parses as a one-element array. If there
					                    	// are several elements, the loop keeps the fields of
					                    	// the last one.
					                    	res = "["+res+"]";
										JSONArray ja = new JSONArray(res);
										for (int i = 0; i < ja.length(); i++) {
											JSONObject jo = ja.getJSONObject(i);
											 result1=jo.getString("Status").trim();
											 msg1=jo.getString("Message").trim();
											 // Data is read as text and parsed again as an array
											 // below. getString turns a nested array into its
											 // text, so this works whether the server sends a real
											 // array or a string holding one.
											 data1=jo.getString("Data").trim();
											 
										}
										
										
										// The comparison ignores case. Any Status other than
										// "True" shows Message as a toast and leaves both lists
										// empty.
										if(result1.equalsIgnoreCase("True")){
											detaillist.clear();
											JSONArray ja1 = new JSONArray(data1);
											for (int i = 0; i < ja1.length(); i++) {
												JSONObject jo = ja1.getJSONObject(i);
												StringBuilder sb = new StringBuilder();
									            String Amount=jo.getString("Amount").trim();
									            String CurrentAmount=jo.getString("CurrentAmount").trim();
									            String Remark=jo.getString("Remark").trim();
									            String UserName=jo.getString("UserName").trim();
									           
									            String PayTrfId=jo.getString("PayTrfId").trim();
									            String DebitTypeName=jo.getString("DebitTypeName").trim();
									            String PaymentTypeName=jo.getString("PaymentTypeName").trim();
									           
									            String CreatedDate=jo.getString("CreatedDate").trim();
									            
									            // InvoiceName and InvoiceUrl are optional. A missing
									            // key leaves "", and a JSON null comes back as the
									            // text "null", which the lines below turn into "".
									            String InvoiceName="";
									            try
									            {
									            InvoiceName=jo.getString("InvoiceName").trim();
									            }
									            catch(Exception e)
									            {
									            	
									            }
									            
									            if(InvoiceName.equals("null")) InvoiceName="";
									            
									            
									            String InvoiceUrl="";
									            try
									            {
									            InvoiceUrl=jo.getString("InvoiceUrl").trim();
									            }
									            catch(Exception e)
									            {
									            	
									            }
									            
									            if(InvoiceUrl.equals("null")) InvoiceUrl="";
									            
									             // strip the "/Date(...)/" wrapper to get the epoch millis
									             String ndt=CreatedDate.replace("\\", "").replace("/", "").replace("Date", "");
									                ndt=ndt.replace("(", "");
									                ndt=ndt.replace(")", "");
									                ndt=ndt.replace(" ", "").trim();
									              
									              // Conversion only happens when more than 8
									              // characters remain. For example,
									              // "/Date(1500000000000)/" becomes the 13 digits
									              // "1500000000000", which are formatted in the device
									              // time zone. A value with an offset, such as
									              // "1500000000000+0530", fails parseLong, so the
									              // stripped text is shown as it is.
									              if(ndt.length()>8){
									            	  
									            	  try
									            	  {
									            	  DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
										              long dtlng=Long.parseLong(ndt);
										              Calendar calendar = Calendar.getInstance();
										              calendar.setTimeInMillis(dtlng);
										              ndt= formatter.format(calendar.getTime());
									            	  }
									            	  catch(Exception e){
									            		  
									            	  }
									              }
									              
									            
									            // Each row starts with the date line, followed by
									            // one labelled field per line.
									            sb.append(ndt);
									            sb.append("\nAmount : "+Amount.trim());
									            sb.append("\nCurrent Amt : "+CurrentAmount.trim());
									            sb.append("\nUserName : "+UserName.trim());
									            sb.append("\nPayTrfId : "+PayTrfId.trim());
									            sb.append("\nDebitTypeName : "+DebitTypeName.trim());
									            sb.append("\nPaymentTypeName:"+PaymentTypeName.trim());
									            sb.append("\nRemark : "+Remark.trim());
									            sb.append("\nInvoice : "+InvoiceName.trim());
									            
									            
									            detaillist.add(sb.toString());
									            invoiceurllist.add(InvoiceUrl);
											}
										}
										else{
											detaillist.clear();
											invoiceurllist.clear();
											Toast.makeText(contfrgcrdr, ""+msg1, Toast.LENGTH_LONG).show();	
										}
				                         
					                    }
				                         catch(Exception e)
				                         {
				                        	 // A missing required key or malformed JSON empties
				                        	 // both lists, so nothing half-built is shown.
				                        	 detaillist.clear();
				                        	 invoiceurllist.clear();
				                         }
					                 }
					                 
					                 // The adapter is still set after this dialog, so the list
					                 // ends up cleared.
					                 if(detaillist.size()<=0){
		                                 
		                                 getInfoDialog22("Debit Report not available.");
		                                  
			                                 }
					                 
					                 Debitadapter dbadapter=new Debitadapter(contfrgcrdr, detaillist, invoiceurllist);
					                 ListViewcrdr.setAdapter(dbadapter);
					                 dbadapter.notifyDataSetChanged();
					                 
		                                                            
				                                progressDialog.dismiss();
				                                break;
			                    default:
			                            break;
		                            }
		                    }
		            };
		    };
		    grpthread.start();

	}
	
	/**
	 * An inner class, so the row click can call the Activity's startActivity. Each row shows one
	 * report text block, plus an invoice icon when that record has a URL.
	 */
	public class Debitadapter extends BaseAdapter {
		 private Context conttt;
		 private List<String> data;
		 private List<String> dataurl;
		 private LayoutInflater inflater = null;
		 
		    public Debitadapter(Context contfrggcminbox, List<String> d,List<String> invoiceurllist) {
		        data=d;
		        dataurl=invoiceurllist;
		        conttt=contfrggcminbox;
		        inflater = (LayoutInflater)conttt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    }

		    public int getCount() {

		        return data.size();

		    }

		    /**
		     * Returns the position itself, not the row text.
		     */
		    public Object getItem(int position) {

		        return position;

		    }

		    public long getItemId(int position) {

		        return position;

		    }

		    

		    public View getView(final int position, View convertView, ViewGroup parent) {

		        View vi = convertView;

		    // Reuses a recycled row when one is given. New rows are inflated without a parent.
		    if (convertView == null)

		            vi = inflater.inflate(R.layout.crdrrownew, null);
		    
		    TextView textreport =(TextView) vi.findViewById(R.id.textreport);
		    ImageView imageinvdown =(ImageView) vi.findViewById(R.id.imageinvdown);
		    
		    String rptdata=data.get(position);
		    String urldata=dataurl.get(position);
		    
		    textreport.setText(rptdata);
		    
		    // The icon only shows for URLs longer than 5 characters, so an empty or very short
		    // value hides it.
		    if(urldata.length()>5){
		    	imageinvdown.setVisibility(View.VISIBLE);
		    }
		    else{
		    	imageinvdown.setVisibility(View.GONE);
		    }

		    
		    // The listener is set again on every bind, so a recycled row opens the URL of its
		    // current position.
		    imageinvdown.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					
					try
					{
						
					String urldata1=dataurl.get(position);
					System.out.println("urldata1=="+urldata1);
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(urldata1));
					// If no installed app can open the URL, the exception is caught and printed,
					// and the screen stays as it is.
					startActivity(intent);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}

				
				}
			});
		    
		    
		    
		    
		    return vi;

		    }

		}
	
	/**
	 * Back (4) finishes this screen and starts the DMR home screen when server_pref is 2, or the
	 * standard home screen otherwise. Home (3) finishes and moves the task to the back. Both
	 * return true, and any other key goes to the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            boolean flag = true;
            if (keyCode == 4) {
                    SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(this);
                    final int serverpos = sharedPrefsdd.getInt("server_pref", 1);
                    if (serverpos == 2)
                    {
                           finish();
                           Intent inte = new Intent(DebitReportsActivity.this,
                           HomeScreenActivityDMR.class);
                           startActivity(inte);
                           flag = true;
                    }
                    else
                    {
                    	  finish();
                          Intent inte = new Intent(DebitReportsActivity.this,
                          HomeScreenActivity.class);
                          startActivity(inte);
                          flag = true;
                    }
            } else if (keyCode == 3) {
                    flag = true;
                    finish();
                    moveTaskToBack(true);

            } else {
                    flag = super.onKeyDown(keyCode, event);
            }
            return flag;
    }

}
