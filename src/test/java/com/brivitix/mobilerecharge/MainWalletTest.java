/*
 * Exercises the wallet home screen's drawer entries, header popup and per-user-type menus under
 * Robolectric, logging in as fixed users whose PINs are 1111, 2222 and 3333. Most tests follow one
 * path: seed server state with raw commands, log in, pick a drawer entry by label, read and accept
 * the confirmation that shows the outgoing command with the PIN masked, then wait for the result
 * dialog, because replies arrive off the UI thread. Assertions also read shared state outside the
 * screens: SMS kept in Store, the static AppUtils.RECHARGE_REQUEST_PIN, default shared
 * preferences, and activities or intents recorded by the shadows.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import standin.Store;

/** The main wallet's drawer jobs, against the stand-in. */
public class MainWalletTest extends AppTest {

	/**
	 * Distributor, dealer and FOS mobiles; the seeded balances the tests rely on are 50000.00,
	 * 10000.00 and 8000.00. A fourth number, 9100000004 with PIN 4444, stands for any other user
	 * type.
	 */
	private static final String DEALER = "9100000002", DISTRIBUTOR = "9100000001", FOS = "9100000003";

	/** Sends an SMS-style command the way the app's screens do, as the given user. */
	private static String command(String mobile, String message) throws Exception {
		// Only the message is URL-encoded, so its spaces become '+' while the all-digit mobile
		// goes in as is. The call returns the reply, so seeded transactions exist before the test
		// logs in.
		return CustomHttpClient.executeHttpGet("http://topup-service.example/api/APIs.aspx?Mob=" + mobile + "&message="
				+ URLEncoder.encode(message, "UTF-8") + "&source=ANDROID");
	}

	/**
	 * Picks the entry by its visible label rather than its position, so the order of entries only
	 * matters to the menu tests further down.
	 */
	private static void menu(Activity home, String label) {
		tapItem((ListView) home.findViewById(R.id.listMenuItems), label);
	}

	/** Taps OK on the confirmation that shows the command, and returns that command as shown. */
	private static String confirm() {
		// The confirmation shows the command with the PIN masked, for example "Bal ****".
		Dialog confirm = dialog();
		// The text is read before OK is clicked, because the click can dismiss the dialog.
		String shown = ((TextView) view(confirm, R.id.textViewmsg1)).getText().toString();
		view(confirm, R.id.BTN_OK1).performClick();
		return shown;
	}

	/** The latest dialog once it holds the view with the given id. */
	private static Dialog awaitDialog(int id) {
		// dialog() is evaluated again on each poll because the result dialog replaces the
		// confirmation. The isShowing check skips the dismissed confirmation, which carries the
		// same textViewmsg1 id that several result dialogs use.
		await("a dialog with its result", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
		return dialog();
	}

	/**
	 * Each form row is a TableRow whose first child is the EditText being written.
	 */
	private static void field(Dialog form, int row, String text) {
		((EditText) ((TableRow) view(form, row)).getChildAt(0)).setText(text);
	}

	@Test
	public void lastTenTransactionsListsTheRecharge() throws Exception {
		// Dealer starts at 10000.00; a 100 recharge earning the 2% prepaid commission leaves 10000
		// - 100 + 2 = 9902.00, the closing balance checked below.
		command(DEALER, "Rr Airtel 9876543210 100 2222");
		Activity home = login(DEALER, "2222");
		menu(home, "Last10 Transaction");
		// "Last5" is the keyword this screen sends, whatever its drawer label says.
		assertEquals("Last5 ****", confirm());
		ListView list = view(awaitDialog(R.id.lvtransaction123), R.id.lvtransaction123);
		assertEquals(1, list.getCount());
		tapItem(list, "SUCCESS - 100.00 - 9876543210");
		String detail = texts(dialog().getWindow().getDecorView());
		assertTrue(detail, detail.contains("Operator : AIRTEL") && detail.contains("Closing Bal : 9902.00"));
	}

	@Test
	public void rechargeEnquiryFindsTheNumbersRecharges() throws Exception {
		// Two recharges to different numbers, so the enquiry must filter down to the 50.00 one
		// alone.
		command(DEALER, "Rr Airtel 9876543210 100 2222");
		command(DEALER, "Rr Idea 9812300000 50 2222");
		Activity home = login(DEALER, "2222");
		menu(home, "Recharge Enquiry");
		field(dialog(), R.id.tableRow1my, "9812300000");
		view(dialog(), R.id.BTN_OK).performClick();
		assertEquals("srcmob 9812300000 ****", confirm());
		ListView list = view(awaitDialog(R.id.lvtransaction123), R.id.lvtransaction123);
		assertEquals(1, list.getCount());
		// Checks the rendered row rather than the adapter item, because the row's text is what the
		// user sees.
		assertFalse(withText(list.getAdapter().getView(0, null, list), "SUCCESS - 50.00 - 9812300000").isEmpty());
	}

	@Test
	public void creditAndDebitListsShowATransfer() throws Exception {
		// Transfer of 500: the dealer's credit row shows 10000 + 500 = 10500.00, and the
		// distributor's debit row shows 50000 - 500 = 49500.00.
		command(DISTRIBUTOR, "TFR 9100000002 500 1111");
		Activity home = login(DEALER, "2222");
		menu(home, "Credit List");
		assertEquals("crlist ****", confirm());
		ListView list = view(awaitDialog(R.id.lvtransaction111), R.id.lvtransaction111);
		tapItem(list, "500.00 - 10500.00 - Credit");
		String detail = texts(dialog().getWindow().getDecorView());
		assertTrue(detail, detail.contains("UserName : Metro Distributors") && detail.contains("PaymentType : Transfer"));

		// Logs in again as the other party in the same test, so both sides of the one transfer are
		// seen.
		home = login(DISTRIBUTOR, "1111");
		menu(home, "Debit List");
		assertEquals("dblist ****", confirm());
		list = view(awaitDialog(R.id.lvtransaction111), R.id.lvtransaction111);
		tapItem(list, "500.00 - 49500.00 - Debit");
	}

	@Test
	public void createdDownlineUserLogsInWithTheSentPin() throws Exception {
		Activity home = login(DISTRIBUTOR, "1111");
		menu(home, "Create Downline User");
		field(dialog(), R.id.tableRow1my, "New Shop");
		field(dialog(), R.id.tableRow2my, "9100000009");
		view(dialog(), R.id.BTN_OK).performClick();
		// The space in the typed name goes out as an underscore, which keeps the command's
		// space-separated fields in place.
		assertEquals("RegAc New_Shop 9100000009 ****", confirm());
		String shown = ((TextView) view(awaitDialog(R.id.textViewmsg1), R.id.textViewmsg1)).getText().toString();
		assertTrue(shown, shown.startsWith("User New Shop (9100000009) created."));
		String sms = Store.get().sms.get(0);
		// Takes the four characters after "PIN " in the first stored SMS; +4 skips "PIN " and +8
		// ends after the four digits.
		Activity next = login("9100000009", sms.substring(sms.indexOf("PIN ") + 4, sms.indexOf("PIN ") + 8));
		assertTrue(next instanceof HomeScreenActivity);
		// A user created by a distributor is stored with type Retailer.
		assertEquals("Retailer", PreferenceManager.getDefaultSharedPreferences(next).getString("ut_type", ""));
	}

	@Test
	public void changedPinIsTheOneThatLogsIn() {
		Activity home = login(DEALER, "2222");
		menu(home, "Change Pin");
		field(dialog(), R.id.tableRow1my, "2222");
		field(dialog(), R.id.tableRow2my, "5678");
		view(dialog(), R.id.BTN_OK).performClick();
		// Only the old PIN is masked; the new one is sent in clear.
		assertEquals("chgpin **** 5678", confirm());
		// The reply is handled off the UI thread, so the test waits for the static PIN before it
		// checks the saved preference.
		await("the new PIN", () -> "5678".equals(AppUtils.RECHARGE_REQUEST_PIN));
		assertEquals("5678", PreferenceManager.getDefaultSharedPreferences(home).getString("pin", ""));
		assertTrue(login(DEALER, "5678") instanceof HomeScreenActivity);
	}

	@Test
	public void balanceEnquiryShowsTheFosBalance() {
		Activity home = login(FOS, "3333");
		menu(home, "Balance Enquiry");
		assertEquals("Bal ****", confirm());
		TextView shown = view(awaitDialog(R.id.textViewmsg1), R.id.textViewmsg1);
		assertEquals("Your Balance is Rs 8000.00", shown.getText().toString());
	}

	@Test
	public void paymentRequestIsSentForTheChosenBank() {
		Activity home = login(DEALER, "2222");
		tap((ListView) home.findViewById(R.id.listMenuItems), "Payment Request");
		Dialog form = dialog();
		Spinner banks = view(form, R.id.spinbanknam);
		// An empty spinner right after opening shows the bank list is fetched asynchronously; the
		// test then waits for the two banks.
		assertEquals("the banks are fetched off the UI thread", 0, banks.getCount());
		await("the banks", () -> banks.getCount() == 2);
		// Running the main looper lets the spinner's selection fill the bank name and account
		// fields from the first bank.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("State Bank of India", ((EditText) view(form, R.id.edtprbank)).getText().toString());
		assertEquals("30012345678", ((EditText) view(form, R.id.edtpraccno)).getText().toString());
		((EditText) view(form, R.id.edtprutrref)).setText("Andheri");
		// The amount is still blank, so the form is refused with a toast.
		view(form, R.id.BTN_OK111).performClick();
		assertEquals("Please enter valid Amount.", toast());
		((EditText) view(form, R.id.edtpramnt)).setText("1500");
		view(form, R.id.BTN_OK111).performClick();
		TextView shown = view(awaitDialog(R.id.textViewmsg1), R.id.textViewmsg1);
		// The typed amount 1500 comes back formatted as 1500.00.
		assertTrue(shown.getText().toString(),
				shown.getText().toString().startsWith("Payment request of Rs 1500.00 to State Bank of India - 30012345678 received."));
	}

	@Test
	public void reportTilesOpenTheSixReportScreens() {
		Activity home = login(DEALER, "2222");
		menu(home, "Reports");
		Dialog tiles = dialog();
		int[] ids = { R.id.relDailyStatement, R.id.relStatementReport, R.id.relRechargeReport, R.id.relCreditReport,
				R.id.relDebitReport, R.id.relRrfundReport };
		Class<?>[] screens = { DailyStatementReportsActivity.class, StatementReportActivity.class, RechargeReportActivity.class,
				CreditReportsActivity.class, DebitReportsActivity.class, RefundReportsActivity.class };
		// ids[i] and screens[i] must stay paired by index, and each click's intent is taken in
		// start order.
		for (int i = 0; i < ids.length; i++) {
			view(tiles, ids[i]).performClick();
			Activity report = open(shadowOf(home).getNextStartedActivity());
			assertEquals(screens[i], report.getClass());
			assertFalse(report.isFinishing());
		}
		// Opening a report finishes the home screen.
		assertTrue(home.isFinishing());
	}

	@Test
	public void commissionReportListsTheRates() {
		Activity home = login(DEALER, "2222");
		menu(home, "Reports");
		view(dialog(), R.id.relCommisionReport).performClick();
		Dialog report = dialog();
		ListView list = view(report, R.id.ListViewCrDr);
		await("the rates", () -> list.getAdapter() != null && list.getCount() > 0);
		assertEquals("Prepaid (2 %)", list.getItemAtPosition(0));
		// Eleven commission rows, the first being the 2% prepaid rate.
		assertEquals(11, list.getCount());
	}

	@Test
	public void dateWiseCommissionSumsTodaysRecharges() throws Exception {
		// 100 + 200 = 300.00 recharged today, at 2% commission gives 6.00. The totals below print
		// the same sums as Rs.300.0 and Rs.6.0.
		command(DEALER, "Rr Airtel 9876543210 100 2222");
		command(DEALER, "Rr Airtel 9876500000 200 2222");
		Activity home = login(DEALER, "2222");
		menu(home, "Reports");
		view(dialog(), R.id.relCommisionReportrecharge).performClick();
		Dialog report = dialog();
		EditText date = view(report, R.id.edtStartDT);
		// The start date is prefilled with today in MM-dd-yyyy.
		assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(new Date()), date.getText().toString());
		ListView list = view(report, R.id.ListViewCrDr);
		view(report, R.id.btnSubmit).performClick();
		await("the commission", () -> list.getAdapter() != null && list.getCount() > 0);
		assertEquals("ServiceName : Airtel (Prepaid)\nRechargeAmount : Rs.300.00\nCommission : Rs.6.00", list.getItemAtPosition(0));
		assertEquals("Total Recharge Amount : Rs.300.0", ((TextView) view(report, R.id.textttlrechamt)).getText().toString());
		assertEquals("Total Commission Amount : Rs.6.0", ((TextView) view(report, R.id.textttlcommamt)).getText().toString());
		// A date without zero-padded month and day, so it does not match the prefilled MM-dd-yyyy
		// shape; it is answered with a toast.
		date.setText("1-2-2024");
		view(report, R.id.btnSubmit).performClick();
		assertEquals("Invalid Date.", toast());
	}

	/** Opens the header popup and taps one of its buttons. */
	private static void popup(Activity home, int button) {
		home.findViewById(R.id.btnAboutMenu).performClick();
		// The popup is not a dialog, so it is found through the application shadow's latest popup
		// window.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(button).performClick();
	}

	/** Ticks the contact row that shows the text. */
	private static void tick(ListView list, String text) {
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is inflated fresh with no convert view, and the first row whose text
			// matches gets its box ticked; if no row matches, the test fails.
			View row = list.getAdapter().getView(i, null, list);
			if (!withText(row, text).isEmpty()) {
				((CheckBox) row.findViewById(R.id.checkBoxcont)).setChecked(true);
				return;
			}
		}
		throw new AssertionError("no contact " + text);
	}

	private static Intent sendFromAlert(Activity home, String button) {
		AlertDialog alert = (AlertDialog) dialog();
		// The positive button's label tells the SMS and email confirmations apart.
		assertEquals(button, alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the click's posted work start the activity before its
		// intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void shareBySmsToPickedContactsAndTypedNumbers() {
		// Two phone contacts, plus two email rows, one of which uses its address as its display
		// name.
		phoneBook(new Object[][] { { "Vikram", "91234 56789" }, { "Asha Rao", "+91 98765 43210" } },
				new Object[] { 1, "Asha Rao", null, "asha@mail.example", 1 }, new Object[] { 3, "kiran@mail.example", null, "kiran@mail.example", 3 });
		Activity home = login(DEALER, "2222");
		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_sms_image).performClick();
		Dialog picker = dialog();
		ListView list = view(picker, R.id.ListView01share);
		// Only the two phone contacts are listed for SMS.
		assertEquals(2, list.getCount());
		view(picker, R.id.BTN_OKINsharesms).performClick();
		assertEquals("You dont have select any contact to Invite.", toast());
		tick(list, "Asha Rao");
		((EditText) view(picker, R.id.EditTextphshare)).setText("08012345678, 12345");
		view(picker, R.id.BTN_OKINsharesms).performClick();
		Intent sms = sendFromAlert(home, "Send SMS");
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		// Typed numbers come first: the leading 0 of 08012345678 is dropped and the five-digit
		// 12345 is left out. The ticked contact's "+91 98765 43210" is reduced to 9876543210, and
		// the numbers are joined with "; ".
		assertEquals("8012345678; 9876543210", sms.getStringExtra("address"));
		assertEquals(AppUtils.share_text, sms.getStringExtra("sms_body"));
	}

	@Test
	public void shareByEmailToPickedContacts() {
		phoneBook(new Object[][] { { "Vikram", "91234 56789" }, { "Asha Rao", "+91 98765 43210" } },
				new Object[] { 1, "Asha Rao", null, "asha@mail.example", 1 }, new Object[] { 3, "kiran@mail.example", null, "kiran@mail.example", 3 });
		Activity home = login(DEALER, "2222");
		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_email_image).performClick();
		Dialog picker = dialog();
		ListView list = view(picker, R.id.ListView01shareemail);
		view(picker, R.id.BTN_OKINshareemail).performClick();
		assertEquals("You dont have select any Email ID to Share.", toast());
		// The row whose name is its own address shows "--" as its name; ticking it sends to that
		// address alone.
		tick(list, "--");
		view(picker, R.id.BTN_OKINshareemail).performClick();
		Intent chooser = sendFromAlert(home, "Send EMAIL");
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "kiran@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(AppUtils.share_text, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareThroughOtherApps() {
		Activity home = login(DEALER, "2222");
		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_whatsapp_image).performClick();
		// The tile starts a chooser whose wrapped intent is pinned to one app's package and
		// carries the share text.
		Intent whatsapp = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(AppUtils.share_text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_facebook_image).performClick();
		// With that package absent, only a toast appears and the share dialog stays open, so the
		// next tile is tapped without reopening the popup.
		assertEquals("Facebook Not Installed.", toast());
		install("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
		view(dialog(), R.id.share_twitter_image).performClick();
		Intent twitter = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.twitter.android", twitter.getPackage());
		assertEquals(AppUtils.share_text, twitter.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static void install(String pkg, String activity) {
		// Registers both the package and an activity answering text/plain ACTION_SEND, so a share
		// query resolves to it.
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		pm.installPackage(info);
		ResolveInfo resolve = new ResolveInfo();
		resolve.activityInfo = new ActivityInfo();
		resolve.activityInfo.packageName = pkg;
		resolve.activityInfo.name = activity;
		resolve.activityInfo.applicationInfo = info.applicationInfo;
		pm.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), resolve);
	}

	@Test
	public void headerPopupAboutUsLogoutAndExit() {
		Activity home = login(DEALER, "2222");
		popup(home, R.id.btnppAboutUs);
		assertTrue(texts(dialog().getWindow().getDecorView()).startsWith("About Us"));
		popup(home, R.id.btnppExit);
		Dialog exit = dialog();
		view(exit, R.id.BTN_CANCELE).performClick();
		// Cancel closes the exit dialog and leaves the task where it was.
		assertFalse(exit.isShowing() || shadowOf(home).isTaskMovedToBack());
		popup(home, R.id.btnppExit);
		view(dialog(), R.id.BTN_OKE).performClick();
		assertTrue(shadowOf(home).isTaskMovedToBack());
		popup(home, R.id.btnppLogout);
		assertTrue(home.isFinishing());
		// Logout finishes home and starts the login screen.
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bankDetailsAboutUsAndGenInfoOpenTheirPages() {
		Activity home = login(DEALER, "2222");
		// Each pair is a drawer label and the heading its page starts with, for example "Gen.
		// Info" opens "General Info".
		String[][] pages = { { "Bank Details", "Bank Details" }, { "About Us", "About Us" }, { "Gen. Info", "General Info" } };
		for (String[] page : pages) {
			menu(home, page[0]);
			assertTrue(page[0], dialog().isShowing() && texts(dialog().getWindow().getDecorView()).startsWith(page[1]));
		}
	}

	@Test
	public void xpNewsSaysComingSoon() {
		menu(login(DEALER, "2222"), "XP News");
		assertEquals("Comming Soon...", toast());
	}

	@Test
	public void xpWalletButtonOpensTheXpWalletHome() {
		Activity home = login(DISTRIBUTOR, "1111");
		home.findViewById(R.id.btnxpwallet).performClick();
		// The default of 1 passed to getInt makes the check fail if the wallet button never stores
		// 2.
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("server_pref", 1));
		assertTrue(home.isFinishing());
		assertTrue(open(shadowOf(home).getNextStartedActivity()) instanceof HomeScreenActivityDMR);
	}

	@Test
	public void drawerHomeLogoutAndExit() {
		Activity home = login(DEALER, "2222");
		menu(home, "Home");
		assertEquals(HomeScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		menu(home, "Logout");
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		menu(home, "Exit");
		// Exit both finishes the screen and moves the task to the back.
		assertTrue(home.isFinishing() && shadowOf(home).isTaskMovedToBack());
	}

	// the rules the jobs rest on

	private static List<String> menuOf(Activity home) {
		// Reads the adapter items, which are the label strings, in drawer order.
		ListView list = home.findViewById(R.id.listMenuItems);
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			labels.add((String) list.getItemAtPosition(i));
		}
		return labels;
	}

	@Test
	public void dealerGetsTheRechargeMenu() {
		// Dealers get 19 entries, including the recharge kinds and Gen. Info.
		assertEquals(Arrays.asList("Home", "Recharge", "DTH", "Special Recharge", "PostPaid", "DTH Booking", "XP News",
				"Last10 Transaction", "Recharge Enquiry", "Credit List", "Debit List", "Reports", "Change Pin", "Payment Request",
				"Bank Details", "Gen. Info", "About Us", "Logout", "Exit"), menuOf(login(DEALER, "2222")));
	}

	@Test
	public void fosGetsItsOwnMenu() {
		// FOS users get nine entries, with no recharge or report entries.
		assertEquals(Arrays.asList("Home", "Payment Transfer", "Payment Revert", "FOS Statements", "Balance Enquiry", "Change Pin",
				"Create Downline User", "Logout", "Exit"), menuOf(login(FOS, "3333")));
	}

	@Test
	public void otherUserTypesGetTheDistributorMenu() {
		// Any type other than dealer or FOS gets these 18 entries, which have no Gen. Info.
		assertEquals(Arrays.asList("Home", "Dealer List", "Payment Transfer", "Payment Revert", "DTH Booking",
				"Last10 Transaction", "Recharge Enquiry", "XP News", "Credit List", "Debit List", "Create Downline User", "Change Pin",
				"Payment Request", "Reports", "Bank Details", "About Us", "Logout", "Exit"), menuOf(login("9100000004", "4444")));
	}

	@Test
	public void changePinChecksTheOldPinTheNewPinAndTheReply() {
		Activity home = login(DEALER, "2222");
		menu(home, "Change Pin");
		Dialog form = dialog();
		field(form, R.id.tableRow1my, "1234");
		field(form, R.id.tableRow2my, "5678");
		view(form, R.id.BTN_OK).performClick();
		// The old PIN is checked locally against the stored one before anything is sent.
		assertEquals("Old Pin wrong.", toast());
		field(form, R.id.tableRow1my, "2222");
		field(form, R.id.tableRow2my, "");
		view(form, R.id.BTN_OK).performClick();
		// An empty new PIN is refused locally, and the form stays open for another try.
		assertEquals("Invalid New Pin.", toast());
		assertTrue(form.isShowing());
		field(form, R.id.tableRow2my, "56");
		view(form, R.id.BTN_OK).performClick();
		// A two-digit PIN gets past the form and is turned down by the server's reply, so the
		// stored PIN stays 2222.
		assertEquals("chgpin **** 56", confirm());
		TextView shown = view(awaitDialog(R.id.textViewmsg1), R.id.textViewmsg1);
		assertEquals("New PIN must be 4 digits.", shown.getText().toString());
		assertEquals("2222", AppUtils.RECHARGE_REQUEST_PIN);
	}

	@Test
	public void transactionListsWithoutRecordsAreEmpty() {
		Activity home = login(DEALER, "2222");
		menu(home, "Last10 Transaction");
		confirm();
		// With no records, the list dialog opens with zero rows instead of showing an error.
		assertEquals(0, ((ListView) view(awaitDialog(R.id.lvtransaction123), R.id.lvtransaction123)).getCount());
		menu(home, "Debit List");
		confirm();
		assertEquals(0, ((ListView) view(awaitDialog(R.id.lvtransaction111), R.id.lvtransaction111)).getCount());
	}
}
