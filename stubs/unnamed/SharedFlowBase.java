// Stands in for the coroutine library's shared-flow base (lost name) whose slots collectors take.
package unnamed;

public abstract class SharedFlowBase {
}
