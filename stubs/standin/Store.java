/*
 * Part of the stand-in back end for tests and runs (not the real service): its state. Users, their
 * two wallets (main and XP Wallet "DMR"), every recorded transaction and the SMS log, loaded from
 * stubs/standin/seed.json; reset() loads the seed again.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Store {

	public static class User {
		public String mobile, pin, type, name, parent;
		public double main, dmr;
		public final Map<String, String> profile = new LinkedHashMap<String, String>();

		/** wallet is "MAIN" or "DMR" */
		public double balance(String wallet) {
			return "DMR".equals(wallet) ? dmr : main;
		}
	}

	public static class Txn {
		public long id;
		public long time;
		public String user;
		public String wallet;
		public String kind;
		public String service, operator, number, status, other, remark;
		public double amount, opening, closing, commission;
	}

	private static Store store;

	public static synchronized Store get() {
		if (store == null) {
			store = new Store();
			store.load();
		}
		return store;
	}

	/** Forgets every change: users, balances, transactions and messages come from the seed again. */
	public static void reset() {
		get().load();
	}

	public final Map<String, User> users = new LinkedHashMap<String, User>();
	public final List<Txn> txns = new CopyOnWriteArrayList<Txn>();
	public final List<String> sms = new CopyOnWriteArrayList<String>();
	/** the seed file; besides the users it holds news, dthSchemes, postpaid, banks and commission */
	JSONObject seed;
	private long nextId;
	private final Random random = new Random();

	private synchronized void load() {
		users.clear();
		txns.clear();
		sms.clear();
		nextId = 1001;
		try {
			seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/seed.json")), StandardCharsets.UTF_8));
			JSONArray list = seed.getJSONArray("users");
			for (int i = 0; i < list.length(); i++) {
				JSONObject o = list.getJSONObject(i);
				User u = new User();
				u.mobile = o.getString("mobile");
				u.pin = o.getString("pin");
				u.type = o.getString("type");
				u.name = o.getString("name");
				u.parent = o.optString("parent", "");
				u.main = o.getDouble("main");
				u.dmr = o.getDouble("dmr");
				JSONObject p = o.getJSONObject("profile");
				for (Iterator<String> k = p.keys(); k.hasNext(); ) {
					String key = k.next();
					u.profile.put(key, p.getString(key));
				}
				users.put(u.mobile, u);
			}
		} catch (Exception e) {
			throw new IllegalStateException("stand-in seed not readable", e);
		}
	}

	/** The user with this mobile number and PIN, or null. */
	public synchronized User auth(String mobile, String pin) {
		User u = mobile == null ? null : users.get(mobile.trim());
		return u != null && pin != null && u.pin.equals(pin.trim()) ? u : null;
	}

	/** Every user below u, at any depth. */
	public synchronized List<User> downline(User u) {
		List<User> list = new ArrayList<User>();
		for (User c : users.values()) {
			User p = users.get(c.parent);
			for (int depth = 0; p != null && depth < users.size(); depth++, p = users.get(p.parent)) {
				if (p == u) {
					list.add(c);
					break;
				}
			}
		}
		return list;
	}

	/** Records a transaction of amount that changes u's wallet by change. */
	public synchronized Txn record(User u, String wallet, String kind, double amount, double change) {
		Txn t = new Txn();
		t.id = nextId++;
		t.time = System.currentTimeMillis();
		t.user = u.mobile;
		t.wallet = wallet;
		t.kind = kind;
		t.status = "SUCCESS";
		t.amount = amount;
		t.opening = u.balance(wallet);
		t.closing = Math.round((t.opening + change) * 100) / 100.0;
		if ("DMR".equals(wallet)) {
			u.dmr = t.closing;
		} else {
			u.main = t.closing;
		}
		txns.add(t);
		return t;
	}

	/** Takes amount from u's wallet and gives back commission; null when the amount is not positive or the balance is short. */
	public synchronized Txn debit(User u, String wallet, String kind, double amount, double commission) {
		if (!(amount > 0) || u.balance(wallet) < amount) {
			return null;
		}
		Txn t = record(u, wallet, kind, amount, commission - amount);
		t.commission = commission;
		return t;
	}

	public synchronized Txn credit(User u, String wallet, String kind, double amount) {
		return record(u, wallet, kind, amount, amount);
	}

	/** Moves amount between two users' same wallet; returns the sender's Txn, or null when the sender is short. */
	public synchronized Txn transfer(User from, User to, String wallet, String outKind, String inKind, double amount, String remark) {
		if (!(amount > 0) || from.balance(wallet) < amount) {
			return null;
		}
		Txn out = record(from, wallet, outKind, amount, -amount);
		Txn in = record(to, wallet, inKind, amount, amount);
		out.other = to.mobile;
		in.other = from.mobile;
		out.remark = remark;
		in.remark = remark;
		return out;
	}

	/** Logs a message the real service would send by SMS, as "mobile: text". */
	public void sendSms(String mobile, String text) {
		sms.add(mobile + ": " + text);
	}

	public synchronized String newPin() {
		return String.valueOf(1000 + random.nextInt(9000));
	}

	public static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}
}
