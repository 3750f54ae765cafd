/*
 * Part of the stand-in server (stubs/server): the similarity-check (Tik) service. The user's
 * accounts at institutes, the institutes and the academic types come from tik.json; a user creates
 * accounts, confirms an account's e-mail with its password (include) and removes one (exclude).
 * An uploaded text is stored with a request in the requests hub carrying the type's fee; it starts
 * as not paid (the payment page takes no money). Once paid, it is compared with the earlier texts
 * and the small corpus of the data file (shared runs of four words), and a report (HTML) and a
 * certificate (PDF) are built from it. Uploaded documents are turned into text (plain text, .docx,
 * a zip holding either, .doc and PDF, crudely).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class TikService {
    static final String PREFIX = "/tik/api";
    static final Pattern EMAIL = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    static final List<String> STEPS = List.of("ثبت درخواست", "پرداخت", "بررسی همانندی", "آماده شدن نتیجه");

    /** A user's account at an institute. */
    static final class Account {
        String username, email, password, role;
        long instituteId;
        boolean usable, ssoVerified;
    }

    /** An uploaded text and its check. */
    static final class Upload {
        String fileId, username, email, title, text, refereeEmail, typeName;
        boolean certificate, ready;
        long uploadEpoch;
        double similarity;
        final Map<String, Double> sources = new LinkedHashMap<>();   // source title -> share of the text
        Requests.Entry entry;
    }

    private final State state;
    private final JsonArray institutes, academicTypes, corpus;
    private final List<Account> accounts = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private int ids = 7000;

    TikService(State state) {
        this.state = state;
        JsonObject d = StandInServer.data("tik.json").getAsJsonObject();
        institutes = d.getAsJsonArray("institutes");
        academicTypes = d.getAsJsonArray("academicTypes");
        corpus = d.getAsJsonArray("corpus");
        for (JsonElement e : d.getAsJsonArray("accounts")) accounts.add(StandInServer.GSON.fromJson(e, Account.class));
    }

    void install(StandInServer s) {
        s.route("GET", PREFIX + "/user-accounts", this::userAccounts);
        s.route("POST", PREFIX + "/user-accounts", this::create);
        s.route("POST", PREFIX + "/user-accounts/include", this::include);
        s.route("POST", PREFIX + "/user-accounts/exclude", this::exclude);
        s.route("GET", PREFIX + "/institute-accounts", req -> {
            state.requireUser(req);
            return StandInServer.Res.json(institutes);
        });
        s.route("GET", PREFIX + "/assignments/academic-types", req -> {
            state.requireUser(req);
            JsonArray a = new JsonArray();
            for (JsonElement e : academicTypes) {
                JsonObject o = new JsonObject();
                o.add("id", e.getAsJsonObject().get("id"));
                o.add("name", e.getAsJsonObject().get("name"));
                a.add(o);
            }
            return StandInServer.Res.json(a);
        });
        s.route("POST", PREFIX + "/assignments/upload", this::upload);
        s.route("POST", PREFIX + "/assignments/status", this::status);
        s.route("POST", PREFIX + "/assignments/report", req -> {
            JsonObject b = req.json();
            return report(ready(state.requireUser(req), str(b, "fileId"), str(b, "email"), false));
        });
        s.route("POST", PREFIX + "/assignments/certificate", req -> {
            JsonObject b = req.json();
            return certificate(ready(state.requireUser(req), str(b, "fileId"), str(b, "email"), true));
        });
        s.route("GET", "/tik/download/{fileId}/{name}", req -> {
            State.User u = state.requireUser(req);
            Upload f = find(u, req.group(0), null);
            if (req.group(1).equals("report.html")) return report(ready(u, f.fileId, f.email, false));
            if (req.group(1).equals("certificate.pdf")) return certificate(ready(u, f.fileId, f.email, true));
            throw new StandInServer.HttpError(404, "no such file");
        });
        s.route("POST", PREFIX + "/assignments/convert", req -> {
            state.requireUser(req);
            Multipart.Part p = Multipart.part(Multipart.parse(req), "File");
            if (p == null) return StandInServer.Res.text(400, "پرونده‌ای فرستاده نشد");
            String text = extract(p.data).trim();
            if (text.isEmpty()) return StandInServer.Res.text(422, "متنی در پرونده یافت نشد");
            return StandInServer.Res.text(200, text);
        });
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** An error whose body the app shows as it is. */
    private static StandInServer.Res refuse(int status, String message) {
        return StandInServer.Res.text(status, message);
    }

    private String instituteName(long id) {
        for (JsonElement g : institutes) {
            for (JsonElement a : g.getAsJsonObject().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().get("id").getAsLong() == id) return a.getAsJsonObject().get("title").getAsString();
            }
        }
        return null;
    }

    private Account account(State.User u, String email) {
        for (Account a : accounts) if (a.username.equals(u.username) && a.email.equalsIgnoreCase(String.valueOf(email))) return a;
        return null;
    }

    private synchronized StandInServer.Res userAccounts(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonArray list = new JsonArray();
        for (Account a : accounts) {
            if (!a.username.equals(u.username)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("instituteName", instituteName(a.instituteId));
            o.addProperty("email", a.email);
            o.addProperty("roleTitleInPersian", a.role);
            o.addProperty("fullName", u.firstName + " " + u.lastName);
            o.addProperty("irandocUserEmail", a.ssoVerified ? u.email : null);
            o.addProperty("ssoVerified", a.ssoVerified);
            o.addProperty("usable", a.usable);
            list.add(o);
        }
        return StandInServer.Res.json(list);
    }

    private synchronized StandInServer.Res create(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        if (!b.has("termsAndConditionsApproved") || b.get("termsAndConditionsApproved").isJsonNull() || !b.get("termsAndConditionsApproved").getAsBoolean()) {
            return refuse(400, "پذیرش قوانین و مقررات لازم است");
        }
        long institute = b.has("instituteId") && !b.get("instituteId").isJsonNull() ? b.get("instituteId").getAsLong() : -1;
        if (instituteName(institute) == null) return refuse(404, "موسسه انتخاب شده یافت نشد");
        if (u.email == null || u.email.isEmpty()) return refuse(400, "ایمیل حساب کاربری شما ثبت نشده است");
        for (Account a : accounts) {
            if (a.username.equals(u.username) && a.instituteId == institute) return refuse(409, "شما در این موسسه حساب کاربری دارید");
        }
        Account a = new Account();
        a.username = u.username;
        a.email = u.email;
        a.role = "دانشجو";
        a.instituteId = institute;
        a.usable = true;
        a.ssoVerified = true;
        accounts.add(a);
        return new StandInServer.Res(201, "text/plain; charset=utf-8", new byte[0]);
    }

    private synchronized StandInServer.Res include(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        if (!String.valueOf(str(b, "userAccountEmail")).equalsIgnoreCase(String.valueOf(u.email))) return refuse(403, "ایمیل کاربر با حساب شما یکی نیست");
        Account a = account(u, str(b, "emailToInclude"));
        if (a == null) return refuse(404, "حسابی با این ایمیل یافت نشد");
        if (a.password == null || !a.password.equals(str(b, "password"))) return refuse(400, "رمز عبور نادرست است");
        a.ssoVerified = true;
        return new StandInServer.Res(200, "text/plain; charset=utf-8", new byte[0]);
    }

    private synchronized StandInServer.Res exclude(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        if (!String.valueOf(str(b, "userAccountEmail")).equalsIgnoreCase(String.valueOf(u.email))) return refuse(403, "ایمیل کاربر با حساب شما یکی نیست");
        Account a = account(u, str(b, "emailToExclude"));
        if (a == null) return refuse(404, "حسابی با این ایمیل یافت نشد");
        accounts.remove(a);
        return new StandInServer.Res(200, "text/plain; charset=utf-8", new byte[0]);
    }

    private synchronized StandInServer.Res upload(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        Account a = account(u, str(b, "email"));
        if (a == null) return refuse(403, "این ایمیل از حساب‌های شما نیست");
        if (!a.usable || !a.ssoVerified) return refuse(403, "این حساب فعال یا تایید شده نیست");
        String title = str(b, "title"), text = str(b, "text"), referee = str(b, "refereeEmail");
        if (title == null || title.trim().length() < 10 || title.length() > 100) return refuse(400, "عنوان باید میان ۱۰ تا ۱۰۰ نویسه باشد");
        if (text == null || text.length() < 100 || text.length() > 2_000_000) return refuse(400, "متن باید میان ۱۰۰ تا ۲۰۰۰۰۰۰ نویسه باشد");
        boolean certificate = b.has("certificate") && !b.get("certificate").isJsonNull() && b.get("certificate").getAsBoolean();
        if (certificate && (referee == null || !EMAIL.matcher(referee).matches())) return refuse(400, "ایمیل استاد داور نامعتبر است");
        long typeId = b.has("documentTypeId") && !b.get("documentTypeId").isJsonNull() ? b.get("documentTypeId").getAsLong() : -1;
        JsonObject type = null;
        for (JsonElement e : academicTypes) if (e.getAsJsonObject().get("id").getAsLong() == typeId) type = e.getAsJsonObject();
        if (type == null) return refuse(400, "نوع مدرک را انتخاب کنید");
        Upload f = new Upload();
        f.fileId = String.valueOf(++ids);
        f.username = u.username;
        f.email = a.email;
        f.title = title.trim();
        f.text = text;
        f.refereeEmail = certificate ? referee : null;
        f.certificate = certificate;
        f.typeName = type.get("name").getAsString();
        f.uploadEpoch = state.now();
        f.entry = state.requests.create("TIK", f.fileId, u, f.title, f.typeName, type.get("fee").getAsLong(), STEPS);
        f.entry.account = a.email;
        f.entry.editable = false;
        f.entry.metadata.add(new String[]{"حساب", a.email});
        if (certificate) f.entry.metadata.add(new String[]{"داور", referee});
        uploads.add(f);
        JsonObject o = new JsonObject();
        o.addProperty("fileId", f.fileId);
        o.addProperty("paymentLink", RequestsService.paymentUrl(state, f.entry));
        return StandInServer.Res.json(o);
    }

    /** The user's upload of that id (and account e-mail, when given); 404 when there is none. */
    private synchronized Upload find(State.User u, String fileId, String email) {
        for (Upload f : uploads) {
            if (f.username.equals(u.username) && f.fileId.equals(fileId) && (email == null || f.email.equalsIgnoreCase(email))) {
                sync(f);
                return f;
            }
        }
        throw new StandInServer.HttpError(404, "درخواست یافت نشد");
    }

    private Upload ready(State.User u, String fileId, String email, boolean certificate) {
        Upload f = find(u, fileId, email);
        if (!f.ready || (certificate && !f.certificate)) throw new StandInServer.HttpError(409, "نتیجه هنوز آماده نیست");
        return f;
    }

    /** Once the request is paid, checks the text and completes the request. */
    private synchronized void sync(Upload f) {
        if (f.ready || !f.entry.paid) return;
        state.requests.advance(f.entry, "درگاه پرداخت", "هزینه پرداخت شد");
        check(f);
        f.ready = true;
        state.requests.advance(f.entry, "سامانه همانندجو", String.format("همانندی %.1f درصد", f.similarity));
        state.requests.advance(f.entry, "سامانه همانندجو", null);
        String base = state.server.baseUrl() + "tik/download/" + f.fileId + "/";
        f.entry.downloads.add(new String[]{"گزارش همانندی", base + "report.html"});
        if (f.certificate) f.entry.downloads.add(new String[]{"گواهی همانندجویی", base + "certificate.pdf"});
    }

    private static List<String> words(String text) {
        List<String> w = new ArrayList<>();
        for (String t : text.toLowerCase().split("[^\\p{L}\\p{N}\\u200c]+")) if (!t.isEmpty()) w.add(t);
        return w;
    }

    /** The runs of four words of a text (the words themselves for a shorter text). */
    private static Set<String> shingles(String text) {
        List<String> w = words(text);
        Set<String> s = new HashSet<>();
        if (w.size() < 4) s.addAll(w);
        for (int i = 0; i + 4 <= w.size(); i++) s.add(String.join(" ", w.subList(i, i + 4)));
        return s;
    }

    /** Compares a text with the corpus and every earlier upload. */
    private void check(Upload f) {
        Set<String> mine = shingles(f.text), matched = new HashSet<>();
        Map<String, String> sources = new LinkedHashMap<>();
        for (JsonElement e : corpus) sources.put(e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject().get("text").getAsString());
        for (Upload o : uploads) if (o != f && o.uploadEpoch <= f.uploadEpoch) sources.put(o.title + " (" + o.fileId + ")", o.text);
        for (Map.Entry<String, String> src : sources.entrySet()) {
            Set<String> common = shingles(src.getValue());
            common.retainAll(mine);
            if (common.isEmpty()) continue;
            matched.addAll(common);
            f.sources.put(src.getKey(), 100.0 * common.size() / mine.size());
        }
        f.similarity = mine.isEmpty() ? 0 : 100.0 * matched.size() / mine.size();
    }

    private String resultStatus(Upload f) {
        if (!f.ready) return "در انتظار پرداخت";
        return f.similarity < 20 ? "همانندی کم" : f.similarity < 40 ? "همانندی متوسط" : "همانندی زیاد";
    }

    private StandInServer.Res status(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        String email = str(req.json(), "email");
        JsonArray a = new JsonArray();
        List<Upload> mine = new ArrayList<>();
        synchronized (this) {
            for (Upload f : uploads) if (f.username.equals(u.username) && f.email.equalsIgnoreCase(String.valueOf(email))) mine.add(f);
        }
        for (Upload f : mine) {
            sync(f);
            JsonObject o = new JsonObject();
            o.addProperty("fileId", f.fileId);
            o.addProperty("title", f.title);
            o.addProperty("uploadEpoch", f.uploadEpoch);
            o.addProperty("processStatus", f.ready ? "IsReady" : f.entry.paid ? "Paid" : "NotPaid");
            o.addProperty("resultStatus", resultStatus(f));
            o.addProperty("similarityPercent", f.ready ? String.format("%.1f%%", f.similarity) : null);
            o.addProperty("refereeEmail", f.refereeEmail);
            o.addProperty("isReportReady", f.ready);
            o.addProperty("isCertificateReady", f.ready && f.certificate);
            o.addProperty("certificateStatus", f.certificate ? "WithCertificate" : "WithoutCertificate");
            o.addProperty("userEmail", f.email);
            o.addProperty("userNationalCode", u.nationalCode);
            JsonArray steps = new JsonArray();
            STEPS.forEach(steps::add);
            o.add("availableSteps", steps);
            o.addProperty("step", f.entry.history.get(f.entry.history.size() - 1).title);
            o.addProperty("isPaid", f.entry.paid);
            a.add(o);
        }
        return StandInServer.Res.json(a);
    }

    private StandInServer.Res report(Upload f) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>گزارش همانندی ")
                .append(f.fileId).append("</title></head><body><h1>گزارش همانندی</h1><table>");
        String[][] rows = {{"شناسه", f.fileId}, {"عنوان", f.title}, {"نوع مدرک", f.typeName}, {"حساب", f.email},
                {"تاریخ بارگذاری", Instant.ofEpochMilli(f.uploadEpoch).toString()}, {"میزان همانندی", String.format("%.1f%%", f.similarity)},
                {"نتیجه", resultStatus(f)}};
        for (String[] r : rows) h.append("<tr><th>").append(r[0]).append("</th><td>").append(RequestsService.esc(r[1])).append("</td></tr>");
        h.append("</table><h2>منابع همانند</h2><ul>");
        for (Map.Entry<String, Double> s : f.sources.entrySet()) {
            h.append("<li>").append(RequestsService.esc(s.getKey())).append(String.format(": %.1f%%", s.getValue())).append("</li>");
        }
        if (f.sources.isEmpty()) h.append("<li>منبع همانندی یافت نشد</li>");
        h.append("</ul><h2>متن</h2><p>").append(RequestsService.esc(f.text)).append("</p></body></html>");
        return new StandInServer.Res(200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private StandInServer.Res certificate(Upload f) {
        State.User u = state.users.get(f.username);
        byte[] pdf = Pdf.page("گواهی همانندجویی " + f.title, List.of("Similarity check certificate",
                "File id: " + f.fileId,
                "Account: " + f.email,
                "Researcher: " + u.firstNameEN + " " + u.lastNameEN + " (national code " + u.nationalCode + ")",
                "Referee: " + f.refereeEmail,
                "Uploaded: " + Instant.ofEpochMilli(f.uploadEpoch).toString().substring(0, 10),
                String.format("Similarity: %.1f%%", f.similarity),
                "Words checked: " + words(f.text).size()));
        return new StandInServer.Res(200, "application/pdf", pdf);
    }

    // ---- text of an uploaded document ----

    static String extract(byte[] b) {
        try {
            if (b.length > 4 && b[0] == 'P' && b[1] == 'K') return zipText(b);
            if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return pdfText(b);
            if (b.length > 8 && (b[0] & 0xff) == 0xD0 && (b[1] & 0xff) == 0xCF && (b[2] & 0xff) == 0x11 && (b[3] & 0xff) == 0xE0) return docText(b);
        } catch (IOException e) {
            throw new StandInServer.HttpError(422, "پرونده خوانده نشد");
        }
        String s = new String(b, StandardCharsets.UTF_8);
        return s.startsWith("\uFEFF") ? s.substring(1) : s;
    }

    /** A .docx (its word/document.xml), or a zip holding a .docx or a text file. */
    private static String zipText(byte[] b) throws IOException {
        String other = null;
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(b))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName().toLowerCase();
                if (n.equals("word/document.xml")) return xmlText(new String(z.readAllBytes(), StandardCharsets.UTF_8));
                if (other == null && (n.endsWith(".docx") || n.endsWith(".txt") || n.endsWith(".doc") || n.endsWith(".pdf"))) other = extract(z.readAllBytes());
            }
        }
        return other == null ? "" : other;
    }

    private static String xmlText(String xml) {
        String s = xml.replaceAll("</w:p>", "\n").replaceAll("<w:tab/>", "\t").replaceAll("<w:br/>", "\n").replaceAll("<[^>]+>", "");
        Matcher m = Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16)))));
        m.appendTail(out);
        return out.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** The strings shown by a PDF's text operators, from plain or Flate-compressed streams. */
    private static String pdfText(byte[] b) {
        String raw = new String(b, StandardCharsets.ISO_8859_1);
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("stream\r?\n").matcher(raw);
        while (m.find()) {
            int end = raw.indexOf("endstream", m.end());
            if (end < 0) break;
            String dict = raw.substring(Math.max(0, raw.lastIndexOf("<<", m.start())), m.start());
            byte[] data = raw.substring(m.end(), end).getBytes(StandardCharsets.ISO_8859_1);
            if (dict.contains("/FlateDecode")) data = inflate(data);
            if (data != null) texts(new String(data, StandardCharsets.ISO_8859_1), out);
        }
        return out.toString();
    }

    private static byte[] inflate(byte[] data) {
        Inflater inf = new Inflater();
        inf.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            return null;
        } finally {
            inf.end();
        }
        return out.toByteArray();
    }

    private static void texts(String content, StringBuilder out) {
        Matcher t = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|T\\*|\\bT[dD]\\b|'").matcher(content);
        while (t.find()) {
            String s = t.group();
            if (!s.startsWith("(")) {
                if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') out.append('\n');
                continue;
            }
            s = s.substring(1, s.length() - 1);
            StringBuilder x = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c != '\\' || i + 1 >= s.length()) {
                    x.append(c);
                    continue;
                }
                char n = s.charAt(++i);
                if (n >= '0' && n <= '7') {
                    int j = i;
                    while (j < s.length() && j < i + 3 && s.charAt(j) >= '0' && s.charAt(j) <= '7') j++;
                    x.append((char) Integer.parseInt(s.substring(i, j), 8));
                    i = j - 1;
                } else {
                    x.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 't' ? '\t' : n);
                }
            }
            out.append(x);
        }
    }

    /** A .doc: the runs of text stored as UTF-16, else as 8-bit characters. */
    private static String docText(byte[] b) {
        StringBuilder out = new StringBuilder(), run = new StringBuilder();
        for (int i = 0; i + 1 < b.length; i += 2) {
            char c = (char) ((b[i] & 0xff) | (b[i + 1] & 0xff) << 8);
            if (c >= 0x20 && c < 0x7f || c >= 0x0600 && c <= 0x06ff || c == 0x200c || c == '\r') {
                run.append(c == '\r' ? '\n' : c);
            } else {
                if (run.length() >= 5) out.append(run).append(' ');
                run.setLength(0);
            }
        }
        if (run.length() >= 5) out.append(run);
        if (out.length() > 0) return out.toString();
        for (byte x : b) {
            if (x >= 0x20 && x < 0x7f || x == '\r') {
                run.append(x == '\r' ? '\n' : (char) x);
            } else {
                if (run.length() >= 5) out.append(run).append(' ');
                run.setLength(0);
            }
        }
        return out.toString();
    }
}
