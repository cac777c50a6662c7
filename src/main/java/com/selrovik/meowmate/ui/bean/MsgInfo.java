/*
 * Post entity that extends TextStateBean, so each post also carries the expand/collapse state of
 * its text. Attached files come both as the msgFiles list and as the raw filesJson string,
 * comments as a CommentListInfo page, and mentioned users as the ats JSON string that getAtsUser
 * parses on demand. The static binding adapter loads round images with fallback drawables, and the
 * chained setters fill location and file fields when building a post.
 */
package com.selrovik.meowmate.ui.bean;

import com.selrovik.meowmate.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.http.RetrofitClient;
import app.util.DateUtils2;
import app.json.GsonUtil;

import java.util.List;

/**
 * 动态信息
 **/
public class MsgInfo extends TextStateBean {

    public static final int IMG_TYPR = 1;
    public static final int VIDEO_TYPR = 2;

    /**
     * 1/0 flag values for like, collect and follow states.
     */
    public static final int LIKE = 1;
    public static final int UNLIKE = 0;
    public static final int COLLECT = 1;
    public static final int UNCOLLECT = 0;
    public static final int FOLLOW = 1;
    public static final int UNFOLLOW = 0;

    public String msgId;

    public int msgType;

    public String title;

    public String content;

    public List<FileInfoBean> msgFiles;

    public String addressName;

    public double distance = 0.0d;

    public double latitude;

    public double longitude;

    public String createdAt;

    public int hotValue;

    public String avatarUrl;

    public String nickname;

    public int userId;

    public int likesCount;

    public int favoritesCount;

    public int commentCount;

    public int isLike;

    public int isFavorites;

    //是否关注【0否 1是】
    public int relationsStatus;

    /**
     * JSON array of AtsUserInfo held as a string; parsed only when getAtsUser is called.
     */
    public String ats;

    /**
     * Tagged with the JSON name "comment".
     */
    @RetrofitClient.JsonName("comment")
    public CommentListInfo comments;

    /**
     * Tagged "files"; kept as the raw JSON string, separate from msgFiles.
     */
    @RetrofitClient.JsonName("files")
    public String filesJson;

    public int isAuthor;


    /**
     * With requireAll false, omitted int attributes arrive as 0 and select the defaults:
     * placeholderRes 0 gives default_pre_load_img, errorRes 0 gives default_error_load_img. Images
     * are circle-cropped.
     */
    @BindingAdapter(requireAll = false, value = {"url", "placeholderRes", "errorMsgRes"})
    public static void setImageView(ImageView imageView, String url, int placeholderRes, int errorRes) {
        // An empty url skips loading, leaving the view's current image.
        if(!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(placeholderRes != 0 ? placeholderRes : R.drawable.default_pre_load_img).error(errorRes != 0 ? errorRes : R.drawable.default_error_load_img))
                    .into(imageView);
        }
    }

    public List<AtsUserInfo> getAtsUser() {
        if(TextUtils.isEmpty(ats)) {
            // Returns null rather than an empty list when no mentions are set, so callers must
            // check for null.
            return null;
        }
        return GsonUtil.fromJsonList(ats, AtsUserInfo.class);
    }

    public String getCreateDate(String createdAt) {
        // Formats the argument, not the createdAt field, with the pattern "yyyy-MM-dd" through
        // DateUtils2.formatUnixSeconds.
        return DateUtils2.formatUnixSeconds(createdAt,  "yyyy-MM-dd");
    }

    /**
     * Returns this so setters chain, e.g. new MsgInfo(type, title,
     * content).setAddressName(name).setLatitude(lat).setLongitude(lng).
     */
    public MsgInfo setAddressName(String addressName) {
        this.addressName = addressName;
        return this;
    }

    public MsgInfo setFilesJson(String filesJson) {
        this.filesJson = filesJson;
        return this;
    }

    public MsgInfo setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public MsgInfo setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * One attached file of a post, with its order, size, dimensions, duration and cover.
     */
    public static class FileInfoBean {

        public int fileType;

        public int id;

        public String msgId;

        public String fileUrl;

        public int fileOrder;

        public int isMaster;

        public int fileStatus;

        public String watermarkParamet;

        public String fileDescriptor;

        public int fileSize;

        public int fileWidth;

        public int fileHeight;

        public int fileDuration;

        public String fileCover;
    }


    /**
     * A mentioned user as stored in the ats JSON.
     */
    public static class AtsUserInfo {

        public int userId;

        public String nickname;


        public AtsUserInfo() {}

        public AtsUserInfo(int userId, String nickname) {
            this.userId = userId;
            this.nickname = nickname;
        }
    }

    /**
     * One page of comments with its paging counts.
     */
    public static class CommentListInfo {

        public int total;
        public int page;
        public int rows;
        public int pages;

        public List<CommentInfo> comment;
    }


    public MsgInfo() {

    }

    /**
     * Sets type, title and content; every other field keeps its default.
     */
    public MsgInfo(int msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }
}
