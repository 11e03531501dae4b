/*
 * Wraps one WorkDatabase. Variant 1 stores it without a check; every other variant first throws
 * through Intrinsics if it is null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int variant) {
        switch (variant) {
            case 1:
                this.workDatabase = workDatabase;
                return;
            default:
                Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
                this.workDatabase = workDatabase;
                return;
        }
    }
}
