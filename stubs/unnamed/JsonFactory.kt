// Stands in for kotlinx.serialization's Json(from) { } factory (lost name).
package unnamed

import kotlinx.serialization.json.Json

public object JsonFactory {
    @JvmStatic
    public fun create(from: Json): Json = Json(from) {}
}
