package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 5-2: two photos, one wide one, two photos. */
public class Collage_5_2 extends CollageFrame {
    public Collage_5_2() {
        super(rows(2, 1, 2));
    }
}
