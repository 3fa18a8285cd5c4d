/*
 * Checks BlackListConfigProvider.load. It asks a KeyResolver for a JSON value under one key and
 * parses it with Moshi into domain masks and domains. A value that does not parse, here one
 * without domain_masks, is not partly used: the whole built-in list replaces it.
 */
package app.sync8

import app.mail.config.KeyResolver
import com.squareup.moshi.Moshi
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The blocked recipient domains that compose checks addresses against, from remote config or built in. */
class BlackListConfigProviderTest {

    private fun load(resolver: KeyResolver): EmailBlackListConfig {
        var result: Result<Any?>? = null
        val loader = BlackListConfigProvider(Moshi.Builder().build())
        // load suspends, so startCoroutine runs it with a continuation that stores the result. The
        // result can be read at once only because the resolver here answers without suspending.
        suspend { loader.load(resolver) }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        return result!!.getOrThrow() as EmailBlackListConfig
    }

    @Test
    fun theRemoteListIsTakenUnderItsKey() {
        val keys = ArrayList<String>()
        val config = load(KeyResolver { key ->
            keys.add(key)
            """{"domain_masks":["^.*\\.example$"],"domains":["spam.example"]}"""
        })
        // The resolver is asked exactly once, under this key.
        assertEquals(listOf("email_black_list_config"), keys)
        assertEquals(EmailBlackListConfig(listOf("^.*\\.example$"), listOf("spam.example")), config)
    }

    @Test
    fun anUnreadableRemoteValueFallsBackToTheBuiltInList() {
        // The masks are missing here.
        val unset = load(KeyResolver { """{"domains":["spam.example"]}""" })
        // The remote domains are dropped along with the rest of the remote value.
        assertTrue(!unset.domainList.contains("spam.example"))
        assertTrue(unset.domainList.containsAll(listOf("vk.com", "yandex.ua", "tut.by")))
        assertEquals(3, unset.domainMaskList.size)
        val mask = Regex(unset.domainMaskList[0])
        // The first built-in mask matches hosts ending in ru, upper case included, but not a host
        // that only begins with ru.
        assertTrue(mask.matches("mail.RU") && mask.matches("x.ru") && !mask.matches("ru.example"))
    }
}
