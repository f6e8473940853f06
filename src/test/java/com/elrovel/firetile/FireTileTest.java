package com.elrovel.firetile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import engine.ShadowJniTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FireTileTest {

	@Test
	public void startHandsTheEngineThePackageAndMachineIdAndShowsTheRanking() throws Exception {
		FireTile activity = Screen.startOffline("860000000000001");

		assertEquals(activity.getPackageName(), ShadowJniTestHelper.packageName);
		assertEquals("860000000000001", ShadowJniTestHelper.machId);
		TextView title = (TextView) activity.findViewById(R.id.titleTv);
		assertEquals(activity.getString(R.string.app_title), title.getText().toString());
	}
}
