package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Part of the colour-picker stand-in (see unnamed.ColorDialogBuilder): the OK button's listener. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
