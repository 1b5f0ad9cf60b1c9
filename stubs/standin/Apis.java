/*
 * Part of the stand-in back end for tests and runs (not the real service): the SMS-style commands of
 * APIs.aspx and the Cmd requests of APIAndroid.aspx, answered from the Store in the shapes the app's
 * callers parse ('#' and '<br>' lists end with a trailer, since the callers drop the last segment).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.Store.Txn;
import standin.Store.User;

final class Apis {

	private static final List<String> COMMANDS = Arrays.asList("Rr", "STV", "PP", "DTH", "EXR", "EXS", "EXD", "BP", "GB", "WB", "BB");
	private static final List<String> SERVICES = Arrays.asList("Prepaid", "Special Recharge", "Postpaid", "DTH", "Prepaid",
			"Special Recharge", "DTH", "Bill Payment", "Gas", "Water", "Broadband");
	/** the XP Wallet's own commands: they always work on the DMR balance */
	private static final List<String> XP = Arrays.asList("EXR", "EXS", "EXD", "BP", "GB", "WB", "BB");
	private static final List<String> BILLS = Arrays.asList("BP", "GB", "WB", "BB");
	private static final String DENIED = "Invalid mobile number or PIN.";

	/** APIs.aspx: Mob, message = "<command> <fields...> <pin>", balance=DMR for the XP Wallet */
	static String apis(Map<String, String> p) {
		Store st = Store.get();
		String mob = value(p, "Mob");
		String[] w = value(p, "message").split("\\s+");
		String cmd = w[0];
		String wallet = "DMR".equalsIgnoreCase(p.get("balance")) ? "DMR" : "MAIN";
		if (cmd.equals("Rstpin")) {
			User r = st.users.get(mob);
			if (r == null) {
				return "Mobile number " + mob + " is not registered.";
			}
			String pin;
			do {
				pin = st.newPin();
			} while (pin.equals(r.pin));
			r.pin = pin;
			st.sendSms(r.mobile, "Your new PIN is " + pin + ".");
			return "Your PIN has been reset. The new PIN has been sent to " + mob + " by SMS.";
		}
		if (cmd.equals("chgpin")) {
			if (w.length != 3) {
				return "Invalid request format.";
			}
			User c = st.auth(mob, w[1]);
			if (c == null) {
				return "Old PIN is wrong.";
			}
			if (!w[2].matches("\\d{4}")) {
				return "New PIN must be 4 digits.";
			}
			c.pin = w[2];
			return "Your PIN change successfully.";
		}
		User u = st.auth(mob, w.length > 1 ? w[w.length - 1] : "");
		if (u == null) {
			return DENIED;
		}
		if (COMMANDS.contains(cmd)) {
			return recharge(st, u, cmd, w, XP.contains(cmd) ? "DMR" : wallet);
		}
		switch (cmd) {
		case "NewAuth":
			return "true," + u.type + "," + Store.money(u.balance(wallet)) + "," + u.name;
		case "Bal":
			return "Your Balance is Rs " + Store.money(u.balance(wallet));
		case "news":
			return st.seed.optString("news");
		case "Last5":
			return history(st, u, wallet, null, 5);
		case "srcmob":
			return w.length != 3 ? "Invalid request format." : history(st, u, wallet, w[1], Integer.MAX_VALUE);
		case "crlist":
			return payments(st, u, wallet, "_IN", "Credit");
		case "dblist":
			return payments(st, u, wallet, "_OUT", "Debit");
		case "TFR":
		case "RET":
			return transfer(st, u, cmd.equals("TFR"), w, wallet);
		case "RegAc":
			return register(st, u, w);
		}
		return "Invalid command " + cmd + ".";
	}

	/** "<cmd> <operator> <number or account fields> <amount> <pin>"; the operator may hold spaces */
	private static String recharge(Store st, User u, String cmd, String[] w, String wallet) {
		if (w.length < 5) {
			return "Invalid request format.";
		}
		String operator = String.join(" ", Arrays.copyOfRange(w, 1, w.length - 3));
		String account = w[w.length - 3];
		String number = account.contains("-") ? account.substring(0, account.indexOf('-')) : account;
		double amount = number(w[w.length - 2]);
		if (number.length() == 0) {
			return "Invalid number.";
		}
		if (!(amount > 0)) {
			return "Invalid amount.";
		}
		boolean bill = BILLS.contains(cmd);
		double rate = st.seed.optJSONObject("commission").optDouble(cmd, 0);
		Txn t = st.debit(u, wallet, bill ? "BILL" : "RECHARGE", amount, Math.round(amount * rate) / 100.0);
		if (t == null) {
			return "Insufficient balance. Your balance is Rs " + Store.money(u.balance(wallet)) + ".";
		}
		t.service = SERVICES.get(COMMANDS.indexOf(cmd));
		t.operator = operator;
		t.number = number;
		t.remark = account;
		return (bill ? "Bill Payment" : "Recharge") + " Success. Txn Id: " + t.id + ", Operator: " + operator + ", Number: " + number
				+ ", Amount: Rs " + Store.money(amount) + ", Commission: Rs " + Store.money(t.commission)
				+ ", Balance: Rs " + Store.money(t.closing);
	}

	/** Recharges and bills of u, newest first: "Status:S*txnid*number*operator*opening*amount*closing*commission*date" */
	private static String history(Store st, User u, String wallet, String number, int max) {
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (int i = st.txns.size() - 1; i >= 0 && n < max; i--) {
			Txn t = st.txns.get(i);
			if (t.user.equals(u.mobile) && t.wallet.equals(wallet) && (t.kind.equals("RECHARGE") || t.kind.equals("BILL"))
					&& (number == null || number.equals(t.number))) {
				sb.append("Status:").append(t.status).append('*').append(t.id).append('*').append(t.number).append('*').append(t.operator)
						.append('*').append(Store.money(t.opening)).append('*').append(Store.money(t.amount)).append('*')
						.append(Store.money(t.closing)).append('*').append(Store.money(t.commission)).append('*').append(date(t.time))
						.append("<br>");
				n++;
			}
		}
		return n == 0 ? "No transaction found." : sb + "Total " + n;
	}

	/** Transfers and reverts into (suffix _IN) or out of (_OUT) u's wallet: "amount*current*type*user*paymenttype*date*remark" */
	private static String payments(Store st, User u, String wallet, String suffix, String type) {
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (int i = st.txns.size() - 1; i >= 0; i--) {
			Txn t = st.txns.get(i);
			if (t.user.equals(u.mobile) && t.wallet.equals(wallet) && t.kind.endsWith(suffix)) {
				sb.append(Store.money(t.amount)).append('*').append(Store.money(t.closing)).append('*').append(type).append('*')
						.append(st.users.get(t.other).name).append('*').append(t.kind.startsWith("TRANSFER") ? "Transfer" : "Revert")
						.append('*').append(date(t.time)).append('*').append(t.remark).append("<br>");
				n++;
			}
		}
		return n == 0 ? "No " + type.toLowerCase() + " found." : sb + "Total " + n;
	}

	/** "TFR <mob> <amount> <pin>" gives to a downline user, "RET ..." takes back from one */
	private static String transfer(Store st, User u, boolean give, String[] w, String wallet) {
		if (w.length != 4) {
			return "Invalid request format.";
		}
		User c = st.users.get(w[1]);
		if (c == null || !st.downline(u).contains(c)) {
			return "Mobile number " + w[1] + " is not in your downline.";
		}
		double amount = number(w[2]);
		if (!(amount > 0)) {
			return "Invalid amount.";
		}
		Txn t = give ? st.transfer(u, c, wallet, "TRANSFER_OUT", "TRANSFER_IN", amount, "Transfer from " + u.name + " to " + c.name)
				: st.transfer(c, u, wallet, "REVERT_OUT", "REVERT_IN", amount, "Revert from " + c.name + " to " + u.name);
		if (t == null) {
			return give ? "Insufficient balance. Your balance is Rs " + Store.money(u.balance(wallet)) + "."
					: c.name + " has only Rs " + Store.money(c.balance(wallet)) + ".";
		}
		return (give ? "Transfer" : "Revert") + " Success. Txn Id: " + t.id + ", Rs " + Store.money(amount) + (give ? " to " : " from ")
				+ c.name + " (" + c.mobile + "). Your balance: Rs " + Store.money(u.balance(wallet));
	}

	/** "RegAc <name with _ for spaces> <mobile> <pin>": a new Retailer below u; the service sends its PIN by SMS */
	private static String register(Store st, User u, String[] w) {
		if (w.length != 4) {
			return "Invalid request format.";
		}
		String name = w[1].replace('_', ' ').trim();
		if (name.length() < 2) {
			return "Invalid user name.";
		}
		if (!w[2].matches("\\d{10}")) {
			return "Invalid mobile number.";
		}
		if (st.users.containsKey(w[2])) {
			return "Mobile number " + w[2] + " is already registered.";
		}
		User n = new User();
		n.mobile = w[2];
		n.pin = st.newPin();
		n.type = "Retailer";
		n.name = name;
		n.parent = u.mobile;
		for (String key : u.profile.keySet()) {
			n.profile.put(key, "");
		}
		n.profile.put("UserId", String.valueOf(101 + st.users.size()));
		n.profile.put("UserName", n.mobile);
		n.profile.put("FirstName", name);
		n.profile.put("MobileNo", n.mobile);
		st.users.put(n.mobile, n);
		st.sendSms(n.mobile, "Welcome " + name + ". Log in with mobile " + n.mobile + " and PIN " + n.pin + ".");
		return "User " + name + " (" + n.mobile + ") created. The login PIN has been sent to " + n.mobile + " by SMS.";
	}

	/** APIAndroid.aspx: Mob, pin, Cmd and the command's own fields (GET or form POST) */
	static String apiAndroid(Map<String, String> p) {
		String cmd = value(p, "Cmd");
		if (cmd.equals("OFFERLIST")) {
			return Services.offerList(p);
		}
		if (cmd.equals("OFFERBOOK")) {
			return Services.offerBook(p);
		}
		Store st = Store.get();
		User u = st.auth(p.get("Mob"), p.get("pin"));
		if (u == null) {
			return cmd.equals("FosStatement") ? "[]" : DENIED;
		}
		String wallet = "DMR".equalsIgnoreCase(p.get("balance")) ? "DMR" : "MAIN";
		try {
			switch (cmd) {
			case "GETCHILD": {
				StringBuilder sb = new StringBuilder();
				List<User> list = st.downline(u);
				for (User c : list) {
					sb.append(c.name).append(',').append(c.mobile).append(',').append(Store.money(c.balance(wallet))).append('#');
				}
				return list.isEmpty() ? "No downline user found." : sb + "Total " + list.size();
			}
			case "DSN": {
				JSONArray a = st.seed.getJSONObject("dthSchemes").optJSONArray(value(p, "ServiceId"));
				return a == null ? "No scheme found." : list(a, "name", "amount", "offer");
			}
			case "PSM":
				return list(st.seed.getJSONArray("postpaid"), "id", "name");
			case "BNM":
				return list(st.seed.getJSONArray("banks"), "id", "name");
			case "DTHBook":
				return book(st, u, wallet, "DTH Booking", value(p, "SchemeName"), value(p, "ReqMobileno"), p);
			case "PPBook": {
				String provider = value(p, "ServiceId");
				JSONArray a = st.seed.getJSONArray("postpaid");
				for (int i = 0; i < a.length(); i++) {
					if (a.getJSONObject(i).getString("id").equals(provider)) {
						provider = a.getJSONObject(i).getString("name");
					}
				}
				return book(st, u, wallet, "Postpaid Booking", provider, value(p, "CustMobileno"), p);
			}
			case "PayReq": {
				double amount = number(value(p, "Amount"));
				if (!(amount > 0)) {
					return "Invalid amount.";
				}
				Txn t = st.record(u, wallet, "PAYREQ", amount, 0);
				t.status = "PENDING";
				t.operator = value(p, "PBank");
				t.number = value(p, "TID");
				t.remark = value(p, "PType") + " " + value(p, "CBank") + " " + value(p, "CAC") + " " + value(p, "Remark");
				return "Payment request of Rs " + Store.money(amount) + " to " + t.operator + " received. Request Id: " + t.id
						+ ". Status: PENDING until the payment is verified.";
			}
			case "FosStatement":
				return statement(st, u, value(p, "StartDate"), value(p, "EndDate"));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return "Invalid command " + cmd + ".";
	}

	/** A booking (new DTH or postpaid connection) is paid from the wallet like a recharge, without commission. */
	private static String book(Store st, User u, String wallet, String service, String plan, String mobile, Map<String, String> p) {
		double amount = number(value(p, "Amount"));
		if (!(amount > 0)) {
			return "Invalid amount.";
		}
		Txn t = st.debit(u, wallet, "BOOKING", amount, 0);
		if (t == null) {
			return "Insufficient balance. Your balance is Rs " + Store.money(u.balance(wallet)) + ".";
		}
		t.service = service;
		t.operator = plan;
		t.number = mobile;
		t.remark = value(p, "Name") + ", " + value(p, "Address") + ", " + value(p, "pincode");
		return service + " request accepted. Booking Id: " + t.id + ", " + plan + ", Customer: " + value(p, "Name") + " (" + mobile
				+ "), Amount: Rs " + Store.money(amount) + ", Balance: Rs " + Store.money(t.closing);
	}

	/** The FOS statement: u's transactions on the days from start to end ("yyyy-MM-dd HH:mm:ss"; the day counts) */
	private static String statement(Store st, User u, String start, String end) throws JSONException {
		JSONArray a = new JSONArray();
		if (start.length() < 10 || end.length() < 10) {
			return a.toString();
		}
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		for (Txn t : st.txns) {
			String d = day.format(new Date(t.time));
			if (!t.user.equals(u.mobile) || t.kind.equals("PAYREQ") || d.compareTo(start.substring(0, 10)) < 0
					|| d.compareTo(end.substring(0, 10)) > 0) {
				continue;
			}
			boolean pay = t.kind.startsWith("TRANSFER") || t.kind.startsWith("REVERT");
			int type = t.kind.startsWith("TRANSFER") ? 1 : t.kind.startsWith("REVERT") ? 4 : t.kind.equals("REFUND") ? 5 : 2;
			User other = t.other == null ? u : st.users.get(t.other);
			JSONObject o = new JSONObject();
			o.put("Id", t.id);
			o.put("PaymentTypeId", t.wallet.equals("DMR") ? 2 : 1);
			o.put("PaymentType", t.wallet.equals("DMR") ? "XP Wallet" : "Main Wallet");
			o.put("TransactionType", type);
			o.put("RechargeId", pay ? 0 : t.id);
			o.put("PayTrfId", pay ? t.id : 0);
			o.put("Amount", t.amount);
			o.put("UserAmount", t.closing);
			o.put("OpeningBal", t.opening);
			o.put("difference", Math.round((t.closing - t.opening) * 100) / 100.0);
			o.put("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.time)));
			o.put("Remark", t.remark == null ? "" : t.remark);
			o.put("Type", t.closing < t.opening ? "D" : "C");
			o.put("UserName", other.name);
			o.put("RechargeInfo", pay ? "" : t.operator + " " + t.number);
			o.put("PayTransferInfo", pay ? t.remark : "");
			o.put("MobileNo", pay ? other.mobile : t.number);
			o.put("POSName", u.name);
			a.put(o);
		}
		return a.toString();
	}

	/** "k1,k2,...#...#Total n" from the seed's objects */
	private static String list(JSONArray a, String... keys) throws JSONException {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < a.length(); i++) {
			for (int k = 0; k < keys.length; k++) {
				sb.append(k > 0 ? "," : "").append(a.getJSONObject(i).getString(keys[k]));
			}
			sb.append('#');
		}
		return sb + "Total " + a.length();
	}

	private static String value(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null ? "" : v.trim();
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	private static String date(long time) {
		return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(time));
	}
}
