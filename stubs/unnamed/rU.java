// Stands in for the font scale converter interface: a = dp to sp, b = sp to dp.
package unnamed;

public interface rU {
    float a(float dp);

    float b(float sp);
}
