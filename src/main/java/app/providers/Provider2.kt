package app.providers

/** The dagger provider under the name ValueHolder's injected constructor uses. */
typealias Provider2 = javax.inject.Provider<*>
