// Stand-in for Huawei Scan Kit's HmsScanBase (com.huawei.hms.ml.scan): a scan result's text.
package com.huawei.hms.ml.scan;

public class HmsScanBase {

    public static final int QRCODE_SCAN_TYPE = 1;

    protected final String originalValue;
    protected final int scanType;

    protected HmsScanBase(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    /** The code's text as decoded. */
    public String getOriginalValue() {
        return originalValue;
    }
}
