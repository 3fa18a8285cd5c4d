/*
 * Three mappers chosen by kind. Kind 0 turns a cursor row into message address data, kind 1 takes
 * the recipient list out of a forward filter action, and any other kind converts stored attachment
 * data into an attachment body request. Each kind casts its argument to a different type, so the
 * kind must match what the caller passes.
 */
package app.message.db;

import app.mail.content.AddressRole;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageAddressData;
import app.support.CursorReader;
import mail.body.BodyRequest;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

import java.util.NoSuchElementException;

public final class ColumnMapper implements kotlin.jvm.functions.Function1 {
                public final int kind;

        public ColumnMapper(int kind) {
                this.kind = kind;
            }

            @Override
            public final Object invoke(Object arg) {
                switch (this.kind) {
                    case 0:
                        CursorReader row = (CursorReader) arg;
                        // Column 0 holds the numeric role code; columns 1 and 2 are read as
                        // nullable strings and passed to the address data in that order.
                        long roleId = row.cursor.getLong(0);

                    // A linear search over every role; the first role whose code equals the stored
                    // value is used.
                    for (AddressRole addressRole : (Iterable<AddressRole>) AddressRole.entries) {
                        if (addressRole.code == roleId) {
                            return new StaticMessageAddressData(addressRole
                                    , row.getNullableString(1)
                                    , row.getNullableString(2)
                            );
                        }
                    }

                        // A stored code that matches no role fails the whole read with this
                        // exception instead of skipping the row.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");

                    case 1:
                        return ((FilterAction.Forward) arg).recipientList;

                    default:
                        StaticAttachmentData staticAttachmentData = (StaticAttachmentData) arg;
                        long attachmentId = staticAttachmentData.attachmentId;
                        String name = staticAttachmentData.name;
                        long size = staticAttachmentData.size;
                        // The request takes the name before the attachment id, which is not the
                        // order in which the fields are read above.
                        return new BodyRequest.AttachmentRequest(name, attachmentId, size);
                }
            }
        }
