/*
 * Interface that nests a listener with a single end-of-text callback.
 */
package se.synenia.media.reader.reader;

public interface Reader {
    interface EndOfTextListener {
        void onEndOfText();
    }
}
