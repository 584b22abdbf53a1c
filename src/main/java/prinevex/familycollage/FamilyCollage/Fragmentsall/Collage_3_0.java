package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-0: one tall photo on the left, two stacked on the right. */
public class Collage_3_0 extends CollageFrame {
    public Collage_3_0() {
        super(columns(1, 2));
    }
}
