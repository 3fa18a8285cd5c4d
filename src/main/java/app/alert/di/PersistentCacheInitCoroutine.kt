/*
 * Suspending call that initializes the component's persistent cache for the stored account id.
 */
package app.alert.di

class PersistentCacheInitCoroutine(private val component: AlertScopedProvider, private val accountId: Long) {
    suspend operator fun invoke() {
        component.component.initializePersistentCache(accountId)
    }
}
