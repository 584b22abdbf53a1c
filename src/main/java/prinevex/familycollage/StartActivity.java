package prinevex.familycollage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;
import unnamed.CollageUtils;

/**
 * Start screen: the user picks how many photos the collage holds, and the editor opens on the
 * first frame for that count.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ViewGroup countList = findViewById(R.id.countList);
        for (int i = 0; i < countList.getChildCount(); i++) {
            if (countList.getChildAt(i) instanceof Button) {
                countList.getChildAt(i).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button's text is its photo count, the digit in the frame keys, e.g. "treepreview30".
        CollageUtils.framePrefix = "treepreview" + ((Button) v).getText();
        CollageUtils.selectedFrame = CollageUtils.framePrefix + "0";
        startActivity(new Intent(this, FrameEditActivity.class));
    }
}
