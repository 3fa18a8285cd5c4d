package app.settings.notification

/**
 * The clickable rows of the notification settings list, by the ids NotificationsItemsMapper
 * gives them.
 */
enum class NotificationsRow(val id: Long) {
    Disabled(1L),
    FullWithoutSocial(3L),
    OnlySentToMe(4L),
    Theme(5L),
    Trash(6L),
    WidgetManagement(7L),
    SocialNetworks(8L),
    UserVisibility(9L),
    IncomingNotifications(10L),
    Quiet(2L),
    Offline(11L),
    Reset(12L)
}
