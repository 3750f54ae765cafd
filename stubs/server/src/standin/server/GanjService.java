/*
 * Part of the stand-in server (stubs/server): the ganj service, a search over the documents in
 * data/ganj-documents.json. It counts the home statistics, suggests words, searches by scope with
 * and / or / and-not rows, filters by facets, year range and file status, sorts and pages, counts
 * the facets from the matches (each facet without its own filter, the requested values marked
 * selected), and serves each document's abstract, tags, additional information, statistics
 * (views and downloads it counts itself), full text, sample PDF and problem reports.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class GanjService {
    static final String PREFIX = "/ganj/api";
    static final int PAGE_SIZE = 10;
    static final int FACET_SIZE = 50;
    static final List<String> FACETS = List.of("Subjects", "Tags", "Fields", "Researchers", "Organizations", "Year", "Grades", "PublishableType");
    static final List<String> SCOPES = List.of("AllField", "Title", "Abstract", "Keyword", "Contributor", "University", "Field");
    static final List<String> SORTS = List.of("MostRelevant", "MostRecent", "Oldest", "MostPopular");
    static final List<String> FILE_STATUSES = List.of("ALL", "EXCLUDE_FULLTEXT", "FULLTEXT", "SAMPLE");
    static final String THESIS = "پایان‌نامه", DISSERTATION = "رساله", PROPOSAL = "پیشنهاده", MASTERS = "کارشناسی ارشد", PHD = "دکتری";
    /** Counter columns kept per document and Persian month. */
    static final int VIEWS = 0, SAMPLES = 1, FULLTEXTS = 2;

    private final State state;
    private final List<JsonObject> docs = new ArrayList<>();
    private final Map<String, JsonObject> byUuid = new HashMap<>();
    private final Map<String, TreeMap<String, long[]>> counters = new HashMap<>();   // uuid -> "year-month" -> counts
    private final List<JsonObject> reports = new ArrayList<>();

    GanjService(State state) {
        this.state = state;
        for (JsonElement e : StandInServer.data("ganj-documents.json").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            docs.add(d);
            byUuid.put(d.get("uuid").getAsString(), d);
            // The views a document had before this server started, counted in its own year.
            counters.computeIfAbsent(d.get("uuid").getAsString(), k -> new TreeMap<>())
                    .put(d.get("year").getAsInt() + "-12", new long[]{d.get("views").getAsLong(), 0, 0});
        }
    }

    void install(StandInServer s) {
        s.route("GET", PREFIX + "/stats", req -> StandInServer.Res.json(stats()));
        s.route("GET", PREFIX + "/search/autosuggest", req -> StandInServer.Res.json(suggest(req.query.get("word"))));
        s.route("POST", PREFIX + "/search", req -> StandInServer.Res.json(search(req.json())));
        s.route("POST", PREFIX + "/articles/report", this::report);
        s.route("GET", PREFIX + "/articles/{uid}/abstract", req -> {
            JsonObject d = doc(req.group(0));
            count(d, VIEWS);
            JsonObject o = new JsonObject();
            o.add("abstract", d.get("abstract"));
            return StandInServer.Res.json(o);
        });
        s.route("GET", PREFIX + "/articles/{uid}/tags", req -> {
            JsonObject o = new JsonObject();
            o.add("tags", doc(req.group(0)).get("tags"));
            return StandInServer.Res.json(o);
        });
        s.route("GET", PREFIX + "/articles/{uid}/additionalInfo", req -> {
            JsonObject d = doc(req.group(0)), o = new JsonObject();
            for (String k : List.of("referencesFa", "referencesEn", "tablesOfContents")) o.add(k, d.get(k));
            return StandInServer.Res.json(o);
        });
        s.route("GET", PREFIX + "/articles/{uid}/statistics", req -> StandInServer.Res.json(statistics(doc(req.group(0)))));
        s.route("GET", PREFIX + "/articles/{uid}/fulltext", req -> {
            JsonObject d = doc(req.group(0));
            if (!d.get("fulltext").getAsBoolean()) throw new StandInServer.HttpError(404, "تمام متن این مدرک در دسترس نیست");
            return StandInServer.Res.text(200, state.server.baseUrl() + "ganj/files/" + req.group(0) + "/fulltext.pdf");
        });
        s.route("GET", "/ganj/files/{uid}/fulltext.pdf", req -> {
            JsonObject d = doc(req.group(0));
            if (!d.get("fulltext").getAsBoolean()) throw new StandInServer.HttpError(404, "تمام متن این مدرک در دسترس نیست");
            count(d, FULLTEXTS);
            return Pdf.response(pdf(d, "Full text"), req.group(0) + ".pdf");
        });
        s.route("GET", PREFIX + "/articles/{uid}/sample", req -> {
            JsonObject d = doc(req.group(0));
            if (!d.get("sample").getAsBoolean()) throw new StandInServer.HttpError(404, "نمونه این مدرک در دسترس نیست");
            count(d, SAMPLES);
            return Pdf.response(pdf(d, "Sample pages"), req.group(0) + ".pdf");
        });
    }

    private JsonObject doc(String uuid) {
        JsonObject d = byUuid.get(uuid);
        if (d == null) throw new StandInServer.HttpError(404, "مدرک یافت نشد");
        return d;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static List<String> strings(JsonObject d, String k, String field) {
        List<String> out = new ArrayList<>();
        if (!d.has(k)) return out;
        if (d.get(k).isJsonPrimitive()) {
            out.add(d.get(k).getAsString());
            return out;
        }
        for (JsonElement e : d.getAsJsonArray(k)) out.add(field == null ? e.getAsString() : e.getAsJsonObject().get(field).getAsString());
        return out;
    }

    /** Lower case, Arabic letters as Persian, zero-width non-joiners and runs of space as one space. */
    static String norm(String s) {
        if (s == null) return "";
        return s.replace('ي', 'ی').replace('ك', 'ک').replace('\u200c', ' ').toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }

    private static String text(JsonObject d, String scope) {
        List<String> parts = new ArrayList<>();
        boolean all = scope.equals("AllField");
        if (all || scope.equals("Title")) parts.add(str(d, "title"));
        if (all || scope.equals("Abstract")) parts.add(str(d, "abstract"));
        if (all || scope.equals("Keyword")) {
            parts.addAll(strings(d, "tags", "titleFa"));
            parts.addAll(strings(d, "tags", "titleEn"));
        }
        if (all || scope.equals("Contributor")) parts.addAll(strings(d, "contributions", "title"));
        if (all || scope.equals("University")) parts.addAll(strings(d, "partnerships", null));
        if (all || scope.equals("Field")) {
            parts.add(str(d, "field"));
            parts.add(str(d, "superField"));
        }
        if (all) parts.addAll(strings(d, "subjects", null));
        return norm(String.join(" | ", parts));
    }

    private static boolean matches(JsonObject d, String words, String scope) {
        String t = text(d, scope);
        for (String w : norm(words).split(" ")) if (!t.contains(w)) return false;
        return true;
    }

    /** How often the words occur, title counting three times and keywords twice. */
    private static int score(JsonObject d, List<String> words) {
        int n = 0;
        for (String w : words) {
            n += 3 * occurrences(text(d, "Title"), w) + 2 * occurrences(text(d, "Keyword"), w) + occurrences(text(d, "AllField"), w);
        }
        return n;
    }

    private static int occurrences(String text, String w) {
        int n = 0;
        for (int i = text.indexOf(w); i >= 0 && !w.isEmpty(); i = text.indexOf(w, i + w.length())) n++;
        return n;
    }

    private static List<String> facetValues(JsonObject d, String key) {
        switch (key) {
            case "Subjects": return strings(d, "subjects", null);
            case "Tags": return strings(d, "tags", "titleFa");
            case "Fields": return strings(d, "field", null);
            case "Researchers": return strings(d, "contributions", "title");
            case "Organizations": return strings(d, "partnerships", null);
            case "Year": return List.of(d.get("year").getAsString());
            case "Grades": return strings(d, "grade", null);
            default: return strings(d, "publishableType", null);
        }
    }

    private synchronized void count(JsonObject d, int column) {
        int[] now = persianYearMonth(state.now());
        counters.computeIfAbsent(d.get("uuid").getAsString(), k -> new TreeMap<>())
                .computeIfAbsent(now[0] + "-" + (now[1] < 10 ? "0" : "") + now[1], k -> new long[3])[column]++;
    }

    private synchronized long views(JsonObject d) {
        long n = 0;
        for (long[] c : counters.getOrDefault(d.get("uuid").getAsString(), new TreeMap<>()).values()) n += c[VIEWS];
        return n;
    }

    /** The Persian year and month of a time, counting the year from 21 March. */
    static int[] persianYearMonth(long millis) {
        LocalDate g = Instant.ofEpochMilli(millis).atZone(ZoneId.of("Asia/Tehran")).toLocalDate();
        LocalDate start = LocalDate.of(g.getYear(), 3, 21);
        if (g.isBefore(start)) start = start.minusYears(1);
        long day = ChronoUnit.DAYS.between(start, g);
        int month = day < 186 ? (int) (day / 31) + 1 : (int) Math.min(12, 7 + (day - 186) / 30);
        return new int[]{start.getYear() - 621, month};
    }

    private void checkWords(String words) {
        if (words != null && !words.isBlank() && norm(words).replace(" ", "").length() < 3) {
            throw new StandInServer.HttpError(400, "واژه جستجو باید دست کم سه حرف باشد");
        }
    }

    private static String oneOf(String value, List<String> allowed, String name) {
        if (value == null) return allowed.get(0);
        if (!allowed.contains(value)) throw new StandInServer.HttpError(400, "unknown " + name + " " + value);
        return value;
    }

    private JsonObject stats() {
        int[] c = new int[10];
        for (JsonObject d : docs) {
            boolean full = d.get("fulltext").getAsBoolean();
            String type = str(d, "publishableType"), grade = str(d, "grade");
            int i = -1;
            if (type.equals(THESIS) && grade.equals(MASTERS)) i = 2;
            if (type.equals(DISSERTATION) && grade.equals(PHD)) i = 4;
            if (type.equals(PROPOSAL) && grade.equals(MASTERS)) i = 6;
            if (type.equals(PROPOSAL) && grade.equals(PHD)) i = 8;
            c[0]++;
            if (full) c[1]++;
            if (i >= 0) {
                c[i]++;
                if (full) c[i + 1]++;
            }
        }
        String[] names = {"allDocumentsCount", "allFulltextDocumentsCount", "allMastersThesesCount", "mastersFulltextThesesCount",
                "allPhdDissertationsCount", "phdFulltextDissertationsCount", "allMastersThesisProposalsCount",
                "mastersFulltextThesisProposalsCount", "allPhdDissertationProposalsCount", "phdFulltextDissertationProposalsCount"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], c[i]);
        return o;
    }

    private List<String> suggest(String word) {
        String w = norm(word);
        List<String> out = new ArrayList<>();
        if (w.length() < 2) return out;
        Set<String> starts = new LinkedHashSet<>(), inside = new LinkedHashSet<>();
        for (JsonObject d : docs) {
            List<String> candidates = new ArrayList<>(strings(d, "tags", "titleFa"));
            candidates.addAll(strings(d, "tags", "titleEn"));
            candidates.addAll(strings(d, "subjects", null));
            candidates.addAll(strings(d, "contributions", "title"));
            candidates.add(str(d, "field"));
            candidates.add(str(d, "title"));
            for (String c : candidates) {
                String n = norm(c);
                if (n.startsWith(w) || n.contains(" " + w)) starts.add(c);
                else if (n.contains(w)) inside.add(c);
            }
        }
        out.addAll(starts);
        out.addAll(inside);
        return out.subList(0, Math.min(10, out.size()));
    }

    private JsonObject search(JsonObject b) {
        String keywords = str(b, "keywords");
        String scope = oneOf(str(b, "scope"), SCOPES, "scope");
        String sortBy = oneOf(str(b, "sortBy"), SORTS, "sortBy");
        String fileStatus = oneOf(str(b, "fileStatus"), FILE_STATUSES, "fileStatus");
        Integer yearFrom = b.has("yearFrom") && !b.get("yearFrom").isJsonNull() ? b.get("yearFrom").getAsInt() : null;
        Integer yearTo = b.has("yearTo") && !b.get("yearTo").isJsonNull() ? b.get("yearTo").getAsInt() : null;
        int page = b.has("page") && !b.get("page").isJsonNull() ? Math.max(1, b.get("page").getAsInt()) : 1;

        // Keyword rows: {words, scope, operator joining it to the rows before}.
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{keywords, scope, null});
        JsonObject adv = b.has("advancedSearchParameters") && b.get("advancedSearchParameters").isJsonObject() ? b.getAsJsonObject("advancedSearchParameters") : null;
        if (adv != null) {
            rows.add(new String[]{str(adv, "keywords2"), oneOf(str(adv, "basicScope2"), SCOPES, "scope"), oneOf(str(adv, "operator1"), List.of("And", "Or", "AndNot"), "operator")});
            rows.add(new String[]{str(adv, "keywords3"), oneOf(str(adv, "basicScope3"), SCOPES, "scope"), oneOf(str(adv, "operator2"), List.of("And", "Or", "AndNot"), "operator")});
        }
        Set<JsonObject> base = null;
        List<String> words = new ArrayList<>();
        for (String[] row : rows) {
            checkWords(row[0]);
            if (row[0] == null || row[0].isBlank()) continue;
            words.addAll(List.of(norm(row[0]).split(" ")));
            Set<JsonObject> hits = new LinkedHashSet<>();
            for (JsonObject d : docs) if (matches(d, row[0], row[1])) hits.add(d);
            if (base == null) base = hits;
            else if (row[2].equals("And")) base.retainAll(hits);
            else if (row[2].equals("Or")) base.addAll(hits);
            else base.removeAll(hits);
        }
        if (base == null) base = new LinkedHashSet<>(docs);

        Map<String, Set<String>> limits = new LinkedHashMap<>();
        if (b.has("limitations") && b.get("limitations").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("limitations")) {
                JsonObject l = e.getAsJsonObject();
                String key = oneOf(str(l, "facetOptionKey"), FACETS, "facet");
                Set<String> values = new LinkedHashSet<>(strings(l, "values", null));
                if (!values.isEmpty()) limits.computeIfAbsent(key, k -> new LinkedHashSet<>()).addAll(values);
            }
        }

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : base) if (passes(d, limits, null, yearFrom, yearTo, fileStatus)) found.add(d);
        Comparator<JsonObject> byYear = Comparator.comparingInt(d -> d.get("year").getAsInt());
        switch (sortBy) {
            case "MostRecent": found.sort(byYear.reversed()); break;
            case "Oldest": found.sort(byYear); break;
            case "MostPopular": found.sort(Comparator.comparingLong(this::views).reversed()); break;
            default: found.sort(Comparator.<JsonObject>comparingInt(d -> score(d, words)).reversed().thenComparing(byYear.reversed()));
        }

        JsonObject facets = new JsonObject();
        for (String key : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject d : base) {
                if (!passes(d, limits, key, yearFrom, yearTo, fileStatus)) continue;
                for (String v : new LinkedHashSet<>(facetValues(d, key))) counts.merge(v, 1, Integer::sum);
            }
            Set<String> selected = limits.getOrDefault(key, Set.of());
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> en : entries) {
                if (list.size() >= FACET_SIZE && !selected.contains(en.getKey())) continue;
                list.add(facetOption(en.getKey(), en.getValue(), selected.contains(en.getKey())));
            }
            for (String v : selected) if (!counts.containsKey(v)) list.add(facetOption(v, 0, true));
            facets.add(key, list);
        }

        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) results.add(document(found.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("resultTotalCount", found.size());
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("keywords", keywords);
        o.addProperty("scope", scope);
        o.addProperty("sortBy", sortBy);
        o.addProperty("fulltextStatus", fileStatus);
        o.addProperty("yearFrom", yearFrom);
        o.addProperty("yearTo", yearTo);
        o.add("facets", facets);
        o.add("results", results);
        return o;
    }

    /** Whether a document passes the year range, the file status and every facet limit but the one skipped. */
    private static boolean passes(JsonObject d, Map<String, Set<String>> limits, String skip, Integer yearFrom, Integer yearTo, String fileStatus) {
        int year = d.get("year").getAsInt();
        if (yearFrom != null && year < yearFrom || yearTo != null && year > yearTo) return false;
        boolean full = d.get("fulltext").getAsBoolean();
        if (fileStatus.equals("FULLTEXT") && !full || fileStatus.equals("EXCLUDE_FULLTEXT") && full) return false;
        if (fileStatus.equals("SAMPLE") && !d.get("sample").getAsBoolean()) return false;
        for (Map.Entry<String, Set<String>> l : limits.entrySet()) {
            if (l.getKey().equals(skip)) continue;
            boolean any = false;
            for (String v : facetValues(d, l.getKey())) any |= l.getValue().contains(v);
            if (!any) return false;
        }
        return true;
    }

    private static JsonObject facetOption(String value, int count, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("title", value);
        o.addProperty("value", value);
        o.addProperty("count", count);
        o.addProperty("selected", selected);
        return o;
    }

    private static JsonArray titles(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            JsonObject o = new JsonObject();
            o.addProperty("title", v);
            a.add(o);
        }
        return a;
    }

    private static JsonObject document(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("title", d.get("title"));
        o.add("year", d.get("year"));
        o.add("uuid", d.get("uuid"));
        o.add("publishableType", d.get("publishableType"));
        o.addProperty("isAbstractAccessible", str(d, "abstract") != null && !str(d, "abstract").isBlank());
        o.add("isFulltextAccessible", d.get("fulltext"));
        o.add("isSampleAccessible", d.get("sample"));
        o.add("subjects", titles(strings(d, "subjects", null)));
        o.add("contributions", d.get("contributions"));
        o.add("partnerships", titles(strings(d, "partnerships", null)));
        JsonObject grade = new JsonObject();
        grade.add("title", d.get("grade"));
        o.add("grade", grade);
        o.add("field", titles(strings(d, "field", null)));
        o.add("superField", titles(strings(d, "superField", null)));
        o.add("indexer", d.get("indexer"));
        o.add("editor", d.get("editor"));
        o.addProperty("isEditedByIrandoc", d.has("editor"));
        o.add("sampleAccessible", d.get("sample"));
        return o;
    }

    private synchronized JsonObject statistics(JsonObject d) {
        long max = 1;
        for (JsonObject x : docs) max = Math.max(max, views(x));
        JsonObject o = new JsonObject();
        o.addProperty("articleGrade", 1 + Math.round(4.0 * views(d) / max));
        JsonArray list = new JsonArray();
        long id = 1;
        for (Map.Entry<String, long[]> e : counters.get(d.get("uuid").getAsString()).entrySet()) {
            String[] ym = e.getKey().split("-");
            JsonObject s = new JsonObject();
            s.addProperty("id", id++);
            s.addProperty("year", Integer.parseInt(ym[0]));
            s.addProperty("month", Integer.parseInt(ym[1]));
            s.add("articleUuid", d.get("uuid"));
            s.addProperty("detailViews", e.getValue()[VIEWS]);
            s.addProperty("searchClicks", 0);
            s.addProperty("sampleDownloads", e.getValue()[SAMPLES]);
            s.addProperty("fulltextDownloads", e.getValue()[FULLTEXTS]);
            for (String k : List.of("telegramShares", "linkedinShares", "emailShares", "researchGateShares")) s.addProperty(k, 0);
            list.add(s);
        }
        o.add("statistics", list);
        return o;
    }

    /** A PDF of a document's Latin details (its Persian text cannot be set in the standard font). */
    private static byte[] pdf(JsonObject d, String what) {
        List<String> lines = new ArrayList<>(List.of(what, "Document: " + str(d, "uuid"), "Year: " + str(d, "year") + " (Persian calendar)",
                "Keywords: " + String.join(", ", strings(d, "tags", "titleEn")), "", "References:"));
        lines.addAll(List.of(str(d, "referencesEn").split("\n")));
        return Pdf.page(what, lines);
    }

    private synchronized StandInServer.Res report(StandInServer.Req req) {
        JsonObject b = req.json();
        doc(str(b, "article_uuid"));
        if (str(b, "comment") == null || str(b, "comment").isBlank()) throw new StandInServer.HttpError(400, "متن گزارش خالی است");
        b.addProperty("id", reports.size() + 1);
        b.addProperty("createdAt", state.now());
        reports.add(b);
        JsonObject o = new JsonObject();
        o.addProperty("id", reports.size());
        o.addProperty("status", "RECEIVED");
        return StandInServer.Res.json(o);
    }
}
