package prinevex.familycollage.FamilyCollage.Fragmentsall;

import android.app.Fragment;

/** SKELETON */
public class Collage_8_1 extends Fragment {
}
