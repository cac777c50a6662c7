/*
 * Provides a generic dialog base whose content comes from a data-binding layout named by each
 * subclass. The constructor first styles the window and then inflates the layout, in that order.
 * Styling means a transparent background, a 0.2 dim, a default animation and no cancel on outside
 * touch. Setting the width is deferred to onCreate through initSize. The chainable setters and the
 * two listener fields are shared with subclasses, which decide when to call the listeners.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.R;

/**
 * Dialog基类
 *
 */
public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    /**
     * Kept so setDialogWidth can read the screen's display metrics.
     */
    public Context context;

    /**
     * Binding of the inflated layout, assigned in the constructor by setContentLayout and replaced
     * if that method is called again.
     */
    public V binding;
    //取消监听
    public CancelListener cancelListener;
    //确定监听
    public ConfirmListener confirmListener;

    /**
     * initWindow runs before the content is set, so the overridable defaultAnimType and
     * getLayoutId are called while subclass fields are still unset.
     */
    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initWindow();
        setContentLayout(getLayoutId());
    }

    /**
     * 布局文件id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 自定义初始化大小，默认只占屏幕宽度的0.86
     */
    public void initSize() {
        // Override to change sizing; by default the width becomes 86% of the screen width.
        setDialogWidth();
    }

    /**
     * 设置布局文件
     *
     * @param layoutResID 资源id
     */
    public BaseDialog setContentLayout(@LayoutRes int layoutResID) {
        // Each call inflates a fresh binding and swaps the window content, so views from an
        // earlier binding are no longer shown.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, true);
        getWindow().setContentView(binding.getRoot());
        return this;
    }

    /**
     * 设置Dialog背景的透明度
     *
     * @param amount 透明度，范围是0-1，amount的数字越大，遮罩层(Dim)就越黑
     */
    public BaseDialog setDimAmount(float amount) {
        getWindow().getAttributes().dimAmount = amount;
        return this;
    }

    /**
     * 设置进场/出场动画
     */
    public BaseDialog setAnimType(AnimType type) {
        // Only intType 1 selects the bottom slide; every other value, including CENTER's 0, uses
        // the zoom style.
        switch (type.getIntType()) {
            case 1://BOTTOM
                getWindow().setWindowAnimations(R.style.dialog_bottom_translate);
                break;
            default://CENTER
                getWindow().setWindowAnimations(R.style.dialog_zoom);
                break;
        }
        return this;
    }

    /**
     * 默认进出场动画
     */
    public AnimType defaultAnimType() {
        // Called from the constructor via initWindow, so an override must not rely on subclass
        // instance fields.
        return AnimType.CENTER;
    }

    /**
     * 初始化窗口
     */
    public final void initWindow() {
        //Dialog默认是有背景颜色的，代码去除背景色
        GradientDrawable drawable = new GradientDrawable();
        // ARGB with alpha 0, making the window background fully transparent so only the layout's
        // own background shows.
        drawable.setColor(0x00000000);//透明色
        getWindow().setBackgroundDrawable(drawable);

        //默认dialog背景色，可以在setContentView之前通过代码进行设置
        setDimAmount(0.2f);
        //进出一场动画,可以在setContentView之前通过代码进行设置
        setAnimType(defaultAnimType());
        //默认禁止点击弹窗以外部分取消，可以在setContentView之前通过代码进行设置
        setOutsideTouchCancelable(false);
    }

    /**
     * 点击弹窗以外部分可否取消
     */
    public BaseDialog setOutsideTouchCancelable(boolean outside) {
        setCanceledOnTouchOutside(outside);
        return this;
    }

    /**
     * 设置取消监听
     */
    public BaseDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * 设置确定监听
     */
    public BaseDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * 设置Dialog宽度为占屏幕的0.86
     */
    public final void setDialogWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Truncated to whole pixels, e.g. a 1080 px wide screen gives (int) 928.8 = 928.
        lp.width = (int) (dm.widthPixels * 0.86);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing happens on the first show rather than in the constructor, so an overridden
        // initSize takes effect then.
        initSize();
    }

    /**
     * 取消监听
     */
    public interface CancelListener {
        void onCancel(String result);
    }

    /**
     * 确定监听
     */
    public interface ConfirmListener {
        void onConfirm(String result);
    }


    /**
     * 弹窗动画
     */
    public enum AnimType {

        /**
         * 中间进出
         */
        CENTER(0),
        /**
         * 底部进出
         */
        BOTTOM(1);

        /**
         * Read by setAnimType's switch to choose the window animation style.
         */
        public final int intType;

        AnimType(int intType) {
            this.intType = intType;
        }

        public int getIntType() {
            return intType;
        }
    }

}
