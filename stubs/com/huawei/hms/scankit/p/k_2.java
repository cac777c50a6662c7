// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): what a detector
// finds, the code's bits and the points that locate it in the image.
package com.huawei.hms.scankit.p;

public class k_2 {

    private final aj bits;
    private final aa[] points;

    public k_2(aj bits, aa[] points) {
        this.bits = bits;
        this.points = points;
    }

    public final aj getBits() {
        return bits;
    }

    public final aa[] getPoints() {
        return points;
    }
}
