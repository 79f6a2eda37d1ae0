// Stand-in for androidx's AppCompatActivity, which is not served as a jar: every member that the
// app calls is android.app.Activity's.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
