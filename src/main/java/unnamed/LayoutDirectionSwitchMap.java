/*
 * Builds a static table indexed by ResolvedDirection ordinal that stores 1 for Ltr and 2 for Rtl.
 * Other constants stay 0, and a NoSuchFieldError on either entry leaves that entry 0.
 */
package unnamed;

// Maps direction ordinals to switch labels.
public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResolvedDirection;

    static {
        int[] ordinals = new int[ResolvedDirection.values().length];
        try {
            ordinals[ResolvedDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResolvedDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResolvedDirection = ordinals;
    }
}
