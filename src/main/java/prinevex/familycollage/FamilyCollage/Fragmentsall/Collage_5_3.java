package prinevex.familycollage.FamilyCollage.Fragmentsall;

import android.app.Fragment;

/** SKELETON */
public class Collage_5_3 extends Fragment {
}
