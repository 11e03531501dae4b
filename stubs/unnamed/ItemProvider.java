// Stands in for a lazy list's item provider: its item count.
package unnamed;

public interface ItemProvider {
    int getItemCount();
}
