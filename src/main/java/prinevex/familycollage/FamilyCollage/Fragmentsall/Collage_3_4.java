package prinevex.familycollage.FamilyCollage.Fragmentsall;

/** Frame 3-4: two photos above one wide one. */
public class Collage_3_4 extends CollageFrame {
    public Collage_3_4() {
        super(rows(2, 1));
    }
}
