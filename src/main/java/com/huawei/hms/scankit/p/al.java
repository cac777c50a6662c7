/*
 * Turns a luminance source into black and white using one global threshold taken from a 32-bucket
 * luminance histogram. getBlackRow builds the histogram from a single row and sharpens that row
 * before thresholding it. getBlackMatrix builds it from sampled rows and then thresholds every
 * pixel against that one black point. Both reuse an instance row buffer and bucket array that
 * a(int) resets before each histogram, so state carries across calls on one instance.
 */
package com.huawei.hms.scankit.p;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public class al extends Binarizer {
    private static final byte[] a = new byte[0];
    private byte[] b = a;
    /**
     * Histogram of luminance >> 3: 32 buckets of 8 levels each.
     */
    private final int[] c = new int[32];

    public al(LuminanceSource source) {
        super(source);
    }

    @Override // com.google.zxing.Binarizer
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        if (row != null && row.getSize() >= width) {
            row.clear();
        } else {
            row = new BitArray(width);
        }
        a(width);
        byte[] localLuminances = source.getRow(y, this.b);
        int[] localBuckets = this.c;
        for (int x = 0; x < width; x++) {
            int pixel = localLuminances[x] & 255;
            localBuckets[pixel >> 3] = localBuckets[pixel >> 3] + 1;
        }
        int blackPoint = a(localBuckets);
        // Rows narrower than 3 pixels have no neighbours to sharpen with, so each pixel is
        // compared directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            int left = localLuminances[0] & 255;
            int center = localLuminances[1] & 255;
            // Applies the kernel (-1, 4, -1) / 2, and the first and last pixels are never set.
            // Example: left 100, center 120, right 100 gives (480 - 200) / 2 = 140.
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 255;
                if (((center * 4) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override // com.google.zxing.Binarizer
    public BitMatrix getBlackMatrix() throws NotFoundException {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        a(width);
        int[] localBuckets = this.c;
        // Samples the rows at 1/5 to 4/5 of the height, columns in the middle three fifths; with
        // height 100 these are rows 20, 40, 60 and 80.
        for (int y = 1; y < 5; y++) {
            byte[] localLuminances = source.getRow((height * y) / 5, this.b);
            int right = (width * 4) / 5;
            for (int x = width / 5; x < right; x++) {
                int pixel = localLuminances[x] & 255;
                localBuckets[pixel >> 3] = localBuckets[pixel >> 3] + 1;
            }
        }
        int blackPoint = a(localBuckets);
        byte[] localLuminances2 = source.getMatrix();
        // Packs 32 pixels per int and rounds up, so width 33 needs 2 words per row.
        int rowSize = (width + 31) / 32;
        int[] bits = new int[(rowSize * height)];
        for (int y = 0; y < height; y++) {
            int offset = y * rowSize;
            bits[offset] = 0;
            int localOffset = y * width;
            for (int x = 0; x < width; x++) {
                if ((localLuminances2[localOffset + x] & 255) < blackPoint) {
                    bits[offset + (x >> 5)] |= 1 << (x & 31);
                }
            }
        }
        return toBitMatrix(width, height, rowSize, bits);
    }

    @Override // com.google.zxing.Binarizer
    public Binarizer createBinarizer(LuminanceSource source) {
        return new al(source);
    }

    /**
     * The matrix of these bits: each row is rowSize 32-bit words, pixel x of row y at bit x & 31
     * of word y * rowSize + (x >> 5); set bits are black.
     */
    static BitMatrix toBitMatrix(int width, int height, int rowSize, int[] bits) {
        BitMatrix matrix = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((bits[y * rowSize + (x >> 5)] >>> (x & 31) & 1) != 0) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    /**
     * Grows the shared row buffer to at least the given size and clears all 32 buckets; it must
     * run before each histogram is filled.
     */
    private void a(int luminanceSize) {
        if (this.b.length < luminanceSize) {
            this.b = new byte[luminanceSize];
        }
        for (int x = 0; x < 32; x++) {
            this.c[x] = 0;
        }
    }

    /**
     * The first peak is the tallest bucket, the earliest one on ties. The second peak maximises
     * count times squared distance from the first, so a distant smaller hill beats a nearby taller
     * one. Peaks 2 buckets apart or closer (32 / 16) throw NotFoundException. The valley between
     * them maximises squared distance from the lower peak, times distance to the upper peak, times
     * the bucket's shortfall from the maximum count. Shifting left by 3 turns the bucket back into
     * a luminance, so bucket 12 gives 96.
     */
    private static int a(int[] buckets) throws NotFoundException {
        int maxBucketCount = 0;
        int numBuckets = buckets.length;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distanceToBiggest = x - firstPeak;
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw NotFoundException.getNotFoundInstance();
        }
        int bestValley = secondPeak - 1;
        int x = secondPeak - 1;
        int bestValleyScore = -1;
        while (true) {
            int i = x;
            if (i <= firstPeak) {
                return bestValley << 3;
            }
            int fromFirst = i - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - i) * (maxBucketCount - buckets[i]);
            if (score > bestValleyScore) {
                bestValley = i;
                bestValleyScore = score;
            }
            x = i - 1;
        }
    }
}
