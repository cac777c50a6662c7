/*
 * Holds a view with its reveal start point, screen location and RelativeLayout parameters; startX
 * and startY default to Integer.MAX_VALUE, but the only constructor overwrites both.
 */
package app.reveal;

import android.view.View;
import android.widget.RelativeLayout;

public class RevealParams {

    public View view;
    public int[] location;
    public RelativeLayout.LayoutParams layoutParams;
    public int startX = Integer.MAX_VALUE;
    public int startY = Integer.MAX_VALUE;


    public RevealParams(View view, int startX, int startY, int[] location, RelativeLayout.LayoutParams layoutParams) {
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        this.location = location;
        this.layoutParams = layoutParams;
    }
}
