package org.cocos2dx.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Util {

	/** The phone's subscriber id (IMSI), which the ranking sends as the player's identity. */
	public static String getIMSI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getSubscriberId();
	}
}
