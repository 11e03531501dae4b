// Stands in for the toolkit's node traversal action.
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    CancelTraversal
}
