/*
 * Shows a screen of 23 cards, each tied to one raw audio clip numbered 193 to 215, and plays that
 * clip when its card is tapped. onCreate builds one MediaPlayer per clip, finds the matching card
 * by view id, and attaches a click listener that starts the clip unless it is already playing. The
 * players are shared fields: onStop releases them all through stopaudio, and onRestart builds
 * fresh ones, so they are null between those two callbacks. The options menu opens the main
 * screen, shares or opens store pages, and onCreate also loads a banner ad and an interstitial ad.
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
 * Each clip number appears in five places: its player field, its card field, its create call in
 * onCreate and again in onRestart, its release block in stopaudio, and its click listener. Adding
 * or removing a clip means touching all five, or a card plays nothing or a player is never freed.
 */
public class language extends AppCompatActivity {

    /**
     * One player per clip. Each stays non-null from onCreate or onRestart until stopaudio releases
     * it and sets it to null.
     */
    private MediaPlayer audio193;
    private MediaPlayer audio194;
    private MediaPlayer audio195;
    private MediaPlayer audio196;
    private MediaPlayer audio197;
    private MediaPlayer audio198;
    private MediaPlayer audio199;
    private MediaPlayer audio200;
    private MediaPlayer audio201;
    private MediaPlayer audio202;
    private MediaPlayer audio203;
    private MediaPlayer audio204;
    private MediaPlayer audio205;
    private MediaPlayer audio206;
    private MediaPlayer audio207;
    private MediaPlayer audio208;
    private MediaPlayer audio209;
    private MediaPlayer audio210;
    private MediaPlayer audio211;
    private MediaPlayer audio212;
    private MediaPlayer audio213;
    private MediaPlayer audio214;
    private MediaPlayer audio215;

    /**
     * Interstitial ad built and first loaded in onCreate; its listener reloads it after each
     * close, so a fresh ad is requested every time one is dismissed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view looked up from the activity layout; this is the banner that gets an ad request
     * in onCreate.
     */
    private AdView mAdView;

    /**
     * Flag written by every card's click listener, in the branch taken when its clip is already
     * playing.
     */
    boolean isInOnClick = false;

    /**
     * One card per clip; the number in each card's name matches both its layout id and the raw
     * resource its listener plays.
     */
    private CardView cardviewaudio193;
    private CardView cardviewaudio194;
    private CardView cardviewaudio195;
    private CardView cardviewaudio196;
    private CardView cardviewaudio197;
    private CardView cardviewaudio198;
    private CardView cardviewaudio199;
    private CardView cardviewaudio200;
    private CardView cardviewaudio201;
    private CardView cardviewaudio202;
    private CardView cardviewaudio203;
    private CardView cardviewaudio204;
    private CardView cardviewaudio205;
    private CardView cardviewaudio206;
    private CardView cardviewaudio207;
    private CardView cardviewaudio208;
    private CardView cardviewaudio209;
    private CardView cardviewaudio210;
    private CardView cardviewaudio211;
    private CardView cardviewaudio212;
    private CardView cardviewaudio213;
    private CardView cardviewaudio214;
    private CardView cardviewaudio215;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true tells the framework to show the inflated menu; returning false would hide
        // it.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true to mark the selection as consumed; any other id goes to the
        // superclass, which handles items such as the home button.
        switch (item.getItemId()) {
            case R.id.main:
                // Explicit intent to MainActivity; this activity is not finished, so it stays
                // under the new one and its onStop runs, which releases every clip player.
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                return true;

            case R.id.share:
                // Plain-text share carrying a subject and the app's store link; wrapping it in a
                // chooser makes the system ask which app to use each time, instead of reusing a
                // remembered default.
                Intent sendInt = new Intent(Intent.ACTION_SEND);
                sendInt.setType("text/plain");
                sendInt.putExtra(Intent.EXTRA_SUBJECT,
                        "Learn Russian");
                sendInt.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(sendInt, "Share using"));
                return true;

            case R.id.rate:
                // ACTION_VIEW on an https link is resolved by whatever app handles that link,
                // usually a browser or the store app, and opens the app's listing.
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(rate);
                return true;

            case R.id.other:
                // Same ACTION_VIEW pattern as the rate item, but pointed at the developer's page
                // on the store.
                Intent other = new Intent(Intent.ACTION_VIEW);
                other.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(other);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the theme giving the activity an action bar; without one,
        // getSupportActionBar returns null and setIcon throws before the layout is set.
        final ActionBar actionBar = getSupportActionBar();
        // setDisplayShowHomeEnabled is needed for the icon set above to actually appear in the
        // bar.
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // The layout must be set before the findViewById calls below, or every card lookup returns
        // null.
        setContentView(R.layout.activity_language);

        audio193 = new MediaPlayer();
        audio194 = new MediaPlayer();
        audio195 = new MediaPlayer();
        audio196 = new MediaPlayer();
        audio197 = new MediaPlayer();
        audio198 = new MediaPlayer();
        audio199 = new MediaPlayer();
        audio200 = new MediaPlayer();
        audio201 = new MediaPlayer();
        audio202 = new MediaPlayer();
        audio203 = new MediaPlayer();
        audio204 = new MediaPlayer();
        audio205 = new MediaPlayer();
        audio206 = new MediaPlayer();
        audio207 = new MediaPlayer();
        audio208 = new MediaPlayer();
        audio209 = new MediaPlayer();
        audio210 = new MediaPlayer();
        audio211 = new MediaPlayer();
        audio212 = new MediaPlayer();
        audio213 = new MediaPlayer();
        audio214 = new MediaPlayer();
        audio215 = new MediaPlayer();

        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // straight away; it returns null if the resource cannot be opened, and the listeners call
        // isPlaying with no null check, so every clip resource must load.
        audio193 = MediaPlayer.create(this, R.raw.audio193);
        audio194 = MediaPlayer.create(this, R.raw.audio194);
        audio195 = MediaPlayer.create(this, R.raw.audio195);
        audio196 = MediaPlayer.create(this, R.raw.audio196);
        audio197 = MediaPlayer.create(this, R.raw.audio197);
        audio198 = MediaPlayer.create(this, R.raw.audio198);
        audio199 = MediaPlayer.create(this, R.raw.audio199);
        audio200 = MediaPlayer.create(this, R.raw.audio200);
        audio201 = MediaPlayer.create(this, R.raw.audio201);
        audio202 = MediaPlayer.create(this, R.raw.audio202);
        audio203 = MediaPlayer.create(this, R.raw.audio203);
        audio204 = MediaPlayer.create(this, R.raw.audio204);
        audio205 = MediaPlayer.create(this, R.raw.audio205);
        audio206 = MediaPlayer.create(this, R.raw.audio206);
        audio207 = MediaPlayer.create(this, R.raw.audio207);
        audio208 = MediaPlayer.create(this, R.raw.audio208);
        audio209 = MediaPlayer.create(this, R.raw.audio209);
        audio210 = MediaPlayer.create(this, R.raw.audio210);
        audio211 = MediaPlayer.create(this, R.raw.audio211);
        audio212 = MediaPlayer.create(this, R.raw.audio212);
        audio213 = MediaPlayer.create(this, R.raw.audio213);
        audio214 = MediaPlayer.create(this, R.raw.audio214);
        audio215 = MediaPlayer.create(this, R.raw.audio215);

        // Each id must exist in activity_language; a missing id gives null here and the
        // setOnClickListener call further down throws.
        cardviewaudio193 = findViewById(R.id.cardviewaudio193);
        cardviewaudio194 =  findViewById(R.id.cardviewaudio194);
        cardviewaudio195 =  findViewById(R.id.cardviewaudio195);
        cardviewaudio196 =  findViewById(R.id.cardviewaudio196);
        cardviewaudio197 =  findViewById(R.id.cardviewaudio197);
        cardviewaudio198 =  findViewById(R.id.cardviewaudio198);
        cardviewaudio199 =  findViewById(R.id.cardviewaudio199);
        cardviewaudio200 =  findViewById(R.id.cardviewaudio200);
        cardviewaudio201 =  findViewById(R.id.cardviewaudio201);
        cardviewaudio202 =  findViewById(R.id.cardviewaudio202);
        cardviewaudio203 =  findViewById(R.id.cardviewaudio203);
        cardviewaudio204 =  findViewById(R.id.cardviewaudio204);
        cardviewaudio205 =  findViewById(R.id.cardviewaudio205);
        cardviewaudio206 =  findViewById(R.id.cardviewaudio206);
        cardviewaudio207 =  findViewById(R.id.cardviewaudio207);
        cardviewaudio208 =  findViewById(R.id.cardviewaudio208);
        cardviewaudio209 =  findViewById(R.id.cardviewaudio209);
        cardviewaudio210 =  findViewById(R.id.cardviewaudio210);
        cardviewaudio211 =  findViewById(R.id.cardviewaudio211);
        cardviewaudio212 =  findViewById(R.id.cardviewaudio212);
        cardviewaudio213 =  findViewById(R.id.cardviewaudio213);
        cardviewaudio214 =  findViewById(R.id.cardviewaudio214);
        cardviewaudio215 =  findViewById(R.id.cardviewaudio215);

        // First tap starts the clip; once it has finished, the player is in its completed state
        // and start plays it again from the beginning. Tapping while it plays does not pause or
        // restart it. Tapping a different card starts that clip on its own player, so several
        // clips can sound at once.
        cardviewaudio193.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // audio193 is read from the field at tap time, not captured when the listener is
                // made, so after onRestart this listener uses the newly created player.
                if (!audio193.isPlaying()){
                    audio193.start();
                }
                else {
                    // In the playing branch, the flag is cleared whether or not the activity is
                    // finishing.
                    isInOnClick = false;
                    // isFinishing is true only after finish has been called or the activity is
                    // being closed; during a normal tap it is false, so this branch usually does
                    // nothing more.
                    if (isFinishing()) {
                        audio193.release();
                        // stopaudio then releases and nulls every other player as well, so all
                        // clips stop, not just this one.
                        stopaudio();
                    }
                }
            }
        });

        // Same pattern as the first card, bound to card and clip 194.
        cardviewaudio194.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on this card while clip 194 plays leaves playback running; the clip
                // only stops at its end or when onStop releases it.
                if (!audio194.isPlaying()){
                    audio194.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio194.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 195 follows the same start-unless-playing rule.
        cardviewaudio195.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio195.isPlaying()){
                    audio195.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio195.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 196; the listener reads the field at tap time, so a player rebuilt by onRestart is
        // used.
        cardviewaudio196.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio196.isPlaying()){
                    audio196.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio196.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 197, same handler shape.
        cardviewaudio197.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio197.isPlaying()){
                    audio197.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio197.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 198, same handler shape.
        cardviewaudio198.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio198.isPlaying()){
                    audio198.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio198.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 199, same handler shape.
        cardviewaudio199.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio199.isPlaying()){
                    audio199.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio199.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 200. Example: tap it and it starts; tap again mid-clip and nothing audible changes;
        // press the main menu item and onStop frees the player; come back and onRestart gives a
        // new one, so the next tap starts at the beginning.
        cardviewaudio200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio200.isPlaying()){
                    audio200.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio200.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 201, same handler shape.
        cardviewaudio201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio201.isPlaying()){
                    audio201.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio201.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 202, same handler shape.
        cardviewaudio202.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio202.isPlaying()){
                    audio202.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio202.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 203, same handler shape.
        cardviewaudio203.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio203.isPlaying()){
                    audio203.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio203.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 204, same handler shape.
        cardviewaudio204.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio204.isPlaying()){
                    audio204.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio204.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 205, same handler shape.
        cardviewaudio205.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio205.isPlaying()){
                    audio205.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio205.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 206, same handler shape.
        cardviewaudio206.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio206.isPlaying()){
                    audio206.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio206.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 207, same handler shape.
        cardviewaudio207.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio207.isPlaying()){
                    audio207.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio207.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 208, same handler shape.
        cardviewaudio208.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio208.isPlaying()){
                    audio208.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio208.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 209, same handler shape.
        cardviewaudio209.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio209.isPlaying()){
                    audio209.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio209.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 210, same handler shape.
        cardviewaudio210.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio210.isPlaying()){
                    audio210.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio210.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 211, same handler shape.
        cardviewaudio211.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio211.isPlaying()){
                    audio211.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio211.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 212, same handler shape.
        cardviewaudio212.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio212.isPlaying()){
                    audio212.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio212.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 213, same handler shape.
        cardviewaudio213.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio213.isPlaying()){
                    audio213.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio213.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 214, same handler shape.
        cardviewaudio214.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio214.isPlaying()){
                    audio214.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio214.release();
                        stopaudio();
                    }
                }
            }
        });

        // Clip 215, the last card; a new clip needs its own listener here, along with its field,
        // create calls and release block.
        cardviewaudio215.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio215.isPlaying()){
                    audio215.start();
                }
                else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio215.release();
                        stopaudio();
                    }
                }
            }
        });

        // This AdView is built in code and given a unit id; the banner on screen is the layout
        // view fetched further down, not this instance.
        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The completion callback is empty, so the ad loads below go ahead without waiting for the
        // SDK to finish initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial starts loading as soon as the activity is created.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after the first loadAd call, and from then on it reacts to each
        // close event for this ad object.
        mInterstitialAd.setAdListener(new AdListener(){

            // Load the next interstitial as soon as the current one is closed
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        mAdView = findViewById(R.id.adView);
        // A fresh request is built for the banner, separate from the one the interstitial uses.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
    }

    /**
     * This releases every player and nulls its field. The null checks make repeat calls harmless,
     * and they also skip any player that create() could not build. After this runs, the players
     * stay null until onRestart builds new ones.
     */
    public void stopaudio(){
        // The blocks are independent, so their order does not matter; each one checks only its own
        // field.
        if (audio193 != null) {
            audio193.release();
            audio193 = null;
        }
        if (audio194 != null) {
            audio194.release();
            audio194 = null;
        }
        if (audio195 != null) {
            audio195.release();
            audio195 = null;
        }
        if (audio196 != null) {
            audio196.release();
            audio196 = null;
        }
        if (audio197 != null) {
            audio197.release();
            audio197 = null;
        }
        if (audio198 != null) {
            audio198.release();
            audio198 = null;
        }
        if (audio199 != null) {
            audio199.release();
            audio199 = null;
        }
        if (audio200 != null) {
            audio200.release();
            audio200 = null;
        }
        if (audio201 != null) {
            audio201.release();
            audio201 = null;
        }
        if (audio202 != null) {
            audio202.release();
            audio202 = null;
        }
        if (audio203 != null) {
            audio203.release();
            audio203 = null;
        }
        if (audio204 != null) {
            audio204.release();
            audio204 = null;
        }
        if (audio205 != null) {
            audio205.release();
            audio205 = null;
        }
        if (audio206 != null) {
            audio206.release();
            audio206 = null;
        }
        if (audio207 != null) {
            audio207.release();
            audio207 = null;
        }
        if (audio208 != null) {
            audio208.release();
            audio208 = null;
        }
        if (audio209 != null) {
            audio209.release();
            audio209 = null;
        }
        if (audio210 != null) {
            audio210.release();
            audio210 = null;
        }
        if (audio211 != null) {
            audio211.release();
            audio211 = null;
        }
        if (audio212 != null) {
            audio212.release();
            audio212 = null;
        }
        if (audio213 != null) {
            audio213.release();
            audio213 = null;
        }
        if (audio214 != null) {
            audio214.release();
            audio214 = null;
        }
        if (audio215 != null) {
            audio215.release();
            audio215 = null;
        }
    }

    @Override
    protected void onStop() {
        // Calling super first keeps the framework's stop handling ahead of the release. Releasing
        // here means leaving the screen, whether by the main menu item, a share chooser or the
        // home button, cuts off any clip that is playing and frees all 23 players.
        super.onStop();
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // onRestart runs only after an onStop, never after the first onCreate, so the players are
        // rebuilt exactly once per return to the screen. A recreated activity takes the onCreate
        // path instead.
        super.onRestart();
        // Each create gives a new prepared player positioned at the start, so a clip cut off by
        // onStop plays from the beginning on the next tap.
        audio193 = MediaPlayer.create(language.this, R.raw.audio193);
        audio194 = MediaPlayer.create(language.this, R.raw.audio194);
        audio195 = MediaPlayer.create(language.this, R.raw.audio195);
        audio196 = MediaPlayer.create(language.this, R.raw.audio196);
        audio197 = MediaPlayer.create(language.this, R.raw.audio197);
        audio198 = MediaPlayer.create(language.this, R.raw.audio198);
        audio199 = MediaPlayer.create(language.this, R.raw.audio199);
        audio200 = MediaPlayer.create(language.this, R.raw.audio200);
        audio201 = MediaPlayer.create(language.this, R.raw.audio201);
        audio202 = MediaPlayer.create(language.this, R.raw.audio202);
        audio203 = MediaPlayer.create(language.this, R.raw.audio203);
        audio204 = MediaPlayer.create(language.this, R.raw.audio204);
        audio205 = MediaPlayer.create(language.this, R.raw.audio205);
        audio206 = MediaPlayer.create(language.this, R.raw.audio206);
        audio207 = MediaPlayer.create(language.this, R.raw.audio207);
        audio208 = MediaPlayer.create(language.this, R.raw.audio208);
        audio209 = MediaPlayer.create(language.this, R.raw.audio209);
        audio210 = MediaPlayer.create(language.this, R.raw.audio210);
        audio211 = MediaPlayer.create(language.this, R.raw.audio211);
        audio212 = MediaPlayer.create(language.this, R.raw.audio212);
        audio213 = MediaPlayer.create(language.this, R.raw.audio213);
        audio214 = MediaPlayer.create(language.this, R.raw.audio214);
        // This is the last player rebuilt; by now every field that stopaudio nulled holds a player
        // again, unless create returned null for its resource.
        audio215 = MediaPlayer.create(language.this, R.raw.audio215);
    }
}
