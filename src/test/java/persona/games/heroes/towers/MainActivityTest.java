/*
 * Checks, under Robolectric, MainActivity's CAS bridge and TelvoLor's share and id helpers. Before
 * each test the activity is built and CAS is started with a HaxeObject that records every call
 * into one list. Tests can therefore assert the exact order of traces and callbacks the Haxe side
 * would see. The ad tests rely on the stub MediationManager, which fires all events in sequence
 * inside the show call. The share tests read the intent each share started.
 */
package persona.games.heroes.towers;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.haxe.lime.HaxeObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telvolor.TelvoLor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Traces are stored as their message text and other callbacks as the name plus the argument
	 * list, e.g. onPaid[1.5].
	 */
	private final List<Object> calls = new ArrayList<>();
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.initCAS(new HaxeObject() {
			@Override
			public void call(String function, Object[] args) {
				calls.add(function.equals("TRACE") ? args[0] : function + asList(args));
			}
		}, "", true, true);
	}

	@Test
	public void interstitialIsShownPaidAndClosed() {
		assertTrue(MainActivity.isCASInterstitialReady(""));
		// With cpm 1500 the reported revenue is 1.5, that is cpm divided by 1000.
		MainActivity.cas.cpm = 1500;
		MainActivity.showCASInterstitial("");
		assertEquals(asList("INIT CAS [JAVA]", "CAS SHOWN [JAVA]",
				"CAS GOT IMPRESSION INFO [JAVA]: cpm = 1500.0 (0) revenue = 1.5", "onPaid[1.5]",
				"CAS CLOSED [JAVA]", "onClosed[]"), calls);
	}

	@Test
	public void rewardedIsAlsoCompleted() {
		assertTrue(MainActivity.isCASRewardedReady(""));
		MainActivity.showCASRewarded("");
		// containsAll rather than equals, because only these three callbacks are checked; with cpm
		// left at 0 the payment is 0.0.
		assertTrue(calls.containsAll(asList("onPaid[0.0]", "onCompleted[]", "onClosed[]")));
	}

	@Test
	public void failedShowReachesHaxe() {
		MainActivity.casCallback.onShowFailed("");
		// onFailed carries no arguments, so the failure message does not reach Haxe.
		assertEquals("onFailed[]", calls.get(2));
	}

	private Intent shared() {
		return shadowOf(activity.getApplication()).getNextStartedActivity();
	}

	@Test
	public void textShareCarriesOnlyGivenFields() {
		TelvoLor.share("Play", "Heroes", "", "a@b.c", "");
		Intent intent = shared();
		assertEquals("text/plain Play Heroes", intent.getType() + " "
				+ intent.getStringExtra(Intent.EXTRA_TEXT) + " " + intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(asList("a@b.c"), asList(intent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		// Only text, subject and email are set; the empty third argument adds no extra.
		assertEquals(3, intent.getExtras().size());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void imageShareStreamsTheFileWithReadGrant() {
		TelvoLor.share("", "", "", "", "/sdcard/shot.png");
		Intent intent = shared();
		assertEquals(Intent.ACTION_SEND + " image/*", intent.getAction() + " " + intent.getType());
		assertEquals(Uri.parse("file:///sdcard/shot.png"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
		// Only the stream extra is set, since the empty text fields add nothing.
		assertEquals(1, intent.getExtras().size());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
	}

	@Test
	public void getIdReadsAndroidId() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d");
		assertEquals("9774d56d", TelvoLor.getId());
	}
}
