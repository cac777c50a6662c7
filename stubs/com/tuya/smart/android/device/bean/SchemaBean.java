// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.device.bean;

/** Declares one data point of a product: id, code, value type (bool, value, enum, string, raw) and mode (rw, ro). */
public class SchemaBean {
    public String id;
    public String code;
    public String type = "obj";
    public String schemaType;
    public String mode;

    public SchemaBean(String id, String code, String schemaType, String mode) {
        this.id = id;
        this.code = code;
        this.schemaType = schemaType;
        this.mode = mode;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getSchemaType() {
        return schemaType;
    }

    public String getMode() {
        return mode;
    }
}
