/*
 * Registers a money-transfer customer in two server steps. Register sends the Register_Cust_DMT1
 * URL built from the name, the login mobile number, the PIN and valimob. On Status True an OTP
 * dialog opens: send verifies the code with RegisterOTP_Cust_DMT1 and then opens
 * FragmentDMTAddBenificery, while resend calls ResendOTP_DMT1. Each request runs through
 * doRequest, which does the GET on a worker thread and handles the reply on the UI thread
 * according to its step number.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDMTRegistration extends Activity {

	private TextView dmttxtmobilereg;
	private EditText dmtedtnamereg;
	private Button dmtbtnregister;
	private Dialog viewDialogotp;
	private Context contfrginquiry;
	/**
	 * Shown on screen and sent as <validation_mobileno> in all three requests; it is "" when the
	 * preference is absent.
	 */
	private String valdmob = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frgmntdmtregister);
		contfrginquiry = this;

		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		dmttxtmobilereg = (TextView) findViewById(R.id.dmttxtmobilereg);
		dmtedtnamereg = (EditText) findViewById(R.id.dmtedtnamereg);
		dmtbtnregister = (Button) findViewById(R.id.dmtbtnregister);

		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
		valdmob = sharedPrefsdd.getString("valimob", "");
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");

		dmttxtmobilereg.setText(valdmob);
		dmtedtnamereg.setText("");

		dmtbtnregister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = dmtedtnamereg.getText().toString().trim();
				// Empty and one-character names are refused before any request is made.
				if (name.length() <= 1) {
					Toast.makeText(contfrginquiry, "Invalid Name.", Toast.LENGTH_SHORT).show();
					return;
				}

				String parameter = AppUtils.Register_Cust_DMT1;
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
				parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				// The name is URL-encoded, so a space becomes + and & or $ become %26 or %24; this
				// way the name cannot split the query or disturb replaceAll's replacement text.
				parameter = parameter.replaceAll("<flname>", URLEncoder.encode(name));

				doRequest(parameter, 1);
			}
		});
	}

	private void showOtpDialog() {
		// Each call builds a new dialog and stores it in viewDialogotp, which Cancel and the
		// step-2 success path dismiss.
		viewDialogotp = new Dialog(contfrginquiry);
		viewDialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater112 = (LayoutInflater) contfrginquiry.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.otp, null);
		viewDialogotp.setContentView(dialogView112);
		// Because it is not cancelable, Back or a tap outside leaves it open.
		viewDialogotp.setCancelable(false);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		viewDialogotp.getWindow().setLayout(-1, -2);
		viewDialogotp.show();

		final EditText edtotp = (EditText) dialogView112.findViewById(R.id.edtotp);
		Button btnotpsendresend = (Button) dialogView112.findViewById(R.id.btnotpsendresend);
		Button btnotpsend = (Button) dialogView112.findViewById(R.id.btnotpsend);
		Button btnotpcancel = (Button) dialogView112.findViewById(R.id.btnotpcancel);

		btnotpsendresend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String parameter = AppUtils.ResendOTP_DMT1;
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
				parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);

				doRequest(parameter, 3);
			}
		});

		btnotpsend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String strotp = edtotp.getText().toString().trim();
				// Any non-empty code is sent, and its length and digits are left for the server to
				// judge.
				if (strotp.length() <= 0) {
					Toast.makeText(contfrginquiry, "Incorrect OTP.", Toast.LENGTH_LONG).show();
					return;
				}

				String parameter = AppUtils.RegisterOTP_Cust_DMT1;
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
				parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				parameter = parameter.replaceAll("<otp>", URLEncoder.encode(strotp));

				doRequest(parameter, 2);
			}
		});

		btnotpcancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				viewDialogotp.dismiss();
			}
		});
	}

	// step 1 = register, 2 = verify OTP, 3 = resend OTP
	private void doRequest(final String message, final int step) {
		// The handler dismisses this progress dialog first, whatever the outcome.
		final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
		new Thread() {
			// The worker writes res and the handler reads it after the message arrives; it stays
			// "" when the request throws.
			String res = "";

			@Override
			public void run() {
				try {
					res = CustomHttpClient.executeHttpGet(message);
					System.out.println("res==" + res);
				} catch (Exception e) {
					res = "";
					e.printStackTrace();
				}

				Message grpresp = Message.obtain();
				grpresp.what = step;
				grpmessageHandler2.sendMessage(grpresp);
			}

			// This initializer runs while doRequest builds the Thread on the UI thread, so the
			// Handler binds to the main looper and can touch views. Created inside run() it would
			// throw, because the worker thread has no Looper.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					progressDialog.dismiss();

					// A failed request leaves res empty, so network errors and empty replies both
					// end here.
					if (res == null || res.trim().length() == 0) {
						Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						return;
					}

					String result1 = "", msg1 = "";
					try {
						// Wrapping the single object in brackets lets it parse as a one-element
						// array. A missing Status or Message key lands in the catch below.
						JSONArray ja = new JSONArray("[" + res + "]");
						for (int i = 0; i < ja.length(); i++) {
							JSONObject jo = ja.getJSONObject(i);
							result1 = jo.getString("Status").trim();
							msg1 = jo.getString("Message").trim();
						}
					} catch (Exception e) {
						Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						return;
					}

					// Any Status other than True, ignoring case, shows the server's message and
					// leaves an open OTP dialog in place, so the user can retry.
					if (!result1.equalsIgnoreCase("True")) {
						Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
						return;
					}

					switch (grpmsg2.what) {
					case 1:
						showOtpDialog();
						break;
					case 2:
						// The dialog is dismissed before finish so it is not left attached to a
						// finishing activity.
						viewDialogotp.dismiss();
						finish();
						Intent inte = new Intent(FragmentDMTRegistration.this, FragmentDMTAddBenificery.class);
						startActivity(inte);
						break;
					case 3:
						Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
						break;
					}
				}
			};
		}.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes registration and returns to the XP wallet home screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(FragmentDMTRegistration.this, HomeScreenActivityDMR.class);
			startActivity(inte);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
