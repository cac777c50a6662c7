/*
 * Estimates network latency in milliseconds by running the system ping binary and reading the
 * average from its round-trip summary line.
 */
package com.selrovik.meowmate.utils;

import app.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class NetUtil {
    // 通过 ping 的平均耗时估算网络延迟（毫秒）
    public static long pingNet() {
        String avgMs = new String();
        long ms = 1000;
        Process p = null;
        BufferedReader buf = null;
        try {
            // Four echo requests go to a fixed host, and the read loop blocks until ping closes
            // its output.
            p = Runtime.getRuntime().exec("/system/bin/ping -c 4 www.pinghost.example");
            buf = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            String cache = null;
            while ((cache = buf.readLine()) != null) {
                if (cache.contains("avg")) {
                    // The parse takes the first slash at or after index 20, then the next dot. In
                    // "rtt min/avg/max/mdev = 10.123/12.456/15.000/1.2 ms" the slash is at 29 and
                    // the dot at 32, which gives "12", the whole milliseconds of the average.
                    int slashIndex = cache.indexOf("/", 20);
                    int dotIndex = cache.indexOf(".", slashIndex);
                    LogUtil.trace("延迟:" + cache.substring(slashIndex + 1, dotIndex));
                    avgMs = cache.substring(slashIndex + 1, dotIndex);
                }
            }
            // With no summary line the result is 1000. A non-numeric extract throws
            // NumberFormatException, which is not caught here.
            if (avgMs.equals("")) {
                ms = Long.parseLong("1000");
            } else {
                ms = Long.parseLong(avgMs);
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.log(e.getMessage());
            // If the process cannot be started or read, 10 is returned.
            ms = Long.parseLong("10");
        } finally {
            // The reader is closed and the process destroyed on every path.
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException ignored) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return ms;
    }
}
