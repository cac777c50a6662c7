/*
 * Serializable user entry for follow lists. Its binding adapter loads the "url" attribute into an
 * ImageView through GlideUtils, and getIndexName derives an index key from nickname via
 * PinyinUtil.
 */
package com.selrovik.meowmate.ui.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.selrovik.meowmate.utils.GlideUtils;

import app.common.main.ui.widget.index.PinyinUtil;

import java.io.Serializable;

public class FollowUserInfo implements Serializable{

    public String avatarUrl;

    public String nickname;

    public String introduction;

    public int relationsStatus;

    public int isMutualRelations;

    public String createdAt;

    public int userId;

    public int followId;

    private String indexName;


    @BindingAdapter(requireAll = false, value = "url")
    public static void setImageView(ImageView imageView, String url) {
        // An empty url skips the load and leaves the view's current image in place.
        if(!TextUtils.isEmpty(url)) {
            GlideUtils.loadImg(imageView.getContext(), url, imageView);
        }
    }


    public String getIndexName() {
        // Recomputed on every call and written back to indexName, so a changed nickname shows up
        // on the next call.
        indexName = PinyinUtil.toIndexName(nickname);
        return indexName;
    }
}
