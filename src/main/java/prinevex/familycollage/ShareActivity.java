/*
 * Shows the finished collage image at AppUtils.finalImagePath, lets the user preview it full
 * screen and send it to another app, and adds interstitial ads and a rating prompt around that.
 * onCreate loads the ads, fills the views and then reads the saved prompt counter. onClick sends
 * each button either to navigation or to an ACTION_SEND intent aimed at one fixed app package or
 * at the system chooser. The static shareReady flags of the two editing screens decide whether the
 * com.facebook.ads interstitial loads, and they are cleared when it is dismissed. The static
 * dialogCount and the "dialog_count" and "isRated" preferences carry the rating cycle from one
 * visit to the next.
 */
package prinevex.familycollage;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;

import java.io.File;

import unnamed.AppUtils;

/**
 * Acts as the click listener for the back, home and share buttons; the image preview has its own
 * listener.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    TextView finalImagePathView;
    public File imageFile;
    Uri shareUri;
    ImageView homeButton;
    Intent shareIntent;
    /**
     * Static, so the value read in scheduleRatePrompt is still there when the rate button runs
     * about three seconds later, and it is shared by every instance of this screen.
     */
    static int dialogCount;
    private ImageView backSaveButton, finalImage, facebookButton, twitterButton, instagramButton, whatsappButton,hikeButton,moreButton;
    /**
     * Loaded only when an editing screen has marked a share as ready; it shows itself from
     * onAdLoaded rather than on a user action.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Created and loaded on every onCreate, but shown only from the home button.
     */
    private InterstitialAd fullScreenAdController;
    /**
     * Created on the main thread, so the posted prompt runs on the UI thread; onDestroy clears it.
     */
    private final Handler ratePromptHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);

        // Either flag is enough; both stay true if loading fails, so the next visit tries again.
        if (FrameEditActivity.shareReady||CollageEditingActivity.shareReady) {
            interstitialAd = new com.facebook.ads.InterstitialAd(ShareActivity.this, getResources().getString(R.string.fb_interstitia2));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("TAG", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("TAG", "Interstitial ad dismissed.");
                    // Clearing both flags here means a later visit to this screen skips this ad
                    // until an editing screen sets a flag again.
                    FrameEditActivity.shareReady = false;
                    CollageEditingActivity.shareReady = false;
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    Log.e("TAG", "Interstitial ad failed to load: " + error.getErrorMessage());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            });
            interstitialAd.loadAd();
        }
        // The ad must exist before loadFullScreenAd, which calls loadAd on this field.
        fullScreenAdController = createFullScreenAd();
        loadFullScreenAd();
        // Applied after setContentView and before the views are looked up; it only hides the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();

        // Assigned before any click can be handled, so the share cases that pass imageFile to
        // FileProvider always get a file.
        imageFile = new File(AppUtils.finalImagePath);

        // Runs last, after the views exist, because it may post a dialog that is shown over this
        // screen.
        scheduleRatePrompt();

    }

    private void initViews() {
        backSaveButton = findViewById(R.id.Iv_back_save);
        backSaveButton.setOnClickListener(this);
        homeButton = findViewById(R.id.Iv_home);
        homeButton.setOnClickListener(this);
        finalImage = findViewById(R.id.finalimg);
        // Shows the same path that the share intents send; setImageURI treats a plain path with no
        // scheme as a file.
        finalImage.setImageURI(Uri.parse(AppUtils.finalImagePath));
        finalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialogPreview = new Dialog(ShareActivity.this, android.R.style.Theme_Translucent);

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Multiplying by 1.0 keeps the full size, so the preview dialog covers the whole
                // display.
                int height = (int) (metrics.heightPixels * 1.0);
                int width = (int) (metrics.widthPixels * 1.0);

                dialogPreview.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPreview.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialogPreview.setContentView(R.layout.activity_full_screen_view1);
                dialogPreview.getWindow().setLayout(width, height);
                // With the dialog at full size there is little outside area, so back is the main
                // way to close it.
                dialogPreview.setCanceledOnTouchOutside(true);

                ImageView img = dialogPreview.findViewById(R.id.iv_image);
                img.setImageURI(Uri.parse(AppUtils.finalImagePath));

                dialogPreview.show();
            }
        });
        finalImagePathView = findViewById(R.id.tvFinalImagePath);
        // Selecting the view is what lets a marquee-ellipsized TextView scroll, if the layout sets
        // one, so a long path can be read.
        finalImagePathView.setSelected(true);
        finalImagePathView.setText(AppUtils.finalImagePath);


        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);
        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);
        instagramButton = findViewById(R.id.iv_instragram);
        instagramButton.setOnClickListener(this);
        hikeButton = findViewById(R.id.iv_Hike);
        hikeButton.setOnClickListener(this);
        moreButton = findViewById(R.id.iv_more);
        moreButton.setOnClickListener(this);
        twitterButton = findViewById(R.id.iv_tiwetter);
        twitterButton.setOnClickListener(this);

        // The blink animation is started only on the home button.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        homeButton.startAnimation(animation);


    }

    @Override
    public void onClick(View v) {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
        switch (v.getId()) {
            case R.id.Iv_back_save:
                onBackPressed();
                break;
            case R.id.Iv_home:
                Intent i = new Intent(ShareActivity.this, MyCreation.class);
                // NEW_TASK together with CLEAR_TASK removes this screen and those below it, so
                // back from MyCreation does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                // Called after finish, so the ad opens over MyCreation if one has already loaded;
                // otherwise nothing is shown.
                showFullScreenAd();
                break;
            case R.id.iv_whatsapp:
                // share in whats app
                shareUri = FileProvider.getUriForFile(ShareActivity.this, "prinevex.familycollage.provider", imageFile);
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("image/*");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);

                if (Build.VERSION.SDK_INT >= 24) {
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
                }

                try {
                    // Fixing the package sends the intent straight to one app; if it is not
                    // installed, startActivity throws ActivityNotFoundException and the toast is
                    // shown.
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.iv_facebook:
                // share in facebook
                shareUri = FileProvider.getUriForFile(ShareActivity.this, "prinevex.familycollage.provider", imageFile);
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("image/*");
                facebookIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);

                if (Build.VERSION.SDK_INT >= 24) {
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
                }

                try {
                    facebookIntent.setPackage("com.facebook.katana");
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.iv_instragram:
                // share in instagram
                shareUri = FileProvider.getUriForFile(ShareActivity.this, "prinevex.familycollage.provider", imageFile);
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                instagramIntent.setType("image/*");
                instagramIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);

                if (Build.VERSION.SDK_INT >= 24) {
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
                }

                try {
                    instagramIntent.setPackage("com.instagram.android");
                    startActivity(instagramIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Instragram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
           case R.id.iv_Hike:
                // share in hike
                shareUri = FileProvider.getUriForFile(ShareActivity.this, "prinevex.familycollage.provider", imageFile);
                Intent hikeIntent = new Intent(Intent.ACTION_SEND);
                hikeIntent.setType("image/*");
                hikeIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);

                if (Build.VERSION.SDK_INT >= 24) {
                    hikeIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    hikeIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
                }

                try {
                    hikeIntent.setPackage("com.bsb.hike");
                    startActivity(hikeIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                   break;
            case R.id.iv_more:
                // share through the system chooser
                Intent more = new Intent(Intent.ACTION_SEND);
                more.setType("image/*");
                more.putExtra(Intent.EXTRA_TEXT, AppUtils.moreShareText + " Create By : " + AppUtils.appLink);
                // Unlike the per-app cases, this uses the content URI on every API level and sends
                // moreShareText instead of shareText.
                more.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "prinevex.familycollage.provider", new File(AppUtils.finalImagePath)));
                // The chooser lets the user pick any app that accepts an image, so no package
                // check or try is needed here.
                startActivity(Intent.createChooser(more, "Share Image using"));
                   break;
            case R.id.iv_tiwetter:
                // share in twitter
                shareUri = FileProvider.getUriForFile(ShareActivity.this, "prinevex.familycollage.provider", imageFile);
                Intent twitterIntent = new Intent(Intent.ACTION_SEND);
                twitterIntent.setType("image/*");
                twitterIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.shareText + " Created By : " + AppUtils.appLink);

                if (Build.VERSION.SDK_INT >= 24) {
                    twitterIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    twitterIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppUtils.finalImagePath)));
                }

                try {
                    twitterIntent.setPackage("com.twitter.android");
                    startActivity(twitterIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;
        }
    }


    private void scheduleRatePrompt() {
        // The counter persists across launches; its value decides whether this visit shows the
        // prompt and how the cycle moves on.
        dialogCount = AppUtils.getIntPref(this, "dialog_count");
        Log.d("MyCreationActivity", "onCreate: pref" + dialogCount);

        // Only a count of exactly 1 schedules the prompt; 0, set by "no thanks", and 2 to 5 do
        // not.
        if (dialogCount == 1) {
            if (!isFinishing()) {
                Log.d("MyCreationActivity", "onCreate: pref");
                // isFinishing is checked again when the Runnable runs because the screen may have
                // closed during the 3000 ms wait.
                ratePromptHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            showRateDialog();
                        }
                    }
                }, 3000);
            }
        }

        // The count moves only while "isRated" is true. Example: 1 shows the prompt and stores 2;
        // visits at 2, 3 and 4 store 3, 4 and 5; at 5 the increment reaches 6 and resets to 1, so
        // the prompt comes back every fifth visit.
        if (AppUtils.getBooleanPref(this, "isRated")) {
            if (++dialogCount == 6) {
                dialogCount = 1;
            }
            AppUtils.putIntPref(this, "dialog_count", dialogCount);
        }
    }

    public void showRateDialog() {
        final Dialog rateDialog = new Dialog(ShareActivity.this, android.R.style.Theme_Translucent);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = (int) (metrics.heightPixels * 1.0);
        int width = (int) (metrics.widthPixels * 1.0);

        // Not cancelable, so back cannot dismiss it; one of its three buttons has to be used.
        rateDialog.setCancelable(false);

        rateDialog.getWindow().setBackgroundDrawableResource(R.color.colorPrimarytrannew);
        rateDialog.getWindow().setLayout(width, height);
        rateDialog.setContentView(R.layout.rate_dialog);

        final TextView rate = rateDialog.findViewById(R.id.rate);
        final TextView remindMe = rateDialog.findViewById(R.id.remindlater);
        final TextView noThanks = rateDialog.findViewById(R.id.nothanks);
        final ImageView image = rateDialog.findViewById(R.id.img);
        Animation animation = AnimationUtils.loadAnimation(ShareActivity.this, R.anim.blink);
        image.setAnimation(animation);
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // dialogCount has already been moved by scheduleRatePrompt if "isRated" was true.
                // For a first prompt with it false the count is still 1, so this stores 2 and the
                // five-visit cycle begins.
                openPlayStore();
                dialogCount++;
                AppUtils.putIntPref(ShareActivity.this, "dialog_count", dialogCount);
                AppUtils.putBooleanPref(ShareActivity.this, "isRated", true);
                rateDialog.dismiss();

            }
        });

        remindMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing this static flag keeps showRateDialog from showing anything for as long
                // as it stays false.
                AppUtils.rateDialogEnabled = false;
                AppUtils.putBooleanPref(ShareActivity.this, "isRated", false);
                // A count of 1 with "isRated" false never moves, so every later visit schedules
                // the prompt again, and it is shown once rateDialogEnabled is true again.
                AppUtils.putIntPref(ShareActivity.this, "dialog_count", 1);
                rateDialog.cancel();
            }
        });

        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 with "isRated" false never advances, so the prompt does not come back.
                AppUtils.putBooleanPref(ShareActivity.this, "isRated", false);
                AppUtils.putIntPref(ShareActivity.this, "dialog_count", 0);
                rateDialog.cancel();
            }
        });
        // The dialog and its listeners are always built; this flag only decides whether it is
        // shown.
        if (AppUtils.rateDialogEnabled) {
            rateDialog.show();
        }

    }

    public void openPlayStore() {
        Uri uri = Uri.parse(AppUtils.appLink);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // CLEAR_TASK has effect only together with NEW_TASK; here it opens the link in a fresh
        // task, not on top of this screen.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ShareActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A prompt still pending must not show over, or hold, a destroyed screen, as on rotation.
        ratePromptHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * The listener is attached once per ad, and its onAdClosed reloads it, so a closed ad is
     * replaced by a new load.
     */
    private InterstitialAd createFullScreenAd() {
        InterstitialAd fullScreenAd = new InterstitialAd(ShareActivity.this);
        fullScreenAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        fullScreenAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // load the next ad once this one is closed
                loadFullScreenAd();
            }
        });
        return fullScreenAd;
    }

    private void loadFullScreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously; showFullScreenAd does nothing until isLoaded reports true.
        fullScreenAdController.loadAd(adRequest);
    }

    private void showFullScreenAd() {
        // The null check covers a call made before createFullScreenAd has run, and isLoaded keeps
        // show from being called on an ad that has not finished loading.
        if (fullScreenAdController != null && fullScreenAdController.isLoaded()) {
            fullScreenAdController.show();
        }
    }
}
