/*
 * Part of the stand-in server (stubs/server): the education service. Courses (long-term and
 * short-term, with teachers and weekly sessions) come from courses.json, their dates counted from
 * the server's start. A user registers by a payment type: ONLINE and OTHER file a request with the
 * course fee in the requests hub (its payment page takes no money, so it stays unpaid); PERMISSION
 * takes one of the user's licence numbers instead of a payment. A second registration is refused,
 * a registration can be withdrawn before the course starts, and a paid course that has ended gets
 * a certificate (a PDF built from the registration).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor loads teachers, courses, licence lists and seeded enrolments from courses.json,
 * placing each course start at startInDays days after 05:30 UTC of the current day, and seeded
 * enrolments go through the same file method as live registrations. Every registration is kept in
 * one list and mirrored by an entry in state.requests, and taken counts a course's seats by
 * scanning that list. Register, withdraw, mine and certificate each lock this service while they
 * run. Payment and completion are picked up only when sync runs, which happens when a user lists
 * their courses or fetches a certificate: it notices a paid entry or an ended course, advances the
 * entry and assigns a certificate number made of persianYear, the course id and the register id.
 * Register ids count up from 5001.
 */
final class EduService {
    static final String PREFIX = "/edu/api";
    static final long DAY = 86_400_000L, WEEK = 7 * DAY, SESSION = 3 * 3_600_000L;

    /** A course of the data file. */
    static final class Course {
        int id, capacity, weeks;
        boolean longTerm;
        String title, subject, location;
        long cost, start;
        List<Integer> teachers = new ArrayList<>();

        long end() {
            return start + (weeks - 1) * WEEK + SESSION;
        }
    }

    /** A user's registration in a course. */
    static final class Registration {
        int registerId, courseId;
        String username, paymentType, certificateNumber;
        Integer licence;
        long registrationDate;
        Long paymentDate;
        Double score;
        Requests.Entry entry;
    }

    private final State state;
    private final Map<Integer, String> teachers = new HashMap<>();
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<String, List<Integer>> licences = new HashMap<>();   // username -> unused licence numbers
    private final List<Registration> registrations = new ArrayList<>();
    private int ids = 5000;

    EduService(State state) {
        this.state = state;
        JsonObject d = StandInServer.data("courses.json").getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("teachers")) {
            teachers.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        // Course days count from today 09:00 Tehran time (05:30 UTC).
        long today = state.now() / DAY * DAY + 330 * 60_000L;
        for (JsonElement e : d.getAsJsonArray("courses")) {
            JsonObject o = e.getAsJsonObject();
            Course c = new Course();
            c.id = o.get("id").getAsInt();
            c.longTerm = o.has("long") && o.get("long").getAsBoolean();
            c.title = o.get("title").getAsString();
            c.subject = o.get("subject").getAsString();
            c.location = o.get("location").getAsString();
            c.cost = o.get("cost").getAsLong();
            c.capacity = o.has("capacity") ? o.get("capacity").getAsInt() : 30;
            c.weeks = o.get("weeks").getAsInt();
            c.start = today + o.get("startInDays").getAsLong() * DAY;
            for (JsonElement t : o.getAsJsonArray("teachers")) c.teachers.add(t.getAsInt());
            courses.put(c.id, c);
        }
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("licences").entrySet()) {
            List<Integer> l = new ArrayList<>();
            for (JsonElement n : e.getValue().getAsJsonArray()) l.add(n.getAsInt());
            licences.put(e.getKey(), l);
        }
        for (JsonElement e : d.getAsJsonArray("enrolments")) seed(e.getAsJsonObject());
    }

    void install(StandInServer s) {
        s.route("GET", PREFIX + "/course/longTerm", req -> page(req, true));
        s.route("GET", PREFIX + "/course/shortTerm", req -> page(req, false));
        s.route("GET", PREFIX + "/course/teacher", req -> {
            state.requireUser(req);
            int teacher = NotificationService.parse(req.query.get("teacherId"), -1);
            JsonArray a = new JsonArray();
            for (Course c : courses.values()) if (c.teachers.contains(teacher)) a.add(dto(c));
            return StandInServer.Res.json(a);
        });
        s.route("GET", PREFIX + "/course/detail", this::detail);
        s.route("GET", PREFIX + "/course/my", this::mine);
        s.route("POST", PREFIX + "/course/register", this::register);
        s.route("POST", PREFIX + "/course/withdraw", this::withdraw);
        s.route("GET", PREFIX + "/list/paymentTypes", req -> {
            JsonArray a = new JsonArray();
            for (String[] t : new String[][]{{"ONLINE", "پرداخت برخط"}, {"PERMISSION", "مجوز سازمانی"}, {"OTHER", "سایر روش‌ها"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t[0]);
                o.addProperty("title", t[1]);
                a.add(o);
            }
            return StandInServer.Res.json(a);
        });
        s.route("GET", "/edu/certificate/{name}", this::certificate);
    }

    private Course course(int id) {
        Course c = courses.get(id);
        if (c == null) throw new StandInServer.HttpError(404, "دوره یافت نشد");
        return c;
    }

    private synchronized int taken(Course c) {
        int n = 0;
        for (Registration r : registrations) if (r.courseId == c.id) n++;
        return n;
    }

    private boolean open(Course c) {
        return c.start > state.now() && taken(c) < c.capacity;
    }

    private JsonObject dto(Course c) {
        JsonObject o = new JsonObject();
        o.addProperty("courseId", c.id);
        o.addProperty("title", c.title);
        o.addProperty("subject", c.subject);
        o.addProperty("location", c.location);
        o.addProperty("comment", c.start <= state.now() ? "آغاز شده" : "ظرفیت باقی‌مانده: " + Math.max(0, c.capacity - taken(c)));
        o.addProperty("cost", c.cost);
        return o;
    }

    /** A page of the courses of one kind; pages count from 1, and past the end the page is empty. */
    private StandInServer.Res page(StandInServer.Req req, boolean longTerm) {
        state.requireUser(req);
        int page = Math.max(1, NotificationService.parse(req.query.get("page"), 1));
        int size = Math.min(100, Math.max(1, NotificationService.parse(req.query.get("size"), 25)));
        List<Course> list = new ArrayList<>();
        for (Course c : courses.values()) if (c.longTerm == longTerm) list.add(c);
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) a.add(dto(list.get(i)));
        return StandInServer.Res.json(a);
    }

    private StandInServer.Res detail(StandInServer.Req req) {
        state.requireUser(req);
        Course c = course(NotificationService.parse(req.query.get("courseId"), -1));
        JsonObject o = new JsonObject();
        o.addProperty("title", c.title);
        o.addProperty("subject", c.subject);
        JsonArray ts = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int t : c.teachers) {
            JsonObject x = new JsonObject();
            x.addProperty("name", teachers.get(t));
            ts.add(x);
            names.add(teachers.get(t));
        }
        o.addProperty("description", c.title + " (" + (c.longTerm ? "بلندمدت" : "کوتاه‌مدت") + ")، در زمینه " + c.subject
                + "، " + c.weeks + " جلسه هفتگی سه‌ساعته در " + c.location + "، با تدریس " + String.join(" و ", names)
                + ". ظرفیت: " + c.capacity + " نفر، باقی‌مانده: " + Math.max(0, c.capacity - taken(c)) + " نفر.");
        o.addProperty("canRegister", open(c));
        o.addProperty("cost", String.valueOf(c.cost));
        o.add("teachers", ts);
        o.addProperty("startDate", c.start);
        JsonArray sessions = new JsonArray();
        for (int i = 0; i < c.weeks; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("date", c.start + i * WEEK);
            x.addProperty("startTime", c.start + i * WEEK);
            x.addProperty("endDate", c.start + i * WEEK + SESSION);
            sessions.add(x);
        }
        o.add("sessions", sessions);
        return StandInServer.Res.json(o);
    }

    private static List<String> steps(String paymentType) {
        String second = paymentType.equals("ONLINE") ? "پرداخت شهریه" : paymentType.equals("PERMISSION") ? "تایید مجوز" : "تایید پرداخت";
        return List.of("ثبت نام", second, "برگزاری دوره", "صدور گواهی");
    }

    private static String label(String paymentType) {
        return paymentType.equals("ONLINE") ? "پرداخت برخط" : paymentType.equals("PERMISSION") ? "مجوز سازمانی" : "سایر روش‌ها";
    }

    /** Files a registration in the requests hub. */
    private Registration file(State.User u, Course c, String paymentType, Integer licence) {
        Registration r = new Registration();
        r.registerId = ++ids;
        r.courseId = c.id;
        r.username = u.username;
        r.paymentType = paymentType;
        r.licence = licence;
        r.registrationDate = state.now();
        long fee = paymentType.equals("PERMISSION") ? 0 : c.cost;
        r.entry = state.requests.create("EDUCATION", String.valueOf(r.registerId), u, c.title,
                c.longTerm ? "دوره آموزشی بلندمدت" : "دوره آموزشی کوتاه‌مدت", fee, steps(paymentType));
        r.entry.editable = false;
        r.entry.metadata.add(new String[]{"شیوه پرداخت", label(paymentType)});
        r.entry.metadata.add(new String[]{"شهریه", c.cost + " ریال"});
        if (licence != null) {
            r.entry.metadata.add(new String[]{"شماره مجوز", String.valueOf(licence)});
            r.paymentDate = r.registrationDate;
            state.requests.advance(r.entry, "واحد آموزش", "مجوز " + licence + " پذیرفته شد");
        }
        registrations.add(r);
        return r;
    }

    /** A registration of the data file: a course taken before, with its score and certificate. */
    private void seed(JsonObject o) {
        State.User u = state.users.get(o.get("username").getAsString());
        Course c = course(o.get("courseId").getAsInt());
        String type = o.get("paymentType").getAsString();
        Registration r = file(u, c, type, o.has("licence") ? o.get("licence").getAsInt() : null);
        r.registrationDate = state.now() - o.get("daysAgo").getAsLong() * DAY;
        r.entry.createdAt = r.registrationDate;
        if (r.paymentDate != null) r.paymentDate = r.registrationDate;
        if (o.has("score")) r.score = o.get("score").getAsDouble();
        if (o.has("certificateNumber")) {
            r.certificateNumber = o.get("certificateNumber").getAsString();
            issued(r);
        }
    }

    /** Completes a registration's steps and links its certificate. */
    private void issued(Registration r) {
        while (r.entry.currentStep() < r.entry.steps.size()) state.requests.advance(r.entry, "واحد آموزش", null);
        r.entry.downloads.add(new String[]{"گواهی دوره", state.server.baseUrl() + "edu/certificate/" + r.registerId + ".pdf"});
    }

    /** Brings a registration up to date: a payment made, a course ended. */
    private void sync(Registration r) {
        if (r.paymentDate == null && r.entry.paid) {
            r.paymentDate = state.now();
            state.requests.advance(r.entry, "درگاه پرداخت", "شهریه پرداخت شد");
        }
        Course c = courses.get(r.courseId);
        if (r.certificateNumber == null && r.paymentDate != null && c.end() < state.now()) {
            r.certificateNumber = persianYear(state.now()) + "-" + c.id + "-" + r.registerId;
            issued(r);
        }
    }

    /** The solar year of a time (its new year taken as 21 March). */
    static int persianYear(long millis) {
        LocalDate d = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        return d.getYear() - (d.isBefore(LocalDate.of(d.getYear(), 3, 21)) ? 622 : 621);
    }

    private JsonObject dto(Registration r) {
        JsonObject o = new JsonObject();
        o.addProperty("registerId", r.registerId);
        o.addProperty("courseId", r.courseId);
        o.addProperty("title", courses.get(r.courseId).title);
        o.addProperty("registrationDate", r.registrationDate);
        o.addProperty("paymentDate", r.paymentDate);
        o.addProperty("score", r.score);
        o.addProperty("certificateNumber", r.certificateNumber);
        o.addProperty("paymentType", r.paymentType);
        return o;
    }

    private synchronized StandInServer.Res mine(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonArray a = new JsonArray();
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (!r.username.equals(u.username)) continue;
            sync(r);
            a.add(dto(r));
        }
        return StandInServer.Res.json(a);
    }

    private synchronized StandInServer.Res register(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        Course c = course(b.has("courseId") && !b.get("courseId").isJsonNull() ? b.get("courseId").getAsInt() : -1);
        String type = b.has("paymentType") && !b.get("paymentType").isJsonNull() ? b.get("paymentType").getAsString() : "";
        if (!List.of("ONLINE", "PERMISSION", "OTHER").contains(type)) throw new StandInServer.HttpError(400, "شیوه پرداخت نامعتبر است");
        for (Registration r : registrations) {
            if (r.username.equals(u.username) && r.courseId == c.id) throw new StandInServer.HttpError(409, "شما پیش‌تر در این دوره ثبت نام کرده‌اید");
        }
        if (c.start <= state.now()) throw new StandInServer.HttpError(400, "مهلت ثبت نام این دوره به پایان رسیده است");
        if (taken(c) >= c.capacity) throw new StandInServer.HttpError(400, "ظرفیت این دوره تکمیل است");
        Integer licence = null;
        if (type.equals("PERMISSION")) {
            JsonElement n = b.get("registrationLicenceNumber");
            List<Integer> own = licences.getOrDefault(u.username, new ArrayList<>());
            if (n == null || n.isJsonNull() || !own.contains(n.getAsInt())) throw new StandInServer.HttpError(400, "شماره مجوز معتبر نیست");
            licence = n.getAsInt();
            own.remove(licence);
        }
        return StandInServer.Res.json(dto(file(u, c, type, licence)));
    }

    private synchronized StandInServer.Res withdraw(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        int courseId = NotificationService.parse(req.query.get("courseId"), -1);
        for (Registration r : registrations) {
            if (!r.username.equals(u.username) || r.courseId != courseId) continue;
            if (course(courseId).start <= state.now()) return StandInServer.Res.json(false);
            registrations.remove(r);
            if (r.licence != null) licences.computeIfAbsent(u.username, k -> new ArrayList<>()).add(r.licence);
            state.requests.history(r.entry, "انصراف از دوره", "انصراف", u.firstName + " " + u.lastName, null);
            synchronized (state.requests.all) {
                state.requests.all.remove(r.entry);
            }
            return StandInServer.Res.json(true);
        }
        return StandInServer.Res.json(false);
    }

    /** The certificate of a registration, as a PDF. */
    private synchronized StandInServer.Res certificate(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        String id = req.group(0).replaceFirst("\\.pdf$", "");
        for (Registration r : registrations) {
            if (!String.valueOf(r.registerId).equals(id) || !r.username.equals(u.username)) continue;
            sync(r);
            if (r.certificateNumber == null) break;
            Course c = courses.get(r.courseId);
            List<String> lines = new ArrayList<>(List.of("Certificate of course completion",
                    "Certificate number: " + r.certificateNumber,
                    "Awarded to: " + u.firstNameEN + " " + u.lastNameEN + " (national code " + u.nationalCode + ")",
                    "Course: " + c.id + ", " + c.weeks + " weekly sessions",
                    "Registration: " + r.registerId));
            if (r.score != null) lines.add("Score: " + r.score + " / 20");
            lines.add("Completed: " + Instant.ofEpochMilli(c.end()).toString().substring(0, 10));
            return new StandInServer.Res(200, "application/pdf", Pdf.page("گواهی " + c.title + " - " + u.firstName + " " + u.lastName, lines));
        }
        throw new StandInServer.HttpError(404, "گواهی یافت نشد");
    }
}
