package prinevex.familycollage.FamilyCollage.Fragmentsall;

import android.app.Fragment;

/** SKELETON */
public class Collage_4_1 extends Fragment {
}
