package app.mail.data

/**
 * The data class copy of Account2: each field not named keeps this account's value.
 */
fun Account2.copy(
    accountId: Long = this.accountId,
    email: String = this.email,
    loginId: String? = this.loginId,
    analyticsToken: String? = this.analyticsToken,
    mailSessionToken: String? = this.mailSessionToken,
    mailPollToken: String? = this.mailPollToken,
    avatarFileId: Long? = this.avatarFileId,
    avatarVersion: String? = this.avatarVersion,
    state: AccountState = this.state,
    isSelected: Boolean = this.isSelected,
): Account2 = Account2(
    accountId, email, loginId, analyticsToken, mailSessionToken, mailPollToken, avatarFileId, avatarVersion, state,
    isSelected
)
