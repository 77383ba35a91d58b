/*
 * Robolectric tests for the disc3 screen. It has one image button that plays, pauses and resumes a
 * looping clip, and a seek bar that follows playback. Each test starts a fresh screen with a
 * 90-second clip and reads the player from the field dey3 by reflection. It advances the main
 * looper to run the screen's progress poll. The icon helper reports which drawable resource the
 * button currently shows.
 */
package com.gardavel.russin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Disc3Test {
    /**
     * Clip length in milliseconds; after the first tap the seek bar's max must equal it.
     */
    private static final int CLIP = 90000;

    private ActivityController<disc3> controller;
    private ImageButton button;
    private SeekBar seekBar;

    @Before
    public void start() {
        // The host's decoder: the clip opens and lasts 90 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(CLIP, 0));
        // The provider must be set before setup, so the clip the screen opens already has this
        // duration.
        controller = Robolectric.buildActivity(disc3.class).setup();
        button = controller.get().findViewById(R.id.imageButton);
        seekBar = controller.get().findViewById(R.id.seekBar);
    }

    @Test
    public void playPollPauseAndStop() throws Exception {
        button.performClick();
        MediaPlayer player = player();
        assertEquals(DataSource.toDataSource("android.resource://com.gardavel.russin/" + R.raw.dey3),
                shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(CLIP, seekBar.getMax());
        // While playing, the button must show the pause icon.
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, icon());

        // Two seconds of looper time advance the shadow player to 2000 ms, and the poll must copy
        // that position to the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000, seekBar.getProgress());
        assertEquals(player.getCurrentPosition(), seekBar.getProgress());

        // The second tap pauses and switches the icon back to play.
        button.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_circle_outline_black_24dp, icon());

        // A third tap resumes with one poll, which the stop below cancels.
        button.performClick();
        assertTrue(player.isPlaying());
        // Stopping while the clip plays must release the player, which puts its shadow in END.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The poll is cancelled: a tick after the release would read a released player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void dragSeeksThePlayer() throws Exception {
        button.performClick();
        // fromUser true marks a drag; the screen must seek the player to 30000 ms and the bar
        // keeps that value.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        // Idling lets any posted work finish before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, player().getCurrentPosition());
        assertEquals(30000, seekBar.getProgress());
    }

    @Test
    public void progressNotFromTheUserDoesNotSeek() throws Exception {
        button.performClick();
        // setProgress from code reaches the listener with fromUser false, so the player must stay
        // at 0.
        seekBar.setProgress(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player().getCurrentPosition());
    }

    @Test
    public void comingBackShowsPlayAndPlaysAgain() throws Exception {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After stop and restart, the button must show play and the bar must reset to 0, although
        // the clip had reached 2000 ms.
        controller.pause().stop();
        controller.restart().resume();
        assertEquals(R.drawable.ic_play_circle_outline_black_24dp, icon());
        assertEquals(0, seekBar.getProgress());

        // A tap after coming back must load dey3 again and play it.
        button.performClick();
        assertEquals(DataSource.toDataSource("android.resource://com.gardavel.russin/" + R.raw.dey3),
                shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
    }

    private MediaPlayer player() throws Exception {
        // The field is looked up on disc3 itself, where dey3 is declared.
        java.lang.reflect.Field field = disc3.class.getDeclaredField("dey3");
        field.setAccessible(true);
        return (MediaPlayer) field.get(controller.get());
    }

    private int icon() {
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }
}
