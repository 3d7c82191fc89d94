// Stand-in for the CAS ad SDK's entry point: builds the manager at once and reports no error.
package com.cleversolutions.ads.android;

import android.app.Activity;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.MediationManager;

import java.util.function.Consumer;

public class CAS {
	public static ManagerBuilder buildManager() {
		return new ManagerBuilder();
	}

	public interface InitialConfiguration {
		MediationManager getManager();

		default String getError() {
			return null;
		}

		default String getCountryCode() {
			return null;
		}

		default boolean isConsentRequired() {
			return false;
		}
	}

	public static class ManagerBuilder {
		private Consumer<InitialConfiguration> listener;
		private AdType[] types;

		/**
		 * The id here and the flag of withTestAdMode are ignored in this stub, while the real
		 * builder applies both.
		 */
		public ManagerBuilder withCasId(String casId) {
			return this;
		}

		public ManagerBuilder withCompletionListener(Consumer<InitialConfiguration> listener) {
			this.listener = listener;
			return this;
		}

		public ManagerBuilder withAdTypes(AdType... types) {
			this.types = types;
			return this;
		}

		public ManagerBuilder withTestAdMode(boolean test) {
			return this;
		}

		public MediationManager initialize(Activity activity) {
			MediationManager manager = new MediationManager(types);
			listener.accept(() -> manager);
			return manager;
		}
	}
}
