// Stands in for a JSON library's output style (name lost in the app); only the default style,
// compact output, is used.
package unnamed;

public final class JsonStyle {
}
