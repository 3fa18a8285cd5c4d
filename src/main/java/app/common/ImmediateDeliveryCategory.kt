package app.common

/**
 * The message icon whose mail is delivered at once when the icon rule is on: icon 1, the one that
 * MailWriteMessagesChangeIcon sets on a flagged message.
 */
const val ImmediateDeliveryCategory: Byte = 1
