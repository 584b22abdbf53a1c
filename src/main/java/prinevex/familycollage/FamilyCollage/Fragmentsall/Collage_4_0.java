package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 4-0: two by two. */
public class Collage_4_0 extends CollageFrame {
    public Collage_4_0() {
        super(rows(2, 2));
    }
}
