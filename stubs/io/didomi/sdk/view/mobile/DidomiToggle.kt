// Stands in for the Didomi SDK's three-state consent toggle view.
package io.didomi.sdk.view.mobile

import android.content.Context
import android.view.View

public class DidomiToggle(context: Context) : View(context) {
    public enum class State { DISABLED, UNKNOWN, ENABLED }

    public var state: State = State.UNKNOWN
}
