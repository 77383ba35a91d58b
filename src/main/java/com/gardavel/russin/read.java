/*
 * Shows a screen of fourteen tappable cards, each tied to its own short bundled audio clip, along
 * with a banner ad and a preloaded interstitial ad. onCreate inflates the layout, creates one
 * prepared MediaPlayer per clip, finds the matching CardView and attaches a listener that starts
 * that clip when it is not already playing. The player fields are shared state: stopaudio releases
 * and nulls them all when the activity stops, and onRestart refills them before the screen
 * returns. The listeners read those fields at tap time, so they use whichever players are current.
 * The options menu opens the main screen or store pages, or offers a share chooser.
 */
package com.gardavel.russin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Each clip is made of three parts that share one number: a raw resource, a MediaPlayer field and
 * a CardView id. Adding a clip means adding all three, plus its listener, its block in stopaudio
 * and its line in onRestart.
 */
public class read extends AppCompatActivity {

    /**
     * Players are created already prepared in onCreate and again in onRestart, and stay null
     * between a stopaudio call and the next onRestart.
     */
    private MediaPlayer audio994, audio995, audio996, audio997, audio998, audio999, audio1000,
            audio216, audio217, audio218, audio219, audio220, audio221, audio222;
    /**
     * Cards are looked up once in onCreate and kept for the activity's lifetime, and unlike the
     * players they are never released.
     */
    private CardView cardviewaudio994, cardviewaudio995, cardviewaudio996, cardviewaudio997,
            cardviewaudio998, cardviewaudio999, cardviewaudio1000,
            cardviewaudio216, cardviewaudio217, cardviewaudio218, cardviewaudio219, cardviewaudio220, cardviewaudio221,
            cardviewaudio222;


    /**
     * Kept as a field so that the close listener can load the next ad into the same object.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    boolean isInOnClick=false;

    /**
     * Inflating R.menu.menu and returning true makes the menu appear, and returning false would
     * hide it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id starts an activity and returns true to mark the selection as consumed.
        // Any other id, such as a system item, is passed to the superclass.
        switch (item.getItemId()) {
            case R.id.main:
                // No intent flags are set and this activity is not finished, so it stays
                // underneath the screen that opens.
                Intent mainIntent = new Intent(read.this, MainActivity.class);
                startActivity(mainIntent);
                return true;
            case R.id.other:
                // An ACTION_VIEW intent with a web URI lets the system choose the handler, either
                // a store app or a browser. If no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent otherIntent = new Intent(Intent.ACTION_VIEW);
                otherIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(otherIntent);
                return true;
            case R.id.rate:
                // Opens the store listing whose id query matches this file's package name.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(rateIntent);
                return true;
            case R.id.share:
                // ACTION_SEND with text/plain carries the subject and the listing address as
                // extras. Wrapping it in createChooser shows the app picker every time instead of
                // reusing a remembered default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The icon set here shows only because setDisplayShowHomeEnabled is also set to true.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // This must run before any findViewById call below, otherwise every lookup returns null
        // and the first setOnClickListener throws.
        setContentView(R.layout.activity_read);


        audio994 = new MediaPlayer();
        audio995 = new MediaPlayer();
        audio996 = new MediaPlayer();
        audio997 = new MediaPlayer();
        audio998 = new MediaPlayer();
        audio999 = new MediaPlayer();
        audio1000 = new MediaPlayer();

        audio216 = new MediaPlayer();
        audio217 = new MediaPlayer();
        audio218 = new MediaPlayer();
        audio219 = new MediaPlayer();
        audio220 = new MediaPlayer();
        audio221 = new MediaPlayer();
        audio222 = new MediaPlayer();

        // MediaPlayer.create loads the raw resource and returns a player that is already prepared,
        // so start can be called without prepare. It returns null if the resource cannot be
        // loaded.
        audio994 = MediaPlayer.create(this, R.raw.audio994);
        audio995 = MediaPlayer.create(this, R.raw.audio995);
        audio996 = MediaPlayer.create(this, R.raw.audio996);
        audio997 = MediaPlayer.create(this, R.raw.audio997);
        audio998 = MediaPlayer.create(this, R.raw.audio998);
        audio999 = MediaPlayer.create(this, R.raw.audio999);
        audio1000 = MediaPlayer.create(this, R.raw.audio1000);

        audio216 = MediaPlayer.create(this, R.raw.audio216);
        audio217 = MediaPlayer.create(this, R.raw.audio217);
        audio218 = MediaPlayer.create(this, R.raw.audio218);
        audio219 = MediaPlayer.create(this, R.raw.audio219);
        audio220 = MediaPlayer.create(this, R.raw.audio220);
        audio221 = MediaPlayer.create(this, R.raw.audio221);
        audio222 = MediaPlayer.create(this, R.raw.audio222);


               // Each card id must exist in activity_read, because a missing one leaves its field
               // null and its setOnClickListener call throws.
               cardviewaudio994 = findViewById(R.id.cardviewaudio994);
        cardviewaudio995 = findViewById(R.id.cardviewaudio995);
        cardviewaudio996 = findViewById(R.id.cardviewaudio996);
        cardviewaudio997 = findViewById(R.id.cardviewaudio997);
        cardviewaudio998 = findViewById(R.id.cardviewaudio998);
        cardviewaudio999 = findViewById(R.id.cardviewaudio999);
        cardviewaudio1000 = findViewById(R.id.cardviewaudio1000);

        cardviewaudio216 = findViewById(R.id.cardviewaudio216);
        cardviewaudio217 = findViewById(R.id.cardviewaudio217);
        cardviewaudio218 = findViewById(R.id.cardviewaudio218);
        cardviewaudio219 = findViewById(R.id.cardviewaudio219);
        cardviewaudio220 = findViewById(R.id.cardviewaudio220);
        cardviewaudio221 = findViewById(R.id.cardviewaudio221);
        cardviewaudio222 = findViewById(R.id.cardviewaudio222);


        // All fourteen listeners follow one pattern. A tap on an idle card plays its clip,
        // restarting from the beginning once an earlier play has completed. A tap while the clip
        // is playing leaves playback running. Nothing stops the other players, so several clips
        // can play at once.
        cardviewaudio994.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not when the listener was built, so
                // after onRestart this check uses the new player.
                if(!audio994.isPlaying()){
                    audio994.start();
                }
                else
                {
                    isInOnClick=false;
                    // isFinishing is true only once the activity is being finished. During normal
                    // use this branch therefore does nothing beyond resetting the flag.
                    if(isFinishing()) {
                        audio994.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio995.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio995.isPlaying()){
                    audio995.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio995.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio996.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio996.isPlaying()){
                    audio996.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio996.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio997.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio997.isPlaying()){
                    audio997.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio997.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio998.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio998.isPlaying()){
                    audio998.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio998.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio999.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio999.isPlaying()){
                    audio999.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio999.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio1000.isPlaying()){
                    audio1000.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio1000.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio216.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio216.isPlaying()){
                    audio216.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio216.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio217.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio217.isPlaying()){
                    audio217.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio217.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio218.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio218.isPlaying()){
                    audio218.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio218.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio219.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio219.isPlaying()){
                    audio219.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio219.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio220.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio220.isPlaying()){
                    audio220.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio220.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio221.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio221.isPlaying()){
                    audio221.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio221.release();
                        stopaudio();
                    }
                }
            }
        });

        cardviewaudio222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio222.isPlaying()){
                    audio222.start();
                }
                else
                {
                    isInOnClick=false;
                    if(isFinishing()) {
                        audio222.release();
                        stopaudio();
                    }
                }
            }
        });


        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");



        // Starts the Mobile Ads SDK. The callback is empty, so the ad loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial is only loaded here. loadAd works in the background, and the ad becomes
        // ready once loading succeeds.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Reloading on close keeps a fresh ad ready, because a shown interstitial cannot be shown
        // again until it loads another.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        // The banner view comes from activity_read, so the loaded ad appears in place inside the
        // layout.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);

    }

    // Releases every player that is still held and clears its reference.
    public void stopaudio(){
        // Each field is nulled right after its release, so calling this repeatedly releases
        // nothing twice.
        if (audio994 != null) {
            // A released player cannot be started again, so nulling the field marks it unusable
            // until onRestart replaces it.
            audio994.release();
            audio994 = null;
        }

        if (audio995 != null) {
            audio995.release();
            audio995 = null;
        }

        if (audio996 != null) {
            audio996.release();
            audio996 = null;

        }

        if (audio997 != null) {
            audio997.release();
            audio997 = null;

        }

        if (audio998 != null) {
            audio998.release();
            audio998 = null;

        }

        if (audio999 != null) {
            audio999.release();
            audio999 = null;

        }

        if (audio1000 != null) {
            audio1000.release();
            audio1000 = null;

        }

        if (audio216 != null) {
            audio216.release();
            audio216 = null;

        }

        if (audio217 != null) {
            audio217.release();
            audio217 = null;

        }

        if (audio218 != null) {
            audio218.release();
            audio218 = null;

        }

        if (audio219 != null) {
            audio219.release();
            audio219 = null;

        }

        if (audio220 != null) {
            audio220.release();
            audio220 = null;

        }

        if (audio221 != null) {
            audio221.release();
            audio221 = null;

        }

        if (audio222 != null) {
            audio222.release();
            audio222 = null;

        }

    }


    @Override
    protected void onStop() {
        // onStop runs whenever the screen becomes fully hidden, including before destruction, so
        // any playing clip stops as soon as the user leaves.
        super.onStop();
        // After this call the activity holds no players until onRestart creates them again.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity comes back, not on first launch, which
        // onCreate covers. The existing listeners pick up these new instances without being
        // registered again.
        audio994 = MediaPlayer.create(read.this, R.raw.audio994);
        audio995 = MediaPlayer.create(read.this, R.raw.audio995);
        audio996 = MediaPlayer.create(read.this, R.raw.audio996);
        audio997 = MediaPlayer.create(read.this, R.raw.audio997);
        audio998 = MediaPlayer.create(read.this, R.raw.audio998);
        audio999 = MediaPlayer.create(read.this, R.raw.audio999);
        audio1000 = MediaPlayer.create(read.this, R.raw.audio1000);
        audio216 = MediaPlayer.create(read.this, R.raw.audio216);
        audio217 = MediaPlayer.create(read.this, R.raw.audio217);
        audio218 = MediaPlayer.create(read.this, R.raw.audio218);
        audio219 = MediaPlayer.create(read.this, R.raw.audio219);
        audio220 = MediaPlayer.create(read.this, R.raw.audio220);
        audio221 = MediaPlayer.create(read.this, R.raw.audio221);
        audio222 = MediaPlayer.create(read.this, R.raw.audio222);
    }

}
