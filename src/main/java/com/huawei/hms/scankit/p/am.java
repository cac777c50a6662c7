/*
 * Binarizes with a local threshold per square block, and falls back to the parent's global
 * histogram when either side of the image is shorter than five blocks. It computes each block's
 * black point, stores them as a 2D prefix-sum table and averages the 5x5 block neighbourhood
 * around each block from that table. Every pixel is then compared with its block's averaged value.
 * The matrix is cached in f, so later calls return the same object, and the block size lives in
 * static fields shared by all instances.
 */
package com.huawei.hms.scankit.p;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public final class am extends al {

    /**
     * Block side is 1 << a pixels; c masks the remainder, d is the minimum image side (five
     * blocks) and e is the contrast above which a block keeps its mean.
     */
    private static int a = 3;//3

    private static int b = 1 << a;//8
    private static int c = b - 1;//7
    private static int d = b * 5;//40
    private static int e = 24;

    private BitMatrix f;

    public am(LuminanceSource source) {
        super(source);
        // Because the fields are static, a true flag switches all later instances to 4x4 blocks,
        // and a false flag leaves the current size unchanged.
        a(cz.h);
    }

    /**
     * 为真时改用4x4分块
     */
    private void a(boolean adjust) {
        if (adjust) {
            a = 2;
            b = 1 << a;//4
            c = b - 1;//3
            d = b * 5;
        }
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (f != null) {
            return f;
        }
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // This keeps subWidth and subHeight at 5 or more, which the 5x5 averaging needs.
        if (width >= d && height >= d) {
            byte[] luminances = source.getMatrix();
            // Rounds up so a partial edge block still counts: width 100 with 8-pixel blocks gives
            // 12 + 1 = 13.
            int subWidth = width >> a;
            if ((width & c) != 0) {
                subWidth++;
            }
            int subHeight = height >> a;
            if ((height & c) != 0) {
                subHeight++;
            }
            int[][] blackPoints = a(luminances, subWidth, subHeight, width, height);
            f = a(luminances, subWidth, subHeight, width, height, blackPoints);
        } else {
            f = super.getBlackMatrix();
        }
        return f;
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new am(source);
    }

    /**
     * Uses the average of the surrounding 5x5 blocks' black points as each block's threshold.
     */
    private static BitMatrix a(byte[] luminances,
                        int subWidth,
                        int subHeight,
                        int width,
                        int height,
                        int[][] blackPoints) {
        int[] blackPointsFlattened = new int[subWidth * subHeight];
        for (int y = 0; y < subHeight; y++) {
            // Clamping to [2, subHeight - 3] keeps the 5x5 window inside the grid; with 13 blocks,
            // row 0 uses blocks 0..4 and row 12 uses blocks 8..12.
            int yoffset = a(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = a(x, 2, subWidth - 3);
                int left = 0;
                int top = 0;
                int topLeft = 0;
                // The input holds prefix sums, so the window sum is the bottom-right entry minus
                // the entries above and left of the window, plus the one diagonally before it;
                // terms before index 0 stay 0.
                int center = blackPoints[yoffset + 2][xoffset + 2];

                if (yoffset == 2 && xoffset == 2) {
                    top = 0;
                    left = 0;
                    topLeft = 0;
                } else if (yoffset == 2) {
                    left = blackPoints[yoffset + 2][xoffset - 3];
                } else if (xoffset == 2) {
                    top = blackPoints[yoffset - 3][xoffset + 2];
                } else {
                    topLeft = blackPoints[yoffset - 3][xoffset - 3];
                    left = blackPoints[yoffset + 2][xoffset - 3];
                    top = blackPoints[yoffset - 3][xoffset + 2];
                }

                blackPointsFlattened[y * subWidth + x] = (center + topLeft -top - left) / 25;
            }
        }

        int[] bits = a(luminances, blackPointsFlattened,
                subWidth, subHeight, width, height);

        return toBitMatrix(width, height, (width + 31) / 32, bits);
    }

    /**
     * A pixel is black when its luminance is at most the averaged black point of its block (x / b,
     * y / b).
     */
    private static int[] a(byte[] luminances,
                           int[] blackPoints,
                           int subWidth,
                           int subHeight,
                           int width,
                           int height) {
        int rowSize = (width + 31) / 32;
        int[] bits = new int[rowSize * height];
        for (int i = 0; i < rowSize * height; i++) {
            bits[i] = 0;
        }

        for (int y = 0; y < height; y++) {
            int yy = y/ b;
            for (int x = 0; x < width; x++) {
                int xx = x/ b;
                int pixel = luminances[y * width + x] & 0xff;
                if (pixel <= blackPoints[yy * subWidth + xx]) {
                    int index = y * rowSize + x / 32;
                    if (index < rowSize * height) {
                        bits[index] |= 1 << (x & 0x1f);
                    }
                }
            }
        }
        return bits;
    }

    /**
     * Entry [y][x] of the returned table is the sum of block black points over rows 0..y and
     * columns 0..x.
     */
    private static int[][] a(byte[] luminances,
                             int subWidth,
                             int subHeight,
                             int width,
                             int height) {
        int maxYOffset = height - b;
        int maxXOffset = width - b;
        int[][] m = new int[subHeight][subWidth];
        int[][] av = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            // The last block is pulled back to end at the image edge, so it overlaps its neighbour
            // instead of reading past the array.
            int yoffset = y << a;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            int sum = 0;
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << a;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = yoffset * width + xoffset;
                int total = 0;
                int min = 0xFF;
                int max = 0;
                for (int yy = 0; yy < b; yy++) {
                    for (int xx = 0; xx < b; xx++) {
                        int pixel = luminances[left + xx] & 0xFF;
                        total += pixel;

                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Once contrast exceeds e, the remaining rows are only summed, since the mean
                    // will be used anyway.
                    if (max - min > e) {
                        for (yy++, left += width; yy < b; yy++, left += width) {
                            for (int xx = 0; xx < b; xx++) {
                                total += luminances[left + xx] & 0xFF;
                            }
                        }
                    }

                    left+= width;

                }

                int average = total >> (a * 2);

                // Flat blocks get half their minimum, raised to a weighted mix of the upper, left
                // and upper-left block values when the minimum lies below it.
                if (max - min <= e) {

                    average = min / 2;

                    if (y > 0 && x > 0) {
                        int averageNeighborBlackPoint =
                                (m[y - 1][x] + (2 * m[y][x - 1]) + m[y - 1][x - 1]) /4;

                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }

               sum += average;
               m[y][x] = average;

               if (y == 0 && x == 0) {
                   av[0][0] = average;
               } else if (y == 0) {
                   av[0][x] = sum;
               } else {
                   // The row-above prefix plus this row's running sum gives the 2D prefix sum.
                   av[y][x] = av[y -1][x] + sum;
               }
            }
        }

        return av;
    }

    private static int a(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }
}
