/*
 * Part of the stand-in server (stubs/server): reads a multipart/form-data request body into its
 * parts (form name, file name, content type, bytes), for the services that take uploaded files.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** One part of a multipart body. */
    static final class Part {
        String name, fileName, type;
        byte[] data;
    }

    private Multipart() {
    }

    /** True when the request carries a multipart body. */
    static boolean is(StandInServer.Req req) {
        String type = req.header("Content-Type");
        return type != null && type.toLowerCase().startsWith("multipart/");
    }

    static List<Part> parts(StandInServer.Req req) {
        String boundary = null;
        for (String p : req.header("Content-Type").split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new StandInServer.HttpError(400, "multipart body without a boundary");
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) throw new StandInServer.HttpError(400, "multipart body not closed");
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(), value = line.substring(colon + 1).trim();
                if (key.equals("content-type")) part.type = value;
                if (!key.equals("content-disposition")) continue;
                Matcher m = NAME.matcher(value);
                if (m.find()) part.name = m.group(1);
                m = FILE_NAME.matcher(value);
                if (m.find()) part.fileName = m.group(1);
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, end);
            parts.add(part);
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
