// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): a row of bits,
// set bits being black pixels.
package com.huawei.hms.scankit.p;

public final class ai {

    private final int a;
    private final int[] b;

    public ai(int size) {
        this.a = size;
        this.b = new int[(size + 31) / 32];
    }

    public int a() {
        return a;
    }

    public boolean a(int i) {
        return (b[i >> 5] & (1 << (i & 31))) != 0;
    }

    public void b(int i) {
        b[i >> 5] |= 1 << (i & 31);
    }

    /** Clears every bit. */
    public void g() {
        java.util.Arrays.fill(b, 0);
    }
}
