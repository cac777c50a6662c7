// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

/** A device as the cloud keeps it: ids, online state, skills (p2pType), schema and current data point values. */
public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    public Boolean isOnline = false;
    public Map<String, Object> skills = new LinkedHashMap<>();
    public Map<String, SchemaBean> schemaMap = new LinkedHashMap<>();
    public Map<String, Object> dps = new LinkedHashMap<>();

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Map<String, Object> getSkills() {
        return skills;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }

    public Map<String, Object> getDps() {
        return dps;
    }
}
