/*
 * Part of the stand-in back end for tests and runs (not the real service): every route other than
 * APIs.aspx and APIAndroid.aspx. AndroidApi.asmx (reports, commissions, profile, states and cities) and
 * the offers of XP OFFER are answered here from the Store; moneyTransfer.asmx goes to Dmt, the plan and
 * bill look-ups, the store page and the images to Plans. Fixed data (plans, banks, offers, ...) comes
 * from stubs/standin/catalog.json.
 */
package standin;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.Store.Txn;
import standin.Store.User;

public final class Services {

	/** the commands of APIs.aspx whose commission rates seed.json holds, and the service each one is */
	private static final List<String> COMMANDS = Arrays.asList("Rr", "STV", "PP", "DTH", "EXR", "EXS", "EXD", "BP", "GB", "WB", "BB");
	private static final List<String> SERVICES = Arrays.asList("Prepaid", "Special Recharge", "Postpaid", "DTH", "Express Recharge",
			"Express Special Recharge", "Express DTH", "Bill Payment", "Gas Bill", "Water Bill", "Broadband Bill");
	private static final String[] PROFILE = { "UserId", "UserName", "FirstName", "LastName", "Email", "MobileNo", "CompanyName", "Address",
			"AddharNo", "PanNo", "GSTNo", "PinNumber", "StateId", "CityId" };
	static final String DENIED = "Invalid mobile number or PIN.";

	private static JSONObject catalog;

	static synchronized JSONObject catalog() {
		if (catalog == null) {
			try {
				catalog = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/catalog.json")), StandardCharsets.UTF_8));
			} catch (Exception e) {
				throw new IllegalStateException("stand-in catalog not readable", e);
			}
		}
		return catalog;
	}

	public static StandIn.Reply handle(String[] parts, Map<String, String> p) {
		int n = parts.length;
		String last = n > 0 ? parts[n - 1] : "", folder = n > 1 ? parts[n - 2] : "";
		try {
			if (folder.equalsIgnoreCase("AndroidApi.asmx")) {
				return StandIn.Reply.json(androidApi(last, p));
			}
			if (folder.equalsIgnoreCase("moneyTransfer.asmx")) {
				return StandIn.Reply.json(Dmt.handle(last, p).toString());
			}
			if (folder.equalsIgnoreCase("API.asmx") || folder.equalsIgnoreCase("CyberPlatBBPS.asmx")) {
				String s = Plans.lookup(last, p);
				return s == null ? null : StandIn.Reply.json(s);
			}
			if (folder.equalsIgnoreCase("Offer") || folder.equalsIgnoreCase("apps")) {
				return Plans.page(last);
			}
			if (folder.equalsIgnoreCase("Image") || folder.equalsIgnoreCase("OfferImages")) {
				return Plans.image(folder, last);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return null;
	}

	/** AndroidApi.asmx/<op>?MobileNo=&PinNo=...: one object {Status, Message, Data}; an op ending in DMR or Balance=DMR reads the XP Wallet */
	private static String androidApi(String op, Map<String, String> p) throws JSONException {
		Store st = Store.get();
		User u = st.auth(p.get("MobileNo"), p.get("PinNo"));
		if (u == null) {
			return reply(false, DENIED, "").toString();
		}
		boolean dmr = op.endsWith("DMR") || "DMR".equalsIgnoreCase(p.get("Balance")) || "DMR".equalsIgnoreCase(p.get("balance"));
		String wallet = dmr ? "DMR" : "MAIN";
		String base = op.endsWith("DMR") ? op.substring(0, op.length() - 3) : op;
		JSONArray a = new JSONArray();
		switch (base) {
		case "CommissionList": {
			JSONObject rates = st.seed.getJSONObject("commission");
			for (String c : COMMANDS) {
				if (rates.has(c)) {
					a.put(row("ServiceName", SERVICES.get(COMMANDS.indexOf(c)), "Commission", plain(rates.getDouble(c))));
				}
			}
			return list(a, "No commission rates found.");
		}
		case "DateWiseCommission": {
			long from = time(value(p, "Date"), false), to = time(value(p, "Date"), true);
			if (from == Long.MIN_VALUE) {
				return reply(false, "Invalid date.", "").toString();
			}
			Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
			for (Txn t : ledger(st, u, wallet, from, to)) {
				if ((t.kind.equals("RECHARGE") || t.kind.equals("BILL")) && "SUCCESS".equals(t.status)) {
					String key = t.operator + " (" + t.service + ")";
					double[] s = sums.containsKey(key) ? sums.get(key) : new double[2];
					s[0] += t.amount;
					s[1] += t.commission;
					sums.put(key, s);
				}
			}
			for (Map.Entry<String, double[]> e : sums.entrySet()) {
				a.put(row("ServiceName", e.getKey(), "RechargeAmount", Store.money(e.getValue()[0]), "Commission", Store.money(e.getValue()[1])));
			}
			return list(a, "No commission on " + value(p, "Date") + ".");
		}
		case "MyTopUp":
		case "MydownLinePayment": {
			boolean in = base.equals("MyTopUp");
			for (Txn t : ledger(st, u, wallet, Long.MIN_VALUE, Long.MAX_VALUE)) {
				if ((t.kind.startsWith("TRANSFER") || t.kind.startsWith("REVERT")) && t.kind.endsWith(in ? "_IN" : "_OUT")) {
					User o = st.users.get(t.other);
					JSONObject r = row("Amount", Store.money(t.amount), "CurrentAmount", Store.money(t.closing), "Remark", text(t.remark),
							"UserName", o == null ? "" : o.name, "PayTrfId", String.valueOf(t.id), "PaymentTypeName",
							t.kind.startsWith("TRANSFER") ? "Transfer" : "Revert", "CreatedDate", date(t.time));
					r.put(in ? "CreditTypeName" : "DebitTypeName", in ? "Credit" : "Debit");
					if (t.kind.equals("TRANSFER_IN")) {
						r.put("InvoiceName", "INV" + t.id + ".pdf");
						r.put("InvoiceUrl", "http://recharge-api.example/ReCharge/Invoice/INV" + t.id + ".pdf");
					}
					a.put(r);
				}
			}
			return list(a, in ? "No credit found." : "No debit found.");
		}
		case "RefundReport":
			for (Txn t : ledger(st, u, wallet, Long.MIN_VALUE, Long.MAX_VALUE)) {
				if (t.kind.equals("REFUND")) {
					Dmt.Transfer tr = Dmt.refunded(t.id);
					a.put(row("CreditCreatedDate", date(t.time), "CreditAmount", Store.money(t.amount), "OpeningBal", Store.money(t.opening),
							"ClosingBal", Store.money(t.closing), "RechargeType", text(t.service), "ServiceName", text(t.operator), "MobileNo",
							text(t.number), "Amount", Store.money(t.amount), "Status", "Refunded", "RechargeId",
							String.valueOf(tr == null ? t.id : tr.txn.id), "UserName", u.name, "Remark", text(t.remark), "Reason",
							tr == null ? "" : "Failed at the beneficiary's bank"));
				}
			}
			return list(a, "No refund found.");
		case "statelist":
			for (int i = 0; i < catalog().getJSONArray("states").length(); i++) {
				JSONObject s = catalog().getJSONArray("states").getJSONObject(i);
				a.put(row("Id", s.getString("Id"), "Name", s.getString("Name")));
			}
			return list(a, "No state found.");
		case "citylist": {
			JSONArray states = catalog().getJSONArray("states");
			for (int i = 0; i < states.length(); i++) {
				if (states.getJSONObject(i).getString("Id").equals(value(p, "StateId"))) {
					a = states.getJSONObject(i).getJSONArray("cities");
				}
			}
			return list(a, "No city found for this state.");
		}
		case "GetUserInfo": {
			JSONObject o = new JSONObject();
			for (String k : PROFILE) {
				o.put(k, text(u.profile.get(k)));
			}
			return reply(true, "Success", o).toString();
		}
		case "UpdateUserInfo":
			for (String k : PROFILE) {
				String v = p.get(k.equals("MobileNo") ? "PhoneNo" : k);
				if (v != null && !k.equals("UserId")) {
					u.profile.put(k, v.trim());
				}
			}
			return "Profile updated successfully.";
		case "Statement":
			for (Txn t : ledger(st, u, wallet, time(value(p, "StartDate"), false), time(value(p, "EndDate"), true))) {
				if (t.closing == t.opening && t.commission == 0) {
					continue;
				}
				boolean pay = t.kind.startsWith("TRANSFER") || t.kind.startsWith("REVERT");
				User o = st.users.get(t.other);
				double after = t.closing - t.commission;
				a.put(row("CreateDate", date(t.time), "Remark", text(t.service).length() > 0 ? t.service + " " + text(t.operator) : text(t.remark),
						"PaymentType", after < t.opening ? "Debit" : "Credit", "Amount", Store.money(t.amount), "UserAmount", Store.money(after),
						"PaymentTypeId", t.kind.startsWith("TRANSFER") ? "1" : t.kind.startsWith("REVERT") ? "4" : t.kind.equals("REFUND") ? "5" : "2",
						"UserName", o == null ? u.name : o.name, "MobileNo", pay ? o.mobile : text(t.number), "RechargeId", pay ? "" : String.valueOf(t.id),
						"PayTrfId", pay ? String.valueOf(t.id) : ""));
				if (t.commission > 0) {
					a.put(row("CreateDate", date(t.time), "Remark", "Commission on " + t.id, "PaymentType", "Credit", "Amount",
							Store.money(t.commission), "UserAmount", Store.money(t.closing), "PaymentTypeId", "3", "UserName", u.name,
							"MobileNo", text(t.number), "RechargeId", String.valueOf(t.id), "PayTrfId", ""));
				}
			}
			return list(a, "No statement found for these dates.");
		case "RechargeSearch":
			for (Txn t : ledger(st, u, wallet, time(value(p, "StartDate"), false), time(value(p, "EndDate"), true))) {
				if (t.kind.equals("RECHARGE") || t.kind.equals("BILL")) {
					a.put(row("Id", String.valueOf(t.id), "RequestDate", date(t.time), "ServiceName", text(t.operator), "MobileNo", text(t.number),
							"OpeningBal", Store.money(t.opening), "Amount", Store.money(t.amount), "ClosingBal", Store.money(t.closing),
							"Commission", Store.money(t.commission), "Surcharge", "0.00", "PSurcharge", "0.00", "Incentive", "0.00",
							"RechargeType", text(t.service), "TransactionId", "TX" + t.id, "ClientTxid", String.valueOf(t.id), "Source", "ANDROID",
							"Circle", "", "Status", text(t.status)));
				}
			}
			return list(a, "No recharge found for these dates.");
		case "DailyStatement": {
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			Map<String, double[]> days = new LinkedHashMap<String, double[]>();
			String[] kinds = { "", "", "", "TRANSFER_IN", "TRANSFER_OUT", "REVERT_IN", "REVERT_OUT", "REFUND" };
			for (Txn t : ledger(st, u, wallet, time(value(p, "StartDate"), false), time(value(p, "EndDate"), true))) {
				String d = day.format(new Date(t.time));
				double[] s = days.get(d);
				if (s == null) {
					days.put(d, s = new double[10]);
					s[0] = t.opening;
					s[9] = day.parse(d, new ParsePosition(0)).getTime();
				}
				s[1] += t.commission;
				int k = Arrays.asList(kinds).indexOf(t.kind);
				if (k > 0) {
					s[k] += t.amount;
				} else if (t.closing != t.opening || t.commission != 0) {
					s[2] += t.amount;
				}
				s[8] = t.closing;
			}
			for (double[] s : days.values()) {
				a.put(row("CreatedDate", date((long) s[9]), "Openingbal", Store.money(s[0]), "Compayin", Store.money(s[1]), "Compayout", "0.00",
						"Bookingin", Store.money(s[2]), "Surchargein", "0.00", "Surchargeout", "0.00", "Paymentin", Store.money(s[3]),
						"Paymentout", Store.money(s[4]), "Revertin", Store.money(s[5]), "Revertout", Store.money(s[6]), "Refundin",
						Store.money(s[7]), "Refundout", "0.00", "Closingbal", Store.money(s[8])));
			}
			return list(a, "No statement found for these dates.");
		}
		}
		return reply(false, "Unknown method " + op + ".", "").toString();
	}

	/** OFFERLIST (through APIAndroid.aspx): the active offers as a bare JSON array */
	static String offerList(Map<String, String> p) {
		if (Store.get().auth(p.get("Mob"), p.get("pin")) == null) {
			return DENIED;
		}
		try {
			JSONArray all = catalog().getJSONArray("offers"), a = new JSONArray();
			for (int i = 0; i < all.length(); i++) {
				if (all.getJSONObject(i).getBoolean("IsActive")) {
					a.put(all.getJSONObject(i));
				}
			}
			return a.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** OFFERBOOK (form POST): ItemId, Qty (at least the offer's MinQty); the total is paid from the XP Wallet */
	static String offerBook(Map<String, String> p) {
		Store st = Store.get();
		User u = st.auth(p.get("Mob"), p.get("pin"));
		if (u == null) {
			return DENIED;
		}
		try {
			JSONArray all = catalog().getJSONArray("offers");
			for (int i = 0; i < all.length(); i++) {
				JSONObject o = all.getJSONObject(i);
				if (!String.valueOf(o.getInt("Id")).equals(value(p, "ItemId")) || !o.getBoolean("IsActive")) {
					continue;
				}
				int qty = value(p, "Qty").matches("\\d{1,6}") ? Integer.parseInt(value(p, "Qty")) : 0;
				if (qty < o.getInt("MinQty")) {
					return "Order not booked: the minimum quantity of " + o.getString("ItemName") + " is " + o.getString("MinQty") + ".";
				}
				double total = qty * o.getDouble("Price");
				Txn t = st.debit(u, "DMR", "BOOKING", total, 0);
				if (t == null) {
					return "Order not booked: insufficient balance. Your XP Wallet balance is Rs " + Store.money(u.dmr) + ".";
				}
				t.service = "Offer";
				t.operator = o.getString("ItemName");
				t.number = String.valueOf(qty);
				t.remark = qty + " x " + o.getString("ItemName");
				return "Order booked. Order Id: " + t.id + ", " + t.remark + ", Amount: Rs " + Store.money(total) + ", Balance: Rs "
						+ Store.money(t.closing);
			}
			return "Order not booked: no such offer.";
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** u's transactions in one wallet between two times, oldest first */
	private static List<Txn> ledger(Store st, User u, String wallet, long from, long to) {
		List<Txn> list = new java.util.ArrayList<Txn>();
		for (Txn t : st.txns) {
			if (t.user.equals(u.mobile) && t.wallet.equals(wallet) && t.time >= from && t.time <= to) {
				list.add(t);
			}
		}
		return list;
	}

	/** A report date ("yyyy-MM-dd[ HH:mm[:ss]]" or the app's "MM-dd-yyyy"); a day alone counts whole; blank means no limit, an unreadable one Long.MIN_VALUE. */
	static long time(String s, boolean end) {
		if (s.length() == 0) {
			return end ? Long.MAX_VALUE : Long.MIN_VALUE;
		}
		for (String f : new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "MM-dd-yyyy", "MM/dd/yyyy" }) {
			SimpleDateFormat df = new SimpleDateFormat(f);
			df.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date d = df.parse(s, pos);
			if (d != null && pos.getIndex() == s.length()) {
				return d.getTime() + (end ? (f.contains("HH") ? 999 : 86399999) : 0);
			}
		}
		return Long.MIN_VALUE;
	}

	static JSONObject reply(boolean ok, String message, Object data) throws JSONException {
		JSONObject o = new JSONObject();
		o.put("Status", ok ? "True" : "False");
		o.put("Message", message);
		o.put("Data", data);
		return o;
	}

	private static String list(JSONArray a, String none) throws JSONException {
		return (a.length() == 0 ? reply(false, none, a) : reply(true, "Success", a)).toString();
	}

	/** an object of string values from key, value, key, value, ... */
	static JSONObject row(String... kv) throws JSONException {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.put(kv[i], kv[i + 1]);
		}
		return o;
	}

	static String date(long time) {
		return "/Date(" + time + ")/";
	}

	static String value(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null ? "" : v.trim();
	}

	static String text(String s) {
		return s == null ? "" : s;
	}

	private static String plain(double d) {
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}
}
