package com.elrovel.firetile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts FireTile under Robolectric and reads its ranking screen. */
final class Screen {

	private Screen() {
	}

	/** Starts FireTile on a phone with that device id, its rank.server a port on this machine that nobody serves. */
	static FireTile startOffline(String deviceId) throws IOException {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("rank.server", "http://127.0.0.1:" + closed.getLocalPort());
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(deviceId);
		return Robolectric.buildActivity(FireTile.class).setup().get();
	}

	/** Starts FireTile and waits until its first ranking request has been answered. */
	static FireTile startLoaded() throws InterruptedException {
		FireTile activity = Robolectric.buildActivity(FireTile.class).setup().get();
		waitFor(() -> !text(header(activity), R.id.rankingHintTv).isEmpty());
		return activity;
	}

	/** Runs the main looper until the condition holds, then a little longer for the request's last callbacks. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the ranking screen did not load");
			}
			idle();
		}
		for (int i = 0; i < 10; i++) {
			idle();
		}
	}

	private static void idle() throws InterruptedException {
		Thread.sleep(20);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.dateCustomList);
	}

	static View header(Activity activity) {
		return list(activity).getAdapter().getView(0, null, list(activity));
	}

	static View footer(Activity activity) {
		ListAdapter adapter = list(activity).getAdapter();
		return adapter.getView(adapter.getCount() - 1, null, list(activity));
	}

	/** The rows as the list shows them: "place nickname score". */
	static List<String> rows(Activity activity) {
		ListView list = list(activity);
		List<String> rows = new ArrayList<String>();
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.placeTv) + " " + text(row, R.id.nicknameTv) + " " + text(row, R.id.scoreTv));
		}
		return rows;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
