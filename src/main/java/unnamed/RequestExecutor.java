/*
 * Wraps an API call as a JSON-RPC 2.0 object, posts it to the configured address, and turns the
 * reply into a SuccessResponse or an exception. execute builds the call map, converts it with
 * toJson, then loops over send and read, retrying once on IOException when asked. send opens one
 * HttpURLConnection per attempt and disconnects it in every case. read checks the parsed reply for
 * error before result. getApiUrl is called on each send, so a changed address applies from the
 * next attempt.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * Sends API calls JSON-RPC style over HTTP to the address of the API configuration.
 */
public class RequestExecutor {
    private final ApiConfiguration apiConfiguration;

    public RequestExecutor(ApiConfiguration apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
    }

    /**
     * Blocks until the server answers. An unreachable server throws UncheckedIOException (with retry
     * the call is sent once more first), an error answer throws RpcError.
     */
    public SuccessResponse execute(RpcRequest request, boolean retry) {
        // LinkedHashMap keeps jsonrpc, method, params and id in that order in the request body.
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("jsonrpc", "2.0");
        call.put("method", request.method);
        call.put("params", request.variables);
        call.put("id", request.id);
        // The body is built once and reused, so a retry sends the same bytes as the first attempt.
        byte[] body = toJson(call).toString().getBytes(StandardCharsets.UTF_8);
        // attempt counts down: with retry it runs 2 then 1, without retry it is 1. Only an
        // IOException on attempt 1 escapes. RpcError and JSON parse errors are not IOExceptions,
        // so they are thrown on the first try.
        for (int attempt = retry ? 2 : 1; ; attempt--) {
            try {
                return read(send(body));
            } catch (IOException e) {
                if (attempt == 1) throw new UncheckedIOException(e);
            }
        }
    }

    private String send(byte[] body) throws IOException {
        // Each attempt gets a new connection. A malformed address throws MalformedURLException,
        // which is an IOException, so it also goes through the retry count.
        HttpURLConnection connection = (HttpURLConnection) new URL(apiConfiguration.getApiUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // This must be set before getOutputStream, which opens the request body for writing.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Any status other than 200, including other 2xx codes, becomes an IOException and may
            // be retried.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole reply body is read into memory and decoded as UTF-8.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and after every exception, so each attempt's connection is
            // disconnected.
            connection.disconnect();
        }
    }

    private static SuccessResponse read(String text) {
        // The reply must be a JSON object; an array or a primitive makes getJsonObject throw
        // IllegalArgumentException.
        JsonObject response = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
        JsonElement error = response.get("error");
        // An error object wins over the result. An error that is absent, null or not an object is
        // ignored, and the result is read instead.
        if (error instanceof JsonObject) {
            JsonObject e = (JsonObject) error;
            // code must be an integer primitive. For example, {"code":5,"message":"x"} gives
            // RpcError code 5 with message x. A missing code or message throws instead.
            throw new RpcError(JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(e.get("code"))),
                    JsonElementKt.getJsonPrimitive(e.get("message")).getContent());
        }
        JsonElement result = response.get("result");
        // A missing result and a JSON null result both become the text null. Any other result is
        // re-serialized, so {"a":1} stays {"a":1}.
        return new SuccessResponse(result == null ? "null" : result.toString());
    }

    /**
     * Recursive conversion: maps become objects with stringified keys, iterables become arrays,
     * numbers and booleans become primitives, and null becomes JsonNull. Anything else becomes its
     * toString as a JSON string. For example, a map key 1 becomes "1".
     */
    private static JsonElement toJson(Object value) {
        if (value instanceof Map) {
            Map<String, JsonElement> object = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return new JsonObject(object);
        }
        if (value instanceof Iterable) {
            List<JsonElement> array = new ArrayList<>();
            for (Object item : (Iterable<?>) value) array.add(toJson(item));
            return new JsonArray(array);
        }
        // The number check comes before the fallback, so id 7 stays the JSON number 7 rather than
        // the string "7".
        if (value instanceof Number) return JsonElementKt.JsonPrimitive((Number) value);
        if (value instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) value);
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value.toString());
    }

    /**
     * The error answer of an API call.
     */
    public static final class RpcError extends RuntimeException {
        /**
         * Holds the code from the error object; the error's message is passed to getMessage
         * through the superclass.
         */
        public final int code;

        public RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
