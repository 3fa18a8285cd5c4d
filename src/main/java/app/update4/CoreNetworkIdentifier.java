/*
 * Wraps an Android Network, which may be null, so it can travel in a Parcel. writeToParcel writes
 * the network as a single parcelable value, and the Creator reads it back the same way to rebuild
 * the wrapper. Equality and hashing both follow the wrapped network.
 */
package app.update4;

import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.ModelParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CoreNetworkIdentifier implements ModelParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CoreNetworkIdentifier> CREATOR = new Creator();
    public final Network network;

    public static final class Creator implements Parcelable.Creator<CoreNetworkIdentifier> {
        @Override // android.os.Parcelable.Creator
        public final CoreNetworkIdentifier createFromParcel(Parcel parcel) {
            // This must read exactly what writeToParcel wrote. The class's own loader is passed so
            // the Network class can be resolved, and a null written there comes back as null.
            return new CoreNetworkIdentifier((Network) parcel.readParcelable(CoreNetworkIdentifier.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final CoreNetworkIdentifier[] newArray(int i10) {
            return new CoreNetworkIdentifier[i10];
        }
    }

    public CoreNetworkIdentifier(Network network) {
        this.network = network;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreNetworkIdentifier)) {
            return false;
        }
        CoreNetworkIdentifier coreNetworkIdentifier = (CoreNetworkIdentifier) obj;
        return Intrinsics.areEqual(this.network, coreNetworkIdentifier.network);
    }

    @Override
    public final int hashCode() {
        Network network = this.network;
        // A null network hashes to 0, which matches equals, since equals treats two null networks
        // as equal.
        if (network == null) {
            return 0;
        }
        return network.hashCode();
    }

    @Override
    public final String toString() {
        return "CoreNetworkIdentifier(network=" + this.network + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i10) {
        // The flags are passed through unchanged to the network's own parcel writing.
        out.writeParcelable(this.network, i10);
    }
}
