/*
 * Part of the stand-in server (stubs/server): the notification service. Each user has messages
 * (read or not, delivered or not): seeded from notification.json, and new ones whenever one of
 * the user's requests gets a new line of history in the requests hub (filed, advanced...). The
 * app pulls the undelivered ones, marks them delivered and read, and lists them by filters. It
 * also serves the home screen's posts (from the same data file) with their image and page.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class NotificationService {
    static final String PREFIX = "/notification/api";

    /** One message to a user. */
    static final class Message {
        long id, createdAt;
        String username, subject, content, link, type, service;
        boolean read, delivered;
    }

    private final State state;
    private final List<Message> messages = new ArrayList<>();
    private final JsonArray posts;
    private long ids = 0;

    NotificationService(State state) {
        this.state = state;
        JsonObject d = StandInServer.data("notification.json").getAsJsonObject();
        posts = d.getAsJsonArray("posts");
        for (JsonElement e : d.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = add(o.get("username").getAsString(), o.get("subject").getAsString(), o.get("content").getAsString(),
                    o.has("link") ? o.get("link").getAsString().replace("{base}", state.server.baseUrl()) : null, o.get("type").getAsString(), o.get("service").getAsString());
            m.createdAt -= o.get("daysAgo").getAsLong() * 86_400_000L;
            m.read = o.has("read") && o.get("read").getAsBoolean();
            m.delivered = m.read;
        }
    }

    void install(StandInServer s) {
        state.requests.listeners.add((e, h) -> add(e.username, e.title,
                h.title + (h.remarks == null || h.remarks.isEmpty() ? "" : ": " + h.remarks) + " (" + e.trackingCode + ")",
                null, "NOTIFICATION", e.source.toLowerCase()));
        s.route("GET", PREFIX + "/notification/pull", req -> {
            State.User u = state.requireUser(req);
            JsonArray a = new JsonArray();
            for (Message m : of(u)) if (!m.delivered) a.add(dto(m));
            JsonObject o = new JsonObject();
            o.add("messages", a);
            return StandInServer.Res.json(o);
        });
        s.route("POST", PREFIX + "/notification/delivered", req -> mark(req, false));
        s.route("POST", PREFIX + "/notification/read", req -> mark(req, true));
        s.route("POST", PREFIX + "/notification/messages", this::messages);
        s.route("GET", PREFIX + "/post/mobile-home", this::posts);
        s.route("GET", "/notification/posts/{n}", req -> {
            JsonObject p = post(req.group(0));
            String html = "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>"
                    + RequestsService.esc(p.get("title").getAsString()) + "</title></head><body><h1>"
                    + RequestsService.esc(p.get("title").getAsString()) + "</h1><p>"
                    + RequestsService.esc(p.get("text").getAsString()) + "</p></body></html>";
            return new StandInServer.Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.route("GET", "/notification/files/{name}", req -> {
            if (!req.group(0).matches("[\\w-]+\\.png")) throw new StandInServer.HttpError(404, "no such file");
            try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data/" + req.group(0))) {
                if (in == null) throw new StandInServer.HttpError(404, "no such file");
                return new StandInServer.Res(200, "image/png", in.readAllBytes());
            } catch (IOException x) {
                throw new StandInServer.HttpError(500, String.valueOf(x));
            }
        });
    }

    private synchronized Message add(String username, String subject, String content, String link, String type, String service) {
        Message m = new Message();
        m.id = ++ids;
        m.createdAt = state.now();
        m.username = username;
        m.subject = subject;
        m.content = content;
        m.link = link;
        m.type = type;
        m.service = service;
        messages.add(m);
        return m;
    }

    /** The user's messages, newest first. */
    private synchronized List<Message> of(State.User u) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.username.equals(u.username)) out.add(m);
        out.sort((a, b) -> a.createdAt != b.createdAt ? Long.compare(b.createdAt, a.createdAt) : Long.compare(b.id, a.id));
        return out;
    }

    private static JsonObject dto(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("subject", m.subject);
        o.addProperty("content", m.content);
        o.addProperty("link", m.link);
        o.addProperty("read", m.read);
        return o;
    }

    /** Marks the user's messages of the listed ids delivered (and read). */
    private StandInServer.Res mark(StandInServer.Req req, boolean read) {
        State.User u = state.requireUser(req);
        Set<Long> ids = new HashSet<>();
        JsonElement b = req.body.length == 0 ? new JsonArray() : req.jsonElement();
        if (!b.isJsonArray()) throw new StandInServer.HttpError(400, "a list of message ids expected");
        for (JsonElement e : b.getAsJsonArray()) ids.add(e.getAsLong());
        int n = 0;
        synchronized (this) {
            for (Message m : messages) {
                if (!m.username.equals(u.username) || !ids.contains(m.id)) continue;
                m.delivered = true;
                if (read) m.read = true;
                n++;
            }
        }
        return StandInServer.Res.text(200, String.valueOf(n));
    }

    private StandInServer.Res messages(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        JsonObject f = req.json();
        Long from = has(f, "from") ? f.get("from").getAsLong() : null;
        String type = has(f, "type") ? f.get("type").getAsString() : null;
        String service = has(f, "service") ? f.get("service").getAsString() : null;
        Boolean read = has(f, "read") ? f.get("read").getAsBoolean() : null;
        JsonArray a = new JsonArray();
        for (Message m : of(u)) {
            if (from != null && m.createdAt < from) continue;
            if (type != null && !type.equals(m.type)) continue;
            if (service != null && !service.isEmpty() && !service.equalsIgnoreCase(m.service)) continue;
            if (read != null && read != m.read) continue;
            a.add(dto(m));
        }
        JsonObject o = new JsonObject();
        o.add("messages", a);
        return StandInServer.Res.json(o);
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    private JsonObject post(String n) {
        int i = n.matches("\\d{1,4}") ? Integer.parseInt(n) - 1 : -1;
        if (i < 0 || i >= posts.size()) throw new StandInServer.HttpError(404, "no such post");
        return posts.get(i).getAsJsonObject();
    }

    /** The newest posts, a page at a time (pages from 1). */
    private StandInServer.Res posts(StandInServer.Req req) {
        int page = Math.max(1, parse(req.query.get("page"), 1));
        int size = Math.max(1, parse(req.query.get("size"), 5));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(posts.size(), page * size); i++) {
            JsonObject p = posts.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("image", state.server.baseUrl() + "notification/files/" + p.get("image").getAsString());
            o.addProperty("url", state.server.baseUrl() + "notification/posts/" + (i + 1));
            a.add(o);
        }
        return StandInServer.Res.json(a);
    }

    static int parse(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
