/*
 * Shows one fixed screen built from the activity_nov layout, with no state or input; the list's
 * new-app menu item opens it.
 */
package talvetix.g.person_computer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells of the maker's new app.
 */
public class ActNov_ActivityRealTime extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nov);
    }
}
