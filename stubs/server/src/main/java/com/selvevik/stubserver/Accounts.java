// Stands in for the app's backend (which can't be had here): sign-in by one-time code, sessions, sign-in methods, profiles, invites, workspace, users and settings endpoints.
package com.selvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Accounts {
    private static final int RESEND_SECONDS = 60;

    private final StubServer srv;
    private final Store st;
    private final Events ev;

    Accounts(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        this.ev = srv.events;
        // sign-in: no token yet
        srv.route("api/v2/auth/sendCode", false, this::sendCode);
        srv.route("api/v2/auth/sendInviteCode", false, this::sendInviteCode);
        srv.route("api/v2/auth/verifyCode", false, this::verifyCode);
        srv.route("api/v2/auth/signInToWorkspaces", false, this::signInToWorkspaces);
        srv.route("api/v2/auth/signInToWorkspacesWithToken", false, this::signInToWorkspacesWithToken);
        srv.route("api/v2/auth/signInToNewWorkspace", false, this::signInToNewWorkspace);
        srv.route("api/v2/auth/signInToNewWorkspaceWithToken", false, this::signInToNewWorkspaceWithToken);
        srv.route("api/v2/auth/signUpByInvite", false, this::signUpByInvite);
        srv.route("api/v2/auth/getWorkspacesByAuthWay", false, this::getWorkspacesByAuthWay);
        srv.route("api/v1/account/getAllSignInTypesForTokens", false, this::getAllSignInTypesForTokens);
        srv.route("api/v1/invites/getInvite", false, this::getInvite);
        // sessions
        srv.route("api/v2/auth/getAuthorizations", true, this::getAuthorizations);
        srv.route("api/v2/auth/resetAuthorization", true, this::resetAuthorization);
        srv.route("api/v2/auth/resetAuthorizations", true, this::resetAuthorizations);
        srv.route("api/v1/session/registerDeviceInMultipleWorkspaces", true, this::registerDevice);
        srv.route("api/v1/session/updateLocale", true, c -> {
            c.session.locale = J.reqStr(c.body(), "locale", "language", "lang");
            return null;
        });
        srv.route("api/v1/session/updateNotification", true, c -> {
            c.session.notification = onOff(J.reqStr(c.body(), "notificationType"));
            return null;
        });
        // sign-in methods and profile
        srv.route("api/v1/account/getAllSignInTypes", true, this::getAllSignInTypes);
        srv.route("api/v1/account/addNewSignInType", true, this::addNewSignInType);
        srv.route("api/v1/account/confirmNewSignInType", true, this::confirmNewSignInType);
        srv.route("api/v1/account/editSignInType", true, this::editSignInType);
        srv.route("api/v1/account/confirmEditSignInType", true, this::confirmEditSignInType);
        srv.route("api/v1/account/removeSignInType", true, this::removeSignInType);
        srv.route("api/v1/account/updateProfile", true, this::updateProfile);
        srv.route("api/v1/account/updateFullProfile", true, this::updateFullProfile);
        srv.route("api/v1/account/updateProfilePhoto", true, this::updateProfilePhoto);
        srv.route("api/v1/account/checkUsername", true, c -> new JsonPrimitive(usernameFree(c.me, J.reqStr(c.body(), "username"))));
        // invites and workspace
        srv.route("api/v1/invites/inviteViaEmail", true, this::inviteViaEmail);
        srv.route("api/v1/workspace/getInviteLink", true, c -> J.o().put("inviteLink", st.inviteLink(c.me.ws.inviteCode)).build());
        srv.route("api/v1/workspace/updateInviteLink", true, this::updateInviteLink);
        srv.route("api/v1/workspace/update", true, this::updateWorkspace);
        srv.route("api/v1/workspace/getMembers", true, this::getMembers);
        srv.route("api/v1/workspace/getPublicGroups", true, this::getPublicGroups);
        // users
        srv.route("api/v1/users/getUser", true, this::getUser);
        srv.route("api/v1/users/getLastSeen", true, this::getLastSeen);
        srv.route("api/v1/users/block", true, c -> block(c, true));
        srv.route("api/v1/users/unblock", true, c -> block(c, false));
        srv.route("api/v1/users/getBlocked", true, this::getBlocked);
        srv.route("api/v1/users/deleteUser", true, this::deleteUser);
        srv.route("api/v1/users/updateWorkspaceRole", true, this::updateWorkspaceRole);
        srv.route("api/v1/contacts/deleteContact", true, c -> {
            c.me.removedContacts.add(user(c.me, J.reqLong(c.body(), "userId")).id);
            return null;
        });
        srv.route("api/v1/contacts/importContacts", true, this::importContacts);
        // app settings, release notes, calls
        srv.route("api/v1/client-properties/getVersionProperties", true,
                c -> clientProperties(J.str(c.body(), "platform"), J.str(c.body(), "version")));
        srv.route("api/v1/release-notes/getReleaseNotes", true, this::getReleaseNotes);
        srv.route("api/v1/send-voice-statistic", true, this::rateCallQuality);
        srv.route("api/v1/voice/startCall", true, this::startCall);
    }

    // ---- codes -----------------------------------------------------------------------------

    private static Store.Way way(JsonObject body, String... names) {
        JsonObject aw = J.obj(body, names);
        if (aw == null) throw ApiError.bad("TYPE_MISMATCH", names[0] + " is required");
        String type = String.valueOf(J.str(aw, "type")).toUpperCase(Locale.ROOT);
        if (!type.equals("PHONE") && !type.equals("EMAIL")) throw ApiError.bad("TYPE_MISMATCH", "type must be PHONE or EMAIL");
        return new Store.Way(type, Store.normalize(type, J.str(aw, "value")), false);
    }

    private static void validate(Store.Way w, String emailError) {
        if (w.type.equals("EMAIL") && !w.value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw ApiError.bad(emailError, "not an email address");
        if (w.type.equals("PHONE") && !w.value.matches("[0-9]{7,15}"))
            throw ApiError.bad("PHONE_NUMBER_INVALID", "not a phone number");
    }

    /** Makes a random code, keeps it under a fresh hash and "sends" it: printed, and readable by lastCode. */
    private Store.Pending sendCodeTo(Store.Way w, String purpose) {
        String code = st.randomCode();
        Store.Pending p = new Store.Pending(st.randomToken(16), w.type, w.value, code, purpose);
        st.pending.put(p.hash, p);
        st.lastCodes.put(w.value, code);
        System.out.println("CODE " + w.value + " " + code);
        return p;
    }

    private static JsonObject codeResponse(Store.Pending p, String timeField) {
        return J.o().put("attempts", p.attemptsLeft).put("hash", p.hash).put("isSent", true).put(timeField, RESEND_SECONDS).build();
    }

    /** Checks a code against what was sent for the hash; three wrong tries or ten minutes end it. */
    private Store.Pending checkCode(String hash, Store.Way w, String code, boolean consume, String... purposes) {
        Store.Pending p = hash == null ? null : st.pending.get(hash);
        if (p == null || !p.type.equals(w.type) || !p.value.equals(w.value) || !List.of(purposes).contains(p.purpose))
            throw ApiError.bad("VERIFICATION_CODE_INVALID", "no code was sent for this hash");
        if (System.currentTimeMillis() > p.expires) {
            st.pending.remove(hash);
            throw ApiError.bad("PHONE_CODE_EXPIRED", "the code has expired");
        }
        if (code == null || !p.code.equals(code.trim())) {
            if (--p.attemptsLeft <= 0) {
                st.pending.remove(hash);
                throw ApiError.bad("PHONE_CODE_TOO_MANY_ATTEMPS", "too many wrong codes");
            }
            throw ApiError.bad("VERIFICATION_CODE_INVALID", "wrong code");
        }
        if (consume) st.pending.remove(hash);
        return p;
    }

    private JsonElement sendCode(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        validate(w, "INVALID_EMAIL");
        return codeResponse(sendCodeTo(w, "SIGN_IN"), "timeLeft");
    }

    private JsonElement sendInviteCode(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        validate(w, "INVALID_EMAIL");
        Store.Invite invite = invite(J.reqStr(c.body(), "inviteCode", "invitationCode"));
        Store.Person p = st.personByWay(w.type, w.value);
        if (p != null && st.accountIn(p, invite.ws) != null)
            throw ApiError.bad("USER_ALREADY_INVITED", "already a member of " + invite.ws.name);
        Store.Pending pending = sendCodeTo(w, "INVITE");
        pending.inviteCode = invite.code;
        return codeResponse(pending, "timeLeft");
    }

    private JsonElement verifyCode(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        checkCode(J.str(c.body(), "hash"), w, J.str(c.body(), "code", "verificationCode"), false, "SIGN_IN", "INVITE");
        return available(st.personByWay(w.type, w.value));
    }

    private JsonObject available(Store.Person p) {
        JsonArray list = new JsonArray();
        if (p != null) for (Store.Account a : st.accountsOf(p)) list.add(st.workspaceJson(a.ws));
        return J.o().put("availableWorkspaces", list).build();
    }

    // ---- sign-in ---------------------------------------------------------------------------

    private Store.Session newSession(Store.Account a, JsonObject body) {
        Store.Session s = new Store.Session(st.nextId(), st.randomToken(24), a,
                J.str(body, "deviceInfo"), J.str(body, "locale", "language", "lang"));
        st.sessions.put(s.token, s);
        return s;
    }

    private JsonObject signedIn(Store.Account a, Store.Way w, JsonObject body) {
        return J.o().put("accessToken", newSession(a, body).token).put("workspaceUser", st.workspaceUserJson(a, w)).build();
    }

    /** The token of another signed-in account of the same person, as the ...WithToken calls send it. */
    private Store.Person personOfToken(JsonObject body, Store.Way w) {
        Store.Session s = srv.sessionOf(J.str(body, "token"));
        if (s == null) throw ApiError.bad("UNAUTHORIZED", "unknown token");
        Store.Person p = s.account.person;
        if (st.personByWay(w.type, w.value) != p) throw ApiError.bad("UNAUTHORIZED", "the sign-in method is not this account's");
        return p;
    }

    /** An empty list of workspace ids means all of the person's workspaces. */
    private JsonElement signInTo(Store.Person p, Store.Way w, JsonObject body) {
        JsonArray out = new JsonArray();
        if (p == null) return out;
        List<Long> ids = J.longs(body, "workspaceIds", "workspaces");
        for (Store.Account a : st.accountsOf(p))
            if (ids.isEmpty() || ids.contains(a.ws.id)) out.add(signedIn(a, w, body));
        return out;
    }

    private JsonElement signInToWorkspaces(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        checkCode(J.str(c.body(), "hash"), w, J.str(c.body(), "verificationCode", "code"), true, "SIGN_IN", "INVITE");
        return signInTo(st.personByWay(w.type, w.value), w, c.body());
    }

    private JsonElement signInToWorkspacesWithToken(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        return signInTo(personOfToken(c.body(), w), w, c.body());
    }

    private JsonElement signInToNewWorkspace(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        checkCode(J.str(c.body(), "hash"), w, J.str(c.body(), "verificationCode", "code"), true, "SIGN_IN", "INVITE");
        Store.Person p = st.personByWay(w.type, w.value);
        return newWorkspace(p != null ? p : st.newPerson(w.type, w.value), w, c.body());
    }

    private JsonElement signInToNewWorkspaceWithToken(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        return newWorkspace(personOfToken(c.body(), w), w, c.body());
    }

    private JsonElement newWorkspace(Store.Person p, Store.Way w, JsonObject body) {
        JsonObject ws = J.obj(body, "workspace");
        String name = ws == null ? null : J.str(ws, "name", "title");
        if (name == null || name.isBlank()) throw ApiError.bad("TYPE_MISMATCH", "workspace.name is required");
        Store.Workspace workspace = st.newWorkspace(name.trim(), J.str(ws, "description"), J.str(ws, "image", "photo"));
        Store.Account a = st.newAccount(p, workspace, "OWNER");
        applySignInUser(a, J.obj(body, "user", "signInUser"));
        srv.chats.createGeneral(workspace, a);
        return signedIn(a, w, body);
    }

    private JsonElement signUpByInvite(StubServer.Call c) {
        JsonObject b = c.body();
        Store.Way w = way(b, "authWay");
        Store.Invite invite = invite(J.reqStr(b, "inviteCode", "invitationCode"));
        checkCode(J.str(b, "hash"), w, J.str(b, "verificationCode", "code"), false, "INVITE", "SIGN_IN");
        Store.Person p = st.personByWay(w.type, w.value);
        if (p != null && st.accountIn(p, invite.ws) != null)
            throw ApiError.bad("USER_ALREADY_INVITED", "already a member of " + invite.ws.name);
        st.pending.remove(J.str(b, "hash"));
        if (p == null) p = st.newPerson(w.type, w.value);
        Store.Account a = st.newAccount(p, invite.ws, "USER");
        applySignInUser(a, J.obj(b, "signInUser", "user"));
        if (invite.email != null) st.invites.remove(invite.code);
        for (Store.Account other : st.membersOf(a.ws))
            if (other != a) ev.send(other.id, "USER_UPDATE", J.o().put("user", st.userJson(a)).build());
        srv.chats.joinGeneral(a);
        return signedIn(a, w, b);
    }

    private void applySignInUser(Store.Account a, JsonObject u) {
        if (u == null) return;
        String first = J.str(u, "firstName", "name");
        if (first != null) a.firstName = first.trim();
        String last = J.str(u, "lastName", "surname");
        if (last != null) a.lastName = last.trim();
        a.jobTitle = nonBlank(J.str(u, "jobTitle"), a.jobTitle);
        a.photo = nonBlank(J.str(u, "photo"), a.photo);
        a.email = nonBlank(J.str(u, "displayEmail", "email"), a.email);
        Long phone = J.lng(u, "displayPhone", "phone");
        if (phone != null && phone > 0) a.phone = phone;
    }

    private static String nonBlank(String v, String otherwise) {
        return v == null || v.isBlank() ? otherwise : v;
    }

    private JsonElement getWorkspacesByAuthWay(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        return available(personOfToken(c.body(), w));
    }

    private JsonElement getAllSignInTypesForTokens(StubServer.Call c) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (String token : J.strings(c.body(), "tokens")) {
            Store.Session s = srv.sessionOf(token);
            if (s == null) continue;
            for (Store.Way w : s.account.person.ways)
                if (seen.add(w.type + ":" + w.value)) out.add(J.o().put("authWay", w.json()).put("token", s.token).build());
        }
        return out;
    }

    // ---- invites ---------------------------------------------------------------------------

    /** The code at the end of an invite link (a deep link's path, or the whole link). */
    private static String codeOf(String link) {
        String s = link.trim().replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return s.substring(s.lastIndexOf('/') + 1);
    }

    private Store.Invite invite(String link) {
        String code = codeOf(link);
        Store.Invite personal = st.invites.get(code);
        if (personal != null) return personal;
        for (Store.Workspace w : st.workspaces.values())
            if (w.inviteCode.equals(code)) return new Store.Invite(code, w, null, null);
        throw ApiError.bad("INVALID_INVITE_CODE", "no invitation " + code);
    }

    private JsonElement getInvite(StubServer.Call c) {
        Store.Invite i = invite(J.reqStr(c.body(), "inviteLink"));
        boolean hasAccount = i.email != null && st.personByWay("EMAIL", i.email) != null;
        return J.o().put("invitationCode", i.code).put("type", i.email == null ? "PUBLIC" : "PERSONAL")
                .put("workspaceId", i.ws.id).put("workspaceName", i.ws.name).put("workspaceImage", i.ws.image)
                .put("hasAccount", hasAccount).put("invitedEmail", i.email)
                .put("inviterEmail", i.inviter == null ? null : i.inviter.email).build();
    }

    private JsonElement inviteViaEmail(StubServer.Call c) {
        List<String> emails = J.strings(c.body(), "emails");
        if (emails.isEmpty()) throw ApiError.bad("INVALID_EMAIL", "no addresses");
        for (String e : emails) {
            Store.Way w = new Store.Way("EMAIL", Store.normalize("EMAIL", e), false);
            validate(w, "INVALID_EMAIL");
            Store.Person p = st.personByWay(w.type, w.value);
            if (p != null && st.accountIn(p, c.me.ws) != null) throw ApiError.bad("USER_ALREADY_INVITED", e + " is a member");
        }
        for (String e : emails) {
            String email = Store.normalize("EMAIL", e);
            Store.Invite invite = new Store.Invite(st.randomToken(8), c.me.ws, email, c.me);
            st.invites.put(invite.code, invite);
            String link = st.inviteLink(invite.code);
            st.lastInvites.put(email, link);
            System.out.println("INVITE " + email + " " + link);
        }
        return null;
    }

    // ---- sessions --------------------------------------------------------------------------

    private static JsonObject deviceInfo(Store.Session s) {
        return J.o().put("sessionId", s.id).put("info", s.device).put("ip", "127.0.0.1").build();
    }

    private List<Store.Session> otherSessions(StubServer.Call c) {
        List<Store.Session> out = new ArrayList<>();
        for (Store.Session s : st.sessions.values()) if (s.account == c.me && s != c.session) out.add(s);
        return out;
    }

    private JsonElement getAuthorizations(StubServer.Call c) {
        JsonArray active = new JsonArray();
        for (Store.Session s : otherSessions(c)) active.add(deviceInfo(s));
        return J.o().put("currentSession", deviceInfo(c.session)).put("activeSessions", active).build();
    }

    private void revoke(Store.Session s) {
        st.sessions.remove(s.token);
        ev.closeSession(s);
    }

    private JsonElement resetAuthorization(StubServer.Call c) {
        long id = J.reqLong(c.body(), "sessionId");
        for (Store.Session s : otherSessions(c))
            if (s.id == id) {
                revoke(s);
                return null;
            }
        throw ApiError.bad("UNAUTHORIZED", "no other session " + id);
    }

    private JsonElement resetAuthorizations(StubServer.Call c) {
        for (Store.Session s : otherSessions(c)) revoke(s);
        return null;
    }

    private JsonElement registerDevice(StubServer.Call c) {
        String pushToken = J.str(c.body(), "pushToken", "token");
        if (pushToken == null || pushToken.isBlank()) throw ApiError.bad("PUSH_TOKEN_EMPTY", "pushToken is required");
        for (String token : J.strings(c.body(), "accessTokens")) {
            Store.Session s = srv.sessionOf(token);
            if (s != null) s.pushToken = pushToken;
        }
        return null;
    }

    // ---- sign-in methods -------------------------------------------------------------------

    private JsonElement getAllSignInTypes(StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (Store.Way w : c.me.person.ways)
            out.add(J.o().put("main", w.main).put("type", w.type).put("value", w.value)
                    .put("userId", c.me.id).put("workspaceId", c.me.ws.id).build());
        return out;
    }

    private Store.Way own(StubServer.Call c, Store.Way w) {
        for (Store.Way mine : c.me.person.ways) if (mine.type.equals(w.type) && mine.value.equals(w.value)) return mine;
        throw ApiError.forbidden("not a sign-in method of this account");
    }

    private void unique(Store.Way w) {
        validate(w, "EMAIL_INVALID");
        if (st.personByWay(w.type, w.value) != null) throw ApiError.bad("AUTH_WAY_NOT_UNIQUE", w.value + " is taken");
    }

    private JsonElement addNewSignInType(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        unique(w);
        Store.Pending p = sendCodeTo(w, "ADD");
        p.person = c.me.person;
        return codeResponse(p, "nextAttempt");
    }

    private JsonElement confirmNewSignInType(StubServer.Call c) {
        Store.Way w = way(c.body(), "authWay");
        Store.Pending p = checkCode(J.str(c.body(), "hash"), w, J.str(c.body(), "code"), true, "ADD");
        if (p.person != c.me.person) throw ApiError.forbidden("the code was sent for another account");
        unique(w);
        c.me.person.ways.add(w);
        profileOfWays(c.me.person);
        return null;
    }

    private JsonElement editSignInType(StubServer.Call c) {
        Store.Way old = own(c, way(c.body(), "oldAuthWay"));
        Store.Way w = way(c.body(), "newAuthWay");
        unique(w);
        Store.Pending p = sendCodeTo(w, "EDIT");
        p.person = c.me.person;
        p.oldWay = old;
        return codeResponse(p, "nextAttempt");
    }

    private JsonElement confirmEditSignInType(StubServer.Call c) {
        Store.Way old = own(c, way(c.body(), "oldAuthWay"));
        Store.Way w = way(c.body(), "newAuthWay");
        Store.Pending p = checkCode(J.str(c.body(), "hash"), w, J.str(c.body(), "code"), true, "EDIT");
        if (p.person != c.me.person || p.oldWay != old) throw ApiError.forbidden("the code was sent for another change");
        unique(w);
        List<Store.Way> ways = c.me.person.ways;
        Store.Way replaced = new Store.Way(w.type, w.value, old.main);
        ways.set(ways.indexOf(old), replaced);
        for (Store.Account a : st.accountsOf(c.me.person)) {
            if (old.type.equals("EMAIL") && old.value.equals(a.email)) a.email = null;
            if (old.type.equals("PHONE") && a.phone != null && old.value.equals(a.phone.toString())) a.phone = null;
        }
        profileOfWays(c.me.person);
        return null;
    }

    private JsonElement removeSignInType(StubServer.Call c) {
        Store.Way w = own(c, way(c.body(), "authWay"));
        List<Store.Way> ways = c.me.person.ways;
        if (ways.size() == 1) throw ApiError.forbidden("the only sign-in method can't be removed");
        ways.remove(w);
        if (w.main) ways.get(0).main = true;
        return null;
    }

    /** Fills the accounts' empty email and phone from the sign-in methods and tells everyone. */
    private void profileOfWays(Store.Person p) {
        for (Store.Account a : st.accountsOf(p)) {
            for (Store.Way w : p.ways) {
                if (w.type.equals("EMAIL") && a.email == null) a.email = w.value;
                if (w.type.equals("PHONE") && a.phone == null) a.phone = Long.parseLong(w.value);
            }
            userChanged(a);
        }
    }

    // ---- profile ---------------------------------------------------------------------------

    /** ACCOUNT_UPDATE to the user's own streams, USER_UPDATE to the rest of the workspace. */
    void userChanged(Store.Account a) {
        JsonObject payload = J.o().put("user", st.userJson(a)).build();
        for (Store.Account other : st.membersOf(a.ws)) ev.send(other.id, other == a ? "ACCOUNT_UPDATE" : "USER_UPDATE", payload);
    }

    private static String firstName(JsonObject b) {
        String first = J.str(b, "firstName", "name");
        if (first == null || first.isBlank()) throw ApiError.bad("FIRSTNAME_INVALID", "firstName is required");
        return first.trim();
    }

    private JsonElement updateProfile(StubServer.Call c) {
        JsonObject b = c.body();
        c.me.firstName = firstName(b);
        c.me.lastName = J.str(b, "lastName", "surname");
        c.me.description = J.str(b, "description");
        userChanged(c.me);
        return null;
    }

    private boolean usernameFree(Store.Account me, String username) {
        for (Store.Account a : st.membersOf(me.ws))
            if (a != me && a.username != null && a.username.equalsIgnoreCase(username.trim())) return false;
        return true;
    }

    private JsonElement updateFullProfile(StubServer.Call c) {
        JsonObject b = c.body();
        String first = firstName(b);
        String username = J.str(b, "username");
        if (username != null && !username.isBlank()) {
            if (!username.trim().matches("[A-Za-z0-9_.]{3,32}")) throw ApiError.bad("USERNAME_INVALID", "letters, digits, _ and . only");
            if (!usernameFree(c.me, username)) throw ApiError.bad("USERNAME_OCCUPIED", username + " is taken");
        }
        c.me.firstName = first;
        c.me.lastName = J.str(b, "lastName", "surname");
        c.me.description = J.str(b, "description");
        c.me.jobTitle = J.str(b, "jobTitle");
        c.me.email = J.str(b, "email");
        c.me.phone = J.lng(b, "phone");
        c.me.photo = J.str(b, "photo");
        c.me.username = username == null || username.isBlank() ? null : username.trim();
        userChanged(c.me);
        return null;
    }

    private JsonElement updateProfilePhoto(StubServer.Call c) {
        String url = J.reqStr(c.body(), "url", "photo");
        c.me.photo = url.isBlank() ? null : url;
        userChanged(c.me);
        return null;
    }

    // ---- workspace -------------------------------------------------------------------------

    private static void requireAdmin(Store.Account a) {
        if (!a.role.equals("OWNER") && !a.role.equals("ADMIN")) throw ApiError.forbidden("workspace admins only");
    }

    private void workspaceChanged(Store.Workspace w) {
        JsonObject payload = J.o().put("id", w.id).put("name", w.name).put("description", w.description)
                .put("image", w.image).put("inviteLink", st.inviteLink(w.inviteCode)).build();
        for (Store.Account a : st.membersOf(w)) ev.send(a.id, "USER_WORKSPACE_UPDATE", payload);
    }

    private JsonElement updateInviteLink(StubServer.Call c) {
        requireAdmin(c.me);
        c.me.ws.inviteCode = st.randomToken(6);
        workspaceChanged(c.me.ws);
        return J.o().put("inviteLink", st.inviteLink(c.me.ws.inviteCode)).put("workspaceId", c.me.ws.id).build();
    }

    private JsonElement updateWorkspace(StubServer.Call c) {
        requireAdmin(c.me);
        String name = J.str(c.body(), "name");
        if (name == null || name.isBlank()) throw ApiError.bad("TYPE_MISMATCH", "name is required");
        c.me.ws.name = name.trim();
        c.me.ws.description = J.str(c.body(), "description");
        c.me.ws.image = J.str(c.body(), "image");
        workspaceChanged(c.me.ws);
        return null;
    }

    private JsonElement getMembers(StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (Store.Account a : st.membersOf(c.me.ws)) if (!c.me.removedContacts.contains(a.id)) out.add(st.userJson(a));
        return out;
    }

    /** ImportedContacts: the sent phone-book entries whose phone is a member's, each with that member's user id. */
    private JsonElement importContacts(StubServer.Call c) {
        JsonArray contacts = new JsonArray();
        List<Long> duplicateIds = new ArrayList<>(), unregisteredIds = new ArrayList<>();
        Set<Long> phones = new HashSet<>();
        JsonArray sent = J.arr(c.body(), "contacts");
        if (sent != null) for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            long phone = J.reqLong(in, "phone");
            Long clientId = J.lng(in, "clientId");
            Store.Account member = null;
            for (Store.Account a : st.membersOf(c.me.ws)) if (a.phone != null && a.phone == phone) member = a;
            if (!phones.add(phone)) {
                if (clientId != null) duplicateIds.add(clientId);
            } else if (member == null) {
                if (clientId != null) unregisteredIds.add(clientId);
            } else {
                contacts.add(J.o().put("firstName", J.reqStr(in, "firstName")).put("lastName", J.str(in, "lastName"))
                        .put("phone", phone).put("userId", member.id).put("clientId", clientId).put("bot", false)
                        .put("description", member.description).put("photo", member.photo).put("username", member.username).build());
            }
        }
        return J.o().put("contacts", contacts).put("duplicateIds", J.longArray(duplicateIds))
                .put("unregisteredIds", J.longArray(unregisteredIds)).build();
    }

    private JsonElement getPublicGroups(StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (Store.Group g : st.groups.values())
            if (g.ws == c.me.ws && g.visible && (g.type.equals("GROUP") || g.type.equals("CHANNEL")))
                out.add(J.o().put("groupId", g.id).put("workspaceId", g.ws.id).put("name", g.name == null ? "" : g.name)
                        .put("description", g.description).put("image", g.image).put("participantCount", g.count(false))
                        .put("adminCount", g.count(true)).put("blockedCount", 0).build());
        return out;
    }

    // ---- users -----------------------------------------------------------------------------

    /** Any user of the caller's workspace, deleted ones included (they still appear as senders). */
    Store.Account user(Store.Account me, long id) {
        Store.Account a = st.accounts.get(id);
        if (a == null || a.ws != me.ws) throw ApiError.bad("USER_DOES_NOT_EXIST", "no user " + id);
        return a;
    }

    private JsonElement getUser(StubServer.Call c) {
        Store.Account a = user(c.me, J.reqLong(c.body(), "userId"));
        return J.o().put("user", st.userJson(a)).put("blockedByMe", c.me.blocked.contains(a.id))
                .put("blockedByOpponent", a.blocked.contains(c.me.id)).build();
    }

    private JsonElement getLastSeen(StubServer.Call c) {
        Store.Account a = user(c.me, J.reqLong(c.body(), "userId"));
        return J.o().put("timestamp", ev.online(a.id) ? System.currentTimeMillis() : a.lastSeen).build();
    }

    private JsonElement block(StubServer.Call c, boolean block) {
        Store.Account a = user(c.me, J.reqLong(c.body(), "userId"));
        if (a == c.me) throw ApiError.forbidden("can't block oneself");
        boolean changed = block ? c.me.blocked.add(a.id) : c.me.blocked.remove(a.id);
        if (changed) {
            JsonObject payload = J.o().put("initiatorUserId", c.me.id).put("targetUserId", a.id).build();
            ev.send(c.me.id, block ? "BLOCK_USER" : "UNBLOCK_USER", payload);
            ev.send(a.id, block ? "USER_BEEN_BLOCKED" : "USER_BEEN_UNBLOCKED", payload);
        }
        return null;
    }

    private JsonElement getBlocked(StubServer.Call c) {
        long offset = J.lng(c.body(), "offset") == null ? 0 : J.lng(c.body(), "offset");
        Long limit = J.lng(c.body(), "limit");
        List<Long> ids = new ArrayList<>(c.me.blocked);
        ids.sort(null);
        return J.longArray(ids.stream().skip(offset).limit(limit == null ? Long.MAX_VALUE : limit).toList());
    }

    private JsonElement deleteUser(StubServer.Call c) {
        requireAdmin(c.me);
        Store.Account a = user(c.me, J.reqLong(c.body(), "userId"));
        if (a.role.equals("OWNER") || a == c.me) throw ApiError.forbidden("the owner and oneself can't be removed");
        JsonObject payload = J.o().put("userId", a.id).put("workspaceId", a.ws.id).build();
        for (Store.Account other : st.membersOf(a.ws)) ev.send(other.id, "USER_DELETED", payload);
        a.deleted = true;
        a.inactive = true;
        return null;
    }

    private JsonElement updateWorkspaceRole(StubServer.Call c) {
        requireAdmin(c.me);
        Store.Account a = user(c.me, J.reqLong(c.body(), "userId"));
        String role = String.valueOf(J.str(c.body(), "workspaceRole", "role")).toUpperCase(Locale.ROOT);
        if (!role.equals("ADMIN") && !role.equals("USER")) throw ApiError.bad("TYPE_MISMATCH", "workspaceRole must be ADMIN or USER");
        if (a.role.equals("OWNER")) throw ApiError.forbidden("the owner's role can't change");
        a.role = role;
        JsonObject payload = J.o().put("userId", a.id).put("workspaceId", a.ws.id).put("workspaceRole", role).build();
        for (Store.Account other : st.membersOf(a.ws)) ev.send(other.id, "USER_WORKSPACE_ROLE_UPDATE", payload);
        return null;
    }

    // ---- settings, release notes, calls ----------------------------------------------------

    private static String onOff(String v) {
        String s = v.toUpperCase(Locale.ROOT);
        if (!s.equals("ON") && !s.equals("OFF")) throw ApiError.bad("TYPE_MISMATCH", "notificationType must be ON or OFF");
        return s;
    }

    /** force_update is true only for a version below the platform's lowest supported one. */
    JsonArray clientProperties(String platform, String version) {
        String min = st.minVersion.get(platform == null ? "ANDROID" : platform.toUpperCase(Locale.ROOT));
        boolean force = min != null && version != null && !version.isBlank() && Store.compareVersions(version, min) < 0;
        JsonArray out = new JsonArray();
        out.add(J.o().put("key", "force_update").put("booleanValue", force).build());
        st.intProperties.forEach((k, v) -> out.add(J.o().put("key", k).put("intValue", v).build()));
        return out;
    }

    private JsonElement getReleaseNotes(StubServer.Call c) {
        String platform = String.valueOf(J.str(c.body(), "platform")).toUpperCase(Locale.ROOT);
        String version = J.str(c.body(), "version");
        List<JsonObject> notes = new ArrayList<>(st.releaseNotes.getOrDefault(platform, List.of()));
        notes.removeIf(n -> version != null && Store.compareVersions(n.get("versionName").getAsString(), version) > 0);
        notes.sort((a, b) -> Store.compareVersions(b.get("versionName").getAsString(), a.get("versionName").getAsString()));
        JsonArray out = new JsonArray();
        notes.forEach(n -> out.add(n.deepCopy()));
        return out;
    }

    private JsonElement rateCallQuality(StubServer.Call c) {
        JsonObject b = c.body();
        List<String> status = J.strings(b, "status");
        JsonObject rating = J.o().put("userId", c.me.id).put("name", J.str(b, "name")).put("surname", J.str(b, "surname"))
                .put("status", J.array(status.stream().map(JsonPrimitive::new).toList())).put("text", J.str(b, "text"))
                .put("device", J.str(b, "device")).put("date", System.currentTimeMillis()).build();
        st.callRatings.add(rating);
        System.out.println("CALL_QUALITY " + J.write(rating));
        return null;
    }

    private JsonElement startCall(StubServer.Call c) {
        Store.Group g = srv.chats.memberGroup(c, J.reqLong(c.body(), "groupId", "chatId"));
        return J.o().put("callConfig", srv.voice.start(c.me, g)).build();
    }
}
