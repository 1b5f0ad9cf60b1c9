package com.brivitix.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

	@Test
	public void loginLandsOnTheHomeScreenAndStoresTheUser() {
		Activity home = login("9100000002", "2222");
		assertTrue(home instanceof HomeScreenActivity);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
		assertEquals("Dealer", prefs.getString("ut_type", ""));
		assertEquals("SharmaTelecom", prefs.getString("un_name", ""));
	}
}
