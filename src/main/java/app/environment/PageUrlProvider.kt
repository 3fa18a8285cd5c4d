/*
 * Builds locale-specific help, terms-of-use and privacy-policy links. Each one fetches a
 * WebPagesConfig through the property store and substitutes the current language code into the
 * matching pattern with String.format, while the base URL is a fixed constant.
 */
package app.environment

import app.mail.config.BasePropertyStore
import app.mail.config.ConfigProperty
import app.model2.ApplicationLanguage
import service.DataPreload
import language.LanguageManager
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig

class PageUrlProvider(
    private val sessionProvider: LanguageManager,
    appRootComponent: DataPreload,
    private val configLoader: BasePropertyStore,
    private val configHolder: ConfigProperty<WebPagesConfig>
) : EnvironmentUrlSource {

    private val domain = "@provider.example"
    private val baseUrl = "https://mail.provider.example"

    override fun getBaseUrl(): String = baseUrl

    override suspend fun getTermsOfUseUrl(): String {
        val config = configLoader.fetch(configHolder)
        // The locale state value is cast to ApplicationLanguage, so any other value type throws
        // ClassCastException; its code fills the pattern's format specifier, e.g. a pattern
        // ".../%s/terms" with code "de" gives ".../de/terms".
        val lang = (sessionProvider.getLocaleState().value as ApplicationLanguage).code
        return String.format(config.termsOfUseUrlPattern, lang)
    }

    override fun getLanguage(): String = domain

    override suspend fun getHelpUrl(): String {
        val config = configLoader.fetch(configHolder)
        val lang = (sessionProvider.getLocaleState().value as ApplicationLanguage).code
        return String.format(config.helpUrlPattern, lang)
    }

    override suspend fun getPrivacyPolicyUrl(): String {
        val config = configLoader.fetch(configHolder)
        val lang = (sessionProvider.getLocaleState().value as ApplicationLanguage).code
        return String.format(config.privacyPolicyUrlPattern, lang)
    }
}
