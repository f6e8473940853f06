package com.elrovel.firetile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import engine.ShadowJniTestHelper;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EngineBridgeTest {

	@Before
	public void startFireTile() throws Exception {
		Screen.startOffline("860000000000002");
	}

	/** Calls the private showTipDialog as the engine does, and returns the dialog it shows. */
	private AlertDialog engineShowsTip(String title, String text) throws Exception {
		Method showTipDialog = JniTestHelper.class.getDeclaredMethod("showTipDialog", String.class, String.class);
		showTipDialog.setAccessible(true);
		showTipDialog.invoke(null, title, text);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void tipDialogShowsTitleAndTextAndExitEndsTheGame() throws Exception {
		AlertDialog dialog = engineShowsTip("提示", "确定退出游戏吗?");

		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出游戏吗?", shadowOf(dialog).getMessage().toString());
		assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowJniTestHelper.exitCalls);
	}

	@Test
	public void cancelOnlyClosesTheTipDialog() throws Exception {
		AlertDialog dialog = engineShowsTip("提示", "确定退出游戏吗?");

		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(0, ShadowJniTestHelper.exitCalls);
	}

	@Test
	public void machIdIsThePhonesDeviceId() {
		assertEquals("860000000000002", JniTestHelper.getMachID());
	}
}
