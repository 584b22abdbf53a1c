package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 5-4: one wide photo above four. */
public class Collage_5_4 extends CollageFrame {
    public Collage_5_4() {
        super(rows(1, 4));
    }
}
