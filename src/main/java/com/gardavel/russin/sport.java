/*
 * Shows a screen of thirteen tappable cards, each bound to its own MediaPlayer that plays one
 * bundled audio clip, with a banner ad and a preloaded interstitial ad beside them. onCreate
 * creates one player per raw resource, links each card to the player with the same number and
 * starts the ad requests. The player fields are shared by the click handlers, stopaudio and
 * onStop. onStop calls stopaudio, which releases each non-null player and sets its field to null,
 * and each click handler recreates its player when it finds null. The options menu leads back to
 * the main screen, shares the store link, opens the store page or opens a developer listing.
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

public class sport extends AppCompatActivity{

    boolean isInOnClick = false;
    /**
     * The numeric suffix ties each card to the player and raw resource with the same number, so
     * card 245 plays R.raw.audio245.
     */
    private CardView cardviewaudio241, cardviewaudio242, cardviewaudio243, cardviewaudio244, cardviewaudio245, cardviewaudio246, cardviewaudio247, cardviewaudio248, cardviewaudio249, cardviewaudio250, cardviewaudio251, cardviewaudio252, cardviewaudio253;
    /**
     * Each field is either a prepared player or null. Null means stopaudio has released it, and
     * the matching click handler must call MediaPlayer.create again before starting it.
     */
    private MediaPlayer audio241, audio242, audio243, audio244, audio245, audio246, audio247, audio248, audio249, audio250, audio251, audio252, audio253;

    private AdView mAdView;
    /**
     * Kept in a field so that the close listener set in onCreate can reload this same instance.
     */
    private InterstitialAd mInterstitialAd;

    //----------------Menu----------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true tells the framework to display the inflated menu.
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    //----------------Item in Menu----------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true to mark the selection as consumed. Any other id falls
        // through to the superclass so that framework items still work.
        switch(item.getItemId()){

            case R.id.main:
                // Starts MainActivity without calling finish, so this screen is not finished here.
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                return true;

            case R.id.share:

                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // subject and link. createChooser shows the app picker on each share rather than
                // reusing a default app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(shareIntent, "Share using"));

                return true;

            case R.id.rate:

                // ACTION_VIEW on an https URI hands the link to whichever installed app handles
                // it, such as a store app or a browser.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(rateIntent);

                return true;


            case R.id.other:

                // Uses the same ACTION_VIEW pattern as rate, but points to a developer listing
                // instead of this app's page.
                Intent otherIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(otherIntent);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //----------------OnCreate----------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar icon and home display are set before setContentView. The layout set next
        // supplies every card id and the adView looked up below.
        ActionBar ab = getSupportActionBar();
        ab.setIcon(R.drawable.icon_russian);
        ab.setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_sport);

        audio241 = new MediaPlayer();
        audio242= new MediaPlayer();
        audio243 = new MediaPlayer();
        audio244 = new MediaPlayer();
        audio245 = new MediaPlayer();
        audio246 = new MediaPlayer();
        audio247 = new MediaPlayer();
        audio248 = new MediaPlayer();
        audio249 = new MediaPlayer();
        audio250 = new MediaPlayer();
        audio251 = new MediaPlayer();
        audio252 = new MediaPlayer();
        audio253 = new MediaPlayer();

        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start without a separate prepare step.
        audio241 = MediaPlayer.create(this, R.raw.audio241);
        audio242 = MediaPlayer.create(this, R.raw.audio242);
        audio243 = MediaPlayer.create(this, R.raw.audio243);
        audio244 = MediaPlayer.create(this, R.raw.audio244);
        audio245 = MediaPlayer.create(this, R.raw.audio245);
        audio246 = MediaPlayer.create(this, R.raw.audio246);
        audio247 = MediaPlayer.create(this, R.raw.audio247);
        audio248 = MediaPlayer.create(this, R.raw.audio248);
        audio249 = MediaPlayer.create(this, R.raw.audio249);
        audio250 = MediaPlayer.create(this, R.raw.audio250);
        audio251 = MediaPlayer.create(this, R.raw.audio251);
        audio252 = MediaPlayer.create(this, R.raw.audio252);
        audio253 = MediaPlayer.create(this, R.raw.audio253);


        // These lookups must come after setContentView, because findViewById searches only the
        // content that has already been inflated.
        cardviewaudio241 = findViewById(R.id.cardviewaudio241);
        cardviewaudio242 = findViewById(R.id.cardviewaudio242);
        cardviewaudio243 = findViewById(R.id.cardviewaudio243);
        cardviewaudio244 = findViewById(R.id.cardviewaudio244);
        cardviewaudio245 = findViewById(R.id.cardviewaudio245);
        cardviewaudio246 = findViewById(R.id.cardviewaudio246);
        cardviewaudio247 = findViewById(R.id.cardviewaudio247);
        cardviewaudio248 = findViewById(R.id.cardviewaudio248);
        cardviewaudio249 = findViewById(R.id.cardviewaudio249);
        cardviewaudio250 = findViewById(R.id.cardviewaudio250);
        cardviewaudio251 = findViewById(R.id.cardviewaudio251);
        cardviewaudio252 = findViewById(R.id.cardviewaudio252);
        cardviewaudio253 = findViewById(R.id.cardviewaudio253);

        // When the player is idle, start plays the clip, and after a finished playback it plays
        // from the beginning again. A tap while the clip is playing does not interrupt it. That
        // tap only clears isInOnClick, and releases players only when the activity is already
        // finishing.
        cardviewaudio241.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // players are released in onStop, so recreate when coming back
                if (audio241 == null) audio241 = MediaPlayer.create(sport.this, R.raw.audio241);

                if (!audio241.isPlaying())
                {
                    audio241.start();


                }else{
                    isInOnClick = false;

                    // isFinishing is true only once the activity has begun closing, so during
                    // normal use this branch never runs.
                    if (isFinishing())
                    {
                        audio241.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules as card 241, applied to player 242.
        cardviewaudio242.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio242 == null) audio242 = MediaPlayer.create(sport.this, R.raw.audio242);

                if (!audio242.isPlaying())
                {
                    audio242.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio242.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 243. The null check makes the first tap after
        // onStop recreate the player.
        cardviewaudio243.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio243 == null) audio243 = MediaPlayer.create(sport.this, R.raw.audio243);

                if (!audio243.isPlaying())
                {
                    audio243.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio243.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 244. Each card controls only its own player,
        // so several clips can play at once.
        cardviewaudio244.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio244 == null) audio244 = MediaPlayer.create(sport.this, R.raw.audio244);

                if (!audio244.isPlaying())
                {
                    audio244.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio244.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 245.
        cardviewaudio245.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio245 == null) audio245 = MediaPlayer.create(sport.this, R.raw.audio245);

                if (!audio245.isPlaying())
                {
                    audio245.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio245.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 246. Repeated taps during playback are
        // absorbed rather than queued.
        cardviewaudio246.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio246 == null) audio246 = MediaPlayer.create(sport.this, R.raw.audio246);

                if (!audio246.isPlaying())
                {
                    audio246.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio246.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 247.
        cardviewaudio247.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio247 == null) audio247 = MediaPlayer.create(sport.this, R.raw.audio247);

                if (!audio247.isPlaying())
                {
                    audio247.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio247.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 248. Its player is recreated lazily from
        // R.raw.audio248 after a release.
        cardviewaudio248.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio248 == null) audio248 = MediaPlayer.create(sport.this, R.raw.audio248);

                if (!audio248.isPlaying())
                {
                    audio248.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio248.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 249.
        cardviewaudio249.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio249 == null) audio249 = MediaPlayer.create(sport.this, R.raw.audio249);

                if (!audio249.isPlaying())
                {
                    audio249.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio249.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 250. Because pause is never called, start
        // always plays from the beginning or continues playback that has already finished.
        cardviewaudio250.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio250 == null) audio250 = MediaPlayer.create(sport.this, R.raw.audio250);

                if (!audio250.isPlaying())
                {
                    audio250.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio250.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 251.
        cardviewaudio251.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio251 == null) audio251 = MediaPlayer.create(sport.this, R.raw.audio251);

                if (!audio251.isPlaying())
                {
                    audio251.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio251.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 252.
        cardviewaudio252.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio252 == null) audio252 = MediaPlayer.create(sport.this, R.raw.audio252);

                if (!audio252.isPlaying())
                {
                    audio252.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio252.release();
                        stopaudio();
                    }

                }
            }
        });

        // Uses the same tap rules, applied to player 253, the last of the thirteen cards.
        cardviewaudio253.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audio253 == null) audio253 = MediaPlayer.create(sport.this, R.raw.audio253);

                if (!audio253.isPlaying())
                {
                    audio253.start();


                }else{
                    isInOnClick = false;

                    if (isFinishing())
                    {
                        audio253.release();
                        stopaudio();
                    }

                }
            }
        });

        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The completion callback is empty, so nothing waits for initialization, and the
        // interstitial and banner requests below are issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial is requested as soon as the screen is created, so that an ad is already
        // loaded if it is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown only once, so after each close a new request replaces the
        // ad that was used, keeping one ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });



        // The banner comes from the layout by its adView id and receives its own fresh request.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Frees every live player and clears its field. Nulling the fields lets a second call skip
     * players that are already released, and lets each click handler tell that it must recreate
     * its player. Releasing also stops any clip that is playing.
     */
    public void stopaudio(){

        // Each block repeats the same two steps, release then null, for one player in card order.
        if( audio241 !=null )
        {
            audio241.release();
            audio241 =null;
        }

        if( audio242 !=null )
        {
            audio242.release();
            audio242 =null;
        }

        if( audio243 !=null )
        {
            audio243.release();
            audio243 =null;
        }

        if( audio244 !=null )
        {
            audio244.release();
            audio244 =null;
        }

        if( audio245 !=null )
        {
            audio245.release();
            audio245 =null;
        }

        if( audio246 !=null )
        {
            audio246.release();
            audio246 =null;
        }

        if( audio247 !=null )
        {
            audio247.release();
            audio247 =null;
        }

        if( audio248 !=null )
        {
            audio248.release();
            audio248 =null;
        }

        if( audio249 !=null )
        {
            audio249.release();
            audio249 =null;
        }

        if( audio250 !=null )
        {
            audio250.release();
            audio250 =null;
        }

        if( audio251 !=null )
        {
            audio251.release();
            audio251 =null;
        }

        if( audio252 !=null )
        {
            audio252.release();
            audio252 =null;
        }

        // The last player, audio253, is handled like the others; any new card needs a matching
        // block here.
        if( audio253 !=null )
        {
            audio253.release();
            audio253 =null;
        }

    }

    @Override
    protected void onStop() {
        // onStop runs whenever the screen is no longer visible, for example when the menu opens
        // another activity or the user leaves the app. Releasing the players here stops playback
        // in the background. Returning to this screen does not rerun onCreate, so the players come
        // back only through the null checks in the click handlers.
        super.onStop();

        stopaudio();
    }

}
