package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivityDMR extends Activity
{
	private TextView textViewProvider;
	private Context context11;
	private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private EditText editText11, editText22;
	private ImageView imgViewchild, imgView;
	private Dialog myDialogbase;
	private String selectedoperatorname = "";
	
	protected void payReqMethod()
    {
    	final Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		viewDialog112.show();
		viewDialog112.setCancelable(true);
		final Spinner spinbanknam = (Spinner) dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) dialogView112.findViewById(R.id.edtprremark);
		final TextView textutrref = (TextView) dialogView112.findViewById(R.id.textutrref);
		
		Button BTN_OK111 = (Button) dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) dialogView112.findViewById(R.id.BTN_CANCEL111);
        
		listdp.clear();
		try {
			String URL = new String(
					"http://topup.example/ReCharge/APIAndroid.aspx");
			String parameter = new String(
					"?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			
			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>","BNM");
			
			// the query carries the PIN, so only the base URL is logged
			System.out.println("url=="+URL);
			String dthnm = CustomHttpClient.executeHttpGet(URL + parameter+"&balance=DMR");
			System.out.println("dth=="+dthnm);
			String[] arr = dthnm.split("#");
			
			// each entry is "id,name"; the last piece after the final '#' is skipped
			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0, arr[i].indexOf(","))
						.trim();
				String nmm = arr[i]
						.substring(arr[i].indexOf(",") + 1, arr[i].length())
						.trim();

				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			listdp.clear();
		}

		DthPayAdapter adapter = new DthPayAdapter(this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		spinbanknam.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (listdp.size() > 0) {
					int poss =  spinprpaytype.getSelectedItemPosition();
					if(poss==0||poss==5) {
					
						String pbnm = listdp.get(arg2).getDpname().trim();
						
						// bank entries look like "Bank Name - AccountNo"
						if(pbnm.contains("-"))
						{
							String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
							String acc = pbnm.substring((pbnm.lastIndexOf("-")+1), pbnm.length()).trim();
							
							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);
							
						}
						else {
							
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}
					else {
						
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
					
				}
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		spinprpaytype.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				if(arg2==0||arg2==5) {
					
					if (listdp.size() > 0) {
						int poss =  spinbanknam.getSelectedItemPosition();
						String pbnm = listdp.get(poss).getDpname().trim();
						
						if(pbnm.contains("-"))
						{
							String bnk = pbnm.substring(0, pbnm.lastIndexOf("-")).trim();
							String acc = pbnm.substring((pbnm.lastIndexOf("-")+1), pbnm.length()).trim();
							
							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);
							
						}
						else  {
							
							edtprbank.setText("");
							edtpraccno.setText("");
						
						}
					}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				else
				{
					edtprbank.setText("");
					edtpraccno.setText("");
					textutrref.setText("UTR/REF");
					edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
				}

			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		BTN_OK111.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				String bnk = edtprbank.getText().toString().trim();
				String acno = edtpraccno.getText().toString().trim();
				String ref = edtprutrref.getText().toString().trim();
				String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				
				String ptyp = spinprpaytype.getSelectedItem().toString().trim();
				
				if (amnt.length()<=0) {
					Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG)
							.show();
				}
				else if (Double.parseDouble(amnt)<=0) {
					Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG)
							.show();
				}
				else if (bnk.length()<=1) {
					Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG)
							.show();
				}
				else if (ref.length()<=1) {
					Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG)
							.show();
				}
				else if (acno.length()<=1) {
					Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG)
							.show();
				} else {
					
					if(rem.length()<=0)
					{
						rem="NA";
					}
					
					if (listdp.size() <= 0) {
						Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG)
								.show();
					} else {
						final int poss =  spinbanknam.getSelectedItemPosition();
						final String pbnm = listdp.get(poss).getDpname().trim();
						
						final String remak = rem;
						
						final ProgressDialog progressDialog = ProgressDialog.show(
								BaseActivityDMR.this, "Sending Request!!!",
								"Please Wait...");

						new Thread() {
							public void run() {
								
								Message grpresp = Message.obtain();
								grpresp.what = 2;

								String grptext;

								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
											1);
									nameValuePairs.add(new BasicNameValuePair("Mob",
											AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin",
											AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd",
											"PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount",
											amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank",
											pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank",
											bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",
											acno));
									nameValuePairs.add(new BasicNameValuePair("TID",
											ref));
									nameValuePairs.add(new BasicNameValuePair("PType",
											ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",
											remak));
									
									nameValuePairs.add(new BasicNameValuePair("source",
											"ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance",
											"DMR"));
									
									grptext = CustomHttpClient
											.executeHttpPost(
													"http://topup.example/ReCharge/APIAndroid.aspx",
													nameValuePairs);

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

							// created on the UI thread when the Thread object is constructed
							private Handler grpmessageHandler2 = new Handler() {

								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
									case 2:
										
										String res = grpmsg2.getData().getString(
												"text").trim();
										getInfoDialog(res);
										break;
									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};
						}.start();

					}

				}

			}
		});
    	
    }

	private void getSearchMobileDialog(int indexx, String menuname, String code) {
		myDialogbase = getMyDialog(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);
		
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		
		imgView = getImgView();
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	private void getPaymentDialogbase(String mob, int indexx, String menuname, String code) {
		myDialogbase = getMyDialog(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();

		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
		tableRow1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");

		tableRow2.addView(editText22);
		tableRow2.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

private Dialog getMyDialogHomepayDMR() {
		
		Dialog dialog = new Dialog(this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView textViewTitle = (TextView) dialog.findViewById(R.id.textViewtitle);

		textViewTitle.setText("Payment");
		
		textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);
		dialog.setCancelable(true);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setText("Transfer");

		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString(11, "TFR"), 11, "Payment Transfer");
				myDialogbase.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setText("Revert");
		
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString(12, "RET"), 12, "Payment Revert");
				myDialogbase.dismiss();
			}
		});
		
		return dialog;
	}

	private void getPaymentDialogDMR(String mob) {
		myDialogbase = getMyDialogHomepayDMR();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();

		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		editText11.setHint("Mobile No");
		editText11.setText(mob);
		
		tableRow1.addView(editText11);
		tableRow1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");

		tableRow2.addView(editText22);
		tableRow2.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	private void showChildList1(final EditText tredtmobile) {

		String URL33 = new String(
				"http://topup.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String(
				"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",
				AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
				AppUtils.RECHARGE_REQUEST_MOBILENO);
		// the query carries the PIN, so only the base URL is logged
		System.out.println(URL33);

		chldlist11.clear();
		try {
			doRequestChild(URL33 + parameter33+"&balance=DMR",tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
