/*
 * Exercises the main wallet's jobs from the home screen's drawer: recharge, DTH, special recharge,
 * postpaid, DTH booking, payment transfer and revert, and the dealer list. Each test logs in
 * through home, taps a menu label and an operator tile, then fills the form dialog's row fields.
 * It finishes through send or confirm, which check the masked command and return the reply
 * dialog's text. Balances are then checked in Store, where 9100000001 starts at 50000 and
 * 9100000002 at 10000.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The main wallet's recharge and payment jobs, from the drawer of the home screen after login. */
public class MainWalletRechargeTest extends AppTest {

	@Test
	public void rechargeWithAPlanFromTheCircleSendsRr() {
		menu(home("9100000002", "2222"), "Recharge");
		pick("Airtel");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("9876543210");
		// The plan link opens a circle picker before any plan list.
		view(form, R.id.textViewplanh).performClick();
		Dialog circle = dialog();
		choose(view(circle, R.id.spinplancircle), "Gujarat");
		view(circle, R.id.btn_frgtsubmit).performClick();
		Dialog plans = shown("the plan list", R.id.lazyList1);
		// Switches the plan list to its topup tab, where row 1 carries the 50 plan.
		view(plans, R.id.textViewtopup).performClick();
		row(view(plans, R.id.lazyList1), 1).findViewById(R.id.textrs).performClick();
		// Tapping a plan's price copies it into the amount row.
		assertEquals("50", field(form, R.id.tableRow3my).getText().toString());
		String reply = send(form, "Rr Airtel 9876543210 50 ****");
		// 10000 − 50 would leave 9950; the 9951.00 shown means 1.00 comes back on a 50 recharge,
		// and Store agrees.
		assertTrue(reply, reply.startsWith("Recharge Success") && reply.endsWith("Balance: Rs 9951.00"));
		assertEquals(9951, Store.get().users.get("9100000002").main, 0.001);
	}

	@Test
	public void rechargeROfferFillsTheAmountOnceTheNumberIsComplete() {
		menu(home("9100000002", "2222"), "Recharge");
		pick("Airtel-Roffer");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("9876543210");
		// No tap is needed: completing the ten-digit number alone brings up the offer list.
		Dialog offers = shown("the R-offers", R.id.ListViewoff);
		assertEquals("9876543210 - Airtel", text(offers, R.id.txtHeaderoff));
		ListView list = view(offers, R.id.ListViewoff);
		// Two rows remain, with the 35 offer filtered out.
		assertEquals("the 35 offer is left out", 2, list.getCount());
		// Row 0's price, 149, goes into the amount field.
		row(list, 0).findViewById(R.id.textrs).performClick();
		assertEquals("149", field(form, R.id.tableRow3my).getText().toString());
		String reply = send(form, "Rr Airtel-Roffer 9876543210 149 ****");
		assertTrue(reply, reply.startsWith("Recharge Success"));
	}

	@Test
	public void rechargeAllRounderPackSendsThePickedMrp() {
		menu(home("9100000002", "2222"), "Recharge");
		pick("All Rounder Pack");
		pick("Vodafone");
		Dialog pack = dialog();
		Spinner amounts = view(pack, R.id.spinamount);
		// Only two amounts reach the spinner, because 35 is dropped here too.
		assertEquals("35 is left out of the packs", 2, amounts.getCount());
		((EditText) view(pack, R.id.edtallrmobile)).setText("98765");
		view(pack, R.id.btn_frgtsubmit).performClick();
		// Five digits are refused with a toast before any confirmation appears.
		assertEquals("Invalid Mobile No", toast());
		((EditText) view(pack, R.id.edtallrmobile)).setText("9876543210");
		choose(amounts, "249");
		view(pack, R.id.btn_frgtsubmit).performClick();
		// No BTN_OK here: the pack dialog's submit leads straight to the confirmation.
		String reply = confirm("Rr Vodafone 9876543210 249 ****");
		assertTrue(reply, reply.startsWith("Recharge Success") && reply.contains("Amount: Rs 249.00"));
	}

	@Test
	public void rechargeDocomoGoesAsSpecialRecharge() {
		menu(home("9100000002", "2222"), "Recharge");
		pick("Docomo");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("9876543210");
		field(form, R.id.tableRow3my).setText("75");
		// Docomo under Recharge goes out with the STV keyword, not Rr.
		String reply = send(form, "STV Docomo 9876543210 75 ****");
		assertTrue(reply, reply.startsWith("Recharge Success") && reply.contains("Operator: Docomo"));
	}

	@Test
	public void dthShowsCustomerInfoAndPlansThenRecharges() {
		Activity home = home("9100000002", "2222");
		menu(home, "DTH");
		pick("AirtelDTH");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("30123");
		// The second link checks the number length first, and five digits get a toast.
		view(form, R.id.textViewplanrrh).performClick();
		assertEquals("Please enter 10 digit Number.", toast());
		// A ten-digit id alone brings up the customer info dialog.
		field(form, R.id.tableRow1my).setText("3012345678");
		Dialog info = shown("the customer info", R.id.textdthcustname);
		assertEquals("Name : Ravi Kumar", text(info, R.id.textdthcustname));
		assertEquals("Balance : 120.00", text(info, R.id.textdthbalance));
		view(info, R.id.textdthcustclose).performClick();
		view(form, R.id.textViewplanh).performClick();
		Dialog plans = shown("the DTH plans", R.id.lazyList1);
		View plan = row(view(plans, R.id.lazyList1), 0);
		assertEquals("Value Sports", ((TextView) plan.findViewById(R.id.textplanname)).getText().toString());
		// The 1-month price of Value Sports, 349, fills the amount.
		plan.findViewById(R.id.text1month).performClick();
		String reply = send(form, "DTH AirtelDTH 3012345678 349 ****");
		assertTrue(reply, reply.startsWith("Recharge Success"));
		menu(home, "DTH");
		pick("AirtelDTH");
		field(dialog(), R.id.tableRow1my).setText("3012345678");
		// 120 before plus the 349 recharge gives 469.
		assertEquals("the recharge adds to the box's balance", "Balance : 469.00",
				text(shown("the customer info", R.id.textdthcustname), R.id.textdthbalance));
	}

	@Test
	public void dthSixAndTwelveMonthPacksOfferTheOperatorsPack() {
		Activity home = home("9100000002", "2222");
		menu(home, "DTH");
		pick("6 Month Plan");
		pick("DishTV");
		Dialog pack = dialog();
		((EditText) view(pack, R.id.edtallrmobile)).setText("0123");
		view(pack, R.id.btn_frgtsubmit).performClick();
		// Four digits are refused as a customer id, while the eleven below are accepted.
		assertEquals("Invalid Customer Id", toast());
		((EditText) view(pack, R.id.edtallrmobile)).setText("01234567890");
		view(pack, R.id.btn_frgtsubmit).performClick();
		// The 6-month DishTV pack sends 1399 without any amount being typed.
		assertTrue(confirm("DTH DishTV 01234567890 1399 ****").startsWith("Recharge Success"));
		menu(home, "DTH");
		pick("12 Month Plan");
		pick("TataSky");
		pack = dialog();
		((EditText) view(pack, R.id.edtallrmobile)).setText("1098765432");
		view(pack, R.id.btn_frgtsubmit).performClick();
		assertTrue(confirm("DTH TataSky 1098765432 2799 ****").startsWith("Recharge Success"));
		// Exactly the two pack recharges were recorded.
		assertEquals(2, Store.get().txns.size());
	}

	@Test
	public void specialRechargeSendsStvWithItsPlans() {
		menu(home("9100000002", "2222"), "Special Recharge");
		pick("BSNL");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("9876543210");
		view(form, R.id.textViewplanh).performClick();
		Dialog circle = dialog();
		// Submitting the circle dialog untouched uses the first circle, where BSNL has no plans.
		view(circle, R.id.btn_frgtsubmit).performClick();
		await("no plan in the first circle", () -> "Plan Not Available".equals(toast()));
		view(form, R.id.textViewplanh).performClick();
		circle = dialog();
		choose(view(circle, R.id.spinplancircle), "Kerala");
		view(circle, R.id.btn_frgtsubmit).performClick();
		Dialog plans = shown("the plan list", R.id.lazyList1);
		// The first category shown is FULLTT.
		assertEquals("FULLTT", text(plans, R.id.textViewcategory));
		row(view(plans, R.id.lazyList1), 0).findViewById(R.id.textrs).performClick();
		String amount = field(form, R.id.tableRow3my).getText().toString();
		// The amount is read back from the field instead of being fixed, so the command matches
		// whatever row 0 offers.
		String reply = send(form, "STV BSNL 9876543210 " + amount + " ****");
		assertTrue(reply, reply.startsWith("Recharge Success") && reply.contains("Operator: BSNL"));
	}

	@Test
	public void postPaidSendsPp() {
		menu(home("9100000002", "2222"), "PostPaid");
		pick("Idea");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("9876543210");
		field(form, R.id.tableRow3my).setText("420");
		String reply = send(form, "PP Idea 9876543210 420 ****");
		// 10000 − 420 = 9580; the 9584.20 shown means 4.20, one percent of 420, comes back on
		// postpaid.
		assertTrue(reply, reply.startsWith("Recharge Success") && reply.contains("Balance: Rs 9584.20"));
	}

	@Test
	public void dthBookingListsTheSchemesAndBooksOne() {
		menu(home("9100000002", "2222"), "DTH Booking");
		tap(view(dialog(), R.id.gridoperator), "DishTV HD");
		Dialog schemes = dialog();
		assertEquals("DishTV HD Plan list", text(schemes, R.id.txtHeaderDTH));
		ListView list = view(schemes, R.id.list_plan);
		// Right after the tap the list is empty; the schemes arrive only once await runs the
		// looper.
		assertEquals("the schemes are fetched off the UI thread", 0, list.getCount());
		await("the schemes", () -> list.getCount() > 0);
		// The reply's trailing entry is dropped, which leaves two schemes.
		assertEquals("the trailer is no scheme", 2, list.getCount());
		// A row shows the name, the price and the note, one line each.
		assertEquals("DishTV Sports HD\n2290\nFree installation\n", texts(row(list, 1)));
		tapItem(list, "DishTV Sports HD");
		Dialog form = dialog();
		assertEquals("DishTV HD", text(form, R.id.edtDTHbookProvider));
		// The provider and the amount come from the picked scheme.
		assertEquals("2290", text(form, R.id.edtDTHbookAmt));
		((EditText) view(form, R.id.edtDTHbookName)).setText("Kiran Rao");
		((EditText) view(form, R.id.edtDTHbookMobile)).setText("9876543210");
		((EditText) view(form, R.id.edtDTHbookAltMobile)).setText("98765");
		((EditText) view(form, R.id.edtDTHbookAddress)).setText("4 Lake View, Pune");
		((EditText) view(form, R.id.edtDTHbookPincode)).setText("411001");
		view(form, R.id.BTN_DTHBOOK_REQUEST).performClick();
		// A five-digit alternate number is refused before anything is sent.
		assertEquals("Invalid Alternate Mobile No.", toast());
		((EditText) view(form, R.id.edtDTHbookAltMobile)).setText("9876500000");
		view(form, R.id.BTN_DTHBOOK_REQUEST).performClick();
		String reply = reply(form);
		assertTrue(reply, reply.startsWith("DTH Booking request accepted") && reply.contains("DishTV Sports HD, Customer: Kiran Rao (9876543210)"));
		// 10000 − 2290 = 7710: a booking debits the full price with nothing returned.
		assertEquals(10000 - 2290, Store.get().users.get("9100000002").main, 0.001);
	}

	@Test
	public void paymentTransferToAPickedContact() {
		// One contact with a formatted number is served to the picker.
		contacts("Sharma Telecom", "+91 91000-00002");
		menu(home("9100000001", "1111"), "Payment Transfer");
		Dialog form = dialog();
		((TableRow) view(form, R.id.tableRow1my)).getChildAt(1).performClick();
		tapItem(view(dialog(), R.id.ListView01), "Sharma Telecom\n+91 91000-00002");
		// "+91 91000-00002" reduced to digits is 919100000002; keeping the last ten gives
		// 9100000002.
		assertEquals("the last ten digits", "9100000002", field(form, R.id.tableRow1my).getText().toString());
		field(form, R.id.tableRow2my).setText("500");
		String reply = send(form, "TFR 9100000002 500 ****");
		// The sender goes 50000 − 500 = 49500 and the receiver 10000 + 500 = 10500, with no fee on
		// either side.
		assertTrue(reply, reply.startsWith("Transfer Success") && reply.endsWith("Your balance: Rs 49500.00"));
		assertEquals(10500, Store.get().users.get("9100000002").main, 0.001);
	}

	@Test
	public void paymentRevertFromAPickedChild() {
		menu(home("9100000001", "1111"), "Payment Revert");
		Dialog form = dialog();
		((TableRow) view(form, R.id.tableRow2my)).getChildAt(1).performClick();
		ListView children = view(shown("the downline", R.id.ListView01), R.id.ListView01);
		// Picking the child fills the first row with its number.
		child(children, "Ravi Mobile Point").performClick();
		assertEquals("9100000004", field(form, R.id.tableRow1my).getText().toString());
		field(form, R.id.tableRow2my).setText("200");
		String reply = send(form, "RET 9100000004 200 ****");
		assertTrue(reply, reply.startsWith("Revert Success"));
		assertEquals(4800, Store.get().users.get("9100000004").main, 0.001);
		// 5000 − 200 = 4800 for the child and 50000 + 200 = 50200 for the parent.
		assertEquals(50200, Store.get().users.get("9100000001").main, 0.001);
	}

	@Test
	public void dealerListOpensThePayDialogForTheChild() {
		menu(home("9100000001", "1111"), "Dealer List");
		ListView children = view(shown("the downline", R.id.ListView01), R.id.ListView01);
		// Arun sorts before Ravi and Sharma; the reply's trailer is not a row, so three children
		// remain.
		assertEquals("sorted by name, trailer dropped", "Arun Field\n9100000003\n8000.00\n", texts(row(children, 0)));
		assertEquals(3, children.getCount());
		((EditText) view(dialog(), R.id.EditText01)).setText("sharma");
		// The lowercase query still finds "Sharma Telecom", so the search ignores case.
		await("the search", () -> children.getCount() == 1);
		child(children, "Sharma Telecom").performClick();
		Dialog pay = dialog();
		assertEquals("Payment", text(pay, R.id.textViewtitle));
		// The pay dialog opens with the child's number already filled in.
		assertEquals("9100000002", field(pay, R.id.tableRow1my).getText().toString());
		field(pay, R.id.tableRow2my).setText("300");
		String reply = send(pay, "TFR 9100000002 300 ****");
		assertTrue(reply, reply.startsWith("Transfer Success") && reply.contains("Sharma Telecom (9100000002)"));
		// 10000 + 300, with no fee.
		assertEquals(10300, Store.get().users.get("9100000002").main, 0.001);
	}

	// ---- the rules the jobs rest on

	@Test
	public void rechargeFormChecksNumberAndAmount() {
		menu(home("9100000002", "2222"), "Recharge");
		pick("Vodafone");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("98765");
		field(form, R.id.tableRow3my).setText("10");
		view(form, R.id.BTN_OK).performClick();
		// Five digits fail before the amount is looked at.
		assertEquals("Invalid Mobile No.", toast());
		field(form, R.id.tableRow1my).setText("9876543210");
		field(form, R.id.tableRow3my).setText("");
		view(form, R.id.BTN_OK).performClick();
		// An empty amount is refused too.
		assertEquals("Invalid Amount.", toast());
		assertTrue(form.isShowing());
		// Neither refusal sends anything: the form stays open and Store records no transaction.
		assertTrue(Store.get().txns.isEmpty());
	}

	@Test
	public void dealerListWithoutChildrenSaysSo() {
		menu(home("9100000004", "4444"), "Dealer List");
		// Passing null lets any message dialog count as the reply, since no earlier dialog is
		// involved here.
		assertEquals("Child not available.", reply(null));
	}

	@Test
	public void dthCustomerInfoForAnUnknownIdIsNotAvailable() {
		menu(home("9100000002", "2222"), "DTH");
		pick("TataSky");
		Dialog form = dialog();
		field(form, R.id.tableRow1my).setText("1000000000");
		// An unknown ten-digit id brings a toast, and the form stays open.
		await("the toast", () -> "Customer Info Not Available".equals(toast()));
		assertTrue(form.isShowing());
	}

	// ---- helpers

	/** Logs in and waits for the packs that the home screen loads when it opens. */
	private static Activity home(String mobile, String pin) {
		Activity home = login(mobile, pin);
		// Waiting until no ProgressDialog shows keeps later dialog() calls from picking up the
		// loading dialog.
		await("the packs", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
		return home;
	}

	private static void menu(Activity home, String label) {
		tapItem((AdapterView<?>) home.findViewById(R.id.listMenuItems), label);
	}

	/** Taps a tile of the operator grid that the latest dialog shows. */
	private static void pick(String label) {
		tapItem(view(dialog(), R.id.gridoperator), label);
	}

	/** The field that the code added to a row of its form dialog. */
	private static EditText field(Dialog form, int row) {
		// Child 0 of the row is the EditText the app put there.
		return (EditText) ((TableRow) view(form, row)).getChildAt(0);
	}

	private static String text(Dialog d, int id) {
		return ((TextView) view(d, id)).getText().toString();
	}

	private static View row(ListView list, int position) {
		// Builds a fresh row view from the adapter, so this works whether or not the ListView has
		// laid out its children.
		return list.getAdapter().getView(position, null, list);
	}

	/** The clickable row of the downline picker for a name. */
	private static View child(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++) {
			View row = row(list, i);
			if (!withText(row, name).isEmpty()) {
				// Returns the inner LinearLayout01 that the tests click, not the row's root.
				return row.findViewById(R.id.LinearLayout01);
			}
		}
		throw new AssertionError("no child " + name);
	}

	private static void choose(Spinner spinner, String label) {
		for (int i = 0; i < spinner.getCount(); i++) {
			// Matches against each rendered spinner row, so items need not be strings.
			if (!withText(spinner.getAdapter().getView(i, null, spinner), label).isEmpty()) {
				spinner.setSelection(i);
				return;
			}
		}
		throw new AssertionError("no choice " + label);
	}

	/** Waits until the latest dialog is one that holds the view. */
	private static Dialog shown(String what, int id) {
		// The latest dialog must be showing and hold the view; earlier dialogs are ignored.
		await(what, () -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
		return dialog();
	}

	/** Taps OK on the form, then confirms the masked command; returns the reply shown. */
	private static String send(Dialog form, String masked) {
		view(form, R.id.BTN_OK).performClick();
		return confirm(masked);
	}

	/** Checks the masked command the confirmation shows, confirms it and returns the reply shown. */
	private static String confirm(String masked) {
		Dialog confirm = dialog();
		// The PIN appears as **** in the confirmation text.
		assertEquals(masked, text(confirm, R.id.textViewmsg1));
		view(confirm, R.id.BTN_OK1).performClick();
		return reply(confirm);
	}

	/** Waits for the message dialog that follows the given one and returns its text. */
	private static String reply(Dialog before) {
		// The reply must be a different dialog from before and carry textViewmsg1, so the
		// confirmation itself is never returned.
		await("the reply", () -> dialog() != null && dialog() != before && dialog().isShowing() && dialog().findViewById(R.id.textViewmsg1) != null);
		return text(dialog(), R.id.textViewmsg1);
	}

	/** The phone's contacts: one name and number, served at the contacts authority. */
	private static void contacts(String name, String number) {
		// Passes phone rows only; no e-mail rows are given.
		phoneBook(new Object[][] { { name, number } });
	}

}
