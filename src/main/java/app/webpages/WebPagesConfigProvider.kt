/*
 * Resolves a JSON string under a fixed key and parses it with the generated Moshi adapter into the
 * web pages config. If resolving or parsing throws, it parses a built-in JSON with terms, privacy
 * and help links instead.
 */
package app.webpages

import app.mail.config.KeyResolver
import app.mail.config.PropertyLoader
import app.json.TelnoNorRemote
import com.squareup.moshi.Moshi
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfigJsonAdapter

class WebPagesConfigProvider(moshi: Moshi): PropertyLoader<WebPagesConfig> {
    private val adapter: WebPagesConfigJsonAdapter = WebPagesConfigJsonAdapter(moshi)

    override suspend fun load(resolver: KeyResolver): WebPagesConfig? {
        return try {
            val webPageJson = resolver.resolve("web_pages_config")

            TelnoNorRemote.parse(adapter, webPageJson)
        } catch (e: Throwable) {
            // The terms link keeps its %s placeholder unformatted.
            TelnoNorRemote.parse(
                adapter,
                "{\"terms_of_use\":\"https://mail.example/terms_%s.html\",\"privacy_policy\":\"https://mail.example/privacy_policy\",\"help\":\"https://wiki.example\"}"
            )
        }
    }
}
