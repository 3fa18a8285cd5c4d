/*
 * Wraps a navigation screen with its RouteType and a lazy flag so it can be compared and sent
 * through a Parcel. The screen must be both a Screen and Parcelable. writeToParcel writes type,
 * screen and flag in that order and RouteCreator reads them back in the same order, so the two
 * must change together.
 */
package route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Screen;

import strings.StringJoiner;

public final class Route<S extends Screen & Parcelable> implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild a Route from a Parcel.
     */
    public static final Parcelable.Creator<Route<?>> CREATOR = new RouteCreator();
    public final boolean isLazy;
    public final S screen;
    public final RouteType type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Route(RouteType routeType, S screen, boolean isLazy) {
        this.type = routeType;
        this.screen = screen;
        this.isLazy = isLazy;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Route)) {
            return false;
        }
        Route route = (Route) object;
        if (this.type != route.type || !Intrinsics.areEqual(this.screen, route.screen) || this.isLazy != route.isLazy) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        S screen = this.screen;
        // A null screen hashes to 0, in line with equals, which treats two null screens as equal.
        int hashCode2 = screen == null ? 0 : screen.hashCode();
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; type hash 5, screen
        // hash 7 and lazy true give (5*31+7)*31+1231 = 6253.
        return ((hashCode + hashCode2) * 31) + (this.isLazy ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Route(type=");
        sb.append(this.type);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", isLazy=");
        return StringJoiner.join(")", sb, this.isLazy);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        this.type.writeToParcel(parcel, flags);
        // writeValue records the screen's type with its data, so reading it back needs a class
        // loader that can find the screen's class.
        parcel.writeValue(this.screen);
        parcel.writeInt(this.isLazy ? 1 : 0);
    }

    public static final class RouteCreator implements Parcelable.Creator<Route<?>> {
        @Override // android.os.Parcelable.Creator
        public Route<?> createFromParcel(Parcel parcel) {
            Parcelable.Creator<RouteType> creator = RouteType.CREATOR;
            // Arguments are evaluated left to right, matching the write order: type, then screen,
            // then the int flag, where any nonzero value means lazy.
            return new Route(creator.createFromParcel(parcel), (Screen) parcel.readValue(Route.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public Route<?>[] newArray(int size) {
            // Parcelable.Creator requires this to build typed arrays of the given size.
            return new Route[size];
        }
    }
}
