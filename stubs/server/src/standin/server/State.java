/*
 * Part of the stand-in server (stubs/server): the in-memory state shared by its services
 * (devices, users, tokens, the SMS outbox) and the checks of a request's credentials.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {
    /** A user account. */
    public static final class User {
        public String username, password, phone, email, firstName, lastName, fatherName, nationalCode,
                passportNumber, citizenship, birthdate, gender, firstNameEN, lastNameEN, researcherId, picture;
        public boolean emailVerified;
    }

    /** One message the SMS gateway stand-in "sent". */
    public static final class Sms {
        public final String phone, text;

        Sms(String phone, String text) {
            this.phone = phone;
            this.text = text;
        }
    }

    final StandInServer server;
    final Jwt jwt = new Jwt();
    final SecureRandom random = new SecureRandom();
    public final Map<String, String> devices = new HashMap<>();       // deviceId -> secret
    public final Map<String, User> users = new HashMap<>();           // username -> user
    final Map<String, String> refreshTokens = new HashMap<>();        // refresh token -> username
    public final Map<String, Integer> logins = new HashMap<>();       // username -> log-ins so far
    public final List<Sms> outbox = new ArrayList<>();
    public final Requests requests = new Requests(this);
    /** Seconds an access token lives. */
    public long accessTokenSeconds = 600;
    /** Added to the clock, so a test can let time pass. */
    public long clockOffsetMillis = 0;

    State(StandInServer server) {
        this.server = server;
    }

    void install() {
        for (JsonElement e : StandInServer.data("users.json").getAsJsonArray()) {
            User u = StandInServer.GSON.fromJson(e, User.class);
            users.put(u.username, u);
        }
        new RegistrationService(this).install(server);
        new AccountService(this).install(server);
        new RequestsService(this).install(server);
        new EduService(this).install(server);
        new TikService(this).install(server);
        new NotificationService(this).install(server);
        new SabtService(this).install(server);
        new PishinehService(this).install(server);
        new GanjService(this).install(server);
        server.route("GET", "/_sms/outbox", req -> {
            String phone = req.query.get("phone");
            JsonArray a = new JsonArray();
            synchronized (outbox) {
                for (Sms s : outbox) {
                    if (phone != null && !phone.equals(s.phone)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("phone", s.phone);
                    o.addProperty("text", s.text);
                    a.add(o);
                }
            }
            return StandInServer.Res.json(a);
        });
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    public String newSecret() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
    }

    String otp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /**
     * Unlike a real SMS gateway, nothing is delivered: the message is only appended to the outbox,
     * where GET /_sms/outbox and lastSms read it back.
     */
    void sendSms(String phone, String text) {
        synchronized (outbox) {
            outbox.add(new Sms(phone, text));
        }
    }

    /** The newest SMS sent to a phone, or null. */
    public String lastSms(String phone) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).phone.equals(phone)) return outbox.get(i).text;
        }
        return null;
    }

    /** The device of a request's basic credentials; 401 when unknown or wrong. */
    String requireDevice(StandInServer.Req req) {
        String[] c = StandInServer.basicCredentials(req);
        if (c == null || !c[1].equals(devices.get(c[0]))) throw new StandInServer.HttpError(401, "unknown device");
        return c[0];
    }

    public User requireUser(StandInServer.Req req) {
        String token = StandInServer.bearer(req);
        JsonObject claims = jwt.verify(token);
        if (claims == null) throw new StandInServer.HttpError(401, "unknown token");
        if (claims.get("exp").getAsLong() * 1000 < now()) throw new StandInServer.HttpError(401, "token expired");
        User u = users.get(claims.get("preferred_username").getAsString());
        if (u == null) throw new StandInServer.HttpError(401, "unknown user");
        return u;
    }

    /** New access and refresh tokens for a user: {accessToken, refreshToken}. */
    public String[] issueTokens(User u, String nonce, String sessionState) {
        long now = now() / 1000;
        JsonObject c = new JsonObject();
        c.addProperty("sub", u.username);
        c.addProperty("iat", now);
        c.addProperty("exp", now + accessTokenSeconds);
        c.addProperty("jti", UUID.randomUUID().toString());
        c.addProperty("preferred_username", u.username);
        c.addProperty("given_name", u.firstName);
        c.addProperty("family_name", u.lastName);
        c.addProperty("national_code", u.nationalCode);
        c.addProperty("phone_number", u.phone);
        c.addProperty("researcher_id", u.researcherId);
        c.addProperty("email", u.email);
        c.addProperty("email_verified", u.emailVerified);
        c.addProperty("picture", u.picture);
        c.addProperty("nonce", nonce);
        c.addProperty("session_state", sessionState == null ? UUID.randomUUID().toString() : sessionState);
        String access = jwt.sign(c);
        String refresh = newSecret();
        synchronized (refreshTokens) {
            refreshTokens.put(refresh, u.username);
        }
        return new String[]{access, refresh};
    }

    /** Lets every access token issued so far expire (for tests of the refresh). */
    public void expireAccessTokens() {
        clockOffsetMillis += (accessTokenSeconds + 1) * 1000;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }
}
