package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends Activity implements OnClickListener
{
	private Context context11;
	private Dialog viewDialogr;
	private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<ModelAllrounderpacktwelve>();
	private final String[] mobileProviderArray = {"Vodafone-Roffer", "Airtel-Roffer", "All Rounder Pack", "Idea-Roffer",
			"Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "TataIndicom", "RelianceJio", "MTNL"};
	private final String[] mobileProviderArrayRofferb = {"Vodafone", "Airtel", "", "Idea", "", "", "", "", "", "", "",
			""};
	private final String[] mobileProviderArraySimpleb = {"", "", "", "", "Vodafone", "Idea", "Airtel", "Tata Docomo",
			"Bsnl", "Tata Indicom", "Jio", "MTNL"};
	private final String[] stvProviders = {"BSNL", "Docomo", "MTNL"};
	private final String[] stvProviderArraySimpleb = {"Bsnl", "Tata Docomo", "MTNL"};
	private final Integer[] stvProvidersImages = {R.drawable.bsnl_rgh, R.drawable.tatadocomo_rgh, R.drawable.mtnl_logo};
	private final String[] dthProviders = {"6 Month Plan", "12 Month Plan", "AirtelDTH", "DishTV", "RelianceBigTv",
			"SunDirect", "TataSky", "VideoconD2H"};
	private final String[] dthProvidersInfob = {"", "", "Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
	private final String[] dthProvidersPlansb = {"", "", "Airtel dth", "Dish TV", "", "Sun Direct", "Tata Sky",
			"Videocon"};
	private final Integer[] dthProvidersImages = {R.drawable.dthsixpack, R.drawable.dthtwelvepack,
			R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth,
			R.drawable.tatasky_dth, R.drawable.videocon_dth};
	private final String[] postpaidProviderArray = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "RelianceJio"};
	private final Integer[] postpaidProviderArrayImages = {R.drawable.vodafon_rgh, R.drawable.idea_logo,
			R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio};
	private String selectedoperatorshortcd = "";
	private String[] menuItemsoperator = new String[0];
	private Integer[] mThumbIdsfinaloperator = new Integer[0];
	private String selectedoperatorname = "";
	private String selectedoperatornameHome = "";

	protected void postPaidBookMethod()
	{
		
		final Dialog viewDialog112=new Dialog(this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialog112.show();
		
		final EditText edtpostname=(EditText) dialogView112.findViewById(R.id.edtpostname);
		final EditText edtpostmob=(EditText) dialogView112.findViewById(R.id.edtpostmob);
		final EditText edtpostaltmob=(EditText) dialogView112.findViewById(R.id.edtpostaltmob);
		final Spinner spinppprovider=(Spinner) dialogView112.findViewById(R.id.spinppprovider);
		final EditText edtpostamount=(EditText) dialogView112.findViewById(R.id.edtpostamount);
		final EditText edtpostaddress=(EditText) dialogView112.findViewById(R.id.edtpostaddress);
		final EditText edtpincode=(EditText) dialogView112.findViewById(R.id.edtpincode);
		
		final Button BTN_DTHreq=(Button) dialogView112.findViewById(R.id.BTN_DTHreq);
		final Button BTN_DTH_CANCEL=(Button) dialogView112.findViewById(R.id.BTN_DTH_CANCEL);
		
		listpostpaid.clear();
		try
		{
			String URL=new String("http://topup.example/Service/APIAndroid.aspx");
			String parameter=new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			parameter=parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			parameter=parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter=parameter.replaceAll("<comm>", "PSM");
			
			System.out.println("url=="+URL);
			
			String dthnm=CustomHttpClient.executeHttpGet(URL+parameter);
			System.out.println("dth=="+dthnm);
			// Response holds "id,name" entries separated by '#'
			String[] arr=dthnm.split("#");
			for(int i=0;i<arr.length-1;i++)
			{
				String idd=arr[i].substring(0, arr[i].indexOf(",")).trim();
				String nmm=arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();
				
				PostpaidBean pb=new PostpaidBean();
				
				pb.setPid(idd);
				pb.setPname(nmm);
				listpostpaid.add(pb);
			
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			listpostpaid.clear();
		}
	
	PostpaidAdapter adapterPP = new PostpaidAdapter(BaseActivity.this,android.R.layout.simple_spinner_item, listpostpaid);
	spinppprovider.setAdapter(adapterPP);
	adapterPP.notifyDataSetChanged();	
	
		BTN_DTH_CANCEL.setOnClickListener(new OnClickListener() {

			public void onClick(View v) 
			{
				viewDialog112.dismiss();
			}
			
		});
		
		BTN_DTHreq.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				final String name=edtpostname.getText().toString().trim();
				final String mob=edtpostmob.getText().toString().trim();
				final String altmo=edtpostaltmob.getText().toString().trim();
				final String amount=edtpostamount.getText().toString().trim();
				final String add=edtpostaddress.getText().toString().trim();
				final String pincode=edtpincode.getText().toString().trim();
				
				if(name.length()<=1)
				{
					Toast.makeText(context11,"Invalid Name.",Toast.LENGTH_LONG).show();
				}
				else if(mob.length()!=10)
				{
					Toast.makeText(context11,"Invalid Mobile No.",Toast.LENGTH_LONG).show();	
				}
				else if(altmo.length()!=10)
				{
					Toast.makeText(context11,"Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();		
				}
				else if(amount.length()<=1)
				{
					Toast.makeText(context11,"Invalid Amount.",Toast.LENGTH_LONG).show();		
				}
				else if(add.length()<=3)
				{
					Toast.makeText(context11,"Invalid Address.",Toast.LENGTH_LONG).show();		
				}
				else if(pincode.length()<6)
				{
					Toast.makeText(context11,"Invalid Pincode.",Toast.LENGTH_LONG).show();		
				}
				else if(listpostpaid.size()<=0)
				{
					Toast.makeText(context11,"DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();	
				
				}
				else
				{
					int posspin=spinppprovider.getSelectedItemPosition();
					final String postpaidcode=listpostpaid.get(posspin).getPid();
					
					final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this,"Sending Request!!!","Please Wait...");

					Thread grpThread2 = new Thread() 
					{
			            private Handler grpmessageHandler2 = new Handler() 
			            {
			                   @Override
			                   public void handleMessage(Message grpmsg2)
							   {
			                           super.handleMessage(grpmsg2);
			                           switch(grpmsg2.what)
			                           {
			                             case 2:
							             String res=grpmsg2.getData().getString("text").trim();
			                       
			                             getInfoDialog(res);
			                        	  
							             	break;
			                          } 
			                         
			                          progressDialog.dismiss();
			                          viewDialog112.dismiss();
			                  }
			                   
			            };
			            public void run() 
			            {
							Message grpresp =Message.obtain();
			                grpresp.what=2;
			                String grptext;
			                try
			                {
			                       
									ArrayList<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>(1);
									
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));	
									nameValuePairs.add(new BasicNameValuePair("CustMobileno",mob));	
									nameValuePairs.add(new BasicNameValuePair("AltMobileno",altmo));
									nameValuePairs.add(new BasicNameValuePair("Name",name));
									nameValuePairs.add(new BasicNameValuePair("Address",add));
									nameValuePairs.add(new BasicNameValuePair("Amount",amount));
									nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd","PPBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId",postpaidcode));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));	
									nameValuePairs.add(new BasicNameValuePair("pincode",pincode));	
										
																		
									grptext =CustomHttpClient.executeHttpPost("http://topup.example/Service/APIAndroid.aspx", nameValuePairs);

									Bundle b=new Bundle();
					                b.putString("text",grptext);
					                grpresp.setData(b);

							    }
			                    catch(Exception ex)
								{
			                           grptext="Error";
								       Bundle b=new Bundle();
							           b.putString("text",grptext);
							           grpresp.setData(b);                 
							           ex.printStackTrace();
							           
			                    }
			                    grpmessageHandler2.sendMessage(grpresp);                
			               }
			           };
			           grpThread2.start();  
					}	
				}
			});
	}

	
	protected void AboutusMethod()
	{
		final Dialog viewDialog222=new Dialog(this);
		viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = lin1.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialog222.show();
	}

	
	protected void methodOperatorSelect(String menuname, final int indexx, String code)
	{
		viewDialogr=new Dialog(context11);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater linr = (LayoutInflater)context11.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linr.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(dialogViewr);
		viewDialogr.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		
		viewDialogr.show();
	
		
		final TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView) dialogViewr.findViewById(R.id.gridoperator);
		
		LinearLayout linlaydthcode=(LinearLayout) dialogViewr.findViewById(R.id.linlaydthcode);
		
		
		txtmenu.setText(""+menuname);
		
	switch(indexx)
	{
		case 1:
			{
				menuItemsoperator=mobileProviderArray;
				mThumbIdsfinaloperator=mobileProviderArrayImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		case 2:
			{
				linlaydthcode.setVisibility(View.VISIBLE);
				
				menuItemsoperator=dthProviders;
				mThumbIdsfinaloperator=dthProvidersImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;

		case 3:
			{
				menuItemsoperator=postpaidProviderArray;
				mThumbIdsfinaloperator=postpaidProviderArrayImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		case 4:
			{
				menuItemsoperator=stvProviders;
				mThumbIdsfinaloperator=stvProvidersImages;
				menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
			}
			break;
			
		default:
			break;
	}
		MenuArrayAdapter maarech=new MenuArrayAdapter(context11,menuItemsoperator,mThumbIdsfinaloperator,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		
		gridmenuop.setOnItemClickListener(new OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				selectedoperatorname=menuItemsoperator[position];
				
				System.out.println("Select Operator is: "+selectedoperatorname);
			
				switch(indexx)
				{
					case 1:
					{
						selectedoperatorshortcd=mobileProviderArray[position];
						final String		selectedoperatorplan=mobileProviderArraySimpleb[position];
						final	String		selectedoperatorroffer=mobileProviderArrayRofferb[position];
						
						System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
						
						if(selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack"))
						{
							methodallrounderbb(indexx, menuname, code);
						}
						
						else
						{
							getMobileDialog(selectedoperatorname, indexx, selectedoperatorplan, selectedoperatorroffer, menuname, code);
						}

					}
					break;
					
					case 2:
					{
						selectedoperatorshortcd=dthProviders[position];
						final String		selectedoperatorinfodth=dthProvidersInfob[position];
						final String		selectedoperatorplandth=dthProvidersPlansb[position];
						
						if(selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan"))
						{
							methodallrounder6dthb(indexx, menuname, code);
						}
						else if(selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan"))
						{
							methodallrounder12dthb(indexx, menuname, code);
						}
						else
						{
							getDTHDialog(selectedoperatorname, indexx, selectedoperatorinfodth, selectedoperatorplandth, menuname, code);
						}
		
					}
					break;

					case 3:
					{
						selectedoperatorshortcd=postpaidProviderArray[position];
						getPPDialog(selectedoperatorname, indexx, menuname, code);
					}
					break;
					
					case 4:
					{
						selectedoperatorshortcd=stvProviders[position];
						final String			selectedoperatorplanss=stvProviderArraySimpleb[position];
					
						getSTVDialog(selectedoperatorname, indexx, selectedoperatorplanss, menuname, code);
					}
					break;
					
					default:
						break;
				}
			}		
		});
	}
	
	protected void methodallrounder12dthb(final int indexx, String menuname, String code)
	{
		final Dialog viewDialogrHome1=new Dialog(BaseActivity.this);
		viewDialogrHome1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater linr = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linr.inflate(R.layout.home_grid, null);
		viewDialogrHome1.setContentView(dialogViewr);
		viewDialogrHome1.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
		viewDialogrHome1.show();

		final TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop=(GridView) dialogViewr.findViewById(R.id.gridoperator);
		
		txtmenu.setText("12 Month Plan");
		final String[] menuItemsoperatorHome1={"AirtelDTH","DishTV","TataSky","VideoconD2H"};
		final Integer[] mThumbIdsfinaloperator1={R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};
				
		MenuArrayAdapter maarech=new MenuArrayAdapter(BaseActivity.this,menuItemsoperatorHome1,mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
			  
			
		gridmenuop.setOnItemClickListener(new OnItemClickListener() 
		{
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
		{
				String selectedoperatornameHome1 = menuItemsoperatorHome1[position];		
				System.out.println("Select Operator is: "+selectedoperatornameHome1);
				
					getdthDialogHome12monthb(selectedoperatornameHome1, indexx, menuname, code);	
		}	
		});
	
	}
	 
	private ArrayList<PostpaidBean> listpostpaid= new ArrayList<PostpaidBean>();
	
	protected void getdthDialogHome12monthb(String selectedoperatornameHome1, int indexx, String menuname, String code) 
	{
		Dialog dialog;
		if(listrofferamthtwelveb.size()>0)
		{
			List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<ModelAllrounderpacktwelve>();
			for(int i=0;i<listrofferamthtwelveb.size();i++)
			{
				ModelAllrounderpacktwelve mdsix=listrofferamthtwelveb.get(i);
				String opppp=mdsix.getTariff().trim();
				
				if(opppp.equalsIgnoreCase(selectedoperatornameHome1))
				{
					listrofferamthtwtt.add(mdsix);
				}
			}
			if(listrofferamthtwtt.size()>0)
			{
				dialog=new Dialog(BaseActivity.this);
				dialog.getWindow();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.allrounderdialogdthsix);
				dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,  LayoutParams.FILL_PARENT);
				
				TextView textoperator=(TextView) dialog.findViewById(R.id.textoperator);
				textoperator.setText(selectedoperatornameHome1);
				
				dialog.setCancelable(false);
				final EditText edtallrmobile=(EditText) dialog.findViewById(R.id.edtallrmobile);
				
				ListView lvallrounder=(ListView) dialog.findViewById(R.id.lvallrounder);
				final Spinner spinamount=(Spinner) dialog.findViewById(R.id.spinamount);
				
				AmountAdaptertwelveb adapter = new AmountAdaptertwelveb(BaseActivity.this, R.layout.spinner,listrofferamthtwtt);
				spinamount.setAdapter(adapter);
				adapter.notifyDataSetChanged();
	            
				AmountAdapteralltwelveb adapterall=new AmountAdapteralltwelveb(BaseActivity.this,listrofferamthtwtt);
				lvallrounder.setAdapter(adapterall);
				adapterall.notifyDataSetChanged();
				
				Button btn_frgtsubmit=(Button) dialog.findViewById(R.id.btn_frgtsubmit);
				Button btn_frgtcancel=(Button) dialog.findViewById(R.id.btn_frgtcancel);
				
				btn_frgtsubmit.setOnClickListener(new OnClickListener() 
				{
					public void onClick(View v) 
					{
						final String mobb=edtallrmobile.getText().toString().trim();
						if(mobb.length()<=4)
						{
							Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();
						}
						else
						{
							int poss=spinamount.getSelectedItemPosition();
					
							final String amoString=listrofferamthtwtt.get(poss).getMrp().trim();
									
							final String command="DTH "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
							
							dialog.dismiss();
							createConfirmDialogbbb(command, indexx, menuname);
						}
					}
				});
				btn_frgtcancel.setOnClickListener(new OnClickListener() 
				{
					public void onClick(View v) 
					{
						dialog.dismiss();
					}
				});
				dialog.show();
				
			}
			else
			{
				Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
			} 
				
		}
		else
		{
			Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
		
		}
	}

}
