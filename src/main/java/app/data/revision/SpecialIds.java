/*
 * Shares a mutable HashSet of the three ids 10000, 10002 and 10004.
 */
package app.data.revision;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class SpecialIds {
    public static final HashSet SPECIAL_IDS = SetsKt.hashSetOf(new Long[]{10000L, 10002L, 10004L});
}
