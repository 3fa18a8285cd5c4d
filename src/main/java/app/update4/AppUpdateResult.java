/*
 * Represents an update result as one of two UpdateStateSource variants. Available carries a
 * MemoryLevel state and a Play Core AppUpdateInfo. NotAvailable is a single shared instance whose
 * state is always MemoryLevel.NOT_AVAILABLE. Both variants define value equality, so results can
 * be compared and used as keys.
 */
package app.update4;

import app.update2.MemoryLevel;
import app.update2.UpdateStateSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUpdateResult implements UpdateStateSource {

    public static final class Available extends AppUpdateResult {
        public final MemoryLevel status;
        public final com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo;

        public Available(MemoryLevel memoryLevel, com.google.android.play.core.appupdate.AppUpdateInfo memoryState) {
            this.status = memoryLevel;
            this.appUpdateInfo = memoryState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Available)) {
                return false;
            }
            Available available = (Available) obj;
            // The state is compared by reference, and appUpdateInfo with Intrinsics.areEqual,
            // which treats two nulls as equal.
            return getState() == available.getState() && Intrinsics.areEqual(this.appUpdateInfo, available.appUpdateInfo);
        }

        @Override // app.update2.UpdateStateSource
        public final MemoryLevel getState() {
            return this.status;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 × the state hash + the info hash, covering the same fields equals
            // checks. A null state or appUpdateInfo throws NullPointerException here.
            return this.appUpdateInfo.hashCode() + (getState().hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Available(status=" + getState() + ", appUpdateInfo=" + this.appUpdateInfo + ")";
        }
    }

    public static final class NotAvailable extends AppUpdateResult {
        public static final NotAvailable INSTANCE = new NotAvailable();
        /**
         * getState reads STATUS when called, not during construction, so creating INSTANCE before
         * STATUS is assigned does no harm.
         */
        public static final MemoryLevel STATUS = MemoryLevel.NOT_AVAILABLE;

        @Override // app.update2.UpdateStateSource
        public final MemoryLevel getState() {
            return STATUS;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NotAvailable;
        }

        @Override
        public final int hashCode() {
            // Every NotAvailable equals every other one, so a single fixed hash keeps hashCode
            // consistent with equals.
            return -1007824961;
        }

        @Override
        public final String toString() {
            return "NotAvailable";
        }
    }
}
