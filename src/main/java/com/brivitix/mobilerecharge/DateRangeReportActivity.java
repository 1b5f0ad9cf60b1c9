/*
 * Runs a report screen over a start and an end date, while subclasses supply a title, two URL
 * templates, a row parser and an adapter. onCreate reads the login mobile number, PIN and
 * server_pref from the default preferences, and server_pref 2 selects the XP Wallet header and
 * template. Submit fills the template's placeholders and starts JSONAsyncTask. The task downloads
 * and parses rows through parseRow on a background thread, then hands them back on the UI thread,
 * where newAdapter builds a fresh adapter for the list.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A report over a start and an end date: the same screen and request for each report, in either wallet. */
@SuppressWarnings("deprecation")
public abstract class DateRangeReportActivity<T> extends Activity {

	/**
	 * Static context used for the submit toasts. It is set in onCreate and cleared in onDestroy
	 * only if it still refers to that instance.
	 */
	static Context cont;
	private TextView txtHeader;
	private LinkedList<T> report_list = new LinkedList<T>();
	private Button btnSubmit;
	/**
	 * Fields without the suffix feed the start picker and those ending in 1 feed the end picker;
	 * months are zero-based, as Calendar and DatePicker use them.
	 */
	private int pYear, pMonth, pDay, pYear1, pMonth1, pDay1;
	BaseAdapter adapter;
	ListView lazyList;
	private EditText edtStartDT, edtEndDT;
	protected HorizontalScrollView hrzscrollfunction;
	/**
	 * 2 means the XP wallet; any other value, including the default 1 when the preference is
	 * absent, means the default wallet.
	 */
	private int serverpos;
	/**
	 * The templates hold the placeholders <mobileno>, <pinnumber>, <startdt> and <enddt>, which
	 * are filled on submit.
	 */
	private final String title, address, addressDMR;

	protected DateRangeReportActivity(String title, String address, String addressDMR) {
		this.title = title;
		this.address = address;
		this.addressDMR = addressDMR;
	}

	/** One row of the report's Data array. */
	protected abstract T parseRow(JSONObject jo) throws JSONException;

	/**
	 * Called after every fetch, failed ones included, so it must accept an empty list.
	 */
	protected abstract BaseAdapter newAdapter(LinkedList<T> list);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fosstatements);

		cont = this;
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		txtHeader = (TextView) findViewById(R.id.txtHeader);
		lazyList = (ListView) findViewById(R.id.lazyList);
		edtStartDT = (EditText) findViewById(R.id.edtStartDT);
		edtEndDT = (EditText) findViewById(R.id.edtEndDT);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		hrzscrollfunction = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		hrzscrollfunction.setVisibility(View.GONE);

		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(this);
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");
		serverpos = sharedPrefsdd.getInt("server_pref", 1);

		if (serverpos == 2) {
			txtHeader.setText(title + " (XP Wallet)");
		} else {
			txtHeader.setText(title);
		}

		// The pickers start on the current date as seen in the GMT+5:30 zone.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
		pYear = pYear1 = cal.get(Calendar.YEAR);
		pMonth = pMonth1 = cal.get(Calendar.MONTH);
		pDay = pDay1 = cal.get(Calendar.DAY_OF_MONTH);

		// The fields start on today's date in the device's default zone, in the same yyyy-MM-dd
		// form the pickers write.
		String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
		edtStartDT.setText(date);
		edtEndDT.setText(date);

		edtStartDT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(1);
			}
		});

		edtEndDT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(2);
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String startDT = edtStartDT.getText().toString().trim();
				String endDT = edtEndDT.getText().toString().trim();

				// Only empty or one-character fields are refused; longer text, and a start after
				// the end, is sent as it is.
				if (startDT.length() <= 1) {
					Toast.makeText(cont, "Invalid Start Date", Toast.LENGTH_LONG).show();
				} else if (endDT.length() <= 1) {
					Toast.makeText(cont, "Invalid End Date", Toast.LENGTH_LONG).show();
				} else {
					// replace substitutes every literal occurrence of a placeholder. Spaces in the
					// values become %20 later, in CustomHttpClient.open.
					String url = (serverpos == 2) ? addressDMR : address;
					url = url.replace("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					url = url.replace("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
					url = url.replace("<startdt>", startDT);
					url = url.replace("<enddt>", endDT);

					// A fresh task is created on each tap, because an AsyncTask instance can run
					// only once.
					new JSONAsyncTask().execute(url);
				}
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			// The managed-dialog API calls this once per id and reuses the dialog after that, so
			// the p fields only set its first shown date.
			return new DatePickerDialog(this, pDateSetListener, pYear, pMonth, pDay);
		case 2:
			return new DatePickerDialog(this, pDateSetListener1, pYear1, pMonth1, pDay1);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			pYear = year;
			pMonth = monthOfYear;
			pDay = dayOfMonth;
			// monthOfYear is zero-based, so month 0 with day 5 is written as -01-05.
			edtStartDT.setText(String.format("%04d-%02d-%02d", pYear, pMonth + 1, pDay));
		}
	};

	private DatePickerDialog.OnDateSetListener pDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			pYear1 = year;
			pMonth1 = monthOfYear;
			pDay1 = dayOfMonth;
			edtEndDT.setText(String.format("%04d-%02d-%02d", pYear1, pMonth1 + 1, pDay1));
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// Back finishes this screen and returns to the home screen of the wallet in use.
			if (serverpos == 2) {
				startActivity(new Intent(DateRangeReportActivity.this, HomeScreenActivityDMR.class));
			} else {
				startActivity(new Intent(DateRangeReportActivity.this, HomeScreenActivity.class));
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// The check keeps a newer instance's context from being wiped when an older one is
		// destroyed later.
		if (cont == this) {
			cont = null;
		}
		super.onDestroy();
	}

	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog progressDialog = new ProgressDialog(DateRangeReportActivity.this);
		private String result1 = "", msg1 = "";
		/**
		 * Rows are collected in this task-private list off the UI thread and only swapped into
		 * report_list on the UI thread.
		 */
		private LinkedList<T> rows = new LinkedList<T>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... params) {
			rows.clear();
			try {
				String res = CustomHttpClient.executeHttpGet(params[0]);
				System.out.println("res==" + res);

				// The response is a single object; wrap it so it parses as an array
				String data1 = "";
				// The reply is one JSON object; wrapping it in brackets makes it parse as a
				// one-element array.
				JSONArray ja = new JSONArray("[" + res + "]");
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo = ja.getJSONObject(i);
					result1 = jo.getString("Status").trim();
					msg1 = jo.getString("Message").trim();
					data1 = jo.getString("Data").trim();
				}

				if (result1.equalsIgnoreCase("True")) {
					// Data is read as text and parsed again here, so it must hold a JSON array.
					JSONArray ja1 = new JSONArray(data1);
					for (int i = 0; i < ja1.length(); i++) {
						rows.add(parseRow(ja1.getJSONObject(i)));
					}
				}
				// true means the request and the parse succeeded, not that the server reported
				// Status True.
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				// Partly parsed rows are dropped, so a half-built report is never shown.
				rows.clear();
			}
			return false;
		}

		protected void onPostExecute(Boolean result) {
			progressDialog.dismiss();

			// The list is replaced, not mutated, so a failure clears the previous rows from the
			// screen.
			report_list = rows;
			adapter = newAdapter(report_list);
			lazyList.setAdapter(adapter);
			adapter.notifyDataSetChanged();

			// Toast priority: a failed fetch, then a server Status other than True with its
			// Message, then an empty result.
			if (!result) {
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
			} else if (!result1.equalsIgnoreCase("True")) {
				Toast.makeText(getApplicationContext(), "" + msg1, Toast.LENGTH_LONG).show();
			} else if (report_list.size() <= 0) {
				Toast.makeText(getApplicationContext(), "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
			}
		}
	}
}
