/*
 * Lets the user add a money-transfer beneficiary in three server steps: the bank list fills the
 * spinner, the bank picked there is looked up for details, and an optional verify call fills the
 * account name and IFSC before submit. The bank list lives in the static AppUtils.allbanklist and
 * is shared with the spinner adapter. Each spinner position is used as an index into that list.
 * The flag ifscbool and the visibility of the name, IFSC and verify views are set by each server
 * reply, and they decide what the buttons check and send. Each network call runs off the main
 * thread, and its reply is applied to the views on the main thread through a Handler or
 * onPostExecute.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDMTAddBenificery extends Activity {

	private EditText dmtedtmobilenoadd, dmtedtaccno, dmtedtaccname, dmtedtifsc;
	private View viewdmtedtaccname, viewdmtedtifsc;
	private Spinner dmtspinbank;
	/**
	 * True only after the bank-detail reply reports Ifsc as "True". While it is true, verify and
	 * submit both require more than 4 IFSC characters and send them. Otherwise an empty IfscCode
	 * is sent.
	 */
	private boolean ifscbool = false;
	private Button dmtbtnsubmitadd, dmtbtnverify;
	/**
	 * Always this activity; used as the Context for toasts, dialogs, preferences and the adapter.
	 */
	private Context contfrginquiry;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frgmntdmtaddbenif);
		contfrginquiry = this;

		// On API levels above 9, replaces this thread's StrictMode policy with one that permits
		// every operation.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		dmtedtmobilenoadd = (EditText) findViewById(R.id.dmtedtmobilenoadd);
		dmtedtaccno = (EditText) findViewById(R.id.dmtedtaccno);
		dmtedtaccname = (EditText) findViewById(R.id.dmtedtaccname);
		viewdmtedtaccname = (View) findViewById(R.id.viewdmtedtaccname);
		dmtspinbank = (Spinner) findViewById(R.id.dmtspinbank);
		dmtedtifsc = (EditText) findViewById(R.id.dmtedtifsc);
		viewdmtedtifsc = (View) findViewById(R.id.viewdmtedtifsc);
		dmtbtnsubmitadd = (Button) findViewById(R.id.dmtbtnsubmitadd);
		dmtbtnverify = (Button) findViewById(R.id.dmtbtnverify);

		// valimob fills the mobile field and is sent later as CustomerMobileNo. Username and pin
		// go into AppUtils statics, which every request URL built here reads.
		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
		String valdmob = sharedPrefsdd.getString("valimob", "");
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");

		dmtedtmobilenoadd.setText(valdmob);
		dmtedtaccno.setText("");
		dmtedtaccname.setText("");
		dmtedtifsc.setText("");

		// Starting state: name, IFSC and verify are hidden and submit is disabled until the bank
		// lookup decides which of them apply.
		dmtedtaccname.setVisibility(View.GONE);
		viewdmtedtaccname.setVisibility(View.GONE);
		dmtedtifsc.setVisibility(View.GONE);
		viewdmtedtifsc.setVisibility(View.GONE);
		dmtbtnverify.setVisibility(View.GONE);
		dmtbtnsubmitadd.setEnabled(false);

		ifscbool = false;

		// Reuses a bank list already held in memory. Only an empty list triggers a download.
		if (AppUtils.allbanklist.size() > 0) {
			System.out.println("AppUtils.allbanklist.size()==" + AppUtils.allbanklist.size());
			BankAdapter adapter = new BankAdapter(contfrginquiry, R.layout.spinner, AppUtils.allbanklist);

			dmtspinbank.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} else {
			loadBanks();
		}

		dmtbtnverify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Checks run in this order and stop at the first failure: IFSC only when required
				// (more than 4 chars), account (more than 5 chars, so "12345" fails and "123456"
				// passes), mobile (exactly 10 chars), then a bank past position 0.
				String ifsc1 = "";
				if (ifscbool) {
					ifsc1 = dmtedtifsc.getText().toString().trim();
					if (ifsc1.length() <= 4) {
						Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				String accno = dmtedtaccno.getText().toString().trim();
				if (accno.length() <= 5) {
					Toast.makeText(contfrginquiry, "Invalid Account Number.", Toast.LENGTH_SHORT).show();
					return;
				}

				String mobval1 = dmtedtmobilenoadd.getText().toString().trim();
				if (mobval1.length() != 10) {
					Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_SHORT).show();
					return;
				}

				int pos = dmtspinbank.getSelectedItemPosition();
				if (pos <= 0) {
					Toast.makeText(contfrginquiry, "Please Select Proper Bank.", Toast.LENGTH_SHORT).show();
					return;
				}

				// The spinner position indexes allbanklist directly, so the adapter must show that
				// same list in the same order.
				String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
				String parameter=new String("http://dmt.example/ReCharge/moneyTransfer.asmx/VerifyAccount?MobileNo="
								+ "<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&BankCode=<bnkcd>&AccountNo=<accno>&IfscCode=<ifsccd>");
				// ifsc1 stays empty when no IFSC is required, so the request then carries an empty
				// IfscCode value.
				parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)
						.replaceAll("<validation_mobileno>", mobval1)
						.replaceAll("<bnkcd>", bnkcd)
						.replaceAll("<accno>", accno)
						.replaceAll("<ifsccd>", ifsc1);
				parameter=parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				
				final String parafinal=parameter;
				final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
				progressDialog.setMessage("Please Wait...");
				progressDialog.show();
				// The thread's fields netres and neterr are written in run() and read later by its
				// handler, after the message has been sent.
				new Thread() {
					private String netres = "";
					private Exception neterr = null;

					@Override
					public void run() {
						try {
							netres = CustomHttpClient.executeHttpGet(parafinal);
						} catch (Exception e) {
							neterr = e;
						}
						// Short delay before handing off to the UI handler.
						int grpcw = 0;
						// Sleeps in 100 ms steps until 300 ms have passed; an interrupt ends the
						// wait early.
						while (grpcw < 300) {
							try {
								sleep(100);
								grpcw += 100;
							} catch (InterruptedException e) {
								e.printStackTrace();
								break;
							}
						}

						// Only what == 2 is handled; the "text" entry in the bundle is never read
						// by the handler.
						Message grpresp = Message.obtain();
						grpresp.what = 2;
						String grptext = "done";
						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);
						grpmessageHandler2.sendMessage(grpresp);
					}

					// This field is initialised when the Thread object is built inside onClick on
					// the main thread, so the Handler binds to the main looper and can touch
					// views.
					private Handler grpmessageHandler2 = new Handler() {
						@Override
						public void handleMessage(Message grpmsg2) {
							super.handleMessage(grpmsg2);
							switch (grpmsg2.what) {
							case 2:
								String res = "", result1 = "", msg1 = "", data1 = "";
								try {
									// Rethrowing the stored network error sends control to the
									// outer catch, which resets the form.
									if (neterr != null) throw neterr;
									res = netres;
									System.out.println("res==" + res);
									// On an empty reply nothing changes except that the dialog is
									// dismissed.
									if (res != null && !res.equals("")) {
										try {
											// Wrapping in brackets turns the single reply object
											// into a one-element array; if there were several
											// elements, the last one's values would win.
											res = "[" + res + "]";
											JSONArray ja = new JSONArray(res);
											for (int i = 0; i < ja.length(); i++) {
												JSONObject jo = ja.getJSONObject(i);
												result1 = jo.getString("Status").trim();
												msg1 = jo.getString("Message").trim();
												data1 = jo.getString("Data").trim();
											}
										} catch (Exception e) {
											Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
										}

										// Data is itself a JSON object in string form and is
										// unwrapped the same way.
										if (result1.equalsIgnoreCase("True")) {
											data1 = "[" + data1 + "]";
											String Status123 = "", Message123 = "", RecipientName123 = "", IFSC123 = "";
											try {
												JSONArray ja = new JSONArray(data1);
												for (int i = 0; i < ja.length(); i++) {
													JSONObject jo = ja.getJSONObject(i);
													Status123 = jo.getString("Status").trim();
													Message123 = jo.getString("Message").trim();
													// RecipientName and IFSC are optional; when a key is
													// missing, its value stays an empty string.
													RecipientName123 = "";
													try {
														RecipientName123 = jo.getString("RecipientName").trim();
													} catch (Exception e) {
													}
													IFSC123 = "";
													try {
														IFSC123 = jo.getString("IFSC").trim();
													} catch (Exception e) {
													}
												}
											} catch (Exception e) {
												Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
											}

											// On success the name (and the IFSC, if required) is
											// filled in, verify is hidden and submit is enabled. A
											// failure message containing "invalid" in any case
											// resets the whole form. Any other failure shows the
											// fields, keeps verify visible so it can be retried,
											// and still enables submit.
											if (Status123.equalsIgnoreCase("True")) {
												dmtedtaccname.setVisibility(View.VISIBLE);
												viewdmtedtaccname.setVisibility(View.VISIBLE);
												dmtedtaccname.setText("" + RecipientName123);
												if (ifscbool) {
													dmtedtifsc.setVisibility(View.VISIBLE);
													viewdmtedtifsc.setVisibility(View.VISIBLE);
													dmtedtifsc.setText("" + IFSC123);
												} else {
													dmtedtifsc.setVisibility(View.GONE);
													viewdmtedtifsc.setVisibility(View.GONE);
												}
												dmtbtnverify.setVisibility(View.GONE);
												dmtbtnsubmitadd.setEnabled(true);
											} else {
												if (Message123.toLowerCase().contains("invalid")) {
													dmtedtaccname.setVisibility(View.GONE);
													viewdmtedtaccname.setVisibility(View.GONE);
													dmtedtifsc.setVisibility(View.GONE);
													viewdmtedtifsc.setVisibility(View.GONE);
													dmtbtnverify.setVisibility(View.GONE);
													dmtbtnsubmitadd.setEnabled(false);
													ifscbool = false;
												} else {
													dmtedtaccname.setVisibility(View.VISIBLE);
													viewdmtedtaccname.setVisibility(View.VISIBLE);
													dmtedtaccname.setText("" + RecipientName123);
													if (ifscbool) {
														dmtedtifsc.setVisibility(View.VISIBLE);
														viewdmtedtifsc.setVisibility(View.VISIBLE);
														dmtedtifsc.setText("" + IFSC123);
													} else {
														dmtedtifsc.setVisibility(View.GONE);
														viewdmtedtifsc.setVisibility(View.GONE);
													}
													dmtbtnverify.setVisibility(View.VISIBLE);
													dmtbtnsubmitadd.setEnabled(true);
												}

												Toast.makeText(contfrginquiry, Message123, Toast.LENGTH_LONG).show();
											}
										} else {
											dmtedtaccname.setVisibility(View.GONE);
											viewdmtedtaccname.setVisibility(View.GONE);
											dmtedtifsc.setVisibility(View.GONE);
											viewdmtedtifsc.setVisibility(View.GONE);
											dmtbtnverify.setVisibility(View.GONE);
											dmtbtnsubmitadd.setEnabled(false);
											ifscbool = false;
											Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
										}
									}
								} catch (Exception e) {
									// Network or parse errors land here and put the form back to
									// its starting state with ifscbool cleared.
									dmtedtaccname.setVisibility(View.GONE);
									viewdmtedtaccname.setVisibility(View.GONE);
									dmtedtifsc.setVisibility(View.GONE);
									viewdmtedtifsc.setVisibility(View.GONE);
									dmtbtnverify.setVisibility(View.GONE);
									dmtbtnsubmitadd.setEnabled(false);
									ifscbool = false;
									e.printStackTrace();
									Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
								}
								// Dismissed on every path through case 2, after the views are
								// updated.
								progressDialog.dismiss();
								break;
							}
						}
					};
				}.start();

			}
		});

		dmtspinbank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Position 0 is the placeholder, so picking it resets everything, including
				// ifscbool.
				if (pos <= 0) {
					dmtedtaccname.setVisibility(View.GONE);
					viewdmtedtaccname.setVisibility(View.GONE);
					dmtedtifsc.setVisibility(View.GONE);
					viewdmtedtifsc.setVisibility(View.GONE);
					dmtbtnverify.setVisibility(View.GONE);
					dmtbtnsubmitadd.setEnabled(false);
					ifscbool = false;
				} else {
					String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
					// An entry with an empty short code sends the spinner back to position 0
					// instead of querying the server.
					if (bnkcd.length() <= 0) {
						dmtspinbank.setSelection(0);
						return;
					}

					final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					new Thread() {
						private String netres = "";
						private Exception neterr = null;

						@Override
						public void run() {
							try {
								// Asks for the details of the chosen bank by its short code. The
								// reply carries Data1 (the IsVarify flag) and Data2 (the Ifsc
								// flag).
								String parameter=new String(
										"http://dmt.example/ReCharge/moneyTransfer.asmx/AllBankDetailByEKOAPI?MobileNo="
										+ "<mobile_number>&PinNo=<pinno>&BankCode=<bnkcd>");
								parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
								parameter=parameter.replaceAll("<bnkcd>", bnkcd);
								parameter=parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
								netres = CustomHttpClient.executeHttpGet(parameter);
							} catch (Exception e) {
								neterr = e;
							}
							// Short delay before handing off to the UI handler.
							int grpcw = 0;
							while (grpcw < 300) {
								try {
									sleep(100);
									grpcw += 100;
								} catch (InterruptedException e) {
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

						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									try {
										String result1 = "", msg1 = "", data1 = "", data2 = "";
										if (neterr != null) throw neterr;
										String res = netres;
										System.out.println("res==" + res);
										if (res != null && !res.equals("")) {
											try {
												res = "[" + res + "]";
												JSONArray ja = new JSONArray(res);
												for (int i = 0; i < ja.length(); i++) {
													JSONObject jo = ja.getJSONObject(i);
													result1 = jo.getString("Status").trim();
													msg1 = jo.getString("Message").trim();
													data1 = jo.getString("Data1").trim();
													data2 = jo.getString("Data2").trim();
												}
											} catch (Exception e) {
												Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
											}

											if (result1.equalsIgnoreCase("True")) {
												data1 = "[" + data1 + "]";
												String isvarify123 = "";
												try {
													JSONArray ja = new JSONArray(data1);
													for (int i = 0; i < ja.length(); i++) {
														JSONObject jo = ja.getJSONObject(i);
														isvarify123 = jo.getString("IsVarify").trim();
													}
												} catch (Exception e) {
													Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
												}

												// When IsVarify is "True", only the verify button is
												// shown and submit stays disabled until verification
												// succeeds. Otherwise the name field is shown for
												// manual entry and submit is enabled at once.
												if (isvarify123.equalsIgnoreCase("True")) {
													dmtedtaccname.setVisibility(View.GONE);
													viewdmtedtaccname.setVisibility(View.GONE);
													dmtedtifsc.setVisibility(View.GONE);
													viewdmtedtifsc.setVisibility(View.GONE);
													dmtbtnverify.setVisibility(View.VISIBLE);
													dmtbtnsubmitadd.setEnabled(false);
												} else {
													dmtedtaccname.setVisibility(View.VISIBLE);
													viewdmtedtaccname.setVisibility(View.VISIBLE);
													dmtedtifsc.setVisibility(View.GONE);
													viewdmtedtifsc.setVisibility(View.GONE);
													dmtbtnverify.setVisibility(View.GONE);
													dmtbtnsubmitadd.setEnabled(true);
												}

												// Data2 is parsed whatever IsVarify said. Ifsc
												// "True" shows the IFSC field and sets ifscbool,
												// which makes verify and submit require the field
												// and send it.
												data2 = "[" + data2 + "]";
												String Ifsc123 = "";
												try {
													JSONArray ja = new JSONArray(data2);
													for (int i = 0; i < ja.length(); i++) {
														JSONObject jo = ja.getJSONObject(i);
														Ifsc123 = jo.getString("Ifsc").trim();
													}
												} catch (Exception e) {
													Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
												}

												if (Ifsc123.equalsIgnoreCase("True")) {
													dmtedtifsc.setVisibility(View.VISIBLE);
													viewdmtedtifsc.setVisibility(View.VISIBLE);
													ifscbool = true;
												} else {
													ifscbool = false;
													dmtedtifsc.setVisibility(View.GONE);
													viewdmtedtifsc.setVisibility(View.GONE);
												}
											} else {
												// A Status other than "True" resets the form and
												// shows the server's message.
												dmtedtaccname.setVisibility(View.GONE);
												viewdmtedtaccname.setVisibility(View.GONE);
												dmtedtifsc.setVisibility(View.GONE);
												viewdmtedtifsc.setVisibility(View.GONE);
												dmtbtnverify.setVisibility(View.GONE);
												dmtbtnsubmitadd.setEnabled(false);
												ifscbool = false;
												Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
											}
										}
									} catch (Exception e) {
										dmtedtaccname.setVisibility(View.GONE);
										viewdmtedtaccname.setVisibility(View.GONE);
										dmtedtifsc.setVisibility(View.GONE);
										viewdmtedtifsc.setVisibility(View.GONE);
										dmtbtnverify.setVisibility(View.GONE);
										dmtbtnsubmitadd.setEnabled(false);
										ifscbool = false;
										e.printStackTrace();
										Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
									}
									// Dismissed after every outcome of the lookup.
									progressDialog.dismiss();
									break;
								}
							}
						};
					}.start();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		dmtbtnsubmitadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Submit checks: mobile exactly 10 chars, account more than 5, name more than 1, a
				// real bank, and IFSC more than 4 when required.
				String mobval1 = dmtedtmobilenoadd.getText().toString().trim();
				if (mobval1.length() != 10) {
					Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_SHORT).show();
					return;
				}

				String accno = dmtedtaccno.getText().toString().trim();
				if (accno.length() <= 5) {
					Toast.makeText(contfrginquiry, "Invalid Account Number.", Toast.LENGTH_SHORT).show();
					return;
				}

				String accnm = dmtedtaccname.getText().toString().trim();
				if (accnm.length() <= 1) {
					Toast.makeText(contfrginquiry, "Invalid Account Name.", Toast.LENGTH_SHORT).show();
					return;
				}

				int pos = dmtspinbank.getSelectedItemPosition();
				if (pos <= 0) {
					Toast.makeText(contfrginquiry, "Please Select Proper Bank.", Toast.LENGTH_SHORT).show();
					return;
				}

				String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
				String ifsc = "";
				if (ifscbool) {
					ifsc = dmtedtifsc.getText().toString().trim();
					if (ifsc.length() <= 4) {
						Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				// MobileNumber takes the typed mobile number, while CustomerMobileNo takes the
				// number saved under valimob at startup.
				String parameter=new String(
						"http://dmt.example/ReCharge/moneyTransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&MobileNumber="
				+ "<validation_mobileno>&Name=<accname>&CustomerMobileNo=<validation_mobileno2>&AccountNo=<accno>&BankCode=<bnkcd>");
			
				parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter=parameter.replaceAll("<validation_mobileno>", mobval1);
				parameter=parameter.replaceAll("<validation_mobileno2>", valdmob);
				parameter=parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				// Only the name is URL-encoded, so a space in it is sent as "+" (for example "A B"
				// becomes "A+B"). The other values are inserted as typed.
				parameter=parameter.replaceAll("<accname>", URLEncoder.encode(accnm)).replaceAll("<accno>", accno)
						.replaceAll("<ifsccd>", ifsc).replaceAll("<bnkcd>", bnkcd);

				try {
					// Network failures are caught inside doRequest's thread, so this catch only
					// sees errors thrown while setting up the request.
					doRequest(parameter);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
				}

			}
		});

	}

	/**
	 * Shows a dialog, runs the GET on a new thread, then parses the reply on the main thread. Only
	 * when both the outer Status and the nested Data Status are "True" does it close this screen
	 * and open FragmentDMTBenifiList; any other outcome shows a toast.
	 */
	private void doRequest(String message) throws Exception {
		final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			String res = "";

			@Override
			public void run() {
				try {
					res = CustomHttpClient.executeHttpGet(message);
					System.out.println("res==" + res);
				} catch (Exception e) {
					// A failed request leaves res empty, which the handler reports as "Error to
					// get response."
					res = "";
					e.printStackTrace();
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Built while doRequest runs on the main thread, so handleMessage runs there too.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						// The dialog is closed first, so any toast or screen change comes after
						// it.
						progressDialog.dismiss();
						String result1 = "", msg1 = "", data1 = "";
						if (res != null && res.length() > 0) {
							res = "[" + res + "]";
							try {
								JSONArray ja = new JSONArray(res);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									result1 = jo.getString("Status").trim();
									msg1 = jo.getString("Message").trim();
									data1 = jo.getString("Data").trim();
								}
							} catch (Exception e) {
								// A parse error clears result1, so the code falls through to the
								// branch that shows msg1.
								result1 = "";
								Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
							}

							if (result1.equalsIgnoreCase("True")) {
								String Status1 = "", Message1 = "";
								try {
									data1 = "[" + data1 + "]";
									JSONArray ja = new JSONArray(data1);
									for (int i = 0; i < ja.length(); i++) {
										JSONObject jo = ja.getJSONObject(i);
										Status1 = jo.getString("Status").trim();
										Message1 = jo.getString("Message").trim();
									}

									if (Status1.equalsIgnoreCase("True")) {
										// Finishes this screen before opening the beneficiary
										// list.
										finish();
										Intent inte = new Intent(FragmentDMTAddBenificery.this, FragmentDMTBenifiList.class);
										startActivity(inte);
									} else {
										Toast.makeText(contfrginquiry, Message1, Toast.LENGTH_LONG).show();
									}
								} catch (Exception e) {
									Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
								}
							} else {
								Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						}
						break;
					}
				}
			};
		}.start();
	}

	private void loadBanks() {
		DownloadBanks taskbanks = new DownloadBanks();
		// From API 11 onward, the thread-pool executor lets this task run alongside other
		// AsyncTasks; older levels use plain execute().
		if (Build.VERSION.SDK_INT >= 11) {
			taskbanks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			taskbanks.execute();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 closes this screen and opens HomeScreenActivityDMR. Key code 3 closes it and
		// sends the task to the back. Every other key gets default handling.
		if (keyCode == 4) {
			finish();
			Intent inte = new Intent(FragmentDMTAddBenificery.this, HomeScreenActivityDMR.class);
			startActivity(inte);
			return true;
		} else if (keyCode == 3) {
			finish();
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * doInBackground fetches the bank list and returns "" on any failure. onPostExecute rebuilds
	 * allbanklist and the spinner on the main thread.
	 */
	public class DownloadBanks extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String parameter=new String(
					"http://dmt.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>");
			String response = "";
		
			try {
				parameter=parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				parameter=parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				String res = CustomHttpClient.executeHttpGet(parameter);
				response = res.toString();
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}

			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			String res = "", result1 = "", msg1 = "", data1 = "";
			// An empty result becomes "[]", which parses to an empty array. result1 then stays "",
			// and control reaches the final "Error to get response." toast.
			res = "[" + result + "]";
			if (res != null && res.length() > 0) {
				try {
					JSONArray ja = new JSONArray(res);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}
				} catch (Exception e) {
					result1 = "";
					Toast.makeText(contfrginquiry, "Error!!! " + res, Toast.LENGTH_LONG).show();
				}
			} else {
				result1 = "";
				Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			}

			if (result1.equalsIgnoreCase("True")) {
				try {
					// Rebuilds the list with a "Select" placeholder with an empty short code at
					// index 0, so spinner positions above 0 map to real banks. Here Data is parsed
					// directly as an array.
					AppUtils.allbanklist.clear();
					BankBean bb1 = new BankBean();
					bb1.setBankName("Select");
					bb1.setShortCode("");
					AppUtils.allbanklist.add(bb1);

					JSONArray ja = new JSONArray(data1);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						BankBean bb = new BankBean();

						String name123 = jo.getString("BankName").trim();
						String short123 = jo.getString("ShortCode").trim();
						bb.setBankName(name123);
						bb.setShortCode(short123);

						AppUtils.allbanklist.add(bb);
					}
				} catch (Exception e) {
					// If parsing fails partway, the banks added so far are kept, and the adapter
					// below is still set with them.
					Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
				}

				BankAdapter adapter = new BankAdapter(contfrginquiry, R.layout.spinner, AppUtils.allbanklist);

				dmtspinbank.setAdapter(adapter);
				adapter.notifyDataSetChanged();

			} else if (result1.equalsIgnoreCase("False")) {
				// A "False" status shows the server's message; any other status falls to the
				// generic error below.
				Toast.makeText(contfrginquiry, "" + msg1, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			}
		}
	}

}
