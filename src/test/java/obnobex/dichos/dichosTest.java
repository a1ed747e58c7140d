/*
 * Tests drive the dichos activity under Robolectric, checking its saying history, slide
 * animations, banner strip and when an interstitial is shown. Helpers chain screens: launch resets
 * the static state and starts the app's launch intent, and tap clicks siguiente and then builds
 * whatever activity that click fired. The history list and interstitial counter are static fields
 * shared by every screen, so tests reset them first. Interstitial shows are counted through the
 * log lines tagged InterstitialAd.
 */
package obnobex.dichos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class dichosTest {

    /**
     * Resolves the activity class named by the intent's component and runs it through setup, so
     * the test gets the same kind of screen the app fired, already created and resumed.
     */
    private static dichos start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (dichos) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static dichos launch() throws Exception {
        // Both fields are static and outlive a screen, so without this reset the history and
        // counter left by an earlier test would carry into this one.
        dichos.historial = new ArrayList<Integer>();
        dichos.intercount = 0;
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("obnobex.dichos"));
    }

    private static dichos tap(dichos screen) throws Exception {
        screen.findViewById(R.id.siguiente).performClick();
        // Picks up the intent the click fired on the old screen and returns the new screen built
        // from it.
        return start(shadowOf(screen).getNextStartedActivity());
    }

    private static String shown(dichos screen) {
        return ((TextView) screen.findViewById(R.id.dichotxt)).getText().toString();
    }

    @Test
    public void launchShowsTheSayingTheHistoryRecords() throws Exception {
        dichos screen = launch();
        assertEquals(1, dichos.historial.size());
        assertEquals(50, screen.listadichos.size());
        assertEquals(screen.listadichos.get(dichos.historial.get(0)), shown(screen));
    }

    @Test
    public void siguienteCountsSlidesFinishesAndShowsAnUnseenSaying() throws Exception {
        dichos first = launch();
        dichos screen = tap(first);
        ShadowActivity shadow = shadowOf(first);
        assertEquals(1, dichos.intercount);
        assertEquals(R.anim.left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.left_out, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(first.isFinishing());
        for (int i = 0; i < 25; i++) {
            screen = tap(screen);
        }
        // Launch records one saying and the first tap another; 25 more taps make 27, and the
        // HashSet check shows none repeats.
        assertEquals(27, dichos.historial.size());
        assertEquals(27, new HashSet<Integer>(dichos.historial).size());
        assertEquals(screen.listadichos.get(dichos.historial.get(26)), shown(screen));
    }

    @Test
    public void fullHistoryStillShowsASayingAndIsEmptied() throws Exception {
        // All 50 indices are already seen, so no unseen saying is left; the screen must still show
        // one of the sayings and leave the history empty.
        dichos.historial = new ArrayList<Integer>();
        for (int i = 0; i < 50; i++) {
            dichos.historial.add(i);
        }
        dichos screen = start(new Intent(RuntimeEnvironment.getApplication(), dichos.class));
        assertTrue(screen.listadichos.contains(shown(screen)));
        assertTrue(dichos.historial.isEmpty());
    }

    @Test
    public void bannerSitsInItsStrip() throws Exception {
        LinearLayout strip = launch().findViewById(R.id.publicidad);
        assertEquals(1, strip.getChildCount());
        assertTrue(strip.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialShowsAfterEveryThirdSaying() throws Exception {
        dichos screen = tap(tap(launch()));
        assertEquals(2, dichos.intercount);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        screen = tap(screen);
        // Launch plus three taps: the counter reaches 2 with nothing logged, then drops to 0 on
        // the third tap, which logs one show.
        assertEquals(0, dichos.intercount);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        screen = tap(tap(screen));
        // The third screen is left before its interstitial has loaded.
        screen.findViewById(R.id.siguiente).performClick();
        Intent third = shadowOf(screen).getNextStartedActivity();
        // This screen is only created, not set up, before it is tapped; the test still expects the
        // counter back at 0 and a second show logged.
        tap(Robolectric.buildActivity(dichos.class, third).create().get());
        assertEquals(0, dichos.intercount);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
