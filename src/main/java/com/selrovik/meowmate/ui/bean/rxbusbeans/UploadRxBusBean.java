/*
 * Describes an upload as either a list of files or a single file. The constructor chosen fills
 * only one of mFileBeanList and mFileBean, leaving the other null, and type is whatever the caller
 * passes.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

import com.selrovik.meowmate.ui.bean.FileBean;

import java.util.List;

public class UploadRxBusBean {
    public static final int TYPE_SINGLE = 1;//单文件上传
    public static final int TYPE_MUTIL = 2;//多文件上传


    public int type;
    public List<FileBean> mFileBeanList;
    public FileBean mFileBean;

    public UploadRxBusBean(int type, List<FileBean> mFileBeanList) {
        this.type = type;
        this.mFileBeanList = mFileBeanList;
    }

    public UploadRxBusBean(int type, FileBean mFileBean) {
        this.type = type;
        this.mFileBean = mFileBean;
    }
}
