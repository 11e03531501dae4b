// Stands in for a protocol buffer library's small sorted map that owns MapEntry items (name lost
// in the app): once made immutable, its entries refuse changes.
package unnamed;

public class SortedEntryMap {
    private boolean immutable;

    public void makeImmutable() {
        immutable = true;
    }

    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
