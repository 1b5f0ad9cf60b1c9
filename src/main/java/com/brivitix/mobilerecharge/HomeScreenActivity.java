/*
 * Main screen for the default wallet, built on BaseActivity's frame. Its layout is inflated into
 * the inherited content area under a "Recharge XP" header. The XP wallet button switches wallets,
 * and Back returns to login.
 */
package com.brivitix.mobilerecharge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class HomeScreenActivity extends BaseActivity {

	private Button btnxpwallet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLayoutInflater().inflate(R.layout.homescreen, linearContentLayout);
		txtHeader.setText("Recharge XP");

		btnxpwallet = (Button) findViewById(R.id.btnxpwallet);
		btnxpwallet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
				SharedPreferences.Editor editor = sharedPrefs.edit();
				// The value 2 makes DateRangeReportActivity use its XP wallet URL and home screen.
				// commit writes it synchronously, before this screen finishes.
				editor.putInt("server_pref", 2);
				editor.commit();

				finish();
				Intent inte = new Intent(HomeScreenActivity.this, HomeScreenActivityDMR.class);
				startActivity(inte);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Finishing first keeps this screen off the back stack once login is shown.
			finish();
			Intent inte = new Intent(HomeScreenActivity.this, LoginActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
