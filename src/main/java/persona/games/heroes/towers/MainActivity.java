/*
 * Connects the Haxe game to the CAS ads SDK. initCAS stores the Haxe object, builds the
 * interstitial and rewarded mediation manager on the UI thread, and creates one shared callback.
 * Both show methods pass that callback, so every ad event reaches the same Haxe object by method
 * name. initCAS must run before the other methods, which all read the static fields it sets.
 */
package persona.games.heroes.towers;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdPaidCallback;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.MediationManager;
import com.cleversolutions.ads.android.CAS;

import org.haxe.extension.Extension;
import org.haxe.lime.HaxeObject;

public class MainActivity extends org.haxe.lime.GameActivity {

	// Clever Ads Solutions
	protected static MediationManager cas;
	protected static HaxeObject haxeObject;
	protected static AdCallback casCallback;

	/**
	 * haxeObject and casCallback are set during this call, but cas is assigned only when the
	 * posted UI-thread task runs. Ready checks therefore depend on that task having finished.
	 */
	public static void initCAS(HaxeObject ho, final String appId, final boolean testMode, final boolean debugMode) {
		haxeObject = ho;

		Extension.mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				TRACE("INIT CAS [JAVA]");

				// The manager preloads only the two ad types listed below, which are the ones the
				// show and ready methods use.
				cas = CAS.buildManager()
				.withCasId("persona.games.heroes.towers")
				.withCompletionListener(config -> {
					config.getError();
					config.getCountryCode();
					config.isConsentRequired();
					config.getManager();
				})
				.withAdTypes(AdType.Interstitial, AdType.Rewarded)
				.withTestAdMode(false)
				.initialize(Extension.mainActivity);
			}
		});

		// One instance serves both ad types, so Haxe gets the same onFailed, onCompleted and
		// onClosed calls whichever kind was shown.
		casCallback = new AdPaidCallback() {
			@Override
			public void onShown(AdStatusHandler ad) {
				TRACE("CAS SHOWN [JAVA]");
			}
			@Override
			public void onShowFailed(String message) {
				TRACE("CAS FAILED TO SHOW [JAVA]");
				haxeObject.call("onFailed", new Object[] {  });
			}
			@Override
			public void onClicked() {
				TRACE("CAS CLICKED [JAVA]");
			}
			@Override
			public void onComplete() {
				TRACE("CAS COMPLETED [JAVA]");
				haxeObject.call("onCompleted", new Object[] {  });
			}
			@Override
			public void onClosed() {
				TRACE("CAS CLOSED [JAVA]");
				haxeObject.call("onClosed", new Object[] {  });
			}

			@Override
			public void onAdRevenuePaid(AdStatusHandler impression) {
				int priceAccuracy = impression.getPriceAccuracy();
				double cpm = impression.getCpm();

				// CPM is per thousand impressions; this is the revenue of one impression
				double dollars = cpm / 1000d;

				TRACE("CAS GOT IMPRESSION INFO [JAVA]: cpm = " + cpm + " (" + priceAccuracy + ") revenue = " + dollars);
				// For example, a cpm of 2.5 passes 0.0025 to Haxe as the revenue of this
				// impression.
				haxeObject.call("onPaid", new Object[] { dollars });
			}
		};
	}

	public static void showCASInterstitial(final String placementId) {
		Extension.mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				cas.showInterstitial(Extension.mainActivity, casCallback);
			}
		});
	}

	public static boolean isCASInterstitialReady(final String placementId) {
		return cas.isInterstitialReady();
	}

	public static void showCASRewarded(final String placementId) {
		Extension.mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				cas.showRewardedAd(Extension.mainActivity, casCallback);
			}
		});
	}

	public static boolean isCASRewardedReady(final String placementId) {
		return cas.isRewardedAdReady();
	}

	public static void TRACE(String msg) {
		// Every trace goes through the Haxe object, so this needs initCAS to have stored it first.
		haxeObject.call("TRACE", new Object[] { msg });
	}

}
