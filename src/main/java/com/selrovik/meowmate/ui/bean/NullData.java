/*
 * Placeholder data for the empty-list view: a tip text defaulting to the no_data_str string and an
 * image that falls back to icon_collect_null when unset.
 */
package com.selrovik.meowmate.ui.bean;

import com.selrovik.meowmate.R;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.selrovik.meowmate.ui.base.RootApplication;

/**
 * 占位数据，给空view使用
 **/
public class NullData {


    /**
     * Read from RootApplication's context whenever a NullData is built, so that context must exist
     * first.
     */
    public String tipStr = RootApplication.getContext().getString(R.string.no_data_str);
    /**
     * 图片资源
     */
    @DrawableRes
    private int imgRes;

    public NullData() {
    }

    public NullData(String tipStr, int imgRes) {
        this.tipStr = tipStr;
        this.imgRes = imgRes;
    }

    /*
    * 适配器绑定布局图片
    **/
    @BindingAdapter(requireAll = false, value = "imgRes")
    public static void setImageView(ImageView imageView, @DrawableRes int resource) {
        imageView.setImageResource(resource);
    }

    public int getImgRes() {
        // A zero imgRes, as left by the no-arg constructor, becomes icon_collect_null and is
        // stored.
        if(imgRes == 0) {
            imgRes = R.drawable.icon_collect_null;
        }
        return imgRes;
    }
}
