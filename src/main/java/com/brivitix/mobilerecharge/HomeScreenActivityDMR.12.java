package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeScreenActivityDMR extends BaseActivityDMR{
	private ImageView imgView;
	private ImageView imgViewchild;

	private EditText editText5;
	private EditText editText6;
	private EditText editText1, editText2, editText3, editText4;

	
	private Context conthome;
	
	
	
	private String selectedoperatornameHome="";
	private TextView textViewProvider;
		
	
	
	private void reset()
	{
		if(editText1!=null)
			editText1.setText("");
		if(editText2!=null)
			editText2.setText("");
	}
	
	
	
	private void createConfirmDialog(final String message, final int indexx, String menuname)
	{
		System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
		final Dialog dialog2= new Dialog(this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText(menuname);
		// Hide the PIN in the text shown to the user
		String maskedPw="";
		for(int j=0;j< AppUtils.RECHARGE_REQUEST_PIN.length();j++){
			maskedPw= maskedPw + "*";
		}
		String msg=message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(msg);
		
		dialog2.setCancelable(true);
		final Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try
				{
					 buttonOK.setVisibility(4);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message, indexx);
					
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
				}
				dialog2.dismiss();
			}
		});
	
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	
	private void getInfoDialog(String message)
	{
		final Dialog dialog2= new Dialog(this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Bill Payment Info");
		
		TextView textmsg=(TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod()); 
			
		dialog2.setCancelable(false);
		Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
		
	}
	
	
	private Dialog myDialog;
	private void getPaymentDialog(String mob, final int indexx, final String menuname, final String code) {
		myDialog=getMyDialogHome(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);	
		myDialog.setCancelable(true);
		TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		TableRow tableRow2=(TableRow)myDialog.findViewById(R.id.tableRow2my);
		
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		
		imgViewchild=getImgViewchild();
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 10) });
		editText1.setHint("Mobile No");
		tableRow1.addView( editText1);
		tableRow1.addView( imgViewchild);
		imgViewchild.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				showChildList(editText1);
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 8) });
		imgView=getImgView();
		editText2.setHint("Amount");
		tableRow2.addView( editText2);
		tableRow2.addView( imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		
		myDialog.show();
		
	}
	
	
	private List<ChildNameBean> chldlist=new ArrayList<ChildNameBean>();
	
	private void showChildList(final EditText tredtmobile)
	{
		String URL33=new String("http://api.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		// The parameters carry the PIN, so only the base URL is logged
		System.out.println(URL33);
		chldlist.clear();
		try 
		{
			doRequestChild(URL33+parameter33 + "&balance=DMR",tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			public void run() {
				
				int waited = 0;
				while (waited < 300)
				{
					try {
						
						sleep(100);
						waited = waited + 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				Message grpresp = Message.obtain();
				grpresp.what = 2;
				String grptext = "done";
				Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}

			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						chldlist.clear();
						try 
						{
							String res=CustomHttpClient.executeHttpGet(message);
							System.out.println("res==" + res);
							if(res!=null && !res.equals("") && res.contains("#"))
							{
								chldlist.clear();
								String[] charr=res.split("#");
								System.out.println("charr.length==" + charr.length);
								for(int i=0;i<charr.length-1;i++)
								{
									String[] charr22=charr[i].split(",");
									if(charr22.length==3)
									{
										String nm=charr22[0].trim();
										String ph=charr22[1].trim();
										String bl=charr22[2].trim();
										System.out.println(nm + "=" + ph);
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
										System.out.println(nm + "=" + ph);
										ChildNameBean chb=new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
							}
						} 
						catch (Exception e) 
						{
							e.printStackTrace();
						}
						progressDialog.dismiss();
						if(chldlist.size()>0)
						{
							final Dialog dialog2= new Dialog(HomeScreenActivityDMR.this);
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);
							dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
							ListView ListView01=(ListView)dialog2.findViewById(R.id.ListView01);
							EditText EditText01=(EditText)dialog2.findViewById(R.id.EditText01);
							final TansAdapter212 adapter22=new TansAdapter212(HomeScreenActivityDMR.this,chldlist,chldlist,tredtmobile, dialog2);
							ListView01.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							EditText01.addTextChangedListener(new TextWatcher() {
								public void afterTextChanged(Editable s) {
								}

								public void beforeTextChanged(CharSequence s, int start, int count,
										int after) {
								}

								public void onTextChanged(CharSequence s, int start, int before,
										int count) {
									adapter22.getFilter().filter(s);
								}
							});
							dialog2.show();
						}
						else
						{
							getInfoDialog("Child not available.");
						}
						break;
					}
				}
			};
		}.start();
	}
	
	
	private void getSearchMobileDialog(final int indexx, final String menuname, final String code) {
		myDialog=getMyDialogHome(indexx, menuname, code);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength( 0, 10) });
		imgView=getImgView();
		editText1.setHint("Mobile No");
		tableRow1.addView( editText1);
		tableRow1.addView( imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		
		
		myDialog.show();
		
	}
	
	String fetchednumber22="";
	String cnumber22="";
	private List<ContactBean> list22=new ArrayList<ContactBean>();
	private List<String> nameList22=new ArrayList<String>();
	ArrayAdapter<String> adaptercontH22;
	public String FetchFromContact(final EditText editText12)
	{
		final Dialog viewDialog1123 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog1123.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,LayoutParams.FLAG_DIM_BEHIND);
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater1123 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView1123 = inflater1123.inflate(R.layout.contactsearchrecharge, null);
		viewDialog1123.setContentView(dialogView1123);
		viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		viewDialog1123.show();
		
		EditText EditText01=(EditText)dialogView1123.findViewById(R.id.EditText01);
		ListView listView=(ListView)dialogView1123.findViewById(R.id.ListView01);
		
		list22.clear(); nameList22.clear();
		Cursor localCursor = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		while (localCursor.moveToNext())
		{
			 String str1 = localCursor.getString(localCursor.getColumnIndex("display_name"));
			String str2 = localCursor.getString(localCursor.getColumnIndex("data1"));
			ContactBean localContactBean = new ContactBean();
			localContactBean.setName(str1);
			localContactBean.setPhoneNo(str2);
			list22.add(localContactBean);
			nameList22.add(str1 + '\n' + str2);
			
		}
		localCursor.close();
		if(nameList22!=null && nameList22.size()!=0){
			Collections.sort(nameList22);
		}
		adaptercontH22=new ArrayAdapter<String>(HomeScreenActivityDMR.this,R.layout.contactrww,nameList22);
		listView.setAdapter(adaptercontH22);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
					{
						cnumber22=((TextView)paramAnonymousView).getText().toString();
						cnumber22=cnumber22.substring(cnumber22.indexOf("\n"));
						fetchednumber22=cnumber22;
						fetchednumber22=fetchednumber22.trim();
						fetchednumber22=SplRemoverInt(fetchednumber22);
						viewDialog1123.dismiss();
						// Keep only the last 10 digits
						if(fetchednumber22.length()>10)
							fetchednumber22 = fetchednumber22.substring(fetchednumber22.length()-10);
						System.out.println("Fetch number---- " + fetchednumber22);
						editText12.setText(fetchednumber22, TextView.BufferType.EDITABLE);
						fetchednumber22="";
					}
				});
		EditText01.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable paramAnonymousEditable) {}

			public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}

			public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) { HomeScreenActivityDMR.this.adaptercontH22.getFilter().filter(paramAnonymousCharSequence);}
		});
		return cnumber22;
	}
	@Override
	public String SplRemoverInt(String paramString)
	{
	    return paramString.replaceAll("[^\\d]", ""); //keeps digits only
	}
	
	
	
	
	
	
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist)
	{
		final Dialog dialog2= new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		
		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle123);
		texttitle.setText("Bill Payment Info");
		            
		
		ListView listmsg=(ListView)dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(HomeScreenActivityDMR.this,translst);
		listmsg.setAdapter(adapter); 
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
				String s=rchgid.get(arg2);
				final String transdetials=detaillist.get(arg2);
				final Dialog dialog1= new Dialog(HomeScreenActivityDMR.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
				
				
				TextView texttitle=(TextView)dialog1.findViewById(R.id.textViewtitle1);
				texttitle.setText("Detail Info");
				
				TextView textmsg=(TextView)dialog1.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				
				final Button buttonOK=(Button)dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				
				Button buttonCancel=(Button)dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}});
		
		dialog2.setCancelable(false);
		Button buttonOK=(Button)dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel=(Button)dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
		
	}
	
	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;
	}
	
	private EditText getEditText6() {
		editText6 = new EditText(this);
		editText6.setMaxLines(1);
		editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;
	}
	
	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText3;
	}
	
	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText4;
	}
	
	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText1;
	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText2;
	}
	
	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;
	}
	
	
	private Dialog getMyDialogHome(final int indexx, final String menuname, final String code)
	{
		final Dialog dialog= new Dialog(this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		 TextView text=(TextView)dialog.findViewById(R.id.textViewtitle);
		 text.setText(menuname);
		 textViewProvider=(TextView)dialog.findViewById(R.id.textViewProvider);
		 textViewProvider.setText(selectedoperatornameHome);
		 
		dialog.setCancelable(false);
		Button buttonOK=(Button)dialog.findViewById(R.id.BTN_OK);		
		buttonOK.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			createConfirmDialog(getCommandStringh(indexx, code) , indexx, menuname);
			myDialog.dismiss();
		}});
		
		Button buttonCancel=(Button)dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				myDialog.dismiss();

			}
		});
		return  dialog;
	}
	
}
