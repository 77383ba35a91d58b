/*
 * Plays one looping audio clip behind a play/pause button and keeps a seek bar in step with it. A
 * tap while idle sets the bar's maximum to the clip length, starts looped playback and begins
 * changeseekbar. changeseekbar is a once-a-second poll that posts itself again through the shared
 * Handler. A tap while playing pauses and swaps the icon back, and dragging the bar seeks the
 * player. onStop frees the player and cancels the poll through stopaudio, and onRestart makes a
 * new player, so the button, the bar and the poll all need dey3 to be set.
 */
package com.gardavel.russin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class disc3 extends AppCompatActivity {

    private SeekBar seekBar;
    /**
     * Holds the pending poll task. changeseekbar replaces it on every tick, so removeCallbacks
     * always targets the one that is queued.
     */
    private Runnable runnable;
    /**
     * Created on the UI thread in onCreate, so the posted ticks run on the UI thread and can
     * update the seek bar.
     */
    private Handler handler;
    private ImageButton imageButton;
    private MediaPlayer dey3;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            case R.id.main:
                Intent intent0 = new Intent(this, MainActivity.class);
                startActivity(intent0);
                return true;
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                return true;
            case R.id.rate:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(intent2);
                return true;
            case R.id.other:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                startActivity(intent3);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        // Lets the icon set above show in the action bar.
        actionBar.setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_disc3);

        // get image button
        imageButton = findViewById(R.id.imageButton);
        // make handler
        handler = new Handler();

        dey3 = new MediaPlayer();
        dey3 =  MediaPlayer.create(this, R.raw.dey3);

        seekBar = findViewById(R.id.seekBar);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!dey3.isPlaying()){
                    // set max
                    seekBar.setMax(dey3.getDuration());
                    // After a pause, start resumes from the paused position.
                    dey3.start();
                    // add loop player
                    dey3.setLooping(true);

                    // This starts the once-a-second poll that moves the bar to the player's
                    // current position, in place of the one a pause left running.
                    handler.removeCallbacks(runnable);
                    changeseekbar();
                    imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
                    // The completion handler frees the player through stopaudio and resets the
                    // icon and the bar. After it runs, dey3 stays null until onRestart.
                    dey3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            stopaudio();
                            imageButton.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
                            seekBar.setProgress(0);
                        }
                    });
                }
                else{
                    // pause keeps the position and the bar's maximum, so the next tap resumes
                    // where it stopped.
                    dey3.pause();
                    imageButton.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
                    // Only when the activity is finishing does this branch also stop and release
                    // the clip.
                    if (isFinishing()){
                        dey3.stop();
                        dey3.release();
                    }
                }
            }


        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser separates drags from the poll's own setProgress calls, so the poll
                // never seeks the player.
                if(fromUser){
                    dey3.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // ---- Init ADS ----
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //-- Interstitial --
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The first interstitial request is sent here. onAdClosed requests the next one.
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
        // The banner is requested once per onCreate.
        mAdView.loadAd(adRequest);


    }
    /**
     * Each call moves the bar once and schedules the next call 1000 ms later, so the chain runs
     * until removeCallbacks cancels the pending task. It reads dey3, and stopaudio cancels the
     * chain in the same call that nulls dey3. Both run on the UI thread, so no tick runs in
     * between.
     */
    private void changeseekbar(){
        seekBar.setProgress(dey3.getCurrentPosition());
        // refresh the seek bar position once a second
        runnable = new Runnable() {
            @Override
            public void run() {
                changeseekbar();
            }
        };
        handler.postDelayed(runnable,1000);

    }
    /**
     * Does nothing once the player is gone, so both the completion handler and onStop can call it.
     */
    public void stopaudio(){
        //stop
        if(dey3 != null){
            dey3.release();
            dey3 = null;
            handler.removeCallbacks(runnable);
        }
    }
    @Override
    protected void onStop(){
        super.onStop();
        // Frees the player and stops the poll whenever the screen is hidden, so playback does not
        // go on in the background.
        stopaudio();
    }

    // The clip is released in onStop, so make it again when the screen comes back, showing play
    // and a bar at 0 as after onCompletion.
    @Override
    protected void onRestart(){
        super.onRestart();
        dey3 = MediaPlayer.create(disc3.this, R.raw.dey3);
        imageButton.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
        // The bar's maximum keeps its old value until the next play tap sets it again from the new
        // player.
        seekBar.setProgress(0);
    }


}
