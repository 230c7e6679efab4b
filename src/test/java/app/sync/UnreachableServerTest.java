package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.interceptor.RetrofitFactory;

import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start with the backend unreachable (a closed port on this machine): App.onCreate's config
 * fetches end in their error paths, nothing is left to a thread's uncaught-exception handler, and
 * the splash still opens the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachableServerTest {

    private static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void closedPort() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, "http://localhost:" + port + "/");
        // RxJava hands an error that no subscriber takes to the thread's uncaught-exception handler
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
    }

    @Test
    public void theStartGoesOnWhenTheServerCannotBeReached() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), uncaught);
    }
}
