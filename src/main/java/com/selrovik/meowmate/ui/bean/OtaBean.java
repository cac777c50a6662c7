/*
 * OTA upgrade data holding three firmware records, mcu, emb and mcu2, each a SubOtaBean with
 * version, description, address, type, name, status and timestamps.
 */
package com.selrovik.meowmate.ui.bean;

/**
 * OTA升级数据
 **/
public class OtaBean {

    //OTA固件升级数据
    public SubOtaBean mcu;

    //OTA固件升级数据
    public SubOtaBean emb;

    //OTA固件升级数据
    public SubOtaBean mcu2;

    /**
     * Describes one firmware image.
     */
    public static class SubOtaBean {

        public int id;

        //固件版本号
        public String firmwareVersion;

        //固件描述
        public String firmwareDescription;

        //固件地址
        public String firmwareUrl;

        public String delKey;

        //固件类型
        public int firmwareType;

        //固件名称
        public String firmwareName;

        //状态
        public int firmwareStatus;

        //创建时间
        public String createdAt;

        //更新时间
        public String updatedAt;
    }
}
