/*
 * Defines the one-shot events that FileListViewModel sends to FileListFragment. The first asks for
 * a delete confirmation dialog and carries its dialog and button ids. The other two are stateless
 * signals for a finished delete and for a general error. FileListFragment.handleEvent switches
 * over these three kinds and throws on anything else.
 */
package app.filelist;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

public abstract class FileListEvent implements ViewEvent {
    public static final class ShowDeleteConfirmation extends FileListEvent {
        public final String alertId;
        public final String deleteButtonId;

        public ShowDeleteConfirmation() {
            // Both ids are fixed. FileListViewModel.onAlertDismissed compares against the same two
            // literals, so changing one side alone means a confirmed delete is no longer
            // recognised.
            alertId = "delete_confirmation";
            deleteButtonId = "delete_confirm";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileListEvent.ShowDeleteConfirmation)) {
                return false;
            }
            FileListEvent.ShowDeleteConfirmation showDeleteConfirmation = (FileListEvent.ShowDeleteConfirmation) obj;
            return Intrinsics.areEqual(this.alertId, showDeleteConfirmation.alertId) && Intrinsics.areEqual(this.deleteButtonId, showDeleteConfirmation.deleteButtonId);
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes as 31 * alertId + deleteButtonId, which keeps hashCode
            // consistent with equals comparing both fields.
            return this.deleteButtonId.hashCode() + (this.alertId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowDeleteConfirmation(alertId=");
            sb.append(this.alertId);
            sb.append(", deleteButtonId=");
            return StringAppender.append(sb, this.deleteButtonId, ")");
        }
    }

    public static final class ShowDeleteSuccess extends FileListEvent {
        /**
         * Shared instance. handleEvent compares with equals, which matches any instance of this
         * type, not just this one.
         */
        public static final FileListEvent.ShowDeleteSuccess INSTANCE = new FileListEvent.ShowDeleteSuccess();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Every instance equals every other, so identity does not matter.
            return obj instanceof FileListEvent.ShowDeleteSuccess;
        }

        @Override
        public final int hashCode() {
            // A constant hash is required because all instances are equal.
            return -1975163330;
        }

        @Override
        public final String toString() {
            return "ShowDeleteSuccess";
        }
    }

    public static final class ShowGeneralError extends FileListEvent {
        public static final FileListEvent.ShowGeneralError INSTANCE = new FileListEvent.ShowGeneralError();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As with ShowDeleteSuccess, equality is by type alone, so the fixed hash below stays
            // consistent with it.
            return obj instanceof FileListEvent.ShowGeneralError;
        }

        @Override
        public final int hashCode() {
            return 909740762;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }
}
