// Stands in for an enter/exit transition's state.
package unnamed;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
