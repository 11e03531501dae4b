/*
 * Handles snack bar errors by logging them through AppLog and doing nothing else.
 */
package se.synenia.media.reader.utils;

import unnamed.AppLog;

public final class SnackBarHelper {
    private SnackBarHelper() {
    }

    public static void onSnackBarError(Throwable error) {
        AppLog.error(error);
    }
}
