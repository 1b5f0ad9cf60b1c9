/*
 * The start, not a test: Robolectric stands in for the phone. It starts the stand-in back end and the
 * app's launcher (LoginActivity) and prints what the screen shows. Run it with the README's start command.
 */
package standin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivitix.mobilerecharge.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		System.out.println("stand-in back end on port " + StandIn.start());
		Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
		System.out.println("== " + screen.getClass().getSimpleName() + " ==");
		print(screen.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		if (view.getId() != View.NO_ID && view.getResources() != null && view.getId() > 0x7f000000) {
			text = " #" + view.getResources().getResourceEntryName(view.getId()) + text;
		}
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
