// Stands in for the lookup between two paired tables: linear between neighbouring entries, from (0, 0) up to the
// first entry, at the last entry's ratio past it; negative values mirror positive ones.
package unnamed;

public final class i9 {
    public static float t(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        int last = from.length - 1;
        float result;
        if (abs >= from[last]) {
            result = from[last] == 0f ? to[last] : abs * to[last] / from[last];
        } else {
            int i = 0;
            while (from[i] < abs) {
                i++;
            }
            if (from[i] == abs) {
                return Math.signum(value) * to[i];
            }
            float x0 = i == 0 ? 0f : from[i - 1];
            float y0 = i == 0 ? 0f : to[i - 1];
            result = y0 + (abs - x0) * (to[i] - y0) / (from[i] - x0);
        }
        return Math.signum(value) * result;
    }
}
