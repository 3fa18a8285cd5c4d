/*
 * Parcelable holding one named user attribute with a timestamp, an origin and a value; when built
 * from an object, at most one of the three typed fields is set. Parcel writing is delegated to
 * UserAttributeCreator, and getValue returns whichever field is set.
 */
package app.analytics6;

import android.os.Parcel;
import android.os.Parcelable;
import common.Preconditions;
import parcel.BaseParcelable;

public final class UserAttribute extends BaseParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final int valueType;
    public final String name;
    public final long timestamp;

    // User attribute values
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttribute(int valueType, String name, long timestamp, Long longValue,
                         Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;

        this.longValue = longValue;
        // Value type 1 carries the number as a float.
        this.doubleValue = (valueType == 1) ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Checks long, then double, then string, so if the first constructor set several fields the
     * long wins; null when none is set.
     */
    public final Object getValue() {
        if (longValue != null) {
            return longValue;
        } else if (doubleValue != null) {
            return doubleValue;
        } else if (stringValue != null) {
            return stringValue;
        } else {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.writeToParcel(this, parcel);
    }

    public UserAttribute(UserAttributeData data) {
        // Delegates to the object-based constructor, which rejects an empty name and unsupported
        // value types.
        this(data.timestamp, data.value, data.name, data.origin);
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        super();
        Preconditions.checkNotEmpty(name);
        // Attributes built from an object get value type 2.
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;

        if (value == null) {
            doubleValue = null;
            longValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            doubleValue = null;
            longValue = (Long) value;
            stringValue = null;
        } else if (value instanceof String) {
            doubleValue = null;
            longValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            doubleValue = (Double) value;
            longValue = null;
            stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }
}
