/*
 * Bundles a PushConfiguration with a TelnoNorExtended and two flags so they can be sent through a
 * Parcel. Each nested object is written by calling its own writeToParcel in turn, with no length
 * or type markers between them. Their CREATORs read them back in the same order, so the two flags
 * are found only if each nested object reads exactly what it wrote. Equality and hashing cover all
 * four fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import mail.imn.config.TelnoNorExtended;

/**
 * Push settings combined with an TelnoNorExtended and two boolean flags.
 */
public final class PushNotificationConfiguration implements Parcelable {

    public static final Creator<PushNotificationConfiguration> CREATOR = new PushNotificationConfigurationCreator();

    public final PushConfiguration pushConfiguration;
    public final TelnoNorExtended telnoNorExtended;
    public final boolean isTelnoNorDefault;
    public final boolean areImnDisplaySettingsDefault;

    public PushNotificationConfiguration(PushConfiguration pushConfiguration, TelnoNorExtended telnoNorExtended, boolean isTelnoNorDefault, boolean areImnDisplaySettingsDefault) {
        this.pushConfiguration = pushConfiguration;
        this.telnoNorExtended = telnoNorExtended;
        this.isTelnoNorDefault = isTelnoNorDefault;
        this.areImnDisplaySettingsDefault = areImnDisplaySettingsDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PushNotificationConfiguration)) return false;
        PushNotificationConfiguration that = (PushNotificationConfiguration) obj;
        // Intrinsics.areEqual calls equals on non-null values, so the PushConfiguration parts are
        // compared field by field.
        return Intrinsics.areEqual(pushConfiguration, that.pushConfiguration)
                && Intrinsics.areEqual(telnoNorExtended, that.telnoNorExtended)
                && (isTelnoNorDefault == that.isTelnoNorDefault)
                && (areImnDisplaySettingsDefault == that.areImnDisplaySettingsDefault);
    }

    @Override
    public int hashCode() {
        // pushConfiguration and telnoNorExtended are dereferenced here and in writeToParcel, so
        // both must be non-null.
        int result = pushConfiguration.hashCode();
        result = 31 * result + telnoNorExtended.hashCode();
        // The flags hash as in Boolean.hashCode: 1231 for true and 1237 for false.
        result = 31 * result + (isTelnoNorDefault ? 1231 : 1237);
        result = 31 * result + (areImnDisplaySettingsDefault ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "PushNotificationConfiguration(pushConfiguration=" + pushConfiguration + ", telnoNorExtended=" + telnoNorExtended + ", isTelnoNorDefault=" + isTelnoNorDefault + ", areImnDisplaySettingsDefault=" + areImnDisplaySettingsDefault + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PushConfiguration writes four ints here, the TelnoNorExtended data follows directly, and
        // then come the two flag ints.
        pushConfiguration.writeToParcel(dest, flags);
        telnoNorExtended.writeToParcel(dest, flags);
        dest.writeInt(isTelnoNorDefault ? 1 : 0);
        dest.writeInt(areImnDisplaySettingsDefault ? 1 : 0);
    }

    public static final class PushNotificationConfigurationCreator implements Creator<PushNotificationConfiguration> {

        @Override
        public PushNotificationConfiguration createFromParcel(Parcel source) {
            return new PushNotificationConfiguration(
                    PushConfiguration.CREATOR.createFromParcel(source),
                    TelnoNorExtended.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readInt() != 0
            );
        }

        @Override
        public PushNotificationConfiguration[] newArray(int size) {
            return new PushNotificationConfiguration[size];
        }
    }
}
