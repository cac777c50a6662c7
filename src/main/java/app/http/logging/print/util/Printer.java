/*
 * Turns what LogInterceptor hands it into one log message per request or response. The request
 * printers build the head from the Request itself and read its body; the response printers get
 * code, headers, body and path segments already extracted. The level gates each part: headers at
 * HEADERS or above, bodies at BODY or above. All four printers end in print, which picks the
 * request or response tag and the output.
 */
package app.http.logging.print.util;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.selrovik.cymvvm.http.interceptors.LogInterceptor;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import okhttp3.Request;
import okio.Buffer;

/**
 * Prints what LogInterceptor hands it: the request line always, headers from Level.HEADERS and
 * bodies from Level.BODY, through the builder's Logger or else logcat under the builder's tag.
 */
public class Printer {

    public static void printTextRequest(LogInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        // The body is written into a separate okio Buffer so it can be read back as UTF-8 text.
        if (builder.getLevel() >= LogInterceptor.Level.BODY && request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                sb.append("\nBody:\n").append(formatBody(buffer.readUtf8()));
            } catch (Exception e) {
                // A failure while reading the body still logs the entry, with the exception
                // message in place of the body.
                sb.append("\nBody: <").append(e.getMessage()).append('>');
            }
        }
        print(builder, true, sb.toString());
    }

    public static void printBinaryRequest(LogInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        if (builder.getLevel() >= LogInterceptor.Level.BODY && request.body() != null) {
            // Stays -1 when contentLength throws, and contentLength may itself report -1 for an
            // unknown length; either way the line reads "<binary, -1 bytes>".
            long length = -1;
            try {
                length = request.body().contentLength();
            } catch (Exception ignored) {
            }
            sb.append("\nBody: <binary, ").append(length).append(" bytes>");
        }
        print(builder, true, sb.toString());
    }

    public static void printTextResponse(LogInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                         int code, String headers, String body, List<String> segments) {
        StringBuilder sb = responseHead(builder, chainMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() >= LogInterceptor.Level.BODY) {
            // Unlike the request body, the response body is appended as given, without formatBody.
            sb.append("\nBody:\n").append(body);
        }
        print(builder, false, sb.toString());
    }

    public static void printBinaryResponse(LogInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                           int code, String headers, List<String> segments) {
        StringBuilder sb = responseHead(builder, chainMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() >= LogInterceptor.Level.BODY) {
            sb.append("\nBody: <binary>");
        }
        print(builder, false, sb.toString());
    }

    /**
     * Indents JSON or XML text; anything else, or text that does not parse, comes back as it is.
     */
    public static String formatBody(String body) {
        // Null gives "", not the text "null".
        if (body == null) {
            return "";
        }
        String text = body.trim();
        try {
            // Detection goes by the first character after trimming. Example: "  {\"a\":null}" is
            // parsed and re-serialized over several indented lines, with the null kept by
            // serializeNulls.
            if (text.startsWith("{") || text.startsWith("[")) {
                return new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(JsonParser.parseString(text));
            }
            if (text.startsWith("<")) {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent through an Apache-specific output property; malformed XML
                // throws and falls to the catch below.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                StringWriter writer = new StringWriter();
                transformer.transform(new StreamSource(new StringReader(text)), new StreamResult(writer));
                return writer.toString();
            }
        } catch (Exception ignored) {
        }
        // The original, untrimmed body is returned when nothing was reformatted.
        return body;
    }

    private static StringBuilder requestHead(LogInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url());
        // Skipped below HEADERS, and when the request has no headers.
        if (builder.getLevel() >= LogInterceptor.Level.HEADERS && request.headers().size() > 0) {
            sb.append("\nHeaders:\n").append(request.headers().toString().trim());
        }
        return sb;
    }

    private static StringBuilder responseHead(LogInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                              int code, String headers, List<String> segments) {
        StringBuilder sb = new StringBuilder();
        // Example: segments ["api","user"], code 200, successful, 35 ms give "/api/user - 200 OK -
        // 35ms"; an empty list gives just "/".
        sb.append('/').append(String.join("/", segments)).append(" - ").append(code)
                .append(isSuccessful ? " OK" : " FAILED").append(" - ").append(chainMs).append("ms");
        if (builder.getLevel() >= LogInterceptor.Level.HEADERS && headers != null && !headers.isEmpty()) {
            sb.append("\nHeaders:\n").append(headers.trim());
        }
        return sb;
    }

    private static void print(LogInterceptor.Builder builder, boolean isRequest, String msg) {
        String tag = builder.getTag(isRequest);
        LogInterceptor.Logger logger = builder.getLogger();
        // A Logger set on the builder gets every message at INFO; without one the message goes to
        // logcat.
        if (logger != null) {
            logger.log(Log.INFO, tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }
}
