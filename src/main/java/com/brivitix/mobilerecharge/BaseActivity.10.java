package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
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
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements OnClickListener {

    private EditText editText1, editText2;
    private Context context11;
    private Dialog myDialog;
    private ImageView imgView;
    private List<ModelAllrounderpack> listrofferamthbb = new ArrayList<ModelAllrounderpack>();

    private final Integer[] circlenameplanImageb = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private String selectedoperatornameHome = "";

    // function to manage mobile recharge dialog
    private void getMobileDialog(final String selectedoperatorname, int productmenuid, final String selectedoperatorplan, final String selectedoperatorroffer, String operatorname, String helpnformation) {

        myDialog = getMyDialog(productmenuid, operatorname, helpnformation);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] FilterArrayed = new InputFilter[1];
        FilterArrayed[0] = new InputFilterMinMaxLength(0, 10);
        editText1.setFilters(FilterArrayed);

        imgView = getImgView();
        TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        editText1.setHint("Mobile No");

        row1.addView(editText1);

        row1.addView(imgView);
        imgView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                FetchFromContactBase();
            }
        });

        editText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final String mob = s + "";

                if (mob.length() == 10) {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
                        String strUrlroffer = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        strUrlroffer = strUrlroffer.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        strUrlroffer = strUrlroffer.replaceAll("<mobi>", mob);
                        getRoffer(strUrlroffer);
                    }
                }
            }
        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilterMinMaxLength(0, 8);
        editText2.setFilters(FilterArray);
        TableRow trow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        trow3.addView(editText2);

        if (selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else if (selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        } else {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(true);
            editText2.setFocusable(true);
            editText2.setFocusableInTouchMode(true);
            editText2.setEnabled(true);
        }

        TableRow trowoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
        trowoffer.setVisibility(View.VISIBLE);

        final Button buttonplan = (Button) myDialog.findViewById(R.id.textViewplanh);

        final Button buttonroffer = (Button) myDialog.findViewById(R.id.textViewplanrrh);

        if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {
            buttonroffer.setVisibility(View.VISIBLE);
            buttonplan.setVisibility(View.GONE);
        } else {
            if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack")) {
                buttonroffer.setVisibility(View.GONE);
                buttonplan.setVisibility(View.GONE);
            } else {
                buttonroffer.setVisibility(View.GONE);
                buttonplan.setVisibility(View.VISIBLE);
            }
        }

        buttonplan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (selectedoperatorplan.equalsIgnoreCase("")) {
                    final Dialog viewDialog1123 = new Dialog(context11);
                    viewDialog1123.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.ireffplanlist, null);

                    viewDialog1123.setContentView(dialogView);
                    viewDialog1123.setCancelable(false);
                    viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT,
                            LayoutParams.FILL_PARENT);
                    viewDialog1123.show();
                    LinearLayout linlay = (LinearLayout) dialogView.findViewById(R.id.linlaybackweb);
                    WebView webplan = (WebView) dialogView.findViewById(R.id.webplan);
                    webplan.getSettings().setJavaScriptEnabled(true);
                    webplan.loadUrl("http://www.ireff.in");
                    webplan.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return false;
                        }
                    });

                    viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                                viewDialog1123.dismiss();
                            return true;
                        }
                    });
                } else {
                    final Dialog dialog2 = new Dialog(BaseActivity.this);
                    dialog2.getWindow();
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.simpleplandialog);
                    dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT,
                            LayoutParams.WRAP_CONTENT);
                    TextView textoperator = (TextView) dialog2.findViewById(R.id.textoperator);
                    textoperator.setText(selectedoperatorplan);
                    // Picking between different circle codes

                    dialog2.setCancelable(false);
                    final Spinner spinplancircle = (Spinner) dialog2.findViewById(R.id.spinplancircle);

                    CustomAdapter adp = new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb, circlenameplanImageb);
                    spinplancircle.setAdapter(adp);
                    adp.notifyDataSetChanged();
                    Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
                    Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);

                    btn_frgtsubmit.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            int poss = spinplancircle.getSelectedItemPosition();
                            String cirr = circlenameplanb[poss];
                            dialog2.dismiss();
                            String strUrlsimple = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
                            strUrlsimple = strUrlsimple.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplan));
                            strUrlsimple = strUrlsimple.replaceAll("<cirl>", URLEncoder.encode(cirr));
                            getSimplePlanb(strUrlsimple);

                        }
                    });
                    btn_frgtcancel.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });

                    dialog2.show();
                }
            }
        });


        buttonroffer.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                final String mob = editText1.getText().toString().trim();
                if (mob.length() == 10) {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer")) {

                        String strUrlroffer = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        strUrlroffer = strUrlroffer.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        strUrlroffer = strUrlroffer.replaceAll("<mobi>", mob);
                        getRoffer(strUrlroffer);
                    }
                }
            }
        });


        myDialog.show();

    }

    // function to fetch Vodafone roffer amounts

    private void getRofferamountVoda() {

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setIcon(R.drawable.smallicon);
        progress.setTitle("Sending Request!!!");
        progress.setMessage("Please Wait...");
        progress.show();
        new Thread() {

            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @SuppressWarnings("deprecation")
                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            listrofferamthbb.clear();
                            try {

                                if (!resp.equalsIgnoreCase("")) {
                                    JSONArray ja = new JSONArray(resp);
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jo = ja.getJSONObject(i);
                                        String rs1 = jo.getString("mrp").trim();
                                        if (!rs1.equalsIgnoreCase("35") && !rs1.equalsIgnoreCase("65") && !rs1.equalsIgnoreCase("95")) {
                                            ModelAllrounderpack ma = new ModelAllrounderpack();
                                            ma.setMrp(rs1);
                                            ma.setTalktime(jo.getString("talktime"));
                                            ma.setTariff(jo.getString("tariff"));
                                            ma.setData(jo.getString("data"));
                                            ma.setValidity(jo.getString("validity"));
                                            listrofferamthbb.add(ma);
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progress.dismiss();

                            break;

                    }

                }
            };

            public void run() {
                try {

                    grpresp.what = 2;

                    resp = CustomHttpClient.executeHttpGet("http://plan-api.example/MPLAN/Offer/VodafoneOffer.html");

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
        }.start();
    }

}
