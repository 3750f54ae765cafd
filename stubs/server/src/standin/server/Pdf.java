/*
 * Part of the stand-in server (stubs/server): writes a minimal one-page PDF (certificates built
 * from stored requests). The page uses a standard font, so its lines are kept to Latin-1; the
 * document title, in the document information, may be any text.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Pdf {
    private Pdf() {
    }

    static byte[] page(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT\n/F1 20 Tf\n60 770 Td\n26 TL\n");
        boolean first = true;
        for (String line : lines) {
            text.append('(').append(escape(line)).append(") Tj T*\n");
            if (first) text.append("/F1 12 Tf\n18 TL\n");
            first = false;
        }
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "endstream");
        objects.add("<< /Title <" + utf16Hex(title) + "> /Producer (stand-in server) >>");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** A string literal's text: Latin-1 only (others become '?'), with ( ) \ escaped. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c >= 32 && c < 256 ? c : '?');
        }
        return b.toString();
    }

    /** A text string in UTF-16BE with its byte order mark, as hex. */
    private static String utf16Hex(String s) {
        StringBuilder b = new StringBuilder("FEFF");
        for (byte x : s.getBytes(StandardCharsets.UTF_16BE)) b.append(String.format("%02X", x));
        return b.toString();
    }

    static StandInServer.Res response(byte[] pdf, String fileName) {
        StandInServer.Res r = new StandInServer.Res(200, "application/pdf", pdf);
        r.headers.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        return r;
    }
}
