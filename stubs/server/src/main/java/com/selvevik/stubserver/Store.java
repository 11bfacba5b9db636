// Stands in for the app's backend (which can't be had here): the in-memory state and the JSON views the app's models read.
package com.selvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /** A person: the owner of sign-in ways, with one account per workspace. */
    static final class Person {
        final long id;
        final List<Way> ways = new ArrayList<>();

        Person(long id) {
            this.id = id;
        }

        Way mainWay() {
            for (Way w : ways) if (w.main) return w;
            return ways.isEmpty() ? null : ways.get(0);
        }
    }

    static final class Way {
        final String type;
        String value;
        boolean main;

        Way(String type, String value, boolean main) {
            this.type = type;
            this.value = value;
            this.main = main;
        }

        JsonObject json() {
            return J.o().put("type", type).put("value", value).build();
        }
    }

    static final class Workspace {
        final long id;
        String name, description, image, inviteCode;
        long generalGroupId;

        Workspace(long id) {
            this.id = id;
        }
    }

    /** A person's membership of one workspace: the app's User and WorkspaceUser. */
    static final class Account {
        final long id;
        final Person person;
        final Workspace ws;
        String firstName = "", lastName = "", username, photo, description, jobTitle, email;
        Long phone;
        String role = "USER";
        boolean deleted, inactive;
        long lastSeen = System.currentTimeMillis();
        final Set<Long> blocked = new HashSet<>();
        final Set<Long> removedContacts = new HashSet<>();
        final Map<Long, Long> recentUsers = new LinkedHashMap<>();
        final Map<Long, Long> recentGroups = new LinkedHashMap<>();

        Account(long id, Person person, Workspace ws) {
            this.id = id;
            this.person = person;
            this.ws = ws;
        }

        String fullName() {
            return (firstName + " " + (lastName == null ? "" : lastName)).trim();
        }
    }

    static final class Session {
        final long id;
        final String token;
        final Account account;
        final String device;
        final long created = System.currentTimeMillis();
        String locale, pushToken, notification = "ON";

        Session(long id, String token, Account account, String device, String locale) {
            this.id = id;
            this.token = token;
            this.account = account;
            this.device = device;
            this.locale = locale;
        }
    }

    static final class Member {
        final long userId;
        String role;
        long lastSeenId, lastSeenPos, seenPinId, lastConfirmedEvent;
        boolean pinned;
        String notification = "ON";
        Long draftId;
        String draftText;
        JsonElement draft;

        Member(long userId, String role) {
            this.userId = userId;
            this.role = role;
        }

        boolean admin() {
            return "OWNER".equals(role) || "ADMIN".equals(role);
        }
    }

    static final class Group {
        final long id;
        final Workspace ws;
        final String type;
        String name, description, image, inviteCode;
        boolean visible;
        final long createdBy, created = System.currentTimeMillis();
        Long peer1, peer2;
        final LinkedHashMap<Long, Member> members = new LinkedHashMap<>();
        /** Messages in position order: position = index + 1. */
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> pins = new ArrayList<>();

        Group(long id, Workspace ws, String type, long createdBy) {
            this.id = id;
            this.ws = ws;
            this.type = type;
            this.createdBy = createdBy;
        }

        boolean p2p() {
            return "P2P".equals(type);
        }

        long count(boolean admins) {
            return members.values().stream().filter(m -> !admins || m.admin()).count();
        }
    }

    static final class Upload {
        final long id;
        final String name, mime;
        final byte[] data;

        Upload(long id, String name, String mime, byte[] data) {
            this.id = id;
            this.name = name;
            this.mime = mime;
            this.data = data;
        }
    }

    static final class Invite {
        final String code;
        final Workspace ws;
        final String email;
        final Account inviter;

        Invite(String code, Workspace ws, String email, Account inviter) {
            this.code = code;
            this.ws = ws;
            this.email = email;
            this.inviter = inviter;
        }
    }

    /** A one-time code that was "sent", keyed by the hash handed to the app. */
    static final class Pending {
        final String hash, type, value, code, purpose;
        final long expires = System.currentTimeMillis() + 10 * 60_000L;
        int attemptsLeft = 3;
        String inviteCode;
        Way oldWay;
        Person person;

        Pending(String hash, String type, String value, String code, String purpose) {
            this.hash = hash;
            this.type = type;
            this.value = value;
            this.code = code;
            this.purpose = purpose;
        }
    }

    final SecureRandom random = new SecureRandom();
    String baseUrl = "http://127.0.0.1:0";
    private long seq = 1000;

    final List<Person> persons = new ArrayList<>();
    final Map<Long, Workspace> workspaces = new LinkedHashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Long, JsonObject> messages = new HashMap<>();
    final Map<Long, Upload> uploads = new HashMap<>();
    final Map<String, Invite> invites = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, String> lastInvites = new HashMap<>();
    final List<JsonObject> callRatings = new ArrayList<>();
    /** Release notes per platform, newest last: {versionName, dateInMillis, notes}. */
    final Map<String, List<JsonObject>> releaseNotes = new HashMap<>();
    /** The lowest app version per platform that may still run; older ones are told to update. */
    final Map<String, String> minVersion = new HashMap<>();
    final Map<String, Integer> intProperties = new LinkedHashMap<>();

    long nextId() {
        return ++seq;
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomCode() {
        return String.format("%05d", random.nextInt(100_000));
    }

    // ---- addresses -------------------------------------------------------------------------

    /** Emails compare lower-cased, phones by their digits. */
    static String normalize(String type, String value) {
        if (value == null) return "";
        if ("PHONE".equals(type)) return value.replaceAll("[^0-9]", "");
        return value.trim().toLowerCase(Locale.ROOT);
    }

    static String addressKey(String address) {
        return address.contains("@") ? normalize("EMAIL", address) : normalize("PHONE", address);
    }

    Person personByWay(String type, String value) {
        String v = normalize(type, value);
        for (Person p : persons)
            for (Way w : p.ways) if (w.type.equals(type) && w.value.equals(v)) return p;
        return null;
    }

    Person newPerson(String type, String value) {
        Person p = new Person(nextId());
        p.ways.add(new Way(type, normalize(type, value), true));
        persons.add(p);
        return p;
    }

    List<Account> accountsOf(Person p) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.person == p && !a.deleted) out.add(a);
        return out;
    }

    Account accountIn(Person p, Workspace w) {
        for (Account a : accounts.values()) if (a.person == p && a.ws == w && !a.deleted) return a;
        return null;
    }

    List<Account> membersOf(Workspace w) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.ws == w && !a.deleted) out.add(a);
        return out;
    }

    String inviteLink(String code) {
        return baseUrl + "/invite/" + code;
    }

    // ---- creation --------------------------------------------------------------------------

    Workspace newWorkspace(String name, String description, String image) {
        Workspace w = new Workspace(nextId());
        w.name = name;
        w.description = description;
        w.image = image;
        w.inviteCode = randomToken(6);
        workspaces.put(w.id, w);
        return w;
    }

    Account newAccount(Person p, Workspace w, String role) {
        Account a = new Account(nextId(), p, w);
        a.role = role;
        for (Way way : p.ways) {
            if ("EMAIL".equals(way.type) && a.email == null) a.email = way.value;
            if ("PHONE".equals(way.type) && a.phone == null) a.phone = Long.parseLong(way.value);
        }
        accounts.put(a.id, a);
        return a;
    }

    Group newGroup(Workspace w, String type, long createdBy) {
        Group g = new Group(nextId(), w, type, createdBy);
        groups.put(g.id, g);
        return g;
    }

    // ---- messages --------------------------------------------------------------------------

    JsonObject lastMessage(Group g) {
        return g.messages.isEmpty() ? null : g.messages.get(g.messages.size() - 1);
    }

    static long pos(JsonObject m) {
        return m.get("position").getAsLong();
    }

    static long sender(JsonObject m) {
        return m.get("senderId").getAsLong();
    }

    static boolean counts(JsonObject m, long userId) {
        return sender(m) != userId && !m.get("deleted").getAsBoolean() && !m.has("system");
    }

    long unread(Group g, Member m) {
        long n = 0;
        for (int i = (int) m.lastSeenPos; i < g.messages.size(); i++) if (counts(g.messages.get(i), m.userId)) n++;
        return n;
    }

    List<Long> mentions(Group g, Member m) {
        List<Long> out = new ArrayList<>();
        for (int i = (int) m.lastSeenPos; i < g.messages.size(); i++) {
            JsonObject msg = g.messages.get(i);
            if (!counts(msg, m.userId) || !msg.has("entities")) continue;
            for (JsonElement e : msg.getAsJsonArray("entities")) {
                JsonObject mention = e.isJsonObject() ? J.obj(e.getAsJsonObject(), "mention") : null;
                if (mention != null && J.lng(mention, "userId") != null && J.lng(mention, "userId") == m.userId) {
                    out.add(msg.get("id").getAsLong());
                    break;
                }
            }
        }
        return out;
    }

    JsonObject newMessage(Group g, long senderId, Long clientRandomId) {
        return J.o().put("id", nextId()).put("groupId", g.id).put("position", g.messages.size() + 1).put("senderId", senderId)
                .put("date", System.currentTimeMillis()).put("deleted", false).put("clientRandomId", clientRandomId).build();
    }

    /** Stores the message; its sender has read the chat up to it. */
    void append(Group g, JsonObject m) {
        g.messages.add(m);
        messages.put(m.get("id").getAsLong(), m);
        Member sender = g.members.get(sender(m));
        if (sender != null) {
            sender.lastSeenPos = pos(m);
            sender.lastSeenId = m.get("id").getAsLong();
        }
    }

    /** A system message (chat created, people added, pins, ...): {"system":{kind:data}} without text. */
    JsonObject system(Group g, long actor, String kind, JsonObject data) {
        JsonObject m = newMessage(g, actor, null);
        JsonObject sys = new JsonObject();
        sys.add(kind, data);
        m.add("system", sys);
        append(g, m);
        return m;
    }

    /** The message as the app reads it: reactionsMap plus the reactions list derived from it. */
    static JsonObject messageOut(JsonObject m) {
        JsonObject out = m.deepCopy();
        JsonObject map = J.obj(m, "reactionsMap");
        if (map != null) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : map.entrySet())
                for (JsonElement u : e.getValue().getAsJsonArray())
                    list.add(J.o().put("reaction", e.getKey()).put("userId", u.getAsLong()).build());
            out.add("reactions", list);
        }
        return out;
    }

    // ---- views -----------------------------------------------------------------------------

    JsonObject userJson(Account a) {
        return J.o().put("id", a.id).put("deleted", a.deleted).put("inactive", a.inactive).put("bot", false)
                .put("firstName", a.firstName).put("lastName", a.lastName).put("username", a.username)
                .put("photo", a.photo).put("description", a.description).put("jobTitle", a.jobTitle)
                .put("email", a.email).put("phone", a.phone).put("workspaceRole", a.role).build();
    }

    JsonObject workspaceJson(Workspace w) {
        return J.o().put("id", w.id).put("name", w.name).put("description", w.description).put("image", w.image)
                .put("inviteLink", inviteLink(w.inviteCode)).build();
    }

    JsonObject workspaceUserJson(Account a, Way way) {
        return J.o().put("id", a.id).put("firstName", a.firstName).put("lastName", a.lastName == null ? "" : a.lastName)
                .put("role", a.role).put("workspaceId", a.ws.id).put("workspaceName", a.ws.name)
                .put("workspaceInviteLink", inviteLink(a.ws.inviteCode)).put("authWay", way.json())
                .put("photo", a.photo).put("workspaceDescription", a.ws.description).put("workspaceImage", a.ws.image).build();
    }

    JsonObject groupJson(Group g) {
        JsonArray pins = new JsonArray();
        g.pins.forEach(p -> pins.add(p.deepCopy()));
        return J.o().put("id", g.id).put("type", g.type).put("createdBy", g.createdBy)
                .put("participantCount", g.count(false)).put("adminCount", g.count(true)).put("blockedCount", 0)
                .put("archived", false).put("creationDate", g.created).put("name", g.name).put("description", g.description)
                .put("image", g.image).put("inviteCode", g.inviteCode).put("peer1Id", g.peer1).put("peer2Id", g.peer2)
                .put("visible", g.visible).put("pinnedMessages", pins).build();
    }

    Long opponentOf(Group g, long userId) {
        if (!g.p2p()) return null;
        return g.peer1 != null && g.peer1 == userId ? g.peer2 : g.peer1;
    }

    /** UserGroupStateView: one user's view of a chat, which builds the chat list. */
    JsonObject stateJson(Group g, long userId) {
        Member m = g.members.get(userId);
        JsonObject last = lastMessage(g);
        Long opponentId = opponentOf(g, userId);
        Account me = accounts.get(userId), opponent = opponentId == null ? null : accounts.get(opponentId);
        long opponentSeen = 0;
        for (Member other : g.members.values()) if (other.userId != userId) opponentSeen = Math.max(opponentSeen, other.lastSeenId);
        List<Long> mentionIds = mentions(g, m);
        return J.o().put("groupId", g.id).put("group", groupJson(g)).put("counter", unread(g, m))
                .put("blockedByMe", opponent != null && me.blocked.contains(opponent.id))
                .put("blockedByOpponent", opponent != null && opponent.blocked.contains(userId))
                .put("hidden", false).put("lastSeenMessageId", m.lastSeenId).put("lastSeenMessagePosition", m.lastSeenPos)
                .put("notificationType", m.notification).put("pinned", m.pinned).put("seenPinId", m.seenPinId)
                .put("role", m.role).put("opponentSeenId", opponentSeen)
                .put("lastMessage", last == null ? null : messageOut(last))
                .put("mentionIds", mentionIds.isEmpty() ? null : J.longArray(mentionIds))
                .put("opponent", opponent == null ? null : userJson(opponent))
                .put("draftMessage", m.draftText).put("draftMessageId", m.draftId).put("draft", m.draft).build();
    }

    JsonObject participantJson(Account a, String role) {
        return J.o().put("userId", a.id).put("firstName", a.firstName).put("lastName", a.lastName).put("role", role)
                .put("bot", false).put("description", a.description).put("photo", a.photo).put("username", a.username).build();
    }

    // ---- seed ------------------------------------------------------------------------------

    /** One workspace with three people and its general chat, so that a fresh server can be signed into. */
    void seed() {
        Workspace w = newWorkspace("Selvevik", "The team workspace", null);
        List<Account> members = new ArrayList<>();
        String[][] people = {
                {"EMAIL", "alice@example.com", "Alice", "Andersen", "OWNER"},
                {"EMAIL", "bob@example.com", "Bob", "Berg", "USER"},
                {"PHONE", "4790000003", "Carol", "Christensen", "USER"},
        };
        for (String[] p : people) {
            Account a = newAccount(newPerson(p[0], p[1]), w, p[4]);
            a.firstName = p[2];
            a.lastName = p[3];
            a.username = p[2].toLowerCase(Locale.ROOT);
            members.add(a);
        }
        Group general = newGroup(w, "GENERAL", members.get(0).id);
        general.name = "General";
        general.visible = true;
        w.generalGroupId = general.id;
        for (Account a : members) general.members.put(a.id, new Member(a.id, a.role.equals("OWNER") ? "OWNER" : "USER"));
        system(general, members.get(0).id, "groupCreate", J.o().put("name", general.name).put("userId", members.get(0).id).build());
        minVersion.put("ANDROID", "1.0.0");
        intProperties.put("MAX_VOICE_CALL_PARTICIPANTS", 8);
        addReleaseNote("ANDROID", "1.12.0", 1_700_000_000_000L, "FEATURE", "Reactions", "React to a message with an emoji.");
        addReleaseNote("ANDROID", "1.12.3", 1_710_000_000_000L, "BUGFIX", "Drafts", "Drafts are kept when a chat is left.");
    }

    void addReleaseNote(String platform, String version, long date, String type, String title, String description) {
        JsonArray notes = new JsonArray();
        notes.add(J.o().put("title", title).put("type", type).put("description", description).build());
        releaseNotes.computeIfAbsent(platform, k -> new ArrayList<>())
                .add(J.o().put("versionName", version).put("dateInMillis", date).put("notes", notes).build());
    }

    /** Compares dotted versions numerically: "1.12.3" &gt; "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
