/*
 * Tests the KYC profile screen and the offer screens of the XP Wallet: viewing and editing the
 * profile, sending an incomplete profile to MyProfile, the form's length checks, the offer list
 * with its images, offer details, booking, and the bazaar banner. Screens are reached after a
 * login through xpWallet and drawer. profile waits for MyProfile and its city text, and edit opens
 * the form once its cities are loaded and no request is pending. offers and book build on each
 * other, and busy lets waits tell a settled form from one with a request still under way.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

public class ProfileOffersTest extends AppTest {

	/** Logs in and opens the XP Wallet as the main home's control does. */
	private static HomeScreenActivityDMR xpWallet(String mobile, String pin) {
		Activity home = login(mobile, pin);
		home.findViewById(R.id.btnxpwallet).performClick();
		return (HomeScreenActivityDMR) open(shadowOf(home).getNextStartedActivity());
	}

	/** Taps a drawer item of an XP Wallet screen and opens the screen it starts. */
	private static Activity drawer(Activity screen, String label) {
		tapItem((AdapterView<?>) screen.findViewById(R.id.listMenuItems), label);
		return open(shadowOf(screen).getNextStartedActivity());
	}

	private static String text(Object root, int id) {
		// Looks the view up on whatever the root is: an Activity, a Dialog or a View. The view
		// found must be a TextView.
		View v = root instanceof Activity ? ((Activity) root).findViewById(id)
				: root instanceof Dialog ? view((Dialog) root, id) : ((View) root).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/** The MyProfile screen that the given screen opened, once it shows the profile with its city. */
	private static MyProfile profile(Activity from) {
		// Waits for a start without consuming it, then consumes it.
		await("the profile screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		MyProfile p = (MyProfile) open(shadowOf(from).getNextStartedActivity());
		shadowOf(from).clearNextStartedActivities(); // a short Aadhaar and a short PAN each start MyProfile
		return shown(p);
	}

	private static MyProfile shown(MyProfile p) {
		// An empty city text means the profile has not been shown yet.
		await("the profile", () -> text(p, R.id.textcity).length() > 0);
		return p;
	}

	/** Opens the edit form (Edit) once its city spinner holds the profile's state's cities. */
	private static Dialog edit(MyProfile p) {
		p.findViewById(R.id.btncmnmenuabt).performClick();
		Dialog form = dialog();
		// Waits until the city spinner has entries and no progress dialog is up, so a pending city
		// load does not race the test's changes.
		await("the cities", () -> ((Spinner) view(form, R.id.spincity)).getCount() > 0 && !busy());
		return form;
	}

	private static String city(Dialog form) {
		// Reads the name of the selected city bean; a spinner with no selection would make this
		// fail.
		return ((MyProfileCityBean) ((Spinner) view(form, R.id.spincity)).getSelectedItem()).getName();
	}

	private static void set(Dialog form, int id, String value) {
		((EditText) view(form, id)).setText(value);
	}

	/** Whether a "Please Wait..." dialog is up (a request is under way). */
	private static boolean busy() {
		// Any showing ProgressDialog among the shown dialogs counts as busy.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof ProgressDialog && d.isShowing()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void kycUpdateShowsTheProfileWithStateAndCityNames() {
		MyProfile p = shown((MyProfile) drawer(xpWallet("9100000001", "1111"), "KYC Update"));
		assertEquals("Mohan", text(p, R.id.textfirstname));
		assertEquals("ABCDE1234F", text(p, R.id.textpanno));
		assertEquals("Maharashtra", text(p, R.id.textstate));
		assertEquals("Mumbai", text(p, R.id.textcity));
	}

	@Test
	public void editReloadsTheCitiesOfANewStateAndSaveShowsTheNewProfile() {
		MyProfile p = shown((MyProfile) drawer(xpWallet("9100000001", "1111"), "KYC Update"));
		Dialog form = edit(p);
		Spinner state = view(form, R.id.spinstate);
		assertEquals("Maharashtra", ((MyProfileStateBean) state.getSelectedItem()).getName());
		assertEquals("Mumbai", city(form));
		// Index 0 is another state. Picking it reloads the cities, and the wait ends once the
		// first of them is selected and the load is done.
		state.setSelection(0);
		await("Gujarat's cities", () -> city(form).equals("Ahmedabad") && !busy());
		((Spinner) view(form, R.id.spincity)).setSelection(1);
		set(form, R.id.edtaddress, "7 Ring Road");
		view(form, R.id.btnprofilesave).performClick();
		// Saving updates the screen, and the second city of the new list is the one expected.
		await("the saved profile", () -> text(p, R.id.textcity).equals("Surat"));
		assertEquals("Profile updated successfully.", toast());
		assertEquals("Gujarat", text(p, R.id.textstate));
		assertEquals("7 Ring Road", text(p, R.id.textaddress));
	}

	@Test
	public void anIncompleteProfileIsSentToMyProfileUntilItIsComplete() {
		// This user is sent to MyProfile straight from the XP Wallet home, with no drawer tap,
		// because the profile has no Aadhaar number.
		MyProfile p = profile(xpWallet("9100000002", "2222"));
		assertEquals("", text(p, R.id.textaadharno));
		Dialog form = edit(p);
		set(form, R.id.edtaadhaarno, "555566667777");
		set(form, R.id.edtpanno, "ABCPS1234K");
		view(form, R.id.btnprofilesave).performClick();
		await("the saved profile", () -> text(p, R.id.textpanno).equals("ABCPS1234K"));
		assertEquals("555566667777", text(p, R.id.textaadharno));
		// With the profile now complete, Back leads to the XP Wallet home, and its check starts no
		// further screen.
		p.onBackPressed();
		Activity home = open(shadowOf(p).getNextStartedActivity());
		await("the profile check", () -> !busy());
		assertTrue(home instanceof HomeScreenActivityDMR);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void saveRefusesAnAadhaarOtherThan12AndAPanOtherThan10Characters() {
		MyProfile p = shown((MyProfile) drawer(xpWallet("9100000001", "1111"), "KYC Update"));
		Dialog form = edit(p);
		set(form, R.id.edtaadhaarno, "12341234123");
		view(form, R.id.btnprofilesave).performClick();
		assertEquals("Invalid Aadhaar No.", toast());
		set(form, R.id.edtaadhaarno, "123412341234");
		set(form, R.id.edtpanno, "ABCDE1234FG");
		view(form, R.id.btnprofilesave).performClick();
		assertEquals("Invalid PAN No.", toast());
		assertTrue(form.isShowing());
		// Neither save reached the store, which still holds the old PAN.
		assertEquals("ABCDE1234F", Store.get().users.get("9100000001").profile.get("PanNo"));
	}

	private static ListView offers() {
		OffersActivity offers = (OffersActivity) drawer(xpWallet("9100000004", "4444"), "XP OFFER");
		ListView list = offers.findViewById(R.id.lvoffer);
		// This user has two offers.
		await("the offers", () -> list.getCount() == 2);
		return list;
	}

	private static int loaded(ImageView image) {
		Drawable d = image.getDrawable();
		// Gives the bitmap width, or 0 until a bitmap drawable is set, so waits can recognise a
		// loaded image by its width.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
	}

	@Test
	public void xpOfferListsTheOffersWithTheirImages() {
		ListView list = offers();
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Smart Phone", text(row, R.id.textname));
		assertEquals("Rs. 6500", text(row, R.id.textprice));
		// Offer images load at a width of 96.
		await("the offer's image", () -> loaded(row.findViewById(R.id.imageitem)) == 96);
		assertEquals("Recharge Cards", text(list.getAdapter().getView(1, null, list), R.id.textname));
	}

	@Test
	public void anOffersImageOpensItsDetails() {
		ListView list = offers();
		list.getAdapter().getView(0, null, list).findViewById(R.id.imageitem).performClick();
		Dialog details = dialog();
		assertEquals("Smart Phone", text(details, R.id.textname22));
		assertEquals("4G phone, 32 GB", text(details, R.id.textdisc22));
		assertEquals("Rs. 6500", text(details, R.id.textprice22));
		await("the details image", () -> loaded(view(details, R.id.imageitem22)) == 96);
		view(details, R.id.btnbook22).performClick();
		// Book in the details opens the booking form, titled with the offer name.
		assertEquals("Smart Phone", text(dialog(), R.id.txtHeaderitem));
	}

	/** Book on an offer's row: the booking form. */
	private static Dialog book(int position) {
		ListView list = offers();
		list.getAdapter().getView(position, null, list).findViewById(R.id.btnbook).performClick();
		return dialog();
	}

	@Test
	public void bookingComputesTheTotalAndBooksTheOrder() {
		Dialog form = book(1);
		// The form starts at the minimum quantity of 10 at 50 each, for 500.0.
		assertEquals("Min Quantity : 10", text(form, R.id.textqtymin));
		assertEquals("Rs. 500.0", text(form, R.id.txtTotalPrice));
		set(form, R.id.edtQty, "12");
		// 12 x 50 = 600.0, worked out as soon as the quantity is typed.
		assertEquals("Rs. 600.0", text(form, R.id.txtTotalPrice));
		view(form, R.id.btnBookOrder).performClick();
		await("the booking", () -> dialog() != form && !busy());
		// The user's 2000 less 600 leaves 1400.
		assertTrue(text(dialog(), R.id.textViewmsg1).matches("Order booked\\. Order Id: \\d+, 12 x Recharge Cards, Amount: Rs 600\\.00, Balance: Rs 1400\\.00"));
	}

	@Test
	public void aQuantityUnderTheMinimumIsRefused() {
		Dialog form = book(1);
		set(form, R.id.edtQty, "5");
		// 5 x 50 = 250.0 is still shown, but booking it is refused.
		assertEquals("Rs. 250.0", text(form, R.id.txtTotalPrice));
		view(form, R.id.btnBookOrder).performClick();
		assertEquals("Quantity must be grater or equal Minimum Quantity.", toast());
		assertTrue(form.isShowing());
		// The wallet stays at 2000, compared with a delta of 0.
		assertEquals(2000, Store.get().users.get("9100000004").dmr, 0);
	}

	@Test
	public void xpBazaarShowsItsHeaderAndBanner() {
		Activity bazaar = drawer(xpWallet("9100000004", "4444"), "XP BAZAAR");
		assertEquals("XP BAZAAR", text(bazaar, R.id.txtHeader));
		// The banner loads at a width of 320.
		await("the banner", () -> loaded(bazaar.findViewById(R.id.imgxpbanner)) == 320);
	}
}
