/*
 * Checks with Robolectric that the splash screen logs a refreshed token as soon as it is created,
 * and only after a wait opens the part list and finishes itself.
 */
package talvetix.g.person_computer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    @Test
    public void splashOpensTheListAfterItsWait() throws InterruptedException {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        // Nothing may start during setup, because the switch to the list has to wait.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("notification").get(0).msg.startsWith("Refreshed token: "));

        // The real sleep must outlast the splash's delay, and idling the main looper then runs the
        // posted switch; a shorter sleep would leave no started activity.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
