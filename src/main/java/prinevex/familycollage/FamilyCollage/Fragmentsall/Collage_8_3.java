package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 8-3: columns of three, two and three photos. */
public class Collage_8_3 extends CollageFrame {
    public Collage_8_3() {
        super(columns(3, 2, 3));
    }
}
