/*
 * Shows eight tappable cards, each playing its own bundled audio clip through a dedicated
 * MediaPlayer, along with an options menu, a banner ad and an interstitial ad. onCreate builds the
 * players, looks up the cards and attaches a listener to each one. Each listener reads its player
 * field at the moment of the click. onStop releases every player through stopaudio and sets the
 * fields to null, and onRestart rebuilds them, so a tap after the activity returns reaches a fresh
 * player.
 */
package com.gardavel.russin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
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

public class feel extends AppCompatActivity {
    /**
     * One player per clip, numbered to match its raw resource and card. stopaudio sets each field
     * to null and onRestart reassigns it, so code must read the field at use time rather than keep
     * its own reference.
     */
    private MediaPlayer audio273, audio274, audio275, audio276, audio277, audio278, audio279, audio280;

    /**
     * Cards from activity_feel. Each card is tied to the player with the same number.
     */
    private CardView cardviewaudio273, cardviewaudio274, cardviewaudio275, cardviewaudio276, cardviewaudio277, cardviewaudio278, cardviewaudio279, cardviewaudio280;

    /**
     * Interstitial ad. It is loaded in onCreate and loaded again each time it is closed.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Banner found in the layout by R.id.adView. It receives one request in onCreate.
     */
    private AdView mAdView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu resource. Returning true lets the menu be displayed.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each handled item returns true to consume the selection. Any other id falls through to
        // the superclass so system items such as home still work.
        switch (item.getItemId()) {
            case R.id.rate:
                // Opens this app's store listing in whatever app handles the view intent.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(browse);
                return true;
            case R.id.other:
                Intent other =new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(other);
                return true;
            case R.id.share:
                // Builds a plain-text share carrying a subject and the listing link, then wraps it
                // in a chooser so the user picks the target app every time.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                String shareText = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;
            case R.id.main:
                // Launches MainActivity. This activity is not finished here, so it stays on the
                // back stack beneath it.
                Intent mainActivity = new Intent(this, MainActivity.class);
                startActivity(mainActivity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * The card listeners only ever set this to false. Nothing in this class sets it to true.
     */
    boolean isInOnClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        // Puts the app icon in the action bar. setDisplayShowHomeEnabled is needed for the icon to
        // be drawn.
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_feel);
        audio273 = new MediaPlayer();
        audio274 = new MediaPlayer();
        audio275 = new MediaPlayer();
        audio276 = new MediaPlayer();
        audio277 = new MediaPlayer();
        audio278 = new MediaPlayer();
        audio279 = new MediaPlayer();
        audio280 = new MediaPlayer();



        // create() returns an already prepared player, so the listeners can call start() with no
        // prepare step. If a resource can't be loaded, create() returns null.
        audio273 = MediaPlayer.create(this, R.raw.audio273);
        audio274 = MediaPlayer.create(this, R.raw.audio274);
        audio275 = MediaPlayer.create(this, R.raw.audio275);
        audio276 = MediaPlayer.create(this, R.raw.audio276);
        audio277 = MediaPlayer.create(this, R.raw.audio277);
        audio278 = MediaPlayer.create(this, R.raw.audio278);
        audio279 = MediaPlayer.create(this, R.raw.audio279);
        audio280 = MediaPlayer.create(this, R.raw.audio280);


        // Card ids must exist in activity_feel. A missing id leaves the field null, and the
        // setOnClickListener call below would then throw.
        cardviewaudio273 = findViewById(R.id.cardviewaudio273);
        cardviewaudio274 = findViewById(R.id.cardviewaudio274);
        cardviewaudio275 = findViewById(R.id.cardviewaudio275);
        cardviewaudio276 = findViewById(R.id.cardviewaudio276);
        cardviewaudio277 = findViewById(R.id.cardviewaudio277);
        cardviewaudio278 = findViewById(R.id.cardviewaudio278);
        cardviewaudio279 = findViewById(R.id.cardviewaudio279);
        cardviewaudio280 = findViewById(R.id.cardviewaudio280);


        // A tap starts the clip only when it is idle. A tap during playback neither restarts nor
        // stops it. Once a clip finishes, isPlaying is false again, so the next tap plays it from
        // the start.
        cardviewaudio273.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio273.isPlaying()) {
                    audio273.start();
                } else {
                    isInOnClick = false;
                    // The release branch runs only while the activity is finishing. stopaudio then
                    // releases and nulls every player, not just this one.
                    if (isFinishing()) {
                        audio273.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same start-if-idle logic as card 273, applied to clip 274.
        cardviewaudio274.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio274.isPlaying()) {
                    audio274.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio274.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same pattern for clip 275.
        cardviewaudio275.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio275.isPlaying()) {
                    audio275.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio275.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same pattern for clip 276.
        cardviewaudio276.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio276.isPlaying()) {
                    audio276.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio276.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same pattern for clip 277.
        cardviewaudio277.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio277.isPlaying()) {
                    audio277.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio277.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same pattern for clip 278.
        cardviewaudio278.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio278.isPlaying()) {
                    audio278.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio278.release();
                        stopaudio();
                    }

                }
            }
        });

        // Same pattern for clip 279.
        cardviewaudio279.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio279.isPlaying()) {
                    audio279.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio279.release();
                        stopaudio();
                    }

                }
            }
        });

        // Last card: same start-if-idle logic for clip 280.
        cardviewaudio280.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //yani eger melumat playing deyilse
                if (!audio280.isPlaying()) {
                    audio280.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio280.release();
                        stopaudio();
                    }

                }
            }
        });

        AdView adView = new AdView(feel.this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");


        // Ads

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so the ad requests below are sent without waiting for
            // initialization to complete.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // The interstitial needs its unit id set before the first loadAd call.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");


        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // This listener is attached after the first load. Each time the ad is closed, onAdClosed
        // requests a new ad so the object doesn't stay on one that was already shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });


        mAdView = findViewById(R.id.adView);
        // A default request with no targeting extras, used for the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

// ADS end
    }

    /**
     * Releases each player that is not null, then clears its field. Because of the null checks,
     * calling this again is harmless: for example, onStop after a click on a finishing activity
     * has already run it skips players that were already released.
     */
    public void stopaudio() {

        if (audio273 != null) {
            audio273.release();
            audio273 = null;
        }
        if (audio274 != null) {
            audio274.release();
            audio274 = null;
        }
        if (audio275 != null) {
            audio275.release();
            audio275 = null;
        }
        if (audio276 != null) {
            audio276.release();
            audio276 = null;
        }
        if (audio277 != null) {
            audio277.release();
            audio277 = null;
        }
        if (audio278 != null) {
            audio278.release();
            audio278 = null;
        }
        if (audio279 != null) {
            audio279.release();
            audio279 = null;
        }
        if (audio280 != null) {
            audio280.release();
            audio280 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees every player whenever the activity leaves the screen,
        // including audio that is still playing. onRestart rebuilds them.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Every field must be reassigned here. A card whose player stayed null would throw on its
        // isPlaying call when tapped.
        audio273 = MediaPlayer.create(feel.this, R.raw.audio273);
        audio274 = MediaPlayer.create(feel.this, R.raw.audio274);
        audio275 = MediaPlayer.create(feel.this, R.raw.audio275);
        audio276 = MediaPlayer.create(feel.this, R.raw.audio276);
        audio277 = MediaPlayer.create(feel.this, R.raw.audio277);
        audio278 = MediaPlayer.create(feel.this, R.raw.audio278);
        audio279 = MediaPlayer.create(feel.this, R.raw.audio279);
        audio280 = MediaPlayer.create(feel.this, R.raw.audio280);
    }
}
