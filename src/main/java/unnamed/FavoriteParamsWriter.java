package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an event builder's attributes with the title of a favourite change; the number tells
 * adding (0) from removing (1), which both send the same.
 */
public final class FavoriteParamsWriter implements Function1<Object, Object> {
    private final FavoriteChangedParams params;

    public FavoriteParamsWriter(FavoriteChangedParams params, int kind) {
        this.params = params;
    }

    @Override
    public Object invoke(Object builder) {
        // Writes only title_uid, replacing any earlier value under that key.
        EventParamsWriter.put(builder, "title_uid", params.titleUid);
        return Unit.INSTANCE;
    }
}
