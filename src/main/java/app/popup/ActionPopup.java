/*
 * Shows a popup with two text options. Either click dismisses the popup and then reports 0 for the
 * first option or 1 for the second to the listener. initView inflates the layout, wires the
 * clicks, and then calls initWindow for size and touch behaviour.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrovik.meowmate.R;

/**
 * 提供操作选项的弹窗
 */
public class ActionPopup extends PopupWindow {

    public ActionListener listener;
    public TextView firstButton;
    public TextView secondButton;

    public ActionPopup(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    public final void initView(Context context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_action_list_layout, null);
        setContentView(popupView);

        firstButton = popupView.findViewById(R.id.first_text);
        secondButton = popupView.findViewById(R.id.second_text);

        // The index passed on each click is fixed by which view was tapped, not by the text it
        // shows.
        firstButton.setOnClickListener(v -> onFirstClick(v));
        secondButton.setOnClickListener(v -> onSecondClick(v));

        initWindow();
    }

    public final void initWindow() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key close it on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void onFirstClick(View v) {
        // Dismisses before notifying, so a listener that opens another popup does not overlap this
        // one.
        dismiss();
        if (listener != null)
            listener.onSelected(0);
    }

    private void onSecondClick(View v) {
        dismiss();
        if (listener != null)
            listener.onSelected(1);
    }

    public interface ActionListener {
        void onSelected(int index);
    }

}
