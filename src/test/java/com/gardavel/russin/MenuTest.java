/*
 * Robolectric test that opens each topic screen and runs its four options menu items. The menu is
 * read from the action bar toolbar after the main looper is idled. Each item must start an intent,
 * which the shadow activity hands back in order. Main opens the launcher activity, share opens a
 * chooser wrapping a plain text send, and rate and other open view intents for store pages.
 */
package com.gardavel.russin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Expected store page text for both the share and rate items.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.gardavel.russin";
    private static final Class<?>[] SCREENS = {adject.class, airplane.class, appointment.class,
            bank.class, city.class, color.class, disc3.class, family.class, feel.class, food.class,
            home.class, language.class, meeting.class, num.class, read.class, shop.class,
            sport.class, transport.class};

    @Test
    public void everyMenuItemStartsItsIntent() {
        for (Class<?> screen : SCREENS) {
            String name = screen.getSimpleName();
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Idling runs pending main-looper tasks before the menu is read, so its items are
            // counted once added.
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
            assertEquals(name, 4, menu.size());

            // Only this call's return value is checked; true means the item was handled.
            assertTrue(name, menu.performIdentifierAction(R.id.main, 0));
            assertEquals(name, MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Each getNextStartedActivity takes one intent, so an item that started none would
            // leave the next check with nothing to read.
            menu.performIdentifierAction(R.id.share, 0);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(name, "Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, send.getAction());
            assertEquals(name, "text/plain", send.getType());
            assertEquals(name, "Learn Russian", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(name, STORE, send.getStringExtra(Intent.EXTRA_TEXT));

            menu.performIdentifierAction(R.id.rate, 0);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_VIEW, rate.getAction());
            assertEquals(name, STORE, rate.getDataString());

            menu.performIdentifierAction(R.id.other, 0);
            Intent other = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_VIEW, other.getAction());
            // Only the prefix is checked; the developer id after it is not compared.
            assertTrue(name, other.getDataString().startsWith(
                    "https://play.google.com/store/apps/developer?id="));
        }
    }
}
