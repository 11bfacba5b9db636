// Stands in for the app's backend (which can't be had here): an error answered as {"errors":[{"error","field","message"}]}.
package com.selvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final String field;

    ApiError(int status, String code, String message) {
        this(status, code, null, message);
    }

    ApiError(int status, String code, String field, String message) {
        super(message);
        this.status = status;
        this.code = code;
        this.field = field;
    }

    static ApiError bad(String code, String message) {
        return new ApiError(400, code, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "HAS_NO_PERMISSIONS", message);
    }

    JsonObject body() {
        JsonArray errors = new JsonArray();
        errors.add(J.o().put("error", code).put("field", field).put("message", getMessage()).build());
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return o;
    }
}
