// Stand-in for the CAS ad SDK: the events of a shown ad.
package com.cleversolutions.ads;

public interface AdCallback {
	void onShown(AdStatusHandler ad);
	void onShowFailed(String message);
	void onClicked();
	void onComplete();
	void onClosed();
}
