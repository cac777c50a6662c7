/*
 * Appends timestamped lines to daily text files in an app folder on external storage, using
 * deviceLog for writeDeviceLog and netLog for writeNetLog. Each write rebuilds the directory path,
 * creates missing folders, names the file after today's date and appends one line, so all entries
 * from one day share a file. Errors are printed and swallowed, and the two write methods catch
 * every Exception, so logging does not throw to the caller.
 */
package app.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * 日志相关工具类
 */


public class LogFileUtils {

    /**
     * Evaluated once when the class loads; adding "" turns the File into its path string.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory() + "";
    public static String appFolder = "MeowMate";

    /**
     * 目录不存在 直接创建
     *
     * @param path 目录路径
     */
    public static void ensureDir(String path) throws Exception {
        File dir = new File(path);
        // mkdir creates only the last level, so a missing parent leaves the folder uncreated, and
        // its result is not checked.
        if (!dir.exists()) dir.mkdir();
    }

    /**
     * 获取当前APP存储根目录(不带File.separator)
     *
     * @return 目录路径
     */
    public static String getAppDir() {
        try {
            // A failure here is only printed, and the path is returned anyway.
            ensureDir(storageRoot + File.separator + appFolder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return storageRoot + File.separator + appFolder;
    }

    /**
     * 获取Device日志存储目录(不带File.separator)
     *
     * @return 目录路径
     */
    public static String getDeviceLogDir() throws Exception {
        // getAppDir() runs twice, and each run checks the app folder again.
        ensureDir(getAppDir() + File.separator + "deviceLog");
        return getAppDir() + File.separator + "deviceLog";
    }

    public static String getDeviceLogFileName() {
        StringBuilder sb = new StringBuilder();
        sb.append("device_log").append("_")
                .append(DateUtils2.formatDate(new Date(System.currentTimeMillis()), "yyyy_MM_dd") + ".txt");
        return sb.toString();
    }

    /**
     * 获取网络日志存储目录(不带File.separator)
     *
     * @return 目录路径
     */
    public static String getNetLogDir() throws Exception {
        ensureDir(getAppDir() + File.separator + "netLog");
        return getAppDir() + File.separator + "netLog";
    }

    public static String getNetLogFileName() {
        StringBuilder sb = new StringBuilder();
        sb.append("net_log").append("_")
                .append(DateUtils2.formatDate(new Date(System.currentTimeMillis()), "yyyy_MM_dd") + ".txt");
        return sb.toString();
    }

    /**
     * 创建APP根目录和网络日志目录
     */
    public static void initDirs() {
        try {
            // getAppDir already creates the app folder, so this call does nothing when the folder
            // exists; the deviceLog folder is created only on the first device write.
            ensureDir(getAppDir());
            ensureDir(getNetLogDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录设备日志信息在外部存储中
     *
     * @param content 日志内容
     */
    public static void writeDeviceLog(String content) {
        try {
            appendToFile(getDeviceLogDir(), getDeviceLogFileName(),
                    DateUtils2.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss") + "\t" + content, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 追加内容到文件，文件不存在时自动新建，文件路径及名称(dirPath必填,fileName非必填)
     *
     * @param dirPath  目录路径
     * @param fileName 文件名，为空时不写入
     * @param content  写入内容
     * @param isAppend 是否在文件结尾追加，true为追加，false为覆盖
     */
    public static void appendToFile(String dirPath, String fileName, String content, boolean isAppend) {
        BufferedWriter bufWriter = null;
        try {
            File dir = new File(dirPath);
            // The folder is created here as well, so dirPath may be missing when this is called.
            if (!dir.exists()) dir.mkdir();
            // An empty or null fileName writes nothing and returns quietly.
            if (!TextUtils.isEmpty(fileName)) {
                // 判断文件名存不存在
                File file = new File(dir, fileName);
                if (!file.exists()) file.createNewFile();

                // isAppend true keeps earlier lines; false truncates the file first.
                FileWriter fr = new FileWriter(file, isAppend);
                bufWriter = new BufferedWriter(fr);
                StringBuilder sb = new StringBuilder();
                // Each call adds a newline, so each content value becomes one line unless it holds
                // its own line breaks.
                sb.append(content).append("\n");
                bufWriter.write(sb.toString());
                bufWriter.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufWriter != null) {
                try {
                    // Closing the BufferedWriter also closes the FileWriter it wraps.
                    bufWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 记录网络日志信息在外部存储中
     *
     * @param content 日志内容
     */
    public static void writeNetLog(String content) {
        try {
            // Each line reads "yyyy-MM-dd HH:mm:ss", a tab, then the content.
            appendToFile(getNetLogDir(), getNetLogFileName(),
                    DateUtils2.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss") + "\t" + content, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
