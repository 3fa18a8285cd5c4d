package app.support;

import A5.A_2;

import app.message.db.MigrationStep;

import d5.C_2;
import d5.E_2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HtmlStyles {
    public static final String toCookieHeader(Map<String, String> map) {
        return A_2.j(A_2.l(E_2.n(map), new HeaderFilterFunction(0)), ";", null, 62);
    }

    public static final HashMap parseCookies(String str) {
        A5.g_2 pairs = A_2.l(B5.w_2.I(str, new char[0]), new MigrationStep(2));
        HashMap hashMap = new HashMap();
        C_2.m(pairs, hashMap);
        return hashMap;
    }

    public static final HtmlLinearDimension parseLinearDimension(String str) {
        String trimmed = B5.w_2.O(str).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        int hasDigit = 0;
        int index = 0;
        // A leading sign is allowed only at the first position.
        for (; index < trimmed.length(); index++) {
            char charAt = trimmed.charAt(index);
            if (!Character.isDigit(charAt) && charAt != '.' && (index != 0 || charAt != '+' && charAt != '-')) {
                break;
            }
            if (Character.isDigit(charAt)) {
                hasDigit = 1;
            }
        }
        if (hasDigit == 0) {
            return null;
        }
        String number = trimmed.substring(0, index);
        String suffix = trimmed.substring(index);
        if (suffix.length() == 0) {
            suffix = null;
        }
        Double d = null;
        try {
            if (B5.p_2.f(number)) {
                d = Double.parseDouble(number);
            }
        } catch (NumberFormatException e) {
        }
        if (d != null) {
            return new HtmlLinearDimension(d, suffix != null ? suffix.toLowerCase(Locale.ROOT) : null);
        }
        return null;
    }

    public static final HtmlSpacing parseSpacing(String str) {
        List parts = B5.w_2.F(str, new char[0]);
        String topText = (String) d5.r_2.A(0, parts);
        HtmlLinearDimension top = topText != null ? parseLinearDimension(topText) : null;
        String rightText = (String) d5.r_2.A(1, parts);
        HtmlLinearDimension right = rightText != null ? parseLinearDimension(rightText) : null;
        String bottomText = (String) d5.r_2.A(2, parts);
        HtmlLinearDimension bottom = bottomText != null ? parseLinearDimension(bottomText) : null;
        String leftText = (String) d5.r_2.A(3, parts);
        HtmlLinearDimension left = leftText != null ? parseLinearDimension(leftText) : null;
        if (top == null || right == null || bottom == null || left == null) {
            return null;
        }
        return new HtmlSpacing(top, right, bottom, left);
    }
}
