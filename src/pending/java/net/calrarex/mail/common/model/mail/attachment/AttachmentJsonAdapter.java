package net.calrarex.mail.common.model.mail.attachment;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

/**
 * JSON form of Attachment: five fields are required, and the three optional Longs may be absent or
 * null.
 */
public final class AttachmentJsonAdapter extends JsonAdapter<Attachment> {
	/**
	 * A name's position in this list is its case number in the read switch, so reordering the
	 * names changes which field each case fills.
	 */
	public final JsonReader.Options options = JsonReader.Options.a("messageId", "attachmentId", "name", "size", "flags", "expiresAt", "previewFileId", "fileId");

	public final JsonAdapter<Long> messageIdAdapter;

	public final JsonAdapter<String> nameAdapter;

	public final JsonAdapter<Integer> flagsAdapter;

	public final JsonAdapter<Long> nullableLongAdapter;

    public AttachmentJsonAdapter(final Moshi moshi) {
        // One Long adapter serves messageId, attachmentId and size, and the nullable one serves
        // all three optional Longs.
        messageIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "messageId");
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
		flagsAdapter = moshi.b(Integer.TYPE, EmptySet.s, "flags");
		nullableLongAdapter = moshi.b(Long.class, EmptySet.s, "expiresAt");
	}

	@Override
	public Attachment a(final JsonReader reader) {
		reader.d();

		Long messageId = null;
		Long attachmentId = null;
		String name = null;
		Long size = null;
		Integer flags = null;
		Long expiresAt = null;
		Long previewFileId = null;
		Long fileId = null;

		while (reader.j()) {
			switch (reader.V(options)) {
				// Case -1 covers keys outside options, which are skipped rather than rejected.
				case -1:
					reader.X();
					reader.a0();
					continue;
				case 0:
					messageId = messageIdAdapter.a(reader);
					// An explicit null for a required field fails at once, while a missing field
					// fails only after the object is read.
					if (messageId == null) {
						throw Util.l("messageId", "messageId", reader);
					}
					continue;
				case 1:
					attachmentId = messageIdAdapter.a(reader);
					if (attachmentId == null) {
						throw Util.l("attachmentId", "attachmentId", reader);
					}
					continue;
				case 2:
					name = nameAdapter.a(reader);
					if (name == null) {
						throw Util.l("name", "name", reader);
					}
					continue;
				case 3:
					size = messageIdAdapter.a(reader);
					if (size == null) {
						throw Util.l("size", "size", reader);
					}
					continue;
				case 4:
					flags = flagsAdapter.a(reader);
					if (flags == null) {
						throw Util.l("flags", "flags", reader);
					}
					continue;
				case 5:
					expiresAt = nullableLongAdapter.a(reader);
					continue;
				case 6:
					previewFileId = nullableLongAdapter.a(reader);
					continue;
				case 7:
					fileId = nullableLongAdapter.a(reader);
					continue;
				default:
			}
		}

		reader.f();

		// Required fields that never appeared are reported here, once the whole object has been
		// read.
		if (messageId == null) {
			throw Util.f("messageId", "messageId", reader);
		}

		if (attachmentId == null) {
			throw Util.f("attachmentId", "attachmentId", reader);
		}

		if (name == null) {
			throw Util.f("name", "name", reader);
		}
		if (size == null) {
			throw Util.f("size", "size", reader);
		}
		if (flags == null) {
			throw Util.f("flags", "flags", reader);
		}

		return new Attachment(flags, messageId, attachmentId, size, expiresAt, previewFileId, fileId, name);
	}

	@Override
	public void f(final JsonWriter writer, final Attachment attachment) throws IOException {
		// A null attachment is rejected, so nullable values need the adapter wrapped as the
		// message says.
		if (attachment == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.e();
		writer.r("messageId");
		messageIdAdapter.f(writer, attachment.messageId);
		writer.r("attachmentId");
		// Output order is messageId, attachmentId, name, size, flags, then the three optional
		// Longs.
		AttachmentWriter.writeLongThenName(attachment.attachmentId, messageIdAdapter, writer, "name");
		nameAdapter.f(writer, attachment.name);
		writer.r("size");
		AttachmentWriter.writeLongThenName(attachment.size, messageIdAdapter, writer, "flags");
		flagsAdapter.f(writer, attachment.flags);
		writer.r("expiresAt");
		nullableLongAdapter.f(writer, attachment.expiresAt);
		writer.r("previewFileId");
		nullableLongAdapter.f(writer, attachment.previewFileId);
		writer.r("fileId");
		nullableLongAdapter.f(writer, attachment.fileId);
		writer.j();
	}

	@Override
	public String toString() {
		return StringFormat.build(32, "GeneratedJsonAdapter(Attachment)");
	}
}
