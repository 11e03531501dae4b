package se.synenia.media.reader.screens.adapter.items;

/**
 * A preview text shown collapsed until the reader expands it.
 */
public class CollapsibleTextItem {
    /**
     * Starts true, so new items show collapsed until the first toggle.
     */
    public boolean collapsed = true;
}
