/*
 * Shows the stored account's credit entries, fetched from a top-up web API, with an invoice link
 * on each entry that has one. onCreate copies the saved username and PIN into AppUtils, picks the
 * header text and request address from the "server_pref" setting, and hands the address to
 * doRequest. doRequest runs the GET on a worker thread and posts the body to a Handler on the main
 * thread, which parses the JSON, builds one text block and one invoice address per entry, and
 * binds both parallel lists to Creditadapter. The back key returns to the home screen that matches
 * the same setting.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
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

public class CreditReportsActivity extends Activity {

	
	/**
	 * Set to this activity in onCreate before doRequest runs; dialogs, toasts and the adapter's
	 * inflater all use it.
	 */
	private Context contfrgcrdr;
	private ListView ListViewcrdr;
	private TextView txtHeader;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_statement);
             
        contfrgcrdr= CreditReportsActivity.this;
        
        
        	// Lifts the thread-policy checks on API levels above 9.
        	if (android.os.Build.VERSION.SDK_INT > 9) {
	        	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	        	   StrictMode.setThreadPolicy(policy);
        	 }
        	
        	ListViewcrdr=(ListView)findViewById(R.id.ListViewCrDr);	
        	txtHeader=(TextView)findViewById(R.id.txtHeader);	
        	
        	
        	SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrgcrdr);
        	
        	// Kept in AppUtils static fields as well; a missing preference yields an empty string,
        	// which then goes into the URL unchanged.
        	AppUtils.RECHARGE_REQUEST_MOBILENO=sharedPrefsdd.getString("username", "");
			AppUtils.RECHARGE_REQUEST_PIN=sharedPrefsdd.getString("pin", "");

			// Defaults to 1 when never saved; only 2 selects the alternate header, the extra
			// Balance=DMR parameter and, on back, HomeScreenActivityDMR.
			int serverpos = sharedPrefsdd.getInt("server_pref", 1);

			if(serverpos==2){
				txtHeader.setText("Credit Report (XP Wallet)");
			}else{
				txtHeader.setText("Credit Report");
			}
			
			if(serverpos==2){
				String parameters = new String("http://topupapi.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR");
				parameters = parameters.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
				parameters = parameters.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);

				// Network errors never reach this catch, since run catches them and reports them
				// through the Handler; only a failure to show the dialog or start the thread lands
				// here.
				try {
					doRequest(parameters);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(contfrgcrdr, "Error in sending request.", Toast.LENGTH_LONG).show();	
				}
			}else{
				String parameters = new String("http://topupapi.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>");
				parameters = parameters.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
				parameters = parameters.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);

				try {
					doRequest(parameters);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(contfrgcrdr, "Error in sending request.", Toast.LENGTH_LONG).show();	
				}
			}
    }
	
	
	 /**
	  * Shows a modal message with a scrollable body; setCancelable(false) means only the OK or
	  * Cancel button closes it, and both simply dismiss.
	  */
	 private void getInfoDialog22(String msg) {


			final Dialog	dialog2 = new Dialog(contfrgcrdr);
			dialog2.getWindow();
			dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog2.setContentView(R.layout.customdialog);		    
			dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			TextView textTitle = (TextView) dialog2.findViewById(R.id.textViewtitle1);
			textTitle.setText("Info");

			TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
			textmsg.setText(msg);
			textmsg.setMovementMethod(new ScrollingMovementMethod());


			dialog2.setCancelable(false);
			Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);

			buttonOK.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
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
		}
	
	
	/**
	 * Returns at once after starting the thread; the result arrives later in handleMessage as a
	 * message with what set to 2.
	 */
	private void doRequest(final String fnlurl) throws Exception
	{
		final ProgressDialog progressDialog = ProgressDialog.show(contfrgcrdr,"Sending Request!!!","Please Wait...");
		Thread th = new Thread(){
		  	// Built by the thread subclass's field initialiser, which runs when doRequest
		  	// constructs the thread on the calling main thread, so the Handler binds to the main
		  	// looper and handleMessage may touch views and dialogs.
		  	private Handler grpmessageHandler2=new Handler(){
		        @Override
		        public void handleMessage(Message grpmsg2){
		            super.handleMessage(grpmsg2);

		            // run below sends only case 2; the other cases do nothing.
		            switch(grpmsg2.what){
		                case 0:

		                    break;
		                case 1:

		                	break;

		                case 2:
		                
							String res="";
	                    	try {
		    					res = grpmsg2.getData().getString("text");
		    					System.out.println(res);
		    					// On a failed GET this break leaves the whole switch, so no list,
		    					// dialog or adapter is built.
		    					if(grpmsg2.getData().getBoolean("failed")){
		    						progressDialog.dismiss();
		    						Toast.makeText(contfrgcrdr, "Error in sending request.", Toast.LENGTH_LONG).show();
		    						break;
		    					}

		    				} catch (Exception e) {
		    					e.printStackTrace();
		    				}

	                    	String result1="";
							String msg1="";
							String data1="";
	                    							
							List<String>  detaillist = new ArrayList<String>();
							List<String>  invoiceurllist = new ArrayList<String>();
	                    	
							if(res==null || res.equals("") ){

							}
							else{
								try{
									// The response is a single object; wrap it so it parses as an array
									res="["+res+"]";
									// If the body were itself an array, wrapping would nest it,
									// getJSONObject would throw and the catch below would empty
									// both lists.
									JSONArray ja= new JSONArray(res);
		    					 	// The wrapped array has one element, so Status, Message and
		    					 	// Data are read once; Data comes back as JSON text and is
		    					 	// parsed again as an array below.
		    					 	for (int i = 0; i < ja.length(); i++) {
		    							JSONObject jo = ja.getJSONObject(i);
		    							
		    							result1 = String.valueOf(jo.getString("Status")).trim();
		    							msg1 = String.valueOf(jo.getString("Message")).trim();
		    							data1 = String.valueOf(jo.getString("Data")).trim();
		    							
		    					 	}
		    					 	
		    					 	// Any Status other than True, ignoring case, shows the
		    					 	// server's Message; the list then stays empty, so the
		    					 	// not-available dialog appears as well.
		    					 	if(result1.equalsIgnoreCase("True")){

		    					 		detaillist.clear();
		    					  		
		    					 	   JSONArray ja1= new JSONArray(data1);
		    					 	   for (int i = 0; i < ja1.length(); i++) {
		    								JSONObject jo = ja1.getJSONObject(i);

		    								StringBuilder sb=new StringBuilder();

		    								String Amount=String.valueOf(jo.getString("Amount")).trim();
		    								String CurrentAmount=String.valueOf(jo.getString("CurrentAmount")).trim();
											String Remark=String.valueOf(jo.getString("Remark")).trim();
											String UserName=String.valueOf(jo.getString("UserName")).trim();
											String PayTrfId=String.valueOf(jo.getString("PayTrfId")).trim();
											String CreditTypeName=String.valueOf(jo.getString("CreditTypeName")).trim();
											String PaymentTypeName=String.valueOf(jo.getString("PaymentTypeName")).trim();
											String CreatedDate=String.valueOf(jo.getString("CreatedDate")).trim();

		    								
		    								String InvoiceName="";
		    								// A missing key throws and keeps the empty default; a
		    								// JSON null comes back as the text "null", which the
		    								// next line turns into an empty string.
		    								try{InvoiceName=String.valueOf(jo.getString("InvoiceName")).trim();}catch(Exception e){}
									 		if(InvoiceName.equals("null")) InvoiceName="";
									 		
									 		String InvoiceUrl="";
		    								try{InvoiceUrl=String.valueOf(jo.getString("InvoiceUrl")).trim();}catch(Exception e){}
									 		if(InvoiceUrl.equals("null")) InvoiceUrl="";


		    								// Strip the "/Date(millis)/" wrapper down to the epoch millis
		    								String ndt=CreatedDate.replace("\\", "").replace("/", "").replace("Date", "").replace("(", "").replace(")", "").replace(" ", "").trim();
		    								// For example "/Date(1500000000000)/" strips to the
		    								// 13-digit "1500000000000", passes this length check
		    								// and is formatted; if any non-digit such as a sign or
		    								// offset remains, parseLong throws, the catch ignores
		    								// it and the stripped text is shown as is.
		    								if(ndt.length()>8){
		    									try{
		    										 DateFormat formatter; 
			    										formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			    										long dtlng=Long.parseLong(ndt);
			    										 
			    										Calendar calendar = Calendar.getInstance();
			    										calendar.setTimeInMillis(dtlng);
			    										ndt=formatter.format(calendar.getTime());
		    										
		    									}catch(Exception e){}
		    									
		    								}
		    								
		    								sb.append(ndt);
											sb.append("\nAmount : "+Amount.trim());
											sb.append("\nCurrent Amt : "+CurrentAmount.trim());
											sb.append("\nUserName : "+UserName.trim());
											sb.append("\nPayTrfId : "+PayTrfId.trim());
											sb.append("\nCreditTypeName : "+CreditTypeName.trim());
											sb.append("\nPaymentTypeName:"+PaymentTypeName.trim());
											sb.append("\nRemark : "+Remark.trim());
											sb.append("\nInvoice : "+InvoiceName.trim());
		    									
		    					  		
											// Both lists grow in step, so index i in one matches
											// index i in the other; Creditadapter relies on that.
											detaillist.add(sb.toString());
											
											invoiceurllist.add(InvoiceUrl);

		    					 	   }
		    					 	}
		    					 	else{
		    					 		//failed
		    					 		detaillist.clear();
		    					 		invoiceurllist.clear();
		    					 		Toast.makeText(contfrgcrdr, ""+msg1, Toast.LENGTH_LONG).show();	
		    					 	}
								}catch (Exception e){
									detaillist.clear();
									invoiceurllist.clear();
								}
							}
							
							// Reached for an empty body, a Status other than True, a parse error
							// or an empty Data array.
							if(detaillist.size()<=0)
							{
								getInfoDialog22("Credit Report not available.");
							}
							
							// A new adapter is built for each response rather than updating an
							// existing one.
							Creditadapter cradapter=new Creditadapter(contfrgcrdr, detaillist,invoiceurllist);
							ListViewcrdr.setAdapter(cradapter);
							cradapter.notifyDataSetChanged();
		    	  
							progressDialog.dismiss();

		                    break;
		                case 3:

		                    break;
		             }
		        }
		};

	  @Override
	  public void run(){

	   // Delays the request by three 100 ms sleeps, 300 ms in all; an interrupt ends the wait
	   // early, but the request is still sent.
	   int waited = 0 ;
	   while(waited < 300 ){
	    try {
	     sleep(100);
	     waited += 100;
	    } catch (InterruptedException e) {
	     e.printStackTrace();
	     break;
	    }
	   }

	   Message grpresp=Message.obtain();



	   grpresp.what=2;
	   String grptext="";
	   boolean grpfailed=false;
	   // Failures are caught here and turned into the failed flag, so the Handler gets a message
	   // even when the GET throws.
	   try {
	    grptext = CustomHttpClient.executeHttpGet(fnlurl);
	   } catch (Exception e) {
	    e.printStackTrace();
	    grpfailed=true;
	   }



	   Bundle b = new Bundle();
	   b.putString("text",grptext);
	   b.putBoolean("failed",grpfailed);
	   grpresp.setData(b);


	   grpmessageHandler2.sendMessage(grpresp);
	  }
	 };
	 th.start(); 
	}
	
	
	
	/**
	 * Binds two lists by position, data for the row text and dataurl for the invoice address; both
	 * must have the same length, or getView fails on the shorter one.
	 */
	public class Creditadapter extends BaseAdapter{

	    private Context conttt;
	    private List<String> data;
	    private List<String> dataurl;

	    private LayoutInflater inflater=null;


	    public Creditadapter(Context context, List<String> d,List<String> invoiceurllist) {
	        data = d;
	        dataurl = invoiceurllist;

	        conttt=context;

	        inflater = (LayoutInflater) conttt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	        View vi=convertView;
	        // A recycled convertView keeps the previous row's state, so visibility and the click
	        // listener are set again below on every bind.
	        if(convertView==null)
	        vi = inflater.inflate(R.layout.crdrrownew, null);

	        TextView textreport = (TextView)vi.findViewById(R.id.textreport);
	        ImageView imageinvdown = (ImageView)vi.findViewById(R.id.imageinvdown);

	        String rptdata=	data.get(position);
	        String urldata=dataurl.get(position);

			textreport.setText(rptdata);

			// Visibility 0 is View.VISIBLE and 8 is View.GONE; an address of five characters or
			// fewer, including the empty default, hides the icon.
			if(urldata.length()>5){
				imageinvdown.setVisibility(0);
			}else{
				imageinvdown.setVisibility(8);
			}

			imageinvdown.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					try {
						String urldata = dataurl.get(position);
						System.out.println("urldata1==" + urldata);
						// Opens the address in whichever app handles ACTION_VIEW; if that throws,
						// the stack trace is printed and nothing else happens.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urldata)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});



	        return vi;
	    }
	}
	
	
	
	
	
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event)
	    {
			if(keyCode==KeyEvent.KEYCODE_BACK)
			{
				SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
				int serverpos = sharedpreferences.getInt("server_pref", 1);

				// This screen is finished before the home screen is started, so back does not lead
				// here again.
				if(serverpos==2){

					finish();
					Intent inte=new Intent(CreditReportsActivity.this,HomeScreenActivityDMR.class);
					startActivity(inte);
				}else{

					finish();
					Intent inte=new Intent(CreditReportsActivity.this,HomeScreenActivity.class);
					startActivity(inte);
				}

					
				return true;
			}
			
			if(keyCode==KeyEvent.KEYCODE_HOME)
			{
				finish();
				moveTaskToBack(true);
				return true;

			}
	        return super.onKeyDown(keyCode, event);
	    }

}
