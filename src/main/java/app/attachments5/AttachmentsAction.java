/*
 * UI events for the attachments screen, each a nested subclass of AttachmentsAction sent as a
 * UiEvent. Events that carry data compare by their fields. CloseClicked, IntentActionResultSet,
 * ResultSet and StartActivityFailed are shared instances: their equals accepts any object of the
 * same class, and their hashCode is a fixed constant. In this code, AttachmentsFragment and its
 * result listeners build these events and pass them to sendAction. Picker and camera results
 * become ExternalFilesChosen or PhotoTakeResult. Files delivered from another screen become
 * AttachmentFilesChosen. Effects that finish or fail send the singleton events.
 */
package app.attachments5;

import android.net.Uri;

import app.appending.IntAppender;
import app.support.ListStringHelper;
import app.joining.StringJoiner;
import app.attachment4.AttachmentIdentifier;
import app.filetype.NavigationAction;
import kotlin.jvm.internal.Intrinsics;
import ui.base.UiEvent;

import java.util.Collection;
import java.util.List;

public abstract class AttachmentsAction implements UiEvent {
    /**
     * Carries an account id and the chosen attachment ids; FilesChosenInvoker builds it from a
     * fragment result.
     */
    public static final class AttachmentFilesChosen extends AttachmentsAction {
        public final long accountId;
        public final Collection<AttachmentIdentifier> attachmentIds;

        /** The ids under the name the file picker presenter reads them by. */
        public final Collection<AttachmentIdentifier> fileIds;

        public AttachmentFilesChosen(long accountId, Collection<AttachmentIdentifier> attachmentIds) {
            super();
            this.accountId = accountId;
            this.attachmentIds = attachmentIds;
            // fileIds and attachmentIds refer to the same collection object, so a change to that
            // collection is seen through both fields. equals, hashCode and toString read only
            // attachmentIds.
            this.fileIds = attachmentIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this ==obj) return true;
            if(!(obj instanceof AttachmentFilesChosen)) return false;
            AttachmentFilesChosen attachmentFilesChosen = (AttachmentFilesChosen) obj;
            // The primitive account ids are compared first, and the collections are compared only
            // when the ids match. Intrinsics.areEqual treats two null collections as equal.
            if (this.accountId != attachmentFilesChosen.accountId) return false;
            return Intrinsics.areEqual(this.attachmentIds, attachmentFilesChosen.attachmentIds);
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            // The folded long equals what Long.hashCode gives: the high and low 32 bits XORed. For
            // example, accountId 1 folds to 1, so the result is 31 plus the collection's hash.
            // attachmentIds must be non-null for this call.
            return this.attachmentIds.hashCode() + ((int) ((j >>> 32) ^ j)) * 31;
        }

        @Override
        public final String toString() {
            return "AttachmentFilesChosen(accountId=" + this.accountId + ", attachmentIds=" + this.attachmentIds + ")";
        }
    }

    public static final class CloseClicked extends AttachmentsAction {
        /**
         * Shared instance. Because equals accepts any CloseClicked, a comparison against it also
         * matches a separately created object.
         */
        public static final CloseClicked instance = new CloseClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof CloseClicked;
        }
        @Override
        public final int hashCode() {return -589839118;}

        @Override
        public final String toString() {return "CloseClicked";}
    }

    public static final class ElementClicked extends AttachmentsAction {
        public final int elementId;

        public ElementClicked(int i) {
            super();
            this.elementId = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if(this==obj) return true;
            if(!(obj instanceof ElementClicked)) return false;
            return this.elementId ==((ElementClicked) obj).elementId;
        }

        @Override
        public final int hashCode() {return this.elementId;}
        @Override
        public final String toString() {
            // Prints the field under the label "id".
            return IntAppender.appendWithSuffix(new StringBuilder("ElementClicked(id="), this.elementId, ")");
        }
    }

    public static final class ExternalFilesChosen extends AttachmentsAction {
        public final List<Uri> uris;

        public ExternalFilesChosen(List<? extends Uri> uris) {
            super();
            // The cast only retypes the reference. The event holds the caller's list object, not a
            // copy, so later changes to that list show in the event.
            this.uris = (List<Uri>) uris;
        }

        @Override
        public final boolean equals(Object obj) {
            if(this==obj) return true;
            if(!(obj instanceof ExternalFilesChosen)) return false;
            return Intrinsics.areEqual(this.uris, ((ExternalFilesChosen) obj).uris);
        }

        @Override
        public final int hashCode() {return this.uris.hashCode();}

        @Override
        public final String toString() {
            // Prints the list under the label "uriList".
            return ListStringHelper.appendWithSuffix(")", new StringBuilder("ExternalFilesChosen(uriList="), this.uris);
        }
    }

    public static final class IntentActionReceived extends AttachmentsAction {
        public final NavigationAction intentAction;

        public IntentActionReceived(NavigationAction navigationAction) {
            super();
            this.intentAction = navigationAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if(this==obj) return true;
            if(!(obj instanceof IntentActionReceived)) return false;
            // Equality delegates to NavigationAction.equals; two null actions count as equal.
            return Intrinsics.areEqual(this.intentAction, ((IntentActionReceived) obj).intentAction);
        }

        @Override
        public final int hashCode() {return this.intentAction.hashCode();}

        @Override
        public final String toString() {
            return "IntentActionReceived(intentAction=" + this.intentAction + ")";
        }
    }

    public static final class IntentActionResultSet extends AttachmentsAction {
        /**
         * The fragment sends this shared instance right after it publishes the intent-action
         * fragment result.
         */
        public static final IntentActionResultSet instance = new IntentActionResultSet();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof IntentActionResultSet;
        }

        @Override
        public final int hashCode() {return -97080144;}

        @Override
        public final String toString() {return "IntentActionResultSet";}
    }

    public static final class PhotoTakeResult extends AttachmentsAction {
        /**
         * Set from the TakePicture result that BooleanResultListener receives.
         */
        public final boolean taken;

        public PhotoTakeResult(boolean z) {
            super();
            this.taken = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if(this == obj) return true;
            if(!(obj instanceof PhotoTakeResult)) return false;
            return this.taken ==((PhotoTakeResult) obj).taken;
        }

        @Override
        public final int hashCode() {
            if (this.taken) {
                // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the
                // hash matches that of the boxed flag.
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {return StringJoiner.appendWithSuffix(")", new StringBuilder("PhotoTakeResult(isTaken="),this.taken);}
    }

    public static final class ResultSet extends AttachmentsAction {
        /**
         * The fragment sends this right after it publishes the picked-file fragment result.
         */
        public static final ResultSet instance = new ResultSet();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof ResultSet;
        }

        @Override
        public final int hashCode() {return 1623788546;}

        @Override
        public final String toString() {return "ResultSet";}
    }

    public static final class StartActivityFailed extends AttachmentsAction {
        /**
         * The fragment sends this whenever a picker or camera launch returns a
         * kotlin.Result.Failure.
         */
        public static final StartActivityFailed instance = new StartActivityFailed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof StartActivityFailed;
        }

        @Override
        public final int hashCode() {return 1551233515;}

        @Override
        public final String toString() {return "StartActivityFailed";}
    }
}
