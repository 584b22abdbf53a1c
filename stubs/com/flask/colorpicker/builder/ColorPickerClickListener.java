package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Part of the colour-picker stand-in (see ColorPickerDialogBuilder): the OK button's listener. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
