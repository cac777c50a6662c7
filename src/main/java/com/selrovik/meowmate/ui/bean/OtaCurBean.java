/*
 * Firmware versions currently on a device; Gson SerializedName maps the snake_case keys dev_id,
 * mcu_ver and emb_ver to the camelCase fields.
 */
package com.selrovik.meowmate.ui.bean;

import com.google.gson.annotations.SerializedName;

public class OtaCurBean {

    public int id;
    //序列号sn
    public String sn;
    @SerializedName("dev_id")
    public String devId;
    //控制板固件版本
    @SerializedName("mcu_ver")
    public String mcuVer;
    //服务层固件版本
    @SerializedName("emb_ver")
    public String embVer;
}
