package prinevex.familycollage;

/**
 * The share-ready flag of the app's other editing screen, which this project does not hold;
 * ShareActivity reads and clears it.
 */
public class CollageEditingActivity {
    public static boolean shareReady;
}
