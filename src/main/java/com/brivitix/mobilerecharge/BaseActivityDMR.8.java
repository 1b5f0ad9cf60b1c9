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
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BaseActivityDMR extends Activity {

	private Dialog viewDialogr;
	private String selectedoperatorname = "", selectedoperatorshortcd;
	private Integer[] mThumbIdsfinaloperator;
	private String[] menuItemsoperator;

	private final String[] eleProvidersgujaratbb = { "TorrentPower",
			"UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited",
			"MadhyaGujaratVijCompanyLimited",
			"PaschimGujaratVijCompanyLimited", "DamanandDiuElectricityDepartment"};

	private final Integer[] eleProvidersgujaratImagebb = { R.drawable.torrent,
			R.drawable.uttargujvij, R.drawable.dakshingujvij,
			R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl};
	private final Integer[] eleProvidersrajasthanImagebb = { R.drawable.avvnl, R.drawable.jovvnl,
		R.drawable.cesce,
		R.drawable.cesce, R.drawable.kedl, R.drawable.rajele, R.drawable.tpadl };

	private final String[] eleProvidersmaharashtrabb = { "MSEDCLimited",
			"BrihanMumbaiElectricSupplyandTransportUndertaking",
			"AdaniElectricityMumbaiLimited",
			"TataPower\u2013Mumbai"};

	private final Integer[] eleProvidersmaharashtraImagebb = { R.drawable.msedc,
			R.drawable.bestele,
			R.drawable.adani, R.drawable.tatapower};
	private final String[] cityarray = { "Agra", "Ahmedabad","Bhiwandi","Surat" };
	private final Integer[] cityarrayImages = { R.drawable.aaa, R.drawable.aaa,R.drawable.bbb,R.drawable.sss };

	private void utilityMethodeleStatebb(final String menuname, final int indexx, String billfetc) {
		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(2, 2);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = inflater2.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(-1, -1);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Electricity");

		String[] reportmenu = { "Gujarat", "Rajasthan", "Maharashtra","Others" };
		Integer[] reportmenuimages = { R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra,R.drawable.india };

		reportmenu = AppUtils.arrayToString(reportmenu).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(this, reportmenu,
				reportmenuimages, "");

		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						switch (position) {

						case 0:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Gujarat", 1,
									indexx, menuname);
							break;
						case 1:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Rajasthan", 2,
									indexx, menuname);
							break;
						case 2:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Maharashtra",
									3, indexx, menuname);
							break;
						case 3:

							viewDialogr.dismiss();
							methodOperatorSelectHomeUTelestatebb("Others", 4,
									indexx, menuname);
							break;
						
						}
					}

				});
	}

	protected void methodOperatorSelectHomeUTelestatebb(String state,
			int statepos, final int indexx, final String menuname2) {

		viewDialogr = new Dialog(this);
		viewDialogr.getWindow().setFlags(2, 2);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = inflater2.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(-1, -1);
		viewDialogr.show();
		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr
				.findViewById(R.id.gridoperator);

		txtmenu.setText(menuname2+ " - " + state);

		switch (statepos) {
		case 1:
			
			menuItemsoperator = eleProvidersgujaratbb;
			mThumbIdsfinaloperator = eleProvidersgujaratImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");

			break;

		case 2:
			menuItemsoperator = eleProvidersrajasthanbb;
			mThumbIdsfinaloperator = eleProvidersrajasthanImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;

		case 3:
			menuItemsoperator = eleProvidersmaharashtrabb;
			mThumbIdsfinaloperator = eleProvidersmaharashtraImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;

		case 4:
			menuItemsoperator = eleProvidersothersbb;
			mThumbIdsfinaloperator = eleProvidersothersImagebb;
			menuItemsoperator = AppUtils.arrayToString(menuItemsoperator)
					.split(",");
			break;
		}

		MenuArrayAdapter maarech = new MenuArrayAdapter(this,
				menuItemsoperator, mThumbIdsfinaloperator, "");

		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				selectedoperatorshortcd = menuItemsoperator[position];
				System.out.println("Select Operator Position is: "
						+ selectedoperatorshortcd);
				getUTDialogHomeonlyelebb(selectedoperatorshortcd, indexx,
						menuname2);
			}

		});

	}

	private Dialog myDialogbase;
	private EditText editText1, editText2, editText3, editText4, editText5,
	editText6;
	private ImageView imgView;
	private Spinner commonSpinnercircled;

	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private void getUTDialogHomeonlyelebb(final String selectedoperatorshortcd2, final int indexx, String menuname) {
		myDialogbase = getMyDialog(indexx, menuname, "");
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });

		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);

		if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

			editText1.setHint("Service No");

		} else {
			editText1.setHint("Account No");
		}
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		// Pick the number from the contact list when the image is tapped
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				FetchFromContactBase1();
			}
		});

		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow3.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();

		if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			tableRow3.addView(getSpinnerCircle(cityarray,cityarrayImages));
		} else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")
				|| selectedoperatorshortcd2
						.equalsIgnoreCase("RelianceEnergyMumbai")) {

			tableRow3.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow3.addView(editText3);

			tableRow22.removeAllViews();
			editText4 = getEditText4();
			editText4.setInputType(InputType.TYPE_CLASS_TEXT);
			editText4.setHint("Billing Unit");
			tableRow22.addView(editText4);

		} else if (selectedoperatorshortcd2
				.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow3.addView(editText3);

		} else if (selectedoperatorshortcd2
				.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

			tableRow3.removeAllViews();
			tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tableRow3.addView(editText3);

		}

		TableRow tableRow33 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow33.addView(editText5);

		TableRow tableRow24 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText6.setHint("Cust Mobile No");
		tableRow24.addView(editText6);

		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		editText2.setHint("Amount");
		tableRow2.addView(editText2);

		Button textcustinfoutility = (Button) myDialogbase
				.findViewById(R.id.textcustinfoutility);
		textcustinfoutility.setVisibility(View.VISIBLE);

		textcustinfoutility.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String mob3 = editText1.getText().toString().trim();

				if (mob3.length() <= 0) {
					Toast.makeText(BaseActivityDMR.this,
							"Invalid Number.", Toast.LENGTH_LONG).show();
				} else {

					String billfetchurl;
					if (selectedoperatorshortcd2
							.equalsIgnoreCase("TorrentPower")) {
						String selectedCirclenm = commonSpinnercircled
								.getSelectedItem().toString();

						if (selectedCirclenm.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid City Name.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(selectedCirclenm))
								.replaceAll("<op2>", "");

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("MSEDCLimited")) {

						String cyc = editText3.getText().toString().trim();
						String bunt = editText4.getText().toString().trim();

						if (cyc.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Cycle.", Toast.LENGTH_LONG)
									.show();
							return;
						} else if (bunt.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Bill Unit.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(cyc))
								.replaceAll("<op2>", encodeParam(bunt));

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

						String cycl = editText3.getText().toString()
								.trim();
						if (cycl.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Cycle.", Toast.LENGTH_LONG)
									.show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(cycl))
								.replaceAll("<op2>", "");

					} else if (selectedoperatorshortcd2
							.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

						String subdc = editText3.getText().toString()
								.trim();
						if (subdc.length() <= 0) {
							Toast.makeText(BaseActivityDMR.this,
									"Invalid Sub Division Number.",
									Toast.LENGTH_LONG).show();
							return;
						}

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", encodeParam(subdc))
								.replaceAll("<op2>", "");

					} else {

						billfetchurl = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", "EB")
								.replaceAll("<opnm>",
										encodeParam(selectedoperatorshortcd2))
								.replaceAll("<accno>", encodeParam(mob3))
								.replaceAll("<op1>", "").replaceAll("<op2>", "");
					}
					final String billfetchurlfinal = billfetchurl;

					final ProgressDialog progressDialog = new ProgressDialog(
							BaseActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					

					new Thread() {
						String resp = "";
						Message grpresp = Message.obtain();

						private Handler grpmessageHandler2 = new Handler() {
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									progressDialog.dismiss();

									if (!resp.equalsIgnoreCase("")) {

										try {

											resp = "[" + resp + "]";
											JSONArray ja = new JSONArray(resp);

											for (int i = 0; i < ja.length(); i++) {
												JSONObject jo = ja
														.getJSONObject(i);
												String tel1 = jo
														.getString("Message")
														.trim()
														.replace("<", "")
														.replace(">", ",").trim();
												String fnlmsg = tel1.substring(
														0, tel1.length() - 1)
														.trim();

												String billamount = "";
												String billno = "";
												String billdate = "";
												String billduedate = "";
												String outstandingamount = "";
												String partialbill = "";
												String custname = "";

												try {
													String[] arr = fnlmsg
															.split(",");

													billamount = ""
															+ arr[0].trim();

													if (billamount
															.contains(".")) {
														billamount = billamount
																.substring(
																		0,
																		billamount
																				.lastIndexOf("."))
																.trim();
													}

													billno = ""
															+ arr[1].trim();
													billdate = ""
															+ arr[2].trim();
													billduedate = ""
															+ arr[3].trim();
													outstandingamount = ""
															+ arr[4].trim();
													partialbill = ""
															+ arr[5].trim();
													custname = ""
															+ arr[6].trim();

												} catch (Exception ex) {

												}

												final Dialog dialog = new Dialog(
														BaseActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(
														-1, -1);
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

												textcustinfottl
														.setText("Customer Info");
												textdthoperator
														.setText(selectedoperatorshortcd2);
												textdthcustname
														.setText("Cust Name : "
																+ custname);
												textdthstatus
														.setText("Bill No : "
																+ billno
																+ "\nPatial Pay : "
																+ partialbill);
												textdthmonthrech
														.setText("Bill Amount : "
																+ billamount);
												textdthbalance
														.setText("Bill Date : "
																+ billdate);
												textdthplan
														.setText("Due Date : "
																+ billduedate);
												textdthnextrech
														.setText("Outstanding Amount : "
																+ outstandingamount);

												editText2.setText(""
														+ billamount);

												textdthcustclose
														.setOnClickListener(new OnClickListener() {

															@Override
															public void onClick(
																	View v) {

																dialog.dismiss();
															}
														});

												dialog.show();

											}
										} catch (Exception ex) {
											ex.printStackTrace();
											Toast.makeText(BaseActivityDMR.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();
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

						public void run() {
							try {
								grpresp.what = 2;
								resp = CustomHttpClient
										.executeHttpGet(billfetchurlfinal);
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

					}.start();

				}
			}
		});

		myDialogbase.show();

	}

}
