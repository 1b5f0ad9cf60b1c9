/*
 * Part of the stand-in back end for tests and runs (not the real service): moneyTransfer.asmx, the
 * money transfer of the XP Wallet. It keeps the customers (registered by OTP), their beneficiaries
 * and the transfers; a transfer is paid from the agent's XP Wallet (DMR) balance, succeeds when the
 * bank knows the account (catalog "accounts") and otherwise waits for a refund, which the customer's
 * OTP releases back to the wallet. OTPs go to Store.sms as the real service's SMS would.
 * Its state starts again from catalog.json whenever Store.reset() has reloaded the seed.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.Store.Txn;
import standin.Store.User;

final class Dmt {

	static final class Customer {
		String mobile, name, otp;
		boolean verified;
		final List<Ben> bens = new ArrayList<Ben>();
	}

	static final class Ben {
		String id, name, account, bank, ifsc, mobile;
		boolean verified;
	}

	static final class Transfer {
		Txn txn;
		Customer customer;
		Ben ben;
		User agent;
		int status;
		String bankRef = "", otp;
	}

	private static final String[] STATUS = { "Success", "Fail", "Response Awaited/Initiated", "Refund Pending", "Refunded" };
	private static final Random RANDOM = new Random();
	private static Object seed;
	private static Map<String, Customer> customers;
	private static List<Transfer> transfers;
	private static Map<Long, Transfer> refunds;
	private static int nextBen;

	/** moneyTransfer.asmx/<op>?MobileNo=&PinNo=&...: one object {Status, Message, Data} */
	static JSONObject handle(String op, Map<String, String> p) throws JSONException {
		Store st = Store.get();
		sync(st);
		User u = st.auth(p.get("MobileNo"), p.get("PinNo"));
		if (u == null) {
			return Services.reply(false, Services.DENIED, "");
		}
		String mobile = Services.value(p, "MobileNumber");
		Customer c = customers.get(mobile);
		switch (op) {
		case "BankList": {
			JSONArray a = new JSONArray();
			for (int i = 0; i < banks().length(); i++) {
				a.put(Services.row("BankName", banks().getJSONObject(i).getString("BankName"), "ShortCode", banks().getJSONObject(i).getString("ShortCode")));
			}
			return Services.reply(true, "Success", a);
		}
		case "ValidateCustomer":
			if (!mobile.matches("\\d{10}")) {
				return Services.reply(false, "Invalid customer mobile number.", "");
			}
			boolean known = c != null && c.verified;
			return Services.reply(true, "Success", Services.row("Status", known ? "True" : "False", "Message",
					known ? "Customer " + c.name + " is registered." : "Customer is not registered.", "Name", known ? c.name : ""));
		case "RegisterCustomer":
		case "ResendOTP": {
			boolean register = op.equals("RegisterCustomer");
			String name = Services.value(p, "Name");
			String error = !mobile.matches("\\d{10}") ? "Invalid customer mobile number." : c != null && c.verified ? "Customer is already registered."
					: register && name.length() < 2 ? "Invalid customer name." : !register && c == null ? "Customer registration not started." : null;
			if (error != null) {
				return Services.reply(false, error, Services.row("Status", "False", "Message", error));
			}
			if (c == null) {
				customers.put(mobile, c = new Customer());
				c.mobile = mobile;
			}
			if (register) {
				c.name = name;
			}
			c.otp = otp();
			st.sendSms(mobile, "OTP for money transfer registration is " + c.otp + ".");
			String msg = "OTP sent to " + mobile + ".";
			return Services.reply(true, msg, Services.row("Status", "True", "Message", msg));
		}
		case "VerifyCustomer": {
			boolean ok = c != null && !c.verified && c.otp != null && c.otp.equals(Services.value(p, "OTP"));
			if (ok) {
				c.verified = true;
				c.otp = null;
			}
			String msg = ok ? "Customer " + c.name + " registered." : "Invalid OTP.";
			return Services.reply(ok, msg, Services.row("Status", ok ? "True" : "False", "Message", msg));
		}
		case "AllBankDetailByEKOAPI": {
			JSONObject b = bank(Services.value(p, "BankCode"));
			if (b == null) {
				return Services.reply(false, "Invalid bank.", "");
			}
			JSONObject r = Services.reply(true, "Success", "");
			r.put("Data1", Services.row("IsVarify", b.getString("IsVarify")));
			r.put("Data2", Services.row("Ifsc", b.getString("Ifsc")));
			return r;
		}
		case "VerifyAccount": {
			JSONObject b = bank(Services.value(p, "BankCode"));
			if (b == null) {
				return Services.reply(false, "Invalid bank.", "");
			}
			JSONObject a = account(b, Services.value(p, "AccountNo"));
			String ifsc = Services.value(p, "IfscCode");
			if (a == null) {
				return Services.reply(true, "Success", Services.row("Status", "False", "Message", "Invalid account number."));
			}
			if (b.getString("Ifsc").equals("True") && !a.getString("ifsc").equalsIgnoreCase(ifsc)) {
				return Services.reply(true, "Success", Services.row("Status", "False", "Message", "IFSC code does not match the account."));
			}
			return Services.reply(true, "Success", Services.row("Status", "True", "Message", "Account verified.", "RecipientName", a.getString("name"),
					"IFSC", a.getString("ifsc")));
		}
		case "AddBeneficiary": {
			// MobileNumber is the beneficiary's mobile here; the customer is CustomerMobileNo
			c = customers.get(Services.value(p, "CustomerMobileNo"));
			JSONObject b = bank(Services.value(p, "BankCode"));
			String account = Services.value(p, "AccountNo"), ifsc = Services.value(p, "IfscCode"), name = Services.value(p, "Name");
			String error = c == null || !c.verified ? "Customer is not registered." : b == null ? "Invalid bank."
					: account.length() < 6 ? "Invalid account number." : name.length() < 2 ? "Invalid account name."
					: b.getString("Ifsc").equals("True") && ifsc.length() == 0 ? "IFSC code is required for this bank." : null;
			for (int i = 0; error == null && i < c.bens.size(); i++) {
				error = c.bens.get(i).account.equals(account) && c.bens.get(i).bank.equals(b.getString("BankName")) ? "Beneficiary already added." : null;
			}
			if (error != null) {
				return Services.reply(true, error, Services.row("Status", "False", "Message", error));
			}
			Ben n = ben(c, b, account, name, ifsc.length() > 0 ? ifsc : b.getString("ifsc"), mobile);
			return Services.reply(true, "Beneficiary " + n.name + " added.", Services.row("Status", "True", "Message", "Beneficiary " + n.name + " added."));
		}
		case "DeleteBeneficiary": {
			Ben n = c == null ? null : find(c, Services.value(p, "recipientid"));
			if (n == null) {
				return Services.reply(false, "Beneficiary not found.", Services.row("Status", "False", "Message", "Beneficiary not found."));
			}
			c.bens.remove(n);
			String msg = "Beneficiary " + n.name + " deleted.";
			return Services.reply(true, msg, Services.row("Status", "True", "Message", msg));
		}
		case "AllBeneficiary": {
			if (c == null || !c.verified) {
				return Services.reply(false, "Customer is not registered.", "");
			}
			JSONArray a = new JSONArray();
			for (Ben n : c.bens) {
				a.put(Services.row("is_verified", n.verified ? "1" : "0", "is_otp_required", "0", "recipient_id", n.id, "recipient_mobile", n.mobile,
						"recipient_name", n.name, "recipient_id_type", "acc_ifsc", "is_self_account", "0", "allowed_channel", "0",
						"is_rblbc_recipient", "0", "account", n.account, "ifsc_status", n.ifsc.length() > 0 ? "1" : "0", "bank", n.bank,
						"channel", "2", "available_channel", "0", "ifsc", n.ifsc, "account_type", "Savings"));
			}
			JSONObject d = a.length() == 0 ? Services.reply(false, "No beneficiary added yet.", a) : Services.reply(true, "Success", a);
			return Services.reply(true, "Success", d);
		}
		case "TransferMoney":
			return transfer(st, u, p);
		case "TransactionList": {
			JSONArray a = new JSONArray();
			for (int i = transfers.size() - 1; i >= 0; i--) {
				Transfer t = transfers.get(i);
				if (t.customer == c) {
					User dist = st.users.get(t.agent.parent);
					a.put(Services.row("Id", String.valueOf(t.txn.id), "MobileNo", c.mobile, "RecipientId", t.ben.id, "recipient_mobile", t.ben.mobile,
							"recipient_name", t.ben.name, "accountno", t.ben.account, "bankName", t.ben.bank, "ifsc", t.ben.ifsc, "Amount",
							Store.money(t.txn.amount), "ServiceName", "IMPS", "MDSName", "", "DistName", dist == null ? "" : dist.name,
							"CreateByUserName", t.agent.name, "CreatedDate", Services.date(t.txn.time), "RechargeId", String.valueOf(t.txn.id),
							"TransactionId", "TX" + t.txn.id, "BankRefrenceNo", t.bankRef, "TransactionStatus", String.valueOf(t.status)));
				}
			}
			return a.length() == 0 ? Services.reply(false, "No transaction found.", a) : Services.reply(true, "Success", a);
		}
		case "StatusCheck":
		case "RefundResendOTP":
		case "Refund": {
			Transfer t = null;
			for (Transfer x : transfers) {
				if (("TX" + x.txn.id).equals(Services.value(p, "TransactionId"))) {
					t = x;
				}
			}
			if (t == null || t.agent != u) {
				return Services.reply(false, "Transaction not found.", "");
			}
			if (op.equals("StatusCheck")) {
				String msg = "Txn TX" + t.txn.id + ": " + STATUS[t.status] + ". Rs " + Store.money(t.txn.amount) + " to " + t.ben.name + " ("
						+ t.ben.bank + " " + t.ben.account + ")" + (t.bankRef.length() > 0 ? ", Bank Ref No " + t.bankRef : "") + ".";
				return Services.reply(true, "Success", Services.row("Message", msg));
			}
			if (t.status != 3) {
				return Services.reply(false, "Txn TX" + t.txn.id + " is not waiting for a refund.", "");
			}
			if (op.equals("RefundResendOTP")) {
				t.otp = otp();
				st.sendSms(t.customer.mobile, "OTP for the refund of Rs " + Store.money(t.txn.amount) + " (Txn TX" + t.txn.id + ") is " + t.otp + ".");
				return Services.reply(true, "OTP sent to the customer's mobile " + t.customer.mobile + ".", "");
			}
			if (t.otp == null || !t.otp.equals(Services.value(p, "OTP"))) {
				return Services.reply(false, "Invalid OTP.", "");
			}
			Txn r = st.credit(u, "DMR", "REFUND", t.txn.amount);
			r.service = t.txn.service;
			r.operator = t.txn.operator;
			r.number = t.txn.number;
			r.remark = "Refund of Txn TX" + t.txn.id;
			t.status = 4;
			t.otp = null;
			t.txn.status = "REFUNDED";
			refunds.put(r.id, t);
			return Services.reply(true, "Refund of Rs " + Store.money(r.amount) + " done. XP Wallet balance: Rs " + Store.money(r.closing) + ".", "");
		}
		}
		return Services.reply(false, "Unknown method " + op + ".", "");
	}

	/** TransferMoney: one part (at most 5000) to a beneficiary; OTP is the agent's PIN */
	private static JSONObject transfer(Store st, User u, Map<String, String> p) throws JSONException {
		Ben n = null;
		Customer c = null;
		for (Customer x : customers.values()) {
			if (find(x, Services.value(p, "recipientid")) != null) {
				c = x;
				n = find(x, Services.value(p, "recipientid"));
			}
		}
		String amt = Services.value(p, "Amount"), ifsc = Services.value(p, "IfscCode");
		double amount = amt.matches("\\d{1,7}(\\.\\d{1,2})?") ? Double.parseDouble(amt) : 0;
		String error = n == null ? "Invalid beneficiary." : !u.pin.equals(Services.value(p, "OTP")) ? "Invalid PIN."
				: amount < 1 || amount > 5000 ? "Amount must be from Rs 1 to Rs 5000." : n.ifsc.length() == 0 && ifsc.length() == 0 ? "IFSC code is required." : null;
		if (error != null) {
			return Services.reply(false, error, "");
		}
		Txn t = st.debit(u, "DMR", "DMT", amount, 0);
		if (t == null) {
			return Services.reply(false, "Insufficient balance. XP Wallet balance: Rs " + Store.money(u.dmr) + ".", "");
		}
		if (n.ifsc.length() == 0) {
			n.ifsc = ifsc.toUpperCase();
		}
		Transfer tr = new Transfer();
		tr.txn = t;
		tr.customer = c;
		tr.ben = n;
		tr.agent = u;
		boolean ok = false;
		for (int i = 0; i < banks().length(); i++) {
			JSONObject b = banks().getJSONObject(i);
			ok |= b.getString("BankName").equals(n.bank) && account(b, n.account) != null;
		}
		tr.status = ok ? 0 : 3;
		tr.bankRef = ok ? String.valueOf(t.time / 1000 % 100000000L * 10000 + t.id % 10000) : "";
		t.service = "Money Transfer";
		t.operator = n.bank;
		t.number = n.account;
		t.status = ok ? "SUCCESS" : "REFUND PENDING";
		t.remark = "To " + n.name + " for " + c.mobile;
		transfers.add(tr);
		return Services.reply(ok, (ok ? "Success, Txn TX" + t.id + ", Bank Ref No " + tr.bankRef : "Failed at the bank, Txn TX" + t.id + ", refund pending")
				+ ". XP Wallet balance: Rs " + Store.money(t.closing), "");
	}

	/** the transfer that a REFUND transaction paid back, or null */
	static Transfer refunded(long refundId) {
		sync(Store.get());
		return refunds.get(refundId);
	}

	/** (re)starts the state from the catalog when the Store has (re)loaded its seed */
	private static void sync(Store st) {
		if (seed == st.seed) {
			return;
		}
		seed = st.seed;
		customers = new LinkedHashMap<String, Customer>();
		transfers = new ArrayList<Transfer>();
		refunds = new HashMap<Long, Transfer>();
		nextBen = 5001;
		try {
			JSONArray all = Services.catalog().getJSONArray("dmtCustomers");
			for (int i = 0; i < all.length(); i++) {
				JSONObject o = all.getJSONObject(i);
				Customer c = new Customer();
				c.mobile = o.getString("mobile");
				c.name = o.getString("name");
				c.verified = true;
				customers.put(c.mobile, c);
				JSONArray bens = o.getJSONArray("beneficiaries");
				for (int k = 0; k < bens.length(); k++) {
					JSONObject b = bens.getJSONObject(k);
					JSONObject bank = bank(b.getString("bank"));
					JSONObject a = account(bank, b.getString("account"));
					ben(c, bank, b.getString("account"), b.getString("name"), a == null ? bank.getString("ifsc") : a.getString("ifsc"), b.getString("mobile"));
				}
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Ben ben(Customer c, JSONObject bank, String account, String name, String ifsc, String mobile) throws JSONException {
		Ben n = new Ben();
		n.id = String.valueOf(nextBen++);
		n.name = name;
		n.account = account;
		n.bank = bank.getString("BankName");
		n.ifsc = ifsc;
		n.mobile = mobile;
		JSONObject a = account(bank, account);
		n.verified = a != null && a.getString("name").equalsIgnoreCase(name);
		c.bens.add(n);
		return n;
	}

	private static Ben find(Customer c, String id) {
		for (Ben n : c.bens) {
			if (n.id.equals(id)) {
				return n;
			}
		}
		return null;
	}

	private static JSONArray banks() throws JSONException {
		return Services.catalog().getJSONArray("banks");
	}

	private static JSONObject bank(String code) throws JSONException {
		for (int i = 0; i < banks().length(); i++) {
			if (banks().getJSONObject(i).getString("ShortCode").equalsIgnoreCase(code)) {
				return banks().getJSONObject(i);
			}
		}
		return null;
	}

	/** the account that this bank holds under this number, or null */
	private static JSONObject account(JSONObject bank, String number) throws JSONException {
		JSONArray all = Services.catalog().getJSONArray("accounts");
		for (int i = 0; i < all.length(); i++) {
			JSONObject a = all.getJSONObject(i);
			if (a.getString("bank").equals(bank.getString("ShortCode")) && a.getString("account").equals(number)) {
				return a;
			}
		}
		return null;
	}

	private static String otp() {
		return String.valueOf(100000 + RANDOM.nextInt(900000));
	}
}
