/*
 * Runs the dialog-driven recharge flow on top of a plain Activity: a form dialog collects a mobile
 * number and an amount, a command string is built from the chosen menu index and unit, and a
 * confirmation dialog passes that command to doRequest. The number field can be filled from a
 * searchable picker built over the device's phone contacts. getRoffer fetches an offer list over
 * HTTP on a worker thread and shows it in a full-screen dialog. The form's EditText fields,
 * myDialog and the operator strings are shared instance fields, so the form must be built before
 * its buttons or the command builder read them.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements OnClickListener  {

	/**
	 * Rebuilt each time the contact picker opens, over nameList; the search box's TextWatcher
	 * filters this same adapter.
	 */
	ArrayAdapter<String> adaptercont;

	private List<ContactBean> list = new ArrayList<ContactBean>();
	private EditText editText1, editText2, editText3, editText4, editText5;
	private Spinner commonSpinner;
	private Spinner commonSpinnercircle;
	private List<String> nameList = new ArrayList<String>();
	/**
	 * cnumber keeps the text after the newline of the last picked contact row; fetchednumber is
	 * its digits-only form, cleared once written to the number field.
	 */
	String fetchednumber = "";
	String cnumber = "";
	private ImageView imgViewpy, imgView;
	private TextView textViewProvider;
	private Dialog myDialog;
	String amt = "";

	/**
	 * Shows a progress dialog, runs the HTTP GET for parameter22 on a new thread, then parses the
	 * reply and lists the offers on the UI thread. If the reply is empty or fails to parse, it
	 * shows a toast and opens no dialog.
	 */
	protected void getRoffer(String parameter22) { 

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		// The Handler below is a field of this Thread subclass, so it is created in the
		// constructor on the calling thread and binds to that thread's looper; that is why
		// handleMessage can touch views.
		Thread getRthread = new Thread() {

			// Written by run() before sendMessage and read later by handleMessage; on any request
			// failure it is set to empty, which the handler treats as "Plan Not Available".
			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {

				try { 
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(parameter22);

					System.out.println("oper==" + resp); 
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

				// Sent on both the success and the failure path, so the progress dialog is always
				// dismissed by the handler.
				grpmessageHandler2.sendMessage(grpresp);

			}

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:

						// If the reply holds several objects, these keep the values of the last
						// one, and that pair becomes the dialog header.
						String mobile1 = "";
						String operator1 = "";

						List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();
						offerlistarr.clear();

						if (!resp.equalsIgnoreCase("")) {

							try {

								// Wrapping lets a reply that is a single object parse as an array
								// of one, e.g. {"tel":..,"operator":..,"records":[..]} becomes
								// [{...}]; a reply that is already an array would end up nested.
								resp = "[" + resp + "]";

								JSONArray ja = new JSONArray(resp);

								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);

									mobile1 = jo.getString("tel").trim();
									operator1 = jo.getString("operator").trim();
									// getString returns the JSON text of the records array, which
									// is then parsed again as a JSONArray of rs/desc objects.
									String records1 = jo.getString("records")
											.trim();

									JSONArray jarr = new JSONArray(records1);
									for (int i5 = 0; i5 < jarr.length(); i5++) {
										JSONObject jorr = jarr.getJSONObject(i5);

										String rs1 = jorr.getString("rs").trim();
										String desc1 = jorr.getString("desc")
												.trim();

										// Offers of 35, 65 and 95 are left out
										if (rs1.equalsIgnoreCase("35")
												|| rs1.equalsIgnoreCase("65")
												|| rs1.equalsIgnoreCase("95")) {

										} else {

											ModelClassRoffer mcr = new ModelClassRoffer();
											mcr.setRs(rs1);
											mcr.setDesc(desc1);
											offerlistarr.add(mcr);

										}
									}

								}

							} catch (Exception e) {
								// Offers added before the failure are discarded, so a partly
								// parsed reply shows no list at all.
								offerlistarr.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							offerlistarr.clear();
							Toast.makeText(BaseActivity.this,
									"Plan Not Available", Toast.LENGTH_LONG)
									.show();
						}
						// Dismissed before the offer dialog opens, on every path through this
						// case.
						progressDialog.dismiss();
						// Only opened when at least one offer survives the filtering above.
						if (offerlistarr.size() > 0) {

							final Dialog dialog2 = new Dialog(BaseActivity.this);

							Window window = dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
							TextView txtHeaderoff = (TextView) dialog2
									.findViewById(R.id.txtHeaderoff);
							txtHeaderoff.setText(mobile1 + " - " + operator1);
							dialog2.setCancelable(true); 

							ListView ListViewoff = (ListView) dialog2
									.findViewById(R.id.ListViewoff);

							TansAdapteroff adapteroff = new TansAdapteroff(
									BaseActivity.this, offerlistarr, dialog2);

							ListViewoff.setAdapter(adapteroff);
							adapteroff.notifyDataSetChanged();
							dialog2.show();

						}

						break;
					default:
						break;
					}
				}
			};

		};
		getRthread.start();
	}

	/**
	 * Unlike value1, value2 is a field: getCommandStringbbb stores the amount field's text here
	 * while it builds the command.
	 */
	private String value2 = "";
	private String selectedoperatorshortcd = "";
	private String selectedoperatorname = "";

	/**
	 * Builds the form dialog, creates new number and amount fields, adds them to the dialog's
	 * table rows, and shows it. myDialog must be assigned first because the OK and Cancel
	 * listeners dismiss the field myDialog rather than a local.
	 */
	private void getPPDialog(String operatorSelected, int indexx, String selteditem,   String strunit) {
		myDialog = getMyDialog(indexx, selteditem, strunit);
		myDialog.setCancelable(true);

		// The getter replaces the editText1 field with a new view; the OK listener created in
		// getMyDialog reads the field at click time, so it sees this view.
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(
								0, 10) });
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		// The phonebook icon opens the contact picker, which writes the chosen number into
		// editText1.
		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContactBase();
			}
		});
 
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
						8) });
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3.addView(editText2);

		myDialog.show();
	}

	/**
	 * Opens a full-screen, searchable list of every phone entry from the contacts provider. The
	 * picked number reaches editText1 through the click listener after the dialog closes. The
	 * returned value is whatever cnumber already held when this method was called: a previous
	 * pick, or empty.
	 */
	public String FetchFromContactBase() {

		/** Get the Contact List in ListView */
		final Dialog viewDialog1123 = new Dialog(this);
		viewDialog1123.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater1123 = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView1123 = inflater1123.inflate(
				R.layout.contactsearchrecharge, null);

		viewDialog1123.setContentView(dialogView1123);
		viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog1123.show();

		ListView listView1 = (ListView) dialogView1123
				.findViewById(R.id.ListView01);

		/** Building the data from contact directory to List<ContactBean> */
		list.clear();
		nameList.clear();
		// Each row is one phone number, so a contact with two numbers appears twice.
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, null,
				null, null, null);
		while (cursor.moveToNext()) {
			String name = cursor
					.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
			String phone = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
			ContactBean contact = new ContactBean();
			contact.setName(name);
			contact.setPhoneNo(phone);
			list.add(contact);
			// Each row text is "name\nphone"; String.valueOf turns a null display name into
			// "null".
			nameList.add(new StringBuilder(String.valueOf(name)).append('\n').append(phone)
					.toString());
		}
		cursor.close();

		if (nameList != null && nameList.size() != 0) {
			// Sorts the whole "name\nphone" strings, so rows order by name, then by number.
			Collections.sort(nameList);
		}

		adaptercont = new ArrayAdapter<String>(this, R.layout.contactrww,
				nameList);

		listView1.setAdapter(adaptercont); 

		/** Adding Item Filtering to List */
		listView1.setTextFilterEnabled(true);
		/** Setting List OnItemClickListener */
		listView1.setOnItemClickListener(new OnItemClickListener() {
 
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				 // Reads the clicked row's own text rather than indexing nameList, so the pick
				 // stays correct while the list is filtered.
				 cnumber = ((TextView) view).getText().toString();

				// Every row contains the newline added when the list was built; the substring
				// keeps it and the number, and trim then drops it.
				cnumber = cnumber.substring(cnumber.indexOf("\n")); 

				fetchednumber = cnumber;

				fetchednumber = fetchednumber.trim();

				fetchednumber = SplRemoverInt(fetchednumber);

				viewDialog1123.dismiss();

				// Keeps the last 10 digits, e.g. "+91 98765-43210" gives "919876543210", which is
				// 12 digits, and then "9876543210". This matches the 10-digit check on OK.
				if (fetchednumber.length() > 10) {
					fetchednumber = fetchednumber.substring(fetchednumber
							.length() - 10);
				}

				System.out.println("Fetch number---- " + fetchednumber);

				editText1.setText(fetchednumber, BufferType.EDITABLE);
				fetchednumber = "";

			}

		});

		/** Adding Text Matching to List */
		EditText inputSearch = (EditText) dialogView1123
				.findViewById(R.id.EditText01); 

		/** Adding Filter to Text Typing */
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				adaptercont.getFilter().filter(cs);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		

		// The listener above runs only after a later tap, so this return cannot carry the current
		// pick.
		return cnumber;

	}

	/**
	 * Deletes every non-digit character, e.g. "(098) 765-43" becomes "09876543".
	 */
	public String SplRemoverInt(String text) {
		text = text.replaceAll("[^\\d]", ""); 

		return text;
	}

	/**
	 * Creates a single-line, bold, 20dip field with 5dp of padding above and below, converted to
	 * pixels for the screen density. It keeps the default left and right padding. getEditText2
	 * builds the same kind of field for the amount.
	 */
	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText1.getPaddingRight();
		int pLeft = editText1.getPaddingLeft();
		editText1.setPadding(pLeft, pTop, pRight, pBottom);
		return editText1;
	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText2.getPaddingRight();
		int pLeft = editText2.getPaddingLeft(); 
		editText2.setPadding(pLeft, pTop, pRight, pBottom);
		return editText2;
	}

	/**
	 * Same padding as the first two fields, but with 18sp text and no bold; getEditText4 and
	 * getEditText5 match this one.
	 */
	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText3.getPaddingRight();
		int pLeft = editText3.getPaddingLeft();
		editText3.setPadding(pLeft, pTop, pRight, pBottom);
		return editText3;
	}

	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText4.getPaddingRight();
		int pLeft = editText4.getPaddingLeft();
		editText4.setPadding(pLeft, pTop, pRight, pBottom);
		return editText4;
	}

	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int pTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				5, getResources().getDisplayMetrics());
		int pBottom = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int pRight = editText5.getPaddingRight();
		int pLeft = editText5.getPaddingLeft();
		editText5.setPadding(pLeft, pTop, pRight, pBottom);
		return editText5;
	}

	/**
	 * Stores a new spinner in commonSpinnercircle, with a CustomAdapter pairing each value with an
	 * image from arrayimages.
	 */
	private Spinner getSpinnerCircle(String[] values, Integer[] arrayimages) {
		commonSpinnercircle = new Spinner(this);
		commonSpinnercircle.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(this, R.layout.spinner,
				values, arrayimages);
		commonSpinnercircle.setAdapter(adapter);
		return commonSpinnercircle;
	}

	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;

	}

	private ImageView getImgViewpy() {
		imgViewpy = new ImageView(this);
		imgViewpy.setImageResource(R.drawable.childlist);
		return imgViewpy;
	}

	/**
	 * Inflates the form layout, shows selteditem as the title and selectedoperatorname as the
	 * provider label. It wires OK to check the input, build the command and open the confirmation.
	 * The dialog is created non-cancelable here, but getPPDialog makes it cancelable again
	 * afterwards.
	 */
	private Dialog getMyDialog(int indexx, String selteditem,   String strunit) {
		Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		TextView text = (TextView) dialog
				.findViewById(R.id.textViewtitle);  
		text.setText(selteditem);
		System.out.println("selectedMenuIndex = " + indexx);
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);
		dialog.setCancelable(false);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// For index 9, the first field must equal the current request PIN, compared
				// ignoring case, and the second must not be empty; either failure leaves the form
				// open.
				if (indexx == 9) {

					String pinn = editText1.getText().toString().trim();
					String pinnew = editText2.getText().toString().trim();
					if (!AppUtils.RECHARGE_REQUEST_PIN
							.equalsIgnoreCase(pinn)) {
						Toast.makeText(BaseActivity.this,
								"Old Pin wrong.", Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (pinnew.length() <= 0) {
						Toast.makeText(BaseActivity.this,
								"Invalid New Pin.", Toast.LENGTH_LONG)
								.show();
						return;
					}

				}

				// For indexes 1, 3 and 4 the number must be exactly 10 characters and the amount
				// non-empty and free of "Select ". Other indexes skip these checks.
				if (indexx == 1 || indexx == 3 || indexx == 4) {

					String mob = editText1.getText().toString().trim();
					String amt = editText2.getText().toString().trim();

					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Invalid Mobile No.", Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (amt.length() <= 0 || amt.contains("Select ")) {
						Toast.makeText(BaseActivity.this,
								"Invalid Amount.", Toast.LENGTH_LONG).show();
						return;
					}
				}

				// The command is built before the form closes; building it also clears the number
				// and amount fields.
				createConfirmDialogbbb(
						getCommandStringbbb(indexx, strunit), indexx,
						selteditem);
				myDialog.dismiss();

			}

		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		return dialog;
	}

	/**
	 * Assembles a space-separated command from strunit, the entered values and the request PIN,
	 * with a field layout chosen by indexx, then clears the form. For example, index 8 with unit
	 * "B" and value1 "123" gives "B 123 " followed by the PIN.
	 */
	private String getCommandStringbbb(int indexx, String strunit) {
		String value1 = "";
		String command;
 

		if (editText1 != null) {
			value1 = editText1.getText().toString();
		}

		if (editText2 != null) {
			value2 = editText2.getText().toString();
		}

		if (editText3 != null) {

			editText3.getText().toString();
		}
		if (editText4 != null) {
			editText4.getText().toString();
		}
		if (editText5 != null) {
			editText5.getText().toString();
		}

		// The entered values may be PINs, so they are not logged
		Log.d("command", ":spinnerSelection>" + selectedoperatorname);

		Log.i("getCommandString()", "Selected Menu :: " + indexx);
 

		// Indexes 5, 6, 7 and 10 send only the unit and the PIN; 11 and 12 add both fields; 9
		// sends both fields without the PIN.
		if (indexx == 5 || indexx == 6 || indexx == 7 || indexx == 10) {
			command = strunit + " " + AppUtils.RECHARGE_REQUEST_PIN
					;
		} else if (indexx == 11 || indexx == 12) {
			command = strunit + " " + value1 + " " + value2 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN ;
		} else if (indexx == 9) {
			command = strunit + " " + value1 + " " + value2;
		} else if (indexx == 8) {
			command = strunit + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} else if (indexx == 13) {
			// Spaces in the first value become underscores so it stays one token in the
			// space-separated command.
			value1 = value1.replace(" ", "_");
			command = strunit + " " + value1 + " " + value2 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} else {

			
			// Unit "Rr" with operator code "Docomo" is sent as "STV Docomo <number> <amount>
			// <pin>"; every other operator keeps its unit, e.g. "Rr X 9000000000 100 <pin>".
			if (strunit.equalsIgnoreCase("Rr")
					&& selectedoperatorshortcd.equalsIgnoreCase("Docomo")) {
				command = "STV " + selectedoperatorshortcd + " " + value1
						+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else { 
				command = strunit + " " + selectedoperatorshortcd + " "
						+ value1 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}

		}

		// reset runs only after value1 and value2 are read; running it earlier would put empty
		// values into the command.
		reset();
		return command;
	}

	/**
	 * Sets commonSpinner back to its first item and empties the number and amount fields; null
	 * fields are skipped.
	 */
	private void reset() {
		if (commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if (editText1 != null) {
			editText1.setText("");
		}

		if (editText2 != null) {
			editText2.setText("");
		}

	}

	/**
	 * Shows the command with the PIN masked and a title of selteditem. OK hands the full, unmasked
	 * command to doRequest along with the request mobile number and the index, then closes the
	 * dialog.
	 */
	private void createConfirmDialogbbb(String command, int indexx,
			String selteditem) {

		String message = command;
		
		final Dialog dialog2 = new Dialog(this);

		Window window = dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow()
				.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		TextView texttitle = (TextView) dialog2
				.findViewById(R.id.textViewtitle1);
		texttitle.setText(selteditem);

		// The PIN is shown masked; the unmasked command is what gets sent
		String maskedPw = "";
		// One asterisk per PIN character, e.g. a 4-character PIN gives "****"; only occurrences
		// preceded by a space are replaced, which matches how every command branch places the PIN.
		for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
			maskedPw = maskedPw + "*";
		}
		message = command.replace(" "
				+ AppUtils.RECHARGE_REQUEST_PIN, " "
				+ maskedPw);

		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		dialog2.setCancelable(true);
		String smstxt = command;
		final String msg = smstxt;
		final int indexxx = indexx;
		final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);

		buttonOK.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				try {

					// Hiding the button first stops a second tap from sending the same request
					// again while this click is being handled.
					buttonOK.setVisibility(View.INVISIBLE);

					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
							msg, indexxx);
 
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}
				// Runs after the catch as well, so the dialog closes whether or not doRequest
				// threw.
				dialog2.dismiss();

			}

		});

		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();

	}

}
