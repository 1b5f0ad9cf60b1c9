package com.brivitix.mobilerecharge;

import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {

    private EditText edtDTHbookDOBbb;
    private int pYear;
    private int pMonth;
    private int pDay;
    private Dialog dialogBookFormbbs;

    // selection for dth
    private Dialog viewDialogrHomebbs;
    private final String[] dthBookProvidersbbs = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD",
            "DishTV HD", "TataSky SD", "TataSky HD", "VideoconD2H SD", "VideoconD2H HD"};
    private final Integer[] dthBookProvidersImagesbbs = {R.drawable.airtel_dth,
            R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.dishtv_dth,
            R.drawable.tatasky_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth,
            R.drawable.videocon_dth};
    private String selectedoperatorshortcd = "";
    private String[] menuItemsoperator = new String[0];
    private Integer[] mThumbIdsfinaloperator = new Integer[0];
    private String selectedoperatorname = "";
    String amt = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    // For plan list dth book
    private LinkedList<PlanListBean> planListDTHbb = new LinkedList<PlanListBean>();
    private DthBookPlanListAdapter adapterPlanListbb;
    private ListView list_planbb;

    private List<ModelAllrounderpacksix> listrofferamthsixb = new ArrayList<ModelAllrounderpacksix>();

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // create a new DatePickerDialog with values you want to show
            case 1:
                System.out.println("=========case dialog start date-------");
                return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
                        pDay);

        }
        return null;
    }

    // Selection for Dth
    protected void methodOperatorSelectDthBookDMRbbs(String menuname1) {
        viewDialogrHomebbs = new Dialog(this);
        viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterop = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterop.inflate(R.layout.home_grid, null);
        viewDialogrHomebbs.setContentView(dialogViewr);
        viewDialogrHomebbs.getWindow().setLayout(-1, -1);
        viewDialogrHomebbs.show();
        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("" + menuname1);
        menuItemsoperator = dthBookProvidersbbs;
        mThumbIdsfinaloperator = dthBookProvidersImagesbbs;
        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();


        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedoperatorname = menuItemsoperator[position];
                System.out.println("Select Operator is: " + selectedoperatorname);
                selectedoperatorshortcd = dthBookProvidersbbs[position];
                String temp = "";
                if (selectedoperatorname.equalsIgnoreCase("AirtelDTH SD")) {
                    temp = "1";
                } else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH HD")) {
                    temp = "2";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV SD")) {
                    temp = "3";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV HD")) {
                    temp = "4";
                } else if (selectedoperatorname.equalsIgnoreCase("TataSky SD")) {
                    temp = "5";
                } else if (selectedoperatorname.equalsIgnoreCase("TataSky HD")) {
                    temp = "6";
                } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H SD")) {
                    temp = "7";
                } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H HD")) {
                    temp = "8";
                }
                getListDthBookPlansDMRbbs(temp); // for showing plans list for
                // service
                SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
                SharedPreferences.Editor e = shareprefs.edit();
                e.clear();
                e.putString("operator", selectedoperatorname);
                e.commit();
            }
        });
    }


    // for showing list of plans
    protected void getListDthBookPlansDMRbbs(String temp) {
        viewDialogrHomebbs = new Dialog(this);
        viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflate.inflate(R.layout.dthbook_planlist, null);
        viewDialogrHomebbs.setContentView(dialogViewr);
        viewDialogrHomebbs.getWindow().setLayout(-1, -1);
        viewDialogrHomebbs.show();
        list_planbb = (ListView) viewDialogrHomebbs.findViewById(R.id.list_plan);
        TextView txtHeaderDTH = (TextView) viewDialogrHomebbs.findViewById(R.id.txtHeaderDTH);
        System.out.println("selection is: " + temp);
        txtHeaderDTH.setText(selectedoperatorname + " Plan list");

        try {
            String URL = "";
            String parameter = "";
            planListDTHbb.clear();

            URL = "http://recharge-api.example/ReCharge/APIAndroid.aspx";

            parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
            parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
            parameter = parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
            parameter = parameter.replaceAll("<comm>", "DSN");
            parameter = parameter.replaceAll("<serviceid>", temp);

            // the parameters carry the pin, so only the address is logged
            System.out.println("url==" + URL);
            String schmenm = CustomHttpClient.executeHttpGet(URL + parameter);
            System.out.println("dth==" + schmenm);
            String[] arr = schmenm.split("#");
            for (int i = 0; i < arr.length - 1; i++) {
                String[] SchemeAmt = null;
                String AmountScheme = "";
                String OfferNameScheme = "";

                String name = arr[i].substring(0, arr[i].indexOf(",")).trim();
                String amt = arr[i].substring(arr[i].indexOf(",") + 1, arr[i].length()).trim();
                SchemeAmt = amt.replaceAll("", "").split(",");
                System.out.println("Amount: " + SchemeAmt[0] + ", OfferName:" + SchemeAmt[1]);
                AmountScheme = SchemeAmt[0];
                OfferNameScheme = SchemeAmt[1];

                PlanListBean plb = new PlanListBean();
                plb.setSname(name);
                plb.setSamount(AmountScheme);
                plb.setSoffer(OfferNameScheme);
                planListDTHbb.add(plb);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
            planListDTHbb.clear();
        }

        adapterPlanListbb = new DthBookPlanListAdapter(this, planListDTHbb);
        list_planbb.setAdapter(adapterPlanListbb);
        adapterPlanListbb.notifyDataSetChanged();
        // ListItem click LISTENER
        list_planbb.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                dialogBookFormbbs = new Dialog(BaseActivity.this);
                dialogBookFormbbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialogBookFormbbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.dth_request, null);
                dialogBookFormbbs.setContentView(dialogView);
                dialogBookFormbbs.getWindow().setLayout(-1, -1);
                dialogBookFormbbs.show();

                final EditText edtDTHbookProvider = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookProvider);
                final EditText edtDTHbookSchemeName = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookSchemeName);
                final EditText edtDTHbookAmt = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAmt);
                final EditText edtDTHbookOfferName = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookOfferName);
                final EditText edtDTHbookName = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookName);
                final EditText edtDTHbookMobile = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookMobile);
                final EditText edtDTHbookAltMobile = (EditText) dialogBookFormbbs
                        .findViewById(R.id.edtDTHbookAltMobile);
                final EditText edtDTHbookAddress = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAddress);
                final EditText edtDTHbookPincode = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookPincode);
                edtDTHbookDOBbb = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookDOB);
                Button BTN_DTHBOOK_REQUEST = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_REQUEST);
                Button BTN_DTHBOOK_CANCEL = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_CANCEL);

                final String scheme_offer_name = planListDTHbb.get(position).getSname();
                final String scheme_price = planListDTHbb.get(position).getSamount();
                final String scheme_offer_desc = planListDTHbb.get(position).getSoffer();
                System.out.println("offer name is ==> " + scheme_offer_name);
                System.out.println("offer price is ==> " + scheme_price);
                System.out.println("offer desc. is ==> " + scheme_offer_desc);

                SharedPreferences shareprefs = getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
                String getOperator = shareprefs.getString("operator", "");
                System.out.println("Operator. is ==> " + getOperator);

                edtDTHbookProvider.setText("" + getOperator);
                edtDTHbookSchemeName.setText("" + scheme_offer_name);
                edtDTHbookAmt.setText("" + scheme_price);
                edtDTHbookOfferName.setText("" + scheme_offer_desc);

                // get the current date
                final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
                pYear = cal.get(Calendar.YEAR);
                pMonth = cal.get(Calendar.MONTH);
                pDay = cal.get(Calendar.DAY_OF_MONTH);

                edtDTHbookDOBbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        showDialog(1);
                    }
                });
                final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String date = df.format(Calendar.getInstance().getTime());
                System.out.println("start DTTTTT" + date);
                edtDTHbookDOBbb.setText("" + date);
                BTN_DTHBOOK_REQUEST.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String namedth = edtDTHbookName.getText().toString().trim();
                        final String mobdth = edtDTHbookMobile.getText().toString().trim();
                        final String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
                        final String amount = edtDTHbookAmt.getText().toString().trim();
                        final String offer = edtDTHbookOfferName.getText().toString().trim();
                        final String adddth = edtDTHbookAddress.getText().toString().trim();
                        final String pincode = edtDTHbookPincode.getText().toString().trim();
                        final String dthScheme = edtDTHbookSchemeName.getText().toString().trim();
                        if (namedth.length() <= 1) {
                            Toast.makeText(BaseActivity.this, "Invalid Name.", Toast.LENGTH_LONG).show();
                        } else if (mobdth.length() != 10) {
                            Toast.makeText(BaseActivity.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
                        } else if (mobaltdth.length() != 10) {
                            Toast.makeText(BaseActivity.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
                        } else if (adddth.length() <= 3) {
                            Toast.makeText(BaseActivity.this, "Invalid Address.", Toast.LENGTH_LONG).show();
                        } else if (pincode.length() < 6) {
                            Toast.makeText(BaseActivity.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
                        } else {

                            final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");

                            new Thread() {
                                @Override
                                public void run() {
                                    Message grpresp = Message.obtain();
                                    String grptext;
                                    grpresp.what = 2;
                                    try {
                                        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                                                1);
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
                                        grptext = CustomHttpClient.executeHttpPost("http://recharge-api.example/ReCharge/APIAndroid.aspx", nameValuePairs);
                                        System.out.println("url----" + grptext);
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
                                    public void handleMessage(Message grpmsg2) {
                                        super.handleMessage(grpmsg2);
                                        switch (grpmsg2.what) {
                                            case 2:
                                                String res = grpmsg2.getData().getString("text").trim();
                                                getInfoDialog(res);
                                                break;
                                        } // end switch (msg.what)
                                        progressDialog.dismiss();
                                        dialogBookFormbbs.dismiss();
                                    }// end handle message
                                };
                            }.start(); // Required to start Thread above

                        }
                    }
                });
                BTN_DTHBOOK_CANCEL.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialogBookFormbbs.dismiss();
                    }
                });

            }
        });

    }

    protected void geninfoMethod() {
        Dialog viewDialog = new Dialog(this);
        viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterop = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflaterop.inflate(R.layout.balancecode, null);
        viewDialog.setContentView(dialogView);
        viewDialog.getWindow().setLayout(-1, -1);
        viewDialog.show();
    }

    private void getRofferamountdth6b() {
        final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet("http://plans.example/MPLAN/Offer/dth6plan.html");
                    System.out.println("resp==" + resp);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }

            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            listrofferamthsixb.clear();
                            try {
                                if (!resp.equalsIgnoreCase("")) {
                                    JSONArray ja = new JSONArray(resp);
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jo = ja.getJSONObject(i);
                                        ModelAllrounderpacksix ma = new ModelAllrounderpacksix();
                                        ma.setMrp(jo.getString("mrp"));
                                        ma.setTalktime(jo.getString("talktime"));
                                        ma.setTariff(jo.getString("tariff"));
                                        listrofferamthsixb.add(ma);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                            break;
                    } // end switch (msg.what)
                }// end handle message
            };
        }.start(); // Required to start Thread above
    }
}
