/*
 * Holds one device data point for subclasses. It stores the device and point ids, the current
 * value, the schema type and display fields, and leaves getDps to subclasses. One constructor
 * fills the core fields from a SchemaBean, and the setters fill in the rest.
 */
package com.syteno.camera.devicecontrol.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

public abstract class DpOperateBean {
    public String devId;
    public String dpId;
    public Object curDpValue;
    /**
     * Defaults to -1 until setGroupId is called. min and max default to 0 and have no setters
     * here.
     */
    public long groupId = -1;
    public String name;
    public String type;
    public String status;
    public String showType;
    public int min;
    public int max;

    public DpOperateBean() {
    }

    /**
     * Copies the ids and the value, and takes type from schemaBean.getSchemaType(), so a null
     * schemaBean throws a NullPointerException. name, status, showType, groupId, min and max keep
     * their defaults.
     */
    public DpOperateBean(String devId, String dpId, Object value, SchemaBean schemaBean) {
        this.devId = devId;
        this.type = schemaBean.getSchemaType();
        this.dpId = dpId;
        this.curDpValue = value;
    }

    public Object getCurDpValue() {
        return curDpValue;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * Two abstract forms, one without an argument and one taking a value. Each concrete subclass
     * decides how to build the returned string.
     */
    public abstract String getDps();

    public abstract String getDps(Object value);

    public String getDpId() {
        return this.dpId;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setCurDpValue(Object curDpValue) {
        this.curDpValue = curDpValue;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
