/*
 * Lists every section from ClassMatnho through the inner adapter First and opens ActivityText for
 * the tapped row, passing its position as the string extra "IndexList". Rows 0, 5 and 17 are
 * section headers: they are drawn in a different color and ignore taps. Opening a section, opening
 * ActNov_ActivityRealTime and leaving with back all go through an interstitial ad when one is
 * loaded. The pending action is recorded in i_ads, and the row in pos, so that onAdClosed can
 * carry it out after the ad; with no ad loaded it runs at once. Two menu items open Play Store
 * pages with a view intent.
 */
package talvetix.g.person_computer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView listView;
    InterstitialAd mInterstitialAd;
    /**
     * The action waiting on the interstitial: 1 back, 2 open the row in pos, 3 open
     * ActNov_ActivityRealTime.
     */
    int i_ads=0;//gum kardani index-e btn-hoyi ads broyi nishon dodan
    /**
     * The row last tapped; onAdClosed reads it when i_ads is 2, so it must be set before the ad is
     * shown.
     */
    int pos=1;
    boolean doubleBackToExitPressedOnce = false;
    ClassMatnho danni = new ClassMatnho();
    First first = new First();
    private AdView adViewMainAct;

    //ba tugmai orqa bozgashtan
    @Override
    public void onBackPressed(){
        i_ads=1;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_act_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_baho:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=talvetix.g.person_computer")));
                return true;
            case R.id.action_digar_barnomaho:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return true;
            case R.id.action_new_app:
                // The same deferral as the list: with an ad loaded, the screen opens from
                // onAdClosed instead of here.
                i_ads=3;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else{
                    startActivity (new Intent(MainActivity.this, ActNov_ActivityRealTime.class));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.lvMain);
        listView.setAdapter(first);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
        {
            // pos and i_ads are set even for header rows, which return below without showing an
            // ad.
            pos=i;
            i_ads=2; //index-e btn-ro nishon medim broyi kor kardanash dar ads
            if(pos==0||pos==5||pos==17){
                //agar ota shaklho bosham bekor
                return;
            }
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else{
                // Sent as a string because ActivityText reads it with getStringExtra and parses it
                // back to an int; for example, row 6 travels as "6".
                String i_s = Integer.toString(i);
                Intent intent = new Intent (MainActivity.this, ActivityText.class);
                intent.putExtra("IndexList",i_s);
                MainActivity.this.startActivity(intent);
            }
        }
        });

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading a new ad on each close keeps one ready for the next action; until it
                // finishes loading, isLoaded is false and actions run without an ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if(i_ads==1){
                    //ba tugmai orqa bozgashtan
                    MainActivity.super.onBackPressed();
                }
                else if (i_ads==2){
                    // list item click; section headers open nothing
                    if(pos!=0&&pos!=5&&pos!=17){
                        String i_s = Integer.toString(pos);
                        Intent intent = new Intent (MainActivity.this, ActivityText.class);
                        intent.putExtra("IndexList",i_s);
                        MainActivity.this.startActivity(intent);
                    }
                }
                else if(i_ads==3){
                    Intent intent = new Intent (MainActivity.this, ActNov_ActivityRealTime.class);
                    MainActivity.this.startActivity(intent);
                }
            }
        });
        adViewMainAct = findViewById(R.id.adViewMainAct);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewMainAct.loadAd(adRequest);
    }

    /**
     * The row count is the length of nomi_kismho, and each row takes its small image and title
     * from the ClassMatnho arrays at the same position.
     */
    public class First extends BaseAdapter{
        RelativeLayout LL_asosi;
        TextView txtKism,  PodtextKism;

        @Override
        public int getCount() {
            return danni.nomi_kismho.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns no item data; the click handler works from the position alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call rather than reusing the passed view, and each
            // call also starts the row animation below.
            View v = getLayoutInflater().inflate(R.layout.exem_main_act, null);
            LL_asosi = v.findViewById(R.id.LL_asosi);
            ImageView img = v.findViewById(R.id.img);
            txtKism = v.findViewById(R.id.txtKism);
            PodtextKism= v.findViewById(R.id.PodtextKism);
            Typeface.createFromAsset(getAssets(), "fonts/gothic_bold.ttf");

            img.setImageResource(danni.img_kismho_small[position]);

            // Header rows get the first color and all other rows get the second.
            if(position==0||position==5||position==17) {
                txtKism.setTextColor(Color.parseColor("#008577"));
            }
            else {
                txtKism.setTextColor(Color.parseColor("#542846"));
            }

            // The subtitle is hidden but still takes up its space in the row.
            PodtextKism.setVisibility(View.INVISIBLE);
                txtKism.setText(danni.nomi_kismho[position]);

            // Each row plays the top animation, shortened to 200 ms.
            Animation top=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top);
            top.setDuration(200);
            v.startAnimation(top);

            return v;
        }
    }
}
