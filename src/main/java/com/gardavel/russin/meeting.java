/*
 * Shows a screen of sixteen cards, each of which plays its own bundled audio clip when tapped,
 * along with a banner ad, a preloaded interstitial ad and an options menu for navigation, sharing
 * and store pages. onCreate builds one MediaPlayer per clip, looks up the matching card views and
 * attaches a click listener to each, so the player fields are state shared between those listeners
 * and the lifecycle methods. When the screen is hidden, onStop passes every player to stopaudio,
 * which releases it and sets it to null. onRestart rebuilds players 34 to 48 before the screen is
 * shown again, while player 33 is rebuilt by its own click handler on the next tap. The menu
 * handler starts other activities or outside intents and never touches the audio state.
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
 * Cards and players are paired by number, so card N always plays clip N. Adding a phrase means
 * touching six places: the two field lists, the create call in onCreate, the findViewById call, a
 * click listener, a release block in stopaudio and a create call in onRestart.
 */
public class meeting extends AppCompatActivity {
    private CardView cardViewaudio33,cardViewaudio34,cardViewaudio35,cardViewaudio36,cardViewaudio37,cardViewaudio38,cardViewaudio39,cardViewaudio40,
            cardViewaudio41,cardViewaudio42,cardViewaudio43,cardViewaudio44,cardViewaudio45,cardViewaudio46,cardViewaudio47,cardViewaudio48;
    boolean isInOnClick = false;
    /**
     * Each field holds a prepared player from onCreate onward and is null from stopaudio until
     * onRestart rebuilds it, or, for audio33, until the next tap on its card.
     */
    private MediaPlayer audio33,audio34,audio35,audio36,audio37,audio38,audio39,audio40,
            audio41,audio42,audio43,audio44,audio45,audio46,audio47,audio48;

    /**
     * The banner view comes from the layout, not from code, so it exists only after
     * setContentView.
     */
    private AdView mAdView;
    /**
     * Kept as a field so that the close listener set in onCreate can reach it and load the next
     * ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.menu, menu);return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the event as consumed. Unknown ids fall through
        // to the superclass so the framework can still handle its own items.
        switch (item.getItemId()) {
            case R.id.main:
                // Starts a new MainActivity on top of this one with no flags, so this screen stays
                // on the back stack. Once it is covered, onStop runs and releases all the players
                // here.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.share:
                // A plain-text send intent carries a subject and a body. Wrapping it in a chooser
                // makes the user pick the target app each time instead of reusing a saved default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
                String shareSub = "Learn Russian";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                return true;
            case R.id.rate:
                // Opens the app's store page through a generic view intent, so any app that
                // handles that address can show it, whether a store app or a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(i);
                return true;
            case R.id.other:
                // Same pattern as the rate item, but it opens the developer's listing page.
                Intent otherIntent = new Intent(Intent.ACTION_VIEW);
                otherIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=tevtool"));
                startActivity(otherIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is set up before the action bar and the
        // views are used.
        super.onCreate(savedInstanceState);
        // The icon appears next to the title only because the next call turns on the home area of
        // the bar.
        ActionBar ab = getSupportActionBar();
        ab.setIcon(R.drawable.icon_russian);
        ab.setDisplayShowHomeEnabled(true);
        // The content view must be set before the findViewById calls below, or those lookups would
        // find no views.
        setContentView(R.layout.activity_meeting);
        audio33=new MediaPlayer();
        audio34=new MediaPlayer();
        audio35=new MediaPlayer();
        audio36=new MediaPlayer();
        audio37=new MediaPlayer();
        audio38=new MediaPlayer();
        audio39=new MediaPlayer();
        audio40=new MediaPlayer();
        audio41=new MediaPlayer();
        audio42=new MediaPlayer();
        audio43=new MediaPlayer();
        audio44=new MediaPlayer();
        audio45=new MediaPlayer();
        audio46=new MediaPlayer();
        audio47=new MediaPlayer();
        audio48=new MediaPlayer();

        // MediaPlayer.create opens the raw resource and returns a player that is already prepared,
        // so the click handlers can call start with no prepare step. It returns null if the clip
        // cannot be opened. These assignments replace the plain instances made just above.
        audio33 = MediaPlayer.create(this, R.raw.audio33);
        audio34 = MediaPlayer.create(this, R.raw.audio34);
        audio35 = MediaPlayer.create(this, R.raw.audio35);
        audio36 = MediaPlayer.create(this, R.raw.audio36);
        audio37 = MediaPlayer.create(this, R.raw.audio37);
        audio38 = MediaPlayer.create(this, R.raw.audio38);
        audio39 = MediaPlayer.create(this, R.raw.audio39);
        audio40 = MediaPlayer.create(this, R.raw.audio40);
        audio41 = MediaPlayer.create(this, R.raw.audio41);
        audio42 = MediaPlayer.create(this, R.raw.audio42);
        audio43 = MediaPlayer.create(this, R.raw.audio43);
        audio44 = MediaPlayer.create(this, R.raw.audio44);
        audio45 = MediaPlayer.create(this, R.raw.audio45);
        audio46 = MediaPlayer.create(this, R.raw.audio46);
        audio47 = MediaPlayer.create(this, R.raw.audio47);
        audio48 = MediaPlayer.create(this, R.raw.audio48);

        // Each id is matched to the player with the same number, which the listeners below rely
        // on.
        cardViewaudio33=findViewById(R.id.cardviewaudio33);
        cardViewaudio34=findViewById(R.id.cardviewaudio34);
        cardViewaudio35=findViewById(R.id.cardviewaudio35);
        cardViewaudio36=findViewById(R.id.cardviewaudio36);
        cardViewaudio37=findViewById(R.id.cardviewaudio37);
        cardViewaudio38=findViewById(R.id.cardviewaudio38);
        cardViewaudio39=findViewById(R.id.cardviewaudio39);
        cardViewaudio40=findViewById(R.id.cardviewaudio40);
        cardViewaudio41=findViewById(R.id.cardviewaudio41);
        cardViewaudio42=findViewById(R.id.cardviewaudio42);
        cardViewaudio43=findViewById(R.id.cardviewaudio43);
        cardViewaudio44=findViewById(R.id.cardviewaudio44);
        cardViewaudio45=findViewById(R.id.cardviewaudio45);
        cardViewaudio46=findViewById(R.id.cardviewaudio46);
        cardViewaudio47=findViewById(R.id.cardviewaudio47);
        cardViewaudio48=findViewById(R.id.cardviewaudio48);

        // Example trace: the first tap starts clip 33. A second tap while it plays takes the else
        // branch, where isFinishing is false because the user can still tap the screen, so nothing
        // changes and the clip keeps playing. Once the clip ends, the next tap starts it again
        // from the beginning.
        cardViewaudio33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onStop releases this player, so build it again when coming back
                if(audio33==null){
                    audio33 = MediaPlayer.create(meeting.this, R.raw.audio33);
                }
                // A player that has finished its clip reports isPlaying as false, so the same
                // player can be started again without being rebuilt.
                if(!audio33.isPlaying()){
                    audio33.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio33.release();
                        stopaudio();}
                }
            }
        });
        // This follows the same play rule as card 33 but has no null check, so this player is
        // expected to exist from onCreate or onRestart onward.
        cardViewaudio34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio34.isPlaying()){
                    audio34.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio34.release();
                        stopaudio();}
                }
            }
        });
        // The same two-way rule as card 34: start if silent, otherwise leave the current playback
        // running.
        cardViewaudio35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio35.isPlaying()){
                    audio35.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio35.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio36.isPlaying()){
                    audio36.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio36.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio37.isPlaying()){
                    audio37.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio37.release();
                        stopaudio();}
                }
            }
        });
        // No handler pauses or stops a clip partway through. Playback ends only when the clip
        // finishes or when stopaudio releases the player.
        cardViewaudio38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio38.isPlaying()){
                    audio38.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio38.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio39.isPlaying()){
                    audio39.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio39.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio40.isPlaying()){
                    audio40.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio40.release();
                        stopaudio();}
                }
            }
        });
        // Each listener checks only its own player, so tapping a second card while another clip
        // plays starts both at once, and the two clips overlap.
        cardViewaudio41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio41.isPlaying()){
                    audio41.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio41.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio42.isPlaying()){
                    audio42.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio42.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio43.isPlaying()){
                    audio43.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio43.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio44.isPlaying()){
                    audio44.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio44.release();
                        stopaudio();}
                }
            }
        });
        // Because the player fields are reassigned in stopaudio and onRestart, each listener reads
        // its field at click time rather than keeping a reference from onCreate.
        cardViewaudio45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio45.isPlaying()){
                    audio45.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio45.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio46.isPlaying()){
                    audio46.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio46.release();
                        stopaudio();}
                }
            }
        });
        cardViewaudio47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio47.isPlaying()){
                    audio47.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio47.release();
                        stopaudio();}
                }
            }
        });
        // The last card follows the same rule as the others and depends on onRestart to have
        // rebuilt its player after the screen returns.
        cardViewaudio48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!audio48.isPlaying()){
                    audio48.start();
                }
                else {
                    isInOnClick=false;
                    if(isFinishing()){
                        audio48.release();
                        stopaudio();}
                }
            }
        });


        AdView adView= new AdView(this);
        String id="ca-app-pub-0000000000000000/0000000000";
        adView.setAdUnitId(id);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial begins loading at once so that an ad is ready in advance.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // After an interstitial is closed, a new request is made, so the object holds a fresh ad
        // for the next display.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The banner is loaded with a default request that sets no extra targeting options.
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);
    }
    /**
     * Every player is released and set to null here. Card 33's click handler rebuilds its player
     * on the next tap, and onRestart rebuilds the other fifteen.
     */
    public void stopaudio(){
        // Setting each field to null after release marks that player as gone. Any later call to
        // stopaudio skips it, and card 33's handler sees the null and rebuilds its player.
        if (audio33 != null) {
            audio33.release();
            audio33 = null;
        }
        if (audio34 != null) {
            audio34.release();
            audio34 = null;
        }
        if (audio35 != null) {
            audio35.release();
            audio35 = null;
        }
        if (audio36 != null) {
            audio36.release();
            audio36 = null;
        }
        if (audio37 != null) {
            audio37.release();
            audio37 = null;
        }
        if (audio38 != null) {
            audio38.release();
            audio38 = null;
        }
        // The blocks are independent, so a null field in one does not stop the others from being
        // released.
        if (audio39 != null) {
            audio39.release();
            audio39 = null;
        }
        if (audio40 != null) {
            audio40.release();
            audio40 = null;
        }
        if (audio41 != null) {
            audio41.release();
            audio41 = null;
        }
        if (audio42 != null) {
            audio42.release();
            audio42 = null;
        }
        if (audio43 != null) {
            audio43.release();
            audio43 = null;
        }
        if (audio44 != null) {
            audio44.release();
            audio44 = null;
        }
        if (audio45 != null) {
            audio45.release();
            audio45 = null;
        }
        if (audio46 != null) {
            audio46.release();
            audio46 = null;
        }
        if (audio47 != null) {
            audio47.release();
            audio47 = null;
        }
        if (audio48 != null) {
            audio48.release();
            audio48 = null;
        }
    }
    @Override
    protected void onStop() {
        // The superclass runs first, then the players are released while the screen is no longer
        // visible.
        super.onStop();
        // Releasing the players here frees the audio resources whenever the screen is fully
        // covered, for example after the menu opens MainActivity or the user leaves the app.
        stopaudio();
    }
    @Override
    protected void onRestart() {
        // onRestart runs only after onStop and before the screen is shown again, so players 34 to
        // 48 exist before any card can be tapped. On a first launch, onCreate builds them instead.
        // audio33 is not rebuilt here because its click handler does that on demand.
        super.onRestart();
        audio34 = MediaPlayer.create(meeting.this, R.raw.audio34);
        audio35 = MediaPlayer.create(meeting.this, R.raw.audio35);
        audio36 = MediaPlayer.create(meeting.this, R.raw.audio36);
        audio37 = MediaPlayer.create(meeting.this, R.raw.audio37);
        audio38 = MediaPlayer.create(meeting.this, R.raw.audio38);
        audio39 = MediaPlayer.create(meeting.this, R.raw.audio39);
        audio40 = MediaPlayer.create(meeting.this, R.raw.audio40);
        audio41 = MediaPlayer.create(meeting.this, R.raw.audio41);
        audio42 = MediaPlayer.create(meeting.this, R.raw.audio42);
        audio43 = MediaPlayer.create(meeting.this, R.raw.audio43);
        audio44 = MediaPlayer.create(meeting.this, R.raw.audio44);
        audio45 = MediaPlayer.create(meeting.this, R.raw.audio45);
        audio46 = MediaPlayer.create(meeting.this, R.raw.audio46);
        audio47 = MediaPlayer.create(meeting.this, R.raw.audio47);
        audio48 = MediaPlayer.create(meeting.this, R.raw.audio48);
    }


}
