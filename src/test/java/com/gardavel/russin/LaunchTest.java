/*
 * Robolectric test that starts the app from its launcher entry and taps each topic card in turn.
 * It asks the package manager for the single activity answering MAIN with LAUNCHER and builds it
 * with that intent. For each name, it looks up the card id of the same name and checks that the
 * started intent names the class of that name in this package. It then builds that screen from the
 * intent and checks its banner view and action bar logo.
 */
package com.gardavel.russin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Each entry is both a card id name and a class name in this package; the test relies on the
     * two matching.
     */
    private static final String[] SCREENS = {"adject", "airplane", "appointment", "bank", "city",
            "color", "disc3", "family", "feel", "food", "home", "language", "meeting", "num", "read",
            "shop", "sport", "transport"};

    @Test
    public void launcherOpensEveryScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher activity must be declared for this package.
        assertEquals(1, launchers.size());
        Activity main = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();

        for (String name : SCREENS) {
            // getIdentifier returns 0 for an unknown name, so findViewById finds nothing and the
            // click throws.
            int card = main.getResources().getIdentifier(name, "id", main.getPackageName());
            main.findViewById(card).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only its own card's start.
            Intent started = shadowOf(main).getNextStartedActivity();
            ComponentName component = started.getComponent();
            assertEquals(name, "com.gardavel.russin." + name, component.getClassName());

            AppCompatActivity screen = Robolectric.buildActivity(
                    Class.forName(component.getClassName()).asSubclass(AppCompatActivity.class),
                    started).setup().get();
            // The banner is in every screen's layout.
            assertEquals(name, AdView.class, screen.findViewById(R.id.adView).getClass());
            // color leaves the home icon hidden; showing it here shows the icon each screen set.
            screen.getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The support action bar is a Toolbar under this appcompat id, so its logo can be read
            // directly.
            Toolbar bar = screen.findViewById(androidx.appcompat.R.id.action_bar);
            assertEquals(name, R.drawable.icon_russian,
                    shadowOf(bar.getLogo()).getCreatedFromResId());
        }
    }
}
