/*
 * Part of the stand-in server (stubs/server): the registration service and its sign-in
 * (device registration, log-in by phone and one-time code, by user identifier and password,
 * web log-in, token refresh, the three-step registration, e-mail verification).
 * Business errors answer 200 with a "code" other than "OK" and a "description".
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class RegistrationService {
    static final String PREFIX = "/registration/api";
    static final long OTP_SECONDS = 120;

    /** A code sent to a phone, waiting for its answer. */
    static final class Challenge {
        String phone, username, otp;
        long expires;
        boolean verified;
        InitialRegistration registration;
    }

    /** The first step of a registration, before the account exists. */
    static final class InitialRegistration {
        String email, phone, citizenship, nationalCode, passportNumber, birthdate;
    }

    private final State state;
    private final Map<String, Challenge> challenges = new HashMap<>();   // challengeCode -> challenge
    private final Map<String, String[]> webCodes = new HashMap<>();      // code -> {username, redirectUri, nonce}
    private final Map<String, String[]> webStates = new HashMap<>();     // state -> {redirectUri, nonce}
    private final Map<String, Challenge> resets = new HashMap<>();       // username -> password reset

    RegistrationService(State state) {
        this.state = state;
    }

    void install(StandInServer s) {
        s.route("POST", PREFIX + "/device/registration", this::registerDevice);
        s.route("POST", PREFIX + "/authentication/phone", this::phone);
        s.route("POST", PREFIX + "/authentication/otp", this::otp);
        s.route("POST", PREFIX + "/authentication/user-identifier", this::userIdentifier);
        s.route("POST", PREFIX + "/authentication/web/initial", this::webInitial);
        s.route("POST", PREFIX + "/authentication/web/token", this::webToken);
        s.route("POST", PREFIX + "/authentication/refresh-token", this::refresh);
        s.route("GET", PREFIX + "/authentication/email/verification", req -> {
            State.User u = state.requireUser(req);
            return StandInServer.Res.json(new JsonPrimitive(state.server.baseUrl() + "sso/verify-email?username=" + enc(u.username)));
        });
        s.route("GET", "/sso/verify-email", req -> {
            State.User u = state.users.get(req.query.get("username"));
            if (u == null) throw new StandInServer.HttpError(404, "unknown user");
            u.emailVerified = true;
            return StandInServer.Res.text(200, "e-mail verified");
        });
        s.route("GET", "/sso/login", req -> StandInServer.Res.text(200, "log in with POST /sso/login: username, password, state"));
        s.route("POST", "/sso/login", this::ssoLogin);
        // The sign-in service's forgot-password page (the app opens it in the browser).
        s.route("GET", "/realms/irandoc/login-actions/reset-credentials", req -> StandInServer.Res.text(200,
                "reset the password with POST: username (a code is sent by SMS), then username, code, password"));
        s.route("POST", "/realms/irandoc/login-actions/reset-credentials", this::resetCredentials);
        s.route("POST", PREFIX + "/registration/initial", this::initial);
        s.route("POST", PREFIX + "/registration/otp", this::registrationOtp);
        s.route("POST", PREFIX + "/registration/otp/resend", this::resend);
        s.route("POST", PREFIX + "/registration/final", this::finalStep);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static StandInServer.Res fail(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        return StandInServer.Res.json(o);
    }

    /** Tokens of a new log-in, which the user's log-in count counts. */
    private StandInServer.Res tokens(State.User u, String nonce, String sessionState) {
        synchronized (state.logins) {
            state.logins.merge(u.username, 1, Integer::sum);
        }
        return issued(u, nonce, sessionState);
    }

    private StandInServer.Res issued(State.User u, String nonce, String sessionState) {
        String[] t = state.issueTokens(u, nonce, sessionState);
        JsonObject o = new JsonObject();
        o.addProperty("code", "OK");
        o.addProperty("accessToken", t[0]);
        o.addProperty("refreshToken", t[1]);
        if (sessionState != null) o.addProperty("sessionState", sessionState);
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res registerDevice(StandInServer.Req req) {
        JsonObject b = req.json();
        String id = str(b, "deviceId");
        if (id == null || id.isEmpty() || str(b, "registrationToken") == null) throw new StandInServer.HttpError(400, "deviceId and registrationToken needed");
        String secret = state.newSecret();
        synchronized (state.devices) {
            state.devices.put(id, secret);
        }
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", id);
        o.addProperty("deviceSecret", secret);
        return StandInServer.Res.json(o);
    }

    private Challenge newChallenge(String phone, String username, String purpose, JsonObject answer) {
        Challenge c = new Challenge();
        c.phone = phone;
        c.username = username;
        c.otp = state.otp();
        c.expires = state.now() + OTP_SECONDS * 1000;
        String code = state.newSecret();
        synchronized (challenges) {
            challenges.put(code, c);
        }
        state.sendSms(phone, "<#> " + purpose + " code: " + c.otp);
        answer.addProperty("code", "OK");
        answer.addProperty("challengeCode", code);
        answer.addProperty("exp", OTP_SECONDS);
        return c;
    }

    /** The challenge that a code answers; null when the challenge is unknown, expired or the code is wrong. */
    private Challenge answered(String challengeCode, String otp) {
        Challenge c;
        synchronized (challenges) {
            c = challengeCode == null ? null : challenges.get(challengeCode);
        }
        if (c == null || c.expires < state.now() || otp == null || !otp.equals(c.otp)) return null;
        return c;
    }

    /** The answer to a wrong code: CODE_EXPIRED when its challenge has run out, else INVALID_CREDENTIALS (the codes the app knows). */
    private StandInServer.Res wrongOtp(String challengeCode) {
        Challenge c;
        synchronized (challenges) {
            c = challengeCode == null ? null : challenges.get(challengeCode);
        }
        if (c != null && c.expires < state.now()) return fail("CODE_EXPIRED", "کد منقضی شده است");
        return fail("INVALID_CREDENTIALS", "کد وارد شده نادرست است");
    }

    private StandInServer.Res phone(StandInServer.Req req) {
        state.requireDevice(req);
        String phone = str(req.json(), "phoneNumber");
        if (phone == null || !phone.matches("09\\d{9}")) return fail("INVALID_REQUEST", "شماره تلفن همراه معتبر نیست");
        State.User u = state.userByPhone(phone);
        if (u == null) return fail("INVALID_CREDENTIALS", "کاربری با این شماره تلفن همراه ثبت نشده است");
        JsonObject o = new JsonObject();
        newChallenge(phone, u.username, "Login", o);
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res otp(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        Challenge c = answered(str(b, "challengeCode"), str(b, "otp"));
        if (c == null || c.registration != null || !c.phone.equals(str(b, "phoneNumber"))) return wrongOtp(str(b, "challengeCode"));
        synchronized (challenges) {
            challenges.remove(str(b, "challengeCode"));
        }
        return tokens(state.users.get(c.username), null, null);
    }

    private StandInServer.Res userIdentifier(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        String id = str(b, "userIdentifier");
        State.User u = id == null ? null : state.users.get(id);
        if (u == null && id != null) {
            for (State.User x : state.users.values()) if (id.equals(x.email) || id.equals(x.phone)) u = x;
        }
        if (u == null || !u.password.equals(str(b, "password"))) throw new StandInServer.HttpError(401, "wrong user identifier or password");
        return tokens(u, null, null);
    }

    private StandInServer.Res webInitial(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        String st = str(b, "state");
        synchronized (webStates) {
            webStates.put(st, new String[]{str(b, "redirectUri"), str(b, "nonce")});
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", state.server.baseUrl() + "sso/login?state=" + enc(st) + "&redirect_uri=" + enc(String.valueOf(str(b, "redirectUri"))));
        return StandInServer.Res.json(o);
    }

    /** The sign-in page's form: on good credentials, redirects to the app with a one-time code. */
    private StandInServer.Res ssoLogin(StandInServer.Req req) {
        Map<String, String> f = StandInServer.parseQuery(new String(req.body, StandardCharsets.UTF_8));
        String[] pending;
        synchronized (webStates) {
            pending = webStates.get(f.get("state"));
        }
        State.User u = state.users.get(f.get("username"));
        if (pending == null) throw new StandInServer.HttpError(400, "unknown state");
        if (u == null || !u.password.equals(f.get("password"))) throw new StandInServer.HttpError(401, "wrong username or password");
        String code = state.newSecret();
        synchronized (webCodes) {
            webCodes.put(code, new String[]{u.username, pending[0], pending[1]});
        }
        StandInServer.Res r = StandInServer.Res.text(302, "");
        // The code, then the state, in the order of an authorization server's redirect.
        r.headers.put("Location", pending[0] + (pending[0].contains("?") ? "&" : "?") + "code=" + enc(code) + "&state=" + enc(f.get("state")));
        return r;
    }

    /** The forgot-password form: a username alone sends a code to the user's phone; with that code, sets the password. */
    private StandInServer.Res resetCredentials(StandInServer.Req req) {
        Map<String, String> f = StandInServer.parseQuery(new String(req.body, StandardCharsets.UTF_8));
        State.User u = state.users.get(f.get("username"));
        if (u == null || u.phone == null) throw new StandInServer.HttpError(404, "unknown user");
        if (f.get("code") == null) {
            Challenge c = newChallenge(u.phone, u.username, "Password reset", new JsonObject());
            synchronized (resets) {
                resets.put(u.username, c);
            }
            return StandInServer.Res.text(200, "a code was sent to your phone");
        }
        Challenge c;
        synchronized (resets) {
            c = resets.get(u.username);
        }
        if (c == null || c.expires < state.now() || !c.otp.equals(f.get("code"))) throw new StandInServer.HttpError(400, "wrong or expired code");
        String p = f.get("password");
        if (p == null || p.length() < 8) throw new StandInServer.HttpError(400, "the new password is too short");
        synchronized (resets) {
            resets.remove(u.username);
        }
        u.password = p;
        return StandInServer.Res.text(200, "password changed");
    }

    private StandInServer.Res webToken(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        String[] w;
        synchronized (webCodes) {
            w = webCodes.remove(String.valueOf(str(b, "code")));
        }
        if (w == null || !w[1].equals(str(b, "redirectUri"))) return fail("INVALID_CREDENTIALS", "کد ورود نامعتبر است");
        return tokens(state.users.get(w[0]), w[2], state.newSecret());
    }

    private StandInServer.Res refresh(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        String username;
        synchronized (state.refreshTokens) {
            username = state.refreshTokens.remove(String.valueOf(str(b, "refreshToken")));
        }
        if (username == null || !username.equals(str(b, "username"))) throw new StandInServer.HttpError(401, "invalid refresh token");
        return issued(state.users.get(username), null, null);
    }

    private StandInServer.Res initial(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        InitialRegistration r = new InitialRegistration();
        r.email = str(b, "email");
        r.phone = str(b, "phoneNumber");
        r.citizenship = str(b, "citizenship");
        r.nationalCode = str(b, "nationalCode");
        r.passportNumber = str(b, "passportNumber");
        r.birthdate = str(b, "birthdate");
        String username = r.nationalCode != null ? r.nationalCode : r.passportNumber;
        if (username == null || r.phone == null) return fail("INVALID_REQUEST", "اطلاعات ناقص است");
        if (state.users.containsKey(username)) return fail("ALREADY_REGISTERED", "این کاربر قبلا ثبت نام کرده است");
        if (state.userByPhone(r.phone) != null) return fail("PHONE_NUMBER_TAKEN", "این شماره تلفن همراه قبلا ثبت شده است");
        for (State.User u : state.users.values()) {
            if (r.email != null && r.email.equals(u.email)) return fail("EMAIL_TAKEN", "این ایمیل قبلا ثبت شده است");
        }
        JsonObject o = new JsonObject();
        Challenge c = newChallenge(r.phone, username, "Registration", o);
        c.registration = r;
        o.addProperty("username", username);
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res registrationOtp(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        Challenge c = answered(str(b, "challengeCode"), str(b, "otp"));
        if (c == null || c.registration == null || !c.username.equals(str(b, "username"))) return wrongOtp(str(b, "challengeCode"));
        c.verified = true;
        String next = state.newSecret();
        synchronized (challenges) {
            challenges.remove(str(b, "challengeCode"));
            challenges.put(next, c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "OK");
        o.addProperty("username", c.username);
        o.addProperty("challengeCode", next);
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res resend(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        Challenge old;
        synchronized (challenges) {
            old = challenges.remove(String.valueOf(str(b, "challengeCode")));
        }
        if (old == null || old.registration == null || !old.username.equals(str(b, "username"))) return fail("INVALID_REQUEST", "درخواست ثبت نام یافت نشد");
        JsonObject o = new JsonObject();
        Challenge c = newChallenge(old.phone, old.username, "Registration", o);
        c.registration = old.registration;
        o.addProperty("username", c.username);
        return StandInServer.Res.json(o);
    }

    private StandInServer.Res finalStep(StandInServer.Req req) {
        state.requireDevice(req);
        JsonObject b = req.json();
        Challenge c;
        synchronized (challenges) {
            c = challenges.get(String.valueOf(str(b, "challengeCode")));
        }
        if (c == null || !c.verified || !c.username.equals(str(b, "username"))) return fail("INVALID_REQUEST", "درخواست ثبت نام یافت نشد");
        String password = str(b, "password");
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            return fail("PASSWORD_POLICY_ERROR", "رمز عبور باید دست کم ۸ نویسه و شامل حرف و عدد باشد");
        }
        State.User u = new State.User();
        InitialRegistration r = c.registration;
        u.username = c.username;
        u.password = password;
        u.phone = r.phone;
        u.email = r.email;
        u.citizenship = r.citizenship;
        u.nationalCode = r.nationalCode;
        u.passportNumber = r.passportNumber;
        u.birthdate = r.birthdate;
        u.firstName = str(b, "firstName");
        u.lastName = str(b, "lastName");
        u.fatherName = str(b, "fatherName");
        u.gender = str(b, "gender");
        u.firstNameEN = str(b, "firstNameEN");
        u.lastNameEN = str(b, "lastNameEN");
        u.researcherId = String.valueOf(2000 + state.users.size());
        u.picture = "";
        synchronized (challenges) {
            challenges.remove(String.valueOf(str(b, "challengeCode")));
        }
        state.users.put(u.username, u);
        return tokens(u, null, null);
    }
}
