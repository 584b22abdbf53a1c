package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 6-0: three rows of two. */
public class Collage_6_0 extends CollageFrame {
    public Collage_6_0() {
        super(rows(2, 2, 2));
    }
}
