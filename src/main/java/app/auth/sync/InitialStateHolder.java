/*
 * Holds a shared default value built on first use: initialState is a Kotlin Lazy over
 * InitialStateProvider, and EmptyParcelable writes nothing to a Parcel.
 */
package app.auth.sync;

import android.os.Parcel;

import app.mail.MailParcelable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InitialStateHolder {
    public static final Object initialState;

    static {
        InitialStateProvider provider = new InitialStateProvider();
        // NONE mode does no locking on first read.
        initialState = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
    }

    public static final class EmptyParcelable implements MailParcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
