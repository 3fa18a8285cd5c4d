/*
 * Builds the link data for one account's security settings page. getWebPageUrlData looks up the
 * account's login id, maps the requested page to a path section, reads the current locale code,
 * and packs these with fixed callback URLs into an AccountLinks. AccountLinks returns those values
 * through the AccountSettings getters and builds the page URL from the base URL, section, language
 * and a caller-chosen theme. writeToParcel and CREATOR must read and write the fields in the same
 * order.
 */
package app.security2

import android.os.Parcel
import android.os.Parcelable
import app.account.DataAccountManagerApi
import language.LanguageManager
import app.settings2.AccountSettings
import service.AccountRepository
import security.SecurityPageType
import java.util.Collections
import okhttp3.HttpUrl.Companion.toHttpUrl

class AccountLinksProvider(
    private val accountRepository: AccountRepository,
    private val settingsProvider: LanguageManager,
    private val loginSource: DataAccountManagerApi
) : WebPageUrlDataSource {
    override suspend fun getWebPageUrlData(accountId: Long, page: SecurityPageType): AccountSettings {
        // The login id becomes the value of X-Login-ID, the only header that getHeaderMap returns.
        val loginId = loginSource.getLoginId(accountId)
        // singletonMap is immutable, so adding a second header means building a different map
        // here.
        val headers = Collections.singletonMap("X-Login-ID", loginId)
        // There is no else branch, so a new SecurityPageType value needs a section string here before this
        // compiles.
        val section = when (page) {
            SecurityPageType.OPEN_SESSIONS -> "sessions"
            SecurityPageType.SECURITY_LOG -> "events"
            SecurityPageType.CHANGE_PASSWORD -> "password"
            SecurityPageType.IMAP_ACCESS -> "app-passwords"
            SecurityPageType.BACKUP -> "backup"
            SecurityPageType.TWO_FACTOR_AUTHENTICATION -> "2fa"
            SecurityPageType.RECOVERY_CONTACTS -> "contacts"
            SecurityPageType.PERSONAL_INFO -> "personal"
            SecurityPageType.ACCOUNT_DELETION -> "delete"
        }
        // The locale code is read once per call, so an AccountLinks already built keeps this
        // language even if the locale changes later.
        val languageCode = settingsProvider.getLocaleState().value.code
        return AccountLinks(
            accountId = accountId,
            headers = headers,
            backUrl = "umru://back",
            logoutUrl = "umru://logout",
            accountDeletedUrl = "umru://account_deleted",
            printUrl = "umru://print",
            contentType = "content",
            accountsBaseUrl = "https://accounts.mailhost.example",
            section = section,
            language = languageCode
        )
    }

    /**
     * Immutable holder of one page's link data. The getters return fields under other names:
     * getEmail gives the back URL, getSenderName the logout URL, getFolder the account-deleted
     * URL, getSignature the print URL and getAddressName the content type.
     */
    class AccountLinks(
        private val accountId: Long,
        private val headers: Map<String, String>,
        private val backUrl: String,
        private val logoutUrl: String,
        private val accountDeletedUrl: String,
        private val printUrl: String,
        private val contentType: String,
        private val accountsBaseUrl: String,
        private val section: String,
        private val language: String,
    ) : AccountSettings, Parcelable {
        override fun getHeaderMap(): Map<String, String> {
            return headers
        }

        override fun getEmail(): String {
            return backUrl
        }

        override fun getSignature(): String {
            return printUrl
        }

        override fun getAccountId(): Long {
            return accountId
        }

        override fun getSenderName(): String {
            return logoutUrl
        }

        override fun getFolder(): String {
            return accountDeletedUrl
        }

        override fun getAddressName(): String {
            return contentType
        }

        override fun getDisplayText(light: Boolean): String {
            // <base>/settings/<section>?lang=..&theme=..&sourceservice=mailandroid
            return accountsBaseUrl.toHttpUrl().newBuilder().apply {
                addPathSegment("settings")
                addPathSegment(section)
                setQueryParameter("lang", language)
                setQueryParameter("theme", if (light) "light" else "dark")
                setQueryParameter("sourceservice", "mailandroid")
            }.build().toString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(accountId)
            // The entry count goes first so createFromParcel knows how many key and value pairs to
            // read.
            parcel.writeInt(headers.size)
            for ((key, value) in headers) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
            // Parcel keeps no field names, so these writes and the reads in createFromParcel must
            // stay in the same order. Reordering one side silently swaps fields.
            parcel.writeString(backUrl)
            parcel.writeString(logoutUrl)
            parcel.writeString(accountDeletedUrl)
            parcel.writeString(printUrl)
            parcel.writeString(contentType)
            parcel.writeString(accountsBaseUrl)
            parcel.writeString(section)
            parcel.writeString(language)
        }

        /**
         * Naming the companion CREATOR gives AccountLinks the static CREATOR field that Android
         * looks up to rebuild parcelled instances.
         */
        companion object CREATOR : Parcelable.Creator<AccountLinks?> {
            override fun createFromParcel(parcel: Parcel): AccountLinks {
                val accountId = parcel.readLong()
                val headerMapSize = parcel.readInt()
                // LinkedHashMap keeps the written entry order and is presized to the written
                // count.
                val headerMap = LinkedHashMap<String, String>(headerMapSize)
                repeat(headerMapSize) {
                    // The writer only writes non-null strings, so !! holds for parcels it
                    // produced. A null read here throws NullPointerException.
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    headerMap[key] = value
                }
                val backUrl = parcel.readString()!!
                val logoutUrl = parcel.readString()!!
                val accountDeletedUrl = parcel.readString()!!
                val printUrl = parcel.readString()!!
                val contentType = parcel.readString()!!
                val accountsBaseUrl = parcel.readString()!!
                val section = parcel.readString()!!
                val language = parcel.readString()!!
                return AccountLinks(
                    accountId = accountId,
                    headers = headerMap,
                    backUrl = backUrl,
                    logoutUrl = logoutUrl,
                    accountDeletedUrl = accountDeletedUrl,
                    printUrl = printUrl,
                    contentType = contentType,
                    accountsBaseUrl = accountsBaseUrl,
                    section = section,
                    language = language
                )
            }

            override fun newArray(size: Int): Array<AccountLinks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
