/*
 * Reads the StorageUnit parcelable stored in a bundle under the size_unit key.
 */
package app.sizeunit;

import android.os.Bundle;

import app.format2.StorageUnit;

public final class SizeUnitBundles {
    public static Object getSizeUnit(Bundle bundle) {
        return bundle.getParcelable("size_unit", StorageUnit.class);
    }
}
