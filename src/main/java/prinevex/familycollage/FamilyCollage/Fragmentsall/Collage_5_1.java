package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 5-1: three photos above two. */
public class Collage_5_1 extends CollageFrame {
    public Collage_5_1() {
        super(rows(3, 2));
    }
}
