/*
 * Verifies a contact's email against the user's mail accounts through the verification API. Only
 * accounts in the UNINITIALIZED or SYNCHRONIZED state take part, a check made by isAutoVerifiable
 * and repeated in the matching method. Each request carries a token from the CaiManager. An API
 * error result is always turned into a ContactVerificationException named after the lowercased
 * error type and is never returned as a value.
 */
package mail.verification

import account.lookup.getAccountIdByEmail
import app.account.DataAccountManagerApi
import app.cai2.CaiManager
import app.api.ApiResult
import app.mail.data.AccountState.SYNCHRONIZED
import app.mail.data.AccountState.UNINITIALIZED
import app.verification.VerificationApi
import mail.contact2.ContactVerificationException
import net.calrarex.mail.data.rest.verification.entity.AutoVerifyEmailBody
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactBody

internal class EmailVerificationRepositoryImpl(
    private val verificationApi: VerificationApi,
    private val tokenProvider: CaiManager,
    private val accountRepository: DataAccountManagerApi
) : DataVerificationApi {
    override suspend fun autoVerifyContactEmail(
        accountEmail: String,
        emailIdname: String,
        emailIdemail: String
    ): Boolean {
        // Returns false without contacting the API when no eligible account has this email.
        if (!isAutoVerifiable(accountEmail)) {
            return false
        }

        val accountId = accountRepository.getAccountIdByEmail(accountEmail)
        val accountName = accountRepository.getLoginId(accountId)

        val result =
            verificationApi.autoVerifyEmail(
                AutoVerifyEmailBody(
                    emailIdname,
                    emailIdemail,
                    accountEmail,
                    accountName,
                    tokenProvider.getCai()
                )
            )

        return when (val value = result.value) {
            is ApiResult.ApiResultValue.Success -> true

            is ApiResult.ApiResultValue.Error -> {
                val error = value.value
                // For example, an error type named NOT_FOUND becomes the exception text
                // "not_found".
                val type = error.errorType.name.lowercase()

                throw ContactVerificationException(type)
            }
        }
    }

    override suspend fun canAutoVerifyContactEmailId(
        accountEmail: String,
        emailIdname: String,
        emailIdemail: String
    ): String? {
        // Keys are login ids and values are account emails, so the key list that is sent and
        // valueAt share one order.
        val accounts = IndexedMap<String, String>()

        // A null account list leaves the map empty, which leads to null below.
        accountRepository.accounts.value?.forEach { account ->
            if (account.state == UNINITIALIZED || account.state == SYNCHRONIZED) {
                val value = accountRepository.getLoginId(account.id)
                accounts[value] = account.email
            }
        }

        // With no eligible accounts there is nothing to match, so the API is skipped.
        if (accounts.isEmpty()) return null

        // The key list is passed as it is when it is already a ReadOnlyList and is wrapped
        // otherwise.
        val accountEmails = accounts.keyList.let { if (it is ReadOnlyList) it else ReadOnlyListWrapper(it) }

        val result =
            verificationApi.matchEmailContact(
                MatchEmailContactBody(
                    emailIdname,
                    emailIdemail,
                    accountEmail,
                    accountEmails,
                    tokenProvider.getCai()
                )
            )
        return when (val value = result.value) {
            is ApiResult.ApiResultValue.Success -> {
                val data = value.value
                val index = data.index
                // The API answers with a position in the sent key list, and -1 means no match. For
                // example, index 1 returns the email of the second eligible account.
                if (index != -1) {
                    accounts.valueAt(index)
                } else {
                    null
                }
            }

            is ApiResult.ApiResultValue.Error -> {
                val type = (value.value.errorType.name.lowercase())
                throw ContactVerificationException(type)
            }
        }
    }

    /**
     * A null account list counts as not verifiable.
     */
    override fun isAutoVerifiable(accountEmail: String): Boolean {
        return accountRepository.accounts
            .value
            ?.any { account ->
                account.email == accountEmail &&
                        (account.state == UNINITIALIZED || account.state == SYNCHRONIZED)
            }
            ?: false
    }
}
