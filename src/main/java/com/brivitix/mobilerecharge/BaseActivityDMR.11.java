/*
 * Builds the dialogs behind a recharge and bill-payment screen: pick a phone number from the
 * device contacts or a fetched child list, then turn a menu selection and its typed fields into a
 * space-separated command string that is confirmed and sent. The input EditTexts are created on
 * demand by the getEditText methods and kept in fields, and getCommandString reads whichever of
 * them exist. getMyDialog's OK button calls getCommandString, which clears the first two inputs,
 * and then opens the confirm dialog, whose OK button passes the full command to doRequest. The PIN
 * in the command is masked whenever it is logged or shown.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseActivityDMR extends Activity {

    /**
     * Each field holds the latest EditText built by its matching getEditText method; a field left
     * null makes getCommandString use an empty value for it.
     */
    private EditText editText11, editText22, editText33, editText44, editText5, editText6;
    private ImageView imgView,imgViewchild;
    private TextView textViewProvider;

    private Spinner commonSpinnercircled;

    private Dialog myDialogbase;

    /**
     * Operator short code read by menus 200, 201, 203 and 204; it must be set before those menus
     * build a command, or equalsIgnoreCase and the string concatenation fail on null.
     */
    private String selectedoperatorshortcd;

    /**
     * list11 gets one bean per phone row, but only nameList11, the sorted "name\nnumber" strings,
     * backs the contact list adapter.
     */
    private List<ContactBean> list11 = new ArrayList<ContactBean>();
    private List<String> nameList11 = new ArrayList<String>();
    String fetchednumber11 = "",cnumber11 = "";
    /**
     * Kept as a field rather than a local, so when editText22 is null getCommandString reuses the
     * value read on an earlier call.
     */
    private String value2 = "";
    /**
     * Rebuilt from the server response on every doRequestChild call and shared with the
     * TansAdapter21 shown in the child dialog.
     */
    private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();

    private String selectedoperatorname = "";


    /*Create Child List dialog*/
    private void doRequestChild(final String message, final EditText tredtmobile) throws Exception {
	/* Progress Dialog */
	final ProgressDialog pDialog = new ProgressDialog(BaseActivityDMR.this);
	// The progress dialog stays up until the handler has fetched and parsed the response.
	pDialog.setMessage("Please Wait...");
	pDialog.show();
	/* Progress Dialog */

	/* Handler */
	new Thread() {
	    /**
	     * it is a sub handler to detect response status.
	     */
	    private Handler grpmessageHandler2 = new Handler() {
		// The Handler is built while the Thread object is constructed, so it binds to the looper
		// of the thread that called doRequestChild, and handleMessage, including the HTTP call,
		// runs there.
		@Override
		public void handleMessage(Message grpmsg2) {
		    super.handleMessage(grpmsg2);

		    switch (grpmsg2.what) {
			case 2:
			    chldlist11.clear();
			    try {
				// message is used as the URL for the GET request.
				String res = CustomHttpClient.executeHttpGet(message);
				System.out.println("res==" + res);
				// A null or empty reply leaves the list empty, which ends in the "Child not
				// available." dialog.
				if (res == null || res.equals("")) {

				} else if (res.contains("#")) {
				    chldlist11.clear();
				    String[] charr = res.split("#");
				    System.out.println("charr.length==" + charr.length);
				    // Entries are separated by '#' and the last split segment is never parsed; for
				    // "A,111,50#B,222#end" this adds A with balance 50 and B with balance "0" and
				    // skips "end".
				    for (int i = 0; i < (charr.length - 1); i++) {
					String[] charr22 = charr[i].split(",");
					// Three comma fields are name, phone and balance. Two fields get balance "0".
					// Any other count is skipped.
					if (charr22.length == 3) {
					    String nm = charr22[0].trim();
					    String ph = charr22[1].trim();
					    String bl = charr22[2].trim();
					    System.out.println(nm + "=" + ph);
					    ChildNameBean chb = new ChildNameBean();
					    chb.setName1(nm);
					    chb.setPhoneNo1(ph);
					    chb.setChbal(bl);
					    chldlist11.add(chb);
					} else if (charr22.length == 2) {
					    String nm = charr22[0].trim();
					    String ph = charr22[1].trim();
					    System.out.println(nm + "=" + ph);
					    ChildNameBean chb = new ChildNameBean();
					    chb.setName1(nm);
					    chb.setPhoneNo1(ph);
					    chb.setChbal("0");
					    chldlist11.add(chb);
					}
				    }
				}
			    } catch (Exception e) {
				// A failed request or parse still falls through, so the progress dialog is always
				// dismissed.
				e.printStackTrace();
			    }
			    pDialog.dismiss();
			    if (chldlist11.size() > 0) {
				final Dialog viewDialog1123 = new Dialog(BaseActivityDMR.this);
				viewDialog1123.getWindow();
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				viewDialog1123.setContentView(R.layout.contactsearchrecharge);
				viewDialog1123.getWindow()
					.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				ListView ListView01 = (ListView) viewDialog1123.findViewById(R.id.ListView01);
				EditText EditText01 = (EditText) viewDialog1123.findViewById(R.id.EditText01);
				// The list is passed twice, so the adapter has it both as its source and its
				// filtered view; tredtmobile and the dialog let the adapter fill the field and
				// close the dialog on a pick.
				final TansAdapter21 adapter22 = new TansAdapter21(BaseActivityDMR.this, chldlist11,
					chldlist11, tredtmobile, viewDialog1123);

				ListView01.setAdapter(adapter22);
				adapter22.notifyDataSetChanged();
				EditText01.addTextChangedListener(new TextWatcher() {

				    @Override
				    public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Typing in the search box narrows the child list through the adapter's
					// filter.
					adapter22.getFilter().filter(s);
				    }

				    @Override
				    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				    }

				    @Override
				    public void afterTextChanged(Editable s) {

				    }
				});
				viewDialog1123.show();

			    } else {
				getInfoDialog("Child not available.");
			    }
			    break;

			default:
			    break;
		    }
		}
	    };

	    public void run() {
		// Loops for i = 0, 100, 200, so three 100 ms sleeps give a delay of about 300 ms before
		// the message is posted; an interrupt stops the waiting early.
		for (int i = 0; i < 300; i += 100) {
		    try {
			sleep(100);
		    } catch (InterruptedException e) {
			e.printStackTrace();
			break;
		    }
		}
		Message grpmsg2 = Message.obtain();
		grpmsg2.what = 2;// set task identifier
		String reference = "done";
		Bundle b = new Bundle();
		// bundle thread output
		b.putString("text", reference);
		grpmsg2.setData(b);
		// what = 2 is the only code handleMessage acts on; the "done" text in the bundle is never
		// read there.
		grpmessageHandler2.sendMessage(grpmsg2);
		// sent response
	    }
	}.start();
	/* Handler */
    }




    /* Start - This method reads Mobile Phone Book Enteries and shows in a Dialog */

    ArrayAdapter<String> adaptercont11;

    /**
     * Returns cnumber11 as it stands when the dialog opens, which is the number from an earlier
     * pick, because the new selection is only stored later by the click listener; the picked
     * digits go into editText11, so getEditText1 must have run first.
     */
    public String FetchFromContactBase1() {


	final Dialog viewDialog1123 = new Dialog(this);
	Window window = viewDialog1123.getWindow();
	window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
		WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	LayoutInflater inflater1123 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

	View dialogView1123 = inflater1123.inflate(R.layout.contactsearchrecharge, null);
	viewDialog1123.setContentView(dialogView1123);
	viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	viewDialog1123.show();
	EditText EditText01 = (EditText) dialogView1123.findViewById(R.id.EditText01);
	ListView listView1 = (ListView) dialogView1123.findViewById(R.id.ListView01);


	list11.clear();
	nameList11.clear();
	Cursor localCursor = getContentResolver().query(
		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
	// Each phone row gives one entry; a contact with several numbers appears once per number.
	while (localCursor.moveToNext()) {
	    String str1 = localCursor
		    .getString(localCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
	    String str2 = localCursor.getString(localCursor
		    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	    ContactBean localContactBean = new ContactBean();
	    localContactBean.setName(str1);
	    localContactBean.setPhoneNo(str2);
	    list11.add(localContactBean);
	    nameList11.add(str1 + '\n' + str2);
	}
	localCursor.close();
	if (nameList11 != null && nameList11.size() != 0)
	    Collections.sort(nameList11);
	adaptercont11 = new ArrayAdapter<String>(this, R.layout.contactrww, nameList11);
	listView1.setAdapter(adaptercont11);
	listView1.setTextFilterEnabled(true);
	listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView,
		    int paramAnonymousInt, long paramAnonymousLong) {
		// The clicked row's own text is read, not a list position, so the right number is taken
		// even while the filter hides rows.
		cnumber11 = ((TextView) paramAnonymousView).getText().toString();
		// Every entry was built with a '\n', so indexOf never returns -1 here; the substring keeps
		// the newline and the number.
		cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));
		fetchednumber11 = cnumber11;
		fetchednumber11 = fetchednumber11.trim();
		fetchednumber11 = SplRemoverInt(fetchednumber11);
		viewDialog1123.dismiss();
		// keep only the last 10 digits
		if (fetchednumber11.length() > 10) {
		    // Keeps the last 10 digits, so "+91 98765-43210" becomes "919876543210" and then
		    // "9876543210".
		    fetchednumber11 = fetchednumber11.substring(fetchednumber11.length() - 10);
		}
		System.out.println("Fetch number---- " + fetchednumber11);
		editText11.setText(fetchednumber11, BufferType.EDITABLE);
		// fetchednumber11 is cleared after use, while cnumber11 keeps the raw "\nnumber" text.
		fetchednumber11 = "";
	    }
	});
	EditText01.addTextChangedListener(new TextWatcher() {

	    public void afterTextChanged(Editable paramAnonymousEditable) {
	    }

	    public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1,
		    int paramAnonymousInt2, int paramAnonymousInt3) {
	    }

	    public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1,
		    int paramAnonymousInt2, int paramAnonymousInt3) {
		adaptercont11.getFilter().filter(paramAnonymousCharSequence);
	    }
	});

	return cnumber11;
    }

    /**
     * Strips every non-digit character, so "(022) 555-01" becomes "02255501" and an input with no
     * digits becomes "".
     */
    public String SplRemoverInt(String s) {
	s = s.replaceAll("[^\\d]", "");
	return s;
    }
    /* Stop - This method reads Mobile Phone Book Enteries and shows in a Dialog */


    private EditText getEditText1() {
	// Each call creates a new view and replaces the field, so later reads see only the latest
	// instance.
	editText11 = new EditText(this);
	editText11.setMaxLines(1);
	editText11.setTypeface(editText11.getTypeface(), Typeface.BOLD);
	editText11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
	return editText11;
    }

    private EditText getEditText2() {
	editText22 = new EditText(this);
	editText22.setMaxLines(1);
	editText22.setTypeface(editText22.getTypeface(), Typeface.BOLD);
	editText22.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
	return editText22;
    }

    private EditText getEditText3() {
	editText33 = new EditText(this);
	editText33.setMaxLines(1);
	editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	return editText33;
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



    private EditText getEditText4() {
	editText44 = new EditText(this);
	editText44.setMaxLines(1);
	editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	return editText44;
    }


    /**
     * Plain image views with the phone-book and child-list icons; no click handling is attached
     * here.
     */
    private ImageView getImgView() {
	imgView = new ImageView(this);
	imgView.setImageResource(R.drawable.phbook);
	return imgView;
    }

    private ImageView getImgViewchild() {
	imgViewchild = new ImageView(this);
	imgViewchild.setImageResource(R.drawable.childlist);
	return imgViewchild;
    }


    /**
     * Builds the dialog for the selected menu, showing the menu name and the selected provider.
     * 
     * @param indexx
     *            receives int, menu index selected by the user
     * @param menuname
     *            receives String, menu name selected by the user
     * @param code
     *            receives String, code used to build the command
     * @return the generated dialog
     */
    private Dialog getMyDialog(final int indexx, final String menuname, final String code) {
	// The buttons dismiss myDialogbase, not this local dialog, so the caller has to store the
	// returned dialog in myDialogbase before either button is tapped.
	final Dialog dialog = new Dialog(this);
	dialog.getWindow();
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.mydialog);
	dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
		WindowManager.LayoutParams.WRAP_CONTENT);

	TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
	text.setText(menuname);
	textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
	textViewProvider.setText(selectedoperatorname);
	// Not cancelable, so the dialog closes only through OK or Cancel.
	dialog.setCancelable(false);

	/* Setting Listener to Dialog's Buttons */
	Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
	buttonOK.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// getCommandString runs before the confirm dialog opens and clears editText11 and
		// editText22 as a side effect.
		createConfirmDialog(getCommandString(indexx, code), indexx, menuname);
		myDialogbase.dismiss();
	    }
	});

	Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
	buttonCancel.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		myDialogbase.dismiss();
	    }
	});
	return dialog;
    }


    /**
     * Reads every existing input, picks a template by menu index and always ends the command with
     * the request PIN; an index with no case returns "", although the log and reset still run.
     */
    String getCommandString(int indexx, String code) {
        String command = "";
        String value1 = "", value3 = "",
                value4 = "", value5 = "", value6 = "";

        if (editText11 != null) {
            value1 = editText11.getText().toString();
        }
        if (editText22 != null) {
            value2 = editText22.getText().toString();
        }
        if (editText33 != null) {
            value3 = editText33.getText().toString();
        }
        if (editText44 != null) {
            value4 = editText44.getText().toString();
        }
        if (editText5 != null) {
            value5 = editText5.getText().toString();
        }

        if (editText6 != null) {
            value6 = editText6.getText().toString();
        }

        Log.i("getCommandString()", "Selected Menu :: " + indexx);

        switch (indexx) {


            case 6:
            case 7:
            case 10:

                // Menus 6, 7 and 10 send only the code and PIN, so no typed value is used.
                command = code + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 11:
            case 12:
                command = code + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 8:
                command = code + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 3:
                String opp = code;
                // code "X", value1 "123", value2 "500" gives "BP X 123-NA-NA-NA-NA 500" followed
                // by the PIN.
                command = "BP " + opp + " " + value1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 20:
                String opp4 = code;
                // A code containing "Special" has that word removed and is sent with EXS; any
                // other code is sent with EXR.
                if (opp4.contains("Special")) {
                    opp4 = opp4.replace("Special", "").trim();

                    command = "EXS " + opp4 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "EXR " + opp4 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;
            case 21:
                String opp21 = code;
                command = "EXD " + opp21 + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 200:
                System.out.println("GPRS menu selection--- electricity");

                // Electricity bills: the second to fifth hyphen-separated slots of the account
                // part vary by operator short code, and "NA" fills a slot that operator does not
                // use.
                if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
                    // Only this branch reads the circle spinner, so commonSpinnercircled must
                    // exist and have a selection for it.
                    String selectedCirclenm = commonSpinnercircled.getSelectedItem().toString();
                    // Spaces in value5 become underscores because spaces separate the command's
                    // fields.
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + selectedCirclenm + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else if (selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")) {
                    // value6 is placed twice, in the second slot and in the last one.
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value6 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "BP " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;

            case 201:
                System.out.println("GPRS menu selection--- gas");
                if (selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")) {
                    command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                } else {
                    command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                }
                break;

            case 202:
                System.out.println("GPRS menu selection--- emi");
                String opp2 = code;
                // Unlike 200, 201, 203 and 204, this case uses the passed code as the operator,
                // not selectedoperatorshortcd.
                command = "BP " + opp2 + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 203:

                command = "WB " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;

            case 204:

                command = "BB " + selectedoperatorshortcd + " " + value1 + "-NA-NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
                break;
        }

        // the PIN is masked before logging
        Log.i("command", ":" + command.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));

        // Only the first two inputs are cleared, and only after their values have been read into
        // the command.
        reset();
        return command;
    }

    private void reset() {

        if (editText11 != null) {
            editText11.setText("");
        }
        if (editText22 != null) {
            editText22.setText("");
        }

    }

    private void createConfirmDialog(String message, int indexx, String menuname) {


        /* Initializing Confirm Dialog */

        final Dialog dialog2 = new Dialog(this);
        dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.customdialog);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView texttitle = (TextView) dialog2.findViewById(R.id.textViewtitle1);
        texttitle.setText(menuname);


        String maskedPw = "";

        // The mask is one '*' per PIN character, so the masked text is as long as the real PIN.
        for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++) {
            maskedPw = maskedPw + "*";

        }

        // the PIN is shown masked, the request is sent with the real one
        String msg = message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);
        TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
        textmsg.setText(msg);
        dialog2.setCancelable(true);
        final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
        final String finalMessage = message;
        final int finalIndexx = indexx;
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hiding OK before sending stops a second tap from sending the same request
                    // again.
                    buttonOK.setVisibility(View.INVISIBLE);
                    // The unmasked command is sent to the number in
                    // AppUtils.RECHARGE_REQUEST_MOBILENO with the menu index.
                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, finalMessage, finalIndexx);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();

                }
                // The dialog closes whether the send succeeded or threw.
                dialog2.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        dialog2.show();

        /* Initializing Confirm Dialog */

    }

}
