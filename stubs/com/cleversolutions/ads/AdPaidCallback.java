// Stand-in for the CAS ad SDK: ad events with the paid impression.
package com.cleversolutions.ads;

public interface AdPaidCallback extends AdCallback {
	void onAdRevenuePaid(AdStatusHandler ad);
}
