/*
 * Runs the DTH flow of the home screen. A full-screen grid dialog lists the providers. A tap opens
 * an entry dialog with a serial field, an amount field, an auto-lookup checkbox and a
 * customer-info button. The three provider arrays are parallel, so one grid position picks the
 * label, the code and the info code together. Both network methods work the same way: show a
 * progress dialog, fetch on a new Thread into a field, then post one Message whose handler builds
 * the UI. The "autodthinfo" preference is shared between the checkbox and the serial field's text
 * watcher.
 */
package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	/**
	 * Grid labels. The click listener indexes these by the tapped position and uses the same
	 * position in expdthProviders, so both must keep the same length and order.
	 */
	private String[] menuItemsoperatorHome;
	/**
	 * Drawable ids for the grid, paired by index with menuItemsoperatorHome.
	 */
	private Integer[] mThumbIdsfinaloperator = {};
	private Context conthome;
	private Dialog myDialog;
	private Dialog viewDialogrHome;
	private EditText editText1;
	private ImageView imgView;
	
	private EditText editText2;
	
	/**
	 * Label and code of the last provider tapped in the grid; both stay empty until a tap.
	 */
	private String selectedoperatornameHome = "";
	private String selectedoperatorshortcd = "";


	/**
	 * Fetches offer records from the given URL and lists them in a full-screen dialog headed
	 * "number - operator" when any survive filtering. An empty reply, a failed request or
	 * unparsable JSON gives a "Plan Not Available" toast instead. The progress dialog is shown
	 * here on the calling thread and dismissed only by the handler.
	 */
	@Override
	protected void getRofferh(final String parameter22)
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
	 * Parallel arrays: index i of each describes the same provider and matches grid position i.
	 */
	private final String[] expdthProviders = {"AirtelDTH","DishTV","RelianceBigTv","SunDirect","TataSky","VideoconD2H"};
	/**
	 * Sent URL-encoded as the operator value of the customer-info request. It also selects the
	 * serial length that triggers an automatic lookup.
	 */
	private final String[] expdthProvidersinfo = {"Airteldth","Dishtv","","Sundirect","TataSky","Videocon"};
	private final Integer[] expdthProvidersImages = {R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.bigtv_dth,R.drawable.sun_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};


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
}
