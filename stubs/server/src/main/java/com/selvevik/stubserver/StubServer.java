// Stands in for the app's backend (which can't be had here): one HTTP server on 127.0.0.1 serving the API, uploads, files and the event stream.
package com.selvevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The replacement backend. {@code new StubServer(0).start()} listens on a free port of 127.0.0.1; {@link #getBaseUrl()}
 * serves every role of the app (API, upload, external, and {@code api/v1/events} for the stream). Each one-time code it
 * "sends" is printed as {@code CODE <address> <code>} and can be read back with {@link #lastCode(String)}.
 */
public final class StubServer {

    interface Handler {
        JsonElement handle(Call c) throws IOException;
    }

    /** One API request: its body, and the session and account its token belongs to. */
    static final class Call {
        final HttpExchange ex;
        final byte[] raw;
        private JsonObject body;
        Store.Session session;
        Store.Account me;

        Call(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.raw = raw;
        }

        JsonObject body() {
            if (body == null) body = J.parseObject(raw);
            return body;
        }
    }

    private record Route(boolean auth, Handler handler) {
    }

    final Store store = new Store();
    final Events events = new Events();
    final Accounts accounts;
    final Chats chats;
    final Voice voice;
    private final Map<String, Route> routes = new HashMap<>();
    private int requestedPort;
    private final boolean verbose = Boolean.getBoolean("stubserver.verbose");
    private HttpServer http;
    private ExecutorService executor;
    long pingMillis = 30_000;

    /** A server with the seeded workspace (see {@link #SEEDED_ADDRESSES}); port 0 takes a free port. */
    public StubServer(int port) {
        this(port, true);
    }

    public StubServer(int port, boolean seed) {
        this.requestedPort = port;
        if (seed) store.seed();
        accounts = new Accounts(this);
        chats = new Chats(this);
        voice = new Voice(this);
    }

    /** The sign-in addresses of the seeded workspace "Selvevik": Alice (owner), Bob, Carol (phone). */
    public static final String[] SEEDED_ADDRESSES = {"alice@example.com", "bob@example.com", "4790000003"};

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        // Started again after stop, the server listens on the same port.
        requestedPort = getPort();
        voice.start();
        synchronized (store) {
            store.baseUrl = "http://127.0.0.1:" + getPort();
        }
    }

    public synchronized void stop() {
        if (http == null) return;
        synchronized (store) {
            events.closeAll();
        }
        http.stop(0);
        voice.stop();
        executor.shutdownNow();
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT/}: the base of every role. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Whether the member's newest session (the app that signed in last) holds the event stream open, so that what
     * happens next reaches it; the streams of earlier sessions, such as an earlier test's app, don't count.
     */
    public boolean online(String address) {
        synchronized (store) {
            Store.Account me = account(address);
            Store.Session newest = null;
            for (Store.Session s : store.sessions.values()) if (s.account == me) newest = s;
            return newest != null && events.streaming(newest);
        }
    }

    /** The last one-time code "sent" to an email address or phone number (digits compared), or null. */
    public String lastCode(String address) {
        synchronized (store) {
            return store.lastCodes.get(Store.addressKey(address));
        }
    }

    /** The last link "mailed" to an invited email address, or null. */
    public String lastInviteLink(String email) {
        synchronized (store) {
            return store.lastInvites.get(Store.normalize("EMAIL", email));
        }
    }

    /** The P2P chat of two members (by sign-in address), made on first use as the app's createP2PGroup makes it. */
    public long p2pChat(String address, String peerAddress) {
        synchronized (store) {
            return chats.p2p(account(address), account(peerAddress)).id;
        }
    }

    /** A member (by sign-in address) starts a call in a chat, as the app's startCall does; returns the call's id. */
    public long startCall(String address, long groupId) {
        synchronized (store) {
            Store.Account me = account(address);
            Store.Group g = store.groups.get(groupId);
            if (g == null || !g.members.containsKey(me.id)) throw new IllegalArgumentException("not a member of chat " + groupId);
            return voice.start(me, g).get("callId").getAsLong();
        }
    }

    /** The data of the push that announces a started call to the other members' devices. */
    public Map<String, String> callPush(long callId) {
        synchronized (store) {
            return voice.push(voice.calls.get(callId));
        }
    }

    /** The ids of the members whose devices are in the call now (joined and not left). */
    public List<Long> inCall(long callId) {
        synchronized (store) {
            return new ArrayList<>(voice.calls.get(callId).inCall);
        }
    }

    /** A member's device stops a call (hangs up or declines), as its call engine's STOP does. */
    public void hangUp(String address, long callId) {
        synchronized (store) {
            voice.stop(voice.calls.get(callId), account(address).id);
        }
    }

    /** True once a P2P call was declined or hung up by one side's device. */
    public boolean callEnded(long callId) {
        synchronized (store) {
            return voice.calls.get(callId).ended;
        }
    }

    /** A new member of the seeded workspace who signs in with this email and has given no name yet. */
    public void addUnnamedMember(String email) {
        synchronized (store) {
            Store.Account a = store.newAccount(store.newPerson("EMAIL", email), store.workspaces.values().iterator().next(), "USER");
            chats.joinGeneral(a);
        }
    }

    /**
     * A member posts a text, as sendTextMessage does: into their chat of that name ("General"), or, for another member's
     * address, into their direct chat.
     */
    public void post(String from, String chat, String text) {
        synchronized (store) {
            Store.Account me = account(from);
            chats.post(me, chats.chatOf(me, chat), text);
        }
    }

    /** A member posts a JPEG picture into a chat (as {@link #post} names it), uploaded and sent as the app does. */
    public void postImage(String from, String chat, String name, byte[] jpeg, int width, int height) {
        synchronized (store) {
            Store.Account me = account(from);
            chats.postImage(me, chats.chatOf(me, chat), name, jpeg, width, height);
        }
    }

    /** A member posts an MP4 video of this length in seconds into a chat (as {@link #post} names it), uploaded and sent as the app does. */
    public void postVideo(String from, String chat, String name, byte[] mp4, int width, int height, long duration) {
        synchronized (store) {
            Store.Account me = account(from);
            chats.postVideo(me, chats.chatOf(me, chat), name, mp4, width, height, duration);
        }
    }

    /** A member sends a file into their chat (as {@link #post} names it), as the upload and sendFile do; it is served under files/. */
    public void postFile(String from, String chat, String name, String mime, byte[] data) {
        synchronized (store) {
            Store.Account me = account(from);
            chats.postFile(me, chats.chatOf(me, chat), name, mime, data);
        }
    }

    /** The ids of the users who gave this reaction to the newest message with this text in a member's chat. */
    public List<Long> reacted(String member, String chat, String text, String reaction) {
        synchronized (store) {
            List<JsonObject> messages = chats.chatOf(account(member), chat).messages;
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i);
                if (m.has("system") || !m.has("message") || !text.equals(m.get("message").getAsString())) continue;
                List<Long> out = new ArrayList<>();
                JsonObject map = J.obj(m, "reactionsMap");
                if (map != null && map.has(reaction)) for (JsonElement id : map.getAsJsonArray(reaction)) out.add(id.getAsLong());
                return out;
            }
            throw new IllegalArgumentException("no message " + text);
        }
    }

    /** The texts of the pinned messages of a member's chat, oldest pin first. */
    public List<String> pinnedTexts(String member, String chat) {
        synchronized (store) {
            Store.Group g = chats.chatOf(account(member), chat);
            List<String> out = new ArrayList<>();
            for (JsonObject pin : g.pins) out.add(J.str(store.messages.get(pin.get("messageId").getAsLong()), "message"));
            return out;
        }
    }

    /** The texts in a member's chat (as {@link #post} names it), oldest first; system messages are left out. */
    public List<String> texts(String member, String chat) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : chats.chatOf(account(member), chat).messages)
                if (!m.has("system") && m.has("message")) out.add(m.get("message").getAsString());
            return out;
        }
    }

    /** The push tokens that a member's (by sign-in address) sessions registered, oldest session first; null for none. */
    public List<String> pushTokens(String address) {
        synchronized (store) {
            Store.Account me = account(address);
            List<String> out = new ArrayList<>();
            for (Store.Session s : store.sessions.values()) if (s.account == me) out.add(s.pushToken);
            return out;
        }
    }

    /** A session of the member opened on another device, as signInToWorkspaces opens one; returns its token. */
    public String signIn(String address, String device) {
        synchronized (store) {
            Store.Session s = new Store.Session(store.nextId(), store.randomToken(24), account(address), device, null);
            store.sessions.put(s.token, s);
            return s.token;
        }
    }

    /** The devices of the member's open sessions, oldest first. */
    public List<String> devices(String address) {
        synchronized (store) {
            Store.Account me = account(address);
            List<String> out = new ArrayList<>();
            for (Store.Session s : store.sessions.values()) if (s.account == me) out.add(s.device);
            return out;
        }
    }

    /** The locale, and the notifications ("ON" or "OFF"), that the session of this token set. */
    public String locale(String token) {
        synchronized (store) {
            return store.sessions.get(token).locale;
        }
    }

    public String notification(String token) {
        synchronized (store) {
            return store.sessions.get(token).notification;
        }
    }

    /** The member's profile as the server keeps it: firstName, lastName, jobTitle, email, phone, description. */
    public Map<String, String> profile(String address) {
        synchronized (store) {
            Store.Account a = account(address);
            Map<String, String> out = new HashMap<>();
            out.put("firstName", a.firstName);
            out.put("lastName", a.lastName);
            out.put("jobTitle", a.jobTitle);
            out.put("email", a.email);
            out.put("phone", a.phone == null ? null : String.valueOf(a.phone));
            out.put("description", a.description);
            return out;
        }
    }

    /** The member's sign-in methods (email addresses and phone numbers), in the order they were added. */
    public List<String> signInWays(String address) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Way w : account(address).person.ways) out.add(w.value);
            return out;
        }
    }

    /** The media in a member's chat (as {@link #post} names it), oldest first, each as its kind and file name: "image photo.jpg". */
    public List<String> media(String member, String chat) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : chats.chatOf(account(member), chat).messages) {
                if (!m.has("media") || m.get("deleted").getAsBoolean()) continue;
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("media").entrySet())
                    out.add(e.getKey() + " " + e.getValue().getAsJsonObject().get("fileName").getAsString());
            }
            return out;
        }
    }

    /** The photo URL of a member's profile, or null. */
    public String photo(String member) {
        synchronized (store) {
            return account(member).photo;
        }
    }

    /** A member (by sign-in address) makes a public channel, as the app's createChannel does; returns its id. */
    public long publicChannel(String address, String name) throws IOException {
        return act(address, "api/v1/groups/createChannel", J.o().put("name", name).put("visible", true)
                .put("inviteLink", name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "")).build())
                .getAsJsonObject().get("groupId").getAsLong();
    }

    /** An admin (by sign-in address) removes a member from the workspace, as the app's deleteUser does. */
    public void removeMember(String admin, String member) throws IOException {
        long id;
        synchronized (store) {
            id = account(member).id;
        }
        act(admin, "api/v1/users/deleteUser", J.o().put("userId", id).build());
    }

    /** The sign-in addresses of the members of a group or channel of that name, ordered as they joined. */
    public List<String> members(String chat) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Member m : joined(null, chat)) {
                Store.Account a = store.accounts.get(m.userId);
                out.add(a.email != null ? a.email : String.valueOf(a.phone));
            }
            return out;
        }
    }

    /** The name, description, image and invite link of a member's workspace as the server holds them. */
    public Map<String, String> workspace(String address) {
        synchronized (store) {
            Store.Workspace w = account(address).ws;
            Map<String, String> out = new HashMap<>();
            out.put("name", w.name);
            out.put("description", w.description);
            out.put("image", w.image);
            out.put("inviteLink", store.inviteLink(w.inviteCode));
            return out;
        }
    }

    /** A call of a member's device to an API route, answered as one over HTTP. */
    private JsonElement act(String address, String path, JsonObject body) throws IOException {
        Call call = new Call(null, J.write(body).getBytes(StandardCharsets.UTF_8));
        synchronized (store) {
            call.me = account(address);
            return routes.get(path).handler.handle(call);
        }
    }

    /** What a member (by sign-in address) found by search lately: people by full name, then chats by name. */
    public List<String> recentlyFound(String member) {
        synchronized (store) {
            Store.Account me = account(member);
            List<String> out = new ArrayList<>();
            for (Long id : me.recentUsers.keySet()) out.add(store.accounts.get(id).fullName());
            for (Long id : me.recentGroups.keySet()) out.add(store.groups.get(id).name);
            return out;
        }
    }

    /** The chats a member (by sign-in address) is in, by name; a direct chat by the other member's full name. */
    public List<String> chats(String member) {
        synchronized (store) {
            Store.Account me = account(member);
            List<String> out = new ArrayList<>();
            for (Store.Group g : store.groups.values()) {
                if (!g.members.containsKey(me.id)) continue;
                out.add(g.p2p() ? store.accounts.get(g.peer1 == me.id ? g.peer2 : g.peer1).fullName() : g.name);
            }
            return out;
        }
    }

    /** The full names of the members of a member's chat (as {@link #post} names it), in the order they joined. */
    public List<String> members(String member, String chat) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Member m : joined(member, chat)) out.add(store.accounts.get(m.userId).fullName());
            return out;
        }
    }

    /** A member's role in the workspace (OWNER, ADMIN or USER), or null once removed from it. */
    public String role(String address) {
        synchronized (store) {
            Store.Account a = account(address);
            return a.deleted ? null : a.role;
        }
    }

    /**
     * A member (by sign-in address) makes a private group or channel ("GROUP", "CHANNEL") with the members of these
     * addresses, as createGroup makes it; returns its id.
     */
    public long newChat(String owner, String type, String name, String... members) {
        synchronized (store) {
            List<Store.Account> participants = new ArrayList<>();
            for (String address : members) participants.add(account(address));
            return chats.newGroup(account(owner), type, name, null, null, false, null, participants).id;
        }
    }

    /** The names of a member's groups and channels. */
    public List<String> chatNames(String member) {
        synchronized (store) {
            Store.Account me = account(member);
            List<String> out = new ArrayList<>();
            for (Store.Group g : store.groups.values())
                if (!g.p2p() && g.members.containsKey(me.id)) out.add(g.name);
            return out;
        }
    }

    /** The members of a member's chat (as {@link #post} names it) by first name, with their roles: OWNER, ADMIN or USER. */
    public Map<String, String> roles(String member, String chat) {
        synchronized (store) {
            Map<String, String> out = new java.util.LinkedHashMap<>();
            for (Store.Member m : joined(member, chat)) out.put(store.accounts.get(m.userId).firstName, m.role);
            return out;
        }
    }

    /** A member's chat as it stands: its type, description, visible and link, and that member's notification. */
    public Map<String, String> settings(String member, String chat) {
        synchronized (store) {
            Store.Account me = account(member);
            Store.Group g = chats.chatOf(me, chat);
            Map<String, String> out = new HashMap<>();
            out.put("type", g.type);
            out.put("description", g.description);
            out.put("visible", String.valueOf(g.visible));
            out.put("link", g.inviteCode);
            out.put("notification", g.members.get(me.id).notification);
            return out;
        }
    }

    /** The members of a member's chat (as {@link #post} names it), or of the first group of that name for null, in the order they joined. */
    private java.util.Collection<Store.Member> joined(String member, String chat) {
        if (member != null) return chats.chatOf(account(member), chat).members.values();
        for (Store.Group g : store.groups.values()) if (chat.equals(g.name)) return g.members.values();
        return List.of();
    }

    private Store.Account account(String address) {
        Store.Person p = store.personByWay(address.contains("@") ? "EMAIL" : "PHONE", address);
        if (p == null || store.accountsOf(p).isEmpty()) throw new IllegalArgumentException("no member " + address);
        return store.accountsOf(p).get(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(port);
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + server.getPort() + "/");
        System.out.println("Workspace \"Selvevik\": sign in as " + String.join(", ", SEEDED_ADDRESSES) + "; codes print as CODE <address> <code>");
        Thread.currentThread().join();
    }

    // ---- routing ---------------------------------------------------------------------------

    void route(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        try {
            if (path.equals("/api/v1/events")) {
                requireMethod(ex, "GET");
                stream(ex);
                return;
            }
            if (path.startsWith("/files/")) {
                requireMethod(ex, "GET");
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path.replaceAll("^/+|/+$", ""));
            if (route == null) throw new ApiError(404, "UNKNOWN_BAD_REQUEST_ERROR", "no endpoint " + path);
            requireMethod(ex, "POST");
            Call call = new Call(ex, ex.getRequestBody().readAllBytes());
            JsonElement out;
            synchronized (store) {
                if (route.auth) {
                    call.session = authenticate(ex);
                    call.me = call.session.account;
                    call.me.lastSeen = System.currentTimeMillis();
                }
                out = route.handler.handle(call);
            }
            respond(ex, 200, out);
        } catch (ApiError e) {
            status = e.status;
            respond(ex, e.status, e.body());
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            respond(ex, 500, new ApiError(500, "UNKNOWN_BAD_REQUEST_ERROR", String.valueOf(e)).body());
        } finally {
            if (verbose) System.out.println("HTTP " + ex.getRequestMethod() + " " + path + " " + status);
            ex.close();
        }
    }

    private static void requireMethod(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equalsIgnoreCase(method))
            throw new ApiError(405, "UNKNOWN_BAD_REQUEST_ERROR", "use " + method);
    }

    /** The token exactly as issued (a "Bearer " prefix is tolerated); unknown tokens get 401. */
    Store.Session authenticate(HttpExchange ex) {
        Store.Session s = sessionOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (s == null) throw new ApiError(401, "UNAUTHORIZED", "unknown or missing token");
        return s;
    }

    Store.Session sessionOf(String token) {
        if (token == null) return null;
        token = token.trim();
        if (token.startsWith("Bearer ")) token = token.substring(7).trim();
        return store.sessions.get(token);
    }

    private static void respond(HttpExchange ex, int status, JsonElement body) {
        try {
            if (body == null) {
                ex.sendResponseHeaders(status, -1);
                return;
            }
            byte[] b = J.write(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Store.Upload u = null;
        try {
            synchronized (store) {
                u = store.uploads.get(Long.parseLong(parts[2]));
            }
        } catch (RuntimeException ignored) {
            // not an upload id
        }
        if (u == null) throw new ApiError(404, "UNKNOWN_BAD_REQUEST_ERROR", "no file " + path);
        ex.getResponseHeaders().set("Content-Type", u.mime);
        ex.sendResponseHeaders(200, u.data.length == 0 ? -1 : u.data.length);
        ex.getResponseBody().write(u.data);
    }

    // ---- the event stream ------------------------------------------------------------------

    private void stream(HttpExchange ex) {
        Events.Sink sink;
        Store.Account me;
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        synchronized (store) {
            Store.Session session = authenticate(ex);
            me = session.account;
            List<Store.Account> slaves = new ArrayList<>();
            String slaveHeader = ex.getRequestHeaders().getFirst("slaveAuthorization");
            if (slaveHeader != null) for (String t : slaveHeader.split(",")) {
                Store.Session s = sessionOf(t);
                if (s != null && s.account != me && !slaves.contains(s.account)) slaves.add(s.account);
            }
            sink = new Events.Sink(session, slaves);
            boolean wasOnline = events.online(me.id);
            sink.queue.offer(events.frame("USER_STATE", chats.userState(me)));
            sink.queue.offer(events.frame("CLIENT_PROPERTIES",
                    J.o().put("properties", accounts.clientProperties(query.getOrDefault("platform", "ANDROID"), query.get("version"))).build()));
            List<Long> online = new ArrayList<>();
            for (Store.Account a : store.membersOf(me.ws)) if (a == me || events.online(a.id)) online.add(a.id);
            sink.queue.offer(events.frame("ONLINE_USERS", J.o().put("userIds", J.longArray(online)).put("timestamp", System.currentTimeMillis()).build()));
            for (Store.Account slave : slaves) sink.queue.offer(events.frame("ADDITIONAL_WORKSPACE_STATE", chats.unreadState(slave)));
            events.register(sink);
            if (!wasOnline) onlineChanged(me, true);
        }
        OutputStream out = ex.getResponseBody();
        try {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            while (!sink.closed) {
                String f = sink.queue.poll(pingMillis, TimeUnit.MILLISECONDS);
                if (f == null) synchronized (store) {
                    f = events.frame("PING", new JsonObject());
                }
                if (f.equals(Events.CLOSE)) break;
                out.write(f.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away, or the server stops
        } finally {
            synchronized (store) {
                events.unregister(sink);
                if (!events.online(me.id)) {
                    me.lastSeen = System.currentTimeMillis();
                    onlineChanged(me, false);
                }
            }
        }
    }

    private void onlineChanged(Store.Account me, boolean online) {
        JsonObject payload = J.o().put("userId", me.id).put("online", online).put("timestamp", System.currentTimeMillis()).build();
        for (Store.Account a : store.membersOf(me.ws)) if (a != me) events.send(a.id, "ONLINE_STATUS_CHANGE", payload);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
