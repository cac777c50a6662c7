// Stand-in for the PDF renderer PdfiumCore (com.shockwave.pdfium, from the served pdfium-android
// that android-pdf-viewer draws with). Its native library cannot load under Robolectric, so this
// plain stand-in replaces it: a document opens when it is a PDF, its pages are counted and sized
// from the page objects and MediaBoxes found in the file (one Letter page when none is found), and
// pages render blank white. It has no outline, links or metadata.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");
    /** Page sizes in points, per open document. */
    private static final Map<PdfDocument, List<float[]>> PAGES = Collections.synchronizedMap(new WeakHashMap<>());

    private final int mCurrentDpi;

    public PdfiumCore(Context context) {
        mCurrentDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File not in PDF format or corrupted.");
        List<float[]> boxes = new ArrayList<>();
        Matcher box = MEDIA_BOX.matcher(text);
        while (box.find()) {
            boxes.add(new float[]{Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                    Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))});
        }
        int count = 0;
        for (Matcher page = PAGE.matcher(text); page.find(); ) count++;
        List<float[]> pages = new ArrayList<>();
        // A MediaBox may sit on the page tree instead of each page: the last one found stands in.
        for (int i = 0; i < Math.max(1, count); i++)
            pages.add(boxes.isEmpty() ? new float[]{612, 792} : boxes.get(Math.min(i, boxes.size() - 1)));
        PdfDocument document = new PdfDocument();
        document.mNativeDocPtr = System.identityHashCode(document);
        PAGES.put(document, pages);
        return document;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buf = new byte[8192];
            for (int len; (len = in.read(buf)) != -1; ) out.write(buf, 0, len);
        }
        PdfDocument document = newDocument(out.toByteArray(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    private static List<float[]> pages(PdfDocument document) {
        List<float[]> pages = PAGES.get(document);
        return pages != null ? pages : Collections.emptyList();
    }

    public int getPageCount(PdfDocument document) {
        return pages(document).size();
    }

    public long openPage(PdfDocument document, int pageIndex) {
        long page = pageIndex + 1L;
        document.mNativePagesPtr.put(pageIndex, page);
        return page;
    }

    /** The page's size in pixels at the screen's density. */
    public Size getPageSize(PdfDocument document, int index) {
        float[] page = pages(document).get(index);
        return new Size(Math.round(page[0] * mCurrentDpi / 72f), Math.round(page[1] * mCurrentDpi / 72f));
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, paint);
    }

    public void closeDocument(PdfDocument document) {
        PAGES.remove(document);
        document.mNativePagesPtr.clear();
        if (document.parcelFileDescriptor != null) {
            try {
                document.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            document.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the drawn page's pixels. */
    public RectF mapRectToDevice(PdfDocument document, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] page = pages(document).get(pageIndex);
        float sx = sizeX / page[0], sy = sizeY / page[1];
        return new RectF(startX + coords.left * sx, startY + (page[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (page[1] - coords.bottom) * sy);
    }
}
