/*
 * Callback that receives the StorageUnit chosen in the size-unit picker.
 */
package app.sizeunit;

import app.format2.StorageUnit;

public interface SizeUnitSelectionListener {
    void onUnitSelected(StorageUnit unit);
}
