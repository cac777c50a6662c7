package com.selrovik.meowmate.ui.views;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.meowmate.ui.models.device.MediaPreviewActivity;

import java.util.List;
import java.util.Map;

import app.paging.MediaPage;

/**
 * Exit callback of the media grid: when the preview returns, the shared element is the grid cell
 * of the item the preview was left at (MediaPage.currentPosition), not the one it was opened from.
 */
public class ImageSharedElementCallback extends SharedElementCallback {

    public RecyclerView recyclerView;
    public MediaPage returnedPage;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setReturnedPage(MediaPage returnedPage) {
        this.returnedPage = returnedPage;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (returnedPage == null || recyclerView == null) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(returnedPage.currentPosition);
        if (holder != null) {
            names.clear();
            sharedElements.clear();
            names.add(MediaPreviewActivity.sharedElementName);
            sharedElements.put(MediaPreviewActivity.sharedElementName, holder.itemView);
        }
        returnedPage = null;
    }
}
