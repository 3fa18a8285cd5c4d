package mail.helper

import app.factory3.MailApi
import app.factory3.MailStore
import app.mail.confirm.ConfirmationCodeInvalidException
import app.mail.confirm.ConfirmationCodeLimitException
import app.mail.confirm.ForwardingAlreadyActiveException
import app.mail.confirm.ForwardingAlreadyConfirmedException
import app.mail.confirm.ForwardingMaxActiveException
import app.mail.confirm.ForwardingRequestLimitException
import app.mail.confirm.ForwardingRequestNotFoundException
import errors.ErrorCode
import exceptions.ApiErrorException
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmRequestBody
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmWithCodeBody
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveBody

/**
 * Adds a forwarding address and confirms it: each call is one server request for the account
 * [id]; a server error comes back as the exception the forwarding screens tell apart.
 */
class ForwardingCreateHelper(
    private val executor: MailStore,
    private val api: MailApi,
) : ConfirmationApi {

    /**
     * Turns forwarding to [email] on. True when the address still has to be confirmed with a code.
     */
    override suspend fun sendCode(id: Long, email: String): Boolean =
        executor.fetchMapped(id, api.setForwardingActive(ForwardingSetActiveBody(address = email))).fold(
            { it.requiresConfirmation },
            { error ->
                when (error.errorType) {
                    ErrorCode.FORWARDING_MAX_ACTIVE -> throw ForwardingMaxActiveException()
                    ErrorCode.FORWARDING_ALREADY_ACTIVE -> throw ForwardingAlreadyActiveException()
                    else -> throw ApiErrorException(error)
                }
            }
        )

    /**
     * Asks the server to send a confirmation code to [email]. An address already confirmed needs
     * none, and that is no error.
     */
    override suspend fun requestCode(id: Long, email: String) {
        executor.fetchMapped(id, api.requestForwardingConfirm(ForwardingConfirmRequestBody(email))).fold(
            { true },
            { error ->
                when (error.errorType) {
                    ErrorCode.FORWARDING_REQUEST_LIMIT -> throw ForwardingRequestLimitException()
                    ErrorCode.FORWARDING_ALREADY_CONFIRMED -> false
                    else -> throw ApiErrorException(error)
                }
            }
        )
    }

    /**
     * Confirms forwarding to [email] with the [code] the user received there.
     */
    override suspend fun confirmAddress(email: String, code: String, id: Long) {
        executor.fetchMapped(id, api.confirmForwardingWithCode(ForwardingConfirmWithCodeBody(email, code))).fold(
            { },
            { error ->
                when (error.errorType) {
                    ErrorCode.CONFIRMATION_CODE_LIMIT -> throw ConfirmationCodeLimitException()
                    ErrorCode.CONFIRMATION_CODE_INVALID -> throw ConfirmationCodeInvalidException()
                    ErrorCode.FORWARDING_REQUEST_NOT_FOUND ->
                        throw ForwardingRequestNotFoundException("Valid forwarding confirmation request for email $email wasn't found")
                    ErrorCode.FORWARDING_ALREADY_CONFIRMED -> throw ForwardingAlreadyConfirmedException()
                    else -> throw ApiErrorException(error)
                }
            }
        )
    }
}
