package com.elrovel.firetile;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import org.cocos2dx.randing.RandingFragment;

/**
 * The game's activity: it joins the native engine to Java and shows the ranking.
 */
public class FireTile extends FragmentActivity {

	static {
		System.loadLibrary("game");
	}

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniTestHelper.init(handler, this);
		JniTestHelper.setPackageName(getPackageName());
		JniTestHelper.setMachId(JniTestHelper.getMachID());
		getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, RandingFragment.newInstance(getString(R.string.app_title)))
				.commit();
	}
}
