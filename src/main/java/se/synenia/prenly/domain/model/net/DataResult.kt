package se.synenia.prenly.domain.model.net

/**
 * The data asked for, or the error that kept it away.
 */
sealed class DataResult<T> {
    data class Success<T>(val data: T) : DataResult<T>()

    /**
     * Keeps the Throwable as is, leaving rethrow or recovery to callers.
     */
    data class Failure<T>(val error: Throwable) : DataResult<T>()
}
