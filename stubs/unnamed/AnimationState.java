// Stands in for an animation state: its converter and current value.
package unnamed;

public class AnimationState {
    private final ValueConverter converter;
    public Object value;

    public AnimationState(ValueConverter converter, Object value) {
        this.converter = converter;
        this.value = value;
    }

    public ValueConverter typeConverter() {
        return converter;
    }

    public Object currentValue() {
        return value;
    }
}
