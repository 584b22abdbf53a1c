package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 8-0: four rows of two. */
public class Collage_8_0 extends CollageFrame {
    public Collage_8_0() {
        super(rows(2, 2, 2, 2));
    }
}
