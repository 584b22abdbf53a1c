package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 4-3: four photos side by side. */
public class Collage_4_3 extends CollageFrame {
    public Collage_4_3() {
        super(rows(4));
    }
}
