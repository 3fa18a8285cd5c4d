/*
 * Acts as the statement or state callback for three callers. For kind 0,
 * ForwardingInsertTransaction is first, the database is second, and the argument is the map of
 * prepared statements keyed by SQL text. Addresses are inserted, their row ids are collected by
 * email, and then the active emails are linked by those ids. For kind 1, the argument is one
 * update statement and the outcome is written to the BooleanRef in second. For other kinds, a
 * NormemexViewState is returned as a copy with freshly built settings rows, and a flag is reported
 * through the BooleanRef in first.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.flow.chunk.BooleanUtils;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.listitem.ListItem;
import app.preload.PreloadForwardingData;
import app.file.db.SetAddAndUsedTime;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import normemex.NormemexViewState;
import normemex.DateTimeFormats;
import normemex.config.NormemexConfig;
import core.database.StatementCachingDatabase;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one of three actions chosen by kind, and first and second hold different objects for each.
 * Kind 0 writes forwarding addresses and their active links. Kind 1 runs an update and records
 * whether any row changed. Any other kind rebuilds the normemex rows.
 */
public final class ForwardingWriter implements Function1 {

    /**
     * Besides choosing the branch in invoke, kind fixes what first and second must hold. A
     * mismatched pair fails with ClassCastException at the cast.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public ForwardingWriter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                // Keys are the exact SQL strings given to writeAll, and getValue throws if the
                // text differs even in whitespace.
                Map statements = (Map) argument;

                SupportSQLiteStatement addressInsertStatement =
                        (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
                                statements,
                                "\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?);\n    "
                        );

                // Maps each email to its forwarding row id, whether newly inserted or already
                // present. A duplicate email in addresses is ignored on its second insert and
                // looked up, so it maps to the same id.
                HashMap addressIdsByEmail = new HashMap<>();
                ForwardingInsertTransaction transaction = (ForwardingInsertTransaction) this.first;

                for (PreloadForwardingData address : (AbstractList<PreloadForwardingData>) transaction.addresses) {
                    addressInsertStatement.bindString(1, address.email);

                    addressInsertStatement.bindLong(
                            2,
                            BooleanUtils.toLong(address.isConfirmed)
                    );
                    // Nullable text parameters bind NULL explicitly because the reused statement
                    // would otherwise keep the previous address's value in that slot.
                    String requestId = address.requestId;
                    if (requestId != null) {
                        addressInsertStatement.bindString(3, requestId);
                    } else {
                        addressInsertStatement.bindNull(3);
                    }

                    String requestStatus = address.requestStatus;
                    if (requestStatus != null) {
                        addressInsertStatement.bindString(4, requestStatus);
                    } else {
                        addressInsertStatement.bindNull(4);
                    }

                    // The nullable expiry goes through bindLongOrNull for the same reason.
                    StatementExtensions.bindLongOrNull(
                            addressInsertStatement,
                            5,
                            address.requestExpiresAt
                    );

                    // executeInsert returns the new row id, or -1 when OR IGNORE skipped the row.
                    long insertedId = addressInsertStatement.executeInsert();
                    // The insert was ignored, so the address already exists: look up its id.
                    if (insertedId == -1L) {
                        insertedId = ((StatementCachingDatabase) this.second).queryLong(
                                "\n        SELECT id FROM forwarding\n        WHERE email = ?;\n    ",
                                new ForwardingIdLookup(address)
                        );
                    }
                    Long addressId = insertedId;
                    addressIdsByEmail.put(address.email, addressId);
                }

                List<String> activeEmails = transaction.activeEmails;
                // Every active email must appear among the addresses above, because getValue
                // throws for an email with no collected id.
                if (!activeEmails.isEmpty()) {
                    SupportSQLiteStatement activeInsertStatement =
                            (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
                                    statements,
                                    "\n        INSERT OR IGNORE INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    "
                            );

                    for (String email : activeEmails) {
                        // Links are made by the row id gathered above, not by the email text.
                        activeInsertStatement.bindLong(
                                1,
                                ((Number) kotlin.collections.MapsKt.getValue(addressIdsByEmail, email)).longValue()
                        );
                        activeInsertStatement.executeInsert();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // SetAddAndUsedTime supplies the add time, used time and load id in that parameter
                // order.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) argument;
                SetAddAndUsedTime update = (SetAddAndUsedTime) this.first;
                statement.bindLong(1, update.addTime);
                statement.bindLong(2, update.usedTime);
                statement.bindLong(3, update.loadId);
                // Records in the shared BooleanRef whether at least one row changed. For example,
                // an update touching 0 rows stores false.
                boolean updated = statement.executeUpdateDelete() > 0;
                ((BooleanRef) this.second).element = updated;
                return Unit.INSTANCE;
            }
            default: {
                // The argument is the current view state, and the returned copy carries the
                // rebuilt item list.
                NormemexViewState state = (NormemexViewState) argument;
                List<ListItem> items = state.items;
                // True while the list is still empty or already shows the message input row.
                boolean hasMessageInput;
                if (items.isEmpty()) {
                    hasMessageInput = true;
                } else {
                    hasMessageInput = false;
                    for (ListItem item : items) {
                        // -2 is the id given to the Input row added below when the normemex
                        // is enabled.
                        if (item.getId() == -2L) {
                            hasMessageInput = true;
                            break;
                        }
                    }
                }
                ((BooleanRef) this.first).element = hasMessageInput;

                // Rows are rebuilt from the config on every call rather than edited in place.
                java.util.List rows = CollectionsKt.createListBuilder();
                NormemexConfig config = (NormemexConfig) this.second;
                boolean enabled = config.enabled;
                // The switch's title text differs between the enabled and disabled states, and its
                // checked state follows config.enabled.
                rows.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(enabled ? 2131886955 : 2131886958),
                        false, config.enabled));
                // Disabled shows only a description row after the switch. Enabled instead shows
                // the message input row plus start and end time settings.
                if (!enabled) {
                    rows.add(new ListItem.Description(-1L, false, new FormattedText.ResourceIdText(2131886959), null, false, 50));
                } else {
                    rows.add(new ListItem.EditText2(-2L, new FormattedText.ResourceIdText(2131886963), false, null, false,
                            Integer.valueOf(1000), 1794));
                    FormattedText.ResourceIdText startTitle = new FormattedText.ResourceIdText(2131886964);
                    Long startTime = config.startTime;
                    FormattedText startText;
                    // A null start time shows a fixed text. Otherwise startTime is read as seconds
                    // since the epoch, not milliseconds, and is shown as a date and a time in the
                    // device's default zone.
                    if (startTime == null) {
                        startText = new FormattedText.ResourceIdText(2131886965);
                    } else {
                        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochSecond(startTime),
                                ZoneId.systemDefault());
                        startText = new FormattedText.TemplatedText(2131886967,
                                CollectionsKt.listOf(new String[]{time.format(DateTimeFormats.DATE),
                                        time.format(DateTimeFormats.TIME)}));
                    }
                    rows.add(new ListItem.Setting(2L, null, startTitle, null, startText, null, null, null, null, true,
                            3842));
                    FormattedText.ResourceIdText endTitle = new FormattedText.ResourceIdText(2131886960);
                    Long endTime = config.endTime;
                    FormattedText endText;
                    // The end row falls back to the same text as the start row when unset, but it
                    // formats set times with its own template.
                    if (endTime == null) {
                        endText = new FormattedText.ResourceIdText(2131886965);
                    } else {
                        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochSecond(endTime),
                                ZoneId.systemDefault());
                        endText = new FormattedText.TemplatedText(2131886966,
                                CollectionsKt.listOf(new String[]{time.format(DateTimeFormats.DATE),
                                        time.format(DateTimeFormats.TIME)}));
                    }
                    rows.add(new ListItem.Setting(3L, null, endTitle, null, endText, null, null, null, null, true,
                            3842));
                }
                // Returns a copy of the incoming state built by NormemexViewState.copy with the
                // new rows and false.
                return NormemexViewState.copy(state, CollectionsKt.build(rows), false, 2);
            }
        }
    }
}
