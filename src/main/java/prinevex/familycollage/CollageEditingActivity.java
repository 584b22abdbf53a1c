package prinevex.familycollage;

/** The other editing screen's flag: set when it opens ShareActivity with a new collage. */
public class CollageEditingActivity {
    public static boolean shareReady;
}
