package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaseActivity extends Activity implements OnClickListener {

	private String selectedoperatornameHome="";
	private ImageView imgView,imgViewpy;
	private EditText editText1;
	private EditText editText2;
	private Dialog myDialog; 
	private List<ChildNameBean> chldlist=new ArrayList<ChildNameBean>();
	private TextView textViewProvider;
	
	
	private void doRequestChild(final String message)throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		Thread startSendingFBPost = new Thread() {
			public void run() {

				int count = 0;
				while (count < 300) {
					try {
						sleep(100);

						count =count + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String text232 = "done";
				Bundle b = new Bundle();
				b.putString("text", text232);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Created with the thread object, so it runs on the calling (UI) thread's looper
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2:

						chldlist.clear();
						try {
							String res = CustomHttpClient.executeHttpGet(message);
							System.out.println("res=="+res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length=="+charr.length);
								
								// Entries are "name,phone[,balance]"; the last '#' segment is skipped
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									}
									else if(charr22.length==2)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
								


							}
						
													
						} catch (Exception e) {
							e.printStackTrace();
						}


						progressDialog.dismiss();
						
						if(chldlist.size()>0)
						{
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean n1,ChildNameBean n2)
								{
									return(n1.getName1().compareToIgnoreCase(n2.getName1()));
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							ListView ListView01 = (ListView) dialog.findViewById(R.id.ListView01);
							EditText EditText01 = (EditText) dialog.findViewById(R.id.EditText01);

							final TansAdapter2 adapter22 = new TansAdapter2(BaseActivity.this,chldlist,chldlist,dialog);
							ListView01.setAdapter(adapter22);
								
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									adapter22.getFilter().filter(s);
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start,
										int count, int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});	
							dialog.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						


						break;

					default:
						break;
					}
				}
			};
		};
		startSendingFBPost.start();
	}
	
	private void showChildListpy() {
		String URL33=new String("http://topup.example/Api/APIAndroid.aspx");
		
		
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID"); 
		
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		
		System.out.println(URL33);	
		chldlist.clear();
		try{
			doRequestChildpy(URL33+parameter33);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private void doRequestChildpy(final String message)throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		Thread startSendingFBPost = new Thread() {
			public void run() {

				int count = 0;
				while (count < 300) {
					try {
						sleep(100);

						count =count + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String text232 = "done";
				Bundle b = new Bundle();
				b.putString("text", text232);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			// Created with the thread object, so it runs on the calling (UI) thread's looper
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2:

						chldlist.clear();
						try {
							String res = CustomHttpClient.executeHttpGet(message);
							System.out.println("res=="+res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length=="+charr.length);
								
								// Entries are "name,phone[,balance]"; the last '#' segment is skipped
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									}
									else if(charr22.length==2)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
								


							}
						
													
						} catch (Exception e) {
							e.printStackTrace();
						}


						progressDialog.dismiss();
						
						if(chldlist.size()>0)
						{
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean n1,ChildNameBean n2)
								{
									return(n1.getName1().compareToIgnoreCase(n2.getName1()));
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							ListView ListView01 = (ListView) dialog.findViewById(R.id.ListView01);
							EditText EditText01 = (EditText) dialog.findViewById(R.id.EditText01);

							final TansAdapter2py adapter22 = new TansAdapter2py(BaseActivity.this,chldlist,chldlist,dialog);
							ListView01.setAdapter(adapter22);
								
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									adapter22.getFilter().filter(s);
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start,
										int count, int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});	
							dialog.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						


						break;

					default:
						break;
					}
				}
			};
		};
		startSendingFBPost.start();
	}

	private void getPaymentDialog1(String mob11) {
		final String mob=mob11; 
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters3 = new InputFilter[1];
		filters3[0] = new InputFilterMinMaxLength(0, 10);
		editText1.setFilters(filters3);
		editText1.setText(mob);
		imgView = getImgView();
		final TableRow tableRow1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();

			}
		});
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters2 = new InputFilter[1];
		filters2[0] = new InputFilterMinMaxLength(0, 8);
		editText2.setFilters(filters2);
		imgViewpy = getImgViewpy();
		final TableRow tableRow2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		tableRow2.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showChildListpy();

			}
		});


		myDialog.show();
	}

	private Dialog getMyDialogHomepay() {
		Dialog dialog = new Dialog(this);
		

		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		TextView textViewTitle = (TextView)dialog.findViewById(R.id.textViewtitle);
		textViewTitle.setText("Payment");

		
		textViewProvider = (TextView)dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		
		dialog.setCancelable(true);

		Button buttonOK = (Button)dialog.findViewById(R.id.BTN_OK);
			buttonOK.setText("Transfer");
		buttonOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
					String message = getCommandStringbbb(11,"TFR");	
					createConfirmDialogbbb(message, 11,"Payment Transfer");
				

				myDialog.dismiss();
			}
		});

		Button buttonCancel = (Button)dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setText("Revert");
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
					String message = getCommandStringbbb(12,"RET");	
					createConfirmDialogbbb(message, 12,"Payment Revert");
				

				myDialog.dismiss();
			}
		});

		return dialog;
	}

	private void masterDistributorForm(int indexx, final String menuname,final String code) {
		myDialog = getMyDialog(indexx,  menuname, code);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);
		
		final TableRow tableRow1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1.addView(editText1);
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters2 = new InputFilter[1];
		filters2[0] = new InputFilterMinMaxLength(0, 10);
		editText2.setFilters(filters2);
		
		final TableRow tableRow2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2.addView(editText2);

		myDialog.show();
	}
	
}
