// Stand-in for the CAS ad SDK: the ad formats.
package com.cleversolutions.ads;

public enum AdType {
	/**
	 * The SDK's enum also has Banner, among others.
	 */
	Interstitial, Rewarded
}
