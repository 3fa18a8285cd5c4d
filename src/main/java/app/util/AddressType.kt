package app.util

/** The kind of a sender address the account offers; DEFAULT is the one used when none is chosen. */
enum class AddressType {
    DEFAULT,
}
