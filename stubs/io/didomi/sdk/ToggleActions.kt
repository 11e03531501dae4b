// Stands in for the Didomi SDK's toggle actions (its obfuscated S4, W5, h9, n9, w4): set the
// consent toggle on, off or back to unknown, flip it as a tap does, or step through all three.
package io.didomi.sdk

import io.didomi.sdk.view.mobile.DidomiToggle

public object S4 {
    @JvmStatic
    public fun c(toggle: DidomiToggle) {
        toggle.state = DidomiToggle.State.ENABLED
    }
}

public object W5 {
    @JvmStatic
    public fun d(toggle: DidomiToggle) {
        toggle.state = DidomiToggle.State.DISABLED
    }
}

public object h9 {
    @JvmStatic
    public fun c(toggle: DidomiToggle) {
        toggle.state = DidomiToggle.State.UNKNOWN
    }
}

public object n9 {
    @JvmStatic
    public fun d(toggle: DidomiToggle) {
        toggle.state = if (toggle.state == DidomiToggle.State.ENABLED) DidomiToggle.State.DISABLED else DidomiToggle.State.ENABLED
    }
}

public object w4 {
    @JvmStatic
    public fun d(toggle: DidomiToggle) {
        val states = DidomiToggle.State.values()
        toggle.state = states[(toggle.state.ordinal + 1) % states.size]
    }
}
