/*
 * Part of the stand-in server (stubs/server): the account pieces of the sign-in service that the
 * app calls besides log-in: the profile picture upload (stored, then named by the "picture" claim
 * of the next tokens), the picture itself, the user's log-in count, and the page that sets a new
 * password.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class AccountService {
    /** The largest picture taken; a larger one answers 413. */
    static final int MAX_PICTURE_BYTES = 500 * 1024;

    private final State state;
    private final Map<String, byte[]> pictures = new HashMap<>();   // file name -> bytes

    AccountService(State state) {
        this.state = state;
    }

    void install(StandInServer s) {
        s.route("GET", RegistrationService.PREFIX + "/authentication/logins", req -> {
            State.User u = state.requireUser(req);
            synchronized (state.logins) {
                return StandInServer.Res.json(state.logins.getOrDefault(u.username, 0));
            }
        });
        s.route("POST", "/realms/irandoc/profile/avatar", this::upload);
        // The page where a user sets a new password (the app opens it in the browser).
        s.route("GET", "/realms/irandoc/login-actions/required-action", req -> {
            if (!"UPDATE_PASSWORD".equals(req.query.get("execution"))) throw new StandInServer.HttpError(404, "no such action");
            return StandInServer.Res.text(200, "update the password with POST: username, password, newPassword");
        });
        s.route("POST", "/realms/irandoc/login-actions/required-action", req -> {
            Map<String, String> f = StandInServer.parseQuery(new String(req.body, StandardCharsets.UTF_8));
            State.User u = state.users.get(f.get("username"));
            if (u == null || !u.password.equals(f.get("password"))) throw new StandInServer.HttpError(401, "wrong username or password");
            String p = f.get("newPassword");
            if (p == null || p.length() < 8) throw new StandInServer.HttpError(400, "the new password is too short");
            u.password = p;
            return StandInServer.Res.text(200, "password updated");
        });
        s.route("GET", "/realms/irandoc/avatar/{name}", req -> {
            byte[] b;
            synchronized (pictures) {
                b = pictures.get(req.group(0));
            }
            if (b == null) throw new StandInServer.HttpError(404, "no such picture");
            boolean png = b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            return new StandInServer.Res(200, png ? "image/png" : "image/jpeg", b);
        });
    }

    private StandInServer.Res upload(StandInServer.Req req) {
        State.User u = state.requireUser(req);
        Multipart.Part p = Multipart.part(Multipart.parse(req), "file");
        if (p == null || p.data.length == 0) throw new StandInServer.HttpError(400, "part \"file\" expected");
        if (p.data.length > MAX_PICTURE_BYTES) throw new StandInServer.HttpError(413, "picture too large");
        String name;
        synchronized (pictures) {
            // A new name for each upload, so a client that caches by name loads the new one.
            name = u.username + "-" + (pictures.size() + 1) + ".jpg";
            pictures.put(name, p.data);
        }
        u.picture = state.server.baseUrl() + "realms/irandoc/avatar/" + name;
        return StandInServer.Res.json(201, Map.of("picture", u.picture));
    }
}
