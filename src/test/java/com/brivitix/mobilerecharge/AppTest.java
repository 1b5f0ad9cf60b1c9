package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.Store;

/** What the tests share: the stand-in back end, the login as the app does it, and polling the paused main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startStandIn() {
		StandIn.start();
		Store.reset();
	}

	/** Lets the app's own threads end, so that no reply meant for this test's screens reaches the next test. */
	@After
	public void awaitAppThreads() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().startsWith("com.brivitix.")) {
				t.join(15000);
			}
		}
	}

	/** Runs the main looper until the condition holds (the app's replies arrive from its own threads). */
	static void await(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	/** Logs in through LoginActivity and returns the screen it opens, created and resumed. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T login(String mobile, String pin) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.et_un)).setText(mobile);
		((EditText) login.findViewById(R.id.et_pw)).setText(pin);
		login.findViewById(R.id.btn_login).performClick();
		await("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
		return (T) open(shadowOf(login).getNextStartedActivity());
	}

	/** Creates and resumes the activity that an intent names, as the phone would. */
	static Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the step with the network gone (the proxy at a closed port), as on a phone that lost its connection. */
	static void offline(Runnable step) {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			step.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Every text shown under a view, one string, for assertions on what the screen says. */
	static String texts(View view) {
		StringBuilder all = new StringBuilder();
		collect(view, all);
		return all.toString();
	}

	private static void collect(View view, StringBuilder all) {
		if (view instanceof TextView) {
			all.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), all);
			}
		}
	}

	/** The views under root whose text is the given one. */
	static List<TextView> withText(View root, String text) {
		List<TextView> found = new ArrayList<>();
		find(root, text, found);
		return found;
	}

	private static void find(View view, String text, List<TextView> found) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			found.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), text, found);
			}
		}
	}

	/** Taps the row of an adapter view (a menu list or a grid) whose item or row shows the label. */
	static void tapItem(AdapterView<?> list, String label) {
		tap(list, label);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the row without running the main looper after it, so that what the tap itself did can be seen. */
	static void tap(AdapterView<?> list, String label) {
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			String shown = item == null ? "" : item.toString();
			View row = list.getAdapter().getView(i, null, list);
			if (shown.equals(label) || !withText(row, label).isEmpty()) {
				list.performItemClick(row, i, list.getItemIdAtPosition(i));
				return;
			}
		}
		fail("no item " + label);
	}

	/** What the step wrote to the log and to standard output, as the phone's log would hold it. */
	static String logged(Runnable step) {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		ShadowLog.clear();
		try {
			step.run();
		} finally {
			System.setOut(out);
		}
		StringBuilder all = new StringBuilder(seen.toString());
		ShadowLog.getLogs().forEach(entry -> all.append(entry.msg).append('\n'));
		return all.toString();
	}

	static <V extends View> V view(Dialog dialog, int id) {
		V view = dialog.findViewById(id);
		assertNotNull(view);
		return view;
	}

	/** The phone's address book (the phone is the host's part): {name, number} rows, and e-mail rows as the picker's projection asks. */
	static void phoneBook(Object[][] phones, Object[]... emails) {
		PhoneBook.phones = phones;
		PhoneBook.emails = emails;
		Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
	}

	public static class PhoneBook extends ContentProvider {
		static Object[][] phones, emails;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			boolean email = uri.getPath().endsWith("/emails");
			MatrixCursor cursor = new MatrixCursor(email ? projection : new String[] { Phone.DISPLAY_NAME, Phone.NUMBER });
			for (Object[] row : email ? emails : phones) {
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
