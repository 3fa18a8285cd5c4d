package mail.data.event;

import d5.j_2;

import java.util.Set;

import errors.ErrorCode;

public final class RetryableErrorStatuses {
	/**
	 * Only bad gateway and temporary error are treated as retryable.
	 */
	public static final Set<ErrorCode> retryableErrors = j_2.t(
		new ErrorCode[]{ErrorCode.BAD_GATEWAY, ErrorCode.TEMPORARY_ERROR});
}
