// Stand-in for GeometricProgressView, which no registry serves: an indeterminate spinner that hands
// on to the framework's ProgressBar.
package net.bohush.geometricprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class GeometricProgressView extends FrameLayout {

    public GeometricProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
