// Stands in for a JSON library's "can give its JSON text" interface (name lost in the app).
package unnamed;

public interface JsonTextProvider {
    String toJson(JsonStyle style);

    String toJsonDefault();
}
