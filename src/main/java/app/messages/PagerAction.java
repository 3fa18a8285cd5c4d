/*
 * Defines the events that the pager screen dispatches through
 * MessagesPagerFragment.dispatchAction, each a subclass of PagerAction. Events with fields compare
 * and hash by all of their fields, using Intrinsics.areEqual for null-safe object comparison.
 * Field-less events expose a shared INSTANCE, and their equals accepts any instance of the same
 * class while hashCode returns a fixed constant. FolderSelectResultHandler and
 * PagerPageChangeCallback build two of these events.
 */
package app.messages;

import app.async.CancelData;
import ui.base.UiEvent;
import net.calrarex.mail.common.model.translation.TranslationMode;
import app.ui.options.OptionItem;
import translation.model.Language;

public abstract class PagerAction implements UiEvent {

    /**
     * Carries a tapped OptionItem. hashCode calls item.hashCode() directly, so item must be
     * non-null.
     */
    public static final class ActionItemClicked extends PagerAction {
        public final OptionItem item;

        public ActionItemClicked(OptionItem optionItem) {
            this.item = optionItem;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any object that is not an ActionItemClicked, including null, is unequal.
            if (!(o instanceof ActionItemClicked)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.item, ((ActionItemClicked) o).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        /**
         * Prints the class name followed by name=value pairs, the same form the other
         * data-carrying actions here use.
         */
        public String toString() {
            return "ActionItemClicked(item=" + this.item + ")";
        }
    }

    /**
     * Built by FolderSelectResultHandler from a folder selection result. cancelData may be null
     * and then adds 0 to the hash, while folderName must be non-null for hashCode.
     */
    public static final class FolderSelectResultReceived extends PagerAction {
        public final int affectedCount;
        public final CancelData cancelData;
        public final long folderId;
        public final String folderName;

        public FolderSelectResultReceived(long j, String str, int i, CancelData cancelData) {
            this.folderId = j;
            this.folderName = str;
            this.affectedCount = i;
            this.cancelData = cancelData;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FolderSelectResultReceived)) {
                return false;
            }
            FolderSelectResultReceived folderSelectResultReceived = (FolderSelectResultReceived) o;
            // All four fields must match. folderId and affectedCount are compared as primitives,
            // and folderName and cancelData null-safely.
            if (this.folderId == folderSelectResultReceived.folderId && kotlin.jvm.internal.Intrinsics.areEqual(this.folderName, folderSelectResultReceived.folderName) && this.affectedCount == folderSelectResultReceived.affectedCount && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelData, folderSelectResultReceived.cancelData)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Chains folderId, folderName, affectedCount and cancelData with the 31 multiplier in
            // that order, so swapping terms changes the resulting values.
            return ((Long.hashCode(this.folderId) * 31 + this.folderName.hashCode()) * 31 + this.affectedCount) * 31 + (this.cancelData == null ? 0 : this.cancelData.hashCode());
        }

        public String toString() {
            return "FolderSelectResultReceived(folderId=" + this.folderId + ", folderName=" + this.folderName + ", affectedCount=" + this.affectedCount + ", cancelData=" + this.cancelData + ")";
        }
    }

    /**
     * Pairs a source Language with the chosen TranslationMode. Both must be non-null for hashCode.
     */
    public static final class TranslationSettingsResultReceived extends PagerAction {
        public final Language sourceLanguage;
        public final TranslationMode translationMode;

        public TranslationSettingsResultReceived(Language language, TranslationMode translationMode) {
            this.sourceLanguage = language;
            this.translationMode = translationMode;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TranslationSettingsResultReceived)) {
                return false;
            }
            TranslationSettingsResultReceived translationSettingsResultReceived = (TranslationSettingsResultReceived) o;
            // sourceLanguage is compared by reference while translationMode uses areEqual, so
            // sourceLanguage values match only when they are the same object.
            if (this.sourceLanguage == translationSettingsResultReceived.sourceLanguage && kotlin.jvm.internal.Intrinsics.areEqual(this.translationMode, translationSettingsResultReceived.translationMode)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Source language hash times 31, plus the mode's hash.
            return (this.sourceLanguage.hashCode() * 31) + this.translationMode.hashCode();
        }

        public String toString() {
            return "TranslationSettingsResultReceived(sourceLanguage=" + this.sourceLanguage + ", translationMode=" + this.translationMode + ")";
        }
    }

    /**
     * Reports the pager's settled position. PagerPageChangeCallback fills isUserChange from
     * whether a drag happened before the pager came to rest.
     */
    public static final class PagerItemChanged extends PagerAction {
        public final boolean isUserChange;
        public final int itemPosition;

        public PagerItemChanged(int i, boolean z) {
            this.itemPosition = i;
            this.isUserChange = z;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PagerItemChanged)) {
                return false;
            }
            PagerItemChanged pagerItemChanged = (PagerItemChanged) o;
            return this.itemPosition == pagerItemChanged.itemPosition && this.isUserChange == pagerItemChanged.isUserChange;
        }

        public int hashCode() {
            // Worked example: itemPosition 2 with isUserChange true gives 2 * 31 + 1231 = 1293,
            // since Boolean.hashCode(true) is 1231 (and 1237 for false).
            return (this.itemPosition * 31) + Boolean.hashCode(this.isUserChange);
        }

        public String toString() {
            return "PagerItemChanged(itemPosition=" + this.itemPosition + ", isUserChange=" + this.isUserChange + ")";
        }
    }

    /**
     * Identifies a pager item by its long id; equality and hash use only itemId.
     */
    public static final class PagerItemDetached extends PagerAction {
        public final long itemId;

        public PagerItemDetached(long j) {
            this.itemId = j;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PagerItemDetached)) {
                return false;
            }
            return this.itemId == ((PagerItemDetached) o).itemId;
        }

        public int hashCode() {
            return Long.hashCode(this.itemId);
        }

        public String toString() {
            return "PagerItemDetached(itemId=" + this.itemId + ")";
        }
    }

    /**
     * Use INSTANCE. equals still accepts any other BackClicked, and the fixed hashCode keeps equal
     * objects hashing alike, as a hash-based collection requires.
     */
    public static final class BackClicked extends PagerAction {
        public static final BackClicked INSTANCE = new BackClicked();

        public boolean equals(Object o) {
            return this == o || (o instanceof BackClicked);
        }

        public int hashCode() {
            return 701404853;
        }

        public String toString() {
            return "BackClicked";
        }
    }

    public static final class SnackbarShown extends PagerAction {
        public static final SnackbarShown INSTANCE = new SnackbarShown();

        public boolean equals(Object o) {
            return this == o || (o instanceof SnackbarShown);
        }

        public int hashCode() {
            return -333221055;
        }

        public String toString() {
            return "SnackbarShown";
        }
    }

    public static final class NotSpamClicked extends PagerAction {
        public static final NotSpamClicked INSTANCE = new NotSpamClicked();

        public boolean equals(Object o) {
            return this == o || (o instanceof NotSpamClicked);
        }

        public int hashCode() {
            return -444415434;
        }

        public String toString() {
            return "NotSpamClicked";
        }
    }

    public static final class PagerItemsSet extends PagerAction {
        public static final PagerItemsSet INSTANCE = new PagerItemsSet();

        public boolean equals(Object o) {
            return this == o || (o instanceof PagerItemsSet);
        }

        public int hashCode() {
            return -473951846;
        }

        public String toString() {
            return "PagerItemsSet";
        }
    }

    public static final class DeleteClicked extends PagerAction {
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        public boolean equals(Object o) {
            return this == o || (o instanceof DeleteClicked);
        }

        public int hashCode() {
            return 765782065;
        }

        public String toString() {
            return "DeleteClicked";
        }
    }

    /**
     * toString returns just the class name because there are no fields to print.
     */
    public static final class ReplyClicked extends PagerAction {
        public static final ReplyClicked INSTANCE = new ReplyClicked();

        public boolean equals(Object o) {
            return this == o || (o instanceof ReplyClicked);
        }

        public int hashCode() {
            return 1354765064;
        }

        public String toString() {
            return "ReplyClicked";
        }
    }

    public static final class ForwardClicked extends PagerAction {
        public static final ForwardClicked INSTANCE = new ForwardClicked();

        public boolean equals(Object o) {
            return this == o || (o instanceof ForwardClicked);
        }

        public int hashCode() {
            return -1733462003;
        }

        public String toString() {
            return "ForwardClicked";
        }
    }
}
