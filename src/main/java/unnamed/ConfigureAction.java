package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Deferred action picked by number; 5 applies a reporter's event content to an event builder.
 */
public final class ConfigureAction implements Function1<Object, Object> {
    /**
     * A raw Function1, so the builder reaches content with no type check here.
     */
    private final Function1 content;

    public ConfigureAction(int kind, Object owner, Function1 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object builder) {
        // Returns whatever content returns for the builder, unchanged.
        return content.invoke(builder);
    }
}
