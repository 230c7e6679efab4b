package com.messaging.fcm;

import static org.junit.Assert.assertEquals;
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

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.callbacks3.PrefsStore;
import app.remote.config.RemoteConfigManager;

import com.common.livelibs.services.LocalService;
import com.common.livelibs.services.SyncDataService;
import com.messaging.fcm.services.BWorker;
import com.messaging.fcm.services.PeriodicWork;
import com.messaging.fcm.ui.NActivity;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.services.BeatLoopService;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages shown by the message worker and opened through NActivity; the keep-alive services. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    /** Builds a worker the way WorkManager hands it its input. */
    private static WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, Runnable::run, null, null, null, null);
    }

    @Test
    public void messageIsShownAndOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Data input = new Data.Builder().putString("title", "New loops").putString("body", "Ten new songs").build();
        Worker worker = new BWorker(app, params(input));
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification("message", 131072);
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
    public void periodicWorkRunsItsJob() {
        // Its job, the news notification, takes its channel and service names from hidden strings.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ListenableWorker.Result.success(), new PeriodicWork(app, params(Data.EMPTY)).doWork());
    }

    @Test
    public void serverConfigStartsTheKeepAliveServices() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own config fetch lands first, so it doesn't overwrite the test's answer.
        long end = System.currentTimeMillis() + 10000;
        while (PrefsStore.getLong("key_get_server_time_millis", 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        RemoteConfigManager.getInstance(app).applyServerConfig("[{\"keyname\":\"01DFEC2A52DB795B9F9B18ED7F4434B9\",\"keyvalue\":\"5,5,2\"}]", true);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BeatLoopService.class.getName(), start.getComponent().getClassName());

        BeatLoopService loop = Robolectric.buildService(BeatLoopService.class, start).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(loop).getLastForegroundNotification());
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncDataService.class.getName(), sync.getComponent().getClassName());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        LocalService local = Robolectric.buildService(LocalService.class).create().startCommand(0, 1).get();
        local.onTaskRemoved(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(local.paused);
        assertTrue(shadowOf(local).isStoppedBySelf());
    }
}
