package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/*
 * This file is an excerpt of BaseActivityDMR. It holds the code that loads the DTH
 * plan list and booking form, the child-account list, and the utility bill menu.
 * Members used here but declared elsewhere in the class:
 *   private void utilityMethodeleStatebb(String menuname, int indexx, String billfetc)
 *   protected void methodOperatorSelectHomeUTbase(String menuname, int indexx, String custinfo)
 *   private void getInfoDialog(String message)
 *   public class TansAdapter2DMR1 extends BaseAdapter
 */
public class BaseActivityDMR extends Activity 
{
	private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();

	private ListView list_planbb;
	private DthBookPlanListAdapter adapterPlanListbb;
	private LinkedList<PlanListBean> planListDTHbb = new LinkedList<PlanListBean>();
	private String selectedoperatorname = "";

	private Dialog viewDialogrHomebb;
	protected int pDay;
	protected int pMonth;
	protected int pYear;
	protected EditText edtDTHbookDOBbb;
	private Dialog dialogBookFormbb;

	protected void getListDthBookPlansDMRbb(final String temp) {
		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = lin1.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHomebb.setContentView(dialogViewr);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHomebb.show();

		list_planbb = (ListView) viewDialogrHomebb.findViewById(R.id.list_plan);

		TextView txtHeaderDTH = (TextView) viewDialogrHomebb.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: " + temp);
		txtHeaderDTH.setText(selectedoperatorname + " Plan list");

		String URL = "";
		String parameter = "";
		String schmenm = "";
		try {
			planListDTHbb.clear();
			URL = new String("https://service.example/ReCharge/APIAndroid.aspx");
			parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
			parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "DSN");
			parameter = parameter.replaceAll("<serviceid>", temp);

			System.out.println("url==" + URL + parameter);

			schmenm = CustomHttpClient.executeHttpGet(URL + parameter);

			System.out.println("dth==" + schmenm);
			String arr[] = schmenm.split("#");

			for (int i = 0; i < arr.length - 1; i++) {
				String name = arr[i].substring(0, arr[i].indexOf(",")).trim();
				String amt = arr[i].substring(arr[i].indexOf(",") + 1, arr[i].length()).trim();
				String[] SchemeAmt = amt.replaceAll("", "").split(",");
				System.out.println("Amount: " + SchemeAmt[0] + ", OfferName:" + SchemeAmt[1]);

				String AmountScheme = SchemeAmt[0];
				String OfferNameScheme = SchemeAmt[1];

				PlanListBean plb = new PlanListBean();
				plb.setSname(name);
				plb.setSamount(AmountScheme);
				plb.setSoffer(OfferNameScheme);
				planListDTHbb.add(plb);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			planListDTHbb.clear();
		}

		adapterPlanListbb = new DthBookPlanListAdapter(BaseActivityDMR.this, planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
		adapterPlanListbb.notifyDataSetChanged();
		list_planbb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
				dialogBookFormbb = new Dialog(BaseActivityDMR.this);
				dialogBookFormbb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookFormbb.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogView112 = lin1.inflate(R.layout.dth_request, null);
				dialogBookFormbb.setContentView(dialogView112);
				dialogBookFormbb.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookFormbb.show();

				final EditText edtDTHbookProvider = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookOfferName);

				final EditText edtDTHbookName = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOBbb = (EditText) dialogBookFormbb.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_CANCEL);



				final String scheme_offer_name = planListDTHbb.get(position).getSname();
				final String scheme_price = planListDTHbb.get(position).getSamount();
				final String scheme_offer_desc = planListDTHbb.get(position).getSoffer();

				System.out.println("offer name is ==> " + scheme_offer_name);
				System.out.println("offer price is ==> " + scheme_price);
				System.out.println("offer desc. is ==> " + scheme_offer_desc);
				SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
				String getOperator = shareprefs.getString("operator", "");
				System.out.println("Operator. is ==> " + getOperator);
				edtDTHbookProvider.setText("" + getOperator);
				edtDTHbookSchemeName.setText("" + scheme_offer_name);
				edtDTHbookAmt.setText("" + scheme_price);
				edtDTHbookOfferName.setText("" + scheme_offer_desc);

				Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = cal.get(Calendar.YEAR);
				pMonth = cal.get(Calendar.MONTH);
				pDay = cal.get(Calendar.DAY_OF_MONTH);
				edtDTHbookDOBbb.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						showDialog(1);
					}
				});

				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String date = df.format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT" + date);
				edtDTHbookDOBbb.setText("" + date);

				BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						final String namedth = edtDTHbookName.getText().toString().trim();
						final String mobdth = edtDTHbookMobile.getText().toString().trim();
						final String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
						final String amount = edtDTHbookAmt.getText().toString().trim();
						final String offer = edtDTHbookOfferName.getText().toString().trim();
						final String adddth = edtDTHbookAddress.getText().toString().trim();
						final String pincode = edtDTHbookPincode.getText().toString().trim();
						final String dthScheme = edtDTHbookSchemeName.getText().toString().trim();

						if (namedth.length() <= 1) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Name.", Toast.LENGTH_LONG).show();
						} else if (mobdth.length() != 10) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						} else if (mobaltdth.length() != 10) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
						} else if (adddth.length() <= 3) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Address.", Toast.LENGTH_LONG).show();
						}

						else if (pincode.length() < 6) {
							Toast.makeText(BaseActivityDMR.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
						} else {
							final ProgressDialog progressDialog = ProgressDialog.show(BaseActivityDMR.this, "Sending Request!!!", "Please Wait...");
							new Thread() {
								private Handler grpmessageHandler2 = new Handler() {
									@Override
									public void handleMessage(Message grpmsg2) {
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what) {
										case 2:
											String res = grpmsg2.getData().getString("text").trim();
											getInfoDialog(res);
											break;

										}
										progressDialog.dismiss();
										dialogBookFormbb.dismiss();
									}
								};

								@Override
								public void run() {
									// send the booking request off the UI thread
									Message grpresp = Message.obtain();
									grpresp.what = 2;
									String grptext="";
									try {
										ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
										nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
										nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
										nameValuePairs.add(new BasicNameValuePair("ReqMobileno", mobdth));
										nameValuePairs.add(new BasicNameValuePair("AltMobileno", mobaltdth));
										nameValuePairs.add(new BasicNameValuePair("Name", namedth));
										nameValuePairs.add(new BasicNameValuePair("Address", adddth));
										nameValuePairs.add(new BasicNameValuePair("offerddetails", offer));
										nameValuePairs.add(new BasicNameValuePair("Amount", amount));
										nameValuePairs.add(new BasicNameValuePair("SchemeName", dthScheme));
										nameValuePairs.add(new BasicNameValuePair("Cmd", "DTHBook"));
										nameValuePairs.add(new BasicNameValuePair("ServiceId", temp));
										nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
										nameValuePairs.add(new BasicNameValuePair("pincode", pincode));
										grptext = CustomHttpClient.executeHttpPost("https://service.example/ReCharge/APIAndroid.aspx", nameValuePairs);
										System.out.println("url----" + grptext);
										Bundle b = new Bundle();
										b.putString("text", grptext);
										grpresp.setData(b);
									} catch (Exception ex) {
										grptext = "Error";
										Bundle b = new Bundle();
										b.putString("text", grptext);
										grpresp.setData(b);

										ex.printStackTrace();
									}
									grpmessageHandler2.sendMessage(grpresp);
								}
							}.start();// END of THREAD
						}
					}
				});

				BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						dialogBookFormbb.dismiss();
					}
				});
			}// End of onItemClick
		});
	}



	private void showChildListDMR1() {
		String URL33 = "";
		String parameter33 = "";
		URL33 = new String("https://service.example/ReCharge/APIAndroid.aspx");
		parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(URL33 + parameter33 + "&balance=DMR");
		chldlist11.clear();
		try {
			doRequestChildDMR1(URL33 + parameter33 + "&balance=DMR");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void doRequestChildDMR1(final String message) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						chldlist11.clear();
						try {

							String res = CustomHttpClient.executeHttpGet(message);
							System.out.println("res==" + res);
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist11.clear();
								String[] charr = res.split("#");
								System.out.println("charr.length==" + charr.length);
								for (int i = 0; i < charr.length - 1; i++) {
									String[] charr22 = charr[i].split(",");
									if (charr22.length == 3) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										String bl = charr22[2].trim();
										System.out.println(nm + "=" + ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist11.add(chb);

									} else if (charr22.length == 2) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										System.out.println(nm + "=" + ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist11.add(chb);
									}

								}

							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();

						if (chldlist11.size() > 0) {

							Collections.sort(chldlist11, new Comparator<ChildNameBean>() {
								public int compare(ChildNameBean lhs, ChildNameBean rhs) {

									return lhs.getName1().compareToIgnoreCase(rhs.getName1());
								}
							});

							final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);

							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

							ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
							final EditText EditText01 = (EditText) dialog2.findViewById(R.id.EditText01);
							final TansAdapter2DMR1 adapter22 = new TansAdapter2DMR1(BaseActivityDMR.this, chldlist11, chldlist11, dialog2);
							ListView01.setAdapter(adapter22);

							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									adapter22.getFilter().filter(s);
								}

								public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
								}

								public void afterTextChanged(final Editable s) {

								}

							});
							dialog2.show();

						} else
							getInfoDialog("Child not available.");

						break;
					}
				}
			};
			@Override
			public void run() {
				int waited = 0;
				boolean stoploop = false;

				// wait 300 ms in steps of 100 ms before notifying the handler
				while (!stoploop) {
					try {

						Thread.sleep(100);
						waited += 100;

						if (waited >= 300)
							stoploop = true;
					} catch (InterruptedException e) {
						e.printStackTrace();
						stoploop = true;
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
		}.start();
	}

	private Dialog viewDialogr;

	private void utilityMethodBase(int indexx, String menuname) {
		this.viewDialogr = new Dialog(BaseActivityDMR.this);
		this.viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = lin1.inflate(R.layout.home_grid, null);

		this.viewDialogr.setContentView(dialogViewr);
		this.viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.viewDialogr.show();
		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("Utility Bill");

		String[] reportmenu = { "Electricity", "GAS", "EMI Collection", "Water", "BroadBand" };
		Integer[] reportmenuimages = { R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water, R.drawable.broadband };

		reportmenu = AppUtils.arrayToString(reportmenu).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivityDMR.this, reportmenu, reportmenuimages, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

				switch (position) {
				case 0:
					viewDialogr.dismiss();
					utilityMethodeleStatebb("Electricity", 200, "ele");
					break;

				case 1:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("GAS", 201, "gas");
					break;

				case 2:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("EMI Collection", 202, "fin");
					break;

				case 3:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("Water", 203, "wat");
					break;

				case 4:
					viewDialogr.dismiss();
					methodOperatorSelectHomeUTbase("BroadBand", 204, "bro");
					break;
				}
			}
		});
	}
}
