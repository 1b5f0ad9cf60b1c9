/*
 * Tests the report screens of the main wallet and the XP Wallet: credit, debit, refund, statement,
 * daily statement, recharge, FOS statements and the two commission reports. Each test first makes
 * transactions, either by sending text commands straight to the service through send or by calling
 * the money-transfer API. It then logs in, opens a tile of the Reports dialog with report, and
 * reads the listed rows with rows. Date-range screens are driven through pick and submit, and
 * submit passes the old adapter to rows so a second request is not read from the first reply. back
 * checks that Back finishes a report and which home it starts.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Store;

/** The report screens of both wallets, over transactions made first through the commands the app sends. */
public class ReportsTest extends AppTest {

	/**
	 * Today's date in year-month-day order, fixed when the class loads and split into year, month
	 * and day for the picker.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	/** A command of APIs.aspx as the homes send it (main wallet, or the XP Wallet with balance=DMR). */
	private static String send(String mob, String message, boolean dmr) throws Exception {
		// The message is URL-encoded so its spaces survive the query; balance=DMR is added only
		// for the XP Wallet.
		return CustomHttpClient.executeHttpGet("http://topup-service.example/api/APIs.aspx?Mob=" + mob + "&message="
				+ URLEncoder.encode(message, "UTF-8") + "&source=ANDROID" + (dmr ? "&balance=DMR" : ""));
	}

	/** The home of a wallet after a login; the XP Wallet is opened with the main home's XP Wallet button. */
	private static Activity home(String mob, String pin, boolean xp) {
		Activity home = login(mob, pin);
		// Without xp, the main home is returned just as the login left it.
		if (!xp) {
			return home;
		}
		home.findViewById(R.id.btnxpwallet).performClick();
		return open(shadowOf(home).getNextStartedActivity());
	}

	/** Taps a home's menu item (the main home's drawer, the XP Wallet home's grid). */
	private static void menu(Activity home, String label) {
		// The XP Wallet home is a HomeScreenActivityDMR and uses its grid; any other home uses the
		// drawer list.
		tapItem(home.findViewById(home instanceof HomeScreenActivityDMR ? R.id.gridView1 : R.id.listMenuItems), label);
	}

	/** Taps a tile of the Reports dialog and opens the screen it starts. */
	private static Activity report(Activity home, int tile) {
		menu(home, "Reports");
		// The Reports dialog is the current dialog, and the tile makes the home start the report.
		dialog().findViewById(tile).performClick();
		return open(shadowOf(home).getNextStartedActivity());
	}

	/** The rows a list shows once its reply is in (the lists of the date-range screens are set anew per request). */
	private static List<String> rows(View root, Object before) {
		// Date-range screens list into lazyList and the others into ListViewCrDr.
		ListView list = root.findViewById(root.findViewById(R.id.lazyList) != null ? R.id.lazyList : R.id.ListViewCrDr);
		// Waits until an adapter is set and differs from before; passing null accepts the first
		// adapter.
		await("the report", () -> list.getAdapter() != null && list.getAdapter() != before);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh from the adapter and flattened to its texts.
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}

	/** Picks a date in the date picker that a tap on the field opens. */
	private static void pick(View field, int year, int month, int day) {
		field.performClick();
		DatePickerDialog picker = (DatePickerDialog) dialog();
		// The month is zero-based, as in DatePicker, so 0 is January.
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main looper's queue so the date-set callback has filled in the field before
		// returning.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Submits a date-range screen and returns its rows. */
	private static List<String> submit(Activity screen) {
		// Records the adapter before the click, so a resubmit waits for a new one.
		Object before = ((ListView) screen.findViewById(R.id.lazyList)).getAdapter();
		screen.findViewById(R.id.btnSubmit).performClick();
		return rows(screen.getWindow().getDecorView(), before);
	}

	/** Presses Back and returns the screen the report goes to. */
	private static String back(Activity screen) {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must finish the report, and the intent it leaves names the home it returns to.
		assertTrue(screen.isFinishing());
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String header(Activity screen) {
		return text(screen.getWindow().getDecorView(), R.id.txtHeader);
	}

	private static String message() {
		// Reads the message view of the current dialog.
		return text(dialog().getWindow().getDecorView(), R.id.textViewmsg1);
	}

	@Test
	public void creditReportListsTheTransferInWithItsInvoice() throws Exception {
		// Makes one transfer into the main wallet and one into the XP Wallet; only the first
		// belongs in the main wallet's credit report.
		send("9100000001", "TFR 9100000002 500 1111", false);
		send("9100000001", "TFR 9100000002 200 1111", true);
		Activity credit = report(home("9100000002", "2222", false), R.id.relCreditReport);
		List<String> rows = rows(credit.getWindow().getDecorView(), null);
		assertEquals("Credit Report", header(credit));
		assertEquals(1, rows.size());
		// The row's time comes from the store's record of the main-wallet transfer in.
		long time = Store.get().txns.stream().filter(t -> t.kind.equals("TRANSFER_IN") && t.wallet.equals("MAIN")).findFirst().get().time;
		// 10000 before plus 500 gives the current amount of 10500.
		assertTrue(rows.get(0), rows.get(0).startsWith(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(time))
				+ "\nAmount : 500.00\nCurrent Amt : 10500.00\nUserName : Metro Distributors"));
		assertTrue(rows.get(0).contains("Invoice : INV"));
		ListView list = credit.findViewById(R.id.ListViewCrDr);
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.imageinvdown).performClick();
		// The invoice icon opens the PDF invoice in a viewer through ACTION_VIEW.
		Intent invoice = shadowOf(credit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, invoice.getAction());
		assertTrue(invoice.getDataString().matches("http://.*/INV\\d+\\.pdf"));
		assertEquals(HomeScreenActivity.class.getName(), back(credit));
	}

	@Test
	public void creditReportIsFetchedOffTheUiThreadAndTellsOfAFailedRequest() throws Exception {
		send("9100000001", "TFR 9100000002 500 1111", false);
		Activity home = home("9100000002", "2222", false);
		Activity credit = report(home, R.id.relCreditReport);
		// the reply is in before the UI thread's handler runs, so a connection lost then changes nothing
		long end = System.currentTimeMillis() + 15000;
		while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// Only the queued handler runs while offline, so the single row still shows.
		offline(() -> shadowOf(Looper.getMainLooper()).idle());
		assertEquals(1, rows(credit.getWindow().getDecorView(), null).size());
		// A request made while offline fails and is reported by toast.
		offline(() -> {
			report(home, R.id.relCreditReport);
			await("the error", () -> "Error in sending request.".equals(toast()));
		});
	}

	@Test
	public void debitReportOfTheXpWalletListsItsTransferOut() throws Exception {
		send("9100000001", "TFR 9100000002 700 1111", false);
		send("9100000001", "TFR 9100000002 300 1111", true);
		Activity home = home("9100000001", "1111", true);
		// A list carries the opened screen out of the lambda.
		List<Activity> opened = new ArrayList<>();
		// Captures the log while the debit report is opened and loaded, so the PIN can be searched
		// for in it.
		String log = logged(() -> {
			opened.add(report(home, R.id.relDebitReport));
			rows(opened.get(0).getWindow().getDecorView(), null);
		});
		assertFalse("the PIN is not logged", log.contains("1111"));
		Activity debit = opened.get(0);
		List<String> rows = rows(debit.getWindow().getDecorView(), null);
		assertEquals("Debit Report (XP Wallet)", header(debit));
		assertEquals(1, rows.size());
		// The XP Wallet's 20000 less the 300 sent gives 19700; the 700 sent from the main wallet
		// is not listed.
		assertTrue(rows.get(0), rows.get(0).contains("Amount : 300.00\nCurrent Amt : 19700.00\nUserName : Sharma Telecom"));
		ListView list = debit.findViewById(R.id.ListViewCrDr);
		// Debit rows have no invoice icon.
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.imageinvdown).getVisibility());
		assertEquals(HomeScreenActivityDMR.class.getName(), back(debit));
	}

	@Test
	public void refundReportOfTheXpWalletListsTheRefundOfAFailedTransfer() throws Exception {
		// The agent's credentials and the customer, shared by every call below.
		String dmt = "http://api.example/ReCharge/moneyTransfer.asmx/", agent = "MobileNo=9100000004&PinNo=4444&MobileNumber=9812345678";
		// Adds a beneficiary with no IFSC; the list then returns it after the existing one, at
		// index 1.
		CustomHttpClient.executeHttpGet(dmt + "AddBeneficiary?" + agent + "&CustomerMobileNo=9812345678&IfscCode=&Name=Farid Ali&AccountNo=7777777777&BankCode=KKBK");
		JSONArray bens = new JSONObject(CustomHttpClient.executeHttpGet(dmt + "AllBeneficiary?" + agent)).getJSONObject("Data").getJSONArray("Data");
		// The transfer of 1500 is refunded below. Its transaction id is cut from the reply by the
		// regex; for example, "... Txn TX123 ..." gives TX123.
		String sent = CustomHttpClient.executeHttpGet(dmt + "TransferMoney?" + agent + "&IfscCode=KKBK0000001&Amount=1500&BankName=KKBK&OTP=4444"
				+ "&recipientid=" + bens.getJSONObject(1).getString("recipient_id") + "&recipient_accountno=7777777777&Channel=2");
		String txn = sent.replaceAll(".*Txn (TX\\d+).*", "$1");
		// Asks for the refund OTP, then reads it from the newest SMS as the digits before its
		// final full stop.
		CustomHttpClient.executeHttpGet(dmt + "RefundResendOTP?MobileNo=9100000004&PinNo=4444&TransactionId=" + txn);
		String sms = Store.get().sms.get(Store.get().sms.size() - 1);
		CustomHttpClient.executeHttpGet(dmt + "Refund?MobileNo=9100000004&PinNo=4444&TransactionId=" + txn + "&ClientRefferenceId=&OTP="
				+ sms.replaceAll(".* is (\\d+)\\.$", "$1"));
		Activity refund = report(home("9100000004", "4444", true), R.id.relRrfundReport);
		List<String> rows = rows(refund.getWindow().getDecorView(), null);
		assertEquals("Refund Report (XP Wallet)", header(refund));
		assertEquals(1, rows.size());
		// The 1500 came back: the 500 opening plus 1500 gives the closing 2000.
		assertTrue(rows.get(0), rows.get(0).contains("CreditAmount : Rs.1500.00\nOpeningBal : Rs.500.00\nClosingBal : Rs.2000.00"));
		// RechargeId is the transaction id without its two-letter prefix.
		assertTrue(rows.get(0).contains("Money Transfer - Kotak Mahindra Bank - 7777777777 - Rs.1500.00 - Refunded\nRechargeId : " + txn.substring(2)));
		assertEquals(HomeScreenActivityDMR.class.getName(), back(refund));
	}

	@Test
	public void refundReportWithNothingShowsNotAvailable() {
		Activity refund = report(home("9100000002", "2222", false), R.id.relRrfundReport);
		// With no refunds the list is empty, and the app shows both a message dialog and a toast.
		assertTrue(rows(refund.getWindow().getDecorView(), null).isEmpty());
		assertEquals("Refund Report not available.", message());
		assertEquals("No refund found.", toast());
		assertEquals(HomeScreenActivity.class.getName(), back(refund));
	}

	@Test
	public void fosStatementsOfTheMainWalletOverAPickedRange() throws Exception {
		// The user receives 400 and sends 150, both from the main wallet.
		send("9100000002", "TFR 9100000003 400 2222", false);
		send("9100000003", "TFR 9100000004 150 3333", false);
		Activity home = home("9100000003", "3333", false);
		menu(home, "FOS Statements");
		Activity fos = open(shadowOf(home).getNextStartedActivity());
		assertTrue(fos instanceof FOSstatementsActivity);
		String[] today = TODAY.split("-");
		// Today is the start date, with 1 taken off the month for the zero-based picker.
		pick(fos.findViewById(R.id.edtStartDT), Integer.parseInt(today[0]), Integer.parseInt(today[1]) - 1, Integer.parseInt(today[2]));
		List<String> rows = submit(fos);
		assertEquals(2, rows.size());
		// The 400 in takes the balance to 8400, and the 150 out takes it to 8250.
		assertTrue(rows.get(0), rows.get(0).contains("Main Wallet\n-\n400.0\n8400.0\nBalance\nSharma Telecom\n9100000002"));
		assertTrue(rows.get(1), rows.get(1).contains("Main Wallet\n150.0\n-\n8250.0\nBalance\nRavi Mobile Point\n9100000004"));
		pick(fos.findViewById(R.id.edtStartDT), 2020, 0, 1);
		pick(fos.findViewById(R.id.edtEndDT), 2020, 0, 31);
		// January 2020 shows as year-month-day, with the month turned back to one-based.
		assertEquals("2020-01-01", text(fos.getWindow().getDecorView(), R.id.edtStartDT));
		assertEquals("2020-01-31", text(fos.getWindow().getDecorView(), R.id.edtEndDT));
		assertTrue(submit(fos).isEmpty());
		assertEquals("No Data Found between Selected Dates..!", toast());
		// The offline submit also yields no rows, and a different toast reports it.
		offline(() -> assertTrue(submit(fos).isEmpty()));
		assertEquals("Unable to fetch data from server", toast());
		assertEquals(HomeScreenActivity.class.getName(), back(fos));
	}

	@Test
	public void fosStatementsOfTheXpWalletListTheRecharges() throws Exception {
		send("9100000003", "EXR Airtel 9876543210 100 3333", true);
		Activity home = home("9100000003", "3333", true);
		menu(home, "FOS Statements");
		Activity fos = open(shadowOf(home).getNextStartedActivity());
		assertEquals("FOS Statements (XP Wallet)", header(fos));
		List<String> rows = submit(fos);
		assertEquals(1, rows.size());
		// A 100 recharge from the XP Wallet is listed with the recharged number.
		assertTrue(rows.get(0), rows.get(0).contains("XP Wallet\n100.0\n-\n2902.0\nRecharge\nArun Field\n9876543210"));
		pick(fos.findViewById(R.id.edtEndDT), 2020, 0, 31);
		pick(fos.findViewById(R.id.edtStartDT), 2020, 0, 1);
		assertTrue(submit(fos).isEmpty());
		assertEquals("No Data Found between Selected Dates..!", toast());
		assertEquals(HomeScreenActivityDMR.class.getName(), back(fos));
	}

	@Test
	public void statementReportListsRechargeCommissionAndTransfer() throws Exception {
		send("9100000001", "TFR 9100000002 500 1111", false);
		// A 100 recharge follows the 500 transfer in.
		send("9100000002", "Rr Airtel 9876543210 100 2222", false);
		Activity statement = report(home("9100000002", "2222", false), R.id.relStatementReport);
		assertEquals("Statement Report", header(statement));
		List<String> rows = submit(statement);
		// Three rows: the 500 in gives 10500, the 100 recharge 10400, and its 2.00 commission
		// 10402.
		assertEquals(3, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("Transfer from Metro Distributors to Sharma Telecom\nCredit\n500.00\n10500.00\nBalance"));
		assertTrue(rows.get(1), rows.get(1).contains("Prepaid Airtel\nDebit\n100.00\n10400.00\nRecharge\nSharma Telecom\n9876543210"));
		assertTrue(rows.get(2), rows.get(2).contains("Credit\n2.00\n10402.00\nCommission"));
		pick(statement.findViewById(R.id.edtStartDT), 2020, 0, 1);
		pick(statement.findViewById(R.id.edtEndDT), 2020, 0, 31);
		assertTrue(submit(statement).isEmpty());
		// Dates outside the range give an empty list and a toast.
		assertEquals("No statement found for these dates.", toast());
		assertEquals(HomeScreenActivity.class.getName(), back(statement));
	}

	@Test
	public void dailyStatementOfTheXpWalletSumsTheDay() throws Exception {
		send("9100000004", "EXR Airtel 9876543210 100 4444", true);
		send("9100000003", "TFR 9100000004 250 3333", true);
		Activity daily = report(home("9100000004", "4444", true), R.id.relDailyStatement);
		assertEquals("Daily Statement (XP Wallet)", header(daily));
		List<String> rows = submit(daily);
		assertEquals(1, rows.size());
		// opening, commission in/out, booking, surcharge in/out, payment in/out, revert in/out, refund in/out, closing
		assertTrue(rows.get(0), rows.get(0).endsWith("2000.00\n2.00\n0.00\n100.00\n0.00\n0.00\n250.00\n0.00\n0.00\n0.00\n0.00\n0.00\n2152.00\n"));
		pick(daily.findViewById(R.id.edtStartDT), 2020, 0, 1);
		pick(daily.findViewById(R.id.edtEndDT), 2020, 0, 31);
		assertTrue(submit(daily).isEmpty());
		assertEquals("No statement found for these dates.", toast());
		assertEquals(HomeScreenActivityDMR.class.getName(), back(daily));
	}

	@Test
	public void rechargeReportListsTheRecharges() throws Exception {
		send("9100000002", "Rr Airtel 9876543210 100 2222", false);
		send("9100000002", "STV Idea 9812300000 49 2222", false);
		Activity recharge = report(home("9100000002", "2222", false), R.id.relRechargeReport);
		assertEquals("Recharge Report", header(recharge));
		List<String> rows = submit(recharge);
		assertEquals(2, rows.size());
		// 10000 opening - 100 + 2.00 commission = 9902.00 closing.
		assertTrue(rows.get(0), rows.get(0).startsWith("Airtel\n9876543210\n10000.00\n100.00\n9902.00\n2.00\n0.00\n0.00\n0.00\nPrepaid\n"));
		// The next row starts at 9902.00: 49 out plus 0.98 commission, which is 2% of 49, leaves
		// 9853.98.
		assertTrue(rows.get(1), rows.get(1).startsWith("Idea\n9812300000\n9902.00\n49.00\n9853.98\n0.98\n"));
		assertTrue(rows.get(1), rows.get(1).endsWith("ANDROID\n\nSUCCESS\n"));
		pick(recharge.findViewById(R.id.edtStartDT), 2020, 0, 1);
		pick(recharge.findViewById(R.id.edtEndDT), 2020, 0, 31);
		assertTrue(submit(recharge).isEmpty());
		assertEquals("No recharge found for these dates.", toast());
		assertEquals(HomeScreenActivity.class.getName(), back(recharge));
	}

	@Test
	public void operatorWiseCommissionOfTheXpWallet() {
		Activity home = home("9100000004", "4444", true);
		menu(home, "Reports");
		dialog().findViewById(R.id.relCommisionReport).performClick();
		// This report is a dialog rather than a screen, so it is read from the dialog's decor
		// view.
		View commission = dialog().getWindow().getDecorView();
		List<String> rows = rows(commission, null);
		assertEquals("Operator Wise Commission Report (XP Wallet)", text(commission, R.id.txtHeader));
		// Eleven service rows, each with its rate.
		assertEquals(11, rows.size());
		assertEquals("Prepaid (2 %)\n", rows.get(0));
		assertEquals("Bill Payment (0.5 %)\n", rows.get(7));
	}

	@Test
	public void dateWiseCommissionOfTheXpWalletWithTotals() throws Exception {
		send("9100000004", "EXR Airtel 9876543210 100 4444", true);
		send("9100000004", "EXD Dish TV 01234567890 300 4444", true);
		// The last recharge is from the main wallet and stays out of the XP Wallet totals.
		send("9100000004", "Rr Airtel 9876543210 500 4444", false);
		Activity home = home("9100000004", "4444", true);
		menu(home, "Reports");
		dialog().findViewById(R.id.relCommisionReportrecharge).performClick();
		View commission = dialog().getWindow().getDecorView();
		assertEquals("Date Wise Commission Report (XP Wallet)", text(commission, R.id.txtHeader));
		commission.findViewById(R.id.btnSubmit).performClick();
		List<String> rows = rows(commission, null);
		assertEquals(2, rows.size());
		assertEquals("ServiceName : Airtel (Prepaid)\nRechargeAmount : Rs.100.00\nCommission : Rs.2.00\n", rows.get(0));
		// The 100 + 300 from the XP Wallet makes 400; the 500 is left out.
		assertEquals("Total Recharge Amount : Rs.400.0", text(commission, R.id.textttlrechamt));
		assertEquals("Total Commission Amount : Rs.11.0", text(commission, R.id.textttlcommamt));
		pick(commission.findViewById(R.id.edtStartDT), 2020, 0, 9);
		// This field shows the month before the day, so January 9 reads 01-09-2020.
		assertEquals("01-09-2020", text(commission, R.id.edtStartDT));
		// The old adapter lets rows wait for the reply to this second submit.
		Object before = ((ListView) commission.findViewById(R.id.ListViewCrDr)).getAdapter();
		commission.findViewById(R.id.btnSubmit).performClick();
		assertTrue(rows(commission, before).isEmpty());
		assertEquals("Commission Report not available.", message());
		assertEquals("No commission on 01-09-2020.", toast());
		// The totals go back to zero for a day with nothing.
		assertEquals("Total Recharge Amount : Rs.0.0", text(commission, R.id.textttlrechamt));
	}

	@Test
	public void statementRowsNameTheTransactionTypesAndShowTheDateMillis() {
		// A bare activity gives the adapters a context without any login.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		LinkedList<ModelClassStatement> statement = new LinkedList<>();
		LinkedList<ModelClassFOSstatements> fos = new LinkedList<>();
		for (int type = 1; type <= 7; type++) {
			ModelClassStatement s = new ModelClassStatement();
			// Each date is 1700000000000 ms plus type hours, in the /Date(ms)/ form.
			s.setCreateDate("/Date(" + (1700000000000L + type * 3600000L) + ")/");
			s.setPaymentTypeId(type);
			statement.add(s);
			ModelClassFOSstatements f = new ModelClassFOSstatements();
			// Even types are debits and odd ones are credits.
			f.setType(type % 2 == 0 ? "D" : "C");
			f.setTransactionType(type);
			f.setAmount(type);
			fos.add(f);
		}
		// The words expected for types 1 to 7; type 7 has none.
		String[] words = { "Balance", "Recharge", "Commission", "Revert", "Refund", "Surcharge", "" };
		LazyAdapterStatementGridView statements = new LazyAdapterStatementGridView(screen, statement);
		LazyAdapterFosStatementsGridView fosStatements = new LazyAdapterFosStatementsGridView(screen, fos);
		for (int i = 0; i < words.length; i++) {
			View row = statements.getView(i, null, null);
			assertEquals(words[i], text(row, R.id.txtPaymentTypeId));
			// Dates show in the device's time zone on a 12-hour clock.
			assertEquals(new SimpleDateFormat("yyyy/MM/dd hh:mm:ss a").format(new Date(1700000000000L + (i + 1) * 3600000L)), text(row, R.id.txtCreatedDate));
			row = fosStatements.getView(i, null, null);
			assertEquals(words[i], text(row, R.id.txtType));
			// Index i is type i+1, so an odd i is an even type, which is a debit. For example, i =
			// 1 shows 2.0 as the debit and - as the credit.
			assertEquals(i % 2 == 1 ? (i + 1) + ".0" : "-", text(row, R.id.txtDebit));
			assertEquals(i % 2 == 0 ? (i + 1) + ".0" : "-", text(row, R.id.txtCredit));
		}
	}

	@Test
	public void dateRangeReportsReadTheXpWalletFormWhenServerPrefIs2() throws Exception {
		send("9100000004", "Rr Airtel 9876543210 100 4444", false);
		send("9100000004", "EXR Airtel 9876543210 60 4444", true);
		Activity statement = report(home("9100000004", "4444", true), R.id.relStatementReport);
		// The XP Wallet login leaves server_pref at 2; 1 is only the default when it is unset.
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(statement).getInt("server_pref", 1));
		List<String> rows = submit(statement);
		assertEquals(2, rows.size());
		// The first row is the 60 recharge from the XP Wallet, taking 2000 down to 1940, even
		// though a main-wallet recharge was also made.
		assertTrue(rows.get(0), rows.get(0).contains("Prepaid Airtel\nDebit\n60.00\n1940.00\nRecharge"));
		Activity recharge = report(home("9100000004", "4444", true), R.id.relRechargeReport);
		assertEquals("Recharge Report (XP Wallet)", header(recharge));
		rows = submit(recharge);
		assertEquals(1, rows.size());
		// Only the XP Wallet recharge is listed, starting from its opening 2000.
		assertTrue(rows.get(0), rows.get(0).startsWith("Airtel\n9876543210\n2000.00\n60.00\n"));
		// Opened from the main home, the daily statement carries the plain header.
		Activity daily = report(home("9100000004", "4444", false), R.id.relDailyStatement);
		assertEquals("Daily Statement", header(daily));
		rows = submit(daily);
		assertEquals(1, rows.size());
		// Its row holds the 5000.00 opening, 2.00 commission in, 0.00 out and the 100.00 booking.
		assertTrue(rows.get(0), rows.get(0).contains("\n5000.00\n2.00\n0.00\n100.00\n"));
	}
}
