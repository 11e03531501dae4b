package unnamed;

// Stands in for a JSON library's output style (name lost in the app); only the default style,
// compact output, is used.
public final class JsonStyle {
}
