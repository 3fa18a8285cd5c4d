/*
 * Holds the sender, recipient, cc and bcc addresses, subject, snippet and attachment summaries of
 * one message as a Parcelable value. writeToParcel emits the four address lists, the two strings
 * and the attachment list in that order. MessageBriefCreator reads each list as a count followed
 * by elements, delegating every element to that type's CREATOR. copy builds a changed instance by
 * choosing, field by field through a bit mask, between an existing brief and new arguments.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;
import app.attachment4.RegularAttachmentBrief;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBrief implements Parcelable {

    public final List<MessageAddress> senderList;
    public final List<MessageAddress> recipientList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    public final String subject;
    public final String snippet;
    public final List<RegularAttachmentBrief> regularAttachmentBriefList;
    // recipientList under the name the attachment item view reads.
    public final List<MessageAddress> toList;

    public MessageBrief(
            List<MessageAddress> senderList,
            List<MessageAddress> recipientList,
            List<MessageAddress> ccList,
            List<MessageAddress> bccList,
            String subject,
            String snippet,
            List<RegularAttachmentBrief> regularAttachmentBriefList
    ) {
        this.senderList = senderList;
        this.recipientList = recipientList;
        this.ccList = ccList;
        this.bccList = bccList;
        this.subject = subject;
        this.snippet = snippet;
        this.regularAttachmentBriefList = regularAttachmentBriefList;
        // The same reference as recipientList rather than a copy; it is never parcelled, and the
        // constructor re-derives it after copy or unparcelling.
        this.toList = recipientList;
    }

    // Each set bit of mask keeps the value of the given instance instead of the argument
    public static MessageBrief copy(
            MessageBrief brief,
            List senderList,
            List recipientList,
            List ccList,
            List bccList,
            String subject,
            String snippet,
            ArrayList regularAttachmentBriefList,
            int mask
    ) {
        // Bits follow parameter order: 1 senders, 2 recipients, 4 cc, 8 bcc, 0x10 subject, 0x20
        // snippet, 0x40 attachments; e.g. mask 0x30 keeps the old subject and snippet and takes
        // every list from the arguments.
        List newSenderList = (mask & 1) != 0 ? brief.senderList : senderList;
        List newRecipientList = (mask & 2) != 0 ? brief.recipientList : recipientList;
        List newCcList = (mask & 4) != 0 ? brief.ccList : ccList;
        List newBccList = (mask & 8) != 0 ? brief.bccList : bccList;
        String newSubject = (mask & 0x10) != 0 ? brief.subject : subject;
        String newSnippet = (mask & 0x20) != 0 ? brief.snippet : snippet;
        List newRegularAttachmentBriefList = (mask & 0x40) != 0 ? brief.regularAttachmentBriefList : regularAttachmentBriefList;
        // toList is not a parameter; the constructor points it at whichever recipient list was
        // chosen.
        return new MessageBrief(newSenderList, newRecipientList, newCcList, newBccList, newSubject, newSnippet, newRegularAttachmentBriefList);
    }

    public String toString() {
        return ("MessageBrief" + "(senderList=") + (this.senderList + ", ") + ("recipientList=" + this.recipientList + ", ")
               + ("ccList=" + this.ccList + ", ")
               + ("bccList=" + this.bccList + ", ")
               + ("subject=" + this.subject + ", ")
               + ("snippet=" + this.snippet + ", ")
               + ("regularAttachmentBriefList=" + this.regularAttachmentBriefList) + ')';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageBrief)) {
            return false;
        } else {
            // Compares the seven constructor fields with areEqual, which tolerates nulls; toList
            // is skipped because it always holds the same reference as recipientList.
            List<MessageAddress> current = senderList;
            MessageBrief destination = (MessageBrief) o;
            if (!Intrinsics.areEqual(current, destination.senderList)) {
                return false;
            } else if (!Intrinsics.areEqual(recipientList, destination.recipientList)) {
                return false;
            } else if (!Intrinsics.areEqual(ccList, destination.ccList)) {
                return false;
            } else if (!Intrinsics.areEqual(bccList, destination.bccList)) {
                return false;
            } else if (!Intrinsics.areEqual(subject, destination.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(snippet, destination.snippet)) {
                return false;
            } else return Intrinsics.areEqual(regularAttachmentBriefList, destination.regularAttachmentBriefList);
        }
    }

    public int hashCode() {
        // A 31-multiplier chain over the seven fields in declaration order; hashCode is called on
        // each directly, so none may be null here even though equals accepts nulls.
        return (((((((((((senderList
            .hashCode() * 31) + recipientList
            .hashCode()) * 31) + ccList
            .hashCode()) * 31) + bccList
            .hashCode()) * 31) + subject
            .hashCode()) * 31) + snippet
            .hashCode()) * 31) + regularAttachmentBriefList
            .hashCode();
    }



    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The creator reads an int count before each list's elements, so this layout must supply
        // one; each address then writes itself with the same flags.
        Iterator senders = ParcelListIterator.iterator(this.senderList, parcel);
        while (senders.hasNext()) {
            ((MessageAddress) senders.next()).writeToParcel(parcel, flags);
        }

        Iterator recipients = ParcelListIterator.iterator(this.recipientList, parcel);
        while (recipients.hasNext()) {
            ((MessageAddress) recipients.next()).writeToParcel(parcel, flags);
        }

        Iterator ccs = ParcelListIterator.iterator(this.ccList, parcel);
        while (ccs.hasNext()) {
            ((MessageAddress) ccs.next()).writeToParcel(parcel, flags);
        }

        Iterator bccs = ParcelListIterator.iterator(this.bccList, parcel);
        while (bccs.hasNext()) {
            ((MessageAddress) bccs.next()).writeToParcel(parcel, flags);
        }

        // The strings sit between the bcc and attachment lists, and moving them needs the same
        // move in createFromParcel.
        parcel.writeString(this.subject);
        parcel.writeString(this.snippet);


        Iterator attachments = ParcelListIterator.iterator(regularAttachmentBriefList, parcel);
        while (attachments.hasNext()) {
            ((RegularAttachmentBrief) attachments.next()).writeToParcel(parcel, flags);
        }

    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageBrief> CREATOR;

    public static final class MessageBriefCreator implements Creator<MessageBrief> {

        // ParcelListReader.readInto reads one item into the list and returns the next index
        @Override
        public MessageBrief createFromParcel(Parcel in) {
            // The loop body is empty; it stops once the returned index equals the count just read,
            // so a count of 0 reads nothing.
            int size1 = in.readInt();
            ArrayList<MessageAddress> senderList = new ArrayList<>(size1);

            for (int index1 = 0; index1 != size1; index1 = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, in, senderList, index1, 1)) {
            }

            // size1 is reused, and each list's count is read immediately before that list,
            // matching the write order.
            size1 = in.readInt();
            ArrayList<MessageAddress> recipientList = new ArrayList<>(size1);

            for (int index = 0; index != size1; index = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, in, recipientList, index, 1)) {
            }

            size1 = in.readInt();
            ArrayList<MessageAddress> ccList = new ArrayList<>(size1);

            for (int index = 0; index != size1; index = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, in, ccList, index, 1)) {
            }

            size1 = in.readInt();
            ArrayList<MessageAddress> bccList = new ArrayList<>(size1);

            for (int index = 0; index != size1; index = ParcelListUtils.readAndAddItem(MessageAddress.CREATOR, in, bccList, index, 1)) {
            }

            // The strings are read after the four address lists, just as writeToParcel wrote them.
            String subject = in.readString();
            String snippet = in.readString();
            size1 = in.readInt();
            ArrayList<RegularAttachmentBrief> regularAttachmentBriefList = new ArrayList<>(size1);

            for (int index = 0; index != size1; index = ParcelListUtils.readAndAddItem(RegularAttachmentBrief.CREATOR, in, regularAttachmentBriefList, index, 1)) {
            }

            // The constructor sets toList to the rebuilt recipientList.
            return new MessageBrief(senderList, recipientList, ccList, bccList, subject, snippet, regularAttachmentBriefList);
        }

        @Override
        public MessageBrief[] newArray(int size) {
            return new MessageBrief[size];
        }
    }

    static {
        CREATOR = new MessageBriefCreator();
    }
}
