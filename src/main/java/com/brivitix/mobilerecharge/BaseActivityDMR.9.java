package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityDMR extends Activity {

	private Integer[] mThumbIdsfinaloperator;
	private String[] menuItemsoperator;
	private Spinner commonSpinnercircled;
	private String selectedoperatorname = "";
	private String selectedoperatorshortcd;
	private Dialog viewDialogr;
	private Dialog myDialogbase;
	private ImageView imgView;
	private EditText editText1;
	private EditText editText2;
	private EditText editText3;
	private EditText editText5;
	private EditText editText6;
	//Loan Operator List
	private final String[] mobileProviderArraybb = { "Home Credit",
			"Bajaj Finance Limited", "Capital First Limited" };
	private final String[] mobileProviderArrayShortbb = { "HC", "BFL", "CFL" };
	private final Integer[] mobileProviderArrayImagesbb = {
			R.drawable.homefirst, R.drawable.bajaj, R.drawable.capitalfirst };
	//Gas Operator 
	private final String[] gasProvidershhbb = { "MahanagarGas",
			"IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS",
			"HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd",
			"SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd",
			"VadodaraGasLimited" };
	private final Integer[] gasProvidersImageshhbb = { R.drawable.mgas,
			R.drawable.igl, R.drawable.ggas, R.drawable.adani, R.drawable.hcg,
			R.drawable.sitigas, R.drawable.tngcl, R.drawable.sabarmatigas,
			R.drawable.ucpgl, R.drawable.vadogas, };
		
	//Water Operator Images
	private final Integer[] waterProvidersImageshhbb = { R.drawable.uitbhiwandi,
			R.drawable.uitbhiwandi, R.drawable.uttjal, R.drawable.uttjal,
			R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg };
	
		//Boradband Operator List
	private final String[] broadProvidershhbb = { "ConnectBroadband-Retail",
			"ConnectBroadband-Online",  "HathwayBroadband-Retail", "HathwayBroadband-Online" };
	private final Integer[] broadProvidersImageshhbb = {R.drawable.connect,  R.drawable.connect,
			 R.drawable.hathway, R.drawable.hathway };

	protected void methodOperatorSelectHomeUTbase(String menuname, final int indexx,final String custinfo) {

		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflater.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname + "");

		switch (indexx) {
		case 201: {
			menuItemsoperator = gasProvidershhbb;
			mThumbIdsfinaloperator = gasProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 202: {
			menuItemsoperator = mobileProviderArraybb;
			mThumbIdsfinaloperator = mobileProviderArrayImagesbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 203: {
			menuItemsoperator = waterProvidershhbb;
			mThumbIdsfinaloperator = waterProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		case 204: {
			menuItemsoperator = broadProvidershhbb;
			mThumbIdsfinaloperator = broadProvidersImageshhbb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
			break;
		}
		}
		MenuArrayAdapter maarech = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();		

		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				selectedoperatorname = menuItemsoperator[position];
				selectedoperatorshortcd = menuItemsoperator[position];
				String selshrcode="";
				if (indexx == 202){
					selshrcode = mobileProviderArrayShortbb[position];
				}
				System.out.println("Select Operator Position is: "+ selectedoperatorshortcd);				
				getUTDialogHomebase(selectedoperatorshortcd, indexx, custinfo, menuname,selshrcode);
			}
		});
	}
	private void getUTDialogHomebase(final String selectedoperatorshortcd2, final int indexx,final String custinfo, String menuname,final String selshrcode) {
		myDialogbase = getMyDialog(indexx, menuname, selshrcode);
		myDialogbase.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 12) });

		imgView = getImgView();
		/*************insert contact**********/
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		
		if (selectedoperatorshortcd2.equalsIgnoreCase("Home Credit")||
				selectedoperatorshortcd2.equalsIgnoreCase("Bajaj Finance Limited")||
				selectedoperatorshortcd2.equalsIgnoreCase("Capital First Limited")){
			editText1.setHint("EMI Loan No");
		}else
			editText1.setHint("Account No");
		
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});
		
		TableRow tableRow3 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow3.removeAllViews();
				
		if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
			tableRow3.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tableRow3.addView(editText3);
			
		}
		
		
		TableRow tableRow33 = (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow33.addView(editText5);
		
		TableRow tableRow24 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);

		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 10) });
		editText6.setHint("Cust Mobile No");
		tableRow24.addView(editText6);
		
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
				0, 8) });
		editText2.setHint("Amount");
		tableRow2.addView(editText2);

		final Button textcustinfoutility = (Button) myDialogbase
				.findViewById(R.id.textcustinfoutility);
		if (custinfo.equalsIgnoreCase("fin")){
			
			textcustinfoutility.setVisibility(View.GONE);
		}else
		
			textcustinfoutility.setVisibility(View.VISIBLE);
		textcustinfoutility.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String accno = editText1.getText().toString().trim();
				if (accno.length() > 0) {
					String billfetchurl="";
					if (custinfo.equalsIgnoreCase("gas")) {						
						if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
							
							String billgrp = editText3.getText().toString().trim();
							if (billgrp.length() > 0){								
								billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
										.replaceAll("<srtyp>", "GB")
										.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
										.replaceAll("<accno>", encodeQueryParam(accno))
										.replaceAll("<op1>", encodeQueryParam(billgrp))
										.replaceAll("<op2>", "");
							}else{
								Toast.makeText(BaseActivityDMR.this,"Invalid Bill Group.",Toast.LENGTH_LONG).show();
								return;
							}						
						}else{
							
							billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
									.replaceAll("<srtyp>", "GB")
									.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
									.replaceAll("<accno>", encodeQueryParam(accno))
									.replaceAll("<op1>", "")
									.replaceAll("<op2>", "");
							
						}
						
					} else if (custinfo.equalsIgnoreCase("wat")) {
								
						billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "WB")
								.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeQueryParam(accno))
								.replaceAll("<op1>", "")
								.replaceAll("<op2>", "");
					} else if (custinfo.equalsIgnoreCase("bro")) {
							
							billfetchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
									.replaceAll("<srtyp>", "BB")
									.replaceAll("<opnm>", encodeQueryParam(selectedoperatorshortcd2))
									.replaceAll("<accno>", encodeQueryParam(accno))
									.replaceAll("<op1>", "")
									.replaceAll("<op2>", "");
					}else {

						Toast.makeText(BaseActivityDMR.this,"Customer Info not available for " +selectedoperatorshortcd2,Toast.LENGTH_LONG).show();
						return;
					}

					final String billfetchurlfinal = billfetchurl;
					final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();

					// Start lengthy operation in a background thread
					new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();
						
						public void run() {
							try {
								grpresp.what = 2;
								resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
								System.out.println("oper==" + resp);
								Bundle b = new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
							} catch (Exception e) {
								Bundle b = new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
								e.printStackTrace();
								resp = "";
							}
							grpmessageHandler2.sendMessage(grpresp);
						}
						
						private final Handler grpmessageHandler2 = new Handler() {
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									progressDialog.dismiss();
									if (!resp.equalsIgnoreCase("")) {
										try {
											resp = "[" + resp + "]";
											JSONArray ja = new JSONArray(resp);
											JSONObject jo = null;
											for (int i = 0; i < ja.length(); i++) {
												jo = ja.getJSONObject(i);
												String tel1 = jo.getString("Message").trim().replace("<", "").replace(">", ",").trim();
												String fnlmsg = tel1.substring(0,tel1.length() - 1).trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";
												try {											
													String[] arr = fnlmsg.split(",");
													billamount = "" + arr[0].trim();
													if (billamount.contains(".")){
														billamount = billamount.substring(0, billamount.lastIndexOf(".")).trim();
													}

													billno = "" + arr[1].trim();
													billdate = "" + arr[2].trim();
													billduedate = "" + arr[3].trim();
													outstandingamount = "" + arr[4].trim();
													partialbill = "" + arr[5].trim();
													custname = "" + arr[6].trim();
													
												} catch (Exception e) {
												}

												final Dialog dialog = new Dialog(
														BaseActivityDMR.this);
												dialog.getWindow();
												// Remove title
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow()
														.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
																android.view.ViewGroup.LayoutParams.MATCH_PARENT);
												dialog.setCancelable(true);
												TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView) dialog.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView) dialog.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView) dialog.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView) dialog.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);
												textcustinfottl.setText("Customer Info");
												textdthoperator.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : " + custname);
												textdthstatus.setText("Bill No : "+ billno + "\nPatial Pay : "+ partialbill);
												textdthmonthrech.setText("Bill Amount : " + billamount);
												textdthbalance.setText("Bill Date : "+ billdate);
												textdthplan.setText("Due Date : " + billduedate);
												textdthnextrech.setText("Outstanding Amount : "+ outstandingamount);
												editText2.setText(""+ billamount);
												textdthcustclose.setOnClickListener(new OnClickListener() {

													@Override
													public void onClick(
															View v) {
														dialog.dismiss();
													}
												});
										
												dialog.show();

											}
										} catch (Exception e) {
											e.printStackTrace();
											Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
										}
									} else {
										Toast.makeText(BaseActivityDMR.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();
									}
									break;
								}
							}
						};
					}.start();
				} else {
					Toast.makeText(BaseActivityDMR.this, "Invalid Number.",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		
		myDialogbase.show();
	}
	
			
	private static String encodeQueryParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private Spinner getSpinnerCircle(final String[] values,Integer[] arrayimages) {
		commonSpinnercircled = new Spinner(this);
		commonSpinnercircled.setPrompt("Select Circle");
		CustomAdapter adapter =  new CustomAdapter(this,R.layout.spinner,values,arrayimages);
		commonSpinnercircled.setAdapter(adapter);
		return commonSpinnercircled;
	}
	
	protected void AboutusMethod() {		
		Dialog viewDialog222 = new Dialog(this);
		viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = inflater.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog222.show();
		
	}

	protected void bankMethod() {
		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater.inflate(R.layout.bankdetails, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);
	}

}
