package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 4-1: one wide photo above three. */
public class Collage_4_1 extends CollageFrame {
    public Collage_4_1() {
        super(rows(1, 3));
    }
}
