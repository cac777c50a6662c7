/*
 * Wraps files as OkHttp multipart form parts for Retrofit uploads: each part carries the given
 * form key, the file's own name as its filename, and a body that streams the file with a fixed
 * media type.
 */
package app.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtil {

    /**
     * Parts built here and by createPartList use the same media type string; createFormPart
     * differs only in that string.
     */
    public static MultipartBody.Part createOctetPart(File file, String key) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    /**
     * <form encType=””>中默认的encType是application/x-www-form-urlencoded
     * 而且在设置属性method="post"，Http请求的Content-Type为：Content-Type

     application/x-www-form- urlencoded
     但也可以是我们熟知的form表单提交，它的Content- Type为如下形式：
     Content-Type: multipart/form-data; boundary=------WebKitFormBoundaryRCZ02pFHjt9LNjAO
     */
    public static MultipartBody.Part createFormPart(File file, String key) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    public static List<MultipartBody.Part> createPartList(List<File> files, String key) {
        // Presized to the file count; an empty list gives an empty result, and every file gets the
        // same key, so the server receives repeated fields of one name.
        List<MultipartBody.Part> list = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
            list.add(MultipartBody.Part.createFormData(key, file.getName(), requestFile));
        }
        return list;
    }

}
