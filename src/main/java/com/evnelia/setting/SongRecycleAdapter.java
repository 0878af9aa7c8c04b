/*
 * Shows a fixed list of ringtone titles in a RecyclerView. Tapping a row opens PlayActivity with
 * the row's index and title, then tries to show a full-screen ad. The ad network is chosen by
 * sp.getStatus(): "0" selects the Facebook interstitial, and any other value selects the AdMob
 * one. The same test is made when the ad is created and loaded in onCreateViewHolder and again
 * when it is shown on a click. Each interstitial reloads itself when dismissed, so a later tap can
 * show another.
 */
package com.evnelia.setting;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SongRecycleAdapter extends RecyclerView.Adapter<SongRecycleAdapter.MyHolder> {
LayoutInflater inflater;
    Context context;
    String tone;
    /**
     * Display titles in row order. Its length is the item count, and a row's array index becomes
     * the "tone" extra, so tapping "Dilbar" at index 12 sends tone "12". Reordering or inserting
     * entries changes which index each title sends.
     */
    String[] title={
            "Miss Minhaj",
            "Maruthi",
            "Best tone",
            "ishq ringtone",
            "booster_ringtone",
            "Dil ibadat",
            "O khuda",
            "Bande matram",
            "Love",
            "Romantic Flute",
            "Chod Diya",
            "Dhire dhire",
            "Dilbar",
            " Fanna instrument",
            "Ghar me Padharo",
            "Hsy Ringtone",
            "Hum diwaane",
            "Ek Ladki thi",
            "Sansh lene",
            "Hum Diwane",
            "Adhuri Kahani",
            "Sare jahan se achha",
            "Shochege tumhe",
            "Mile tum",
            "Tu rag",
            "Kabhi Kabhi",
            "Kabhi sham",
            "Lovely ",
            "Tu aata hai",
            "Flute",
            "Aapna time",
            "Mere Humsafar",
            "App mile gaye",
            "Dil meri na",
            "Lapata ho",
            "Tere beena",
            "Mere Humsafar",
            "Namo namo",
            "Tere Fitoor",
            "Khuda Bhi",
            "Akha Lad jaye",
            "Ring1",
            "Ring2",
            "Ring3",
            "Ring5",
            "Ring6",
            "Ring7",
            "Ring8",
            "Ring9",
            "Ring10",
            "Ring11",
            "Ring12",
            "Ring13",
            "Ring14",
            "Ring15",
            "Ring16",
            "Ring17",
            "Ring18",
            "Ring19",
            "Ring20",
            "Ring21",
            "Ring22",
            "Ring23",
            "Ring24",
            "Ring26",
            "Ring27",
            "Ring28",
            "Ring29",
            "Ring30",
            "Ring31",
            "Ring32",
            "Ring33",
            "Ring34",
            "Ring35",
            "Ring36",
            "Ring37",
            "Ring38",
            "Ring39",
            "Ring40",
    };

    /**
     * Assigned in onCreateViewHolder and read again by every click listener, so it is set before
     * any row can be tapped.
     */
    Shareprefernce sp;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    private InterstitialAd interstitialAdFB;
    private AdView mAdView;
    /**
     * Only stores the context. The inflater, preferences and ad objects are built later, when the
     * first view holder is created.
     */
    public SongRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.tonelist,viewGroup,false);
        MyHolder myHolder=new MyHolder(view);

        // Runs for each holder the RecyclerView creates. Every call rebuilds the preferences and
        // replaces the interstitial object made by the previous call before loading a new one.
        sp=new Shareprefernce(context);
        MobileAds.initialize(context,sp.getappid());
        // "0" selects Facebook and any other status selects AdMob. The click handler repeats this
        // test, so the network initialised here matches the one shown.
        if (sp.getStatus().equals("0")){
            initFBInterstitialAd();
            loadFBAd();
        }else {
            initAdmobFullAd();
            loadAdmobAd();
        }


        return myHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int position) {
        // The adapter position indexes title directly, which relies on getItemCount returning
        // title.length.
        myHolder.textView.setText(title[position]);

        myHolder.click_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                      // The index becomes a decimal string, for example position 0 gives "0".
                      tone=position+"";
                        Intent intent=new Intent(context,PlayActivity.class);
                        intent.putExtra("tone",tone);
                        intent.putExtra("title",title[position]);
                        context.startActivity(intent);

                    // The ad is requested after PlayActivity is started. If no ad has finished
                    // loading, the show method does nothing and the tap only opens the player.
                    if (sp.getStatus().equals("0")){
                        showFBInterstitial();
                    }else {
                        showAdmobInterstitial();
                    }



            }
        });

    }

    @Override
    public int getItemCount() {
        return title.length;
    }

    /**
     * Caches the row's clickable container and title view, so binding does not repeat
     * findViewById.
     */
    public class MyHolder extends  RecyclerView.ViewHolder{
        RelativeLayout click_btn;
        TextView textView;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
           click_btn=itemView.findViewById(R.id.click_btn);
            textView=itemView.findViewById(R.id.title);
        }
    }

    /**
     * Creates the AdMob interstitial with the unit id from preferences. The listener reloads a new
     * ad in onAdClosed, because a shown interstitial cannot be shown again.
     */
    public void initAdmobFullAd() {

        mInterstitialAdMob = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAdMob.setAdUnitId(sp.getinterstrial());
        mInterstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdOpened() {


            }


            @Override
            public void onAdClosed() {
                loadAdmobAd();


            }
        });


    }
    /**
     * Requires initAdmobFullAd to have run first, otherwise mInterstitialAdMob is still null.
     */
    public void loadAdmobAd() {

        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    public void showAdmobInterstitial() {
        // Shows the ad only if it exists and has finished loading.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
    //facebook ad full
    public void initFBInterstitialAd() {
        // Creates the Facebook interstitial with its placement id from preferences. Dismissal
        // triggers loadFBAd so the next tap has a fresh ad, and errors are ignored.
        interstitialAdFB = new InterstitialAd(context, sp.getFbinterstrial() );
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                loadFBAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });


    }
    /**
     * Requires initFBInterstitialAd to have run first, otherwise interstitialAdFB is still null.
     */
    public void loadFBAd() {
        interstitialAdFB.loadAd();
    }
    public void showFBInterstitial() {


        // Shows the ad only once it exists and reports isAdLoaded.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {


            interstitialAdFB.show();
        }
    }

}
