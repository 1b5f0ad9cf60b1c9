package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {

	private Dialog dialog;

	private EditText edtStartDT;
	private int mYear, mMonth, mDay;
	private String[] arrDay = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
			"13", "14", "15", "16", "17", "18", "19", "20", "21",
			"22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };
	private String[] arrMonth = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12" };
	Calendar c = Calendar.getInstance();

	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();

	private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<ModelAllrounderpacktwelve>();


	private void getRofferamountdth12b() {
		final ProgressDialog progressDialog;
		progressDialog = new ProgressDialog(
				BaseActivity.this);
		progressDialog
		.setIcon(
				R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");

		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2;
			String resp = "";
			Message grpresp = Message.obtain();

			{
				// runs on the UI thread once the download thread has finished
				grpmessageHandler2 = new Handler() {
					@Override
					public void handleMessage(Message grpmsg2) {
						super.handleMessage(grpmsg2);
						switch (grpmsg2.what) {

						case 2:
						{
							listrofferamthtwelveb.clear();
							try {

								if (!resp.equalsIgnoreCase("")) {
									JSONArray ja = new JSONArray(resp);
									for (int i = 0; i < ja.length(); i++) {
										JSONObject jo = ja.getJSONObject(i);
										ModelAllrounderpacktwelve ma = new ModelAllrounderpacktwelve();

										ma.setMrp(jo.getString("mrp"));
										ma.setTalktime(jo.getString("talktime"));
										ma.setTariff(jo.getString("tariff"));
										listrofferamthtwelveb.add(ma);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							progressDialog.dismiss();
						}
						break;
						default: break;
						}

					};

				};

			}

			public void run() {
				try {
					grpresp.what = 2;
					resp = CustomHttpClient
							.executeHttpGet("http://plans.example/MPLAN/Offer/dth12plan.html");
					System.out.println("resp==" + resp);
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




	protected void Reports() {

		Dialog dialogReports = new Dialog(this);
		dialogReports.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) BaseActivity.this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.activity_reports,
				null);

		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		RelativeLayout relDailyStatement = (RelativeLayout) dialogReports
				.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relCommisionReport);
		RelativeLayout relCommisionReportrecharge = (RelativeLayout) dialogReports
				.findViewById(R.id.relCommisionReportrecharge);



		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener() {



			public void onClick(View v) {
				final Dialog dialog = new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
				edtStartDT = (EditText) dialog.findViewById(R.id.edtStartDT);
				Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);

				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				Calendar calendar = Calendar.getInstance();
				mYear = calendar.get(Calendar.YEAR);
				mMonth = calendar.get(Calendar.MONTH);
				mDay = calendar.get(Calendar.DAY_OF_MONTH);
				edtStartDT.setText(new StringBuilder().append(arrMonth[mMonth]).append("-")
				.append(arrDay[mDay - 1]).append("-").append(mYear));



				edtStartDT.setOnClickListener(new View.OnClickListener() {

					@SuppressWarnings("deprecation")
					public void onClick(View v) {
						DatePickerDialog dialog = new DatePickerDialog(BaseActivity.this,
								datePickerListener, mYear, mMonth, mDay);

						dialog.show();

					}

				});

				btnSubmit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");

						String dtt = edtStartDT.getText().toString().trim();
						if(dtt.length()!=10)
						{
							Toast.makeText(BaseActivity.this, "Invalid Date.", Toast.LENGTH_LONG).show();
						}
						else
						{

							String url1 = "http://api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";

							url1 = url1.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
							url1 = url1.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
							url1 += "&balance=";
							url1 = url1.replaceAll("<dt1>", dtt);
							final String fnlurl = url1;

							final ProgressDialog progressDialog;
							progressDialog = ProgressDialog.show(BaseActivity.this,
									"Sending Request!!!", "Please Wait...");
							new Thread() {
								private Handler grpmessageHandler2;
								Message grpresp = Message.obtain();

								{
									grpmessageHandler2 = new Handler() {
										@Override
										public void handleMessage(Message grpmsg2) {
											super.handleMessage(grpmsg2);
											switch (grpmsg2.what) {
												case 2: {
													String res = "";
													try {
														res = CustomHttpClient.executeHttpGet(fnlurl);
														System.out.println(res);
													} catch (Exception e) {

														e.printStackTrace();
													}

													String result1 = "";
													String msg1 = "";
													String data1 = "";
													double totalrech = 0, totalcomm = 0;

													double temp1 = 0, temp2 = 0;

													List<String> detaillist = new ArrayList<String>();
													if (res != null && !res.equals("")) {

														try {

															res = "[" + res + "]";
															JSONArray ja = new JSONArray(res);

															for (int i = 0; i < ja.length(); i++) {
																JSONObject jo = ja.getJSONObject(i);
																result1 = jo.getString("Status").trim();
																msg1 = jo.getString("Message").trim();
																data1 = jo.getString("Data").trim();
															}

															if(result1.equalsIgnoreCase("True")) {
																detaillist.clear();

																JSONArray ja1 = new JSONArray(data1);
																for (int i = 0; i < ja1.length(); i++) {
																	JSONObject jo1 = ja1.getJSONObject(i);
																	StringBuilder sb=new StringBuilder();
																	String ServiceName = jo1
																	.getString("ServiceName").trim();
																	String RechargeAmount = jo1
																	.getString("RechargeAmount").trim();
																	String Commission = jo1
																	.getString("Commission").trim();

																	try{
																		if(RechargeAmount.length()>0)
																		{
																			temp1=Double.parseDouble(RechargeAmount);
																			totalrech += temp1;
																		}
																		if(Commission.length()>0)
																		{
																			temp2=Double.parseDouble(Commission);
																			totalcomm += temp2;
																		}

																	}catch (Exception e) {}

																	sb.append("ServiceName : " + ServiceName.trim());
																	sb.append("\nRechargeAmount : Rs." + RechargeAmount.trim());
																	sb.append("\nCommission : Rs." + Commission.trim());

																	detaillist.add(sb.toString());
																}

															}else {
																detaillist.clear();
																Toast.makeText(BaseActivity.this,
																new StringBuilder().append(msg1).toString(),
																Toast.LENGTH_LONG).show();
															}
														} catch (Exception e) {
															detaillist.clear();
														}


													}

													if (detaillist.size() <= 0) {
														getInfoDialog("Commission Report not available.");
													}

													textttlrechamt.setText("Total Recharge Amount : Rs." + totalrech);
													textttlcommamt.setText("Total Commission Amount : Rs." + totalcomm);

													ArrayAdapter<String> adapter = new ArrayAdapter<String>(
													BaseActivity.this, R.layout.crdrrow,
													detaillist);

													ListViewcrdr.setAdapter(adapter);
													adapter.notifyDataSetChanged();

													progressDialog.dismiss();

												}
												break;
												default:
													break;
											}

										}

									};

								}

								public void run() {
									// short pause before the UI thread runs the request
									int waited = 0;
									while (waited < 300) {
										try {
											sleep(100);
											waited += 100;
										} catch (InterruptedException e) {
											e.printStackTrace();
											break;
										}
									}

									grpresp.what = 2;
									String grptext = "done";

									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									grpmessageHandler2.sendMessage(grpresp);
								}
							}.start();

						}

					}});

				dialog.show(); }});



		relCommisionReport.setOnClickListener(new View.OnClickListener() {



			public void onClick(View v) {
				final Dialog dialog = new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);


				String url1 = "http://api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";

				url1 = url1.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
				url1 = url1.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				url1 += "&balance=";
				final String fnlurl = url1;
				final ProgressDialog progressDialog;
				progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!",
						"Please Wait...");
				new Thread() {
					private Handler grpmessageHandler2;
					Message grpresp = Message.obtain();

					{
						grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
									case 2: {
										String res = "";
										try {
											res = CustomHttpClient.executeHttpGet(fnlurl);
											System.out.println(res);
										} catch (Exception e) {

											e.printStackTrace();
										}

										String result1 = "";
										String msg1 = "";
										String data1 = "";

										List<String> detaillist = new ArrayList<String>();
										if (res != null && !res.equals("")) {


											try {

												res = "[" + res + "]";
												JSONArray ja = new JSONArray(res);

												for (int i = 0; i < ja.length(); i++) {
													JSONObject jo = ja.getJSONObject(i);
													result1 = jo.getString("Status").trim();
													msg1 = jo.getString("Message").trim();
													data1 = jo.getString("Data").trim();
												}

												if(result1.equalsIgnoreCase("True")) {
													detaillist.clear();

													JSONArray ja1 = new JSONArray(data1);
													for (int i = 0; i < ja1.length(); i++) {
														JSONObject jo1 = ja1.getJSONObject(i);
														String ServiceName = jo1
														.getString("ServiceName").trim();
														String Commission = jo1
														.getString("Commission").trim();

														detaillist.add(ServiceName.trim() + " (" + Commission.trim()+" %)" );
													}

												}else {
													detaillist.clear();
													Toast.makeText(BaseActivity.this,
													new StringBuilder().append(msg1).toString(),
													Toast.LENGTH_LONG).show();
												}
											} catch (Exception e) {
												detaillist.clear();
											}


										}

										if (detaillist.size() <= 0) {
											getInfoDialog("Commission Report not available.");
										}

										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										BaseActivity.this, R.layout.crdrrow,
										detaillist);

										ListViewcrdr.setAdapter(adapter);
										adapter.notifyDataSetChanged();

										progressDialog.dismiss();

									}
									break;
									default:
										break;
								}

							}

						};

					}

					public void run() {
						// short pause before the UI thread runs the request
						int waited = 0;
						while (waited < 300) {
							try {
								sleep(100);
								waited += 100;
							} catch (InterruptedException e) {
								e.printStackTrace();
								break;
							}
						}

						grpresp.what = 2;
						String grptext = "done";

						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();

				dialog.show(); }});
		relCreditReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						CreditReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relDebitReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DebitReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relRrfundReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						RefundReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

				Intent DailyStmt = new Intent(BaseActivity.this,
						RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		dialogReports.show();

	}

	private void showChildList()
	{
		String URL33 = new String(
		"http://api.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String(
		"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
		AppUtils.RECHARGE_REQUEST_MOBILENO);
		chldlist.clear();
		try {
			this.doRequestChild(URL33 + parameter33);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
