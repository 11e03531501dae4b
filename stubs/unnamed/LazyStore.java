// Stands in for a heartbeat library's lazy store holder (name lost in the app); kind 1, the only
// one used, makes a ReportStore on first access.
package unnamed;

import android.content.Context;

public final class LazyStore {
    private final Context context;
    private final String key;
    private ReportStore store;

    public LazyStore(int kind, Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public synchronized Object get() {
        if (store == null) {
            store = new ReportStore(context, key);
        }
        return store;
    }
}
