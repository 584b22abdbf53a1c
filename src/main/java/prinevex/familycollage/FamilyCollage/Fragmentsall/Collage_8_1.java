package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 8-1: two rows of four. */
public class Collage_8_1 extends CollageFrame {
    public Collage_8_1() {
        super(rows(4, 4));
    }
}
