// Stand-in for a Huawei Scan Kit internal (obfuscated com.huawei.hms.scankit.p): the kit's tuning
// switches that aa and am read, at their defaults. f: when even, aa.a(aa[]) reconsiders the corner
// if two sides are nearly equal; h: true makes am use 4x4 blocks instead of 8x8.
package com.huawei.hms.scankit.p;

public final class cz {

    public static int f;
    public static boolean h;

    private cz() {
    }
}
