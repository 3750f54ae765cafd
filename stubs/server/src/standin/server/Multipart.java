/*
 * Part of the stand-in server (stubs/server): reads the parts of a multipart/form-data body
 * (file uploads: the profile picture, the document whose text Tik extracts).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    /** One part: its form name, file name, content type and bytes. */
    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    private Multipart() {
    }

    /** The parts of a request's body; 400 when it is not multipart/form-data. */
    static List<Part> parse(StandInServer.Req req) {
        String type = req.header("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m == null || !m.find()) throw new StandInServer.HttpError(400, "multipart/form-data expected");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = req.body;
        List<Part> parts = new ArrayList<>();
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(b, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2;   // the CRLF before the next delimiter
            int from = headEnd + 4;
            p.data = Arrays.copyOfRange(b, from, Math.max(from, end));
            parts.add(p);
            at = next;
        }
        return parts;
    }

    /** The part of a form name, or null. */
    static Part part(List<Part> parts, String name) {
        for (Part p : parts) if (name.equals(p.name)) return p;
        return null;
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** True when the request carries a multipart body. */
    static boolean is(StandInServer.Req req) {
        String type = req.header("Content-Type");
        return type != null && type.toLowerCase().startsWith("multipart/");
    }
}
