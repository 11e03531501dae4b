// Stands in for a lazy list's scroll state: the first visible item index.
package unnamed;

public class ListScrollState {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
