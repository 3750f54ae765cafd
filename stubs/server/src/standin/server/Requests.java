/*
 * Part of the stand-in server (stubs/server): the hub of the users' requests. Every service that
 * takes a request (Sabt, Pishineh, Edu, Tik) files it here; the requests service lists them, shows
 * their steps and history, and gives payment links. A payment stays unpaid: the payment page of
 * this stand-in takes no money, so only a test may set `paid`.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Requests {
    /** One step of a request's workflow. */
    public static final class Step {
        public final String title;
        public boolean completed;

        Step(String title) {
            this.title = title;
        }
    }

    /** One line of a request's history. */
    public static final class History {
        public String title, comment, remarks, action, senderName;
        public long createdAt;
    }

    /** A user's request in one service. */
    public static final class Entry {
        public int id;
        /** SABT, PISHINEH, EDUCATION or TIK. */
        public String source;
        /** The service's own id of the request (an article id, a register id...). */
        public String subId;
        public String username, title, subtitle, trackingCode;
        /** Tik: the account e-mail the request was filed for (the app's subId); else null. */
        public String account;
        public long fee, createdAt;
        public boolean paymentNeeded, paid, editable = true, finished;
        public final List<Step> steps = new ArrayList<>();
        public final List<History> history = new ArrayList<>();
        public final List<String[]> metadata = new ArrayList<>();   // {title, value}
        public final List<String[]> downloads = new ArrayList<>();  // {title, link}
        public final List<String[]> comments = new ArrayList<>();   // {message, createdAt}

        /** The index of the first step not completed (the steps' count when all are). */
        public int currentStep() {
            for (int i = 0; i < steps.size(); i++) if (!steps.get(i).completed) return i;
            return steps.size();
        }
    }

    /** Told of each new line of a request's history: a request filed, advanced, paid... */
    public interface Listener {
        void changed(Entry e, History h);
    }

    private final State state;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    public final List<Entry> all = new ArrayList<>();

    Requests(State state) {
        this.state = state;
    }

    /** Files a new request of a user, with its workflow's step titles; the first step is done. */
    public Entry create(String source, String subId, State.User user, String title, String subtitle, long fee, List<String> stepTitles) {
        Entry e = new Entry();
        e.id = ids.incrementAndGet();
        e.source = source;
        e.subId = subId;
        e.username = user.username;
        e.title = title;
        e.subtitle = subtitle;
        e.fee = fee;
        e.paymentNeeded = fee > 0;
        e.createdAt = state.now();
        e.trackingCode = source.charAt(0) + String.valueOf(e.id);
        for (String t : stepTitles) e.steps.add(new Step(t));
        if (!e.steps.isEmpty()) e.steps.get(0).completed = true;
        history(e, stepTitles.isEmpty() ? "ثبت درخواست" : stepTitles.get(0), "ثبت", user.firstName + " " + user.lastName, null);
        synchronized (all) {
            all.add(e);
        }
        return e;
    }

    /** Adds a line to a request's history. */
    public History history(Entry e, String title, String action, String sender, String remarks) {
        History h = new History();
        h.title = title;
        h.action = action;
        h.senderName = sender;
        h.remarks = remarks;
        h.comment = remarks;
        h.createdAt = state.now();
        e.history.add(h);
        for (Listener l : listeners) l.changed(e, h);
        return h;
    }

    /** Completes the current step; the request is finished when no step is left. */
    public void advance(Entry e, String sender, String remarks) {
        int i = e.currentStep();
        if (i < e.steps.size()) {
            e.steps.get(i).completed = true;
            history(e, e.steps.get(i).title, "تایید", sender, remarks);
        }
        if (e.currentStep() >= e.steps.size()) {
            e.finished = true;
            e.editable = false;
        }
    }

    public Entry byId(int id) {
        synchronized (all) {
            for (Entry e : all) if (e.id == id) return e;
        }
        return null;
    }

    /** The request a service filed under its own id. */
    public Entry bySubId(String source, String subId) {
        synchronized (all) {
            for (Entry e : all) if (e.source.equals(source) && e.subId != null && e.subId.equals(subId)) return e;
        }
        return null;
    }

    public List<Entry> of(State.User user, String source, boolean finished) {
        List<Entry> out = new ArrayList<>();
        synchronized (all) {
            for (Entry e : all) {
                if (!e.username.equals(user.username) || e.finished != finished) continue;
                if (source != null && !source.isEmpty() && !source.equalsIgnoreCase(e.source)) continue;
                out.add(e);
            }
        }
        return out;
    }
}
