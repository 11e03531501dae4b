// Stands in for the immutable set base class of a collections library (name lost in the app).
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    transient ImmutableListBase cachedList;

    public abstract int copyInto(Object[] dst);
}
