package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	private Context conthome;
	private Dialog viewDialogrHome,dialogBookForm;
	private String[] menuItemsoperatorHome;
	private String selectedoperatornameHome ="",selectedoperatorshortcd="";
	private ListView list_plan;
	private EditText edtDTHbookDOB;
	private int pYear;
	private int pMonth;
	private int pDay;
	private DthBookPlanListAdapter adapterPlanList;
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	String amt="";
	private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();

	private Integer[] mThumbIdsfinaloperator = {};
	private final String[] dthBookProviders = new String[] {"AirtelDTH SD", "AirtelDTH HD",
			"DishTV SD", "DishTV HD","TataSky SD", "TataSky HD",
			"VideoconD2H SD", "VideoconD2H HD"};

	private final Integer[] dthBookProvidersImages = {
			+R.drawable.airtel_dth,
			+R.drawable.airtel_dth,
			+R.drawable.dishtv_dth,
			+R.drawable.dishtv_dth,
			+R.drawable.tatasky_dth,
			+R.drawable.tatasky_dth,
			+R.drawable.videocon_dth,
			+R.drawable.videocon_dth,
	};

	protected void methodOperatorSelectDthBookDMR(String menuname1) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = li.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		final TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
		final GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText("" + menuname1);

		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator = dthBookProvidersImages;
		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");

		final MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();
		gridmenuop.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);
				selectedoperatorshortcd = dthBookProviders[position];

				// service id of the selected DTH provider
				String temp = "";
				if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH SD")){
					temp = "1";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH HD")){
					temp = "2";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("DishTV SD")){
					temp = "3";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("DishTV HD")){
					temp = "4";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("TataSky SD")){
					temp = "5";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("TataSky HD")){
					temp = "6";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H SD")){
					temp = "7";
				}
				else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H HD")){
					temp = "8";
				}
				getListDthBookPlansDMR(temp);


				SharedPreferences shareprefs = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE);

				SharedPreferences.Editor e = shareprefs.edit();
				e.clear();
				e.putString("operator",selectedoperatornameHome);
				e.commit();
			}
		});
	}

	protected void getListDthBookPlansDMR(String temp) {
		viewDialogrHome = new Dialog(conthome);

		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogViewr = lin1.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);
		TextView txtHeaderDTH = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: "+temp);

		txtHeaderDTH.setText(selectedoperatornameHome+" Plan list");
		try {
			planListDTH.clear();
			String URL = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
			parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "DSN");
			parameter = parameter.replaceAll("<serviceid>", temp);
			System.out.println("url=="+URL);
			String schmenm = CustomHttpClient.executeHttpGet(URL+parameter);
			System.out.println("dth=="+schmenm);
			// plans are separated by '#', each one as name,amount,offer
			String[] arr = schmenm.split("#");
			for(int i =0 ; i<arr.length-1;i++){
				int m=0;
				String name = arr[i].substring(m,arr[i].indexOf(",")).trim();
				amt = arr[i].substring(arr[i].indexOf(",")+1,arr[i].length()).trim();
				String[] SchemeAmt = amt.replaceAll("", "").split(",");
				System.out.println("Amount: "+SchemeAmt[0]+", OfferName:"+SchemeAmt[1]);
				String AmountScheme = SchemeAmt[0];
				String OfferNameScheme = SchemeAmt[1];
				//Prepare values in list
				final PlanListBean plb = new PlanListBean();
				plb.setSname(name);
				plb.setSamount(AmountScheme);
				plb.setSoffer(OfferNameScheme);
				planListDTH.add(plb);
			}
		}catch (Exception e2) {
			e2.printStackTrace();			planListDTH.clear();
		}

		adapterPlanList = new DthBookPlanListAdapter(HomeScreenActivityDMR.this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();

		list_plan.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialogBookForm = new Dialog(HomeScreenActivityDMR.this);
				dialogBookForm.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogView112 = lin1.inflate(R.layout.dth_request, null);
				dialogBookForm.setContentView(dialogView112);

				dialogBookForm.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookForm.show();
				final EditText edtDTHbookProvider = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				final EditText edtDTHbookName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);
				final String scheme_offer_name = planListDTH.get(position).getSname();
				final String scheme_price = planListDTH.get(position).getSamount();
				final String scheme_offer_desc = planListDTH.get(position).getSoffer();
				System.out.println("offer name is ==> " + scheme_offer_name);
				System.out.println("offer price is ==> " + scheme_price);
				System.out.println("offer desc. is ==> " + scheme_offer_desc);

				SharedPreferences shareprefs = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE);
				final String getOperator = shareprefs.getString("operator", "");
				System.out.println("Operator. is ==> " + getOperator);

				edtDTHbookProvider.setText("" + getOperator);
				edtDTHbookSchemeName.setText("" + scheme_offer_name);
				edtDTHbookAmt.setText("" + scheme_price);
				edtDTHbookOfferName.setText("" + scheme_offer_desc);

				final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = cal.get(Calendar.YEAR);
				pMonth = cal.get(Calendar.MONTH);
				pDay = cal.get(Calendar.DAY_OF_MONTH);
				edtDTHbookDOB.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						showDialog(1);
					}
				});

				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String date = df.format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT"+date);
				edtDTHbookDOB.setText("" + date);

				BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						String namedth = edtDTHbookName.getText().toString().trim();
						String mobdth = edtDTHbookMobile.getText().toString().trim();
						String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
						String amount = edtDTHbookAmt.getText().toString().trim();
						String offer = edtDTHbookOfferName.getText().toString().trim();
						String adddth = edtDTHbookAddress.getText().toString().trim();
						String pincode = edtDTHbookPincode.getText().toString().trim();
						String dthScheme = edtDTHbookSchemeName.getText().toString().trim();
						//validation
						if(namedth.length()<=1){
							Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
						}else if( mobdth.length()!= 10){
							Toast.makeText(conthome, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						}else if(mobaltdth.length()!=10){
							Toast.makeText(conthome, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
						}else if(adddth.length()<=3){
							Toast.makeText(conthome, "Invalid Address.", Toast.LENGTH_LONG).show();
						}else if(pincode.length()<6){
							Toast.makeText(conthome, "Invalid Pincode.", Toast.LENGTH_LONG).show();
						}else{

							//sending Request
							final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");

							Thread grpthread = new Thread() {
								@Override
								public void run() {
									Message grpresp = Message.obtain();
									grpresp.what = 2;
									String grptext;
									try {
										ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
										nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
										nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
										nameValuePairs.add(new BasicNameValuePair("ReqMobileno", mobdth));
										nameValuePairs.add(new BasicNameValuePair("AltMobileno", mobaltdth));
										nameValuePairs.add(new BasicNameValuePair("Name", namedth));
										nameValuePairs.add(new BasicNameValuePair("Address", adddth));
										nameValuePairs.add(new BasicNameValuePair("offerddetails", offer));
										nameValuePairs.add(new BasicNameValuePair("Amount", amount));
										nameValuePairs.add(new BasicNameValuePair("SchemeName", dthScheme));
										nameValuePairs.add(new BasicNameValuePair("Cmd", "DTHBook"));
										nameValuePairs.add(new BasicNameValuePair("ServiceId", temp));
										nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
										nameValuePairs.add(new BasicNameValuePair("pincode", pincode));

										grptext = CustomHttpClient.executeHttpPost("http://service-host.example/ReCharge/APIAndroid.aspx", nameValuePairs);
										System.out.println("url----"+grptext);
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

								private Handler grpmessageHandler2 = new Handler() {
									@Override
									public void handleMessage(final Message grpmsg2) {
										super.handleMessage(grpmsg2);
										switch (grpmsg2.what) {
											case 2:
												String res = grpmsg2.getData().getString("text").trim();
												getInfoDialog(res);
												break;
										}
										progressDialog.dismiss();
										dialogBookForm.dismiss();
									}
								};
							};
							grpthread.start();

						}

					}
				});
				BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogBookForm.dismiss();
					}
				});


			}
		});

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
			case 1:
				System.out.println("=========case dialog start date-------");
				return new DatePickerDialog(this,pDateSetListener, pYear,pMonth, pDay);

		}
		return null;
	}

	private void showChildListDMR() {

		String URL33 = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(URL33);
		chldlist.clear();
		try {
			doRequestChildDMR(URL33+parameter33+"&balance=DMR");
		} catch (Exception e) {

			e.printStackTrace();
		}
	}


}
