package proofofwork

import app.api.ApiResult
import exceptions.ApiErrorException
import net.calrarex.mail.core.rest.entity.ErrorEntity

/**
 * Runs block on a successful result's value; an error body is thrown as ApiErrorException.
 */
inline fun <T, R> ApiResult<T, ErrorEntity>.withSuccess(block: (T) -> R): R =
    fold(block) { throw ApiErrorException(it) }
