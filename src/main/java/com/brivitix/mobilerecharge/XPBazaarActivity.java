/*
 * Opens the XP BAZAAR screen. It inflates its layout into the content area of BaseActivityDMR,
 * sets the header and starts a DownloadImageTask on the banner image view.
 */
package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.widget.ImageView;

public class XPBazaarActivity extends BaseActivityDMR {

	private ImageView imgxpbanner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate and inflates into the base's linearContentLayout.
		getLayoutInflater().inflate(R.layout.xpbazaar, linearContentLayout);
		txtHeader.setText("XP BAZAAR");

		imgxpbanner = (ImageView) findViewById(R.id.imgxpbanner);
		// The banner address rides on the view's tag, and the tag is set before the task starts,
		// because the task is handed only the view.
		imgxpbanner.setTag(AppUtils.BANNER_URL);
		DownloadImageTask mTask = new DownloadImageTask();
		mTask.execute(imgxpbanner);
	}
}
