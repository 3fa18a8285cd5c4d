/*
 * Defines the one-shot effects the picker presenter posts to its view through eventLiveData. They
 * open the system file or photo picker, start the camera with an output Uri, hand back picked
 * attachments or an intent action, show an error, or register the add-intent callback. The two
 * payload-free variants are singletons with constant hash codes. The others are value classes
 * whose equals compares their one field. So two separately built effects with the same payload are
 * equal; for example, new StartFilePicker(true) equals another new StartFilePicker(true).
 */
package app.attachments5;

import android.net.Uri;

import app.transfer.AttachmentSource;

import app.filetype.NavigationAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

/**
 * Base of the effect hierarchy; each variant below is final, so a view can switch on the concrete
 * class.
 */
public abstract class FilePickerEffect implements ViewEvent {
    /**
     * Posted by onViewReady only when the presenter was created with isAddIntentEnabled; it
     * carries no data, so INSTANCE is the only value needed.
     */
    public static final class AddIntentActionCallback extends FilePickerEffect {
        public static final AddIntentActionCallback INSTANCE = new AddIntentActionCallback();

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddIntentActionCallback)) return false;
            return true;
        }

        @Override final public int hashCode() {
            // Constant hash is consistent with equals, because every AddIntentActionCallback is
            // equal to every other.
            return 127127663;
        }

        @Override final public String toString() {
            return "AddIntentActionCallback";
        }
    }
    /**
     * Echoes back to the view the NavigationAction that arrived in an IntentActionReceived action.
     */
    public static final class SetIntentActionResult extends FilePickerEffect {
        public final NavigationAction intentAction;

        public SetIntentActionResult(NavigationAction intentAction) {
            this.intentAction = intentAction;
        }

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetIntentActionResult)) return false;
            SetIntentActionResult other = (SetIntentActionResult) o;
            // Intrinsics.areEqual is null-tolerant equality, so two effects holding null actions
            // compare equal.
            if (!Intrinsics.areEqual(this.intentAction, other.intentAction)) return false;
            return true;
        }

        @Override final public int hashCode() {
            // Dereferences intentAction, so hashing requires a non-null action even though equals
            // accepts null.
            return intentAction.hashCode();
        }

        @Override final public String toString() {
            return "SetIntentActionResult(intentAction=" + intentAction + ")";
        }
    }
    public static final class SetResult extends FilePickerEffect {
        /**
         * Typed as Object although the constructor only accepts a List of AttachmentSource, so
         * readers must cast it back to a list.
         */
        public final Object pickedFileList;

        /**
         * An empty list is what the presenter sends when the picker is closed without a choice.
         */
        public SetResult(List<? extends AttachmentSource> pickedFileList) {
            this.pickedFileList = pickedFileList;
        }

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetResult)) return false;
            SetResult other = (SetResult) o;
            if (!Intrinsics.areEqual(this.pickedFileList, other.pickedFileList)) return false;
            return true;
        }

        @Override final public int hashCode() {
            // Delegates to the list, so two results with equal lists in the same order hash alike.
            return pickedFileList.hashCode();
        }

        @Override final public String toString() {
            return "SetResult(pickedFileList=" + pickedFileList + ")";
        }
    }
    /**
     * Payload-free error signal; the presenter posts INSTANCE on a lost photo Uri, a failed
     * activity start or a failed mailbox lookup.
     */
    public static final class ShowError extends FilePickerEffect {
        public static final ShowError INSTANCE = new ShowError();

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowError)) return false;
            return true;
        }

        @Override final public int hashCode() {
            return 628613410;
        }

        @Override final public String toString() {
            return "ShowError";
        }
    }
    /**
     * Carries the output Uri for a camera capture.
     */
    public static final class StartCamera extends FilePickerEffect {
        public final Uri outputUri;

        public StartCamera(Uri outputUri) {
            this.outputUri = outputUri;
        }

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartCamera)) return false;
            StartCamera other = (StartCamera) o;
            if (!Intrinsics.areEqual(this.outputUri, other.outputUri)) return false;
            return true;
        }

        @Override final public int hashCode() {
            return outputUri.hashCode();
        }

        @Override final public String toString() {
            return "StartCamera(outputUri=" + outputUri + ")";
        }
    }
    /**
     * Asks the view to open the generic file picker; isMultiSelect is copied from the presenter's
     * constructor argument.
     */
    public static final class StartFilePicker extends FilePickerEffect {
        public final boolean isMultiSelect;

        public StartFilePicker(boolean isMultiSelect) {
            this.isMultiSelect = isMultiSelect;
        }

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartFilePicker)) return false;
            StartFilePicker other = (StartFilePicker) o;
            if (this.isMultiSelect != other.isMultiSelect) return false;
            return true;
        }

        @Override final public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            return isMultiSelect ? 1231 : 1237;
        }

        @Override final public String toString() {
            return h.BooleanAppender.append(")", new StringBuilder("StartFilePicker(isMultiSelect="), this.isMultiSelect);
        }
    }
    /**
     * Same shape as StartFilePicker but for the photo picker, so the two are never equal to each
     * other even with the same flag.
     */
    public static final class StartPhotoPicker extends FilePickerEffect {
        public final boolean isMultiSelect;

        public StartPhotoPicker(boolean isMultiSelect) {
            this.isMultiSelect = isMultiSelect;
        }

        @Override final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartPhotoPicker)) return false;
            StartPhotoPicker other = (StartPhotoPicker) o;
            if (this.isMultiSelect != other.isMultiSelect) return false;
            return true;
        }

        @Override final public int hashCode() {
            return isMultiSelect ? 1231 : 1237;
        }

        @Override final public String toString() {
            return h.BooleanAppender.append(")", new StringBuilder("StartPhotoPicker(isMultiSelect="), this.isMultiSelect);
        }
    }
}
