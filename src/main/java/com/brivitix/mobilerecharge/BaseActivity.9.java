/*
 * Fetches DTH plan lists and DTH customer details over HTTP and shows them in dialogs. Both
 * methods follow the same path: show a ProgressDialog, start a thread that calls
 * CustomHttpClient.executeHttpGet, keep the body in that thread's resp field, then post a message
 * with what 2 to a Handler built on the calling thread, whose handleMessage parses the JSON and
 * builds the UI. The plan path groups rows into ModelPlanMainDTH categories "Plan" and "Add-On
 * Pack", each holding ModelPlanSubDTH rows, and lists them through TansAdapterPlanDTHbb in a
 * full-screen dialog. The info path opens one dialog per customer record. Call either method from
 * the UI thread, because the ProgressDialog and the Handler are created on the caller's thread.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {

	private Dialog dialog;

	/**
	 * The body is fetched from url as given. A blank or unparseable reply, or a reply in which no
	 * category could be read, shows "Plan Not Available" or no dialog at all.
	 */
	protected void getDTHplanbb(final String url) {

		final ProgressDialog progressDialog = new ProgressDialog(
				BaseActivity.this);

		progressDialog
				.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			// Written by run before sendMessage and read only in handleMessage, so the handler
			// always sees the final body.
			String resp = "";

			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try {

					// Set before the request, so the handler's case 2 runs whether the fetch
					// succeeds or throws.
					grpresp.what = 2;

					resp = CustomHttpClient
							.executeHttpGet(url);

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

					e.printStackTrace();

					// A failed fetch leaves resp empty, which sends the handler to the "Plan Not
					// Available" branch.
					resp="";
				}

				grpmessageHandler2.sendMessage(grpresp);

			}

			// Created with the thread object, so it handles the result on the caller's (UI) thread
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

						case 2:

							List<ModelPlanMainDTH> mainplanlist = new ArrayList<>();

							if (!resp.equalsIgnoreCase("")) {

								try {

									JSONObject jo1 = new JSONObject(resp);

									// The value of "records" is wrapped in brackets so it parses
									// as an array. If records holds a single object, for example
									// {"Plan":[...],"Add-On Pack":[...]}, the array has one
									// element and the outer loop runs once.
									String plansDetails = "[" + jo1.getString("records") + "]";

									System.out.println("plansDetails==" + plansDetails);

									JSONArray japp = new JSONArray(plansDetails);

									for (int ii = 0; ii < japp.length(); ii++) {

										JSONObject jo = japp.getJSONObject(ii);

										// Each category is parsed in its own try. If any row in
										// "Plan" lacks desc, plan_name or last_update, getString
										// throws and the whole Plan category is skipped, while
										// "Add-On Pack" is still attempted.
										try {

											List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();

											// getString returns the category's array as JSON text,
											// which is parsed again into ja2 below.
											String FULLTT = jo.getString("Plan");
											System.out.println(ii+"==Plan=="+FULLTT);

											ModelPlanMainDTH mpm = new ModelPlanMainDTH();
											mpm.setCategory("Plan");

											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {

												ModelPlanSubDTH mps = new ModelPlanSubDTH();

												JSONObject jo2 = ja2.getJSONObject(i);

												// The "rs" value is itself JSON text. It is parsed
												// into an object keyed by duration, for example {"1
												// MONTHS":"199","1 YEAR":"1999"}.
												String rs = jo2.getString("rs").trim();

												JSONObject ja2rs = new JSONObject(rs);

												// When a duration key is missing, getString throws,
												// and both the label and the price for that duration
												// become empty strings. The row is still kept.
												try {
													String mnt1rs = ja2rs.getString("1 MONTHS").trim();
													mps.setMonth1("1 MONTHS");
													mps.setMnt1rs(mnt1rs);
												} catch (Exception e) {
													mps.setMonth1("");
													mps.setMnt1rs("");
												}

												try {
													String mnt3rs = ja2rs.getString("3 MONTHS").trim();
													mps.setMonth3("3 MONTHS");
													mps.setMnt3rs(mnt3rs);
												} catch (Exception e) {
													mps.setMonth3("");
													mps.setMnt3rs("");
												}

												try {
													String mnt6rs = ja2rs.getString("6 MONTHS").trim();
													mps.setMonth6("6 MONTHS");
													mps.setMnt6rs(mnt6rs);
												} catch (Exception e) {
													mps.setMonth6("");
													mps.setMnt6rs("");
												}

												try {
													String mnt12rs = ja2rs.getString("1 YEAR").trim();
													mps.setMonth12("1 YEAR");
													mps.setMnt12rs(mnt12rs);
												} catch (Exception e) {
													mps.setMonth12("");
													mps.setMnt12rs("");
												}

												String desc = jo2.getString("desc").trim();
												String plan_name = jo2.getString("plan_name").trim();
												String last_update = jo2.getString("last_update").trim();

												mps.setDesc(desc);
												mps.setPlanname(plan_name);
												mps.setLast_update(last_update);

												subplanlist.add(mps);
											}

											// A category is added even when its array is empty, so
											// mainplanlist can hold a category with no rows.
											mpm.setPlandetails(subplanlist);

											mainplanlist.add(mpm);

										} catch (Exception e) {
											e.printStackTrace();
										}

										try {

											List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();

											String FULLTT = jo.getString("Add-On Pack");
											System.out.println(ii+"==Add-On Pack=="+FULLTT);

											ModelPlanMainDTH mpm = new ModelPlanMainDTH();
											mpm.setCategory("Add-On Pack");

											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {

												ModelPlanSubDTH mps = new ModelPlanSubDTH();

												JSONObject jo2 = ja2.getJSONObject(i);

												String rs = jo2.getString("rs").trim();

												JSONObject ja2rs = new JSONObject(rs);

												try {
													String mnt1rs = ja2rs.getString("1 MONTHS").trim();
													mps.setMonth1("1 MONTHS");
													mps.setMnt1rs(mnt1rs);
												} catch (Exception e) {
													mps.setMonth1("");
													mps.setMnt1rs("");
												}

												try {
													String mnt3rs = ja2rs.getString("3 MONTHS").trim();
													mps.setMonth3("3 MONTHS");
													mps.setMnt3rs(mnt3rs);
												} catch (Exception e) {
													mps.setMonth3("");
													mps.setMnt3rs("");
												}

												try {
													String mnt6rs = ja2rs.getString("6 MONTHS").trim();
													mps.setMonth6("6 MONTHS");
													mps.setMnt6rs(mnt6rs);
												} catch (Exception e) {
													mps.setMonth6("");
													mps.setMnt6rs("");
												}

												try {
													String mnt12rs = ja2rs.getString("1 YEAR").trim();
													mps.setMonth12("1 YEAR");
													mps.setMnt12rs(mnt12rs);
												} catch (Exception e) {
													mps.setMonth12("");
													mps.setMnt12rs("");
												}

												String desc = jo2.getString("desc").trim();
												String plan_name = jo2.getString("plan_name").trim();
												String last_update = jo2.getString("last_update").trim();

												mps.setDesc(desc);
												mps.setPlanname(plan_name);
												mps.setLast_update(last_update);

												subplanlist.add(mps);
											}

											mpm.setPlandetails(subplanlist);

											mainplanlist.add(mpm);

										} catch (Exception e) {
											e.printStackTrace();
										}

									}

								} catch (Exception e) {

									// Any failure outside the per-category blocks discards what
									// was collected, so no dialog opens.
									mainplanlist.clear();

									e.printStackTrace();

									Toast.makeText(BaseActivity.this,
											"Plan Not Available", Toast.LENGTH_LONG)
											.show();
								}

							} else {

								mainplanlist.clear();

								Toast.makeText(BaseActivity.this,
										"Plan Not Available", Toast.LENGTH_LONG)
										.show();
							}

							// Dismissed only after parsing finishes, on both the success and the
							// empty branch.
							progressDialog.dismiss();

							// The dialog opens only if at least one category was parsed, so an
							// empty list ends here silently after the toast.
							if (mainplanlist.size() > 0) {

								System.out.println("dialog open=========");

								// This local dialog shadows the field of the same name. It is the
								// instance passed to each adapter.
								final Dialog dialog = new Dialog(BaseActivity.this);

								dialog.requestWindowFeature(
										Window.FEATURE_NO_TITLE);
								dialog.setContentView(R.layout.planlist_maindth);
								dialog.getWindow().setLayout(
										WindowManager.LayoutParams.MATCH_PARENT,
										WindowManager.LayoutParams.MATCH_PARENT);
								dialog.setCancelable(true);

								final TextView textViewcategory = (TextView) dialog
												.findViewById(R.id.textViewcategory);
								TextView textViewplan = (TextView) dialog
										.findViewById(R.id.textViewplan);
								TextView textViewaddon = (TextView) dialog
										.findViewById(R.id.textViewaddon);
								final ListView lazyList1 = (ListView) dialog
										.findViewById(R.id.lazyList1);



								// The first view shows the "Plan" category. If only "Add-On Pack"
								// was parsed, the list stays empty and textViewcategory keeps its
								// layout text until textViewaddon is tapped.
								try {

									for (int i = 0; i < mainplanlist.size(); i++) {

										if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

											final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();

											textViewcategory.setText("Plan");
											// A fresh adapter is built on every selection rather
											// than updating the current one. It receives the row
											// list and the dialog.
											final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
													BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											// Only the first category named "Plan" is shown. Any
											// later duplicates are ignored.
											break;
										}

									}

								} catch (Exception e) {

									e.printStackTrace();
								}

								// Tapping textViewplan repeats the initial selection, swapping the
								// list back to the Plan rows.
								textViewplan.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										try {

											for (int i = 0; i < mainplanlist.size(); i++) {

												if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

													final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();
													
													textViewcategory.setText("Plan");
													final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
															BaseActivity.this, plansub, dialog);
													lazyList1.setAdapter(adapteroffhtt);
													adapteroffhtt.notifyDataSetChanged();
													break;
												}

											}

										} catch (Exception e) {
											e.printStackTrace();
										}

									}
								});

								// Tapping textViewaddon does the same for "Add-On Pack". If that
								// category was not parsed, the loop finds no match and the list is
								// left as it was.
								textViewaddon.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										try {

											for (int i = 0; i < mainplanlist.size(); i++) {

												if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){

													final List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();

													textViewcategory.setText("Add-On Pack");
													final TansAdapterPlanDTHbb adapteroffhtt = new TansAdapterPlanDTHbb(
															BaseActivity.this, plansub, dialog);
													lazyList1.setAdapter(adapteroffhtt);
													adapteroffhtt.notifyDataSetChanged();
													break;
												}

											}

										} catch (Exception e) {
											e.printStackTrace();
										}

									}
								});

								dialog.show();

							} else {

								System.out.println("list empty=======");

							}

							break;
					}
				}
			};
		}.start();

	}



	/**
	 * This uses the same background fetch and handler pattern as getDTHplanbb. It reports
	 * "Customer Info Not Available" for an empty reply or any parsing failure.
	 */
	protected void getDTHinfobb(final String url) {

		final ProgressDialog progressDialog = new ProgressDialog(
				BaseActivity.this);

		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			String resp = "";

			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try {

					grpresp.what = 2;

					resp = CustomHttpClient
							.executeHttpGet(url);
					 System.out.println("oper==" + resp);

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");

					grpresp.setData(b);

					e.printStackTrace();

					// This ensures the handler takes the "Customer Info Not Available" branch
					// after a failed fetch.
					resp="";
				}

				grpmessageHandler2.sendMessage(grpresp);

			}

			// Created with the thread object, so it handles the result on the caller's (UI) thread
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

						case 2:

							// Dismissed before parsing, unlike the plan path, so the progress
							// dialog is already gone when the result dialog or the toast appears.
							progressDialog.dismiss();

							if (!resp.equalsIgnoreCase("")) {

								try {

									// Wrapping the reply in brackets turns a single top-level
									// object into a one-element array. A reply that is already an
									// array becomes nested, getJSONObject(0) throws, and the toast
									// is shown instead.
									resp = "[" + resp + "]";

									JSONArray ja = new JSONArray(resp);

									for (int i = 0; i < ja.length(); i++) {

										JSONObject jo = ja.getJSONObject(i);

										String tel1 = jo.getString("tel").trim();
										String operator1 = jo.getString("operator").trim();
										// records is read as text and parsed again as an array.
										// Every entry must carry all six keys read below, or the
										// catch shows the toast.
										String records1 = jo.getString("records").trim();

										JSONArray jarr = new JSONArray(records1);

										for (int i5 = 0; i5 < jarr.length(); i5++) {

											JSONObject jorr = jarr.getJSONObject(i5);

											String MonthlyRecharge1 = jorr.getString("MonthlyRecharge").trim();
											String Balance1 = jorr.getString("Balance").trim();
											String customerName1 = jorr.getString("customerName").trim();
											String status1 = jorr.getString("status").trim();
											String NextRechargeDate1 = jorr.getString("NextRechargeDate").trim();
											String planname1 = jorr.getString("planname").trim();

											// A separate full-screen dialog is opened for each
											// record. Several records therefore stack several
											// dialogs, and dialogs shown before a later record
											// fails stay open alongside the toast.
											final Dialog dialog = new Dialog(BaseActivity.this);

											dialog.requestWindowFeature(
													Window.FEATURE_NO_TITLE);
											dialog.setContentView(R.layout.dthcustinfodialog);
											dialog.getWindow().setLayout(
													WindowManager.LayoutParams.MATCH_PARENT,
													WindowManager.LayoutParams.MATCH_PARENT);
											dialog.setCancelable(true);

											final TextView textdthoperator = (TextView) dialog
													.findViewById(R.id.textdthoperator);
											TextView textdthcustname = (TextView) dialog
													.findViewById(R.id.textdthcustname);
											final TextView textdthstatus = (TextView) dialog
													.findViewById(R.id.textdthstatus);
											final TextView textdthmonthrech = (TextView) dialog
													.findViewById(R.id.textdthmonthrech);
											TextView textdthbalance = (TextView) dialog
													.findViewById(R.id.textdthbalance);
											TextView textdthplan = (TextView) dialog
													.findViewById(R.id.textdthplan);
											TextView textdthnextrech = (TextView) dialog
													.findViewById(R.id.textdthnextrech);
											Button textdthcustclose = (Button) dialog
													.findViewById(R.id.textdthcustclose);

											// The header line reads tel and operator joined by " -
											// ", for example a number followed by " - " and the
											// operator name.
											textdthoperator.setText(""+tel1+" - "+operator1);
											textdthcustname.setText("Name : "+customerName1);
											textdthstatus.setText("Status : "+status1);
											textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge1);
											// Every hyphen is stripped, so a balance of "-250.00"
											// is shown as "250.00".
											textdthbalance.setText("Balance : "+Balance1.replace("-", ""));

											textdthplan.setText("Plan Name : "+planname1);
											textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate1);

											// The close button dismisses only the dialog it
											// belongs to. The other stacked record dialogs stay
											// open.
											textdthcustclose.setOnClickListener(new View.OnClickListener() {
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

									Toast.makeText(BaseActivity.this,
											"Customer Info Not Available", Toast.LENGTH_LONG)
											.show();
								}

							} else {

								Toast.makeText(BaseActivity.this,
										"Customer Info Not Available", Toast.LENGTH_LONG)
										.show();
							}

							break;
					}
				}
			};
		}.start();

	}


}
