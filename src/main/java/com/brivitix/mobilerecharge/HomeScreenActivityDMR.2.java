package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR
{
	
	private ImageView imgView;
	private EditText editText1;
	private EditText editText2;
	
	private Dialog myDialog;

	private GridView gv;
	private Context conthome;
	private Dialog viewDialogrHome;
	private String[] menuItemsHome = new String[0];
	private String[] menuItemsoperatorHome;
	private String selectedoperatornameHome = "";
	private String selectedoperatorshortcd = "";
	private Integer[] mThumbIdsfinaloperator = new Integer[0];
	private ImageView btn_balrefresh;

	String userName2 = "";
	String mobNo="";

	private TextView textusertype;
	private TextView textusername;
	private TextView textuserbalance;
	private LinearLayout linlaybottombalance;
	private TextView textViewnews;

	private final String[] expmobileProviderArray = { "Vodafone", "Idea", "Airtel", "Docomo", "DocomoSpecial", "BSNL", "BSNLSpecial", "TataIndicom", "RelianceJio", "MTNL" };
	private final String[] expmobileProviderArrayroffer = { "Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "BSNL", "BSNL", "", "", "" };
	private final String[] expmobileProviderArrayplan = { "Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "Bsnl", "Bsnl", "Tata Indicom", "Jio", "MTNL" };
	private final String[] postpaidProviderArray = { "Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "RelianceJio" };
	private final Integer[] postpaidProviderArrayImages = { R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("Recharge XP (XP Wallet)");

		conthome = this;

		if (android.os.Build.VERSION.SDK_INT > 9) { 
			android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build(); 
			android.os.StrictMode.setThreadPolicy(policy); 
		}

		gv = (GridView) findViewById(R.id.gridView1);
		textusertype = (TextView) findViewById(R.id.textusertype);

		textusername = (TextView) findViewById(R.id.textusername);
		btn_balrefresh = (ImageView) findViewById(R.id.btn_balrefresh);
		textuserbalance = (TextView) findViewById(R.id.textuserbalance);
		linlaybottombalance = (LinearLayout) findViewById(R.id.linlaybottombalance);
		textViewnews = (TextView) findViewById(R.id.textViewnews);

		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
		userName2 = mPrefs.getString("un_name", "");
		mobNo=AppUtils.RECHARGE_REQUEST_MOBILENO;
		System.out.println("HOMESCREEN==>MOBILE NO: "+mobNo);

		// Check for an app update only once
		boolean updtbb = mPrefs.getBoolean("updatepref", false);
		if(!updtbb)
		{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor2 = sharedPrefs.edit();
			editor2.putBoolean("updatepref", true);
			editor2.commit();

			try
			{
				final Downloadappupdt taskbalvodabbdd = new Downloadappupdt();

				if (Build.VERSION.SDK_INT >= 11)
					taskbalvodabbdd.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				else
					taskbalvodabbdd.execute();
			}
			catch (Exception e) {
				
			}
		}

		loadBanks1();

		String newss = mPrefs.getString("newmsg", "Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    Welcome To Recharge XP (XP Wallet).                    ");
		textViewnews.setSelected(true);
		textViewnews.setSingleLine(true);
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textViewnews.setMarqueeRepeatLimit(-1);
		textViewnews.setHorizontallyScrolling(true);
		textViewnews.setFocusableInTouchMode(true);
		textViewnews.setText(""+newss);

		btn_balrefresh.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				blanceMethod();
			}
		});
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				String selectedMenu = menuItemsHome[position];
				
				if(selectedMenu.equalsIgnoreCase("Payment Request"))
				{
					payReqMethod();
				}
				else if(selectedMenu.equalsIgnoreCase("Reports"))
				{
					Reports();
				}
				else if(selectedMenu.equalsIgnoreCase("Dealer List"))
				{
					showChildListDMR();
				}
				else if(selectedMenu.equalsIgnoreCase("Logout"))
				{
					finish();
					Intent login = new Intent(HomeScreenActivityDMR.this, LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("Exit"))
				{
					finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("XP CREDIT"))
				{
					Toast.makeText(HomeScreenActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
				}
				else if(selectedMenu.equalsIgnoreCase("Money Transfer"))
				{
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivityDMR.this, FragmentDMTValidate.class);
					startActivity(gatewayIntent);
				}
				else if(selectedMenu.equalsIgnoreCase("XP BAZAAR"))
				{
					finish();
					Intent inte = new Intent(HomeScreenActivityDMR.this, XPBazaarActivity.class);
					startActivity(inte);
				}
				else if(selectedMenu.equalsIgnoreCase("XP OFFER"))
				{
					finish();
					Intent inte = new Intent(HomeScreenActivityDMR.this, OffersActivity.class);
					startActivity(inte);
				}
				else if(selectedMenu.equalsIgnoreCase("Express Recharge"))
				{
					methodOperatorSelectHomeDMRExp(20, "Express Recharge");
				}
				else if(selectedMenu.equalsIgnoreCase("Express DTH"))
				{
					methodOperatorSelectHomeDMRExpDTH(21, "Express DTH");
				}
				else if(selectedMenu.equalsIgnoreCase("Postpaid Bills"))
				{
					methodOperatorSelectHomeDMR(3, "Postpaid Bills");
				}
				else if(selectedMenu.equalsIgnoreCase("Utility Bills"))
				{
					utilityMethod(4, "Utility Bills");
				}
				else if(selectedMenu.equalsIgnoreCase("DTH Booking"))
				{
					methodOperatorSelectDthBookDMR("DTH Booking");
				}
				else if(selectedMenu.equalsIgnoreCase("Last10 Transaction"))
				{
					String commandStr10 = getCommandStringh(10, "Last5");
					createConfirmDialog(commandStr10, 10, "Last10 Transaction");
				}
				else if(selectedMenu.equalsIgnoreCase("Credit List"))
				{
					String commandStrcr = getCommandStringh(6, "crlist");
					createConfirmDialog(commandStrcr, 6, "Credit List");
				}
				else if(selectedMenu.equalsIgnoreCase("Debit List"))
				{
					String commandStrdb = getCommandStringh(7, "dblist");
					createConfirmDialog(commandStrdb, 7, "Debit List");
				}
				else if(selectedMenu.equalsIgnoreCase("Payment Transfer"))
				{
					getPaymentDialog("", 11, "Payment Transfer", "TFR");
				}
				else if(selectedMenu.equalsIgnoreCase("Payment Revert"))
				{
					getPaymentDialog("", 12, "Payment Revert", "RET");
				}
				else if(selectedMenu.equalsIgnoreCase("Recharge Status"))
				{
					getSearchMobileDialog(8, "Recharge Status", "srcmob");
				}
				else if(selectedMenu.equalsIgnoreCase("FOS Statements"))
				{
					FOSstaments();
				}
			}
		});
		
		
		try
		{
			doRequestGetProfile();
		}
		catch(Exception e)
		{
			System.out.println("error to get profile dorequest=========");
			e.printStackTrace();		
		}
	}

	
	private void doRequestGetProfile()
	{
		final ProgressDialog progressDialog = ProgressDialog.show(conthome, "Getting Profile!!!", "Please Wait...");
		Thread grpthread = new Thread()
		{
			String res = "";

			public void run()
			{
				try
				{
					// Fetch the user's profile
					String parameter = new String("http://backend.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>");
					
					parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					res = CustomHttpClient.executeHttpGet(parameter);
					System.out.println(res);
				}
				catch (Exception e)
				{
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
								String data1="",status1="";	
								if ((res != null) && (!res.equals("")))
								{
									res = "[" + res + "]";
									JSONArray ja = new JSONArray(res);
									
									for (int i = 0; i < ja.length(); i++)
									{
										JSONObject jo = ja.getJSONObject(i);
										status1 = jo.getString("Status").trim();
										data1 = jo.getString("Data").trim();
									}
									
									if(status1.equalsIgnoreCase("True"))	
									{ 
										JSONArray ja1 = new JSONArray("["+data1+"]");
										for (int i = 0; i < ja1.length(); i++)
										{
											JSONObject jo1 = ja1.getJSONObject(i);
											
											// An incomplete Aadhaar or PAN sends the user to the profile screen
											try
											{
												String AddharNo = jo1.getString("AddharNo").trim();
												
												if(AddharNo.length()<=11)
												{
													try
													{
														finish();
														Intent DailyStmt = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
														startActivity(DailyStmt);
														overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
														
													}
													catch (Exception e) 
													{
														
													}
													
												}
											}
											catch (Exception e) 
											{
												
											}
											try
											{
												String PanNo = jo1.getString("PanNo").trim();
												
												if(PanNo.length()<=9)
												{
													try
													{
														finish();
														Intent DailyStmt = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
														startActivity(DailyStmt);
														overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
														
														
													}
													catch (Exception e) 
													{
														
													}
												}
											}
											catch (Exception e) 
											{
												
											}
										}
									}
								}
								
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						break;
					}
				}				
			};
		};
		grpthread.start();
	}

	
	private void getInfoDialogapp(String message) 
	{


		try
		{

			final Dialog dialog = new Dialog(conthome);
			Window window = dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialog);
			dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
			TextView textView = (TextView) dialog.findViewById(R.id.textViewtitle1);
			textView.setText("Update");

			
			TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
			
			textmsg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.android, 0, 0);
			textmsg.setText(message);
			textmsg.setMovementMethod(new ScrollingMovementMethod());

			
			dialog.setCancelable(false);

			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
			buttonOK.setText("Update");
			buttonOK.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					try
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brivitix.mobilerecharge")));
					}
					catch (ActivityNotFoundException anfe)
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge")));
					}
					dialog.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setText("Cancel");
			buttonCancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					dialog.dismiss();
				}
			});

			dialog.show();
		}
		catch(Exception e)
		{}
	}
	
	protected void methodOperatorSelectHomeDMR(int indexx, String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflaterr = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogViewr = layoutInflaterr.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname);

		menuItemsoperatorHome = postpaidProviderArray;
		mThumbIdsfinaloperator = postpaidProviderArrayImages;

		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);
				String shorcodesel = postpaidProviderArray[position];
				selectedoperatorshortcd = postpaidProviderArray[position];
				getPPDialogHomeDMR(selectedoperatornameHome, indexx, menuname, shorcodesel);
			}
		});
	}

	
	private void getPPDialogHomeDMR(String selectedoperatornameHome, int indexx, String menuname, final String code)
	{
		myDialog = getMyDialogHome(indexx, menuname, code);

		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
	

		imgView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				FetchFromContact(editText1);
			}
		});
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		
		myDialog.show();
	}
	
	protected void methodOperatorSelectHomeDMRExp(int indexx, String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflaterr = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogViewr = layoutInflaterr.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname);

		menuItemsoperatorHome = expmobileProviderArray;
		mThumbIdsfinaloperator = expmobileProviderArrayImages;

		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);
				String shorcodesel = expmobileProviderArray[position];
				selectedoperatorshortcd = expmobileProviderArray[position];
				
				String shortcodeoffer = expmobileProviderArrayroffer[position];
				String shortcodeplan = expmobileProviderArrayplan[position];
				
				getExpDialogHomeDMR(selectedoperatornameHome, indexx, menuname, shorcodesel,shortcodeoffer,shortcodeplan);
			}
		});
	}
}
