/*
 * Four one-off effects that SenderEmailViewModel emits to SenderEmailDialogFragment.handleEvent:
 * dismiss the sheet, show the general error, show the sender-address context menu, or show a
 * snackbar text. Dismiss and ShowGeneralError carry no data and are used through their INSTANCE
 * singletons. ShowEmailContextMenu and ShowSnackbar are value types whose equals, hashCode and
 * toString depend only on their single field.
 */
package attachment.state;

import app.format2.FormattedText;

import emailmenu.EmailMenuArguments;

import ui.base.ViewEvent;

public abstract class SenderEmailEffect implements ViewEvent {
    public static final class Dismiss extends SenderEmailEffect {
        public static final Dismiss INSTANCE = new Dismiss();

        /**
         * Any Dismiss equals any other, so handleEvent's equals check would also match a Dismiss
         * created outside INSTANCE.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof Dismiss)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {

            // A fixed constant keeps hashCode consistent with the type-only equals.
            return -862629043;
        }

        @Override
        public final String toString() {

            return "Dismiss";
        }
    }

    public static final class ShowEmailContextMenu extends SenderEmailEffect {
        public final EmailMenuArguments arguments;

        public ShowEmailContextMenu(EmailMenuArguments arguments) {
            this.arguments = arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowEmailContextMenu)) {
                return false;
            }
            ShowEmailContextMenu menu = (ShowEmailContextMenu) other;
            // Intrinsics.areEqual compares null-safely, so two menus whose arguments are both null
            // count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, menu.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {

            // hashCode needs a non-null arguments, unlike equals, which tolerates null.
            return this.arguments.hashCode();
        }

        @Override
        public final String toString() {

            return "ShowEmailContextMenu(arguments=" + this.arguments + ")";
        }
    }

    public static final class ShowGeneralError extends SenderEmailEffect {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof ShowGeneralError)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {

            return 359485498;
        }

        @Override
        public final String toString() {

            return "ShowGeneralError";
        }
    }

    public static final class ShowSnackbar extends SenderEmailEffect {
        public final FormattedText.ResourceIdText text;

        public ShowSnackbar(FormattedText.ResourceIdText text) {
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            // Equal when it is the same object, or another ShowSnackbar whose text is equal by
            // Intrinsics.areEqual. Every other case returns false.
            if (this != other) {
                if (other instanceof ShowSnackbar) {
                    ShowSnackbar snackbar = (ShowSnackbar) other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.text, snackbar.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {

            // Hashes by the text's resource id, so a snackbar whose text has resId 7 hashes to 7.
            return this.text.resId;
        }

        @Override
        public final String toString() {

            return "ShowSnackbar(text=" + this.text + ")";
        }
    }
}
