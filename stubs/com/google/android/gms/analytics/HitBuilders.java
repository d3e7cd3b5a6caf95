// Stand-in for Google Analytics hit builders; the analytics service is not rebuilt here.
// An event hit is the plain map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

	private HitBuilders() {
	}

	public static class EventBuilder {

		private final Map<String, String> fields = new HashMap<String, String>();

		public EventBuilder setCategory(String category) {
			fields.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			fields.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			fields.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(fields);
		}
	}
}
