/*
 * Result holder that passes a bit matrix and corners to its parent, adding a mirrored flag, a
 * width and a height.
 */
package com.huawei.hms.scankit.p;

import com.google.zxing.common.BitMatrix;

public final class a_2 extends k_2 {

    private final boolean a;
    private final int b;
    private final int c;

    public a_2(BitMatrix bits, aa[] corners, boolean mirrored, int width, int height) {
        super(bits, corners);
        this.a = mirrored;
        this.b = width;
        this.c = height;
    }

    /**
     * Returns the height argument; b() returns the width.
     */
    public int a() {
        return c;
    }

    public int b() {
        return b;
    }

    public boolean c() {
        return a;
    }
}
