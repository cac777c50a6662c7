// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview): a page's views.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        // Searches anew on every call; the library caches found views.
        return (V) itemView.findViewById(viewId);
    }
}
