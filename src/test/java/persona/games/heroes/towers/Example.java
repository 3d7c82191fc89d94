/*
 * Drives MainActivity's ad and share entry points as the Haxe game would, printing results rather
 * than asserting them. It creates the activity and starts CAS. It shows each ad only if it is
 * ready and shares once without an image and once with one. It then plants an Android id and
 * prints what getId reads.
 */
package persona.games.heroes.towers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.haxe.lime.HaxeObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telvolor.TelvoLor;

// Plays the Haxe game's part: mvn test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void play() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The plain HaxeObject prints every callback it receives, so ad events appear in the
		// output.
		MainActivity.initCAS(new HaxeObject(), "", false, false);
		if (MainActivity.isCASInterstitialReady("menu"))
			MainActivity.showCASInterstitial("menu");
		if (MainActivity.isCASRewardedReady("shop"))
			MainActivity.showCASRewarded("shop");
		for (String image : new String[] { "", "/sdcard/shot.png" }) {
			TelvoLor.share("Play with me", "Heroes", "", "friend@example.com", image);
			// Each call pops one started intent, so every share is read exactly once.
			Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
			System.out.println(intent + " " + intent.getExtras());
		}
		// Robolectric's device has no ANDROID_ID of its own
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e");
		System.out.println("id " + TelvoLor.getId());
	}
}
