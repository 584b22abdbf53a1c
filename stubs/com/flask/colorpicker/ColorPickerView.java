package com.flask.colorpicker;

/** SKELETON: the colour-picker stand-in's view. */
public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}
