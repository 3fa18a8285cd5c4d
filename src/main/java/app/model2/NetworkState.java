/*
 * Models network connectivity as Parcelable value types in two branches. ConnectedNetwork
 * subclasses always set isActive to true and carry a Network handle, a VPN flag and an optional
 * downstream bandwidth. They share one parcel layout in which the nullable bandwidth is preceded
 * by a presence flag. InitializingState, DisconnectedState and UnknownState each expose a shared
 * singleton with isActive false, write one placeholder int and unparcel back to that singleton.
 * Equality is type-specific, so connected networks of different subtypes never compare equal even
 * when every field matches.
 */
package app.model2;

import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkState implements Parcelable {
    /**
     * Set once by the constructor and shared by all subtypes; it is not written to any parcel, so
     * each subtype restores it from its own constructor or singleton.
     */
    public final boolean isActive;

    /**
     * Subclasses pick the value: ConnectedNetwork passes true, while the three singletons are
     * built with false.
     */
    public NetworkState(boolean isActive) {
        this.isActive = isActive;
    }

    public static abstract class ConnectedNetwork extends NetworkState {
        public ConnectedNetwork() {
            // Every connected network reports isActive true regardless of its fields.
            super(true);
        }

        /**
         * Lets callers read the VPN flag and bandwidth without knowing which connected subtype
         * they hold.
         */
        public abstract boolean isVpnEnabled();
        /**
         * May return null when no bandwidth figure was supplied.
         */
        public abstract Integer getLinkDownstreamBandwidthKbps();

        public final static class EthernetNetwork extends ConnectedNetwork {
            /**
             * Android network handle; it is parcelled through writeParcelable and compared with
             * null-safe equality, but hashCode calls hashCode on it directly, so hashing needs it
             * non-null.
             */
            public final Network networkId;
            public final boolean isVpnEnabled;
            /**
             * Boxed so that absence can be represented as null; the parcel format and the hash
             * both treat null specially.
             */
            public final Integer linkDownstreamBandwidthKbps;

            @Override
            public boolean isVpnEnabled() {
                return isVpnEnabled;
            }

            /**
             * Returns the stored box as is, including null.
             */
            @Override
            public Integer getLinkDownstreamBandwidthKbps() {
                return linkDownstreamBandwidthKbps;
            }

            public EthernetNetwork(
                    final Network networkId,
                    final boolean isVpnEnabled,
                    final Integer linkDownstreamBandwidthKbps) {
                this.networkId = networkId;
                this.isVpnEnabled = isVpnEnabled;
                this.linkDownstreamBandwidthKbps = linkDownstreamBandwidthKbps;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel out, int flags) {
                // Field order here is the wire format: network, VPN flag, bandwidth presence flag,
                // then the bandwidth if present; the creator reads in exactly this order.
                out.writeParcelable(networkId, flags);
                out.writeInt(isVpnEnabled ? 1 : 0);
                // A null bandwidth writes just [0]; a value such as 42 writes [1, 42], so the
                // reader knows whether a second int follows.
                if (linkDownstreamBandwidthKbps == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(linkDownstreamBandwidthKbps);
                }
            }

            public static final Creator<EthernetNetwork> CREATOR = new EthernetNetworkCreator();

            public static final class EthernetNetworkCreator implements Creator<EthernetNetwork> {
                public EthernetNetwork createFromParcel(Parcel in) {
                    // Passed to readParcelable so it can resolve the Network class.
                    final ClassLoader loader = EthernetNetwork.class.getClassLoader();
                    // Arguments are evaluated left to right, so the parcel is read as network, VPN
                    // flag and presence flag, then the bandwidth int only when the flag is
                    // nonzero.
                    return new EthernetNetwork(
                            (Network) in.readParcelable(loader),
                            (in.readInt() != 0),
                            (in.readInt() == 0) ? null : in.readInt());
                }

                public EthernetNetwork[] newArray(int size) {
                    return new EthernetNetwork[size];
                }
            }

            /**
             * Lists every field; a null bandwidth prints as null.
             */
            @Override
            public String toString() {
                return "Ethernet" + "(networkId=" + networkId + ", isVpnEnabled=" + isVpnEnabled + ", linkDownstreamBandwidthKbps=" + linkDownstreamBandwidthKbps + ")";
            }

            /**
             * Compares all three fields; Intrinsics.areEqual is null-safe, so two null bandwidths
             * count as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof EthernetNetwork)) {
                    return false;
                }

                EthernetNetwork that = (EthernetNetwork) o;

                if (!Intrinsics.areEqual(this.networkId, that.networkId)) {
                    return false;
                }
                if (this.isVpnEnabled != that.isVpnEnabled) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.linkDownstreamBandwidthKbps, that.linkDownstreamBandwidthKbps)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds fields in declaration order with multiplier 31, and a null bandwidth
             * contributes 0; with network hash h, VPN on and no bandwidth the result is ((0 * 31 +
             * h) * 31 + 1231) * 31 + 0.
             */
            @Override
            public int hashCode() {
                int con = 0;
                int result = 0;

                result = result * 31 + networkId.hashCode();
                result = result * 31 + Boolean.valueOf(isVpnEnabled).hashCode();
                if (linkDownstreamBandwidthKbps != null) {
                    con = linkDownstreamBandwidthKbps.hashCode();
                }
                result = result * 31 + con;

                return result;
            }
        }

        /**
         * Same fields, accessors, parcel layout and equality rules as EthernetNetwork; only the
         * runtime type differs, which equals checks with instanceof.
         */
        public final static class MobileNetwork extends ConnectedNetwork {
            public final Network networkId;
            public final boolean isVpnEnabled;
            public final Integer linkDownstreamBandwidthKbps;

            @Override
            public boolean isVpnEnabled() {
                return isVpnEnabled;
            }

            @Override
            public Integer getLinkDownstreamBandwidthKbps() {
                return linkDownstreamBandwidthKbps;
            }

            public MobileNetwork(
                    final Network networkId,
                    final boolean isVpnEnabled,
                    final Integer linkDownstreamBandwidthKbps) {
                this.networkId = networkId;
                this.isVpnEnabled = isVpnEnabled;
                this.linkDownstreamBandwidthKbps = linkDownstreamBandwidthKbps;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel out, int flags) {
                // Writes the same four-part layout as EthernetNetwork, so the choice of creator,
                // not the data, decides which subtype is rebuilt.
                out.writeParcelable(networkId, flags);
                out.writeInt(isVpnEnabled ? 1 : 0);
                if (linkDownstreamBandwidthKbps == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(linkDownstreamBandwidthKbps);
                }
            }

            public static final Creator<MobileNetwork> CREATOR = new MobileNetworkCreator();

            public static final class MobileNetworkCreator implements Creator<MobileNetwork> {
                public MobileNetwork createFromParcel(Parcel in) {
                    // Uses this class's loader to resolve the parcelled Network, as the Ethernet
                    // creator does.
                    final ClassLoader loader = MobileNetwork.class.getClassLoader();
                    // The ternary reads the bandwidth int only after a nonzero presence flag,
                    // consuming exactly the ints that writeToParcel wrote.
                    return new MobileNetwork(
                            (Network) in.readParcelable(loader),
                            (in.readInt() != 0),
                            (in.readInt() == 0) ? null : in.readInt());
                }

                /**
                 * Returns a null-filled array of the given length.
                 */
                public MobileNetwork[] newArray(int size) {
                    return new MobileNetwork[size];
                }
            }

            @Override
            public String toString() {
                return "Mobile" + "(networkId=" + networkId + ", isVpnEnabled=" + isVpnEnabled + ", linkDownstreamBandwidthKbps=" + linkDownstreamBandwidthKbps + ")";
            }

            /**
             * A MobileNetwork never equals an EthernetNetwork with identical fields, because the
             * instanceof test is per subtype.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof MobileNetwork)) {
                    return false;
                }

                MobileNetwork that = (MobileNetwork) o;

                if (!Intrinsics.areEqual(this.networkId, that.networkId)) {
                    return false;
                }
                if (this.isVpnEnabled != that.isVpnEnabled) {
                    return false;
                }
                // Bandwidth is compared with Intrinsics.areEqual rather than ==, so two separately
                // boxed equal values still match.
                if (!Intrinsics.areEqual(this.linkDownstreamBandwidthKbps, that.linkDownstreamBandwidthKbps)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int con = 0;
                int result = 0;

                result = result * 31 + networkId.hashCode();
                result = result * 31 + Boolean.valueOf(isVpnEnabled).hashCode();
                // Checks for null before calling hashCode on the boxed bandwidth; a missing value
                // contributes 0.
                if (linkDownstreamBandwidthKbps != null) {
                    con = linkDownstreamBandwidthKbps.hashCode();
                }
                result = result * 31 + con;

                return result;
            }
        }

        /**
         * A connected network with the same three fields and parcel layout as the other connected
         * subtypes; unlike UnknownState it reports isActive true.
         */
        public final static class UnknownNetwork extends ConnectedNetwork {
            public final Network networkId;
            public final boolean isVpnEnabled;
            public final Integer linkDownstreamBandwidthKbps;

            @Override
            public boolean isVpnEnabled() {
                return isVpnEnabled;
            }

            @Override
            public Integer getLinkDownstreamBandwidthKbps() {
                return linkDownstreamBandwidthKbps;
            }

            /**
             * Stores all three values as given; no argument is checked for null.
             */
            public UnknownNetwork(
                    final Network networkId,
                    final boolean isVpnEnabled,
                    final Integer linkDownstreamBandwidthKbps) {
                this.networkId = networkId;
                this.isVpnEnabled = isVpnEnabled;
                this.linkDownstreamBandwidthKbps = linkDownstreamBandwidthKbps;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writing and reading must stay in step: adding a field here means adding its read at
             * the same position in UnknownNetworkCreator.
             */
            public void writeToParcel(Parcel out, int flags) {
                out.writeParcelable(networkId, flags);
                out.writeInt(isVpnEnabled ? 1 : 0);
                if (linkDownstreamBandwidthKbps == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(linkDownstreamBandwidthKbps);
                }
            }

            public static final Creator<UnknownNetwork> CREATOR = new UnknownNetworkCreator();

            public static final class UnknownNetworkCreator implements Creator<UnknownNetwork> {
                public UnknownNetwork createFromParcel(Parcel in) {
                    final ClassLoader loader = UnknownNetwork.class.getClassLoader();
                    // A nonzero VPN int decodes as true; the bandwidth is null when the presence
                    // flag is 0.
                    return new UnknownNetwork(
                            (Network) in.readParcelable(loader),
                            (in.readInt() != 0),
                            (in.readInt() == 0) ? null : in.readInt());
                }

                public UnknownNetwork[] newArray(int size) {
                    return new UnknownNetwork[size];
                }
            }

            /**
             * Prints as Unknown(...) with its fields, whereas UnknownState prints a bare Unknown.
             */
            @Override
            public String toString() {
                return "Unknown" + "(networkId=" + networkId + ", isVpnEnabled=" + isVpnEnabled + ", linkDownstreamBandwidthKbps=" + linkDownstreamBandwidthKbps + ")";
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UnknownNetwork)) {
                    return false;
                }

                UnknownNetwork that = (UnknownNetwork) o;

                if (!Intrinsics.areEqual(this.networkId, that.networkId)) {
                    return false;
                }
                if (this.isVpnEnabled != that.isVpnEnabled) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.linkDownstreamBandwidthKbps, that.linkDownstreamBandwidthKbps)) {
                    return false;
                }
                return true;
            }

            /**
             * Combines network, VPN flag and bandwidth with multiplier 31; for a network whose
             * hash is 1, VPN off and bandwidth 100 it gives ((0 * 31 + 1) * 31 + 1237) * 31 + 100
             * = 39408.
             */
            @Override
            public int hashCode() {
                int con = 0;
                int result = 0;

                result = result * 31 + networkId.hashCode();
                result = result * 31 + Boolean.valueOf(isVpnEnabled).hashCode();
                if (linkDownstreamBandwidthKbps != null) {
                    con = linkDownstreamBandwidthKbps.hashCode();
                }
                result = result * 31 + con;

                return result;
            }
        }

        /**
         * Same structure as the other connected subtypes; equality, hashing and parcelling match
         * EthernetNetwork field for field.
         */
        public final static class WifiNetwork extends ConnectedNetwork {
            public final Network networkId;
            public final boolean isVpnEnabled;
            public final Integer linkDownstreamBandwidthKbps;

            @Override
            public boolean isVpnEnabled() {
                return isVpnEnabled;
            }

            @Override
            public Integer getLinkDownstreamBandwidthKbps() {
                return linkDownstreamBandwidthKbps;
            }

            public WifiNetwork(
                    final Network networkId,
                    final boolean isVpnEnabled,
                    final Integer linkDownstreamBandwidthKbps) {
                this.networkId = networkId;
                this.isVpnEnabled = isVpnEnabled;
                this.linkDownstreamBandwidthKbps = linkDownstreamBandwidthKbps;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel out, int flags) {
                out.writeParcelable(networkId, flags);
                // The VPN flag becomes 1 or 0; the creator maps any nonzero int back to true.
                out.writeInt(isVpnEnabled ? 1 : 0);
                if (linkDownstreamBandwidthKbps == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(linkDownstreamBandwidthKbps);
                }
            }

            public static final Creator<WifiNetwork> CREATOR = new WifiNetworkCreator();

            public static final class WifiNetworkCreator implements Creator<WifiNetwork> {
                public WifiNetwork createFromParcel(Parcel in) {
                    // The loader is needed because Network is itself a Parcelable read through
                    // readParcelable.
                    final ClassLoader loader = WifiNetwork.class.getClassLoader();
                    return new WifiNetwork(
                            (Network) in.readParcelable(loader),
                            (in.readInt() != 0),
                            (in.readInt() == 0) ? null : in.readInt());
                }

                public WifiNetwork[] newArray(int size) {
                    return new WifiNetwork[size];
                }
            }

            @Override
            public String toString() {
                // The prefix Wifi names the subtype in logs; the field list matches the other
                // connected types.
                return "Wifi" + "(networkId=" + networkId + ", isVpnEnabled=" + isVpnEnabled + ", linkDownstreamBandwidthKbps=" + linkDownstreamBandwidthKbps + ")";
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WifiNetwork)) {
                    return false;
                }

                WifiNetwork that = (WifiNetwork) o;

                if (!Intrinsics.areEqual(this.networkId, that.networkId)) {
                    return false;
                }
                if (this.isVpnEnabled != that.isVpnEnabled) {
                    return false;
                }
                // Bandwidth equality is null-safe: null equals null, and null never equals a
                // number.
                if (!Intrinsics.areEqual(this.linkDownstreamBandwidthKbps, that.linkDownstreamBandwidthKbps)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int con = 0;
                int result = 0;

                result = result * 31 + networkId.hashCode();
                result = result * 31 + Boolean.valueOf(isVpnEnabled).hashCode();
                if (linkDownstreamBandwidthKbps != null) {
                    con = linkDownstreamBandwidthKbps.hashCode();
                }
                result = result * 31 + con;

                return result;
            }
        }
    }

    public final static class InitializingState extends NetworkState {
        /**
         * Shared instance built with isActive false; the creator returns it for every parcelled
         * InitializingState.
         */
        public static final InitializingState INITIALIZING = new InitializingState(/* isActive = */ false);

        /**
         * The public constructor accepts any isActive, but the value is neither parcelled nor
         * compared, so a copy made with true comes back from a parcel as INITIALIZING with false.
         */
        public InitializingState(boolean isActive) {
            super(isActive);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Only a placeholder int is written; isActive is dropped, which is why the creator can
         * return the singleton.
         */
        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<InitializingState> CREATOR = new InitializingStateCreator();

        public static final class InitializingStateCreator implements Creator<InitializingState> {
            public InitializingState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                // Returns the singleton, so two unparcelled InitializingState values are the same
                // object.
                return InitializingState.INITIALIZING;
            }

            public InitializingState[] newArray(int size) {
                return new InitializingState[size];
            }
        }

        @Override
        public String toString() {
            return "Initializing";
        }

        /**
         * Type-only equality: instances built with different isActive values still compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitializingState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with type-only equality.
            return 1186503132;
        }
    }

    public final static class DisconnectedState extends NetworkState {
        /**
         * Disconnected singleton, also built with isActive false and returned by its creator.
         */
        public static final DisconnectedState DISCONNECTED = new DisconnectedState(/* isActive = */ false);

        public DisconnectedState(boolean isActive) {
            super(isActive);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<DisconnectedState> CREATOR = new DisconnectedStateCreator();

        public static final class DisconnectedStateCreator implements Creator<DisconnectedState> {
            /**
             * Consumes the placeholder int before returning DISCONNECTED, keeping a shared
             * parcel's position in step with what was written.
             */
            public DisconnectedState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return DisconnectedState.DISCONNECTED;
            }

            public DisconnectedState[] newArray(int size) {
                return new DisconnectedState[size];
            }
        }

        @Override
        public String toString() {
            return "Disconnected";
        }

        /**
         * Any DisconnectedState equals DISCONNECTED regardless of isActive, and never equals the
         * other singleton states.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisconnectedState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 205194186;
        }
    }

    public final static class UnknownState extends NetworkState {
        /**
         * Singleton for the unknown state; isActive is false, unlike UnknownNetwork, which is
         * always active.
         */
        public static final UnknownState UNKNOWN = new UnknownState(/* isActive = */ false);

        public UnknownState(boolean isActive) {
            super(isActive);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Like the other singleton states, it writes one placeholder int and leaves out isActive.
         */
        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<UnknownState> CREATOR = new UnknownStateCreator();

        public static final class UnknownStateCreator implements Creator<UnknownState> {
            /**
             * Returns UNKNOWN after reading the placeholder, so an UnknownState round trip always
             * yields isActive false.
             */
            public UnknownState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return UnknownState.UNKNOWN;
            }

            public UnknownState[] newArray(int size) {
                return new UnknownState[size];
            }
        }

        @Override
        public String toString() {
            return "Unknown";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnknownState)) {
                return false;
            }

            return true;
        }

        /**
         * Fixed hash shared by all UnknownState instances, matching equals, which looks only at
         * the runtime type.
         */
        @Override
        public int hashCode() {
            return 1990908251;
        }
    }
}
