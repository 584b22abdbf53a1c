package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-2: three wide photos stacked. */
public class Collage_3_2 extends CollageFrame {
    public Collage_3_2() {
        super(rows(1, 1, 1));
    }
}
