/*
 * Shows a wallet statement for a chosen date range. Two date fields open date picker dialogs, and
 * the submit button builds a GET request from the stored username, the pin and both dates.
 * JSONAsyncTask parses the JSON array response into ModelClassFOSstatements rows off the UI
 * thread. On the UI thread it then swaps those rows into fos_stmt and binds a new
 * LazyAdapterFosStatementsGridView to the list. The pYear/pMonth/pDay fields and their "1" twins
 * hold the picker state that onCreateDialog and the two date listeners share.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FOSstatementsActivityDMR extends Activity{


	Context cont;
	private TextView txtHeader;
	LazyAdapterFosStatementsGridView adapter;
	ListView lazyList;
	private EditText edtStartDT,edtEndDT;
	/**
	 * Rows currently bound to the list; each finished fetch replaces the whole list rather than
	 * appending to it.
	 */
	private LinkedList<ModelClassFOSstatements> fos_stmt = new LinkedList<ModelClassFOSstatements>();
	protected HorizontalScrollView hrzscrollfunction;
	private Button btnSubmit;
	/**
	 * Picker state: the unsuffixed trio feeds the start-date dialog and the "1" trio feeds the
	 * end-date dialog; months are zero-based as in Calendar, so January is 0.
	 */
	private int pYear,pMonth,pDay,pYear1,pMonth1,pDay1;
	/**
	 * These calendars and formatters produce today's date as "yyyy-MM-dd" when the activity object
	 * is built; the submit handler reads its own local startDT and endDT from the text fields
	 * instead.
	 */
	Calendar c = Calendar.getInstance(); 		
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	String startDT = df.format(c.getTime());

	Calendar c01 = Calendar.getInstance(); 		
	SimpleDateFormat df01 = new SimpleDateFormat("yyyy-MM-dd");
	String endDT = df01.format(c01.getTime());
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fosstatements);
		cont = this;
		
		// On API levels above 9 the thread policy is replaced with one that permits all
		// operations.
		if (Build.VERSION.SDK_INT > 9)
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		
		txtHeader =(TextView)findViewById (R.id.txtHeader);
		lazyList= (ListView)findViewById (R.id.lazyList);
		edtStartDT= (EditText)findViewById (R.id.edtStartDT);
		edtEndDT= (EditText)findViewById (R.id.edtEndDT);
		btnSubmit =(Button)findViewById (R.id.btnSubmit);
		hrzscrollfunction = (HorizontalScrollView)findViewById (R.id.horizontalScrollView1);
		// The horizontal scroll container is hidden from the start and nothing in this class shows
		// it again.
		hrzscrollfunction.setVisibility(View.GONE);
		txtHeader.setText("FOS Statements (XP Wallet)");

		// Both pickers open on today's date at the fixed +5:30 offset, which can differ from the
		// device-local date written to the text fields below near midnight.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
		pYear = cal.get(Calendar.YEAR);
		pMonth = cal.get(Calendar.MONTH);
		pDay = cal.get(Calendar.DAY_OF_MONTH);
		pYear1 = cal.get(Calendar.YEAR);
		pMonth1 = cal.get(Calendar.MONTH);
		pDay1 = cal.get(Calendar.DAY_OF_MONTH);


		// Ids 1 and 2 are the keys onCreateDialog switches on; Activity's managed dialogs build
		// each id's dialog once, so the p-fields set the initial date only at first creation.
		edtStartDT.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View arg0) 
			{
				showDialog(1);					
			}
		});

		edtEndDT.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				showDialog(2);					
			}
		});

		// The stored username and pin are copied into AppUtils statics so the submit handler can
		// place them in the request.
		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(FOSstatementsActivityDMR.this);
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");
		
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String date = df.format(Calendar.getInstance().getTime());
		System.out.println("start DTTTTT" +  date);

		// Both fields start as today's date, so submitting without picking fetches a one-day
		// range.
		edtStartDT.setText(""+date);
		edtEndDT.setText(""+date);
		
		btnSubmit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		
				String startDT = edtStartDT.getText().toString().trim();
				String endDT = edtEndDT.getText().toString().trim();
				// Both bounds get the same fixed time-of-day suffix; for a start field ending in
				// -03-07 the request carries that date followed by " 23:15:30".
				String startdt = startDT + " " +"23:15:30";
				String enddt = endDT + " " +"23:15:30";
				
				// The length check only rejects an empty or one-character field; it does not parse
				// the date or compare start with end.
				if(startDT.length()<=1){
					Toast.makeText(cont, "Invalid Start Date", Toast.LENGTH_LONG).show();
				}
				else if(endDT.length()<=1){
					Toast.makeText(cont, "Invalid End Date", Toast.LENGTH_LONG).show();
				}
				else{
					// Each angle-bracket placeholder in the template is swapped for its value by
					// String.replace; an AsyncTask instance can run only once, so every tap
					// creates a new task.
					String FOS_Stmt = "http://topup-portal.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID".replace("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO).replace("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replace("<startdt>", startdt).replace("<enddt>", enddt);
					
					new JSONAsyncTask().execute(FOS_Stmt);
				}
				
			}
		});
	}

	/**
	 * Builds the picker for a showDialog id: 1 for the start date and 2 for the end date; any
	 * other id returns null, which Activity treats as no dialog.
	 */
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialogSplHour=null;
		switch (id) 
		{
		case 1:
			System.out.println("=========case dialog start date-------");	
			dialogSplHour= new DatePickerDialog(this, pDateSetListener, pYear, pMonth, pDay);
			break;

		case 2:
			System.out.println("=========case dialog end date-------");	
			dialogSplHour= new DatePickerDialog(this, pDateSetListener1, pYear1, pMonth1, pDay1);
			break;	
		default:
			dialogSplHour = null;
			break;
		}
		return dialogSplHour;
	}



	private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() 
	{
		// Stores the chosen date, then writes it to the start field as zero-padded yyyy-MM-dd;
		// month index 2 and day 7 give "-03-07". updateDisplay writes the same text first, so the
		// second write repeats it.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
		{
			pYear = year;
			pMonth = monthOfYear;
			pDay = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay();
			String mth="",dth="";
			// Month is zero-based, so the test adds one before deciding whether a leading zero is
			// needed; month index 9 becomes 10 and gets no padding.
			if((pMonth+1) < 10)
				mth ="0";

			if(pDay < 10)
				dth ="0";

			StringBuilder sb = new StringBuilder()
			.append(pYear).append("-").append(mth).append(pMonth + 1).append("-").append(dth).append(pDay);
			edtStartDT.setText(sb.toString());

			System.out.println("Start Date Picker=="+sb.toString());
		}

		private void updateDisplay() 
		{
			String mth="",dth="";
			if((pMonth+1) < 10)
				mth ="0";

			if(pDay < 10)
				dth ="0";

			StringBuilder sb = new StringBuilder()
			.append(pYear).append("-").append(mth).append(pMonth + 1).append("-").append(dth).append(pDay);
			edtStartDT.setText(sb.toString());
			System.out.println("Start Date Picker==Update==="+sb.toString());
		}
	};

	/**
	 * End-date listener; it updates only the "1" fields, so the start-date state is left
	 * unchanged.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

		private DatePickerDialog.OnDateSetListener pDateSetListener1 = new DatePickerDialog.OnDateSetListener() 
		{
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
			{
				pYear1 = year;
				pMonth1 = monthOfYear;
				pDay1 = dayOfMonth;
				System.out.println("--------datepicker call--------");
				updateDisplay1();
				String mth1="",dth1="";
				if((pMonth1+1) < 10)
					mth1 ="0";

				if(pDay1 < 10)
					dth1 ="0";

				StringBuilder sb1 = new StringBuilder()
				.append(pYear).append("-").append(mth1).append(pMonth + 1).append("-").append(dth1).append(pDay);
				edtEndDT.setText(sb1.toString());

				System.out.println("End Date Picker=="+sb1.toString());
			}

			private void updateDisplay1() 
			{
				String mth="",dth="";
				if((pMonth1+1) < 10)
					mth ="0";

				if(pDay1 < 10)
					dth ="0";

				StringBuilder sb = new StringBuilder()  
				.append(pYear).append("-").append(mth).append(pMonth + 1).append("-").append(dth).append(pDay);
				edtEndDT.setText(sb.toString()); 
				System.out.println("End Date Picker==Update==="+sb.toString());
			}
		};

		// Follows the same flow as the start listener but uses the "1" fields and the end field;
		// updateDisplay1 here resolves to the method defined just below.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
		{
			pYear1 = year;
			pMonth1 = monthOfYear;
			pDay1 = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay1();
			String mth1="",dth1="";
			if((pMonth1+1) < 10)
				mth1 ="0";

			if(pDay1 < 10)
				dth1 ="0";

			StringBuilder sb1 = new StringBuilder()
			.append(pYear1).append("-").append(mth1).append(pMonth1 + 1).append("-").append(dth1).append(pDay1);
			edtEndDT.setText(sb1.toString());

			System.out.println("End Date Picker=="+sb1.toString());
		}

		private void updateDisplay1() 
		{
			String mth="",dth="";
			if((pMonth1+1) < 10)
				mth ="0";

			if(pDay1 < 10)
				dth ="0";

			StringBuilder sb = new StringBuilder()
			.append(pYear1).append("-").append(mth).append(pMonth1 + 1).append("-").append(dth).append(pDay1);
			edtEndDT.setText(sb.toString());
			System.out.println("End Date Picker==Update==="+sb.toString());
		}
	};



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back and Home are consumed here; other keys fall through to the default handling.
		boolean consumed = true;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back closes this screen and explicitly starts HomeScreenActivityDMR rather than
			// returning through the back stack.
			finish();
			Intent inte = new Intent(FOSstatementsActivityDMR.this,HomeScreenActivityDMR.class);
			startActivity(inte);
		}
		else if (keyCode == KeyEvent.KEYCODE_HOME)
		{
			moveTaskToBack(true);
		}
		else
			consumed = super.onKeyDown(keyCode, event); 
		return consumed;
	}

	/**
	 * Fetches and parses the statement; params[0] is the full request URL, and the Boolean result
	 * tells onPostExecute whether the whole response parsed.
	 */
	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
		private ProgressDialog progressDialog = new ProgressDialog(FOSstatementsActivityDMR.this);
		/**
		 * Rows are collected in this task-local list and handed to the activity only in
		 * onPostExecute, which runs on the UI thread.
		 */
		private LinkedList<ModelClassFOSstatements> rows = new LinkedList<ModelClassFOSstatements>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected Boolean doInBackground(String... params) {
			try {

				rows.clear();
				
				String data = CustomHttpClient.executeHttpGet(params[0]);
				System.out.println("Line===>" + data); 

				// The response must be a top-level JSON array; each getInt, getString or getDouble
				// throws JSONException when a key is missing or has the wrong type, which ends the
				// loop and makes the task report false.
				JSONArray jarray = new JSONArray(data);
				System.out.println("length is: " + jarray.length());
				 for(int i=0;i<jarray.length();i++){
					 JSONObject jo = jarray.getJSONObject(i);
					 System.out.println("location at: " + i);
					 ModelClassFOSstatements pstMessage = new ModelClassFOSstatements();
					 pstMessage.setId(jo.getInt("Id"));
					 pstMessage.setCreateDate(jo.getString("CreateDate"));
					 pstMessage.setRemark(jo.getString("Remark"));
					 pstMessage.setType(jo.getString("Type"));
					 pstMessage.setPaymentTypeId(jo.getInt("PaymentTypeId"));
					 pstMessage.setPaymentType(jo.getString("PaymentType"));
					 pstMessage.setAmount(jo.getDouble("Amount"));
					 pstMessage.setUserAmount(jo.getDouble("UserAmount"));
					 pstMessage.setUserName(jo.getString("UserName"));
					 pstMessage.setTransactionType(jo.getInt("TransactionType"));
					 pstMessage.setRechargeId(jo.getInt("RechargeId"));
					 pstMessage.setPayTrfId(jo.getInt("PayTrfId"));
					 pstMessage.setRechargeInfo(jo.getString("RechargeInfo"));
					 pstMessage.setPayTransferInfo(jo.getString("PayTransferInfo"));
					 pstMessage.setMobileNo(jo.getString("MobileNo"));
					 pstMessage.setPOSName(jo.getString("POSName"));
					 pstMessage.setOpeningBal(jo.getDouble("OpeningBal"));
					 pstMessage.setDifference(jo.getDouble("difference"));
					 rows.add(pstMessage);
					
				 }
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// Every caught exception ends here; rows parsed before it stay in the list.
			return false;
		}
		@Override
		protected void onPostExecute(Boolean result) {
			progressDialog.dismiss();
			// The adapter is rebuilt and bound even when the fetch failed, so the list shows
			// whatever rows were collected, possibly none.
			fos_stmt = rows;
			adapter = new LazyAdapterFosStatementsGridView(FOSstatementsActivityDMR.this, fos_stmt);
			lazyList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			
			// An empty successful response and a failure get different messages: true with zero
			// rows means the server returned no statements for the range.
			if(result && fos_stmt.size()<=0){
				Toast.makeText(getApplication(), "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
			}
			
			if(!result)
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();

		}
	}
	


}
