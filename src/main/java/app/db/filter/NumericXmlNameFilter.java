/*
 * Accepts names made of a run of digits, one dot and the extension "xml".
 */
package app.db.filter;

import kotlin.text.StringsKt;

import app.cache2.NameFilter;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumericXmlNameFilter implements NameFilter {
    @Override
    public final boolean accepts(String name) {
        List list = StringsKt.split(name, new String[]{"."}, false, 0);
        // "42.xml" passes; "4.2.xml" splits into three parts and "42.XML" fails the exact
        // comparison.
        return list.size() == 2
            && TextUtils.isDigitsOnly((CharSequence) list.get(0))
            && Intrinsics.areEqual(list.get(1), "xml");
    }
}
