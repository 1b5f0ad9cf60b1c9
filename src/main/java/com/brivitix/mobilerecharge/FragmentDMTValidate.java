/*
 * Collects a 10-digit mobile number, typed or picked from the device contacts, and sends it to the
 * remote ValidateCustomer service with the stored username and PIN. onCreate loads those
 * credentials into AppUtils statics. It wires the phone-book button to FetchFromContact, and the
 * proceed button to a length check, a save under "valimob" and doRequest. doRequest runs the HTTP
 * GET on a worker thread and leaves the body in that thread's res field. It then posts message 2
 * to a Handler that parses the JSON and, by the nested Status, opens FragmentDMTBenifiList, opens
 * FragmentDMTRegistration, or shows the server message.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDMTValidate extends Activity{

	/**
	 * This activity's own context, set in onCreate and used for dialogs, toasts, preferences and
	 * the content resolver; it is null until onCreate runs.
	 */
	private Context contfrginquiry;
	private EditText dmtedtmobile;
	
	 /**
	  * Refilled on each FetchFromContact call; nameList is sorted afterwards while list is not, so
	  * the two lists do not share index order.
	  */
	 private List<ContactBean> list = new ArrayList<ContactBean>();
	 private List<String> nameList = new ArrayList<String>();
	 /**
	  * Rebuilt each time the picker opens; the search box's TextWatcher filters through this
	  * field, so it must be assigned before the watcher is added.
	  */
	 ArrayAdapter<String> adapter;
	 /**
	  * cnumber holds the tapped row's text from the newline on; fetchednumber holds the
	  * digits-only result and is reset to empty once copied into the input.
	  */
	 String fetchednumber ="";
	 String cnumber ="";
	
	 @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.frgmntdmtvalidate);
	    
	    contfrginquiry = this;
	    
		  // On API levels above 9, the thread policy is replaced with one that permits every
		  // operation on this thread.
		  if (Build.VERSION.SDK_INT > 9) {
			  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			  StrictMode.setThreadPolicy(policy);
			}
	    
			dmtedtmobile = (EditText) findViewById(R.id.dmtedtmobile);
			Button dmtbtnphbook = (Button) findViewById(R.id.dmtbtnphbook);
			Button dmtbtnproceed = (Button) findViewById(R.id.dmtbtnproceed);

			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
			// doRequest takes the username as a parameter but reads the PIN straight from
			// AppUtils, so both must be loaded here before proceed is tapped; missing keys give
			// empty strings.
			AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
			AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");
			
			dmtedtmobile.setText("");
			
			dmtbtnphbook.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					FetchFromContact();
				}
			});
			
			dmtbtnproceed.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					String mobval = dmtedtmobile.getText().toString().trim();
					
					// Only the trimmed length is checked, not that every character is a digit;
					// "98765 4321" is 10 characters and passes.
					if(mobval.length()!=10)
					{
						Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_SHORT).show();
					}
					else
					{
						// The number is saved under "valimob" with a synchronous commit before the
						// request goes out.
						SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("valimob", mobval);
						editor.commit();
						
						try
						{
							// The first argument is the logged-in username and the second is the
							// number to validate; the result arrives later through the handler, so
							// nothing after this call sees it.
							doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, mobval);
						}
						catch (Exception e) 
						{
							e.printStackTrace();
							Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
						}
					}
				}
			});
	  }
	 
	 /**
	  * Shows a full-screen, untitled dialog listing every phone entry as sorted "name\nnumber"
	  * rows with a live search box; tapping a row writes the cleaned number into dmtedtmobile and
	  * closes the dialog. The returned cnumber is whatever an earlier pick left, because the
	  * selection happens later in the click listener.
	  */
	 public String FetchFromContact()
	    {
			final Dialog dialog = new Dialog(contfrginquiry);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        
	        LayoutInflater inflaterr = (LayoutInflater) contfrginquiry
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        View dialogview = inflaterr.inflate(R.layout.contactsearch, null);
	        dialog.setContentView(dialogview);

	        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	        dialog.show();
	 
	        final ListView listViewcontact = (ListView) dialogview.findViewById(R.id.ListView01);

	      // Both lists are cleared so that reopening the picker does not duplicate entries.
	      list.clear();
		  nameList.clear();

	      ContentResolver localContentResolver = contfrginquiry.getContentResolver();
	      // Queries the Phone data table with all columns and no selection, so a contact with
	      // several numbers yields one row per number.
	      Cursor localCursor = localContentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		  while (localCursor.moveToNext()) {
				String name = localCursor.getString(localCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				String phoneNo = localCursor.getString(localCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
		  		ContactBean localContactBean= new ContactBean();
		  		localContactBean.setName(name);
		  		localContactBean.setPhoneNo(phoneNo);
		  		list.add(localContactBean);
		  		nameList.add(name+"\n"+phoneNo); 
		  }
		  localCursor.close();
	      
	      if(nameList!=null && nameList.size()!=0)
	      {
	    	  // Sorting compares the whole "name\nnumber" string, so rows order by display name
	    	  // first and then by number.
	    	  Collections.sort(nameList);
	      }

		  adapter = new ArrayAdapter<String>(contfrginquiry, R.layout.contactrww, nameList);
	      listViewcontact.setAdapter(adapter);
	      listViewcontact.setTextFilterEnabled(true);
		  listViewcontact.setOnItemClickListener(new OnItemClickListener()
		    {
	         public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
	         {
	           // Every row was built with a "\n" between name and number, so indexOf finds it;
	           // "Home\n+91 98765-43210" gives "\n+91 98765-43210", which trim and SplRemoverInt
	           // reduce to "919876543210".
	           cnumber = ((TextView)paramAnonymousView).getText().toString();
	           cnumber = cnumber.substring(cnumber.indexOf("\n"));
	           
	             	 fetchednumber = cnumber;
	             	fetchednumber =fetchednumber.trim();
	             	fetchednumber =SplRemoverInt(fetchednumber);

	             	dialog.dismiss();

	             	// keep only the last 10 digits (drops country code prefixes)
	             	if(fetchednumber.length() > 10)
	                {
	                    // Worked example: "919876543210" has 12 digits, so substring(2) leaves
	                    // "9876543210".
	                    fetchednumber = fetchednumber.substring((fetchednumber.length() - 10));
	                }
	             	
	             	// Numbers shorter than 10 digits are written unchanged and will then fail the
	             	// proceed length check.
	             	dmtedtmobile.setText(fetchednumber, BufferType.EDITABLE);
					fetchednumber ="";
	         
	         }
	       });

		  EditText inputSearch = (EditText) dialogview.findViewById(R.id.EditText01);
		  inputSearch.addTextChangedListener(new TextWatcher() 
		  {
			  @Override
			  public void onTextChanged(CharSequence s, int start, int before, int count) 
			  {
				  // ArrayAdapter's filter keeps rows whose text, or a space-separated word of it,
				  // starts with the typed text, ignoring case.
				  FragmentDMTValidate.this.adapter.getFilter().filter(s);
			  }
			        
			  @Override
			  public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			  }
			  
			  @Override
			  public void afterTextChanged(Editable s) {
			  }
			});
		  return cnumber;
	     }
	      
	 	/**
	 	 * Removes every non-digit, e.g. "+91 (987) 654-3210" becomes "919876543210"; input with no
	 	 * digits becomes an empty string.
	 	 */
	 	public String SplRemoverInt(String message)
		{
			message = message.replaceAll("[^\\d]", "");
			return message;
		}

		 /**
		  * Must be called on the UI thread: the Handler is created while the Thread object is
		  * constructed, so it binds to the caller's Looper and handleMessage runs there. The
		  * message parameter is the number being validated.
		  */
		 private void doRequest( String number, String message) throws Exception {
				// The worker always posts message 2, even after an HTTP failure, so the handler
				// can always dismiss this dialog.
				final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
				progressDialog.setMessage("Please Wait...");
				progressDialog.show();
				
				new Thread() {
			            // handles the server response on the UI thread
			            private Handler messageHandler = new Handler() {
			                    @Override
			                    public void handleMessage(Message msg) {
			                            super.handleMessage(msg);
			                            
			                            switch (msg.what) {
			                            case 2:
			                            	progressDialog.dismiss();
			                            	
			                            	// Wrapping in brackets lets a single JSON object parse
			                            	// as a one-element array; an empty body becomes "[]",
			                            	// the loop never runs, dmrres stays empty and the
			                            	// final generic error toast shows.
			                            	res ="["+res+"]";
			                            	String dmrres="",Messages="",data="";
			                            	
			                            	if(res!=null && res.length()>0)
		    						    	{
			                            		try
			                            		{	                            	
				                            		JSONArray ja = new JSONArray(res);
				                            		// If the array holds several objects, the Status,
				                            		// Message and Data of the last one win.
				                            		for (int i = 0; i < ja.length(); i++) 
				                            		{
				                            			JSONObject jo = ja.getJSONObject(i);
				                            			
				                            			dmrres = jo.getString("Status").trim();
				                            			Messages = jo.getString("Message").trim();
				                            			try
				                            			{
				                            				// Data is optional: when it is missing, data becomes
				                            				// empty, which later wraps to "[]" and leaves dtres
				                            				// empty, so the server Message is shown.
				                            				data = jo.getString("Data").trim();
				                            			}
				                            			catch(Exception e)
				                            			{
				                            				data = "";
				                            			}
				                            			
				                            		}
			                            		}
			                            		catch(Exception e)
			                            		{
			                            			// Clearing dmrres also sends control to the final
			                            			// else, so a parse failure shows this raw-body toast
			                            			// followed by the generic error toast.
			                            			dmrres = "";
			                            			Toast.makeText(contfrginquiry, "Error!!! "+res, Toast.LENGTH_LONG).show();
			                            		}
		    						    	}
			                            	else
			                            	{
			                            		dmrres = "";
		    						    		Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			                            	}
									    	
			                            	// Both comparisons ignore case; an outer True hands
			                            	// the decision to the Status inside Data, while an
			                            	// outer False only shows the server Message.
			                            	if(dmrres.equalsIgnoreCase("True"))
			                            	{
			                            		String dtres ="";
				                            	data = "["+data+"]";
				                            	
				                            		try
				                            		{
				                            			JSONArray ja = new JSONArray(data);
				                            			for (int i = 0; i < ja.length(); i++) 
					                            		{
					                            			JSONObject jo = ja.getJSONObject(i);
					                            			dtres = jo.getString("Status").trim();
					                            		}
				                            		}
				                            		catch(Exception e)
				                            		{
				                            			dtres = "";
				                            			Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
				                            		}
				                            		if(dtres.equalsIgnoreCase("True"))
				                            		{
				                            			// finish runs before startActivity so this screen
				                            			// leaves the back stack; starting an activity from a
				                            			// finishing one still works.
				                            			finish();
				                            			Intent imob = new Intent(FragmentDMTValidate.this, FragmentDMTBenifiList.class);
				                    					startActivity(imob);
				                            		}
				                            		else if(dtres.equalsIgnoreCase("False"))
				                            		{
				                            			finish();
				                            			Intent imob = new Intent(FragmentDMTValidate.this, FragmentDMTRegistration.class);
				                    					startActivity(imob);
				                            		}
				                            		else
				                            		{
				                            			Toast.makeText(contfrginquiry, ""+Messages, Toast.LENGTH_LONG).show();
				                            		}
			                            	}
			                            	else if(dmrres.equalsIgnoreCase("False"))
			                            	{
			                            			Toast.makeText(contfrginquiry, ""+Messages, Toast.LENGTH_LONG).show();
			    						    }
			                            	else
			                            	{
			    						    		Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			                            	}
			                                break;
			                            }
			                    }
			            };

				@Override
				public void run() {
			            
			            try {
			            		// URLEncoder output never contains $ or \, which replaceAll would
			            		// otherwise treat specially in a replacement string.
			            		String urlmain= new String("http://api.example/ReCharge/moneyTransfer.asmx/ValidateCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>");
			            		
			            		urlmain = urlmain.replaceAll("<mobile_number>", URLEncoder.encode(number, "UTF-8"));
			            		urlmain = urlmain.replaceAll("<validation_mobileno>", URLEncoder.encode(message, "UTF-8"));
			            		urlmain = urlmain.replaceAll("<pinno>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN, "UTF-8"));
			            		
	    						    	try
	    						    	{
	    						    		// Any HTTP failure leaves res empty, which the handler
	    						    		// turns into an error toast.
	    						    		res = CustomHttpClient.executeHttpGet(urlmain);
	        								System.out.println("res=="+res);
	    						    	}
	    						    	catch(Exception e1)
	    						    	{
	    						    		res="";
	    						    		e1.printStackTrace();
	    						    	}

			            		System.out.println("res=="+res);
			            		
			            	} catch (Exception e) {
					e.printStackTrace();
			            }

			            // The outcome travels through the res field, not through this message; the
			            // send is unconditional so the UI always leaves the waiting state.
			            Message response = Message.obtain();
			            response.what=2;
			            String text = "done";
			            Bundle b = new Bundle();
			            b.putString("text", text);
			            response.setData(b);
			            this.messageHandler.sendMessage(response);
			            
			            
			    }
			    
			    // Written by run on the worker thread before the message is sent, and read by
			    // handleMessage on the UI thread after it arrives.
			    String res = "";
			    
				}.start();

			}
		 
		 /**
		  * Back closes this screen and opens HomeScreenActivityDMR; Home finishes it and moves the
		  * task to the background; every other key gets the default handling.
		  */
		 @Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
			    boolean result;
			    
			    if (keyCode == KeyEvent.KEYCODE_BACK) {
			    	finish();
			    	Intent imob = new Intent(contfrginquiry, HomeScreenActivityDMR.class);
					startActivity(imob);
			        result = true;
			    } else if (keyCode == KeyEvent.KEYCODE_HOME) {
			    	finish();
			    	moveTaskToBack(true);
			    	result = true;
			    } else {
			        result = super.onKeyDown(keyCode, event);
			    }
			    return result;
			}
}
