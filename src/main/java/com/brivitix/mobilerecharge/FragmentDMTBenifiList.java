/*
 * Runs the money-transfer screen for one customer. A beneficiary list, an add-beneficiary form and
 * a transaction list share one layout, and tapping one of three header rows shows one of them and
 * moves the visible underline. Every server call is an HTTP GET built by filling placeholders in a
 * URL template with the username and pin that onCreate copies from default SharedPreferences into
 * AppUtils, so those must be stored before any request. Most calls run on a new Thread whose
 * Handler field is created on the UI thread, so the reply is parsed and the views are updated
 * there. Replies are wrapped in brackets and read as a JSONArray, often at two or three levels
 * because a Data field holds nested JSON as a string. Parsed rows go into benbeanlist and
 * transbeanlist, which BenAdapter and TransAdapter render, and their row controls start transfer,
 * delete, refund and status requests.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDMTBenifiList extends Activity {
	/**
	 * This activity itself, used as the Context for dialogs, toasts, adapters and preference
	 * reads, including from the inner adapters and background threads.
	 */
	private Context contfrginquiry;
	/**
	 * Underline markers for the three header rows. Every tab switch makes exactly one of them
	 * VISIBLE and the others INVISIBLE; INVISIBLE rather than GONE keeps the header row's size
	 * fixed.
	 */
	private TextView txtlinerechargebb;
	private TextView txtlinestvbb;
	private TextView txtlinetrbb;
	private ListView lvbenilist;
	private ListView lvtranslist;
	/**
	 * Result lines of a split transfer, one per part. doRequestTransferbb appends to it from the
	 * transfer thread, and the list is cleared each time Proceed is pressed. After the last part,
	 * the summary dialog is built from it.
	 */
	private List<String> splitlist = new ArrayList<String>();
	private ScrollView scrollViewaddbene;
	private EditText dmtedtmobilenoaddbb;
	private EditText dmtedtaccnobb;
	private EditText dmtedtaccnamebb;
	/**
	 * Divider views under the name and IFSC fields. Each divider is always shown or hidden
	 * together with its field.
	 */
	private View viewdmtedtaccnamebb;
	private Spinner dmtspinbankbb;
	private EditText dmtedtifscbb;
	private View viewdmtedtifscbb;
	private Button dmtbtnsubmitaddbb;
	private Button dmtbtnverifybb;
	/**
	 * Each adapter holds the same list object as benbeanlist or transbeanlist, so clearing the
	 * list changes what the adapter reports even before a new adapter replaces it.
	 */
	private BenAdapter adapterbb;
	private TransAdapter adaptertrans;
	/**
	 * Filled by doRequest and doRequestTrans on the UI thread. Each is cleared before a new reply
	 * is parsed, so a failed load leaves it empty rather than stale.
	 */
	private List<BenBean> benbeanlist = new ArrayList<BenBean>();
	private List<DMTTransBean> transbeanlist = new ArrayList<DMTTransBean>();
	private Dialog viewDialog112bb;
	/**
	 * Set to true only when the selected bank's details report that an IFSC is required. Verify
	 * and Submit then demand an IFSC longer than four characters, and a successful verification
	 * shows the IFSC field. Every reset of the form sets it back to false.
	 */
	private boolean ifscboolbb = false;
	/**
	 * Binds the views, selects the beneficiary tab and copies the credentials into AppUtils. It
	 * then starts the beneficiary load, fills the bank spinner and installs the listeners for the
	 * spinner, Verify, Submit and the three header rows.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frgmntdmtbenlist);
		contfrginquiry = this;

		// permitAll removes the StrictMode thread-policy checks for the main thread, so disk or
		// network work done on it is not flagged. The block applies only above API level 9.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		lvbenilist = (ListView) findViewById(R.id.lvbenilist);
		lvtranslist = (ListView) findViewById(R.id.lvtranslist);
		LinearLayout linlayhrzrechargebb = (LinearLayout) findViewById(R.id.linlayhrzrechargebb);
		LinearLayout linlayhrzstvbb = (LinearLayout) findViewById(R.id.linlayhrzstvbb);
		LinearLayout linlayhrztrbb = (LinearLayout) findViewById(R.id.linlayhrztrbb);
		txtlinerechargebb = (TextView) findViewById(R.id.txtlinerechargebb);
		txtlinestvbb = (TextView) findViewById(R.id.txtlinestvbb);
		txtlinetrbb = (TextView) findViewById(R.id.txtlinetrbb);
		scrollViewaddbene = (ScrollView) findViewById(R.id.scrollViewaddbene);
		dmtedtmobilenoaddbb = (EditText) findViewById(R.id.dmtedtmobilenoaddbb);
		dmtedtaccnobb = (EditText) findViewById(R.id.dmtedtaccnobb);
		dmtedtaccnamebb = (EditText) findViewById(R.id.dmtedtaccnamebb);
		viewdmtedtaccnamebb = (View) findViewById(R.id.viewdmtedtaccnamebb);
		dmtspinbankbb = (Spinner) findViewById(R.id.dmtspinbankbb);
		dmtedtifscbb = (EditText) findViewById(R.id.dmtedtifscbb);
		viewdmtedtifscbb = (View) findViewById(R.id.viewdmtedtifscbb);
		dmtbtnsubmitaddbb = (Button) findViewById(R.id.dmtbtnsubmitaddbb);
		dmtbtnverifybb = (Button) findViewById(R.id.dmtbtnverifybb);

		// Initial state: the beneficiary header is underlined and its list is visible, while the
		// form and the transaction list are removed from the layout.
		txtlinerechargebb.setVisibility(View.VISIBLE);
		txtlinestvbb.setVisibility(View.INVISIBLE);
		txtlinetrbb.setVisibility(View.INVISIBLE);
		lvtranslist.setVisibility(View.GONE);
		lvbenilist.setVisibility(View.VISIBLE);
		scrollViewaddbene.setVisibility(View.GONE);

		// username and pin go into AppUtils static fields that every URL template reads. valimob
		// is the customer mobile number this screen works for; it is captured once as a final
		// local for the listeners below.
		SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
		AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
		AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");
		final String valdmob = sharedPrefsdd.getString("valimob", "");

		// An empty adapter is attached first so the list view is valid while doRequest's reply is
		// pending; doRequest later sets a fresh adapter.
		benbeanlist.clear();
		adapterbb = new BenAdapter(contfrginquiry, benbeanlist);
		lvbenilist.setAdapter(adapterbb);
		adapterbb.notifyDataSetChanged();
		// doRequest only shows a dialog and starts a thread, so this catch sees only failures to
		// start it. Network and parse errors are handled inside its Handler.
		try {
			doRequest();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
		}

		// The add form starts with the stored customer mobile number and empty account, name and
		// IFSC fields.
		dmtedtmobilenoaddbb.setText(valdmob);
		dmtedtaccnobb.setText("");
		dmtedtaccnamebb.setText("");
		dmtedtifscbb.setText("");
		// AppUtils.allbanklist persists across screens and is downloaded only when it is empty.
		// When DownloadBanksbb fills it, index 0 is the Select placeholder, which the spinner
		// logic below treats as no choice.
		if (AppUtils.allbanklist.size() > 0) {
			System.out.println("AppUtils.allbanklist.size()==" + AppUtils.allbanklist.size());
			BankAdapter adapter = new BankAdapter(contfrginquiry, R.layout.spinner, AppUtils.allbanklist);
			dmtspinbankbb.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} else {
			loadBanks();
		}

		// Selecting a bank fetches that bank's details and reshapes the form: whether Verify is
		// offered, whether the name field is shown for typing and whether an IFSC is needed.
		// Spinner positions index AppUtils.allbanklist directly because the spinner adapter is
		// built from that same list.
		dmtspinbankbb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Position 0 is the placeholder, so the form goes back to its reset state with
				// Submit disabled.
				if (pos <= 0) {
					dmtedtaccnamebb.setVisibility(View.GONE);
					viewdmtedtaccnamebb.setVisibility(View.GONE);
					dmtedtifscbb.setVisibility(View.GONE);
					viewdmtedtifscbb.setVisibility(View.GONE);
					dmtbtnverifybb.setVisibility(View.GONE);
					dmtbtnsubmitaddbb.setEnabled(false);
					ifscboolbb = false;
				} else {
					// A bank whose short code is empty after trimming counts as no choice. The
					// else branch moves the spinner back to 0, and that change calls this listener
					// again with pos 0, which resets the form.
					final String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
					if (bnkcd.length() > 0) {
						final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
						progressDialog.setMessage("Please Wait...");
						progressDialog.show();
						// Each selection starts its own thread. The netres and neterr fields carry
						// the reply and any exception from run to the Handler.
						Thread grpthread = new Thread() {
							private String netres = "";
							private Exception neterr = null;

							public void run() {
								try {
									// BankCode is the selected bank's short code; the mobile
									// number and pin come from AppUtils as set in onCreate.
									String parameter = new String(
											"http://api.example/ReCharge/moneyTransfer.asmx/AllBankDetailByEKOAPI?MobileNo=<mobile_number>&PinNo=<pinno>&BankCode=<bnkcd>");
									parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
									parameter = parameter.replaceAll("<bnkcd>", bnkcd);
									parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
									// An exception is kept in neterr rather than reported here,
									// because only the UI thread may touch views; the Handler
									// rethrows it.
									netres = CustomHttpClient.executeHttpGet(parameter);
								} catch (Exception e) {
									neterr = e;
								}
								// Sleeps three times for 100 ms (300 ms in all) after the request,
								// whether or not it succeeded. An interrupt ends the wait early.
								int waited = 0;
								while (waited < 300) {
									try {
										sleep(100);
										waited += 100;
									} catch (InterruptedException e) {
										e.printStackTrace();
										break;
									}
								}
								// what = 2 is the only case the Handler acts on; the bundled text
								// is not read by it.
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext = "done";
								Bundle b = new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);
								grpmessageHandler2.sendMessage(grpresp);
							}

							// The Handler is a field initializer, so it is created when the Thread
							// object is constructed on the UI thread and binds to the main Looper.
							// handleMessage therefore runs on the UI thread and may update views.
							private Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
									case 2:
										try {
											String result1 = "";
											String msg1 = "";
											String data1 = "";
											String data2 = "";
											// Rethrowing the stored network error sends control to
											// the outer catch, which resets the form and toasts
											// the error.
											if (neterr != null) throw neterr;
											String res = netres;
											System.out.println("res==" + res);
											// An empty reply skips all parsing and leaves the form
											// as it was, but the progress dialog below is still
											// dismissed.
											if (res != null && !res.equals("")) {
												try {
													// The brackets turn one JSON object into a
													// one-element array, so {"Status":"True",...}
													// becomes [{...}] with length 1. The loop keeps the
													// fields of the last element.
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
												// With Status True, Data1 and Data2 each hold a JSON
												// object as a string, and each is wrapped and parsed
												// the same way.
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
													// When IsVarify is True, only the Verify button is
													// shown and Submit stays disabled until a
													// verification fills the name. Any other value shows
													// the name field for typing and enables Submit.
													if (isvarify123.equalsIgnoreCase("True")) {
														dmtedtaccnamebb.setVisibility(View.GONE);
														viewdmtedtaccnamebb.setVisibility(View.GONE);
														dmtedtifscbb.setVisibility(View.GONE);
														viewdmtedtifscbb.setVisibility(View.GONE);
														dmtbtnverifybb.setVisibility(View.VISIBLE);
														dmtbtnsubmitaddbb.setEnabled(false);
													} else {
														dmtedtaccnamebb.setVisibility(View.VISIBLE);
														viewdmtedtaccnamebb.setVisibility(View.VISIBLE);
														dmtedtifscbb.setVisibility(View.GONE);
														viewdmtedtifscbb.setVisibility(View.GONE);
														dmtbtnverifybb.setVisibility(View.GONE);
														dmtbtnsubmitaddbb.setEnabled(true);
													}
													// Data2 is parsed even if reading Data1 failed,
													// because the two flags are independent.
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
													// When Ifsc is True, the IFSC field is shown and
													// ifscboolbb makes Verify and Submit require it.
													if (Ifsc123.equalsIgnoreCase("True")) {
														dmtedtifscbb.setVisibility(View.VISIBLE);
														viewdmtedtifscbb.setVisibility(View.VISIBLE);
														ifscboolbb = true;
													} else {
														ifscboolbb = false;
														dmtedtifscbb.setVisibility(View.GONE);
														viewdmtedtifscbb.setVisibility(View.GONE);
													}
												} else {
													dmtedtaccnamebb.setVisibility(View.GONE);
													viewdmtedtaccnamebb.setVisibility(View.GONE);
													dmtedtifscbb.setVisibility(View.GONE);
													viewdmtedtifscbb.setVisibility(View.GONE);
													dmtbtnverifybb.setVisibility(View.GONE);
													dmtbtnsubmitaddbb.setEnabled(false);
													ifscboolbb = false;
													Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
												}
											}
										} catch (Exception e) {
											dmtedtaccnamebb.setVisibility(View.GONE);
											viewdmtedtaccnamebb.setVisibility(View.GONE);
											dmtedtifscbb.setVisibility(View.GONE);
											viewdmtedtifscbb.setVisibility(View.GONE);
											dmtbtnverifybb.setVisibility(View.GONE);
											dmtbtnsubmitaddbb.setEnabled(false);
											ifscboolbb = false;
											e.printStackTrace();
											Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
										}
										// The dialog is dismissed after every path through case 2,
										// including the catch.
										progressDialog.dismiss();
										break;

									default:
										break;
									}
								}
							};
						};
						grpthread.start();
					} else {
						dmtspinbankbb.setSelection(0);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Checks the inputs in this order: the IFSC when required (more than four characters), the
		// account number (more than five), the mobile number (exactly ten) and a chosen bank. The
		// first failure toasts and stops; otherwise VerifyAccount is called with the typed mobile
		// number as MobileNumber.
		dmtbtnverifybb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// ifsc1 stays empty when no IFSC is required, so IfscCode is then sent empty.
				String ifsc1 = "";
				if (ifscboolbb) {
					ifsc1 = dmtedtifscbb.getText().toString().trim();
					if (ifsc1.length() <= 4) {
						Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				String accno = dmtedtaccnobb.getText().toString().trim();
				if (accno.length() <= 5) {
					Toast.makeText(contfrginquiry, "Invalid Account Number.", Toast.LENGTH_SHORT).show();
				} else {
					String mobval1 = dmtedtmobilenoaddbb.getText().toString().trim();
					if (mobval1.length() != 10) {
						Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_SHORT).show();
					} else {
						// pos indexes AppUtils.allbanklist, matching the spinner adapter built
						// from that list.
						int pos = dmtspinbankbb.getSelectedItemPosition();
						if (pos <= 0) {
							Toast.makeText(contfrginquiry, "Please Select Proper Bank.", Toast.LENGTH_SHORT).show();
						} else {
							String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
							String parameter = new String(
									"http://api.example/ReCharge/moneyTransfer.asmx/VerifyAccount?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&BankCode=<bnkcd>&AccountNo=<accno>&IfscCode=<ifsccd>");
							parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
							parameter = parameter.replaceAll("<validation_mobileno>", mobval1);
							parameter = parameter.replaceAll("<bnkcd>", bnkcd);
							parameter = parameter.replaceAll("<accno>", accno);
							parameter = parameter.replaceAll("<ifsccd>", ifsc1);
							parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
							// Copied to a final local so the anonymous Thread can read it.
							final String parafinal = parameter;

							final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
							progressDialog.setMessage("Please Wait...");
							progressDialog.show();
							// Uses the same pattern as the bank-details call: a blocking GET, a
							// 300 ms wait, then message 2 to a Handler created on the UI thread.
							Thread grpthread = new Thread() {
								private String netres = "";
								private Exception neterr = null;

								public void run() {
									try {
										netres = CustomHttpClient.executeHttpGet(parafinal);
									} catch (Exception e) {
										neterr = e;
									}
									int waited = 0;
									while (waited < 300) {
										try {
											sleep(100);
											waited += 100;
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
												String result1 = "";
												String msg1 = "";
												String data1 = "";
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
															data1 = jo.getString("Data").trim();
														}
													} catch (Exception e) {
														Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
													}
													// An outer Status of True means only that the call
													// worked; the nested Status inside Data decides
													// whether the account was verified.
													if (result1.equalsIgnoreCase("True")) {
														data1 = "[" + data1 + "]";
														String Status123 = "";
														String Message123 = "";
														String RecipientName123 = "";
														String IFSC123 = "";
														try {
															JSONArray ja = new JSONArray(data1);
															for (int i = 0; i < ja.length(); i++) {
																JSONObject jo = ja.getJSONObject(i);
																Status123 = jo.getString("Status").trim();
																Message123 = jo.getString("Message").trim();
																// RecipientName and IFSC are optional in the nested
																// object. A missing key leaves them empty instead of
																// aborting the parse of Status and Message.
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
														// Verified: the returned name, and the IFSC when one
														// is needed, fill the form, Verify is hidden and
														// Submit is enabled.
														if (Status123.equalsIgnoreCase("True")) {
															dmtedtaccnamebb.setVisibility(View.VISIBLE);
															viewdmtedtaccnamebb.setVisibility(View.VISIBLE);
															dmtedtaccnamebb.setText("" + RecipientName123);
															if (ifscboolbb) {
																dmtedtifscbb.setVisibility(View.VISIBLE);
																viewdmtedtifscbb.setVisibility(View.VISIBLE);
																dmtedtifscbb.setText("" + IFSC123);
															} else {
																dmtedtifscbb.setVisibility(View.GONE);
																viewdmtedtifscbb.setVisibility(View.GONE);
															}
															dmtbtnverifybb.setVisibility(View.GONE);
															dmtbtnsubmitaddbb.setEnabled(true);
														} else {
															// Not verified: a message containing invalid, in any
															// letter case, resets the form. Any other message
															// keeps Verify visible for another try and still
															// enables Submit with whatever name came back. The
															// message is toasted in both cases.
															if (Message123.toLowerCase().contains("invalid")) {
																dmtedtaccnamebb.setVisibility(View.GONE);
																viewdmtedtaccnamebb.setVisibility(View.GONE);
																dmtedtifscbb.setVisibility(View.GONE);
																viewdmtedtifscbb.setVisibility(View.GONE);
																dmtbtnverifybb.setVisibility(View.GONE);
																dmtbtnsubmitaddbb.setEnabled(false);
																ifscboolbb = false;
															} else {
																dmtedtaccnamebb.setVisibility(View.VISIBLE);
																viewdmtedtaccnamebb.setVisibility(View.VISIBLE);
																dmtedtaccnamebb.setText("" + RecipientName123);
																if (ifscboolbb) {
																	dmtedtifscbb.setVisibility(View.VISIBLE);
																	viewdmtedtifscbb.setVisibility(View.VISIBLE);
																	dmtedtifscbb.setText("" + IFSC123);
																} else {
																	dmtedtifscbb.setVisibility(View.GONE);
																	viewdmtedtifscbb.setVisibility(View.GONE);
																}
																dmtbtnverifybb.setVisibility(View.VISIBLE);
																dmtbtnsubmitaddbb.setEnabled(true);
															}
															Toast.makeText(contfrginquiry, Message123, Toast.LENGTH_LONG).show();
														}
													} else {
														dmtedtaccnamebb.setVisibility(View.GONE);
														viewdmtedtaccnamebb.setVisibility(View.GONE);
														dmtedtifscbb.setVisibility(View.GONE);
														viewdmtedtifscbb.setVisibility(View.GONE);
														dmtbtnverifybb.setVisibility(View.GONE);
														dmtbtnsubmitaddbb.setEnabled(false);
														ifscboolbb = false;
														Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
													}
												}
											} catch (Exception e) {
												dmtedtaccnamebb.setVisibility(View.GONE);
												viewdmtedtaccnamebb.setVisibility(View.GONE);
												dmtedtifscbb.setVisibility(View.GONE);
												viewdmtedtifscbb.setVisibility(View.GONE);
												dmtbtnverifybb.setVisibility(View.GONE);
												dmtbtnsubmitaddbb.setEnabled(false);
												ifscboolbb = false;
												e.printStackTrace();
												Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
											}
											progressDialog.dismiss();
											break;

										default:
											break;
										}
									}
								};
							};
							grpthread.start();

						}
					}
				}
			}
		});

		// Validates the mobile number (ten characters), account number (more than five), name
		// (more than one), bank and, when ifscboolbb is set, the IFSC (more than four). It then
		// sends AddBeneficiary through doRequestBB, with the typed mobile number as MobileNumber
		// and the stored customer mobile number as CustomerMobileNo.
		dmtbtnsubmitaddbb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String mobval1 = dmtedtmobilenoaddbb.getText().toString().trim();
				if (mobval1.length() != 10) {
					Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_SHORT).show();
				} else {
					String accno = dmtedtaccnobb.getText().toString().trim();
					if (accno.length() <= 5) {
						Toast.makeText(contfrginquiry, "Invalid Account Number.", Toast.LENGTH_SHORT).show();
					} else {
						String accnm = dmtedtaccnamebb.getText().toString().trim();
						if (accnm.length() <= 1) {
							Toast.makeText(contfrginquiry, "Invalid Account Name.", Toast.LENGTH_SHORT).show();
						} else {
							int pos = dmtspinbankbb.getSelectedItemPosition();
							if (pos <= 0) {
								Toast.makeText(contfrginquiry, "Please Select Proper Bank.", Toast.LENGTH_SHORT).show();
							} else {
								String bnkcd = AppUtils.allbanklist.get(pos).getShortCode().trim();
								String ifsc = "";
								if (ifscboolbb) {
									ifsc = dmtedtifscbb.getText().toString().trim();
									if (ifsc.length() <= 4) {
										Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_SHORT).show();
										return;
									}
								}
								String parameter = new String(
										"http://api.example/ReCharge/moneyTransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&MobileNumber=<validation_mobileno>&Name=<accname>&CustomerMobileNo=<validation_mobileno2>&AccountNo=<accno>&BankCode=<bnkcd>");
								// The closing bracket stops <validation_mobileno> from matching
								// inside <validation_mobileno2>, so the order of these
								// replacements does not matter.
								parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
								parameter = parameter.replaceAll("<validation_mobileno>", mobval1);
								parameter = parameter.replaceAll("<validation_mobileno2>", valdmob);
								parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
								// The name is URL-encoded so that spaces and symbols in it survive
								// in the query string.
								parameter = parameter.replaceAll("<accname>", URLEncoder.encode(accnm));
								parameter = parameter.replaceAll("<accno>", accno);
								parameter = parameter.replaceAll("<ifsccd>", ifsc);
								parameter = parameter.replaceAll("<bnkcd>", bnkcd);
								try {
									doRequestBB(parameter);
								} catch (Exception e) {
									e.printStackTrace();
									Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
								}
							}
						}
					}
				}
			}
		});

		// Add tab: shows the form and resets it to its initial state. The spinner returns to the
		// placeholder and ifscboolbb becomes false, so nothing from an earlier attempt carries
		// over.
		linlayhrzstvbb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				txtlinerechargebb.setVisibility(View.INVISIBLE);
				txtlinestvbb.setVisibility(View.VISIBLE);
				lvbenilist.setVisibility(View.GONE);
				scrollViewaddbene.setVisibility(View.VISIBLE);

				txtlinetrbb.setVisibility(View.INVISIBLE);
				lvtranslist.setVisibility(View.GONE);

				// Moving to position 0 also fires the spinner listener's pos 0 branch when the
				// selection actually changes.
				dmtspinbankbb.setSelection(0);
				dmtedtmobilenoaddbb.setText(valdmob);
				dmtedtaccnobb.setText("");
				dmtedtaccnamebb.setText("");
				dmtedtifscbb.setText("");
				dmtedtaccnamebb.setVisibility(View.GONE);
				viewdmtedtaccnamebb.setVisibility(View.GONE);
				dmtedtifscbb.setVisibility(View.GONE);
				viewdmtedtifscbb.setVisibility(View.GONE);
				dmtbtnverifybb.setVisibility(View.GONE);
				dmtbtnsubmitaddbb.setEnabled(false);
				ifscboolbb = false;
			}
		});

		// Beneficiary tab: shows the list and reloads it from the server on every tap.
		linlayhrzrechargebb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				txtlinerechargebb.setVisibility(View.VISIBLE);
				txtlinestvbb.setVisibility(View.INVISIBLE);
				lvbenilist.setVisibility(View.VISIBLE);
				scrollViewaddbene.setVisibility(View.GONE);

				txtlinetrbb.setVisibility(View.INVISIBLE);
				lvtranslist.setVisibility(View.GONE);

				try {
					doRequest();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
				}
			}
		});

		// Transactions tab: an empty adapter is attached at once so old rows disappear, then
		// doRequestTrans reloads the list.
		linlayhrztrbb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				txtlinerechargebb.setVisibility(View.INVISIBLE);
				txtlinestvbb.setVisibility(View.INVISIBLE);
				lvbenilist.setVisibility(View.GONE);
				scrollViewaddbene.setVisibility(View.GONE);

				txtlinetrbb.setVisibility(View.VISIBLE);
				lvtranslist.setVisibility(View.VISIBLE);
				transbeanlist.clear();
				adaptertrans = new TransAdapter(contfrginquiry, transbeanlist);
				lvtranslist.setAdapter(adaptertrans);
				adaptertrans.notifyDataSetChanged();
				try {
					doRequestTrans();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	/**
	 * Downloads the bank list for the spinner. doInBackground ignores its arguments, builds the
	 * BankList URL from AppUtils and returns an empty string on any exception. onPostExecute runs
	 * on the UI thread and rebuilds AppUtils.allbanklist.
	 */
	public class DownloadBanksbb extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {
				String parameter = new String(
						"http://api.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>");
				parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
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
			// Wrapping keeps the parsing uniform. An empty result becomes [], which parses to zero
			// elements and leaves result1 empty, so it ends in the Error to get response toast.
			String s = "[" + result + "]";
			String result1 = "";
			String msg1 = "";
			String data1 = "";
			if (s != null && s.length() > 0) {
				try {
					JSONArray ja = new JSONArray(s);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}
				} catch (Exception e) {
					result1 = "";
					Toast.makeText(contfrginquiry, "Error!!! " + s, Toast.LENGTH_LONG).show();
				}
			} else {
				result1 = "";
				Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			}
			// On True the shared list is cleared and refilled: a Select placeholder with an empty
			// short code at index 0, then one entry per element of Data, which is parsed as an
			// array without wrapping. If parsing fails part way, the entries added so far are
			// kept, and the spinner adapter is set either way.
			if (result1.equalsIgnoreCase("True")) {
				try {
					AppUtils.allbanklist.clear();
					BankBean bb = new BankBean();
					bb.setBankName("Select");
					bb.setShortCode("");
					AppUtils.allbanklist.add(bb);
					JSONArray ja = new JSONArray(data1);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						bb = new BankBean();
						String name123 = jo.getString("BankName").trim();
						String short123 = jo.getString("ShortCode").trim();
						bb.setBankName(name123);
						bb.setShortCode(short123);
						AppUtils.allbanklist.add(bb);
					}
				} catch (Exception e) {
					Toast.makeText(contfrginquiry, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				BankAdapter adapter = new BankAdapter(contfrginquiry, R.layout.spinner, AppUtils.allbanklist);
				dmtspinbankbb.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			} else if (result1.equalsIgnoreCase("False")) {
				Toast.makeText(contfrginquiry, "" + msg1, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * On Honeycomb and later, plain execute runs AsyncTasks one at a time, so THREAD_POOL_EXECUTOR
	 * lets the bank download run alongside other tasks. Older versions use execute.
	 */
	private void loadBanks() {
		DownloadBanksbb taskbanksbb = new DownloadBanksbb();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			taskbanksbb.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			taskbanksbb.execute();
		}
	}

	/**
	 * Loads the transaction list for the stored customer mobile number. The thread fetches the
	 * reply into netres, and the Handler, created on the UI thread, parses it into transbeanlist
	 * and rebuilds the adapter.
	 */
	private void doRequestTrans() throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			private String netres = "";

			public void run() {
				// valimob is read again from preferences here rather than taken from onCreate.
				SharedPreferences sharedPrefsrr = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
				String valdmob = sharedPrefsrr.getString("valimob", "");
				String parameter = new String(
						"http://api.example/ReCharge/moneyTransfer.asmx/TransactionList?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>");
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
				parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
				try {
					// A network error leaves netres empty, which parses below to no rows and
					// produces the Data Not Available toast.
					netres = CustomHttpClient.executeHttpGet(parameter);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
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
						String res = netres;
						System.out.println("res==" + res);
						// The dialog is dismissed before parsing, so it closes on every path.
						progressDialog.dismiss();

						// An empty reply becomes [], so the outer loop runs zero times.
						res = "[" + res + "]";
						transbeanlist.clear();
						if (res != null && res.length() > 0) {
							try {
								JSONArray ja1 = new JSONArray(res);
								for (int i1 = 0; i1 < ja1.length(); i1++) {
									JSONObject jo1 = ja1.getJSONObject(i1);
									// Data holds a JSON array as a string and is parsed as is,
									// without wrapping; each element becomes one DMTTransBean.
									String data = jo1.getString("Data").trim();

									JSONArray ja = new JSONArray(data);
									for (int i = 0; i < ja.length(); i++) {
										JSONObject jo = ja.getJSONObject(i);
										DMTTransBean dtb = new DMTTransBean();

										// Each field is read on its own try. A missing key gives a
										// default (0 for Id and Amount, NA for the rest) instead
										// of dropping the row, so every getter TransAdapter calls
										// returns a value.
										try {
											String Id = jo.getString("Id").trim();
											System.out.println("Id==" + Id);
											dtb.setId(Id);
										} catch (Exception e) {
											System.out.println("error to get id-------------");
											dtb.setId("0");
										}

										try {
											String MobileNo = jo.getString("MobileNo").trim();
											dtb.setMobileNo(MobileNo);
										} catch (Exception e) {
											dtb.setMobileNo("NA");
										}

										try {
											String RecipientId = jo.getString("RecipientId").trim();
											dtb.setRecipientId(RecipientId);
										} catch (Exception e) {
											dtb.setRecipientId("NA");
										}

										try {
											String recipient_mobile = jo.getString("recipient_mobile").trim();
											dtb.setRecipient_mobile(recipient_mobile);
										} catch (Exception e) {
											dtb.setRecipient_mobile("NA");
										}

										try {
											String recipient_name = jo.getString("recipient_name").trim();
											dtb.setRecipient_name(recipient_name);
										} catch (Exception e) {
											dtb.setRecipient_name("NA");
										}

										try {
											String accountno = jo.getString("accountno").trim();
											dtb.setAccountno(accountno);
										} catch (Exception e) {
											dtb.setAccountno("NA");
										}

										try {
											String bankName = jo.getString("bankName").trim();
											dtb.setBankName(bankName);
										} catch (Exception e) {
											dtb.setBankName("NA");
										}

										try {
											String ifsc = jo.getString("ifsc").trim();
											dtb.setIfsc(ifsc);
										} catch (Exception e) {
											dtb.setIfsc("NA");
										}

										try {
											String Amount = jo.getString("Amount").trim();
											System.out.println("Amount==" + Amount);
											dtb.setAmount(Amount);
										} catch (Exception e) {
											System.out.println("error to get amount----------");
											dtb.setAmount("0");
										}

										try {
											String ServiceName = jo.getString("ServiceName").trim();
											dtb.setServiceName(ServiceName);
										} catch (Exception e) {
											dtb.setServiceName("NA");
										}

										try {
											String MDSName = jo.getString("MDSName").trim();
											dtb.setMDSName(MDSName);
										} catch (Exception e) {
											dtb.setMDSName("NA");
										}

										try {
											String DistName = jo.getString("DistName").trim();
											dtb.setDistName(DistName);
										} catch (Exception e) {
											dtb.setDistName("NA");
										}

										try {
											String CreateByUserName = jo.getString("CreateByUserName").trim();
											dtb.setCreateByUserName(CreateByUserName);
										} catch (Exception e) {
											dtb.setCreateByUserName("NA");
										}

										try {
											String CreatedDate = jo.getString("CreatedDate").trim();
											dtb.setCreatedDate(CreatedDate);
										} catch (Exception e) {
											dtb.setCreatedDate("NA");
										}

										try {
											String RechargeId = jo.getString("RechargeId").trim();
											dtb.setRechargeId(RechargeId);
										} catch (Exception e) {
											dtb.setRechargeId("NA");
										}

										try {
											String TransactionId = jo.getString("TransactionId").trim();
											dtb.setTransactionId(TransactionId);
										} catch (Exception e) {
											dtb.setTransactionId("NA");
										}

										try {
											String BankRefrenceNo = jo.getString("BankRefrenceNo").trim();
											dtb.setBankRefrenceNo(BankRefrenceNo);
										} catch (Exception e) {
											dtb.setBankRefrenceNo("NA");
										}

										try {
											String TransactionStatus = jo.getString("TransactionStatus").trim();
											dtb.setTransactionStatus(TransactionStatus);
										} catch (Exception e) {
											dtb.setTransactionStatus("NA");
										}

										transbeanlist.add(dtb);
									}
								}
							} catch (Exception e) {
								// Any error in the outer structure clears the list, so rows parsed
								// before the error are not shown.
								transbeanlist.clear();
							}
						}
						// The adapter is replaced even when the list is empty, so the view never
						// keeps rows from an earlier load.
						if (transbeanlist.size() <= 0) {
							Toast.makeText(contfrginquiry, "Data Not Available.", Toast.LENGTH_LONG).show();
						}
						adaptertrans = new TransAdapter(contfrginquiry, transbeanlist);
						lvtranslist.setAdapter(adaptertrans);
						adaptertrans.notifyDataSetChanged();

						break;

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}

	/**
	 * Sends a refund URL built by the caller and shows the outcome as a toast: the server's
	 * Message, the raw bracketed reply when it is not valid JSON, or a generic error when the
	 * reply is empty.
	 */
	private void doRequestRefund(final String message) throws Exception {
		final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			private String netres = "";

			public void run() {
				try {
					// message is the complete URL; a network error leaves netres empty.
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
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
						String res = netres;
						System.out.println("res==" + res);
						progressDialog.dismiss();
						String msg1 = "";
						if (res != null && res.length() > 0) {
							res = "[" + res + "]";
							try {
								JSONArray ja = new JSONArray(res);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									msg1 = jo.getString("Message").trim();
								}
								Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								Toast.makeText(contfrginquiry, "Error!!! " + res, Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						}

						break;

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}

	/**
	 * Sends a status-check URL and shows the outcome in the Info dialog. Status True shows the
	 * Message inside Data, any other Status shows the outer Message, and a reply that fails to
	 * parse is shown raw. An empty reply gets only a toast.
	 */
	private void doRequestCheckStatus(final String message) throws Exception {
		final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			private String netres = "";

			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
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
						String res = netres;
						System.out.println("res==" + res);
						progressDialog.dismiss();
						String result1 = "";
						String msg1 = "";
						String data1 = "";
						if (res != null && res.length() > 0) {
							res = "[" + res + "]";
							try {
								JSONArray ja1 = new JSONArray(res);
								for (int i = 0; i < ja1.length(); i++) {
									JSONObject jo1 = ja1.getJSONObject(i);
									result1 = jo1.getString("Status").trim();
									msg1 = jo1.getString("Message").trim();
									data1 = jo1.getString("Data").trim();
								}
								if (result1.equalsIgnoreCase("True")) {
									String Message1="";
									try {
										data1 = "[" + data1 + "]";
										JSONArray ja = new JSONArray(data1);
										for (int i = 0; i < ja.length(); i++) {
											JSONObject jo = ja.getJSONObject(i);
											Message1 = jo.getString("Message").trim();
										}
										getInfoDialog(Message1);
									} catch (Exception e) {
										Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
									}
								} else {
									getInfoDialog(msg1);
								}
							} catch (Exception e) {
								// The bracketed raw text is shown, so a plain-text reply abc
								// appears as [abc].
								getInfoDialog(res);
							}
						} else {
							Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						}

						break;

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}

	/**
	 * Shows message in a dialog titled Info that cannot be cancelled by back or an outside tap; OK
	 * and Cancel both just dismiss it. It must run on the UI thread, which is why
	 * doRequestTransferbb posts it through runOnUiThread.
	 */
	private void getInfoDialog(String message) {
		final Dialog dialog2 = new Dialog(contfrginquiry);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog2.setContentView(R.layout.customdialog);
		// -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values: full width, with the
		// height fitted to the content.
		dialog2.getWindow().setLayout(-1, -2);
		TextView txtt1 = (TextView) dialog2.findViewById(R.id.textViewtitle1);
		txtt1.setText("Info");
		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		// ScrollingMovementMethod lets a long message, such as a multi-part transfer summary,
		// scroll inside the text view.
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog2.setCancelable(false);
		final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		final Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}

	/**
	 * Sends the AddBeneficiary URL from the Submit button. When both the outer and the nested
	 * Status are True, it switches to the beneficiary tab and reloads the list; otherwise it
	 * toasts the nested or outer Message.
	 */
	private void doRequestBB(final String message) throws Exception {
		final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			private String netres = "";

			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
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
						String res = netres;
						System.out.println("res==" + res);
						progressDialog.dismiss();
						String result1 = "";
						String msg1 = "";
						String data1 = "";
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
								// Clearing result1 sends a parse failure to the else branch, which
								// toasts msg1, possibly empty.
								result1 = "";
								Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
							}
							if (result1.equalsIgnoreCase("True")) {
								String Status1 = "";
								try {
									String Message1 = "";
									data1 = "[" + data1 + "]";
									JSONArray ja = new JSONArray(data1);
									for (int i = 0; i < ja.length(); i++) {
										JSONObject jo = ja.getJSONObject(i);
										Status1 = jo.getString("Status").trim();
										Message1 = jo.getString("Message").trim();
									}
									// The nested Status decides success, and Message1 from the
									// same object explains a refusal.
									if (Status1.equalsIgnoreCase("True")) {
										// Switches to the list tab the same way the beneficiary
										// header does, then doRequest reloads so the new
										// beneficiary appears.
										txtlinerechargebb.setVisibility(View.VISIBLE);
										txtlinestvbb.setVisibility(View.INVISIBLE);
										lvbenilist.setVisibility(View.VISIBLE);
										scrollViewaddbene.setVisibility(View.GONE);

										txtlinetrbb.setVisibility(View.INVISIBLE);
										lvtranslist.setVisibility(View.GONE);
										try {
											doRequest();
										} catch (Exception e) {
											e.printStackTrace();
											Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show(); 
										}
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

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}
	
	// Sends one transfer part synchronously; after the last part shows a summary of all parts.
	private void doRequestTransferbb(final String message, final String fnlsplitmsg, final int i6, final int countforloop, final int amount) throws Exception {
		// Part i6 runs from 0 to countforloop, and the line index starts at 0. For 12000, the
		// thread calls this three times: parts 0 and 1 with 5000 and part 2 with 2000. The lines
		// read 0). Transfer Amount = Rs.5000 [message] and so on.
		try {
			String res = "";
			try {
				res = CustomHttpClient.executeHttpGet(message);
			} catch (Exception e) {
				// a part lost with the network is listed as "No Response" below, so the summary still shows
				e.printStackTrace();
			}
			System.out.println(i6 +"==res==" + res);
			String msg122="";
			// The reply's Message is bracketed after the amount. A reply that is not JSON is
			// appended raw after the amount instead.
			if (res != null && res.length() > 0) {
				res = "[" + res + "]";
				try {
					JSONArray ja = new JSONArray(res);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						String msg1 = jo.getString("Message").trim();
						msg122 = i6+"). Transfer Amount = Rs."+amount+" ["+msg1+"]";
					}
				} catch (Exception e) {
					msg122 = i6+"). Transfer Amount = Rs."+amount+" "+res;
				}
			}else{
				msg122 = i6+"). Transfer Amount = Rs."+amount+" "+"No Response";
			}
			splitlist.add(msg122);
			// Only the call with i6 equal to countforloop builds the summary: fnlsplitmsg, then
			// each part line after a dashed separator, e.g. Transfer Total Amount = 12000 followed
			// by three part lines.
			if(i6==countforloop){
				String Message1 = fnlsplitmsg;
				try {
					for (int j = 0; j < splitlist.size(); j++) {
						Message1 = Message1+"\n----------------------------\n"+splitlist.get(j);
					}
				} catch (Exception e) {
				}
				// Copied to a final local for the Runnable.
				final String summary = Message1;
				// called off the UI thread: the summary is shown on it
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							getInfoDialog(summary);
						} catch (Exception e) {
						}
					}
				});
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Sends a DeleteBeneficiary URL and toasts the server's Message, the parse error text or a
	 * generic error. It then always returns to the beneficiary tab and reloads, whether or not the
	 * delete succeeded.
	 */
	private void doRequestDeletebb(final String message) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			private String netres = "";

			public void run() {
				try {
					netres = CustomHttpClient.executeHttpGet(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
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
						String res = netres;
						System.out.println("res==" + res);
						progressDialog.dismiss();
						String result1 = "";
						if (res != null && res.length() > 0) {
							res = "[" + res + "]";
							try {
								JSONArray ja = new JSONArray(res);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									result1 = jo.getString("Message").trim();
								}
							} catch (Exception e) {
								result1 = e.getMessage();
							}
						} else {
							result1 = "Error to get response.";
						}
						Toast.makeText(contfrginquiry, result1, Toast.LENGTH_LONG).show();
						txtlinerechargebb.setVisibility(View.VISIBLE);
						txtlinestvbb.setVisibility(View.INVISIBLE);
						lvbenilist.setVisibility(View.VISIBLE);
						scrollViewaddbene.setVisibility(View.GONE);

						txtlinetrbb.setVisibility(View.INVISIBLE);
						lvtranslist.setVisibility(View.GONE);
						try {
							doRequest();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
						}
						break;

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}

	/**
	 * Loads the beneficiaries for the stored customer mobile number. The reply nests three levels:
	 * an outer Status, Message and Data, then Data as an object with its own Status, Message and
	 * Data, then that Data as an array of beneficiaries. Each level must report True to go deeper;
	 * otherwise its Message is toasted.
	 */
	private void doRequest() throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpthread = new Thread() {
			// res is written by run and read by the Handler after the message arrives. Unlike the
			// other requests here, there is no fixed wait before posting.
			String res = "";

			public void run() {
				try {
					SharedPreferences sharedPrefs2 = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
					String valdmob = sharedPrefs2.getString("valimob", "");
					String parameter = new String(
							"http://api.example/ReCharge/moneyTransfer.asmx/AllBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>");
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
					parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
					res = CustomHttpClient.executeHttpGet(parameter);
					System.out.println("res==" + res);
				} catch (Exception e) {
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

			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						progressDialog.dismiss();
						// Cleared before parsing, so any failure leaves an empty list for the
						// adapter set below.
						benbeanlist.clear();
						if (res != null && res.length() > 0) {
							res = "[" + res + "]";
							String result1 = "";
							String msg1 = "";
							String data1 = "";
							try {
								JSONArray ja0 = new JSONArray(res);
								for (int i0 = 0; i0 < ja0.length(); i0++) {
									JSONObject jo0 = ja0.getJSONObject(i0);
									result1 = jo0.getString("Status").trim();
									msg1 = jo0.getString("Message").trim();
									data1 = jo0.getString("Data").trim();
								}
							} catch (Exception e) {
								Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
							}
							if (result1.equalsIgnoreCase("True")) {
								String result122 = "";
								String msg122 = "";
								String data122 = "";
								try {
									data1 = "[" + data1 + "]";
									JSONArray ja1 = new JSONArray(data1);
									for (int i1 = 0; i1 < ja1.length(); i1++) {
										JSONObject jo1 = ja1.getJSONObject(i1);
										result122 = jo1.getString("Status").trim();
										msg122 = jo1.getString("Message").trim();
										data122 = jo1.getString("Data").trim();
									}
								} catch (Exception e) {
									Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
								}
								if (result122.equalsIgnoreCase("True")) {
									try {
										JSONArray ja = new JSONArray(data122);
										for (int i = 0; i < ja.length(); i++) {
											JSONObject jo = ja.getJSONObject(i);

											// All sixteen keys are read with getString, which
											// throws on a missing key. That stops the loop, keeps
											// the beneficiaries already added and toasts the
											// error.
											String is_verified = jo.getString("is_verified").trim();
											String is_otp_required = jo.getString("is_otp_required").trim();
											String recipient_id = jo.getString("recipient_id").trim();
											String recipient_mobile = jo.getString("recipient_mobile").trim();
											String recipient_name = jo.getString("recipient_name").trim();
											String recipient_id_type = jo.getString("recipient_id_type").trim();
											String is_self_account = jo.getString("is_self_account").trim();
											String allowed_channel = jo.getString("allowed_channel").trim();
											String is_rblbc_recipient = jo.getString("is_rblbc_recipient").trim();
											String account = jo.getString("account").trim();
											String ifsc_status = jo.getString("ifsc_status").trim();
											String bank = jo.getString("bank").trim();
											String channel = jo.getString("channel").trim();
											String available_channel = jo.getString("available_channel").trim();
											String ifsc = jo.getString("ifsc").trim();
											String account_type = jo.getString("account_type").trim();

											BenBean bb = new BenBean();
											bb.setIs_verified(is_verified);
											bb.setIs_otp_required(is_otp_required);
											bb.setRecipient_id(recipient_id);
											bb.setRecipient_mobile(recipient_mobile);
											bb.setRecipient_name(recipient_name);
											bb.setRecipient_id_type(recipient_id_type);
											bb.setIs_self_account(is_self_account);
											bb.setAllowed_channel(allowed_channel);
											bb.setIs_rblbc_recipient(is_rblbc_recipient);
											bb.setAccount(account);
											bb.setIfsc_status(ifsc_status);
											bb.setBank(bank);
											bb.setChannel(channel);
											bb.setAvailable_channel(available_channel);
											bb.setIfsc(ifsc);
											bb.setAccount_type(account_type);
											benbeanlist.add(bb);
										}
									} catch (Exception e) {
										Toast.makeText(contfrginquiry, "Error!!! " + e.getMessage(), Toast.LENGTH_LONG).show();
									}
								} else {
									Toast.makeText(contfrginquiry, msg122, Toast.LENGTH_LONG).show();
								}
							} else {
								Toast.makeText(contfrginquiry, msg1, Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(contfrginquiry, "Error to get response.", Toast.LENGTH_LONG).show();
						}
						// A new adapter over the same list is set after every reply, including
						// errors.
						adapterbb = new BenAdapter(contfrginquiry, benbeanlist);
						lvbenilist.setAdapter(adapterbb);
						adapterbb.notifyDataSetChanged();
						break;

					default:
						break;
					}
				}
			};
		};
		grpthread.start();
	}

	/**
	 * Renders one row per BenBean with its details and three controls. Transfer opens the amount
	 * dialog that sends split transfers, the delete icon confirms and calls doRequestDeletebb, and
	 * the verify button is hidden in every case. getItem returns the position, not the bean, so
	 * the listeners index translst11 themselves.
	 */
	public class BenAdapter extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		private List<BenBean> translst11;

		public BenAdapter(Context homeScreenActivity, List<BenBean> translst) {
			this.context = homeScreenActivity;
			this.translst11 = translst;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public class ViewHolder {
			public TextView row00;
			public Button btntransfer;
			public ImageView imagedeletebene;
			public Button btnvarifybb;
		}

		/**
		 * A single holder field is shared by all rows. getView reassigns it before each use, so
		 * during a bind it refers to the row being bound.
		 */
		ViewHolder holder;

		@Override
		public int getCount() {
			return translst11.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			// Rows are inflated once and then reused; the ViewHolder stored in the tag avoids
			// repeated findViewById calls.
			if (rowView == null) {
				rowView = inflater.inflate(R.layout.benelistrow, parent, false);
				holder = new ViewHolder();
				holder.row00 = (TextView) rowView.findViewById(R.id.spinnerTarget1);
				holder.btntransfer = (Button) rowView.findViewById(R.id.btntransfer);
				holder.imagedeletebene = (ImageView) rowView.findViewById(R.id.imagedeletebene);
				holder.btnvarifybb = (Button) rowView.findViewById(R.id.btnvarifybb);
				rowView.setTag(holder);
			} else {
				holder = (ViewHolder) rowView.getTag();
			}
			final BenBean bb = translst11.get(position);
			String varstr = "Yes";
			// An is_verified value of 0 reads as No; any other value reads as Yes.
			if (bb.getIs_verified().equalsIgnoreCase("0")) {
				varstr = "No";
				holder.btnvarifybb.setVisibility(View.GONE);
			} else {
				varstr = "Yes";
				holder.btnvarifybb.setVisibility(View.GONE);
			}
			String accname = bb.getRecipient_name();
			String bankname = bb.getBank();
			String accno = bb.getAccount();
			String ifsccd = bb.getIfsc();
			holder.row00.setText("Varified: " + varstr + "\nName: " + accname + "\nBank: " + bankname + "\nAcc No: " + accno + "\nIFSC Code: " + ifsccd);

			// Listeners are set again on every bind, so a recycled row acts on its current
			// position.
			holder.btntransfer.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The transfer dialog fills the screen and cannot be cancelled by back or an
					// outside tap; only Proceed or Cancel closes it.
					final Dialog dialog2 = new Dialog(contfrginquiry);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog2.setContentView(R.layout.frgmntdmttransfer);
					dialog2.getWindow().setLayout(-1, -1);
					dialog2.setCancelable(false);
					TextView textbankdet = (TextView) dialog2.findViewById(R.id.textbankdet);
					final EditText dmtedtamnt = (EditText) dialog2.findViewById(R.id.dmtedtamnt);
					Button dmtbtntfrproceed = (Button) dialog2.findViewById(R.id.dmtbtntfrproceed);
					Button dmtbtntfrcancel = (Button) dialog2.findViewById(R.id.dmtbtntfrcancel);
					final LinearLayout linlaydmtedtifsc = (LinearLayout) dialog2.findViewById(R.id.linlaydmtedtifsc);
					final EditText dmtedtifsc = (EditText) dialog2.findViewById(R.id.dmtedtifsc);
					linlaydmtedtifsc.setVisibility(View.GONE);
					final BenBean bb = translst11.get(position);
					final String bbstr12 = bb.getRecipient_name();
					final String bbstr22 = bb.getBank();
					final String bbstr32 = bb.getAccount();
					final String bbstr42 = bb.getIfsc();

					// These beneficiary fields fill the TransferMoney placeholders;
					// available_channel and ifsc_status decide whether an IFSC must be typed.
					final String rmob = bb.getRecipient_mobile();
					final String rid = bb.getRecipient_id();
					final String rtyp = bb.getRecipient_id_type();
					final String channl = bb.getAvailable_channel();
					final String ifst = bb.getIfsc_status();
					final String tempifsc = bb.getIfsc();
					// the IFSC field is shown only when the beneficiary has no usable IFSC
					if(channl.equalsIgnoreCase("1")){
						if(ifst.equalsIgnoreCase("1")||ifst.equalsIgnoreCase("3")){
							linlaydmtedtifsc.setVisibility(View.GONE);
						}else{
							if(bbstr42.length()<=1){
								linlaydmtedtifsc.setVisibility(View.VISIBLE);
							}
						}
						
					}else if(channl.equalsIgnoreCase("2")){
						linlaydmtedtifsc.setVisibility(View.GONE);
					}else{
						if(ifst.equalsIgnoreCase("1")||ifst.equalsIgnoreCase("3")){
							linlaydmtedtifsc.setVisibility(View.GONE);
						}else{
							if(bbstr42.length()<=1){
								linlaydmtedtifsc.setVisibility(View.VISIBLE);
							}
						}
					}
					
					textbankdet.setText("Name: " + bbstr12 + "\nBank: " + bbstr22 + "\nAcc No: " + bbstr32 + "\nIFSC Code: " + bbstr42);
					dmtbtntfrproceed.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// splitlist is emptied first so the summary lists only this transfer's
							// parts.
							splitlist.clear();
							// imnft is set to 2 on every branch, so the Channel sent is 2 for any
							// beneficiary channel; the branches differ only in the IFSC check.
							String imnft="2";
							String tempifsc1 = tempifsc;
							if(channl.equalsIgnoreCase("1")){
								imnft="2";
								if(ifst.equalsIgnoreCase("1")||ifst.equalsIgnoreCase("3")){
								}else{
									// The typed IFSC replaces the stored one only when the field
									// was shown, and it must then be longer than one character.
									if(bbstr42.length()<=1){
										tempifsc1 = dmtedtifsc.getText().toString().trim();
										if(tempifsc1.length()<=1){
											Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_LONG).show();
											return;
										}
									}
								}
							}else if(channl.equalsIgnoreCase("2")){
								imnft="2";
							}else{
								imnft="2";
								if(ifst.equalsIgnoreCase("1")||ifst.equalsIgnoreCase("3")){
								}else{
									if(bbstr42.length()<=1){
										tempifsc1 = dmtedtifsc.getText().toString().trim();
										if(tempifsc1.length()<=1){
											Toast.makeText(contfrginquiry, "Invalid IFSC Code.", Toast.LENGTH_LONG).show();
											return;
										}
									}
								}
							}
							final String bbstr4222 = tempifsc1;
							
							String s = dmtedtamnt.getText().toString().trim();
							// Empty or non-numeric input leaves amtint at 0, so zero or negative
							// amounts reach the Invalid Amount toast.
							int amtint = 0;
							try {
								amtint = Integer.parseInt(s);
							} catch (Exception e) {
							}
							if (amtint > 0) {
								// split the amount into parts of at most 5000; amtint1 is the last part
								int amtint1 = amtint;
								int countforloop = 0;
								try {
									System.out.println(amtint1+"=="+countforloop);
									// Trace for 12000: 12000 > 5000 gives 7000 with count 1, then
									// the loop gives 2000 with count 2, so parts 0 and 1 send 5000
									// and part 2 sends 2000. For 10000 the loop stops at 5000 with
									// count 1, giving two parts of 5000. For 5000 or less there is
									// one part with the whole amount.
									if (amtint1 > 5000) {
										amtint1 = amtint1 - 5000;
										countforloop++;
										System.out.println(amtint1+"=="+countforloop);
										while(amtint1 > 5000) {
											amtint1 = amtint1 - 5000;
											countforloop++;
											System.out.println(amtint1+"=="+countforloop);
										}
									}
								} catch (Exception e1) {
								}
								System.out.println(amtint1+"*==*"+countforloop);
								
								// The summary header carries the whole amount, e.g. Transfer Total
								// Amount = 12000.
								final String fnlsplitmsg="Transfer Total Amount = "+amtint;
								// The credentials are read again from preferences just before
								// sending, so the URLs use the current username and pin.
								SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
								AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
								AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");

								// The amount dialog closes before the thread starts, and the
								// progress dialog covers the whole run.
								dialog2.dismiss();
								final ProgressDialog progressDialog = new ProgressDialog(contfrginquiry);
								progressDialog.setMessage("Please Wait...");
								progressDialog.show();
								final String channel = imnft;
								// Final copies, so the thread can read the remainder and the index
								// of the last part.
								final int lastamount = amtint1, lastpart = countforloop;
								// the parts are sent one after another off the UI thread, under the progress dialog
								new Thread() {
									public void run() {
										// The parts run strictly in order and each waits for its
										// reply, so the index and amount passed match the line
										// number and amount in the summary.
										for (int i = 0; i <= lastpart; i++) {
											// The last part sends the remainder lastamount and
											// every earlier part sends 5000; the URL is otherwise
											// identical.
											if(i==lastpart){
												String parameter = new String(
														"http://api.example/ReCharge/moneyTransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&Amount=<amt>&BankName=<bnknm>&OTP=<pinno2>&recipientid=<rid>&recipient_mobileno=<rmob>&recipient_name=<rname>&recipient_id_type=<rtyp>&recipient_accountno=<raccno>&Channel=<chnl>");
												parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
												parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
												parameter = parameter.replaceAll("<pinno2>", AppUtils.RECHARGE_REQUEST_PIN);
												parameter = parameter.replaceAll("<chnl>", channel);
												// The name and bank name are URL-encoded. Because of
												// its closing bracket, <pinno> does not match inside
												// <pinno2>, and both receive the pin.
												parameter = parameter.replaceAll("<rname>", URLEncoder.encode(bbstr12));
												parameter = parameter.replaceAll("<bnknm>", URLEncoder.encode(bbstr22));
												parameter = parameter.replaceAll("<raccno>", bbstr32);
												parameter = parameter.replaceAll("<rid>", rid);
												parameter = parameter.replaceAll("<rtyp>", rtyp);
												// bbstr4222 is the stored IFSC, or the typed one
												// when the field was required.
												parameter = parameter.replaceAll("<ifsccd>", bbstr4222);
												parameter = parameter.replaceAll("<rmob>", rmob);
												parameter = parameter.replaceAll("<amt>", lastamount+"");
												try {
													doRequestTransferbb(parameter, fnlsplitmsg, i, lastpart, lastamount);
												} catch (Exception e) {
													e.printStackTrace();
												}
										
											}else{
												String parameter = new String(
														"http://api.example/ReCharge/moneyTransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&Amount=<amt>&BankName=<bnknm>&OTP=<pinno2>&recipientid=<rid>&recipient_mobileno=<rmob>&recipient_name=<rname>&recipient_id_type=<rtyp>&recipient_accountno=<raccno>&Channel=<chnl>");
												parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
												parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
												parameter = parameter.replaceAll("<pinno2>", AppUtils.RECHARGE_REQUEST_PIN);
												parameter = parameter.replaceAll("<chnl>", channel);
												parameter = parameter.replaceAll("<rname>", URLEncoder.encode(bbstr12));
												parameter = parameter.replaceAll("<bnknm>", URLEncoder.encode(bbstr22));
												parameter = parameter.replaceAll("<raccno>", bbstr32);
												parameter = parameter.replaceAll("<rid>", rid);
												parameter = parameter.replaceAll("<rtyp>", rtyp);
												parameter = parameter.replaceAll("<ifsccd>", bbstr4222);
												parameter = parameter.replaceAll("<rmob>", rmob);
												parameter = parameter.replaceAll("<amt>", "5000");
												try {
													doRequestTransferbb(parameter, fnlsplitmsg, i, lastpart, 5000);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
										// Both dialogs are dismissed on the UI thread after the
										// last part, whatever the outcome of each part.
										runOnUiThread(new Runnable() {
											public void run() {
												progressDialog.dismiss();
												dialog2.dismiss();
											}
										});
									}
								}.start();
							} else {
								Toast.makeText(contfrginquiry, "Invalid Amount.", Toast.LENGTH_LONG).show();
							}
						}
					});
					dmtbtntfrcancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			});

			// Opens a confirmation dialog. Delete checks the stored customer mobile number (ten
			// characters), the recipient id and the id type, then calls doRequestDeletebb. The
			// dialog closes only when the request was started; a failed check leaves it open.
			holder.imagedeletebene.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final Dialog dialog2 = new Dialog(contfrginquiry);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog2.setContentView(R.layout.customdialog);
					TextView txtt1 = (TextView) dialog2.findViewById(R.id.textViewtitle1);
					txtt1.setText("Delete!!!");
					TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
					textmsg.setText("Are you sure want to delete?");
					textmsg.setMovementMethod(new ScrollingMovementMethod());
					dialog2.setCancelable(false);
					final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
					buttonOK.setText("Delete");
					buttonOK.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The bean is read again by position when Delete is clicked.
							final BenBean bb = translst11.get(position);
							String bbstr11 = bb.getRecipient_id();
							String bbstr21 = bb.getRecipient_id_type();
							SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
							String valdmob = sharedPrefs.getString("valimob", "");
							AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
							AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");
							if (valdmob.length() != 10) {
								Toast.makeText(contfrginquiry, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
							} else if (bbstr11.length() <= 0) {
								Toast.makeText(contfrginquiry, "Invalid Recipient Id.", Toast.LENGTH_LONG).show();
							} else if (bbstr21.length() <= 0) {
								Toast.makeText(contfrginquiry, "Invalid Recipient Id Type.", Toast.LENGTH_LONG).show();
							} else {
								String parameter = new String(
										"http://api.example/ReCharge/moneyTransfer.asmx/DeleteBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&recipientid=<rid>&recipientidtype=<rtyp>");
								parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
								parameter = parameter.replaceAll("<validation_mobileno>", valdmob);
								parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
								parameter = parameter.replaceAll("<rid>", bbstr11);
								parameter = parameter.replaceAll("<rtyp>", bbstr21);
								try {
									doRequestDeletebb(parameter);
								} catch (Exception e) {
									e.printStackTrace();
								}
								dialog2.dismiss();
							}
						}
					});
					final Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			});

			return rowView;
		}
	}

	/**
	 * Renders transactions with a status label, a formatted date and two icons. The refund icon is
	 * shown only for status 3 and runs the OTP refund flow; the status-check icon is hidden only
	 * for status 7 and calls doRequestCheckStatus.
	 */
	public class TransAdapter extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		private List<DMTTransBean> translst11;

		public TransAdapter(Context homeScreenActivity, List<DMTTransBean> translst) {
			this.context = homeScreenActivity;
			this.translst11 = translst;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public class ViewHolder {
			public TextView row00;
			public ImageView imagerefund;
			public ImageView imagechkst;
		}

		ViewHolder holder;

		@Override
		public int getCount() {
			return translst11.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			if (rowView == null) {
				rowView = inflater.inflate(R.layout.transrowdmt, parent, false);
				holder = new ViewHolder();
				holder.row00 = (TextView) rowView.findViewById(R.id.transTarget1);
				holder.imagechkst = (ImageView) rowView.findViewById(R.id.imagechkst);
				holder.imagerefund = (ImageView) rowView.findViewById(R.id.imagerefund);
				rowView.setTag(holder);
			} else {
				holder = (ViewHolder) rowView.getTag();
			}

			final DMTTransBean bb = translst11.get(position);
			// The toUpperCase calls need non-null fields, which holds because doRequestTrans sets
			// every field, using NA or 0 when a key is missing.
			final String bbstr1 = bb.getRecipient_name().toUpperCase();
			final String bbstr2 = bb.getRecipient_mobile();
			final String bbstr3 = bb.getBankName().toUpperCase();
			final String bbstr30 = bb.getCreatedDate();
			final String bbstr4 = bb.getIfsc().toUpperCase();
			final String bbstr5 = bb.getAccountno();
			final String bbstr6 = bb.getServiceName().toUpperCase();
			final String bbstr7 = bb.getAmount();
			final String bbstr8 = bb.getRechargeId();
			final String bbstr9 = bb.getTransactionId();
			final String bnkref = bb.getBankRefrenceNo();
			final String stid = bb.getTransactionStatus();
			// Each TransactionStatus code maps to a label here; any code not listed shows Unknown.
			String finalst = "Unknown";
			if (stid.equalsIgnoreCase("0")) {
				finalst = "Success";
			} else if (stid.equalsIgnoreCase("1")) {
				finalst = "Fail";
			} else if (stid.equalsIgnoreCase("2")) {
				finalst = "Response Awaited/Initiated";
			} else if (stid.equalsIgnoreCase("3")) {
				finalst = "Refund Pending";
			} else if (stid.equalsIgnoreCase("4")) {
				finalst = "Refunded";
			} else if (stid.equalsIgnoreCase("7")) {
				finalst = "Request Rejected";
			}

			if (stid.equalsIgnoreCase("3")) {
				holder.imagerefund.setVisibility(View.VISIBLE);
			} else {
				holder.imagerefund.setVisibility(View.GONE);
			}

			if (finalst.equalsIgnoreCase("Request Rejected")) {
				holder.imagechkst.setVisibility(View.GONE);
			} else {
				holder.imagechkst.setVisibility(View.VISIBLE);
			}

			// Removing backslashes, slashes, the word Date, parentheses and spaces reduces a value
			// such as /Date(1234567890123)/ to 1234567890123. Only results longer than eight
			// characters are parsed as milliseconds. If other characters remain, parseLong fails
			// and the stripped text is shown unformatted.
			String ndt = bbstr30.replace("\\", "").replace("/", "").replace("Date", "").replace("(", "").replace(")", "").replace(" ", "").trim();
			if (ndt.length() > 8) {
				try {
					// SimpleDateFormat formats in the device's default time zone.
					DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
					long dtlng = Long.parseLong(ndt);
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(dtlng);
					ndt = formatter.format(calendar.getTime());
				} catch (Exception e) {
				}
			}
			// One text view carries all the details, one per line.
			holder.row00.setText(ndt + '\n' + "Status: " + finalst + '\n' + "Amount: " + bbstr7 + '\n' + "Name: " + bbstr1 + '\n' + "Mobile: " + bbstr2 + '\n' + "Bank: " + bbstr3 + " (" + bbstr4 + ")"
					+ '\n' + "Acc: " + bbstr5 + " (" + bbstr6 + ")" + '\n' + "RechargeId: " + bbstr8 + '\n' + "TransactionId: " + bbstr9 + '\n' + "BankRefrenceNo: " + bnkref);
			// Proceed closes the confirmation and requests a refund OTP in the background. It
			// opens the OTP dialog at once without waiting for that reply, which is only logged.
			holder.imagerefund.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final String bbstr82 = bb.getRechargeId();
					final String bbstr92 = bb.getTransactionId();

					final Dialog dialog2 = new Dialog(contfrginquiry);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog2.setContentView(R.layout.customdialog);
					dialog2.getWindow().setLayout(-1, -2);
					TextView txtt1 = (TextView) dialog2.findViewById(R.id.textViewtitle1);
					txtt1.setText("Refund ?");
					TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
					textmsg.setText("Are you sure want to refund?");
					textmsg.setMovementMethod(new ScrollingMovementMethod());
					dialog2.setCancelable(false);

					final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
					buttonOK.setText("Proceed");
					buttonOK.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog2.dismiss();
							SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
							AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
							AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");
							String parameter = new String(
									"http://api.example/ReCharge/moneyTransfer.asmx/RefundResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>");
							parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
							parameter = parameter.replaceAll("<tid>", bbstr92);
							parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
							final String parameter1 = parameter;
							final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
							progressDialog.setMessage("Please Wait...");
							progressDialog.show();

							Thread grpthread = new Thread() {
								private String netres = "";

								public void run() {
									try {
										netres = CustomHttpClient.executeHttpGet(parameter1);
									} catch (Exception e) {
										e.printStackTrace();
									}
									int waited = 0;
									while (waited < 300) {
										try {
											sleep(100);
											waited += 100;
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
											String res = netres;
											System.out.println("res==" + res);
											progressDialog.dismiss();
											break;

										default:
											break;
										}
									}
								};
							};
							grpthread.start();

							// The OTP dialog cannot be cancelled by back or an outside tap. Cancel
							// closes it, and Send closes it once an OTP has been entered.
							final Dialog viewDialog112 = new Dialog(contfrginquiry);
							viewDialog112.getWindow().setFlags(2, 2);
							viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);

							LayoutInflater inflater112 = (LayoutInflater) contfrginquiry.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View dialogView112 = inflater112.inflate(R.layout.otp, null);
							viewDialog112.setContentView(dialogView112);
							viewDialog112.setCancelable(false);
							viewDialog112.getWindow().setLayout(-1, -2);
							viewDialog112.show();

							final EditText edtotp = (EditText) dialogView112.findViewById(R.id.edtotp);
							final Button btnotpsendresend = (Button) dialogView112.findViewById(R.id.btnotpsendresend);
							final Button btnotpsend = (Button) dialogView112.findViewById(R.id.btnotpsend);
							final Button btnotpcancel = (Button) dialogView112.findViewById(R.id.btnotpcancel);

							// Resend repeats the same RefundResendOTP request with credentials
							// read again from preferences; its reply is only logged.
							btnotpsendresend.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
									AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
									AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");
									String parameter = new String(
											"http://api.example/ReCharge/moneyTransfer.asmx/RefundResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>");
									parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
									parameter = parameter.replaceAll("<tid>", bbstr92);
									parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
									final String parameter1 = parameter;
									final ProgressDialog progressDialog = ProgressDialog.show(contfrginquiry, "Sending Request!!!", "Please Wait...");
									progressDialog.setMessage("Please Wait...");
									progressDialog.show();

									Thread grpthread = new Thread() {
										private String netres = "";

										public void run() {
											try {
												netres = CustomHttpClient.executeHttpGet(parameter1);
											} catch (Exception e) {
												e.printStackTrace();
											}
											int waited = 0;
											while (waited < 300) {
												try {
													sleep(100);
													waited += 100;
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
													String res = netres;
													System.out.println("res==" + res);
													progressDialog.dismiss();
													break;

												default:
													break;
												}
											}
										};
									};
									grpthread.start();
								}
							});

							// An empty OTP is rejected. Otherwise Refund is sent with the
							// transaction id, the recharge id as ClientRefferenceId and the OTP,
							// and the OTP dialog closes while doRequestRefund reports the result.
							btnotpsend.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									String strotp = edtotp.getText().toString().trim();
									if (strotp.length() <= 0) {
										Toast.makeText(contfrginquiry, "Incorrect OTP.", Toast.LENGTH_LONG).show();
									} else {
										SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(contfrginquiry);
										AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefs.getString("username", "");
										AppUtils.RECHARGE_REQUEST_PIN = sharedPrefs.getString("pin", "");
										String parameter = new String(
												"http://api.example/ReCharge/moneyTransfer.asmx/Refund?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&ClientRefferenceId=<rid>&OTP=<otp>");
										parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
										parameter = parameter.replaceAll("<tid>", bbstr92);
										parameter = parameter.replaceAll("<rid>", bbstr82);
										parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
										parameter = parameter.replaceAll("<otp>", strotp);
										try {
											doRequestRefund(parameter);
										} catch (Exception e) {
											e.printStackTrace();
										}
										viewDialog112.dismiss();
									}
								}
							});

							btnotpcancel.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									viewDialog112.dismiss();
								}
							});
						}
					});
					final Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			});
			// The status check uses the AppUtils credentials as they are, without reading
			// preferences again, and sends both the transaction id and the recharge id.
			holder.imagechkst.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final String bbstr81 = bb.getRechargeId();
					final String bbstr91 = bb.getTransactionId();
					String parameter = new String(
							"http://api.example/ReCharge/moneyTransfer.asmx/StatusCheck?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&RechargeId=<rid>");
					parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
					parameter = parameter.replaceAll("<tid>", bbstr91);
					parameter = parameter.replaceAll("<pinno>", AppUtils.RECHARGE_REQUEST_PIN);
					parameter = parameter.replaceAll("<rid>", bbstr81);
					try {
						doRequestCheckStatus(parameter);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(contfrginquiry, "Error in sending request.", Toast.LENGTH_LONG).show();
					}
				}
			});
			return rowView;
		}
	}

	/**
	 * Back finishes this screen and starts HomeScreenActivityDMR. The home key code finishes it
	 * and moves the task to the back. Other keys get the default handling, whose result is
	 * returned.
	 */
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		// The method returns true for back and home to mark the key as consumed.
		boolean flag = true;
		if (keycode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(this, HomeScreenActivityDMR.class);
			startActivity(inte);
		} else if (keycode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
		} else
			flag = super.onKeyDown(keycode, e);
		return flag;
	}

}
