/*
 * Shows the signed-in user's profile and lets the user edit it, using a remote web service over
 * HTTP GET for the profile, for the state list and for the city list of one state, and sending the
 * edited fields back. Every request follows one pattern: a worker thread builds the URL from the
 * stored mobile number and PIN, fetches the reply, pauses about 300 ms, then posts a message to a
 * Handler bound to the main thread, which parses the JSON, refills a shared list and updates
 * views. The profile, state and city lists are fields shared by the read-only screen, the edit
 * dialog and the spinner adapters. The state and profile loads run at the same time, and whichever
 * finishes second fills the screen, which then starts a city load to show the city name.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every change to the three bean lists happens inside a handleMessage callback on the main thread;
 * click handlers and adapters only read them.
 */
public class MyProfile extends Activity 
{

	/**
	 * Adapter for the edit dialog's city spinner, replaced when the dialog opens and after each
	 * city load started from the state spinner.
	 */
	protected CityAdapter ctadapter;

	protected StateAdapter stadapter;

	private TextView textusername,textmobileno,textfirstname,textlastname,textemailid,textaddress,textstate,
	textcity,textcompanyname,textaadharno,textpanno,textgstno;

	private Button btncmnmenuabt,btncmnhomeabt;

	/**
	 * Rebuilt by the profile handler from the reply's Data value; the read-only views and the edit
	 * form both show the last bean in it.
	 */
	private List<MyProfileBean> userprofilelist=new ArrayList<MyProfileBean>();

	private List<MyProfileStateBean> statelist=new ArrayList<MyProfileStateBean>();

	private List<MyProfileCityBean> citylist=new ArrayList<MyProfileCityBean>();

	/**
	 * The profile's city id, set when the edit dialog is pre-filled and read by the state
	 * spinner's city callback to preselect the matching city; the profile parser's local of the
	 * same name does not change it.
	 */
	private String CityId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.myprofile);

		// On API levels above 9 the thread policy is replaced with one that permits every
		// operation, so StrictMode reports nothing for disk or network work on the main thread.
		if (Build.VERSION.SDK_INT > 9) 
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		btncmnmenuabt = (Button) findViewById(R.id.btncmnmenuabt);
		btncmnhomeabt = (Button) findViewById(R.id.btncmnhomeabt);

		textusername = (TextView) findViewById(R.id.textusername);
		textmobileno = (TextView) findViewById(R.id.textmobileno);
		textfirstname = (TextView) findViewById(R.id.textfirstname);
		textlastname = (TextView) findViewById(R.id.textlastname);
		textemailid = (TextView) findViewById(R.id.textemailid);
		textaddress = (TextView) findViewById(R.id.textaddress);
		textstate = (TextView) findViewById(R.id.textstate);
		textcity = (TextView) findViewById(R.id.textcity);
		textcompanyname = (TextView) findViewById(R.id.textcompanyname);
		textaadharno = (TextView) findViewById(R.id.textaadharno);
		textpanno = (TextView) findViewById(R.id.textpanno);
		textgstno = (TextView) findViewById(R.id.textgstno);

		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(this);

		// Credentials go into static AppUtils fields that every request URL in this class reads,
		// so they must be set before getState and getProfile start their threads; each falls back
		// to an empty string when nothing is saved.
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");

		// Both loads run at once and their handlers may finish in either order. Each handler
		// refills the screen when the profile is already present, so the state name is resolved by
		// whichever one finishes second.
		getState();

		getProfile();

		btncmnmenuabt.setOnClickListener(new View.OnClickListener() 
		{
			// The dialog views are fields of the listener, so each click re-binds them to the
			// newly inflated dialog and the nested save and spinner callbacks read the views of
			// the dialog that is currently open.
			private EditText edtaadhaarno;
			private EditText edtaddress;
			private EditText edtcompanyname;
			private EditText edtemailid;
			private EditText edtfirstname;
			private EditText edtgstno;
			private EditText edtlastname;
			private TextView edtmobileno;
			private EditText edtpanno;

			private TextView edtusername;
			private Spinner spincity;
			private Spinner spinstate;

			@Override
			public void onClick(View v) 
			{
				final Dialog viewDialog112 = new Dialog(MyProfile.this);
				viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater addEditPopUpLayout = (LayoutInflater) getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				View dialogView112 = addEditPopUpLayout.inflate(
						R.layout.editmyprofile, null);
				viewDialog112.setContentView(dialogView112);
				// With cancel turned off, back and outside touches do nothing; the dialog closes
				// only through the cancel button or a save that passes validation.
				viewDialog112.setCancelable(false);
				viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT);
				viewDialog112.show();

				edtusername = (TextView) dialogView112.findViewById(R.id.edtusername);
				edtmobileno = (TextView) dialogView112.findViewById(R.id.edtmobileno);
				edtfirstname = (EditText) dialogView112.findViewById(R.id.edtfirstname);
				edtlastname = (EditText) dialogView112.findViewById(R.id.edtlastname);
				edtemailid = (EditText) dialogView112.findViewById(R.id.edtemailid);
				edtaddress = (EditText) dialogView112.findViewById(R.id.edtaddress);
				spinstate = (Spinner) dialogView112.findViewById(R.id.spinstate);
				spincity = (Spinner) dialogView112.findViewById(R.id.spincity);
				edtcompanyname = (EditText) dialogView112.findViewById(R.id.edtcompanyname);
				edtaadhaarno = (EditText) dialogView112.findViewById(R.id.edtaadhaarno);
				edtpanno = (EditText) dialogView112.findViewById(R.id.edtpanno);
				edtgstno = (EditText) dialogView112.findViewById(R.id.edtgstno);

				Button btnrefstate = (Button) dialogView112.findViewById(R.id.btnrefstate);
				Button btnprofilesave = (Button) dialogView112.findViewById(R.id.btnprofilesave);
				Button btnprofilecancel = (Button) dialogView112.findViewById(R.id.btnprofilecancel);

				// Both adapters wrap the shared statelist and citylist objects directly, so the
				// spinners show whatever the most recent load put in those lists.
				stadapter = new StateAdapter(MyProfile.this,
						R.layout.spinner, statelist);

				spinstate.setAdapter(stadapter);

				ctadapter = new CityAdapter(MyProfile.this,
						R.layout.spinner, citylist);

				spincity.setAdapter(ctadapter);

				// Pre-fills the form from the loaded profile. The state chosen here is reported to
				// the listener attached further down once the spinner lays out, which fetches that
				// state's cities and preselects CityId, so CityId has to be stored before that
				// callback runs.
				if(userprofilelist.size()>0)
				{
					for(int i=0;i<userprofilelist.size();i++)
					{
						MyProfileBean mpb=userprofilelist.get(i);		

						edtusername.setText(""+mpb.getUserName());
						edtmobileno.setText(""+mpb.getMobileNo());
						edtfirstname.setText(""+mpb.getFirstName());
						edtlastname.setText(""+mpb.getLastName());
						edtemailid.setText(""+mpb.getEmailId());
						edtaddress.setText(""+mpb.getAddress());

						String stateid=mpb.getStateId().trim();
						// Stored in the field rather than a local because the city callback reads
						// it later, on another pass through the main thread.
						CityId=mpb.getCityId().trim();

						System.out.println("CityId=="+CityId);

						edtcompanyname.setText(""+mpb.getCompanyName());
						edtaadhaarno.setText(""+mpb.getAddharNo());
						edtpanno.setText(""+mpb.getPanNo());
						edtgstno.setText(""+mpb.getGSTNo());

						for(int j=0;j<statelist.size();j++)
						{
							MyProfileStateBean mpsb=statelist.get(j);

							String stid=mpsb.getId().trim();

							// Ids are compared trimmed and without regard to case; if no state
							// matches, the spinner keeps its first position.
							if(stid.equalsIgnoreCase(stateid))
							{
								String statenm=mpsb.getName().trim();

								System.out.println("stat spin = "+statenm);

								spinstate.setSelection(j);

								break;
							}
						}
					}
				}

				// Re-fetches the states for the dialog spinner only; unlike getState it does not
				// refill the read-only screen, and afterwards it selects the first state.
				btnrefstate.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// The progress dialog is shown before the thread starts and dismissed by
						// the handler once the reply has been parsed.
						final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Getting State!!!", "Please Wait...");
						new Thread() 
						{	
							String fetchedres="";

							@Override			
							public void run() 
							{
								try
								{
									String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/statelist?MobileNo=<mobile_number>&PinNo=<pinnumber>");

									parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
									parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

									// If building the URL or the request throws, fetchedres stays
									// an empty string, which the handler treats as having no data.
									fetchedres = CustomHttpClient.executeHttpGet(parameter);
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
								// Pauses about 300 ms in three 100 ms sleeps before posting; an
								// interrupt ends the pause early, but the message is still sent.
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
								// The handler acts only on what code 2, which is the only code
								// sent here; it does not read the bundle text.
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext =  "done";		
								Bundle b = new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);					
								grpmessageHandler2.sendMessage(grpresp);
							}			

							// Built as a field initializer while the Thread object is constructed
							// on the main thread, so the Handler binds to the main looper and
							// handleMessage runs there, where views and the shared lists are
							// touched.
							android.os.Handler grpmessageHandler2 = new android.os.Handler()
							{	  			    	 
								public void handleMessage(Message grpmsg2) 
								{
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what)
									{		
									case 2:

										// Cleared before parsing, so a failed or rejected reply
										// leaves the list empty instead of holding the previous
										// states.
										statelist.clear();	

										String res="";

										try
										{
											res = fetchedres;

											System.out.println(res);

										} catch (Exception e) {
											e.printStackTrace();
										}

										String status1="",msg1="",data1="";

										if(res!=null && !res.equals(""))
										{
											try
											{
												// Wrapping the single reply object in brackets lets
												// it parse as a one-element array; if there were
												// more elements, the loop would keep the last
												// Status, Message and Data.
												res = "["+res+"]";

												JSONArray ja=new JSONArray(res);

												for (int i = 0; i < ja.length(); i++)
												{
													JSONObject jo = ja.getJSONObject(i);

													status1 = jo.getString("Status").trim();
													msg1 = jo.getString("Message").trim();
													data1 = jo.getString("Data").trim();
												}


												// Status must read True in any letter case. Data is
												// then JSON array text of objects with Id and Name;
												// a missing key throws, which ends the parse but
												// keeps the entries already added.
												if(status1.equalsIgnoreCase("True"))
												{	
													JSONArray ja1=new JSONArray(data1);

													for (int i1 = 0; i1 < ja1.length(); i1++)
													{
														MyProfileStateBean mpb=new MyProfileStateBean();

														JSONObject jo1 = ja1.getJSONObject(i1);

														String Id=jo1.getString("Id").trim();
														String Name=jo1.getString("Name").trim();


														mpb.setId(Id);
														mpb.setName(Name);


														statelist.add(mpb);
													}
												}
												else
												{
													Toast.makeText(MyProfile.this, "Error!! "+msg1,Toast.LENGTH_LONG).show();
												}
											}catch (Exception e) {
												e.printStackTrace();
											}
										}

										progressDialog.dismiss();


										// A new adapter is set and the first state selected; that
										// selection in turn triggers the city load for the first
										// state.
										if(statelist.size()>0)
										{	
											stadapter = new StateAdapter(MyProfile.this,
													R.layout.spinner, statelist);

											spinstate.setAdapter(stadapter);

											spinstate.setSelection(0);
										}
										else
										{
											Toast.makeText(MyProfile.this, "State Data Not Available.",Toast.LENGTH_LONG).show();	
										}

										break;
									}
								}				    	 
							};		
						}.start();	
					}
				});

				// Each selection, including the first one made after an adapter is set, starts a
				// city fetch for the state at that position.
				spinstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
				{
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) 
					{
						try
						{
							// The position indexes statelist directly, which lines up with the
							// adapter because both use the same list; a position outside the list
							// throws here and is caught below, so no fetch starts.
							String stidd=statelist.get(arg2).getId();

							System.out.println("onspinner state change=="+statelist.get(arg2).getName());

							final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Getting City!!!", "Please Wait...");
							new Thread() 
							{	
								String fetchedres="";

								@Override			
								public void run() 
								{
									try
									{
										String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/citylist?MobileNo=<mobile_number>&PinNo=<pinnumber>&StateId=<stid>");

										parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
										parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
										parameter = parameter.replaceAll("<stid>", stidd);

										fetchedres = CustomHttpClient.executeHttpGet(parameter);
									}
									catch (Exception e)
									{
										e.printStackTrace();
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
									String grptext =  "done";		
									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);					
									grpmessageHandler2.sendMessage(grpresp);
								}			

								android.os.Handler grpmessageHandler2 = new android.os.Handler()
								{	  			    	 
									public void handleMessage(Message grpmsg2) 
									{
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what)
										{		
										case 2:

											// Cleared before parsing, so the dialog's city adapter
											// never mixes cities from two states.
											citylist.clear();	

											String res="";

											try
											{
												res = fetchedres;

												System.out.println(res);

											} catch (Exception e) {
												e.printStackTrace();
											}

											String status1="",msg1="",data1="";

											if(res!=null && !res.equals(""))
											{
												try
												{
													res = "["+res+"]";

													JSONArray ja=new JSONArray(res);

													for (int i = 0; i < ja.length(); i++)
													{
														JSONObject jo = ja.getJSONObject(i);

														status1 = jo.getString("Status").trim();
														msg1 = jo.getString("Message").trim();
														data1 = jo.getString("Data").trim();
													}


													if(status1.equalsIgnoreCase("True"))
													{	
														JSONArray ja1=new JSONArray(data1);

														for (int i1 = 0; i1 < ja1.length(); i1++)
														{
															MyProfileCityBean mpb=new MyProfileCityBean();

															JSONObject jo1 = ja1.getJSONObject(i1);

															String Id=jo1.getString("Id").trim();
															String Name=jo1.getString("Name").trim();


															mpb.setId(Id);
															mpb.setName(Name);


															citylist.add(mpb);
														}
													}
													else
													{
														Toast.makeText(MyProfile.this, "Error!! "+msg1,Toast.LENGTH_LONG).show();
													}
												}catch (Exception e) {
													e.printStackTrace();
												}
											}

											progressDialog.dismiss();

											// The adapter is rebuilt even when citylist is empty,
											// in which case the city spinner shows no entries.
											ctadapter = new CityAdapter(MyProfile.this,
													R.layout.spinner, citylist);

											spincity.setAdapter(ctadapter);

											// Preselects the city whose id equals CityId; every
											// non-matching entry before it resets the selection to
											// 0. Example: CityId 7 with city ids 3 then 7 selects
											// 0, then 1, and stops; with no match the selection
											// ends at 0.
											for(int j=0;j<citylist.size();j++)
											{
												MyProfileCityBean mpsb=citylist.get(j);

												String cityidll=mpsb.getId().trim();

												if(CityId.equalsIgnoreCase(cityidll))
												{
													String citynm=mpsb.getName().trim();

													System.out.println("city ==" +citynm);

													spincity.setSelection(j);
													break;
												}
												else
												{
													try
													{
														spincity.setSelection(0);
													}
													catch(Exception e)
													{
														e.printStackTrace();
													}

												}
											}

											break;
										}
									}				    	 
								};		
							}.start();
						}
						catch(Exception r)
						{
							r.printStackTrace();
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) 
					{

					}
				});


				btnprofilesave.setOnClickListener(new View.OnClickListener() 
				{

					@Override
					public void onClick(View v) 
					{
						String un=edtusername.getText().toString().trim();
						String unmo=edtmobileno.getText().toString().trim();
						String unfst=edtfirstname.getText().toString().trim();
						String unlst=edtlastname.getText().toString().trim();
						String uneml=edtemailid.getText().toString().trim();
						String unads=edtaddress.getText().toString().trim();
						// These positions index statelist and citylist below; a position outside
						// the current list makes get throw, and the catch leaves that id as an
						// empty string.
						int stpos=spinstate.getSelectedItemPosition();
						int ctpos=spincity.getSelectedItemPosition();
						String uncom=edtcompanyname.getText().toString().trim();
						String unadh=edtaadhaarno.getText().toString().trim();
						String unpan=edtpanno.getText().toString().trim();
						String ungst=edtgstno.getText().toString().trim();

						// Only lengths of the trimmed text are checked: the Aadhaar value must be
						// exactly 12 characters and then PAN exactly 10. On a failure a toast is
						// shown and the dialog stays open.
						if(unadh.length()!=12)
						{
							Toast.makeText(MyProfile.this, "Invalid Aadhaar No.",Toast.LENGTH_LONG).show();									
						}
						else if(unpan.length()!=10)
						{
							Toast.makeText(MyProfile.this, "Invalid PAN No.",Toast.LENGTH_LONG).show();									
						}
						else
						{

							String stidd="";
							String cttidd="";

							try
							{
								if(statelist.size()>0)
								{
									stidd=statelist.get(stpos).getId();
								}
							}
							catch(Exception e)	
							{
								e.printStackTrace();
							}

							try
							{
								if(citylist.size()>0)
								{
									cttidd=citylist.get(ctpos).getId();
								}
							}
							catch(Exception e)	
							{
								e.printStackTrace();
							}

							// Copied into final locals so the anonymous thread can capture them.
							final String stidfnl=stidd;
							final String ctidfnl=cttidd;	

							try
							{
								final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Sending Request!!!", "Please Wait...");
								new Thread() 
								{	
									String fetchedres="";

									@Override			
									public void run() 
									{
										try
										{
											// Each form value is URL-encoded before substitution;
											// encode also escapes dollar signs and backslashes,
											// which replaceAll would otherwise treat as special
											// characters in its replacement argument.
											String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/UpdateUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>&UserName=<usrnm>&PhoneNo=<usrmob>&FirstName=<usrfirstnm>&LastName=<usrlastnm>&Email=<email>&PinNumber=<usrpin>&Address=<usraddress>&CompanyName=<usrcompany>&AddharNo=<usraadhaar>&PanNo=<usrpan>&GSTNo=<usrgst>&StateId=<stid>&CityId=<ctid>");

											parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
											parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
											parameter = parameter.replaceAll("<usrnm>", URLEncoder.encode(un));
											parameter = parameter.replaceAll("<usrmob>", URLEncoder.encode(unmo));
											parameter = parameter.replaceAll("<usrfirstnm>", URLEncoder.encode(unfst));
											parameter = parameter.replaceAll("<usrlastnm>", URLEncoder.encode(unlst));
											parameter = parameter.replaceAll("<email>", URLEncoder.encode(uneml));

											// The PIN number comes from the first profile bean,
											// not from the form. After the first replacement the
											// placeholder is gone, so later iterations change
											// nothing; with no profile loaded it becomes empty.
											if(userprofilelist.size()>0)
											{
												for(int i=0;i<userprofilelist.size();i++)
												{

													parameter = parameter.replaceAll("<usrpin>", URLEncoder.encode(userprofilelist.get(0).getPinNumber()));
												}
											}
											else
											{
												parameter = parameter.replaceAll("<usrpin>", URLEncoder.encode(""));
											}

											parameter = parameter.replaceAll("<usraddress>", URLEncoder.encode(unads));
											parameter = parameter.replaceAll("<usrcompany>", URLEncoder.encode(uncom));
											parameter = parameter.replaceAll("<usraadhaar>", URLEncoder.encode(unadh));
											parameter = parameter.replaceAll("<usrpan>", URLEncoder.encode(unpan));
											parameter = parameter.replaceAll("<usrgst>", URLEncoder.encode(ungst));

											parameter = parameter.replaceAll("<stid>", URLEncoder.encode(stidfnl));
											parameter = parameter.replaceAll("<ctid>", URLEncoder.encode(ctidfnl));

											fetchedres = CustomHttpClient.executeHttpGet(parameter);
										}
										catch (Exception e)
										{
											// The handler toasts whatever fetchedres holds, so
											// this text is what the user sees when the request
											// fails.
											fetchedres = "Error to send edit request. Pls try again.";
											e.printStackTrace();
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
										String grptext =  "done";		
										Bundle b = new Bundle();
										b.putString("text", grptext);
										grpresp.setData(b);					
										grpmessageHandler2.sendMessage(grpresp);
									}			

									android.os.Handler grpmessageHandler2 = new android.os.Handler()
									{	  			    	 
										public void handleMessage(Message grpmsg2) 
										{
											super.handleMessage(grpmsg2);
											switch (grpmsg2.what)
											{		
											case 2:

												String res="";		

												try
												{
													res = fetchedres;

													System.out.println(res);

												} catch (Exception e) {
													e.printStackTrace();
												}

												progressDialog.dismiss();

												// The raw server reply is shown as the result; it is
												// not parsed for a status.
												Toast.makeText(MyProfile.this, ""+res,Toast.LENGTH_LONG).show();	

												// Reloads states and profile so the read-only screen
												// shows what the server holds after the update.
												getState();

												getProfile();

												break;
											}
										}				    	 
									};		
								}.start();
							}
							catch(Exception r)
							{
								Toast.makeText(MyProfile.this, "Error to send edit request. Pls try again.",Toast.LENGTH_LONG).show();	
								r.printStackTrace();
							}

							// The dialog closes as soon as the request has started, before any
							// reply; the progress dialog and the result toast appear over the
							// activity.
							viewDialog112.dismiss();
						}
					}
				});

				btnprofilecancel.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						viewDialog112.dismiss();
					}
				});

			}
		});

		// Refresh reruns both loads with the same order and concurrency as at start-up.
		btncmnhomeabt.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View arg0) 
			{
				getState();

				getProfile();
			}
		});
	}

	/**
	 * Wraps the city request so an exception raised while starting it is logged instead of
	 * reaching methodFillProfileData.
	 */
	private void getCity(final String stateid,final String cityid)
	{		
		try
		{
			doRequestGetCity(stateid,cityid);
		}
		catch (Exception e) 
		{
			System.out.println("error to get city dorequest=========");
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the cities of stateid and writes the name of the one whose id equals cityid into
	 * textcity; this path changes no spinner. If nothing matches, textcity keeps the blank that
	 * methodFillProfileData set.
	 */
	private void doRequestGetCity(final String stateid,final String cityid) throws Exception  
	{	
		final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Getting City!!!", "Please Wait...");
		new Thread() 
		{	
			String fetchedres="";

			@Override			
			public void run() 
			{
				try
				{
					String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/citylist?MobileNo=<mobile_number>&PinNo=<pinnumber>&StateId=<stid>");

					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<stid>", stateid);

					fetchedres = CustomHttpClient.executeHttpGet(parameter);
				}
				catch (Exception e)
				{
					e.printStackTrace();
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
				String grptext =  "done";		
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);					
				grpmessageHandler2.sendMessage(grpresp);
			}			

			android.os.Handler grpmessageHandler2 = new android.os.Handler()
			{	  			    	 
				public void handleMessage(Message grpmsg2) 
				{
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what)
					{		
					case 2:

						// This also replaces the contents seen by the dialog's city adapter, since
						// both use the same citylist.
						citylist.clear();	

						String res="";

						try
						{
							res = fetchedres;

							System.out.println(res);

						} catch (Exception e) {
							e.printStackTrace();
						}

						String status1="",msg1="",data1="";

						if(res!=null && !res.equals(""))
						{
							try
							{
								res = "["+res+"]";

								JSONArray ja=new JSONArray(res);

								for (int i = 0; i < ja.length(); i++)
								{
									JSONObject jo = ja.getJSONObject(i);

									status1 = jo.getString("Status").trim();
									msg1 = jo.getString("Message").trim();
									data1 = jo.getString("Data").trim();
								}


								if(status1.equalsIgnoreCase("True"))
								{	
									JSONArray ja1=new JSONArray(data1);

									for (int i1 = 0; i1 < ja1.length(); i1++)
									{
										MyProfileCityBean mpb=new MyProfileCityBean();

										JSONObject jo1 = ja1.getJSONObject(i1);

										String Id=jo1.getString("Id").trim();
										String Name=jo1.getString("Name").trim();


										mpb.setId(Id);
										mpb.setName(Name);


										citylist.add(mpb);
									}

								}
								else
								{
									Toast.makeText(MyProfile.this, "Error!! "+msg1,Toast.LENGTH_LONG).show();	
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
						}

						progressDialog.dismiss();

						// With no cities at all, the user is told and the city text is blanked.
						if(citylist.size()>0)
						{		
							for(int j=0;j<citylist.size();j++)
							{
								MyProfileCityBean mpsb=citylist.get(j);

								String cityidll=mpsb.getId().trim();

								if(cityid.equalsIgnoreCase(cityidll))
								{
									String citynm=mpsb.getName().trim();

									System.out.println(citynm+"=="+cityid+"=="+cityidll);

									textcity.setText(""+citynm);
									break;
								}
							}
						}
						else
						{
							Toast.makeText(MyProfile.this, "City Data Not Available.",Toast.LENGTH_LONG).show();	

							textcity.setText("");
						}

						break;
					}
				}				    	 
			};		
		}.start();	
	}

	/**
	 * Same wrapper pattern as getCity: a failure to start the request is logged and the screen
	 * stays as it is.
	 */
	private void getState()
	{		
		try
		{
			doRequestGetState();
		}
		catch (Exception e) 
		{
			System.out.println("error to get state dorequest=========");
			e.printStackTrace();
		}
	}

	/**
	 * Loads states into statelist, then refills the screen if the profile is already present,
	 * which covers the case where the profile reply arrived first.
	 */
	private void doRequestGetState() throws Exception  
	{	
		final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Getting State!!!", "Please Wait...");
		new Thread() 
		{	
			String fetchedres="";

			@Override			
			public void run() 
			{
				try
				{
					String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/statelist?MobileNo=<mobile_number>&PinNo=<pinnumber>");

					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

					fetchedres = CustomHttpClient.executeHttpGet(parameter);
				}
				catch (Exception e)
				{
					e.printStackTrace();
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
				String grptext =  "done";		
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);					
				grpmessageHandler2.sendMessage(grpresp);
			}			

			android.os.Handler grpmessageHandler2 = new android.os.Handler()
			{	  			    	 
				public void handleMessage(Message grpmsg2) 
				{
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what)
					{		
					case 2:

						statelist.clear();	

						String res="";

						try
						{
							res = fetchedres;

							System.out.println(res);

						} catch (Exception e) {
							e.printStackTrace();
						}

						String status1="",msg1="",data1="";

						if(res!=null && !res.equals(""))
						{
							try
							{
								res = "["+res+"]";

								JSONArray ja=new JSONArray(res);

								for (int i = 0; i < ja.length(); i++)
								{
									JSONObject jo = ja.getJSONObject(i);

									status1 = jo.getString("Status").trim();
									msg1 = jo.getString("Message").trim();
									data1 = jo.getString("Data").trim();
								}


								if(status1.equalsIgnoreCase("True"))
								{	
									JSONArray ja1=new JSONArray(data1);

									for (int i1 = 0; i1 < ja1.length(); i1++)
									{
										MyProfileStateBean mpb=new MyProfileStateBean();

										JSONObject jo1 = ja1.getJSONObject(i1);

										String Id=jo1.getString("Id").trim();
										String Name=jo1.getString("Name").trim();


										mpb.setId(Id);
										mpb.setName(Name);


										statelist.add(mpb);
									}


								}
								else
								{

									Toast.makeText(MyProfile.this, "Error!! "+msg1,Toast.LENGTH_LONG).show();
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
						}

						progressDialog.dismiss();

						// When the profile has not arrived yet, nothing is filled here; the
						// profile handler does it once it has parsed.
						if(userprofilelist.size()>0)
						{
							methodFillProfileData();
						}

						if(statelist.size()<=0)
						{
							Toast.makeText(MyProfile.this, "State Data Not Available.",Toast.LENGTH_LONG).show();	
						}

						break;
					}
				}				    	 
			};		
		}.start();	
	}

	private void getProfile()
	{		
		try
		{
			doRequestGetProfile();
		}
		catch (Exception e) 
		{
			System.out.println("error to get profile dorequest=========");
			e.printStackTrace();
		}
	}

	/**
	 * Loads the user's profile into userprofilelist and, on success, fills the read-only views,
	 * which looks up the state name in statelist and starts the city lookup.
	 */
	private void doRequestGetProfile() 
	{
		final ProgressDialog progressDialog = ProgressDialog.show(MyProfile.this,"Getting Profile!!!", "Please Wait...");
		new Thread() 
		{	
			String fetchedres="";

			@Override			
			public void run() 
			{
				try
				{
					String parameter = new String("http://topup-service.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>");

					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

					fetchedres = CustomHttpClient.executeHttpGet(parameter);
				}
				catch (Exception e)
				{
					e.printStackTrace();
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
				String grptext =  "done";		
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);					
				grpmessageHandler2.sendMessage(grpresp);
			}			

			android.os.Handler grpmessageHandler2 = new android.os.Handler()
			{	  			    	 
				public void handleMessage(Message grpmsg2) 
				{
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what)
					{		
					case 2:

						// Cleared first, so a failed load leaves no profile and ends in the
						// not-available toast below.
						userprofilelist.clear();	

						String res="";

						try
						{
							res = fetchedres;

						} catch (Exception e) {
							e.printStackTrace();
						}

						String status1="",msg1="",data1="";

						if(res!=null && !res.equals(""))
						{
							try
							{
								res = "["+res+"]";

								JSONArray ja=new JSONArray(res);

								for (int i = 0; i < ja.length(); i++)
								{
									JSONObject jo = ja.getJSONObject(i);

									status1 = jo.getString("Status").trim();
									msg1 = jo.getString("Message").trim();
									data1 = jo.getString("Data").trim();
								}


								if(status1.equalsIgnoreCase("True"))
								{	
									// Data is wrapped in brackets again because here it holds one
									// object, not an array; the wrapper turns it into a
									// one-element array.
									JSONArray ja1=new JSONArray("["+data1+"]");

									for (int i1 = 0; i1 < ja1.length(); i1++)
									{
										MyProfileBean mpb=new MyProfileBean();

										JSONObject jo1 = ja1.getJSONObject(i1);

										// Each key is read in its own try, so a missing key leaves
										// only that field empty instead of discarding the whole
										// bean.
										String UserId="";
										try
										{
											UserId=jo1.getString("UserId").trim();
										}
										catch(Exception e){}

										String UserName="";
										try
										{
											UserName=jo1.getString("UserName").trim();
										}
										catch(Exception e){}

										String FirstName="";
										try
										{
											FirstName=jo1.getString("FirstName").trim();
										}
										catch(Exception e){}

										String LastName="";
										try
										{
											LastName=jo1.getString("LastName").trim();
										}
										catch(Exception e){}

										String Email="";
										try
										{
											Email=jo1.getString("Email").trim();
										}
										catch(Exception e){}

										String MobileNo="";
										try
										{
											MobileNo=jo1.getString("MobileNo").trim();
										}
										catch(Exception e){}

										String CompanyName="";
										try
										{
											CompanyName=jo1.getString("CompanyName").trim();
										}
										catch(Exception e){}

										String Address="";
										try
										{
											Address=jo1.getString("Address").trim();
										}
										catch(Exception e){}

										String AddharNo="";
										try
										{
											AddharNo=jo1.getString("AddharNo").trim();
										}
										catch(Exception e){}

										String PanNo="";
										try
										{
											PanNo=jo1.getString("PanNo").trim();
										}
										catch(Exception e){}

										String GSTNo="";
										try
										{
											GSTNo=jo1.getString("GSTNo").trim();
										}
										catch(Exception e){}

										String PinNumber="";
										try
										{
											PinNumber=jo1.getString("PinNumber").trim();
										}
										catch(Exception e){}

										String StateId="";
										try
										{
											StateId=jo1.getString("StateId").trim();
										}
										catch(Exception e){}

										// This local shadows the CityId field; setting it here
										// does not change the field.
										String CityId=""; 
										try
										{
											CityId=jo1.getString("CityId").trim();
										}
										catch(Exception e){}

										mpb.setUserId(UserId);
										mpb.setUserName(UserName);
										mpb.setFirstName(FirstName);
										mpb.setLastName(LastName);
										mpb.setEmailId(Email);
										mpb.setMobileNo(MobileNo);
										mpb.setCompanyName(CompanyName);
										mpb.setAddress(Address);
										mpb.setAddharNo(AddharNo);
										mpb.setPanNo(PanNo);
										mpb.setGSTNo(GSTNo);
										mpb.setPinNumber(PinNumber);
										mpb.setStateId(StateId);
										mpb.setCityId(CityId);

										userprofilelist.add(mpb);
									}


								}
								else
								{

									Toast.makeText(MyProfile.this, "Error!! "+msg1,Toast.LENGTH_LONG).show();
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
						}

						progressDialog.dismiss();

						// An empty list here means the request failed, the reply was rejected, or
						// the Data object could not be parsed.
						if(userprofilelist.size()>0)
						{
							methodFillProfileData();
						}
						else
						{
							Toast.makeText(MyProfile.this, "Profile Data Not Available.",Toast.LENGTH_LONG).show();
						}

						break;
					}
				}				    	 
			};		
		}.start();	
	}

	/**
	 * Copies the profile into the read-only views and resolves the state name from statelist. The
	 * city name is filled later by getCity, and only when the state id is found, so with an empty
	 * state list both stay blank.
	 */
	private void methodFillProfileData() 
	{
		if(userprofilelist.size()>0)
		{
			for(int i=0;i<userprofilelist.size();i++)
			{
				MyProfileBean mpb=userprofilelist.get(i);		

				textusername.setText(""+mpb.getUserName());
				textmobileno.setText(""+mpb.getMobileNo());
				textfirstname.setText(""+mpb.getFirstName());
				textlastname.setText(""+mpb.getLastName());
				textemailid.setText(""+mpb.getEmailId());
				textaddress.setText(""+mpb.getAddress());

				String stateid=mpb.getStateId().trim();
				String cityid=mpb.getCityId().trim();

				textcompanyname.setText(""+mpb.getCompanyName());
				textaadharno.setText(""+mpb.getAddharNo());
				textpanno.setText(""+mpb.getPanNo());
				textgstno.setText(""+mpb.getGSTNo());

				// Blanked first so that, when the lookup below finds nothing, names from an
				// earlier fill do not remain.
				textstate.setText("");
				textcity.setText("");

				if(statelist.size()>0)
				{
					for(int j=0;j<statelist.size();j++)
					{
						MyProfileStateBean mpsb=statelist.get(j);

						String stateidll=mpsb.getId().trim();

						if(stateid.equalsIgnoreCase(stateidll))
						{
							String statenm=mpsb.getName().trim();

							textstate.setText(""+statenm);

							// Each fill starts a new city request with its own progress dialog, so
							// a fill from both the state and the profile handlers issues two.
							getCity(stateid,cityid);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Closes this screen and opens the home activity explicitly with a slide transition, instead
	 * of returning through the back stack.
	 */
	@Override
	public void onBackPressed() {
		finish();

		Intent inten=new Intent(MyProfile.this, HomeScreenActivityDMR.class);
		startActivity(inten);
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
	}

	/**
	 * Spinner adapter over city beans: the closed spinner uses ArrayAdapter's own view from the
	 * given resource with the bean name as text, while drop-down rows are inflated from
	 * spinnerwhite.
	 */
	public class CityAdapter extends ArrayAdapter<MyProfileCityBean> {

		private Context activity;
		private List<MyProfileCityBean> data;

		LayoutInflater  inflater;

		public CityAdapter(Context context, int textViewResourceId, List<MyProfileCityBean>  values) {
			super(context, textViewResourceId, values);
			activity  = context;
			// Keeps the same list that is passed to super, so positions used here match the
			// adapter's items and any later changes to that list.
			data=values;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// The three-argument ArrayAdapter constructor requires the resource's root to be a
			// TextView, which makes this cast hold; the text it set from toString is replaced with
			// the bean's trimmed name.
			TextView v=(TextView)super.getView(position, convertView, parent);

			v.setPadding(0, 5, 0, 5);
			v.setTextColor(Color.parseColor("#000000"));
			v.setText(""+data.get(position).getName().trim());	

			return v;
		}

		public View getCustomView(int position, View convertView,ViewGroup parent) 
		{
			// A new row is inflated on every call; convertView is not reused.
			final View row = inflater.inflate(R.layout.spinnerwhite, parent, false);
			MyProfileCityBean tempValues=data.get(position);

			TextView label = (TextView)row.findViewById(R.id.spinnerTargetwht);

			label.setText(tempValues.getName().trim());

			return row;
		}
	}

	/**
	 * Same structure as CityAdapter, for state beans: closed view from the given resource,
	 * drop-down rows from spinnerwhite, both showing the trimmed name.
	 */
	public class StateAdapter extends ArrayAdapter<MyProfileStateBean> {

		private Context activity;
		private List<MyProfileStateBean> data;

		LayoutInflater  inflater;

		public StateAdapter(Context context, int textViewResourceId, List<MyProfileStateBean>  values) {
			super(context, textViewResourceId, values);
			activity  = context;
			data=values;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// As in CityAdapter, the cast relies on the resource's root being a TextView, and the
			// bean name replaces the default toString text.
			TextView v=(TextView)super.getView(position, convertView, parent);

			v.setPadding(0, 5, 0, 5);
			v.setTextColor(Color.parseColor("#000000"));
			v.setText(""+data.get(position).getName().trim());	

			return v;
		}

		public View getCustomView(int position, View convertView,ViewGroup parent) 
		{
			final View row = inflater.inflate(R.layout.spinnerwhite, parent, false);
			MyProfileStateBean tempValues=data.get(position);

			TextView label = (TextView)row.findViewById(R.id.spinnerTargetwht);

			label.setText(tempValues.getName().trim());

			return row;
		}
	}
}
