/*
 * Contract for asking for runtime permissions. a packs the names into a REQUEST_PERMISSIONS
 * intent. b returns a ready answer when the list is empty or every name passes the check, and c
 * turns the returned names and grant codes into a name-to-Boolean result.
 */
package f;

import android.content.Context;
import android.content.Intent;

import app.common.Pair;
import d5.B_2;
import d5.C_2;
import d5.EmptyMap;
import d5.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 extends a_2<String[], Map<String, Boolean>> {
    @Override
    public final Intent a(Context context, Object input) {
        String[] permissions = (String[]) input;
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);

        return putExtra;
    }

    @Override
    public final a_2.a_3 b(Context context, Object input) {
        String[] permissions = (String[]) input;
        // No names means an empty answer, with nothing to ask.
        if (permissions.length == 0) {
            return new a_2.a_3(EmptyMap.INSTANCE);
        }
        for (String permission : permissions) {
            // One name whose check is not 0 forces the full request, so b returns null.
            if (I.b_2.a(context, permission) != 0) {
                return null;
            }
        }
        int capacity = B_2.d(permissions.length);
        // Capacity comes from B_2.d of the count, never below 16; every name then maps to TRUE.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new a_2.a_3(linkedHashMap);
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        Map emptyMap = EmptyMap.INSTANCE;
        // A cancelled result, or a missing names or grant-codes extra, gives the empty map.
        if (resultCode == -1 && intent != null) {
            String[] permissionExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissionExtra != null) {
                ArrayList grants = new ArrayList(grantResults.length);
                for (int grantResult : grantResults) {
                    // Grant code 0 becomes true; anything else becomes false.
                    grants.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList permissions = d5.j_2.m(permissionExtra);
                Iterator iterator = permissions.iterator();
                Iterator it2 = grants.iterator();
                ArrayList listFinal = new ArrayList(Math.min(m_2.l(permissions, 10), m_2.l(grants, 10)));
                // Names and grants are paired by position up to the shorter list. For example,
                // names [A, B] with codes [0, -1] give (A, true), (B, false), and a third name
                // without a code is dropped.
                while (iterator.hasNext() && it2.hasNext()) {
                    listFinal.add(new Pair(iterator.next(), it2.next()));
                }
                return C_2.k(listFinal);
            }
        }
        return emptyMap;
    }
}
