/*
 * A static set holding the five long codes 10000 through 10004.
 */
package app.translation4;

import java.util.Set;

public final class ErrorCodes {
    public static final Set<Long> codes = kotlin.collections.ArraysKt.toSet(new Long[]{10004L, 10003L, 10002L, 10001L, 10000L});
}
