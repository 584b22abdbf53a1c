/*
 * Exercises ShareActivity after a save: the preview and path, sharing to one registered package,
 * the chooser, the home and back buttons, the interstitial driven by the shareReady flags, and the
 * rate prompt. The prompt depends on two stored preferences, dialog_count and isRated, and on the
 * static AppUtils.rateDialogEnabled; tests set these with prefs before opening the screen, then
 * let ratePrompt run the 3000 ms delay. As asserted, a screen opened with isRated true advances
 * the count, turning 5 into 1; the prompt shows for a count of 1; rate adds one; remind-later
 * resets the count to 1 and disables the prompt; no-thanks sets the count to 0.
 */
package prinevex.familycollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.ImageView;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;
import unnamed.AppUtils;
import unnamed.CollageUtils;

/** ShareActivity opened as the editor's save opens it: a JPEG in the save folder, its path and the flag set. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * The application context whose preferences the rate prompt reads and writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void saveImage() throws Exception {
        // Every test starts with the prompt enabled, since remind-later turns it off and the field
        // is static.
        AppUtils.rateDialogEnabled = true;
        // Only FrameEditActivity's flag is set at the start; the last test sets the other flag
        // itself.
        CollageEditingActivity.shareReady = false;
        AppUtils.finalImagePath = writeJpeg("20240101_120000.jpeg").getAbsolutePath();
        FrameEditActivity.shareReady = true;
        // FileProvider caches its roots in a static map, which outlives each test's storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Writes a small real JPEG into the save folder on external storage. */
    static File writeJpeg(String name) throws Exception {
        // The folder is created under external storage if missing; an existing folder is fine,
        // since the result of mkdirs is ignored.
        File folder = new File(Environment.getExternalStorageDirectory(), CollageUtils.saveFolder);
        folder.mkdirs();
        File file = new File(folder, name);
        // ImageIO writes a real 8 by 6 RGB JPEG, so the app decodes an actual image rather than an
        // empty file.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpeg", file);
        return file;
    }

    private ShareActivity open() {
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    /**
     * Writes both preferences the rate prompt reads; call it before open so the screen sees them.
     */
    private void prefs(int count, boolean isRated) {
        AppUtils.putIntPref(app, "dialog_count", count);
        AppUtils.putBooleanPref(app, "isRated", isRated);
    }

    /** Runs the 3000 ms rate-prompt delay and returns the dialog shown, or null. */
    private static Dialog ratePrompt() {
        // Advances the main looper's clock by 3000 ms and runs every task due by then.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog with a rate button counts, so an older or dismissed dialog, such
        // as the image preview, gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rate) != null ? dialog : null;
    }

    @Test
    public void showsTheSavedImageAndItsPath() {
        ShareActivity share = open();
        assertNotNull(((ImageView) share.findViewById(R.id.finalimg)).getDrawable());
        assertEquals(AppUtils.finalImagePath, ((TextView) share.findViewById(R.id.tvFinalImagePath)).getText().toString());
    }

    @Test
    public void tappingTheImageOpensTheFullScreenPreview() {
        open().findViewById(R.id.finalimg).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_image)).getDrawable());
    }

    @Test
    public void whatsAppGetsTheImageAsAContentUriWithTheShareText() throws Exception {
        // A component added only to this test's package manager; with the SEND image filter below,
        // the share intent resolves to it.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        // With activity checking on, an intent that resolves to no activity is not recorded as
        // started, so sharing succeeds only because of the registration above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareActivity share = open();

        share.findViewById(R.id.iv_whatsapp).performClick();

        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI from this app's provider authority, not a file path.
        assertEquals("prinevex.familycollage.provider", stream.getAuthority());
        // The extra text is the share text, " Created By : " and the app link, exactly.
        assertEquals(AppUtils.shareText + " Created By : " + AppUtils.appLink, sent.getStringExtra(Intent.EXTRA_TEXT));
        // A successful share shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPinnedAppThatIsAbsentGivesItsToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareActivity share = open();

        share.findViewById(R.id.iv_facebook).performClick();

        // This package was never registered, so nothing is started and the app's toast is shown
        // instead.
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheChooserOverASend() {
        ShareActivity share = open();
        share.findViewById(R.id.iv_more).performClick();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("prinevex.familycollage.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The chooser's send intent uses its own text, with " Create By : " between the parts.
        assertEquals(AppUtils.moreShareText + " Create By : " + AppUtils.appLink, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeOpensMyCreationAsANewTaskAndShowsTheLoadedAd() {
        ShareActivity share = open();
        final boolean[] adOpened = {false};
        // Read by reflection from the private field after setup, so the test listener replaces the
        // activity's own.
        InterstitialAd ad = ReflectionHelpers.getField(share, "fullScreenAdController");
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adOpened[0] = true;
            }
        });

        share.findViewById(R.id.Iv_home).performClick();

        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags: the gallery opens as a fresh task that clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(share.isFinishing());
        // The home click must also show the interstitial, which the listener records.
        assertTrue(adOpened[0]);
    }

    @Test
    public void backFinishes() {
        ShareActivity share = open();
        share.findViewById(R.id.Iv_back_save).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void aStoredCountOfOneShowsTheRateDialogAfterThreeSeconds() {
        prefs(1, false);
        // The time is taken just before open, so the idle below stops 1 ms short of the 3000 ms
        // mark; the remaining time then passes inside ratePrompt.
        long opened = SystemClock.uptimeMillis();
        open();
        ShadowLooper.idleMainLooper(opened + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(ratePrompt());
    }

    @Test
    public void aScreenRecreatedBeforeThePromptShowsNoDialogForTheOldOne() {
        prefs(1, true);
        // With isRated true the count goes from 1 to 2 on the first create, and the recreated
        // screen sees 2, so the old screen's pending prompt must not appear and no new one is due.
        Robolectric.buildActivity(ShareActivity.class).setup().recreate();
        assertNull(ratePrompt());
    }

    @Test
    public void noDialogForOtherCountsWhenDisabledOrWhenFinishing() {
        // A count of 2 with isRated false is not advanced, and no prompt is due.
        prefs(2, false);
        open();
        assertNull(ratePrompt());

        prefs(1, false);
        AppUtils.rateDialogEnabled = false;
        open();
        assertNull(ratePrompt());

        AppUtils.rateDialogEnabled = true;
        // A screen finished before the delay ends must not show the prompt.
        open().finish();
        assertNull(ratePrompt());
    }

    @Test
    public void isRatedAdvancesTheCountAndWrapsSixToOne() {
        prefs(3, true);
        open();
        // With isRated true, 3 becomes 4 on open.
        assertEquals(4, AppUtils.getIntPref(app, "dialog_count"));

        prefs(5, true);
        open();
        // 5 becomes 1 instead of 6.
        assertEquals(1, AppUtils.getIntPref(app, "dialog_count"));

        prefs(3, false);
        open();
        // With isRated false, the count stays as stored.
        assertEquals(3, AppUtils.getIntPref(app, "dialog_count"));
    }

    @Test
    public void rateOpensTheStorePageAndCountsOnFromTheAdvancedCount() {
        prefs(1, true);
        ShareActivity share = open();
        Dialog dialog = ratePrompt();
        dialog.findViewById(R.id.rate).performClick();

        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(AppUtils.appLink), store.getData());
        // Open advances 1 to 2, and rate adds one more, giving 3; rate also sets isRated.
        assertEquals(3, AppUtils.getIntPref(app, "dialog_count"));
        assertTrue(AppUtils.getBooleanPref(app, "isRated"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateWithNothingToOpenTheStoreToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        prefs(1, false);
        open();
        ratePrompt().findViewById(R.id.rate).performClick();

        // Activity checking is on and nothing handles the store intent, so rate gives this toast.
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The count was not advanced on open, since isRated was false; rate still adds one, giving
        // 2.
        assertEquals(2, AppUtils.getIntPref(app, "dialog_count"));
    }

    @Test
    public void remindMeLaterDisablesTheDialogAndResetsTheCycle() {
        prefs(1, true);
        open();
        Dialog dialog = ratePrompt();
        dialog.findViewById(R.id.remindlater).performClick();

        assertFalse(AppUtils.rateDialogEnabled);
        assertFalse(AppUtils.getBooleanPref(app, "isRated"));
        // Remind-later puts the count back to 1 and clears isRated, though open had advanced the
        // count to 2.
        assertEquals(1, AppUtils.getIntPref(app, "dialog_count"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noThanksEndsTheCycleAndKeepsTheDialogEnabled() {
        prefs(1, true);
        open();
        Dialog dialog = ratePrompt();
        dialog.findViewById(R.id.nothanks).performClick();

        assertTrue(AppUtils.rateDialogEnabled);
        assertFalse(AppUtils.getBooleanPref(app, "isRated"));
        // No-thanks sets the count to 0 and leaves the static switch on.
        assertEquals(0, AppUtils.getIntPref(app, "dialog_count"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFreshInstallReachesTheDialogOnTheSecondVisit() {
        open();
        assertNull(ratePrompt());
        // From no stored values, the first open leaves the count at 1 with no prompt, so the next
        // open shows it.
        assertEquals(1, AppUtils.getIntPref(app, "dialog_count"));

        open();
        assertNotNull(ratePrompt());
    }

    @Test
    public void eitherShareReadyFlagRunsTheInterstitialWhichClearsBoth() {
        open();
        // The flag set in setup is cleared by the first open.
        assertFalse(FrameEditActivity.shareReady);

        // The other editor's flag works the same way.
        CollageEditingActivity.shareReady = true;
        open();
        assertFalse(CollageEditingActivity.shareReady);
    }
}
