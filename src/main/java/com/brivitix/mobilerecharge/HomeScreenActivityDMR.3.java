package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.net.URLEncoder;

public class HomeScreenActivityDMR extends BaseActivityDMR {
    private Dialog myDialog;
	private Context conthome;
	 private EditText editText1;
	 private EditText editText2;	
	 private ImageView imgView;
	 private final Integer [] circlenameplanImagedd={0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		 		0}; 
	
	 /**
	  * Builds and shows the recharge dialog with mobile number and amount fields,
	  * plus the plan and offer buttons when the operator has short codes for them.
	  */
	 private void getExpDialogHomeDMR(String selectedoperatornameHome, int indexx,
			String menuname, String code, 
			final String shortcodeoffer, final String shortcodeplan) {
		
		 myDialog=getMyDialogHome(indexx,menuname,code);
		myDialog.setCancelable(true);
		
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,10)}); 
		 imgView=getImgView();
		
	TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
	    imgView.setOnClickListener(new View.OnClickListener() {			
		@Override
		public  void onClick(View arg0) {			
			FetchFromContact(editText1);
		}
 			});
		 editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,8)}); 	
		TableRow tableRow3=(TableRow)myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
	  TableRow tableRowplanoffer=(TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
	  tableRowplanoffer.setVisibility(View.VISIBLE);
	  final Button textViewplanh=(Button)myDialog.findViewById(R.id.textViewplanh);
	  final Button textViewplanrrh=(Button)myDialog.findViewById(R.id.textViewplanrrh);
	  if(shortcodeoffer.equalsIgnoreCase("")){
		  textViewplanrrh.setVisibility(View.GONE);
	  }
	  else{
		  textViewplanrrh.setVisibility(View.VISIBLE);
			 }
	  if(shortcodeplan.equalsIgnoreCase("")){
		  textViewplanh.setVisibility(View.GONE);  
	  }
	  else{
		  textViewplanh.setVisibility(View.VISIBLE);	
		  }
	  textViewplanh.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View v) {
		
		 if(shortcodeplan.equalsIgnoreCase(""))	{
			// No plan short code: show the plan website in a full-screen dialog
			final	Dialog viewDialog1123=new Dialog(conthome);
				viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);			
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater li11 = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    final View dialogView1123 = li11.inflate(R.layout.ireffplanlist, null);
				viewDialog1123.setContentView(dialogView1123);
				viewDialog1123.setCancelable(false);			
				viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				viewDialog1123.show();			 
					
		 LinearLayout linlaybackweb=(LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
		 WebView webplan=(WebView) dialogView1123.findViewById(R.id.webplan);
		 
		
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
		 
		
	 	 viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener()
		{			
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{	
					viewDialog1123.dismiss();
				}				
					return true;				
			}
		}); 
		  }
		 else{
		
			 final	Dialog dialog2=new Dialog(conthome);
			 dialog2.getWindow();
			 dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			 dialog2.setContentView(R.layout.simpleplandialog);		
			 dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		 TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
		 textoperator.setText(shortcodeplan);
		 dialog2.setCancelable(false);
		 final Spinner spinplancircle=(Spinner)dialog2.findViewById(R.id.spinplancircle);
		 final	CustomAdapter adapter = new CustomAdapter(conthome, R.layout.spinner,circlenameplandd, circlenameplanImagedd);
			spinplancircle.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			Button btn_frgtsubmit=(Button)dialog2.findViewById(R.id.btn_frgtsubmit);
			Button btn_frgtcancel=(Button)dialog2.findViewById(R.id.btn_frgtcancel);
			btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {				
			     int poss=spinplancircle.getSelectedItemPosition();
			  
			   final  String cirr=circlenameplandd[poss];
			     dialog2.dismiss();
			     String parameter22 = new String ("http://service-host.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
				     parameter22=parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeplan));
				     parameter22=parameter22.replaceAll("<cirl>", URLEncoder.encode(cirr));
				     getSimplePlan(parameter22);			     
				}
			});
			
			btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});
			dialog2.show();    
		   }
		 }
  		 });
	
	 	textViewplanrrh.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String mobb=editText1.getText().toString().trim();
		
			if(mobb.length()==10)	{
			 String parameter22 = new String ("http://service-host.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
			     parameter22=parameter22.replaceAll("<optr>", URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>", mobb);			     
			     getRofferh(parameter22);
			
		 }
	  }	
	});

		myDialog.show();
	
	}

}
