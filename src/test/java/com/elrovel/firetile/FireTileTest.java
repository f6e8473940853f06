package com.elrovel.firetile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.widget.TextView;

import engine.ShadowJniTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireTileTest {

	@Test
	public void startHandsTheEngineThePackageAndMachineIdAndShowsTheRanking() {
		System.setProperty("rank.server", "http://127.0.0.1:9");
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setDeviceId("860000000000001");

		FireTile activity = Robolectric.buildActivity(FireTile.class).setup().get();

		assertEquals(activity.getPackageName(), ShadowJniTestHelper.packageName);
		assertEquals("860000000000001", ShadowJniTestHelper.machId);
		TextView title = (TextView) activity.findViewById(R.id.titleTv);
		assertEquals(activity.getString(R.string.app_title), title.getText().toString());
	}
}
