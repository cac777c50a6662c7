// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): the binarizer base
// that al and am extend. a() is the luminance source; a(y, row) binarizes one row, b() the image.
package com.huawei.hms.scankit.p;

public abstract class ag {

    private final q a;

    protected ag(q source) {
        this.a = source;
    }

    public final q a() {
        return a;
    }

    public abstract ai a(int y, ai row) throws e_2;

    public abstract aj b() throws e_2;

    /** A binarizer of the same kind over another source. */
    public abstract ag a(q source);
}
