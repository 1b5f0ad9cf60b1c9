package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private Context conthome;
	private Dialog viewDialogrHome;
    private Dialog myDialog;
    private ImageView imgView;
    private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private String[] menuItemsoperatorHome;
	private Integer[] mThumbIdsfinaloperatorh;
	private Spinner commonSpinnercirclehd;
	private String selectedoperatornameHome="";
	private String selectedoperatorshortcdh;
  	
  	private final String[] gasProvidershh={ "MahanagarGas", "IndraprastGas","GujaratGascompanyLimited", "ADANIGAS","HaryanaCitygas", "SitiEnergy","TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd","VadodaraGasLimited"};
	private final Integer[] gasProvidersImageshh = { R.drawable.mgas,R.drawable.igl,R.drawable.ggas,R.drawable.adani,R.drawable.hcg,R.drawable.sitigas,R.drawable.tngcl,
	R.drawable.sabarmatigas,R.drawable.ucpgl,R.drawable.vadogas };
	private final Integer[] waterProvidersImageshh= {R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,R.drawable.uttjal,R.drawable.uttjal,R.drawable.djb,R.drawable.djb,R.drawable.mcg,R.drawable.mcg };
	private final String[] broadProvidershh = { "ConnectBroadband-Retail", "ConnectBroadband-Online","HathwayBroadband-Retail", "HathwayBroadband-Online"};
    private final Integer[] broadProvidersImageshh = {R.drawable.connect,R.drawable.connect,R.drawable.hathway,R.drawable.hathway};
    private final String[] cityarray=  {"Agra","Ahmedabad","Bhiwandi","Surat"};
    private final Integer[] cityarrayImages={R.drawable.aaa,R.drawable.aaa,R.drawable.bbb,R.drawable.sss};
	private final String[] mobileProviderArray={"Home Credit","Bajaj Finance Limited","Capital First Limited"};
	private final String[] mobileProviderArrayShort={"HC","BFL","CFL"}; 
	private final Integer[] mobileProviderArrayImages={R.drawable.homefirst,R.drawable.bajaj,R.drawable.capitalfirst};
	private void getUTDialogHomeonlyele(final String selectedoperatorshortcd2, final int indexx, final String menuname)
	{
		myDialog = getMyDialogHome(indexx,menuname,"");
       myDialog.setCancelable(true);
       editText1 = getEditText1();
       editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
       editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });
       imgView = getImgView();
       final TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
       if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
       {
       	editText1.setHint("Service No");
       }
       else
       {
       	editText1.setHint("Account No");
       }
		tableRow1.addView(editText1);
       tableRow1.addView(imgView);
       imgView.setOnClickListener(new View.OnClickListener() {
  			@Override
  			 public void onClick(View arg0) {
  				FetchFromContact(editText1);
  			}
  		});
       final TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
       tableRow3.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();
       if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
       {
       tableRow3.removeAllViews();
		tableRow22.removeAllViews();
       	tableRow3.addView(getSpinnerCircle(cityarray,cityarrayImages));
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")||selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai"))
       {
       	tableRow3.removeAllViews();
       	editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
	       tableRow3.addView(editText3);
	       tableRow22.removeAllViews();
	       editText4 = getEditText4();
	       editText4.setInputType(InputType.TYPE_CLASS_TEXT);
	       editText4.setHint("Billing Unit");
	       tableRow22.addView(editText4);
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
       {
    	   tableRow3.removeAllViews();
       	tableRow22.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
	       tableRow3.addView(editText3);
       }
       else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
       {
    	tableRow3.removeAllViews();
		tableRow22.removeAllViews();
       	editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
	       tableRow3.addView(editText3);
       }
       final	TableRow tableRow33 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
 		editText5 = getEditText5();
 		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
 		editText5.setHint("Cust Name");
       tableRow33.addView(editText5);
        
       final TableRow tableRow24 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
  		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
  		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
  		editText6.setHint("Cust Mobile No");
        tableRow24.addView(editText6);
        
        
        final	TableRow tableRow2= (TableRow) myDialog.findViewById(R.id.tableRow6my);
  		editText2 = getEditText2();
  		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
  		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
  		editText2.setHint("Amount");
         tableRow2.addView(editText2);
         Button textcustinfoutility=(Button)myDialog.findViewById(R.id.textcustinfoutility);
         textcustinfoutility.setVisibility(View.VISIBLE);
         textcustinfoutility.setOnClickListener(new View.OnClickListener() {
     			@Override
     			 public void onClick(View arg0) {
     				String mob3=editText1.getText().toString().trim();
     				if(mob3.length()>0)
     				{
     					String billfetchurl="";
     					if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower"))
     					{
     						String selectedCirclenm=commonSpinnercirclehd.getSelectedItem().toString();
     						if(selectedCirclenm.length()>0)
     						{
     			      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(selectedCirclenm)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
     						return;
     						}
     					}
     					else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited"))
     					{
     						String cyc=editText3.getText().toString().trim();
     						String bunt=editText4.getText().toString().trim();
     						if(cyc.length()>0)
     						{
     							if(bunt.length()>0)
     							{
     			      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(cyc)).replaceAll("<op2>", Uri.encode(bunt));
     							}
     							else
     							{
     								Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
     								return;
     							}
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
     						}
     						
     					}
     					else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
     					{
     						String cycl=editText3.getText().toString().trim();
     						if(cycl.length()>0)
     						{
     		      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(cycl)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
     							return;
     						}
     					}
     					
     				else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
     					{
     						String subdc=editText3.getText().toString().trim();
     						if(subdc.length()>0)
     						{
     		      		 billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", Uri.encode(subdc)).replaceAll("<op2>", "");
     						}
     						else
     						{
     							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
     							return;
     						}
     					}
     					 else
     					{
     						billfetchurl="http://bills.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>".replaceAll("<srtyp>", "EB").replaceAll("<opnm>", selectedoperatorshortcd2).replaceAll("<accno>", Uri.encode(mob3)).replaceAll("<op1>", "").replaceAll("<op2>", "");
     					}
     					final String billfetchurlfinal=billfetchurl;
     					 final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivityDMR.this);
       					progressDialog.setIcon(R.drawable.smallicon);
       					progressDialog.setTitle("Sending Request!!!");
       					progressDialog.setMessage("Please Wait...");
       					progressDialog.show();
     					new Thread(){
	   						  String resp="";
	   							Message grpresp = Message.obtain();
	   		   					@Override 
	   		   					public void run() {
	   		   					  try{
	   		   						grpresp.what=2;
	   		     			resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
	   		     		 System.out.println("oper=="+resp);
	   		     			   Bundle b = new Bundle();
	   	  		       		   b.putString("text", "");
	   	  			   grpresp.setData(b);
	   		   					  }
	   		   					  catch (Exception e) {
	   		   					   Bundle b = new Bundle();
	   		     		       		b.putString("text", "");
	   		     			   
	   		     			   grpresp.setData(b);
	   		     			   e.printStackTrace();
	   		     			   resp="";
	   		     		  }
	   		     		grpmessageHandler2.sendMessage(grpresp);
	   		   					 
	   		   	   				}
	   		   					// Created with the thread object, so it handles messages on the calling (UI) thread
	   		   					private Handler grpmessageHandler2=new Handler(){
	   		     					 @Override
	   		     					 public void handleMessage(Message grpmsg2) {
	   		     				  super.handleMessage(grpmsg2);
	   		   					  switch(grpmsg2.what){
	   		   					  
	   		     	   				  case 2:
	   		     	   				  progressDialog.dismiss();
	   		     	   				  if(!resp.equalsIgnoreCase(""))
	   		     	   				  {
	   		     					try 
	   		     					{
	   		     						resp = "[" + resp + "]";
	   		     							JSONArray ja = new JSONArray(resp);
		   		     						   for (int i = 0; i < ja.length(); i++){
		   		     							   JSONObject jo = ja.getJSONObject(i);
		   		     							  String tel1= jo.getString("Message").trim().replace("<", "").replace(">",",").trim();
		   		     							 String fnlmsg= tel1.substring(0, tel1.length() - 1).trim();
		   		     							String billamount="",billno="",billdate="",billduedate="",outstandingamount="",partialbill="",custname="";
		   		     							 try
		   		     							 {
		   		     							String[] arr=fnlmsg.split(",");
		   		     							 billamount=""+arr[0].trim();
		   		     							if(billamount.contains("."))
		   	     								{
		   	     									billamount=billamount.substring(0,
		   	     											 billamount.lastIndexOf(".")).trim();
		   	     								}
		   		     							 billno=""+arr[1].trim();
		   		     							 billdate=""+arr[2].trim();
		   		     							 billduedate=""+arr[3].trim();
		   		     							outstandingamount=""+arr[4].trim();
		   		     							partialbill=""+arr[5].trim();
		   		     							custname=""+arr[6].trim();
		   		     						
		   		     						}
		   		     					catch (Exception e) {
									// fields missing from the reply keep their empty defaults
								}
		   		     							 final Dialog dialog=new Dialog(HomeScreenActivityDMR.this);
		         		     								 	dialog.getWindow();
		         		     	                       		 	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		         		     	                       		 	dialog.setContentView(R.layout.dthcustinfodialog);
		         		     						 			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		         		     						 			dialog.setCancelable(true);
		         		     						 		TextView textcustinfottl=(TextView )dialog.findViewById(R.id.textcustinfottl);
		         		     						textcustinfottl.setText("Customer Info");
		         		     					TextView textdthoperator=(TextView)dialog.findViewById(R.id.textdthoperator);
		         		     					TextView textdthcustname=(TextView)dialog.findViewById(R.id.textdthcustname);
		         		     					TextView textdthstatus=(TextView)dialog.findViewById(R.id.textdthstatus);
		         		     					TextView textdthmonthrech=(TextView)dialog.findViewById(R.id.textdthmonthrech);
		         		     					TextView textdthbalance=(TextView)dialog.findViewById(R.id.textdthbalance);
		         		     					TextView textdthplan=(TextView)dialog.findViewById(R.id.textdthplan);
		         		     					TextView textdthnextrech=(TextView)dialog.findViewById(R.id.textdthnextrech);
		         		     					Button textdthcustclose=(Button)dialog.findViewById(R.id.textdthcustclose);
		         		     					
		         		     					textdthoperator.setText(selectedoperatorshortcd2);
		         		     					textdthcustname.setText("Cust Name : "+custname);
		         		     					textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partialbill);
		         		     				textdthmonthrech.setText("Bill Amount : "+billamount);
		         		     				textdthbalance.setText("Bill Date : "+billdate);
		         		     				textdthplan.setText("Due Date : "+billduedate);
		         		     				textdthnextrech.setText("Outstanding Amount : "+outstandingamount);
		         		     				editText2.setText(""+billamount);
		         		     				textdthcustclose.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View arg0) {
												dialog.dismiss();
											}
										});
		         		     					dialog.show();

		   		     						}
	   		     					}
	   		     					catch (Exception e) {
										e.printStackTrace();
										Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
									}
	   		     						}
	   		     	   				  	
	   		      						  
	   		     	   				  else
	   		     	   				  {
	   		     	   					Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	   		     	   				  
		   		     						}
	   		     	   				  
	   		     	   				  break;
	   		      					  }
	   		     					  }
	   		     				 };
	   		   				 				
	   		   				}.start();
     					
     					
     				}
     				else	
 					{
     					Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
 					}
     				}
     			
             	});

         myDialog.show();
	}
	protected void methodOperatorSelectHomeUT(final String menuname,final int indexx,final String custinfo) {
		viewDialogrHome = new Dialog(conthome);
  		 viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                   WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  		 viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     LayoutInflater inflaterr = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     final  View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
	     viewDialogrHome.setContentView(dialogViewr);
	     viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	       viewDialogrHome.show();
	       TextView txtmenu=(TextView) dialogViewr.findViewById(R.id.texttitleoperator);
	       GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
	       txtmenu.setText(""+menuname);
	        
	       switch(indexx){
			case 201:
    			menuItemsoperatorHome=gasProvidershh;
    			mThumbIdsfinaloperatorh=gasProvidersImageshh;
    			menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
    			break;
			case 202:
				menuItemsoperatorHome=mobileProviderArray;
				mThumbIdsfinaloperatorh=mobileProviderArrayImages;
				menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 203:
				menuItemsoperatorHome=waterProvidershh;
				mThumbIdsfinaloperatorh=waterProvidersImageshh;
				menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 204:
    			menuItemsoperatorHome=broadProvidershh;
    			mThumbIdsfinaloperatorh=broadProvidersImageshh;
    			menuItemsoperatorHome=AppUtils.arrayToString(menuItemsoperatorHome).split(",");
    			break;
				
	       }
	        
	     
			MenuArrayAdapter maarech=new MenuArrayAdapter(conthome,menuItemsoperatorHome, mThumbIdsfinaloperatorh,"");                                       
			gridmenuop.setAdapter(maarech);
			maarech.notifyDataSetChanged();
			gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    				    		@Override
	    				    		public void onItemClick(AdapterView<?> parent,
	    				    		  View view, int position, long id) {
	    				    			  selectedoperatornameHome=menuItemsoperatorHome[position];
	    				    			  String selshrcode="";
	    				    			  if(indexx==202)selshrcode=mobileProviderArrayShort[position];
	    				    			  selectedoperatorshortcdh=menuItemsoperatorHome[position];
	    				    			
	    				    				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);
	    		   		            	   
	    				    			  getUTDialogHome(selectedoperatorshortcdh,indexx,custinfo,menuname,selshrcode);

	    				    		  }
	    				       }); 
	   	}
	
}
