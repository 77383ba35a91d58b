/*
 * Plays sixteen short audio clips, each tied to a card in the activity_shop layout, and shows
 * banner and interstitial ads. onCreate builds one MediaPlayer per clip and finds the card with
 * the matching id. Each card's click listener starts its own player, so several clips can sound at
 * once. onStop releases every player through stopaudio and nulls the fields, and onRestart creates
 * them again, so the fields are valid only between a create and the next stop. The options menu
 * opens the main screen, store pages, or a share chooser.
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

public class shop extends AppCompatActivity {
	boolean isInOnClick = false;
	/**
	 * One player per clip: the number in each field name matches the raw resource and the card id
	 * it is paired with. The click listeners read these fields at click time, so replacing a
	 * player in onRestart is picked up without rebinding the listeners.
	 */
	private MediaPlayer audio257,audio258,audio259,audio260,audio261,audio262,audio263,audio264,audio265,audio266,audio267,audio268,audio269,audio270,audio271,audio272;
	/**
	 * Cards are looked up once in onCreate and keep their listeners for the life of the activity,
	 * while the players behind them are swapped out.
	 */
	private CardView cardviewaudio257,cardviewaudio258,cardviewaudio259,cardviewaudio260,cardviewaudio261,cardviewaudio262,cardviewaudio263,cardviewaudio264,cardviewaudio265,cardviewaudio266,cardviewaudio267,cardviewaudio268,cardviewaudio269,cardviewaudio270,cardviewaudio271,cardviewaudio272;
	private AdView mAdView;
	/**
	 * Kept in a field so the close listener can reach it and load the next ad.
	 */
	private InterstitialAd mInterstitialAd;
	
	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		MenuInflater mn = getMenuInflater();
		// The inflated menu supplies the main, other, rate and share item ids handled in
		// onOptionsItemSelected.
		mn.inflate(R.menu.menu, m);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem mi) {
		switch (mi.getItemId()) {
			case R.id.main:
				// Starts a new MainActivity on top of this one; this activity stays on the back
				// stack.
				startActivity(new Intent(this, MainActivity.class));
				return true;
			case R.id.other:
				// ACTION_VIEW hands the URL to whatever app handles it, such as the store app or a
				// browser; if none can, startActivity throws ActivityNotFoundException.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example-developer")));
				return true;
			case R.id.rate:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gardavel.russin")));
				return true;
			case R.id.share:
				// ACTION_SEND with a text/plain type lets any app that accepts plain text receive
				// the subject and the store link as the body.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				String shareSubject = "Learn Russian";
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				String shareBody = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				// createChooser shows the app picker on every share instead of letting a saved
				// default app take over.
				startActivity(Intent.createChooser(shareIntent, "Share using"));
				return true;
			default:
				// Items not matched above, such as the action bar home item, go to the superclass.
				return super.onOptionsItemSelected(mi);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getSupportActionBar returns null when the theme has no action bar, and ab is used
		// without a check, so this activity's theme must provide one.
		ActionBar ab = getSupportActionBar();
        
        ab.setIcon(R.drawable.icon_russian); 
        ab.setDisplayShowHomeEnabled(true);
		// Must run before the findViewById calls below, which search this layout.
		setContentView(R.layout.activity_shop);
		
		audio257 = new MediaPlayer();
		audio258 = new MediaPlayer();
		audio259 = new MediaPlayer();
		audio260 = new MediaPlayer();
		audio261 = new MediaPlayer();
		audio262 = new MediaPlayer();
		audio263 = new MediaPlayer();
		audio264 = new MediaPlayer();
		audio265 = new MediaPlayer();
		audio266 = new MediaPlayer();
		audio267 = new MediaPlayer();
		audio268 = new MediaPlayer();
		audio269 = new MediaPlayer();
		audio270 = new MediaPlayer();
		audio271 = new MediaPlayer();
		audio272 = new MediaPlayer();
		
		// MediaPlayer.create prepares the clip synchronously and returns null if it cannot; the
		// click listeners call isPlaying on these fields without a null check, so each clip must
		// load.
		audio257 = MediaPlayer.create(this, R.raw.audio257);
		audio258 = MediaPlayer.create(this, R.raw.audio258);
		audio259 = MediaPlayer.create(this, R.raw.audio259);
		audio260 = MediaPlayer.create(this, R.raw.audio260);
		audio261 = MediaPlayer.create(this, R.raw.audio261);
		audio262 = MediaPlayer.create(this, R.raw.audio262);
		audio263 = MediaPlayer.create(this, R.raw.audio263);
		audio264 = MediaPlayer.create(this, R.raw.audio264);
		audio265 = MediaPlayer.create(this, R.raw.audio265);
		audio266 = MediaPlayer.create(this, R.raw.audio266);
		audio267 = MediaPlayer.create(this, R.raw.audio267);
		audio268 = MediaPlayer.create(this, R.raw.audio268);
		audio269 = MediaPlayer.create(this, R.raw.audio269);
		audio270 = MediaPlayer.create(this, R.raw.audio270);
		audio271 = MediaPlayer.create(this, R.raw.audio271);
		audio272 = MediaPlayer.create(this, R.raw.audio272);
		
		
		// Each id must exist in activity_shop, otherwise findViewById returns null and the
		// setOnClickListener call for that card throws.
		cardviewaudio257 = findViewById(R.id.cardviewaudio257);
		cardviewaudio258 = findViewById(R.id.cardviewaudio258);
		cardviewaudio259 = findViewById(R.id.cardviewaudio259);
		cardviewaudio260 = findViewById(R.id.cardviewaudio260);
		cardviewaudio261 = findViewById(R.id.cardviewaudio261);
		cardviewaudio262 = findViewById(R.id.cardviewaudio262);
		cardviewaudio263 = findViewById(R.id.cardviewaudio263);
		cardviewaudio264 = findViewById(R.id.cardviewaudio264);
		cardviewaudio265 = findViewById(R.id.cardviewaudio265);
		cardviewaudio266 = findViewById(R.id.cardviewaudio266);
		cardviewaudio267 = findViewById(R.id.cardviewaudio267);
		cardviewaudio268 = findViewById(R.id.cardviewaudio268);
		cardviewaudio269 = findViewById(R.id.cardviewaudio269);
		cardviewaudio270 = findViewById(R.id.cardviewaudio270);
		cardviewaudio271 = findViewById(R.id.cardviewaudio271);
		cardviewaudio272 = findViewById(R.id.cardviewaudio272);
		
		// Example: a first tap starts clip 257; a second tap while it plays goes to the else
		// branch and, in normal use, changes nothing; a tap after the clip ends starts it again
		// from the beginning, because start on a completed player restarts playback.
		cardviewaudio257.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!audio257.isPlaying()) {
						audio257.start();
					} else {
						// Playback is stopped here only when the activity is finishing; otherwise
						// a tap on a playing clip leaves it playing.
						isInOnClick = false;
						if (isFinishing()) {
							// Releases the tapped player first, then hands off to stopaudio to
							// free all the others.
							audio257.release();
							stopaudio();
						}
					} 
				}
		});
		// Same pattern as card 257: each card controls only its own player and does not stop the
		// others.
		cardviewaudio258.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio258.isPlaying()) {
					audio258.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio258.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio259.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio259.isPlaying()) {
					audio259.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio259.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio260.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio260.isPlaying()) {
					audio260.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio260.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio261.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio261.isPlaying()) {
					audio261.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio261.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio262.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio262.isPlaying()) {
					audio262.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio262.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio263.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio263.isPlaying()) {
					audio263.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio263.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio264.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio264.isPlaying()) {
					audio264.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio264.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio265.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio265.isPlaying()) {
					audio265.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio265.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio266.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio266.isPlaying()) {
					audio266.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio266.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio267.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio267.isPlaying()) {
					audio267.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio267.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio268.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio268.isPlaying()) {
					audio268.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio268.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio269.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio269.isPlaying()) {
					audio269.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio269.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio270.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio270.isPlaying()) {
					audio270.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio270.release();
						stopaudio();
					}
				} 
			}
		});
		cardviewaudio271.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio271.isPlaying()) {
					audio271.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio271.release();
						stopaudio();
					}
				} 
			}
		});
		// Last of the sixteen cards, with the same start-or-ignore behaviour.
		cardviewaudio272.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!audio272.isPlaying()) {
					audio272.start();
				} else {
					isInOnClick = false;
					if (isFinishing()) {
						audio272.release();
						stopaudio();
					}
				} 
			}
		});
		
		// A second AdView built in code with its own unit id; the banner that loads is the one
		// found from the layout below.
		AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The completion callback is empty, so nothing waits for initialization; the ad requests
		// below are sent right away.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
		});
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		// Loads the first interstitial now so one can be ready before it is needed.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// An interstitial is used once, so after each close a fresh one is requested
					// to keep an ad ready.
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
				}
		});
		// The banner comes from the layout's adView id, and a single request loads it for this
		// screen.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	/**
	 * Frees every clip and clears its field. The null checks make repeated calls harmless, because
	 * a released player is never released twice through this method. After it runs, all sixteen
	 * fields are null until onRestart creates the players again.
	 */
	public void stopaudio() { 
		if (audio257!= null) {
			audio257.release();
			audio257= null;
		}
		if (audio258!= null) {
			audio258.release();
			audio258= null;
		}
		if (audio259!= null) {
			audio259.release();
			audio259= null;
		}
		if (audio260!= null) {
			audio260.release();
			audio260= null;
		}
		if (audio261!= null) {
			audio261.release();
			audio261= null;
		}
		if (audio262!= null) {
			audio262.release();
			audio262= null;
		}
		if (audio263!= null) {
			audio263.release();
			audio263= null;
		}
		if (audio264!= null) {
			audio264.release();
			audio264= null;
		}
		if (audio265!= null) {
			audio265.release();
			audio265= null;
		}
		if (audio266!= null) {
			audio266.release();
			audio266= null;
		}
		if (audio267!= null) {
			audio267.release();
			audio267= null;
		}
		if (audio268!= null) {
			audio268.release();
			audio268= null;
		}
		if (audio269!= null) {
			audio269.release();
			audio269= null;
		}
		if (audio270!= null) {
			audio270.release();
			audio270= null;
		}
		if (audio271!= null) {
			audio271.release();
			audio271= null;
		}
		if (audio272!= null) {
			audio272.release();
			audio272= null;
		}
	}
	@Override
	protected void onStop() {
		// The superclass call goes first, as Android requires for lifecycle callbacks.
		super.onStop();
		// Releasing every player here also stops any clip still playing when the screen leaves the
		// foreground, and frees the decoders while the activity is hidden.
		stopaudio();
	}

	// Players are released in onStop, so recreate them when the activity comes back.
	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only after onStop, never on the first start, so these players always
		// replace fields that stopaudio has already released and nulled; the players from onCreate
		// are not overwritten here.
		audio257 = MediaPlayer.create(shop.this, R.raw.audio257);
		audio258 = MediaPlayer.create(shop.this, R.raw.audio258);
		audio259 = MediaPlayer.create(shop.this, R.raw.audio259);
		audio260 = MediaPlayer.create(shop.this, R.raw.audio260);
		audio261 = MediaPlayer.create(shop.this, R.raw.audio261);
		audio262 = MediaPlayer.create(shop.this, R.raw.audio262);
		audio263 = MediaPlayer.create(shop.this, R.raw.audio263);
		audio264 = MediaPlayer.create(shop.this, R.raw.audio264);
		audio265 = MediaPlayer.create(shop.this, R.raw.audio265);
		audio266 = MediaPlayer.create(shop.this, R.raw.audio266);
		audio267 = MediaPlayer.create(shop.this, R.raw.audio267);
		audio268 = MediaPlayer.create(shop.this, R.raw.audio268);
		audio269 = MediaPlayer.create(shop.this, R.raw.audio269);
		audio270 = MediaPlayer.create(shop.this, R.raw.audio270);
		audio271 = MediaPlayer.create(shop.this, R.raw.audio271);
		audio272 = MediaPlayer.create(shop.this, R.raw.audio272);
	}
}
