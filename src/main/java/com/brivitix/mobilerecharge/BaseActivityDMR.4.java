package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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

@SuppressWarnings("deprecation")
public class BaseActivityDMR extends Activity {

private final Integer[] circlenameplanImageddb = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0

	};
	private ImageView imgView;
	private EditText editText1;
	private EditText editText2;
	private Dialog myDialogbase;
	
private void getExpDialogHomeDMRbb(String selectedoperatornameHome, int indexx, String menuname,String code,final String shortcodeoffer,final String shortcodeplan) {
	
	myDialogbase = getMyDialog(indexx, menuname, code);
	myDialogbase.setCancelable(true);
	
	editText1 = getEditText1();
	
	editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	editText1.setFilters(	new InputFilter[] { new InputFilterMinMaxLength(
			0, 10) });

	imgView = getImgView();
	
	TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
	
	editText1.setHint("Mobile No");
	editText1.setHeight(100);
	
	tableRow1.addView(editText1);
	tableRow1.addView(imgView);
	
	imgView.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			FetchFromContactBase1();

		}

	});
	editText2 = getEditText2();
	
	editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
	editText2.setFilters(	new InputFilter[] { new InputFilterMinMaxLength(
			0, 8) });
	
	TableRow tableRow3 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
	editText2.setHint("Amount");
	tableRow3.addView(editText2);
	
	myDialogbase.show();
	TableRow tablerowPlanOffer = (TableRow) myDialogbase
			.findViewById(R.id.tableRowplanoffer);
	tablerowPlanOffer.setVisibility(View.VISIBLE);
	
	final Button textViewplanh = (Button) myDialogbase
			.findViewById(R.id.textViewplanh);
	final Button textViewplanrrh = (Button) myDialogbase
			.findViewById(R.id.textViewplanrrh);
	
   if (shortcodeoffer.equalsIgnoreCase(""))
   {
	   textViewplanrrh.setVisibility(View.GONE);
   }
   else
	   textViewplanrrh.setVisibility(View.VISIBLE);
   
   if (shortcodeplan.equalsIgnoreCase(""))
   {
	   textViewplanh.setVisibility(View.GONE);
   }
   else
	   textViewplanh.setVisibility(View.VISIBLE);

	
	textViewplanh.setOnClickListener(new OnClickListener() {
	

		@Override
		public void onClick(View v) {
		final String shortcde =shortcodeplan;

			// No plan short code: show the plan web page instead
			if (shortcde.equalsIgnoreCase("")) {
				final Dialog viewDialog1123 = new Dialog(BaseActivityDMR.this);
				  viewDialog1123.getWindow().setFlags(2, 2);
				  viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				
					LayoutInflater inflatere = (LayoutInflater) BaseActivityDMR.this
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					View dialogView1123 = inflatere.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);
					viewDialog1123.show();
					LinearLayout layout = (LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
					WebView webplan = (WebView) dialogView1123
							.findViewById(R.id.webplan);
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});

					
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {

					    @Override
					    public boolean onKey(DialogInterface arg0, int arg1,
					                KeyEvent arg2) {
					        if (arg1 == KeyEvent.KEYCODE_BACK) {
					        	viewDialog1123.dismiss();
					                }

					            return true;
					        }

					});
				
			} else {
				final Dialog dialog2 = new Dialog(BaseActivityDMR.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.simpleplandialog);	
						
				
				dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT);
				final TextView textoperator =(TextView)dialog2.findViewById(R.id.textoperator);
				textoperator.setText(shortcde);
				dialog2.setCancelable(false);
				final Spinner spinplancircle =(Spinner) dialog2.findViewById(R.id.spinplancircle);
				CustomAdapter adapter = new CustomAdapter(BaseActivityDMR.this,R.layout.spinner,circlenameplanddb,circlenameplanImageddb);
				spinplancircle.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				
				Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
				final Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);
				btn_frgtsubmit.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int poss = spinplancircle.getSelectedItemPosition();
						String cirr = circlenameplanddb[poss];
						               
						
						dialog2.dismiss();
						
						// <cirl> and <optr> are replaced with the chosen circle and operator
						String parameter22 = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url="
								+ "apikey=YOUR_API_KEY" + "%7C" +
								"cricle="+"<cirl>" + "%7C" +
								"operator="+"<optr>");
						     
							parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode
									(shortcde));
							parameter22 = parameter22.replaceAll("<cirl>",URLEncoder.encode
									(cirr));
							
							getSimplePlan( parameter22);
					}
				});
				btn_frgtcancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog2.dismiss();
					}
				});
				dialog2.show();
			
				
			}
		}

	});

	textViewplanrrh.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String mobb =editText1.getText().toString().trim();
			
			
			if ((mobb.length() == 10)){
				// <mobi> and <optr> are replaced with the mobile number and operator
				String parameter22 = new String(
						"http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url="
				           + "apikey=YOUR_API_KEY"+"%7C"+"offer=roffer"+"%7C"
						+"tel="+"<mobi>" +"%7C"
						+"operator=" + "<optr>");

				parameter22 = parameter22.replaceAll("<optr>",
						URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>", mobb);
				
				getRofferh( parameter22);
			}	
		
		}
	});
}


}
