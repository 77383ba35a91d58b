/*
 * Plays a short sound clip from the app's raw resources when the user taps its card, and also
 * shows a banner ad, loads an interstitial ad and offers an options menu for navigation, sharing
 * and store links. onCreate creates one MediaPlayer per clip and gives each card a click listener
 * that starts its player. onStop hands over to stopaudio, which releases each player and sets its
 * field to null, and onRestart creates them again. The player fields are the state shared by the
 * listeners and the lifecycle methods, so a tap works only between a create or restart and the
 * next stop.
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

public class num extends AppCompatActivity
{    private MediaPlayer audio225,audio226, audio227,audio228,audio229,audio230,audio231, audio232,audio233, audio234,audio235, audio236,audio237,audio238,audio239, audio240;
    /**
     * Cards from activity_num; a tap on a card drives the player with the same number.
     */
    private CardView cardviewaudio225,cardviewaudio226, cardviewaudio227,cardviewaudio228,cardviewaudio229,cardviewaudio230,cardviewaudio231, cardviewaudio232,cardviewaudio233, cardviewaudio234,cardviewaudio235, cardviewaudio236,cardviewaudio237,cardviewaudio238,cardviewaudio239, cardviewaudio240;
    /**
     * Loaded in onCreate; its listener requests a new ad each time one is closed, so a loaded ad
     * follows every close.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner declared in the layout, found and loaded at the end of onCreate.
     */
    private AdView mAdView;
    boolean isInOnClick=false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id starts its intent and returns true to mark the item consumed; any other
        // id falls through to the superclass.
        Intent i=null;
        switch(item.getItemId()) {
            case R.id.main:
                i=new Intent(this,MainActivity.class);
                startActivity(i);
                return true;
            case R.id.share:
                // Sends the store listing as plain text; the chooser lets the user pick the
                // receiving app each time instead of a default.
                i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(i, "Share using"));
                return true;
            case R.id.rate:
                // Opens the app's store listing in whichever app handles the web URI.
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(i);
                return true;
            case R.id.other:
                // Opens the developer's page of other apps in the store.
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                startActivity(i);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that has one before the icon can be set.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_num);
        audio225=new MediaPlayer();
        audio226=new MediaPlayer();
        audio227=new MediaPlayer();
        audio228=new MediaPlayer();
        audio229=new MediaPlayer();
        audio230=new MediaPlayer();
        audio231=new MediaPlayer();
        audio232=new MediaPlayer();
        audio233=new MediaPlayer();
        audio234=new MediaPlayer();
        audio235=new MediaPlayer();
        audio236=new MediaPlayer();
        audio237=new MediaPlayer();
        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly; it returns null if the resource cannot be opened.
        audio225 =MediaPlayer.create(this, R.raw.audio225);
        audio226 =MediaPlayer.create(this, R.raw.audio226);
        audio227 =MediaPlayer.create(this, R.raw.audio227);
        audio228 =MediaPlayer.create(this, R.raw.audio228);
        audio229 =MediaPlayer.create(this, R.raw.audio229);
        audio230 =MediaPlayer.create(this, R.raw.audio230);
        audio231 =MediaPlayer.create(this, R.raw.audio231);
        audio232 =MediaPlayer.create(this, R.raw.audio232);
        audio233 =MediaPlayer.create(this, R.raw.audio233);
        audio234 =MediaPlayer.create(this, R.raw.audio234);
        audio235 =MediaPlayer.create(this, R.raw.audio235);
        audio236 =MediaPlayer.create(this, R.raw.audio236);
        audio237 =MediaPlayer.create(this, R.raw.audio237);
        // Binds each card to its view in activity_num; each id is looked up once here, and the
        // cards keep their listeners across stop and restart.
        cardviewaudio225=findViewById(R.id.cardviewaudio225);
        cardviewaudio226=findViewById(R.id.cardviewaudio226);
        cardviewaudio227=findViewById(R.id.cardviewaudio227);
        cardviewaudio228=findViewById(R.id.cardviewaudio228);
        cardviewaudio229=findViewById(R.id.cardviewaudio229);
        cardviewaudio230=findViewById(R.id.cardviewaudio230);
        cardviewaudio231=findViewById(R.id.cardviewaudio231);
        cardviewaudio232=findViewById(R.id.cardviewaudio232);
        cardviewaudio233=findViewById(R.id.cardviewaudio233);
        cardviewaudio234=findViewById(R.id.cardviewaudio234);
        cardviewaudio235=findViewById(R.id.cardviewaudio235);
        cardviewaudio236=findViewById(R.id.cardviewaudio236);
        cardviewaudio237=findViewById(R.id.cardviewaudio237);

        // A tap starts the clip only when it is not playing. Once a clip has finished, start plays
        // it again from the beginning. A tap during playback does not restart or stop it: it only
        // clears the flag, and the player is released only when the activity is finishing.
        // Example: a tap plays the clip, a second tap mid-clip changes nothing, and a tap after it
        // ends replays it.
        cardviewaudio225.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio225.isPlaying()) {
                    audio225.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio225.release();
                        stopaudio();

                    }
                }
            }
        });
        // Same pattern as above. Each listener reads its field when the tap happens, so it always
        // uses the player most recently assigned by onCreate or onRestart.
        cardviewaudio226.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio226.isPlaying()) {
                    audio226.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio226.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio227.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio227.isPlaying()) {
                    audio227.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio227.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio228.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio228.isPlaying()) {
                    audio228.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio228.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio229.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio229.isPlaying()) {
                    audio229.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio229.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio230.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio230.isPlaying()) {
                    audio230.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio230.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio231.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio231.isPlaying()) {
                    audio231.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio231.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio232.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio232.isPlaying()) {
                    audio232.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio232.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio233.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio233.isPlaying()) {
                    audio233.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio233.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio234.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio234.isPlaying()) {
                    audio234.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio234.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio235.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio235.isPlaying()) {
                    audio235.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio235.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio236.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio236.isPlaying()) {
                    audio236.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio236.release();
                        stopaudio();

                    }
                }
            }
        });
        cardviewaudio237.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audio237.isPlaying()) {
                    audio237.start();
                } else {
                    isInOnClick=false;
                    if(isFinishing()){audio237.release();
                        stopaudio();

                    }
                }
            }
        });
        final AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Starts the ads SDK. The completion callback is empty, so the ad requests below are made
        // right away and do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The interstitial gets its unit id before its first load; without an id the request
        // cannot be served.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Because the listener reloads on every close, one load in onCreate is enough for the
        // whole life of the activity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        // The banner's unit id comes from the layout, so only a request is built here.
        mAdView=(AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

    }


    /**
     * Releases every clip each time the activity stops being visible. The players are created in
     * onCreate and again in onRestart.
     */
    @Override
    protected void onStop()
    {
        // Releases the players each time the screen is no longer visible, so no clip keeps playing
        // or holds its decoder while the activity is in the background.
        super.onStop();
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart()
    {
        super.onRestart();
        // onRestart runs before onStart, so the players exist again before the screen becomes
        // visible and its cards can be tapped. The fields are replaced, not added to, because
        // stopaudio has already released and cleared them.
        audio225 = MediaPlayer.create(num.this, R.raw.audio225);
        audio226 = MediaPlayer.create(num.this, R.raw.audio226);
        audio227 = MediaPlayer.create(num.this, R.raw.audio227);
        audio228 = MediaPlayer.create(num.this, R.raw.audio228);
        audio229 = MediaPlayer.create(num.this, R.raw.audio229);
        audio230 = MediaPlayer.create(num.this, R.raw.audio230);
        audio231 = MediaPlayer.create(num.this, R.raw.audio231);
        audio232 = MediaPlayer.create(num.this, R.raw.audio232);
        audio233 = MediaPlayer.create(num.this, R.raw.audio233);
        audio234 = MediaPlayer.create(num.this, R.raw.audio234);
        audio235 = MediaPlayer.create(num.this, R.raw.audio235);
        audio236 = MediaPlayer.create(num.this, R.raw.audio236);
        audio237 = MediaPlayer.create(num.this, R.raw.audio237);
    }

    /**
     * Releases each player from 225 to 237 and sets its field to null. Thanks to the null checks,
     * a later call skips players that were cleared before. Example: two stops without a restart
     * between them release each player once, since the second call finds every field already null.
     */
    public void stopaudio()
    {

        // Same check, release and clear for each of the thirteen players; clearing the field after
        // release is what lets the next call skip it.
        if(audio225!=null)
        {
            audio225.release();
            audio225=null;
        }
        if(audio226!=null)
        {
            audio226.release();
            audio226=null;
        }
        if(audio227!=null)
        {
            audio227.release();
            audio227=null;
        }
        if(audio228!=null)
        {
            audio228.release();
            audio228=null;
        }
        if(audio229!=null)
        {
            audio229.release();
            audio229=null;
        }
        if(audio230!=null)
        {
            audio230.release();
            audio230=null;
        }
        if(audio231!=null)
        {
            audio231.release();
            audio231=null;
        }
        if(audio232!=null)
        {
            audio232.release();
            audio232=null;
        }
        if(audio233!=null)
        {
            audio233.release();
            audio233=null;
        }
        if(audio234!=null)
        {
            audio234.release();
            audio234=null;
        }
        if(audio235!=null)
        {
            audio235.release();
            audio235=null;
        }
        if(audio236!=null)
        {
            audio236.release();
            audio236=null;
        }
        if(audio237!=null)
        {
            audio237.release();
            audio237=null;
        }
    }
}
