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
import android.view.View.OnClickListener;
import android.view.Window;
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

public class BaseActivity extends Activity implements OnClickListener
{

	private LinearLayout linlaybackgroundimg;

	protected Button btnAboutMenu,btnMenuLine;
	TextView txtHeader;

	/**
	 * Screen ArrayList contains menu items list objects
	 */
	ArrayList<SlideMenuModel> arrayMenu;
	protected LinearLayout linearContentLayout;
	
	private Context context11;
	

	ListView listview;
	
	private void doRequest(final String mobileNumber, final String message,final int indexx) throws Exception
	{
		Log.i("doRequest", "mobile number :: "+mobileNumber);
		
		Log.i("doRequest", "Mode :: GPRS");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread ()
		{
			String res="";
		      public void run ()
		      {
		    	  try 
		    	  {
		    		 String URL=new String ("http://topup-service.example/api/APIs.aspx?");
		    		 String parameter=new String ("Mob=<mobile_number>&message=<message>&source=ANDROID");
		    		 
		    		 parameter=parameter.replaceAll("<message>", URLEncoder.encode(message));
		    		 String mob_num = mobileNumber;
		    		 parameter=parameter.replaceAll("<mobile_number>", mob_num);
			    	 
			    		res=CustomHttpClient.executeHttpGet(URL+parameter);
			    		
			    		// the query holds the request message, which may carry the PIN
			    		System.out.println("url="+URL);
			        	System.out.println("res="+res);
		    	  
		    	}catch (Exception e) {
		    		res ="";
					e.printStackTrace();
				}
		    	  
		            Message grpresp = Message.obtain ();
		            grpresp.what = 2;
		            String grptext = "done";
		            Bundle b = new Bundle ();
		            b.putString ("text", grptext);
		            grpresp.setData (b);
		            grpmessageHandler2.sendMessage (grpresp);
		       
		      }

		      private Handler grpmessageHandler2 = new Handler ()
		      {

		            public void handleMessage (Message grpmsg2)
		            {
		                  super.handleMessage (grpmsg2);
		                  switch (grpmsg2.what) 
		                  {
		                  
		                        case 2:
		                        	
		                        	progressDialog.dismiss();
		                        	
		                        	try
		                        	{
		                        		if(indexx==8 || indexx==10)
		                        		{
		                        			List<TranslistBean> translist=new ArrayList<TranslistBean>();
		                        			List<String> detaillist=new ArrayList<String>();
		                        			List<String> rechidlist=new ArrayList<String>();
		                        			
		                        			if(res!=null)
		                        			{
		                        				if(res.indexOf("<br>")>=0)
		                        				{
		                        					String trnxArr[]=res.split("<br>");
		                        					
		                        					if(translist!=null)
		                        					{
		                        						translist.clear();
		                        					}
		                        					
		                        					for(int i=0;i<trnxArr.length-1;i++)
		                        					{
		                        						trnxArr[i]=trnxArr[i].replaceAll("<br>", "");
		                        						trnxArr[i]=trnxArr[i].replaceAll(",", "");
		                        						
		                        						StringBuilder sb=new StringBuilder();
			                        					sb.append("( "+(i+1)+" )\n");
		                        						
		                        						String txnItemsArr[]=trnxArr[i].split("\\*");
		                        						
		                        						if(txnItemsArr.length>0)
		                        						{
		                        							TranslistBean trbn=new TranslistBean();
		                        							// 0 status, 1 txn id, 2 mobile, 3 operator, 4 opening bal, 5 amount, 6 closing bal, 7 commission, 8 date-time
		                        							String st=txnItemsArr[0].substring(txnItemsArr[0].indexOf(":")+1, txnItemsArr[0].length()).toString().toUpperCase().trim();;
		                        							trbn.setRr1(st+" - "+txnItemsArr[5].trim()+" - "+txnItemsArr[2].trim());
		                        							trbn.setRr2(txnItemsArr[8].trim());
		                        							
		                        							sb.append("Status : "+st+"");
		                        							sb.append("\nTxn ID : "+txnItemsArr[1].trim()+"");
		                        							sb.append("\nMobile : "+txnItemsArr[2].trim()+"");
		                        							sb.append("\nOperator : "+txnItemsArr[3].trim().toUpperCase()+"");
		                        							sb.append("\nOpening Bal : "+txnItemsArr[4].trim()+"");
		                        							sb.append("\nAmount : "+txnItemsArr[5].trim()+"");
		                        							sb.append("\nClosing Bal : "+txnItemsArr[6].trim()+"");
		                        							sb.append("\nCommission : "+txnItemsArr[7].trim()+"");
		                        							sb.append("\nDate-Time:"+txnItemsArr[8].trim()+"");
		                        							
		                        							rechidlist.add(txnItemsArr[1]);
		                        							translist.add(trbn);
		                        							detaillist.add(sb.toString());
		                        							sb=null;
		                        						}
		                        						
		                        					}
		                        					
		                        				}
		                        			}
		                        			
		                        			getTransactionInfoDialog(translist,rechidlist,detaillist);
		                        		}
		                        		else if(indexx==6 || indexx==7)
		                        		{
		                        			List<TranslistBean> translist=new ArrayList<TranslistBean>();
		                        			List<String> detaillist=new ArrayList<String>();
		                        			if(res!=null)
		                        			{
		                        				if(res.indexOf("<br>")>=0)
		                        				{
		                        					String trnxArr[]=res.split("<br>");
		                        					
		                        					if(translist!=null)
		                        					{
		                        						translist.clear();
		                        					}
		                        					
		                        					for(int i=0;i<trnxArr.length-1;i++)
		                        					{
		                        						StringBuilder sb=new StringBuilder();
			                        					sb.append("( "+(i+1)+" )\n");
		                        						
		                        						String txnItemsArr[]=trnxArr[i].split("\\*");
		                        						
		                        						if(txnItemsArr.length>0)
		                        						{
		                        							TranslistBean trbn=new TranslistBean();
		                        							
		                        							if(txnItemsArr.length==7)
		                        							{
		                        								trbn.setRr1(txnItemsArr[0].trim()+" - "+txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
		                        								trbn.setRr2(txnItemsArr[5].trim());
			                        							
		                        								sb.append("Amount : "+txnItemsArr[0].trim()+"");
			                        							sb.append("\nCurrent Amt : "+txnItemsArr[1].trim()+"");
			                        							sb.append("\nTxn Type : "+txnItemsArr[2].trim()+"");
			                        							sb.append("\nUserName : "+txnItemsArr[3].trim()+"");
			                        							sb.append("\nPaymentType : "+txnItemsArr[4].trim()+"");
			                        							sb.append("\nDate-Time:"+txnItemsArr[5].trim()+"");
			                        							sb.append("\nRemark : "+txnItemsArr[6].trim()+"");
		                        								
				                        						translist.add(trbn);
				                        						detaillist.add(sb.toString());
		                        							}
		                        							else if(txnItemsArr.length>0)
		                        							{
		                        								// no remark field in this entry
		                        								trbn.setRr1(txnItemsArr[0].trim()+" - "+txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
		                        								trbn.setRr2(txnItemsArr[5].trim());
			                        							
		                        								sb.append("Amount : "+txnItemsArr[0].trim()+"");
			                        							sb.append("\nCurrent Amt : "+txnItemsArr[1].trim()+"");
			                        							sb.append("\nTxn Type : "+txnItemsArr[2].trim()+"");
			                        							sb.append("\nUserName : "+txnItemsArr[3].trim()+"");
			                        							sb.append("\nPaymentType : "+txnItemsArr[4].trim()+"");
			                        							sb.append("\nDate-Time:"+txnItemsArr[5].trim()+"");
			                        							sb.append("\nRemark : ");
		                        								
				                        						translist.add(trbn);
				                        						detaillist.add(sb.toString());
		                        							}
		                        						}
		                        					}
		                        					
		                        				}
		                        			}
		                        			getCrdDbtInfoDialog(translist,detaillist);
		                        		}
		                        		else if(indexx==9)
				                        {
				                        	if(res!=null && res.contains("change successfully"))
					                        {
				                        		// the new PIN is the last four characters of the request message
				                        		String p=message.trim();
				                        		String rev=new StringBuffer(p).reverse().toString().trim();
				                        		String fir=rev.substring(0,4).trim();
				                        		String sec=new StringBuffer(fir).reverse().toString().trim();
				                        		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit();
				                        		editor.putString("pin",sec);
				                        		editor.putString(AppUtils.RECHARGE_REQUEST_PIN, sec);
				                                editor.commit();
				                                AppUtils.RECHARGE_REQUEST_PIN = sec;
					                        }
				                        	else
				                        	{
					                        	getInfoDialog(res);
				                        	}
			                        	}
		                        		else
		                        		{
		                        			getInfoDialog(res);
		                        		}
			                        	
				                        	
		                        	}
		                        	catch(Exception e) 
		                        	{
		                        		e.printStackTrace();
									}
		                        	
		                        break;
		                }
		          }
		      };
		      
		}.start ();
	}
	
	private void getInfoDialog(String msg)
	{
		
		final Dialog dialog2 = new Dialog(BaseActivity.this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		
		
		textTitle.setText("Recharge Info");
		
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
	
		textmsg.setText(msg);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction111);
		
		TansAdapter adapter=new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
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
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst, final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialogfos);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction111);
		
		TansAdapter adapter=new TansAdapter(this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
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
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		
		final Dialog dialog2 = new Dialog(context11);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		TextView textTitle=(TextView)dialog2.findViewById(R.id.textViewtitle123);
		
		
		textTitle.setText("Recharge Info");
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction123);
		
		TansAdapter adapter=new TansAdapter(context11, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				final String rchdid=rchgid.get(arg2);
				
				final String transdetials=detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TextView textTitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				
				
				textTitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
			
				textmsg.setText(""+transdetials);
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		
		buttonCancel.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	/**
	 * Sliding menu intialization views
	 */
	private void initialization()
	{
		 
		btnMenuLine = (Button)findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button)findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView)findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout)findViewById(R.id.linearContentLayout);
		listview = (ListView)findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout)findViewById(R.id.linlaybackgroundimg);
	}
	
	/**
	 * Display message on number of menu item
	 * @param pos Positon of an selected item
	 */
	private void displayMessage(int pos)
    {
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle, Toast.LENGTH_LONG).show();
    }
	
	@Override
	public void onClick(View v)
	{
		int clickid = v.getId();
		switch (clickid) 
		{
		case R.id.btnMenuLine:
			
			break;
		case R.id.btnAboutMenu:
			
			break;
		case R.id.txtHeader:
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Navigate screens
	 * @param objClass contains navigate screen class name
	 * @param flag flag contains send value between one to another screen
	 */
	private void navigateScreen(Class objClass,String flag)
	{
		finish();
		Intent intent = new Intent(this,objClass);
		if(flag!=null)
		{
			intent.putExtra("from", flag);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			Intent inte=new Intent(BaseActivity.this,HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	        return true;
	    } 
		
		else if (keyCode == KeyEvent.KEYCODE_HOME) 
		{
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
