/*
 * Drives MainActivity under Robolectric, tapping the visible card and advancing the main looper to
 * check dealing, fades, vibration, drawer choices and the about dialog. Each test gets a freshly
 * set-up activity and a shadow of its vibrator from launch. The helpers build on each other:
 * visibleCard picks whichever of two card views is showing, shownCard names its drawable, tap
 * clicks and waits out the fade, and dealAll taps until a name repeats. pickFromDrawer opens the
 * slider menu, clicks an item and steps the slide until the drawer is shut.
 */
package com.brareren.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Resource entry names a fresh or reset deck may show; tests accept either back.
     */
    private static final Set<String> BACKS = new HashSet<>(Arrays.asList("back_blue", "back_red"));

    private MainActivity activity;
    private ShadowVibrator vibrator;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private ImageView visibleCard() {
        ImageView first = activity.findViewById(R.id.currentcard);
        ImageView second = activity.findViewById(R.id.currentcard2);
        // Exactly one of the two card views must be visible; the XOR fails if both or neither are.
        assertTrue(first.getVisibility() == View.VISIBLE ^ second.getVisibility() == View.VISIBLE);
        return first.getVisibility() == View.VISIBLE ? first : second;
    }

    private String shownCard() {
        // Robolectric records the resource id a drawable was created from, and the id is mapped
        // back to its entry name so cards compare by name.
        int id = shadowOf(visibleCard().getDrawable()).getCreatedFromResId();
        return activity.getResources().getResourceEntryName(id);
    }

    private String tap() {
        visibleCard().performClick();
        // 400 ms lets the fade and the swap of card views finish before the shown card is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return shownCard();
    }

    /** Taps until a tap shows no new card (the first tap on an empty deck) and returns the cards shown. */
    private Set<String> dealAll() {
        Set<String> shown = new HashSet<>();
        while (shown.add(tap())) {
        }
        return shown;
    }

    private void pickFromDrawer(int position) {
        DrawerLayout layout = activity.findViewById(R.id.drawer_layout);
        ListView drawer = activity.findViewById(R.id.list_slidermenu);
        layout.openDrawer(drawer, false);
        shadowOf(drawer).performItemClick(position);
        // Nothing draws here, so the test steps the drawer's slide as drawing would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.computeScroll();
        }
        // The drawer being shut shows the item click ran and that 60 frames of 16 ms were enough
        // for the slide.
        assertFalse(layout.isDrawerOpen(drawer));
    }

    @Test
    public void startShowsCardBack() {
        assertTrue(BACKS.contains(shownCard()));
    }

    @Test
    public void tapsDealEveryCardOnceWithFade() {
        ImageView before = visibleCard();
        String back = shownCard();
        before.performClick();
        // The first tap vibrates for 10 ms and fades the old view, which still shows the back
        // until the looper advances.
        assertEquals(10, vibrator.getMilliseconds());
        assertTrue(before.getAnimation() instanceof AlphaAnimation);
        assertEquals(back, shownCard());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        String first = shownCard();
        Set<String> shown = dealAll();
        // The first card was read before dealAll, so adding it must succeed; the full set then
        // matches CardImages.drawablePath.
        assertTrue(shown.add(first));
        assertEquals(new HashSet<>(Arrays.asList(CardImages.drawablePath)), shown);
    }

    @Test
    public void emptyDeckTakesTwoTapsToStartAnew() {
        // From the back, tap 1 shows the first card and tap 52 the last, leaving the deck empty.
        for (int i = 0; i < 52; i++) {
            tap();
        }
        String last = shownCard();
        // Tap 53 keeps the last card and vibrates for 1000 ms; tap 54 shows a back.
        assertEquals(last, tap());
        assertEquals(1000, vibrator.getMilliseconds());
        assertTrue(BACKS.contains(tap()));
        // From the back, dealAll sees 52 cards and stops when tap 53 repeats the last.
        assertEquals(52, dealAll().size());
    }

    @Test
    public void drawerNewDeckGivesFullDeck() {
        dealAll();
        // Position 0 resets to a full deck after a complete deal.
        pickFromDrawer(0);
        assertTrue(BACKS.contains(shownCard()));
        assertEquals(new HashSet<>(Arrays.asList(CardImages.drawablePath)), dealAll());
    }

    @Test
    public void drawerSkatGivesSkatDeck() {
        dealAll();
        // Position 1 gives the deck listed in CardImages.skat.
        pickFromDrawer(1);
        assertTrue(BACKS.contains(shownCard()));
        assertEquals(new HashSet<>(Arrays.asList(CardImages.skat)), dealAll());
    }

    @Test
    public void drawerAboutShowsDialog() {
        // Position 2 opens an AlertDialog with the app name as title, the launcher icon and a
        // custom view holding the about text.
        pickFromDrawer(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TextView about = shadowOf(dialog).getView().findViewById(R.id.about);
        assertEquals(activity.getString(R.string.about), about.getText().toString());
    }

    @Test
    public void aboutActivityIsRegisteredAndStarts() {
        Intent intent = new Intent(activity, About.class);
        // A non-null resolve shows About is declared in the manifest; building it checks it does
        // not finish during setup.
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        assertFalse(Robolectric.buildActivity(About.class, intent).setup().get().isFinishing());
    }
}
