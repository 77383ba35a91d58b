/*
 * Robolectric tests for the topic screens that play one clip per card. Cards are found by walking
 * the view tree for ids named cardviewaudioN. The matching player is read from the activity field
 * audioN by reflection. Its source is compared with the raw resource audioN. The three tests cover
 * a fresh screen, a screen that was stopped and restarted, and a tap that lands after finish().
 */
package com.gardavel.russin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * disc3 is left out of this list; Disc3Test covers its button and seek bar.
     */
    private static final Class<?>[] SCREENS = {adject.class, airplane.class, appointment.class,
            bank.class, city.class, color.class, family.class, feel.class, food.class, home.class,
            language.class, meeting.class, num.class, read.class, shop.class, sport.class,
            transport.class};

    /**
     * Runs before each test; MediaInfo(1000, 0) gives every clip a 1000 ms duration and no
     * preparation delay.
     */
    @Before
    public void mediaInfo() {
        // The host's decoder: every clip opens and lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void everyCardPlaysItsOwnClip() throws Exception {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen).get();
            Map<Integer, View> cards = cards(activity);
            // An empty map would let the inner loop pass with no checks, so a screen must expose
            // at least one cardviewaudioN.
            assertFalse(screen.getSimpleName(), cards.isEmpty());
            for (Map.Entry<Integer, View> card : cards.entrySet()) {
                int n = card.getKey();
                String name = screen.getSimpleName() + " card " + n;
                card.getValue().performClick();
                // Read after the tap: by then the field must hold a player.
                MediaPlayer player = player(activity, n);
                assertNotNull(name, player);
                // clip builds the expected android.resource URI from the raw id, so card 3 must
                // play raw audio3.
                assertEquals(name, clip(activity, n), shadowOf(player).getDataSource());
                assertTrue(name, player.isPlaying());
                // A second tap on a card that is already playing must leave it playing, not stop
                // or toggle it.
                card.getValue().performClick();
                assertTrue(name + " second tap", player.isPlaying());
            }
        }
    }

    @Test
    public void everyCardPlaysItsOwnClipAfterTheScreenComesBack() throws Exception {
        for (Class<?> screen : SCREENS) {
            ActivityController<?> controller = start(screen);
            Activity activity = controller.get();
            // Pause then stop follows the lifecycle order; after stop every audioN field must be
            // null.
            controller.pause().stop();
            for (int n : cards(activity).keySet()) {
                assertNull(screen.getSimpleName() + " card " + n + " released on stop", player(activity, n));
            }
            // restart and resume bring back the same activity instance, so each tap must now set
            // up a working player again.
            controller.restart().resume();
            for (Map.Entry<Integer, View> card : cards(activity).entrySet()) {
                int n = card.getKey();
                String name = screen.getSimpleName() + " card " + n;
                card.getValue().performClick();
                // The player is read afresh rather than kept, since the field may hold a new
                // instance after the restart.
                assertEquals(name, clip(activity, n), shadowOf(player(activity, n)).getDataSource());
                assertTrue(name, player(activity, n).isPlaying());
            }
        }
    }

    @Test
    public void aTapOnAPlayingCardWhileTheScreenFinishesReleasesThePlayers() throws Exception {
        for (Class<?> screen : SCREENS) {
            // A throwaway activity only supplies the card numbers. Each card then gets its own
            // fresh activity, so one card's released players cannot affect the next.
            for (int n : cards(start(screen).get()).keySet()) {
                String name = screen.getSimpleName() + " card " + n;
                Activity activity = start(screen).get();
                View card = cards(activity).get(n);
                card.performClick();
                MediaPlayer player = player(activity, n);
                // The second tap comes after finish(). The screen must release the player, which
                // leaves its shadow in END, and clear the field.
                activity.finish();
                card.performClick();
                assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(player).getState());
                assertNull(name, player(activity, n));
            }
        }
    }

    /**
     * setup drives create, start, postCreate, resume and visible, so the layout exists when this
     * returns.
     */
    private static ActivityController<?> start(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
    }

    /** The cards in the screen's layout, by the number in their id (cardviewaudioN). */
    private static Map<Integer, View> cards(Activity activity) {
        // A TreeMap keeps cards in ascending number order; a duplicate number keeps only the last
        // view found.
        Map<Integer, View> cards = new TreeMap<>();
        collect(activity.findViewById(android.R.id.content), cards);
        return cards;
    }

    private static void collect(View view, Map<Integer, View> cards) {
        // Views without an id are skipped, since there is no entry name to look up for NO_ID.
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId());
            if (id.startsWith("cardviewaudio")) {
                // For cardviewaudio12 the suffix parsed is 12; a non-numeric suffix would make
                // parseInt throw.
                cards.put(Integer.parseInt(id.substring("cardviewaudio".length())), view);
            }
        }
        // Recurses into every child, so cards nested at any depth are found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    /** The screen's player for card n, its field audioN. */
    private static MediaPlayer player(Activity activity, int n) throws Exception {
        // getDeclaredField searches only the screen's own class, not superclasses, and throws
        // NoSuchFieldException if audioN is absent.
        java.lang.reflect.Field field = activity.getClass().getDeclaredField("audio" + n);
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private static DataSource clip(Activity activity, int n) {
        // getIdentifier returns 0 when no raw resource audioN exists; the URI then ends in /0 and
        // cannot match.
        int raw = activity.getResources().getIdentifier("audio" + n, "raw", activity.getPackageName());
        return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + raw);
    }
}
