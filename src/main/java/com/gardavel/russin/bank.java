/*
 * Shows a screen of twelve cards, each tied to one raw audio clip that is played through its own
 * MediaPlayer field. onCreate sets up the action bar and layout, creates the players, binds each
 * card to its player with a click listener, then starts the ads SDK and requests an interstitial
 * and a banner. The player fields are shared state: stopaudio, called from onStop, releases every
 * player and sets its field to null, and each click handler checks for null and builds a fresh
 * player. The options menu opens the main activity, two store pages or a share chooser.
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

public class bank extends AppCompatActivity{

    /**
     * One player per clip, numbered like its raw resource; a null field means the player was
     * released and must be created again before use.
     */
    private MediaPlayer audio97;
    private MediaPlayer audio98;
    private MediaPlayer audio99;
    private MediaPlayer audio100;
    private MediaPlayer audio101;
    private MediaPlayer audio102;
    private MediaPlayer audio103;
    private MediaPlayer audio104;
    private MediaPlayer audio105;
    private MediaPlayer audio106;
    private MediaPlayer audio107;
    private MediaPlayer audio108;

    /**
     * Each card is looked up in onCreate from the layout ID with the same number and starts the
     * player with that same number.
     */
    private CardView cardviewaudio97;
    private CardView cardviewaudio98;
    private CardView cardviewaudio99;
    private CardView cardviewaudio100;
    private CardView cardviewaudio101;
    private CardView cardviewaudio102;
    private CardView cardviewaudio103;
    private CardView cardviewaudio104;
    private CardView cardviewaudio105;
    private CardView cardviewaudio106;
    private CardView cardviewaudio107;
    private CardView cardviewaudio108;

    /**
     * Banner view taken from the layout; the interstitial is created in onCreate and reloaded by
     * its listener after every close.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    
    boolean isInOnClick = false;

    // Options Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu resource; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to mark the selection as consumed; any other ID falls through
        // to the superclass call at the end.
        switch (item.getItemId()) {
            case R.id.main:
                // No intent flags are set, so the main activity is started on top of this one.
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                return true;
            case R.id.other:
                // ACTION_VIEW with a web URL opens whichever installed app handles the link, here
                // the developer's store listing.
                Intent otherapplication = new Intent(Intent.ACTION_VIEW);
                otherapplication.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
                startActivity(otherapplication);
                return true;
            case R.id.rate:
                // Same approach as above, but pointed at this app's own store page so the user can
                // rate it.
                Intent rateapplication = new Intent(Intent.ACTION_VIEW);
                rateapplication.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(rateapplication);
                return true;
            case R.id.share:
                // Plain-text ACTION_SEND carries the app link as the body and a fixed subject;
                // wrapping it in createChooser makes the system show the app picker on every share
                // instead of reusing a default.
                Intent ishare = new Intent(Intent.ACTION_SEND);
                ishare.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
                String shareSubject = "Learn Russian";
                ishare.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                ishare.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(ishare, "Share using"));
                return true;
        }
        // Items not matched above, such as system-provided ones, get the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // Requires a theme that supplies an action bar; the icon is shown because home display is
        // enabled on the next lines.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon( R.drawable.icon_russian );
        actionBar.setDisplayShowHomeEnabled(true);

        // Must run before the findViewById calls below, since those look views up in this layout.
        setContentView(R.layout.activity_bank);

        audio97 = new MediaPlayer();
        audio98 = new MediaPlayer();
        audio99 = new MediaPlayer();
        audio100 = new MediaPlayer();
        audio101 = new MediaPlayer();
        audio102 = new MediaPlayer();
        audio103 = new MediaPlayer();
        audio104 = new MediaPlayer();
        audio105 = new MediaPlayer();
        audio106 = new MediaPlayer();
        audio107 = new MediaPlayer();
        audio108 = new MediaPlayer();

        // MediaPlayer.create returns a player already prepared for its resource, so start() can be
        // called on it directly without prepare().
        audio97 = MediaPlayer.create(this, R.raw.audio97);
        audio98 = MediaPlayer.create(this, R.raw.audio98);
        audio99 = MediaPlayer.create(this, R.raw.audio99);
        audio100 = MediaPlayer.create(this, R.raw.audio100);
        audio101 = MediaPlayer.create(this, R.raw.audio101);
        audio102 = MediaPlayer.create(this, R.raw.audio102);
        audio103 = MediaPlayer.create(this, R.raw.audio103);
        audio104 = MediaPlayer.create(this, R.raw.audio104);
        audio105 = MediaPlayer.create(this, R.raw.audio105);
        audio106 = MediaPlayer.create(this, R.raw.audio106);
        audio107 = MediaPlayer.create(this, R.raw.audio107);
        audio108 = MediaPlayer.create(this, R.raw.audio108);

        // Each ID must exist in activity_bank, as every lookup result is used at once to set a
        // click listener.
        cardviewaudio97 = findViewById(R.id.cardviewaudio97);
        cardviewaudio98 = findViewById(R.id.cardviewaudio98);
        cardviewaudio99 = findViewById(R.id.cardviewaudio99);
        cardviewaudio100 = findViewById(R.id.cardviewaudio100);
        cardviewaudio101 = findViewById(R.id.cardviewaudio101);
        cardviewaudio102 = findViewById(R.id.cardviewaudio102);
        cardviewaudio103 = findViewById(R.id.cardviewaudio103);
        cardviewaudio104 = findViewById(R.id.cardviewaudio104);
        cardviewaudio105 = findViewById(R.id.cardviewaudio105);
        cardviewaudio106 = findViewById(R.id.cardviewaudio106);
        cardviewaudio107 = findViewById(R.id.cardviewaudio107);
        cardviewaudio108 = findViewById(R.id.cardviewaudio108);

        // Players released by stopaudio() in onStop are recreated on the next tap
        cardviewaudio97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A player found null here, for example after stopaudio, is rebuilt before use.
                if (audio97 == null)
                    audio97 = MediaPlayer.create(bank.this, R.raw.audio97);
                // A tap on an idle card starts the clip; once a clip has finished, isPlaying is
                // false again and start() replays it from the beginning. A tap while the clip
                // plays goes to the else branch, which leaves playback running, so the clip is
                // never restarted mid-play.
                if (!audio97.isPlaying())
                        audio97.start();
                else {
                    isInOnClick = false;
                    // Only while the activity is finishing does a tap on a playing card release
                    // players; at any other time that tap has no effect on audio.
                    if (isFinishing()) {
                        audio97.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same tap logic as the first card, but bound to clip 98 and its own player, so different
        // cards can sound at the same time.
        cardviewaudio98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio98 == null)
                    audio98 = MediaPlayer.create(bank.this, R.raw.audio98);
                if (!audio98.isPlaying())
                        audio98.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio98.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 99 and its player.
        cardviewaudio99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio99 == null)
                    audio99 = MediaPlayer.create(bank.this, R.raw.audio99);
                if (!audio99.isPlaying())
                        audio99.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio99.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 100 and its player.
        cardviewaudio100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio100 == null)
                    audio100 = MediaPlayer.create(bank.this, R.raw.audio100);
                if (!audio100.isPlaying())
                        audio100.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio100.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 101 and its player.
        cardviewaudio101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio101 == null)
                    audio101 = MediaPlayer.create(bank.this, R.raw.audio101);
                if (!audio101.isPlaying())
                        audio101.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio101.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 102 and its player.
        cardviewaudio102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio102 == null)
                    audio102 = MediaPlayer.create(bank.this, R.raw.audio102);
                if (!audio102.isPlaying())
                        audio102.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio102.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 103 and its player.
        cardviewaudio103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio103 == null)
                    audio103 = MediaPlayer.create(bank.this, R.raw.audio103);
                if (!audio103.isPlaying())
                        audio103.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio103.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 104 and its player.
        cardviewaudio104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio104 == null)
                    audio104 = MediaPlayer.create(bank.this, R.raw.audio104);
                if (!audio104.isPlaying())
                        audio104.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio104.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 105 and its player.
        cardviewaudio105.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio105 == null)
                    audio105 = MediaPlayer.create(bank.this, R.raw.audio105);
                if (!audio105.isPlaying())
                        audio105.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio105.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 106 and its player.
        cardviewaudio106.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio106 == null)
                    audio106 = MediaPlayer.create(bank.this, R.raw.audio106);
                if (!audio106.isPlaying())
                        audio106.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio106.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 107 and its player.
        cardviewaudio107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio107 == null)
                    audio107 = MediaPlayer.create(bank.this, R.raw.audio107);
                if (!audio107.isPlaying())
                        audio107.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio107.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same handling for clip 108, the last card in the layout.
        cardviewaudio108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio108 == null)
                    audio108 = MediaPlayer.create(bank.this, R.raw.audio108);
                if (!audio108.isPlaying())
                        audio108.start();
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio108.release();
                        stopaudio();
                    }
                }
            }
        });

        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The completion callback is empty, so nothing waits for initialization; the ad requests
        // below are sent right after this call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad is requested as soon as it is created so that one may be ready before it is
        // needed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // A closed interstitial cannot be shown again, so a new request is sent on each close to
        // have a fresh ad ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The banner placed in the layout gets a default request with no targeting options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Frees every player and clears its field. Setting each field to null is what makes the click
     * handlers build a new player on the next tap, and the null checks make a repeated call safe:
     * a second call in a row finds all twelve fields null and releases nothing.
     */
    public void stopaudio(){
        if (audio97 != null) {
            audio97.release();
            audio97 =null;
        }
        if (audio98 != null) {
            audio98.release();
            audio98 =null;
        }
        if (audio99 != null) {
            audio99.release();
            audio99 =null;
        }
        if (audio100 != null) {
            audio100.release();
            audio100 =null;
        }
        if (audio101 != null) {
            audio101.release();
            audio101 =null;
        }
        if (audio102 != null) {
            audio102.release();
            audio102 =null;
        }
        if (audio103 != null) {
            audio103.release();
            audio103 =null;
        }
        if (audio104 != null) {
            audio104.release();
            audio104 =null;
        }
        if (audio105 != null) {
            audio105.release();
            audio105 =null;
        }
        if (audio106 != null) {
            audio106.release();
            audio106 =null;
        }
        if (audio107 != null) {
            audio107.release();
            audio107 =null;
        }
        if (audio108 != null) {
            audio108.release();
            audio108 =null;
        }
    }

    /**
     * Runs when the screen is no longer visible, so no clip keeps playing in the background.
     * Nothing recreates the players in onStart; after the user returns, each player is rebuilt
     * only on its card's next tap.
     */
    @Override
    protected void onStop() {
        // The superclass onStop is called first, as the platform requires, before the players are
        // released.
        super.onStop();
        stopaudio();
    }

}
