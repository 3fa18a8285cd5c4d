/*
 * Holds a static set of exactly two error codes, BAD_GATEWAY and TEMPORARY_ERROR, for membership
 * tests.
 */
package mail.data.event;

import kotlin.collections.ArraysKt;

import java.util.Set;

import errors.ErrorCode;

public final class RetryableErrorStatuses {
	public static final Set<ErrorCode> retryableErrors = ArraysKt.toSet(
		new ErrorCode[]{ErrorCode.BAD_GATEWAY, ErrorCode.TEMPORARY_ERROR});
}
