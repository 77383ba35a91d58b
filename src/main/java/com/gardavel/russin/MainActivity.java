/*
 * Builds the launcher screen and wires each topic card to the screen it opens. CARDS and SCREENS
 * are parallel arrays: the card at index i opens the screen at index i, so both must keep the same
 * length and order. If a card is added to CARDS alone, SCREENS[i] runs past its end and throws. If
 * the order slips, a card silently opens another topic.
 */
package com.gardavel.russin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen with one card per topic. A tap on a card opens that topic's screen.
 */
public class MainActivity extends AppCompatActivity {
    // Card ids and the screens they open, in the same order.
    private static final int[] CARDS = {R.id.adject, R.id.airplane, R.id.appointment, R.id.bank,
            R.id.city, R.id.color, R.id.disc3, R.id.family, R.id.feel, R.id.food, R.id.home,
            R.id.language, R.id.meeting, R.id.num, R.id.read, R.id.shop, R.id.sport, R.id.transport};
    /**
     * Index matches CARDS, for example index 6, R.id.disc3, opens disc3.
     */
    private static final Class<?>[] SCREENS = {adject.class, airplane.class, appointment.class,
            bank.class, city.class, color.class, disc3.class, family.class, feel.class, food.class,
            home.class, language.class, meeting.class, num.class, read.class, shop.class,
            sport.class, transport.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.icon_russian);
        // setIcon alone shows nothing here; the home area must be enabled for the icon to appear
        // in the action bar.
        actionBar.setDisplayShowHomeEnabled(true);
        // The layout must be inflated before the loop, since findViewById looks the card ids up in
        // it.
        setContentView(R.layout.activity_main);

        for (int i = 0; i < CARDS.length; i++) {
            // Copied into a final local so each anonymous listener captures this iteration's
            // screen class.
            final Class<?> screen = SCREENS[i];
            findViewById(CARDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An explicit class intent, so it starts exactly that activity within this
                    // app.
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
