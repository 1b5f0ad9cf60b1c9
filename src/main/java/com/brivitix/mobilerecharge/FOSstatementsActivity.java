/*
 * Shows a statement list for a chosen date range. Tapping either date field opens a date picker,
 * and the picker writes the chosen day back into that field as zero-padded yyyy-MM-dd text. The
 * submit button reads those two fields, builds a GET URL from the stored mobile number, PIN and
 * both dates, and passes it to JSONAsyncTask. That task downloads the response off the UI thread,
 * parses a JSON array into ModelClassFOSstatements rows, then puts them in the list through a new
 * adapter and shows a toast for empty or failed loads. The back key opens HomeScreenActivity.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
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

/**
 * The deprecation warnings come from showDialog, onCreateDialog and ProgressDialog, and the
 * rawtypes warning from the plain Class parameter of navigateScreen.
 */
@SuppressWarnings({ "deprecation", "rawtypes" })
public class FOSstatementsActivity extends Activity{

// Set to this in onCreate so the anonymous click listener can build toasts.
Context cont;


// Each finished JSONAsyncTask replaces this list with its own rows rather than appending to it.
private LinkedList<ModelClassFOSstatements> fos_stmt = new LinkedList<ModelClassFOSstatements>();

private Button btnSubmit;
// Picker state: the plain fields belong to the start picker and the ones ending in 1 to the end
// picker. Months are zero-based, as in Calendar.
private int pYear,pYear1;
private int pMonth,pMonth1;
private int pDay,pDay1;
LazyAdapterFosStatementsGridView adapter;


ListView lazyList;




private EditText edtStartDT;
private EditText edtEndDT;

protected HorizontalScrollView hrzscrollfunction;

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
	if (Build.VERSION.SDK_INT > 9) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
      }
	
	 lazyList=(ListView)findViewById(R.id.lazyList);
	
	edtStartDT = (EditText) findViewById(R.id.edtStartDT);
	edtEndDT = (EditText) findViewById(R.id.edtEndDT);
	btnSubmit = (Button) findViewById(R.id.btnSubmit);
	hrzscrollfunction = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
	hrzscrollfunction.setVisibility(View.GONE);
	
		
	// The pickers start from today in GMT+5:30, while the field text below uses the device's
	// default zone, so near midnight the two can show different days.
	Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
	pYear = cal.get(Calendar.YEAR);
	pMonth = cal.get(Calendar.MONTH);
	pDay = cal.get(Calendar.DAY_OF_MONTH);
	
	pYear1 = cal.get(Calendar.YEAR);
	pMonth1 = cal.get(Calendar.MONTH);
	pDay1 = cal.get(Calendar.DAY_OF_MONTH);
			
	edtStartDT.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			showDialog(1);
		}
	});
	
	edtEndDT.setOnClickListener(new View.OnClickListener() {
		
		
		@Override
		public void onClick(View v) {
			
			showDialog(2);
		}
	});
		
	
	// Both values are read into shared AppUtils statics. A missing key gives an empty string,
	// which is then put into the URL as-is.
	SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(this);
	AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
	AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");
	
	
	DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	Calendar calobj = Calendar.getInstance();
	String date= (df.format(calobj.getTime()));
	System.out.println("start DTTTTT"+date);
	// Both fields start as today, so submitting without picking asks for that single day.
	edtStartDT.setText(""+date);
	 edtEndDT.setText(""+date);
	
	 btnSubmit.setOnClickListener(new View.OnClickListener() {
			
		
		@Override
		public void onClick(View v) {
			
			String startDT = edtStartDT.getText().toString().trim();			
			String endDT =  edtEndDT.getText().toString().trim();
			
			// The same fixed time is appended to both the start and the end date.
			String startdt = startDT + " " + "23:15:30";
			String enddt = endDT + " " + "23:15:30";
			
			// Only a blank or one-character field is rejected. The text is not checked against the
			// date format.
			if(startDT.length() <= 1){
				   Toast.makeText(cont, "Invalid Start Date", Toast.LENGTH_LONG).show();
			}else if(endDT.length() <= 1){
				  Toast.makeText(cont, "Invalid End Date", Toast.LENGTH_LONG).show();
			}
			else{
				// Each placeholder is swapped in as plain text by String.replace, so the space
				// before the time goes into the URL unchanged.
				String FOS_Stmt =	"http://topup-service.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID";
				
			FOS_Stmt = FOS_Stmt.replace("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			FOS_Stmt = FOS_Stmt.replace("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);			
			FOS_Stmt = FOS_Stmt.replace("<startdt>", startdt);
			FOS_Stmt = FOS_Stmt.replace("<enddt>", enddt);
			
		     // Each click starts a new task, and whichever task finishes last decides what the
		     // list shows.
		     new JSONAsyncTask().execute(FOS_Stmt); 
		   
			}  	
		}
	});
			
}

@Override
protected Dialog onCreateDialog(int id) {
	Dialog dialog = null;
   	// showDialog calls this only once per id and reuses the dialog afterwards. On later opens the
   	// picker shows its last chosen date, not the current field text.
   	switch (id) {
		case 1:
		System.out.println("=========case dialog start date-------");
		
		dialog = new DatePickerDialog(this, pDateSetListener, pYear, pMonth, pDay);
		break;
		
		case 2:
		System.out.println("=========case dialog end date-------");
		
		dialog = new DatePickerDialog(this, pDateSetListener1, pYear1, pMonth1, pDay1);
		break;
	}
	return dialog;
}
// Stores the chosen start date in pYear, pMonth and pDay and writes it into edtStartDT.
private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {

	public void onDateSet(DatePicker view, int year, int monthOfYear,
	int dayOfMonth) {
	pYear = year;
	pMonth = monthOfYear;
	pDay = dayOfMonth;
	System.out.println("--------datepicker call--------");
	updateDisplay();
	
	String mth = "";
	String dth = "";
	
    // Adds a leading zero to one-digit values: monthOfYear 2 becomes "03" and day 5 becomes "05".
    if ((pMonth + 1) < 10){
    	mth="0";	
	}
	
    if (pDay < 10){
		dth="0";	    	
    }
	
    StringBuilder sb = new StringBuilder().append(pYear).append("-")
	.append(mth+(pMonth + 1)).append("-").append(dth+pDay);
	// Writes the same text that updateDisplay has just set.
	edtStartDT.setText(sb.toString());
	
	System.out.println("Start Date Picker==" +sb.toString());
	
	}

	private void updateDisplay() {
		
		String mth = "";
		String dth = "";
		
	    if ((pMonth + 1) < 10){
	    	mth="0";	
		}
		
	    if (pDay < 10){
			dth="0";	    	
	    }
		
	    StringBuilder sb = new StringBuilder().append(pYear).append("-")
		.append(mth+(pMonth + 1)).append("-").append(dth+pDay);
		edtStartDT.setText(sb.toString());
		
		
		System.out.println("Start Date Picker==Update===" +sb.toString());
	
	
	}
};

// Mirrors the start listener, but uses the fields ending in 1 and writes to edtEndDT.
private DatePickerDialog.OnDateSetListener pDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
			pYear1 = year;
			pMonth1 = monthOfYear;
			pDay1 = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay1();
			
			String mth = "";
			String dth = "";
			
		    if ((pMonth1 + 1) < 10){
		    	mth="0";	
			}
			
		    if (pDay1 < 10){
				dth="0";	    	
		    }
			
		    StringBuilder sb1 = new StringBuilder().append(pYear1).append("-")
			.append(mth+(pMonth1 + 1)).append("-").append(dth+pDay1);
		    edtEndDT.setText(sb1.toString());
		
			System.out.println("End Date Picker==" +sb1.toString());
			
			}

		private void updateDisplay1() {
			
			String mth = "";
			String dth = "";
			
		    if ((pMonth1 + 1) < 10){
		    	mth="0";	
			}
			
		    if (pDay1 < 10){
				dth="0";	    	
		    }
			
		    StringBuilder sb = new StringBuilder().append(pYear1).append("-")
			.append(mth+(pMonth1 + 1)).append("-").append(dth+pDay1);
			edtEndDT.setText(sb.toString());
			
			
			System.out.println("End Date Picker==Update===" +sb.toString());
			
			}
};



// Finishes this screen first, then opens objClass. The "from" extra is added only when flag is
// non-null.
protected void navigateScreen(Class objClass,String flag)
{
	finish();

    Intent intent = new Intent(this,objClass);
    if (flag != null) {
    intent.putExtra("from", flag);
    }
    startActivity(intent);
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
	boolean shouldCallSuperClass=true;
  	// Back finishes this screen and starts HomeScreenActivity, returning true so the default back
  	// handling is skipped.
  	if (keyCode == KeyEvent.KEYCODE_BACK)
  	{
  		finish();
  		Intent inte = new Intent(FOSstatementsActivity.this, HomeScreenActivity.class);
		startActivity(inte);
  	}
  	else if (keyCode == KeyEvent.KEYCODE_HOME) {
  		// Home sends the task to the background and also returns true.
  		this.moveTaskToBack(true);
  		}
  	else
  	{
  		// Any other key goes to the default handling, and its result is returned.
  		shouldCallSuperClass = super.onKeyDown(keyCode, event);
  	}
	return shouldCallSuperClass;
}

// Each request needs a new instance, because an AsyncTask can be executed only once.
class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Built together with the task, so each request shows its own progress dialog.
     */
    private ProgressDialog progressDialog = new ProgressDialog(FOSstatementsActivity.this);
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
            
            	// The response text must be a JSON array. Anything else makes the constructor
            	// below throw JSONException, and the task then returns false.
            	String data = CustomHttpClient.executeHttpGet(params[0]);
                System.out.println("Line==="+ "===>"+data);
               
            JSONArray jarray = new JSONArray(data);
            
            System.out.println("length is: "+jarray.length());
            
            // Every key is read with a strict getter. A missing key or an unconvertible value
            // throws and ends the loop, and rows keeps only the entries added before that point.
            for (int i = 0; i <jarray.length(); i ++)
            {
                JSONObject jo = jarray.getJSONObject(i);
                System.out.println("location at: "+i);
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
                // Key names must match the server exactly, including the lowercase "difference".
                pstMessage.setDifference(jo.getDouble("difference"));
                
                rows.add(pstMessage);
            }
            return true;

        } catch (IOException e) {
            e.printStackTrace();
        }catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            // Any other exception also ends with false.
            e.printStackTrace();
        }

        return false;
    }

    protected void onPostExecute(Boolean result)
    {
        progressDialog.dismiss();
        
        // Runs even after a failure, so the list can show a partial set of rows or an empty list.
        fos_stmt = rows;
        adapter=new LazyAdapterFosStatementsGridView(FOSstatementsActivity.this, fos_stmt);
        lazyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
      
        // An empty result counts as "no data" only when the download and parse succeeded.
        if(result && fos_stmt.size() <= 0)
        {
        Toast.makeText(getApplication(), "No Data Found between Selected Dates..!",Toast.LENGTH_LONG).show(); 
        }
        // A failure shows the error toast instead of the "no data" toast.
        if (!result) {
            Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
            return;
        }

    }
}

}
