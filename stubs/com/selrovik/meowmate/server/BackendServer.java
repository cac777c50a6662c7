// Stand-in for MeowMate's backend server (NOT the real one): a small HTTP server on this machine
// (JDK com.sun.net.httpserver + Gson) that serves the 44 endpoints of app/api/ApiService.java in the
// BaseResponse envelope {code, data, message}, the uploaded files and the policy PDFs.
package com.selrovik.meowmate.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 = a free port), read {@link #baseUrl()}, and {@link #stop()} when
 * done. The server listens on the loopback address only.
 */
public final class BackendServer {

    /** Policy documents PolicyActivity loads; paths relative to the base URL. */
    public static final String USER_AGREEMENT_CN = "policy/user-agreement-cn.pdf", USER_AGREEMENT_EN = "policy/user-agreement-en.pdf",
            PRIVACY_POLICY_CN = "policy/privacy-policy-cn.pdf", PRIVACY_POLICY_EN = "policy/privacy-policy-en.pdf";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Backend backend = new Backend();
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean log;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "meowmate-stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the given port of 127.0.0.1; 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/", ending in "/" as AppConfig.currentBaseUrl must. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone number (any area code or type), or null. */
    public String lastSmsCode(String phone) { return backend.lastSmsCode(phone); }

    /** Publishes an app release that app/reportInfo then answers with (updateType 1 normal, 2 important, 3 force). */
    public void releaseApp(int machineType, String version, int updateType, String describe, byte[] apk) {
        String url = apk == null ? null : backend.storeFile("MeowMate-" + version + ".apk",
                "application/vnd.android.package-archive", apk, baseUrl());
        backend.releaseApp(machineType, version, updateType, describe, url);
    }

    /** Publishes a firmware version that devices/lastVer then reports; kind is "mcu", "emb" or "mcu2". */
    public void releaseFirmware(String kind, String version, String description) {
        backend.releaseFirmware(kind, version, description);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("MeowMate stand-in backend (not the real server) at " + s.baseUrl());
        System.out.println("Policy PDFs: " + String.join(", ", USER_AGREEMENT_CN, USER_AGREEMENT_EN, PRIVACY_POLICY_CN, PRIVACY_POLICY_EN));
        System.out.println("SMS codes are printed here as they are sent. Ctrl-C stops.");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
            if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("policy/")) {
                byte[] pdf = policy(path);
                if (pdf == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/pdf", pdf);
                return;
            }
            Backend.Req r = new Backend.Req();
            r.method = method;
            r.path = path;
            r.base = base;
            r.session = ex.getRequestHeaders().getFirst("session");
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null)
                for (String kv : rawQuery.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) r.query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
                }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) r.parts = multipart(body, type);
            else if (body.length > 0) {
                JsonObject o = Backend.obj(new String(body, StandardCharsets.UTF_8));
                if (o != null) r.body = o;
            }
            Backend.Reply reply;
            try {
                reply = backend.handle(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Backend.err(500, "server error: " + e);
            }
            if (log) System.out.println(method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + reply.code);
            Map<String, Object> env = Backend.m("code", reply.code, "data", reply.data, "message", reply.message);
            send(ex, reply.code == 404 ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] s = path.split("/");
        Backend.Blob b = s.length >= 2 ? backend.blob(Backend.num(s[1])) : null;
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long len = b.data.length, start = 0, end = len - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] se = range.substring(6).trim().split("-", 2);
            try {
                if (se[0].isEmpty()) start = Math.max(0, len - Long.parseLong(se[1]));
                else {
                    start = Long.parseLong(se[0]);
                    if (se.length > 1 && !se[1].isEmpty()) end = Math.min(end, Long.parseLong(se[1]));
                }
                status = 206;
            } catch (NumberFormatException ignored) {
                start = 0;
            }
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] out = new byte[(int) (end - start + 1)];
        System.arraycopy(b.data, (int) start, out, 0, out.length);
        send(ex, status, mime(b), out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static String mime(Backend.Blob b) {
        String n = b.name.toLowerCase(Locale.ROOT), ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "3gp": return "video/3gpp";
            case "apk": return "application/vnd.android.package-archive";
            default:
        }
        if (b.type != null && !b.type.startsWith("application/octet-stream") && !b.type.startsWith("multipart/")) return b.type;
        return Backend.isVideo(b) ? "video/mp4" : "application/octet-stream";
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Minimal multipart/form-data parser: name, filename, Content-Type and bytes of each part. */
    static List<Backend.Part> multipart(byte[] body, String contentType) {
        List<Backend.Part> parts = new ArrayList<>();
        String bnd = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) bnd = p.substring(9).replace("\"", "");
        }
        if (bnd == null) return parts;
        byte[] delim = ("--" + bnd).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                          // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) { pos = next; continue; }
            Backend.Part part = new Backend.Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-type:")) part.contentType = line.substring(13).trim();
                if (l.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                }
            }
            int dataEnd = next - 2;                                                              // CRLF before delimiter
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) return p.substring(key.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- policy PDFs

    private static byte[] policy(String path) {
        switch (path) {
            case USER_AGREEMENT_CN: return pdf("MeowMate User Agreement (Chinese edition)");
            case USER_AGREEMENT_EN: return pdf("MeowMate User Agreement");
            case PRIVACY_POLICY_CN: return pdf("MeowMate Privacy Policy (Chinese edition)");
            case PRIVACY_POLICY_EN: return pdf("MeowMate Privacy Policy");
            default: return null;
        }
    }

    /** A one-page PDF 1.4 with a title and a note, built with correct xref offsets. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 50 780 Td (" + title + ") Tj /F1 11 Tf 0 -30 Td "
                + "(Served by the MeowMate stand-in backend; the real text is published by the operator.) Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int k = 0; k < objs.length; k++) {
            off[k] = sb.length();
            sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
