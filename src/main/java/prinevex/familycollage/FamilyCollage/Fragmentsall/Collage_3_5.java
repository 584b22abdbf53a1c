package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-5: two stacked photos on the left, one tall on the right. */
public class Collage_3_5 extends CollageFrame {
    public Collage_3_5() {
        super(columns(2, 1));
    }
}
