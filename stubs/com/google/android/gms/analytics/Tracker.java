// Stand-in for a Google Analytics tracker; the analytics service is not rebuilt here, so hits go nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {

	Tracker() {
	}

	public void send(Map<String, String> hit) {
	}
}
