package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 5-0: two photos above three. */
public class Collage_5_0 extends CollageFrame {
    public Collage_5_0() {
        super(rows(2, 3));
    }
}
