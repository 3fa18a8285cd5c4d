/*
 * Immutable Parcelable holding a signature's enabled flag, text and position, with equals,
 * hashCode and toString over those three fields. The enabled copy of isEnabled is not written to
 * the parcel; createFromParcel rebuilds it through the constructor.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Signature2 implements Parcelable {
   public static final Parcelable.Creator<Signature2> CREATOR = new Signature2.SignatureCreator();
   public final String value;
   public final boolean isEnabled;
   public final SignaturePosition position;
   /** isEnabled under the name the signature settings screen reads. */
   public final boolean enabled;

   public Signature2(boolean isEnabled, String value, SignaturePosition position) {
      super();
      this.isEnabled = isEnabled;
      this.value = value;
      this.position = position;
      this.enabled = isEnabled;
   }

   // Bits of mask select which values are taken from the given signature.
   public static Signature2 copy(Signature2 signature, boolean isEnabled, String value, SignaturePosition position, int mask) {
      // Example: mask 5 (bits 1 and 4) keeps the given value but takes isEnabled and position from
      // signature; mask 0 uses only the arguments.
      if ((mask & 1) != 0) {
         isEnabled = signature.isEnabled;
      }

      if ((mask & 2) != 0) {
         value = signature.value;
      }

      if ((mask & 4) != 0) {
         position = signature.position;
      }

      return new Signature2(isEnabled, value, position);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "Signature(isEnabled=" + this.isEnabled + ", value=" + this.value + ", position=" + this.position + ')';
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the hashCode values of Boolean true and false, so an enabled signature
      // starts at 1231*31 = 38161. That is passed with value to HashCombiner.combine, then
      // position's hash is added, so position must not be null.
      int result = HashCombiner.combine((this.isEnabled ? 1231 : 1237) * 31, this.value, 31);
      return this.position.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Signature2) {
            Signature2 signature = (Signature2)other;
            // value is compared null-safely with Intrinsics.areEqual, and position by reference.
            if (this.isEnabled == signature.isEnabled && Intrinsics.areEqual(this.value, signature.value) && this.position == signature.position) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the flag as an int, then value, then position; createFromParcel must read them in
        // exactly this order.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeString(this.value);
        this.position.writeToParcel(parcel, flags);
    }

    public static final class SignatureCreator implements Parcelable.Creator<Signature2> {
        @Override
        public Signature2 createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, which matches the int, string,
            // position order the parcel was written in.
            return new Signature2(parcel.readInt() != 0,
                    parcel.readString(),
                    SignaturePosition.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Signature2[] newArray(int size) {
            return new Signature2[size];
        }
    }
}
