// Stand-in for the CAS ad SDK: one shown ad.
package com.cleversolutions.ads;

public interface AdStatusHandler {
	double getCpm();

	default int getPriceAccuracy() {
		return 0;
	}
}
