/*
 * Fetches recharge plan data for a request string, parses it into per-category plan lists and
 * shows them in a full-screen dialog with one tab per category. getSimplePlan shows a progress
 * dialog and then starts a worker thread. That thread's run does a blocking HTTP GET through
 * CustomHttpClient and stores the body in the thread's resp field. The worker then posts a message
 * with what 2 to a Handler built on the calling thread. That handler's handleMessage reads resp,
 * builds a list of ModelPlanMain entries holding ModelPlanSub rows, dismisses the progress dialog
 * and opens the plan dialog. The list built for that one message is shared by every tab click
 * listener for as long as the dialog lives.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity holding the plan lookup; getSimplePlan is private, so only code inside this class can
 * start it.
 */
public class BaseActivityDMR extends Activity {

	/**
	 * Starts an asynchronous plan lookup for the given request string, which goes unchanged to
	 * CustomHttpClient.executeHttpGet. The method returns at once, and all results arrive through
	 * the Handler. It must be called on a thread with a Looper, normally the UI thread, because
	 * the ProgressDialog and the no-argument Handler are created on the caller's thread.
	 */
	private void getSimplePlan(final String parameter22) {
		// The progress dialog is captured by the Handler, which dismisses it after the response is
		// processed, so it stays up for the whole network call.
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		// An anonymous Thread subclass, so that resp, grpresp and the Handler are instance fields
		// shared between run on the worker thread and handleMessage on the calling thread; the
		// Handler field is initialised while this object is constructed, which binds it to the
		// caller's Looper.
		final Thread thread = new Thread() {

			// Parses the plan response on the UI thread and shows the plan dialog
			private Handler grpmessageHandler2 = new Handler() {

				// Runs on the looper of the thread that constructed this Thread, so views and
				// dialogs may be touched here; only what value 2 is handled, and any other value
				// passes through without effect.
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

					case 2:
						List<ModelPlanMain> mainplanlist = new ArrayList<>();
						// An empty resp means either an empty body or a failed request, because
						// run sets resp to empty on any exception; both cases end in the Plan Not
						// Available toast.
						if (!(resp.equalsIgnoreCase(""))) {

							try {
								JSONObject jo1 = new JSONObject(resp);
								// getString returns the value of records as text even when it is a
								// JSON object, so this step expects records to be a single object
								// keyed by category.
								String plansDetails = jo1.getString("records");
								// Wrapping in brackets turns that one object into a one-element
								// array: {"FULLTT":[...],"TOPUP":[...]} becomes [{...}], so the
								// loop below normally runs once with ii equal to 0. If records
								// were already an array, element 0 would itself be an array, and
								// getJSONObject would throw into the outer catch.
								plansDetails = "[" + plansDetails + "]";
								System.out.println("plansDetails==" + plansDetails);
								JSONArray japp = new JSONArray(plansDetails);

								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);

									// Each category is read in its own try block, so a missing key
									// or malformed entry drops only that category; the nine blocks
									// repeat the same steps for FULLTT, TOPUP, 3G/4G, RATE CUTTER,
									// 2G, SMS, Romaing, COMBO and FRC, adding them in that order.
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The category value is a JSON array; getString yields its
										// text and new JSONArray parses it back. getString throws
										// when the key is absent, which skips this category.
										String FULLTT = jo.getString("FULLTT");
										System.out.println(ii + "==FULLTT==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FULLTT");
										JSONArray ja2 = new JSONArray(FULLTT);

										// Every entry must carry rs, desc, validity and
										// last_update. If one entry lacks a key, the exception
										// leaves the loop before mpm is added, so the whole
										// category is dropped rather than kept in part. Values are
										// trimmed, so surrounding spaces never reach the adapter.
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										// A category is appended only after all its rows parse,
										// and an empty array still adds a category with zero rows.
										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									// 2Nd//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// Same steps as the block above, for TOPUP; the reused
										// names are fresh locals, so each block builds its own
										// independent row list.
										String FULLTT = jo.getString("TOPUP");
										System.out.println(ii + "==TOPUP==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("TOPUP");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}
									// 3rd//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key is matched exactly, slash included, while the
										// dialog later finds the category case-insensitively by
										// the label set on the next lines.
										String FULLTT = jo.getString("3G/4G");
										System.out.println(ii + "==3g4g==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("3G/4G");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									// 4th//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key contains a space and must match the response
										// text exactly, since JSONObject key lookups are exact
										// string matches.
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(ii + "==ratecutter==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("RATE CUTTER");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									// 5th//
									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// In the 2G block, the category label stored on mpm is the
										// string the matching tab later searches for.
										String FULLTT = jo.getString("2G");
										System.out.println(ii + "==2g==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("2G");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// SMS block, same pattern; a failure here leaves the
										// earlier categories already in mainplanlist.
										String FULLTT = jo.getString("SMS");
										System.out.println(ii + "==sms==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("SMS");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// The key is spelled Romaing and must match the response
										// text exactly as written; the tab and the stored category
										// use that same spelling.
										String FULLTT = jo.getString("Romaing");
										System.out.println(ii + "==romaing==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("Romaing");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// COMBO block, with the same required fields and trimming.
										String FULLTT = jo.getString("COMBO");
										System.out.println(ii + "==combo==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("COMBO");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);

										}
										mpm.setPlandetails(subplanlist);

										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {

										List<ModelPlanSub> subplanlist = new ArrayList<>();

										// Last category block; after it, the outer loop moves to
										// the next element of japp, which normally does not exist.
										String FULLTT = jo.getString("FRC");
										System.out.println(ii + "==frc==" + FULLTT);

										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FRC");
										JSONArray ja2 = new JSONArray(FULLTT);

										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();

											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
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
								// Any failure outside the per-category blocks, such as unparsable
								// resp or a missing records key, clears the list, so no partial
								// dialog is shown and the user sees the toast instead.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}

						} else {
							mainplanlist.clear();
							Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// The progress dialog is dismissed on both branches of case 2, before the
						// plan dialog is built, so the two are never shown together.
						progressDialog.dismiss();

						// The plan dialog opens only when at least one category parsed; if the
						// response parsed but every category failed, no toast appears and only a
						// console line is printed.
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							Dialog dialog = new Dialog(BaseActivityDMR.this);
							dialog.getWindow();

							// requestWindowFeature has to come before setContentView, because
							// Android rejects feature requests once content is added; setLayout
							// afterwards stretches the dialog to fill the screen.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);

							// textViewcategory shows the name of the active category; the other
							// nine views act as tabs, one per category label.
							final TextView textViewcategory = (TextView) dialog.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog.findViewById(R.id.textViewfrc);

							ListView lazyList1 = (ListView) dialog.findViewById(R.id.lazyList1);
							// The initial selection is FULLTT: the first entry whose category
							// equals FULLTT, ignoring case, supplies the rows. If FULLTT did not
							// parse, the list gets no adapter and textViewcategory keeps its
							// layout text until a tab is tapped.
							try {
								for (int i = 0; i < mainplanlist.size(); i++) {
									if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {

										List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");

										// Passes the rows and the dialog to TansAdapterPlan; each
										// selection builds a fresh adapter that replaces the
										// previous one.
										TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this, plansub,
												dialog);
										lazyList1.setAdapter(adapteroffhtt);
										adapteroffhtt.notifyDataSetChanged();

										break;

									}
								}

							} catch (Exception e) {
								e.printStackTrace();
							}

							// Each tab listener repeats the initial selection for its own label: a
							// linear search over mainplanlist, where the first match wins, a new
							// adapter is set and the heading is updated. Example: with two FULLTT
							// rows and no TOPUP key, the list holds one entry and the dialog opens
							// on those two rows. Tapping TOPUP then finds nothing and changes
							// nothing.
							textViewfulltt.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FULLTT");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// The TOPUP tab reads the same mainplanlist captured for this message,
							// so the data never refreshes while the dialog is open.
							textViewtopup.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("TOPUP");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the 3G/4G tab, the label compared here must equal the category
							// set during parsing, ignoring case.
							textView3g4g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("3G/4G");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the RATE CUTTER tab, the space is part of the label and must
							// match.
							textViewratecutter.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("RATE CUTTER");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// 2G tab, same search.
							textView2g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("2G")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("2G");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// SMS tab, same search.
							textViewsms.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("SMS");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// For the Romaing tab, the spelling must stay in step with the parsing
							// block and the category label.
							textViewromaing.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("Romaing");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// COMBO tab, same search.
							textViewcombo.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("COMBO");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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

							// FRC tab, the last of the nine; all listeners are attached before the
							// dialog is shown.
							textViewfrc.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC")) {

												List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FRC");

												TansAdapterPlan adapteroffhtt = new TansAdapterPlan(BaseActivityDMR.this,
														plansub, dialog);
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
							// The dialog is cancelable, so back dismisses it; it lives only in
							// this local variable, so no other code in the class can close it
							// later.
							dialog.show();

						} else {
							System.out.println("list empty=======");
						}

						break;
					}
				}
			};
			// The thread runs once, so one Message obtained up front is enough; it is filled and
			// sent at the end of run.
			private Message grpresp = Message.obtain();
			// Written by run on the worker thread and read by handleMessage afterwards; it starts
			// empty, so a request that never assigns it reads as no plans.
			private String resp = "";

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					// Any exception from the request, network errors included, moves control to
					// the catch, where resp is reset to empty.
					resp = CustomHttpClient.executeHttpGet(parameter22);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// Resetting resp makes the Handler take its empty branch after any failure.
					resp = "";
				}
				// sendMessage sits after the try/catch, so the Handler receives one message on
				// both paths.
				grpmessageHandler2.sendMessage(grpresp);
			}
		};
		// start, not run, keeps the GET off the calling thread; getSimplePlan returns right after
		// this.
		thread.start();

	}
}
