/*
 * Reads the email blacklist configuration (regex domain masks plus exact domain names) through the
 * key resolver and decodes it with a Moshi adapter, falling back to an embedded JSON default.
 */
package app.sync8

import app.json.TelnoNorRemote
import app.mail.config.KeyResolver
import app.mail.config.PropertyLoader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfigJsonAdapter

class BlackListConfigProvider : PropertyLoader<EmailBlackListConfig> {

    private val configAdapter: JsonAdapter<EmailBlackListConfig>

    constructor(moshi: Moshi) {
        // The adapter is built once per provider from the given Moshi instance and reused on every
        // load.
        configAdapter = EmailBlackListConfigJsonAdapter(moshi) as JsonAdapter<EmailBlackListConfig>
    }

    // Falls back to the built-in list when the remote value can't be read or parsed
    override suspend fun load(resolver: KeyResolver): EmailBlackListConfig {
        // with makes the adapter the receiver, so this in both parse calls is the adapter, not the
        // provider.
        return with(configAdapter) {
            runCatching {
                TelnoNorRemote.parse(this, resolver.resolve(CONFIG_KEY))
            }.getOrElse {
                // This parse is outside runCatching, so a failure to decode the default itself
                // reaches the caller.
                TelnoNorRemote.parse(this, DEFAULT)
            }
        }
    }

    companion object {
        private const val CONFIG_KEY = "email_black_list_config"
        /**
         * The domain_masks entries are regular expressions anchored with ^ and $, with backslashes
         * doubled inside the raw string; the domains entries are exact names.
         */
        private const val DEFAULT = """{"domain_masks":["^.*\\.[Rr][Uu]$","^.*\\.[Bb][Yy]$","^.*\\.[Ss][Uu]$"],"domains":["butovo.net","dmitrovka.net","e-mail.su","eshche.net","fmaj.com","fromru.com","konkovo.net","kosino.net","krovatka.net","kuzminki.net","lefortovo.net","lianozovo.net","mail.ua","mail15.com","mail333.com","mailru.net","marfino.net","menja.net","mozhno.net","nekto.com","nekto.net","newarbat.net","novogireevo.net","novokosino.net","ochakovo.net","perovo.net","pisem.net","presnya.net","rambler.ua","samiznaetekogo.net","shellov.net","sigaret.net","sokolniki.net","sovsem.net","standalone.net","sviblovo.net","takoe.com","takoe.net","trjam.net","tushino.net","tut.by","tverskie.net","tverskoe.net","uzhe.net","vk.com","vnukovo.net","vyhino.net","yandex.by","yandex.com","yandex.kz","yandex.ua","zdorovja.net"]}"""
    }


}
