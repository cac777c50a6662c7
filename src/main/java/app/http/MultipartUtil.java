package app.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k.b0;
import k.c0;
import k.h0;

public class MultipartUtil {

    /**
     * Same as createFormPart except for the media type string. Both pass the key and the file's
     * own name.
     */
    public static c0.b_2 createOctetPart(File file, String key) {
        h0 requestFile = h0.create(b0.d("multipart/octet-stream"), file);
        return c0.b_2.b(key, file.getName(), requestFile);
    }

    /**
     * <form encType=””>中默认的encType是application/x-www-form-urlencoded
     * 而且在设置属性method="post"，Http请求的Content-Type为：Content-Type

     application/x-www-form- urlencoded
     但也可以是我们熟知的form表单提交，它的Content- Type为如下形式：
     Content-Type: multipart/form-data; boundary=------WebKitFormBoundaryRCZ02pFHjt9LNjAO
     */
    public static c0.b_2 createFormPart(File file, String key) {
        h0 requestFile = h0.create(b0.d("multipart/form-data"), file);
        return c0.b_2.b(key, file.getName(), requestFile);
    }

    /**
     * Every part shares the same key and uses octet-stream. An empty list gives an empty result,
     * and the list is sized to the input.
     */
    public static List<c0.b_2> createPartList(List<File> files, String key) {
        List<c0.b_2> list = new ArrayList<>(files.size());
        for (File file : files) {
            h0 requestFile = h0.create(b0.d("multipart/octet-stream"), file);
            list.add(c0.b_2.b(key, file.getName(), requestFile));
        }
        return list;
    }

}
