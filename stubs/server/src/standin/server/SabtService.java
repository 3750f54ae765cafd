/*
 * Part of the stand-in server (stubs/server): the sabt service, where a user registers a thesis
 * (at home or abroad) or a proposal step by step. Its lists come from data/lists.json. Each step
 * is stored as written and read back whole; uploaded files are kept with their upload status.
 * An article is filed in the requests hub when it is created (its id is the hub's id, which the
 * dashboard hands back as the article id), and finalizing it completes the hub's next step.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SabtService {
    static final String PREFIX = "/sabt/api";
    static final String SOURCE = "SABT";
    static final List<String> STEPS = List.of("ثبت اولیه", "ثبت نهایی", "بررسی کارشناس", "تایید و صدور گواهی");
    /** Article type -> {publishable type title, hub subtitle}; the dashboard picks a screen by the subtitle. */
    static final Map<String, String[]> TYPES = Map.of(
            "Thesis", new String[]{"پایان‌نامه/رساله", "پایان‌نامه/رساله داخل کشور"},
            "LatinThesis", new String[]{"پایان‌نامه/رساله", "پایان‌نامه/رساله خارج کشور"},
            "Proposal", new String[]{"پیشنهاده", "پیشنهاده (پروپوزال)"});

    /** One article and all its steps as the app wrote them. */
    static final class Article {
        int id, step = -1;
        String username, type;
        JsonObject personal, info, detail, contribution, uploadStatus;
        Boolean wordWithOtherSoftware;
        boolean finalized;
        long createdAt, updatedAt, finalizedAt;
        final Map<String, Multipart.Part> files = new LinkedHashMap<>();
    }

    private final State state;
    private final JsonObject lists;
    private final Map<Integer, Article> articles = new LinkedHashMap<>();
    private int researcherIds = 500;

    SabtService(State state) {
        this.state = state;
        this.lists = StandInServer.data("lists.json").getAsJsonObject();
    }

    void install(StandInServer s) {
        Map<String, String> listPaths = new LinkedHashMap<>();
        listPaths.put("grades", "grades");
        listPaths.put("organizations/iranian", "iranianOrganizations");
        listPaths.put("organizations/foreign", "foreignOrganizations");
        listPaths.put("organizations/onDemand", "onDemandOrganizations");
        listPaths.put("fields", "fields");
        listPaths.put("languages", "languages");
        listPaths.put("supportTypes", "supportTypes");
        listPaths.put("proposalTypes", "proposalTypes");
        listPaths.put("roles", "roles");
        listPaths.put("genders", "genders");
        listPaths.put("geographical/scopes", "geographicalScopes");
        listPaths.put("cities", "cities");
        listPaths.forEach((path, key) -> s.route("GET", PREFIX + "/list/" + path, req -> StandInServer.Res.json(lists.get(key))));
        s.route("GET", PREFIX + "/list/countries", req -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : lists.getAsJsonArray("foreignOrganizations")) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("id"));
                c.add("name", e.getAsJsonObject().get("name"));
                a.add(c);
            }
            return StandInServer.Res.json(a);
        });
        String r = PREFIX + "/request/";
        s.route("POST", r + "writePersonalAndAcademicInfo", this::writePersonal);
        s.route("POST", r + "writeArticleInfo", req -> writeStep(req, "info"));
        s.route("POST", r + "writeContributor", req -> writeStep(req, "contribution"));
        s.route("POST", r + "writeArticleDetail", req -> writeStep(req, "detail"));
        s.route("POST", r + "uploadDocuments", this::upload);
        s.route("POST", r + "finalize", this::finalizeArticle);
        s.route("GET", r + "readAllSteps", this::readAllSteps);
        s.route("GET", r + "readPersonalInfo", req -> StandInServer.Res.json(or(read(req).personal, req)));
        s.route("GET", r + "readArticleInfoDto", req -> StandInServer.Res.json(or(read(req).info, req)));
        s.route("GET", r + "readArticleDetailDto", req -> StandInServer.Res.json(or(read(req).detail, req)));
        s.route("GET", r + "readContributor", req -> StandInServer.Res.json(or(read(req).contribution, req)));
        s.route("GET", r + "readOnGoingArticles", req -> currentStates(req, false));
        s.route("GET", r + "readFinishedArticles", req -> currentStates(req, true));
        s.route("GET", r + "count", this::count);
        s.route("GET", r + "academicInfo", this::academicInfo);
        s.route("GET", r + "state", this::articleState);
        s.route("GET", r + "receipt/download", this::receipt);
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static Integer integer(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : null;
    }

    private static JsonObject object(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    private static Integer queryInt(StandInServer.Req req, String name) {
        try {
            return Integer.valueOf(req.query.get(name));
        } catch (NumberFormatException e) {
            throw new StandInServer.HttpError(400, name + " needed");
        }
    }

    /** The name of the entry with this id anywhere in a tree of {id, name|title, children}. */
    static String nameIn(JsonArray tree, Integer id) {
        if (tree == null || id == null) return null;
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(integer(o, "id"))) return str(o, "name") != null ? str(o, "name") : str(o, "title");
            String inner = o.has("children") && o.get("children").isJsonArray() ? nameIn(o.getAsJsonArray("children"), id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The step index of a write in the app's flow of this article type. */
    private static int stepOf(String type, String what) {
        switch (what) {
            case "personal": return 0;
            case "info": return type.equals("LatinThesis") ? 2 : 1;
            case "contribution": return type.equals("LatinThesis") ? 1 : 2;
            case "detail": return 3;
            case "upload": return 4;
            default: return 5;
        }
    }

    private void touch(Article a, String what) {
        a.step = Math.max(a.step, stepOf(a.type, what));
        a.updatedAt = state.now();
    }

    private Article owned(State.User u, Integer id) {
        Article a = id == null ? null : articles.get(id);
        if (a == null || !a.username.equals(u.username)) throw new StandInServer.HttpError(404, "مدرکی با این شناسه یافت نشد");
        return a;
    }

    private synchronized Article read(StandInServer.Req req) {
        return owned(state.requireUser(req), queryInt(req, "articleId"));
    }

    private static JsonObject or(JsonObject stored, StandInServer.Req req) {
        if (stored != null) return stored;
        JsonObject o = new JsonObject();
        o.addProperty("articleId", Integer.valueOf(req.query.get("articleId")));
        return o;
    }

    private synchronized StandInServer.Res writePersonal(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        String type = str(b, "articleType");
        if (type == null || !TYPES.containsKey(type)) throw new StandInServer.HttpError(400, "نوع مدرک نامعتبر است");
        String grade = nameIn(lists.getAsJsonArray("grades"), integer(b, "gradeId"));
        if (grade == null) throw new StandInServer.HttpError(400, "مقطع تحصیلی نامعتبر است");
        Integer id = integer(b, "articleId");
        Article a;
        if (id == null) {
            a = new Article();
            a.username = u.username;
            a.type = type;
            a.createdAt = state.now();
            Requests.Entry e = state.requests.create(SOURCE, null, u, TYPES.get(type)[0], TYPES.get(type)[1], 0, STEPS);
            e.subId = String.valueOf(e.id);
            a.id = e.id;
            articles.put(a.id, a);
        } else {
            a = owned(u, id);
            if (!a.type.equals(type)) throw new StandInServer.HttpError(400, "نوع مدرک را نمی‌توان تغییر داد");
        }
        b.addProperty("articleId", a.id);
        a.personal = b;
        Requests.Entry e = state.requests.byId(a.id);
        e.metadata.clear();
        e.metadata.add(new String[]{"مقطع", grade});
        touch(a, "personal");
        return StandInServer.Res.json(a.id);
    }

    private synchronized StandInServer.Res writeStep(StandInServer.Req req, String what) {
        State.User u = state.requireUser(req);
        JsonObject b = req.json();
        Article a = owned(u, integer(b, "articleId"));
        switch (what) {
            case "info":
                a.info = b;
                String title = str(b, "title");
                if (title == null || title.isBlank()) title = str(b, "latinTitle");
                if (title == null || title.isBlank()) title = str(object(b, "latinThesisInfoDto"), "mainTitle");
                if (title != null && !title.isBlank()) state.requests.byId(a.id).title = title;
                break;
            case "contribution":
                if (b.has("researchers") && b.get("researchers").isJsonArray()) {
                    for (JsonElement e : b.getAsJsonArray("researchers")) {
                        JsonObject researcher = e.getAsJsonObject();
                        if (integer(researcher, "roleId") == null) throw new StandInServer.HttpError(400, "نقش استاد مشخص نشده است");
                        if (integer(researcher, "researchId") == null) researcher.addProperty("researchId", ++researcherIds);
                    }
                }
                a.contribution = b;
                break;
            default:
                a.detail = b;
        }
        touch(a, what);
        return StandInServer.Res.json(b);
    }

    private synchronized StandInServer.Res upload(StandInServer.Req req) {
        Article a = owned(state.requireUser(req), queryInt(req, "articleId"));
        String flag = req.query.get("wordCreatedWithAnotherSoftware");
        if (flag != null) a.wordWithOtherSoftware = Boolean.valueOf(flag);
        if (Multipart.is(req)) {
            for (Multipart.Part p : Multipart.parse(req)) {
                if (!List.of("word", "pdf", "zip").contains(p.name)) throw new StandInServer.HttpError(400, "unknown part " + p.name);
                if (p.data.length == 0) throw new StandInServer.HttpError(400, "فایل " + p.name + " خالی است");
                a.files.put(p.name, p);
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("wordUploaded", a.files.containsKey("word"));
        status.addProperty("pdfUploaded", a.files.containsKey("pdf"));
        status.addProperty("etcUploaded", a.files.containsKey("zip"));
        a.uploadStatus = status;
        touch(a, "upload");
        return StandInServer.Res.json(true);
    }

    private synchronized StandInServer.Res finalizeArticle(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        Article a = owned(u, queryInt(req, "articleId"));
        if (a.personal == null || a.info == null || a.detail == null) throw new StandInServer.HttpError(400, "همه مراحل ثبت کامل نشده است");
        if (!a.files.containsKey("pdf") || (!a.files.containsKey("word") && !Boolean.TRUE.equals(a.wordWithOtherSoftware))) {
            throw new StandInServer.HttpError(400, "فایل‌های مدرک بارگذاری نشده است");
        }
        Requests.Entry e = state.requests.byId(a.id);
        String sender = u.firstName + " " + u.lastName;
        if (!a.finalized) {
            a.finalized = true;
            a.finalizedAt = state.now();
            state.requests.advance(e, sender, "ثبت نهایی مدرک");
            e.downloads.add(new String[]{"رسید ثبت", state.server.baseUrl() + "sabt/api/request/receipt/download?article_id=" + a.id});
        } else {
            state.requests.history(e, "ویرایش مدرک", "ویرایش", sender, null);
        }
        touch(a, "finalize");
        return StandInServer.Res.json(true);
    }

    private StandInServer.Res readAllSteps(StandInServer.Req req) {
        Article a = read(req);
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("registerStepId", a.step);
            o.add("personalInfo", a.personal);
            o.add("info", a.info);
            o.add("detail", a.detail);
            o.add("contribution", a.contribution);
            o.add("uploadStatus", a.uploadStatus);
        }
        return StandInServer.Res.json(o);
    }

    private synchronized List<Article> articlesOf(State.User u) {
        List<Article> out = new ArrayList<>();
        for (Article a : articles.values()) if (a.username.equals(u.username)) out.add(a);
        return out;
    }

    private StandInServer.Res currentStates(StandInServer.Req req, boolean finished) {
        State.User u = state.requireUser(req);
        JsonArray list = new JsonArray();
        for (Article a : articlesOf(u)) {
            Requests.Entry e = state.requests.byId(a.id);
            if (e.finished != finished) continue;
            JsonObject o = new JsonObject();
            o.addProperty("articleId", a.id);
            o.addProperty("trackingCode", a.id);
            o.addProperty("userId", u.researcherId != null && u.researcherId.matches("\\d+") ? Integer.valueOf(u.researcherId) : null);
            o.addProperty("firstName", u.firstName);
            o.addProperty("lastName", u.lastName);
            o.addProperty("publishableTypeId", List.of("Thesis", "LatinThesis", "Proposal").indexOf(a.type) + 1);
            o.addProperty("publishableTypeTitle", TYPES.get(a.type)[0]);
            o.addProperty("title", e.title);
            int step = e.currentStep();
            o.addProperty("controlConditionId", step);
            o.addProperty("controlConditionTitle", step < e.steps.size() ? e.steps.get(step).title : "پایان یافته");
            o.addProperty("registerStatusId", a.step);
            o.addProperty("registerStatusTitle", a.finalized ? "ثبت نهایی شده" : "در حال ثبت");
            o.addProperty("registerTypeId", List.of("Thesis", "LatinThesis", "Proposal").indexOf(a.type) + 1);
            o.addProperty("registerTypeTitle", e.subtitle);
            o.addProperty("createdAt", a.createdAt);
            o.addProperty("updatedAt", a.updatedAt);
            o.addProperty("finalized", a.finalized);
            o.addProperty("editable", e.editable);
            list.add(o);
        }
        return StandInServer.Res.json(list);
    }

    private StandInServer.Res count(StandInServer.Req req) {
        long ongoing = 0, finished = 0;
        for (Article a : articlesOf(state.requireUser(req))) {
            if (state.requests.byId(a.id).finished) finished++;
            else ongoing++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ongoingRequests", ongoing);
        o.addProperty("finishedRequests", finished);
        return StandInServer.Res.json(o);
    }

    /** The academic details of the user's newest article that holds them. */
    private StandInServer.Res academicInfo(StandInServer.Req req) {
        JsonObject o = new JsonObject();
        List<Article> mine = articlesOf(state.requireUser(req));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject p = mine.get(i).personal, info = mine.get(i).info;
            if (p == null) continue;
            JsonObject academic = object(p, "thesisDto") != null ? object(p, "thesisDto") : object(p, "proposalDto");
            JsonObject latin = object(p, "latinThesisDto");
            o.addProperty("grade", nameIn(lists.getAsJsonArray("grades"), integer(p, "gradeId")));
            o.addProperty("university", latin != null
                    ? (integer(p, "universityId") != null ? nameIn(lists.getAsJsonArray("foreignOrganizations"), integer(p, "universityId")) : str(latin, "universityName"))
                    : nameIn(lists.getAsJsonArray("iranianOrganizations"), integer(p, "universityId")));
            if (academic != null) {
                String college = nameIn(lists.getAsJsonArray("iranianOrganizations"), integer(academic, "collegeId"));
                o.addProperty("college", college != null ? college : str(academic, "collegeName"));
            }
            JsonObject fields = null;
            for (String k : List.of("thesisInfoDto", "proposalInfoDto", "latinThesisInfoDto")) {
                if (object(object(info, k), "fieldsInfo") != null) fields = object(object(info, k), "fieldsInfo");
            }
            if (fields != null) {
                String field = nameIn(lists.getAsJsonArray("fields"), integer(fields, "fieldId"));
                String minor = nameIn(lists.getAsJsonArray("fields"), integer(fields, "minorId"));
                o.addProperty("field", field != null ? field : str(fields, "fieldName"));
                o.addProperty("minorField", minor != null ? minor : str(fields, "orientationName"));
            }
            break;
        }
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res articleState(StandInServer.Req req) {
        Article a = read(req);
        Requests.Entry e = state.requests.byId(a.id);
        int step = e.currentStep();
        JsonObject o = new JsonObject();
        o.addProperty("articleId", a.id);
        o.addProperty("registerStepId", a.step);
        o.addProperty("finalized", a.finalized);
        o.addProperty("editable", e.editable);
        o.addProperty("condition", step < e.steps.size() ? e.steps.get(step).title : "پایان یافته");
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res receipt(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        Article a;
        synchronized (this) {
            a = owned(u, queryInt(req, "article_id"));
        }
        if (!a.finalized) throw new StandInServer.HttpError(404, "رسید پس از ثبت نهایی صادر می‌شود");
        Requests.Entry e = state.requests.byId(a.id);
        return Pdf.response(Pdf.page("Registration receipt", List.of(
                "Registration receipt",
                "Article id: " + a.id,
                "Tracking code: " + e.trackingCode,
                "Type: " + a.type,
                "Registered by: " + u.username,
                "Finalized on: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.finalizedAt)))), "receipt-" + a.id + ".pdf");
    }
}
