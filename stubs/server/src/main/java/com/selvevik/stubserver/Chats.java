// Stands in for the app's backend (which can't be had here): chats, groups and channels, messages, search and uploads.
package com.selvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class Chats {
    private final StubServer srv;
    private final Store st;
    private final Events ev;

    Chats(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        this.ev = srv.events;
        String g = "api/v1/groups/", m = "api/v1/messages/", s = "api/v1/full-text-search/";
        // groups
        srv.route(g + "createGroup", true, c -> createGroup(c, "GROUP"));
        srv.route(g + "createChannel", true, c -> createGroup(c, "CHANNEL"));
        srv.route(g + "createP2PGroup", true, this::createP2PGroup);
        srv.route(g + "getGroup", true, this::getGroup);
        srv.route(g + "getParticipants", true, this::getParticipants);
        srv.route(g + "getParticipantsPage", true, c -> participantsPage(c, null));
        srv.route(g + "searchParticipants", true, c -> participantsPage(c, J.str(inner(c.body()), "searchText", "prefix")));
        srv.route(g + "addUsers", true, this::addUsers);
        srv.route(g + "joinGroup", true, this::joinGroup);
        srv.route(g + "leaveGroup", true, this::leaveGroup);
        srv.route(g + "removeUser", true, this::removeUser);
        srv.route(g + "editAdmin", true, this::editAdmin);
        srv.route(g + "transferOwnership", true, this::transferOwnership);
        srv.route(g + "deleteGroup", true, this::deleteGroup);
        srv.route(g + "updateGroup", true, this::updateGroup);
        srv.route(g + "updateGroupNotification", true, this::updateGroupNotification);
        srv.route(g + "updateGroupPin", true, this::updateGroupPin);
        srv.route(g + "checkInviteLink", true, c -> new com.google.gson.JsonPrimitive(inviteCodeFree(c.me.ws, codeOf(J.reqStr(c.body(), "inviteLink")), null)));
        srv.route(g + "confirmEvent", true, this::confirmEvent);
        srv.route(g + "getGroupFiles", true, c -> galleryPage(c, this::files));
        srv.route(g + "getMediaGallery", true, c -> galleryPage(c, this::media));
        srv.route(g + "getGroupUrlPreviews", true, c -> galleryPage(c, this::urls));
        // messages
        srv.route(m + "sendTextMessage", true, c -> send(c, null));
        for (String kind : new String[]{"Image", "Video", "File", "Voice", "Audio", "Contact", "Location", "Sticker", "Multimedia"}) {
            String key = kind.toLowerCase(Locale.ROOT);
            srv.route(m + "send" + kind, true, c -> send(c, key));
        }
        srv.route(m + "updateTextMessage", true, c -> update(c, false));
        srv.route(m + "updateImage", true, c -> update(c, true));
        srv.route(m + "deleteMessage", true, this::deleteMessage);
        srv.route(m + "forwardMessages", true, this::forwardMessages);
        srv.route(m + "getMessage", true, this::getMessage);
        srv.route(m + "getMessages", true, this::getMessages);
        srv.route(m + "getMessagesAround", true, this::getMessagesAround);
        srv.route(m + "confirmMessage", true, this::confirmMessage);
        srv.route(m + "typing", true, this::typing);
        srv.route(m + "addReaction", true, c -> reaction(c, true));
        srv.route(m + "deleteReaction", true, c -> reaction(c, false));
        srv.route(m + "pinMessage", true, this::pinMessage);
        srv.route(m + "unpinMessage", true, this::unpinMessage);
        srv.route(m + "readPinnedMessage", true, this::readPinnedMessage);
        srv.route(m + "saveDraft", true, this::saveDraft);
        srv.route(m + "deleteDraft", true, this::deleteDraft);
        // search
        srv.route(s + "searchUsers", true, this::searchUsers);
        srv.route(s + "searchGroups", true, this::searchGroups);
        srv.route(s + "searchMessages", true, c -> search(c, false, this::foundMessages));
        srv.route(s + "searchGroupMessages", true, c -> search(c, true, this::foundMessages));
        srv.route(s + "searchFiles", true, c -> search(c, false, (g2, q) -> matching(files(g2), q, "file")));
        srv.route(s + "searchGroupFiles", true, c -> search(c, true, (g2, q) -> matching(files(g2), q, "file")));
        srv.route(s + "searchMedia", true, c -> search(c, false, (g2, q) -> matching(media(g2), q, "image", "video")));
        srv.route(s + "searchGroupMedia", true, c -> search(c, true, (g2, q) -> matching(media(g2), q, "image", "video")));
        srv.route(s + "searchUrlPreviews", true, c -> search(c, false, (g2, q) -> matching(urls(g2), q, "preview")));
        srv.route(s + "searchGroupUrlPreviews", true, c -> search(c, true, (g2, q) -> matching(urls(g2), q, "preview")));
        srv.route(s + "saveFoundUser", true, c -> {
            Store.Account a = srv.accounts.user(c.me, J.reqLong(c.body(), "id"));
            c.me.recentUsers.remove(a.id);
            c.me.recentUsers.put(a.id, System.currentTimeMillis());
            return null;
        });
        srv.route(s + "saveFoundGroup", true, c -> {
            Store.Group gr = readableGroup(c, J.reqLong(c.body(), "id"));
            c.me.recentGroups.remove(gr.id);
            c.me.recentGroups.put(gr.id, System.currentTimeMillis());
            return null;
        });
        srv.route(s + "getRecentlyFoundItems", true, this::recentItems);
        srv.route(s + "clearRecentlyFoundItems", true, c -> {
            c.me.recentUsers.clear();
            c.me.recentGroups.clear();
            return null;
        });
        // uploads
        srv.route("api/v1/upload", true, c -> upload(c, false));
        srv.route("api/v1/upload/image", true, c -> upload(c, true));
    }

    // ---- access ----------------------------------------------------------------------------

    Store.Group group(StubServer.Call c, long id) {
        Store.Group g = st.groups.get(id);
        if (g == null || g.ws != c.me.ws) throw ApiError.bad("GROUP_DOES_NOT_EXIST", "no chat " + id);
        return g;
    }

    Store.Group memberGroup(StubServer.Call c, long id) {
        Store.Group g = group(c, id);
        if (!g.members.containsKey(c.me.id)) throw ApiError.forbidden("not a member of chat " + id);
        return g;
    }

    /** Members read a chat; anyone in the workspace reads a public (visible) group or channel. */
    private Store.Group readableGroup(StubServer.Call c, long id) {
        Store.Group g = group(c, id);
        if (!g.members.containsKey(c.me.id) && !g.visible) throw ApiError.forbidden("not a member of chat " + id);
        return g;
    }

    private static Store.Member admin(Store.Group g, Store.Account me) {
        Store.Member m = g.members.get(me.id);
        if (m == null || !m.admin()) throw ApiError.forbidden("chat admins only");
        return m;
    }

    private JsonObject message(Store.Group g, long id) {
        JsonObject m = st.messages.get(id);
        if (m == null || m.get("groupId").getAsLong() != g.id) throw ApiError.bad("MESSAGE_DOES_NOT_EXIST", "no message " + id);
        return m;
    }

    private static Long groupId(JsonObject b) {
        return J.lng(b, "groupId", "groupid", "destId", "chatId");
    }

    private static long reqGroupId(JsonObject b) {
        Long id = groupId(b);
        if (id == null) throw ApiError.bad("TYPE_MISMATCH", "groupId is required");
        return id;
    }

    /** A pageable request's inner body. */
    private static JsonObject inner(JsonObject b) {
        JsonObject in = J.obj(b, "body", "data");
        return in != null ? in : b;
    }

    private static String codeOf(String link) {
        String s = link.trim().replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return s.substring(s.lastIndexOf('/') + 1);
    }

    // ---- state for the stream --------------------------------------------------------------

    JsonObject userState(Store.Account me) {
        JsonArray states = new JsonArray();
        for (Store.Group g : st.groups.values()) if (g.members.containsKey(me.id)) states.add(st.stateJson(g, me.id));
        return J.o().put("nextEventStart", ev.sequence()).put("groupStates", states).put("groupEvents", new JsonArray())
                .put("systemGroupEvents", new JsonArray()).put("p2pMessages", new JsonArray()).build();
    }

    JsonObject unreadState(Store.Account a) {
        JsonObject unreads = new JsonObject();
        for (Store.Group g : st.groups.values()) {
            Store.Member m = g.members.get(a.id);
            if (m != null) unreads.addProperty(String.valueOf(g.id), st.unread(g, m));
        }
        return J.o().put("unreadsByGroup", unreads).put("userId", a.id).put("workspaceId", a.ws.id).build();
    }

    private void toMembers(Store.Group g, String type, JsonObject payload) {
        ev.send(new ArrayList<>(g.members.keySet()), type, payload);
    }

    private void groupChanged(Store.Group g, String type) {
        toMembers(g, type, J.o().put("group", st.groupJson(g)).build());
    }

    private JsonObject groupState(Store.Group g, long userId) {
        return J.o().put("groupState", st.stateJson(g, userId)).build();
    }

    // ---- posting ---------------------------------------------------------------------------

    /** MESSAGE to the given members; the other devices' streams of those accounts learn of one more unread. */
    private void announce(Store.Group g, JsonObject m, Collection<Long> to) {
        JsonObject payload = J.o().put("message", Store.messageOut(m)).put("messageText", J.str(m, "message")).build();
        for (Long id : to) {
            ev.send(id, "MESSAGE", payload);
            if (Store.counts(m, id))
                ev.sendSlave(id, "INCREMENT_UNREAD_COUNT", J.o().put("groupId", g.id).put("userId", id).put("workspaceId", g.ws.id).build());
        }
    }

    private static Collection<Long> othersThan(Store.Group g, Collection<Long> except) {
        List<Long> out = new ArrayList<>(g.members.keySet());
        out.removeAll(except);
        return out;
    }

    /** A member's chat: a group or channel of theirs by name, or the direct chat with the member of that address. */
    Store.Group chatOf(Store.Account me, String chat) {
        for (Store.Group g : st.groups.values())
            if (g.ws == me.ws && g.members.containsKey(me.id) && chat.equals(g.name)) return g;
        Store.Person p = st.personByWay(chat.contains("@") ? "EMAIL" : "PHONE", chat);
        Store.Account peer = p == null ? null : st.accountIn(p, me.ws);
        if (peer == null) throw new IllegalArgumentException("no chat " + chat);
        return p2p(me, peer);
    }

    void post(Store.Account from, Store.Group g, String text) {
        writable(g, from);
        JsonObject m = st.newMessage(g, from.id, null);
        m.addProperty("message", text);
        st.append(g, m);
        announce(g, m, g.members.keySet());
    }

    /** A picture posted as uploadImage and sendImage do: the upload, then the message that names it. */
    void postImage(Store.Account from, Store.Group g, String name, byte[] data, int width, int height) {
        writable(g, from);
        Store.Upload u = store(name, "image/jpeg", data);
        JsonObject m = st.newMessage(g, from.id, null);
        JsonObject media = new JsonObject();
        media.add("image", J.o().put("fileName", name).put("length", data.length).put("mimeType", u.mime)
                .put("url", url(u)).put("width", width).put("height", height).build());
        m.add("media", media);
        st.append(g, m);
        announce(g, m, g.members.keySet());
    }

    void postVideo(Store.Account from, Store.Group g, String name, byte[] data, int width, int height, long duration) {
        writable(g, from);
        Store.Upload u = store(name, "video/mp4", data);
        JsonObject m = st.newMessage(g, from.id, null);
        m.add("media", J.o().put("video", J.o().put("fileName", name).put("length", data.length).put("mimeType", u.mime)
                .put("url", url(u)).put("width", width).put("height", height).put("duration", duration)).build());
        st.append(g, m);
        announce(g, m, g.members.keySet());
    }

    void postFile(Store.Account from, Store.Group g, String name, String mime, byte[] data) {
        writable(g, from);
        Store.Upload u = store(name, mime, data);
        JsonObject m = st.newMessage(g, from.id, null);
        m.add("media", J.o().put("file", J.o().put("fileName", name).put("length", data.length).put("mimeType", mime).put("url", url(u))).build());
        st.append(g, m);
        announce(g, m, g.members.keySet());
    }

    void createGeneral(Store.Workspace w, Store.Account owner) {
        Store.Group g = st.newGroup(w, "GENERAL", owner.id);
        g.name = "General";
        g.visible = true;
        w.generalGroupId = g.id;
        g.members.put(owner.id, new Store.Member(owner.id, "OWNER"));
        st.system(g, owner.id, "groupCreate", J.o().put("name", g.name).put("userId", owner.id).build());
    }

    void joinGeneral(Store.Account a) {
        Store.Group g = st.groups.get(a.ws.generalGroupId);
        if (g == null || g.members.containsKey(a.id)) return;
        join(g, a);
    }

    private void join(Store.Group g, Store.Account a) {
        g.members.put(a.id, new Store.Member(a.id, "USER"));
        JsonObject sys = st.system(g, a.id, "participantJoin", J.o().put("userId", a.id).build());
        JsonObject user = st.userJson(a);
        ev.send(a.id, "GROUP_ME_JOIN", J.o().put("groupState", st.stateJson(g, a.id)).put("user", user).build());
        Collection<Long> others = othersThan(g, List.of(a.id));
        ev.send(others, "GROUP_USER_JOIN", J.o().put("group", st.groupJson(g)).put("user", user).build());
        announce(g, sys, others);
    }

    // ---- groups ----------------------------------------------------------------------------

    private boolean inviteCodeFree(Store.Workspace w, String code, Store.Group self) {
        if (code.isEmpty()) return false;
        for (Store.Group g : st.groups.values())
            if (g != self && g.ws == w && code.equalsIgnoreCase(g.inviteCode)) return false;
        return true;
    }

    private String inviteCode(Store.Account me, JsonObject b, boolean visible, Store.Group self) {
        String link = J.str(b, "inviteLink", "inviteCode");
        String code = link == null ? "" : codeOf(link);
        if (code.isEmpty()) {
            if (visible) throw new ApiError(400, "GROUP_CODE_EMPTY", "inviteLink", "a public chat needs a link");
            return null;
        }
        if (!inviteCodeFree(me.ws, code, self)) throw new ApiError(400, "GROUP_CODE_OCCUPIED", "inviteLink", code + " is taken");
        return code;
    }

    private JsonElement createGroup(StubServer.Call c, String type) {
        JsonObject b = c.body();
        String name = J.str(b, "name");
        if (name == null || name.isBlank()) throw ApiError.bad("TYPE_MISMATCH", "name is required");
        boolean visible = Boolean.TRUE.equals(J.bool(b, "visible"));
        String code = inviteCode(c.me, b, visible, null);
        List<Store.Account> participants = new ArrayList<>();
        for (Long id : J.longs(b, "participantIds", "participants", "users")) {
            Store.Account a = srv.accounts.user(c.me, id);
            if (a != c.me && !a.deleted && !participants.contains(a)) participants.add(a);
        }
        Store.Group g = newGroup(c.me, type, name.trim(), J.str(b, "description"), J.str(b, "imageUrl", "image"), visible, code, participants);
        return J.o().put("groupId", g.id).put("ownerId", c.me.id).build();
    }

    /** A group or channel its owner makes with the participants; all of them are told of it. */
    Store.Group newGroup(Store.Account me, String type, String name, String description, String image, boolean visible, String code,
                         List<Store.Account> participants) {
        Store.Group g = st.newGroup(me.ws, type, me.id);
        g.name = name;
        g.description = description;
        g.image = image;
        g.visible = visible;
        g.inviteCode = code;
        g.members.put(me.id, new Store.Member(me.id, "OWNER"));
        for (Store.Account a : participants) g.members.put(a.id, new Store.Member(a.id, "USER"));
        st.system(g, me.id, "groupCreate", J.o().put("name", g.name).put("userId", me.id).build());
        for (Long id : g.members.keySet()) ev.send(id, "GROUP_CREATE", groupState(g, id));
        return g;
    }

    /** The chat of two users, made on first use; both are told of a new one. */
    Store.Group p2p(Store.Account me, Store.Account peer) {
        if (peer == me) throw ApiError.bad("P2P_GROUP_NOT_ALLOWED", "a chat with oneself");
        if (peer.deleted) throw ApiError.bad("USER_DOES_NOT_EXIST", "user " + peer.id + " was removed");
        for (Store.Group g : st.groups.values())
            if (g.p2p() && g.members.containsKey(me.id) && g.members.containsKey(peer.id)) return g;
        Store.Group g = st.newGroup(me.ws, "P2P", me.id);
        g.peer1 = me.id;
        g.peer2 = peer.id;
        g.members.put(me.id, new Store.Member(me.id, "USER"));
        g.members.put(peer.id, new Store.Member(peer.id, "USER"));
        for (Long id : g.members.keySet()) ev.send(id, "GROUP_CREATE_P2P", groupState(g, id));
        return g;
    }

    private JsonElement createP2PGroup(StubServer.Call c) {
        Store.Account peer = srv.accounts.user(c.me, J.reqLong(c.body(), "peerId", "userId"));
        return J.o().put("groupId", p2p(c.me, peer).id).build();
    }

    private JsonElement getGroup(StubServer.Call c) {
        Store.Group g = readableGroup(c, reqGroupId(c.body()));
        JsonObject out = st.groupJson(g);
        out.remove("pinnedMessages");
        int media = media(g).size();
        out.addProperty("groupFileCount", files(g).size());
        out.addProperty("groupMediaCount", media);
        out.addProperty("imagesAndVideosCount", media);
        out.addProperty("groupUrlCount", urls(g).size());
        if (!g.pins.isEmpty()) out.add("pinnedMessageId", g.pins.get(g.pins.size() - 1).get("messageId"));
        return out;
    }

    private JsonElement getParticipants(StubServer.Call c) {
        Store.Group g = readableGroup(c, reqGroupId(c.body()));
        List<Long> ids = J.longs(c.body(), "users", "usersIds", "userIds");
        JsonArray out = new JsonArray();
        for (Store.Member m : g.members.values())
            if (ids.isEmpty() || ids.contains(m.userId)) out.add(st.participantJson(st.accounts.get(m.userId), m.role));
        return out;
    }

    private JsonElement participantsPage(StubServer.Call c, String search) {
        Store.Group g = readableGroup(c, reqGroupId(inner(c.body())));
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        List<Store.Member> list = new ArrayList<>();
        for (String role : new String[]{"OWNER", "ADMIN", "USER"})
            for (Store.Member m : g.members.values()) {
                Store.Account a = st.accounts.get(m.userId);
                String text = (a.fullName() + " " + (a.username == null ? "" : a.username)).toLowerCase(Locale.ROOT);
                if (m.role.equals(role) && text.contains(q)) list.add(m);
            }
        int offset = offset(c.body()), limit = limit(c.body(), 50);
        JsonArray owners = new JsonArray(), admins = new JsonArray(), users = new JsonArray();
        for (Store.Member m : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
            JsonObject p = st.participantJson(st.accounts.get(m.userId), m.role);
            (m.role.equals("OWNER") ? owners : m.role.equals("ADMIN") ? admins : users).add(p);
        }
        return J.o().put("owners", owners).put("admins", admins).put("users", users).put("bots", new JsonArray())
                .put("cursor", offset + limit < list.size() ? String.valueOf(offset + limit) : null).build();
    }

    private JsonElement addUsers(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (g.p2p()) throw ApiError.bad("WRONG_P2P_GROUP", "people can't be added to a 1:1 chat");
        if (!g.type.equals("GROUP")) admin(g, c.me);
        List<Store.Account> added = new ArrayList<>();
        for (Long id : J.longs(c.body(), "users", "userIds", "usersIds")) {
            Store.Account a = srv.accounts.user(c.me, id);
            if (!a.deleted && !g.members.containsKey(a.id) && !added.contains(a)) added.add(a);
        }
        if (added.isEmpty()) return null;
        List<Long> before = new ArrayList<>(g.members.keySet());
        List<Long> addedIds = added.stream().map(a -> a.id).toList();
        for (Store.Account a : added) g.members.put(a.id, new Store.Member(a.id, "USER"));
        JsonObject sys = st.system(g, c.me.id, "participantAdd", J.o().put("addedUsers", J.longArray(addedIds)).put("userId", c.me.id).build());
        JsonObject requester = st.userJson(c.me);
        for (Store.Account a : added)
            ev.send(a.id, "GROUP_ME_ADD", J.o().put("groupState", st.stateJson(g, a.id)).put("requester", requester).put("user", st.userJson(a)).build());
        ev.send(before, "GROUP_USERS_ADD", J.o().put("group", st.groupJson(g)).put("requester", requester)
                .put("users", J.array(added.stream().map(st::userJson).toList())).build());
        announce(g, sys, before);
        return null;
    }

    private JsonElement joinGroup(StubServer.Call c) {
        String code = codeOf(J.reqStr(c.body(), "inviteLink", "inviteCode"));
        for (Store.Group g : st.groups.values())
            if (g.ws == c.me.ws && g.visible && code.equalsIgnoreCase(g.inviteCode)) {
                if (!g.members.containsKey(c.me.id)) join(g, c.me);
                Long owner = g.members.values().stream().filter(m -> m.role.equals("OWNER")).map(m -> m.userId).findFirst().orElse(null);
                return J.o().put("groupId", g.id).put("ownerId", owner).put("userId", c.me.id).build();
            }
        throw ApiError.bad("GROUP_DOES_NOT_EXIST", "no public chat " + code);
    }

    private JsonElement leaveGroup(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (g.p2p() || g.type.equals("GENERAL")) throw ApiError.bad("GROUP_UNABLE_TO_JOIN", "this chat can't be left");
        Store.Member me = g.members.remove(c.me.id);
        if (g.members.isEmpty()) {
            remove(g);
            ev.send(c.me.id, "GROUP_ME_LEAVE", J.o().put("group", st.groupJson(g)).put("user", st.userJson(c.me)).build());
            return null;
        }
        if (me.role.equals("OWNER")) {
            Store.Member next = g.members.values().stream().filter(Store.Member::admin).findFirst().orElse(g.members.values().iterator().next());
            next.role = "OWNER";
        }
        JsonObject sys = st.system(g, c.me.id, "participantLeave", J.o().put("userId", c.me.id).build());
        JsonObject payload = J.o().put("group", st.groupJson(g)).put("user", st.userJson(c.me)).build();
        ev.send(c.me.id, "GROUP_ME_LEAVE", payload);
        toMembers(g, "GROUP_USER_LEAVE", payload);
        announce(g, sys, g.members.keySet());
        return null;
    }

    private JsonElement removeUser(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        admin(g, c.me);
        Store.Account a = srv.accounts.user(c.me, J.reqLong(c.body(), "userId"));
        Store.Member m = g.members.get(a.id);
        if (m == null) throw ApiError.bad("USER_DOES_NOT_EXIST", "not a member");
        if (m.role.equals("OWNER") || g.p2p() || g.type.equals("GENERAL")) throw ApiError.forbidden("can't be removed");
        g.members.remove(a.id);
        JsonObject sys = st.system(g, c.me.id, "participantRemove", J.o().put("removedUsers", J.longArray(List.of(a.id))).put("userId", c.me.id).build());
        JsonObject payload = J.o().put("group", st.groupJson(g)).put("requester", st.userJson(c.me)).put("user", st.userJson(a)).build();
        ev.send(a.id, "GROUP_ME_REMOVE", payload);
        toMembers(g, "GROUP_USER_REMOVE", payload);
        announce(g, sys, g.members.keySet());
        return null;
    }

    private JsonElement editAdmin(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (!g.members.get(c.me.id).role.equals("OWNER")) throw ApiError.forbidden("the owner only");
        Store.Account a = srv.accounts.user(c.me, J.reqLong(c.body(), "userId"));
        Store.Member m = g.members.get(a.id);
        if (m == null || m.role.equals("OWNER")) throw ApiError.forbidden("not a member, or the owner");
        boolean makeAdmin = Boolean.TRUE.equals(J.bool(c.body(), "makeAdmin", "isAdmin"));
        m.role = makeAdmin ? "ADMIN" : "USER";
        toMembers(g, "GROUP_EDIT_ADMIN", J.o().put("group", st.groupJson(g)).put("makeAdmin", makeAdmin)
                .put("requester", st.userJson(c.me)).put("user", st.userJson(a)).build());
        return null;
    }

    private JsonElement transferOwnership(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        Store.Member me = g.members.get(c.me.id);
        if (!me.role.equals("OWNER")) throw ApiError.forbidden("the owner only");
        Store.Account a = srv.accounts.user(c.me, J.reqLong(c.body(), "userId", "newOwnerId"));
        Store.Member m = g.members.get(a.id);
        if (m == null || m == me) throw ApiError.bad("USER_DOES_NOT_EXIST", "not another member");
        m.role = "OWNER";
        me.role = "ADMIN";
        toMembers(g, "GROUP_TRANSFER_OWNERSHIP", J.o().put("group", st.groupJson(g)).put("requester", st.userJson(c.me))
                .put("user", st.userJson(a)).build());
        return null;
    }

    private void remove(Store.Group g) {
        st.groups.remove(g.id);
        for (JsonObject m : g.messages) st.messages.remove(m.get("id").getAsLong());
    }

    private JsonElement deleteGroup(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (g.type.equals("GENERAL")) throw ApiError.forbidden("the general chat stays");
        if (!g.p2p() && !g.members.get(c.me.id).role.equals("OWNER")) throw ApiError.forbidden("the owner only");
        groupChanged(g, "GROUP_DELETE");
        remove(g);
        return null;
    }

    private JsonElement updateGroup(StubServer.Call c) {
        JsonObject b = c.body();
        Store.Group g = memberGroup(c, reqGroupId(b));
        if (g.p2p()) throw ApiError.bad("WRONG_P2P_GROUP", "a 1:1 chat has no settings");
        admin(g, c.me);
        String name = J.str(b, "name");
        if (name == null || name.isBlank()) throw ApiError.bad("TYPE_MISMATCH", "name is required");
        boolean visible = J.bool(b, "visible") != null ? J.bool(b, "visible") : g.visible;
        String code = inviteCode(c.me, b, visible, g);
        boolean renamed = !name.trim().equals(g.name);
        g.name = name.trim();
        g.visible = visible;
        g.inviteCode = code;
        g.description = J.str(b, "description");
        g.image = J.str(b, "imageUrl", "image");
        JsonObject sys = renamed ? st.system(g, c.me.id, "groupRename", J.o().put("name", g.name).put("userId", c.me.id).build()) : null;
        groupChanged(g, "GROUP_UPDATE");
        if (sys != null) announce(g, sys, g.members.keySet());
        return null;
    }

    private JsonElement updateGroupNotification(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        String type = String.valueOf(J.str(c.body(), "notificationType")).toUpperCase(Locale.ROOT);
        if (!type.equals("ON") && !type.equals("OFF")) throw ApiError.bad("TYPE_MISMATCH", "notificationType must be ON or OFF");
        g.members.get(c.me.id).notification = type;
        ev.send(c.me.id, "GROUP_UPDATE_NOTIFICATION", J.o().put("groupId", g.id).put("notificationType", type).build());
        return null;
    }

    private JsonElement updateGroupPin(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        boolean pinned = Boolean.TRUE.equals(J.bool(c.body(), "pinned"));
        g.members.get(c.me.id).pinned = pinned;
        ev.send(c.me.id, "GROUP_UPDATE_PIN", J.o().put("groupId", g.id).put("pinned", pinned).build());
        return null;
    }

    private JsonElement confirmEvent(StubServer.Call c) {
        Store.Member m = memberGroup(c, reqGroupId(c.body())).members.get(c.me.id);
        m.lastConfirmedEvent = Math.max(m.lastConfirmedEvent, J.reqLong(c.body(), "lastReceivedEventId"));
        return null;
    }

    // ---- messages --------------------------------------------------------------------------

    /** Channels take posts from their admins; a 1:1 chat takes none while either side blocks the other. */
    private void writable(Store.Group g, Store.Account me) {
        if (g.type.equals("CHANNEL")) admin(g, me);
        Long opponent = st.opponentOf(g, me.id);
        if (opponent != null && (me.blocked.contains(opponent) || st.accounts.get(opponent).blocked.contains(me.id)))
            throw ApiError.forbidden("blocked");
    }

    private static void copy(JsonObject from, JsonObject to, String name, String... aliases) {
        String[] names = new String[aliases.length + 1];
        names[0] = name;
        System.arraycopy(aliases, 0, names, 1, aliases.length);
        JsonElement e = J.get(from, names);
        if (e != null) to.add(name, e.deepCopy());
        else to.remove(name);
    }

    /**
     * The links that the client sends, else one for each URL that the message's entities mark, with what is known
     * without fetching the page: its address, titled by its host.
     */
    private static void links(JsonObject b, JsonObject m) {
        copy(b, m, "links", "messageLinks");
        JsonArray entities = J.arr(m, "entities"), links = new JsonArray();
        if (m.has("links") || entities == null) return;
        String text = J.str(m, "message");
        for (JsonElement e : entities) {
            if (!e.isJsonObject()) continue;
            JsonObject textUrl = J.obj(e.getAsJsonObject(), "textUrl"), plain = J.obj(e.getAsJsonObject(), "url");
            String url = textUrl != null ? J.str(textUrl, "url") : null;
            if (url == null && plain != null && text != null) {
                int from = (int) J.reqLong(plain, "offset"), to = from + (int) J.reqLong(plain, "length");
                if (from >= 0 && from <= to && to <= text.length()) url = text.substring(from, to);
            }
            if (url == null) continue;
            String host;
            try {
                host = new URI(url.contains("://") ? url : "http://" + url).getHost();
            } catch (URISyntaxException ex) {
                host = null;
            }
            links.add(J.o().put("url", url).put("title", host == null ? url : host)
                    .put("disabled", textUrl != null && Boolean.TRUE.equals(J.bool(textUrl, "disablePreview"))).build());
        }
        if (links.size() > 0) m.add("links", links);
    }

    private JsonElement send(StubServer.Call c, String kind) {
        JsonObject b = c.body();
        Long gid = groupId(b);
        Store.Group g;
        if (gid != null) g = memberGroup(c, gid);
        else {
            Long peer = J.lng(b, "peerId");
            if (peer == null) throw ApiError.bad("TYPE_MISMATCH", "groupId or peerId is required");
            g = p2p(c.me, srv.accounts.user(c.me, peer));
        }
        writable(g, c.me);
        JsonObject m = st.newMessage(g, c.me.id, J.lng(b, "clientRandomId", "clientID"));
        String text = J.str(b, "message", "text");
        if (kind == null && text == null) throw ApiError.bad("TYPE_MISMATCH", "message is required");
        if (text != null) m.addProperty("message", text);
        copy(b, m, "entities", "messageEntities");
        links(b, m);
        Long reply = J.lng(b, "replyMsgId", "replyMessageId");
        if (reply != null) m.addProperty("replyMsgId", message(g, reply).get("id").getAsLong());
        if (kind != null) {
            JsonElement media = J.get(b, kind);
            if (media == null) throw ApiError.bad("TYPE_MISMATCH", kind + " is required");
            if (kind.equals("multimedia")) m.add("multimedia", media.deepCopy());
            else {
                JsonObject wrapper = new JsonObject();
                wrapper.add(kind, media.deepCopy());
                m.add("media", wrapper);
            }
        }
        st.append(g, m);
        announce(g, m, g.members.keySet());
        return null;
    }

    private JsonObject ownMessage(StubServer.Call c, Store.Group g, long id) {
        JsonObject m = message(g, id);
        if (Store.sender(m) != c.me.id || m.has("system")) throw ApiError.forbidden("only the sender edits a message");
        if (m.get("deleted").getAsBoolean()) throw ApiError.bad("MESSAGE_DOES_NOT_EXIST", "the message was deleted");
        return m;
    }

    private JsonElement update(StubServer.Call c, boolean image) {
        JsonObject b = c.body();
        Store.Group g = memberGroup(c, reqGroupId(b));
        JsonObject m = ownMessage(c, g, J.reqLong(b, "messageId"));
        String text = J.str(b, "message", "text");
        if (image) {
            JsonObject img = J.obj(b, "image");
            if (img == null) throw ApiError.bad("TYPE_MISMATCH", "image is required");
            JsonObject media = new JsonObject();
            media.add("image", img.deepCopy());
            m.add("media", media);
            if (text != null) m.addProperty("message", text);
            else m.remove("message");
        } else {
            if (text == null) throw ApiError.bad("TYPE_MISMATCH", "message is required");
            m.addProperty("message", text);
        }
        copy(b, m, "entities", "messageEntities");
        if (!image) links(b, m);
        m.addProperty("editDate", System.currentTimeMillis());
        JsonObject out = Store.messageOut(m);
        toMembers(g, "MESSAGE_UPDATE", J.o().put("message", out).build());
        return out;
    }

    private JsonElement deleteMessage(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        JsonObject m = message(g, J.reqLong(c.body(), "messageId"));
        Store.Member me = g.members.get(c.me.id);
        if (Store.sender(m) != c.me.id && (g.p2p() || !me.admin())) throw ApiError.forbidden("only the sender or a chat admin deletes");
        if (m.get("deleted").getAsBoolean()) return null;
        m.addProperty("deleted", true);
        for (String k : new String[]{"message", "entities", "links", "media", "multimedia", "reactionsMap", "forward", "replyMsgId"}) m.remove(k);
        toMembers(g, "MESSAGE_DELETE", J.o().put("message", Store.messageOut(m)).build());
        return null;
    }

    private JsonElement forwardMessages(StubServer.Call c) {
        JsonObject b = c.body();
        Store.Group from = readableGroup(c, J.reqLong(b, "fromGroupId"));
        Store.Group to = memberGroup(c, J.reqLong(b, "toGroupId"));
        writable(to, c.me);
        List<JsonObject> sources = new ArrayList<>();
        for (Long id : J.longs(b, "messages", "messageIds")) sources.add(message(from, id));
        sources.sort(Comparator.comparingLong(Store::pos));
        for (JsonObject src : sources) {
            if (src.get("deleted").getAsBoolean() || src.has("system")) continue;
            JsonObject m = st.newMessage(to, c.me.id, null);
            for (String k : new String[]{"message", "entities", "links", "media", "multimedia"})
                if (src.has(k)) m.add(k, src.get(k).deepCopy());
            m.add("forward", src.has("forward") ? src.get("forward").deepCopy()
                    : J.o().put("date", src.get("date").getAsLong()).put("groupId", from.id).put("groupMsgId", src.get("id").getAsLong())
                    .put("userId", Store.sender(src)).put("groupName", from.name).build());
            st.append(to, m);
            announce(to, m, to.members.keySet());
        }
        return null;
    }

    private JsonElement getMessage(StubServer.Call c) {
        Store.Group g = readableGroup(c, reqGroupId(c.body()));
        return Store.messageOut(message(g, J.reqLong(c.body(), "messageId")));
    }

    private JsonElement getMessages(StubServer.Call c) {
        Store.Group g = readableGroup(c, reqGroupId(c.body()));
        JsonArray out = new JsonArray();
        for (Long id : J.longs(c.body(), "messageIds", "messages")) {
            JsonObject m = st.messages.get(id);
            if (m != null && m.get("groupId").getAsLong() == g.id) out.add(Store.messageOut(m));
        }
        return out;
    }

    /** Ascending by position: up to prev messages before the target, the target, up to next after it. */
    private JsonElement getMessagesAround(StubServer.Call c) {
        JsonObject b = c.body();
        Store.Group g = readableGroup(c, reqGroupId(b));
        int p = (int) Store.pos(message(g, J.reqLong(b, "targetId", "messagePosId")));
        Long prev = J.lng(b, "prevMessagesLimit", "limitBefore"), next = J.lng(b, "nextMessagesLimit", "limitAfter");
        int from = (int) Math.max(1, p - Math.max(0, prev == null ? 0 : prev));
        int to = (int) Math.min(g.messages.size(), p + Math.max(0, next == null ? 0 : next));
        JsonArray out = new JsonArray();
        for (int i = from; i <= to; i++) out.add(Store.messageOut(g.messages.get(i - 1)));
        return out;
    }

    private JsonElement confirmMessage(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        Store.Member me = g.members.get(c.me.id);
        JsonObject msg = message(g, J.reqLong(c.body(), "lastMessageId", "messageId"));
        boolean advanced = Store.pos(msg) > me.lastSeenPos;
        if (advanced) {
            me.lastSeenPos = Store.pos(msg);
            me.lastSeenId = msg.get("id").getAsLong();
        }
        JsonObject seen = g.messages.get((int) me.lastSeenPos - 1);
        ev.send(c.me.id, "MESSAGE_CONFIRM_READ", J.o().put("counter", st.unread(g, me)).put("groupId", g.id)
                .put("messageId", me.lastSeenId).put("messagePosition", me.lastSeenPos).put("userId", c.me.id)
                .put("message", Store.messageOut(seen)).build());
        if (advanced) {
            ev.send(othersThan(g, List.of(c.me.id)), "MESSAGE_CONFIRM_ANY_READ", J.o().put("groupId", g.id)
                    .put("messageId", me.lastSeenId).put("messagePosition", me.lastSeenPos).put("userId", c.me.id).build());
            ev.sendSlave(c.me.id, "ADDITIONAL_WORKSPACE_STATE", unreadState(c.me));
        }
        return null;
    }

    private JsonElement typing(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        ev.send(othersThan(g, List.of(c.me.id)), "MESSAGE_USER_TYPING", J.o().put("groupId", g.id).put("userId", c.me.id).build());
        return null;
    }

    private JsonElement reaction(StubServer.Call c, boolean add) {
        JsonObject b = c.body();
        Store.Group g = memberGroup(c, reqGroupId(b));
        JsonObject m = message(g, J.reqLong(b, "messageId"));
        String reaction = J.reqStr(b, "reaction");
        if (m.get("deleted").getAsBoolean()) throw ApiError.bad("MESSAGE_DOES_NOT_EXIST", "the message was deleted");
        if (!m.has("reactionsMap")) m.add("reactionsMap", new JsonObject());
        JsonObject map = m.getAsJsonObject("reactionsMap");
        JsonArray users = map.has(reaction) ? map.getAsJsonArray(reaction) : new JsonArray();
        boolean had = false;
        for (int i = users.size() - 1; i >= 0; i--)
            if (users.get(i).getAsLong() == c.me.id) {
                had = true;
                if (!add) users.remove(i);
            }
        if (add && !had) users.add(c.me.id);
        if (users.size() > 0) map.add(reaction, users);
        else map.remove(reaction);
        if (map.size() == 0) m.remove("reactionsMap");
        if (add != had)
            toMembers(g, add ? "MESSAGE_ADD_REACTION" : "MESSAGE_DELETE_REACTION", J.o().put("groupId", g.id)
                    .put("messageId", m.get("id").getAsLong()).put("reaction", reaction).put("userId", c.me.id).build());
        return null;
    }

    private JsonElement pinMessage(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (!g.p2p() && !g.type.equals("GROUP")) admin(g, c.me);
        JsonObject m = message(g, J.reqLong(c.body(), "messageId"));
        long id = m.get("id").getAsLong();
        if (m.get("deleted").getAsBoolean()) throw ApiError.bad("MESSAGE_DOES_NOT_EXIST", "the message was deleted");
        for (JsonObject pin : g.pins) if (pin.get("messageId").getAsLong() == id) return null;
        long pinId = st.nextId();
        g.pins.add(J.o().put("groupId", g.id).put("messageId", id).put("workspaceId", g.ws.id).put("pinId", pinId).put("userId", c.me.id).build());
        toMembers(g, "MESSAGE_PIN", J.o().put("groupId", g.id).put("message", Store.messageOut(m)).put("userId", c.me.id).put("pinId", pinId).build());
        JsonObject sys = st.system(g, c.me.id, "messagePin", J.o().put("messageId", id).put("userId", c.me.id).put("pinId", pinId).build());
        announce(g, sys, g.members.keySet());
        return null;
    }

    private JsonElement unpinMessage(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        if (!g.p2p() && !g.type.equals("GROUP")) admin(g, c.me);
        Long messageId = J.lng(c.body(), "messageId"), pinId = J.lng(c.body(), "pinId");
        JsonObject pin = g.pins.stream().filter(p -> (pinId != null && p.get("pinId").getAsLong() == pinId)
                || (messageId != null && p.get("messageId").getAsLong() == messageId)).findFirst().orElse(null);
        if (pin == null) throw ApiError.bad("MESSAGE_DOES_NOT_EXIST", "the message is not pinned");
        g.pins.remove(pin);
        long mid = pin.get("messageId").getAsLong(), pid = pin.get("pinId").getAsLong();
        toMembers(g, "MESSAGE_UNPIN", J.o().put("groupId", g.id).put("messageId", mid).put("pinId", pid).build());
        JsonObject sys = st.system(g, c.me.id, "messageUnpin", J.o().put("messageId", mid).put("userId", c.me.id).put("pinId", pid).build());
        announce(g, sys, g.members.keySet());
        return null;
    }

    private JsonElement readPinnedMessage(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        Store.Member me = g.members.get(c.me.id);
        me.seenPinId = Math.max(me.seenPinId, J.reqLong(c.body(), "pinId"));
        ev.send(c.me.id, "READ_PINNED_MESSAGE", J.o().put("groupId", g.id).put("pinId", me.seenPinId).build());
        return null;
    }

    private JsonElement saveDraft(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        Store.Member me = g.members.get(c.me.id);
        me.draftId = st.nextId();
        me.draftText = String.valueOf(J.str(c.body(), "text", "message"));
        JsonElement draft = J.get(c.body(), "draft");
        me.draft = draft == null ? null : draft.deepCopy();
        ev.send(c.me.id, "MESSAGE_SAVE_DRAFT", J.o().put("draftId", me.draftId).put("draftText", me.draftText)
                .put("draft", me.draft).put("group", st.groupJson(g)).build());
        return null;
    }

    private JsonElement deleteDraft(StubServer.Call c) {
        Store.Group g = memberGroup(c, reqGroupId(c.body()));
        Store.Member me = g.members.get(c.me.id);
        me.draftId = null;
        me.draftText = null;
        me.draft = null;
        ev.send(c.me.id, "MESSAGE_DELETE_DRAFT", J.o().put("group", st.groupJson(g)).build());
        return null;
    }

    // ---- attachments and search ------------------------------------------------------------

    private static int offset(JsonObject b) {
        String cursor = J.str(b, "cursor");
        try {
            return cursor == null || cursor.isBlank() ? 0 : Math.max(0, Integer.parseInt(cursor.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.bad("TYPE_MISMATCH", "unknown cursor");
        }
    }

    private static int limit(JsonObject b, int otherwise) {
        Long l = J.lng(b, "limit");
        return l == null || l <= 0 ? otherwise : (int) Math.min(l, 500);
    }

    private static JsonObject page(List<JsonObject> items, JsonObject b, boolean counts) {
        int offset = offset(b), limit = limit(b, 20);
        List<JsonObject> sub = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        J.O o = J.o().put("content", J.array(sub)).put("cursor", offset + limit < items.size() ? String.valueOf(offset + limit) : null);
        if (counts) o.put("count", sub.size()).put("total", items.size());
        return o.build();
    }

    /** The live messages of a chat, newest first. */
    private static List<JsonObject> live(Store.Group g) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = g.messages.size() - 1; i >= 0; i--) if (!g.messages.get(i).get("deleted").getAsBoolean()) out.add(g.messages.get(i));
        return out;
    }

    private List<JsonObject> files(Store.Group g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : live(g)) {
            JsonObject file = J.obj(J.obj(m, "media"), "file");
            if (file != null) out.add(J.o().put("groupId", g.id).put("messageId", m.get("id").getAsLong())
                    .put("createdAt", m.get("date").getAsLong()).put("file", file.deepCopy()).build());
        }
        return out;
    }

    private List<JsonObject> media(Store.Group g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : live(g)) {
            List<JsonObject> items = new ArrayList<>();
            if (J.obj(m, "media") != null) items.add(J.obj(m, "media"));
            JsonArray multi = J.arr(m, "multimedia");
            if (multi != null) for (JsonElement e : multi) if (e.isJsonObject()) items.add(e.getAsJsonObject());
            long id = m.get("id").getAsLong();
            for (int i = 0; i < items.size(); i++) {
                JsonObject image = J.obj(items.get(i), "image"), video = J.obj(items.get(i), "video");
                if (image == null && video == null) continue;
                Long position = J.lng(items.get(i), "position");
                out.add(J.o().put("groupId", g.id).put("mediaId", position == null ? i : position).put("messageId", id).put("createdAt", m.get("date").getAsLong())
                        .put("image", image == null ? null : image.deepCopy()).put("video", video == null ? null : video.deepCopy()).build());
            }
        }
        return out;
    }

    private List<JsonObject> urls(Store.Group g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : live(g)) {
            JsonArray links = J.arr(m, "links");
            if (links != null) for (int i = 0; i < links.size(); i++)
                if (links.get(i).isJsonObject()) out.add(J.o().put("preview", links.get(i).deepCopy()).put("groupId", g.id)
                        .put("messageId", m.get("id").getAsLong()).put("previewId", i).put("createdAt", m.get("date").getAsLong()).build());
        }
        return out;
    }

    private JsonElement galleryPage(StubServer.Call c, Function<Store.Group, List<JsonObject>> items) {
        return page(items.apply(readableGroup(c, reqGroupId(inner(c.body())))), c.body(), true);
    }

    /** The items whose named part's text (file name, link title or url) holds the query. */
    private static List<JsonObject> matching(List<JsonObject> items, String q, String... parts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items)
            for (String part : parts) {
                JsonObject o = J.obj(item, part);
                String text = o == null ? null : (J.str(o, "fileName") + " " + J.str(o, "title") + " " + J.str(o, "url")).toLowerCase(Locale.ROOT);
                if (text != null && text.contains(q)) {
                    out.add(item);
                    break;
                }
            }
        return out;
    }

    private List<JsonObject> foundMessages(Store.Group g, String q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : live(g)) {
            String text = J.str(m, "message");
            if (text == null || q.isEmpty()) continue;
            JsonArray segments = new JsonArray();
            String lower = text.toLowerCase(Locale.ROOT);
            for (int i = lower.indexOf(q); i >= 0; i = lower.indexOf(q, i + q.length()))
                segments.add(J.o().put("from", i).put("to", i + q.length()).build());
            if (segments.size() > 0) {
                JsonArray matches = new JsonArray();
                matches.add(J.o().put("field", "message").put("segments", segments).build());
                out.add(J.o().put("matches", matches).put("message", Store.messageOut(m)).build());
            }
        }
        return out;
    }

    private JsonElement search(StubServer.Call c, boolean inGroup, java.util.function.BiFunction<Store.Group, String, List<JsonObject>> find) {
        JsonObject in = inner(c.body());
        String q = String.valueOf(J.str(in, "searchText", "text", "query")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        if (inGroup) all.addAll(find.apply(readableGroup(c, reqGroupId(in)), q));
        else for (Store.Group g : st.groups.values()) if (g.members.containsKey(c.me.id)) all.addAll(find.apply(g, q));
        all.sort(Comparator.comparingLong((JsonObject o) -> o.has("message") && o.get("message").isJsonObject()
                ? o.getAsJsonObject("message").get("date").getAsLong() : J.lng(o, "createdAt")).reversed());
        return page(all, c.body(), false);
    }

    private JsonObject userInfo(Store.Account a, Long foundAt) {
        return J.o().put("id", a.id).put("firstName", a.firstName).put("lastName", a.lastName).put("deleted", a.deleted)
                .put("bot", false).put("description", a.description).put("jobTitle", a.jobTitle).put("photo", a.photo)
                .put("username", a.username).put("foundAt", foundAt).build();
    }

    private JsonObject groupInfo(Store.Group g, Long foundAt) {
        String type = g.type.equals("GENERAL") || g.type.equals("RANDOM") ? "GROUP" : g.type;
        return J.o().put("id", g.id).put("name", g.name == null ? "" : g.name).put("participantCount", g.count(false))
                .put("type", type).put("image", g.image).put("inviteCode", g.inviteCode).put("foundAt", foundAt).build();
    }

    private JsonElement searchUsers(StubServer.Call c) {
        String q = String.valueOf(J.str(inner(c.body()), "searchText")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Account a : st.membersOf(c.me.ws)) {
            String text = (a.fullName() + " " + a.username + " " + a.email + " " + a.jobTitle).toLowerCase(Locale.ROOT);
            if (a != c.me && text.contains(q)) out.add(userInfo(a, null));
        }
        return page(out, c.body(), false);
    }

    private JsonElement searchGroups(StubServer.Call c) {
        String q = String.valueOf(J.str(inner(c.body()), "searchText")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Group g : st.groups.values())
            if (g.ws == c.me.ws && !g.p2p() && (g.visible || g.members.containsKey(c.me.id))
                    && g.name != null && g.name.toLowerCase(Locale.ROOT).contains(q)) out.add(groupInfo(g, null));
        return page(out, c.body(), false);
    }

    /** RecentItem needs both a user and a group: a user's item carries the 1:1 chat, a chat's item its creator. */
    private JsonElement recentItems(StubServer.Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Long, Long> e : c.me.recentUsers.entrySet()) {
            Store.Account a = st.accounts.get(e.getKey());
            Store.Group chat = st.groups.values().stream().filter(g -> g.p2p() && g.members.containsKey(a.id) && g.members.containsKey(c.me.id)).findFirst().orElse(null);
            JsonObject group = J.o().put("id", chat == null ? 0 : chat.id).put("name", a.fullName()).put("participantCount", 2).put("type", "P2P").build();
            items.add(J.o().put("type", "USER").put("foundAt", e.getValue()).put("user", userInfo(a, e.getValue())).put("group", group).build());
        }
        for (Map.Entry<Long, Long> e : c.me.recentGroups.entrySet()) {
            Store.Group g = st.groups.get(e.getKey());
            if (g == null) continue;
            Store.Account creator = st.accounts.getOrDefault(g.createdBy, c.me);
            items.add(J.o().put("type", "GROUP").put("foundAt", e.getValue()).put("group", groupInfo(g, e.getValue())).put("user", userInfo(creator, null)).build());
        }
        items.sort(Comparator.comparingLong((JsonObject o) -> o.get("foundAt").getAsLong()).reversed());
        return J.o().put("items", J.array(items)).build();
    }

    // ---- uploads ---------------------------------------------------------------------------

    private record Part(String name, String filename, String type, byte[] data) {
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String param(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|;)\\s*" + name + "=(\"([^\"]*)\"|[^;]*)").matcher(header);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1).trim()) : null;
    }

    private static List<Part> multipart(String contentType, byte[] body) {
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null) throw ApiError.bad("TYPE_MISMATCH", "multipart/form-data expected");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int i = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        while (i >= 0) {
            int start = i + delimiter.length - 2;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int end = indexOf(body, delimiter, headerEnd + 4);
            if (end < 0) break;
            String name = null, filename = null, type = null;
            for (String h : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = h.indexOf(':');
                if (colon < 0) continue;
                String key = h.substring(0, colon).trim().toLowerCase(Locale.ROOT), value = h.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(value, "name");
                    filename = param(value, "filename");
                } else if (key.equals("content-type")) type = value;
            }
            parts.add(new Part(name, filename, type, java.util.Arrays.copyOfRange(body, headerEnd + 4, end)));
            i = end + 2;
        }
        return parts;
    }

    private Store.Upload store(String name, String mime, byte[] data) {
        Store.Upload u = new Store.Upload(st.nextId(), name, mime, data);
        st.uploads.put(u.id, u);
        return u;
    }

    private String url(Store.Upload u) {
        return st.baseUrl + "/files/" + u.id + "/" + URLEncoder.encode(u.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private JsonElement upload(StubServer.Call c, boolean image) throws java.io.IOException {
        List<Part> parts = multipart(c.ex.getRequestHeaders().getFirst("Content-Type"), c.raw);
        Part part = parts.stream().filter(p -> "file".equals(p.name)).findFirst()
                .orElse(parts.stream().filter(p -> p.filename != null).findFirst().orElse(null));
        if (part == null) throw ApiError.bad("TYPE_MISMATCH", "no file part");
        String name = part.filename == null || part.filename.isBlank() ? "file" : part.filename.replaceAll("^.*[/\\\\]", "");
        String mime = part.type == null || part.type.startsWith("multipart/") ? URLConnection.guessContentTypeFromName(name) : part.type;
        Store.Upload u = store(name, mime == null ? "application/octet-stream" : mime, part.data);
        if (!image) return J.o().put("url", url(u)).build();
        BufferedImage img = null;
        try {
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            img = ImageIO.read(new ByteArrayInputStream(part.data));
        } catch (Exception | LinkageError ignored) {
            // not a picture that the JDK decodes: sizes stay 0
        }
        JsonArray thumbnails = new JsonArray();
        int w = img == null ? 0 : img.getWidth(), h = img == null ? 0 : img.getHeight();
        if (img != null) {
            double scale = Math.min(1.0, 320.0 / Math.max(w, h));
            int tw = Math.max(1, (int) Math.round(w * scale)), th = Math.max(1, (int) Math.round(h * scale));
            BufferedImage thumb = new BufferedImage(tw, th, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2 = thumb.createGraphics();
            g2.drawImage(img, 0, 0, tw, th, null);
            g2.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(thumb, "jpg", bytes);
            Store.Upload t = store("thumb_" + name.replaceAll("\\.[^.]*$", "") + ".jpg", "image/jpeg", bytes.toByteArray());
            thumbnails.add(J.o().put("url", url(t)).put("width", tw).put("height", th).build());
        }
        return J.o().put("original", J.o().put("url", url(u)).put("width", w).put("height", h)).put("thumbnails", thumbnails).build();
    }
}
