package app.presentation.ui;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;

/**
 * The part of app/presentation/ui/DatabaseAndResourceProvider.java that is androidx.sqlite's own
 * code (kind 1): FrameworkSQLiteOpenHelper's lazy open helper. Nothing in the app creates kind 1.
 */
public final class DatabaseAndResourceProviderLibraryPart {

    public static Object invoke(Object result) {
                L0.f_2 frameworkHelper = (L0.f_2) result;
                SQLiteOpenHelper helper;
                // getNoBackupFilesDir exists only from API 23, so the version check must come
                // first. The no-backup path is used only when X is non-null and Z is set;
                // otherwise X is passed through unchanged.
                if (Build.VERSION.SDK_INT >= 23 && frameworkHelper.X != null && frameworkHelper.Z) {
                    File noBackupFilesDir = frameworkHelper.s.getNoBackupFilesDir();
                    String name = frameworkHelper.X;
                    helper = new L0.f_2.b_2(frameworkHelper.s, new File(noBackupFilesDir, name).getAbsolutePath(), new L0.f_2.a_2(), frameworkHelper.Y, frameworkHelper.E1);
                } else {
                    helper = new L0.f_2.b_2(
                            frameworkHelper.s,
                            frameworkHelper.X,
                            new L0.f_2.a_2(),
                            frameworkHelper.Y,
                            frameworkHelper.E1);
                }
                // Write-ahead logging is applied on both paths before the helper is returned.
                helper.setWriteAheadLoggingEnabled(frameworkHelper.G1);
                return helper;
    }
}
