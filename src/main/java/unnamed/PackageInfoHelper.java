package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    /**
     * Returns PackageInfo for flags = 0.
     *
     * @param packageManager package manager
     * @param context context
     * @return PackageInfo
     * @throws PackageManager.NameNotFoundException if package is not found
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Passes flags 0 through PackageInfoFlags, which exists only on API 33+.
        return packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }
}
