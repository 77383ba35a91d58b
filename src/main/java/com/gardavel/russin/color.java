/*
 * Plays short audio clips when the user taps cards on the screen, with one clip for each of
 * fifteen cards. onCreate builds the fifteen players, finds the cards and gives each card a
 * listener. It also wires the options menu and loads the banner and interstitial ads. Each card
 * and its player share a numeric suffix, which also matches the card's layout id and the clip's
 * raw resource name. onStop frees every player through stopaudio and onRestart builds them again,
 * so a tap only works while the players exist.
 */
package com.gardavel.russin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class color extends AppCompatActivity {

    /**
     * Found by id in onCreate. Each card's listener refers only to the player with the same
     * suffix.
     */
    CardView cardviewaudio113,cardviewaudio114,cardviewaudio115,cardviewaudio116,
            cardviewaudio117,cardviewaudio118,cardviewaudio119,cardviewaudio120,
            cardviewaudio121,cardviewaudio122,cardviewaudio123,cardviewaudio124,
            cardviewaudio125,cardviewaudio126,cardviewaudio127;
    /**
     * Each player is filled in onCreate and set back to null by stopaudio, so after onStop every
     * field here is null until onRestart fills it again.
     */
    private MediaPlayer audio113,audio114,audio115,audio116,audio117,audio118,
            audio119,audio120,audio121,audio122,audio123,audio124,audio125,
            audio126,audio127;
    boolean isInOnClick = false;
    /**
     * Loaded in onCreate and loaded again from its own onAdClosed listener, so a fresh ad is
     * requested after every close.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The banner taken from the layout by R.id.adView. It gets one ad request at the end of
     * onCreate.
     */
    private AdView mAdView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared R.menu.menu resource. onOptionsItemSelected handles its item ids.
        getMenuInflater().inflate(R.menu.menu,menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            // Starts MainActivity without finishing this screen. The onStop that follows frees all
            // the clips.
            case R.id.main:
                Intent intent0 = new Intent(this, MainActivity.class);
                startActivity(intent0);
                return true;
            // Sends the subject and the app's store link as plain text. The system chooser makes
            // the user pick the receiving app each time.
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                return true;
            // Opens the app's store page in whichever app handles ACTION_VIEW for that web
            // address.
            case R.id.rate:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(intent2);
                return true;
            // Opens the publisher's listing page the same way as the rate item.
            case R.id.other:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(intent3);
                return true;
            // Ids not handled above go to the superclass, which returns false for items it does
            // not handle.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one.
        getSupportActionBar().setIcon(R.drawable.icon_russian);
        setContentView(R.layout.activity_color);

        // The MediaPlayer.create results below replace these instances before anything uses them.
        audio113 = new MediaPlayer();
        audio114 = new MediaPlayer();
        audio115 = new MediaPlayer();
        audio116 = new MediaPlayer();
        audio117 = new MediaPlayer();
        audio118 = new MediaPlayer();
        audio119 = new MediaPlayer();
        audio120 = new MediaPlayer();
        audio121 = new MediaPlayer();
        audio122 = new MediaPlayer();
        audio123 = new MediaPlayer();
        audio124 = new MediaPlayer();
        audio125 = new MediaPlayer();
        audio126 = new MediaPlayer();
        audio127 = new MediaPlayer();

        // MediaPlayer.create returns a player that is already prepared for the raw resource, so
        // start can be called at once. It returns null when creation fails. The card listeners
        // need every one of these fields to be non-null.
        audio113 =  MediaPlayer.create(this, R.raw.audio113);
        audio114 =  MediaPlayer.create(this, R.raw.audio114);
        audio115 =  MediaPlayer.create(this, R.raw.audio115);
        audio116 =  MediaPlayer.create(this, R.raw.audio116);
        audio117 =  MediaPlayer.create(this, R.raw.audio117);
        audio118 =  MediaPlayer.create(this, R.raw.audio118);
        audio119 =  MediaPlayer.create(this, R.raw.audio119);
        audio120 =  MediaPlayer.create(this, R.raw.audio120);
        audio121 =  MediaPlayer.create(this, R.raw.audio121);
        audio122 =  MediaPlayer.create(this, R.raw.audio122);
        audio123 =  MediaPlayer.create(this, R.raw.audio123);
        audio124 =  MediaPlayer.create(this, R.raw.audio124);
        audio125 =  MediaPlayer.create(this, R.raw.audio125);
        audio126 =  MediaPlayer.create(this, R.raw.audio126);
        audio127 =  MediaPlayer.create(this, R.raw.audio127);




        // Each lookup needs a CardView with that id in activity_color, because setOnClickListener
        // is called on every result below.
        cardviewaudio113 = findViewById(R.id.cardviewaudio113);
        cardviewaudio114 = findViewById(R.id.cardviewaudio114);
        cardviewaudio115 = findViewById(R.id.cardviewaudio115);
        cardviewaudio116 = findViewById(R.id.cardviewaudio116);
        cardviewaudio117 = findViewById(R.id.cardviewaudio117);
        cardviewaudio118 = findViewById(R.id.cardviewaudio118);
        cardviewaudio119 = findViewById(R.id.cardviewaudio119);
        cardviewaudio120 = findViewById(R.id.cardviewaudio120);
        cardviewaudio121 = findViewById(R.id.cardviewaudio121);
        cardviewaudio122 = findViewById(R.id.cardviewaudio122);
        cardviewaudio123 = findViewById(R.id.cardviewaudio123);
        cardviewaudio124 = findViewById(R.id.cardviewaudio124);
        cardviewaudio125 = findViewById(R.id.cardviewaudio125);
        cardviewaudio126 = findViewById(R.id.cardviewaudio126);
        cardviewaudio127 = findViewById(R.id.cardviewaudio127);

        // All fifteen listeners follow this pattern. The field is read at tap time, so after
        // onRestart the listener reaches the new player. A clip that has finished reports
        // isPlaying false, so the next tap plays it again from the start. Taps on different cards
        // are independent, and nothing pauses one clip when another starts, so several clips can
        // sound at once.
        cardviewaudio113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlaying and start need a live player, so a tap can only run between onCreate
                // or onRestart and the next stopaudio call.
                if(!audio113.isPlaying()){
                    audio113.start();
                }
                else{
                    isInOnClick=false;
                    // isFinishing is true only once the activity is going away for good. Only then
                    // does a tap on a playing clip release that clip and then every player through
                    // stopaudio. Otherwise the tap leaves playback running.
                    if (isFinishing()){
                        audio113.release();
                        stopaudio();
                    }
                }
            }


        });
        // Same rule as the card above, applied to clip 114.
        cardviewaudio114.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio114.isPlaying()){
                    audio114.start();
                }
                else{


                    isInOnClick=false;
                    if (isFinishing()){
                        audio114.release();
                        stopaudio();
                    }

                }
            }

        });

        cardviewaudio115.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio115.isPlaying()){
                    audio115.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio115.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio116.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio116.isPlaying()){
                    audio116.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio116.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio117.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio117.isPlaying()){
                    audio117.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio117.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio118.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio118.isPlaying()){
                    audio118.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio118.release();
                        stopaudio();
                    }
                }
            }
        });
        cardviewaudio119.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio119.isPlaying()){
                    audio119.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio119.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio120.isPlaying()){
                    audio120.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio120.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio121.isPlaying()){
                    audio121.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio121.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio122.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio122.isPlaying()){
                    audio122.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio122.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio123.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio123.isPlaying()){
                    audio123.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio123.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio124.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio124.isPlaying()){
                    audio124.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio124.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio125.isPlaying()){
                    audio125.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio125.release();
                        stopaudio();
                    }
                }
            }


        });
        cardviewaudio126.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio126.isPlaying()){
                    audio126.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio126.release();
                        stopaudio();
                    }
                }
            }


        });
        // Last of the fifteen. Adding a card means adding its field, player, create call, lookup,
        // listener, stopaudio block and onRestart line, all with the same suffix.
        cardviewaudio127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!audio127.isPlaying()){
                    audio127.start();
                }
                else{
                    isInOnClick=false;
                    if (isFinishing()){
                        audio127.release();
                        stopaudio();
                    }
                }
            }


        });


        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // ---- Init ADS ----
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization result is ignored. The ad loads below are sent without waiting
            // for this callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //-- Interstitial --
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The first interstitial request is sent here. The listener set next requests another each
        // time an ad is closed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        //-- Banner --
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once per onCreate. onRestart does not request it again.
        mAdView.loadAd(adRequest);
    }
    /**
     * Releases each player that is still set and clears its field. A field that is already null is
     * skipped, so calling this twice in a row is harmless. After this call every card listener
     * needs onRestart to rebuild the players before the next tap.
     */
    public void stopaudio(){
        if (audio113 != null) {
            audio113.release();
            audio113 = null;
        }
        if (audio114 != null) {
            audio114.release();
            audio114 = null;
        }
        if (audio115 != null) {
            audio115.release();
            audio115 = null;
        }
        if (audio116 != null) {
            audio116.release();
            audio116 = null;
        }
        if (audio117 != null) {
            audio117.release();
            audio117 = null;
        }
        if (audio118 != null) {
            audio118.release();
            audio118 = null;
        }
        if (audio119 != null) {
            audio119.release();
            audio119 = null;
        }
        if (audio120 != null) {
            audio120.release();
            audio120 = null;
        }
        if (audio121 != null) {
            audio121.release();
            audio121 = null;
        }
        if (audio122 != null) {
            audio122.release();
            audio122 = null;
        }
        if (audio123 != null) {
            audio123.release();
            audio123 = null;
        }
        if (audio124 != null) {
            audio124.release();
            audio124 = null;
        }
        if (audio125 != null) {
            audio125.release();
            audio125 = null;
        }
        if (audio126 != null) {
            audio126.release();
            audio126 = null;
        }
        if (audio127 != null) {
            audio127.release();
            audio127 = null;
        }
    }
    @Override
    protected void onStop(){
        super.onStop();
        // Frees all fifteen players as soon as the screen is no longer visible. This includes when
        // the menu opens another activity or a share or rate screen on top, so any clip that is
        // playing stops then.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // onRestart runs only after onStop, when stopaudio has nulled every field. For example,
        // going home and coming back nulls all fifteen players and then rebuilds all fifteen here,
        // so each clip plays from its start on the next tap. A fresh onCreate after the activity
        // is destroyed builds them there instead.
        super.onRestart();
        audio113 = MediaPlayer.create(color.this, R.raw.audio113);
        audio114 = MediaPlayer.create(color.this, R.raw.audio114);
        audio115 = MediaPlayer.create(color.this, R.raw.audio115);
        audio116 = MediaPlayer.create(color.this, R.raw.audio116);
        audio117 = MediaPlayer.create(color.this, R.raw.audio117);
        audio118 = MediaPlayer.create(color.this, R.raw.audio118);
        audio119 = MediaPlayer.create(color.this, R.raw.audio119);
        audio120 = MediaPlayer.create(color.this, R.raw.audio120);
        audio121 = MediaPlayer.create(color.this, R.raw.audio121);
        audio122 = MediaPlayer.create(color.this, R.raw.audio122);
        audio123 = MediaPlayer.create(color.this, R.raw.audio123);
        audio124 = MediaPlayer.create(color.this, R.raw.audio124);
        audio125 = MediaPlayer.create(color.this, R.raw.audio125);
        audio126 = MediaPlayer.create(color.this, R.raw.audio126);
        audio127 = MediaPlayer.create(color.this, R.raw.audio127);
    }
}
