/*
 * Reads the ContextMenuItem list stored under the key "item_list" from a Bundle, returning null
 * when that key is absent.
 */
package contextmenu;

import android.os.Bundle;

import app.filetype.ContextMenuItem;

import java.util.ArrayList;

public final class BundleArgs {
    public static ArrayList getItemList(Bundle bundle) {
        return bundle.getParcelableArrayList("item_list", ContextMenuItem.class);
    }
}
