package net.calrarex.mail.common.model.mail.attachment;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

/**
 * JSON form of Attachment: five fields are required, and the three optional Longs may be absent or
 * null.
 */
public final class AttachmentJsonAdapter extends r_2<Attachment> {
	/**
	 * A name's position in this list is its case number in the read switch, so reordering the
	 * names changes which field each case fills.
	 */
	public final w_2.a_2 options = w_2.a_2.a("messageId", "attachmentId", "name", "size", "flags", "expiresAt", "previewFileId", "fileId");

	public final r_2<Long> messageIdAdapter;

	public final r_2<String> nameAdapter;

	public final r_2<Integer> flagsAdapter;

	public final r_2<Long> nullableLongAdapter;

    public AttachmentJsonAdapter(final H_2 moshi) {
        // One Long adapter serves messageId, attachmentId and size, and the nullable one serves
        // all three optional Longs.
        messageIdAdapter = moshi.b(Long.TYPE, v_2.s, "messageId");
        nameAdapter = moshi.b(String.class, v_2.s, "name");
		flagsAdapter = moshi.b(Integer.TYPE, v_2.s, "flags");
		nullableLongAdapter = moshi.b(Long.class, v_2.s, "expiresAt");
	}

	@Override
	public Attachment a(final w_2 reader) {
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
						throw c_2.l("messageId", "messageId", reader);
					}
					continue;
				case 1:
					attachmentId = messageIdAdapter.a(reader);
					if (attachmentId == null) {
						throw c_2.l("attachmentId", "attachmentId", reader);
					}
					continue;
				case 2:
					name = nameAdapter.a(reader);
					if (name == null) {
						throw c_2.l("name", "name", reader);
					}
					continue;
				case 3:
					size = messageIdAdapter.a(reader);
					if (size == null) {
						throw c_2.l("size", "size", reader);
					}
					continue;
				case 4:
					flags = flagsAdapter.a(reader);
					if (flags == null) {
						throw c_2.l("flags", "flags", reader);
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
			throw c_2.f("messageId", "messageId", reader);
		}

		if (attachmentId == null) {
			throw c_2.f("attachmentId", "attachmentId", reader);
		}

		if (name == null) {
			throw c_2.f("name", "name", reader);
		}
		if (size == null) {
			throw c_2.f("size", "size", reader);
		}
		if (flags == null) {
			throw c_2.f("flags", "flags", reader);
		}

		return new Attachment(flags, messageId, attachmentId, size, expiresAt, previewFileId, fileId, name);
	}

	@Override
	public void f(final D_2 writer, final Attachment attachment) throws IOException {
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
