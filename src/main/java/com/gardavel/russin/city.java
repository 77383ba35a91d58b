/*
 * Shows a screen of sixteen cards, each tied to its own bundled audio clip that plays when the
 * card is tapped, plus an options menu and banner and interstitial ads. The sixteen MediaPlayer
 * fields are shared state: onCreate creates them, the click handlers read them at tap time,
 * stopaudio releases them and sets them to null, onStop calls stopaudio, and onRestart builds them
 * again. The lifecycle order onCreate, then onStop, then onRestart keeps a player in each field
 * while the cards are visible. Menu items either open another activity in the app or hand a link
 * or share text to another app.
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

public class city extends AppCompatActivity {
  /**
   * Each card pairs with the player and the raw resource that have the same number, 81 through 96,
   * and onCreate looks each card up by its matching layout id.
   */
  private CardView cardviewaudio81, cardviewaudio82, cardviewaudio83, cardviewaudio84, cardviewaudio85, cardviewaudio86,cardviewaudio87, cardviewaudio88, cardviewaudio89, cardviewaudio90, cardviewaudio91, cardviewaudio92,cardviewaudio93, cardviewaudio94, cardviewaudio95, cardviewaudio96;
  /**
   * A field is null between stopaudio and the next onRestart, and holds a prepared player at all
   * other times that the shown code covers.
   */
  private MediaPlayer  audio81,   audio82,   audio83,  audio84,   audio85,  audio86,   audio87,  audio88,  audio89,  audio90,  audio91,   audio92,   audio93,   audio94,  audio95,    audio96 ;

  /**
   * The click handlers set this to false when a card is tapped while its clip is already playing.
   */
  boolean isInOnClick = false;

  /**
   * The banner taken from the layout, which onCreate loads once.
   */
  private AdView mAdView;
  /**
   * onCreate loads this ad, and its listener loads a new one each time a shown ad is closed.
   */
  private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

  /**
   * Returning true tells the framework to show the menu that was inflated into it.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Here we use the XML we set up to place the menu into the menu.  This uses a method called to inflate (fill) the menu
    getMenuInflater().inflate(R.menu.menu, menu);
    return true;
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each handled id returns true to mark the selection as consumed, and any other id falls
    // through to the superclass.
    switch (item.getItemId()) {
      case R.id.main:
        // No intent flags are set, so this starts MainActivity on top of this screen rather than
        // returning to an existing instance.
        Intent i1 = new Intent(this, MainActivity.class);
        startActivity(i1);
        return true;
      case R.id.other:
        // ACTION_VIEW with an https URI lets the system choose an app that can open the
        // developer's store page.
        Intent i2 = new Intent(Intent.ACTION_VIEW);
        i2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
        startActivity(i2);
        return true;
      case R.id.rate:
        // The same view pattern, but pointing at this app's own store listing so the user can rate
        // it.
        Intent i3 = new Intent(Intent.ACTION_VIEW);
        i3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
        startActivity(i3);
        return true;
      case R.id.share:
        // ACTION_SEND with text/plain carries the subject and the listing link, and wrapping it in
        // createChooser makes the user pick a target app every time.
        Intent i4 = new Intent(android.content.Intent.ACTION_SEND);
        i4.setType("text/plain");
        i4.putExtra(android.content.Intent.EXTRA_SUBJECT, "Learn Russian");
        i4.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
        startActivity(Intent.createChooser(i4, "Share using"));
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme must supply an action bar, because getSupportActionBar returns null without one
    // and the next line would then throw.
    ActionBar actionBar = getSupportActionBar();
    actionBar.setIcon(R.drawable.icon_russian);
    actionBar.setDisplayShowHomeEnabled(true);
    // The layout must be set before any findViewById call below, or every lookup would return
    // null.
    setContentView(R.layout.activity_city);

    audio81 = new MediaPlayer();
    audio82 = new MediaPlayer();
    audio83 = new MediaPlayer();
    audio84 = new MediaPlayer();
    audio85 = new MediaPlayer();
    audio86 = new MediaPlayer();
    audio87 = new MediaPlayer();
    audio88 = new MediaPlayer();
    audio89 = new MediaPlayer();
    audio90 = new MediaPlayer();
    audio91 = new MediaPlayer();
    audio92 = new MediaPlayer();
    audio93 = new MediaPlayer();
    audio94 = new MediaPlayer();
    audio95 = new MediaPlayer();
    audio96 = new MediaPlayer();

    // MediaPlayer.create prepares the player synchronously from the raw resource, so start can be
    // called straight away in the click handlers. It returns null if preparation fails.
    audio81 = MediaPlayer.create(this, R.raw.audio81);
    audio82 = MediaPlayer.create(this, R.raw.audio82);
    audio83 = MediaPlayer.create(this, R.raw.audio83);
    audio84 = MediaPlayer.create(this, R.raw.audio84);
    audio85 = MediaPlayer.create(this, R.raw.audio85);
    audio86 = MediaPlayer.create(this, R.raw.audio86);
    audio87 = MediaPlayer.create(this, R.raw.audio87);
    audio88 = MediaPlayer.create(this, R.raw.audio88);
    audio89 = MediaPlayer.create(this, R.raw.audio89);
    audio90 = MediaPlayer.create(this, R.raw.audio90);
    audio91 = MediaPlayer.create(this, R.raw.audio91);
    audio92 = MediaPlayer.create(this, R.raw.audio92);
    audio93 = MediaPlayer.create(this, R.raw.audio93);
    audio94 = MediaPlayer.create(this, R.raw.audio94);
    audio95 = MediaPlayer.create(this, R.raw.audio95);
    audio96 = MediaPlayer.create(this, R.raw.audio96);

    // Each id must exist in activity_city. A missing id gives null here, and the
    // setOnClickListener call that follows would throw.
    cardviewaudio81 = findViewById(R.id.cardviewaudio81);
    cardviewaudio82 = findViewById(R.id.cardviewaudio82);
    cardviewaudio83 = findViewById(R.id.cardviewaudio83);
    cardviewaudio84 = findViewById(R.id.cardviewaudio84);
    cardviewaudio85 = findViewById(R.id.cardviewaudio85);
    cardviewaudio86 = findViewById(R.id.cardviewaudio86);
    cardviewaudio87 = findViewById(R.id.cardviewaudio87);
    cardviewaudio88 = findViewById(R.id.cardviewaudio88);
    cardviewaudio89 = findViewById(R.id.cardviewaudio89);
    cardviewaudio90 = findViewById(R.id.cardviewaudio90);
    cardviewaudio91 = findViewById(R.id.cardviewaudio91);
    cardviewaudio92 = findViewById(R.id.cardviewaudio92);
    cardviewaudio93 = findViewById(R.id.cardviewaudio93);
    cardviewaudio94 = findViewById(R.id.cardviewaudio94);
    cardviewaudio95 = findViewById(R.id.cardviewaudio95);
    cardviewaudio96 = findViewById(R.id.cardviewaudio96);


    // When the clip is not playing, start begins playback, and after a clip has finished a new
    // start plays it again from the beginning. When the clip is playing, the tap neither stops nor
    // restarts it. It only clears isInOnClick and, if the activity is finishing, releases the
    // players. For example, tapping once plays the clip, and tapping again before it ends leaves
    // it playing.
    cardviewaudio81.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio81.isPlaying()) {
          audio81.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio81.release();
            stopaudio();
          }
        }
      }

    });

    // This uses the same pattern as card 81 but for player 82. Because the handler reads the field
    // each time it runs, it uses whatever player onRestart last assigned.
    cardviewaudio82.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio82.isPlaying()) {
          audio82.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio82.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio83.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio83.isPlaying()) {
          audio83.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio83.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio84.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio84.isPlaying()) {
          audio84.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio84.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio85.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio85.isPlaying()) {
          audio85.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio85.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio86.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio86.isPlaying()) {
          audio86.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio86.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio87.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio87.isPlaying()) {
          audio87.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio87.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio88.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio88.isPlaying()) {
          audio88.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio88.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio89.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio89.isPlaying()) {
          audio89.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio89.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio90.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio90.isPlaying()) {
          audio90.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio90.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio91.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio91.isPlaying()) {
          audio91.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio91.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio92.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio92.isPlaying()) {
          audio92.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio92.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio93.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio93.isPlaying()) {
          audio93.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio93.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio94.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio94.isPlaying()) {
          audio94.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio94.release();
            stopaudio();
          }
        }
      }
    });

    cardviewaudio95.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio95.isPlaying()) {
          audio95.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio95.release();
            stopaudio();
          }
        }
      }
    });

    // The last card repeats the same toggle for player 96.
    cardviewaudio96.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!audio96.isPlaying()) {
          audio96.start();
        } else {
          isInOnClick = false;
          if (isFinishing()) {
            audio96.release();
            stopaudio();
          }
        }
      }
    });

    // This AdView is built in code with its own unit id and is separate from the banner that is
    // taken from the layout further down.
    AdView adv = new AdView(this);
    adv.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    // The completion callback is empty, so the ad loads below are sent without waiting for
    // initialization to finish.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });

    // start of Interstitial Ad
    mInterstitialAd = new InterstitialAd(this);
    //here enter the interstitial ad id from developer admob account
    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
    // loadAd works asynchronously, so the ad is not ready when onCreate returns.
    mInterstitialAd.loadAd(new AdRequest.Builder().build());
    mInterstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        // An interstitial can be shown only once, so a new request is made after each close to
        // have another one ready.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
      }
    });
    // end of Interstitial Ad

    // start of Banner Ad
    mAdView = (AdView) findViewById(R.id.adView);
    // A default request with no targeting extras, sent to the banner defined in the layout.
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    // end of Banner Ad
  }
  // Releases every player and clears its reference
  public void stopaudio() {
    // Checking for null before releasing lets stopaudio be called again safely. After onStop has
    // set every field to null, a second call, such as one from a click handler while the activity
    // is finishing, skips every block.
    if (audio81 != null) {
      audio81.release();
      audio81 = null;
    }
    if (audio82 != null) {
      audio82.release();
      audio82 = null;
    }   if (audio83 != null) {
      audio83.release();
      audio83 = null;
    }
    if (audio84 != null) {
      audio84.release();
      audio84 = null;
    }   if (audio84 != null) {
      audio84.release();
      audio84 = null;
    }
    if (audio85 != null) {
      audio85.release();
      audio85 = null;
    }
    if (audio86 != null) {
      audio86.release();
      audio86 = null;
    }
    if (audio87 != null) {
      audio87.release();
      audio87 = null;
    }
    if (audio88 != null) {
      audio88.release();
      audio88 = null;
    }
    if (audio89 != null) {
      audio89.release();
      audio89 = null;
    }
    if (audio90!= null) {
      audio90.release();
      audio90 = null;
    }
    if (audio91 != null) {
      audio91.release();
      audio91 = null;
    }
    if (audio92 != null) {
      audio92.release();
      audio92 = null;
    }
    if (audio93 != null) {
      audio93.release();
      audio93 = null;
    }
    if (audio94 != null) {
      audio94.release();
      audio94 = null;
    }
    if (audio95 != null) {
      audio95.release();
      audio95 = null;
    }
    if (audio96 != null) {
      audio96.release();
      audio96 = null;
    }
  }

  @Override
  protected void onStop() {
    // The superclass runs before the players are released, which keeps the usual lifecycle order.
    super.onStop();
    // Releases all sixteen players whenever the activity leaves the screen. Afterwards every
    // player field is null until onRestart assigns them again.
    stopaudio();
  }

  // Players are released in onStop, so recreate them when the activity comes back.
  @Override
  protected void onRestart() {
    // onRestart runs only when a stopped activity comes back, not on first launch, and onCreate
    // covers that case. It runs before onStart, so each field holds a new player before the cards
    // are visible again.
    super.onRestart();
    // city.this is the same activity as this here, and it is the context each new player is built
    // with.
    audio81 = MediaPlayer.create(city.this, R.raw.audio81);
    audio82 = MediaPlayer.create(city.this, R.raw.audio82);
    audio83 = MediaPlayer.create(city.this, R.raw.audio83);
    audio84 = MediaPlayer.create(city.this, R.raw.audio84);
    audio85 = MediaPlayer.create(city.this, R.raw.audio85);
    audio86 = MediaPlayer.create(city.this, R.raw.audio86);
    audio87 = MediaPlayer.create(city.this, R.raw.audio87);
    audio88 = MediaPlayer.create(city.this, R.raw.audio88);
    audio89 = MediaPlayer.create(city.this, R.raw.audio89);
    audio90 = MediaPlayer.create(city.this, R.raw.audio90);
    audio91 = MediaPlayer.create(city.this, R.raw.audio91);
    audio92 = MediaPlayer.create(city.this, R.raw.audio92);
    audio93 = MediaPlayer.create(city.this, R.raw.audio93);
    audio94 = MediaPlayer.create(city.this, R.raw.audio94);
    audio95 = MediaPlayer.create(city.this, R.raw.audio95);
    audio96 = MediaPlayer.create(city.this, R.raw.audio96);
  }
}
