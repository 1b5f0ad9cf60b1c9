/*
 * Wraps every screen built on this class in a sliding menu drawer and fills the drawer with menu
 * entries chosen by the user type saved in default preferences. Each drawer label is routed to a
 * screen or dialog. An options popup offers share, about, logout and exit. The share channels
 * either hand a fixed invite text to another app or open a picker dialog. The SMS and email
 * pickers load device contacts into the shared list field and read back the entries the user
 * checked. The drawer layouts, the view lookup and initialization() must all run before the
 * listeners are attached, because those listeners use the views straight away.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Subclasses inherit the drawer frame, the options popup and the menu routing that onCreate sets
 * up. Because linearContentLayout is protected, subclasses can reach the content area directly.
 */
public class BaseActivity extends Activity implements OnClickListener {

	/**
	 * Looked up in activity_base, which only exists once the drawer has been given that layout as
	 * its content.
	 */
	protected LinearLayout linearContentLayout;
	private LinearLayout linlayinvite, linlaybackgroundimg;
	/**
	 * Nothing in onCreate assigns this list, yet onCreate sets its adapter, so initialization()
	 * has to assign it first.
	 */
	ListView listview;

	/**
	 * Both buttons get listeners immediately after initialization(), so that call must leave them
	 * non-null.
	 */
	protected Button btnMenuLine, btnAboutMenu;
	private MenuDrawer menuDrawer;
	private SharedPreferences sharedPrefs;

	/**
	 * Labels and icons are paired by index, so this array and mThumbIdsFOS must keep the same
	 * length and order. There are eight of each; for example, index 5 pairs "Create Downline User"
	 * with R.drawable.createuser.
	 */
	private final String[] defaultFOSGPRS = { "Home", "Payment Transfer",
			"Payment Revert", "Balance Enquiry"
			, "Change Pin","Create Downline User", "Logout", "Exit" };
	private final Integer[] mThumbIdsFOS = { R.drawable.home, R.drawable.paymenttransfer,
			R.drawable.paymentrevart,
			R.drawable.balanceinquiry, R.drawable.changepin, R.drawable.createuser,R.drawable.ic_logot,
			R.drawable.ic_grid_exit};

	/**
	 * Starts empty and is replaced in onCreate according to the saved user type. The item click
	 * handler looks up menuItems[position], so this array must hold exactly the entries the drawer
	 * adapter was given.
	 */
	private String[] menuItems = new String[0];
	private Integer[] mThumbIdsfinal = new Integer[0];

	private Context context11;
	/**
	 * Shared by the SMS and email pickers. Each picker clears and refills it, and the row checks
	 * and the select-all box set flags on its beans. Each OK button then reads those flags back.
	 * In the email picker the phone field of each bean holds the address.
	 */
	private List<ContactBean> list = new ArrayList<ContactBean>();
	String cnumber = "";
	private String prefUserName = "", prefMob = "";
	/**
	 * Replaced every time a picker opens, so the select-all handler and the search watcher always
	 * act on the most recent adapter.
	 */
	private AdapterBase adapter123;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Nested anonymous listeners use this reference for toasts and queries, because inside
		// them this no longer refers to the activity.
		context11 = this;
		// Applies only on API levels above 9. permitAll turns off the StrictMode thread checks, so
		// disk or network calls made on the main thread are not penalised.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// attach wraps the activity window in the drawer. Content and menu layouts go to the
		// drawer instead of Activity.setContentView, and this must happen before the findViewById
		// calls below can find anything.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		// In bezel mode the drawer can be dragged open only from the screen edge; the menu button
		// below toggles it as well.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as an empty string. prefMob is filled from the "pin" key.
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		
		System.out.println("login------"+prefUserName);

		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// Must come before the listener setup below, which dereferences btnMenuLine, btnAboutMenu,
		// listview and linlaybackgroundimg.
		initialization();

		btnMenuLine.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});
		btnAboutMenu.setOnClickListener(new OnClickListener() {
			// Kept as a field of this listener so the nested button handlers can dismiss it. Every
			// click on the about button creates a new popup and overwrites this reference.
			private PopupWindow pwindo;

			public void onClick(View v) {
				// The popup is placed relative to the screen rectangle of linlaybackgroundimg.
				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,
						(ViewGroup) findViewById(R.id.popup_elementgcm));
				// The last argument makes the popup focusable, so it takes key and touch input
				// while it is shown.
				pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, true);
				// An empty background drawable combined with outside-touchable means a tap outside
				// the popup dismisses it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);

				// Offsets are from the top-left of the screen, so the popup's corner lands on the
				// view's bottom-right corner. For example, a 100×50 view at (20, 40) gives right
				// 120 and bottom 90, and the popup opens at (120, 90).
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,
						location.right, location.bottom);

				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout
						.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) layout
						.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) layout.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The popup is closed first so the full-screen share dialog is not drawn
						// beneath it.
						pwindo.dismiss();

						final Dialog shareDialog = new Dialog(BaseActivity.this);
						// Every dialog in this class follows the same pattern: dim the window
						// behind it, drop the title, set the content, then size it to fill the
						// screen. requestWindowFeature has to come before setContentView,
						// otherwise Dialog rejects it.
						shareDialog.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View shareDialogView = localinflater.inflate(
								R.layout.share_it, null);
						shareDialog.setContentView(shareDialogView);
						shareDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						shareDialog.show();

						ImageView app_share_sms = (ImageView) shareDialogView
								.findViewById(R.id.share_sms_image);
						ImageView app_share_whatsapp = (ImageView) shareDialogView
								.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email = (ImageView) shareDialogView
								.findViewById(R.id.share_email_image);
						ImageView app_share_facebook = (ImageView) shareDialogView
								.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter = (ImageView) shareDialogView
								.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus = (ImageView) shareDialogView
								.findViewById(R.id.share_google_plus_image);
						
						app_share_sms.setOnClickListener(new OnClickListener() {
							// Held as listener fields so that FetchFromContactshare and the OK
							// handler, both of which run after onClick has found these views, can
							// reach them.
							EditText EditText01share, EditTextphshare;
							ListView ListView01share;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {

								// The share chooser is closed before the contact picker replaces
								// it.
								shareDialog.dismiss();

								final Dialog contactDialog = new Dialog(
										BaseActivity.this);
								contactDialog.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								contactDialog
										.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View contactDialogView = localinflater.inflate(
										R.layout.contactsearch, null);
								contactDialog.setContentView(contactDialogView);
								contactDialog.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);
								contactDialog.show();

								ListView01share = (ListView) contactDialogView
										.findViewById(R.id.ListView01share);
								EditText01share = (EditText) contactDialogView
										.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) contactDialogView
										.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) contactDialogView
										.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button) contactDialogView
										.findViewById(R.id.BTN_OKINsharesms);
								// Has to run after the views above are found, because it unchecks
								// checkBoxallshare and binds ListView01share.
								FetchFromContactshare();
								
								BTN_OKINsharesms.setOnClickListener(new OnClickListener() {
									
									// Both fields are reset on every OK press, so pressing OK
									// again does not keep numbers from earlier presses.
									private String editboxcontact = "";
									private List<String> listcontno = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										listcontno.clear();
										// Spaces are removed from the typed text, so " 98765 43210
										// " becomes "9876543210".
										editboxcontact = EditTextphshare
												.getText().toString().trim();
										editboxcontact = editboxcontact
												.replace(" ", "");
										// Only the last ten digits of each typed number are kept
										if (editboxcontact.length() > 9) {
											// Comma-separated input is split into separate
											// numbers. Text of ten or more characters with no
											// comma is treated as a single number.
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(
														editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken()
															.trim();
													// Tokens shorter than ten characters are dropped
													// without notice. For example, "12345,67890" passes
													// the outer length check, but both of its tokens are
													// discarded.
													if (n.length() >= 10) {
														// Reversing, taking the first ten characters and
														// reversing again keeps the last ten. For example,
														// "+919876543210" becomes "0123456789919+", then
														// "0123456789", and finally "9876543210".
														String fir = new StringBuffer(
																n)
																.reverse()
																.toString()
																.trim()
																.substring(0,
																		10)
																.trim();
														String sec = new StringBuffer(
																fir).reverse()
																.toString()
																.trim();
														listcontno.add(sec);
													}
												}
											} else {
												if (editboxcontact.length() >= 10) {
													String fir = new StringBuffer(
															editboxcontact)
															.reverse()
															.toString()
															.trim()
															.substring(0, 10)
															.trim();
													String sec = new StringBuffer(
															fir).reverse()
															.toString()
															.trim();
													listcontno.add(sec);
												}
											}
										}
										// Checked contacts go through the same trimming as typed
										// numbers. Contacts whose number is shorter than ten
										// characters after removing spaces are skipped even when
										// checked.
										for (int i = 0; i < list.size(); i++) {
											if (list.get(i).isCheck()) {
												String secondnumber = list.get(i)
														.getPhoneNo().trim()
														.replace(" ", "");
												if (secondnumber.length() >= 10) {
													String fir = new StringBuffer(
															secondnumber)
															.reverse()
															.toString()
															.trim()
															.substring(0, 10)
															.trim();
													String sec = new StringBuffer(
															fir).reverse()
															.toString()
															.trim();
													listcontno.add(sec);
												}
											}
										}
										// The warning appears only when neither the typed text nor
										// the checked contacts produced a ten-digit number.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11,
													"You dont have select any contact to Invite.",
													Toast.LENGTH_LONG).show();
										} else {

											String inviteresp = "";
											try {
												// The invite text is a fixed literal, so this
												// assignment cannot throw and the checks below
												// always pass.
												inviteresp = "Hello, \n"
														+ "Recharge XP is now on Google Play Store \n"
														+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if (!inviteresp
													.equalsIgnoreCase("")
													&& !inviteresp
															.equalsIgnoreCase("null")) {
												final String downurlsms = inviteresp;
												System.out.println("contact num = "
														+ listcontno);
												// The user must confirm before the messaging app
												// opens, since the dialog warns that sending is
												// charged at SMS rates.
												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo
														.setTitle("Share To Download App");
												alertDialo
														.setMessage(
																"Are you sure want to Invite via SMS?"
																		+ "\n"
																		+ "It is chargeable as per your telecome SMS rate.")
														.setPositiveButton(
																"Send SMS",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		System.out
																				.println("===============send sms====================");
																		// The list's text form is turned into a recipient
																		// string. For example, [9876543210, 9123456789]
																		// becomes "9876543210; 9123456789".
																		String numb = listcontno
																				.toString()
																				.replace(
																						"[",
																						"")
																				.replace(
																						"]",
																						"")
																				.replace(
																						",",
																						";")
																				.trim();
																		System.out
																				.println("numbers===="
																						+ numb);

																		dialog.dismiss();
																		// A VIEW intent with the mms-sms type and the
																		// "address" and "sms_body" extras opens a messaging
																		// composer with the recipients and text already
																		// filled in.
																		Intent i = new Intent(
																				Intent.ACTION_VIEW);
																		i.putExtra(
																				"address",
																				numb);
																		i.putExtra(
																				"sms_body",
																				downurlsms);
																		i.setType("vnd.android-dir/mms-sms");
																		startActivity(i);
																		
																	}
																})
														.setNegativeButton(
																"Cancel",
																new DialogInterface.OnClickListener() {

																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												AlertDialog alertDial = alertDialo
														.create();
												alertDial.show();
											} else {

												Toast.makeText(
														context11,
														"Server Connection Error.",
														Toast.LENGTH_LONG)
														.show();
											}

										}
									}
								});
							}

							// Reads every phone row from the contacts provider into list, with
							// each bean unchecked and named by its display name. It then removes
							// repeated numbers, binds a new adapter, hooks the search box to the
							// adapter's filter and sorts by name.
							private String FetchFromContactshare() {
								list.clear();
								// Unchecked here so the box matches the freshly unchecked beans.
								checkBoxallshare.setChecked(false);
								ContentResolver localContentResolver = getContentResolver();
								// Asks for every phone row with no projection or selection, so a
								// contact with two numbers yields two rows.
								Cursor localCursor = localContentResolver.query(
										ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null, null, null, null);
								while (localCursor.moveToNext()) {
									String str1 = localCursor
											.getString(localCursor
													.getColumnIndex("display_name"));
									// In a phone row, the "data1" column is the phone number.
									String str2 = localCursor
											.getString(localCursor
													.getColumnIndex("data1"));
									ContactBean localContactBean = new ContactBean();
									localContactBean.setName(str1);
									localContactBean.setPhoneNo(str2);
									localContactBean.setCheck(false);
									list.add(localContactBean);
									// Each pass installs the same handler again, so only one is
									// ever attached. It copies the box state into every bean of
									// list and refreshes adapter123. If there are no rows, the
									// loop body never runs and no handler is attached.
									checkBoxallshare
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													if (((CheckBox) v)
															.isChecked()) {
														for (int i = 0; i < list
																.size(); i++) {
															list.get(i)
																	.setCheck(
																			true);
														}
													} else {
														for (int i = 0; i < list
																.size(); i++) {
															list.get(i)
																	.setCheck(
																			false);
														}
													}
													adapter123.notifyDataSetChanged();
												}
											});
								}
								// Closed only after the loop, once every row has been copied into
								// beans.
								localCursor.close();

								// Drop duplicate numbers, keeping the first contact for each
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();

								// put replaces the value for a repeated key but keeps the key's
								// original position. Each number therefore appears once, at the
								// place it was first read, carrying the contact read last for it.
								// Matching is exact, so "98765 43210" and "9876543210" stay
								// separate.
								for (ContactBean ays : list) {
									map.put(ays.getPhoneNo(), ays);
								}
								list.clear();
								list.addAll(map.values());
								// The same list is passed as both arguments.
								adapter123 = new AdapterBase(BaseActivity.this,	list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share
										.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								// Text filtering is turned on for the list view, while the typed
								// search itself reaches the adapter through the watcher below.
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Enabling Search Filter
								EditText01share
										.addTextChangedListener(new TextWatcher() {

											// Each edit re-filters the adapter using the full
											// current text of the search box.
											@Override
											public void onTextChanged(
													CharSequence paramAnonymousCharSequence,
													int paramAnonymousInt1,
													int paramAnonymousInt2,
													int paramAnonymousInt3) {
												// When user changed the Text
												adapter123.getFilter()
														.filter(paramAnonymousCharSequence
																.toString());

											}

											@Override
											public void beforeTextChanged(
													CharSequence paramAnonymousCharSequence,
													int paramAnonymousInt1,
													int paramAnonymousInt2,
													int paramAnonymousInt3) {

											}

											@Override
											public void afterTextChanged(
													Editable paramAnonymousEditable) {

											}
										});

								// The sort uses String.compareTo, which is case-sensitive, so
								// "Zed" sorts before "amy". It runs after the adapter was bound
								// and notified.
								if (list != null && list.size() != 0) {
									Collections
											.sort(list,
													new Comparator<ContactBean>() {
														public int compare(
																ContactBean paramAnonymousContactBean1,
																ContactBean paramAnonymousContactBean2) {
															int num = paramAnonymousContactBean1
																	.getName()
																	.compareTo(
																			paramAnonymousContactBean2
																					.getName());
															return num;
														}
													});
								}

								return cnumber;
							}

						});
						// Builds the same invite text and sends it to one target app through a
						// chooser.
						app_share_whatsapp.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								String inviteresp = "";
								try {
									inviteresp += "Hello, \n"
											+ "Recharge XP is now on Google Play Store \n"
											+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								} catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+inviteresp);
								if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
									shareDialog.dismiss();
									// setPackage limits the SEND intent to the WhatsApp package,
									// so the chooser offers only that app's activities.
									Intent waIntent = new Intent(Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									waIntent.setPackage("com.whatsapp");
									waIntent.putExtra(Intent.EXTRA_TEXT, inviteresp);
									startActivity(Intent.createChooser(
											waIntent, "Send Message"));
								}else{
									Toast.makeText(context11,
											"Server Connection Error.",
											Toast.LENGTH_LONG).show();
								}
							}
						});
						app_share_email.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// The share chooser closes before the email picker opens.
								shareDialog.dismiss();

								final Dialog emailDialog = new Dialog(BaseActivity.this);
								emailDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								emailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View emailDialogView = localinflater.inflate(
										R.layout.emailpopup, null);
								emailDialog.setContentView(emailDialogView);
								emailDialog.getWindow().setLayout(
										LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);
								emailDialog.show();

								ListView ListView01shareemail = (ListView) emailDialogView
										.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button) emailDialogView
										.findViewById(R.id.BTN_OKINshareemail);

								// Refills list with one bean per distinct address. The map pass
								// below then keys on that address, which is stored in the phone
								// field.
								getNameEmailDetails();
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();

								for (ContactBean ays : list) {
									map.put(ays.getPhoneNo(), ays);
								}
								list.clear();
								list.addAll(map.values());
								adapter123 = new AdapterBase(
										BaseActivity.this, list, list);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								BTN_OKINshareemail.setOnClickListener(new OnClickListener() {
									// Cleared at the start of every OK press so addresses from
									// earlier presses do not carry over.
									private List<String> listcontemail = new ArrayList<String>();
									
									@Override
									public void onClick(View v) {
										listcontemail.clear();

										// Only checked entries are used. Spaces are removed, and
										// any entry without an '@' is skipped.
										for (int i = 0; i < list.size(); i++) {
											if (list.get(i).isCheck()) {
												String secondnumber = list
														.get(i).getPhoneNo()
														.trim()
														.replace(" ", "")
														.trim();
												if (secondnumber
														.contains("@")) {
													listcontemail
															.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(
													context11,
													"You dont have select any Email ID to Share.",
													Toast.LENGTH_LONG)
													.show();
										} else {

											String inviteresp = "";
											try {
												inviteresp = "Hello, \n"
														+ "Recharge XP is now on Google Play Store \n"
														+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}

											if (!inviteresp.equalsIgnoreCase(
															"")
													&& !inviteresp.equalsIgnoreCase(
															"null")) {
												// The picker closes before the confirmation appears;
												// cancelling the confirmation does not reopen it.
												emailDialog.dismiss();

												final String downurlsms = inviteresp;
												System.out
														.println("contact num = "
																+ listcontemail);
												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo
														.setTitle("Share To Download App");
												alertDialo
														.setMessage("Are you sure want to Share via Email?")
														.setPositiveButton(
																"Send EMAIL",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog, int which) {
																		System.out.println("===============send sms====================");
																		String numb = listcontemail
																				.toString()
																				.replace( "[",	"")
																				.replace("]", "")
																				.trim();
																				System.out.println("numbers===="+ numb);
																		String[] emailarr = numb.split(",");
																		dialog.dismiss();
																		Intent i = new Intent(
																				Intent.ACTION_SEND);
																		// The message/rfc822 type steers the chooser toward
																		// email apps. If no app can handle it, the
																		// ActivityNotFoundException is caught and a toast is
																		// shown.
																		i.setType("message/rfc822");
																		i.putExtra(android.content.Intent.EXTRA_EMAIL,emailarr);
																		i.putExtra(android.content.Intent.EXTRA_SUBJECT,"Share App");
																		i.putExtra(android.content.Intent.EXTRA_TEXT,downurlsms);

																		try {
																			startActivity(Intent.createChooser(i,"Send Email..."));
																		} catch (ActivityNotFoundException ex) {
																			Toast.makeText(context11,
																					"There are no email clients installed.",
																					Toast.LENGTH_SHORT).show();
																		}
																	}
																})
														.setNegativeButton(
																"Cancel",
																new DialogInterface.OnClickListener() {
																	
																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												AlertDialog alertDial = alertDialo
														.create();
												alertDial.show();
											} else {

												Toast.makeText(
														context11,
														"Server Connection Error.",
														Toast.LENGTH_LONG)
														.show();
											}

										}

									}
								});

							}

							// Fills list from the email rows of the contacts provider, adding one
							// unchecked bean per address with the address in the phone field. The
							// returned list is always empty.
							public ArrayList<String> getNameEmailDetails() {
								list.clear(); 
								ArrayList<String> emlRecs = new ArrayList<String>();
								
								HashSet<String> emlRecsHS = new HashSet<String>(); 
								ContentResolver cr = context11.getContentResolver(); 
								final String[] PROJECTION = new String[] { 
										ContactsContract.RawContacts._ID, 
										ContactsContract.Contacts.DISPLAY_NAME, 
										ContactsContract.Contacts.PHOTO_ID, 
										ContactsContract.CommonDataKinds.Email.DATA, 
										ContactsContract.CommonDataKinds.Email.CONTACT_ID 
									};
									
									// Entries whose name is not an address come first
									final String ORDER_ONLYEMAIL ="CASE WHEN " 
											+ ContactsContract.Contacts.DISPLAY_NAME 
											+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, " 
											+ ContactsContract.Contacts.DISPLAY_NAME 
											+ ", " 
											+ ContactsContract.CommonDataKinds.Email.DATA 
											+ " COLLATE NOCASE";
									
									// Excludes rows whose address is an empty string.
									String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
									// The sort expression is passed through as the query's ORDER
									// BY. After the grouping, rows are ordered by display name and
									// then by address, ignoring case.
									Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, ORDER_ONLYEMAIL);
							if (cur.moveToFirst()) {
								
								do {
									String name = cur.getString(1); 
									String emlAddr = cur.getString(3);
									// Each address only once; "--" stands in for a missing name
									if (emlRecsHS.add(emlAddr.toLowerCase())){
										if (name.equalsIgnoreCase(emlAddr)||name.equalsIgnoreCase("")) {
											ContactBean localContactBean = new ContactBean();
											localContactBean.setName("--");
											localContactBean.setPhoneNo(emlAddr);
											localContactBean.setCheck(false);
											list.add(localContactBean);
										}else{
											ContactBean localContactBean = new ContactBean();
											localContactBean.setName(name);
											localContactBean.setPhoneNo(emlAddr);
											localContactBean.setCheck(false);
											list.add(localContactBean);
										}
										
									}	
								} while (cur.moveToNext());
							} 
									cur.close();
								
								
								return emlRecs;
							}
						});
						app_share_facebook.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Everything below depends on the Facebook app being installed,
								// which is checked by package name.
								boolean installed = appInstalledOrNot("com.facebook.katana");

							      if (installed) {
							    	  
										String inviteresp = "";
										try {
											inviteresp = "Hello, \n"
													+ "Recharge XP is now on Google Play Store \n"
													+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										} catch (Exception e) {
											e.printStackTrace();
										}


												if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
										    	  final String downurlsms = inviteresp;
										    	  // The invite text is put on the clipboard so it can
										    	  // be pasted once the target app opens.
										    	  ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										    	  manager.setText(downurlsms);
										    	  Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.",
														Toast.LENGTH_SHORT).show();
										    	  shareDialog.dismiss();
										    	  AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivity.this);
													alertDialo.setTitle("Share To Faceebook");
													alertDialo.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
															.setPositiveButton("Share",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int which) {
																			dialog.dismiss();
																			Intent shareIntent = new Intent(Intent.ACTION_SEND);
											    	                
									    	    	                shareIntent.setType("text/plain");
									    	    	                shareIntent.putExtra(Intent.EXTRA_TEXT, downurlsms);
									    	    	                
									    	    	                
									    	    	                // v is the share icon's view from the enclosing
									    	    	                // onClick. Its context resolves every activity that
									    	    	                // accepts plain-text SEND.
									    	    	                PackageManager pm = v.getContext().getPackageManager();
									    	    	                List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0); 
									    	    	                 // Launch the first Facebook activity that accepts the text
									    	    	                 for (final ResolveInfo app : activityList) {
									    	    	                     // Matches on the activity class name, not the
									    	    	                     // package, and the break launches only the first
									    	    	                     // match. If nothing matches, nothing starts and the
									    	    	                     // dialog simply closes.
									    	    	                     if ((app.activityInfo.name).contains("facebook")) {
									    	    	                         final ActivityInfo activity = app.activityInfo;
									    	    	                         final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
									    	    	                         // With an explicit component and these flags, the
									    	    	                         // target starts in a new task, or that task is
									    	    	                         // brought to the front and reset.
									    	    	                         shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
									    	    	                         shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									    	    	                                 | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
									    	    	                         shareIntent.setComponent(name);
									    	    	                         v.getContext().startActivity(shareIntent);
									    	    	                         break;
									    	    	                     }
									    	    	                 }
																		
																		}
																	}).
															  setNegativeButton("Cancel",
																			new DialogInterface.OnClickListener() {

																				@Override
																				public void onClick( DialogInterface dialog,
																						int which) {
																					dialog.dismiss();
																				}
																			});
													AlertDialog alertDial = alertDialo.create();
													alertDial.show();
										    	  
									      }else{
									    	  
									    	  Toast.makeText(context11,"Server Connection Error.",
														Toast.LENGTH_LONG).show();
									      }
							      }else{
							    	  Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();  
							      }
							}
							
							 // Returns true only when getPackageInfo finds the package; a
							 // NameNotFoundException means it is not installed.
							 private boolean appInstalledOrNot(String uri) {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      return app_installed;

							     }
						});
						app_share_twitter.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v1) {
								boolean installed = appInstalledOrNot("com.twitter.android");

							      if (installed) {
							    	  
										String inviteresp = "";
										try {
											inviteresp = "Hello, \n"
													+ "Recharge XP is now on Google Play Store \n"
													+ "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										} catch (Exception e) {
											e.printStackTrace();
										}

												if (!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")) {
										    	  	  final String downurlsms = inviteresp;
													  System.out.println("mesg===="+downurlsms);
										    	  	  // The share chooser closes before any lookup, so it
										    	  	  // is already gone if the error toast appears.
										    	  	  shareDialog.dismiss();
										    	  try {
										    		  List<Intent> targetedShareIntents = new ArrayList<Intent>();
										    		  Intent share = new Intent(android.content.Intent.ACTION_SEND);
										    		  share.setType("text/plain");
										    	       // Builds one targeted SEND intent for each resolver
										    	       // whose package or class name contains the Twitter
										    	       // package, with the subject and text attached.
										    	       List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
										    	       if (!resInfo.isEmpty()){
										    	           for (ResolveInfo info : resInfo) {
										    	               Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
										    	               targetedShare.setType("text/plain");
										    	               if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android") || info.activityInfo.name.toLowerCase().contains("com.twitter.android")){
										    	            	   targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
										    	            	   targetedShare.putExtra(Intent.EXTRA_TEXT, downurlsms);
										    	            	   
										    	            	   targetedShare.setPackage(info.activityInfo.packageName);
										    	            	   targetedShareIntents.add(targetedShare);
										    	               }
										    	           }
										    	           // The first targeted intent becomes the chooser's
										    	           // main intent and the rest are added as initial
										    	           // intents. If no resolver matched, remove(0) throws
										    	           // IndexOutOfBoundsException, which the catch below
										    	           // turns into the error toast.
										    	           Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
										    	           chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
										    	           startActivity(chooserIntent);
										    	       }
										    	  }catch(Exception e) {
										    		  e.printStackTrace();
										    		  System.out.println("twitter error");
										    		  Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
										    	  }  
										    	  
											      }else{
											    	  
											    	  Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											      }
							      }else{
							    	  Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();  
							      }
							}
							private boolean appInstalledOrNot(String uri) {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      System.out.println("app_installed===" + app_installed);
							      return app_installed;

							     }
						});
						app_share_google_plus.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								// Checked through getApplicationInfo, which throws
								// NameNotFoundException when the package is absent.
								boolean installed = isGooglePlusInstalled();
							      if (installed) {
							    	  
							    	  System.out.println("Google plus installed");
							    	  try {
									      	  List<Intent> targetedShareIntents = new ArrayList<Intent>();
									    	  Intent share = new Intent(android.content.Intent.ACTION_SEND);
									    			share.setType("text/plain");
									    	       List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
									    	       if (!resInfo.isEmpty()){
									    	           for (ResolveInfo info : resInfo) {
									    	               Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
									    	               targetedShare.setType("text/plain");
									    	               // Uses the same targeting as the Twitter branch, but
									    	               // with its own literal text instead of the shared
									    	               // invite string.
									    	               if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") || info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")){
									    	    				targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
									    	    				targetedShare.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
											    	            	   
									    	    				targetedShare.setPackage(info.activityInfo.packageName);
									    	    				targetedShareIntents.add(targetedShare);
									    	               }
									    	           }
									    	           Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
									    	           chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
									    	           startActivity(chooserIntent);
									    	       }
							    		  }catch(Exception e) {
							    			  e.printStackTrace();
							    			  System.out.println("google plus error");
									    	  Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
									    	  // Returning here leaves the share chooser open when
									    	  // the hand-off fails. It is dismissed only after a
									    	  // successful start.
									    	  return ;
							    		  }
									    	  
									        	shareDialog.dismiss();
									        
							      }else{
							    	  System.out.println("Google plus not installed");
							    	  Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();  
							      }

							}
							private boolean isGooglePlusInstalled() {
								 PackageManager packageManager = getPackageManager();
							      boolean app_installed = false;
							      try {
							       packageManager.getApplicationInfo("com.google.android.apps.plus", 0);
							       app_installed = true;
							      } catch (PackageManager.NameNotFoundException e) {
							       app_installed = false;
							      }
							      return app_installed;

							     }
						});
						
					}
				});
				btnppAboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The popup closes first. The about dialog only shows its layout and has
						// no buttons wired up here.
						pwindo.dismiss();

						final Dialog aboutDialog = new Dialog(BaseActivity.this);
						aboutDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View aboutDialogView = localinflater.inflate(
								R.layout.aboutuspopup, null);
						aboutDialog.setContentView(aboutDialogView);
						aboutDialog.getWindow().setLayout(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						aboutDialog.show();
					}
				});
				btnppLogout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Goes to the login screen through navigateScreen with no extras.
						navigateScreen(LoginActivity.class, null);
					}
				});

				btnppExit.setOnClickListener(new OnClickListener() {
					private Button BTN_OKE, BTN_CANCELE;

					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog exitDialog = new Dialog(BaseActivity.this);
						exitDialog.getWindow()
								.setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater localinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View exitDialogView = localinflater.inflate(
								R.layout.exit, null);
						exitDialog.setContentView(exitDialogView);
						exitDialog.getWindow().setLayout(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						exitDialog.show();

						// The buttons are found through the dialog after show(), because they
						// belong to the exit layout set as its content.
						BTN_OKE = (Button) exitDialog.findViewById(R.id.BTN_OKE);
						BTN_CANCELE = (Button) exitDialog
								.findViewById(R.id.BTN_CANCELE);

						BTN_OKE.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								exitDialog.dismiss();
								// moveTaskToBack(true) sends the whole task to the background
								// without finishing this activity.
								moveTaskToBack(true);

							}

						});

						BTN_CANCELE.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								exitDialog.dismiss();
							}
						});
					}
				});

			}

			// Screen bounds of the given view, or null when it cannot be located
			private Rect locateView(View v) {
				// Returns null for a null view or if getLocationOnScreen throws. Otherwise it
				// builds the rectangle from the view's screen position plus its width and height.
				Rect location = null;
				int[] loc_int = new int[2];
				if (v == null)
					return location;
				try {
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe) {
					return location;
				}
				location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});

		// The user type comes from default preferences and defaults to "Unknown", which leads to
		// the last menu set.
		String uttt = PreferenceManager.getDefaultSharedPreferences(
				context11).getString( "ut_type", "Unknown");
		System.out.println("Enter GPRS");
		// All comparisons ignore case. "fos" selects the FOS arrays, "Dealer" or "user" selects
		// the user arrays, and any other value, including "Unknown", selects the default arrays.
		if (!uttt.equalsIgnoreCase("FOS")) {
			if (uttt.toLowerCase().equalsIgnoreCase("dealer")
					|| uttt.toLowerCase().equalsIgnoreCase("user")) {
				menuItems = defaultMenuItemsGPRSusr;
				mThumbIdsfinal = mThumbIds2usr;
				menuItems = AppUtils
						.arrayToString(menuItems)
						.split(",");
			} else {
				menuItems = defaultMenuItemsGPRS;
				mThumbIdsfinal = mThumbIds2;
				menuItems = AppUtils
						.arrayToString(menuItems)
						.split(",");
			}
		}else{
			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
		}
		
		// The adapter gets the same label and icon arrays that the click handler indexes, so
		// positions match.
		SliderMenuAdapter adapter = new SliderMenuAdapter(this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Dispatch is by the label at the clicked position. A label that matches none of
				// these strings does nothing.
				String selectedMenu = menuItems[position];
				
				if (selectedMenu.equalsIgnoreCase("Home")) {

					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivity.class, null);
				} else if (selectedMenu.equalsIgnoreCase("Bank Details")) {
					menuDrawer.closeMenu();
					bankMethod();
				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					payReqMethod();
				} else if (selectedMenu.equalsIgnoreCase("Reports")) {
					menuDrawer.closeMenu();
					Reports();
				}else if (selectedMenu.equalsIgnoreCase("Dealer List")) {
					menuDrawer.closeMenu();
					showChildList();
				}else if (selectedMenu.equalsIgnoreCase("About Us")) {
					menuDrawer.closeMenu();
					AboutusMethod();
				}else if (selectedMenu.equalsIgnoreCase("Gen. Info")) {
					menuDrawer.closeMenu();
					geninfoMethod();
				}else if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					menuDrawer.closeMenu();
					methodOperatorSelectDthBookDMRbbs("DTH Booking");
				}else if (selectedMenu.equalsIgnoreCase("Logout")) {
					menuDrawer.closeMenu();
					// The activity finishes before the login screen starts, so Back from login
					// does not come back here.
					finish();
					Intent login = new Intent(BaseActivity.this, LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
				} else if (selectedMenu.equalsIgnoreCase("Exit")) {
					// Unlike the popup's exit, this finishes the activity before moving the task
					// to the back.
					finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
				}else if (selectedMenu.equalsIgnoreCase("Payment Transfer")) {
					menuDrawer.closeMenu();
					// Transfer and revert share one dialog builder and differ only in the code,
					// title and command tag they pass.
					getPaymentDialog("", 11, "Payment Transfer", "TFR");

				} else if (selectedMenu.equalsIgnoreCase("Payment Revert")) {
					menuDrawer.closeMenu();
					getPaymentDialog("", 12, "Payment Revert", "RET");

				} else if (selectedMenu.equalsIgnoreCase("Recharge Enquiry")) {
					menuDrawer.closeMenu();
					getSearchMobileDialog(8, "Recharge Enquiry", "srcmob");

				} else if (selectedMenu.equalsIgnoreCase("XP News")) {
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivity.this,"Comming Soon...", Toast.LENGTH_LONG).show();
				}  else if (selectedMenu.equalsIgnoreCase("Create Downline User")) {
					menuDrawer.closeMenu();
					masterDistributorForm(13, "Create Downline User", "RegAc");
				} else if (selectedMenu.equalsIgnoreCase("Last10 Transaction")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(10, "Last5"),10,"Last10 Transaction");
				} else if (selectedMenu.equalsIgnoreCase("Change Pin")) {
					menuDrawer.closeMenu();
					changePinDialog(9, "Change Pin", "chgpin");
				}  else if (selectedMenu.equalsIgnoreCase("Credit List")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(6, "crlist"),6,"Credit List");
				} else if (selectedMenu.equalsIgnoreCase("Debit List")) {
					menuDrawer.closeMenu();
					createConfirmDialogbbb(getCommandStringbbb(7, "dblist"),7,"Debit List");
				}  else if (selectedMenu.equalsIgnoreCase("Recharge")) {
					menuDrawer.closeMenu();
					methodOperatorSelect(
										"Recharge",
												1, "Rr");

				} else if (selectedMenu.equalsIgnoreCase("DTH")) {
					menuDrawer.closeMenu();
					methodOperatorSelect(
										"DTH", 2,
												"DTH");

				} else if (selectedMenu.equalsIgnoreCase("Special Recharge")) {
					menuDrawer.closeMenu();
					methodOperatorSelect("Special Recharge", 4, "STV");
				} else if (selectedMenu.equalsIgnoreCase("PostPaid")) {
						menuDrawer.closeMenu();
					methodOperatorSelect("PostPaid",
									3, "PP");

				} else if (selectedMenu.equalsIgnoreCase("Balance Enquiry")) {
					createConfirmDialogbbb(getCommandStringbbb(5, "Bal"),5,	"Balance Enquiry");
				} else if (selectedMenu.equalsIgnoreCase("FOS Statements")) {
					menuDrawer.closeMenu();
					// The activity finishes before the statements screen starts, so it leaves the
					// back stack.
					finish();
					Intent homeScreenIntent = new Intent(BaseActivity.this,FOSstatementsActivity.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				}
			}
		});
		 
		// These three calls run last, after the drawer menu and its click routing are in place.
		getRofferamountVoda();
		getRofferamountdth6b();
		getRofferamountdth12b();
	}
}
