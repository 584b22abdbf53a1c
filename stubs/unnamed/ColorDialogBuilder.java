package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;

/** SKELETON: stand-in for the colour-picker library's dialog builder. */
public class ColorDialogBuilder {
    private final AlertDialog.Builder builder;

    private ColorDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorDialogBuilder with(Context context) { return new ColorDialogBuilder(context); }
    public ColorDialogBuilder initialColor(int color) { return this; }
    public ColorDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) { return this; }
    public ColorDialogBuilder density(int density) { return this; }
    public ColorDialogBuilder setOnColorSelectedListener(ColorSelectListener listener) { return this; }
    public ColorDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) { return this; }
    public ColorDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) { return this; }
    public ColorDialogBuilder showColorEdit(boolean show) { return this; }
    public ColorDialogBuilder setColorEditTextColor(int color) { return this; }
    public AlertDialog build() { return builder.create(); }
}
