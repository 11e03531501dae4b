package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The lowest app version the API still supports; null until fetched or when the API names none.
 */
public class UpgradeRepository(private val requestExecutor: RequestExecutor) {
    private val minimumVersion = MutableStateFlow<Int?>(null)
    /**
     * Read-only view; within this class only fetch writes the value.
     */
    public val requiredVersion: StateFlow<Int?> = minimumVersion

    public suspend fun fetch(): Unit = withContext(Dispatchers.IO) {
        // A reply that isn't a plain integer, such as "2.0" or empty text, leaves null.
        minimumVersion.value = requestExecutor.execute(RpcRequest("App.minimumVersion", emptyMap(), null), true).data.toIntOrNull()
    }
}
