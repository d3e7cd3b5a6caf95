// Stand-in for the support library's TaskStackBuilder: hands each call on to the platform's
// android.app.TaskStackBuilder.
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {

	private final android.app.TaskStackBuilder platform;

	private TaskStackBuilder(Context context) {
		// Needs API 16's platform class; the support class also works below API 16.
		platform = android.app.TaskStackBuilder.create(context);
	}

	public static TaskStackBuilder create(Context context) {
		return new TaskStackBuilder(context);
	}

	public TaskStackBuilder addParentStack(Class<?> sourceActivityClass) {
		platform.addParentStack(sourceActivityClass);
		return this;
	}

	public TaskStackBuilder addNextIntent(Intent nextIntent) {
		platform.addNextIntent(nextIntent);
		return this;
	}

	public PendingIntent getPendingIntent(int requestCode, int flags) {
		return platform.getPendingIntent(requestCode, flags);
	}
}
