/*
 * Three mappings chosen by kind: kind 0 reads a forwarding row into ForwardingConfirmationData,
 * kind 1 converts an Account2 into AccountData, and any other kind formats an
 * AttachAutodownloadData as text.
 */
package app.database;

import app.dynamic.ForwardingConfirmationData;
import filter.NumberUtils;
import app.mail.data.Account2;
import app.mail.data.AccountData;
import app.settings2.AttachAutodownloadData;
import app.support.CursorReader;

public final class ForwardingRowMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                CursorReader reader = (CursorReader) object;
                // Columns follow the order ForwardingListQuery selects: email, then the confirmed
                // flag as an integer.
                String email = reader.cursor.getString(0);
                boolean verified = NumberUtils.toBoolean(reader.cursor.getLong(1));
                ForwardingConfirmationData data = new ForwardingConfirmationData(email, verified);
                return data;
            }
            case 1: {
                Account2 account = (Account2) object;
                Long avatarId = account.avatarFileId;
                // -1 marks a missing avatar
                if (avatarId != null) {
                    Long avatarFileId = account.avatarFileId;
                    // For example, avatarFileId 42 is kept, while -1 and null both become null.
                    if (avatarFileId != null && avatarFileId.longValue() == -1) {
                        avatarId = null;
                    }
                }
                return new AccountData(account.accountId, account.email, avatarId, account.state);
            }
            default: {
                AttachAutodownloadData data = (AttachAutodownloadData) object;
                // Joins the two values with a comma, e.g. "true,500" when isEnabled is true and
                // maximalSize is 500.
                return data.isEnabled + "," + data.maximalSize;
            }
        }
    }

    public ForwardingRowMapper(int kind) {
        this.kind = kind;
    }
}
