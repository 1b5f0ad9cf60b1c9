/*
 * Drives LoginActivity against the Store-backed server: a good login and a wrong PIN, blank
 * fields, the PIN length cap, remember-me and the forgot-PIN dialog. Each test builds fresh login
 * screens. Checks that wait for a server reply poll with await, while the blank-field and length
 * checks assert at once because their results appear without running the looper.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Store;

public class LoginActivityTest extends AppTest {

	/**
	 * Unlike AppTest.login, fills the fields without pressing login, so a test can tap or inspect
	 * the screen itself.
	 */
	private static LoginActivity loginScreen(String mobile, String pin) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.et_un)).setText(mobile);
		((EditText) login.findViewById(R.id.et_pw)).setText(pin);
		return login;
	}

	/**
	 * Renders each row through the adapter and joins their texts, so a label anywhere in the
	 * drawer menu can be checked.
	 */
	private static String menu(Activity home) {
		ListView list = home.findViewById(R.id.listMenuItems);
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			all.append(texts(list.getAdapter().getView(i, null, list)));
		}
		return all.toString();
	}

	@Test
	public void loginLandsOnTheHomeScreenAndStoresTheUser() {
		Activity home = login("9100000002", "2222");
		assertTrue(home instanceof HomeScreenActivity);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
		// These come from the user's record in Store, saved to the default preferences under
		// ut_type, ub_balance and un_name.
		assertEquals("Dealer", prefs.getString("ut_type", ""));
		assertEquals("10000.00", prefs.getString("ub_balance", ""));
		assertEquals("SharmaTelecom", prefs.getString("un_name", ""));
		// A Dealer's menu includes Special Recharge.
		assertTrue(menu(home).contains("Special Recharge"));
	}

	@Test
	public void wrongPinAndBlankFieldsAreRefusedAndThePinTakesFourDigits() {
		LoginActivity login = loginScreen("9100000002", "9999");
		login.findViewById(R.id.btn_login).performClick();
		await("the refusal", () -> "Sorry!! Incorrect Mobile Number or Password.".equals(toast()));
		// A refused login starts no activity.
		assertTrue(shadowOf(login).getNextStartedActivity() == null);
		// The blank checks run before any request, so their toast can be read without await.
		loginScreen("", "2222").findViewById(R.id.btn_login).performClick();
		assertEquals("Mobile Number field is blank.", toast());
		loginScreen("9100000002", "").findViewById(R.id.btn_login).performClick();
		assertEquals("Password field is blank.", toast());
		// Typing five digits leaves "2222", so the PIN field caps input at four characters.
		assertEquals("2222", ((TextView) loginScreen("9100000002", "22225").findViewById(R.id.et_pw)).getText().toString());
	}

	@Test
	public void rememberMeRefillsBothFieldsNextTime() {
		LoginActivity login = loginScreen("9100000004", "4444");
		((CheckBox) login.findViewById(R.id.chkbxremember)).setChecked(true);
		login.findViewById(R.id.btn_login).performClick();
		await("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
		// A new login screen reads back what the checked box saved and refills the mobile, the PIN
		// and the box.
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("9100000004", ((TextView) next.findViewById(R.id.et_un)).getText().toString());
		assertEquals("4444", ((TextView) next.findViewById(R.id.et_pw)).getText().toString());
		assertTrue(((CheckBox) next.findViewById(R.id.chkbxremember)).isChecked());
	}

	private static Dialog forgotPin(LoginActivity login, String mobile) {
		login.findViewById(R.id.txtforgetpin).performClick();
		Dialog d = dialog();
		((EditText) view(d, R.id.et_frgtmobile)).setText(mobile);
		view(d, R.id.btn_frgtsubmit).performClick();
		return d;
	}

	@Test
	public void forgotPinResetsThePinAndTheNewOneLogsIn() {
		Dialog d = forgotPin(loginScreen("", ""), "9100000004");
		assertFalse(d.isShowing());
		// Right after submit no toast exists yet; the reply only shows once await runs the looper.
		assertNull("the PIN is reset off the UI thread", toast());
		await("the reply", () -> "Your PIN has been reset. The new PIN has been sent to 9100000004 by SMS.".equals(toast()));
		String sms = Store.get().sms.get(0);
		// Pulls the four digits after "new PIN is" out of the first SMS that Store recorded; if
		// the pattern is absent the whole text remains, and the login then fails.
		String pin = sms.replaceAll(".*new PIN is (\\d{4}).*", "$1");
		assertTrue(login("9100000004", pin) instanceof HomeScreenActivity);
	}

	@Test
	public void forgotPinRefusesAMobileThatIsNotTenDigits() {
		// Nine digits: refused on the phone, the dialog stays open and no SMS goes out.
		Dialog d = forgotPin(loginScreen("", ""), "910000000");
		assertEquals("Invalid Mobile Number.", toast());
		assertTrue(d.isShowing());
		assertTrue(Store.get().sms.isEmpty());
	}
}
