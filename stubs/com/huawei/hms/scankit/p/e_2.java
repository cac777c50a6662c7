// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): "nothing found",
// thrown when an image cannot be read as a code (for example no contrast to binarize).
package com.huawei.hms.scankit.p;

public final class e_2 extends Exception {

    private e_2() {
        super("not found");
    }

    public static e_2 a() {
        return new e_2();
    }
}
