/*
 * Sends a new post to the server and handles the reply. publish fills a PublishRequest with the
 * post text, the location kept in RootApplication and any @-mentioned users as JSON, then calls
 * ApiService on an IO thread. The reply arrives on the main thread, where the handlers hide the
 * loading indicator and then either finish the publish screen or show a failure toast. Public
 * fields hold media limits, the permission list, the anonymous and publishing flags and, in
 * requestBean, the draft to delete once a publish succeeds.
 */
package com.selrovik.meowmate.ui.models.publish.viewmodels;

import com.selrovik.meowmate.R;
import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selrovik.meowmate.http.requestbeans.PublishRequest;
import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;
import com.selrovik.meowmate.http.responsebeans.BaseResponse;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.selrovik.meowmate.ui.models.fresh.viewmodels.FindViewModel;
import com.selrovik.meowmate.ui.models.publish.PublishContentActivity;
import com.selrovik.meowmate.ui.viewmodels.FileUploadViewModel;
import com.selrovik.meowmate.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.ApiService;
import app.draft.DraftBox;
import app.json.GsonUtil;
import app.core.main.ui.widget.mention.AtMentionSpan;
import app.util.ActivityStack;
import app.util.LogUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishContentViewModel extends FileUploadViewModel {

    public PublishContentViewModel(@NonNull Application application) {
        super(application);


        // Field initializers run after super() and before this loop, so requiredPermissions and
        // permissions already exist here even though they are declared further down. The loop
        // copies the three permissions into the list in array order.
        for (int i = 0; i < requiredPermissions.length; i++) {
            permissions.add(requiredPermissions[i]);
        }
    }

    /**
     * 已选中的媒体文件
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 媒体文件最大数量(9)
     */
    public int maxPictureCount = 9;

    /**
     * 已选择的文件数量(0)
     */
    public int selectCount = 0;

    /**
     * 是否正在发布
     */
    public ObservableField<Boolean> isPublishing = new ObservableField<>(false);

    /**
     * 定义需要申请的权限
     */
    public String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 定义需要申请的权限,list形式
     */
    public List<String> permissions = new ArrayList<>();

    /**
     * 艾特的人的详细信息
     */
    public List<MsgInfo.AtsUserInfo> atUsers = new ArrayList<>();

    /**
     * 是否匿名发布
     */
    public ObservableField<Boolean> isAnonymous = new ObservableField<>(false);

    /**
     * 发布草稿相关
     */
    public ObservableField<PublishRequestBean> requestBean = new ObservableField<>();

    /**
     * Fields of the request come from the arguments plus RootApplication's latitude, longitude and
     * locationName, as they stand at the moment of the call. The request is sent right away, and
     * no draft is saved along this path.
     */
    public void publish(int type,String ProtocolType,String content,String feedId,List<AtMentionSpan> mentionSpans) {
        PublishRequest publishRequest = new PublishRequest(type, ProtocolType, content, feedId);
        publishRequest.latitude = RootApplication.latitude;
        publishRequest.longitude = RootApplication.longitude;
        publishRequest.addressName = RootApplication.locationName;


        // atUsers is rebuilt only when spans are given, one AtsUserInfo per span with its id and
        // name. With a null or empty list, atUsers keeps whatever an earlier call left in it.
        if(mentionSpans != null && mentionSpans.size() != 0 ){
            atUsers.clear();

            for (AtMentionSpan span:mentionSpans){
                atUsers.add(new MsgInfo.AtsUserInfo(span.getId(),span.getName()));
            }
        }

        // ats is set only when at least one user is listed, so a post with no mentions sends the
        // request without ats.
        if(atUsers.size() != 0){
            publishRequest.ats = GsonUtil.toJson(atUsers);
        }

        // The network call runs on an IO thread, and both results are delivered on the Android
        // main thread, because the handlers show toasts and close an activity.
        ApiService.ApiFactory
                .create()
                .releaseMsg(publishRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::handlePublishResponse,
                        this::handlePublishError
                );
    }

    // 处理服务器返回的结果
    private void handlePublishResponse(BaseResponse response) throws Throwable {
        // The loading indicator is hidden before the response code is checked, so it goes away on
        // success and on failure alike.
        dismissLoading();
        // Only 200 counts as success: it sets FindViewModel.needRefresh, removes requestBean from
        // DraftBox when one is set, then closes PublishContentActivity.
        if (response.code == 200) {
            LogUtil.logDebug(ApiService.LOG_TAG,"发布成功");
            FindViewModel.needRefresh = true;
            if(requestBean.get() != null){
                DraftBox.removeDraft(requestBean.get().createtime);
            }
            ToastUtil.showToast(context.getString(R.string.publish_success));
            ActivityStack.getInstance().finishByClass(PublishContentActivity.class);
        } else {
            String tag = ApiService.LOG_TAG;
            LogUtil.logDebug(tag,"发布失败,error:" + response.code);
            // Code 600 only adds a token log line. It still ends in the same failure toast as any
            // other code that is not 200.
            if(response.code == 600){
                LogUtil.logDebug(tag,"发布Token失效");
            }
            ToastUtil.showToast(context.getString(R.string.public_failed));
        }
    }

    // 处理网络错误
    private void handlePublishError(Throwable throwable) throws Throwable {
        // A transport error or an exception ends up here instead of in handlePublishResponse. It
        // gets the same failure toast as a rejected response, and only the log line tells the two
        // apart.
        dismissLoading();
        LogUtil.logDebug(ApiService.LOG_TAG,"发布失败："+throwable.getMessage());
        ToastUtil.showToast(context.getString(R.string.public_failed));
    }

}
