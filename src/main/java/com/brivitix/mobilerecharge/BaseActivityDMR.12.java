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
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BaseActivityDMR extends Activity 
{
	ArrayList<SlideMenuModel> arrayMenu;

	protected Button btnMenuLine, btnAboutMenu;
	private Context context11;
	protected LinearLayout linearContentLayout;
	TextView txtHeader;
	private LinearLayout linlaybackgroundimg;
	
	ListView listview;
	
	
	
	private void doRequest(final String mobileNumber,final String message,final int indexx) throws Exception
	{
		Log.i("doRequest", "Message Format :: "+message);
		Log.i("doRequest", "mobile number :: "+mobileNumber);
		
		SharedPreferences spregistration = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
		String uttt = spregistration.getString("ut_type","Unknown");
		System.out.println("uttt=="+uttt);
		
			Log.i("doRequest", "Mode :: GPRS");
			// Show Loading Dialog
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();
	
			Thread grpNotificationRequest = new Thread()
			{
				// Create Handler
				private Handler grpmessageHandler2 = new Handler()
				{
					public void handleMessage(Message grpmsg2)
					{
						super.handleMessage(grpmsg2);
						switch (grpmsg2.what) 
						{
						case 2:
							progressDialog.dismiss();
							try
							{
								if(indexx==8 || indexx==10)
								{
									List<TranslistBean> translist = new ArrayList<TranslistBean>();
									TranslistBean trbn;
									List<String> detaillist = new ArrayList<String>(); 
									
									List<String> rechidlist = new ArrayList<String>();
									
									if(res!=null && res.indexOf("<br>")>=0)
									{
										
										String trnxArr[] = res.split("<br>");
										translist.clear();
										for (int i = 0; i < trnxArr.length-1; i++) 
										{
											trnxArr[i] = trnxArr[i].replaceAll("<br>", "");
											trnxArr[i] = trnxArr[i].replaceAll(",", "");
											
											StringBuilder sb=new StringBuilder();
											sb.append("( "+(i+1)+" )"+"\n");
											
											String txnItemsArr[] = trnxArr[i].split("\\*");
											
											if(txnItemsArr.length>0)
											{ 
												trbn = new TranslistBean();
												
												String st = txnItemsArr[0].substring(txnItemsArr[0].indexOf(":")+1, txnItemsArr[0].length()).toString().toUpperCase().trim();
												
												trbn.setRr1(st+" - "+
														txnItemsArr[5].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[8].trim());
												
												sb.append("Status : "+st);
												sb.append("\nTxn ID : "+txnItemsArr[1].trim());
												sb.append("\nMobile : "+txnItemsArr[2].trim());
												sb.append("\nOperator : "+txnItemsArr[3].trim().toUpperCase());
												sb.append("\nOpening Bal : "+txnItemsArr[4].trim());
												sb.append("\nAmount : "+txnItemsArr[5].trim());
												sb.append("\nClosing Bal : "+txnItemsArr[6].trim());
												sb.append("\nCommission : "+txnItemsArr[7].trim());
												sb.append("\nDate-Time:"+txnItemsArr[8].trim());
																										
												rechidlist.add(txnItemsArr[1]);
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
										}
									}
									getTransactionInfoDialog(translist,rechidlist,detaillist);

								}
								else if(indexx==6 || indexx==7)
								{
									TranslistBean trbn;
									List<TranslistBean> translist = new ArrayList<TranslistBean>();
									List<String> detaillist = new ArrayList<String>();
									
									if(res!=null && res.indexOf("<br>")>=0)
									{
										translist.clear();
										String trnxArr[] = res.split("<br>");
									
										for (int i = 0; i < trnxArr.length-1; i++) 
										{
											StringBuilder sb=new StringBuilder();
											sb.append("( "+(i+1)+" )"+"\n");
											
											String txnItemsArr[] = trnxArr[i].split("\\*");
											if(txnItemsArr.length==7)
											{
												trbn = new TranslistBean();
												
												trbn.setRr1(txnItemsArr[0].trim()+" - "+
														txnItemsArr[1].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[5].trim());
												
												sb.append("Amount : "+txnItemsArr[0].trim());
												sb.append("\nCurrent Amt : "+txnItemsArr[1].trim());
												sb.append("\nTxn Type : "+txnItemsArr[2].trim());
												sb.append("\nUserName : "+txnItemsArr[3].trim());
												sb.append("\nPaymentType : "+txnItemsArr[4].trim());
												sb.append("\nDate-Time:"+txnItemsArr[5].trim());
												sb.append("\nRemark : "+txnItemsArr[6].trim());
												
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
											else if(txnItemsArr.length>0)
											{
												trbn = new TranslistBean();
												
												trbn.setRr1(txnItemsArr[0].trim()+" - "+
														txnItemsArr[1].trim()+" - "+
														txnItemsArr[2].trim());
												
												trbn.setRr2(txnItemsArr[5].trim());
												sb.append("Amount : "+txnItemsArr[0].trim());
												sb.append("\nCurrent Amt : "+txnItemsArr[1].trim());
												sb.append("\nTxn Type : "+txnItemsArr[2].trim());
												sb.append("\nUserName : "+txnItemsArr[3].trim());
												sb.append("\nPaymentType : "+txnItemsArr[4].trim());
												sb.append("\nDate-Time:"+txnItemsArr[5].trim());
												sb.append("\nRemark : ");
												
												translist.add(trbn);
												detaillist.add(sb.toString());
											}
										}
									}
									getCrdDbtInfoDialog(translist,detaillist);
								}
								else				
								{
									System.out.println("If-----> fos dialog"+res);
									getInfoDialog(res);	
								}									
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
							break;

						default:
							break;
						}
					}
				};

				public void run() 
				{
					
					try
					{
						String URL = new String( "http://topup-service.example/ReCharge/APIs.aspx?");
						String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
						parameter = parameter.replaceAll("<message>", URLEncoder.encode(message));
						parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
						// these request types are sent without the DMR balance flag
						if(indexx!=3 && indexx!=20 && indexx!=21 && indexx!=200
								&& indexx!=201 && indexx!=202 && indexx!=203 && indexx!=204)
						{
							parameter = parameter+"&balance=DMR";
							System.out.println("urldmrrrrrrr="+URL+parameter);
							res = CustomHttpClient.executeHttpGet(URL+parameter);
						}else{
							System.out.println("urldmrrrrrrr="+URL+parameter);
							res = CustomHttpClient.executeHttpGet(URL+parameter);
						}
						System.out.println("dmrresp=="+res);
					}
					catch(Exception e)
					{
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
				String res = "";
			};
			grpNotificationRequest.start();

	}
	
	
	
	
	
	private void getInfoDialog(String message)
	{
		final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle1);
		txttitle.setText ("Bill Payment Info");
		
		final TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		
		textmsg.setMovementMethod(new ScrollingMovementMethod());		
		dialog2.setCancelable (false);
		
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	
	private void getCrdDbtInfoDialog(List<TranslistBean> translst,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle111);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);							
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText ("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
										
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();								
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	
	private void getCrdDbtInfoDialogFos(List<TranslistBean> translst,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialogfos);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle111);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);							
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
					
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();								
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}
	
	private void getTransactionInfoDialog(List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(context11);
		final Window window11 = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		window11.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView txttitle = (TextView)dialog2.findViewById(R.id.textViewtitle123);
		txttitle.setText ("Bill Payment Info");
		
		ListView listmsg = (ListView)dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(context11, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
					long arg3) {
				final String s = rchgid.get(arg2);
				final String transdetials = detaillist.get(arg2);				
				
				
					final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
					final Window window111 = dialog1.getWindow();
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.setContentView(R.layout.customdialog);
					window111.setLayout(ViewGroup.LayoutParams.FILL_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
					
					TextView txttitle = (TextView)dialog1.findViewById(R.id.textViewtitle1);
					txttitle.setText ("Detail Info");
					
					final TextView textmsg = (TextView)dialog1.findViewById(R.id.textViewmsg1);
					textmsg.setText(""+transdetials);
										
					Button buttonOK = (Button)dialog1.findViewById(R.id.BTN_OK1);
					buttonOK.setText("OK");
					buttonOK.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
							dialog2.dismiss();
							
						}															

					});
					
					Button buttonCancel = (Button)dialog1.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setText("Cancel");
					buttonCancel.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v)
						{
							dialog1.dismiss();
						}
					});
					dialog1.show();
				
		
			}
		});
		
		
		dialog2.setCancelable (false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog2.dismiss();				
			}
		});

		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				dialog2.dismiss();
			}
		});

		dialog2.show();
	
	}	
	private void initialization()
	{
		btnMenuLine = (Button)findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button)findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout)findViewById(R.id.linearContentLayout);
		listview = (ListView)findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout)findViewById(R.id.linlaybackgroundimg);
		
		
	}

	private void displayMessage(int pos)
	{
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle,
				Toast.LENGTH_LONG).show();
	}

	private void navigateScreen(Class objClass, String flag)
	{
		finish();
		Intent intent = new Intent(BaseActivityDMR.this, objClass);
		if(flag!=null)
			intent.putExtra("from",flag);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean flag=false;
		
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			finish();
			Intent inte = new Intent(BaseActivityDMR.this, HomeScreenActivityDMR.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			
			flag = true;
			
		} 
		else if ((keyCode == KeyEvent.KEYCODE_HOME)) {	
		
			finish();
			moveTaskToBack(true);			
			flag = true;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
			
		}
		return flag; 
	}
	
	
	
}
