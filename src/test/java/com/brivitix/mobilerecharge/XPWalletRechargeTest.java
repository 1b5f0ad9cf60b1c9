/*
 * Robolectric tests that drive the wallet home screen the way a user would and check the command
 * text each recharge or bill form builds, the replies shown and the balances left in the shared
 * Store. Each test starts with the private helpers: retailer logs in and opens the wallet home,
 * form taps a path of tiles, and fill types into rows. confirm and send then tap through the two
 * dialogs. Several helpers read dialog(), so they only work on whatever dialog is on top, and
 * callers must keep the taps in screen order. The grid and drawer variants share one body, so both
 * entry points cover the same steps.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

/**
 * The XP Wallet home (HomeScreenActivityDMR) and its recharge and bill jobs, each from the home's grid
 * and from BaseActivityDMR's drawer on the same screen.
 */
public class XPWalletRechargeTest extends AppTest {

	/**
	 * Row ids are reused between forms, so a constant's meaning depends on the open form. E_NAME
	 * and U_MOB are the same row as AMT, and U_NAME is the same row as EX2.
	 */
	private static final int ACC = R.id.tableRow1my;
	/** rows of the recharge forms */
	private static final int AMT = R.id.tableRow3my;
	/** rows of the electricity form: two board fields, then name, customer mobile and amount */
	private static final int EX1 = R.id.tableRow2my, EX2 = R.id.tableRow22my, E_NAME = R.id.tableRow3my, E_MOB = R.id.tableRow5my,
			E_AMT = R.id.tableRow6my;
	/** rows of the gas, EMI, water and broadband form (EX1 holds the gas bill group) */
	private static final int U_NAME = R.id.tableRow22my, U_MOB = R.id.tableRow3my, U_AMT = R.id.tableRow5my;

	/** Logs in and switches to the XP Wallet with the main home's XP Wallet button, as a user does. */
	private static HomeScreenActivityDMR xpHome(String mobile, String pin) {
		// login comes from AppTest and returns the main home once the PIN is accepted.
		HomeScreenActivity main = login(mobile, pin);
		main.findViewById(R.id.btnxpwallet).performClick();
		// The wallet home is not running until the intent the button recorded on the shadow is
		// opened.
		HomeScreenActivityDMR home = (HomeScreenActivityDMR) open(shadowOf(main).getNextStartedActivity());
		// The balance is filled in after a request, so tests reading it before this wait would see
		// an empty field.
		await("the XP Wallet balance", () -> shown(home, R.id.textuserbalance).length() > 0);
		return home;
	}

	private static HomeScreenActivityDMR retailer() {
		return xpHome("9100000004", "4444");
	}

	private static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String shown(Dialog d, int id) {
		// Reads from a dialog through view, not the activity, because form controls live in the
		// dialog's own view tree.
		return ((TextView) view(d, id)).getText().toString();
	}

	/** Opens a job from the home's grid or from the drawer, taps the tiles of the grids it opens, returns the form. */
	private static Dialog form(Activity home, boolean drawer, String... path) {
		// Only the first name is tapped on the home, in the drawer list or the grid. path must
		// hold at least one name, or path[0] throws.
		tapItem((AdapterView<?>) home.findViewById(drawer ? R.id.listMenuItems : R.id.gridView1), path[0]);
		for (int i = 1; i < path.length; i++) {
			// Each further tile opens a new dialog whose operator grid replaces the last one. That
			// is why the lookup is repeated on every step.
			tapItem((AdapterView<?>) view(dialog(), R.id.gridoperator), path[i]);
		}
		// The dialog on top after the last tap is the form itself.
		return dialog();
	}

	/** Types into the first field of form rows: row id, text, row id, text ... */
	private static Dialog fill(Dialog form, Object... rowsAndTexts) {
		// Arguments come in row and text pairs. An odd count throws at i + 1, and a row whose
		// first child is not an EditText fails the cast. The Spinner row in the Torrent test is
		// set directly for this reason.
		for (int i = 0; i < rowsAndTexts.length; i += 2) {
			((EditText) ((ViewGroup) view(form, (Integer) rowsAndTexts[i])).getChildAt(0)).setText((String) rowsAndTexts[i + 1]);
		}
		return form;
	}

	private static String field(Dialog form, int row) {
		// Reads the row's first child as a TextView, so it works for the EditText that a bill
		// fetch or plan pick writes into.
		return ((TextView) ((ViewGroup) view(form, row)).getChildAt(0)).getText().toString();
	}

	/** Taps OK on the form and returns the confirmation's text: the command with the PIN masked. */
	private static String confirm(Dialog form) {
		view(form, R.id.BTN_OK).performClick();
		// The confirmation is posted to the main looper. Idling it first makes dialog() return the
		// confirmation and not the form.
		shadowOf(Looper.getMainLooper()).idle();
		return shown(dialog(), R.id.textViewmsg1);
	}

	/** Taps OK on the confirmation and returns the reply that the app shows. */
	private static String send() {
		Dialog confirm = dialog();
		view(confirm, R.id.BTN_OK1).performClick();
		// The reply uses the same message view as the confirmation. The identity check against
		// confirm is what tells the new dialog apart.
		await("the reply", () -> dialog() != confirm && dialog().isShowing() && dialog().findViewById(R.id.textViewmsg1) != null);
		return shown(dialog(), R.id.textViewmsg1);
	}

	/** Taps the form's customer info button (or types what starts the look-up) and waits for the info dialog. */
	private static Dialog info(Dialog form, Runnable ask) {
		ask.run();
		// Waiting for a dialog other than the form that carries the name view skips any progress
		// dialog shown during the request.
		await("the customer info", () -> dialog() != form && dialog().isShowing() && dialog().findViewById(R.id.textdthcustname) != null);
		return dialog();
	}

	private static Runnable button(Dialog form) {
		// Taps the customer info control of this form, for use as the ask argument of info.
		return () -> view(form, R.id.textcustinfoutility).performClick();
	}

	/** Taps the amount of a row of the plan or offer list that is open now. */
	private static void pick(int list, int row) {
		ListView l = view(dialog(), list);
		// Gets the row view straight from the list's adapter with no recycled view. The row need
		// not be laid out on screen, and its amount view still carries the adapter's click
		// handler.
		l.getAdapter().getView(row, null, l).findViewById(R.id.textrs).performClick();
	}

	private static void awaitToast(String text) {
		// Polls because messages that follow a server reply come later. Checks done before any
		// request are read at once with toast().
		await("the message " + text, () -> text.equals(toast()));
	}

	@Test
	public void homeShowsUserBalanceNewsAndBanksAndRefreshesTheBalance() {
		// Clearing the shared list first means the count of five below can only come from this
		// home's own load, with "Select" as entry 0.
		AppUtils.allbanklist.clear();
		HomeScreenActivityDMR home = retailer();
		assertEquals("RaviMobilePoint", shown(home, R.id.textusername));
		assertEquals("Retailer", shown(home, R.id.textusertype));
		assertEquals("2000.00", shown(home, R.id.textuserbalance));
		await("the news", () -> shown(home, R.id.textViewnews).startsWith("Festival offer: 3% commission"));
		await("the bank list", () -> AppUtils.allbanklist.size() == 5);
		assertEquals("Select", AppUtils.allbanklist.get(0).getBankName());
		assertEquals("HDFC", AppUtils.allbanklist.get(2).getShortCode());
		// Raising the balance in the Store only shows up after the refresh button asks again.
		Store.get().users.get("9100000004").dmr = 2500;
		home.findViewById(R.id.btn_balrefresh).performClick();
		await("the refreshed balance", () -> shown(home, R.id.textuserbalance).equals("2500.00"));
		// The refresh updates the text in place and starts no activity.
		assertNull(shadowOf(home).getNextStartedActivity());
		tapItem((AdapterView<?>) home.findViewById(R.id.listMenuItems), "Home");
		assertEquals(HomeScreenActivityDMR.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void olderAppIsOfferedTheStoreVersion() {
		// Marks the installed package as older than the version the server reports, so the home
		// offers an update.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.brivitix.mobilerecharge").versionName = "0.9";
		HomeScreenActivityDMR home = retailer();
		await("the update dialog", () -> dialog() != null && dialog().findViewById(R.id.textViewtitle1) != null
				&& shown(dialog(), R.id.textViewtitle1).equals("Update"));
		assertTrue(shown(dialog(), R.id.textViewmsg1).contains("older version (0.9)"));
		assertTrue(shown(dialog(), R.id.textViewmsg1).contains("latest version (1.0)"));
		view(dialog(), R.id.BTN_OK1).performClick();
		// OK on the update dialog starts a view intent for the app's store page.
		assertEquals("market://details?id=com.brivitix.mobilerecharge", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void expressRechargeFromTheGridWithPlansAndROffer() {
		HomeScreenActivityDMR home = retailer();
		Dialog form = fill(form(home, false, "Express Recharge", "Airtel"), ACC, "9876543210");
		view(form, R.id.textViewplanh).performClick();
		// The plans dialog needs its submit tap before the plan list is requested.
		view(dialog(), R.id.btn_frgtsubmit).performClick();
		await("the plans", () -> dialog().findViewById(R.id.lazyList1) != null);
		assertEquals("FULLTT", shown(dialog(), R.id.textViewcategory));
		// Switches to the top-up category. Row 1 of that list has amount 50.
		view(dialog(), R.id.textViewtopup).performClick();
		pick(R.id.lazyList1, 1);
		assertEquals("50", field(form, AMT));
		view(form, R.id.textViewplanrrh).performClick();
		await("the offers", () -> dialog().findViewById(R.id.ListViewoff) != null);
		assertEquals("9876543210 - Airtel", shown(dialog(), R.id.txtHeaderoff));
		// The offer list has two rows. Picking row 0 replaces the plan amount 50 with 149.
		assertEquals(2, ((ListView) view(dialog(), R.id.ListViewoff)).getAdapter().getCount());
		pick(R.id.ListViewoff, 0);
		assertEquals("149", field(form, AMT));
		assertEquals("EXR Airtel 9876543210 149 ****", confirm(form));
		// logged collects log output while the reply is fetched. The retailer PIN must not appear
		// in it.
		assertFalse("the PIN is not logged", logged(() -> send()).contains("4444"));
		String reply = shown(dialog(), R.id.textViewmsg1);
		assertTrue(reply, reply.startsWith("Recharge Success. Txn Id: 1001, Operator: Airtel, Number: 9876543210, Amount: Rs 149.00"));
		// 1853.98 is 2000 less 149, plus 2.98 returned to the balance.
		await("the new balance", () -> shown(home, R.id.textuserbalance).equals("1853.98"));
	}

	@Test
	public void expressRechargeFromTheDrawerWithPlansAndROffer() {
		HomeScreenActivityDMR home = retailer();
		// The drawer's recharge tile opens 10 operators. This form is only counted, and the next
		// form call taps the drawer again.
		assertEquals(10, ((AdapterView<?>) view(form(home, true, "Express Recharge"), R.id.gridoperator)).getCount());
		Dialog form = fill(form(home, true, "Express Recharge", "Vodafone"), ACC, "9876543210");
		view(form, R.id.textViewplanrrh).performClick();
		await("the offers", () -> dialog().findViewById(R.id.ListViewoff) != null);
		pick(R.id.ListViewoff, 0);
		assertEquals("199", field(form, AMT));
		view(form, R.id.textViewplanh).performClick();
		view(dialog(), R.id.btn_frgtsubmit).performClick();
		await("the plans", () -> dialog().findViewById(R.id.lazyList1) != null);
		view(dialog(), R.id.textViewtopup).performClick();
		pick(R.id.lazyList1, 0);
		assertEquals("20", field(form, AMT));
		// For this operator the offer look-up returns nothing, so the form shows the toast and
		// opens no list.
		view(fill(form(home, true, "Express Recharge", "Docomo"), ACC, "9876543210"), R.id.textViewplanrrh).performClick();
		awaitToast("Plan Not Available");
		form = fill(form(home, true, "Express Recharge", "MTNL"), ACC, "9876543210", AMT, "50");
		assertEquals("EXR MTNL 9876543210 50 ****", confirm(form));
		assertFalse("the PIN is not logged", logged(() -> send()).contains("4444"));
		assertTrue(shown(dialog(), R.id.textViewmsg1).startsWith("Recharge Success. Txn Id: 1001, Operator: MTNL"));
		// 1951.0 is 2000 less 50, plus 1.0 returned.
		assertEquals(1951.0, Store.get().users.get("9100000004").dmr, 0.001);
	}

	/** Express DTH: the look-up starts by itself at the operator's length, or by the button when auto check is off. */
	private void expressDth(boolean drawer) {
		HomeScreenActivityDMR home = retailer();
		Dialog form = form(home, drawer, "Express DTH", "AirtelDTH");
		// Typing the full-length number is what starts the look-up. No button is tapped while auto
		// check is on.
		Dialog info = info(form, () -> fill(form, ACC, "3012345678"));
		assertEquals("Name : Ravi Kumar", shown(info, R.id.textdthcustname));
		assertEquals("Balance : 120.00", shown(info, R.id.textdthbalance));
		fill(form, AMT, "349");
		assertEquals("EXD AirtelDTH 3012345678 349 ****", confirm(form));
		assertTrue(send().startsWith("Recharge Success"));
		Dialog dish = form(home, drawer, "Express DTH", "DishTV");
		// Auto check starts on, so one tap turns it off.
		view(dish, R.id.checkBoxautoroffer).performClick();
		assertFalse(((CheckBox) view(dish, R.id.checkBoxautoroffer)).isChecked());
		fill(dish, ACC, "123");
		view(dish, R.id.textcustinfoutility).performClick();
		// A three-digit number is refused before any request.
		assertEquals("Invalid Sr. Number.", toast());
		fill(dish, ACC, "01234567890");
		// With auto check off, an 11-digit number starts nothing, so the form stays on top.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog() == dish);
		assertEquals("Name : Sunita Devi", shown(info(dish, button(dish)), R.id.textdthcustname));
		Dialog again = fill(form(home, drawer, "Express DTH", "AirtelDTH"), ACC, "3012345678");
		// The second look-up shows 469.00, which is the first balance 120.00 plus the 349 just
		// paid.
		assertEquals("Balance : 469.00", shown(info(again, button(again)), R.id.textdthbalance));
	}

	@Test
	public void expressDthFromTheGrid() {
		expressDth(false);
	}

	@Test
	public void expressDthFromTheDrawer() {
		expressDth(true);
	}

	@Test
	public void postpaidBillsFromTheGridAndTheDrawer() {
		HomeScreenActivityDMR home = retailer();
		// Postpaid commands pad the account with four NA fields.
		assertEquals("BP Airtel 9812000001-NA-NA-NA-NA 499 ****",
				confirm(fill(form(home, false, "Postpaid Bills", "Airtel"), ACC, "9812000001", AMT, "499")));
		assertTrue(send().startsWith("Bill Payment Success"));
		confirm(fill(form(home, false, "Postpaid Bills", "Idea"), ACC, "9812000003", AMT, "0"));
		// An amount of 0 is sent and refused in the reply, so no money leaves the balance.
		assertEquals("Invalid amount.", send());
		assertEquals("BP BSNL 9812000002-NA-NA-NA-NA 299 ****",
				confirm(fill(form(home, true, "Postpaid Bills", "BSNL"), ACC, "9812000002", AMT, "299")));
		assertTrue(send().startsWith("Bill Payment Success"));
		// Only the two paid bills count, each with its own amount added back.
		assertEquals(2000 - 499 + 2.50 - 299 + 1.50, Store.get().users.get("9100000004").dmr, 0.001);
	}

	/** Electricity: a board's own fields are checked, the bill fetch fills the amount, and the paid bill is no longer due. */
	private void electricity(boolean drawer) {
		HomeScreenActivityDMR home = retailer();
		Dialog form = fill(form(home, drawer, "Utility Bills", "Electricity", "Maharashtra", "MSEDCLimited"), ACC, "170012345678");
		// Board fields are checked in order, the cycle before the bill unit, and each failure
		// shows at once.
		view(form, R.id.textcustinfoutility).performClick();
		assertEquals("Invalid Cycle.", toast());
		fill(form, EX1, "07");
		view(form, R.id.textcustinfoutility).performClick();
		assertEquals("Invalid Bill Unit.", toast());
		fill(form, EX2, "4567", E_NAME, "Prakash Patil", E_MOB, "9800000002");
		Dialog bill = info(form, button(form));
		assertEquals("Cust Name : Prakash Patil", shown(bill, R.id.textdthcustname));
		// The bill fetch writes the bill amount into the form's amount row.
		assertEquals("1240", field(form, E_AMT));
		// Spaces in the name become underscores, so the command keeps its space-separated layout.
		assertEquals("BP MSEDCLimited 170012345678-07-4567-Prakash_Patil-9800000002 1240 ****", confirm(form));
		assertTrue(send().startsWith("Bill Payment Success"));
		Dialog torrent = fill(form(home, drawer, "Utility Bills", "Electricity", "Gujarat", "TorrentPower"), ACC, "400012345");
		assertEquals("Bill Amount : 860", shown(info(torrent, button(torrent)), R.id.textdthmonthrech));
		Dialog again = fill(form(home, drawer, "Utility Bills", "Electricity", "Maharashtra", "MSEDCLimited"), ACC, "170012345678", EX1,
				"07", EX2, "4567");
		// After paying 1240 of the 1240.50 seen in the fetch test, 0.50 is left outstanding.
		assertEquals("Outstanding Amount : 0.50", shown(info(again, button(again)), R.id.textdthnextrech));
	}

	@Test
	public void electricityBillFromTheGrid() {
		electricity(false);
	}

	@Test
	public void electricityBillFromTheDrawer() {
		electricity(true);
	}

	/** Gas, water and broadband fetch their bill into the amount and pay it; EMI has no fetch and pays by loan number. */
	private void otherBills(boolean drawer) {
		HomeScreenActivityDMR home = retailer();
		Dialog gas = fill(form(home, drawer, "Utility Bills", "GAS", "MahanagarGas"), ACC, "210001234567");
		view(gas, R.id.textcustinfoutility).performClick();
		// The gas form refuses a missing bill group before any request.
		assertEquals("Invalid Bill Group.", toast());
		fill(gas, EX1, "BG1", U_NAME, "Anil Desai", U_MOB, "9800000003");
		info(gas, button(gas));
		assertEquals("540", field(gas, U_AMT));
		assertEquals("GB MahanagarGas 210001234567-BG1-NA-Anil_Desai-9800000003 540 ****", confirm(gas));
		assertTrue(send().startsWith("Bill Payment Success"));
		Dialog water = fill(form(home, drawer, "Utility Bills", "Water", "UttarakhandJalSansthan-Retail"), ACC, "UJS123456");
		info(water, button(water));
		assertEquals("320", field(water, U_AMT));
		// With no name or mobile typed, both fields are empty, which leaves the two dashes before
		// the amount.
		assertEquals("WB UttarakhandJalSansthan-Retail UJS123456-NA-NA-- 320 ****", confirm(water));
		assertTrue(send().startsWith("Bill Payment Success"));
		Dialog broadband = fill(form(home, drawer, "Utility Bills", "BroadBand", "ConnectBroadband-Retail"), ACC, "CB987654");
		info(broadband, button(broadband));
		assertEquals("799", field(broadband, U_AMT));
		assertTrue(confirm(broadband).startsWith("BB ConnectBroadband-Retail CB987654-NA-NA-"));
		assertTrue(send().startsWith("Bill Payment Success"));
		Dialog emi = fill(form(home, drawer, "Utility Bills", "EMI Collection", "Home Credit"), ACC, "LN42", U_AMT, "150");
		// EMI forms hide the look-up button, so the amount is typed.
		assertEquals(View.GONE, view(emi, R.id.textcustinfoutility).getVisibility());
		// The command carries a short code, not the tile's text.
		assertEquals("BP HC LN42-NA-NA-- 150 ****", confirm(emi));
		assertTrue(send().startsWith("Bill Payment Success"));
	}

	@Test
	public void gasWaterBroadbandAndEmiFromTheGrid() {
		otherBills(false);
	}

	@Test
	public void gasWaterBroadbandAndEmiFromTheDrawer() {
		otherBills(true);
	}

	/** Cancels the confirmation, so the command is only read. */
	private static String command(Dialog form) {
		String command = confirm(form);
		// Cancelling sends nothing, so the same home can build many commands in a row.
		view(dialog(), R.id.BTN_CANCEL1).performClick();
		return command;
	}

	@Test
	public void commandStringsPerBillType() {
		HomeScreenActivityDMR home = retailer();
		for (boolean drawer : new boolean[] { false, true }) {
			Object[] typed = { ACC, "1001", E_NAME, "Asha Rao", E_MOB, "9800000004", E_AMT, "100" };
			Dialog torrent = fill(form(home, drawer, "Utility Bills", "Electricity", "Gujarat", "TorrentPower"), typed);
			((Spinner) ((ViewGroup) view(torrent, EX1)).getChildAt(0)).setSelection(3);
			assertEquals("BP TorrentPower 1001-Surat-NA-Asha_Rao-9800000004 100 ****", command(torrent));
			assertEquals("BP AdaniElectricityMumbaiLimited 1001-C3-NA-Asha_Rao-9800000004 100 ****",
					command(fill(fill(form(home, drawer, "Utility Bills", "Electricity", "Maharashtra", "AdaniElectricityMumbaiLimited"), typed), EX1, "C3")));
			assertEquals("BP JharkhandBijliVitranNigamLimited 1001-SD7-NA-Asha_Rao-9800000004 100 ****", command(fill(
					fill(form(home, drawer, "Utility Bills", "Electricity", "Others", "JharkhandBijliVitranNigamLimited"), typed), EX1, "SD7")));
			// For this board the second field repeats the customer mobile.
			assertEquals("BP DakshinHaryanaBijliVitranNigam 1001-9800000004-NA-Asha_Rao-9800000004 100 ****",
					command(fill(form(home, drawer, "Utility Bills", "Electricity", "Others", "DakshinHaryanaBijliVitranNigam"), typed)));
			// A board with no extra rows sends NA in both extra fields.
			assertEquals("BP KotaElectricityDistributionLtd 1001-NA-NA-Asha_Rao-9800000004 100 ****",
					command(fill(form(home, drawer, "Utility Bills", "Electricity", "Rajasthan", "KotaElectricityDistributionLtd"), typed)));
			Object[] other = { ACC, "1001", U_NAME, "Asha Rao", U_MOB, "9800000004", U_AMT, "100" };
			assertEquals("GB IndraprastGas 1001-NA-NA-Asha_Rao-9800000004 100 ****",
					command(fill(form(home, drawer, "Utility Bills", "GAS", "IndraprastGas"), other)));
			assertEquals("BP BFL 1001-NA-NA-Asha_Rao-9800000004 100 ****",
					command(fill(form(home, drawer, "Utility Bills", "EMI Collection", "Bajaj Finance Limited"), other)));
			// The special tile uses its own command word, EXS.
			assertEquals("EXS BSNL 9876543210 97 ****",
					command(fill(form(home, drawer, "Express Recharge", "BSNLSpecial"), ACC, "9876543210", AMT, "97")));
		}
	}

	/** The bill fetch's "<amount><bill no><bill date><due date><outstanding><partial><name>" is shown field by field. */
	@Test
	public void billFetchAnswerIsSplitIntoFields() {
		HomeScreenActivityDMR home = retailer();
		for (boolean drawer : new boolean[] { false, true }) {
			Dialog form = fill(form(home, drawer, "Utility Bills", "Electricity", "Maharashtra", "MSEDCLimited"), ACC, "170012345678", EX1, "07",
					EX2, "4567");
			Dialog bill = info(form, button(form));
			assertEquals("MSEDCLimited", shown(bill, R.id.textdthoperator));
			assertEquals("Cust Name : Prakash Patil", shown(bill, R.id.textdthcustname));
			// The bill number is six digits followed by the account, and the partial-pay flag
			// shares the same view on a second line.
			assertTrue(shown(bill, R.id.textdthstatus).matches("Bill No : EB\\d{6}170012345678\nPatial Pay : No"));
			assertEquals("Bill Amount : 1240", shown(bill, R.id.textdthmonthrech));
			// Dates are matched by pattern because only the day is fixed in the reply.
			assertTrue(shown(bill, R.id.textdthbalance).matches("Bill Date : 01-\\d\\d-\\d{4}"));
			assertTrue(shown(bill, R.id.textdthplan).matches("Due Date : 20-\\d\\d-\\d{4}"));
			assertEquals("Outstanding Amount : 1240.50", shown(bill, R.id.textdthnextrech));
			fill(form, ACC, "170099999999");
			view(form, R.id.textcustinfoutility).performClick();
			// An unknown account is only known after the reply, so the toast is awaited.
			awaitToast("Customer Info Not Available");
			fill(form, ACC, "");
			view(form, R.id.textcustinfoutility).performClick();
			// An empty number is refused at once.
			assertEquals("Invalid Number.", toast());
			Dialog gas = fill(form(home, drawer, "Utility Bills", "GAS", "MahanagarGas"), ACC, "210001234567", EX1, "BG1");
			assertEquals("Cust Name : Anil Desai", shown(info(gas, button(gas)), R.id.textdthcustname));
			// The gas outstanding amount keeps two decimals.
			assertEquals("Outstanding Amount : 540.00", shown(dialog(), R.id.textdthnextrech));
		}
	}

	/** "Your Balance is Rs x" shows x; any other reply (here a refused PIN) shows 0.00. */
	@Test
	public void balanceTextIsTheAmountOrZero() {
		HomeScreenActivityDMR home = retailer();
		assertEquals("2000.00", shown(home, R.id.textuserbalance));
		// Changing the PIN sent with requests makes the balance reply a refusal, which the home
		// shows as 0.00.
		AppUtils.RECHARGE_REQUEST_PIN = "0000";
		home.findViewById(R.id.btn_balrefresh).performClick();
		await("the refused balance", () -> shown(home, R.id.textuserbalance).equals("0.00"));
	}
}
