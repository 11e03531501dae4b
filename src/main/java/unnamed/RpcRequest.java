package unnamed;

import java.util.Map;

/**
 * One call of an API method with its named variables.
 */
public final class RpcRequest {
    public final String method;
    public final Map<String, Object> variables;
    /**
     * Nullable; a null id is sent as JSON null.
     */
    public final Integer id;

    public RpcRequest(String method, Map<String, Object> variables, Integer id) {
        this.method = method;
        this.variables = variables;
        this.id = id;
    }
}
