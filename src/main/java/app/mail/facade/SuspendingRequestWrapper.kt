/*
 * Exposes identity operations as suspending calls. Most build a request object, hand it to the
 * inherited invokeAfterDelay() scheduler and suspend on awaitResult(). Only some unwrap the result
 * with getOrThrow(), and two of those turn API error codes into identity-specific exceptions.
 * getById instead forwards to CodeSender with a number taken from the inherited collectFlow().
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import exceptions.ApiErrorException
import errors.ErrorCode
import app.async.dispatcherElement
import app.identity.DuplicateIdentityException
import app.identity.IdentityLimitReachedException
import app.identity3.IdentityAddRequestFactory
import app.identity3.IdentityDeleteRequestFactory
import app.identity3.IdentitySetDefaultRequestFactory
import app.identity3.IdentityUpdateRequestFactory
import app.mailbox2.MailboxFlagCheck
import mail.helper.CodeSender
import mail.identity.IdentityEventReducer

internal class SuspendingRequestWrapper(
    private val backoff: CodeSender,
    accountManager: DataAccountManagerApi,
) : ObservableProperty(0, accountManager), AccountDataSource {

  override suspend fun addAttachment(name: String, signature: String?, email: String) {
    try {
      val request = IdentityUpdateRequestFactory(
        name,
        email,
        signature,
        null,
      )
      invokeAfterDelay().scheduleIntention(request)
      // getOrThrow() raises a failed result, so an ApiErrorException can reach the catch below;
      // other exception types are not caught and propagate as they are.
      request.awaitResult().getOrThrow()
    } catch (error: ApiErrorException) {
      // A duplicate is only reported as such when a signature was given
      when {
        // For example, a DUPLICATE_IDENTITY error with signature "abc" becomes
        // DuplicateIdentityException, while any other error code is rethrown unchanged.
        error.errorEntity.errorType == ErrorCode.DUPLICATE_IDENTITY && signature != null -> {
          throw DuplicateIdentityException()
        }
        else -> {
          throw error
        }
      }
    }
  }

  override suspend fun getById(id: String) {
    backoff.submitRequest(
      (collectFlow() as Number).toLong(),
      id,
    )
  }

  override suspend fun getByName(name: String) {
    val request = IdentitySetDefaultRequestFactory(
      name,
      dispatcherElement(),
    )
    invokeAfterDelay().scheduleIntention(request)
    // The awaited result is not passed to getOrThrow(), so a failed result does not throw from
    // here.
    request.awaitResult()
  }

  override suspend fun deleteAllByIds(ids: List<*>) {
    val request = IdentityDeleteRequestFactory(
      ids.map { it as String },
      dispatcherElement(),
    )
    invokeAfterDelay().scheduleIntention(request)
    request.awaitResult()
  }

  override suspend fun renameItem(name: String, email: String) {
    try {
      val request = IdentityAddRequestFactory(
        name,
        email,
      )
      invokeAfterDelay().scheduleIntention(request)
      request.awaitResult().getOrThrow()
    } catch (error: ApiErrorException) {
      // Only DUPLICATE_IDENTITY and IDENTITY_LIMIT_REACHED are translated; all other codes keep
      // the original exception.
      when (error.errorEntity.errorType) {
        ErrorCode.DUPLICATE_IDENTITY -> {
          throw DuplicateIdentityException()
        }
        ErrorCode.IDENTITY_LIMIT_REACHED -> {
          throw IdentityLimitReachedException()
        }
        else -> {
          throw error
        }
      }
    }
  }

  override suspend fun renameAccount(name: String, email: String) {
    val request = IdentityUpdateRequestFactory(
      name,
      email,
      null,
      dispatcherElement(),
    )
    invokeAfterDelay().scheduleIntention(request)
    request.awaitResult()
  }

  override suspend fun loadAccount(mailboxFlagCheck: MailboxFlagCheck): Any? {
    val request = IdentityEventReducer(
      mailboxFlagCheck,
      dispatcherElement(),
    )
    // Unlike the other requests this one goes through scheduleRead, and its unwrapped value is
    // returned to the caller.
    invokeAfterDelay().scheduleRead(request)
    return request.awaitResult().getOrThrow()
  }
}
