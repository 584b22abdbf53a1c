/*
 * Runs the collage editing screen. The user picks a layout from a horizontal list of asset
 * thumbnails, and the matching collage fragment is swapped into the frame container. Stickers from
 * a fixed drawable list, and text styled in a dialog, are added as StickerView children of
 * mainFrame. They are tracked in stickerViews, with activeSticker as the one in edit mode, and
 * taps on the frame or the toolbar buttons end that mode first. Saving draws mainFrame into a
 * bitmap, writes it as a JPEG to external storage, publishes it through static fields and opens
 * ShareActivity, while an interstitial ad is created and loaded at start and reloaded whenever it
 * closes.
 */
package prinevex.familycollage.FamilyCollage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_0;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_1;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_3;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_4;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_5;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_4_0;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_4_1;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_4_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_4_3;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_0;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_1;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_3;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_4;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_6_0;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_6_1;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_6_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_8_0;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_8_1;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_8_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_8_3;
import prinevex.familycollage.R;
import prinevex.familycollage.ShareActivity;
import prinevex.familycollage.TextDemo.StickerView;
import prinevex.familycollage.FamilyCollage.views.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import unnamed.StickerAdapter;
import unnamed.CollageUtils;
import unnamed.FontLoader;
import unnamed.FontAdapter;
import unnamed.TextShaderFactory;
import unnamed.EditCallback;
import unnamed.TextureAdapter;
import unnamed.AppUtils;

/**
 * Activity that is also the click listener for the sticker, text and save buttons; the frame list,
 * sticker list and dialog widgets each get their own listeners.
 */
public class FrameEditActivity extends AppCompatActivity implements View.OnClickListener {
    //variables
    private ArrayList<String> frameNames = new ArrayList<>();
    /**
     * Typefaces for the dialog's font spinner, rebuilt by loadFonts whenever a text dialog is
     * created; index i holds FontLoader's font(i+1).
     */
    ArrayList<Typeface> fonts;
    /**
     * Text size in the unit TextView.setTextSize takes by default (scaled pixels); starts at 30 to
     * match the size bar's initial progress and follows the bar afterwards.
     */
    int textSize = 30;
    /**
     * Shared generator for the random text style; the style button draws nextInt(3) from it.
     */
    private Random random = new Random();
    public boolean modified = false;
    /**
     * Ends edit mode on the current sticker; the null check covers taps on the frame or buttons
     * before any sticker or text has been added.
     */
    EditCallback editCallback = new EditCallback() {
        @Override
        public void stopEditing() {
            if(activeSticker != null)
            activeSticker.setInEdit(false);
        }
    };
    //widgets for first layer
    Button stickerButton, textButton;
    private CardAdapter cardAdapter;
    private ImageView saveButton;
    /**
     * mainFrame holds the stickers and is what captureFrame draws; frameContainer is the view with
     * id iv_frm, the host whose fragment showFragment replaces.
     */
    private FrameLayout frameContainer, mainFrame;
    private HorizontalListView frameList;
    /**
     * Last shader picked by the random style button, set on previewText's paint right after it is
     * chosen.
     */
    private  Shader currentShader;
    private EditText textInput;
    public StickerAdapter stickerAdapter;
    /**
     * Drawable ids for the sticker panel, rebuilt by loadStickerList every time the panel opens;
     * positions in stickerList index straight into it.
     */
    ArrayList<Integer> stickerIds;
    private Integer selectedStickerRes;
    public HorizontalListView stickerList;
    //Widgets for third layer
    private TextDailog textDialog;
    /**
     * The dialog widgets declared from here down are activity fields bound in TextDailog.onCreate,
     * so they always refer to the newest dialog and stay null until the first one is created.
     */
    TextView previewText, closeButton, doneButton;
    private TextView fontPreview;

    ImageView editTextButton, colorPicButton, textBackColorButton;

    /**
     * inputText holds the last text applied with Done and is what the random style button puts
     * back into the preview; currentText is read from the preview when the dialog is created.
     */
    public String currentText , inputText;
    private SeekBar sizeBar, opacityBar;
    private TextShaderFactory shaderFactory;
    /**
     * Asset paths under the texture folder; the texture click handler treats index 0 as "no
     * texture" and never decodes it.
     */
    private ArrayList<String> textureAssets;
    HorizontalListView textureList;
    private TextureAdapter textureAdapter;
    /**
     * editLayer and setDataLayer are switched opposite to each other by the Done and edit-text
     * buttons, so only one of them is visible at a time.
     */
    LinearLayout editLayer, setDataLayer;
    FrameLayout textLayer;

    RadioGroup fontEffectGroup;
    private FontAdapter fontAdapter;
    private Spinner fontSpinner;
    public ImageView randomStyleButton ;
    ImageView dialogDismissButton;
    /**
     * Static hand-off for the share step: savedBitmap is the last capture and shareReady turns
     * true only after a successful save; being static, both keep their values across instances of
     * this activity.
     */
    public static Bitmap savedBitmap;
    /**
     * Static so that loadAd and the ad listener reach the same instance; it is reassigned in each
     * onCreate.
     */
    public static InterstitialAd interstitialAd;
    public static boolean shareReady;
    public static String imagePath;
    public static Uri imageUri;
    //Text bitmap
    public Bitmap textBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_edit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views must be bound before mainFrame's listener and showFrame use them.
        bindViews();

        // createAd must run before loadAd, because loadAd loads into the static interstitialAd
        // field that this assignment sets.
        interstitialAd = createAd();
        loadAd();
        // A tap on mainFrame itself ends sticker editing, so the user can leave edit mode by
        // tapping outside a sticker.
        mainFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCallback.stopEditing();
            }
        });
        // Shows the layout named in CollageUtils.selectedFrame; that field is static, so it may
        // hold a value chosen before this screen opened.
        showFrame();

    }

    /**
     * Binds the first-layer widgets and wires the frame picker; the sticker list is only looked up
     * here and gets its adapter the first time the sticker button opens it.
     */
    private void bindViews() {
        //Bind for first widget

        stickerButton = findViewById(R.id.ll_Sticker);
        textButton = findViewById(R.id.ll_Text);
        textButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        mainFrame = findViewById(R.id.FlMainFrame);
        saveButton = findViewById(R.id.saveimg);
        saveButton.setOnClickListener(this);
        fontPreview = findViewById(R.id.lltxt);
        CollageUtils.applyFont(fontPreview, "lucon.ttf");
        frameContainer = findViewById(R.id.iv_frm);
        frameList = findViewById(R.id.llframelist);

        // The adapter keeps this same list object, so the names must be loaded before the list is
        // shown.
        CollageUtils.loadAssetNames(this, frameNames, CollageUtils.framePrefix);
         cardAdapter = new CardAdapter(frameNames, this);
        frameList.setAdapter(cardAdapter);
        frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position becomes a frame key by appending it to
                // CollageUtils.framePrefix, e.g. position 3 gives framePrefix followed by "3";
                // showFrame shows a layout only when the key equals one of its fixed names and
                // otherwise does nothing.
                CollageUtils.selectedFrame = CollageUtils.framePrefix + position;
                showFrame();
            }
        });
        stickerList = findViewById(R.id.hlvSticker);

    }

    /**
     * Adapter for the frame thumbnails: each item is an asset path that getView opens and decodes
     * into the row's image.
     */
    public class CardAdapter extends BaseAdapter {
        ArrayList<String> items;
        Context context;

        public CardAdapter(ArrayList<String> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, matching the position the click handler turns into a frame
            // key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Decodes the asset on every bind with no cache; the ViewHolder is never stored as the
            // row's tag, so the image view is looked up again on each call.
            ViewHolder viewHolder = new ViewHolder();
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with a null parent, so the layout parameters on the card's root element
                // are not applied.
                convertView = inflater.inflate(R.layout.layout_card1, null);
            }
            viewHolder.image = convertView.findViewById(R.id.img_android);
            AssetManager assets = context.getAssets();
            try {
                // get input stream
                InputStream is = assets.open(items.get(position));
                // load image as Bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // set image to ImageView
                viewHolder.image.setImageBitmap(bitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return convertView;
        }

        public class ViewHolder {
            ImageView image;
        }
    }

    /**
     * Maps CollageUtils.selectedFrame to a new instance of its fragment class, one fixed string
     * per class for 22 layouts; a key matching none of them leaves the container unchanged, and
     * selectedFrame must not be null since equals is called on it.
     */
    private void showFrame() {
        if (CollageUtils.selectedFrame.equals("treepreview30")) {
            showFragment(new Collage_3_0());
        } else if (CollageUtils.selectedFrame.equals("treepreview31")) {
            showFragment(new Collage_3_1());
        } else if (CollageUtils.selectedFrame.equals("treepreview32")) {
            showFragment(new Collage_3_2());
        } else if (CollageUtils.selectedFrame.equals("treepreview33")) {
            showFragment(new Collage_3_3());
        } else if (CollageUtils.selectedFrame.equals("treepreview34")) {
            showFragment(new Collage_3_4());
        } else if (CollageUtils.selectedFrame.equals("treepreview35")) {
            showFragment(new Collage_3_5());
        } else if (CollageUtils.selectedFrame.equals("treepreview40")) {
            showFragment(new Collage_4_0());
        } else if (CollageUtils.selectedFrame.equals("treepreview41")) {
            showFragment(new Collage_4_1());
        } else if (CollageUtils.selectedFrame.equals("treepreview42")) {
            showFragment(new Collage_4_2());
        } else if (CollageUtils.selectedFrame.equals("treepreview43")) {
            showFragment(new Collage_4_3());
        } else if (CollageUtils.selectedFrame.equals("treepreview50")) {
            showFragment(new Collage_5_0());
        } else if (CollageUtils.selectedFrame.equals("treepreview51")) {
            showFragment(new Collage_5_1());
        } else if (CollageUtils.selectedFrame.equals("treepreview52")) {
            showFragment(new Collage_5_2());
        } else if (CollageUtils.selectedFrame.equals("treepreview53")) {
            showFragment(new Collage_5_3());
        } else if (CollageUtils.selectedFrame.equals("treepreview54")) {
            showFragment(new Collage_5_4());
        } else if (CollageUtils.selectedFrame.equals("treepreview60")) {
            showFragment(new Collage_6_0());
        } else if (CollageUtils.selectedFrame.equals("treepreview61")) {
            showFragment(new Collage_6_1());
        } else if (CollageUtils.selectedFrame.equals("treepreview62")) {
            showFragment(new Collage_6_2());
        } else if (CollageUtils.selectedFrame.equals("treepreview80")) {
            showFragment(new Collage_8_0());
        } else if (CollageUtils.selectedFrame.equals("treepreview81")) {
            showFragment(new Collage_8_1());
        } else if (CollageUtils.selectedFrame.equals("treepreview82")) {
            showFragment(new Collage_8_2());
        } else if (CollageUtils.selectedFrame.equals("treepreview83")) {
            showFragment(new Collage_8_3());
        }
    }

    /**
     * Replaces the fragment in the frame container and pushes the change on the back stack, so
     * each pick adds one entry; commit schedules the transaction instead of running it at once.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.iv_frm, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Every branch first ends sticker edit mode, so opening a panel, the text dialog or saving
        // never leaves a sticker in edit mode.
        switch (v.getId()) {
            case R.id.ll_Sticker:
                editCallback.stopEditing();
                // The sticker button toggles the panel; each opening rebuilds the list and adapter
                // through showStickerPanel.
                if(stickerList.getVisibility() == View.VISIBLE){
                    stickerList.setVisibility(View.GONE);
                }
                else{
                    stickerList.setVisibility(View.VISIBLE);
                    showStickerPanel();
                }

                break;

            case R.id.ll_Text:
                editCallback.stopEditing();
                // A fresh dialog is built each time; its transparent window background lets the
                // layout's own shape show, and a tap outside cancels it.
                textDialog = new TextDailog(this);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                break;

            case R.id.saveimg:
                // Edit mode ends before the capture, so the saved image shows every sticker in its
                // non-edit state.
                editCallback.stopEditing();
                saveAndShare();
                break;
        }
    }

    /**
     * Captures mainFrame, and only when the file write succeeds sets shareReady and opens
     * ShareActivity; a failed write leaves the user on this screen with the failure toast.
     */
    private void saveAndShare() {
        Log.v("TAG", "saveImageInCache is called");
        savedBitmap = captureFrame();
        if (!saveBitmapToFile(savedBitmap)) {
            return;
        }
        shareReady = true;
        startActivity(new Intent(this, ShareActivity.class));

    }

    /**
     * Writes the bitmap as a JPEG under external storage in CollageUtils.saveFolder and records
     * the path in AppUtils.finalImagePath, which ShareActivity shows. Returns false when the write fails.
     */
    private boolean saveBitmapToFile(final Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");

        // Files go to a folder directly under the external storage root, as
        // root/saveFolder/name.jpeg; mkdirs returns false when the folder already exists, and that
        // result is ignored.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/" + CollageUtils.saveFolder);
        myDir.mkdirs();
        // The second-resolution timestamp is the only varying part of the name, so two saves
        // within the same second write to the same file and the later one replaces the earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String imageName = sdf.format(new Date()) + ".jpeg";
        File file = new File(myDir, imageName);
        file.renameTo(file);
        String fileUri = "file://" + root + "/" + CollageUtils.saveFolder + "/" + imageName;
        // The shared path is set before the write, so it changes even when compressing then fails.
        AppUtils.finalImagePath = root + "/" + CollageUtils.saveFolder + "/" + imageName;
        Log.d("cache uri=", fileUri);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the top of the 0 to 100 JPEG quality range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // Asks the media scanner to index the new file so that gallery apps can list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
            return true;

        } catch (Exception e) {
            // Any exception while opening or writing the file ends here and makes the method
            // return false.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
        return false;

    }

    /**
     * Renders mainFrame and its children, stickers included, into a new ARGB bitmap of the same
     * size; mainFrame must already be laid out, since a zero width or height makes createBitmap
     * throw.
     */
    private Bitmap captureFrame() {
        Bitmap b = Bitmap.createBitmap(mainFrame.getWidth(), mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        mainFrame.draw(c);
        return b;
    }

    /**
     * Each tap on a thumbnail adds a new StickerView over mainFrame, appends it to stickerViews
     * and makes it the one in edit mode.
     */
    private void showStickerPanel() {
        loadStickerList();
        stickerAdapter = new StickerAdapter(this, stickerIds);
        stickerList.setAdapter(stickerAdapter);
        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                   final StickerView sticker = new StickerView(FrameEditActivity.this);
                                                   selectedStickerRes = stickerIds.get(position);
                                                   sticker.setImageResource(selectedStickerRes);
                                                   sticker.setOperationListener(new StickerView.OperationListener() {
                                                       @Override
                                                       public void onDeleteClick() {
                                                           // Removes the sticker from both the tracking list
                                                           // and the frame, keeping the two in step.
                                                           stickerViews.remove(sticker);
                                                           mainFrame.removeView(sticker);
                                                       }

                                                       @Override
                                                       public void onEdit(StickerView view) {
                                                           // Relies on a sticker already being active, which
                                                           // holds once this one was added through
                                                           // setActiveSticker.
                                                           activeSticker.setInEdit(false);
                                                           activeSticker = view;
                                                           activeSticker.setInEdit(true);
                                                       }

                                                       @Override
                                                       public void onTop(StickerView view) {
                                                           // Moves the view to the end of stickerViews, e.g.
                                                           // [A, B, C] with A brought to top becomes [B, C, A];
                                                           // a view already last returns early. Only the list
                                                           // order changes here, not mainFrame's children.
                                                           int j = stickerViews.indexOf(view);
                                                           if (j == stickerViews.size() - 1) {
                                                               return;
                                                           }
                                                           stickerViews.add(stickerViews.remove(j));
                                                       }
                                                   });
                                                   // MATCH_PARENT gives each sticker view the whole
                                                   // frame area.
                                                   FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                   mainFrame.addView(sticker, params);
                                                   stickerViews.add(sticker);
                                                   setActiveSticker(sticker);
                                               }

                                               // Keeps at most one sticker in edit mode by
                                               // switching the previous one off before marking the
                                               // new one.
                                               private void setActiveSticker(StickerView sticker) {
                                                   if (activeSticker != null) {
                                                       activeSticker.setInEdit(false);
                                                   }
                                                   activeSticker = sticker;
                                                   activeSticker.setInEdit(true);
                                               }
                                           }
        );
    }

    /**
     * Builds the fixed list of 37 sticker drawables in display order; a new list replaces the old
     * one each time, and both the adapter and the click handler read it by position.
     */
    private void loadStickerList() {
        stickerIds = new ArrayList<>();
        stickerIds.add(R.drawable.s_1);
        stickerIds.add(R.drawable.s_2);
        stickerIds.add(R.drawable.s_3);
        stickerIds.add(R.drawable.s_4);
        stickerIds.add(R.drawable.s_5);
        stickerIds.add(R.drawable.s_6);
        stickerIds.add(R.drawable.s_7);
        stickerIds.add(R.drawable.s_8);
        stickerIds.add(R.drawable.s_9);
        stickerIds.add(R.drawable.s_10);
        stickerIds.add(R.drawable.s_11);
        stickerIds.add(R.drawable.s_12);
        stickerIds.add(R.drawable.s_13);
        stickerIds.add(R.drawable.s_14);
        stickerIds.add(R.drawable.s_15);
        stickerIds.add(R.drawable.s_16);
        stickerIds.add(R.drawable.s_17);
        stickerIds.add(R.drawable.s_18);
        stickerIds.add(R.drawable.s_19);
        stickerIds.add(R.drawable.s_20);
        stickerIds.add(R.drawable.s_21);
        stickerIds.add(R.drawable.s_22);
        stickerIds.add(R.drawable.s_23);
        stickerIds.add(R.drawable.s_24);
        stickerIds.add(R.drawable.s_25);
        stickerIds.add(R.drawable.s_26);
        stickerIds.add(R.drawable.s_27);
        stickerIds.add(R.drawable.s_28);
        stickerIds.add(R.drawable.s_29);
        stickerIds.add(R.drawable.s_30);
        stickerIds.add(R.drawable.s_31);
        stickerIds.add(R.drawable.s_32);
        stickerIds.add(R.drawable.s_33);
        stickerIds.add(R.drawable.s_34);
        stickerIds.add(R.drawable.s_35);
        stickerIds.add(R.drawable.s_36);
        stickerIds.add(R.drawable.s_37);
    }


    @Override
    public void onBackPressed() {
        // finish() runs before the default handling, so back closes the screen rather than
        // stepping back through the frame fragments that showFragment pushed.
        finish();
        super.onBackPressed();
    }


/******************************************third layer*********************************************************************/

    public class TextDailog extends Dialog implements View.OnClickListener {
        /**
         * Activity that owns the dialog; used for fonts, the keyboard service and toasts.
         */
        public Activity activity;

        public TextDailog(Activity a) {
            super(a);
            this.activity = a;
        }


        /**
         * Builds the text dialog: binds the activity's text fields to this dialog's layout, then
         * wires textures, fonts, size, random style, emboss effects and dismissal. Text typed in
         * the edit layer is applied with Done, styled in the data layer, and the close button
         * turns the styled text layer into a sticker on mainFrame.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Requested before setContentView, as window features must be set before content is
            // added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Allows vector drawables from resources in the dialog's image views.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.custom_dailog);
            textInput = findViewById(R.id.ET_text);
            editLayer = findViewById(R.id.ll_Editlayer);
            doneButton = findViewById(R.id.ed_done);
            doneButton.setOnClickListener(this);
            previewText = findViewById(R.id.TV_Text);
            closeButton = findViewById(R.id.dailog_close);
            colorPicButton = findViewById(R.id.colorpic);
            textBackColorButton = findViewById(R.id.text_back_color);
            closeButton.setOnClickListener(this);
            colorPicButton.setOnClickListener(this);
            textBackColorButton.setOnClickListener(this);
            editTextButton = findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);
            randomStyleButton = findViewById(R.id.btn);
            fontEffectGroup = findViewById(R.id.rg);
            textLayer = findViewById(R.id.FLText);
            setDataLayer = findViewById(R.id.setdata);
            dialogDismissButton = findViewById(R.id.imageView1);
            opacityBar = findViewById(R.id.opacity);
            textureList = findViewById(R.id.hlvTexture);
            // The close button is visible from the start, so the text layer can be turned into a
            // sticker even before any text is applied.
            closeButton.setVisibility(View.VISIBLE);
            // Texture paths come from the asset folder named textture; the adapter and the click
            // handler share the resulting list.
            loadTextures("textture");
            textureAdapter = new TextureAdapter(textureAssets, FrameEditActivity.this);
            textureList.setAdapter(textureAdapter);
            textureList.setVisibility(View.VISIBLE);
            textureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 means no texture: the shader is cleared and the same text is set
                    // again so the view redraws.
                    if(position == 0){
                        previewText.getPaint().setShader(null);
                        String text = previewText.getText().toString();
                        previewText.setText(text);
                    }else{
                        AssetManager assets = getAssets();
                        try {
                            // get input stream
                            InputStream is = assets.open(textureAssets.get(position));
                            // load image as Bitmap
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            is.close();
                            // use image as text shader
                            applyTextureShader(bitmap);

                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                }
            });

            // Fonts must be loaded before the adapter is built, since the adapter is handed the
            // list.
            loadFonts();
            fontSpinner = findViewById(R.id.spinnerFont);
            fontAdapter = new FontAdapter(activity, fonts, "Font");
            fontSpinner.setAdapter(fontAdapter);
            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner positions 0 to 22 map in order to font1 to font23, the same order
                    // loadFonts uses, so the preview matches the chosen row; any higher position
                    // changes nothing. A Spinner also reports its initial selection, so the font
                    // at position 0 is applied when the dialog opens.
                    if (position == 0) {
                        previewText.setTypeface(FontLoader.font1(activity));
                    } else if (position == 1) {
                        previewText.setTypeface(FontLoader.font2(activity));
                    } else if (position == 2) {
                        previewText.setTypeface(FontLoader.font3(activity));
                    } else if (position == 3) {
                        previewText.setTypeface(FontLoader.font4(activity));
                    } else if (position == 4) {
                        previewText.setTypeface(FontLoader.font5(activity));
                    } else if (position == 5) {
                        previewText.setTypeface(FontLoader.font6(activity));
                    } else if (position == 6) {
                        previewText.setTypeface(FontLoader.font7(activity));
                    } else if (position == 7) {
                        previewText.setTypeface(FontLoader.font8(activity));
                    } else if (position == 8) {
                        previewText.setTypeface(FontLoader.font9(activity));
                    } else if (position == 9) {
                        previewText.setTypeface(FontLoader.font10(activity));
                    } else if (position == 10) {
                        previewText.setTypeface(FontLoader.font11(activity));
                    } else if (position == 11) {
                        previewText.setTypeface(FontLoader.font12(activity));
                    } else if (position == 12) {
                        previewText.setTypeface(FontLoader.font13(activity));
                    } else if (position == 13) {
                        previewText.setTypeface(FontLoader.font14(activity));
                    } else if (position == 14) {
                        previewText.setTypeface(FontLoader.font15(activity));
                    } else if (position == 15) {
                        previewText.setTypeface(FontLoader.font16(activity));
                    } else if (position == 16) {
                        previewText.setTypeface(FontLoader.font17(activity));
                    } else if (position == 17) {
                        previewText.setTypeface(FontLoader.font18(activity));
                    } else if (position == 18) {
                        previewText.setTypeface(FontLoader.font19(activity));
                    } else if (position == 19) {
                        previewText.setTypeface(FontLoader.font20(activity));
                    } else if (position == 20) {
                        previewText.setTypeface(FontLoader.font21(activity));
                    } else if (position == 21) {
                        previewText.setTypeface(FontLoader.font22(activity));
                    } else if (position == 22) {
                        previewText.setTypeface(FontLoader.font23(activity));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            currentText = previewText.getText().toString();


            sizeBar = findViewById(R.id.size);
            // Range 0 to 70 starting at 30 matches the initial textSize; each move sets the
            // preview size directly, so progress 0 gives size 0.
            sizeBar.setMax(70);
            sizeBar.setProgress(30);
            sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    textSize = progress;
                    previewText.setTextSize(textSize);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            randomStyleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shader's bounds come from the preview's current width and height, which
                    // are 0 until the view has been laid out.
                    textWidth = previewText.getWidth();
                    textHeight = previewText.getHeight();
                    Point size = new Point(textWidth, textHeight);
                    shaderFactory = new TextShaderFactory(activity, size);
                    // nextInt(3) returns 0, 1 or 2, one per style; each branch also puts
                    // inputText, the last text applied with Done, back into the preview.
                    int val = random.nextInt(3);
                    if (val == 0) {
                        currentShader = shaderFactory.shaderStyle1();
                        previewText.setText(inputText);
                    } else if (val == 1) {
                        currentShader = shaderFactory.shaderStyle2();
                        previewText.setText(inputText);
                    } else {
                        currentShader = shaderFactory.shaderStyle3();
                        previewText.setText(inputText);
                    }
                    // The text is drawn on a software layer before the shader is set, and the
                    // layer type stays software for the rest of the dialog.
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    previewText.getPaint().setShader(currentShader);
                }
            });

            fontEffectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The checked radio id selects a mask filter: none, or an EmbossMaskFilter
                    // built from a light direction, an ambient level, a specular value and a blur
                    // radius.
                    if (i == R.id.rb_normal) {
                        previewText.getPaint().setMaskFilter(null);
                    } else if (i == R.id.rb_emboss) {
                        // Emboss lights from direction {1, 5, 1}; deboss uses {0, -1, .5f}, light
                        // coming from the opposite side in y, with specular 13 instead of 8 and
                        // the same ambient and blur.
                        EmbossMaskFilter filter = new EmbossMaskFilter(
                                new float[]{1, 5, 1}, 0.8f, 8, 7);
                        previewText.getPaint().setMaskFilter(filter);
                    } else if (i == R.id.rb_deboss) {
                        EmbossMaskFilter filter = new EmbossMaskFilter(
                                new float[]{0, -1, .5f}, 0.8f, 13, 7);
                        previewText.getPaint().setMaskFilter(filter);
                    }

                }
            });

            // This button closes the dialog without creating a sticker.
            dialogDismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dailog_close:
                    // Closing captures textLayer, trimmed to its visible pixels, and adds it to
                    // mainFrame as a sticker before the dialog goes away; the capture must happen
                    // while the dialog's views are still laid out.
                    textBitmap = captureView(textLayer);
                    addStickerFromText();
                    dismiss();
                    break;
                case R.id.ed_done:
                    // Empty input shows an error on the field and keeps the edit layer open.
                    if (textInput.getText().toString().isEmpty()) {
                       textInput.setError("Please Enter Text");

                    } else {
                        // Hides the keyboard, swaps the edit layer for the styling layer and hides
                        // the dismiss button, leaving close as the way out, then applies the text.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);
                        editLayer.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        dialogDismissButton.setVisibility(View.GONE);
                        setDataLayer.setVisibility(View.VISIBLE);
                        applyText();
                    }
                    break;
                case R.id.edittxt:
                    // Reopens the input and hides the close button and styling controls until Done
                    // is pressed again.
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    setDataLayer.setVisibility(View.GONE);
                    break;
                case R.id.colorpic:
                    // The color pickers open only when the preview has text to color.
                    if(previewText.getText().toString().isEmpty()){
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    }else{
                        pickTextColor();
                    }
                    break;
                case R.id.text_back_color:
                    if(previewText.getText().toString().isEmpty()){
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    }else{
                        pickBackColor();
                    }
                    break;

            }
        }

        /**
         * Lists the folder's entry names and stores folder-relative paths, e.g. entry a.png
         * becomes textture/a.png, the form AssetManager.open takes; a failed or null listing
         * leaves the list empty.
         */
        private void loadTextures(String folder) {
            textureAssets = new ArrayList<>();
            textureAssets.clear();
            AssetManager assets = getResources().getAssets();


            try {
                // get assets/... files
                String[] list = assets.list(folder);
                if (list != null) {
                    for (int i = 0; i < list.length; i++) {
                        textureAssets.add(folder + "/" + list[i]);
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        private void applyTextureShader(Bitmap bitmap) {
            // REPEAT tiling in both directions lets a small texture cover text of any size;
            // setting it replaces any random-style shader.
            Shader textShader = new BitmapShader(bitmap ,Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            previewText.getPaint().setShader(textShader);
        }

        /**
         * Stores the typed text in inputText for the random style button, shows it in the preview,
         * then clears the input so the next edit starts empty.
         */
        private void applyText(){
            inputText = textInput.getText().toString();
            previewText.setText(textInput.getText().toString());
            textInput.getText().clear();

        }

        private void pickBackColor(){
            // Opens a circular color wheel starting at pickerColor; only the OK button acts, and
            // besides setting the background it removes the text paint's shader and mask filter.
            ColorPickerDialogBuilder
                    .with(FrameEditActivity.this)
                    .initialColor(pickerColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            previewText.getPaint().setMaskFilter(null);
                            previewText.getPaint().setShader(null);
                            previewText.setBackgroundColor(selectedColor);
                            StringBuilder stringBuilder = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color == null)
                                        continue;
                                    if (stringBuilder == null)
                                        stringBuilder = new StringBuilder("Color List:");
                                    stringBuilder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Preview size read by the random style button for the shader's bounds.
         */
        int textHeight,textWidth;


        private void pickTextColor(){
            // Opens the same color wheel as pickBackColor, but OK sets the text color instead of
            // the background.
            ColorPickerDialogBuilder
                    .with(FrameEditActivity.this)
                    .initialColor(pickerColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                            // While a Paint has a shader it takes its colors from the shader, so
                            // the shader is cleared before the chosen text color can show; the
                            // emboss filter is cleared as well.
                            previewText.getPaint().setMaskFilter(null);
                            previewText.getPaint().setShader(null);
                            previewText.setTextColor(selectedColor);
                            StringBuilder stringBuilder = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color == null)
                                        continue;
                                    if (stringBuilder == null)
                                        stringBuilder = new StringBuilder("Color List:");
                                    stringBuilder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }

                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }



        /**
         * Wraps the captured text bitmap in a StickerView with the same delete, edit and
         * bring-to-top handlers as image stickers, adds it over mainFrame and makes it the active
         * sticker.
         */
        private void addStickerFromText() {
            final StickerView sticker = new StickerView(FrameEditActivity.this);
            sticker.setBitmap(textBitmap);
            sticker.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDeleteClick() {
                    stickerViews.remove(sticker);
                    mainFrame.removeView(sticker);
                }

                @Override
                public void onEdit(StickerView view) {
                    activeSticker.setInEdit(false);
                    activeSticker = view;
                    activeSticker.setInEdit(true);
                }

                @Override
                public void onTop(StickerView view) {
                    // Same list reorder as for image stickers: the view moves to the end of
                    // stickerViews, and a view already last is left alone.
                    int j = stickerViews.indexOf(view);
                    if (j == stickerViews.size() - 1) {
                        return;
                    }
                    stickerViews.add(stickerViews.remove(j));
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mainFrame.addView(sticker, params);
            stickerViews.add(sticker);
            setActiveSticker(sticker);

        }

        /**
         * Switches the previous sticker out of edit mode before marking this one, so only one
         * sticker is in edit mode at a time.
         */
        private void setActiveSticker(StickerView sticker) {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
            activeSticker = sticker;
            activeSticker.setInEdit(true);
        }

        /**
         * Scans every pixel to find the bounding box of pixels with nonzero alpha and crops to it;
         * returns null when no such pixel exists.
         */
        Bitmap trimTransparent(Bitmap source) {
            int minX = source.getWidth();
            int maxX = -1;
            int minY = source.getHeight();
            int maxY = -1;

            for (int y = 0; y < source.getHeight(); y++) {
                for (int x = 0; x < source.getWidth(); x++) {
                    // The & 255 drops the sign bits that the arithmetic shift copies in: pixel
                    // 0x80FF0000 shifts to 0xFFFFFF80, and masking gives alpha 128.
                    int alpha = (source.getPixel(x, y) >> 24) & 255;
                    if (alpha > 0) {   // pixel is not 100% transparent
                        if (x < minX)
                            minX = x;
                        if (x > maxX)
                            maxX = x;
                        if (y < minY)
                            minY = y;
                        if (y > maxY)
                            maxY = y;
                    }
                }
            }

            // The bounds start inverted, with min at the size and max at -1, so they are still
            // inverted only when no pixel matched.
            if ((maxX < minX) || (maxY < minY))
                return null; // Bitmap is entirely transparent
            // One is added because both bounds are inclusive: visible columns 10 to 19 give a
            // width of 10.
            return Bitmap.createBitmap(source, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
        }

        /**
         * Draws the view at its current size into an ARGB bitmap and passes it to trimTransparent,
         * so the result may be smaller than the view or null; a view not yet laid out has zero
         * size and makes createBitmap throw.
         */
        private Bitmap captureView(View view) {
            Bitmap b = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas c = new Canvas(b);
            view.draw(c);
            return trimTransparent(b);
        }

        /**
         * Loads 23 typefaces in spinner order through FontLoader with the application context; the
         * spinner's listener loads them again by position instead of reading this list.
         */
        private void loadFonts() {
            fonts = new ArrayList<>();
            fonts.add(FontLoader.font1(getApplicationContext()));
            fonts.add(FontLoader.font2(getApplicationContext()));
            fonts.add(FontLoader.font3(getApplicationContext()));
            fonts.add(FontLoader.font4(getApplicationContext()));
            fonts.add(FontLoader.font5(getApplicationContext()));
            fonts.add(FontLoader.font6(getApplicationContext()));
            fonts.add(FontLoader.font7(getApplicationContext()));
            fonts.add(FontLoader.font8(getApplicationContext()));
            fonts.add(FontLoader.font9(getApplicationContext()));
            fonts.add(FontLoader.font10(getApplicationContext()));
            fonts.add(FontLoader.font11(getApplicationContext()));
            fonts.add(FontLoader.font12(getApplicationContext()));
            fonts.add(FontLoader.font13(getApplicationContext()));
            fonts.add(FontLoader.font14(getApplicationContext()));
            fonts.add(FontLoader.font15(getApplicationContext()));
            fonts.add(FontLoader.font16(getApplicationContext()));
            fonts.add(FontLoader.font17(getApplicationContext()));
            fonts.add(FontLoader.font18(getApplicationContext()));
            fonts.add(FontLoader.font19(getApplicationContext()));
            fonts.add(FontLoader.font20(getApplicationContext()));
            fonts.add(FontLoader.font21(getApplicationContext()));
            fonts.add(FontLoader.font22(getApplicationContext()));
            fonts.add(FontLoader.font23(getApplicationContext()));

        }

    }

    public static boolean adsEnabled = true;
    /**
     * Initialize interstitial ad.
     *
     * @return Return the interstitial ad.
     */
    private InterstitialAd createAd() {
        final InterstitialAd ad = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        ad.setAdUnitId(getString(R.string.interstitial_full_screen));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading on close keeps a fresh ad ready for the next time one is shown.
                loadAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return ad;
    }

    /**
     * Load the Interstitial Ad.
     */
    private void loadAd() {
        // A default request with no targeting options set.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Order in which stickers were added to mainFrame; bring-to-top moves an entry to the end, and
     * each sticker's delete handler removes its own entry.
     */
    private ArrayList<View> stickerViews = new ArrayList<>();
    /**
     * The sticker currently in edit mode, or null before the first sticker or text has been added.
     */
    private StickerView activeSticker;
    //For Color Selector
    private int pickerColor = Color.WHITE;



}
