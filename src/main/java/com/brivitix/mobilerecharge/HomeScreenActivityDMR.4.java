/*
 * Fetches recharge plans from a URL on a worker thread, turns the JSON reply into one list of
 * plans per category, and shows them in a full-screen dialog where tapping a category label swaps
 * the list's contents. The worker thread only makes the HTTP call and stores the raw reply in a
 * field. A Handler bound to the calling thread then receives one message and does all parsing and
 * UI work there. The progress dialog opened before the thread starts is dismissed by that handler
 * whatever the outcome, and every label's click listener shares the category list built there.
 */
package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
 * Extends BaseActivityDMR; the only behaviour shown here is the plan lookup, and every dialog,
 * toast and adapter it creates is tied to the conthome context.
 */
public class HomeScreenActivityDMR extends BaseActivityDMR  {
	/**
	 * Context used for the progress dialog, the toasts, the plan dialog and every adapter. It must
	 * hold a live context before getSimplePlan is called, because that method's first line builds
	 * a dialog with it.
	 */
	private Context conthome;

	/**
	 * Requests the plan list from the given URL on a background thread, parses
	 * the returned categories and shows them in a dialog.
	 */
	private void getSimplePlan(String urlForgetSimplePlan) {
		// Shown before the worker starts and dismissed only inside the handler's case 2, so it
		// stays up for the whole request and parse.
		final ProgressDialog pd = new ProgressDialog(conthome);
		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		// The anonymous Thread subclass keeps the reply, the message and the handler as its own
		// fields, so the worker and the handler share them without touching activity state.
		Thread thread = new Thread() {
			// Raw reply written by run() and read by handleMessage. An empty string is the only
			// failure signal, because run() resets it to empty on any exception.
			String resp = "";
			// Taken from the message pool once per request and sent once, at the end of run().
			Message response = Message.obtain();

			// Created on the calling thread, so the result is handled there
			private Handler messageHandler = new Handler() {
				// Delivered only after run() has stored resp, so it reads resp directly and may
				// build dialogs and toasts.
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					// run() sets what to 2 on every path, so case 2 is the only branch that does
					// work; any other code falls to default and is ignored.
					switch (msg.what) {
					case 2:
						// Collects one ModelPlanMain per category found. It stays effectively
						// final so the click listeners below can capture it and search it later.
						List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();
						// An empty reply means either the request failed or the server sent
						// nothing; both end in the "Plan Not Available" toast in the else branch.
						if (!resp.equalsIgnoreCase("")) {

							List<ModelPlanSub> subplanlist;
							try {
								// Parsed as a JSON object; a reply that is not one, such as plain
								// text, throws straight to the outer catch.
								JSONObject jo1 = new JSONObject(resp);
								// The value of "records" is read as text and wrapped in brackets
								// so it can be parsed as an array. If records is a single object
								// such as {"FULLTT":[...],"SMS":[...]}, the result is a
								// one-element array and the loop below runs once. If records is
								// already an array, the wrapped text becomes an array holding an
								// array, getJSONObject(0) throws and the outer catch clears the
								// list.
								String plansdetails = "[" + jo1.getString("records") + "]";
								System.out.println("plansDetails=="
												+ plansdetails);
								JSONArray japp = new JSONArray(plansdetails);
								// Each element of the wrapped array yields up to nine categories.
								// Two elements that both carry FULLTT give two FULLTT entries, but
								// the lookups below stop at the first match, so only the first is
								// ever shown.
								for (int ii = 0; ii < japp.length(); ii++) {
									// Final so that the nine independent category blocks below all
									// read the same object.
									final JSONObject jo = japp.getJSONObject(ii);

									// FULLTT
									try {
										// Each category sits in its own try, so a missing key or a
										// malformed entry drops only that category and parsing
										// goes on to the next. A fresh sub-list is created per
										// block so plans never carry over between categories.
										subplanlist = new ArrayList<ModelPlanSub>();
										// The category value is fetched as a string and then
										// reparsed, which accepts either a JSON array or a string
										// holding array text.
										String FULLTT = jo.getString("FULLTT");
										System.out.println(ii + "==FULLTT=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("FULLTT");
										JSONArray ja2 = new JSONArray(FULLTT);
										// Every plan needs rs, desc, validity and last_update. If
										// one plan lacks any of them, getString throws and the
										// whole category is lost, including plans already read,
										// because mpm is added to mainplanlist only after this
										// loop finishes.
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											// Values are trimmed, so padded text such as " 199 "
											// is stored as "199".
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
										// Reached only when every plan in the category parsed; an
										// empty array still gives a category with zero plans.
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);

									} catch (Exception e) {
										// A failure here is only printed; the category is left out
										// and parsing continues with TOPUP.
										e.printStackTrace();
									}

									// TOPUP
									try {
										// Same steps as FULLTT for the TOPUP key; the local name
										// FULLTT is reused for each category's raw text.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("TOPUP");
										System.out.println(ii + "==TOPUP=="+ FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										mpm.setCategory("TOPUP");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString(
															"validity").trim();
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

									// 3G/4G
									try {
										// Same steps for the "3G/4G" key. The category string set
										// on mpm must match the text the 3G/4G click listener
										// searches for.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("3G/4G");
										System.out.println(ii + "==3g4g=="+ FULLTT);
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

									// RATE CUTTER
									try {
										// Same steps for "RATE CUTTER"; both the key and the
										// listener's lookup depend on the space inside it.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(ii + "==ratecutter=="+ FULLTT);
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

									// 2G
									try {
										// Same steps for the "2G" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("2G");
										System.out.println(ii + "==2g=="+ FULLTT);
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

									// SMS
									try {
										// Same steps for the "SMS" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("SMS");
										System.out.println(ii + "==sms=="+ FULLTT);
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

									// Romaing
									try {
										// Same steps for the "Romaing" key, spelled the same way
										// in the category name and in its listener's lookup.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("Romaing");
										System.out.println(ii + "==romaing=="+ FULLTT);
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

									// COMBO
									try {
										// Same steps for the "COMBO" key.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("COMBO");
										System.out.println(ii + "==combo=="+ FULLTT);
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

									// FRC
									try {
										// Same steps for the "FRC" key, the last of the nine.
										// Categories are added in this fixed order whatever their
										// order in the reply.
										subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FRC");
										System.out.println(ii + "==frc=="+ FULLTT);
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
								// Any failure outside the per-category blocks discards even
								// categories already parsed. Such failures include a reply that is
								// not a JSON object, a missing records key, or an element that is
								// not an object. As a result, the dialog never opens with partial
								// data from a broken reply.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(conthome,"Plan Not Available", Toast.LENGTH_LONG).show();
							}
						} else {
							mainplanlist.clear();
							Toast.makeText(conthome, "Plan Not Available",Toast.LENGTH_LONG).show();
						}
						// Runs on every path through case 2, both after success and after the
						// toasts.
						pd.dismiss();
						// The plan dialog opens only when at least one category parsed. A records
						// object with none of the nine keys leaves the list empty and shows no
						// toast, only the log line below.
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							final Dialog dialog2 = new Dialog(conthome);
							dialog2.getWindow();
							// requestWindowFeature must come before setContentView, because
							// Android refuses window feature requests once content has been added.
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.planlist_main);
							// Stretches the dialog to fill the screen in both directions instead
							// of wrapping its content.
							dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
							dialog2.setCancelable(true);
							// These views come from the planlist_main layout. The label views act
							// as category tabs, and lazyList1 shows the selected category's plans.
							final TextView textViewcategory = (TextView) dialog2.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog2.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog2.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog2.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog2.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog2.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog2.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog2.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog2.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog2.findViewById(R.id.textViewfrc);
							final ListView lazyList1 = (ListView) dialog2.findViewById(R.id.lazyList1);
							// FULLTT is shown first
							try{
							// Preselects FULLTT. If the reply had no FULLTT category, nothing
							// matches: the list stays without an adapter and textViewcategory
							// keeps the layout's text until a label is tapped.
							for(int i=0;i<mainplanlist.size();i++)
							{
								if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
								{
									List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
									textViewcategory.setText("FULLTT");
									// The dialog is passed to the adapter along with the plans, so
									// the adapter can act on the dialog that holds the list.
									TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
									lazyList1.setAdapter(adapteroffhtt);
									adapteroffhtt.notifyDataSetChanged();
									break;
								}
							}
								}catch(Exception e){
									e.printStackTrace();
								}
							
														// Each listener repeats the preselect search for its
														// own category name. The search ignores case and
														// takes the first match; tapping a label whose
														// category was not parsed changes nothing.
														textViewfulltt.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("FULLTT");
																			// A new adapter is built on every tap rather than
																			// changing the old one's data, so the list always
																			// shows exactly the tapped category.
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// TOPUP tab; it finds its category by the same name
														// the parser gave it.
														textViewtopup.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("TOPUP");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Finds the category by the exact text "3G/4G",
														// slash included.
														textView3g4g.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("3G/4G");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Finds the category by "RATE CUTTER", space
														// included; changing either this text or the
														// parser's category name breaks the tab.
														textViewratecutter.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("RATE CUTTER");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Captures mainplanlist, textViewcategory, lazyList1
														// and dialog2, which is why they are final. The list
														// is not changed after the dialog opens, so every
														// tap searches the same categories.
														textView2g.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("2G");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// SMS tab, matched by name like the others.
														textViewsms.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("SMS");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// Matched by the name "Romaing" as the parser set
														// it.
														textViewromaing.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("Romaing");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// COMBO tab, matched by name like the others.
														textViewcombo.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("COMBO");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							
														// FRC tab; the last of the nine labels, mirroring
														// the last parsed category.
														textViewfrc.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																try {
																	for(int i=0;i<mainplanlist.size();i++)
																	{
																		if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
																		{
																			List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
																			textViewcategory.setText("FRC");
																			TansAdapterPlan adapteroffhtt = new TansAdapterPlan(	conthome, plansub, dialog2);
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
							// Shown only after all listeners are attached, so the first tap
							// already has a listener.
							dialog2.show();
						} else {
							// An empty list after a successful parse gets only this log line; the
							// failure branches above have already shown a toast.
							System.out.println("list empty=======");
						}
						break;

					// Never reached by this thread's own message, since run() always sets what to
					// 2.
					default:
						break;
					}
				}
			};

			// Runs on the worker thread. It must not touch views, so it only stores the reply and
			// hands off to messageHandler.
			@Override
			public void run() {

				try {
					// Set before the request so the handler sees code 2 whether or not the request
					// succeeds.
					response.what = 2;
					resp = CustomHttpClient
							.executeHttpGet(urlForgetSimplePlan);
					// The Bundle carries an empty "text" value on both paths; handleMessage never
					// reads it and works from resp instead.
					Bundle b = new Bundle();
					b.putString("text", "");
					response.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					response.setData(b);
					e.printStackTrace();
					// Resetting resp to empty routes a failed request into the "Plan Not
					// Available" branch of the handler.
					resp = "";
				}

				// Hands the parse and UI work back to the thread that created the handler. resp is
				// written before this call, so the handler sees the final reply.
				messageHandler.sendMessage(response);

			}
		};
		// Returns at once; the result appears only when the handler runs, so callers get neither a
		// return value nor a callback from this method.
		thread.start();
	}
}
