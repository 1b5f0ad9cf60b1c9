package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

public class BaseActivity extends Activity implements View.OnClickListener{

	  private TextView textViewProvider;
	  private final Integer[] circlenameplanImageb = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	  private Context context11;
	  
	  private EditText editText1,editText2;
	  private ImageView imgView,imgViewpy;

	  private Dialog myDialog;
	  
	  private void changePinDialog(int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 4)} );
		  editText1.setHint("Old Pin");
		  tableRow1.addView(editText1);
		  editText2=getEditText2();
		  editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 4)} );
		  editText2.setHint("New Pin");
		  TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		  tableRow2.addView(editText2);
		  myDialog.show();
	  }

	  private void getDTHDialog(String selectedoperatorname,int indexx,String selectedoperatorinfodth,String selectedoperatorplandth,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  editText1=getEditText1();
		  myDialog.setCancelable(true);
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 16)});
		  imgView=getImgView();
		
		  	TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  	editText1.setHint("Customer Id");
			tableRow1.addView(editText1);		
			tableRow1.addView(imgView);
			
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
				}
			});
			
			final CheckBox checkBoxautoroffer=(CheckBox)myDialog.findViewById(R.id.checkBoxautoroffer);
			checkBoxautoroffer.setText("Auto Check Customer Info");
			
			if(!selectedoperatorinfodth.equalsIgnoreCase("")&&!selectedoperatorname.equalsIgnoreCase("VideoconD2H")){
				SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
				checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(atoroff);
			}
			else
			{
	    		checkBoxautoroffer.setVisibility(View.GONE);
			}
			checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					boolean setch=checkBoxautoroffer.isChecked();
					
					SharedPreferences sharedPrefsdd1=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
					SharedPreferences.Editor editor = sharedPrefsdd1.edit();
	    			editor.putBoolean("autodthinfo", setch);
					editor.commit();
					
				}
			});
			// Fetches customer info automatically once the id reaches the operator's length
			editText1.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
				{
					String para=""+paramAnonymousCharSequence;
					int ln=para.length();
					if(ln>9&&(!selectedoperatorinfodth.equalsIgnoreCase("")||!selectedoperatorname.equalsIgnoreCase("VideoconD2H")))
					{
						if(selectedoperatorname.equalsIgnoreCase("AirtelDTH"))
						{
							if(ln==10)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("DishTV"))
						{
							if(ln==11)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("TataSky"))
						{
							if(ln==10)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
						else if(selectedoperatorname.equalsIgnoreCase("SunDirect"))
						{
							if(ln==11)
							{
								SharedPreferences sharedPrefsdds=PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
								final boolean atoroff=sharedPrefsdds.getBoolean("autodthinfo", true);
								if(atoroff)
								{
									String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
						    		url = url.replaceAll("<mobi>",para);
						    		getDTHinfobb(url);
								}
							}
						}
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
					
				}
				
				@Override
				public void afterTextChanged(Editable paramAnonymousEditable) {
					
				}
			});
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );

			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");
			tableRow3.addView(editText2);
			
			TableRow tableRowplnoff = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplnoff.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrr = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setText("DTH Plan");
			textViewplanrr.setText("Cust Info");
			
			if(selectedoperatorplandth.equalsIgnoreCase(""))
			{
				textViewplanh.setVisibility(View.GONE);
			}
			else
			{
				textViewplanh.setVisibility(View.VISIBLE);
			}
			if(selectedoperatorinfodth.equalsIgnoreCase(""))
			{
				textViewplanrr.setVisibility(View.GONE);
			}
			else
			{
				textViewplanrr.setVisibility(View.VISIBLE);
			}
			textViewplanrr.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					String mob = editText1.getText().toString().trim();
					
					if(selectedoperatorinfodth.equalsIgnoreCase(""))
					{
						
						Toast.makeText(BaseActivity.this, "Customer Info Not Available For "+selectedoperatorname, Toast.LENGTH_LONG).show();	
					}
					else
					{
						boolean isok=true;
						if(selectedoperatorname.equalsIgnoreCase("AirtelDTH"))
						{
							if(mob.length()!=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("RelianceBigTv"))
						{
							if(mob.length()!=12)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 12 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("DishTV"))
						{
							if(mob.length()!=11)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("TataSky"))
						{
							if(mob.length()!=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("VideoconD2H"))
						{
							if(mob.length()<=5||mob.length()>=10)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						else if(selectedoperatorname.equalsIgnoreCase("SunDirect"))
						{
							if(mob.length()!=11)
							{
								isok=false;
								Toast.makeText(BaseActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						
							}
							
						}
						
						if(isok)
						{
							String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
				    		url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorinfodth));
				    		url = url.replaceAll("<mobi>",mob);
				    		getDTHinfobb(url);
						}
				    	
					}
					}
			});
			
			textViewplanh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					if(selectedoperatorplandth.equalsIgnoreCase(""))
					{
						Toast.makeText(BaseActivity.this, "Plan Not Available For "+selectedoperatorname, Toast.LENGTH_LONG).show();	
					}
					else
					{
				  
				    	String url = new String("http://api.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
			    	    url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplandth));
				    	getDTHplanbb(url);
				    }
					}
			});

		  myDialog.show();  
	  }
	  
	  
	  
	  private void getSearchMobileDialog(int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 16)} );
		  imgView=getImgView();
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
					
				}
			});
		  
		  myDialog.show();
		  
		  
	  }
	  private void getPaymentDialog(String fnlmob,int indexx,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  textViewProvider.setVisibility(View.GONE);
		  myDialog.setCancelable(true);
		  
		  editText1=getEditText1();
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 10)} );
		  editText1.setText(fnlmob);
		  imgView=getImgView();
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					FetchFromContactBase();
					
				}
			});
			
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );
		    imgViewpy=getImgViewpy();
			TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
			editText2.setHint("Amount");
			tableRow2.addView(editText2);
			tableRow2.addView(imgViewpy);
			imgViewpy.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					showChildListpy();
					
				}
			});
		  
		  myDialog.show();
		  
		  
	  }
	  private void getSTVDialog(String selectedoperatorname,int indexx,String selectedoperatorplanss,String menuname,String code)
	  {
		  myDialog=getMyDialog(indexx,menuname,code);
		  editText1=getEditText1();
		  myDialog.setCancelable(true);
		  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 10)} );
		  imgView=getImgView();
		  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		  editText1.setHint("Mobile No");
		  tableRow1.addView(editText1);
		  tableRow1.addView(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();
				
			}
			});
			
			editText2=getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		    editText2.setFilters( new InputFilter[]{ new InputFilterMinMaxLength(0, 8)} );

			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount");
			tableRow3.addView(editText2);
			
			TableRow tableRowplnoff = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplnoff.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrr = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanrr.setVisibility(View.GONE);
			
			textViewplanh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					
					if(selectedoperatorplanss.equalsIgnoreCase(""))
					{
						
						   final Dialog viewDialog112s=new Dialog(context11);
						  
						   viewDialog112s.getWindow().setFlags( 
							       WindowManager.LayoutParams.FLAG_DIM_BEHIND, 
							       WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
							viewDialog112s.requestWindowFeature(Window.FEATURE_NO_TITLE);
							LayoutInflater inflater11232 = (LayoutInflater) context11.getSystemService( 
									Context.LAYOUT_INFLATER_SERVICE ); 
							View dialogView112s = inflater11232.inflate(R.layout.ireffplanlist,null); 
							  viewDialog112s.setContentView(dialogView112s);
							  viewDialog112s.setCancelable(false);
							  viewDialog112s.getWindow().setLayout(LayoutParams.FILL_PARENT,
									  LayoutParams.FILL_PARENT);
							  viewDialog112s.show();  
							  LinearLayout layout = (LinearLayout) dialogView112s.findViewById(R.id.linlaybackweb);  
							  WebView webplan = (WebView) dialogView112s.findViewById(R.id.webplan);
					        	 WebSettings webSettings = webplan.getSettings();
					        	 webSettings.setJavaScriptEnabled(true);
					        	 webplan.loadUrl("http://www.ireff.in");
					        	 webplan.setWebViewClient(new WebViewClient() {
					        		    @Override
					        		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
					        		      view.loadUrl(url);
					        		      return false;
					        		      }
					        		  });
					        	  viewDialog112s.setOnKeyListener(new DialogInterface.OnKeyListener() {
					        		  
					  				
					  				@Override
					  				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
					  					if (keyCode == KeyEvent.KEYCODE_BACK) { 
					  		    			    
					  						viewDialog112s.dismiss();
					  							
					  		    		}
					  		    		return true;

					  				}
					  			});

						
					}
					
					
					else
					{
			   	
					  final Dialog dialog2b = new Dialog(BaseActivity.this);
					 
					  
					  dialog2b.getWindow();
					  dialog2b.requestWindowFeature(Window.FEATURE_NO_TITLE);
					  dialog2b.setContentView(R.layout.simpleplandialog);
					  dialog2b.getWindow().setLayout(LayoutParams.FILL_PARENT,
							  LayoutParams.WRAP_CONTENT);
					  TextView textoperator =(TextView)dialog2b.findViewById(R.id.textoperator);
					  textoperator.setText(selectedoperatorplanss);
					  dialog2b.setCancelable(false);
					  final Spinner spinplancircle = (Spinner)dialog2b.findViewById(R.id.spinplancircle);
					  CustomAdapter adapter2=new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb,circlenameplanImageb);
					  spinplancircle.setAdapter(adapter2);
					  adapter2.notifyDataSetChanged();
					  Button btn_frgtsubmit = (Button) dialog2b.findViewById(R.id.btn_frgtsubmit);
					  Button btn_frgtcancel = (Button) dialog2b.findViewById(R.id.btn_frgtcancel);
					  btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
						  @Override
						  public void onClick(View v) {
						    int poss = spinplancircle.getSelectedItemPosition();
						    String cirr = circlenameplanb[poss];
					    	dialog2b.dismiss();
							
					    	String url = new String("http://api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
					    	url = url.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplanss));
					    	url = url.replaceAll("<cirl>",URLEncoder.encode(cirr));		
					    	getSimplePlanb(url);	 
							}
						});
					  btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog2b.dismiss();
					        }
					    });
					    dialog2b.show();  
					
					}}
			});

		  myDialog.show();  
		  
		  
	  }
}
