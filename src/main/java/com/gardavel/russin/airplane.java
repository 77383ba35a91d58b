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
 * Screen of phrase cards for one topic. Each card plays its own bundled audio clip, and the screen
 * also carries a banner ad, an interstitial ad and the shared options menu.
 */
public class airplane extends AppCompatActivity {
    private CardView cardviewaudio177;
    private  CardView cardviewaudio178;
    private  CardView cardviewaudio179;
    private  CardView cardviewaudio180;
    private  CardView cardviewaudio181;
    private  CardView cardviewaudio182;
    private  CardView cardviewaudio183;
    private  CardView cardviewaudio184;
    private  CardView cardviewaudio185;
    private  CardView cardviewaudio186;
    private  CardView cardviewaudio187;
    private  CardView cardviewaudio188;
    private  CardView cardviewaudio189;
    private  CardView cardviewaudio190;
    private  CardView cardviewaudio191;
    private InterstitialAd mInterstitialAd;
    private MediaPlayer audio177;
    private MediaPlayer audio178;
    private MediaPlayer audio179;
    private MediaPlayer audio180;
    private MediaPlayer audio181;
    private MediaPlayer audio182;
    private MediaPlayer audio183;
    private MediaPlayer audio184;
    private MediaPlayer audio185;
    private MediaPlayer audio186;
    private MediaPlayer audio187;
    private MediaPlayer audio188;
    private MediaPlayer audio189;
    private MediaPlayer audio190;
    private MediaPlayer audio191;
    private AdView mAdView;
    boolean isInOnClick = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible; false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // take an action based on which item has been selected
        switch(item.getItemId()) {
            // Each handled item returns true to mark the selection as consumed. Anything else
            // falls through to the superclass, which also handles the home button.
            case R.id.main: {
                startActivity(new Intent(this, MainActivity.class));
                return true;
            }
            case R.id.other: {
                // ACTION_VIEW with an https address opens whichever app claims the link, usually
                // the Play Store app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(intent);
                return true;
            }
            case R.id.rate: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The id in this address is this app's own package, so the rate and share entries
                // point to its store listing.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(intent);
                return true;
            }
            case R.id.share: {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,"Learn Russian");
                intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.gardavel.russin");
                // createChooser shows the app picker on every share, even when the user has a
                // default app for plain text.
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity theme must provide an action bar. Without one, getSupportActionBar()
        // returns null and the next line throws.
        ActionBar ab = getSupportActionBar();
        ab.setIcon(R.drawable.icon_russian);
        // The icon set above only shows in the action bar once showing the home area is enabled.
        ab.setDisplayShowHomeEnabled(true);
        // The layout must be set before any findViewById call below. Before this, every lookup
        // returns null.
        setContentView(R.layout.activity_airplane);
        audio177 = new MediaPlayer();
        audio178 = new MediaPlayer();
        audio179 = new MediaPlayer();
        audio180 = new MediaPlayer();
        audio181 = new MediaPlayer();
        audio182 = new MediaPlayer();
        audio183 = new MediaPlayer();
        audio184 = new MediaPlayer();
        audio185 = new MediaPlayer();
        audio186 = new MediaPlayer();
        audio187 = new MediaPlayer();
        audio188 = new MediaPlayer();
        audio189 = new MediaPlayer();
        audio190 = new MediaPlayer();
        // MediaPlayer.create returns a player that is already prepared, which is why the click
        // handlers can call start() directly. Each raw resource number matches its field and its
        // card id, so a new clip needs a matching raw file, field, card and listener.
        audio177 = MediaPlayer.create(this,R.raw.audio177);
        audio178 = MediaPlayer.create(this,R.raw.audio178);
        audio179 = MediaPlayer.create(this,R.raw.audio179);
        audio180 = MediaPlayer.create(this,R.raw.audio180);
        audio181 = MediaPlayer.create(this,R.raw.audio181);
        audio182 = MediaPlayer.create(this,R.raw.audio182);
        audio183 = MediaPlayer.create(this,R.raw.audio183);
        audio184 = MediaPlayer.create(this,R.raw.audio184);
        audio185 = MediaPlayer.create(this,R.raw.audio185);
        audio186 = MediaPlayer.create(this,R.raw.audio186);
        audio187 = MediaPlayer.create(this,R.raw.audio187);
        audio188 = MediaPlayer.create(this,R.raw.audio188);
        audio189 = MediaPlayer.create(this,R.raw.audio189);
        audio190 = MediaPlayer.create(this,R.raw.audio190);
        audio191 = MediaPlayer.create(this,R.raw.audio191);

        //Establish cardview
        cardviewaudio177 = findViewById(R.id.cardviewaudio177);
        cardviewaudio178 = findViewById(R.id.cardviewaudio178);
        cardviewaudio179 = findViewById(R.id.cardviewaudio179);
        cardviewaudio180 = findViewById(R.id.cardviewaudio180);
        cardviewaudio181 = findViewById(R.id.cardviewaudio181);
        cardviewaudio182 = findViewById(R.id.cardviewaudio182);
        cardviewaudio183 = findViewById(R.id.cardviewaudio183);
        cardviewaudio184 = findViewById(R.id.cardviewaudio184);
        cardviewaudio185 = findViewById(R.id.cardviewaudio185);
        cardviewaudio186 = findViewById(R.id.cardviewaudio186);
        cardviewaudio187 = findViewById(R.id.cardviewaudio187);
        cardviewaudio188 = findViewById(R.id.cardviewaudio188);
        cardviewaudio189 = findViewById(R.id.cardviewaudio189);
        cardviewaudio190 = findViewById(R.id.cardviewaudio190);
        cardviewaudio191 = findViewById(R.id.cardviewaudio191);

        // Set a click listener on num177
        cardviewaudio177.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isPlaying() is false both before the first play and after a clip has finished,
                // so a tap starts or replays the clip. A tap while it is still sounding does not
                // restart it or layer a second copy.
                if (!audio177.isPlaying()) {
                    // A player that reached the end of its clip plays again from the beginning on
                    // start(), so no seekTo(0) is needed for repeat taps.
                    audio177.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    // isFinishing() is true only once the activity is being closed for good.
                    // During normal use a tap on a playing card only clears the flag and lets the
                    // clip run on.
                    if (isFinishing()){
                        //Release a lot of resources
                        audio177.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num178
        cardviewaudio178.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio178.isPlaying()) {
                    audio178.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio178.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num179
        cardviewaudio179.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio179.isPlaying()) {
                    audio179.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio179.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num180
        cardviewaudio180.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio180.isPlaying()) {
                    audio180.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio180.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num181
        cardviewaudio181.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio181.isPlaying()) {
                    audio181.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio181.release();
                        stopaudio() ;
                    }
                }
            }
        });


        // Set a click listener on num182
        cardviewaudio182.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio182.isPlaying()) {
                    audio182.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio182.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num183
        cardviewaudio183.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio183.isPlaying()) {
                    audio183.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio183.release();
                        stopaudio() ;
                    }
                }
            }
        });


        // Set a click listener on num184
        cardviewaudio184.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio184.isPlaying()) {
                    audio184.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio184.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num185
        cardviewaudio185.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio185.isPlaying()) {
                    audio185.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio185.release();
                        stopaudio() ;
                    }
                }
            }
        });


        // Set a click listener on num186
        cardviewaudio186.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio186.isPlaying()) {
                    audio186.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio186.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num187
        cardviewaudio187.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio187.isPlaying()) {
                    audio187.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio187.release();
                        stopaudio() ;
                    }
                }
            }
        });



        // Set a click listener on num188
        cardviewaudio188.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio188.isPlaying()) {
                    audio188.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio188.release();
                        stopaudio() ;
                    }
                }
            }
        });



        // Set a click listener on num189
        cardviewaudio189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio189.isPlaying()) {
                    audio189.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio189.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num190
        cardviewaudio190.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio190.isPlaying()) {
                    audio190.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio190.release();
                        stopaudio() ;
                    }
                }
            }
        });

        // Set a click listener on num191
        cardviewaudio191.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!audio191.isPlaying()) {
                    audio191.start();
                }else{
                    //Set inOnClick flag to false
                    isInOnClick = false;
                    if (isFinishing()){
                        //Release a lot of resources
                        audio191.release();
                        stopaudio() ;
                    }
                }
            }
        });


        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Starts the ads SDK. The completion callback is empty, so the ad loads below go ahead
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //init interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest2 =
                new AdRequest.Builder().build();
        // Loads the first interstitial now so one is ready before any show request.
        mInterstitialAd.loadAd(adRequest2);
        // An interstitial can be shown only once per load. Reloading on close keeps a fresh ad
        // ready for the next show.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The banner comes from the layout, so activity_airplane must contain a view with id
        // adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest3);
    }

    /**
     * Releases each player and sets its field to null. The null checks make repeat calls harmless,
     * so it can run from onStop after a click handler has already called it, or the other way
     * round.
     */
    public void stopaudio() {
        // If we're in the middle of playing the word, stop it.
        if (audio177 != null) {
            // release() frees the player's native decoder. The object cannot be started or queried
            // afterwards, which is why the field is nulled right after.
            audio177.release();
            audio177 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio178 != null) {
            audio178.release();
            audio178 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio179 != null) {
            audio179.release();
            audio179 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio180 != null) {
            audio180.release();
            audio180 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio181 != null) {
            audio181.release();
            audio181 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio182 != null) {
            audio182.release();
            audio182 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio183 != null) {
            audio183.release();
            audio183 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio184 != null) {
            audio184.release();
            audio184 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio185 != null) {
            audio185.release();
            audio185 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio186 != null) {
            audio186.release();
            audio186 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio187 != null) {
            audio187.release();
            audio187 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio188 != null) {
            audio188.release();
            audio188 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio189 != null) {
            audio189.release();
            audio189 = null;
        }
        // If we're in the middle of playing the word, stop it.
        if (audio190 != null) {
            audio190.release();
            audio190 = null;
        }
        if (audio191 != null) {
            audio191.release();
            audio191 = null;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the activity leaves the screen, so no clip keeps sounding after the user
        // switches away or opens another screen from the menu.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        super.onRestart();
        audio177 = MediaPlayer.create(airplane.this, R.raw.audio177);
        audio178 = MediaPlayer.create(airplane.this, R.raw.audio178);
        audio179 = MediaPlayer.create(airplane.this, R.raw.audio179);
        audio180 = MediaPlayer.create(airplane.this, R.raw.audio180);
        audio181 = MediaPlayer.create(airplane.this, R.raw.audio181);
        audio182 = MediaPlayer.create(airplane.this, R.raw.audio182);
        audio183 = MediaPlayer.create(airplane.this, R.raw.audio183);
        audio184 = MediaPlayer.create(airplane.this, R.raw.audio184);
        audio185 = MediaPlayer.create(airplane.this, R.raw.audio185);
        audio186 = MediaPlayer.create(airplane.this, R.raw.audio186);
        audio187 = MediaPlayer.create(airplane.this, R.raw.audio187);
        audio188 = MediaPlayer.create(airplane.this, R.raw.audio188);
        audio189 = MediaPlayer.create(airplane.this, R.raw.audio189);
        audio190 = MediaPlayer.create(airplane.this, R.raw.audio190);
        audio191 = MediaPlayer.create(airplane.this, R.raw.audio191);
    }

}
