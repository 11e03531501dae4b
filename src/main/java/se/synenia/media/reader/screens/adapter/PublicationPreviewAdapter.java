package se.synenia.media.reader.screens.adapter;

import android.database.DataSetObservable;

import kotlin.Unit;
import se.synenia.media.reader.screens.adapter.items.CollapsibleTextItem;

/**
 * Items of a publication's preview; observers are told when one changes.
 */
public class PublicationPreviewAdapter extends DataSetObservable {
    /**
     * Flips the flag before notifying so observers read the new state; returns Unit to serve as a
     * Kotlin function result.
     */
    public static Unit toggleCollapsibleText(PublicationPreviewAdapter adapter, CollapsibleTextItem item) {
        item.collapsed = !item.collapsed;
        adapter.notifyChanged();
        return Unit.INSTANCE;
    }
}
