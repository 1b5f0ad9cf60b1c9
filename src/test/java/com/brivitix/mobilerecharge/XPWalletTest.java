/*
 * Drives the XP Wallet home screen (HomeScreenActivityDMR) under Robolectric, the way a person
 * would: log in, switch wallets, then tap each job in the grid and in the drawer. wallet() and
 * job() reach a screen, and the small helpers read the dialogs, lists, toasts and started intents
 * that follow. earlier() sends commands to the back end before the screen opens, so lists and
 * reports have rows to show. Results are checked both on screen and in the shared Store's users
 * and txns. Many tests run the same job twice on one home, grid pass first and drawer pass second,
 * so the second pass sees the same data.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The XP Wallet's jobs, from HomeScreenActivityDMR's grid and from BaseActivityDMR's drawer. */
public class XPWalletTest extends AppTest {

	/**
	 * The four logins used below: DIST (PIN 1111), DEALER, FOS (PIN 3333) and RETAILER (PIN 4444).
	 * Their user types decide which menus the screen builds. The asserted figures imply XP
	 * balances of 20000 for DIST, 5000 for DEALER, 3000 for FOS and 2000 for RETAILER; for
	 * example, a credit of 500 shows RETAILER at 2500.
	 */
	static final String DIST = "9100000001", DEALER = "9100000002", FOS = "9100000003", RETAILER = "9100000004";

	/** Logs in and switches to the XP Wallet as a person does, from the main wallet's control. */
	static HomeScreenActivityDMR wallet(String mobile, String pin) {
		HomeScreenActivity main = login(mobile, pin);
		// The XP Wallet is reached from the main wallet's button, not started directly, so the
		// intent the app builds is what gets tested.
		main.findViewById(R.id.btnxpwallet).performClick();
		HomeScreenActivityDMR home = (HomeScreenActivityDMR) open(shadowOf(main).getNextStartedActivity());
		TextView balance = home.findViewById(R.id.textuserbalance);
		// The balance loads while a ProgressDialog shows. A test that taps before both the text
		// and the dialog settle would race the load.
		await("the balance", () -> balance.getText().length() > 0 && !(dialog() instanceof ProgressDialog && dialog().isShowing()));
		return home;
	}

	/** Taps a job in the home's grid or in the drawer. */
	static void job(Activity screen, boolean drawer, String label) {
		// The drawer is the listMenuItems list and the grid is gridView1; both are tapped by their
		// visible label.
		tapItem((AdapterView<?>) screen.findViewById(drawer ? R.id.listMenuItems : R.id.gridView1), label);
	}

	/** A request sent to the back end before the job, the way the app sends its commands. */
	static void earlier(String mobile, String message, boolean xp) throws Exception {
		// This builds the same GET the app sends, with spaces encoded as %20. Without balance=DMR
		// the back end works on the MAIN wallet. Apis treats EXR and the other XP commands as DMR
		// either way, but a plain Rr lands in MAIN.
		CustomHttpClient.executeHttpGet("http://service.example/api/APIs.aspx?Mob=" + mobile + "&message="
				+ message.replace(" ", "%20") + "&source=ANDROID" + (xp ? "&balance=DMR" : ""));
	}

	static void type(Dialog d, int id, String text) {
		((EditText) view(d, id)).setText(text);
	}

	/**
	 * All texts of the window's views, so titles and bodies can be matched in one string.
	 */
	static String shown(Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	static String shown(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	/** The texts of every row of a list, one row a line. */
	static String rows(AdapterView<?> list) {
		StringBuilder all = new StringBuilder();
		// A list with no adapter yet gives an empty string. Each row is built fresh with getView
		// (convertView null), and its own line breaks become spaces, so one row is exactly one
		// line.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			all.append(texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', ' ')).append('\n');
		}
		return all.toString();
	}

	/** Waits for the reply dialog that follows a request and holds the text. */
	static Dialog reply(String text) {
		// Replies arrive after a background request, so this waits until the current dialog is
		// showing and contains the text, then returns that dialog.
		await("a dialog with " + text, () -> dialog().isShowing() && shown(dialog()).contains(text));
		return dialog();
	}

	/** The field that the command dialog (mydialog) adds to its row. */
	static EditText field(Dialog d, int row) {
		// Child 0 of the row is the text field. In the transfer forms, child 1 is the button that
		// opens the downline picker.
		return (EditText) ((TableRow) view(d, row)).getChildAt(0);
	}

	/** Confirms the command that the confirm dialog shows (the PIN masked) and sends it. */
	static void confirm(String command) {
		Dialog confirm = dialog();
		// The command is shown with the PIN replaced by ****; clicking BTN_OK1 is what sends it.
		assertEquals(command, ((TextView) view(confirm, R.id.textViewmsg1)).getText().toString());
		view(confirm, R.id.BTN_OK1).performClick();
	}

	static void idle() {
		// This runs what is queued on the main looper, such as date-set callbacks and posted
		// startActivity calls.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Activity a) {
		// Idles first, so an activity start that the app posted is recorded before it is read.
		idle();
		Intent next = shadowOf(a).getNextStartedActivity();
		// An empty Intent stands for "nothing started", so callers can call getComponent without a
		// null check.
		return next == null ? new Intent() : next;
	}

	static String target(Activity a) {
		Intent next = started(a);
		// Gives "" when nothing was started or the intent has no component.
		return next.getComponent() == null ? "" : next.getComponent().getClassName();
	}

	// ---- DTH Booking ----

	private static void bookDth(boolean drawer) {
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		job(home, drawer, "DTH Booking");
		// The plan fetch is captured in log output, so the PIN can be checked as absent from it.
		String log = logged(() -> {
			tap((AdapterView<?>) view(dialog(), R.id.gridoperator), "DishTV SD");
			AdapterView<?> list = view(dialog(), R.id.list_plan);
			// The list is still empty right after the tap, which shows the plans arrive
			// asynchronously; await then waits for them.
			assertEquals("the plans are fetched off the UI thread", 0, list.getCount());
			await("the plans", () -> list.getCount() > 0);
		});
		assertFalse("the PIN is not logged", log.contains("4444"));
		Dialog plans = dialog();
		assertTrue(shown(plans).contains("DishTV SD Plan list"));
		tapItem((AdapterView<?>) view(plans, R.id.list_plan), "DishTV Super SD");
		Dialog form = dialog();
		// The amount is filled in from the plan just picked.
		assertEquals("1550", ((EditText) view(form, R.id.edtDTHbookAmt)).getText().toString());
		view(form, R.id.edtDTHbookDOB).performClick();
		DatePickerDialog date = (DatePickerDialog) dialog();
		// DatePicker months count from 0, so month 4 is May, which is why the field must read
		// 1990-05-07.
		date.updateDate(1990, 4, 7);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("1990-05-07", ((EditText) view(form, R.id.edtDTHbookDOB)).getText().toString());
		type(form, R.id.edtDTHbookName, "Kiran Rao");
		type(form, R.id.edtDTHbookMobile, "9876500001");
		type(form, R.id.edtDTHbookAltMobile, "9876500002");
		type(form, R.id.edtDTHbookAddress, "5 Lake Road");
		type(form, R.id.edtDTHbookPincode, "4000");
		view(form, R.id.BTN_DTHBOOK_REQUEST).performClick();
		// A four-digit pincode is refused with a toast; the six-digit one below is accepted.
		assertEquals("Invalid Pincode.", toast());
		type(form, R.id.edtDTHbookPincode, "400005");
		view(form, R.id.BTN_DTHBOOK_REQUEST).performClick();
		reply("DTH Booking request accepted. Booking Id: 1001, DishTV Super SD, Customer: Kiran Rao (9876500001), Amount: Rs 1550.00");
		// txns[0] is the BOOKING that Apis.book debits: kind, user and the amount as a double
		// (1550.0).
		assertEquals("BOOKING " + RETAILER + " 1550.0", Store.get().txns.get(0).kind + " " + Store.get().txns.get(0).user + " " + Store.get().txns.get(0).amount);
	}

	@Test
	public void dthBookingFromTheDrawerWithItsDatePicker() {
		bookDth(true);
	}

	@Test
	public void dthBookingFromTheGrid() {
		bookDth(false);
	}

	// ---- the lists ----

	@Test
	public void last10TransactionListsTheXpWalletRecharges() throws Exception {
		// One recharge goes to the DMR wallet and one to MAIN, so the XP list must hold exactly
		// one row.
		earlier(RETAILER, "EXR Airtel 9876543210 100 4444", true);
		earlier(RETAILER, "Rr Airtel 9811111111 50 4444", false);
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		for (boolean drawer : new boolean[] { false, true }) {
			job(home, drawer, "Last10 Transaction");
			// The job labelled Last10 sends Last5, and Apis caps that history at 5 entries.
			confirm("Last5 ****");
			ListView list = view(reply("SUCCESS - 100.00 - 9876543210"), R.id.lvtransaction123);
			assertEquals(1, list.getCount());
			list.performItemClick(null, 0, 0);
			String detail = shown(dialog());
			// Closing 1902.00 = 2000 − 100 + 2, the 2 % commission that the reports test also
			// checks.
			assertTrue(detail, detail.contains("Txn ID : 1001") && detail.contains("Operator : AIRTEL") && detail.contains("Closing Bal : 1902.00"));
		}
	}

	@Test
	public void rechargeStatusFindsTheNumbersRecharges() throws Exception {
		// Two numbers are recharged, and srcmob filters by number, so only the 200 recharge
		// matches.
		earlier(DIST, "EXR Vodafone 9876543210 200 1111", true);
		earlier(DIST, "EXR Vodafone 9800000000 300 1111", true);
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		for (boolean drawer : new boolean[] { false, true }) {
			job(home, drawer, "Recharge Status");
			Dialog form = dialog();
			assertEquals("Recharge Status", ((TextView) view(form, R.id.textViewtitle)).getText().toString());
			field(form, R.id.tableRow1my).setText("9876543210");
			view(form, R.id.BTN_OK).performClick();
			confirm("srcmob 9876543210 ****");
			ListView list = view(reply("SUCCESS - 200.00 - 9876543210"), R.id.lvtransaction123);
			assertEquals(1, list.getCount());
		}
	}

	@Test
	public void creditListShowsTheTransfersReceived() throws Exception {
		// The transfer lands because Apis only lets TFR reach a downline user. The detail's
		// UserName is the sender, from the txn's other party.
		earlier(FOS, "TFR " + RETAILER + " 500 3333", true);
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		for (boolean drawer : new boolean[] { false, true }) {
			job(home, drawer, "Credit List");
			confirm("crlist ****");
			ListView list = view(reply("500.00 - 2500.00 - Credit"), R.id.lvtransaction111);
			list.performItemClick(null, 0, 0);
			assertTrue(shown(dialog()).contains("UserName : Arun Field"));
		}
	}

	@Test
	public void debitListShowsTheTransfersMade() throws Exception {
		earlier(DIST, "TFR " + DEALER + " 700 1111", true);
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		for (boolean drawer : new boolean[] { false, true }) {
			job(home, drawer, "Debit List");
			confirm("dblist ****");
			// 20000 − 700 leaves 19300 as DIST's closing balance.
			ListView list = view(reply("700.00 - 19300.00 - Debit"), R.id.lvtransaction111);
			list.performItemClick(null, 0, 0);
			assertTrue(shown(dialog()).contains("UserName : Sharma Telecom"));
		}
	}

	// ---- balance between users ----

	/** Taps the child row (its clickable layout) that shows the label. */
	static void tapChild(ListView list, String label) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is inflated afresh. The click goes to its LinearLayout01, which carries the
			// handler, rather than through the list's item click.
			View row = list.getAdapter().getView(i, null, list);
			if (!withText(row, label).isEmpty()) {
				row.findViewById(R.id.LinearLayout01).performClick();
				idle();
				return;
			}
		}
		// No row showed the label, so the test fails here instead of going on with a wrong dialog.
		throw new AssertionError("no child " + label);
	}

	@Test
	public void paymentTransferFromTheGridAndRevertFromTheDrawer() {
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		job(home, false, "Payment Transfer");
		Dialog form = dialog();
		((TableRow) view(form, R.id.tableRow1my)).getChildAt(1).performClick();
		// Picking the dealer in the downline dialog fills the form's mobile field with DEALER.
		tapChild(view(reply("Sharma Telecom"), R.id.ListView01), "Sharma Telecom");
		assertEquals(DEALER, field(form, R.id.tableRow1my).getText().toString());
		field(form, R.id.tableRow2my).setText("500");
		view(form, R.id.BTN_OK).performClick();
		confirm("TFR " + DEALER + " 500 ****");
		reply("Transfer Success");
		// 5000 + 500 on DEALER's XP balance.
		assertEquals(5500, Store.get().users.get(DEALER).dmr, 0.001);
		TextView balance = home.findViewById(R.id.textuserbalance);
		// After the transfer the home balance refreshes to 20000 − 500.
		await("the new balance", () -> balance.getText().toString().contains("19500"));

		job(home, true, "Payment Revert");
		form = dialog();
		// replace swaps every '4'. RETAILER has one, giving 9100000009, which is no registered
		// downline user, so the back end refuses the revert.
		field(form, R.id.tableRow1my).setText(RETAILER.replace('4', '9'));
		field(form, R.id.tableRow2my).setText("200");
		view(form, R.id.BTN_OK).performClick();
		confirm("RET 9100000009 200 ****");
		reply("Mobile number 9100000009 is not in your downline.");
		job(home, true, "Payment Revert");
		form = dialog();
		((TableRow) view(form, R.id.tableRow1my)).getChildAt(1).performClick();
		tapChild(view(reply("Sharma Telecom"), R.id.ListView01), "Sharma Telecom");
		field(form, R.id.tableRow2my).setText("200");
		view(form, R.id.BTN_OK).performClick();
		confirm("RET " + DEALER + " 200 ****");
		reply("Revert Success");
		// 5500 − 200. The MAIN balance below stays untouched because the revert moves only the DMR
		// wallet.
		assertEquals(5300, Store.get().users.get(DEALER).dmr, 0.001);
		assertEquals(10000, Store.get().users.get(DEALER).main, 0.001);
	}

	@Test
	public void dealerListShowsTheDownlineAndPaysTheOnePicked() {
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		for (boolean drawer : new boolean[] { false, true }) {
			// logged wraps the tap, so the downline request's log can be checked for the PIN.
			assertFalse("the PIN is not logged", logged(() -> job(home, drawer, "Dealer List")).contains("1111"));
			ListView list = view(reply("Sharma Telecom"), R.id.ListView01);
			String all = rows(list);
			// Each GETCHILD row reads as name, mobile and XP balance joined by spaces.
			assertTrue(all, all.contains("Sharma Telecom " + DEALER + " 5000.00") && all.contains("Arun Field " + FOS + " 3000.00"));
		}
		// The drawer pass's list is still showing. Tapping a child there opens the payment form
		// already filled with that user's mobile.
		tapChild(view(dialog(), R.id.ListView01), "Arun Field");
		Dialog pay = dialog();
		assertEquals(FOS, field(pay, R.id.tableRow1my).getText().toString());
		field(pay, R.id.tableRow2my).setText("250");
		view(pay, R.id.BTN_OK).performClick();
		confirm("TFR " + FOS + " 250 ****");
		reply("Transfer Success");
		// 3000 + 250.
		assertEquals(3250, Store.get().users.get(FOS).dmr, 0.001);
	}

	@Test
	public void paymentRequestSendsTheBankPaymentForApproval() {
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		tap((AdapterView<?>) home.findViewById(R.id.listMenuItems), "Payment Request");
		Spinner banks = view(dialog(), R.id.spinbanknam);
		// The spinner is empty at first, showing that the banks load asynchronously; there are two
		// once loaded.
		assertEquals("the banks are fetched off the UI thread", 0, banks.getCount());
		await("the banks", () -> banks.getCount() == 2);
		job(home, false, "Payment Request");
		Dialog form = dialog();
		await("the banks", () -> ((Spinner) view(form, R.id.spinbanknam)).getCount() == 2);
		// Idling lets the spinner's selection fill in the bank name and account number checked
		// below.
		idle();
		assertEquals("State Bank of India", ((EditText) view(form, R.id.edtprbank)).getText().toString());
		assertEquals("30012345678", ((EditText) view(form, R.id.edtpraccno)).getText().toString());
		type(form, R.id.edtprutrref, "Andheri");
		view(form, R.id.BTN_OK111).performClick();
		// A request with no amount is refused with a toast before anything is sent.
		assertEquals("Please enter valid Amount.", toast());
		type(form, R.id.edtpramnt, "1000");
		view(form, R.id.BTN_OK111).performClick();
		reply("Payment request of Rs 1000.00 to State Bank of India - 30012345678 received.");
		// Apis records PayReq as PENDING rather than debiting the wallet.
		assertEquals("PENDING", Store.get().txns.get(0).status);
	}

	// ---- reports ----

	@Test
	public void reportsOpenInTheirXpWalletForm() throws Exception {
		earlier(RETAILER, "EXR Airtel 9876543210 100 4444", true);
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		// Tiles and titles are parallel arrays: tile i must open a screen showing title i. The
		// reports dialog stays open across the loop.
		int[] tiles = { R.id.relDailyStatement, R.id.relStatementReport, R.id.relRechargeReport, R.id.relCreditReport, R.id.relDebitReport,
				R.id.relRrfundReport };
		String[] titles = { "Daily Statement (XP Wallet)", "Statement Report (XP Wallet)", "Recharge Report (XP Wallet)",
				"Credit Report (XP Wallet)", "Debit Report (XP Wallet)", "Refund Report (XP Wallet)" };
		job(home, false, "Reports");
		Dialog reports = dialog();
		for (int i = 0; i < tiles.length; i++) {
			view(reports, tiles[i]).performClick();
			Activity report = open(started(home));
			assertTrue(titles[i], shown(report).contains(titles[i]));
		}
		view(reports, R.id.relCommisionReport).performClick();
		Dialog rates = dialog();
		assertTrue(shown(rates).contains("Operator Wise Commission Report (XP Wallet)"));
		// The operator-wise rates load into the list after the dialog shows.
		await("the rates", () -> rows(view(rates, R.id.ListViewCrDr)).contains("Prepaid (2 %)"));

		view(reports, R.id.relCommisionReportrecharge).performClick();
		Dialog daily = dialog();
		assertTrue(shown(daily).contains("Date Wise Commission Report (XP Wallet)"));
		// The start date defaults to today in MM-dd-yyyy.
		assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(new Date()), ((EditText) view(daily, R.id.edtStartDT)).getText().toString());
		view(daily, R.id.btnSubmit).performClick();
		// 2 % of the earlier 100 recharge gives 2.0 commission.
		await("the totals", () -> shown(daily).contains("Total Commission Amount : Rs.2.0"));
		assertTrue(shown(daily).contains("Total Recharge Amount : Rs.100.0"));
		assertTrue(rows(view(daily, R.id.ListViewCrDr)).contains("ServiceName : Airtel (Prepaid)"));
		// A value with no day part is refused by a toast instead of a request.
		type(daily, R.id.edtStartDT, "12-2026");
		view(daily, R.id.btnSubmit).performClick();
		assertEquals("Invalid Date.", toast());
	}

	// ---- screens the jobs open ----

	/** Taps the job in the grid and in the drawer; each opens the screen. */
	private static void opens(String mobile, String pin, String label, Class<?> screen, boolean grid, boolean drawer) {
		HomeScreenActivityDMR home = wallet(mobile, pin);
		for (boolean inDrawer : new boolean[] { false, true }) {
			// The flags choose which of the two passes run; every call below passes both.
			if (inDrawer ? drawer : grid) {
				job(home, inDrawer, label);
				Intent next = started(home);
				assertEquals(label, screen.getName(), next.getComponent().getClassName());
				// Launching a job screen finishes the home; the loop still taps the same home on
				// the drawer pass.
				assertTrue(home.isFinishing());
				open(next);
			}
		}
	}

	@Test
	public void moneyTransferOpensTheCustomerCheck() {
		opens(DIST, "1111", "Money Transfer", FragmentDMTValidate.class, true, true);
	}

	@Test
	public void xpBazaarOpensItsScreen() {
		opens(RETAILER, "4444", "XP BAZAAR", XPBazaarActivity.class, true, true);
	}

	@Test
	public void xpOfferOpensTheOffers() {
		opens(RETAILER, "4444", "XP OFFER", OffersActivity.class, true, true);
	}

	@Test
	public void fosStatementsOpenTheXpWalletStatements() {
		opens(FOS, "3333", "FOS Statements", FOSstatementsActivityDMR.class, true, true);
	}

	@Test
	public void logoutReturnsToTheLogin() {
		opens(RETAILER, "4444", "Logout", LoginActivity.class, true, true);
	}

	@Test
	public void xpCreditIsComingSoon() {
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		for (boolean drawer : new boolean[] { false, true }) {
			// Clears earlier toasts so the drawer pass cannot pass on the grid pass's toast.
			ShadowToast.reset();
			job(home, drawer, "XP CREDIT");
			assertEquals("Comming Soon...", toast());
		}
	}

	@Test
	public void exitLeavesTheApp() {
		for (boolean drawer : new boolean[] { false, true }) {
			// Exit finishes the home, so each pass logs in again.
			HomeScreenActivityDMR home = wallet(FOS, "3333");
			job(home, drawer, "Exit");
			assertTrue(home.isFinishing());
			// Exit starts nothing else.
			assertNull(shadowOf(home).getNextStartedActivity());
		}
	}

	// ---- header popup ----

	static View popup(Activity screen, int button) {
		screen.findViewById(R.id.btnAboutMenu).performClick();
		// The menu opens as a PopupWindow, found as the application's latest popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View b = popup.getContentView().findViewById(button);
		b.performClick();
		idle();
		return b;
	}

	@Test
	public void headerPopupSharesTheAppBySmsAndEmail() {
		phoneBook(new Object[][] { { "Asha", "+91 98765 43210" }, { "Vikram", "9123456780" } },
				new Object[] { 1, "Asha", 0, "asha@mail.example", 1 });
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");

		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_sms_image).performClick();
		Dialog picker = dialog();
		// Sending with no contact checked is refused with a toast.
		view(picker, R.id.BTN_OKINsharesms).performClick();
		assertEquals("You dont have select any contact to Invite.", toast());
		ListView contacts = view(picker, R.id.ListView01share);
		assertEquals("Asha +91 98765 43210\nVikram 9123456780\n", rows(contacts));
		((CheckBox) contacts.getAdapter().getView(0, null, contacts).findViewById(R.id.checkBoxcont)).setChecked(true);
		view(picker, R.id.BTN_OKINsharesms).performClick();
		((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent sms = started(home);
		// The picked number +91 98765 43210 arrives as 9876543210, without the country code and
		// spaces.
		assertEquals("9876543210", sms.getStringExtra("address"));
		assertTrue(sms.getStringExtra("sms_body").contains("play.google.com"));

		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_email_image).performClick();
		ListView emails = view(dialog(), R.id.ListView01shareemail);
		((CheckBox) emails.getAdapter().getView(0, null, emails).findViewById(R.id.checkBoxcont)).setChecked(true);
		view(dialog(), R.id.BTN_OKINshareemail).performClick();
		((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The share arrives as a chooser; the mail intent travels inside EXTRA_INTENT.
		Intent mail = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("asha@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		popup(home, R.id.btnppShare);
		view(dialog(), R.id.share_whatsapp_image).performClick();
		Intent other = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
		// This share is aimed at one messaging app's package and carries the app link in its text.
		assertEquals("com.whatsapp", other.getPackage());
		assertTrue(other.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
	}

	@Test
	public void headerPopupAboutUsLogoutAndExit() {
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		popup(home, R.id.btnppAboutUs);
		assertTrue(shown(dialog()).startsWith("About Us"));
		popup(home, R.id.btnppExit);
		Dialog exit = dialog();
		view(exit, R.id.BTN_CANCELE).performClick();
		// Cancel closes the exit dialog and leaves the home running.
		assertTrue(!exit.isShowing() && !home.isFinishing());
		popup(home, R.id.btnppLogout);
		assertEquals(LoginActivity.class.getName(), target(home));
		// Logout left the home, so a new login is needed for the exit check.
		home = wallet(RETAILER, "4444");
		popup(home, R.id.btnppExit);
		view(dialog(), R.id.BTN_OKE).performClick();
		assertTrue(home.isFinishing());
	}

	// ---- the menus by user type ----

	static String menu(Activity screen, int list) {
		return rows((AdapterView<?>) screen.findViewById(list));
	}

	static String lines(String... labels) {
		// The trailing newline matches rows(), which ends every row with one.
		return String.join("\n", labels) + "\n";
	}

	@Test
	public void fosGetsTheFosMenus() {
		HomeScreenActivityDMR home = wallet(FOS, "3333");
		// The grid for FOS omits Home and KYC Update, which only the drawer shows below.
		assertEquals(lines("Money Transfer", "Payment Transfer", "Payment Revert", "FOS Statements", "Logout", "Exit"), menu(home, R.id.gridView1));
		assertEquals(lines("Home", "Money Transfer", "Payment Transfer", "Payment Revert", "FOS Statements", "KYC Update", "Logout", "Exit"),
				menu(home, R.id.listMenuItems));
	}

	@Test
	public void retailerGetsTheRechargeMenus() {
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		assertEquals(lines("Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking", "Money Transfer",
				"Last10 Transaction", "Reports", "Credit List", "Debit List", "XP BAZAAR", "XP OFFER", "XP CREDIT", "Logout", "Exit"),
				menu(home, R.id.gridView1));
		// The retailer's drawer lacks Reports, which the grid has.
		assertEquals(lines("Home", "Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking", "Money Transfer",
				"Last10 Transaction", "Credit List", "Debit List", "XP BAZAAR", "XP OFFER", "XP CREDIT", "KYC Update", "Logout", "Exit"),
				menu(home, R.id.listMenuItems));
	}

	@Test
	public void anyOtherTypeGetsTheDownlineMenus() {
		HomeScreenActivityDMR home = wallet(DIST, "1111");
		assertEquals(lines("Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert", "Credit List", "Debit List",
				"Last10 Transaction", "Recharge Status", "Payment Request", "Reports", "Logout", "Exit"), menu(home, R.id.gridView1));
		assertEquals(lines("Home", "Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert", "Credit List", "Debit List",
				"Last10 Transaction", "Recharge Status", "Payment Request", "KYC Update", "Logout", "Exit"), menu(home, R.id.listMenuItems));
	}

	@Test
	public void theDrawerIsOnTheOtherXpWalletScreensAndLeadsHome() {
		HomeScreenActivityDMR home = wallet(RETAILER, "4444");
		String drawer = menu(home, R.id.listMenuItems);
		job(home, false, "XP OFFER");
		Activity offers = open(started(home));
		// Another XP Wallet screen builds the same drawer as the home.
		assertEquals(drawer, menu(offers, R.id.listMenuItems));
		job(offers, true, "Home");
		// Home in that drawer starts the XP Wallet home again.
		assertEquals(HomeScreenActivityDMR.class.getName(), target(offers));
	}
}
