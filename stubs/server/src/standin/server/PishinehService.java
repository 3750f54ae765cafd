/*
 * Part of the stand-in server (stubs/server): the pishineh service, where a user asks for the
 * research background of a title. Its lists (grades, organisations, fields) come from
 * data/lists.json. A request is stored as written and read back; each is filed in the requests
 * hub with its fee, under the hub's id, and its payment goes through the requests service.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PishinehService {
    static final String PREFIX = "/pishineh/api";
    static final String SOURCE = "PISHINEH";
    static final long FEE = 1_500_000;
    static final List<String> STEPS = List.of("ثبت درخواست", "پرداخت هزینه", "جستجو و تهیه پیشینه", "ارسال نتیجه");

    private final State state;
    private final JsonObject lists;
    private final Map<Integer, JsonObject> stored = new HashMap<>();   // hub id -> request as written

    PishinehService(State state) {
        this.state = state;
        this.lists = StandInServer.data("lists.json").getAsJsonObject();
    }

    void install(StandInServer s) {
        s.route("GET", PREFIX + "/list/grades", req -> StandInServer.Res.json(lists.get("grades")));
        s.route("GET", PREFIX + "/list/organizations", req -> StandInServer.Res.json(lists.get("iranianOrganizations")));
        s.route("GET", PREFIX + "/list/fields", req -> StandInServer.Res.json(lists.get("fields")));
        s.route("POST", PREFIX + "/request/write", this::write);
        s.route("GET", PREFIX + "/request/read", this::read);
        s.route("GET", PREFIX + "/request/readOngoingRequests", req -> list(req, false));
        s.route("GET", PREFIX + "/request/readFinishedRequests", req -> list(req, true));
    }

    private static Integer integer(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : null;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private Requests.Entry owned(State.User u, Integer id) {
        Requests.Entry e = id == null ? null : state.requests.byId(id);
        if (e == null || !SOURCE.equals(e.source) || !e.username.equals(u.username)) throw new StandInServer.HttpError(404, "درخواستی با این شناسه یافت نشد");
        return e;
    }

    private synchronized StandInServer.Res write(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        String grade = SabtService.nameIn(lists.getAsJsonArray("grades"), integer(b, "gradeId"));
        String university = SabtService.nameIn(lists.getAsJsonArray("iranianOrganizations"), integer(b, "universityId"));
        String mainField = SabtService.nameIn(lists.getAsJsonArray("fields"), integer(b, "mainFieldId"));
        String title = str(b, "title");
        if (grade == null) throw new StandInServer.HttpError(400, "مقطع تحصیلی نامعتبر است");
        if (integer(b, "universityTypeId") == null || university == null) throw new StandInServer.HttpError(400, "دانشگاه نامعتبر است");
        if (mainField == null) throw new StandInServer.HttpError(400, "گروه علمی نامعتبر است");
        if (title == null || title.isBlank()) throw new StandInServer.HttpError(400, "عنوان وارد نشده است");
        if (b.has("emails") && b.get("emails").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("emails")) {
                if (!e.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StandInServer.HttpError(400, "ایمیل نامعتبر است: " + e.getAsString());
            }
        }
        Integer id = integer(b, "id");
        Requests.Entry e;
        if (id == null) {
            e = state.requests.create(SOURCE, null, u, title, "پیشینه پژوهش", FEE, STEPS);
            e.subId = String.valueOf(e.id);
        } else {
            e = owned(u, id);
            if (!e.editable) throw new StandInServer.HttpError(400, "این درخواست دیگر ویرایش‌پذیر نیست");
            e.title = title;
            state.requests.history(e, "ویرایش درخواست", "ویرایش", u.firstName + " " + u.lastName, null);
        }
        String field = SabtService.nameIn(lists.getAsJsonArray("fields"), integer(b, "fieldId"));
        e.metadata.clear();
        e.metadata.add(new String[]{"مقطع", grade});
        e.metadata.add(new String[]{"رشته", field != null ? field : (str(b, "fieldName") != null ? str(b, "fieldName") : mainField)});
        b.addProperty("id", e.id);
        stored.put(e.id, b);
        return StandInServer.Res.json(b);
    }

    private synchronized StandInServer.Res read(StandInServer.Req req) {
        Integer id;
        try {
            id = Integer.valueOf(req.query.get("requestId"));
        } catch (NumberFormatException ex) {
            throw new StandInServer.HttpError(400, "requestId needed");
        }
        owned(state.requireUser(req), id);
        return StandInServer.Res.json(stored.get(id));
    }

    private StandInServer.Res list(StandInServer.Req req, boolean finished) {
        JsonArray a = new JsonArray();
        for (Requests.Entry e : state.requests.of(state.requireUser(req), SOURCE, finished)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("title", e.title);
            o.addProperty("trackingCode", e.trackingCode);
            o.addProperty("fee", e.fee);
            o.addProperty("paid", e.paid);
            int step = e.currentStep();
            o.addProperty("state", step < e.steps.size() ? e.steps.get(step).title : "پایان یافته");
            o.addProperty("createdAt", e.createdAt);
            a.add(o);
        }
        return StandInServer.Res.json(a);
    }
}
