// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): what a detector
// finds, the code's bits and the points that locate it in the image.
package com.huawei.hms.scankit.p;

public class k_2 {

    public k_2(aj bits, aa[] points) {
    }
}
