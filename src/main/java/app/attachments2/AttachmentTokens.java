package app.attachments2;

/**
 * Handed to each account's DataPreload by the preload factory; the preload calls none of its members.
 */
public final class AttachmentTokens {
}
