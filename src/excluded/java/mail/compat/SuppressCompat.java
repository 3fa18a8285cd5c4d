/*
 * Attaches one Throwable to another as suppressed, choosing the path by Android API level. A level
 * read as below 19 goes through the superclass, and anything else uses Throwable.addSuppressed.
 * AndroidVersion looks the level up once, in its static initializer, by reflection, so the lookup
 * can fail softly off Android.
 */
package mail.compat;

import java.lang.reflect.Field;

public class SuppressCompat extends k5.a_2 {
    @Override
    public final void a(Throwable target, Throwable suppressed) {
        Integer sdkInt = AndroidVersion.sdkInt;
        // A null level, as on a non-Android JVM, falls through to addSuppressed.
        if (sdkInt != null && sdkInt.intValue() < 19) {
            super.a(target, suppressed);
            return;
        }
        target.addSuppressed(suppressed);
    }

    /** Build.VERSION.SDK_INT read by reflection; null when it cannot be read or is not positive. */
    public static final class AndroidVersion {
        public static final Integer sdkInt;

        static {
            Integer version;
            Integer result = null;
            try {
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Field SDK_INT = cls.getField("SDK_INT");
                Object obj = SDK_INT.get(null);
                if (!(obj instanceof Integer)) {
                    obj = null;
                }
                version = (Integer) obj;
            } catch (Throwable e) {
                version = null;
            }
            if (version != null && version.intValue() > 0) {
                result = version;
            }
            sdkInt = result;
        }
    }
}
