package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends Activity implements OnClickListener{

	private Context context11;

	private List<ModelAllrounderpack> listrofferamthbb=new ArrayList<>();
	private List<ModelAllrounderpacksix> listrofferamthsixb=new ArrayList<>();

	private ArrayList<DthPayBean>listdp=new ArrayList<>();// bank name

	private String selectedoperatornameHome="";

	protected  void methodallrounder6dthb(final int indexx, final String menuname, final String code)
	{
		final Dialog viewDialogrHome=new Dialog(BaseActivity.this);
		viewDialogrHome.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linrHome = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linrHome.inflate(R.layout.home_grid, null, false);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("6 Month Plan");

		final String menuItemsoperatorHome1[] = {"AirtelDTH", "DishTV", "TataSky","VideoconD2H",};

		Integer mThumbIdsfinaloperator1[] = { R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivity.this, menuItemsoperatorHome1, mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final String selectedoperatornameHome1=menuItemsoperatorHome1[position];

				System.out.println("Select Operator is: "+selectedoperatornameHome);
				getdthDialogHome6monthb(selectedoperatornameHome1,indexx,menuname,code);
			}
		});
	}

	protected void getdthDialogHome6monthb(final String selectedoperatornameHome1, final int indexx, final String menuname, String msgs) {

		if(listrofferamthsixb.size()>0){//6 month plans add

			final List<ModelAllrounderpacksix> listrofferamthsixtt=new ArrayList<>();

			for(int i=0;i<listrofferamthsixb.size();i++){
				ModelAllrounderpacksix mdsix=listrofferamthsixb.get(i);

				String opppp=mdsix.getTariff().trim();
				if(opppp.equalsIgnoreCase(selectedoperatornameHome1)){
					listrofferamthsixtt.add(mdsix);
				}
			}
			if(listrofferamthsixtt.size()>0){
				final Dialog dialog2 = new Dialog(BaseActivity.this);
				dialog2.getWindow();
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.allrounderdialogdthsix);
				dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
				textoperator.setText(selectedoperatornameHome1);
				dialog2.setCancelable(false);
				final EditText edtallrmobile = (EditText) dialog2.findViewById(R.id.edtallrmobile);

				final ListView lvallrounder=(ListView)dialog2.findViewById(R.id.lvallrounder);

				final Spinner spinamount=(Spinner)dialog2.findViewById(R.id.spinamount);

				AmountAdaptersixb adapter2=new AmountAdaptersixb(BaseActivity.this, R.layout.spinner , listrofferamthsixtt);
				spinamount.setAdapter(adapter2);
				adapter2.notifyDataSetChanged();

				AmountAdapterallsixb adapter3=new AmountAdapterallsixb(BaseActivity.this, listrofferamthsixtt);
				lvallrounder.setAdapter(adapter3);
				adapter3.notifyDataSetChanged();

				Button btn_frgtsubmit  = (Button)dialog2.findViewById(R.id.btn_frgtsubmit);
				Button btn_frgtcancel  = (Button)dialog2.findViewById(R.id.btn_frgtcancel);


				btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String mobb=edtallrmobile.getText().toString().trim();
						if(mobb.length()<=4){
							Toast.makeText(BaseActivity.this,"Invalid Customer Id",Toast.LENGTH_LONG).show();
						}else{

							int poss=spinamount.getSelectedItemPosition();
							String amoString=listrofferamthsixtt.get(poss).getMrp().trim();

							final String command="DTH"+" "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
							dialog2.dismiss();
							createConfirmDialogbbb(command,indexx,menuname);
						}
					}
				});

				btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog2.dismiss();
					}
				});

				dialog2.show();
			}else{
				Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
		}
	}
	//all rounder mobile plans
	protected void methodallrounderbb(final int indexx, final String menuname, final String code) {
		final Dialog viewDialogrHome=new Dialog(BaseActivity.this);
		viewDialogrHome.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linrHome = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = linrHome.inflate(R.layout.home_grid, null, false);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu=(TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop=(GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("All Rounder Pack");

		final String menuItemsoperatorHome1[] = {"Vodafone", "Idea","Airtel"};
		Integer mThumbIdsfinaloperator1[] = {R.drawable.vodafon_rgh, R.drawable.idea_logo,R.drawable.airtel_rgh};

		MenuArrayAdapter maarech = new MenuArrayAdapter(BaseActivity.this, menuItemsoperatorHome1, mThumbIdsfinaloperator1,"");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final String selectedoperatornameHome1=menuItemsoperatorHome1[position];

				System.out.println("Select Operator is: "+selectedoperatornameHome);
				getMobileDialogHomeAllrounderbb(selectedoperatornameHome1,indexx,menuname,code);
			}
		});
	}

	protected void getMobileDialogHomeAllrounderbb(final String selectedoperatornameHome1, final int indexx, final String menuname,String res){
		if(listrofferamthbb.size()>0){
			final Dialog dialog2 = new Dialog(BaseActivity.this);
			dialog2.getWindow();
			dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog2.setContentView(R.layout.allrounderdialog);
			dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
			TextView textoperator=(TextView)dialog2.findViewById(R.id.textoperator);
			textoperator.setText(selectedoperatornameHome1);
			dialog2.setCancelable(false);
			final EditText edtallrmobile = (EditText) dialog2.findViewById(R.id.edtallrmobile);

			final ListView lvallrounder=(ListView)dialog2.findViewById(R.id.lvallrounder);

			final Spinner spinamount=(Spinner)dialog2.findViewById(R.id.spinamount);

			AmountAdapterbb adapter2=new AmountAdapterbb(BaseActivity.this, R.layout.spinner , listrofferamthbb);
			spinamount.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();

			AmountAdapterallbb adapter3=new AmountAdapterallbb(BaseActivity.this, listrofferamthbb);
			lvallrounder.setAdapter(adapter3);
			adapter3.notifyDataSetChanged();

			Button btn_frgtsubmit  = (Button)dialog2.findViewById(R.id.btn_frgtsubmit);
			Button btn_frgtcancel  = (Button)dialog2.findViewById(R.id.btn_frgtcancel);

			btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String mobb=edtallrmobile.getText().toString().trim();
					if(mobb.length()!=10){
						Toast.makeText(BaseActivity.this,"Invalid Mobile No",Toast.LENGTH_LONG).show();
					}else{

						int poss=spinamount.getSelectedItemPosition();
						String amoString=listrofferamthbb.get(poss).getMrp().trim();

						final String command="Rr"+" "+selectedoperatornameHome1+" "+mobb+" "+amoString+" "+AppUtils.RECHARGE_REQUEST_PIN;
						dialog2.dismiss();
						createConfirmDialogbbb(command,indexx,menuname);
					}
				}
			});

			btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});

			dialog2.show();
		}else{
			Toast.makeText(BaseActivity.this,"Connection Error. Amount not fetch.",Toast.LENGTH_LONG).show();
		}

	}

	//bank details
	protected void bankMethod(){
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.bankdetails, null, false);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);

	}

	//payment request form
	protected void payReqMethod(){
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater)BaseActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null, false);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		viewDialog112.setCancelable(true);

		final Spinner spinbanknam=(Spinner)dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank=(EditText)dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno=(EditText)dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref=(EditText)dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype=(Spinner)dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt=(EditText)dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark=(EditText)dialogView112.findViewById(R.id.edtprremark);
		final TextView textutrref=(TextView)dialogView112.findViewById(R.id.textutrref);

		Button BTN_OK111 = (Button)dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111  = (Button)dialogView112.findViewById(R.id.BTN_CANCEL111);

		listdp.clear();

		try{
			String URL = new String("http://topup-api.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>","BNM");
			System.out.println("url=="+URL);

			String dthnm=CustomHttpClient.executeHttpGet(URL+parameter);
			System.out.println("dth=="+dthnm);
			// response entries are "id,name" separated by '#'
			String arr[]=dthnm.split("#");
			for(int i=0;i<arr.length-1;i++){
				String idd=arr[i].substring(0,arr[i].indexOf(",")).trim();
				String nmm=arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();

				DthPayBean dpb=new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}
		}catch(Exception exm){exm.printStackTrace();
		listdp.clear();
		}

		DthPayAdapter adapteroper=new DthPayAdapter(BaseActivity.this, R.layout.spinner , listdp);
		spinbanknam.setAdapter(adapteroper);
		adapteroper.notifyDataSetChanged();

		BTN_CANCEL111.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(listdp.size()>0){
					int poss=spinprpaytype.getSelectedItemPosition();

					if(poss==0||poss==5){
						String pbnm=listdp.get(arg2).getDpname().trim();
						if(pbnm.contains("-")){
							String bnk=pbnm.substring(0,pbnm.lastIndexOf("-")).trim();
							String acc=pbnm.substring(pbnm.lastIndexOf("-")+1,pbnm.length()).trim();

							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);

						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}else{
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(arg2==0||arg2==5){
					if(listdp.size()>0){
						int poss=spinbanknam.getSelectedItemPosition();
						String pbnm=listdp.get(poss).getDpname().trim();

						if(pbnm.contains("-")){
							String bnk=pbnm.substring(0,pbnm.lastIndexOf("-")).trim();
							String acc=pbnm.substring(pbnm.lastIndexOf("-")+1,pbnm.length()).trim();

							edtprbank.setText(""+bnk);
							edtpraccno.setText(""+acc);

						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
					}

					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}else{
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
			@Override
			public void onClick(View v) {
				String bnk=edtprbank.getText().toString().trim();
				String acno=edtpraccno.getText().toString().trim();
				String ref=edtprutrref.getText().toString().trim();
				String amnt=edtpramnt.getText().toString().trim();
				String rem=edtprremark.getText().toString().trim();
				String ptyp=spinprpaytype.getSelectedItem().toString().trim();
				if(amnt.length()<=0){
					Toast.makeText(context11,"Please enter valid Amount.",Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(amnt)<=0){
					Toast.makeText(context11,"Amount should not be less then 0.",Toast.LENGTH_LONG).show();
				}else if(bnk.length()<=1){
					Toast.makeText(context11,"Please enter valid Bank Name.",Toast.LENGTH_LONG).show();
				}else if(ref.length()<=1){
					Toast.makeText(context11,"Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
				}else if(acno.length()<=1){
					Toast.makeText(context11,"Please enter valid Account No.",Toast.LENGTH_LONG).show();
				}else{
					if(rem.length()<=0){
						rem="NA";
					}

					if(listdp.size()<=0){
						Toast.makeText(context11,"Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					}else{
						int poss=spinbanknam.getSelectedItemPosition();
						final String pbnm=listdp.get(poss).getDpname().trim();

						final String finalAmt = amnt;
						final String remak=rem;
						final ProgressDialog progressDialog2 = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");
						new Thread()  {
							public void run()  {
								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext;
								try{
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd","PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", finalAmt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",acno));
									nameValuePairs.add(new BasicNameValuePair("TID",ref));
									nameValuePairs.add(new BasicNameValuePair("PType",ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",remak));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
									grptext = CustomHttpClient.executeHttpPost("http://topup-api.example/ReCharge/APIAndroid.aspx", nameValuePairs);

									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
								}catch(Exception exc){
									grptext = "Error";
									Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
									exc.printStackTrace();
								}
								grpmessageHandler2.sendMessage(grpresp);
							}
							//---------------It handles the server response on the UI thread -------------
							private Handler grpmessageHandler2 = new Handler() {
								public void handleMessage(Message grpmsg2){
									super.handleMessage(grpmsg2);
									String grpres;
									switch(grpmsg2.what)
									{
										case 2:
											grpres=grpmsg2.getData().getString("text").trim();
											getInfoDialog(grpres);
											break;
									}
									progressDialog2.dismiss();
									viewDialog112.dismiss();
								}
							};
						}.start();
					}
				}
			}
		});
	}
}
