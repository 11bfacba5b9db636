// Stands in for the app's backend (which can't be had here): JSON reading (lenient, with aliases) and writing (nulls left out).
package com.selvevik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    static String write(JsonElement e) {
        return GSON.toJson(e);
    }

    static JsonObject parseObject(byte[] body) {
        if (body.length == 0) return new JsonObject();
        JsonElement e;
        try {
            e = JsonParser.parseString(new String(body, java.nio.charset.StandardCharsets.UTF_8));
        } catch (RuntimeException ex) {
            throw new ApiError(400, "TYPE_MISMATCH", "body is not JSON");
        }
        if (e.isJsonNull()) return new JsonObject();
        if (!e.isJsonObject()) throw new ApiError(400, "TYPE_MISMATCH", "body is not a JSON object");
        return e.getAsJsonObject();
    }

    /** The first of the names that is present and not null. */
    static JsonElement get(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    static String str(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long lng(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        if (e == null) return null;
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw new ApiError(400, "TYPE_MISMATCH", names[0] + " is not a number");
        }
    }

    static Boolean bool(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e == null ? null : e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    static long reqLong(JsonObject o, String... names) {
        Long v = lng(o, names);
        if (v == null) throw new ApiError(400, "TYPE_MISMATCH", names[0] + " is required");
        return v;
    }

    static String reqStr(JsonObject o, String... names) {
        String v = str(o, names);
        if (v == null) throw new ApiError(400, "TYPE_MISMATCH", names[0] + " is required");
        return v;
    }

    static List<Long> longs(JsonObject o, String... names) {
        List<Long> out = new ArrayList<>();
        JsonArray a = arr(o, names);
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsLong());
        return out;
    }

    static List<String> strings(JsonObject o, String... names) {
        List<String> out = new ArrayList<>();
        JsonArray a = arr(o, names);
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    /** A builder that leaves out nulls, because the app's models reject an explicit null. */
    static O o() {
        return new O();
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray longArray(Collection<Long> items) {
        JsonArray a = new JsonArray();
        for (Long l : items) a.add(l);
        return a;
    }

    static final class O {
        final JsonObject json = new JsonObject();

        O put(String k, Object v) {
            if (v == null || v instanceof JsonNull) return this;
            if (v instanceof JsonElement) json.add(k, (JsonElement) v);
            else if (v instanceof O) json.add(k, ((O) v).json);
            else if (v instanceof Number) json.add(k, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) json.add(k, new JsonPrimitive((Boolean) v));
            else json.add(k, new JsonPrimitive(v.toString()));
            return this;
        }

        JsonObject build() {
            return json;
        }
    }
}
