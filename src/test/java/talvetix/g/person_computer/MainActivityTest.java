/*
 * Opens the part list with Robolectric before each test, then checks its adapter rows, taps,
 * options menu and back key. Rows are read through the adapter's getView instead of the list's
 * children, so any position can be checked whether or not it is laid out. Menu choices go through
 * onCreateOptionsMenu on a RoboMenu first and onOptionsItemSelected second, so that the menu holds
 * the item before it is looked up.
 */
package talvetix.g.person_computer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void openList() {
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.lvMain);
    }

    private TextView rowName(int position) {
        // A null convertView makes the adapter build a fresh row for that position.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.txtKism);
    }

    private void choose(int itemId) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
    }

    @Test
    public void listShowsThePartsWithTitlesColouredApart() {
        ListAdapter adapter = list.getAdapter();
        // The 28 rows cover indexes 0 to 27, the same range the text screen pages through.
        assertEquals(28, adapter.getCount());
        assertTrue(list.getChildCount() > 0);
        assertEquals("Основные части", rowName(0).getText().toString());
        assertEquals("Куллер", rowName(27).getText().toString());
        // Row 17 is a group title and uses #008577, while row 3 is a part and uses #542846.
        assertEquals(Color.parseColor("#008577"), rowName(17).getCurrentTextColor());
        assertEquals(Color.parseColor("#542846"), rowName(3).getCurrentTextColor());
    }

    @Test
    public void tapOpensThePartButNotAGroupTitle() {
        shadowOf(list).performItemClick(3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityText.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("IndexList"));

        // Position 5 is a group title, so tapping it starts nothing.
        shadowOf(list).performItemClick(5);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuOpensTheStorePages() {
        // Both store items fire ACTION_VIEW intents with web links, and the rating link ends in
        // the app's own package name.
        choose(R.id.action_baho);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=talvetix.g.person_computer", rate.getDataString());

        choose(R.id.action_digar_barnomaho);
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newAppItemOpensTheNewAppScreenWithItsText() {
        choose(R.id.action_new_app);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActNov_ActivityRealTime.class.getName(), started.getComponent().getClassName());

        // The intent the menu sent is replayed to build the screen, whose first content child must
        // show new_app_text.
        ActNov_ActivityRealTime screen = Robolectric.buildActivity(ActNov_ActivityRealTime.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(screen.getString(R.string.new_app_text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void backClosesTheList() {
        // Back on the list finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
