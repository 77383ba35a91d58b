/*
 * Shows a screen of sixteen tappable cards, each playing one bundled audio clip from the raw
 * resources audio49 to audio64, plus an options menu for sharing, rating, opening a store listing
 * and returning to MainActivity, and a banner and an interstitial ad. onCreate builds the players,
 * binds one click listener per card and starts the ad loads. onStop frees every player through
 * stopaudio, and onRestart builds them again when the screen returns. The player fields are the
 * state these methods share. Listeners read those fields at tap time, so they always use whichever
 * player was assigned most recently.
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
 * Activity that pairs each player field with the card of the same number. Those pairs are kept in
 * step by onCreate, stopaudio and onRestart, so adding a clip means editing all three plus adding
 * a field pair and a listener.
 */
public class home extends AppCompatActivity {

    //Admob
    private AdView mAdView;
    /**
     * Loaded once in onCreate and loaded again by its listener each time a shown ad is closed, so
     * a fresh ad is kept ready.
     */
    private InterstitialAd mInterstitialAd;
    //Audio Object
    private MediaPlayer audio49;
    /**
     * These players, together with audio49, each wrap the raw clip of the same number. A field is
     * null after stopaudio until onRestart assigns a new player.
     */
    private MediaPlayer audio50;
    private MediaPlayer audio51;
    private MediaPlayer audio52;
    private MediaPlayer audio53;
    private MediaPlayer audio54;
    private MediaPlayer audio55;
    private MediaPlayer audio56;
    private MediaPlayer audio57;
    private MediaPlayer audio58;
    private MediaPlayer audio59;
    private MediaPlayer audio60;
    private MediaPlayer audio61;
    private MediaPlayer audio62;
    private MediaPlayer audio63;
    private MediaPlayer audio64;

    //Audio Card
    private CardView cardViewaudio49;
    /**
     * These cards, with cardViewaudio49, come from activity_home by matching ids and serve only as
     * tap targets for the player of the same number.
     */
    private CardView cardViewaudio50;
    private CardView cardViewaudio51;
    private CardView cardViewaudio52;
    private CardView cardViewaudio53;
    private CardView cardViewaudio54;
    private CardView cardViewaudio55;
    private CardView cardViewaudio56;
    private CardView cardViewaudio57;
    private CardView cardViewaudio58;
    private CardView cardViewaudio59;
    private CardView cardViewaudio60;
    private CardView cardViewaudio61;
    private CardView cardViewaudio62;
    private CardView cardViewaudio63;
    private CardView cardViewaudio64;

    boolean isInOnClick = false;
    /**
     * Inflates R.menu.menu into the action bar; returning true is what makes the framework display
     * the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.menu, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Dispatches on the tapped item's id. Each handled case returns true to mark the event
        // consumed, while unknown ids fall through to the superclass so they keep the framework's
        // own handling.
        switch (item.getItemId()) {

            case R.id.share:

                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // the subject and the store link.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");

                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");

                // Wrapping the intent in a chooser shows the app picker on every share, rather
                // than reusing a default the user saved earlier.
                startActivity(Intent.createChooser(shareIntent, "Share using"));

                return true;

            case R.id.rate:

                // ACTION_VIEW on an https URL opens whichever installed app is registered to
                // handle that link.
                Intent browse1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));

                startActivity(browse1);

                return true;

            case R.id.other:

                // Same approach as the rate item, but pointing at the developer's listing page
                // instead of this app's page.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));

                startActivity(browse);

                return true;

            case R.id.main:

                // Starts MainActivity on top of this one without finishing it, so pressing back
                // returns to this screen.
                startActivity(new Intent(this,MainActivity.class));

                return true;

            default:

                // Lets the superclass handle any item not listed above and report whether it
                // consumed it.
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so the next two calls
        // require an action-bar theme.
        ActionBar actionBar = getSupportActionBar();
        // The icon only appears once setDisplayShowHomeEnabled is true, which is why the next call
        // follows.
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // Must run before the findViewById calls below, because those lookups search the view tree
        // that this call inflates.
        setContentView(R.layout.activity_home);
        //Music
        audio49 = new MediaPlayer();
        audio50 = new MediaPlayer();
        audio51 = new MediaPlayer();
        audio52 = new MediaPlayer();
        audio53 = new MediaPlayer();
        audio54 = new MediaPlayer();
        audio55 = new MediaPlayer();
        audio56 = new MediaPlayer();
        audio57 = new MediaPlayer();
        audio58 = new MediaPlayer();
        audio59 = new MediaPlayer();
        audio60 = new MediaPlayer();
        audio61 = new MediaPlayer();
        audio62 = new MediaPlayer();
        audio63 = new MediaPlayer();
        audio64 = new MediaPlayer();
        // MediaPlayer.create loads and prepares the clip in one step, so the player can start at
        // once. It returns null if the resource cannot be prepared.
        audio49 = MediaPlayer.create(home.this, R.raw.audio49);
        audio50 = MediaPlayer.create(home.this, R.raw.audio50);
        audio51 = MediaPlayer.create(home.this, R.raw.audio51);
        audio52 = MediaPlayer.create(home.this, R.raw.audio52);
        audio53 = MediaPlayer.create(home.this, R.raw.audio53);
        audio54 = MediaPlayer.create(home.this, R.raw.audio54);
        audio55 = MediaPlayer.create(home.this, R.raw.audio55);
        audio56 = MediaPlayer.create(home.this, R.raw.audio56);
        audio57 = MediaPlayer.create(home.this, R.raw.audio57);
        audio58 = MediaPlayer.create(home.this, R.raw.audio58);
        audio59 = MediaPlayer.create(home.this, R.raw.audio59);
        audio60 = MediaPlayer.create(home.this, R.raw.audio60);
        audio61 = MediaPlayer.create(home.this, R.raw.audio61);
        audio62 = MediaPlayer.create(home.this, R.raw.audio62);
        audio63 = MediaPlayer.create(home.this, R.raw.audio63);
        audio64 = MediaPlayer.create(home.this, R.raw.audio64);
        // Each lookup takes a card from the inflated layout; its listener below is tied to the
        // player field with the same number.
        cardViewaudio49  = findViewById(R.id.cardviewaudio49);
        cardViewaudio50  = findViewById(R.id.cardviewaudio50);
        cardViewaudio51  = findViewById(R.id.cardviewaudio51);
        cardViewaudio52  = findViewById(R.id.cardviewaudio52);
        cardViewaudio53  = findViewById(R.id.cardviewaudio53);
        cardViewaudio54  = findViewById(R.id.cardviewaudio54);
        cardViewaudio55  = findViewById(R.id.cardviewaudio55);
        cardViewaudio56  = findViewById(R.id.cardviewaudio56);
        cardViewaudio57  = findViewById(R.id.cardviewaudio57);
        cardViewaudio58  = findViewById(R.id.cardviewaudio58);
        cardViewaudio59  = findViewById(R.id.cardviewaudio59);
        cardViewaudio60  = findViewById(R.id.cardviewaudio60);
        cardViewaudio61  = findViewById(R.id.cardviewaudio61);
        cardViewaudio62  = findViewById(R.id.cardviewaudio62);
        cardViewaudio63  = findViewById(R.id.cardviewaudio63);
        cardViewaudio64  = findViewById(R.id.cardviewaudio64);
        //Audio card click handlers
        cardViewaudio49.setOnClickListener(new View.OnClickListener() {
            // Toggle logic shared by all sixteen listeners. The listener reads the field audio49
            // on each tap, not when it is created, so after onRestart it picks up the new player
            // without being bound again.
            @Override
            public void onClick(View view) {
                // Example: a first tap starts the clip. A second tap while it plays takes the else
                // branch and leaves playback running. Once the clip completes, isPlaying is false
                // again, so a third tap restarts it from the beginning.
                if(!audio49.isPlaying())
                {
                    audio49.start();
                }
                else {
                    isInOnClick = false;
                    // isFinishing is true only once the activity is being closed. In that case
                    // this player is released, and then stopaudio releases every remaining player
                    // and nulls all the fields.
                    if(isFinishing()){
                    audio49.release();
                    stopaudio();
                    }
                }
            }
        });
        // Same toggle as card 49, applied to clip 50.
        cardViewaudio50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio50.isPlaying())
                {
                    audio50.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio50.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle as card 49, applied to clip 51.
        cardViewaudio51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio51.isPlaying())
                {
                    audio51.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio51.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 52.
        cardViewaudio52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio52.isPlaying())
                {
                    audio52.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio52.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 53.
        cardViewaudio53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio53.isPlaying())
                {
                    audio53.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio53.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 54.
        cardViewaudio54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio54.isPlaying())
                {
                    audio54.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio54.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 55.
        cardViewaudio55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio55.isPlaying())
                {
                    audio55.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio55.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 56.
        cardViewaudio56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio56.isPlaying())
                {
                    audio56.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio56.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 57.
        cardViewaudio57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio57.isPlaying())
                {
                    audio57.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio57.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 58.
        cardViewaudio58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio58.isPlaying())
                {
                    audio58.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio58.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 59.
        cardViewaudio59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio59.isPlaying())
                {
                    audio59.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio59.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 60.
        cardViewaudio60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio60.isPlaying())
                {
                    audio60.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio60.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 61.
        cardViewaudio61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio61.isPlaying())
                {
                    audio61.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio61.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 62.
        cardViewaudio62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio62.isPlaying())
                {
                    audio62.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio62.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 63.
        cardViewaudio63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio63.isPlaying())
                {
                    audio63.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio63.release();
                        stopaudio();
                    }
                }
            }
        });
        // Same toggle, clip 64, the last card; any new card needs its own listener in this same
        // form.
        cardViewaudio64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio64.isPlaying())
                {
                    audio64.start();
                }
                else {
                    isInOnClick = false;
                    if(isFinishing()){
                        audio64.release();
                        stopaudio();
                    }
                }
            }
        });
        //Banner ad view
        AdView adView = new AdView(this);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the ad requests below are issued without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //  Loading interstitial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading is asynchronous: this call returns at once, and the ad can only be shown after
        // the load completes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener is attached after the first load. onAdClosed fires only when a shown ad is
        // dismissed, so this order does not affect that first load.
        mInterstitialAd.setAdListener(new AdListener()
        {
            // A loaded interstitial is displayed only once, so each close triggers a new request
            // to keep one ready for the next display.
            @Override
            public void onAdClosed() {
                // Load the next interstitial
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The banner on screen is the AdView declared in activity_home under R.id.adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request runs in the background, and the banner fills in when a response arrives.
        mAdView.loadAd(adRequest);

        // End ads
    }
    /**
     * Releases every player that is still non-null and sets its field to null. Calling it twice,
     * or after a listener has already run it, therefore releases nothing more. The fields stay
     * null until onRestart assigns new players.
     */
    public void stopaudio()
    {
        // The null check skips players that create could not build and players already cleared by
        // an earlier call.
        if (audio49 != null) {
            audio49.release();
            audio49 = null;
        }
        if (audio50 != null) {
            audio50.release();
            audio50 = null;
        }
        if (audio51 != null) {
            audio51.release();
            audio51 = null;
        }
        if (audio52 != null) {
            audio52.release();
            audio52 = null;
        }
        if (audio53 != null) {
            audio53.release();
            audio53 = null;
        }
        if (audio54 != null) {
            audio54.release();
            audio54 = null;
        }
        if (audio55 != null) {
            audio55.release();
            audio55 = null;
        }
        if (audio56 != null) {
            audio56.release();
            audio56 = null;
        }
        if (audio57 != null) {
            audio57.release();
            audio57 = null;
        }
        if (audio58 != null) {
            audio58.release();
            audio58 = null;
        }
        if (audio59 != null) {
            audio59.release();
            audio59 = null;
        }
        if (audio60 != null) {
            audio60.release();
            audio60 = null;
        }
        if (audio61 != null) {
            audio61.release();
            audio61 = null;
        }
        if (audio62 != null) {
            audio62.release();
            audio62 = null;
        }
        if (audio63 != null) {
            audio63.release();
            audio63 = null;
        }
        if (audio64 != null) {
            audio64.release();
            audio64 = null;
        }

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Frees each player's native decoder resources once the activity is no longer visible.
        // Players are created in onCreate, and again in onRestart when the screen comes back.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // The framework calls onRestart only after onStop, on the way back to onStart. So each
        // stop-and-return cycle pairs one stopaudio with one full rebuild, while a fresh launch
        // goes through onCreate and skips this method.
        super.onRestart();
        // Repeats the sixteen creations from onCreate. The card listeners need no rebinding,
        // because they read these fields on each tap.
        audio49 = MediaPlayer.create(home.this, R.raw.audio49);
        audio50 = MediaPlayer.create(home.this, R.raw.audio50);
        audio51 = MediaPlayer.create(home.this, R.raw.audio51);
        audio52 = MediaPlayer.create(home.this, R.raw.audio52);
        audio53 = MediaPlayer.create(home.this, R.raw.audio53);
        audio54 = MediaPlayer.create(home.this, R.raw.audio54);
        audio55 = MediaPlayer.create(home.this, R.raw.audio55);
        audio56 = MediaPlayer.create(home.this, R.raw.audio56);
        audio57 = MediaPlayer.create(home.this, R.raw.audio57);
        audio58 = MediaPlayer.create(home.this, R.raw.audio58);
        audio59 = MediaPlayer.create(home.this, R.raw.audio59);
        audio60 = MediaPlayer.create(home.this, R.raw.audio60);
        audio61 = MediaPlayer.create(home.this, R.raw.audio61);
        audio62 = MediaPlayer.create(home.this, R.raw.audio62);
        audio63 = MediaPlayer.create(home.this, R.raw.audio63);
        audio64 = MediaPlayer.create(home.this, R.raw.audio64);
    }
}
