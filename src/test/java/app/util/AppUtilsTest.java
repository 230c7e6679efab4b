package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The click throttle the screens put in front of their actions. */
public class AppUtilsTest {

    @Before
    public void reset() {
        AppUtils.lastCallTime = -1;
        AppUtils.lastKey = "";
    }

    @Test
    public void aRepeatOfTheSameKeyInsideTheWindowIsThrottled() throws Exception {
        assertFalse(AppUtils.isThrottled(10_000, "play"));
        Thread.sleep(5);
        assertTrue(AppUtils.isThrottled(10_000, "play"));
    }

    @Test
    public void anotherKeyOrAnExpiredWindowPasses() throws Exception {
        assertFalse(AppUtils.isThrottled(10_000, "play"));
        Thread.sleep(5);
        assertFalse(AppUtils.isThrottled(10_000, "love"));
        Thread.sleep(5);
        assertFalse(AppUtils.isThrottled(1, "love"));
    }
}
