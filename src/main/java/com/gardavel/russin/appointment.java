/*
 * Shows a screen of thirteen tappable cards, each tied to its own raw audio clip, along with an
 * options menu, a banner ad and an interstitial ad. onCreate builds one MediaPlayer per clip,
 * finds the matching CardView, and gives each card a listener that starts its clip when that clip
 * is not already playing. The thirteen player fields are shared state across the lifecycle:
 * stopaudio releases and nulls each of them, onStop calls it, and onRestart rebuilds all of them
 * from the same raw resources. Players therefore exist only between onCreate or onRestart and the
 * next stop.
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
 * Each audioNN player is paired by number with a card. The pairing is written out by hand in the
 * fields, in onCreate (player creation, view lookup and listener), in stopaudio and in onRestart.
 * Adding or removing a clip means editing all four places with the same number.
 */
public class appointment extends AppCompatActivity {

    /**
     * A player field is non-null only from onCreate or onRestart until the next stopaudio call,
     * which sets it to null after releasing it.
     */
    private MediaPlayer audio65;
    private CardView cardViewaudio65;
    private MediaPlayer audio66;
    private CardView cardviewaudio66;

    private MediaPlayer audio67;
    private CardView cardviewaudio67;

    private MediaPlayer audio68;
    private CardView cardviewaudio68;

    private MediaPlayer audio69;
    private CardView cardviewaudio69;


    private MediaPlayer audio70;
    private CardView cardviewaudio70;

    private MediaPlayer audio71;
    private CardView cardviewaudio71;

    private MediaPlayer audio72;
    private CardView cardviewaudio72;

    private MediaPlayer audio73;
    private CardView cardviewaudio73;

    private MediaPlayer audio74;
    private CardView cardviewaudio74;

    private MediaPlayer audio75;
    private CardView cardviewaudio75;

    private MediaPlayer audio76;
    private CardView cardviewaudio76;

    private MediaPlayer audio77;
    private CardView cardviewaudio77;


    boolean isInOnClick=false;

    /**
     * Banner taken from the layout. It gets a single ad request at the end of onCreate.
     */
    private AdView mAdView;
    /**
     * Interstitial that is loaded in onCreate and loaded again by its listener each time it is
     * closed.
     */
    private InterstitialAd mInterstitialAd;



    /**
     * Fills the action bar menu from R.menu.menu. Returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }




    /**
     * Chooses the action by menu item id. Each handled case starts an activity and returns true to
     * mark the selection as consumed; unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.other: {
                // An ACTION_VIEW intent with an https URI lets the system choose an app, such as a
                // browser or the Play Store, to open the developer page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String playstore="https://play.google.com/store/apps/developer?id=sample-studio";
                intent.setData(Uri.parse(playstore));
                startActivity(intent);
                return true;
            }
            case R.id.rate:
                // Same ACTION_VIEW approach as the developer link, but it opens this app's own
                // listing so the user can rate it.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                String rateUrl = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
                rateIntent.setData(Uri.parse(rateUrl));
                startActivity(rateIntent);
                return true;
            case R.id.share:

                // ACTION_SEND with type text/plain carries the app's store link as the message
                // text. Wrapping it in createChooser makes the system show the app picker every
                // time instead of using a saved default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                String shareMessage = "https://play.google.com/store/apps/details?id=com.gardavel.russin";

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;

            case R.id.main:
                // Opens MainActivity on top of this screen. This activity is not finished, so it
                // stops, which runs onStop and releases all players.
                Intent mainIntent = new Intent(appointment.this, MainActivity.class);
                startActivity(mainIntent);
                return true;



            // Any id not matched above, including the home or up item, is left to
            // AppCompatActivity's default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when the theme has no action bar. The setIcon call
        // below depends on this screen's theme providing one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);

        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_appointment);


        audio65= new MediaPlayer();
        audio66= new MediaPlayer();

        audio67= new MediaPlayer();
        audio68= new MediaPlayer();
        audio69= new MediaPlayer();

        audio70= new MediaPlayer();
        audio71= new MediaPlayer();
        audio72= new MediaPlayer();
        audio73= new MediaPlayer();
        audio74= new MediaPlayer();
        audio75= new MediaPlayer();
        audio76= new MediaPlayer();
        audio77= new MediaPlayer();



        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start directly. It returns null if the resource cannot be prepared, and stopaudio
        // skips any null field.
        audio65= MediaPlayer.create(appointment.this,R.raw.audio65);
        audio66= MediaPlayer.create(appointment.this,R.raw.audio66);
        audio67= MediaPlayer.create(appointment.this,R.raw.audio67);
        audio68= MediaPlayer.create(appointment.this,R.raw.audio68);
        audio69= MediaPlayer.create(appointment.this,R.raw.audio69);
        audio70= MediaPlayer.create(appointment.this,R.raw.audio70);
        audio71= MediaPlayer.create(appointment.this,R.raw.audio71);
        audio72= MediaPlayer.create(appointment.this,R.raw.audio72);
        audio73= MediaPlayer.create(appointment.this,R.raw.audio73);
        audio74= MediaPlayer.create(appointment.this,R.raw.audio74);
        audio75= MediaPlayer.create(appointment.this,R.raw.audio75);
        audio76= MediaPlayer.create(appointment.this,R.raw.audio76);
        audio77= MediaPlayer.create(appointment.this,R.raw.audio77);


        // Each id must exist in activity_appointment. Otherwise findViewById returns null and the
        // setOnClickListener call for that card throws.
        cardViewaudio65=findViewById(R.id.cardviewaudio65);
        cardviewaudio66=findViewById(R.id.cardviewaudio66);
        cardviewaudio67=findViewById(R.id.cardviewaudio67);
        cardviewaudio68=findViewById(R.id.cardviewaudio68);
        cardviewaudio69=findViewById(R.id.cardviewaudio69);
        cardviewaudio70=findViewById(R.id.cardviewaudio70);
        cardviewaudio71=findViewById(R.id.cardviewaudio71);
        cardviewaudio72=findViewById(R.id.cardviewaudio72);
        cardviewaudio73=findViewById(R.id.cardviewaudio73);
        cardviewaudio74=findViewById(R.id.cardviewaudio74);
        cardviewaudio75=findViewById(R.id.cardviewaudio75);
        cardviewaudio76=findViewById(R.id.cardviewaudio76);
        cardviewaudio77=findViewById(R.id.cardviewaudio77);

        // If the clip is idle, start plays it; a clip that has finished plays again from the
        // beginning. A tap while it is playing does not pause or restart it. That branch only
        // releases players when isFinishing() is true, and then stopaudio releases the rest. For
        // example, a first tap on card 65 starts audio65, and a second tap during playback leaves
        // it playing unless the activity is finishing.
        cardViewaudio65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio65.isPlaying()){

                    audio65.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {

                        audio65.release();
                        stopaudio();

                    }

                }

            }

        });

        // Cards 66 through 77 repeat card 65's listener, each using only its own player. Taps on
        // different cards can therefore play several clips at the same time.
        cardviewaudio66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio66.isPlaying()){

                    audio66.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio66.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio67.isPlaying()){

                    audio67.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio67.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio68.isPlaying()){

                    audio68.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio68.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio69.isPlaying()){

                    audio69.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio69.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio70.isPlaying()){

                    audio70.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio70.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio71.isPlaying()){

                    audio71.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio71.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio72.isPlaying()){

                    audio72.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio72.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio73.isPlaying()){

                    audio73.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio73.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio74.isPlaying()){

                    audio74.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio74.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio75.isPlaying()){

                    audio75.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio75.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio76.isPlaying()){

                    audio76.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio76.release();
                        stopaudio();
                    }

                }

            }

        });

        cardviewaudio77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio77.isPlaying()){

                    audio77.start();

                }else{
                    isInOnClick = false;
                    if (isFinishing())
                    {
                        audio77.release();
                        stopaudio();
                    }

                }

            }

        });


        /*Ads*/

        new AdView(this).setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Starts the Mobile Ads SDK. The completion callback is empty, so the ad loads below do
        // not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {



            }
        });

        // The unit id must be set before loadAd. The load request is sent right away, and the
        // listener below is attached just after it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Requesting a new ad on close means another interstitial starts loading as soon as the
        // previous one is dismissed.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        // Banner from the layout, with one request built and sent when the activity is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }/*End onCreate*/

    /**
     * Releases each player that is still set and then nulls its field, so calling it again does
     * nothing and later code can test for null. It is called from onStop and from a card's playing
     * branch when the activity is finishing.
     */
    public void stopaudio(){
        if(audio65 != null){

            audio65.release();
            audio65=null;

        }
        if(audio66 != null){

            audio66.release();
            audio66=null;

        }
        if(audio67 != null){

            audio67.release();
            audio67=null;

        }

        if(audio68 != null){

            audio68.release();
            audio68=null;

        }

        if(audio69 != null){

            audio69.release();
            audio69=null;

        }

        if(audio70 != null){

            audio70.release();
            audio70=null;

        }

        if(audio71 != null){

            audio71.release();
            audio71=null;

        }

        if(audio72 != null){

            audio72.release();
            audio72=null;

        }

        if(audio73 != null){

            audio73.release();
            audio73=null;

        }

        if(audio74 != null){

            audio74.release();
            audio74=null;

        }

        if(audio75 != null){

            audio75.release();
            audio75=null;

        }

        if(audio76 != null){

            audio76.release();
            audio76=null;

        }

        if(audio77 != null){

            audio77.release();
            audio77=null;

        }

    }

    /**
     * Runs when the activity is no longer visible, for example after MainActivity or a store page
     * is opened from the menu. All clips stop playing and their native resources are freed until
     * onRestart rebuilds them.
     */
    @Override
    protected void onStop() {
        super.onStop();
       stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // Card listeners read the player fields at tap time, so assigning new players here is
        // enough and no listener has to be registered again. onStart follows onRestart, so the
        // players are ready before the screen is visible again.
        super.onRestart();
        audio65 = MediaPlayer.create(appointment.this, R.raw.audio65);
        audio66 = MediaPlayer.create(appointment.this, R.raw.audio66);
        audio67 = MediaPlayer.create(appointment.this, R.raw.audio67);
        audio68 = MediaPlayer.create(appointment.this, R.raw.audio68);
        audio69 = MediaPlayer.create(appointment.this, R.raw.audio69);
        audio70 = MediaPlayer.create(appointment.this, R.raw.audio70);
        audio71 = MediaPlayer.create(appointment.this, R.raw.audio71);
        audio72 = MediaPlayer.create(appointment.this, R.raw.audio72);
        audio73 = MediaPlayer.create(appointment.this, R.raw.audio73);
        audio74 = MediaPlayer.create(appointment.this, R.raw.audio74);
        audio75 = MediaPlayer.create(appointment.this, R.raw.audio75);
        audio76 = MediaPlayer.create(appointment.this, R.raw.audio76);
        audio77 = MediaPlayer.create(appointment.this, R.raw.audio77);
    }
}
