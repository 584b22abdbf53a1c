package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-1: three photos side by side. */
public class Collage_3_1 extends CollageFrame {
    public Collage_3_1() {
        super(rows(3));
    }
}
