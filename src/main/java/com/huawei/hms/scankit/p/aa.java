/*
 * Represents a 2D point with float coordinates and an optional int, with helpers for distance and
 * for ordering three points. Equality and hashing use only the coordinates, so two points that
 * differ only in the int compare equal. The static a(aa[]) rewrites a three-point array in place,
 * putting the corner vertex in the middle and the other two in a fixed turn direction.
 */
package com.huawei.hms.scankit.p;

import com.google.zxing.common.detector.MathUtils;

public class aa {
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int c = 0;
    private final float a;
    private final float b;

    public aa(float posX, float posY, int estimatedModuleSize) {
        this.a = posX;
        this.b = posY;
        this.c = estimatedModuleSize;
    }

    public final float a() {
        return this.a;
    }

    public final float b() {
        return this.b;
    }

    public int c() {
        return this.c;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof aa)) {
            return false;
        }
        aa that = (aa) o;
        return this.a == that.a && this.b == that.b;
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.a) * 31) + Float.floatToIntBits(this.b);
    }

    public final String toString() {
        return "(" + this.a + "," + this.b + ')';
    }

    /**
     * Reads and overwrites only the first three elements. pointA starts as the vertex opposite the
     * longest side, where the two shorter sides meet. Example: (0,0),(10,0),(0,10) gives A=(0,0),
     * B=(10,0), C=(0,10); the cross product is -100, so B and C swap and the array becomes
     * (0,10),(0,0),(10,0).
     */
    public static void a(aa[] patterns) {
        float zeroOneDistance = a(patterns[0], patterns[1]);
        float oneTwoDistance = a(patterns[1], patterns[2]);
        float zeroTwoDistance = a(patterns[0], patterns[2]);
        aa pointA;
        aa pointB;
        aa pointC;
        // Index into the distance array: the longest side, the second longest and the shortest
        int indexOfA;
        int indexOfSecond;
        int indexOfThird;
        if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
            pointA = patterns[0];
            pointB = patterns[1];
            pointC = patterns[2];
            indexOfA = 0;
            if (zeroOneDistance > zeroTwoDistance) {
                indexOfSecond = 2;
                indexOfThird = 1;
            } else {
                indexOfSecond = 1;
                indexOfThird = 2;
            }
        } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
            pointA = patterns[1];
            pointB = patterns[0];
            pointC = patterns[2];
            indexOfA = 1;
            if (oneTwoDistance > zeroOneDistance) {
                indexOfSecond = 0;
                indexOfThird = 2;
            } else {
                indexOfSecond = 2;
                indexOfThird = 0;
            }
        } else {
            pointA = patterns[2];
            pointB = patterns[0];
            pointC = patterns[1];
            indexOfA = 2;
            if (oneTwoDistance > zeroTwoDistance) {
                indexOfSecond = 0;
                indexOfThird = 1;
            } else {
                indexOfSecond = 1;
                indexOfThird = 0;
            }
        }
        // d[i] is the length of the side opposite patterns[i], so the indices chosen above pick
        // sides by length.
        float[] d = {oneTwoDistance, zeroTwoDistance, zeroOneDistance};
        // When cz.f is even and the longest side is under 1.1 times the second, the vertex
        // opposite the second-longest side becomes the corner instead.
        if (cz.f % 2 == 0 && (d[indexOfA] / d[indexOfSecond] < 1.1d)) {
            pointA = patterns[indexOfSecond];
            pointB = patterns[indexOfA];
            pointC = patterns[indexOfThird];
        }
        if (a(pointB, pointA, pointC) < 0.0f) {
            aa pointTemp = pointB;
            pointB = pointC;
            pointC = pointTemp;
        }
        patterns[0] = pointB;
        patterns[1] = pointA;
        patterns[2] = pointC;
    }

    public aa(float posX, float posY) {
        this.a = posX;
        this.b = posY;
    }

    public static float a(aa pattern1, aa pattern2) {
        return MathUtils.distance(pattern1.a, pattern1.b, pattern2.a, pattern2.b);
    }

    /**
     * Z component of (C - B) x (A - B); its sign tells which side of line B-A point C lies on.
     */
    private static float a(aa pointA, aa pointB, aa pointC) {
        float bX = pointB.a;
        float bY = pointB.b;
        return ((pointC.a - bX) * (pointA.b - bY)) - ((pointC.b - bY) * (pointA.a - bX));
    }
}
