// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): maths helpers.
package com.huawei.hms.scankit.p;

public final class r {

    private r() {
    }

    /** Distance between (aX, aY) and (bX, bY). */
    public static float a(float aX, float aY, float bX, float bY) {
        double x = aX - bX, y = aY - bY;
        return (float) Math.sqrt(x * x + y * y);
    }
}
