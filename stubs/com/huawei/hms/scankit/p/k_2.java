// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): what a detector
// finds, the code's bits and the points that locate it in the image.
package com.huawei.hms.scankit.p;

import com.google.zxing.common.BitMatrix;

public class k_2 {

    public k_2(BitMatrix bits, aa[] points) {
    }
}
