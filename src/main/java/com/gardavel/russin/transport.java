/*
 * Shows a screen of sixteen tappable cards, each tied to its own audio clip, along with an options
 * menu, a banner ad and an interstitial ad. onCreate builds one MediaPlayer per raw clip, finds
 * each card in the layout and gives it a listener that starts that card's player when it is not
 * already playing. The player fields are shared by the click listeners, stopaudio, onStop and
 * onRestart. onStop releases and nulls them all through stopaudio, and onRestart creates them
 * again, so a card tapped after the screen comes back uses a fresh player. The menu handler opens
 * the main screen, two store pages or a share chooser.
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

public class transport extends AppCompatActivity {
	
	/**
	 * Created and given its first load in onCreate, then reloaded by its own listener each time it
	 * closes.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Taken from the layout in onCreate rather than built in code.
	 */
	private AdView mAdView;
	/**
	 * Each player is assigned in onCreate and again in onRestart, and released and set to null by
	 * stopaudio. Between onStop and onRestart it is null.
	 */
	private MediaPlayer audio145;
	private MediaPlayer audio146;
	private MediaPlayer audio147;
	private MediaPlayer audio148;
	private MediaPlayer audio149;
	private MediaPlayer audio150;
	private MediaPlayer audio151;
	private MediaPlayer audio152;
	private MediaPlayer audio153;
	private MediaPlayer audio154;
	private MediaPlayer audio155;
	private MediaPlayer audio156;
	private MediaPlayer audio157;
	private MediaPlayer audio158;
	private MediaPlayer audio159;
	private MediaPlayer audio160;
	/**
	 * Assigned only in onCreate and never replaced, so the listeners set there stay attached for
	 * the life of the activity.
	 */
	private CardView cardviewaudio145;
	private CardView cardviewaudio146;
	private CardView cardviewaudio147;
	private CardView cardviewaudio148;
	private CardView cardviewaudio149;
	private CardView cardviewaudio150;
	private CardView cardviewaudio151;
	private CardView cardviewaudio152;
	private CardView cardviewaudio153;
	private CardView cardviewaudio154;
	private CardView cardviewaudio155;
	private CardView cardviewaudio156;
	private CardView cardviewaudio157;
	private CardView cardviewaudio158;
	private CardView cardviewaudio159;
	private CardView cardviewaudio160;
	boolean isInOnClick = false;
	/**
	 * Returning true makes the menu inflated from the menu resource appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	/**
	 * Each handled item starts an activity and returns true to mark the selection consumed. Any
	 * other id, such as the home button, goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.main:
				// Opens MainActivity without calling finish here, so this screen is not closed by
				// this step.
				Intent intent1 = new Intent(transport.this, MainActivity.class);
			    startActivity(intent1);
				return true;
				
			case R.id.other:
				// An ACTION_VIEW intent with a web address lets the system choose the handler,
				// such as the store app or a browser, for the developer page.
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
			    intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
			   	startActivity(intent2);
				return true;
				
			case R.id.rate:
				// Same approach as the developer page, but it points at this app's own store
				// listing so the user can rate it.
				Intent intent3 = new Intent(Intent.ACTION_VIEW);
			    intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin"));
			   	startActivity(intent3);
				return true;
				
            case R.id.share:
                // Sends the app's listing link as plain text with a subject line. Wrapping it in
                // createChooser makes the system show the picker every time instead of using a
                // saved default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn Russian");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gardavel.russin");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
				return true;
				
			default:
				return super.onOptionsItemSelected(item);
		}	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The action bar is configured before the layout is set. The icon appears only because
        // setDisplayShowHomeEnabled(true) is also called.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        actionBar.setDisplayShowHomeEnabled(true);
        // Every findViewById call below needs this layout to be set first. Before it, they would
        // find nothing and return null.
        setContentView(R.layout.activity_transport);
		audio145 = new MediaPlayer();
		audio146 = new MediaPlayer();
		audio147 = new MediaPlayer();
		audio148 = new MediaPlayer();
		audio149 = new MediaPlayer();
		audio150 = new MediaPlayer();
		audio151 = new MediaPlayer();
		audio152 = new MediaPlayer();
		audio153 = new MediaPlayer();
		audio154 = new MediaPlayer();
		audio155 = new MediaPlayer();
		audio156 = new MediaPlayer();
		audio157 = new MediaPlayer();
		audio158 = new MediaPlayer();
		audio159 = new MediaPlayer();
		audio160 = new MediaPlayer();
		// create both builds the player and prepares it from the raw resource, so the listeners
		// can call start directly with no separate prepare step.
		audio145 = MediaPlayer.create(transport.this, R.raw.audio145);
		audio146 = MediaPlayer.create(transport.this, R.raw.audio146);
		audio147 = MediaPlayer.create(transport.this, R.raw.audio147);
		audio148 = MediaPlayer.create(transport.this, R.raw.audio148);
		audio149 = MediaPlayer.create(transport.this, R.raw.audio149);
		audio150 = MediaPlayer.create(transport.this, R.raw.audio150);
		audio151 = MediaPlayer.create(transport.this, R.raw.audio151);
		audio152 = MediaPlayer.create(transport.this, R.raw.audio152);
		audio153 = MediaPlayer.create(transport.this, R.raw.audio153);
		audio154 = MediaPlayer.create(transport.this, R.raw.audio154);
		audio155 = MediaPlayer.create(transport.this, R.raw.audio155);
		audio156 = MediaPlayer.create(transport.this, R.raw.audio156);
		audio157 = MediaPlayer.create(transport.this, R.raw.audio157);
		audio158 = MediaPlayer.create(transport.this, R.raw.audio158);
		audio159 = MediaPlayer.create(transport.this, R.raw.audio159);
		audio160 = MediaPlayer.create(transport.this, R.raw.audio160);
		// Card ids use the same numbering as the clips, so card 145 plays clip 145, card 146 plays
		// clip 146, and so on up to 160.
		cardviewaudio145 = findViewById(R.id.cardviewaudio145);
		cardviewaudio146 = findViewById(R.id.cardviewaudio146);
		cardviewaudio147 = findViewById(R.id.cardviewaudio147);
		cardviewaudio148 = findViewById(R.id.cardviewaudio148);
		cardviewaudio149 = findViewById(R.id.cardviewaudio149);
		cardviewaudio150 = findViewById(R.id.cardviewaudio150);
		cardviewaudio151 = findViewById(R.id.cardviewaudio151);
		cardviewaudio152 = findViewById(R.id.cardviewaudio152);
		cardviewaudio153 = findViewById(R.id.cardviewaudio153);
		cardviewaudio154 = findViewById(R.id.cardviewaudio154);
		cardviewaudio155 = findViewById(R.id.cardviewaudio155);
		cardviewaudio156 = findViewById(R.id.cardviewaudio156);
		cardviewaudio157 = findViewById(R.id.cardviewaudio157);
		cardviewaudio158 = findViewById(R.id.cardviewaudio158);
		cardviewaudio159 = findViewById(R.id.cardviewaudio159);
		cardviewaudio160 = findViewById(R.id.cardviewaudio160);
		// The listener reads the audio145 field at click time, not when it is created, so after
		// onRestart it uses the newly created player.
		cardviewaudio145.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// A tap on a player that is not playing starts it. Once a clip has played to its
				// end, start plays it again from the beginning.
				if(!audio145.isPlaying()) {
					audio145.start();
				} else {
					// A tap during playback neither pauses nor restarts the clip. It only clears
					// the flag and, if the activity is already finishing, releases this player and
					// then every player through stopaudio.
					isInOnClick = false;
					if(isFinishing()) {
						audio145.release();
						stopaudio();
					}
				}
			}
		});
		// Same pattern as card 145, applied to player 146. Each card touches only its own player
		// until the finishing branch calls stopaudio.
		cardviewaudio146.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio146.isPlaying()) {
					audio146.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio146.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio147.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio147.isPlaying()) {
					audio147.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio147.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio148.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio148.isPlaying()) {
					audio148.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio148.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio149.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio149.isPlaying()) {
					audio149.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio149.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio150.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio150.isPlaying()) {
					audio150.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio150.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio151.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio151.isPlaying()) {
					audio151.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio151.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio152.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio152.isPlaying()) {
					audio152.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio152.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio153.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio153.isPlaying()) {
					audio153.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio153.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio154.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio154.isPlaying()) {
					audio154.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio154.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio155.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio155.isPlaying()) {
					audio155.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio155.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio156.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio156.isPlaying()) {
					audio156.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio156.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio157.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio157.isPlaying()) {
					audio157.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio157.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio158.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio158.isPlaying()) {
					audio158.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio158.release();
						stopaudio();
					}
				}
			}
		});
		cardviewaudio159.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio159.isPlaying()) {
					audio159.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio159.release();
						stopaudio();
					}
				}
			}
		});
		// Last of the sixteen cards, with the same start-if-not-playing rule as the others.
		cardviewaudio160.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!audio160.isPlaying()) {
					audio160.start();
				} else {
					isInOnClick = false;
					if(isFinishing()) {
						audio160.release();
						stopaudio();
					}
				}
			}
		});
		new AdView(this).setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// Initialization runs asynchronously, and the empty callback ignores its status. The ad
		// requests below are issued straight away without waiting for it to finish.
		MobileAds.initialize(transport.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The interstitial is created and its first ad is requested immediately, so one can be
		// ready before any display.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// When a displayed interstitial is closed, a new ad is requested so that another is ready
		// for the next display.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
        // The banner view comes from the layout under the id adView and gets a default request
        // with no extra options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);	
	}
	
	/**
	 * Releases every player and sets its field to null. It can run more than once, since a later
	 * call finds each field null and skips it. After this call they stay null until onRestart
	 * assigns them again.
	 */
	public void stopaudio() {
		// The null check skips players already cleared by an earlier call, as well as any whose
		// create returned null.
		if (audio145 != null) {
			audio145.release();
			audio145 = null;
		}
		if (audio146 != null) {
			audio146.release();
			audio146 = null;
		}
		if (audio147 != null) {
			audio147.release();
			audio147 = null;
		}
		if (audio148 != null) {
			audio148.release();
			audio148 = null;
		}
		if (audio149 != null) {
			audio149.release();
			audio149 = null;
		}
		if (audio150 != null) {
			audio150.release();
			audio150 = null;
		}
		if (audio151 != null) {
			audio151.release();
			audio151 = null;
		}
		if (audio152 != null) {
			audio152.release();
			audio152 = null;
		}
		if (audio153 != null) {
			audio153.release();
			audio153 = null;
		}
		if (audio154 != null) {
			audio154.release();
			audio154 = null;
		}
		if (audio155 != null) {
			audio155.release();
			audio155 = null;
		}
		if (audio156 != null) {
			audio156.release();
			audio156 = null;
		}
		if (audio157 != null) {
			audio157.release();
			audio157 = null;
		}
		if (audio158 != null) {
			audio158.release();
			audio158 = null;
		}
		if (audio159 != null) {
			audio159.release();
			audio159 = null;
		}
		if (audio160 != null) {
			audio160.release();
			audio160 = null;
		}
	}
	
	@Override
	protected void onStop() {
		// Releasing every player here stops sound once the screen leaves view and frees their
		// resources. The fields then stay null until onRestart.
		super.onStop();
		stopaudio();
	}

	// Players are released in onStop, so recreate them when the activity comes back.
	@Override
	protected void onRestart() {
		// onRestart runs only when the activity returns from the stopped state, not on first
		// launch. Each set of players created here therefore replaces fields that onStop has
		// already released and nulled.
		super.onRestart();
		audio145 = MediaPlayer.create(transport.this, R.raw.audio145);
		audio146 = MediaPlayer.create(transport.this, R.raw.audio146);
		audio147 = MediaPlayer.create(transport.this, R.raw.audio147);
		audio148 = MediaPlayer.create(transport.this, R.raw.audio148);
		audio149 = MediaPlayer.create(transport.this, R.raw.audio149);
		audio150 = MediaPlayer.create(transport.this, R.raw.audio150);
		audio151 = MediaPlayer.create(transport.this, R.raw.audio151);
		audio152 = MediaPlayer.create(transport.this, R.raw.audio152);
		audio153 = MediaPlayer.create(transport.this, R.raw.audio153);
		audio154 = MediaPlayer.create(transport.this, R.raw.audio154);
		audio155 = MediaPlayer.create(transport.this, R.raw.audio155);
		audio156 = MediaPlayer.create(transport.this, R.raw.audio156);
		audio157 = MediaPlayer.create(transport.this, R.raw.audio157);
		audio158 = MediaPlayer.create(transport.this, R.raw.audio158);
		audio159 = MediaPlayer.create(transport.this, R.raw.audio159);
		audio160 = MediaPlayer.create(transport.this, R.raw.audio160);
	}
}
