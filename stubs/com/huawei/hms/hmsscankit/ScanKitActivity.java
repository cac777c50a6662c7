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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.scankit.p.am;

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
            BinaryBitmap image = new BinaryBitmap(new am(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
