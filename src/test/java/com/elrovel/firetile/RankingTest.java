package com.elrovel.firetile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import rank.RankServer;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

	private RankServer server;

	private void serve(List<String> players) throws IOException {
		server = new RankServer(0, players);
		System.setProperty("rank.server", "http://127.0.0.1:" + server.port());
	}

	/** player1 to player15, each scoring its number: two pages. */
	private static List<String> fifteenPlayers() {
		List<String> players = new ArrayList<String>();
		for (int i = 1; i <= 15; i++) {
			players.add("4600000000000" + i + "\tplayer" + i + "\t" + i);
		}
		return players;
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void listShowsThePlayersPlaceTheTotalsAndTheRowsInScoreOrder() throws Exception {
		serve(Arrays.asList("460000000000001\t阿明\t120", "460000000000002\t小红\t300", "460000000000003\tBob\t200"));
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSubscriberId("460000000000003");

		FireTile activity = Screen.startLoaded();

		View header = Screen.header(activity);
		assertEquals("2", Screen.text(header, R.id.placeTv));
		assertEquals("Bob", Screen.text(header, R.id.nicknameTv));
		assertEquals("200", Screen.text(header, R.id.headerScoreTv));
		assertEquals("所有3位玩家", Screen.text(header, R.id.rankingHintTv));
		assertEquals("有0人给此游戏点赞", Screen.text(header, R.id.praiseAmountTv));
		assertEquals(Arrays.asList("1 小红 300", "2 Bob 200", "3 阿明 120"), Screen.rows(activity));
	}

	@Test
	public void moreAppendsTheNextPageUntilAllAreLoaded() throws Exception {
		serve(fifteenPlayers());
		FireTile activity = Screen.startLoaded();
		TextView moreTv = (TextView) Screen.footer(activity);
		assertEquals(10, Screen.rows(activity).size());
		assertEquals("更多", moreTv.getText().toString());

		moreTv.performClick();
		Screen.waitFor(() -> Screen.rows(activity).size() == 15);

		List<String> rows = Screen.rows(activity);
		assertEquals("1 player15 15", rows.get(0));
		assertEquals("11 player5 5", rows.get(10));
		assertEquals("15 player1 1", rows.get(14));
		assertEquals("已全部加载", moreTv.getText().toString());
		assertFalse(moreTv.isEnabled());
	}

	@Test
	public void moreCanBeTriedAgainWhenThePageFailsToLoad() throws Exception {
		serve(fifteenPlayers());
		FireTile activity = Screen.startLoaded();
		TextView moreTv = (TextView) Screen.footer(activity);
		server.stop();

		moreTv.performClick();
		Screen.waitFor(() -> !ShadowLog.getLogsForTag("0").isEmpty());

		assertEquals(10, Screen.rows(activity).size());
		assertEquals("更多", moreTv.getText().toString());
		assertTrue(moreTv.isEnabled());
	}

	@Test
	public void emptyRankingSaysThereIsNoData() throws Exception {
		serve(new ArrayList<String>());

		FireTile activity = Screen.startLoaded();

		TextView tipMessageTv = (TextView) activity.findViewById(R.id.tipMessageTv);
		assertEquals("没有数据...", tipMessageTv.getText().toString());
		assertEquals(View.VISIBLE, tipMessageTv.getVisibility());
	}

	@Test
	public void praiseLikesTheGameAndALaterListShowsItPraised() throws Exception {
		serve(Arrays.asList("460000000000001\t阿明\t120"));
		FireTile activity = Screen.startLoaded();
		View praiseBtn = Screen.header(activity).findViewById(R.id.praiseBtn);
		ImageView praiseIv = (ImageView) praiseBtn.findViewById(R.id.praiseIv);
		assertEquals(0, praiseIv.getDrawable().getLevel());

		praiseBtn.performClick();
		Screen.waitFor(() -> server.zanCount("YOUR_APP_KEY") == 1);

		assertEquals(1, praiseIv.getDrawable().getLevel());
		assertFalse(praiseBtn.isEnabled());

		View headerLater = Screen.header(Screen.startLoaded());
		assertEquals(1, ((ImageView) headerLater.findViewById(R.id.praiseIv)).getDrawable().getLevel());
		assertEquals("有1人给此游戏点赞", Screen.text(headerLater, R.id.praiseAmountTv));
	}

	@Test
	public void rateOpensTheGamesMarketPage() throws Exception {
		serve(Arrays.asList("460000000000001\t阿明\t120"));
		FireTile activity = Screen.startLoaded();

		Screen.header(activity).findViewById(R.id.scoreBtn).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.elrovel.firetile", intent.getDataString());
	}

	@Test
	public void doneFinishesTheActivity() throws Exception {
		serve(Arrays.asList("460000000000001\t阿明\t120"));
		FireTile activity = Screen.startLoaded();

		activity.findViewById(R.id.doneTv).performClick();

		assertTrue(activity.isFinishing());
	}

	@Test
	public void serverDownIsLoggedAndShowsNoRows() throws Exception {
		FireTile activity = Screen.startOffline("860000000000003");
		Screen.waitFor(() -> !ShadowLog.getLogsForTag("0").isEmpty());

		assertTrue(Screen.rows(activity).isEmpty());
		assertFalse(activity.isFinishing());
	}
}
