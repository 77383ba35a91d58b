/*
 * Shows sixteen tappable cards, each of which plays one short raw audio clip through its own
 * MediaPlayer, and adds an options menu plus banner and interstitial ads. onCreate builds the
 * players, finds the cards by id and attaches a click handler to each card; card N always drives
 * player N. Players are shared fields whose lifetime follows the activity. stopaudio releases and
 * nulls them when the activity stops, and onRestart creates them again, so a player is null
 * between those two calls.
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

public class adject extends AppCompatActivity {

    /**
     * Sixteen cards from activity_adject, paired by number with the players below. Card 161
     * controls audio161, and so on up to 176.
     */
    private CardView cardviewaudio161,cardviewaudio162,cardviewaudio163,cardviewaudio164,cardviewaudio165,cardviewaudio166,
            cardviewaudio167,cardviewaudio168,cardviewaudio169,cardviewaudio170,cardviewaudio171,cardviewaudio172,
            cardviewaudio173,cardviewaudio174,cardviewaudio175,cardviewaudio176;
    /**
     * One player per clip. A field holds null after stopaudio has run, and it also holds null when
     * MediaPlayer.create could not build a player for its resource.
     */
    private MediaPlayer audio161,audio162,audio163,audio164,audio165,audio166,
            audio167,audio168,audio169,audio170,audio171,
            audio172,audio173,audio174,audio175,audio176;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    boolean isInOnClick=false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu into the action bar. Returning true tells Android to display the
        // menu.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts an Intent and returns true to mark the selection as consumed.
        // Unknown ids go to the superclass so that framework items still work.
        switch (item.getItemId()) {
            case R.id.share:
                // ACTION_SEND with a text/plain type lets the chooser offer any app that can share
                // text. The message body is the app's store link.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                String shareMessage= "https://play.google.com/store/apps/details?id=com.gardavel.russin";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;

            case R.id.rate:
                // ACTION_VIEW with a web URI opens the store listing in whatever app handles it,
                // so the user can rate the app.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
                startActivity(i);
                return true;
            case R.id.other:
                Intent other = new Intent(Intent.ACTION_VIEW);
                other.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"));
                startActivity(other);
                return true;
            case R.id.main:
                // Starts MainActivity on top of this screen. This activity stays in the back stack
                // and receives onStop, which releases its players.
                Intent main = new Intent(adject.this,MainActivity.class);
                startActivity(main);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Puts the app icon in the action bar. setDisplayShowHomeEnabled(true) is what makes the
        // icon visible.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);


        // The layout must be inflated before the findViewById calls below, because they return
        // views from this content view.
        setContentView(R.layout.activity_adject);

        audio161= new MediaPlayer();
        audio162= new MediaPlayer();
        audio163= new MediaPlayer();
        audio164= new MediaPlayer();
        audio165= new MediaPlayer();
        audio166= new MediaPlayer();
        audio167= new MediaPlayer();
        audio168= new MediaPlayer();
        audio169= new MediaPlayer();
        audio170= new MediaPlayer();
        audio171= new MediaPlayer();
        audio172= new MediaPlayer();
        audio173= new MediaPlayer();
        audio174 = new MediaPlayer();
        audio175= new MediaPlayer();
        audio176= new MediaPlayer();

        // MediaPlayer.create loads and prepares the raw resource in one step, so start() can be
        // called on the first tap without a separate prepare call. The player built on the line
        // above for the same field is replaced here.
        audio161= MediaPlayer.create(this,R.raw.audio161);
        audio162= MediaPlayer.create(this,R.raw.audio162);
        audio163= MediaPlayer.create(this,R.raw.audio163);
        audio164= MediaPlayer.create(this,R.raw.audio164);
        audio165= MediaPlayer.create(this,R.raw.audio165);
        audio166= MediaPlayer.create(this,R.raw.audio166);
        audio167= MediaPlayer.create(this,R.raw.audio167);
        audio168= MediaPlayer.create(this,R.raw.audio168);
        audio169= MediaPlayer.create(this,R.raw.audio169);
        audio170= MediaPlayer.create(this,R.raw.audio170);
        audio171= MediaPlayer.create(this,R.raw.audio171);
        audio172= MediaPlayer.create(this,R.raw.audio172);
        audio173= MediaPlayer.create(this,R.raw.audio173);
        audio174= MediaPlayer.create(this,R.raw.audio174);
        audio175= MediaPlayer.create(this,R.raw.audio175);
        audio176= MediaPlayer.create(this,R.raw.audio176);

        // Each id must exist in activity_adject, because the setOnClickListener calls below use
        // these references directly.
        cardviewaudio161=findViewById(R.id.cardviewaudio161);
        cardviewaudio162=findViewById(R.id.cardviewaudio162);
        cardviewaudio163=findViewById(R.id.cardviewaudio163);
        cardviewaudio164=findViewById(R.id.cardviewaudio164);
        cardviewaudio165=findViewById(R.id.cardviewaudio165);
        cardviewaudio166=findViewById(R.id.cardviewaudio166);
        cardviewaudio167=findViewById(R.id.cardviewaudio167);
        cardviewaudio168=findViewById(R.id.cardviewaudio168);
        cardviewaudio169=findViewById(R.id.cardviewaudio169);
        cardviewaudio170=findViewById(R.id.cardviewaudio170);
        cardviewaudio171=findViewById(R.id.cardviewaudio171);
        cardviewaudio172=findViewById(R.id.cardviewaudio172);
        cardviewaudio173 =findViewById(R.id.cardviewaudio173);
        cardviewaudio174=findViewById(R.id.cardviewaudio174);
        cardviewaudio175=findViewById(R.id.cardviewaudio175);
        cardviewaudio176=findViewById(R.id.cardviewaudio176);


        // All sixteen handlers follow the same pattern and differ only in their card and player
        // pair.
        cardviewaudio161.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isPlaying() is false both before the first play and after a clip has finished. A
                // tap in either state therefore starts the clip, and after completion it plays
                // again from the beginning.
                if (!audio161.isPlaying())
                {

                    audio161.start();
                }

                else
                {
                    // A tap while the clip is still playing resets the flag and otherwise leaves
                    // playback running. The release branch below runs only when isFinishing()
                    // reports that the activity is being finished.
                    isInOnClick = false;
                    if (isFinishing()) {
                        // stopaudio, called next, checks each field for null, and this field is
                        // still non-null at that point.
                        audio161.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio162.
        cardviewaudio162.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio162.isPlaying()) {
                    audio162.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio162.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio163.
        cardviewaudio163.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio163.isPlaying()) {
                    audio163.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio163.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio164.
        cardviewaudio164.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio164.isPlaying()) {
                    audio164.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio164.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio165.
        cardviewaudio165.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio165.isPlaying()) {
                    audio165.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio165.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio166.
        cardviewaudio166.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio166.isPlaying()) {
                    audio166.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio166.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio167.
        cardviewaudio167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio167.isPlaying()) {
                    audio167.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio167.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio168.
        cardviewaudio168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio168.isPlaying()) {
                    audio168.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio168.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio169.
        cardviewaudio169.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio169.isPlaying()) {
                    audio169.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio169.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio170.
        cardviewaudio170.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio170.isPlaying()) {
                    audio170.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio170.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio171.
        cardviewaudio171.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio171.isPlaying()) {
                    audio171.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio171.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio172.
        cardviewaudio172.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio172.isPlaying()) {
                    audio172.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio172.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio173.
        cardviewaudio173.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio173.isPlaying()) {
                    audio173.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio173.release();
                        stopaudio();
                    }

                }
            }
        });
        // Works like card 161, using audio174.
        cardviewaudio174.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                if (!audio174.isPlaying()) {
                    audio174.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio174.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio175.
        cardviewaudio175.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio175.isPlaying()) {
                    audio175.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio175.release();
                        stopaudio();
                    }

                }
            }
        });

        // Works like card 161, using audio176.
        cardviewaudio176.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!audio176.isPlaying()) {
                    audio176.start();
                }

                else
                {
                    isInOnClick = false;
                    if (isFinishing()) {
                        audio176.release();
                        stopaudio();
                    }

                }
            }
        });


        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        // Starts the Mobile Ads SDK. The completion callback is empty, so the ad loads below are
        // issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load ads into Interstitial Ads
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial needs its ad unit id set before loadAd is called.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown only once per load. Reloading in onAdClosed means a fresh
        // ad is fetched every time the previous one is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Load ads into Banner Ads

        mAdView = findViewById(R.id.adView);
        // Loads the banner declared in the layout as adView, which is a different object from the
        // one built earlier in this method.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Releases every player that is still non-null and sets its field to null, which keeps
     * repeated calls harmless. For example, after onStop all sixteen fields are null, so a second
     * call skips each of them and releases nothing twice.
     */
    public void stopaudio()
    {


        // Each player is released before its reference is cleared, so the native resources are
        // freed rather than left for garbage collection.
        if (audio161 != null)
        {
            audio161.release();
            audio161 = null;
        }

        if (audio162 != null)
        {
            audio162.release();
            audio162 = null;
        }

        if (audio163 != null)
        {
            audio163.release();
            audio163 = null;
        }

        if (audio164 != null)
        {
            audio164.release();
            audio164 = null;
        }

        if (audio165 != null)
        {
            audio165.release();
            audio165 = null;
        }

        if (audio166 != null)
        {
            audio166.release();
            audio166 = null;
        }
        // The remaining blocks repeat the same null check, release and clear for players 167
        // through 176.
        if (audio167 != null)
        {
            audio167.release();
            audio167 = null;
        }
        if (audio168 != null)
        {
            audio168.release();
            audio168 = null;
        }
        if (audio169 != null)
        {
            audio169.release();
            audio169 = null;
        }
        if (audio170 != null)
        {
            audio170.release();
            audio170 = null;
        }
        if (audio171 != null)
        {
            audio171.release();
            audio171 = null;
        }
        if (audio172 != null)
        {
            audio172.release();
            audio172 = null;
        }
        if (audio173 != null)
        {
            audio173.release();
            audio173 = null;
        }
        if (audio174 != null)
        {
            audio174.release();
            audio174 = null;
        }
        if (audio175 != null)
        {
            audio175.release();
            audio175 = null;
        }
        if (audio176 != null)
        {
            audio176.release();
            audio176 = null;
        }

    }

    @Override
    protected void onStop() {
        // The superclass onStop runs first. The players are released afterwards, so no clip keeps
        // sounding once the screen is hidden.
        super.onStop();
        // After this call every audio field is null. Returning to this screen from the background
        // goes through onRestart, not onCreate, and onRestart rebuilds the players.
        stopaudio();
    }

    // Players are released in onStop, so recreate them when the activity comes back.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Each create replaces the null left by stopaudio. The click handlers read these fields
        // when a card is tapped, so after a restart they use the new players.
        audio161 = MediaPlayer.create(adject.this, R.raw.audio161);
        audio162 = MediaPlayer.create(adject.this, R.raw.audio162);
        audio163 = MediaPlayer.create(adject.this, R.raw.audio163);
        audio164 = MediaPlayer.create(adject.this, R.raw.audio164);
        audio165 = MediaPlayer.create(adject.this, R.raw.audio165);
        audio166 = MediaPlayer.create(adject.this, R.raw.audio166);
        audio167 = MediaPlayer.create(adject.this, R.raw.audio167);
        audio168 = MediaPlayer.create(adject.this, R.raw.audio168);
        audio169 = MediaPlayer.create(adject.this, R.raw.audio169);
        audio170 = MediaPlayer.create(adject.this, R.raw.audio170);
        audio171 = MediaPlayer.create(adject.this, R.raw.audio171);
        audio172 = MediaPlayer.create(adject.this, R.raw.audio172);
        audio173 = MediaPlayer.create(adject.this, R.raw.audio173);
        audio174 = MediaPlayer.create(adject.this, R.raw.audio174);
        audio175 = MediaPlayer.create(adject.this, R.raw.audio175);
        // Player 176 is rebuilt last. Once this method returns, every card again has a player,
        // unless create returned null for that resource.
        audio176 = MediaPlayer.create(adject.this, R.raw.audio176);
    }
}
