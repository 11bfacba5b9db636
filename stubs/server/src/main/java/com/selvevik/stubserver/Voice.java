// Stands in for the app's backend (which can't be had here): the voice calls, their start and push data, and the call server the call engine signals to.
package com.selvevik.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A started call has a config (the app's VoIPCallConfig) whose socket settings name this server's datagram port. The
 * call engine of each device sends {@code CONNECT|JOIN|LEAVE|STOP <channel> <senderId> <key>} there: JOIN puts the
 * sender in the call, LEAVE and STOP take it out, and a STOP ends a P2P call (declined or hung up), which the server
 * tells the other side's device by a {@code STOP} of its own. Callers hold the store's lock.
 */
final class Voice {

    static final class Call {
        final long id;
        final Store.Group group;
        final long initiatorId;
        final String key;
        final JsonObject config;
        final Set<Long> inCall = new LinkedHashSet<>();
        final Map<Long, SocketAddress> devices = new LinkedHashMap<>();
        boolean ended;

        Call(long id, Store.Group group, long initiatorId, String key, JsonObject config) {
            this.id = id;
            this.group = group;
            this.initiatorId = initiatorId;
            this.key = key;
            this.config = config;
        }
    }

    private final StubServer srv;
    private final Store st;
    final Map<Long, Call> calls = new LinkedHashMap<>();
    private DatagramSocket socket;

    Voice(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void start() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread t = new Thread(this::receive, "stubserver-voice");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        if (socket != null) socket.close();
    }

    /** The call of a chat that a member starts; the chat's other members get VOICE_CALL_STARTED. */
    JsonObject start(Store.Account me, Store.Group g) {
        long id = st.nextId();
        String key = st.randomToken(16);
        JsonObject config = J.o().put("callId", id).put("workspaceId", g.ws.id).put("groupId", g.id)
                .put("groupType", g.p2p() ? "P2P" : "GROUP").put("initiatorId", me.id).put("key", key)
                .put("plainSocketConnectionSettings", J.o().put("addressType", "IPV4").put("transportProtocol", "UDP")
                        .put("host", "127.0.0.1").put("port", socket.getLocalPort())).build();
        calls.put(id, new Call(id, g, me.id, key, config));
        JsonObject started = J.o().put("eventId", st.nextId()).put("callConfig", config).build();
        for (Long member : g.members.keySet()) if (member != me.id) srv.events.send(member, "VOICE_CALL_STARTED", started);
        return config;
    }

    /** The data of the CALL_STARTED push, as the push gateway hands it to a device: strings only. */
    Map<String, String> push(Call call) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("notificationType", "VOICE_CALL");
        data.put("eventType", "CALL_STARTED");
        data.put("groupType", call.config.get("groupType").getAsString());
        for (String k : new String[]{"callId", "workspaceId", "groupId", "initiatorId", "key"})
            data.put(k, call.config.get(k).getAsString());
        data.put("plainSocketConnectionSettings", J.write(call.config.get("plainSocketConnectionSettings")));
        Store.Account initiator = st.accounts.get(call.initiatorId);
        data.put("initiatorName", initiator.fullName());
        if (call.group.name != null) data.put("groupName", call.group.name);
        if (initiator.photo != null) data.put("avatarUrl", initiator.photo);
        return data;
    }

    private void receive() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (IOException e) {
                return;
            }
            String[] msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).trim().split(" ");
            if (msg.length == 4) synchronized (st) {
                signal(msg[0], msg[2], msg[3], p.getSocketAddress());
            }
        }
    }

    private void signal(String what, String sender, String key, SocketAddress from) {
        Call call = null;
        for (Call c : calls.values()) if (c.key.equals(key)) call = c;
        long userId;
        try {
            userId = Long.parseLong(sender);
        } catch (NumberFormatException e) {
            return;
        }
        if (call == null || call.ended || !call.group.members.containsKey(userId)) return;
        switch (what) {
            case "CONNECT" -> {
            }
            case "JOIN" -> call.inCall.add(userId);
            case "LEAVE" -> call.inCall.remove(userId);
            case "STOP" -> stop(call, userId);
            default -> {
                return;
            }
        }
        call.devices.put(userId, from);
        System.out.println("VOICE " + what + " call " + call.id + " user " + userId);
    }

    /** A member's device stops the call: it leaves, and a P2P call ends for the other side's device too. */
    void stop(Call call, long userId) {
        call.inCall.remove(userId);
        if (!call.group.p2p() || call.ended) return;
        call.ended = true;
        byte[] stop = "STOP".getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<Long, SocketAddress> device : call.devices.entrySet()) {
            if (device.getKey() == userId) continue;
            try {
                socket.send(new DatagramPacket(stop, stop.length, device.getValue()));
            } catch (IOException e) {
                System.out.println("VOICE no STOP to user " + device.getKey() + ": " + e);
            }
        }
    }
}
