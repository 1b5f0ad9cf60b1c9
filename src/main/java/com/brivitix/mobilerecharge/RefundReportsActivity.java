/*
 * Shows the signed-in user's refund history as a scrolling list. onCreate reads the stored
 * username, pin and server_pref, copies the first two into AppUtils' static request fields, fills
 * them into a RefundReport URL (adding Balance=DMR when server_pref is 2) and passes it to
 * doRequest. doRequest shows a progress dialog, fetches the URL on a worker thread and posts the
 * raw response to a Handler. The Handler parses it, builds one text block per refund row, binds
 * the blocks to the ListView and dismisses the dialog. Errors and empty results appear through
 * getInfoDialog22 or a toast, and the back key returns to one of two home screens, again chosen by
 * server_pref.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefundReportsActivity extends Activity {

    /**
     * Receives one formatted text row per refund; its adapter is replaced after every response,
     * including failed ones, so an error leaves the list empty.
     */
    private ListView ListViewcrdr;
    private TextView txtHeader;
    /**
     * The activity itself, kept so the dialog, toast and adapter code inside the worker thread's
     * Handler can reach a Context.
     */
    private Context contfrgcrdr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_statement);
        contfrgcrdr = this;
        // On API levels above 9 the main thread's StrictMode policy is set to permit everything;
        // the request itself still runs on the worker thread started in doRequest.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        ListViewcrdr = (ListView) findViewById(R.id.ListViewCrDr);
        txtHeader = (TextView) findViewById(R.id.txtHeader);

        SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(contfrgcrdr);
        // Missing preferences fall back to empty strings, so the URL is then sent with empty
        // MobileNo and PinNo values instead of failing here; the values also land in AppUtils'
        // static fields, where other code can read them.
        AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefsdd.getString("username", "");
        AppUtils.RECHARGE_REQUEST_PIN = sharedPrefsdd.getString("pin", "");

        // server_pref defaults to 1; only the value 2 selects the wallet variant, and every other
        // value gets the standard header, URL and back-key target.
        int serverpos = sharedPrefsdd.getInt("server_pref", 1);

        if (serverpos == 2)
            txtHeader.setText("Refund Report (XP Wallet)");
        else
            txtHeader.setText("Refund Report");

        if (serverpos == 2) {
            // Placeholders are filled by replaceAll, which treats its replacement as a regex
            // replacement string, so a backslash or dollar sign in the stored pin or number is
            // interpreted rather than copied.
            String parameter = new String("http://api.example/ReCharge/AndroidApi.asmx/RefundReport?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR");
            parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
            parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

            // This catch covers only showing the progress dialog and starting the thread; network
            // and parse failures happen later on the worker thread and are reported through the
            // Handler.
            try {
                doRequest(parameter);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(contfrgcrdr,
                        "Error in sending request.", Toast.LENGTH_LONG).show();
            }
        } else {
            // Standard variant: the same endpoint as the wallet URL, without the Balance
            // parameter.
            String parameter = new String("http://api.example/ReCharge/AndroidApi.asmx/RefundReport?MobileNo=<mobile_number>&PinNo=<pinnumber>");
            parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
            parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

            try {
                doRequest(parameter);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(contfrgcrdr,
                        "Error in sending request.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a message in the customdialog layout under a fixed Info title, with a scrollable body
     * for long text. The dialog cannot be cancelled by back or an outside touch, so only its OK or
     * Cancel button closes it, and both simply dismiss it.
     */
    private void getInfoDialog22(String str) {

        final Dialog dialog2 = new Dialog(contfrgcrdr);
        Window window = dialog2.getWindow();
        // requestWindowFeature must come before setContentView, or Android throws; the window size
        // is set after the content is in place.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.customdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView textTitile = (TextView) dialog2.findViewById(R.id.textViewtitle1);
        textTitile.setText("Info");
        TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
        textmsg.setText(str);
        textmsg.setMovementMethod(new ScrollingMovementMethod());
        dialog2.setCancelable(false);

        Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog2
                .findViewById(R.id.BTN_CANCEL1);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        dialog2.show();
    }

    /**
     * Starts one report request and returns at once: the progress dialog stays up until the
     * Handler finishes, the worker thread waits briefly, runs the GET through CustomHttpClient and
     * posts the result as message 2, and the Handler updates the UI.
     */
    private void doRequest(final String fnlurl) throws Exception {
        final ProgressDialog progressDialog = ProgressDialog.show(
                contfrgcrdr, "Sending Request!!!", "Please Wait...");
        Thread background = new Thread() {
            public void run() {

                // Short delay, then run the request and hand the response over to the handler
                try {
                    // Fixed pause of three 100 ms sleeps (300 ms) before the request; an interrupt
                    // ends the pause early, but the request still goes ahead.
                    int waited = 0;
                    while (waited < 300) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message grpresp = Message.obtain();
                grpresp.what = 2;
                String grptext = "";
                Bundle b = new Bundle();
                // On failure grptext stays empty and the failed flag is set, so the Handler skips
                // parsing and shows the error dialog; on success the flag is absent and reads as
                // false.
                try {
                    grptext = CustomHttpClient.executeHttpGet(fnlurl);
                    System.out.println(grptext);
                } catch (Exception e) {
                    e.printStackTrace();
                    b.putBoolean("failed", true);
                }
                b.putString("text", grptext);
                grpresp.setData(b);
                grpmessageHandler2.sendMessage(grpresp);
            }

            // This field is initialised while the anonymous Thread is constructed inside doRequest
            // on the UI thread, so the no-argument Handler binds to that thread's looper and
            // handleMessage runs where it may update views.
            private Handler grpmessageHandler2 = new Handler() {

                @Override
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);

                    switch (grpmsg2.what) {
                        case 2: {

                            String res = grpmsg2.getData().getString("text");
                            boolean failed = grpmsg2.getData().getBoolean("failed", false);

                            String result1 = "";
                            String msg1 = "";
                            String data1 = "";

                            final List<String> detaillist = new ArrayList<String>();
                            // A null or empty body, which includes the failure case, skips parsing
                            // and leaves the list empty.
                            if (res != null && !res.equals("")) {
                                try {
                                    // Wrapping the body in brackets turns a single JSON object
                                    // into a one-element array; if several elements arrive, the
                                    // loop keeps only the last one's Status, Message and Data.
                                    res = "[" + res + "]";
                                    JSONArray ja = new JSONArray(res);
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jo = ja.getJSONObject(i);
                                        result1 = jo.getString("Status").trim();
                                        msg1 = jo.getString("Message").trim();
                                        data1 = jo.getString("Data").trim();
                                    }

                                    if (result1
                                            .equalsIgnoreCase("True")) {
                                        detaillist.clear();
                                        // Data is read as text and parsed again as an array of
                                        // rows; each row needs every key read below, because
                                        // getString throws on a missing key and the catch then
                                        // discards the whole list.
                                        JSONArray ja1 = new JSONArray(data1);
                                        for (int i = 0; i < ja1.length(); i++) {
                                            JSONObject jo1 = ja1.getJSONObject(i);
                                            StringBuilder sb = new StringBuilder();
                                            String CreditCreatedDate = jo1.getString("CreditCreatedDate").trim();
                                            String CreditAmount = jo1.getString("CreditAmount").trim();
                                            String OpeningBal = jo1.getString("OpeningBal").trim();
                                            String ClosingBal = jo1.getString("ClosingBal").trim();

                                            String RechargeType = jo1.getString("RechargeType").trim();
                                            String ServiceName = jo1.getString("ServiceName").trim();
                                            String MobileNo = jo1.getString("MobileNo").trim();
                                            String Amount = jo1.getString("Amount").trim();
                                            String Status = jo1.getString("Status").trim();
                                            String RechargeId = jo1.getString("RechargeId").trim();
                                            String UserName = jo1.getString("UserName").trim();
                                            String Remark = jo1.getString("Remark").trim();
                                            String Reason = jo1.getString("Reason").trim();

                                            // Strip the "/Date(millis)/" wrapper down to the millisecond value
                                            String ndt = CreditCreatedDate.replace("\\", "").replace("/", "").replace("Date", "").replace("(", "").replace(")", "").replace(" ", "").trim();

                                            // Only a stripped value longer than 8 characters is
                                            // treated as epoch milliseconds. For example,
                                            // '/Date(123456789012)/' becomes '123456789012' (12
                                            // characters) and is formatted as dd-MM-yyyy HH:mm:ss
                                            // in the device time zone; shorter values, or ones
                                            // that fail to parse, are shown as the stripped text.
                                            if (ndt.length() > 8) {
                                                try {
                                                    DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                                    long dtlng = Long.parseLong(ndt);
                                                    Calendar calendar = Calendar
                                                            .getInstance();
                                                    calendar.setTimeInMillis(dtlng);
                                                    ndt = formatter
                                                            .format(calendar
                                                                    .getTime());
                                                } catch (Exception ex) {
                                                }
                                            }

                                            // Each list entry is one multi-line string: the date,
                                            // the balance figures, a separator, a one-line
                                            // recharge summary, then id, user, remark and reason.
                                            sb.append(ndt);
                                            sb.append("\nCreditAmount : Rs." + CreditAmount.trim());
                                            sb.append("\nOpeningBal : Rs." + OpeningBal.trim());
                                            sb.append("\nClosingBal : Rs." + ClosingBal.trim());
                                            sb.append("\n--------------------------");
                                            sb.append("\n" + RechargeType + " - " + ServiceName + " - " + MobileNo + " - Rs." + Amount + " - " + Status);
                                            sb.append("\nRechargeId : " + RechargeId.trim());
                                            sb.append("\nUserName : " + UserName.trim());
                                            sb.append("\nRemark : " + Remark.trim());
                                            sb.append("\nReason : " + Reason.trim());

                                            detaillist.add(sb.toString());
                                        }

                                    } else {

                                        // A status other than True shows the server's Message as a
                                        // toast; the empty list then also brings up the
                                        // not-available dialog below.
                                        detaillist.clear();
                                        Toast.makeText(contfrgcrdr,
                                                "" + msg1, Toast.LENGTH_LONG).show();
                                    }

                                } catch (Exception e) {
                                    // Any parse error also drops rows already added, so the user
                                    // sees the not-available dialog instead of a partial report.
                                    detaillist.clear();
                                }
                            }

                            // A transport failure reports the send error; otherwise an empty list,
                            // whether from no rows, a non-True status or a parse error, reports
                            // that no report is available.
                            if (failed) {

                                getInfoDialog22("Error in sending request.");
                            } else if (detaillist.size() <= 0) {

                                getInfoDialog22("Refund Report not available.");
                            }

                            // The adapter is set on every response, so a failure clears earlier
                            // rows; the progress dialog is dismissed only after the list is bound.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                    contfrgcrdr, R.layout.crdrrow, detaillist);
                            ListViewcrdr.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            progressDialog.dismiss();
                            break;
                        }

                    }
                }
            };

        };
        background.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;

        // Back finishes this screen and opens the home screen that matches server_pref, and the
        // event counts as handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            SharedPreferences sharedPrefsdd = PreferenceManager.getDefaultSharedPreferences(this);
            int serverpos = sharedPrefsdd.getInt("server_pref", 1);
            if (serverpos == 2) {
                finish();
                Intent inte = new Intent(this, HomeScreenActivityDMR.class);
                startActivity(inte);
            } else {
                finish();
                Intent inte = new Intent(this, HomeScreenActivity.class);
                startActivity(inte);
            }
            result = true;
        } else if (keyCode == 3) {
            finish();
            moveTaskToBack(true);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
