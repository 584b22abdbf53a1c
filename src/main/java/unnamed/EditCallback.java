package unnamed;

/** Ends the editing of the active sticker. */
public interface EditCallback {
    void stopEditing();
}
