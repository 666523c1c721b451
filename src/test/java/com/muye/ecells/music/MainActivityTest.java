package com.muye.ecells.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.ActionRunnable;
import unnamed.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void startsPageServiceAndReloads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.page_url), activity.session.lastUri);
        assertTrue(UpdateManager.instance.updatesDir.isDirectory());
        Intent started = shadowOf(activity).getNextStartedService();
        MediaNotificationService service = Robolectric.buildService(MediaNotificationService.class, started)
                .create().startCommand(0, 1).get();
        assertSame(activity.bridge, service.channel);
        new ActionRunnable(activity, 19).run();
        assertEquals(1, activity.session.reloadCount);
    }

    @Test
    public void startFailureShowsMessage() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            throw new IllegalStateException("no player");
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("初始化失败: no player", activity.messageView.getText().toString());
        assertTrue(activity.messageView.isShown());
    }
}
