/*
 * Holds the in-memory list behind the draft-box screen. initViews wires the list to a DraftAdapter
 * over the drafts field. onResume refills that same list from DraftBox.getDrafts() and updates the
 * count label and rows. Tapping a row hands that draft's createtime to the publish screen. Each
 * row shows the draft text, the first picked media file as a cover and, for video drafts, a video
 * icon.
 */
package com.selrovik.meowmate.ui.models.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityDraftBoxListBinding;
import com.selrovik.meowmate.databinding.ItemDraftBoxBinding;
import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerViewHolder;
import com.selrovik.meowmate.ui.models.publish.viewmodels.DraftViewModel;
import com.selrovik.meowmate.utils.GlideUtils;
import com.luck.picture.lib.config.PictureConfig;

import app.draft.DraftBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The draft box: lists the saved drafts, newest first; a tap reopens one in PublishContentActivity
 * (extra "draft_bean" = its createtime). The list is read again on every resume.
 */
public class DraftBoxListActivity extends BaseActivity<ActivityDraftBoxListBinding, DraftViewModel> {
    /**
     * Filled only in onResume and never reassigned, so it stays the same object that was handed to
     * the adapter in initViews.
     */
    public final List<PublishRequestBean> drafts = new ArrayList<>();
    public DraftAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draft_box_list;
    }

    @Override
    public void initViews() {
        binding.setVariable(BR.viewModel, viewModel);
        binding.hintText.setText(R.string.draft_box_tip_str);
        binding.draftList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DraftAdapter(this, drafts);
        adapter.setOnClickItemListener((draft, position) -> openDraft(draft));
        binding.draftList.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.backImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first makes the list match DraftBox on each resume, so returning from the
        // publish screen shows the current drafts instead of adding them again. adapter must
        // already exist here, because it is created only in initViews.
        drafts.clear();
        drafts.addAll(DraftBox.getDrafts());
        // The label is the draft_box_str text followed by the count in parentheses; three drafts
        // give that text plus "(3)".
        binding.countText.setText(getString(R.string.draft_box_str) + "(" + drafts.size() + ")");
        adapter.notifyDataSetChanged();
    }

    private void openDraft(PublishRequestBean draft) {
        Bundle bundle = new Bundle();
        // Only the createtime goes into the bundle, not the draft object itself.
        bundle.putLong("draft_bean", draft.createtime);
        navigateToWithBundle(PublishContentActivity.class, bundle);
    }

    /** Rows of item_draft_box: title and date come from the binding, the cover and text from here. */
    public static class DraftAdapter extends BaseRecyclerAdapter<ItemDraftBoxBinding, PublishRequestBean> {
        public DraftAdapter(Context context, List<PublishRequestBean> dataList) {
            super(context, dataList);
        }

        @Override
        public void onItemBound(BaseRecyclerViewHolder<ItemDraftBoxBinding> holder, PublishRequestBean draft, int position) {
            ItemDraftBoxBinding binding = holder.binding;
            binding.extraText.setText(draft.content);
            // A draft with no picked media skips the cover load; otherwise the first item's path
            // is used as the cover.
            if (draft.selectList != null && !draft.selectList.isEmpty())
                GlideUtils.loadImg(context, draft.selectList.get(0).getPath(), binding.thumbnailImage);
            // The icon is visible only when mMediaType equals PictureConfig.TYPE_VIDEO.
            binding.iconImage.setVisibility(draft.mMediaType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            binding.iconImage.setImageResource(R.drawable.picture_icon_video);
        }

        @Override
        public int getVariableId() {
            // BR.data is the row binding variable that receives each draft bean; it feeds the
            // fields the item layout binds itself.
            return BR.data;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_draft_box;
        }
    }
}
