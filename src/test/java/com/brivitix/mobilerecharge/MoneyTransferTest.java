/*
 * Drives the money-transfer flow of the XP Wallet through its screens under Robolectric, as an
 * agent would: validating a customer mobile, registering a new customer with an SMS OTP, adding,
 * verifying and deleting beneficiaries, transferring in parts, checking status and refunding.
 * Private helpers chain the navigation: validate builds on xpWallet and next, register builds on
 * validate and lastOtp, and transfer and transactions act on the beneficiary list screen that
 * validate returns. Each step that depends on a screen, dialog, toast or SMS waits for it through
 * await with a condition. Store.get().sms is shared state the tests read to learn each OTP.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** Money Transfer of the XP Wallet: validate, register, beneficiaries, transfers, refunds, as the agent does them. */
public class MoneyTransferTest extends AppTest {

	/** The distributor (XP Wallet 20000) on the XP Wallet home. */
	private static Activity xpWallet() {
		// Logs in as the distributor and taps the XP Wallet button. Under Robolectric the click
		// records the started intent rather than showing a screen, so open turns that intent into
		// the next activity.
		Activity home = login("9100000001", "1111");
		home.findViewById(R.id.btnxpwallet).performClick();
		return open(shadowOf(home).getNextStartedActivity());
	}

	private static Activity next(Activity from) {
		// Peeks without consuming until some screen has been started, because the start may follow
		// a background reply. Only then is the intent taken, so getNextStartedActivity is not read
		// too early.
		await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		return open(shadowOf(from).getNextStartedActivity());
	}

	private static void toasted(String text) {
		// Matches the whole toast text, so callers must pass the app's message exactly.
		await(text, () -> ShadowToast.showedToast(text));
	}

	/** Money Transfer from the XP Wallet grid, then Proceed with that customer mobile. */
	private static Activity validate(String mobile) {
		Activity dmr = xpWallet();
		tapItem((AdapterView<?>) dmr.findViewById(R.id.gridView1), "Money Transfer");
		Activity v = next(dmr);
		((EditText) v.findViewById(R.id.dmtedtmobile)).setText(mobile);
		// The click checks the number. A valid one leads to registration for a new customer, or to
		// the beneficiary list for a known one, and next returns whichever screen opened.
		v.findViewById(R.id.dmtbtnproceed).performClick();
		return next(v);
	}

	/** Registers a new customer through validation and the SMS OTP; returns the add-beneficiary screen it opens. */
	private static Activity register(String mobile) {
		// Works only for a mobile the back end does not yet know, since validate must land on the
		// registration screen whose name field and Register button are used below.
		Activity reg = validate(mobile);
		((EditText) reg.findViewById(R.id.dmtedtnamereg)).setText("Anil Kumar");
		reg.findViewById(R.id.dmtbtnregister).performClick();
		// The wait looks for the OTP field rather than any dialog, so an earlier dialog is not
		// mistaken for the OTP one.
		await("the OTP dialog", () -> dialog().findViewById(R.id.edtotp) != null);
		Dialog otp = dialog();
		((EditText) view(otp, R.id.edtotp)).setText(lastOtp());
		view(otp, R.id.btnotpsend).performClick();
		// A correct OTP makes the registration screen start the add-beneficiary screen.
		return next(reg);
	}

	/** The OTP in the latest SMS ("mobile: OTP for ... is 123456."). */
	private static String lastOtp() {
		// Waits for at least one stored SMS; with an empty list the index below would be -1.
		await("an SMS", () -> !Store.get().sms.isEmpty());
		String s = Store.get().sms.get(Store.get().sms.size() - 1);
		// Keeps the six characters before the last one. For a text of length L ending "is
		// 123456.", it takes L-7 to L-1 and drops the full stop. This relies on a six-digit OTP
		// followed by exactly one character.
		return s.substring(s.length() - 7, s.length() - 1);
	}

	private static void pickBank(Activity a, int spinner, String name) {
		Spinner s = a.findViewById(spinner);
		// A count above one is taken as the bank list having loaded.
		await("the bank list", () -> s.getCount() > 1);
		// The loop does not stop at a match, so with duplicate names the last one is selected.
		// With no match, the selection stays as it was. Every item is cast to BankBean.
		for (int i = 0; i < s.getCount(); i++) {
			if (((BankBean) s.getItemAtPosition(i)).getBankName().equals(name)) {
				s.setSelection(i);
			}
		}
	}

	private static boolean shown(Activity a, int id) {
		// Only VISIBLE counts; INVISIBLE and GONE both give false.
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static ListView beneficiaries(Activity list, int count) {
		ListView bens = list.findViewById(R.id.lvbenilist);
		// Waits for the exact count, so an extra row does not satisfy it any more than a missing
		// one.
		await(count + " beneficiaries", () -> bens.getCount() == count);
		return bens;
	}

	private static View row(ListView list, int position) {
		// Builds a fresh row view from the adapter with nothing to recycle. The row is not
		// attached to the list, and the tests click buttons on this detached copy.
		return list.getAdapter().getView(position, null, list);
	}

	/** Transfers the amount to the beneficiary in that row; returns the summary the app shows. */
	private static String transfer(Activity list, int position, String amount) {
		// Keeps the dialog showing before the transfer, so the summary wait can tell the new
		// dialog apart from it and from the amount dialog.
		Dialog before = dialog();
		ListView bens = list.findViewById(R.id.lvbenilist);
		// Waits until the list has a row at that position.
		await("the beneficiary", () -> bens.getCount() > position);
		row(bens, position).findViewById(R.id.btntransfer).performClick();
		Dialog d = dialog();
		((EditText) view(d, R.id.dmtedtamnt)).setText(amount);
		view(d, R.id.dmtbtntfrproceed).performClick();
		// Checked right after the click: a progress dialog must be up, which shows the click
		// returned before the parts were sent.
		assertTrue("the parts are sent off the UI thread", dialog() instanceof ProgressDialog && dialog().isShowing());
		// The summary is the first dialog that is neither the amount dialog nor the earlier one
		// and that has a message view.
		await("the transfer summary", () -> dialog() != d && dialog() != before && dialog().findViewById(R.id.textViewmsg1) != null);
		return ((TextView) view(dialog(), R.id.textViewmsg1)).getText().toString();
	}

	/** The transactions tab, waiting for its rows. */
	private static ListView transactions(Activity list, int count) {
		// Taps the transactions tab on every call, then waits for the exact row count the caller
		// expects.
		list.findViewById(R.id.linlayhrztrbb).performClick();
		ListView trans = list.findViewById(R.id.lvtranslist);
		await(count + " transactions", () -> trans.getCount() == count);
		return trans;
	}

	/** The beneficiary's mobile as the back end keeps it for that customer. */
	private static String recipientMobile(String customer, int position) throws Exception {
		// Reads the back end's beneficiary list for the customer, using the distributor's mobile
		// and PIN, and takes recipient_mobile of the entry at that index of Data.Data. A missing
		// key or index throws JSONException.
		return new JSONObject(CustomHttpClient.executeHttpGet("http://api.example/ReCharge/moneyTransfer.asmx/AllBeneficiary?MobileNo=9100000001&PinNo=1111&MobileNumber="
				+ customer)).getJSONObject("Data").getJSONArray("Data").getJSONObject(position).getString("recipient_mobile");
	}

	/** The add-beneficiary tab of the list, filled for a bank that needs no verification. */
	private static void addUnverified(Activity list, String bank, String account, String name, String ifsc) {
		// Opens the add tab of the list screen, then waits for the account-name field, which shows
		// for a bank without verification. Nothing is submitted here, so callers click Add
		// themselves.
		list.findViewById(R.id.linlayhrzstvbb).performClick();
		pickBank(list, R.id.dmtspinbankbb, bank);
		await("the name field", () -> shown(list, R.id.dmtedtaccnamebb));
		((EditText) list.findViewById(R.id.dmtedtaccnobb)).setText(account);
		((EditText) list.findViewById(R.id.dmtedtaccnamebb)).setText(name);
		((EditText) list.findViewById(R.id.dmtedtifscbb)).setText(ifsc);
	}

	@Test
	public void validatePicksTheMobileFromContactsAndOpensTheBeneficiaryList() {
		// Two contacts with spaced and dashed numbers; the first also carries a country prefix.
		phoneBook(new Object[][] { { "Rakesh", "+91 98123-45678" }, { "Asha", "98000 11111" } });
		Activity dmr = xpWallet();
		tapItem((AdapterView<?>) dmr.findViewById(R.id.gridView1), "Money Transfer");
		Activity v = next(dmr);
		EditText mobile = v.findViewById(R.id.dmtedtmobile);
		// Five digits are refused with a toast before the phone book is tried.
		mobile.setText("98123");
		v.findViewById(R.id.dmtbtnproceed).performClick();
		toasted("Invalid Mobile No.");
		v.findViewById(R.id.dmtbtnphbook).performClick();
		tapItem((ListView) dialog().findViewById(R.id.ListView01), "Rakesh\n+91 98123-45678");
		// Picking the contact strips the prefix, spaces and dash, leaving the ten digits
		// 9812345678.
		assertEquals("9812345678", mobile.getText().toString());
		v.findViewById(R.id.dmtbtnproceed).performClick();
		Activity list = next(v);
		assertTrue(list instanceof FragmentDMTBenifiList);
		// That mobile already has one beneficiary, so the known customer goes straight to the
		// list.
		assertTrue(texts(row(beneficiaries(list, 1), 0)).contains("Name: Suresh Yadav\nBank: State Bank of India\nAcc No: 30012345678"));
	}

	@Test
	public void newCustomerRegistersWithTheSmsOtpAfterAWrongOneAndAResend() {
		Activity dmr = xpWallet();
		// Reaches Money Transfer through the drawer list rather than the grid that validate uses.
		tapItem((AdapterView<?>) dmr.findViewById(R.id.listMenuItems), "Money Transfer");
		Activity v = next(dmr);
		((EditText) v.findViewById(R.id.dmtedtmobile)).setText("9876500001");
		v.findViewById(R.id.dmtbtnproceed).performClick();
		Activity reg = next(v);
		assertTrue(reg instanceof FragmentDMTRegistration);
		assertEquals("9876500001", ((TextView) reg.findViewById(R.id.dmttxtmobilereg)).getText().toString());
		EditText name = reg.findViewById(R.id.dmtedtnamereg);
		// A one-letter name is refused with a toast.
		name.setText("A");
		reg.findViewById(R.id.dmtbtnregister).performClick();
		toasted("Invalid Name.");
		name.setText("Anil Kumar");
		reg.findViewById(R.id.dmtbtnregister).performClick();
		await("the OTP dialog", () -> dialog().findViewById(R.id.edtotp) != null);
		Dialog otp = dialog();
		// Exactly one SMS so far: the one sent on Register.
		await("the OTP SMS", () -> Store.get().sms.size() == 1);
		assertTrue(Store.get().sms.get(0).startsWith("9876500001: OTP for"));
		((EditText) view(otp, R.id.edtotp)).setText("000000");
		view(otp, R.id.btnotpsend).performClick();
		toasted("Invalid OTP.");
		view(otp, R.id.btnotpsendresend).performClick();
		toasted("OTP sent to 9876500001.");
		// The resend adds a second SMS, and lastOtp reads that newest code.
		assertEquals(2, Store.get().sms.size());
		((EditText) view(otp, R.id.edtotp)).setText(lastOtp());
		view(otp, R.id.btnotpsend).performClick();
		assertTrue(next(reg) instanceof FragmentDMTAddBenificery);
	}

	@Test
	public void firstBeneficiaryIsVerifiedWithItsIfscAndAdded() throws Exception {
		// register returns the add-beneficiary screen with the customer's mobile already filled
		// in.
		Activity add = register("9876500002");
		assertEquals("9876500002", ((EditText) add.findViewById(R.id.dmtedtmobilenoadd)).getText().toString());
		pickBank(add, R.id.dmtspinbank, "HDFC Bank");
		// For this bank, both Verify and the IFSC field show.
		await("verify and IFSC", () -> shown(add, R.id.dmtbtnverify) && shown(add, R.id.dmtedtifsc));
		((EditText) add.findViewById(R.id.dmtedtaccno)).setText("50100123456789");
		// Verify with no IFSC is refused.
		add.findViewById(R.id.dmtbtnverify).performClick();
		toasted("Invalid IFSC Code.");
		((EditText) add.findViewById(R.id.dmtedtifsc)).setText("HDFC0000123");
		add.findViewById(R.id.dmtbtnverify).performClick();
		// Verification fills in the account name and enables Add.
		await("the verified name", () -> shown(add, R.id.dmtedtaccname) && add.findViewById(R.id.dmtbtnsubmitadd).isEnabled());
		assertEquals("Neha Gupta", ((EditText) add.findViewById(R.id.dmtedtaccname)).getText().toString());
		((EditText) add.findViewById(R.id.dmtedtmobilenoadd)).setText("9123400001");
		add.findViewById(R.id.dmtbtnsubmitadd).performClick();
		Activity list = next(add);
		assertTrue(texts(row(beneficiaries(list, 1), 0)).contains("Name: Neha Gupta\nBank: HDFC Bank\nAcc No: 50100123456789\nIFSC Code: HDFC0000123"));
		assertEquals("9123400001", recipientMobile("9876500002", 0));
	}

	@Test
	public void addBeneficiaryTabAddsOneOnceItsIfscIsGiven() throws Exception {
		// This known customer starts with one beneficiary, so the new one is expected at index 1.
		Activity list = validate("9812345678");
		beneficiaries(list, 1);
		// With an empty IFSC, the IFSC field still shows for this bank and Add refuses the form.
		addUnverified(list, "Punjab National Bank", "0123000100012345", "Vijay Singh", "");
		assertTrue(shown(list, R.id.dmtedtifscbb));
		list.findViewById(R.id.dmtbtnsubmitaddbb).performClick();
		toasted("Invalid IFSC Code.");
		((EditText) list.findViewById(R.id.dmtedtifscbb)).setText("PUNB0012300");
		((EditText) list.findViewById(R.id.dmtedtmobilenoaddbb)).setText("9123400002");
		list.findViewById(R.id.dmtbtnsubmitaddbb).performClick();
		assertTrue(texts(row(beneficiaries(list, 2), 1)).contains("Name: Vijay Singh\nBank: Punjab National Bank"));
		assertEquals("9123400002", recipientMobile("9812345678", 1));
		// After adding, the beneficiary list view is visible again.
		assertTrue(shown(list, R.id.lvbenilist));
	}

	@Test
	public void deleteRemovesTheBeneficiary() {
		Activity list = validate("9812345678");
		// The delete icon asks for confirmation; only BTN_OK1 removes the beneficiary.
		row(beneficiaries(list, 1), 0).findViewById(R.id.imagedeletebene).performClick();
		assertEquals("Are you sure want to delete?", ((TextView) view(dialog(), R.id.textViewmsg1)).getText().toString());
		view(dialog(), R.id.BTN_OK1).performClick();
		toasted("Beneficiary Suresh Yadav deleted.");
		toasted("No beneficiary added yet.");
		// Two toasts follow, one for the deletion and one for the empty list, which then has no
		// rows.
		beneficiaries(list, 0);
	}

	@Test
	public void transferGoesInPartsLowersTheXpWalletAndBackShowsIt() {
		Activity list = validate("9812345678");
		row(beneficiaries(list, 1), 0).findViewById(R.id.btntransfer).performClick();
		// Proceeding with the amount left empty is refused. Cancel closes that dialog so transfer
		// can open a fresh one.
		view(dialog(), R.id.dmtbtntfrproceed).performClick();
		toasted("Invalid Amount.");
		view(dialog(), R.id.dmtbtntfrcancel).performClick();
		// 12000 is sent as 5000, 5000 and 2000, and the XP Wallet falls from 20000 to 8000.
		String summary = transfer(list, 0, "12000");
		assertTrue(summary, summary.startsWith("Transfer Total Amount = 12000"));
		assertTrue(summary, summary.contains("0). Transfer Amount = Rs.5000 [Success, Txn TX"));
		assertTrue(summary, summary.contains("1). Transfer Amount = Rs.5000 [Success"));
		assertTrue(summary, summary.contains("2). Transfer Amount = Rs.2000 [Success") && summary.endsWith("XP Wallet balance: Rs 8000.00]"));
		// Back is sent as a key event to the list screen. It starts the XP Wallet home, whose
		// balance label must show the lowered 8000.00.
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Activity home = next(list);
		assertTrue(home instanceof HomeScreenActivityDMR);
		TextView balance = home.findViewById(R.id.textuserbalance);
		await("the XP Wallet balance", () -> "8000.00".equals(balance.getText().toString()));
	}

	@Test
	public void transactionsTabListsTheTransfersWithTheirStatus() {
		Activity list = validate("9812345678");
		beneficiaries(list, 1);
		list.findViewById(R.id.linlayhrztrbb).performClick();
		// Before any transfer the tab has nothing to list and says so by toast.
		toasted("Data Not Available.");
		transfer(list, 0, "700");
		String shown = texts(row(transactions(list, 1), 0));
		// The row shows the name and bank in capitals and the amount with two decimals.
		assertTrue(shown, shown.contains("Status: Success\nAmount: 700.00\nName: SURESH YADAV\nMobile: 9898989898\nBank: STATE BANK OF INDIA (SBIN0001234)"));
	}

	@Test
	public void statusCheckShowsTheTransfersState() {
		Activity list = validate("9812345678");
		beneficiaries(list, 1);
		transfer(list, 0, "700");
		// Notes the dialog that is up before the tap, so the wait picks out the status dialog that
		// the check-status icon opens.
		Dialog before = dialog();
		row(transactions(list, 1), 0).findViewById(R.id.imagechkst).performClick();
		await("the status", () -> dialog() != before && dialog().findViewById(R.id.textViewmsg1) != null);
		String shown = ((TextView) view(dialog(), R.id.textViewmsg1)).getText().toString();
		// Transaction and bank reference numbers vary, so they are matched only as digits.
		assertTrue(shown, shown.matches("Txn TX\\d+: Success. Rs 700.00 to Suresh Yadav \\(State Bank of India 30012345678\\), Bank Ref No \\d+."));
	}

	@Test
	public void failedTransferIsRefundedWithTheCustomersOtp() {
		Activity list = validate("9812345678");
		// Adds a second beneficiary, at index 1, on a bank and account whose transfer fails at the
		// bank.
		addUnverified(list, "Punjab National Bank", "0123000199999999", "Karan Mehta", "PUNB0012300");
		list.findViewById(R.id.dmtbtnsubmitaddbb).performClick();
		String summary = transfer(list, 1, "700");
		// The failed transfer still takes 700 off 20000, leaving 19300 until the refund.
		assertTrue(summary, summary.contains("Failed at the bank") && summary.endsWith("XP Wallet balance: Rs 19300.00]"));
		View row = row(transactions(list, 1), 0);
		assertTrue(texts(row).contains("Status: Refund Pending"));
		row.findViewById(R.id.imagerefund).performClick();
		view(dialog(), R.id.BTN_OK1).performClick();
		Dialog otp = dialog();
		((EditText) view(otp, R.id.edtotp)).setText(lastOtp().equals("111111") ? "222222" : "111111");
		view(otp, R.id.btnotpsend).performClick();
		toasted("Invalid OTP.");
		// After the refused code, the refund is started again from the row.
		row.findViewById(R.id.imagerefund).performClick();
		view(dialog(), R.id.BTN_OK1).performClick();
		Dialog again = dialog();
		// Each refund start sends one SMS, so the second start makes two. The resend makes three,
		// and the newest code is the one entered.
		await("the second OTP", () -> Store.get().sms.size() == 2);
		view(again, R.id.btnotpsendresend).performClick();
		await("the resent OTP", () -> Store.get().sms.size() == 3);
		((EditText) view(again, R.id.edtotp)).setText(lastOtp());
		view(again, R.id.btnotpsend).performClick();
		// The refund returns the 700, bringing the balance back to 20000.
		toasted("Refund of Rs 700.00 done. XP Wallet balance: Rs 20000.00.");
		assertTrue(texts(row(transactions(list, 1), 0)).contains("Status: Refunded"));
	}

	@Test
	public void amountsAboveFiveThousandGoInPartsOfAtMostFiveThousand() {
		Activity list = validate("9812345678");
		String one = transfer(list, 0, "5000");
		// 5000 goes as one part: there is no second line, and 20000 falls to 15000.
		assertTrue(one, one.contains("0). Transfer Amount = Rs.5000 [Success") && !one.contains("1).") && one.endsWith("Rs 15000.00]"));
		String two = transfer(list, 0, "10000");
		// 10000 goes as exactly two parts of 5000 with no third, and 15000 falls to 5000.
		assertTrue(two, two.contains("0). Transfer Amount = Rs.5000 [Success") && two.contains("1). Transfer Amount = Rs.5000 [Success"));
		assertTrue(two, !two.contains("2).") && two.endsWith("Rs 5000.00]"));
	}

	@Test
	public void aPartLostWithTheNetworkStillShowsTheSummary() {
		Activity list = validate("9812345678");
		beneficiaries(list, 1);
		// A one-slot array carries the summary out of the lambda, which cannot assign a local
		// variable.
		String[] summary = new String[1];
		offline(() -> summary[0] = transfer(list, 0, "7000"));
		// With the network down, each part reads No Response, yet the summary still lists both
		// parts of the 7000: 5000 and 2000.
		assertTrue(summary[0], summary[0].endsWith("0). Transfer Amount = Rs.5000 No Response\n----------------------------\n1). Transfer Amount = Rs.2000 No Response"));
	}

	@Test
	public void statusCodesShowTheirWordsAndOnlyRefundPendingOffersARefund() {
		// Builds the list screen on its own, with no login, so its adapters can be driven
		// directly.
		FragmentDMTBenifiList list = Robolectric.buildActivity(FragmentDMTBenifiList.class).setup().get();
		// Each entry holds a status code in its first character, followed by the word the row must
		// show.
		String[] words = { "0Success", "1Fail", "2Response Awaited/Initiated", "3Refund Pending", "4Refunded", "7Request Rejected", "9Unknown" };
		List<DMTTransBean> beans = new ArrayList<DMTTransBean>();
		for (String w : words) {
			DMTTransBean b = new DMTTransBean();
			b.setRecipient_name("Suresh Yadav");
			b.setBankName("SBI");
			b.setIfsc("SBIN0001234");
			b.setServiceName("IMPS");
			b.setCreatedDate("/Date(0)/");
			// Only the first character is stored; for example, "3" from "3Refund Pending".
			b.setTransactionStatus(w.substring(0, 1));
			beans.add(b);
		}
		// TransAdapter is an inner class, so it is created through the screen instance.
		FragmentDMTBenifiList.TransAdapter adapter = list.new TransAdapter(list, beans);
		for (int i = 0; i < words.length; i++) {
			View row = adapter.getView(i, null, (ListView) list.findViewById(R.id.lvtranslist));
			assertTrue(words[i], texts(row).contains("\nStatus: " + words[i].substring(1) + "\n"));
			// Of the codes tested, only code 3 (index 3) shows the refund icon. All codes but 7
			// (index 5) show the status check.
			assertEquals(words[i], i == 3, row.findViewById(R.id.imagerefund).getVisibility() == View.VISIBLE);
			assertEquals(words[i], i != 5, row.findViewById(R.id.imagechkst).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void transferAsksForAnIfscOnlyWhenTheBeneficiaryHasNoneAndTheChannelNeedsIt() {
		FragmentDMTBenifiList list = Robolectric.buildActivity(FragmentDMTBenifiList.class).setup().get();
		// available_channel, ifsc_status, ifsc, whether the IFSC field shows
		String[][] cases = { { "0", "0", "", "y" }, { "1", "0", "", "y" }, { "0", "1", "", "n" }, { "1", "3", "", "n" }, { "2", "0", "", "n" },
				{ "0", "0", "KKBK0000456", "n" } };
		List<BenBean> beans = new ArrayList<BenBean>();
		for (String[] c : cases) {
			BenBean b = new BenBean();
			// Every case is verified, so only the channel, the IFSC status and the IFSC vary.
			b.setIs_verified("1");
			b.setAvailable_channel(c[0]);
			b.setIfsc_status(c[1]);
			b.setIfsc(c[2]);
			beans.add(b);
		}
		FragmentDMTBenifiList.BenAdapter adapter = list.new BenAdapter(list, beans);
		// Worked from the table: the IFSC field shows only for channel 0 or 1 with ifsc_status 0
		// and no IFSC. Channel 2, a nonzero status or a stored IFSC each hide it.
		for (int i = 0; i < cases.length; i++) {
			adapter.getView(i, null, (ListView) list.findViewById(R.id.lvbenilist)).findViewById(R.id.btntransfer).performClick();
			assertEquals("case " + i, cases[i][3].equals("y"), view(dialog(), R.id.linlaydmtedtifsc).getVisibility() == View.VISIBLE);
		}
		// Row 0 needs an IFSC, so sending 100 with the field empty is refused.
		adapter.getView(0, null, (ListView) list.findViewById(R.id.lvbenilist)).findViewById(R.id.btntransfer).performClick();
		((EditText) view(dialog(), R.id.dmtedtamnt)).setText("100");
		view(dialog(), R.id.dmtbtntfrproceed).performClick();
		toasted("Invalid IFSC Code.");
	}

	@Test
	public void theBanksFlagsDecideVerifyAndIfscOnTheAddForm() {
		Activity list = validate("9812345678");
		// Opens the add-beneficiary tab of the list.
		list.findViewById(R.id.linlayhrzstvbb).performClick();
		// bank, then Verify, IFSC, account name shown and Add enabled
		String[][] banks = { { "State Bank of India", "yes", "no", "no", "no" }, { "HDFC Bank", "yes", "yes", "no", "no" },
				{ "Punjab National Bank", "no", "yes", "yes", "yes" }, { "Kotak Mahindra Bank", "no", "no", "yes", "yes" } };
		for (String[] b : banks) {
			pickBank(list, R.id.dmtspinbankbb, b[0]);
			// Joins the four expected flags; for example, yes, yes, no, no gives "yesyesnono".
			String want = b[1] + b[2] + b[3] + b[4];
			// Waits until the screen's four states, joined the same way, equal the expected
			// string, since they can change after the bank is picked.
			await(b[0] + " " + want, () -> want.equals(yes(shown(list, R.id.dmtbtnverifybb)) + yes(shown(list, R.id.dmtedtifscbb))
					+ yes(shown(list, R.id.dmtedtaccnamebb)) + yes(list.findViewById(R.id.dmtbtnsubmitaddbb).isEnabled())));
		}
	}

	private static String yes(boolean b) {
		// Turns a flag into a word, so four of them join into one comparable string.
		return b ? "yes" : "no";
	}
}
