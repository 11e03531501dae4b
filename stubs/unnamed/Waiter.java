// Stands in for the coroutine library's waiter type (a suspended sender or receiver).
package unnamed;

public interface Waiter {
}
