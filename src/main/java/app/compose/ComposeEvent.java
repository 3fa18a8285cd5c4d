/*
 * Defines the compose screen's events as one abstract base with a final nested class per event,
 * each an immutable holder of its payload. Every variant overrides equals, hashCode and toString,
 * so events with equal payloads compare and hash alike and print as Name(field=value). Events
 * without a payload are shared through a static instance, yet any two instances of such a class
 * still count as equal. Fragment-result variants keep the raw Bundle, except FilesPicked, which
 * unpacks its file list when constructed. Several hashCode methods read fields without null
 * checks, so those fields must be non-null before such an event is hashed.
 */
package app.compose;

import android.graphics.Point;
import android.net.Uri;

import app.attachment4.AttachmentIdentifier;
import app.chip.ChipRecipient;
import app.filetype.NavigationAction;
import app.transfer.AttachmentSource;
import app.util.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;
import app.util.IntAppender;
import app.util.ListStringHelper;
import app.util.StringJoiner;
import app.util.ToStringHelper;
import app.focus.FocusedView;
import fenvedex.Recipient;
import ui.base.UiEvent;

import java.util.Collection;
import java.util.List;

/**
 * Events of the compose screen.
 */
public abstract class ComposeEvent implements UiEvent {

    /**
     * Triggered by the back button.
     */
    public static final class BackClicked extends ComposeEvent {
        /**
         * The shared instance for this event, which has no payload. Callers pass it instead of
         * allocating, but equals treats every BackClicked as equal, so a second instance would
         * still match this one.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        /**
         * Equality is by type alone. The identity check is only a shortcut: any other object of
         * this class also returns true, while null and other event types fail the instanceof test
         * and return false.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BackClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps the equals/hashCode contract here, because every instance equals
            // every other and they must all share one hash code. Any fixed value would keep that
            // contract.
            return 1730661977;
        }

        @Override
        public final String toString() {
            // Prints only the class name, since there are no fields to show.
            return "BackClicked";
        }
    }

    /**
     * Triggered when a new view is created.
     */
    public static final class NewViewCreated extends ComposeEvent {
        /**
         * Same shared-instance pattern as BackClicked. Equality depends only on the class, so the
         * instanceof check below is the whole comparison.
         */
        public static final NewViewCreated INSTANCE = new NewViewCreated();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof NewViewCreated)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1465438986;
        }

        @Override
        public final String toString() {
            return "NewViewCreated";
        }
    }

    /**
     * Triggered when an intent is received.
     *
     * @param intentAction The action that was received.
     */
    public static final class IntentReceived extends ComposeEvent {
        /**
         * Nothing rejects a null action here. However, hashCode calls intentAction.hashCode()
         * directly, so the field must be non-null before the event is hashed, for example as a map
         * key or a set element.
         */
        public final NavigationAction intentAction;

        public IntentReceived(NavigationAction intentAction) {

            this.intentAction = intentAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof IntentReceived)) {
                return false;
            } else {
                IntentReceived other = (IntentReceived) obj;
                // Intrinsics.areEqual is Kotlin's null-safe equality. Two nulls are equal, a null
                // and a value are not, and otherwise intentAction.equals decides, so
                // NavigationAction's own equals defines when two of these events match.
                if (!Intrinsics.areEqual(this.intentAction, other.intentAction)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Returns the action's hash unchanged. This stays consistent with equals because both
            // rest on the one field.
            return this.intentAction.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null action as the text null instead of throwing,
            // unlike hashCode.
            return "IntentReceived(intentAction=" + this.intentAction + ")";
        }
    }

    /**
     * Triggered when the body is updated, with a new presentation.
     *
     * @param composePresentation The presentation of the compose body.
     */
    public static final class BodyUpdated extends ComposeEvent {
        /**
         * The body presentation as one string. Equality compares the full text, so two updates
         * carrying identical content are equal events even if they were raised at different times.
         */
        public final String composePresentation;

        public BodyUpdated(String composePresentation) {

            this.composePresentation = composePresentation;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BodyUpdated)) {
                return false;
            } else {
                BodyUpdated other = (BodyUpdated) obj;
                if (!Intrinsics.areEqual(this.composePresentation, other.composePresentation)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // There is no null check, so composePresentation must be non-null before hashing.
            // WebViewBodyFetched, by contrast, maps a null presentation to 0.
            return this.composePresentation.hashCode();
        }

        @Override
        public final String toString() {
            // The helper gets the builder already holding the prefix, then the field value and the
            // closing parenthesis, and its String result is returned as is.
            return ArgumentAppender.append(new StringBuilder("BodyUpdated(composePresentation="), this.composePresentation, ")");
        }
    }


    /**
     * Triggered when the text of a recipient input field changes.
     *
     * @param recipientType The type of the recipient field.
     * @param text The new text in the field.
     */
    public static final class RecipientTextChanged extends ComposeEvent {
        /**
         * The recipient field the text belongs to. It is compared with != below, so two events
         * match only when they hold the very same RecipientType object.
         */
        public final RecipientType recipientType;
        /**
         * May be null: equals compares it through the null-safe check and hashCode maps null to 0.
         */
        public final String text;

        public RecipientTextChanged(RecipientType recipientType, String text) {

            this.recipientType = recipientType;
            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RecipientTextChanged)) {
                return false;
            } else {
                RecipientTextChanged other = (RecipientTextChanged) obj;
                // The field type is checked first and the text only when the types match. Two
                // fields reporting the same text therefore never give equal events.
                if (this.recipientType != other.recipientType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // recipientType is dereferenced here, so it must be non-null even though text may be
            // null.
            int hash = this.recipientType.hashCode();
            // This is the usual 31-multiplier combination. With a type hashing to 5 and the text
            // "a" (hash 97), the result is 5 * 31 + 97 = 252; a null text adds 0, giving 155.
            return hash * 31 + (this.text == null ? 0 : this.text.hashCode());
        }

        @Override
        public final String toString() {
            return "RecipientTextChanged(recipientType=" + this.recipientType + ", text=" + this.text + ")";
        }
    }

    /**
     * Triggered when a recipient is entered.
     *
     * @param recipientType The type of the recipient field.
     * @param text The entered text.
     */
    public static final class RecipientEntered extends ComposeEvent {
        /**
         * As in RecipientTextChanged, this names the field the entry happened in and is compared
         * by reference in equals.
         */
        public final RecipientType recipientType;
        public final String text;

        public RecipientEntered(RecipientType recipientType, String text) {

            this.recipientType = recipientType;
            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RecipientEntered)) {
                return false;
            } else {
                RecipientEntered other = (RecipientEntered) obj;
                if (this.recipientType != other.recipientType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.recipientType.hashCode();
            // Unlike RecipientTextChanged, the text is hashed without a null check, so an entered
            // recipient must carry non-null text before hashing, even though equals would accept
            // null.
            return hash * 31 + this.text.hashCode();
        }

        @Override
        public final String toString() {
            return "RecipientEntered(recipientType=" + this.recipientType + ", text=" + this.text + ")";
        }
    }

    /**
     * Triggered when backspace is pressed in a recipient field.
     *
     * @param recipientType The type of the recipient field.
     */
    public static final class RecipientBackspacePressed extends ComposeEvent {
        /**
         * The field in which backspace was pressed. It is the only state, so equality and hash
         * rest on it alone.
         */
        public final RecipientType recipientType;

        public RecipientBackspacePressed(RecipientType recipientType) {

            this.recipientType = recipientType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RecipientBackspacePressed)) {
                return false;
            } else {
                RecipientBackspacePressed other = (RecipientBackspacePressed) obj;
                if (this.recipientType != other.recipientType) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // recipientType must be non-null before hashing, because its hashCode is called
            // directly.
            return this.recipientType.hashCode();
        }

        @Override
        public final String toString() {
            return "RecipientBackspacePressed(recipientType=" + this.recipientType + ")";
        }
    }

    /**
     * Triggered when a recipient suggestion is selected.
     *
     * @param recipientType The type of the recipient field.
     * @param fenveDexItemId The selected suggestion.
     */
    public static final class FenveDexSelected extends ComposeEvent {
        public final RecipientType recipientType;
        /**
         * Holds the selected Recipient object itself. Equality defers to Recipient.equals through
         * the null-safe check.
         */
        public final Recipient fenveDexItemId;

        public FenveDexSelected(RecipientType recipientType, Recipient fenveDexItemId) {

            this.recipientType = recipientType;
            this.fenveDexItemId = fenveDexItemId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FenveDexSelected)) {
                return false;
            } else {
                FenveDexSelected other = (FenveDexSelected) obj;
                // Compares the field type first, then the recipient, in the same field order that
                // hashCode combines them.
                if (this.recipientType != other.recipientType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fenveDexItemId, other.fenveDexItemId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.recipientType.hashCode();
            // A null fenveDexItemId adds 0, so an event without a suggestion can still
            // be hashed. recipientType must be non-null.
            return hash * 31 + (this.fenveDexItemId == null ? 0 : this.fenveDexItemId.hashCode());
        }

        @Override
        public final String toString() {
            return "FenveDexSelected(recipientType=" + this.recipientType + ", fenveDexItemId=" + this.fenveDexItemId + ")";
        }
    }

    /**
     * Sent when a recipient layout is clicked.
     */
    public static final class RecipientLayoutClicked extends ComposeEvent {
        /**
         * The recipient field whose layout was clicked. equals, hashCode and toString use only
         * this field.
         */
        public final RecipientType recipientType;

        public RecipientLayoutClicked(RecipientType recipientType) {

            this.recipientType = recipientType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RecipientLayoutClicked)) {
                return false;
            } else {
                RecipientLayoutClicked other = (RecipientLayoutClicked) obj;
                // A reference comparison, as for every recipientType check in this file.
                if (this.recipientType != other.recipientType) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.recipientType.hashCode();
        }

        @Override
        public final String toString() {
            return "RecipientLayoutClicked(recipientType=" + this.recipientType + ")";
        }
    }


    /**
     * Called when the send button is clicked.
     */
    public static final class SendClicked extends ComposeEvent {
        /**
         * Shared instance for the send action. Equality is by type only, so any SendClicked
         * matches it.
         */
        public static final SendClicked INSTANCE = new SendClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SendClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed value, as with every payload-free event here; it only has to stay the same
            // for all instances of this class.
            return -1555694440;
        }

        @Override
        public final String toString() {
            return "SendClicked";
        }
    }

    /**
     * Called when the sender field is clicked.
     */
    public static final class SenderClicked extends ComposeEvent {
        /**
         * Shared instance for a click on the sender field, following the same by-type equality as
         * the other payload-free events.
         */
        public static final SenderClicked INSTANCE = new SenderClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SenderClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1059644171;
        }

        @Override
        public final String toString() {
            return "SenderClicked";
        }
    }

    /**
     * Sent when the add attachment button is clicked.
     */
    public static final class AddAttachmentClicked extends ComposeEvent {
        /**
         * Shared instance for the attachment button. It is a different type from AddImageClicked,
         * so the two clicks never compare equal.
         */
        public static final AddAttachmentClicked INSTANCE = new AddAttachmentClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AddAttachmentClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -1803629078;
        }

        @Override
        public final String toString() {
            return "AddAttachmentClicked";
        }
    }

    /**
     * Sent when the add image button is clicked.
     */
    public static final class AddImageClicked extends ComposeEvent {
        /**
         * Shared instance for the image button. Any AddImageClicked instance equals it.
         */
        public static final AddImageClicked INSTANCE = new AddImageClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AddImageClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1780788774;
        }

        @Override
        public final String toString() {
            return "AddImageClicked";
        }
    }

    /**
     * Triggered after files are picked.
     *
     * @param pickedFileList The picked files.
     */
    public static final class FilesPicked extends ComposeEvent {
        /**
         * The picked files in the order they were given. The field holds the caller's list, or the
         * bundle's list, without copying. Later changes to that list therefore change this event's
         * equality and hash.
         */
        public final List<AttachmentSource> pickedFiles;

        /**
         * The fragment result the file picker posts under file_picker_files_picked; a result
         * without the list gives no files.
         */
        public FilesPicked(android.os.Bundle result) {
            // The list has to come from a static helper because arguments to this(...) cannot use
            // instance members. The second constructor then stores the list.
            this(pickedFileList(result));
        }

        /**
         * Looks up the list under picked_file_list. If the key is missing or maps to null, the
         * result is an empty list instead of null, so pickedFiles is never null on this path.
         */
        static List<AttachmentSource> pickedFileList(android.os.Bundle result) {
            // Read through a raw ArrayList, so the element type is not checked at this point.
            java.util.ArrayList list = result.getParcelableArrayList("picked_file_list");
            // Collections.emptyList() is immutable. Code that later tries to add to pickedFiles
            // after a result without files would get an UnsupportedOperationException.
            return list != null ? list : java.util.Collections.emptyList();
        }

        public FilesPicked(List<? extends AttachmentSource> pickedFileList) {

            // The unchecked cast widens List<? extends AttachmentSource> to
            // List<AttachmentSource>. It changes only the static type, not the list object that is
            // stored.
            this.pickedFiles = (List<AttachmentSource>) pickedFileList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FilesPicked)) {
                return false;
            } else {
                FilesPicked other = (FilesPicked) obj;
                // List equality compares element by element and depends on order. The same files
                // picked in another order give unequal events.
                if (!Intrinsics.areEqual(this.pickedFiles, other.pickedFiles)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // pickedFiles must be non-null here. The Bundle constructor ensures that, but the List
            // constructor accepts whatever it is passed.
            return this.pickedFiles.hashCode();
        }

        @Override
        public final String toString() {
            // Note the argument order: the closing text comes first, then the builder and the
            // list, unlike the builder-first ArgumentAppender calls.
            return ListStringHelper.append(")", new StringBuilder("FilesPicked(pickedFileList="), this.pickedFiles);
        }
    }

    /**
     * Triggered when the body is loaded.
     */
    public static final class BodyLoaded extends ComposeEvent {
        /**
         * Shared instance. BodyLoaded, BodyRenderCompleted and BodyRenderInterrupted are separate
         * types, so the instanceof checks never let one stand in for another.
         */
        public static final BodyLoaded INSTANCE = new BodyLoaded();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BodyLoaded)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -1676353522;
        }

        @Override
        public final String toString() {
            return "BodyLoaded";
        }
    }

    /**
     * Triggered when rendering of the body has completed.
     */
    public static final class BodyRenderCompleted extends ComposeEvent {
        /**
         * Shared instance for a completed render. Any instance of this class equals it.
         */
        public static final BodyRenderCompleted INSTANCE = new BodyRenderCompleted();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BodyRenderCompleted)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1046775660;
        }

        @Override
        public final String toString() {
            return "BodyRenderCompleted";
        }
    }

    /**
     * Triggered when rendering of the body was interrupted.
     */
    public static final class BodyRenderInterrupted extends ComposeEvent {
        /**
         * Shared instance for an interrupted render. It is distinct from the completed event, so
         * code that compares events can tell the two outcomes apart.
         */
        public static final BodyRenderInterrupted INSTANCE = new BodyRenderInterrupted();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BodyRenderInterrupted)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -1421018333;
        }

        @Override
        public final String toString() {
            return "BodyRenderInterrupted";
        }
    }

    /**
     * Triggered when the subject line is updated.
     *
     * @param text The new text in the subject line.
     */
    public static final class SubjectChanged extends ComposeEvent {
        /**
         * The subject text, which may be null. Both equals and hashCode accept null.
         */
        public final String text;

        public SubjectChanged(String text) {

            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SubjectChanged)) {
                return false;
            } else {
                SubjectChanged other = (SubjectChanged) obj;
                if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // A null subject hashes to 0. Unequal events may share a hash, so only equals decides
            // whether two subjects match.
            return this.text == null ? 0 : this.text.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("SubjectChanged(text="), this.text, ")");
        }
    }

    /**
     * Triggered when the user taps on an attachment.
     *
     * @param attachmentId The clicked attachment.
     */
    public static final class AttachmentClicked extends ComposeEvent {
        /**
         * A primitive long, so there is no null case. Equality is a plain numeric comparison.
         */
        public final long attachmentId;

        public AttachmentClicked(long attachmentId) {

            this.attachmentId = attachmentId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AttachmentClicked)) {
                return false;
            } else {
                AttachmentClicked other = (AttachmentClicked) obj;
                if (this.attachmentId != other.attachmentId) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            long id = this.attachmentId;
            // Folds the high 32 bits into the low ones before truncating. For id 0x100000002 the
            // high half is 1, the xor gives 0x100000003 and the cast keeps 3. For id -1 the two
            // halves cancel to 0.
            return (int) (id ^ id >>> 32);
        }

        @Override
        public final String toString() {
            // ToStringHelper takes the builder, the long value and the closing text, in that
            // order.
            return ToStringHelper.append(new StringBuilder("AttachmentClicked(attachmentId="), this.attachmentId, ")");
        }
    }

    /**
     * Triggered when the remove attachment button is clicked.
     *
     * @param attachmentId The id of the attachment to remove.
     */
    public static final class AttachmentRemoveClicked extends ComposeEvent {
        /**
         * Uses the same id scheme as AttachmentClicked. The two types never compare equal for the
         * same id, because the instanceof check rejects the other class.
         */
        public final long attachmentId;

        public AttachmentRemoveClicked(long attachmentId) {

            this.attachmentId = attachmentId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AttachmentRemoveClicked)) {
                return false;
            } else {
                AttachmentRemoveClicked other = (AttachmentRemoveClicked) obj;
                if (this.attachmentId != other.attachmentId) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            long id = this.attachmentId;
            // The same high/low fold as AttachmentClicked.hashCode, so the same id yields the same
            // hash in both classes while equals still separates them.
            return (int) (id ^ id >>> 32);
        }

        @Override
        public final String toString() {
            return ToStringHelper.append(new StringBuilder("AttachmentRemoveClicked(attachmentId="), this.attachmentId, ")");
        }
    }

    /**
     * Triggered when attachments are removed.
     *
     * @param attachmentIds The ids of the removed attachments.
     */
    public static final class AttachmentsRemoved extends ComposeEvent {
        /**
         * Declared as a Collection, not a List, so equality follows the concrete collection's
         * contract. A List equals only another List with the same elements in order, and a Set
         * only another Set with the same members.
         */
        public final Collection<AttachmentIdentifier> attachmentIds;

        public AttachmentsRemoved(Collection<AttachmentIdentifier> attachmentIds) {

            this.attachmentIds = attachmentIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AttachmentsRemoved)) {
                return false;
            } else {
                AttachmentsRemoved other = (AttachmentsRemoved) obj;
                if (!Intrinsics.areEqual(this.attachmentIds, other.attachmentIds)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // attachmentIds must be non-null before hashing. equals alone would tolerate null
            // through the null-safe check.
            return this.attachmentIds.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentsRemoved(attachmentIds=" + this.attachmentIds + ")";
        }
    }

    /**
     * Triggered when the title of the attachment container is clicked.
     */
    public static final class AttachmentsTitleClicked extends ComposeEvent {
        /**
         * Shared instance for a click on the attachment container title. Equality is by type.
         */
        public static final AttachmentsTitleClicked INSTANCE = new AttachmentsTitleClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AttachmentsTitleClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 262609432;
        }

        @Override
        public final String toString() {
            return "AttachmentsTitleClicked";
        }
    }

    /**
     * Triggered when an image is long clicked.
     *
     * @param imageUrl The Url of the long clicked image.
     */
    public static final class ImageLongClicked extends ComposeEvent {
        /**
         * The url string of the long-clicked image. hashCode requires it to be non-null, while
         * equals and toString accept null.
         */
        public final String imageUrl;

        public ImageLongClicked(String imageUrl) {

            this.imageUrl = imageUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ImageLongClicked)) {
                return false;
            } else {
                ImageLongClicked other = (ImageLongClicked) obj;
                if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.imageUrl.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("ImageLongClicked(imageUrl="), this.imageUrl, ")");
        }
    }

    /**
     * Triggered when the keyboard commits content.
     *
     * @param contentInfoCompat The content data.
     */
    public static final class ImePasted extends ComposeEvent {
        /**
         * The content committed by the keyboard. Whether two events are equal is whatever
         * ContentInfoCompat.equals decides.
         */
        public final androidx.core.view.ContentInfoCompat contentInfo;

        public ImePasted(androidx.core.view.ContentInfoCompat contentInfoCompat) {

            this.contentInfo = contentInfoCompat;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ImePasted)) {
                return false;
            } else {
                ImePasted other = (ImePasted) obj;
                if (!Intrinsics.areEqual(this.contentInfo, other.contentInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // contentInfo must be non-null here. ImagesPasted, which wraps the same type, maps
            // null to 0 instead.
            return this.contentInfo.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label says contentInfoCompat, after the constructor parameter, while the
            // field itself is named contentInfo.
            return "ImePasted(contentInfoCompat=" + this.contentInfo + ")";
        }
    }

    /**
     * Triggered when the remove button of an inline attachment is clicked.
     *
     * @param attachmentUrl The url of the removed attachment.
     * @param updatedContent The updated content of the body.
     */
    public static final class InlineAttachmentRemoveClicked extends ComposeEvent {
        /**
         * Both strings take part in equality, the url first and then the body content. hashCode
         * requires both to be non-null.
         */
        public final String attachmentUrl;
        public final String updatedContent;

        public InlineAttachmentRemoveClicked(String attachmentUrl, String updatedContent) {
            this.attachmentUrl = attachmentUrl;
            this.updatedContent = updatedContent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineAttachmentRemoveClicked)) {
                return false;
            } else {
                InlineAttachmentRemoveClicked other = (InlineAttachmentRemoveClicked) obj;
                if (!Intrinsics.areEqual(this.attachmentUrl, other.attachmentUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.updatedContent, other.updatedContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.attachmentUrl.hashCode();
            // If the url hashes to 10 and the content to 3, the result is 10 * 31 + 3 = 313.
            return hash * 31 + this.updatedContent.hashCode();
        }

        @Override
        public final String toString() {
            // The url and the middle label are appended directly on the builder. Only the last
            // field and the closing parenthesis go through ArgumentAppender.
            return ArgumentAppender.append(new StringBuilder("InlineAttachmentRemoveClicked(attachmentUrl=").append(this.attachmentUrl).append(", updatedContent="), this.updatedContent, ")");
        }
    }

    /**
     * Triggered when an image for an inline attachment is picked.
     *
     * @param uri The uri of the picked image.
     */
    public static final class InlineAttachmentImagePicked extends ComposeEvent {
        /**
         * May be null: equals uses the null-safe check and hashCode maps null to 0.
         */
        public final Uri uri;

        public InlineAttachmentImagePicked(Uri uri) {

            this.uri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineAttachmentImagePicked)) {
                return false;
            } else {
                InlineAttachmentImagePicked other = (InlineAttachmentImagePicked) obj;
                if (!Intrinsics.areEqual(this.uri, other.uri)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        @Override
        public final String toString() {
            return "InlineAttachmentImagePicked(uri=" + this.uri + ")";
        }
    }

    /**
     * Triggered when picking an image for an inline attachment fails.
     */
    public static final class InlineAttachmentImagePickFailed extends ComposeEvent {
        /**
         * Shared instance signalling a failed pick. It is a different type from
         * MediaPickerUnavailable, so the two failures are never equal.
         */
        public static final InlineAttachmentImagePickFailed INSTANCE = new InlineAttachmentImagePickFailed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineAttachmentImagePickFailed)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 345168342;
        }

        @Override
        public final String toString() {
            return "InlineAttachmentImagePickFailed";
        }
    }

    /**
     * Triggered when inline attachments were added.
     *
     * @param updatedContent The updated content of the body.
     */
    public static final class InlineAttachmentsAdded extends ComposeEvent {
        /**
         * The body content after the insertion. It may be null, which equals and hashCode both
         * handle.
         */
        public final String updatedContent;

        public InlineAttachmentsAdded(String updatedContent) {

            this.updatedContent = updatedContent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineAttachmentsAdded)) {
                return false;
            } else {
                InlineAttachmentsAdded other = (InlineAttachmentsAdded) obj;
                if (!Intrinsics.areEqual(this.updatedContent, other.updatedContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.updatedContent == null ? 0 : this.updatedContent.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("InlineAttachmentsAdded(updatedContent="), this.updatedContent, ")");
        }
    }

    /**
     * Triggered when the convert button of an inline attachment is clicked.
     *
     * @param attachmentUrl The Url of the attachment.
     * @param updatedContent The updated content of the body.
     */
    public static final class InlineAttachmentConvertClicked extends ComposeEvent {
        /**
         * Same shape as InlineAttachmentRemoveClicked, but a separate type, so a convert and a
         * remove with identical fields are not equal.
         */
        public final String attachmentUrl;
        public final String updatedContent;

        public InlineAttachmentConvertClicked(String attachmentUrl, String updatedContent) {
            this.attachmentUrl = attachmentUrl;
            this.updatedContent = updatedContent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineAttachmentConvertClicked)) {
                return false;
            } else {
                InlineAttachmentConvertClicked other = (InlineAttachmentConvertClicked) obj;
                if (!Intrinsics.areEqual(this.attachmentUrl, other.attachmentUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.updatedContent, other.updatedContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.attachmentUrl.hashCode();
            // Both fields are dereferenced, so neither may be null when the event is hashed.
            return hash * 31 + this.updatedContent.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("InlineAttachmentConvertClicked(attachmentUrl=").append(this.attachmentUrl).append(", updatedContent="), this.updatedContent, ")");
        }
    }

    /**
     * Triggered when a chip is clicked.
     *
     * @param chipId The id that identifies the chip.
     */
    public static final class ChipClicked extends ComposeEvent {
        /**
         * The ChipRecipient behind the chip. The four chip events (clicked, long clicked, remove,
         * info) wrap this same type but never equal one another.
         */
        public final ChipRecipient chipId;

        public ChipClicked(ChipRecipient chipId) {

            this.chipId = chipId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ChipClicked)) {
                return false;
            } else {
                ChipClicked other = (ChipClicked) obj;
                if (!Intrinsics.areEqual(this.chipId, other.chipId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // chipId must be non-null for hashing. Equality itself is ChipRecipient's equals
            // through the null-safe check.
            return this.chipId.hashCode();
        }

        @Override
        public final String toString() {
            return "ChipClicked(chipId=" + this.chipId + ")";
        }
    }

    /**
     * Triggered when a chip is long clicked.
     *
     * @param chipId The id that identifies the chip.
     */
    public static final class ChipLongClicked extends ComposeEvent {
        /**
         * Same payload as ChipClicked. Only the type tells a long click from a plain one.
         */
        public final ChipRecipient chipId;

        public ChipLongClicked(ChipRecipient chipId) {

            this.chipId = chipId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ChipLongClicked)) {
                return false;
            } else {
                ChipLongClicked other = (ChipLongClicked) obj;
                if (!Intrinsics.areEqual(this.chipId, other.chipId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.chipId.hashCode();
        }

        @Override
        public final String toString() {
            return "ChipLongClicked(chipId=" + this.chipId + ")";
        }
    }

    /**
     * Triggered when the remove button of a chip is clicked.
     *
     * @param chipRecipient The id that identifies the chip.
     */
    public static final class ChipRemoveClicked extends ComposeEvent {
        /**
         * The field is named chipId although the constructor parameter is chipRecipient. toString
         * prints it under chipId.
         */
        public final ChipRecipient chipId;

        public ChipRemoveClicked(ChipRecipient chipRecipient) {

            this.chipId = chipRecipient;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ChipRemoveClicked)) {
                return false;
            } else {
                ChipRemoveClicked other = (ChipRemoveClicked) obj;
                if (!Intrinsics.areEqual(this.chipId, other.chipId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.chipId.hashCode();
        }

        @Override
        public final String toString() {
            return "ChipRemoveClicked(chipId=" + this.chipId + ")";
        }
    }

    /**
     * Triggered when the info button of a chip is clicked.
     *
     * @param chipId The id that identifies the chip.
     */
    public static final class ChipInfoClicked extends ComposeEvent {
        /**
         * Same single-field payload as the other chip events, compared and hashed the same way.
         */
        public final ChipRecipient chipId;

        public ChipInfoClicked(ChipRecipient chipId) {

            this.chipId = chipId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ChipInfoClicked)) {
                return false;
            } else {
                ChipInfoClicked other = (ChipInfoClicked) obj;
                if (!Intrinsics.areEqual(this.chipId, other.chipId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.chipId.hashCode();
        }

        @Override
        public final String toString() {
            return "ChipInfoClicked(chipId=" + this.chipId + ")";
        }
    }

    /**
     * Triggered when the area outside of a chip is clicked.
     */
    public static final class OutsideOfChipClicked extends ComposeEvent {
        /**
         * Shared instance for a click beside the chips. It carries no chip, so all such clicks are
         * equal.
         */
        public static final OutsideOfChipClicked INSTANCE = new OutsideOfChipClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof OutsideOfChipClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1665978694;
        }

        @Override
        public final String toString() {
            return "OutsideOfChipClicked";
        }
    }

    /**
     * Triggered when the expand recipients button is clicked.
     */
    public static final class ExpandRecipientsClicked extends ComposeEvent {
        /**
         * Shared instance for expanding the recipient fields. Equality is by type.
         */
        public static final ExpandRecipientsClicked INSTANCE = new ExpandRecipientsClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ExpandRecipientsClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -360869524;
        }

        @Override
        public final String toString() {
            return "ExpandRecipientsClicked";
        }
    }

    /**
     * Triggered when the collapsed quotations button is clicked.
     */
    public static final class CollapsedQuotationsButtonClicked extends ComposeEvent {
        /**
         * Shared instance for the quotations button. Any instance matches it.
         */
        public static final CollapsedQuotationsButtonClicked INSTANCE = new CollapsedQuotationsButtonClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CollapsedQuotationsButtonClicked)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 733878174;
        }

        @Override
        public final String toString() {
            return "CollapsedQuotationsButtonClicked";
        }
    }

    /**
     * Triggered when the compose presentation of the WebView body was created.
     *
     * @param htmlBodyLength The length of the HTML body.
     */
    public static final class WebViewBodyComposePresentationCreated extends ComposeEvent {
        /**
         * A primitive int. Equality compares the number and hashCode returns it unchanged, so a
         * length of 0 hashes to 0 and a negative value hashes to itself.
         */
        public final int htmlBodyLength;

        public WebViewBodyComposePresentationCreated(int htmlBodyLength) {

            this.htmlBodyLength = htmlBodyLength;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WebViewBodyComposePresentationCreated)) {
                return false;
            } else {
                WebViewBodyComposePresentationCreated other = (WebViewBodyComposePresentationCreated) obj;
                if (this.htmlBodyLength != other.htmlBodyLength) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.htmlBodyLength;
        }

        @Override
        public final String toString() {
            // IntAppender takes the builder, the int and the closing text.
            return IntAppender.append(new StringBuilder("WebViewBodyComposePresentationCreated(htmlBodyLength="), this.htmlBodyLength, ")");
        }
    }

    /**
     * Triggered when the body of the WebView was fetched.
     *
     * @param composePresentation The fetched presentation of the body.
     */
    public static final class WebViewBodyFetched extends ComposeEvent {
        /**
         * Unlike BodyUpdated, a null presentation is allowed through hashCode here, which maps it
         * to 0.
         */
        public final String composePresentation;

        public WebViewBodyFetched(String composePresentation) {

            this.composePresentation = composePresentation;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WebViewBodyFetched)) {
                return false;
            } else {
                WebViewBodyFetched other = (WebViewBodyFetched) obj;
                if (!Intrinsics.areEqual(this.composePresentation, other.composePresentation)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.composePresentation == null ? 0 : this.composePresentation.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("WebViewBodyFetched(composePresentation="), this.composePresentation, ")");
        }
    }

    /**
     * Triggered when the empty state of the WebView content changes.
     *
     * @param isBodyEmpty Whether the body is empty.
     */
    public static final class WebViewContentEmptyStateChanged extends ComposeEvent {
        /**
         * A primitive boolean, so equality has just two cases: equal flags match and different
         * flags do not.
         */
        public final boolean isBodyEmpty;

        public WebViewContentEmptyStateChanged(boolean isBodyEmpty) {

            this.isBodyEmpty = isBodyEmpty;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WebViewContentEmptyStateChanged)) {
                return false;
            } else {
                WebViewContentEmptyStateChanged other = (WebViewContentEmptyStateChanged) obj;
                if (this.isBodyEmpty != other.isBodyEmpty) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash;
            // Two fixed, distinct values for true and false. Equal events always fall on the same
            // one.
            if (this.isBodyEmpty) {
                hash = 1231;
            } else {
                hash = 1237;
            }

            return hash;
        }

        @Override
        public final String toString() {
            // This is app.util.StringJoiner, not java.util.StringJoiner. It takes the closing text
            // first, then the builder and the boolean.
            return StringJoiner.append(")", new StringBuilder("WebViewContentEmptyStateChanged(isBodyEmpty="), this.isBodyEmpty);
        }
    }

    /**
     * Triggered when the selection range in the WebView changes.
     *
     * @param selectionRange The new selection range.
     */
    public static final class WebViewSelectionRangeChanged extends ComposeEvent {
        /**
         * The selection range as text, possibly null. Both equals and hashCode handle null.
         */
        public final String selectionRange;

        public WebViewSelectionRangeChanged(String selectionRange) {

            this.selectionRange = selectionRange;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WebViewSelectionRangeChanged)) {
                return false;
            } else {
                WebViewSelectionRangeChanged other = (WebViewSelectionRangeChanged) obj;
                if (!Intrinsics.areEqual(this.selectionRange, other.selectionRange)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.selectionRange == null ? 0 : this.selectionRange.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("WebViewSelectionRangeChanged(selectionRange="), this.selectionRange, ")");
        }
    }

    /**
     * Triggered when the scroll position of the WebView changes.
     *
     * @param scrollPosition The scroll position.
     * @param screenWidth The screen width.
     */
    public static final class WebViewScrollChanged extends ComposeEvent {
        /**
         * Compared through Point.equals, which compares the x and y coordinates. hashCode requires
         * the point to be non-null.
         */
        public final Point scrollPosition;
        public final int screenWidth;

        public WebViewScrollChanged(Point scrollPosition, int screenWidth) {

            this.scrollPosition = scrollPosition;
            this.screenWidth = screenWidth;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof WebViewScrollChanged)) {
                return false;
            } else {
                WebViewScrollChanged other = (WebViewScrollChanged) obj;
                // The position is checked first, then the width. An event matches another only
                // when both agree.
                if (!Intrinsics.areEqual(this.scrollPosition, other.scrollPosition)) {
                    return false;
                } else if (this.screenWidth != other.screenWidth) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int hash = this.scrollPosition.hashCode();
            // If the point hashes to 330 and screenWidth is 1080, the result is 330 * 31 + 1080 =
            // 11310.
            return hash * 31 + this.screenWidth;
        }

        @Override
        public final String toString() {
            return "WebViewScrollChanged(scrollPosition=" + this.scrollPosition + ", screenWidth=" + this.screenWidth + ")";
        }
    }

    /**
     * Triggered when a view gains focus.
     *
     * @param focusedView The focused view, may be null.
     */
    public static final class ViewFocused extends ComposeEvent {
        /**
         * Null is allowed: the null-safe check in equals and the 0 in hashCode both cover it.
         */
        public final FocusedView focusedView;

        public ViewFocused(FocusedView focusedView) {

            this.focusedView = focusedView;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ViewFocused)) {
                return false;
            } else {
                ViewFocused other = (ViewFocused) obj;
                if (!Intrinsics.areEqual(this.focusedView, other.focusedView)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.focusedView == null ? 0 : this.focusedView.hashCode();
        }

        @Override
        public final String toString() {
            return "ViewFocused(focusedView=" + this.focusedView + ")";
        }
    }

    /**
     * Asks to move the focus into the body.
     */
    public static final ComposeEvent FocusBody = new FocusBody();

    /**
     * A field and this nested class share the name FocusBody. Java keeps fields and types in
     * separate namespaces, so ComposeEvent.FocusBody in an expression is the shared instance,
     * typed as ComposeEvent, while in a type position it names the class.
     */
    public static final class FocusBody extends ComposeEvent {
        @Override
        public final boolean equals(Object obj) {
            // The same by-type equality as the INSTANCE events, written as one expression.
            return this == obj || (obj instanceof FocusBody);
        }

        @Override
        public final int hashCode() {
            return 1061402378;
        }

        @Override
        public final String toString() {
            return "FocusBody";
        }
    }

    /**
     * The system photo picker could not be launched.
     */
    public static final ComposeEvent MediaPickerUnavailable = new MediaPickerUnavailable();

    /**
     * The same field-and-class pairing as FocusBody. The static field holds the shared instance,
     * and equality is by type.
     */
    public static final class MediaPickerUnavailable extends ComposeEvent {
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MediaPickerUnavailable);
        }

        @Override
        public final int hashCode() {
            return 1730417415;
        }

        @Override
        public final String toString() {
            return "MediaPickerUnavailable";
        }
    }

    /**
     * The chips of one recipient field changed; recipients is the new list of that field.
     */
    public static final class RecipientsChanged extends ComposeEvent {
        public final RecipientType recipientType;
        /**
         * The complete new chip list of one field, not a difference from the old list.
         */
        public final List<ChipRecipient> recipients;

        public RecipientsChanged(RecipientType recipientType, List<ChipRecipient> recipients) {
            this.recipientType = recipientType;
            this.recipients = recipients;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RecipientsChanged)) {
                return false;
            } else {
                RecipientsChanged other = (RecipientsChanged) obj;
                // The field type is compared by reference, and then List.equals compares element
                // by element in order. Since recipients.equals is called directly, recipients must
                // be non-null even for equals.
                return this.recipientType == other.recipientType
                        && this.recipients.equals(other.recipients);
            }
        }

        @Override
        public final int hashCode() {
            // An empty list hashes to 1 under the List contract. With a type hashing to 5, the
            // result is 5 * 31 + 1 = 156.
            return this.recipientType.hashCode() * 31 + this.recipients.hashCode();
        }

        @Override
        public final String toString() {
            return "RecipientsChanged(recipientType=" + this.recipientType + ", recipients="
                    + this.recipients + ")";
        }
    }

    /**
     * Asks for recipient suggestions in the field of recipientType.
     */
    public static final class AutocompleteRecipient extends ComposeEvent {
        public final RecipientType recipientType;

        public AutocompleteRecipient(RecipientType recipientType) {
            this.recipientType = recipientType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AutocompleteRecipient)) {
                return false;
            } else {
                // After the instanceof check the cast is safe, and the field types are compared by
                // reference.
                return this.recipientType == ((AutocompleteRecipient) obj).recipientType;
            }
        }

        @Override
        public final int hashCode() {
            return this.recipientType.hashCode();
        }

        @Override
        public final String toString() {
            return "AutocompleteRecipient(recipientType=" + this.recipientType + ")";
        }
    }

    /**
     * The view that had the focus when the state was saved; null when it was none of the fields.
     */
    public static final class SaveFocus extends ComposeEvent {
        /**
         * The saved focus as a ComposeState. Equality is that type's equals through the null-safe
         * check.
         */
        public final compose.state.ComposeState focus;

        public SaveFocus(compose.state.ComposeState focus) {
            this.focus = focus;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SaveFocus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.focus, ((SaveFocus) obj).focus);
            }
        }

        @Override
        public final int hashCode() {
            // A null focus hashes to 0, so the saved no-field case can still be hashed.
            return this.focus == null ? 0 : this.focus.hashCode();
        }

        @Override
        public final String toString() {
            return "SaveFocus(focus=" + this.focus + ")";
        }
    }

    /**
     * The fragment result the file picker posts under file_picker_intent_action.
     */
    public static final class FilePickerIntent extends ComposeEvent {
        /**
         * Bundle does not override equals or hashCode, so two of these events are equal only when
         * they wrap the same bundle object. Bundles with identical contents do not match.
         */
        public final android.os.Bundle result;

        public FilePickerIntent(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FilePickerIntent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, ((FilePickerIntent) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            // The identity-based bundle hash, or 0 for a null result.
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "FilePickerIntent(result=" + this.result + ")";
        }
    }

    /**
     * The fragment result the message attachments screen posts with the picked attachments.
     */
    public static final class MessageAttachmentsPicked extends ComposeEvent {
        /**
         * The bundle is stored unread. No key is extracted here, unlike FilesPicked, which pulls
         * its list out of the result.
         */
        public final android.os.Bundle result;

        public MessageAttachmentsPicked(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MessageAttachmentsPicked)) {
                return false;
            } else {
                // Matches only an event that wraps the same bundle object, as with the other
                // Bundle wrappers.
                return Intrinsics.areEqual(this.result, ((MessageAttachmentsPicked) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "MessageAttachmentsPicked(result=" + this.result + ")";
        }
    }

    /**
     * The fragment result the message attachments screen posts under its intent action key.
     */
    public static final class MessageAttachmentsIntent extends ComposeEvent {
        /**
         * Holds the result posted under the intent action key. It is a separate type from
         * MessageAttachmentsPicked, so the two never compare equal even for one bundle.
         */
        public final android.os.Bundle result;

        public MessageAttachmentsIntent(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MessageAttachmentsIntent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, ((MessageAttachmentsIntent) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "MessageAttachmentsIntent(result=" + this.result + ")";
        }
    }

    /**
     * The fragment result the account attachments screen posts with the picked attachments.
     */
    public static final class AccountAttachmentsPicked extends ComposeEvent {
        /**
         * Same raw-bundle wrapper for the account screen. Equality and hash follow the bundle's
         * identity.
         */
        public final android.os.Bundle result;

        public AccountAttachmentsPicked(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AccountAttachmentsPicked)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, ((AccountAttachmentsPicked) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "AccountAttachmentsPicked(result=" + this.result + ")";
        }
    }

    /**
     * The fragment result the account attachments screen posts under its intent action key.
     */
    public static final class AccountAttachmentsIntent extends ComposeEvent {
        /**
         * The intent-key result from the account screen, kept as the unread bundle.
         */
        public final android.os.Bundle result;

        public AccountAttachmentsIntent(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AccountAttachmentsIntent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, ((AccountAttachmentsIntent) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "AccountAttachmentsIntent(result=" + this.result + ")";
        }
    }

    /**
     * The fragment result posted under attachment_outlook_intent_action.
     */
    public static final class AttachmentOutlookIntent extends ComposeEvent {
        /**
         * Another raw-bundle wrapper. A null result is allowed by equals, hashCode and toString.
         */
        public final android.os.Bundle result;

        public AttachmentOutlookIntent(android.os.Bundle result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AttachmentOutlookIntent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, ((AttachmentOutlookIntent) obj).result);
            }
        }

        @Override
        public final int hashCode() {
            return this.result == null ? 0 : this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentOutlookIntent(result=" + this.result + ")";
        }
    }

    /**
     * Images pasted or dropped into the body; only items with a uri are kept.
     */
    public static final class ImagesPasted extends ComposeEvent {
        /**
         * Wraps the same ContentInfoCompat type as ImePasted. This class, however, accepts null
         * content in hashCode, while ImePasted does not.
         */
        public final androidx.core.view.ContentInfoCompat content;

        public ImagesPasted(androidx.core.view.ContentInfoCompat content) {
            this.content = content;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ImagesPasted)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, ((ImagesPasted) obj).content);
            }
        }

        @Override
        public final int hashCode() {
            return this.content == null ? 0 : this.content.hashCode();
        }

        @Override
        public final String toString() {
            return "ImagesPasted(content=" + this.content + ")";
        }
    }

    /**
     * A keyboard shortcut of the compose screen was pressed; shortcut is its id.
     */
    public static final class ShortcutPressed extends ComposeEvent {
        /**
         * An int shortcut id. Equality compares it and hashCode returns it directly.
         */
        public final int shortcut;

        public ShortcutPressed(int shortcut) {
            this.shortcut = shortcut;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ShortcutPressed)) {
                return false;
            } else {
                return this.shortcut == ((ShortcutPressed) obj).shortcut;
            }
        }

        @Override
        public final int hashCode() {
            return this.shortcut;
        }

        @Override
        public final String toString() {
            return "ShortcutPressed(shortcut=" + this.shortcut + ")";
        }
    }

    /**
     * The screen has handed on this inline image effect.
     */
    public static final class InlineImageShown extends ComposeEvent {
        /**
         * The ComposeAction.InlineImage effect that was handed on.
         */
        public final ComposeAction.InlineImage effect;

        public InlineImageShown(ComposeAction.InlineImage effect) {
            this.effect = effect;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof InlineImageShown)) {
                return false;
            } else {
                // Calls effect.equals directly, so this event's effect must be non-null. The other
                // event's effect is only passed as the argument.
                return this.effect.equals(((InlineImageShown) obj).effect);
            }
        }

        @Override
        public final int hashCode() {
            // effect must be non-null for hashing, just as for equals.
            return this.effect.hashCode();
        }

        @Override
        public final String toString() {
            return "InlineImageShown(effect=" + this.effect + ")";
        }
    }
}
