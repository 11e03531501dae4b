/*
 * Holds the replica screen's single- or double-page mode as an immutable value.
 */
package se.synenia.media.reader.replica.screens.state

public enum class ReplicaScreenMode { SINGLE_PAGE, DOUBLE_PAGE }

public data class ReplicaScreenData(val screenMode: ReplicaScreenMode) {
    public companion object {
        /**
         * Returns a copy with only screenMode changed, leaving the passed instance as it was;
         * JvmStatic lets Java call it directly.
         */
        @JvmStatic
        public fun applyScreenMode(data: ReplicaScreenData, mode: ReplicaScreenMode): ReplicaScreenData = data.copy(screenMode = mode)
    }
}
