/*
 * Walks the first screens under Robolectric: the three-page intro with its permission request, the
 * timed splash, the menu cards and the web pages they open. Started screens are read from the
 * shadow activity's queue of started intents. Requesting a permission also puts an intent there,
 * so nextStarted drops those and assertions see only real screen changes. Some checks rely on
 * state that outlives an activity instance, such as the intro counting as done.
 */
package com.mirerel.whatsapptools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroAndMenuTest {
    /**
     * This permission is what the intro and the menu ask for; -1 in the results below is
     * PackageManager.PERMISSION_DENIED.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Action of the intent the framework starts when an activity requests permissions.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * The next screen the activity started, past any permission requests.
     */
    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && ASK.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Null when nothing else was started; otherwise only the class name is compared.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void introRunsOnceThenGoesStraightToSplash() {
        StepActivity intro = Robolectric.buildActivity(StepActivity.class).setup().get();
        // Two Next taps reach the last of three pages, index 2.
        intro.btnNext.performClick();
        intro.btnNext.performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        // On the last page Next reads Start and Skip is hidden.
        assertEquals("Start", intro.btnNext.getText().toString());
        assertEquals(View.GONE, intro.btnSkip.getVisibility());
        android.widget.LinearLayout dots = intro.findViewById(com.mirerel.whatsapptools.R.id.layoutDots);
        // The dot for the current page takes its colour from the active-colour array at that
        // page's index, and other dots differ.
        int active = intro.getResources().getIntArray(com.mirerel.whatsapptools.R.array.array_dot_active)[2];
        assertEquals(active, ((android.widget.TextView) dots.getChildAt(2)).getCurrentTextColor());
        assertTrue(active != ((android.widget.TextView) dots.getChildAt(0)).getCurrentTextColor());
        // So far only the permission request has been started.
        assertNull(nextStarted(intro));
        intro.btnNext.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(intro));
        assertTrue(intro.isFinishing());

        // A second launch skips the pages and goes straight on, so finishing the intro is
        // remembered across instances.
        StepActivity again = Robolectric.buildActivity(StepActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipEndsTheIntroFromTheFirstPage() {
        StepActivity intro = Robolectric.buildActivity(StepActivity.class).setup().get();
        intro.btnSkip.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(intro));
    }

    @Test
    public void deniedStorageAsksAgainOnlyWhileTheSystemAllows() {
        StepActivity intro = Robolectric.buildActivity(StepActivity.class).setup().get();
        // The storage request goes out on launch with code 200.
        assertEquals(200, shadowOf(intro).getLastRequestedPermission().requestCode);
        // When it is denied and the system offers no rationale, only a toast appears and there is
        // no dialog asking again.
        intro.onRequestPermissionsResult(200, new String[]{STORAGE}, new int[]{-1});
        assertEquals("Permission Denied, You cannot use this app.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once a rationale is allowed, a denial shows a dialog whose positive button asks again,
        // which appears as a new request record.
        shadowOf(intro.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        intro.onRequestPermissionsResult(200, new String[]{STORAGE}, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        Object before = shadowOf(intro).getLastRequestedPermission();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, shadowOf(intro).getLastRequestedPermission());

        // The menu screen repeats the same flow with a support-library dialog; the rationale flag
        // set above still holds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(200, new String[]{STORAGE}, new int[]{-1});
        android.support.v7.app.AlertDialog mainDialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        before = shadowOf(main).getLastRequestedPermission();
        mainDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void splashOpensTheMenuAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 900 ms nothing has started; another 100 ms reaches the one-second delay. peek
        // leaves the intent in the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuCardOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cards and screens pair by index.
        int[] cards = {com.mirerel.whatsapptools.R.id.repeatCard, com.mirerel.whatsapptools.R.id.noNumberCard,
                com.mirerel.whatsapptools.R.id.storyCard, com.mirerel.whatsapptools.R.id.cleanerCard,
                com.mirerel.whatsapptools.R.id.privacyCard};
        Class<?>[] screens = {RepeatActivity.class, NoNumberMessageActivity.class, StoryDownloaderActivity.class,
                CleanerWAActivity.class, TOSActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            // nextStarted consumes each intent, so every pass sees only the one its own click
            // produced.
            assertEquals(screens[i].getName(), nextStarted(main));
        }
        // Opening screens from the menu leaves it running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void textGeneratorCardsLoadTheirPageInTheWebView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] cards = {com.mirerel.whatsapptools.R.id.fancyTextCard, com.mirerel.whatsapptools.R.id.bigTextCard};
        // Each card starts a web screen whose page address travels in the intent.
        String[] urls = {"http://textgen.example/fancy-text-generator.html", "http://textgen.example/big-text-generator/"};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The started intent is replayed into a real WebviewActivity to see which page it
            // loads.
            WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
            WebView webView = page.findViewById(com.mirerel.whatsapptools.R.id.webView);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void privacyPageLoadsThePolicyAndBackCloses() {
        TOSActivity policy = Robolectric.buildActivity(TOSActivity.class).setup().get();
        WebView webView = policy.findViewById(com.mirerel.whatsapptools.R.id.webView);
        // Built with no intent, this screen loads an address fixed in itself; tapping the back
        // view finishes it.
        assertEquals("https://privacy.example/policy", shadowOf(webView).getLastLoadedUrl());
        policy.findViewById(com.mirerel.whatsapptools.R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }
}
