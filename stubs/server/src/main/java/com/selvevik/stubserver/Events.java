// Stands in for the app's backend (which can't be had here): the server-sent event stream's fan-out to each signed-in session.
package com.selvevik.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/** Callers hold the store's lock; frames are queued here and written by each stream's own thread. */
final class Events {
    static final String CLOSE = "";

    static final class Sink {
        final Store.Session session;
        /** The other signed-in accounts of the same device (the slaveAuthorization tokens). */
        final List<Store.Account> slaves;
        final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
        volatile boolean closed;

        Sink(Store.Session session, List<Store.Account> slaves) {
            this.session = session;
            this.slaves = slaves;
        }

        void close() {
            closed = true;
            queue.offer(CLOSE);
        }
    }

    private final Map<Long, List<Sink>> byUser = new HashMap<>();
    private final Map<Long, List<Sink>> bySlave = new HashMap<>();
    private long seq;

    long sequence() {
        return seq;
    }

    String frame(String type, JsonObject payload) {
        return "id:" + (++seq) + "\nevent:" + type + "\ndata:" + J.write(payload) + "\n\n";
    }

    void send(long userId, String type, JsonObject payload) {
        List<Sink> sinks = byUser.get(userId);
        if (sinks == null || sinks.isEmpty()) return;
        String f = frame(type, payload);
        for (Sink s : sinks) s.queue.offer(f);
    }

    void send(Collection<Long> userIds, String type, JsonObject payload) {
        for (Long id : userIds) send(id, type, payload);
    }

    /** To the streams on which this user is one of the other signed-in accounts. */
    void sendSlave(long userId, String type, JsonObject payload) {
        List<Sink> sinks = bySlave.get(userId);
        if (sinks == null || sinks.isEmpty()) return;
        String f = frame(type, payload);
        for (Sink s : sinks) s.queue.offer(f);
    }

    boolean online(long userId) {
        List<Sink> sinks = byUser.get(userId);
        return sinks != null && !sinks.isEmpty();
    }

    boolean streaming(Store.Session session) {
        List<Sink> sinks = byUser.get(session.account.id);
        if (sinks != null) for (Sink s : sinks) if (s.session == session) return true;
        return false;
    }

    void register(Sink s) {
        byUser.computeIfAbsent(s.session.account.id, k -> new ArrayList<>()).add(s);
        for (Store.Account a : s.slaves) bySlave.computeIfAbsent(a.id, k -> new ArrayList<>()).add(s);
    }

    void unregister(Sink s) {
        List<Sink> l = byUser.get(s.session.account.id);
        if (l != null) l.remove(s);
        for (Store.Account a : s.slaves) {
            List<Sink> sl = bySlave.get(a.id);
            if (sl != null) sl.remove(s);
        }
    }

    /** Ends the streams of a session whose token was revoked. */
    void closeSession(Store.Session session) {
        List<Sink> l = byUser.get(session.account.id);
        if (l != null) for (Sink s : l) if (s.session == session) s.close();
    }

    void closeAll() {
        for (List<Sink> l : byUser.values()) for (Sink s : l) s.close();
    }
}
