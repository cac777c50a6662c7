/*
 * Shows a loading spinner in a popup. Either showAsDropDown overload starts an endless animator
 * that steps the spinner's image level. dismiss cancels that animator before closing the window,
 * so a hidden popup leaves no animation running.
 */
package app.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.selrovik.cymvvm.views.LevelImageView;
import com.selrovik.meowmate.R;

/**
 * 弹窗式加载框
 **/
public class LoadingPopup extends PopupWindow {

    public View contentView;
    public LevelImageView spinner;
    public ObjectAnimator rotateAnimator;

    public LoadingPopup(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_loading_layout, null);
        setContentView(contentView);

        spinner = contentView.findViewById(R.id.loading_spinner);
        spinner.setImageResource(R.drawable.oxx_spinner_image);
        initWindow();
    }

    public final void initWindow() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Any previous animator is cancelled first, so showing the popup again does not stack two
     * animations on the spinner.
     */
    public final void startRotation() {
        if (rotateAnimator != null)
            rotateAnimator.cancel();
        // Animates the "imageLevel" property through its setter. The int evaluator truncates, so
        // over the 600 ms cycle the level is 1 for about 200 ms, then 2, then 3, and reaches 4
        // only at the cycle's end.
        rotateAnimator = ObjectAnimator.ofInt(spinner, "imageLevel", 1, 4);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setDuration(600);
        rotateAnimator.start();
    }

    @Override
    public void dismiss() {
        if (rotateAnimator != null)
            rotateAnimator.cancel();
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        startRotation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Measuring with 0 (unspecified) gives the content's natural width. Shifting x by minus
        // that width puts the popup's right edge at the anchor's left edge: a 120 px wide popup
        // with xoff 10 is placed at x = -110.
        contentView.measure(0, 0);
        super.showAsDropDown(anchor, -contentView.getMeasuredWidth() + xoff, yoff);
        startRotation();
    }

}
