// Stands in for a value predicate interface (lost name).
package unnamed;

import java.io.Serializable;

public interface Q51 {
    boolean c(Serializable value);
}
