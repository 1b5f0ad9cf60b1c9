package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	private EditText editText1,editText2;
	private ImageView imgView;
	private EditText editText3;
	private Spinner commonSpinnercirclehd;
	private EditText editText5;
	private EditText editText6;
	private Dialog myDialog;

	private void getUTDialogHome(String selectedoperatorshortcd2, int indexx,
			String custinfo, String menuname, String selshrcode) {

		myDialog = getMyDialogHome(indexx, menuname, selshrcode);
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);

		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				12) });

		imgView = getImgView();
		final TableRow tr = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		if (indexx == 202) {
			editText1.setHint("EMI Loan No");
		}else{
			editText1.setHint("Account No");
		}
		tr.addView(editText1);
		tr.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContact(editText1);
			}
		});

		TableRow tr2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tr2.removeAllViews();

		if (selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")) {
			tr2.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tr2.addView(editText3);
		}
		
		TableRow tr22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tr22.addView(editText5);
		
		TableRow tr24 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText6.setHint("Cust Mobile No");
		tr24.addView(editText6);

		TableRow tr23 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		editText2.setHint("Amount");
		tr23.addView(editText2);

		Button textcustinfoutility = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);
		if (custinfo.equalsIgnoreCase("fin")) {
			textcustinfoutility.setVisibility(View.GONE);
		}else{

			textcustinfoutility.setVisibility(View.VISIBLE);
		}
		textcustinfoutility.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String accno = editText1.getText().toString().trim();
				if (accno.length() > 0) {
					String billfetchurlfinal = "";

					if (custinfo.equalsIgnoreCase("gas")) {
						if (selectedoperatorshortcd2
								.equalsIgnoreCase("MahanagarGas")) {

							String billgrp = editText3.getText().toString().trim();

							if (billgrp.length() > 0) {
								String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
								String billfetchurlgrp2 = billfetchurlgrp;
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
										"GB");
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2));
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<accno>",
										encodeParam(accno));
								billfetchurlgrp2 = billfetchurlgrp2
										.replaceAll("<op1>", encodeParam(billgrp));
								billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
								billfetchurlfinal = billfetchurlgrp2;

							} else {
								Toast.makeText(HomeScreenActivityDMR.this,
										"Invalid Bill Group.", Toast.LENGTH_LONG).show();

								return;

							}

						} else {
							String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							String billfetchurlgrp2 = billfetchurlgrp;
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
									"GB");
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
									encodeParam(selectedoperatorshortcd2));
							billfetchurlgrp2 = billfetchurlgrp2
									.replaceAll("<accno>", encodeParam(accno));
							billfetchurlgrp2 = billfetchurlgrp2
									.replaceAll("<op1>", "");
							billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
							billfetchurlfinal = billfetchurlgrp2;
						}
					} else if ((custinfo.equalsIgnoreCase("wat"))) {
						String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						String billfetchurlgrp2 = billfetchurlgrp;
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
								"WB");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
								encodeParam(selectedoperatorshortcd2));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<accno>", encodeParam(accno));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<op1>", "");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
						billfetchurlfinal = billfetchurlgrp2;
					} else if ((custinfo.equalsIgnoreCase("bro"))) {
						String billfetchurlgrp = "http://billservice.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						String billfetchurlgrp2 = billfetchurlgrp;
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<srtyp>",
								"BB");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<opnm>",
								encodeParam(selectedoperatorshortcd2));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<accno>", encodeParam(accno));
						billfetchurlgrp2 = billfetchurlgrp2
								.replaceAll("<op1>", "");
						billfetchurlgrp2 = billfetchurlgrp2.replaceAll("<op2>", "");
						billfetchurlfinal = billfetchurlgrp2;
					} else {
						Toast.makeText(
								HomeScreenActivityDMR.this,
								"Customer Info not available for "
										+ selectedoperatorshortcd2,
								Toast.LENGTH_LONG).show();
						return;
					}

					final ProgressDialog progressDialog = new ProgressDialog(
							HomeScreenActivityDMR.this);

					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					final String billfetchurlfinal1 = billfetchurlfinal;
					Thread tgrp = new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();
						private Handler grpmessageHandler2 = new Handler() {

							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {

								case 2:
									progressDialog.dismiss();

									if (!resp.equalsIgnoreCase("")) {
										try {

											resp ="[" + resp + "]";
											JSONArray ja =  new JSONArray(resp);
											for (int i = 0; i < ja.length(); i++) {
												JSONObject jo = ja
														.getJSONObject(i);
												// Message carries "<...>" wrapped fields, turned into a comma-separated list
												String tel1 = jo
														.getString(
																"Message")
														.trim()
														.replace("<", "")
														.replace(">", ",")
														.trim();
												tel1 = tel1.substring(0, tel1
														.length() - 1).trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";
													
												try {
													String[] arr = tel1
															.split(",");
													billamount = arr[0].trim()
															+ "";
													if (billamount
															.contains(".")) {
														billamount = billamount
																.substring(
																		0,
																		billamount
																				.lastIndexOf(
																						"."))
																.trim();
													}
													billno = arr[1].trim()
															+ "";
													billdate = arr[2].trim()
															+ "";
													billduedate = arr[3]
															.trim()
															+ "";
													outstandingamount = arr[4]
															.trim() + "";
													partialbill = arr[5]
															.trim() + "";
													custname = arr[6].trim()
															+ "";

												} catch (Exception e) {

												}

												final Dialog dialog = new Dialog(
														HomeScreenActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(
														ViewGroup.LayoutParams.MATCH_PARENT,
														ViewGroup.LayoutParams.MATCH_PARENT);
												dialog.setCancelable(true);

												TextView textcustinfottl = (TextView) dialog
														.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView) dialog
														.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView) dialog
														.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView) dialog
														.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView) dialog
														.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView) dialog
														.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView) dialog
														.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView) dialog
														.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog
														.findViewById(R.id.textdthcustclose);
												textcustinfottl.setText("Customer Info");
												textdthoperator
														.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : "
														+ custname);
												textdthstatus.setText("Bill No : "
														+ billno
														+ "\nPatial Pay : "
														+ partialbill);
												textdthmonthrech
														.setText("Bill Amount : "
																+ billamount);
												textdthbalance.setText("Bill Date : "
														+ billdate);
												textdthplan.setText("Due Date : "
														+ billduedate);
												textdthnextrech
														.setText("Outstanding Amount : "
																+ outstandingamount);
												editText2.setText(""
														+ billamount);
												textdthcustclose
														.setOnClickListener(new View.OnClickListener() {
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

											Toast.makeText(
													HomeScreenActivityDMR.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();
										}

									} else {
										Toast.makeText(
												HomeScreenActivityDMR.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();

									}
									break;

								}

							}

						};

						public void run() {
							try {
								grpresp.what = 2;
								resp = CustomHttpClient
										.executeHttpGet(billfetchurlfinal1);
								System.out.println("oper==" + resp);
								Bundle b2 = new Bundle();
								b2.putString("text", "");
								grpresp.setData(b2);

							} catch (Exception e) {
								Bundle b2 = new Bundle();
								b2.putString("text", "");
								grpresp.setData(b2);
								e.printStackTrace();
								resp = "";
							}

							grpmessageHandler2.sendMessage(grpresp);

						}

					};
					tgrp.start();

				} else {
					Toast.makeText(HomeScreenActivityDMR.this,
							"Invalid Number.", Toast.LENGTH_LONG).show();

				}

			}
		});

		myDialog.show();

	}

	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private Spinner getSpinnerCircle(String[] values, Integer[] arrayimages) {
		commonSpinnercirclehd = new Spinner(this);
		commonSpinnercirclehd.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);

		commonSpinnercirclehd.setAdapter(adapter);

		return commonSpinnercirclehd;
	}

	private void loadBanks1() {
		DownloadBanks1 task = new DownloadBanks1();
		if (Build.VERSION.SDK_INT >= 11) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}

	}


}
