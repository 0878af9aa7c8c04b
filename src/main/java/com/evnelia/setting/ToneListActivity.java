/*
 * Full-screen activity without a title bar that lists ringtones through SongRecycleAdapter in a
 * vertical RecyclerView. It adds one banner ad to the adMobView container: Facebook when the
 * stored status is "0", AdMob otherwise.
 */
package com.evnelia.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

public class ToneListActivity extends AppCompatActivity {
    ImageView back_btn,notify_btn,share_btn;
    RecyclerView listView;
    private com.google.android.gms.ads.AdView mAdView;
    Shareprefernce sp;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tone_list);

        // The banner methods read ad ids from sp and look up adMobView, so both come after
        // setContentView and the creation of sp.
        sp=new Shareprefernce(this);
        MobileAds.initialize(this,sp.getappid());
        if (sp.getStatus().equals("0")){

            showFbbanner();
        }else{
            showBanner();
        }

        listView =findViewById(R.id.listView);
        back_btn=findViewById(R.id.back_btn);


        // The adapter only receives a context. Its interstitials are set up when the RecyclerView
        // creates its first row.
        final SongRecycleAdapter songsAdapter=new SongRecycleAdapter(this);
        listView.setAdapter(songsAdapter);
        LinearLayoutManager lim = new LinearLayoutManager(this);
        listView.setLayoutManager(lim);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Performs the back action and then calls finish.
                ToneListActivity.this.onBackPressed();
                finish();
            }
        });
    }
    /**
     * Builds the AdMob banner in code, because the ad unit id comes from preferences. It appends
     * the banner to the adMobView container.
     */
    private void showBanner(){
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(sp.getbanner());
        LinearLayout linearLayout = findViewById(R.id.adMobView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);

    }
    //Facebook Banner Ad
    private void showFbbanner() {
        // Creates a fixed 50dp-high Facebook banner using the placement id from preferences. It is
        // added to the container before it loads.
        adView = new AdView(this,sp.getFbbanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adMobView);
        adContainer.addView(adView);
        adView.loadAd();
    }
}
