/*
 * Models whether a message body is available: Missing carries nothing, while Exists carries a body
 * string and a map of inline attachment ids to file ids. Both are Parcelable, and each creator
 * reads back exactly what the matching writeToParcel wrote. That pairing keeps reads aligned when
 * a state is embedded in a larger parcel. Missing compares by type, so every instance equals the
 * shared one and unparcelling returns that same object.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BodyState implements Parcelable {

    public static final class Missing extends BodyState {

        /**
         * Shared object that createFromParcel returns, so unparcelling never builds a new Missing.
         */
        public static final Missing instance = new Missing();
        // instance under the name the read screen compares with.
        public static final Missing INSTANCE = instance;

        public static final Creator<Missing> CREATOR = new MissingCreator();

        @NonNull
        public String toString() {
            return "Missing";
        }

        /**
         * Equality is by type alone, so any Missing equals any other, including one built with the
         * implicit public constructor.
         */
        public boolean equals(@Nullable Object o) {
            return this == o || o instanceof Missing;
        }

        public int hashCode() {
            // A fixed hash keeps all Missing values hashing alike, which type-based equality
            // requires.
            return -482520511;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            // Writes a placeholder int that createFromParcel reads and discards; the two must stay
            // paired or later fields of an enclosing parcel are read out of place.
            parcel.writeInt(1);
        }

        public static final class MissingCreator implements Creator<Missing> {

            @NonNull
            public Missing createFromParcel(@NonNull Parcel parcel) {
                Missing ignored = instance;
                // Consumes the placeholder int so the parcel position moves past this state.
                parcel.readInt();
                return ignored;
            }

            @NonNull
            public Missing[] newArray(int size) {
                return new Missing[size];
            }
        }
    }

    public static final class Exists extends BodyState {

        @NonNull
        public final String webviewBody;
        @NonNull
        public final Map<Long, Long> inlineAttachmentFileIdMap;

        public Exists(
                @NonNull String webviewBody,
                @NonNull Map<Long, Long> inlineAttachmentFileIdMap
        ) {
            this.webviewBody = webviewBody;
            this.inlineAttachmentFileIdMap = inlineAttachmentFileIdMap;
        }

        // Each set bit of mask keeps the value of the given instance instead of the argument
        @NonNull
        public static Exists copy(
                Exists exists,
                String webviewBody,
                HashMap inlineAttachmentFileIdMap,
                int mask
        ) {
            // E.g. mask 1 keeps exists.webviewBody and takes the new map, mask 3 reproduces both
            // fields of exists, and mask 0 uses both arguments.
            String newWebviewBody = (mask & 1) != 0 ? exists.webviewBody : webviewBody;
            Map newInlineAttachmentFileIdMap = (mask & 2) != 0 ? exists.inlineAttachmentFileIdMap : inlineAttachmentFileIdMap;
            return new Exists(newWebviewBody, newInlineAttachmentFileIdMap);
        }

        @NonNull
        public String toString() {
            return ("Exists" + "(webviewBody=") + (this.webviewBody + ", ") + ("inlineAttachmentFileIdMap=" + this.inlineAttachmentFileIdMap) + ')';
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Exists)) {
                return false;
            } else {
                String current = this.webviewBody;
                Exists destination = (Exists) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; map
                // equality compares entries, so a HashMap and a LinkedHashMap holding the same
                // pairs are equal.
                if (!Intrinsics.areEqual(current, destination.webviewBody)) {
                    return false;
                } else return Intrinsics.areEqual(this.inlineAttachmentFileIdMap, destination.inlineAttachmentFileIdMap);
            }
        }

        public int hashCode() {
            // hashCode is called on both fields directly, so neither may be null here; the map
            // hash depends only on its entries, not their order.
            return this.webviewBody.hashCode() * 31 + this.inlineAttachmentFileIdMap.hashCode();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeString(this.webviewBody);
            Map<Long, Long> list = this.inlineAttachmentFileIdMap;
            // Layout is the count, then key and value pairs in the map's iteration order, which
            // ExistsCreator reads in the same order.
            parcel.writeInt(list.size());

            for (Map.Entry<Long, Long> longLongEntry : list.entrySet()) {
                parcel.writeLong(longLongEntry.getKey());
                parcel.writeLong(longLongEntry.getValue());
            }
        }

        public static final Creator<Exists> CREATOR;

        public static final class ExistsCreator implements Creator<Exists> {

            @Override
            public Exists createFromParcel(Parcel in) {
                String webviewBody = in.readString();
                int size = in.readInt();
                // LinkedHashMap keeps the pairs in parcel order, that is, the iteration order of
                // the map that was written.
                Map<Long, Long> inlineAttachmentFileIdMap = new LinkedHashMap<>(size);

                for (int index = 0; index != size; ++index) {
                    Long attachmentId = in.readLong();
                    Long fileId = in.readLong();
                    inlineAttachmentFileIdMap.put(attachmentId, fileId);
                }

                return new Exists(webviewBody, inlineAttachmentFileIdMap);
            }

            @Override
            public Exists[] newArray(int size) {
                return new Exists[size];
            }
        }

        static {
            CREATOR = new ExistsCreator();
        }
    }

}
