/*
 * Runs the login screen. It can prefill the fields from saved credentials, checks that both fields
 * are filled, and sends the mobile number and PIN as an HTTP GET on a background thread. When the
 * whitespace-stripped reply contains "true", the returned user type, balance and name are stored
 * in the default shared preferences and the home screen opens. The worker thread reports back
 * through a Handler message, and the handler reads the reply from a field of that thread object. A
 * separate dialog takes a 10-character mobile number, sends a PIN reset request, and shows the
 * server's reply as a toast.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

public class LoginActivity extends Activity{

	private EditText un;
	private EditText pw;
	private Button ok;
	private TextView txtforgetpin;
	private CheckBox chkbxremember;
	private Context contlog;
	private TextView txtVersion;
	static AsyncTask<Void, Void, Void> mRegisterTask22;
	
	   /**
	    * Default shared preferences. They hold the remember-me flag and saved credentials, and
	    * after login the user details.
	    */
	   SharedPreferences mPrefs;
	   String PREFS = "MyPrefs";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		contlog = this;
		
		// On API levels above 9, the thread policy is replaced by one that permits every
		// operation, so StrictMode reports nothing for work done on the main thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
        }
		
		txtVersion=(TextView)findViewById(R.id.txtVersion);
		txtforgetpin = (TextView)findViewById(R.id.txtforgetpin);
		chkbxremember=(CheckBox)findViewById(R.id.chkbxremember);
		
		//Get application version
		try {
			PackageManager m = getPackageManager();
			String app_ver = m.getPackageInfo(getPackageName(), 0).versionName;
			txtVersion.setText("Version: "+app_ver);
		} catch (PackageManager.NameNotFoundException e1) {
			// The app's own package is always installed while it runs, so this lookup failing is
			// treated as impossible and ends the app.
			throw new AssertionError();
		}
		
	    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this); 
	    SharedPreferences.Editor editor = sharedPrefs.edit();
	    // Resets "updatepref" to false every time this screen is created.
	    editor.putBoolean("updatepref", false); 
	    editor.commit();
		
		un =(EditText)findViewById(R.id.et_un);
		pw =(EditText)findViewById(R.id.et_pw);
		ok =(Button)findViewById(R.id.btn_login);
		 
		 mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		 boolean rememberMe = mPrefs.getBoolean("rememberMe", false);
		 // Fills both fields only when the user ticked remember-me on an earlier login. The keys
		 // match the ones written by saveLoginDetails.
		 if (rememberMe) {
			 String login = mPrefs.getString("mobile", "");
			 String upass = mPrefs.getString("pasw", "");
			 System.out.println("Receive Login:--"+login);
			 if (login != null && upass != null) {
			EditText myTextField = (EditText) findViewById(R.id.et_un);
			 myTextField.setText(login);
			 myTextField = (EditText) findViewById(R.id.et_pw);
			 myTextField.setText(upass);
			 chkbxremember.setChecked(true);
			}
		 }
		 
		 txtforgetpin.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					getPin();
				}        	
	        });
		
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String userName = un.getText().toString();
				// Only the PIN is trimmed, so a PIN made only of spaces counts as blank, while the
				// mobile number is sent exactly as typed.
				final String pass = pw.getText().toString().trim();
				
			    if(userName == null || userName.equals("")) {
			    	Toast.makeText(LoginActivity.this, "Mobile Number field is blank.", Toast.LENGTH_SHORT).show();
			    }else if(pass == null || pass.equals("")){
			    	Toast.makeText(LoginActivity.this, "Password field is blank.", Toast.LENGTH_SHORT).show();
                }else {
			    
			    boolean isChecked = chkbxremember.isChecked();
			   
			    // The remember-me choice is saved or cleared before the request is sent, whatever
			    // the login result.
			    if(isChecked){
			    	saveLoginDetails(userName, pass);
			    }else{
			    	removeLoginDetails();
			    }
			   SharedPreferences sharedPrefs = PreferenceManager
					    .getDefaultSharedPreferences(LoginActivity.this); 
			    SharedPreferences.Editor editor = sharedPrefs.edit();
			    // Writing 1 here means the check after a successful reply opens
			    // HomeScreenActivity, unless the preference changes in between.
			    editor.putInt("server_pref", 1);
			    editor.commit();
				// These static values are also used later as preference keys when login succeeds.
				AppUtils.RECHARGE_REQUEST_MOBILENO = userName;
				AppUtils.RECHARGE_REQUEST_PIN = pass;
				// An exception thrown while starting the request is caught and no message is
				// shown.
				try {
					 doRequest(userName, pass);	  
				} catch (Exception e) {
					
				}               
				}
			}
		});
	}
	
	protected  void doRequest(final String userName, final String pass){
		
		// Shown on the UI thread before the worker starts. It is dismissed only when the handler
		// gets its message.
		final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
	    progressDialog.setMessage("Please Wait...");
	    progressDialog.show();
			   
			    Thread thgrp = new Thread() {
					
					// Field initializers run when the thread object is built, which happens here
					// on the UI thread, so resources are read there.
					String mess=getResources().getString(R.string.app_name);
					String res="";
					
					@Override
					public void run() {
						
						try {		
								String message="NewAuth "+pass;
								String reqURL = new String("http://topup-portal.example/Service/APIs.aspx?");
								   //Query String Parameters
							    String parameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
							    // Encoding first means the replacement text holds only letters,
							    // digits and ".-*_+%", so replaceAll never sees a "$" or "\". For
							    // example, PIN 1234 becomes "NewAuth+1234".
							    parameters = parameters.replaceAll("<message>",URLEncoder.encode(message));
								parameters = parameters.replaceAll("<mobile_number>",URLEncoder.encode(userName));
								Log.i("login", ":"+reqURL);
								//executeHttpGet
								String response=CustomHttpClient.executeHttpGet(reqURL+parameters);
								
								res = response.toString();
								// All whitespace is removed, so "true, Retailer, 100.00, Name"
								// becomes "true,Retailer,100.00,Name".
								res = res.replaceAll("\\s+","");
								Log.i("Response :: ", res);
								

							} catch (Exception e) {
								// Any failure leaves res empty, which the handler reports as
								// incorrect credentials.
								res="";
								e.printStackTrace();
							}				

							// The handler only checks what == 2. The bundled "done" text is not
							// read.
							Message grpresp = Message.obtain();
							grpresp.what = 2;
							String grptext = "done";
							
							Bundle b = new Bundle();
							b.putString("text", grptext);
							grpresp.setData(b);
							grpmessageHandler2.sendMessage(grpresp);
							
					}

					// The no-argument Handler binds to the Looper of the thread that creates it.
					// Because this Thread object is built on the UI thread, handleMessage runs
					// there, where dismissing the dialog and showing toasts is allowed.
					private Handler grpmessageHandler2 = new Handler()
					{					
									
						@Override
						public void handleMessage(Message grpmsg2)
						{
							super.handleMessage(grpmsg2);
							
							switch(grpmsg2.what){

							case 2: 				
									
									progressDialog.dismiss();
							try{
								// "true" may appear anywhere in the reply. Otherwise, including on
								// an empty or failed reply, the same incorrect-credentials toast
								// is shown.
								if(res == null || res.equals("") || res.indexOf("true") == -1){
									Toast.makeText(LoginActivity.this, "Sorry!! Incorrect Mobile Number or Password.", Toast.LENGTH_SHORT).show();
								}else{
									// For example, "true,Retailer,100.00,Name" becomes
									// "Retailer,100.00,Name", which splits into exactly three
									// parts. A bare "true" has no "true," to remove, so it splits
									// into one part and falls to the defaults below.
									res = res.replace("true,", "");
									String[] usearry = res.split(",");
									LoginActivity.this.mPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
									// Only a reply of exactly three fields is taken as user type,
									// balance and name. Any other count stores Unknown, 0.00 and
									// Unknown.
									if(usearry.length == 3){
										String usertype = usearry[0].trim();
										String userbalance = usearry[1].trim();
										String usernm = usearry[2].trim();
										
										SharedPreferences.Editor editor = LoginActivity.this.mPrefs.edit();
										editor.putString("ut_type",usertype);
									    editor.putString("ub_balance",userbalance);
									    editor.putString("un_name",usernm); // user name
										editor.commit();
									}else{
										String usertype = "Unknown";
										String userbalance = "0.00";
										String usernm = "Unknown";
										
										SharedPreferences.Editor editor = LoginActivity.this.mPrefs.edit();
										editor.putString("ut_type",usertype);
										editor.putString("ub_balance",userbalance);
										editor.putString("un_name",usernm); // user name
										editor.commit();
									}
									
									Toast.makeText(getApplicationContext(), "Welcome To "+mess, Toast.LENGTH_LONG).show();
								    SharedPreferences sharedPrefs = PreferenceManager
								    .getDefaultSharedPreferences(LoginActivity.this);
						
								    SharedPreferences.Editor editor = sharedPrefs.edit();
							        // The keys here are the typed number and PIN held in the
							        // AppUtils statics. The fixed keys "username" and "pin" store
							        // the same values again.
							        editor.putString(AppUtils.RECHARGE_REQUEST_MOBILENO, userName);
							        editor.putString(AppUtils.RECHARGE_REQUEST_PIN, pass);
							        editor.putString("username", userName);
							        editor.putString("pin", pass);
							        editor.commit();
							        System.out.println("User Name n Psw Send-----"+userName);
							        
							        // The default of 1 applies when the preference is missing. Any
							        // other stored value opens HomeScreenActivityDMR instead.
							        if(PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).getInt("server_pref",1)==1){
							        finish();
						            Intent homeScreenIntent = new Intent(LoginActivity.this,HomeScreenActivity.class);
						            startActivity(homeScreenIntent);
						            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
							        }else{
							        	 finish();
								         Intent homeScreenIntent = new Intent(LoginActivity.this,HomeScreenActivityDMR.class);
								         startActivity(homeScreenIntent);
								         overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
							        }
								}
									
								}catch(Exception e){
									e.printStackTrace();
									Log.i("LoginActivity", "Exception :: "+e.toString());
									// Any exception while handling the reply is shown to the user
									// as its text.
									Toast.makeText(LoginActivity.this, ""+e.toString(), Toast.LENGTH_SHORT).show();
								}
							
							break;
							
							}
							
						}						
						
					};		
	
	};
						
	thgrp.start();
}
	
	/**
	 * Writes the keys that onCreate reads back to prefill the fields. commit writes them before
	 * returning.
	 */
	private void saveLoginDetails(String userName, String pass) {
		SharedPreferences.Editor e = mPrefs.edit();
		e.putBoolean("rememberMe", true);
		e.putString("mobile", userName);
		e.putString("pasw", pass);
		System.out.println("in save login: "+userName);
		e.commit();
	}
	
	/**
	 * Clears the flag and removes both saved values, so the next launch shows empty fields.
	 */
	private void removeLoginDetails() {
		SharedPreferences.Editor e = mPrefs.edit();
		e.putBoolean("rememberMe", false);
		e.remove("mobile");
		e.remove("pasw");
		e.commit();
	}
	
	protected void onPause() {
	    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Hides the soft keyboard using the mobile field's window token before the screen leaves
	    // the foreground.
	    imm.hideSoftInputFromWindow(un.getWindowToken(), 0);
	    super.onPause();
	}
	
	/**
	 * On every resume, the PIN field is set to numeric input, gets InputFilterMinMaxLength with
	 * arguments 0 and 4, and shows its digits masked.
	 */
	protected void onResume() {
		super.onResume();
		pw.setInputType(InputType.TYPE_CLASS_NUMBER);
		pw.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,4)});
		pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
		
		
	}
	
	public void onBackPressed() {
		finish();
	}
	
	private void getPin() {
		final Dialog dialog2 = new Dialog(LoginActivity.this);
		Window window = dialog2.getWindow();
	    // Window features must be requested before setContentView, or Android throws.
	    window.requestFeature(Window.FEATURE_NO_TITLE);
	    dialog2.setContentView(R.layout.resetpin);
	    dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); 
	    // The dialog can only be closed with its two buttons.
	    dialog2.setCancelable(false);
	    
       final EditText et_frgtmobile = (EditText) dialog2.findViewById(R.id.et_frgtmobile);
       Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
       Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);

       btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {	

			public void onClick(View v) {


				String mo = et_frgtmobile.getText().toString().trim();
				// Only the length of the trimmed text is checked, not whether it is all digits.
				if(mo.length() != 10){
					Toast.makeText(LoginActivity.this, "Invalid Mobile Number.", Toast.LENGTH_LONG).show();
				}else{
					dialog2.dismiss();
					String reqURL = new String("http://topup-portal.example/Service/APIs.aspx?");
				    String parameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
				    // "Rstpin" is inserted as it is, because it has no characters that need
				    // encoding.
				    parameters = parameters.replaceAll("<message>","Rstpin");
				    parameters = parameters.replaceAll("<mobile_number>",URLEncoder.encode(mo));
				    final String url = reqURL+parameters;
				    // the request is sent off the UI thread and its reply shown on it
				    new Thread() {
				    	public void run() {
				    		String response = "";
				    		try {
				    			response=CustomHttpClient.executeHttpGet(url);
				    		} catch (Exception e) {
				    			e.printStackTrace();
				    			System.out.println("error to reset pin=======");
				    		}
				    		// A final copy is needed for the Runnable. On failure it is empty, so
				    		// the toast shows no text.
				    		final String reply = response;
				    		runOnUiThread(new Runnable() {
				    			public void run() {
				    				Toast.makeText(LoginActivity.this, reply, Toast.LENGTH_LONG).show();
				    			}
				    		});
				    	}
				    }.start();
				}
			}         	
}); 
       btn_frgtcancel.setOnClickListener(new View.OnClickListener() 
       {
		public void onClick(View v) {
		dialog2.dismiss(); 
	   }        	
        });
       dialog2.show();
}

}
