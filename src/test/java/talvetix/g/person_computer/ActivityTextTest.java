/*
 * Drives the part-text screen through intents that carry an index. It checks that the title and
 * body come from ClassMatnho's arrays at that index, that next and prev paging jumps over group
 * titles and wraps around, and that the zoom menu steps the text size in a cycle and keeps the
 * chosen size for the next screen opened.
 */
package talvetix.g.person_computer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityTextTest {
    private final ClassMatnho danni = new ClassMatnho();

    private ActivityText open(int index) {
        // The index goes in as a decimal string extra, which is how the list sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityText.class)
                .putExtra("IndexList", Integer.toString(index));
        return Robolectric.buildActivity(ActivityText.class, intent).setup().get();
    }

    private void assertShows(ActivityText activity, int index) {
        assertEquals(danni.nomi_kismho[index], activity.getTitle().toString());
        TextView txt = activity.findViewById(R.id.txt_large);
        assertEquals(danni.txt_chasti[index], txt.getText().toString());
    }

    private float textSize(ActivityText activity) {
        TextView txt = activity.findViewById(R.id.txt_large);
        // Dividing pixels by scaledDensity turns the size back into sp, so 20f means 20sp at any
        // test screen density.
        return txt.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void readsThePartItWasOpenedWith() {
        ActivityText activity = open(3);
        assertShows(activity, 3);
        assertEquals(20f, textSize(activity), 0.01f);
        assertShows(open(22), 22);
    }

    @Test
    public void pagingSkipsGroupTitlesAndWraps() {
        // Each pair is a start index and its expected next index: 4 goes to 6 and 16 goes to 18,
        // skipping the titles at 5 and 17, and 27 wraps to 1, skipping the title at 0.
        int[][] forward = {{4, 6}, {16, 18}, {27, 1}};
        for (int[] step : forward) {
            ActivityText activity = open(step[0]);
            activity.findViewById(R.id.next).performClick();
            assertShows(activity, step[1]);
            activity.findViewById(R.id.prev).performClick();
            assertShows(activity, step[0]);
        }
    }

    @Test
    public void textSizeStepsWrapsAndIsKept() {
        ActivityText activity = open(1);
        // From the default 20, one minus gives 15, a second wraps round to 60, and plus from 60
        // wraps back to 15.
        shadowOf(activity).clickMenuItem(R.id.action_zoom_minus);
        assertEquals(15f, textSize(activity), 0.01f);
        shadowOf(activity).clickMenuItem(R.id.action_zoom_minus);
        assertEquals(60f, textSize(activity), 0.01f);
        shadowOf(activity).clickMenuItem(R.id.action_zoom_plus);
        assertEquals(15f, textSize(activity), 0.01f);
        // A freshly opened screen already shows 15, so the size is stored beyond the activity.
        assertEquals(15f, textSize(open(2)), 0.01f);
    }

    @Test
    public void backReturnsToTheList() {
        ActivityText activity = open(1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
