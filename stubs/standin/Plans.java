/*
 * Part of the stand-in back end for tests and runs (not the real service): the plan look-ups of
 * API.asmx (SIMPLE, ROFFER, DTH, DTH_CUSTOMER_INFO), the bill fetch of CyberPlatBBPS.asmx, the
 * Offer/*.html packs, the store page that the update check reads and the images (plain PNGs made
 * here), from catalog.json and the recorded transactions.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.Store.Txn;

final class Plans {

	/** API.asmx/<op>?Url=apikey=..|key=value|... and CyberPlatBBPS.asmx/BillFatch; null for an op it does not know */
	static String lookup(String op, Map<String, String> p) throws JSONException {
		Map<String, String> q = new HashMap<String, String>();
		for (String part : Services.value(p, "Url").split("\\|")) {
			int eq = part.indexOf('=');
			if (eq > 0) {
				q.put(part.substring(0, eq).trim().toLowerCase(), part.substring(eq + 1).trim());
			}
		}
		String operator = Services.text(q.get("operator")), tel = Services.text(q.get("tel"));
		JSONObject cat = Services.catalog(), o = new JSONObject();
		String updated = cat.getString("planDate");
		switch (op) {
		case "SIMPLE": {
			String circle = Services.text(q.get("cricle"));
			JSONObject plans = (JSONObject) find(cat.getJSONObject("plans"), operator);
			JSONArray circles = (JSONArray) find(cat.getJSONObject("circles"), operator);
			if (plans == null || circles != null && !circles.toString().contains("\"" + circle + "\"")) {
				return o.put("status", "0").put("message", "No plans for " + operator + " in " + circle + ".").toString();
			}
			return o.put("records", stamp(plans, updated)).put("status", "1").toString();
		}
		case "DTH": {
			JSONObject plans = (JSONObject) find(cat.getJSONObject("dthPlans"), operator);
			if (plans == null) {
				return o.put("status", "0").put("message", "No plans for " + operator + ".").toString();
			}
			return o.put("records", stamp(plans, updated)).put("status", "1").toString();
		}
		case "ROFFER": {
			JSONArray offers = (JSONArray) find(cat.getJSONObject("roffers"), operator);
			o.put("tel", tel).put("operator", operator);
			if (offers == null || !tel.matches("\\d{10}")) {
				return o.put("status", "0").put("message", "No offer for " + tel + ".").toString();
			}
			return o.put("records", offers).put("status", "1").toString();
		}
		case "DTH_CUSTOMER_INFO": {
			o.put("tel", tel).put("operator", operator);
			JSONArray all = cat.getJSONArray("dthCustomers");
			for (int i = 0; i < all.length(); i++) {
				JSONObject c = all.getJSONObject(i);
				if (c.getString("operator").equalsIgnoreCase(operator) && c.getString("id").equals(tel)) {
					double balance = c.getDouble("balance") + paid("RECHARGE", null, tel);
					double monthly = c.getDouble("monthly");
					Calendar next = Calendar.getInstance();
					next.add(Calendar.DAY_OF_MONTH, (int) (balance * 30 / monthly));
					JSONObject r = Services.row("MonthlyRecharge", c.getString("monthly"), "Balance", Store.money(balance), "customerName",
							c.getString("name"), "status", balance > 0 ? "Active" : "Deactive", "NextRechargeDate",
							new SimpleDateFormat("dd-MM-yyyy").format(next.getTime()), "planname", c.getString("plan"));
					return o.put("records", new JSONArray().put(r)).put("status", "1").toString();
				}
			}
			return o.put("status", "0").put("message", "Customer not found.").toString();
		}
		case "BillFatch": {
			JSONArray all = cat.getJSONArray("bills");
			for (int i = 0; i < all.length(); i++) {
				JSONObject b = all.getJSONObject(i);
				if (b.getString("type").equalsIgnoreCase(Services.value(p, "ServiceType"))
						&& b.getString("operator").equalsIgnoreCase(Services.value(p, "ServiceName"))
						&& b.getString("account").equals(Services.value(p, "AccountNumber"))) {
					String due = Store.money(Math.max(0, b.getDouble("amount") - paid("BILL", b.getString("operator"), b.getString("account"))));
					Calendar c = Calendar.getInstance();
					c.set(Calendar.DAY_OF_MONTH, 1);
					SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
					String billDate = df.format(c.getTime());
					c.set(Calendar.DAY_OF_MONTH, 20);
					String billNo = b.getString("type") + new SimpleDateFormat("yyyyMM").format(c.getTime()) + b.getString("account");
					return o.put("Message", "<" + due + "><" + billNo + "><" + billDate + "><" + df.format(c.getTime()) + "><" + due + "><No><"
							+ b.getString("name") + ">").toString();
				}
			}
			return o.put("Status", "False").put("Reason", "No bill found for this account.").toString();
		}
		}
		return null;
	}

	/** Offer/VodafoneOffer.html, dth6plan.html, dth12plan.html (JSON arrays) and the store page (apps/details) */
	static StandIn.Reply page(String name) throws JSONException {
		String key = name.equals("VodafoneOffer.html") ? "allRounder" : name.equals("dth6plan.html") ? "dth6"
				: name.equals("dth12plan.html") ? "dth12" : null;
		if (key != null) {
			return StandIn.Reply.bytes("text/html; charset=utf-8", Services.catalog().getJSONArray(key).toString().getBytes(StandardCharsets.UTF_8));
		}
		if (name.equals("details")) {
			String html = "<html><body><div class=\"info\"><div>Current Version</div><span>" + Services.catalog().getString("appVersion")
					+ "</span></div></body></html>";
			return StandIn.Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
		}
		return null;
	}

	/** Image/xpbanner.png and OfferImages/<an offer's image>: a plain PNG whose colour comes from the name */
	static StandIn.Reply image(String folder, String file) throws JSONException {
		boolean known = folder.equalsIgnoreCase("Image") && file.equals("xpbanner.png");
		JSONArray offers = Services.catalog().getJSONArray("offers");
		for (int i = 0; i < offers.length() && !known; i++) {
			known = folder.equalsIgnoreCase("OfferImages") && offers.getJSONObject(i).getString("ItemImage").endsWith("/" + file);
		}
		if (!known) {
			return null;
		}
		int w = folder.equalsIgnoreCase("Image") ? 320 : 96, h = folder.equalsIgnoreCase("Image") ? 100 : 96;
		return StandIn.Reply.bytes("image/png", png(w, h, 0x303030 | file.hashCode() & 0xc0c0c0));
	}

	/** A PNG of w x h pixels in one RGB colour: signature, IHDR, IDAT (deflated rows) and IEND. */
	static byte[] png(int w, int h, int rgb) {
		try {
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			DeflaterOutputStream z = new DeflaterOutputStream(raw);
			for (int y = 0; y < h; y++) {
				z.write(0);
				for (int x = 0; x < w; x++) {
					z.write(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb });
				}
			}
			z.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(out);
			d.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
			DataOutputStream hd = new DataOutputStream(ihdr);
			hd.writeInt(w);
			hd.writeInt(h);
			hd.write(new byte[] { 8, 2, 0, 0, 0 });
			chunk(d, "IHDR", ihdr.toByteArray());
			chunk(d, "IDAT", raw.toByteArray());
			chunk(d, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		d.writeInt(data.length);
		d.write(t);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}

	/** successful payments of a kind to this number (operator too when given), by anyone */
	private static double paid(String kind, String operator, String number) {
		double sum = 0;
		for (Txn t : Store.get().txns) {
			if (t.kind.equals(kind) && "SUCCESS".equals(t.status) && number.equals(t.number) && (operator == null || operator.equalsIgnoreCase(t.operator))) {
				sum += t.amount;
			}
		}
		return sum;
	}

	/** the catalog's plan lists with last_update added to each plan */
	private static JSONObject stamp(JSONObject plans, String updated) throws JSONException {
		JSONObject records = new JSONObject(plans.toString());
		for (Iterator<String> k = records.keys(); k.hasNext(); ) {
			JSONArray list = records.getJSONArray(k.next());
			for (int i = 0; i < list.length(); i++) {
				list.getJSONObject(i).put("last_update", updated);
			}
		}
		return records;
	}

	/** the value under key, matched without regard to case, or null */
	private static Object find(JSONObject o, String key) throws JSONException {
		for (Iterator<String> k = o.keys(); k.hasNext(); ) {
			String n = k.next();
			if (n.equalsIgnoreCase(key)) {
				return o.get(n);
			}
		}
		return null;
	}
}
