package prinevex.familycollage;

import android.support.v7.app.AppCompatActivity;

/** SKELETON */
public class MyCreation extends AppCompatActivity {
}
