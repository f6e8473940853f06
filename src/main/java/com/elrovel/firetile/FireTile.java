package com.elrovel.firetile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import org.cocos2dx.randing.RandingFragment;

/**
 * The game's activity: it joins the native engine to Java and shows the ranking.
 */
public class FireTile extends FragmentActivity {

	static {
		System.loadLibrary("game");
	}

	/** Shows the tip dialog that the engine asks for through JniTestHelper.showTipDialog. */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DialogMessage dm = (DialogMessage) msg.obj;
			new AlertDialog.Builder(FireTile.this)
					.setTitle(dm.title)
					.setMessage(dm.msg)
					.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							JniTestHelper.exitApp();
						}
					})
					.setNegativeButton(R.string.cancle, null)
					.show();
		}
	};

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
