// Stand-in for the CAS ad SDK's manager: reaches no ad network; the types it was built with are ready.
package com.cleversolutions.ads;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class MediationManager {
	public double cpm;
	private final List<AdType> types;

	public MediationManager(AdType[] types) {
		this.types = Arrays.asList(types);
	}

	public boolean isInterstitialReady() {
		return types.contains(AdType.Interstitial);
	}

	public boolean isRewardedAdReady() {
		return types.contains(AdType.Rewarded);
	}

	public void showInterstitial(Activity activity, AdCallback callback) {
		show(AdType.Interstitial, callback);
	}

	public void showRewardedAd(Activity activity, AdCallback callback) {
		show(AdType.Rewarded, callback);
	}

	private void show(AdType type, AdCallback callback) {
		if (!types.contains(type)) {
			callback.onShowFailed(type + " is not ready");
			return;
		}
		// Events fire synchronously within this call, unlike the real SDK, which reports them as
		// the ad displays and closes.
		AdStatusHandler ad = () -> cpm;
		callback.onShown(ad);
		((AdPaidCallback) callback).onAdRevenuePaid(ad);
		if (type == AdType.Rewarded)
			callback.onComplete();
		callback.onClosed();
	}
}
