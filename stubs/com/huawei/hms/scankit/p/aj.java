// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): a bit matrix,
// each row padded to rowSize 32-bit words, pixel x of row y at bit x & 31 of word
// y * rowSize + (x >> 5); set bits are black.
package com.huawei.hms.scankit.p;

public final class aj {

    private final int a;
    private final int b;
    private final int c;
    private final int[] d;

    public aj(int width, int height, int rowSize, int[] bits) {
        this.a = width;
        this.b = height;
        this.c = rowSize;
        this.d = bits;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }

    public boolean get(int x, int y) {
        return (d[y * c + (x >> 5)] >>> (x & 31) & 1) != 0;
    }
}
