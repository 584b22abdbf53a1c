package unnamed;

/** Part of the colour-picker stand-in (see ColorDialogBuilder): told of each colour chosen. */
public interface ColorSelectListener {
    void onColorSelected(int selectedColor);
}
