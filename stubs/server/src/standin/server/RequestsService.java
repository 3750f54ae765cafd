/*
 * Part of the stand-in server (stubs/server): the requests service, over the hub of the users'
 * requests (Requests): ongoing and finished lists by source, a request's detail (steps, history,
 * comments), the profile's counts, and payment links. The payment page shows the amount and takes
 * no money: a request stays unpaid.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

final class RequestsService {
    static final String PREFIX = "/requests/api/request";

    private final State state;
    private final JsonObject academic;   // username -> academic info

    RequestsService(State state) {
        this.state = state;
        this.academic = StandInServer.data("academic.json").getAsJsonObject();
    }

    void install(StandInServer s) {
        s.route("GET", PREFIX + "/ongoing", req -> list(req, false));
        s.route("GET", PREFIX + "/finished", req -> list(req, true));
        s.route("GET", PREFIX + "/detail", this::detail);
        s.route("GET", PREFIX + "/profile-info", this::profileInfo);
        s.route("POST", PREFIX + "/payment-url", req -> {
            State.User u = state.requireUser(req);
            JsonObject b = req.json();
            Requests.Entry e = owned(u, str(b, "source"), str(b, "requestId"));
            return StandInServer.Res.text(200, paymentUrl(state, e));
        });
        s.route("GET", "/payment/{id}", this::paymentPage);
    }

    /** The payment page of a request. */
    static String paymentUrl(State state, Requests.Entry e) {
        return state.server.baseUrl() + "payment/" + e.id;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** The user's request filed by a service under its own id; 404 when there is none. */
    private Requests.Entry owned(State.User u, String source, String subId) {
        synchronized (state.requests.all) {
            for (Requests.Entry e : state.requests.all) {
                if (!e.username.equals(u.username) || !String.valueOf(e.subId).equals(subId)) continue;
                if (source == null || source.isEmpty() || source.equalsIgnoreCase(e.source)) return e;
            }
        }
        throw new StandInServer.HttpError(404, "no request " + subId + " of " + source);
    }

    private StandInServer.Res list(StandInServer.Req req, boolean finished) {
        State.User u = state.requireUser(req);
        List<Requests.Entry> entries = state.requests.of(u, req.query.get("source"), finished);
        entries.sort(Comparator.comparingLong((Requests.Entry e) -> e.createdAt).thenComparingInt(e -> e.id).reversed());
        JsonArray a = new JsonArray();
        for (Requests.Entry e : entries) a.add(dto(e));
        return StandInServer.Res.json(a);
    }

    /** A request as the app's RequestDto: its id is the service's own id. */
    static JsonObject dto(Requests.Entry e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.subId);
        o.addProperty("subId", e.account != null ? e.account : String.valueOf(e.id));
        o.addProperty("source", e.source);
        o.addProperty("fee", e.fee);
        o.addProperty("isPaid", e.paid);
        o.addProperty("isPaymentNeeded", e.paymentNeeded && !e.paid);
        o.addProperty("title", e.title);
        o.addProperty("subtitle", e.subtitle);
        o.addProperty("step", e.history.isEmpty() ? null : e.history.get(e.history.size() - 1).title);
        o.addProperty("trackingCode", e.trackingCode);
        o.addProperty("editable", e.editable);
        o.addProperty("createdAt", e.createdAt);
        JsonArray steps = new JsonArray();
        for (Requests.Step s : e.steps) steps.add(s.title);
        o.add("availableSteps", steps);
        o.add("metadata", pairs(e.metadata, "title", "value"));
        o.add("downloadLinks", pairs(e.downloads, "title", "link"));
        return o;
    }

    private static JsonArray pairs(List<String[]> list, String k1, String k2) {
        JsonArray a = new JsonArray();
        for (String[] p : list) {
            JsonObject o = new JsonObject();
            o.addProperty(k1, p[0]);
            o.addProperty(k2, p[1]);
            a.add(o);
        }
        return a;
    }

    private StandInServer.Res detail(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        Requests.Entry e = owned(u, req.query.get("source"), req.query.get("requestId"));
        JsonObject o = new JsonObject();
        o.add("info", dto(e));
        JsonArray comments = new JsonArray();
        for (String[] c : e.comments) {
            JsonObject x = new JsonObject();
            x.addProperty("message", c[0]);
            x.addProperty("createdAt", c[1] != null && c[1].matches("\\d{1,18}") ? Long.valueOf(c[1]) : null);
            comments.add(x);
        }
        o.add("comments", comments);
        int requestId = e.subId != null && e.subId.matches("\\d{1,9}") ? Integer.parseInt(e.subId) : e.id;
        JsonArray history = new JsonArray();
        for (Requests.History h : e.history) {
            JsonObject x = new JsonObject();
            x.addProperty("requestId", requestId);
            x.addProperty("title", h.title);
            x.addProperty("createdAt", h.createdAt);
            x.addProperty("comment", h.comment == null ? "" : h.comment);
            x.addProperty("remarks", h.remarks == null ? h.title : h.remarks);
            x.addProperty("action", h.action == null ? "" : h.action);
            x.addProperty("senderName", h.senderName == null ? "" : h.senderName);
            history.add(x);
        }
        o.add("history", history);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < e.steps.size(); i++) {
            JsonObject x = new JsonObject();
            x.addProperty("id", i + 1);
            x.addProperty("title", e.steps.get(i).title);
            x.addProperty("completed", e.steps.get(i).completed);
            steps.add(x);
        }
        o.add("steps", steps);
        // The step reached: the last one completed.
        o.addProperty("maxStepId", Math.max(1, e.currentStep()));
        return StandInServer.Res.json(o);
    }

    private JsonObject counts(State.User u, String source) {
        JsonObject o = new JsonObject();
        o.addProperty("ongoingRequests", state.requests.of(u, source, false).size());
        o.addProperty("finishedRequests", state.requests.of(u, source, true).size());
        return o;
    }

    private StandInServer.Res profileInfo(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject o = new JsonObject();
        JsonElement a = academic.get(u.username);
        o.add("academicInfo", a == null ? new JsonObject() : a);
        o.add("sabtRequestsCount", counts(u, "SABT"));
        o.add("pishinehRequestsCount", counts(u, "PISHINEH"));
        o.add("tikRequestsCount", counts(u, "TIK"));
        synchronized (state.logins) {
            o.addProperty("loginsCount", state.logins.getOrDefault(u.username, 0));
        }
        o.addProperty("eduCourses", state.requests.of(u, "EDUCATION", false).size() + state.requests.of(u, "EDUCATION", true).size());
        return StandInServer.Res.json(o);
    }

    /** The payment page: the amount and the state of the payment; it takes no money. */
    private StandInServer.Res paymentPage(StandInServer.Req req) {
        Requests.Entry e = req.group(0).matches("\\d{1,9}") ? state.requests.byId(Integer.parseInt(req.group(0))) : null;
        if (e == null) throw new StandInServer.HttpError(404, "no such request");
        String status = e.paid ? "پرداخت شده" : e.paymentNeeded ? "پرداخت نشده" : "نیازی به پرداخت نیست";
        String html = "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>پرداخت</title></head><body>"
                + "<h1>پرداخت " + esc(e.title) + "</h1>"
                + "<p>کد رهگیری: " + esc(e.trackingCode) + "</p>"
                + "<p>مبلغ: <span id=\"amount\">" + e.fee + "</span> ریال</p>"
                + "<p>وضعیت: <span id=\"status\">" + status + "</span></p>"
                + "<p>درگاه پرداخت در دسترس نیست؛ مبلغی دریافت نمی‌شود.</p></body></html>";
        return new StandInServer.Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
