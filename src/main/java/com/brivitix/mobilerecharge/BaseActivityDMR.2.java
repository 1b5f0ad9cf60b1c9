/*
 * Gives every subclass screen a shared shell: a slide-out menu drawer plus a header popup with
 * share, about, logout and exit. onCreate wraps the activity in a MenuDrawer and reads the login
 * and user-type preferences. It then picks one of three parallel label/icon menus and routes each
 * drawer tap by its label text to another screen or to a dialog helper. The share path opens a
 * grid of SMS, messaging, email and social targets; the SMS and email targets first let the user
 * tick recipients read from the device contacts. Both pickers refill the same list11 and replace
 * adapter123, so only the picker opened last holds live data.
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
 * Every subclass runs this onCreate through super.onCreate, so the drawer, popup and menu wiring
 * below exist before any subclass code that follows that call.
 */
public class BaseActivityDMR extends Activity {

	/**
	 * Resolved from activity_base only after the drawer has set its content view; it is protected,
	 * so subclasses can reach it.
	 */
	protected LinearLayout linearContentLayout;
	/**
	 * btnMenuLine toggles the drawer and btnAboutMenu opens the header popup; onCreate
	 * dereferences both right after initialization(), so they must be non-null by then.
	 */
	protected Button btnMenuLine, btnAboutMenu;
	/**
	 * Drawer list that shows menuItems; the click listener reads menuItems by the clicked row
	 * position, so list rows and array entries must stay in the same order.
	 */
	ListView listview;
	private MenuDrawer menuDrawer;
	/**
	 * linlaybackgroundimg is the anchor whose screen rectangle positions the header popup.
	 */
	private LinearLayout linlayinvite,linlaybackgroundimg;
	/**
	 * Set to this at the start of onCreate; inner listeners use it for toasts and the content
	 * resolver.
	 */
	private Context context11;
	private SharedPreferences sharedPrefs;

	/**
	 * Shared backing list for both recipient pickers: the SMS picker fills it with phone rows and
	 * the email picker with email rows, and each opening clears it first.
	 */
	private List<ContactBean> list11 = new ArrayList<ContactBean>();
	/**
	 * Replaced each time a picker opens; the check-all listener and the search box both act on
	 * whichever adapter was assigned last.
	 */
	private AdapterBase adapter123; 
	/**
	 * Only ever returned by FetchFromContactshare; nothing in this class assigns it after the
	 * initializer.
	 */
	String cnumber11="";

	/**
	 * Retailer-side drawer labels; taps are dispatched by comparing label text case-insensitively,
	 * so renaming an entry here requires renaming the matching branch in the click listener.
	 */
	private final String[] retailerGPRSmenuNamebb = { "Home", "Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking",
			"Money Transfer", "Last10 Transaction", "Credit List", "Debit List", "XP BAZAAR", "XP CREDIT", "KYC Update", "Logout", "Exit" };

	/**
	 * Menu for every user type that is neither FOS nor retailer/dealer/user; it is the only list
	 * that offers Dealer List, Payment Request and Recharge Status.
	 */
	private final String[] otherGPRSmenuNamebb = { "Home", "Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert", "Credit List",
			  "Debit List", "Last10 Transaction", "Recharge Status", "Payment Request", "KYC Update", "Logout", "Exit" };
	/**
	 * FOS drawer labels; index i pairs with mThumbIdsFOSbb[i], and both arrays hold 8 entries.
	 */
	private final String[] defaultFOSGPRSbb = { "Home", "Money Transfer", "Payment Transfer","Payment Revert", "FOS Statements",
			 "KYC Update","Logout", "Exit" };

	/**
	 * Icon resources matched by position to defaultFOSGPRSbb, so order and length must track that
	 * array.
	 */
	private final Integer[] mThumbIdsFOSbb = {R.drawable.home, R.drawable.dmt, R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, 
			R.drawable.ic_fos_stmnt,R.drawable.myprofile,  R.drawable.ic_logot,	R.drawable.ic_grid_exit };
	/**
	 * Empty until onCreate picks the role-specific list; the drawer adapter and the click listener
	 * both read this array.
	 */
	private String[] menuItems = {};
	private Integer[] mThumbIdsfinal = {};
	/**
	 * prefMob is loaded from the "pin" preference key, not from a key named after a mobile number.
	 */
	private String prefUserName = "", prefMob="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11 = this;

		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// attach wraps the activity window, so the layout goes through menuDrawer.setContentView;
		// the findViewById calls below can only resolve views in activity_base after this step.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		// Bezel mode starts a drag-to-open gesture only from the screen edge, leaving swipes in
		// the content area to the content views.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		// Default shared preferences hold the login fields read here and the ut_type value read
		// later to choose the menu.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------"+prefUserName);

		// These lookups must come after menuDrawer.setContentView, or they return null.
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);

		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// The listeners right after this call dereference btnMenuLine, btnAboutMenu and listview,
		// so this call has to run first.
		initialization();

		btnMenuLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});

		// Each tap builds a fresh PopupWindow and rewires its four buttons; pwindo keeps the
		// latest one so the button handlers can dismiss it.
		btnAboutMenu.setOnClickListener(new OnClickListener() {
			private PopupWindow pwindo;
			@Override
			public void onClick(View v) {

				// locateView returns null when the anchor is null, and showAtLocation below reads
				// location.right and location.bottom.
				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,(ViewGroup) findViewById(R.id.popup_elementgcm));
				// The final true makes the popup focusable, so it takes key and touch input while
				// shown.
				pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,true);
				// A background drawable is set so that touches outside the popup can dismiss it;
				// without one, setOutsideTouchable has no effect on older platform versions.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);

				// TOP|LEFT gravity places the popup's top-left corner at the anchor's bottom-right
				// corner in screen coordinates.
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,location.right, location.bottom);

				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) layout.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) layout.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The popup is dismissed before the share dialog opens, so the two never
						// overlap.
						pwindo.dismiss();

						// Every dialog in this class follows the same order: dim flag, no-title
						// feature, content view, full-size layout, show; requestWindowFeature must
						// precede setContentView or the platform throws.
						final Dialog viewDialog333 = new Dialog(BaseActivityDMR.this);
						viewDialog333.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog333.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater3334 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView333 = inflater3334.inflate(R.layout.share_it, null);
						viewDialog333.setContentView(dialogView333);
						// setLayout is applied after setContentView so the dialog fills the screen
						// instead of wrapping its content.
						viewDialog333.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog333.show();

						ImageView app_share_sms = (ImageView) dialogView333.findViewById(R.id.share_sms_image);
						ImageView app_share_whatsapp = (ImageView) dialogView333.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email = (ImageView) dialogView333.findViewById(R.id.share_email_image);
						ImageView app_share_facebook = (ImageView) dialogView333.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter = (ImageView) dialogView333.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus = (ImageView) dialogView333.findViewById(R.id.share_google_plus_image);

						// The picker views are kept as fields of this listener because
						// FetchFromContactshare, a method of the same anonymous class, reads them.
						app_share_sms.setOnClickListener(new OnClickListener() {
							ListView ListView01share;
							EditText EditText01share, EditTextphshare;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {
								// The share grid closes before the contact picker opens.
								viewDialog333.dismiss();

								final Dialog viewDialog444 = new Dialog(BaseActivityDMR.this);
								viewDialog444.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View dialogView444 = inflater34.inflate(R.layout.contactsearch, null);
								viewDialog444.setContentView(dialogView444);
								viewDialog444.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								viewDialog444.show();

								ListView01share = (ListView) dialogView444.findViewById(R.id.ListView01share);
								EditText01share = (EditText) dialogView444.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) dialogView444.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) dialogView444.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button) dialogView444.findViewById(R.id.BTN_OKINsharesms);
								// Must run after the four findViewById calls above, because it
								// uses checkBoxallshare, ListView01share and EditText01share.
								FetchFromContactshare();

								BTN_OKINsharesms.setOnClickListener(new OnClickListener() {
									// Kept across presses of the OK button and cleared at the
									// start of each press, so a second press does not add numbers
									// twice.
									private List<String> listcontno = new ArrayList<String>();
									private String editboxcontact = "";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										// All spaces are removed before the length checks, so
										// "12345 67890" counts as 10 characters.
										editboxcontact = editboxcontact.replace(" ", "");
										// Typed input of 9 characters or fewer is ignored
										// entirely, and only checked contacts are used.
										if(editboxcontact.length()>9){
											if(editboxcontact.contains(",")){
												// Comma-separated input is split into tokens, and
												// each token is kept only if it has at least 10
												// characters.
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken().trim(); 
													if(n.length()>=10){
														// Reverse, take 10, reverse back keeps the last 10
														// characters: "+911234567890" becomes "1234567890",
														// which drops any country prefix.
														String f = new StringBuffer(n).reverse().toString().trim();
														String fir = f.substring(0, 10);
														fir = fir.trim();
														String ss = new StringBuffer(fir).reverse().toString();
														String sec = ss.trim();
														listcontno.add(sec);
													}
												}
											}else{
												if(editboxcontact.length()>=10){
													String f = new StringBuffer(editboxcontact).reverse().toString().trim();
													String fir = f.substring(0, 10);
													fir = fir.trim();
													String ss = new StringBuffer(fir).reverse().toString();
													String sec = ss.trim();
													listcontno.add(sec);
												}
											}
										}

										// Checked contacts are cut to their last 10 characters the
										// same way; nothing removes a number that was both typed
										// and ticked, so it can appear twice.
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber=list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "");
												// Contact numbers shorter than 10 characters after
												// space removal are skipped silently.
												if(secondnumber.length()>=10){
													String f = new StringBuffer(secondnumber).reverse().toString().trim();
													String fir = f.substring(0, 10);
													fir = fir.trim();
													String ss = new StringBuffer(fir).reverse().toString();
													String sec = ss.trim();
													listcontno.add(sec);
												}
											}
										}

										// When neither the typed box nor the ticks produced a
										// number, a toast is shown and no dialog opens.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp="";
											try {
												inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
														"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){

												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontno);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
												alertDialo.setTitle("Share To Download App");
												// The user confirms first because the send goes
												// through the carrier's SMS billing.
												alertDialo.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.").setPositiveButton("Send SMS",new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														System.out.println("===============send sms====================");

														// The list's toString form is turned into a
														// semicolon-separated address string, e.g.
														// [1234567890, 2345678901] becomes "1234567890;
														// 2345678901".
														String numb=listcontno.toString().replace("[", "").replace("]", "").replace(",", ";").trim();
														System.out.println("numbers===="+numb);
														dialog.dismiss();
														// ACTION_VIEW with the mms-sms type and the address
														// and sms_body extras opens the messaging app
														// prefilled; nothing is sent from this class.
														Intent i=new Intent(android.content.Intent.ACTION_VIEW);
														i.putExtra("address", numb);
														i.putExtra("sms_body", downurlsms);
														i.setType("vnd.android-dir/mms-sms");
														startActivity(i);
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {

														dialog.dismiss();
													}
												});

												AlertDialog alertDial = alertDialo.create();
												alertDial.show();
											}else{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											}
										}
									}
								});

							}

							// Loads every phone row from the contacts provider into list11,
							// removes duplicate numbers, binds a fresh adapter123 to the list
							// view, wires the search box and sorts by name.
							private String FetchFromContactshare() {

								// Ticks from an earlier opening are discarded, and the check-all
								// box starts unticked.
								list11.clear();
								checkBoxallshare.setChecked(false);
								// The query returns one row per phone number, so a contact with
								// two numbers becomes two entries with the same name.
								Cursor cursor = context11.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null, null, null);
								while (cursor.moveToNext()) {
									String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean contactBean = new ContactBean();
									contactBean.setName(displayName);
									contactBean.setPhoneNo(phoneNumber);
									contactBean.setCheck(false);
									list11.add(contactBean);

									// The listener is set again on every row, each setting
									// replacing the last, so exactly one listener is active once
									// the loop ends.
									checkBoxallshare.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											// Check-all ticks or unticks every entry in list11,
											// including entries hidden by the current search
											// filter.
											if (((CheckBox) v).isChecked()) {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(true);//checkall
												}
											} else {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(false);//uncheckall
												}
											}
											adapter123.notifyDataSetChanged();
										}
									});
								}
								cursor.close();

								// Deduplication is keyed on the raw number string: the entry keeps
								// its first-seen position but holds the bean from the last row
								// with that number, e.g. rows A:555 then B:555 leave B at A's
								// place.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());
								// The new adapter becomes adapter123, so the check-all listener
								// and the search box use this instance.
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Each keystroke passes the whole box text to the adapter's
								// filter, which narrows the shown rows.
								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence text, int start, int before, int count) {
										adapter123.getFilter().filter(text.toString());
									}
									@Override
									public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
									@Override
									public void afterTextChanged(Editable arg0) {}
								});

								// The sort runs on list11 after the adapter has been set and
								// notified.
								if (list11 != null) {
									if (list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {

											@Override
											public int compare(ContactBean c1, ContactBean c2) {
												// Names are compared with String.compareTo, which is
												// case-sensitive: "Zed" sorts before "adam".
												int num = c1.getName().compareTo(c2.getName());
												return num;
											}
										});
									}
								}
								// The caller ignores this value.
								return cnumber11;

							}

						});

						// The whatsapp package is pinned with setPackage, so the chooser only
						// lists that app.
						app_share_whatsapp.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String inviteresp="";
								try {
									inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
											"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";

								} catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+inviteresp);

								if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
									// The share grid closes only on this branch, right before the
									// send intent starts.
									viewDialog333.dismiss();

									Intent waIntent = new Intent(Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									String text = inviteresp;

									waIntent.setPackage("com.whatsapp");				

									waIntent.putExtra(Intent.EXTRA_TEXT, text);	
									startActivity(Intent.createChooser(waIntent, "Send Message"));
								}else{
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
								}


							}
						});

						// The email picker uses the same ContactBean list, but each entry's phone
						// field holds an email address.
						app_share_email.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								viewDialog333.dismiss();

								final Dialog viewDialog555 = new Dialog(BaseActivityDMR.this);
								viewDialog555.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog555.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
								View dialogView555 = inflater34.inflate(R.layout.emailpopup, null);
								viewDialog555.setContentView(dialogView555);
								viewDialog555.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								viewDialog555.show();


								ListView ListView01shareemail = (ListView) dialogView555.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button) dialogView555.findViewById(R.id.BTN_OKINshareemail);
								// Refills list11 with one entry per distinct email address,
								// unticked.
								getNameEmailDetails();

								// getNameEmailDetails has already dropped duplicates
								// case-insensitively, so this case-sensitive pass keyed on the
								// address removes no entries.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								BTN_OKINshareemail.setOnClickListener(new OnClickListener() {
									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										// Cleared on each press so repeated presses do not stack
										// addresses.
										listcontemail.clear();
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber=list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "").trim();
												// Only ticked entries whose stored value contains
												// "@" become recipients.
												if(secondnumber.contains("@")){
													listcontemail.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp="";
											try {
												inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
														"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											} catch (Exception e) {
												e.printStackTrace();
											}
											if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
												// The picker closes before the confirmation dialog
												// opens; cancelling the confirmation does not reopen
												// it.
												viewDialog555.dismiss();
												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontemail);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage("Are you sure want to Share via Email?").setPositiveButton("Send EMAIL",new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														System.out.println("===============send sms====================");

														String numb=listcontemail.toString().replace("[", "").replace("]", "").trim();
														System.out.println("numbers===="+numb);
														String[] emailarr = numb.split(",");

														dialog.dismiss();

														Intent i = new Intent(Intent.ACTION_SEND);
														// The message/rfc822 type narrows the chooser to
														// email handlers; when none exist,
														// ActivityNotFoundException is caught and a toast is
														// shown.
														i.setType("message/rfc822");
														i.putExtra(Intent.EXTRA_EMAIL, emailarr);
														i.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														i.putExtra(Intent.EXTRA_TEXT, downurlsms);
														try {
															startActivity(Intent.createChooser(i, "Send Email..."));
														} catch (ActivityNotFoundException ex) {
															Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
														}
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,int which) {
														dialog.dismiss();
													}
												});

												AlertDialog alertDial = alertDialo.create();
												alertDial.show();
											}else{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											}
										}
									}
								});

							}

							// Reads email rows from the contacts provider into list11. Addresses
							// that differ only by letter case count as one, and a display name
							// that is empty or equal to the address is shown as "--".
							public ArrayList<String> getNameEmailDetails() {
								list11.clear();
								ArrayList<String> emlRecs = new ArrayList<String>();
								HashSet<String> emlRecsHS = new HashSet<String>();
								ContentResolver cr = context11.getContentResolver();
								// Column order matters: getString(1) reads the display name and
								// getString(3) the email address.
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID,  ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								String order = "CASE WHEN " + ContactsContract.Contacts.DISPLAY_NAME  + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME  + ", " + ContactsContract.CommonDataKinds.Email.DATA + " COLLATE NOCASE";
								// Rows with an empty address are excluded in the query itself.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								// moveToFirst returns false on an empty cursor, leaving list11
								// empty.
								if (cur.moveToFirst()) {
									do {
										String name = cur.getString(1);
										String emlAddr = cur.getString(3);

										// keep unique only
										if (emlRecsHS.add(emlAddr.toLowerCase())) {

											if(name.equalsIgnoreCase(emlAddr) || name.equalsIgnoreCase("") ){

												ContactBean contactBean = new ContactBean();
												contactBean.setName("--");
												contactBean.setPhoneNo(emlAddr);
												contactBean.setCheck(false);
												list11.add(contactBean);
											}else{

												ContactBean contactBean = new ContactBean();
												contactBean.setName(name);
												contactBean.setPhoneNo(emlAddr);
												contactBean.setCheck(false);
												list11.add(contactBean);
											}
										}
									} while (cur.moveToNext());
								}

								cur.close();
								// emlRecs is never filled here, so the returned list is always
								// empty; results reach the picker only through list11.
								return emlRecs;
							}

						});

						app_share_facebook.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {

								// Nothing is copied and no dialog opens unless the Facebook
								// package is installed.
								boolean installed = appInstalledOrNot("com.facebook.katana");
								if (installed) {

									String inviteresp="";
									try {
										inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
												"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
										final String downurlsms = inviteresp;
										// The text is copied to the clipboard before the dialog
										// opens, so the user can paste it once the Facebook app is
										// open.
										ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										manager.setText(downurlsms);

										Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();

										// The share grid closes once the copy succeeds, before the
										// explanation dialog.
										viewDialog333.dismiss();

										AlertDialog.Builder alertDialo = new AlertDialog.Builder(BaseActivityDMR.this);
										alertDialo.setTitle("Share To Faceebook");
										alertDialo.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
										.setPositiveButton("Share",new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int which) {

												dialog.dismiss();
												Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
												shareIntent.setType("text/plain");
												shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, downurlsms);

												// All text/plain send handlers are listed, and the
												// first whose activity class name contains
												// "facebook" is targeted directly; when none
												// matches, the loop ends and nothing starts.
												List<ResolveInfo> activityList = v.getContext().getPackageManager().queryIntentActivities(shareIntent, 0);
												for (final ResolveInfo app : activityList) {
													if ((app.activityInfo.name).contains("facebook")) {
														final ActivityInfo activity = app.activityInfo;
														final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
														// The launcher category and the new-task flags are
														// set on the explicit intent just before it is
														// started from the view's context.
														shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
														shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
														shareIntent.setComponent(name);
														v.getContext().startActivity(shareIntent);
														break;
													}
												}
											}
										}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int which) {
												dialog.dismiss();
											}
										});

										AlertDialog alertDial = alertDialo.create();
										alertDial.show();

									}else{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									}

								} else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// getPackageInfo throws NameNotFoundException for a package that is
							// not installed, so that exception alone decides false.
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try
								{
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								return app_installed;
							}
						});


						app_share_twitter.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v1) {

								// The check uses the com.twitter.android package id; without it
								// only a toast appears.
								boolean installed = appInstalledOrNot("com.twitter.android");
								if (installed) {

									String inviteresp="";
									try {
										inviteresp = "Hello, \nRecharge XP is now on Google Play Store " +
												"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(!inviteresp.equalsIgnoreCase("") && !inviteresp.equalsIgnoreCase("null")){
										final String downurlsms = inviteresp;
										System.out.println("mesg===="+downurlsms);
										// The share grid closes before the chooser is built, so it
										// stays closed even if building fails.
										viewDialog333.dismiss();

										try {

											List<Intent> targetedShareIntents = new ArrayList<Intent>();
											Intent share = new Intent(android.content.Intent.ACTION_SEND);
											share.setType("text/plain");
											// Every text/plain send handler is examined, and only
											// those whose package or activity name contains
											// com.twitter.android get the message.
											List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
											if (!resInfo.isEmpty()){
												for (ResolveInfo info : resInfo) {
													Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
													targetedShare.setType("text/plain");

													if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android") ||
															info.activityInfo.name.toLowerCase().contains("com.twitter.android")) {
														targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														targetedShare.putExtra(Intent.EXTRA_TEXT, downurlsms);
														targetedShare.setPackage(info.activityInfo.packageName);
														targetedShareIntents.add(targetedShare);
													}
												}
												// The first matching intent drives the chooser and
												// the rest go in EXTRA_INITIAL_INTENTS; with no
												// match, remove(0) throws IndexOutOfBoundsException,
												// which the catch below turns into the error toast.
												Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
												chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
												startActivity(chooserIntent);
											}

										} catch (Exception e) {
											e.printStackTrace();
											System.out.println("twitter error");
											Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
										}
									}else{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									}
								} else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try
								{
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed==="+app_installed);
								return app_installed;
							}
						});	

						app_share_google_plus.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {
								// Installation is tested through getApplicationInfo rather than
								// getPackageInfo; both throw NameNotFoundException when the
								// package is absent.
								boolean isgoogleplusInstall = isGooglePlusInstalled();
								if(isgoogleplusInstall){
									System.out.println("Google plus installed");

									try {

										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(android.content.Intent.ACTION_SEND);
										share.setType("text/plain");
										// Same filtering as the Twitter branch, but it matches
										// com.google.android.apps.plus and uses its own fixed
										// message text.
										List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()){
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
												targetedShare.setType("text/plain");

												if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") ||
														info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n" +
															"\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											// With no match, remove(0) throws, the catch shows a
											// toast and returns, and the share grid stays open.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}

									} catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										
										return;
									}

									// Reached only without an exception, including when no
									// text/plain handler exists at all.
									viewDialog333.dismiss();	

								}else{
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}

							}

							private boolean isGooglePlusInstalled() {
								boolean status = false;
								try {
									getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									status = true;
								} 
								catch (PackageManager.NameNotFoundException e) {
									status = false;
								}
								return status;
							}

						});

					}
				});

				btnppAboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissing pwindo first leaves only the about dialog on screen.
						pwindo.dismiss();
						final Dialog viewDialog222 = new Dialog(BaseActivityDMR.this);
						viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView222 = inflater34.inflate(R.layout.aboutuspopup, null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog222.show();
					}
				});

				btnppLogout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Logout goes through navigateScreen with no extras; this handler does not
						// dismiss the popup itself.
						navigateScreen(LoginActivity.class, null);
					}
				});

				btnppExit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();


						final Dialog viewDialog222 = new Dialog(BaseActivityDMR.this);
						viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater34 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						View dialogView222 = inflater34.inflate(R.layout.exit, null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						viewDialog222.show();

						// The buttons are looked up on the dialog after show(), once its content
						// view exists.
						Button BTN_OKE = (Button) viewDialog222.findViewById(R.id.BTN_OKE);
						Button BTN_CANCELE = (Button) viewDialog222.findViewById(R.id.BTN_CANCELE);
						BTN_OKE.setOnClickListener(new OnClickListener() {


							@Override
							public void onClick(View v) {

								viewDialog222.dismiss();
								// finish() ends this screen, and moveTaskToBack(true) sends the
								// whole task to the background even when this activity is not its
								// root.
								BaseActivityDMR.this.finish();
								moveTaskToBack(true);
							}
						});

						BTN_CANCELE.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								viewDialog222.dismiss();
							}
						});

					}
				});

			}

			// Returns the view's screen-coordinate rectangle, or null for a null view or when
			// getLocationOnScreen throws; a view at (40, 100) sized 200x50 gives Rect(40, 100,
			// 240, 150).
			private Rect locateView(View v)
			{
				Rect location = null;
				int[] loc_int = new int[2];
				if (v == null) return location;
				try
				{
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe)
				{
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

		// A missing ut_type reads as "Unknown", which falls through to the other-user menu.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = prefs.getString("ut_type", "Unknown");

		// FOS is matched case-insensitively and gets the FOS labels with their icon array.
		if(uttt.equalsIgnoreCase("FOS")) {
			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRSbb;
			mThumbIdsfinal = mThumbIdsFOSbb;
			// menuItems is rebuilt by splitting AppUtils.arrayToString output on commas, and the
			// click listener indexes this rebuilt array.
			menuItems= AppUtils.arrayToString(menuItems).split(",");

		} else if(uttt.toLowerCase().equalsIgnoreCase("retailer") || uttt.toLowerCase().equalsIgnoreCase("dealer") || uttt.toLowerCase().equalsIgnoreCase("user")){
			System.out.println("Enter GPRS retailer");
			menuItems = retailerGPRSmenuNamebb;
			mThumbIdsfinal = retailerGPRSmenuImagesbb;
			menuItems= AppUtils.arrayToString(menuItems).split(",");
			
		} else {
			System.out.println("Enter GPRS other");
			menuItems = otherGPRSmenuNamebb;
			mThumbIdsfinal = otherGPRSmenuImagesbb;
			menuItems= AppUtils.arrayToString(menuItems).split(",");
		}

		// The adapter receives the labels and icons as parallel arrays, so each row pairs
		// menuItems[i] with mThumbIdsfinal[i].
		SliderMenuAdapter adapter = new SliderMenuAdapter(this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// The handler matches on label text, not position, so one handler works for all
				// three role menus; a label with no branch closes nothing and does nothing.
				String selectedMenu = menuItems[position];
				if (selectedMenu.equalsIgnoreCase("Home")) {
					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivityDMR.class, null);

				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					payReqMethod();

				} else if (selectedMenu.equalsIgnoreCase("Dealer List")) {
					menuDrawer.closeMenu();
					showChildListDMR1();

				} else if (selectedMenu.equalsIgnoreCase("Logout")) {
					// Logout finishes this screen before starting LoginActivity, and the slide
					// animation is applied after startActivity as the transition API requires.
					menuDrawer.closeMenu();
					finish();
					Intent login = new Intent(BaseActivityDMR.this,LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if (selectedMenu.equalsIgnoreCase("Exit")) {

					menuDrawer.closeMenu();
					finish();
					// Same finish-then-background sequence as the popup's exit button, with the
					// slide transition added.
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if(selectedMenu.equalsIgnoreCase("XP CREDIT")){
					// This entry only shows a toast and opens no screen.
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();

				} else if(selectedMenu.equalsIgnoreCase("Money Transfer")){
					// The screens reached by Money Transfer, XP BAZAAR and XP OFFER all finish
					// this activity before starting the next one, so Back does not return here.
					menuDrawer.closeMenu();
					finish();
					Intent gatewayIntent = new Intent(BaseActivityDMR.this, FragmentDMTValidate.class);
					startActivity(gatewayIntent);

				} else if (selectedMenu.equalsIgnoreCase("XP BAZAAR")) {
					menuDrawer.closeMenu();
					finish();
					Intent inte = new Intent(BaseActivityDMR.this, XPBazaarActivity.class);
					startActivity(inte);

				} else if (selectedMenu.equalsIgnoreCase("XP OFFER")) {
					menuDrawer.closeMenu();
					finish();
					Intent inte = new Intent(BaseActivityDMR.this, OffersActivity.class);
					startActivity(inte);

				} else if (selectedMenu.equalsIgnoreCase("Express Recharge")) {
					menuDrawer.closeMenu();
					// The numeric codes and titles are passed unchanged to the helper that opens
					// the operator choice.
					methodOperatorSelectHomeDMRExpbb(20, "Express Recharge");

				} else if (selectedMenu.equalsIgnoreCase("Express DTH")) {
					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRExpDTHbb(21, "Express DTH");

				} else if (selectedMenu.equalsIgnoreCase("Postpaid Bills")) {
					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRbb(3, "Postpaid Bills");

				} else if (selectedMenu.equalsIgnoreCase("Utility Bills")) {
					menuDrawer.closeMenu();
					utilityMethodBase(4, "Utility Bills");

				} else if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					menuDrawer.closeMenu();
					methodOperatorSelectDthBookDMRbb("DTH Booking");

				} else if (selectedMenu.equalsIgnoreCase("Last10 Transaction")) {
					menuDrawer.closeMenu();
					// Each list report builds its command with getCommandString and passes the
					// same numeric code and title to createConfirmDialog.
					createConfirmDialog(getCommandString(10, "Last5"), 10, "Last10 Transaction");

				} else if (selectedMenu.equalsIgnoreCase("Credit List")) {
					menuDrawer.closeMenu();
					createConfirmDialog(getCommandString(6, "crlist"), 6, "Credit List");

				} else if (selectedMenu.equalsIgnoreCase("Debit List")) {
					menuDrawer.closeMenu();
					createConfirmDialog(getCommandString(7, "dblist"), 7, "Debit List");

				} else if (selectedMenu.equalsIgnoreCase("Payment Transfer")) {
					menuDrawer.closeMenu();
					// Transfer and revert share one dialog helper and differ only in code, title
					// and the TFR/RET tag.
					getPaymentDialogbase("", 11, "Payment Transfer", "TFR");

				} else if (selectedMenu.equalsIgnoreCase("Payment Revert")) {
					menuDrawer.closeMenu();
					getPaymentDialogbase("", 12, "Payment Revert", "RET");

				} else if (selectedMenu.equalsIgnoreCase("Recharge Status")) {
					menuDrawer.closeMenu();
					// Recharge Status passes code 8 and the srcmob keyword to the mobile-search
					// dialog.
					getSearchMobileDialog(8, "Recharge Status", "srcmob");

				} else if (selectedMenu.equalsIgnoreCase("FOS Statements")) {
					menuDrawer.closeMenu();
					finish();
					Intent homeScreenIntent = new Intent(BaseActivityDMR.this, FOSstatementsActivityDMR.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				} else if (selectedMenu.equalsIgnoreCase("KYC Update")) {
					menuDrawer.closeMenu();
					finish();
					// KYC Update opens MyProfile after finishing this screen, with the same slide
					// transition as FOS Statements.
					Intent homeScreenIntent = new Intent(BaseActivityDMR.this, MyProfile.class);
					startActivity(homeScreenIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				}
			}
		});

	}

}
