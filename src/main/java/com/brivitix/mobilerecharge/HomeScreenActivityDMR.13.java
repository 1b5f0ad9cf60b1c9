package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private Context conthome;
	private ImageView imgViewchild;
	private TextView textuserbalance;
	private TextView textViewnews;

	private ImageView getImgViewchild() {
		imgViewchild = new ImageView(this);
		imgViewchild.setImageResource(R.drawable.childlist);
		return imgViewchild;
	}

	public static String[] removeElements(String[] input, String deleteMe) {
		List<String> result = new LinkedList<String>();

		for (String item : input)
			if (!deleteMe.equals(item))
				result.add(item);
		return result.toArray(input);
	}

	private void doRequest(final String mobileNumber, final String message,
			final int indexx) throws Exception {
		Log.i("doRequest", "Message Format :: " + message);
		Log.i("doRequest", "mobile number :: " + mobileNumber);
		System.out.println("Received----,msg-----" + message);
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivityDMR.this);
		String uttt = sharedPref
				.getString("ut_type", "Unknown");
		System.out.println("uttt=" + uttt);
		Log.i("doRequest", "Mode :: GPRS");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			String res = "";

			public void run() {
				try {

					String URL = new String(
							"http://service.example/api/APIs.aspx?");

					String parameter = new String(
							"Mob=<mobile_number>&message=<message>&source=ANDROID");
					parameter = parameter.replaceAll("<message>",
							URLEncoder.encode(message));
					parameter = parameter.replaceAll("<mobile_number>",
							mobileNumber);

					if (indexx == 3 || indexx == 20 || indexx == 21
							|| indexx == 200 || indexx == 201
							|| indexx == 202 || indexx == 203
							|| indexx == 204) {
						System.out.println("urldmrrrrrrr=" + URL + parameter);
						res = CustomHttpClient
								.executeHttpGet(URL + parameter);
					} else {
						System.out.println("urldmrrrrrrr=" + URL + parameter
								+ "&balance=DMR");
						res = CustomHttpClient.executeHttpGet(URL + parameter
								+ "&balance=DMR");
					}

					System.out.println("dmrresp==" + res);
				} catch (Exception e) {
					res = "";
					e.printStackTrace();
				}

				Message grpmsg = Message.obtain();
				grpmsg.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpmsg.setData(b);
				grpmessageHandler2.sendMessage(grpmsg);
			};

			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg) {
					super.handleMessage(grpmsg);

					switch (grpmsg.what) {
					case 2:
						progressDialog.dismiss();
						try {

							// 8/10: transaction list, 6/7: credit/debit list,
							// anything else: plain reply
							if (indexx == 8 || indexx == 10) {
								List<TranslistBean> translist = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								List<String> rechidlist = new ArrayList<String>();

								if (res != null && res.indexOf("<br>") >= 0) {
									String trnxArr[] = res.split("<br>");
									translist.clear();
									for (int i = 0; i < trnxArr.length - 1; i++) {
										trnxArr[i] = trnxArr[i].replaceAll(
												"<br>", "");
										trnxArr[i] = trnxArr[i].replaceAll(",",
												"");
										StringBuilder sb = new StringBuilder();
										sb.append("( " + (i + 1) + " )\n");
										String txnItemsArr[] = trnxArr[i]
												.split("\\*");
										if (txnItemsArr.length > 0) {
											TranslistBean trbn = new TranslistBean();
											String st = txnItemsArr[0]
													.substring(
															txnItemsArr[0]
																	.indexOf(":") + 1,
															txnItemsArr[0]
																	.length())
													.toString()
													.toUpperCase().trim();
											trbn.setRr1(st.trim() + " - "
													+ txnItemsArr[5].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[8].trim());
											sb.append("Status : "
													+ st);
											sb.append("\nTxn ID : "
													+ txnItemsArr[1].trim());
											sb.append("\nMobile : "
													+ txnItemsArr[2].trim());
											sb.append("\nOperator : "
													+ txnItemsArr[3].trim()
															.toUpperCase());
											sb.append("\nOpening Bal : "
													+ txnItemsArr[4].trim());
											sb.append("\nAmount : "
													+ txnItemsArr[5].trim());
											sb.append("\nClosing Bal : "
													+ txnItemsArr[6].trim());
											sb.append("\nCommission : "
													+ txnItemsArr[7].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[8].trim());
											rechidlist.add(txnItemsArr[1]);
											translist.add(trbn);
											detaillist.add(sb.toString());
										}
									}
								}
								getTransactionInfoDialog(translist, rechidlist,
										detaillist);
							} else if (indexx == 6 || indexx == 7) {
								List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
								List<String> detaillist22 = new ArrayList<String>();
								if (res != null && res.indexOf("<br>") >= 0) {
									translist22.clear();
									String trnxArr[] = res.split("<br>");
									for (int i = 0; i < trnxArr.length - 1; i++) {
										StringBuilder sb = new StringBuilder();
										sb.append("( " + (i + 1) + " )\n");
										String txnItemsArr[] = trnxArr[i]
												.split("\\*");

										if (txnItemsArr.length == 7) {
											TranslistBean trbn = new TranslistBean();
											trbn.setRr1(txnItemsArr[0].trim()
													+ " - "
													+ txnItemsArr[1].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[5].trim());
											sb.append("Amount : "
													+ txnItemsArr[0].trim());
											sb.append("\nCurrent Amt : "
													+ txnItemsArr[1].trim());
											sb.append("\nTxn Type : "
													+ txnItemsArr[2].trim());
											sb.append("\nUserName : "
													+ txnItemsArr[3].trim());
											sb.append("\nPaymentType : "
													+ txnItemsArr[4].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[5].trim());
											sb.append("\nRemark : "
													+ txnItemsArr[6].trim());

											translist22.add(trbn);
											detaillist22.add(sb.toString());
										} else if (txnItemsArr.length > 0) {
											TranslistBean trbn = new TranslistBean();
											trbn.setRr1(txnItemsArr[0].trim()
													+ " - "
													+ txnItemsArr[1].trim()
													+ " - "
													+ txnItemsArr[2].trim());
											trbn.setRr2(txnItemsArr[5].trim());
											sb.append("Amount : "
													+ txnItemsArr[0].trim());
											sb.append("\nCurrent Amt : "
													+ txnItemsArr[1].trim());
											sb.append("\nTxn Type : "
													+ txnItemsArr[2].trim());
											sb.append("\nUserName : "
													+ txnItemsArr[3].trim());
											sb.append("\nPaymentType : "
													+ txnItemsArr[4].trim());
											sb.append("\nDate-Time:"
													+ txnItemsArr[5].trim());
											sb.append("\nRemark : ");

											translist22.add(trbn);
											detaillist22.add(sb.toString());
										}
									}
								}
								getCrdDbtInfoDialog(translist22, detaillist22);
							} else {
								System.out.println("If-----> fos dialog" + res);
								getInfoDialog(res);
							}

							blanceMethod();

						} catch (Exception e) {
							e.printStackTrace();
						}
						break;

					}
				}
			};
		}.start();

	}

	private void getCrdDbtInfoDialog(List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog dialog2 = new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView textresult = (TextView) dialog2
				.findViewById(R.id.textViewtitle111);
		textresult.setText("Bill Payment Info");

		final ListView listmsg = (ListView) dialog2
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(HomeScreenActivityDMR.this,
				translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listmsg.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				String transdetials = detaillist.get(arg2);

				final Dialog dialog1 = new Dialog(HomeScreenActivityDMR.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				TextView textresult = (TextView) dialog1
						.findViewById(R.id.textViewtitle1);
				textresult.setText("Detail Info");
				TextView textmsg = (TextView) dialog1
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				Button buttonCancel = (Button) dialog1
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				dialog1.show();

			}
		});

		dialog2.setCancelable(false);

		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();
	}

	public class DownloadBalance extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String baal = "Bal";
				String balll = baal + " " + AppUtils.RECHARGE_REQUEST_PIN;

				String URL = new String(
						"http://service.example/api/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");
				parameter = parameter.replaceAll("<message>",
						URLEncoder.encode(balll));
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
				String res = CustomHttpClient.executeHttpGet(URL + parameter
						+ "&balance=DMR");

				response = res.toString();
				System.out.println("balancedmrrrr==" + response);
			} catch (Exception e) {
				System.out.println("error to get balance==================");
				response = "";
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null && res.contains("Your Balance")) {
					String bll = res.replace("Your Balance is", "")
							.replace("Rs", "").trim();
					textuserbalance.setText("" + bll);
				} else {
					textuserbalance.setText("0.00");
				}
			} catch (Exception e) {
				e.printStackTrace();
				textuserbalance.setText("0.00");
			}
		}
	}

	public class DownloadBanks1 extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String parameter = new String(
						"http://service.example/api/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>");
				parameter = parameter.replaceAll("<pinno>",
						AppUtils.RECHARGE_REQUEST_PIN);
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);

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
			String allresult = "[" + result + "]";
			String result1 = "";
			String msg1 = "";
			String data1 = "";
			if (allresult != null && allresult.length() > 0) {
				try {
					JSONArray ja = new JSONArray(allresult);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}
				} catch (Exception e) {
					result1 = "";
					Toast.makeText(HomeScreenActivityDMR.this,
							"Error!!! " + allresult, Toast.LENGTH_LONG).show();
				}
			} else {
				result1 = "";
				Toast.makeText(HomeScreenActivityDMR.this,
						"Error to get response.", Toast.LENGTH_LONG).show();
			}

			if (result1.equalsIgnoreCase("True")) {
				try {
					AppUtils.allbanklist.clear();
					BankBean bb11 = new BankBean();
					bb11.setBankName("Select");
					bb11.setShortCode("");
					AppUtils.allbanklist.add(bb11);
					JSONArray ja1 = new JSONArray(data1);
					for (int i = 0; i < ja1.length(); i++) {
						JSONObject jo1 = ja1.getJSONObject(i);
						BankBean bb = new BankBean();
						String name123 = jo1.getString("BankName").trim();
						String short123 = jo1.getString("ShortCode").trim();
						bb.setBankName(name123);
						bb.setShortCode(short123);
						AppUtils.allbanklist.add(bb);
					}

				} catch (Exception e) {
					Toast.makeText(HomeScreenActivityDMR.this, e.getMessage(), 1)
							.show();
				}
			} else if (result1.equalsIgnoreCase("False")) {
				Toast.makeText(HomeScreenActivityDMR.this, msg1 + "", 1).show();
			} else {
				Toast.makeText(HomeScreenActivityDMR.this,
						"Error to get response.", Toast.LENGTH_LONG).show();
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(HomeScreenActivityDMR.this,
					LoginActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public class DownloadNews extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {

				String msgg = "news";
				String message = msgg + " " + AppUtils.RECHARGE_REQUEST_PIN;

				String URL = new String(
						"http://service.example/api/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");
				parameter = parameter.replaceAll("<message>",
						URLEncoder.encode(message));
				parameter = parameter.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
				String res = CustomHttpClient.executeHttpGet(URL + parameter);

				response = res.toString();
				System.out.println("news=" + response);
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if (result != null && !result.equals("")) {
					textViewnews.setText(Html.fromHtml(result.trim()
							+ "                           " + result.trim()
							+ "                                  " + result.trim()));
					SharedPreferences sharedPrefs = PreferenceManager
							.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString(
							"newmsg",
							result.trim()
									+ "                           "
									+ result.trim()
									+ "                                  "
									+ result.trim());
					editor.commit();
				} else {
					textViewnews.setText("Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
					SharedPreferences sharedPrefs = PreferenceManager
							.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg", "Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
					editor.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				textViewnews.setText("Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
				SharedPreferences sharedPrefs = PreferenceManager
						.getDefaultSharedPreferences(conthome);
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString("newmsg", "Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    Welcome To Nimbus Pay (Nimbus Purse).                    ");
				editor.commit();
			}
		}
	}

	public class Downloadappupdt extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {
				// Version text scraped from the Play Store page
				response = Jsoup
						.connect(
								"http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en")
						.timeout(10000)
						.userAgent(
								"Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
						.referrer("http://www.google.com")
						.get().select("div:contains(Current Version)").last()
						.parent().select("span").last().ownText();

			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}

			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			String app_ver = "";
			try {
				if (result != null && !result.equals("")) {
					try {
						System.out.println("newver==" + result);
						if (result.length() == 3 || result.length() == 4
								|| result.length() == 5) {
							PackageManager m = HomeScreenActivityDMR.this
									.getPackageManager();
							app_ver = m.getPackageInfo(
									conthome.getPackageName(), 0).versionName;
							if (!app_ver.trim().equalsIgnoreCase(result.trim())) {
								try {
									getInfoDialogapp("We have noticed that you are using an older version ("
											+ app_ver
											+ ") of Nimbus Pay. So we reccommend you to upgrade to the latest version ("
											+ result + ") for new features.");
								} catch (Exception e2) {
								}
							}
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

}
