/*
 * Shows a screen of tappable cards, each of which plays one bundled raw audio clip through its own
 * MediaPlayer field, and adds an options menu plus banner and interstitial ads. onCreate inflates
 * the layout, builds one player per clip from raw resources, finds each card and attaches a click
 * listener that reads the matching player field at click time. onStop calls stopaudio, which
 * releases every player and sets its field to null; onRestart fills the fields again before the
 * screen is shown. Because the listeners read the fields when tapped, the players have to exist by
 * then, so onStop and onRestart must stay paired.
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

public class food extends AppCompatActivity {

    /**
     * One player per clip, numbered like the raw resource it plays. Each field holds a prepared
     * player from onCreate or onRestart, and is null after stopaudio runs until onRestart assigns
     * it again.
     */
    private MediaPlayer audio129;
    private MediaPlayer audio130;
    private MediaPlayer audio131;
    private MediaPlayer audio132;
    private MediaPlayer audio133;
    private MediaPlayer audio134;
    private MediaPlayer audio135;
    private MediaPlayer audio136;
    private MediaPlayer audio137;
    private MediaPlayer audio138;
    private MediaPlayer audio139;
    private MediaPlayer audio140;
    private MediaPlayer audio141;
    private MediaPlayer audio142;
    private MediaPlayer audio143;
    private MediaPlayer audio144;

    /**
     * Tappable cards from activity_food, one per clip number. Each card is tied to the player with
     * the same number by its click listener in onCreate.
     */
    private CardView cardViewaudio129, cardViewaudio130, cardViewaudio131, cardViewaudio132, cardViewaudio133, cardViewaudio134, cardViewaudio135, cardViewaudio136, cardViewaudio137, cardViewaudio138;
    private CardView cardViewaudio139, cardViewaudio140, cardViewaudio141, cardViewaudio142, cardViewaudio143, cardViewaudio144;

    //Admob variable
    private AdView mAdView;
    /**
     * Full-screen ad that is loaded in onCreate and loaded again by its listener each time it is
     * closed.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Set to false whenever a card is tapped while its clip is already playing.
     */
    boolean isInOnClick = false;

    /**
     * Inflates R.menu.menu into the action bar menu. Returning true tells the framework to show
     * it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu,menu);
        return true;
    }

    /**
     * Each handled item id starts an intent and returns true to consume the event, and any other
     * id goes to the superclass. Share sends plain text through a chooser, rate and other open a
     * store or developer page with ACTION_VIEW, and main starts MainActivity explicitly. Nothing
     * here calls finish, so this activity stays on the back stack and goes through onStop, which
     * releases its players.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()){
            case R.id.share:
                intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            case R.id.rate:
                intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(intent);
                return true;
            case R.id.other:
                intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                startActivity(intent);
                return true;
            case R.id.main:
                intent=new Intent(this,MainActivity.class);
                startActivity(intent);
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Sets up the action bar, layout, players, card listeners and ads, in that order. The action
     * bar result is used without a null check, so the activity theme has to supply one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // Has to come before the findViewById calls below, because they search this inflated
        // layout and would return null before it exists.
        setContentView(R.layout.activity_food);

        audio129 = new MediaPlayer();
        audio130 = new MediaPlayer();
        audio131 = new MediaPlayer();
        audio132 = new MediaPlayer();
        audio133 = new MediaPlayer();
        audio134 = new MediaPlayer();
        audio135 = new MediaPlayer();
        audio136 = new MediaPlayer();
        audio137 = new MediaPlayer();
        audio138 = new MediaPlayer();
        audio139 = new MediaPlayer();
        audio140 = new MediaPlayer();
        audio141 = new MediaPlayer();
        audio142 = new MediaPlayer();
        audio143 = new MediaPlayer();

        // MediaPlayer.create returns a player that is already prepared for the raw resource, so
        // the click listeners can call start without calling prepare. This covers the fifteen
        // clips numbered 129 through 143.
        audio129 = MediaPlayer.create(this, R.raw.audio129);
        audio130 = MediaPlayer.create(this, R.raw.audio130);
        audio131 = MediaPlayer.create(this, R.raw.audio131);
        audio132 = MediaPlayer.create(this, R.raw.audio132);
        audio133 = MediaPlayer.create(this, R.raw.audio133);
        audio134 = MediaPlayer.create(this, R.raw.audio134);
        audio135 = MediaPlayer.create(this, R.raw.audio135);
        audio136 = MediaPlayer.create(this, R.raw.audio136);
        audio137 = MediaPlayer.create(this, R.raw.audio137);
        audio138 = MediaPlayer.create(this, R.raw.audio138);
        audio139 = MediaPlayer.create(this, R.raw.audio139);
        audio140 = MediaPlayer.create(this, R.raw.audio140);
        audio141 = MediaPlayer.create(this, R.raw.audio141);
        audio142 = MediaPlayer.create(this, R.raw.audio142);
        audio143 = MediaPlayer.create(this, R.raw.audio143);


        // Each id has to exist in activity_food, or the lookup returns null and the
        // setOnClickListener call below throws.
        cardViewaudio129 = findViewById(R.id.cardviewaudio129);
        cardViewaudio130 = findViewById(R.id.cardviewaudio130);
        cardViewaudio131 = findViewById(R.id.cardviewaudio131);
        cardViewaudio132 = findViewById(R.id.cardviewaudio132);
        cardViewaudio133 = findViewById(R.id.cardviewaudio133);
        cardViewaudio134 = findViewById(R.id.cardviewaudio134);
        cardViewaudio135 = findViewById(R.id.cardviewaudio135);
        cardViewaudio136 = findViewById(R.id.cardviewaudio136);
        cardViewaudio137 = findViewById(R.id.cardviewaudio137);
        cardViewaudio138 = findViewById(R.id.cardviewaudio138);
        cardViewaudio139 = findViewById(R.id.cardviewaudio139);
        cardViewaudio140 = findViewById(R.id.cardviewaudio140);
        cardViewaudio141 = findViewById(R.id.cardviewaudio141);
        cardViewaudio142 = findViewById(R.id.cardviewaudio142);
        cardViewaudio143 = findViewById(R.id.cardviewaudio143);

        // Starts the clip when it is idle and ignores taps while it plays, unless the activity is
        // finishing. For example, a first tap starts the clip, and a second tap during playback
        // goes to the else branch and changes nothing, because isFinishing is normally false. Once
        // the clip ends, isPlaying turns false again, so the next tap calls start on the completed
        // player and plays it again from the beginning.
        cardViewaudio129.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio129.isPlaying()) {
                    audio129.start();
                } else {
                    isInOnClick = false;
                    // Only while the activity is finishing does a tap during playback free this
                    // player and then clear all the others through stopaudio.
                    if (isFinishing()) {
                        audio129.release();
                        stopaudio();
                    }
                }
            }
        });
        // Uses the same start-or-ignore pattern as the card above, with its own player. The
        // anonymous listener reads the field audio130 on each tap instead of a copy taken here, so
        // after onRestart it uses the newly created player.
        cardViewaudio130.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio130.isPlaying()) {
                    audio130.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio130.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio131.isPlaying()) {
                    audio131.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio131.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio132.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio132.isPlaying()) {
                    audio132.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio132.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio133.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio133.isPlaying()) {
                    audio133.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio133.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio134.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio134.isPlaying()) {
                    audio134.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio134.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio135.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio135.isPlaying()) {
                    audio135.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio135.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio136.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio136.isPlaying()) {
                    audio136.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio136.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio137.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio137.isPlaying()) {
                    audio137.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio137.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio138.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio138.isPlaying()) {
                    audio138.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio138.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio139.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio139.isPlaying()) {
                    audio139.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio139.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio140.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio140.isPlaying()) {
                    audio140.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio140.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio141.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio141.isPlaying()) {
                    audio141.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio141.release();
                        stopaudio();
                    }
                }
            }
        });
        cardViewaudio142.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio142.isPlaying()) {
                    audio142.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio142.release();
                        stopaudio();
                    }
                }
            }
        });
        // Last card wired here, with the same start-or-ignore behaviour as the earlier ones.
        cardViewaudio143.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audio143.isPlaying()) {
                    audio143.start();
                } else {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio143.release();
                        stopaudio();
                    }
                }
            }
        });


        //Admob Start
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Starts the ads library with an empty completion callback. The loads below do not wait
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //InterstitialAd ad
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        // One request object, built here and used for the first interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // After each close, a fresh request loads the next interstitial, so one is ready again for
        // the next time it is shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        //Load admob
        mAdView = findViewById(R.id.adView);
        // Loads the banner that is declared in the layout and looked up just above, using a
        // separate request object.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
    }
    /**
     * Releases each player that is still set and nulls its field, so a second call skips
     * everything already freed. For example, if a finishing-state tap runs stopaudio and onStop
     * then calls it again, all fifteen fields are already null and nothing is released twice. A
     * player must not be started after this runs until onRestart or onCreate assigns the field
     * again.
     */
    public void stopaudio() {
        if (audio129 != null) {
            audio129.release();
            audio129 = null;
        }
        if (audio130 != null) {
            audio130.release();
            audio130 = null;
        }
        if (audio131 != null) {
            audio131.release();
            audio131 = null;
        }
        if (audio132 != null) {
            audio132.release();
            audio132 = null;
        }
        if (audio133 != null) {
            audio133.release();
            audio133 = null;
        }
        if (audio134 != null) {
            audio134.release();
            audio134 = null;
        }
        if (audio135 != null) {
            audio135.release();
            audio135 = null;
        }
        if (audio136 != null) {
            audio136.release();
            audio136 = null;
        }
        if (audio137 != null) {
            audio137.release();
            audio137 = null;
        }
        if (audio138 != null) {
            audio138.release();
            audio138 = null;
        }
        if (audio139 != null) {
            audio139.release();
            audio139 = null;
        }
        if (audio140 != null) {
            audio140.release();
            audio140 = null;
        }
        if (audio141 != null) {
            audio141.release();
            audio141 = null;
        }
        if (audio142 != null) {
            audio142.release();
            audio142 = null;
        }
        if (audio143 != null) {
            audio143.release();
            audio143 = null;
        }


    }
    /**
     * Frees every player once the activity is no longer visible, for example after the main menu
     * item opens MainActivity or the user leaves the app. This holds native playback resources
     * only while the screen can be used.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        // onRestart runs only after onStop and not on first launch, so onCreate and this method
        // are the two places that fill the player fields. If the system destroys the activity
        // after onStop, onCreate runs instead. Any clip added to the screen has to be created in
        // both places and released in stopaudio.
        super.onRestart();
        // Recreates each prepared player from the same raw resource it was built from in onCreate,
        // so every card plays the same clip as before.
        audio129 = MediaPlayer.create(food.this, R.raw.audio129);
        audio130 = MediaPlayer.create(food.this, R.raw.audio130);
        audio131 = MediaPlayer.create(food.this, R.raw.audio131);
        audio132 = MediaPlayer.create(food.this, R.raw.audio132);
        audio133 = MediaPlayer.create(food.this, R.raw.audio133);
        audio134 = MediaPlayer.create(food.this, R.raw.audio134);
        audio135 = MediaPlayer.create(food.this, R.raw.audio135);
        audio136 = MediaPlayer.create(food.this, R.raw.audio136);
        audio137 = MediaPlayer.create(food.this, R.raw.audio137);
        audio138 = MediaPlayer.create(food.this, R.raw.audio138);
        audio139 = MediaPlayer.create(food.this, R.raw.audio139);
        audio140 = MediaPlayer.create(food.this, R.raw.audio140);
        audio141 = MediaPlayer.create(food.this, R.raw.audio141);
        audio142 = MediaPlayer.create(food.this, R.raw.audio142);
        audio143 = MediaPlayer.create(food.this, R.raw.audio143);
    }
}
