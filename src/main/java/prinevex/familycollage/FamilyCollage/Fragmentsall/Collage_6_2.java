package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 6-2: rows of one, two and three photos. */
public class Collage_6_2 extends CollageFrame {
    public Collage_6_2() {
        super(rows(1, 2, 3));
    }
}
