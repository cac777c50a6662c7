/*
 * Extends the publish request with client-side draft state: a creation timestamp, a deleting flag,
 * a media type, the selected media and mention data.
 */
package com.selrovik.meowmate.http.requestbeans;

import com.selrovik.meowmate.ui.bean.MsgInfo;
import com.luck.picture.lib.entity.LocalMedia;

import app.core.main.ui.widget.mention.AtMentionSpan;

import java.io.Serializable;
import java.util.List;

public class PublishRequestBean extends PublishRequest implements Serializable {


    /**
     * Set to the current time when the object is built; updateCreateTime sets it to the current
     * time again.
     */
    public long createtime = System.currentTimeMillis();
    public boolean isDeleteing = false;
    public int mMediaType;
    public List<LocalMedia> selectList;
    public List<MsgInfo.AtsUserInfo> atsList;
    public List<AtMentionSpan> atsModels;

    public void updateCreateTime() {
        this.createtime = System.currentTimeMillis();
    }

}
