package app.db.filter;

import B5.w_2;

import app.cache2.NameFilter;

import android.text.TextUtils;

import java.util.List;

import s5.k_2;

public final class NumericXmlNameFilter implements NameFilter {
    @Override
    public final boolean accept(String name) {
        List list = w_2.G(name, new String[]{"."});
        // The list must have exactly two entries: the first only digits per
        // TextUtils.isDigitsOnly, the second compared with "xml".
        return list.size() == 2
            && TextUtils.isDigitsOnly((CharSequence) list.get(0))
            && k_2.a(list.get(1), "xml");
    }
}
