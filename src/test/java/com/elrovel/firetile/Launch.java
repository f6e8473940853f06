package com.elrovel.firetile;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Starts FireTile as a phone would and prints its ranking screen as text. Run by hand against a
 * rank server (see README); its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
		if (System.getProperty("phone.imsi") != null) {
			phone.setSubscriberId(System.getProperty("phone.imsi"));
		}
		if (System.getProperty("phone.imei") != null) {
			phone.setDeviceId(System.getProperty("phone.imei"));
		}
		FireTile activity = Screen.startLoaded();
		View header = Screen.header(activity);
		System.out.println(Screen.text(activity.getWindow().getDecorView(), R.id.titleTv));
		System.out.println(Screen.text(header, R.id.placeTv) + " " + Screen.text(header, R.id.nicknameTv) + " "
				+ Screen.text(header, R.id.headerScoreTv));
		System.out.println(Screen.text(header, R.id.rankingHintTv));
		System.out.println(Screen.text(header, R.id.praiseAmountTv));
		for (String row : Screen.rows(activity)) {
			System.out.println(row);
		}
		System.out.println(Screen.text(Screen.footer(activity), R.id.moreTv));
	}
}
