package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 4-2: one tall photo on the left, three stacked on the right. */
public class Collage_4_2 extends CollageFrame {
    public Collage_4_2() {
        super(columns(1, 3));
    }
}
