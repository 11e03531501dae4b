// Stands in for the Android desugaring library's companion holding java.util.Map's default methods.
package j$.util;

import java.util.Map;

public final class Map$_CC {
    public static Object $default$getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }
}
