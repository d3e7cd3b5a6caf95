// Stand-in for the support library's NotificationCompat: the support-v4 on the registry (r7) has no
// Builder.build(), so this hands each call on to the platform's android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

	public static class Builder {

		private final Notification.Builder platform;

		@SuppressWarnings("deprecation")
		public Builder(Context context) {
			platform = new Notification.Builder(context);
		}

		public Builder setSmallIcon(int icon) {
			platform.setSmallIcon(icon);
			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			platform.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			platform.setContentText(text);
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel) {
			platform.setAutoCancel(autoCancel);
			return this;
		}

		public Builder setContentIntent(PendingIntent intent) {
			platform.setContentIntent(intent);
			return this;
		}

		public Notification build() {
			return platform.build();
		}
	}
}
