/*
 * Displays one section chosen by an index passed from MainActivity, taking its title, image and
 * body text from the parallel arrays in ClassMatnho at that index. Next and previous buttons step
 * the index through the sections, wrapping at the ends and skipping the header rows 5 and 17. Each
 * step, like the back button, first shows an interstitial ad if one is loaded. The ad listener
 * loads a fresh ad on every close, and only a close that followed a back press then completes the
 * back navigation. The chosen text size is kept in the activity's private preferences and restored
 * in onCreate.
 */
package talvetix.g.person_computer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActivityText extends AppCompatActivity {
    /**
     * This string is only the preference key; the default size of 20 comes from the literal in
     * loadData_sizeText.
     */
    private static final String KEY_sizeText = "20";
    ClassMatnho danni = new ClassMatnho();
    ImageView img;
    TextView txt;
    InterstitialAd mInterstitialAd;
    int k;//index-ro gum kard
    /**
     * Records which action triggered the last interstitial: 1 back, 2 next, 3 previous; onAdClosed
     * reads it after the ad closes.
     */
    int i_ads=0;//gum kardani index-e btn-hoyi ads broyi nishon dodan
    boolean doubleBackToExitPressedOnce = false;
    SharedPreferences sharedPreferences_sizeText;
    int size_t=20;//megirem az texthoyi akhiri
    private AdView adViewActText;

    //ba tugmai orqa bozgashtan
    @Override
    public void onBackPressed(){
        i_ads=1;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else super.onBackPressed();    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        txt = findViewById(R.id.txt_large);
        img = findViewById(R.id.img);

        loadData_sizeText();

        // The extra arrives as a decimal string; a missing extra or non-numeric text makes
        // parseInt throw here.
        k = Integer.parseInt(getIntent().getStringExtra("IndexList"));


        setTitle(danni.nomi_kismho[k]);
        img.setImageResource(danni.img_kismho[k]);
        txt.setText(danni.txt_chasti[k]);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if(i_ads==1){
                    //ba tugmai orqa bozgashtan
                    ActivityText.super.onBackPressed();
                }
                else if (i_ads==2){
                    //ba tugmai Oldinga
                }
                else if(i_ads==3){
                    // previous button
                }
            }
        });

        adViewActText = findViewById(R.id.adViewActText);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewActText.loadAd(adRequest);
    }

    /**
     * Unlike back, the ad does not delay the move: the index changes and the new section shows
     * immediately, with the ad on top.
     */
    public void next(View view) {
        i_ads=2;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }

        // wrap around and skip the section headers 5 and 17
        k++;
        // Example: from 27 the index becomes 28 and wraps to 1; from 4 it becomes 5 and is pushed
        // on to 6.
        if(k>27) k=1;
        if(k==5) k=6;
        if(k==17) k=18;

        setTitle(danni.nomi_kismho[k]);
        img.setImageResource(danni.img_kismho[k]);
        txt.setText(danni.txt_chasti[k]);
    }
    public void prev(View view) {
        i_ads=3;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }

        // wrap around and skip the section headers 5 and 17
        k--;
        // The mirror of next: from 1 the index reaches 0 and wraps to 27; from 18 it reaches 17
        // and drops to 16.
        if(k==0) k=27;
        if(k==5) k=4;
        if(k==17) k=16;

        setTitle(danni.nomi_kismho[k]);
        img.setImageResource(danni.img_kismho[k]);
        txt.setText(danni.txt_chasti[k]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_act_2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_zoom_minus:
                // Sizes cycle in steps of 5 between 15 and 60: decreasing from 15 gives 10, which
                // jumps to 60.
                size_t-=5;
                if(size_t==10) size_t=60;
                txt.setTextSize(size_t);
                saveData_sizeText();
                return true;
            case R.id.action_zoom_plus:
                // Increasing from 60 gives 65, which wraps to 15; each change is saved
                // immediately.
                size_t+=5;
                if(size_t==65) size_t=15;
                txt.setTextSize(size_t);
                saveData_sizeText();
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void saveData_sizeText()
    {
        sharedPreferences_sizeText=getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences_sizeText.edit();
        editor.putString(KEY_sizeText, Integer.toString(size_t));
        editor.commit();
    }

    public void loadData_sizeText()
    {
        sharedPreferences_sizeText=getPreferences(Context.MODE_PRIVATE);
        // Falls back to 20 when nothing has been saved yet; it must run after txt is bound because
        // it sets the size on that view.
        size_t=Integer.parseInt(sharedPreferences_sizeText.getString(KEY_sizeText,"20"));
        txt.setTextSize(size_t);
    }
}
