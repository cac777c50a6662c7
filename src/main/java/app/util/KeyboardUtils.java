/*
 * Toggles the soft keyboard through the InputMethodManager taken from the view's context; both
 * flags are 0, so no extra show or hide options are requested.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * view: 软键盘工具类
 */
public class KeyboardUtils {

    /**
     * 切换软键盘的显示与隐藏
     *
     * 调用后：
     * 如果原来是隐藏的，则显示出来
     * 如果原来是显示的，则隐藏
     *
     * @param v 用于获取Context的View
     */
    public static void toggleSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }

}
