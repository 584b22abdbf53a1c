package com.flask.colorpicker;

/** Part of the colour-picker stand-in (see ColorPickerDialogBuilder): told of each colour chosen. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
