/*
 * Bundles the fields used to compose a message: optional ids for the message, folder and thread,
 * plus subject, importance, body preview, sender, recipient lists and attachment data.
 */
package app.mail.data;

import java.util.List;

import app.cache.inline.InlineImageSource;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

/**
 * Does not override equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
public final class MessageComposeData {

	public final Long id;
	public final Long folderId;
	public final Long threadId;
	public final String subject;
	public final InlineImageSource importance;
	public final String bodyPreview;
	public final MessageAddress sender;
	public final List<MessageAddress> toList;
	public final List<MessageAddress> ccList;
	public final List<MessageAddress> bccList;
	/**
	 * A raw List, so this class does not fix its element type.
	 */
	public final java.util.List attachmentData;

	public MessageComposeData(final Long id, final Long folderId, final Long threadId, final String subject, final InlineImageSource importance, final String bodyPreview, final MessageAddress sender, final List<MessageAddress> toList, final List<MessageAddress> ccList, final List<MessageAddress> bccList, final java.util.List attachmentData) {
		this.id = id;
		this.folderId = folderId;
		this.threadId = threadId;
		this.subject = subject;
		this.importance = importance;
		this.bodyPreview = bodyPreview;
		this.sender = sender;
		this.toList = toList;
		this.ccList = ccList;
		this.bccList = bccList;
		this.attachmentData = attachmentData;
	}
}
