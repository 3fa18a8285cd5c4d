/*
 * Models where navigation should go next as three Parcelable actions: go back, do nothing, or open
 * a given main screen. The two marker actions hold one shared instance each; they write a single
 * placeholder int, and their creators read that int back and return the shared instance, so
 * unparceling never makes a new object. TargetScreenAction instead wraps a MainScreenAction and
 * parcels it along with its class name. Equality is by type for the markers and by screen for the
 * target action.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction implements Parcelable {

    public static final class BackAction extends NavigationAction {
        /**
         * Shared instance that BackActionCreator returns, so a parceled BackAction comes back as
         * this same object.
         */
        public static final BackAction instance = new BackAction();
        public static final Parcelable.Creator<BackAction> CREATOR = new BackActionCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            // Any BackAction equals any other, so the constant hash below keeps equals and
            // hashCode consistent.
            return this == other || (other instanceof BackAction);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 1497908792;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Back";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            // Placeholder int with no meaning of its own; createFromParcel must consume it, or the
            // next value read from the same Parcel (such as the logout count in LockPendingData)
            // would be misaligned.
            out.writeInt(1);
        }

        public static final class BackActionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads and discards the placeholder so the Parcel's position stays in step with
                // what was written.
                parcel.readInt();
                return BackAction.instance;
            }

            @Override
            public final Object[] newArray(int i2) {
                return new BackAction[i2];
            }
        }
    }

    public static final class DoNothingAction extends NavigationAction {
        /**
         * Returned by DoNothingActionCreator so unparceling yields this shared object.
         */
        public static final DoNothingAction instance = new DoNothingAction();
        public static final Parcelable.Creator<DoNothingAction> CREATOR = new DoNothingActionCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof DoNothingAction);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Constant because every DoNothingAction is equal to every other.
            return -1814021615;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "DoNothing";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            // Same placeholder scheme as BackAction; the creator reads it back to keep the Parcel
            // position aligned.
            out.writeInt(1);
        }

        public static final class DoNothingActionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return DoNothingAction.instance;
            }

            @Override
            public final Object[] newArray(int i2) {
                return new DoNothingAction[i2];
            }
        }
    }

    public static final class TargetScreenAction extends NavigationAction {
        public static final Parcelable.Creator<TargetScreenAction> CREATOR = new TargetScreenActionCreator();
        /**
         * equals handles a null screen, but hashCode dereferences it, so hashing needs a non-null
         * screen.
         */
        public final MainScreenAction screen;

        public TargetScreenAction(MainScreenAction screen) {
            this.screen = screen;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TargetScreenAction)) {
                return false;
            }
            TargetScreenAction targetScreenAction = (TargetScreenAction) other;
            return Intrinsics.areEqual(this.screen, targetScreenAction.screen);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.screen.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "TargetScreen(screen=" + this.screen + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            // writeParcelable also records the class name, letting the creator rebuild the exact
            // MainScreenAction subtype with this class's loader.
            out.writeParcelable(this.screen, flags);
        }

        public static final class TargetScreenActionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new TargetScreenAction((MainScreenAction) parcel.readParcelable(TargetScreenAction.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i2) {
                return new TargetScreenAction[i2];
            }
        }
    }
}
