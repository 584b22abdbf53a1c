package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 6-1: two rows of three. */
public class Collage_6_1 extends CollageFrame {
    public Collage_6_1() {
        super(rows(3, 3));
    }
}
