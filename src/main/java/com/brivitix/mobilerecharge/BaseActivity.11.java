/*
 * Fetches recharge plans from a URL on a background thread, parses the JSON reply into
 * per-category plan lists, and shows them in a full-screen dialog with one label per category. The
 * calling thread shows a progress dialog and constructs the anonymous Thread, whose Handler field
 * is created on that same thread. As a result, only the HTTP call runs in the background, while
 * parsing and all view work run in handleMessage on the caller's thread. The worker stores the
 * reply in the Thread's resp field and posts a message with what set to 2. The handler reads resp
 * and fills mainplanlist with one ModelPlanMain per category found, then dismisses the progress
 * dialog. If any category parsed, it shows the plan dialog, whose labels swap the list's adapter.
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
 * Activity that also acts as a click listener; the plan dialog built below attaches its own
 * anonymous listeners to each label.
 */
public class BaseActivity extends Activity implements OnClickListener {
	

	/**
	 * Must be called on a thread with a Looper, normally the UI thread, because it shows a
	 * ProgressDialog at once and the Handler built during the Thread's construction binds to the
	 * calling thread. url is captured by the anonymous Thread, so it cannot be reassigned in this
	 * method.
	 */
	private void getSimplePlanb(String url) {
		final ProgressDialog progressDialog;
		progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		// The progress dialog stays up until handleMessage dismisses it, which happens on every
		// path through case 2, including an empty reply or a parse failure.
		progressDialog.show();
		
		new Thread() {
			// Shared between worker and handler: run() writes the reply here and handleMessage
			// reads it after the message arrives; an empty string means no usable reply.
			String resp = "";
			// One Message is obtained per request and sent once, at the end of run().
			Message grpresp = Message.obtain();

			public void run() {
				try {
					// what is set before the network call so that both the success path and the
					// failure path deliver code 2, the only case the handler acts on.
					grpresp.what = 2;
					// Blocking network call, made here off the caller's thread; any exception it
					// throws, such as a failed connection, drops into the catch below.
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// Resetting resp makes the handler take its empty-reply branch and show the
					// Plan Not Available toast instead of parsing anything.
					resp = "";
				}
				// Sent after both branches, so the handler always runs and the progress dialog is
				// always dismissed.
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Initialized when the anonymous Thread object is constructed, which happens on the
			// thread calling getSimplePlanb, not inside run(). The no-argument Handler constructor
			// therefore binds to that thread's Looper, which lets handleMessage touch views and
			// show dialogs.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						// Holds one ModelPlanMain per category that parsed completely, in the
						// fixed order of the try blocks below; the click listeners later search it
						// by category name. It is never reassigned, which lets the anonymous
						// listeners capture it.
						List<ModelPlanMain> mainplanlist=new ArrayList<ModelPlanMain>();

						// An empty reply comes either from the server or from the catch in run();
						// both end in the else branch and its toast.
						if (!resp.equalsIgnoreCase("")) {

							try {
								
								// Throws if the reply is not a JSON object or has no records key;
								// that lands in the outer catch, which clears the list and shows
								// the toast.
								JSONObject jo1 = new JSONObject(resp);
								// "records" holds a single object; wrap it so it parses as an array
								 String plansDetails = "[" +jo1.getString("records")+ "]";
								 

								JSONArray japp = new JSONArray(plansDetails);

								// With a single object wrapped, japp has one element, so this body
								// runs once; if that element is not an object, getJSONObject
								// throws into the outer catch.
								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);
									String rs = null;
									String desc=null;
									String validity=null;
									String last_update=null;
									// rs, desc, validity and last_update are reused across every
									// category block, while each block starts a fresh subplanlist
									// so categories never share a plan list.
									List<ModelPlanSub> subplanlist;
									
									// Each category sits in its own try, so a missing key or
									// malformed entry skips only that category. getString throws
									// when the key is absent; for an array value it returns the
									// array's JSON text, which is parsed again below. Example: a
									// record holding only FULLTT and SMS yields two list entries,
									// FULLTT then SMS.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("FULLTT");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("FULLTT");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 // All four fields are required, since getString
											 // throws on a missing one; each value is trimmed
											 // before it is stored on the ModelPlanSub.
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										
									}
									 
										// Reached only when every plan in the category parsed, so
										// one bad entry drops the whole category. A category with
										// an empty array still adds an entry, with an empty plan
										// list.
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									
									} catch (Exception e) {
									}
									
									// Same pattern as the FULLTT block; the category string set on
									// mpm must match the text the TOPUP label's listener searches
									// for.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("TOPUP");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("TOPUP");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											 
									}
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
										
									} catch (Exception e) {
									}
									
									// The slash is part of both the JSON key and the category
									// name, and the 3G/4G listener compares against the same
									// string.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("3G/4G");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("3G/4G");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// The key contains a space; it is used verbatim as key,
									// category name and listener match.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("RATE CUTTER");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("RATE CUTTER");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("2G");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("2G");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("SMS");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("SMS");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 
										
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// The key, the category name and the textViewromaing listener
									// all use the literal Romaing, so all three must change
									// together.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("Romaing");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("Romaing");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 
										mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("COMBO");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("COMBO");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
											
									}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
									// FRC is parsed last, so when present it is always the final
									// entry in mainplanlist.
									try {
										subplanlist=new ArrayList<ModelPlanSub>();
										String FULLTT  = jo.getString("FRC");
										ModelPlanMain mpm=new ModelPlanMain();
										mpm.setCategory("FRC");
										
										JSONArray ja2 = new JSONArray(FULLTT);
										
										for (int i = 0;i < ja2.length(); i++) {
											JSONObject jo2 = ja2.getJSONObject(i);
											 rs = jo2.getString("rs").trim();
											 desc = jo2.getString("desc").trim();
											 validity = jo2.getString("validity").trim();
											 last_update = jo2.getString("last_update").trim();
											 
											 ModelPlanSub mps=new ModelPlanSub();
											 mps.setRs(rs);
											 mps.setDesc(desc);
											 mps.setValidity(validity);
											 mps.setLast_update(last_update);
											 subplanlist.add(mps);
										}
										 mpm.setPlandetails(subplanlist);
										 mainplanlist.add(mpm);
									} catch (Exception e) {
									}
									
				 						 }
					 					}					
								catch (Exception e) {
									// Reached when the reply is not a JSON object, records is
									// missing, or the record is not an object; failures inside one
									// category never get here because that category's own catch
									// absorbs them.
									e.printStackTrace();
									
									// Clearing discards any categories added before the failure,
									// so the size check below skips the dialog and only the toast
									// appears.
									mainplanlist.clear();
									 Toast.makeText(BaseActivity.this,"Plan Not Available", Toast.LENGTH_LONG).show();
								}
							
						}
						                                    
						else {
							mainplanlist.clear();
							   
							   Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						
						// Dismissed before the plan dialog is built, on every branch of case 2.
						progressDialog.dismiss();
						
						// If the reply parsed but none of the nine category keys was present or
						// valid, the list is empty and neither the dialog nor a toast appears.
						if(mainplanlist.size()>0)
						{
						final Dialog dialog = new Dialog(BaseActivity.this);
						Window window = dialog.getWindow();
						  // requestFeature must come before setContentView; Android rejects window
						  // feature requests once content has been set.
						  window.requestFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.planlist_main);
						// setLayout runs after setContentView so the dialog window fills the
						// screen in both directions.
						dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						dialog.setCancelable(true);
						
						// All views come from planlist_main; they are final so the listeners below
						// can update the shared title and list.
						final TextView textViewcategory=(TextView)dialog.findViewById(R.id.textViewcategory);
						final TextView textViewfulltt=(TextView)dialog.findViewById(R.id.textViewfulltt);
						final TextView textViewtopup=(TextView)dialog.findViewById(R.id.textViewtopup);
						final TextView textView3g4g=(TextView)dialog.findViewById(R.id.textView3g4g);
						final TextView textViewratecutter=(TextView)dialog.findViewById(R.id.textViewratecutter);
						final TextView textView2g=(TextView)dialog.findViewById(R.id.textView2g);
						final TextView textViewsms=(TextView)dialog.findViewById(R.id.textViewsms);
						final TextView textViewromaing=(TextView)dialog.findViewById(R.id.textViewromaing);
						final TextView textViewcombo=(TextView)dialog.findViewById(R.id.textViewcombo);
						final TextView textViewfrc=(TextView)dialog.findViewById(R.id.textViewfrc);
						final ListView lazyList1=(ListView)dialog.findViewById(R.id.lazyList1);
						
						// Initial view shows the FULLTT plans if that category parsed. Otherwise
						// the list has no adapter and textViewcategory keeps whatever text the
						// layout gives it until a label is tapped.
						try {
							for(int i=0;i<mainplanlist.size();i++)
							{
								if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
								{
									List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
									textViewcategory.setText("FULLTT");
									          // A new adapter is built per selection around that
									          // category's plan list, with the dialog passed in as
									          // well; setAdapter replaces the previous category's
									          // rows.
									          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
									          lazyList1.setAdapter(adapteroffhtt); 
									          adapteroffhtt.notifyDataSetChanged();
									          break;
								}
							}
						} catch (Exception e1) {
						}
						
						 // Each label listener scans mainplanlist case-insensitively for its
						 // category name, then sets the title and swaps the adapter on the first
						 // match. If the category did not parse, the tap changes nothing.
						 textViewfulltt.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FULLTT");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
							 
						 // Matches the TOPUP category string set by its parse block.
						 textViewtopup.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("TOPUP");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						
						 textView3g4g.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("3G/4G");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Matches RATE CUTTER, including the space, exactly as the parse block
						 // stores it.
						 textViewratecutter.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("RATE CUTTER");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
							
						 textView2g.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("2G");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
						 textViewsms.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("SMS");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Searches for the same Romaing spelling used as the JSON key.
						 textViewromaing.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("Romaing");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
								}
							});
									
						 textViewcombo.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("COMBO");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										} 
									} catch (Exception e) {
									}
							 }
							});
						 
						 // Since FRC is always last in the list, this scan passes every other
						 // category before matching.
						 textViewfrc.setOnClickListener(new OnClickListener() {
							 @Override
								public void onClick(View v) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
											{
												List<ModelPlanSub> plansub=mainplanlist.get(i).getPlandetails();
												textViewcategory.setText("FRC");
												          final TansAdapterPlanb adapteroffhtt =new TansAdapterPlanb(BaseActivity.this, plansub,dialog);
												          lazyList1.setAdapter(adapteroffhtt); 
												          adapteroffhtt.notifyDataSetChanged();
												          break;
											}
										}
									} catch (Exception e) {
									}
							 }
							});
						 
								// All listeners are attached before show, so every label works as
								// soon as the dialog appears.
								dialog.show();
						}
						// Ends case 2; any other what value would be ignored, but run() only ever
						// sends 2.
						break;

					}
				}
			};

		}.start();
		
	}

}
