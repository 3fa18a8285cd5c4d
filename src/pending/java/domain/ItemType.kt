package domain

/** The kind of list item a preloader loads ahead. */
enum class ItemType {
    ACCOUNT_ATTACHMENT,
    ATTACHMENT_MESSAGE
}
