/*
 * Shows provider pickers and entry dialogs for postpaid and DTH payments, and loads offer lists
 * over HTTP on a background thread. A picker fills a full-screen grid from paired label and icon
 * arrays and keeps those arrays in shared fields, which its click listener then reads by the
 * tapped position. A postpaid tap builds a form with mobile and amount fields inside the dialog
 * from getMyDialog. A DTH tap turns the provider into a numeric plan code for
 * getListDthBookPlansDMRbb and saves the name under "operator" in the "mypref" preferences.
 * getRofferh fetches JSON on a worker thread, hands it to a Handler, then parses it, filters it
 * and shows it in a list dialog.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityDMR extends Activity {
	/**
	 * Filled from the provider array at the tapped position, so for these grids it holds the same
	 * text as selectedoperatorname.
	 */
	private String selectedoperatorshortcd;

	private EditText editText1;
	private EditText editText2;
	private ImageView imgView; private Dialog myDialogbase;
	private String selectedoperatorname="";
	/**
	 * Labels and icons of whichever grid opened last; both grids overwrite them, and their click
	 * listeners index into them by grid position.
	 */
	private String[] menuItemsoperator;
	private Integer[] mThumbIdsfinaloperator;
	/**
	 * Both picker methods reuse this one field, so opening a second grid replaces the reference
	 * without dismissing the first.
	 */
	private Dialog viewDialogrHomebb;
	/**
	 * Seeds the date picker in onCreateDialog case 1, so these must be set before dialog 1 is
	 * first created.
	 */
	protected int pYear,pMonth,pDay;

	/**
	 * Parallel to dthBookProvidersImagesbb: entry i pairs with icon i, and SD and HD share a logo;
	 * the order also matches plan codes 1 to 8 in the DTH click listener.
	 */
	private final String[] dthBookProvidersbb = {
		"AirtelDTH SD",
		"AirtelDTH HD",	
		"DishTV SD",
		"DishTV HD",
		"TataSky SD",
		"TataSky HD",
		"VideoconD2H SD",
		"VideoconD2H HD"
	};
	private final Integer[] dthBookProvidersImagesbb = {
		R.drawable.airtel_dth,
		R.drawable.airtel_dth,
		R.drawable.dishtv_dth,
		R.drawable.dishtv_dth,
		R.drawable.tatasky_dth,
		R.drawable.tatasky_dth,
		R.drawable.videocon_dth,
		R.drawable.videocon_dth				
	};
	
	/**
	 * Parallel to postpaidProviderArrayImagesbb; both arrays must keep the same length and order.
	 */
	private final String[] postpaidProviderArraybb = {
			"Vodafone",
			"Idea",
			"Airtel",
			"Docomo",
			"BSNL",
			"RelianceJio"
	};
	private final Integer[] postpaidProviderArrayImagesbb = {
			R.drawable.vodafon_rgh,
			R.drawable.idea_logo,
			R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh,
			R.drawable.bsnl_rgh,
			R.drawable.rel_jio
	};
	/**
	 * parameter22 is the full URL given to CustomHttpClient.executeHttpGet; the progress dialog
	 * stays up until the handler runs.
	 */
	protected void getRofferh(final String parameter22)
	{	
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
	
		final Thread grpthread2 = new Thread() {	
			// Written by run() before sendMessage and read only in handleMessage, so the handler
			// always sees the finished value.
			String resp="";
		Message grpresp=Message.obtain();
		// Created on the calling (UI) thread, so the response is handled there
		private Handler grpmessageHandler2 = new Handler(){
			public void handleMessage(Message grpmsg2)
			{
				super.handleMessage(grpmsg2);
				switch(grpmsg2.what)
				{
				// run() sets what to 2 before anything that can throw, so this case handles both
				// success and failure.
				case 2:
				{					String mobile1="",operator1="";
					List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();							
					offerlistarr.clear();
					
					if(!resp.equalsIgnoreCase(""))
					{
						try {   
							// Wrapping in brackets turns a single JSON object into a one-element
							// array, so the outer loop runs once; a response that is already an
							// array would nest and fail in getJSONObject, ending in the catch.
							resp="["+resp+"]";
							JSONArray ja = new JSONArray(resp);

							 for (int i=0; i<ja.length(); i++) 
							 {

								 JSONObject jo = ja.getJSONObject(i);
								  // Overwritten for each outer object, so the header shows the
								  // values from the last one.
								  mobile1=jo.getString("tel").trim();
								  operator1=jo.getString("operator").trim();
								  String records1=jo.getString("records").trim();
								  // getString returns the records value as JSON text, which is
								  // parsed again here as an array.
								  JSONArray jarr=new JSONArray(records1);
								  for (int i5=0; i5<jarr.length(); i5++) 
								  {
									  JSONObject jorr = jarr.getJSONObject(i5);
									  String rs1=jorr.getString("rs").trim();
									  String desc1=jorr.getString("desc").trim();
									  // String comparison: an offer with rs "35" is dropped, but
									  // "35.0" would be kept.
									  if((!rs1.equalsIgnoreCase("35") && !rs1.equalsIgnoreCase("65") && !rs1.equalsIgnoreCase("95")))
									  {
										  ModelClassRoffer mcr=new ModelClassRoffer();
										  mcr.setRs(rs1);
										  mcr.setDesc(desc1);
										  offerlistarr.add(mcr);
									  }

								  }

							 }
						}
						catch (Exception e)
						{
							// Drops any offers parsed before the failure, so malformed data never
							// shows a partial list.
							offerlistarr.clear();
							e.printStackTrace();
							Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}  		

					}	
					else
					{
						offerlistarr.clear();
						Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
					}
					
					// Reached on every path, so the progress dialog always closes whether or not
					// offers follow.
					progressDialog.dismiss();
					
					// If every record was filtered out (for example only rs 35 and 65), the list
					// is empty and neither a dialog nor a toast appears.
					if (offerlistarr.size()>0)
					{
					final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.rofferdialog);	
					dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
					
					TextView txtHeaderoff=(TextView)dialog2.findViewById(R.id.txtHeaderoff);
					txtHeaderoff.setText(mobile1+" - "+operator1);
					dialog2.setCancelable(true);
					ListView ListViewoff=(ListView)dialog2.findViewById(R.id.ListViewoff);
					// The dialog itself is handed to the adapter alongside the offers.
					TansAdapteroffh adapteroffh =new  TansAdapteroffh(BaseActivityDMR.this, offerlistarr,dialog2);
					ListViewoff.setAdapter(adapteroffh);
					adapteroffh.notifyDataSetChanged();
					dialog2.show();
					}
				
				}
				}
			}
		};
		@Override
		public void run() {
			try {

				// Set first so the message sent after a failed request still carries what 2.
				grpresp.what=2;
				resp=CustomHttpClient.executeHttpGet(parameter22);
				System.out.println("oper=="+resp);
				Bundle b=new Bundle();
		
				b.putString("text", "");
				grpresp.setData(b);
				
			}
			catch (Exception e) {

				Bundle b=new Bundle();
		
				b.putString("text", "");
				grpresp.setData(b);
				e.printStackTrace();   
				// An empty response sends the handler to its "Plan Not Available" branch.
				resp="";
			}
			// Sent on both paths, so the UI thread always gets exactly one message per request.
			grpmessageHandler2.sendMessage(grpresp);
		}
		};
		grpthread2.start();

		
	}
	/**
	 * The title is always "Postpaid Bills"; indexx and menuname are only passed on to the form
	 * dialog after a tap.
	 */
	protected void methodOperatorSelectHomeDMRbb(int indexx,String menuname) {

		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterrech = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflaterrech.inflate(R.layout.home_grid, null);        		
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
		viewDialogrHomebb.show();		  		
		TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Postpaid Bills");
		menuItemsoperator=postpaidProviderArraybb;
		mThumbIdsfinaloperator=postpaidProviderArrayImagesbb;
		// Labels now come from a new array made by joining and splitting on commas, while the
		// click listener still reads the provider code from postpaidProviderArraybb at the same
		// position.
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");  
		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this,menuItemsoperator,mThumbIdsfinaloperator,""); 
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		OnItemClickListener grdonpbbh = 			
				new  OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// The display name comes from the split labels and the code from the original
				// array, both indexed by the tapped position.
				selectedoperatorname=menuItemsoperator[position];
				System.out.println("Select Operator is: "+selectedoperatorname);
				selectedoperatorshortcd=postpaidProviderArraybb[position];
				
				String selposop=postpaidProviderArraybb[position];
				getPPDialogHomeDMRbb(selectedoperatorname,indexx,menuname,selposop);
			}

		};gridmenuop.setOnItemClickListener(grdonpbbh);

		
	}
	
	/**
	 * Builds the form inside the dialog that getMyDialog returns for indexx, menuname and code by
	 * adding views to its rows tableRow1my and tableRow3my.
	 */
	private void getPPDialogHomeDMRbb(final String selectedoperatornameHome,int indexx, String menuname,String code) {

		myDialogbase=getMyDialog(indexx,menuname,code);		
		myDialogbase.setCancelable(true);
		
		{					
		    editText1 = getEditText1();
			editText1.setInputType(InputType.TYPE_CLASS_NUMBER);						
			// The mobile field is given bounds 0 and 10 and the amount field 0 and 8, both
			// restricted to numeric input.
			editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
			imgView = getImgView();
			TableRow tableRow1=(TableRow)myDialogbase.findViewById(R.id.tableRow1my);
			editText1.setHint("Mobile No");			
			editText1.setHeight(100);
			tableRow1.addView(editText1);
			tableRow1.addView(imgView);
			imgView.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					// The image beside the mobile field starts the contact lookup.
					FetchFromContactBase1();				    	
				}
			});
		    editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);						
			editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
			TableRow tableRow3=(TableRow)myDialogbase.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");			
			tableRow3.addView(editText2);				
		}
		
		// Shown only after both rows are filled, so the user never sees an empty form.
		myDialogbase.show();
		
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {



		case 1:
																System.out
								.println("=========case dialog start date-------");
							 
							dialog = new DatePickerDialog(this,
									pDateSetListener, pYear, pMonth, pDay);
				
			break;

		
		}
		return dialog;
	}

	/**
	 * Same grid layout as the postpaid picker, but with DTH providers and a caller-supplied title.
	 */
	protected void methodOperatorSelectDthBookDMRbb(final String menuname1) {
		

		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterrech = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = inflaterrech.inflate(R.layout.home_grid, null);        		
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);        
		viewDialogrHomebb.show();		  		
		TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText(""+menuname1);
		menuItemsoperator=dthBookProvidersbb;
		mThumbIdsfinaloperator=dthBookProvidersImagesbb;
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");  
		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this,menuItemsoperator,mThumbIdsfinaloperator,""); 
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		OnItemClickListener grdonpbbh = 			
				new  OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				selectedoperatorname=menuItemsoperator[position];
				System.out.println("Select Operator is: "+selectedoperatorname);
				selectedoperatorshortcd=dthBookProvidersbb[position];
				// Plan list code for the selected DTH provider
				String temp="";
				// The code equals the provider's position plus one; for example "TataSky HD" at
				// position 5 gives "6". A name that matches nothing leaves temp empty, and the
				// empty code is still passed on.
				if(selectedoperatorname.equalsIgnoreCase("AirtelDTH SD"))
					temp="1";
				else if(selectedoperatorname.equalsIgnoreCase("AirtelDTH HD"))
					temp="2";
				else if(selectedoperatorname.equalsIgnoreCase("DishTV SD"))
					temp="3";
				else if(selectedoperatorname.equalsIgnoreCase("DishTV HD"))
					temp="4";
				else if(selectedoperatorname.equalsIgnoreCase("TataSky SD"))
					temp="5";
				else if(selectedoperatorname.equalsIgnoreCase("TataSky HD"))
					temp="6";
				else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H SD"))
					temp="7";
				else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H HD"))
					temp="8";
			
				 getListDthBookPlansDMRbb(temp);
				
				// clear() removes every key in "mypref" before storing the operator, so each tap
				// leaves only this one value; commit writes it synchronously.
				SharedPreferences shareprefs =	BaseActivityDMR.this.getApplication().getSharedPreferences("mypref", 0); 
				SharedPreferences.Editor e = shareprefs.edit();
				e.clear();
				e.putString("operator", BaseActivityDMR.this.selectedoperatorname);
				e.commit();
				
				
			}

		};gridmenuop.setOnItemClickListener(grdonpbbh);

		
	}
}
