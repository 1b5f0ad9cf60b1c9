package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR
{
	private String[] arrDayg= { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
			"11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
			"21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };
	private String[] arrMonthg= { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10","11", "12" };
	private EditText edtStartDTg;
	private int mYearg;
	private int mMonthg;
	private int mDayg;

	protected void Reports() {
		// custom dialog
		 Dialog dialogReports = new Dialog(this);
		dialogReports.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.activity_reports, null);
		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		RelativeLayout relDailyStatement = (RelativeLayout)dialogReports.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout)dialogReports.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout)dialogReports.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout)dialogReports.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout)dialogReports.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout)dialogReports.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout)dialogReports.findViewById(R.id.relCommisionReport);
		RelativeLayout relCommisionReportrecharge = (RelativeLayout)dialogReports.findViewById(R.id.relCommisionReportrecharge);
		 LinearLayout reltdsreportrecharge=(LinearLayout)dialogReports.findViewById(R.id.reltdsreportrecharge); reltdsreportrecharge.setVisibility(View.VISIBLE);
		 reltdsreportrecharge.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View arg0)
			 {
			 }
		 });

		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.fragment_commreport);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog2.setCancelable(true);

				final ListView ListViewcrdr =(ListView)dialog2.findViewById(R.id.ListViewCrDr);
				edtStartDTg=(EditText)dialog2.findViewById(R.id.edtStartDT);
				final TextView txtHeaderg=(TextView)dialog2.findViewById(R.id.txtHeader);
				final Button btnSubmit=(Button)dialog2.findViewById(R.id.btnSubmit);

				final TextView textttlrechamt=(TextView)dialog2.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt=(TextView)dialog2.findViewById(R.id.textttlcommamt);


				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
				int serverpos = sharedPreferences.getInt("server_pref", 1);

				if(serverpos==2)
				{
					txtHeaderg.setText("Date Wise Commission Report (XP Wallet)");
				}
				else
				{
					txtHeaderg.setText("Date Wise Commission Report");
				}

				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");

				final Calendar c = Calendar.getInstance();
				mYearg = c.get(Calendar.YEAR);
				mMonthg = c.get(Calendar.MONTH);
				mDayg = c.get(Calendar.DAY_OF_MONTH);
				edtStartDTg.setText(new StringBuilder().append(arrMonthg[mMonthg]).append("-").append(arrDayg[mDayg - 1]).append("-").append(mYearg));

				edtStartDTg.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						final DatePickerDialog dialog= new DatePickerDialog(HomeScreenActivityDMR.this, datePickerListenerg,mYearg, mMonthg ,mDayg);
						dialog.show();
					}
				});

				btnSubmit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");

						final String dtt=edtStartDTg.getText().toString().trim();

						if(dtt.length() != 10)
						{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Date." , Toast.LENGTH_LONG).show();
						}
						else
						{
							String parameter ;
							parameter = new String("http://service.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>");

							parameter=parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
							parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO).replaceAll("<dt1>",dtt);

							final String fnlurl=parameter + "&balance=DMR";

							final ProgressDialog pgrdialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

							// waits briefly, then lets the handler send the request and fill the list
							Thread grpquerythread = new Thread()
							{
								@Override
								public void run()
								{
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
									String grptext = "done";
									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									grpmessageHandler2.sendMessage(grpresp);
								}

								Handler grpmessageHandler2 = new Handler()
								{
									@Override
									public void handleMessage(Message grpmsg2)
									{
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what)
										{
											case 2:
											{
												String res = "";
												try
												{
													res = CustomHttpClient.executeHttpGet(fnlurl);
													System.out.println(res);
												}
												catch (Exception ee)
												{
													ee.printStackTrace();
												}

												String result1 = "";
												String msg1 = "";
												String data1 = "";

												double totalrech=0;
												double totalcomm=0;

												final List<String> detaillist = new ArrayList<String>();

												if (res != null && !res.equals(""))
												{
													try
													{
														res = "[" + res + "]";

														JSONArray ja = new JSONArray(res);
														for (int ii = 0; ii < ja.length(); ii++)
														{
															JSONObject jo = ja.getJSONObject(ii);

															result1 = jo.getString("Status").trim();
															msg1 = jo.getString("Message").trim();
															data1 = jo.getString("Data").trim();
														}

														if (result1.equalsIgnoreCase("True"))
														{
															detaillist.clear();
															JSONArray ja1 = new JSONArray(data1);

															for (int jj = 0; jj < ja1.length(); jj++)
															{
																JSONObject jo1 = ja1.getJSONObject(jj);

																StringBuilder sb=new StringBuilder();

																String ServiceName = jo1.getString("ServiceName").trim();
																String RechargeAmount = jo1.getString("RechargeAmount").trim();
																String Commission = jo1.getString("Commission").trim();

																try
																{
																	if(RechargeAmount.length()>0)
																	{
																		double temp1=Double.parseDouble(RechargeAmount);
																		totalrech=totalrech+temp1;
																	}
																	if(Commission.length()>0)
																	{
																		double temp2=Double.parseDouble(Commission);
																		totalcomm=totalcomm+temp2;

																	}
																}
																catch (Exception e)
																{

																}

																sb.append("ServiceName : " + ServiceName.trim());
																sb.append("\nRechargeAmount : Rs." + RechargeAmount.trim());
																sb.append("\nCommission : Rs." + Commission.trim());

																detaillist.add(sb.toString());
															}
														}
														else
														{
															detaillist.clear();
															Toast.makeText(HomeScreenActivityDMR.this, new StringBuilder().append(msg1).toString(), Toast.LENGTH_LONG).show();
														}
													}
													catch (Exception e)
													{
														detaillist.clear();
													}
												}
												if (detaillist.size() <= 0)
												{
													getInfoDialog("Commission Report not available.");
												}

												textttlrechamt.setText("Total Recharge Amount : Rs." + totalrech);
												textttlcommamt.setText("Total Commission Amount : Rs." + totalcomm);

												final ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeScreenActivityDMR.this, R.layout.crdrrow, detaillist);
												ListViewcrdr.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												pgrdialog.dismiss();

												break;
											}
										}
									}
								};
							};
							grpquerythread.start();
						}
					}
				});

				dialog2.show();
			}
		});

		relCommisionReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.fragment_commreportsimple);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog2.setCancelable(true);

				final ListView ListViewcrdr =(ListView)dialog2.findViewById(R.id.ListViewCrDr);
				final TextView txtHeader1=(TextView)dialog2.findViewById(R.id.txtHeader);

				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
				int serverpos = sharedPreferences.getInt("server_pref", 1);

				String parameter ;
				parameter = new String("http://service.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>");
				parameter=parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
				parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);

				if(serverpos==2)
				{
					txtHeader1.setText("Operator Wise Commission Report (XP Wallet)");
				}
				else
				{
					txtHeader1.setText("Operator Wise Commission Report");
				}

				final String fnlurl=parameter + "&balance=DMR";

				final ProgressDialog pgrdialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

				// waits briefly, then lets the handler send the request and fill the list
				Thread grpquerythread = new Thread()
				{
					@Override
					public void run()
					{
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
						String grptext = "done";
						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);
						grpmessageHandler2.sendMessage(grpresp);
					}

					Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message grpmsg2)
						{
							super.handleMessage(grpmsg2);
							switch (grpmsg2.what)
							{
								case 2:
								{
									String res = "";
									try
									{
										res = CustomHttpClient.executeHttpGet(fnlurl);
										System.out.println(res);
									}
									catch (Exception ee)
									{
										ee.printStackTrace();
									}

									String result1 = "";
									String msg1 = "";
									String data1 = "";

									final List<String> detaillist = new ArrayList<String>();

									if (res != null && !res.equals(""))
									{
										try
										{
											res = "[" + res + "]";

											JSONArray ja = new JSONArray(res);
											for (int ii = 0; ii < ja.length(); ii++)
											{
												JSONObject jo = ja.getJSONObject(ii);

												result1 = jo.getString("Status").trim();
												msg1 = jo.getString("Message").trim();
												data1 = jo.getString("Data").trim();
											}

											if (result1.equalsIgnoreCase("True"))
											{
												detaillist.clear();
												JSONArray ja1 = new JSONArray(data1);

												for (int jj = 0; jj < ja1.length(); jj++)
												{
													JSONObject jo1 = ja1.getJSONObject(jj);
													String ServiceName = jo1.getString("ServiceName").trim();
													String Commission=jo1.getString("Commission").trim();

													detaillist.add(ServiceName.trim() + " (" + Commission.trim() + " %)");
												}
											}
											else
											{
												detaillist.clear();
												Toast.makeText(HomeScreenActivityDMR.this, new StringBuilder().append(msg1).toString(), Toast.LENGTH_LONG).show();
											}
										}
										catch (Exception e)
										{
											detaillist.clear();
										}
									}
									if (detaillist.size() <= 0)
									{
										getInfoDialog("Commission Report not available.");
									}
									final ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeScreenActivityDMR.this, R.layout.crdrrow, detaillist);
									ListViewcrdr.setAdapter(adapter);
									adapter.notifyDataSetChanged();
									pgrdialog.dismiss();

									break;
								}
							}
						}
					};
				};
				grpquerythread.start();

				dialog2.show();
			}
		});

		relCreditReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,CreditReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		relDebitReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,DebitReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relRrfundReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();

				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,RefundReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		relDailyStatement.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
				Intent DailyStmt=new Intent(HomeScreenActivityDMR.this,RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		dialogReports.show();

	}

	private void updatenews()
	{
		DownloadNews tasknews=new DownloadNews();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}
		else
		{
			tasknews.execute(new String[0]);
		}
	}

}
