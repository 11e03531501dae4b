/*
 * Contract for an object whose boolean checked state callers can read and set.
 */
package unnamed;

public interface Checkable {

    boolean isChecked();

    void setChecked(boolean checked);
}
