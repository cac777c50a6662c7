// Stand-in for Huawei Scan Kit's scan screen (com.huawei.hms.hmsscankit.ScanKitActivity). A camera
// is a device, so this screen "sees" the image file that the system property hms.scan.image names:
// it shows it, binarizes it with the kit's hybrid binarizer (am) and reads a QR code from the bits
// with zxing. On success it finishes with RESULT_OK and an HmsScan under ScanUtil.RESULT; when
// there is no image or no code it stays open, and Back returns RESULT_CANCELED.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.scankit.p.ag;
import com.huawei.hms.scankit.p.ai;
import com.huawei.hms.scankit.p.aj;
import com.huawei.hms.scankit.p.am;
import com.huawei.hms.scankit.p.e_2;
import com.huawei.hms.scankit.p.q;

import java.util.Collections;

public class ScanKitActivity extends Activity {

    /** System property naming the image file the stand-in camera sees. */
    public static final String IMAGE_PROPERTY = "hms.scan.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(view);
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) return;
        view.setImageBitmap(bitmap);
        String text = decode(bitmap);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text, HmsScanBase.QRCODE_SCAN_TYPE)));
            finish();
        }
    }

    /** The QR code's text, or null when the image holds none. */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap image = new BinaryBitmap(new KitBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** zxing's view of the kit's binarizer: the bits come from am over the same grey image. */
    static final class KitBinarizer extends Binarizer {

        private final ag binarizer;

        KitBinarizer(LuminanceSource source) {
            super(source);
            binarizer = new am(new q(source.getWidth(), source.getHeight()) {
                @Override
                public byte[] a(int y, byte[] row) {
                    return source.getRow(y, row);
                }

                @Override
                public byte[] a() {
                    return source.getMatrix();
                }
            });
        }

        @Override
        public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
            try {
                ai bits = binarizer.a(y, null);
                if (row == null || row.getSize() < bits.a()) row = new BitArray(bits.a());
                else row.clear();
                for (int x = 0; x < bits.a(); x++) if (bits.a(x)) row.set(x);
                return row;
            } catch (e_2 e) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        @Override
        public BitMatrix getBlackMatrix() throws NotFoundException {
            try {
                aj bits = binarizer.b();
                BitMatrix matrix = new BitMatrix(bits.getWidth(), bits.getHeight());
                for (int y = 0; y < bits.getHeight(); y++)
                    for (int x = 0; x < bits.getWidth(); x++) if (bits.get(x, y)) matrix.set(x, y);
                return matrix;
            } catch (e_2 e) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        @Override
        public Binarizer createBinarizer(LuminanceSource source) {
            return new KitBinarizer(source);
        }
    }
}
