/*
 * Drives the editor's text dialog through Robolectric: each test builds a FrameEditActivity on a
 * fixed frame, clicks its Text button and then works the dialog's views by id. Most tests first
 * call enter, which types text and presses Done, so the styling controls act on the TextView that
 * shows the text. pickColor reaches the nested colour dialog, using find to walk its view tree for
 * an EditText. The main looper is idled wherever a change arrives through posted work, such as
 * spinner selection or a dialog button, rather than at once.
 */
package prinevex.familycollage.FamilyCollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import prinevex.familycollage.R;
import prinevex.familycollage.TextDemo.StickerView;
import unnamed.CollageUtils;
import unnamed.FontLoader;
import unnamed.TextShaderFactory;

/** The text dialog, opened by FrameEditActivity's Text button as the start screen opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    /**
     * Rebuilt before every test, so no dialog or view state carries over between tests.
     */
    private FrameEditActivity activity;
    /**
     * Holds the text dialog for the whole test; later dialogs, such as the colour picker, do not
     * replace it.
     */
    private Dialog dialog;

    @Before
    public void openTextDialog() {
        // Both frame fields are static and are set before the activity is built, so they are in
        // place when it starts.
        CollageUtils.framePrefix = "treepreview3";
        CollageUtils.selectedFrame = "treepreview30";
        activity = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        activity.findViewById(R.id.ll_Text).performClick();
        // Taken right after the Text click, so the latest dialog is the text dialog.
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * The unchecked generic return lets callers assign the result to any View subtype; a view of
     * another type fails with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return dialog.findViewById(id);
    }

    /** Types the text and presses Done; returns TV_Text. */
    private TextView enter(String text) {
        ((EditText) view(R.id.ET_text)).setText(text);
        // Done reads ET_text, so the text must be set before this click.
        view(R.id.ed_done).performClick();
        return view(R.id.TV_Text);
    }

    /** Presses the colour button, types the hex into the colour dialog and presses the given button. */
    private void pickColor(int buttonId, String hex, int dialogButton) {
        view(buttonId).performClick();
        // The colour dialog is the newest dialog once the button is clicked, and the cast expects
        // an AlertDialog.
        AlertDialog colorDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(colorDialog.isShowing());
        // The first EditText found depth-first in the colour dialog receives the hex; if the
        // dialog had none, find would return null and this line would throw.
        find(colorDialog.getWindow().getDecorView(), EditText.class).setText(hex);
        colorDialog.getButton(dialogButton).performClick();
        // Runs the work posted by the button click before the caller checks colours.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order, depth-first search: returns root itself if it matches, else the first match among
     * its children in index order, else null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void emptyDoneShowsErrorAndStaysOnEntry() {
        // An empty string goes through the validation path: Done must set an error and leave the
        // entry layer showing.
        enter("");
        assertEquals("Please Enter Text", String.valueOf(((EditText) view(R.id.ET_text)).getError()));
        assertEquals(View.VISIBLE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, view(R.id.setdata).getVisibility());
    }

    @Test
    public void doneShowsTextAndStyling_editGoesBack() {
        TextView text = enter("Hello");
        assertEquals("Hello", text.getText().toString());
        // Done clears the entry field, while TV_Text keeps the entered text.
        assertEquals("", ((EditText) view(R.id.ET_text)).getText().toString());
        assertEquals(View.GONE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.setdata).getVisibility());
        // imageView1 is visible only on the entry screen; after Done it is hidden.
        assertEquals(View.GONE, view(R.id.imageView1).getVisibility());

        // edittxt returns to the entry screen, where the close button is hidden.
        view(R.id.edittxt).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, view(R.id.setdata).getVisibility());
        assertEquals(View.GONE, view(R.id.dailog_close).getVisibility());
    }

    @Test
    public void fontSpinnerSetsTheFontOfItsRow() {
        TextView text = enter("Hello");
        Spinner spinner = view(R.id.spinnerFont);
        HashSet<Typeface> fonts = new HashSet<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            fonts.add((Typeface) spinner.getAdapter().getItem(i));
        }
        // The set collapses equal entries, so a size of 23 means the adapter holds 23 different
        // typefaces.
        assertEquals(23, fonts.size());
        // Position 12 is the thirteenth row, so font13 is expected; each row shows the label Font
        // in its own typeface.
        TextView row = (TextView) spinner.getAdapter().getView(12, null, spinner);
        assertEquals("Font", row.getText().toString());
        assertEquals(FontLoader.font13(activity), row.getTypeface());

        // Selection listeners run through posted work, so the looper is idled before the typeface
        // is read.
        spinner.setSelection(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FontLoader.font13(activity), text.getTypeface());
        // Position 22, the twenty-third row, maps to font23.
        spinner.setSelection(22);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FontLoader.font23(activity), text.getTypeface());
    }

    @Test
    public void sizeBarSetsTextSizeInSp() {
        TextView text = enter("Hello");
        ((SeekBar) view(R.id.size)).setProgress(50);
        // The expected size is 50 sp converted with the test display metrics; for example, with a
        // scale factor of 1 it is 50 px. The tolerance absorbs float rounding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, activity.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01f);
    }

    @Test
    public void colourDialogOkSetsTextColour() {
        TextView text = enter("Hello");
        pickColor(R.id.colorpic, "#FF0000", DialogInterface.BUTTON_POSITIVE);
        // "#FF0000" parses to the same int as Color.RED.
        assertEquals(Color.RED, text.getCurrentTextColor());
    }

    @Test
    public void colourDialogOkSetsBackgroundColour() {
        TextView text = enter("Hello");
        pickColor(R.id.text_back_color, "#00FF00", DialogInterface.BUTTON_POSITIVE);
        // The background colour is read through ColorDrawable, so the cast also checks that the
        // background is a plain colour.
        assertEquals(Color.GREEN, ((ColorDrawable) text.getBackground()).getColor());
    }

    @Test
    public void texturesSetABitmapShaderAndPositionZeroClearsIt() {
        TextView text = enter("Hello");
        AdapterView<?> textures = view(R.id.hlvTexture);
        // Five entries in the texture strip.
        assertEquals(5, textures.getAdapter().getCount());
        // The click passes a null view, with position and id both 2; a texture position must give
        // the paint a BitmapShader.
        textures.performItemClick(null, 2, 2);
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        // Position 0 removes the shader instead of setting one.
        textures.performItemClick(null, 0, 0);
        assertNull(text.getPaint().getShader());
    }

    @Test
    public void randomStyleSetsAShaderOnTheEnteredText() {
        TextView text = enter("Hello");
        // The random style button must add a shader without changing the entered text.
        view(R.id.btn).performClick();
        assertNotNull(text.getPaint().getShader());
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void normalEmbossAndDebossSetTheMaskFilter() {
        TextView text = enter("Hello");
        view(R.id.rb_emboss).performClick();
        MaskFilter emboss = text.getPaint().getMaskFilter();
        assertTrue(emboss instanceof EmbossMaskFilter);
        view(R.id.rb_deboss).performClick();
        assertTrue(text.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // Both filters are EmbossMaskFilter, so identity is compared to show that deboss gives a
        // new filter object.
        assertFalse(emboss == text.getPaint().getMaskFilter());
        view(R.id.rb_normal).performClick();
        // Normal clears the filter back to null.
        assertNull(text.getPaint().getMaskFilter());
    }

    @Test
    public void closeButtonPlacesTheTextAsAStickerOnTheFrame() {
        enter("Hello");
        // Idled before counting, so posted work from Done has finished and before is stable.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = activity.findViewById(R.id.FlMainFrame);
        int before = frame.getChildCount();
        view(R.id.dailog_close).performClick();
        assertEquals(before + 1, frame.getChildCount());
        // The sticker is appended, so it sits at the old child count, as the last child.
        assertTrue(frame.getChildAt(before) instanceof StickerView);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissButtonClosesWithoutASticker() {
        FrameLayout frame = activity.findViewById(R.id.FlMainFrame);
        int before = frame.getChildCount();
        // Dismissed from the entry screen, before any text exists, so no sticker may be added.
        view(R.id.imageView1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, frame.getChildCount());
    }

    @Test
    public void colourButtonsWithoutTextToastAndOpenNoDialog() {
        view(R.id.colorpic).performClick();
        // With no text entered, the colour buttons show this toast instead of a dialog.
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        view(R.id.text_back_color).performClick();
        // Two toasts in total, one for each button.
        assertEquals(2, ShadowToast.shownToastCount());
        // The latest dialog is still the text dialog, so neither button opened one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void colourCancelChangesNothingAndOkClearsShaderAndMaskFilter() {
        TextView text = enter("Hello");
        view(R.id.rb_emboss).performClick();
        ((AdapterView<?>) view(R.id.hlvTexture)).performItemClick(null, 1, 1);
        int before = text.getCurrentTextColor();
        // Cancel keeps both the colour and the texture shader.
        pickColor(R.id.colorpic, "#0000FF", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, text.getCurrentTextColor());
        assertNotNull(text.getPaint().getShader());

        pickColor(R.id.colorpic, "#0000FF", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        // OK replaces texture and emboss: after a flat colour is picked, the shader and mask
        // filter are both null.
        assertNull(text.getPaint().getShader());
        assertNull(text.getPaint().getMaskFilter());
    }

    @Test
    public void shadersAreMadeForATextOfSizeZero() {
        // A zero-by-zero size is the edge where no dimension is positive; each of the three styles
        // must still return a shader.
        TextShaderFactory factory = new TextShaderFactory(activity, new Point(0, 0));
        assertNotNull(factory.shaderStyle1());
        assertNotNull(factory.shaderStyle2());
        assertNotNull(factory.shaderStyle3());
    }
}
