/*
 * Shows each banner page by loading its URL with Glide into banner_image, center-cropped, with a
 * placeholder drawable while it loads and an error drawable on failure.
 */
package com.selrovik.meowmate.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrovik.meowmate.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner pages showing one image URL each.
 */
public class BannerImgAdapter extends BaseBannerAdapter<String> {

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses one layout; viewType is ignored.
        return R.layout.item_banner_img;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String url, int position, int pageSize) {
        ImageView imageView = holder.findView(R.id.banner_image);
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.default_pre_load_img)
                        .error(R.drawable.default_error_load_img))
                .into(imageView);
    }
}
