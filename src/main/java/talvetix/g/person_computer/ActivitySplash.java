/*
 * Shows a full-screen, portrait-locked splash for about three seconds, then opens MainActivity and
 * finishes itself. During onCreate it subscribes to a Firebase Cloud Messaging topic, initializes
 * Firebase and logs the instance ID token once the lookup returns. A background thread does the
 * waiting, and its finally block always calls finish, so the splash closes whether the wait
 * completes or onDestroy interrupts it.
 */
package talvetix.g.person_computer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

public class ActivitySplash extends AppCompatActivity {
    /**
     * Held as a field so onDestroy can interrupt the same thread that onCreate started.
     */
    private Thread timer;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FirebaseMessaging.getInstance().subscribeToTopic("person_computer_push");
        FirebaseApp.initializeApp(this);

        // The token is fetched asynchronously, and the callback runs only on success; a failed
        // lookup logs nothing.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.e("notification", "Refreshed token: " + newToken);
                    }
                });

        timer = new Thread() {
            public void run() {
                try {
                    int waited = 0;
                    // Counts up in 100 ms sleeps until 3000 ms, which is 30 sleeps; an interrupt
                    // during any sleep throws and skips the startActivity below.
                    while (waited < 3000) {
                        sleep(100);
                        waited+=100;
                    }
                    Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                    startActivity(intent);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs after a completed wait and after an interrupt alike, so the splash is
                    // removed in both cases.
                    ActivitySplash.this.finish();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back) stops the wait, so MainActivity is not opened after it.
        timer.interrupt();
        super.onDestroy();
    }
}
