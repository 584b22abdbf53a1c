package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-3: one wide photo above two. */
public class Collage_3_3 extends CollageFrame {
    public Collage_3_3() {
        super(rows(1, 2));
    }
}
