// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): a luminance
// source, one byte of grey (0 black .. 255 white) per pixel, rows left to right, top to bottom.
package com.huawei.hms.scankit.p;

public abstract class q {

    private final int a;
    private final int b;

    protected q(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** Row y, written into row when it is long enough, else into a new array. */
    public abstract byte[] a(int y, byte[] row);

    /** The whole image, width * height bytes. */
    public abstract byte[] a();

    public final int b() {
        return a;
    }

    public final int c() {
        return b;
    }
}
