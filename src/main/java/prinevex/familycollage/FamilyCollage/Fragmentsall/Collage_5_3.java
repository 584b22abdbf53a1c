package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 5-3: one tall photo, then two columns of two. */
public class Collage_5_3 extends CollageFrame {
    public Collage_5_3() {
        super(columns(1, 2, 2));
    }
}
