/*
 * Plays short bundled audio clips when the user taps cards in the activity_family layout, and adds
 * an options menu, a banner ad and a preloaded interstitial ad. onCreate pairs each of the twenty
 * players with the card of the same suffix. Each click listener reads the player field at tap time
 * rather than a captured copy. Players exist only between start and stop: onStop releases every
 * one through stopaudio and nulls its field, and onRestart creates fresh ones, so the listeners
 * reach whichever instance is current. Menu items lead to the main screen, a share chooser or
 * store pages.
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
 * Activity whose state is twenty MediaPlayer fields and twenty matching CardView fields. The
 * numeric suffix, not the declaration order, links a card, its player field and its raw resource.
 * Adding a clip therefore takes a field pair, a create call in both onCreate and onRestart, a
 * listener, and a release block in stopaudio.
 */
public class family extends AppCompatActivity {

    /**
     * One player per raw clip. Each field is null after stopaudio until onRestart assigns a new
     * player. MediaPlayer.create also yields null when a resource can't be prepared, and stopaudio
     * is the only place that checks for that.
     */
    private MediaPlayer audio17;
    private MediaPlayer audio18;
    private MediaPlayer audio19;
    private MediaPlayer audio20;
    private MediaPlayer audio21;
    private MediaPlayer audio22;
    private MediaPlayer audio23;
    private MediaPlayer audio24;
    private MediaPlayer audio25;
    private MediaPlayer audio26;
    private MediaPlayer audio27;
    private MediaPlayer audio28;
    private MediaPlayer audio289;
    private MediaPlayer audio290;
    private MediaPlayer audio291;
    private MediaPlayer audio292;
    private MediaPlayer audio293;
    private MediaPlayer audio294;
    private MediaPlayer audio295;
    private MediaPlayer audio296;

    /**
     * Interstitial ad requested in onCreate and requested again each time one is closed, so a
     * loaded ad is waiting after every display.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner taken from the layout by R.id.adView rather than built in code; it is loaded once per
     * onCreate.
     */
    private AdView mAdView;
    boolean isInOnClick = false;

    /**
     * Cards looked up from the layout. Each card's click listener drives the player with the same
     * suffix, so tapping cardViewaudio289 plays audio289, which holds R.raw.audio289.
     */
    private CardView cardViewaudio17;
    private CardView cardViewaudio18;
    private CardView cardViewaudio19;
    private CardView cardViewaudio20;
    private CardView cardViewaudio21;
    private CardView cardViewaudio22;
    private CardView cardViewaudio23;
    private CardView cardViewaudio24;
    private CardView cardViewaudio25;
    private CardView cardViewaudio26;
    private CardView cardViewaudio27;
    private CardView cardViewaudio28;
    private CardView cardViewaudio289;
    private CardView cardViewaudio290;
    private CardView cardViewaudio291;
    private CardView cardViewaudio292;
    private CardView cardViewaudio293;
    private CardView cardViewaudio294;
    private CardView cardViewaudio295;
    private CardView cardViewaudio296;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu into the action bar; returning true is what makes the menu appear
        // at all.
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){
        // Each handled item returns true to mark the selection consumed. Any other id falls
        // through to the superclass, which handles framework items such as the home button.
        switch (menuItem.getItemId()){
            case R.id.main:
                // Starts MainActivity on top of this one without finishing it, so Back from there
                // returns here.
                Intent intent=new Intent(this,MainActivity.class );
                startActivity(intent);
                return true;
            case R.id.share:
                // An implicit ACTION_SEND with type text/plain lets any app that accepts text
                // receive the subject and store link. createChooser makes the system show the
                // picker on every share instead of reusing a remembered default app.
                Intent sendIntent=new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                return true;
            case R.id.rate:
                // ACTION_VIEW on an https store address lets the system pick the handler, such as
                // the store app when installed or otherwise a browser.
                Intent rateintent=new Intent(Intent.ACTION_VIEW);
                rateintent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(rateintent);
                return true;
            case R.id.other:
                // Same ACTION_VIEW pattern as the rate item, aimed at the developer listing page
                // on the store.
                Intent otherintent=new Intent(Intent.ACTION_VIEW);
                otherintent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                startActivity(otherintent);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the action bar or the content view is touched.
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme supplies no action bar, so the two calls
        // below rely on this activity's theme having one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // The content view must be set before any findViewById below; a lookup made earlier would
        // return null.
        setContentView(R.layout.activity_family);

        audio17=new MediaPlayer();
        audio18=new MediaPlayer();
        audio19=new MediaPlayer();
        audio20=new MediaPlayer();
        audio21=new MediaPlayer();
        audio22=new MediaPlayer();
        audio23=new MediaPlayer();
        audio24=new MediaPlayer();
        audio25=new MediaPlayer();
        audio26=new MediaPlayer();
        audio27=new MediaPlayer();
        audio28=new MediaPlayer();
        audio289=new MediaPlayer();
        audio290=new MediaPlayer();
        audio291=new MediaPlayer();
        audio292=new MediaPlayer();
        audio293=new MediaPlayer();
        audio294=new MediaPlayer();
        audio295=new MediaPlayer();
        audio296=new MediaPlayer();

        // MediaPlayer.create loads and prepares each raw clip synchronously, so the listeners can
        // call start directly with no separate prepare step. With twenty clips, this work all
        // happens on the main thread before the screen first draws.
        audio17= MediaPlayer.create(family.this, R.raw.audio17);
        audio18= MediaPlayer.create(family.this, R.raw.audio18);
        audio19= MediaPlayer.create(family.this, R.raw.audio19);
        audio20= MediaPlayer.create(family.this, R.raw.audio20);
        audio21= MediaPlayer.create(family.this, R.raw.audio21);
        audio22= MediaPlayer.create(family.this, R.raw.audio22);
        audio23= MediaPlayer.create(family.this, R.raw.audio23);
        audio24= MediaPlayer.create(family.this, R.raw.audio24);
        audio25= MediaPlayer.create(family.this, R.raw.audio25);
        audio26= MediaPlayer.create(family.this, R.raw.audio26);
        audio27= MediaPlayer.create(family.this, R.raw.audio27);
        audio28= MediaPlayer.create(family.this, R.raw.audio28);
        audio289= MediaPlayer.create(family.this, R.raw.audio289);
        audio290= MediaPlayer.create(family.this, R.raw.audio290);
        audio291= MediaPlayer.create(family.this, R.raw.audio291);
        audio292= MediaPlayer.create(family.this, R.raw.audio292);
        audio293= MediaPlayer.create(family.this, R.raw.audio293);
        audio294= MediaPlayer.create(family.this, R.raw.audio294);
        audio295= MediaPlayer.create(family.this, R.raw.audio295);
        audio296= MediaPlayer.create(family.this, R.raw.audio296);

        // Lookups use the lowercase ids from activity_family. An id absent from that layout gives
        // null, and the setOnClickListener call below would then throw during onCreate.
        this.cardViewaudio17 = this.findViewById(R.id.cardviewaudio17);
        this.cardViewaudio18 = this.findViewById(R.id.cardviewaudio18);
        this.cardViewaudio19 = this.findViewById(R.id.cardviewaudio19);
        this.cardViewaudio20 = this.findViewById(R.id.cardviewaudio20);
        this.cardViewaudio21 = this.findViewById(R.id.cardviewaudio21);
        this.cardViewaudio22 = this.findViewById(R.id.cardviewaudio22);
        this.cardViewaudio23 = this.findViewById(R.id.cardviewaudio23);
        this.cardViewaudio24 = this.findViewById(R.id.cardviewaudio24);
        this.cardViewaudio25 = this.findViewById(R.id.cardviewaudio25);
        this.cardViewaudio26 = this.findViewById(R.id.cardviewaudio26);
        this.cardViewaudio27 = this.findViewById(R.id.cardviewaudio27);
        this.cardViewaudio28 = this.findViewById(R.id.cardviewaudio28);
        this.cardViewaudio289 = this.findViewById(R.id.cardviewaudio289);
        this.cardViewaudio290 = this.findViewById(R.id.cardviewaudio290);
        this.cardViewaudio291 = this.findViewById(R.id.cardviewaudio291);
        this.cardViewaudio292 = this.findViewById(R.id.cardviewaudio292);
        this.cardViewaudio293 = this.findViewById(R.id.cardviewaudio293);
        this.cardViewaudio294 = this.findViewById(R.id.cardviewaudio294);
        this.cardViewaudio295 = this.findViewById(R.id.cardviewaudio295);
        this.cardViewaudio296 = this.findViewById(R.id.cardviewaudio296);

        // All twenty listeners share this shape. A tap on an idle player starts its clip. After a
        // clip has played to the end, start plays it again from the beginning. A tap while the
        // clip is still sounding neither restarts nor stops it.
        this.cardViewaudio17.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The field is read at click time, not captured when the listener is built, so
                // after onRestart swaps in new players this check and the start call reach the new
                // instance.
                if (!audio17.isPlaying())
                {
                    audio17.start();
                }
                else
                {
                    // Reached only while this clip is playing, so repeated taps do not stack or
                    // restart playback. The release path below runs only when the activity is
                    // already finishing.
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio17.release();
                        stopaudio();
                    }
                }
            }
        });

        // Same pattern as the audio17 listener, bound to audio18; only the suffix differs between
        // these blocks.
        this.cardViewaudio18.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio18.isPlaying())
                {
                    audio18.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio18.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio19.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio19.isPlaying())
                {
                    audio19.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio19.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio20.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio20.isPlaying())
                {
                    audio20.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio20.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio21.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio21.isPlaying())
                {
                    audio21.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio21.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio22.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio22.isPlaying())
                {
                    audio22.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio22.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio23.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio23.isPlaying())
                {
                    audio23.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio23.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio24.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio24.isPlaying())
                {
                    audio24.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio24.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio25.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio25.isPlaying())
                {
                    audio25.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio25.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio26.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio26.isPlaying())
                {
                    audio26.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio26.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio27.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio27.isPlaying())
                {
                    audio27.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio27.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio28.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio28.isPlaying())
                {
                    audio28.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio28.release();
                        stopaudio();
                    }
                }
            }
        });

        // Suffixes jump from 28 to 289 here. The card id, field name and raw resource must still
        // match exactly for each tap to play the right clip.
        this.cardViewaudio289.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio289.isPlaying())
                {
                    audio289.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio289.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio290.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio290.isPlaying())
                {
                    audio290.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio290.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio291.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio291.isPlaying())
                {
                    audio291.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio291.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio292.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio292.isPlaying())
                {
                    audio292.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio292.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio293.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio293.isPlaying())
                {
                    audio293.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio293.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio294.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio294.isPlaying())
                {
                    audio294.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio294.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio295.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio295.isPlaying())
                {
                    audio295.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio295.release();
                        stopaudio();
                    }
                }
            }
        });

        this.cardViewaudio296.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (!audio296.isPlaying())
                {
                    audio296.start();
                }
                else
                {
                    isInOnClick = false;
                    if (family.this.isFinishing()){
                        audio296.release();
                        stopaudio();
                    }
                }
            }
        });

        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Starts the ads SDK. The completion callback is empty, so the ad requests below are sent
        // without waiting for initialization to finish.
        MobileAds.initialize(this,new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){
            }
        });

        // The unit id must be set before loadAd. The listener is attached after the first request,
        // which is enough because its callback only matters once an ad has been shown and closed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A shown interstitial can't be shown again, so requesting a new one on close
                // keeps one ready for the next display.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The banner gets a plain request with no extra targeting, made once here and not repeated
        // in onRestart.
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Releases each non-null player and sets its field to null. A second call finds every field
     * null and does nothing. onStop calls it, and so does a listener when the activity is
     * finishing.
     */
    private void stopaudio(){
        // After release a player can no longer be used, so the field is nulled to mark it gone
        // rather than left pointing at a dead instance.
        if (audio17 != null) {
            audio17.release();
            audio17=null;
        }
        if (audio18 != null) {
            audio18.release();
            audio18=null;
        }
        if (audio19 != null) {
            audio19.release();
            audio19=null;
        }
        if (audio20 != null) {
            audio20.release();
            audio20=null;
        }
        if (audio21 != null) {
            audio21.release();
            audio21=null;
        }
        if (audio22 != null) {
            audio22.release();
            audio22=null;
        }
        if (audio23 != null) {
            audio23.release();
            audio23=null;
        }
        if (audio24 != null) {
            audio24.release();
            audio24=null;
        }
        if (audio25 != null) {
            audio25.release();
            audio25=null;
        }
        if (audio26 != null) {
            audio26.release();
            audio26=null;
        }
        if (audio27 != null) {
            audio27.release();
            audio27=null;
        }
        if (audio28 != null) {
            audio28.release();
            audio28=null;
        }
        if (audio289 != null) {
            audio289.release();
            audio289=null;
        }
        if (audio290 != null) {
            audio290.release();
            audio290=null;
        }
        if (audio291 != null) {
            audio291.release();
            audio291=null;
        }
        if (audio292 != null) {
            audio292.release();
            audio292=null;
        }
        if (audio293 != null) {
            audio293.release();
            audio293=null;
        }
        if (audio294 != null) {
            audio294.release();
            audio294=null;
        }
        if (audio295 != null) {
            audio295.release();
            audio295=null;
        }
        if (audio296 != null) {
            audio296.release();
            audio296=null;
        }
    }
    /**
     * onStop runs when the activity is no longer visible, for example when a menu item opens
     * another screen or the app goes to the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Stops any clip still playing and frees all twenty players together. They stay null until
        // onRestart replaces them.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // onRestart runs only on return from the stopped state, never on first launch, so it
        // complements onCreate rather than replacing it. If the activity is destroyed while
        // stopped, the next launch goes through onCreate instead and this method is skipped.
        super.onRestart();
        // Same resources in the same order as in onCreate. A clip added there but not here would
        // leave its field null after a return, and its listener would throw on the next tap.
        audio17= MediaPlayer.create(family.this, R.raw.audio17);
        audio18= MediaPlayer.create(family.this, R.raw.audio18);
        audio19= MediaPlayer.create(family.this, R.raw.audio19);
        audio20= MediaPlayer.create(family.this, R.raw.audio20);
        audio21= MediaPlayer.create(family.this, R.raw.audio21);
        audio22= MediaPlayer.create(family.this, R.raw.audio22);
        audio23= MediaPlayer.create(family.this, R.raw.audio23);
        audio24= MediaPlayer.create(family.this, R.raw.audio24);
        audio25= MediaPlayer.create(family.this, R.raw.audio25);
        audio26= MediaPlayer.create(family.this, R.raw.audio26);
        audio27= MediaPlayer.create(family.this, R.raw.audio27);
        audio28= MediaPlayer.create(family.this, R.raw.audio28);
        audio289= MediaPlayer.create(family.this, R.raw.audio289);
        audio290= MediaPlayer.create(family.this, R.raw.audio290);
        audio291= MediaPlayer.create(family.this, R.raw.audio291);
        audio292= MediaPlayer.create(family.this, R.raw.audio292);
        audio293= MediaPlayer.create(family.this, R.raw.audio293);
        audio294= MediaPlayer.create(family.this, R.raw.audio294);
        audio295= MediaPlayer.create(family.this, R.raw.audio295);
        audio296= MediaPlayer.create(family.this, R.raw.audio296);
    }
}
