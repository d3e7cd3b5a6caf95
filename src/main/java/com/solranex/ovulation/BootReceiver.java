/*
 * Restarts notifications through SecretDiary2018 on every broadcast this receiver gets, without
 * reading the intent.
 */
package com.solranex.ovulation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		SecretDiary2018.restartNotifications(context);
	

	}
	
	
		

}
