package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 8-2: rows of three, two and three photos. */
public class Collage_8_2 extends CollageFrame {
    public Collage_8_2() {
        super(rows(3, 2, 3));
    }
}
