/*
 * Pairs an update source with a download state in final fields; equals and hashCode cover both
 * fields and toString prints both.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationUpdateState {
    public final UpdateStateSource update;
    public final DownloadState downloadState;

    public ApplicationUpdateState(UpdateStateSource update, DownloadState downloadState) {
        this.update = update;
        this.downloadState = downloadState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationUpdateState)) {
            return false;
        }
        ApplicationUpdateState applicationUpdateState = (ApplicationUpdateState) o;
        UpdateStateSource otherUpdate = applicationUpdateState.update;
        // Intrinsics.areEqual tolerates null on either side, so equals works even with null
        // fields.
        if (!Intrinsics.areEqual(this.update, otherUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadState, applicationUpdateState.downloadState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as update hash times 31 plus download hash; hashes 2 and 5 give 67. Both fields
        // are dereferenced, so a null field throws NullPointerException here.
        int i = this.update.hashCode() * 31;
        return this.downloadState.hashCode() + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ApplicationUpdateState(update=" + this.update + ", downloadState=" + this.downloadState + ")";
    }
}
