package com.brivitix.mobilerecharge;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	private GridView gv;
	private TextView textusername;
	private TextView textusertype;
	private LinearLayout linlaybottombalance;

	private Spinner commonSpinnercirclehd;
	private EditText editText1;
	private EditText editText2;
	private EditText editText3;
	private EditText editText4;
	private EditText editText5;
	private EditText editText6;
	private String selectedoperatorshortcdh;

	private final String[] retailerGPRSmenuName = new String[] {"Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills",
			"DTH Booking", "Money Transfer", "Last10 Transaction", "Reports", "Credit List", "Debit List", "XP BAZAAR", "XP CREDIT", "Logout", "Exit"};

	private final String[] otherGPRSmenuName = new String[] {"Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert",
			"Credit List", "Debit List", "Last10 Transaction", "Recharge Status", "Payment Request", "Reports", "Logout", "Exit"};

	private final String[] defaultFOSGPRS = new String[] { "Money Transfer", "Payment Transfer", "Payment Revert", "FOS Statements", "Logout", "Exit"};

	private final Integer[] mThumbIdsFOS = new Integer[] { R.drawable.dmt,R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr,
			R.drawable.ic_fos_stmnt, R.drawable.ic_logot, R.drawable.ic_grid_exit };

	private Integer[] mThumbIdsfinal = new Integer[] {};
	private String[] menuItemsHome = new String[] {};
	private TextView textViewnews;

	private Context conthome;
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private String value2 = "";
	String acno = "";

	@SuppressLint("InflateParams")
	@Override
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();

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

		try{
			String URL = new String("http://apihost.example/api/APIAndroid.aspx");
			String packageUrl = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			packageUrl = packageUrl.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			packageUrl = packageUrl.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			packageUrl = packageUrl.replaceAll("<comm>", "BNM");
			System.out.println("url==" + URL);
			String dthnm = CustomHttpClient.executeHttpGet(URL + packageUrl+"&balance=DMR");
			System.out.println("dth==" +dthnm);
			// Response holds "id,name" entries separated by '#'; the piece after the last '#' is skipped
			String[] arr = dthnm.split("#");
			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0,arr[i].indexOf(",")).trim();
				String nmm = arr[i].substring(arr[i].indexOf(",") + 1,arr[i].length()).trim();
				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}
		}catch (Exception e2) {
			e2.printStackTrace();
			listdp.clear();
		}
		
		final DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivityDMR.this,
				R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
											   View arg1, int arg2, long arg3) {
						if(listdp.size()>0)
						{
							int poss = spinprpaytype.getSelectedItemPosition();
							if(poss==0 || poss==5){
								String pbnm = listdp.get(arg2).getDpname().trim();
								if(pbnm.contains("-")){
									String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
									String acc = pbnm.substring(pbnm.lastIndexOf("-")+1, pbnm.length()).trim();
									edtprbank.setText(""+bnk);
									edtpraccno.setText(""+acc);	
								}else 	{
									edtprbank.setText("");
									edtpraccno.setText("");	
								}
								textutrref.setText("Branch Name");
								edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);		
							}else {
								edtprbank.setText("");
								edtpraccno.setText("");		
								textutrref.setText("UTR/REF");
								edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
							}	
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		spinprpaytype
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
											   View arg1, int arg2, long arg3) {
						if(arg2==0 || arg2==5){
							if(listdp.size()>0)
							{
								int poss = spinbanknam.getSelectedItemPosition();
								String pbnm = listdp.get(poss).getDpname().trim();
								if(pbnm.contains("-")){
									String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
									String acc = pbnm.substring(pbnm.lastIndexOf("-")+1, pbnm.length()).trim();
									edtprbank.setText(""+bnk);
									edtpraccno.setText(""+acc);	
								}else 	{
									edtprbank.setText("");
									edtpraccno.setText("");	
								}
							}
							textutrref.setText("Branch Name");
							edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);		
						}else {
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
			@Override
			public void onClick(View v) {
				final String bnk = edtprbank.getText().toString().trim();
				final String acno = edtpraccno.getText().toString().trim();
				final String ref = edtprutrref.getText().toString().trim();
				final String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				final String ptyp = spinprpaytype.getSelectedItem().toString().trim();

				if(amnt.length()<=0){
					Toast.makeText(conthome,"Please enter valid Amount.", Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(amnt)<=0.0){
					Toast.makeText(conthome,"Amount should not be less then 0.", Toast.LENGTH_LONG).show();
				}else if(bnk.length()<=1){
					Toast.makeText(conthome,"Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
				}else if(ref.length()<=1){
					Toast.makeText(conthome,"Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
				}else if(acno.length()<=1){
					Toast.makeText(conthome,"Please enter valid Account No.", Toast.LENGTH_LONG).show();
				}else 
				{
					if(rem.length()<=0){
						rem = "NA";
					}
					if(listdp.size()<=0)
					{
						Toast.makeText(conthome,"Bank Name not available. Please check Internet connection or contact to your admin.", 
								Toast.LENGTH_LONG).show();
					}
					else
					{
						final int poss = spinbanknam.getSelectedItemPosition();
						final String pbnm = listdp.get(poss).getDpname().trim();
						final String remak = rem;

						final ProgressDialog progressDialog= ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

						new Thread() {
							public void run() {
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext = null;
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC", acno));
									nameValuePairs.add(new BasicNameValuePair("TID", ref));
									nameValuePairs.add(new BasicNameValuePair("PType", ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark", remak));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance", "DMR"));

									grptext = CustomHttpClient.executeHttpPost("http://apihost.example/api/APIAndroid.aspx", nameValuePairs);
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

							private Handler grpmessageHandler2 = new Handler() {
								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
										case 2: {
											String res = grpmsg2.getData().getString("text");
											res = res.trim();
											getInfoDialog(res);
											break;
										}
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

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		String unnn = sharedPrefs.getString("un_name", "Unknown");

		if (uttt.equalsIgnoreCase("FOS")) {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		}
		else 
		{
			if(uttt.toLowerCase().equalsIgnoreCase("retailer") || uttt.toLowerCase().equalsIgnoreCase("dealer") || 
					uttt.toLowerCase().equalsIgnoreCase("user")){
				menuItemsHome = retailerGPRSmenuName;
				mThumbIdsfinal = retailerGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}
			else {
				menuItemsHome = otherGPRSmenuName;
				mThumbIdsfinal = otherGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}		
			textViewnews.setVisibility(View.VISIBLE);
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);	
		}

		System.out.println("gprs mode=============");
		updatenews();
		blanceMethod();

		System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);

		MenuArrayAdapter maa = new MenuArrayAdapter(this,menuItemsHome,mThumbIdsfinal, "");
		gv.setAdapter(maa);
		maa.notifyDataSetChanged();
	}	

	private void blanceMethod() {
		DownloadBalance taskbal = new DownloadBalance();
		if (Build.VERSION.SDK_INT >= 11)
			taskbal.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			taskbal.execute();		
	}

	@Override
	public void onBackPressed() {
		HomeScreenActivityDMR.this.finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivityDMR.this,LoginActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
	}

	private void FOSstaments() {
		HomeScreenActivityDMR.this.finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivityDMR.this,FOSstatementsActivityDMR.class);
		startActivity(homeScreenIntent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}


	private String getCommandStringh(final int indexx, final String code) {

		String command = "";
		String value1 = "";
		String value3 = "";
		String value4 = "";
		String value5 = "";
		String value6 = "";

		if (editText1 != null)
			value1 = editText1.getText().toString();
		if (editText2 != null)
			value2 = editText2.getText().toString();
		if (editText3 != null)
			value3 = editText3.getText().toString();
		if (editText4 != null)
			value4 = editText4.getText().toString();
		if (editText5 != null)
			value5 = editText5.getText().toString();
		if (editText6 != null)
			value6 = editText6.getText().toString();
		System.out.println("Selected Menu :: " + indexx);

		if (indexx == 6 || indexx == 7 || indexx == 10) {
			command = code + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 11 || indexx == 12) {
			command = code + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 8) {
			command = code + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 3) {
			String opp = code;
			command = "BP " + opp + " " + value1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 20) {
			String opp = code;
			if (opp.contains("Special")) {
				opp = opp.replace("Special", "").trim();
				command = "EXS " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				command = "EXR " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 21) {
			String opp = code;
			command = "EXD " + opp + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 200) {
			System.out.println("GPRS menu selection--- electricity");
			if (selectedoperatorshortcdh.equalsIgnoreCase("TorrentPower")) {
				String selectedCirclenm = commonSpinnercirclehd.getSelectedItem().toString();
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + selectedCirclenm + "-NA-" + value5.replace(" ", "_") + "-"
						+ value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("MSEDCLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-"
						+ value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-"+value6+" "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedoperatorshortcdh.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcdh.equalsIgnoreCase("WestBengalStateElectricity")) {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-" + value6 + "-NA-" + value5.replace(" ", "_") + "-" + value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				command = "BP " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"+value5.replace(" ", "_")+"-"+ value6
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 201) {
			System.out.println("GPRS menu selection--- gas");
			if(selectedoperatorshortcdh.equalsIgnoreCase("MahanagarGas")){
				command = "GB " + selectedoperatorshortcdh + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-"+value6+" "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {

				command = "GB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
						+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		} else if (indexx == 202) {
			System.out.println("GPRS menu selection--- emi");
			String opp = code;
			command = "BP " + opp + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (indexx==203) {
			command = "WB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
					+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}else if (indexx==204) {
			command = "BB " + selectedoperatorshortcdh + " " + value1 + "-NA-NA-"
					+ value5.replace(" ", "_") + "-"+value6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}

		// The PIN is masked so it does not end up in the log
		String pin = AppUtils.RECHARGE_REQUEST_PIN;
		Log.i("command", ":" + (pin == null || pin.isEmpty() ? command : command.replace(pin, "****")));

		reset();
		return command;
	}

}
