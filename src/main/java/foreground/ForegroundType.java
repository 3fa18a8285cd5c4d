/*
 * Describes how a service runs in the foreground. A base type holds the platform service-type
 * flag. PreloadProgress is a value with a progress and a maximum, and it fixes that flag from the
 * running API level.
 */
package foreground;

import format.IntAppender;

import android.content.pm.ServiceInfo;
import android.os.Build;

public abstract class ForegroundType {

    public final int type;

    public ForegroundType(int type) {
        this.type = type;
    }

    public final static class PreloadProgress extends ForegroundType {
        public final int progress;
        public final int maxProgress;

        public PreloadProgress(int progress, int maxProgress) {
            // Type DATA_SYNC on API 29 and above, 0 below. ForegroundNotifier passes it on when
            // starting.
            super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
            this.progress = progress;
            this.maxProgress = maxProgress;
        }

        /**
         * Compares only progress and maxProgress. The type depends only on the API level, so it is
         * the same for every instance in one process.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PreloadProgress)) return false;

            PreloadProgress that = (PreloadProgress) o;

            if (progress != that.progress) return false;
            return maxProgress == that.maxProgress;
        }

        @Override
        public int hashCode() {
            // Example: progress 3 and maxProgress 10 give 31 * 3 + 10 = 103.
            int result = progress;
            result = 31 * result + maxProgress;
            return result;
        }

        @Override
        public String toString() {
            return IntAppender.build(new StringBuilder("Preload(progress=").append(this.progress).append(", maxProgress="), this.maxProgress, ")");
        }
    }

}
