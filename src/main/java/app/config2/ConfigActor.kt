package app.config2

import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.core.util.perform
import app.database.KeyValueQuery
import app.database.MultiStepQueryBlock
import kotlinx.coroutines.CoroutineScope
import cache2.AbstractAsyncCache
import cache2.CacheFactory
import cache2.MapCache
import chunk.ChatEvent
import chunk.ChatEvent.ChatEventType
import com.squareup.moshi.Moshi
import config.ConfigValue
import config.Setup
import core.database.QueryReceiver
import core.database.QueryTransaction
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter
import signature.Signature2
import signature.SignaturePosition
import java.util.Optional

class ConfigActor(
    scope: CoroutineScope,
    moshi: Moshi,
    context: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
) : AbstractAsyncCache<Setup<*>, ConfigValue<*>>(scope, MapCache.UnboundedCache(), context) {
    val configAdapter = ConfigJsonAdapter(moshi)
    override fun watchedKeys(): Set<ChatEventType> = ConfigChangedTypes.types
    override fun supportsRefresh(): Boolean = false
    override suspend fun loadInScope(receiver: QueryReceiver<DatabaseQuery<*>>, block: MultiStepQueryBlock) {
        // A failed read throws here and no entry is loaded.
        val configString = KeyValueQuery(2L, null).perform(receiver).getOrThrow()
        val config = configAdapter.fromJson(configString)
        // A missing config or signature loads as an empty, disabled signature at the bottom;
        // isEnabled is true only for non-blank text.
        val signature = Signature2(
            !config?.signature.isNullOrBlank(),
            config?.signature.orEmpty(),
            config?.signaturePosition ?: SignaturePosition.BOTTOM
        )
        block(listOf(Setup.SignatureSetup.INSTANCE to ConfigValue<Signature2>(signature)))
    }


    override fun reloadWithValue(
        key: Setup<*>,
        value: ConfigValue<*>,
        events: List<ChatEvent>
    ): Pair<Setup<*>, Optional<ConfigValue<*>>>? {
        // Stays null when no event touches the signature. Otherwise the last such event decides
        // the result.
        var accumulated: Pair<Setup<*>, Optional<ConfigValue<*>>>? = null
        for (event in events) {
            if (event.type == ChatEventType.CONFIG_CHANGED) {
                event as ChatEvent.ConfigChangedEvent
                if (key == Setup.SignatureSetup.INSTANCE) {
                    val current = (accumulated?.second?.get() ?: value).value
                    val update = event.update
                    val newSignature = update.signature
                    val newPosition = update.signaturePosition
                    // An update that touches neither field leaves the signature as it is
                    if (newSignature == null && newPosition == null) continue
                    // Each field falls back to the latest value separately. For example, cached
                    // "Hi"/BOTTOM plus signature "" and no position gives isEnabled false, value
                    // "", position BOTTOM.
                    val v = Signature2(
                        newSignature?.let { it.isBlank().not() } ?: current.isEnabled,
                        newSignature ?: current.value,
                        newPosition ?: current.position
                    )
                    accumulated = key to Optional.of<ConfigValue<*>>(ConfigValue<Signature2>(v))
                }
            }
        }
        return accumulated
    }


    /**
     * Uses the same test as the skip in reloadWithValue, so events that change neither field map to no key.
     */
    override fun keyOf(event: ChatEvent): Setup<*>? {
        if (event.type == ChatEventType.CONFIG_CHANGED) {
            val update = (event as ChatEvent.ConfigChangedEvent).update
            if (update.signature != null || update.signaturePosition != null) return Setup.SignatureSetup.INSTANCE
        }
        return null
    }
    interface ConfigActorKey : CacheFactory
}
