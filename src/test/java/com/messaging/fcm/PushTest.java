package com.messaging.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.callbacks3.PrefsStore;
import app.crypto.MediaUris;
import app.remote.config.RemoteConfigManager;

import com.common.livelibs.services.LocalService;
import com.common.livelibs.services.RemoteService;
import com.common.livelibs.services.SyncDataService;
import com.google.firebase.messaging.ServiceStarter;
import com.messaging.fcm.services.MessagingService;
import com.messaging.fcm.services.PeriodicWork;
import com.messaging.fcm.ui.NActivity;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.services.BeatLoopService;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages delivered to the messaging service, shown by the message worker and opened through
 * NActivity; the periodic work; the keep-alive services.
 */
// WorkManager starts once a JVM, with the first test's app: the push test, which needs it, runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    /** Runs the main looper until the message notification is posted, or 20 seconds have passed. */
    private static Notification awaitMessage(NotificationManager manager) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        Notification notification = shadowOf(manager).getNotification("message", 131072);
        while (notification == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            notification = shadowOf(manager).getNotification("message", 131072);
        }
        return notification;
    }

    @Test
    public void aPushIsShownAndOpensTheApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The host delivers a message: the receive action, the plain message type and the data.
        Intent push = new Intent(MediaUris.decodeString(-160628275452352L))
                .putExtra(MediaUris.decodeString(-161371304794560L), MediaUris.decodeString(-161573168257472L))
                .putExtra("title", "New loops").putExtra("body", "Ten new songs");
        ServiceStarter.getInstance().startMessagingService(app, push);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MessagingService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MessagingService.class, start).create().startCommand(0, 1);

        // The service hands the message to BWorker through WorkManager, which shows it.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = awaitMessage(manager);
        assertEquals("New loops", shadowOf(notification).getContentTitle().toString());
        assertEquals("Ten new songs", shadowOf(notification).getContentText().toString());

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NActivity.class.getName(), open.getComponent().getClassName());
        NActivity activity = Robolectric.buildActivity(NActivity.class, open).create().get();
        assertNull(shadowOf(manager).getNotification("message", 131072));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStartEnqueuesThePeriodicWork() throws Exception {
        // Each run's job, the news notification, asks for its service by a hidden name and stops there.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(PeriodicWork.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(PeriodicWork.class.getName()));
        assertFalse(work.get(0).getState().isFinished());
    }

    @Test
    public void serverConfigWithoutUserWeightsStartsTheKeepAliveServices() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own config fetch lands first, so it doesn't overwrite the test's answer.
        long end = System.currentTimeMillis() + 10000;
        while (PrefsStore.getLong("key_get_server_time_millis", 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        // No user group is picked yet, and this config has no weights to pick one by.
        PrefsStore.getInstance().putBoolean("set_user_percent", false);
        RemoteConfigManager.getInstance(app).applyServerConfig("[{\"keyname\":\"01DFEC2A52DB795B9F9B18ED7F4434B9\",\"keyvalue\":\"5,5,2\"}]", true);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BeatLoopService.class.getName(), start.getComponent().getClassName());
        assertFalse(PrefsStore.getInstance().getBoolean("set_user_percent", false));

        BeatLoopService loop = Robolectric.buildService(BeatLoopService.class, start).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(loop).getLastForegroundNotification());
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncDataService.class.getName(), sync.getComponent().getClassName());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        SyncDataService syncService = Robolectric.buildService(SyncDataService.class, sync).create().startCommand(0, 1).get();
        assertTrue(syncService.syncScheduled);
        RemoteService remote = Robolectric.buildService(RemoteService.class).create().bind().unbind().get();

        LocalService local = Robolectric.buildService(LocalService.class).create().startCommand(0, 1).get();
        local.onTaskRemoved(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(local.paused);
        assertTrue(shadowOf(local).isStoppedBySelf());
        // a second later the sync has run and the unbound remote service has stopped
        assertFalse(syncService.syncScheduled);
        assertTrue(shadowOf(syncService).isStoppedBySelf());
        assertTrue(shadowOf(remote).isStoppedBySelf());
    }
}
