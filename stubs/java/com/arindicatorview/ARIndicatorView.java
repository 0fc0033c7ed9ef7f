/*
 * Stand-in for a third-party page-indicator view (com.arindicatorview.ARIndicatorView) that no
 * package registry reachable here serves. The app only names it in ActivityTestBinding and
 * shows or hides it, so a plain View that the layout inflater can create is enough.
 */
package com.arindicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ARIndicatorView extends View {

    public ARIndicatorView(Context context) {
        super(context);
    }

    public ARIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
