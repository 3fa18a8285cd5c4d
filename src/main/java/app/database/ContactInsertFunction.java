/*
 * Two callbacks share this class, chosen by kind. Kind 0 is a message filter: it binds a message
 * id to a prepared count query and compares the count against the filter's hasRegularAttachments
 * setting. Any other kind does a bulk contact import inside a write. For each PreloadContactData
 * it inserts a contact_data row, then one contact row per email pointing at that data row, then
 * links those contacts to each named group. Groups are created on first use and their row ids are
 * cached in a shared map, so later contacts in the same batch reuse them.
 */
package app.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.core.util.ComponentFactory;
import app.db.InsertContactsWithGroupsTransaction;
import app.dynamic.MessageIdSelectFilter;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import app.preload.PreloadContactData;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;

public final class ContactInsertFunction implements Function1 {

    public final int kind;
    public final Object owner;
    public final Object state;

    public ContactInsertFunction(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The statement in owner is reused for every message id, so parameter 1 is
                // re-bound on each call.
                long longValue = ((Long) obj).longValue();
                ((SupportSQLiteStatement) this.owner).bindLong(1, longValue);
                Long queryLongOrNull = ComponentFactory.queryLongOrNull((SupportSQLiteStatement) this.owner);
                if (queryLongOrNull == null) {
                    // A query with no value is passed to BooleanUtils.orFalse as null rather than
                    // being compared.
                    return BooleanUtils.orFalse((Boolean) null);
                }
                long count = queryLongOrNull.longValue();
                // With hasRegularAttachments set, a count of 3 matches and 0 does not. With it
                // cleared, the result is reversed and only a count of 0 matches.
                return BooleanUtils.orFalse(((MessageIdSelectFilter) this.state).hasRegularAttachments ? Boolean.valueOf(count > 0) : Boolean.valueOf(count == 0));
            default:
                Map write = (Map) obj;
                // All four statements are looked up by their exact SQL text with getValue, which
                // throws if the batch did not prepare one of them.
                SupportSQLiteStatement contactData = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
                SupportSQLiteStatement contact = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
                SupportSQLiteStatement group = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ");
                SupportSQLiteStatement contactGroup = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ");
                Iterator iterator = ((InsertContactsWithGroupsTransaction) this.owner).contacts.iterator();
                while (iterator.hasNext()) {
                    PreloadContactData contactRecord = (PreloadContactData) iterator.next();
                    // Every parameter is rebound on every record, with bindNull for absent values.
                    // SQLite keeps old bindings between executions, so skipping a null field would
                    // store the previous contact's value.
                    StatementExtensions.bindNullableString(contactData, 1, contactRecord.firstName);
                    String lastName = contactRecord.lastName;
                    if (lastName != null) {
                        contactData.bindString(2, lastName);
                    } else {
                        contactData.bindNull(2);
                    }
                    String initials = contactRecord.initials;
                    if (initials != null) {
                        contactData.bindString(3, initials);
                    } else {
                        contactData.bindNull(3);
                    }
                    String birthday = contactRecord.birthday;
                    if (birthday != null) {
                        contactData.bindString(4, birthday);
                    } else {
                        contactData.bindNull(4);
                    }
                    String company = contactRecord.company;
                    if (company != null) {
                        contactData.bindString(5, company);
                    } else {
                        contactData.bindNull(5);
                    }
                    String notes = contactRecord.notes;
                    if (notes != null) {
                        contactData.bindString(6, notes);
                    } else {
                        contactData.bindNull(6);
                    }
                    Integer color = contactRecord.color;
                    // color is widened from Integer to long, and activityScore below from Float to
                    // double, because the statement only binds long and double values.
                    StatementExtensions.bindNullableLong(contactData, 7, color != null ? Long.valueOf(color.intValue()) : null);
                    Float activityScore = contactRecord.activityScore;
                    Number number = activityScore != null ? (Number) Double.valueOf((double) activityScore.floatValue()) : null;
                    if (number != null) {
                        contactData.bindDouble(8, number.doubleValue());
                    } else {
                        contactData.bindNull(8);
                    }
                    List phones = contactRecord.phoneList;
                    // Phones are joined with commas and no length limit, since a limit of -1 never
                    // truncates, so ["1","2"] is stored as "1,2". A null list stores NULL, and an
                    // empty list stores "".
                    String joinedPhones = phones != null ? CollectionsKt.joinToString(phones, ",", "", "", -1, "...", null) : null;
                    if (joinedPhones != null) {
                        contactData.bindString(9, joinedPhones);
                    } else {
                        contactData.bindNull(9);
                    }
                    long dataId = contactData.executeInsert();
                    // The new contact_data row id is bound once to parameter 3 and shared by every
                    // email row of this record.
                    contact.bindLong(3, dataId);
                    Iterable emails = contactRecord.emailList;
                    // contactIds collects the row id of each contact inserted for this record. The
                    // group links below use only these ids, not those of earlier records.
                    ArrayList contactIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(emails, 10));
                    int position = 0;
                    for (Object email : emails) {
                        int nextPosition = position + 1;
                        // position counts emails from 0, so the first email of a record is stored
                        // with position 0. The check throws only if the counter overflows past
                        // Integer.MAX_VALUE.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        contact.bindString(1, (String) email);
                        contact.bindLong(2, position);
                        contactIds.add(Long.valueOf(contact.executeInsert()));
                        position = nextPosition;
                    }
                    Iterable groups = contactRecord.groupList;
                    if (groups != null) {
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            String groupName = (String) groupIterator.next();
                            Map linkedHashMap = (LinkedHashMap) this.state;
                            // getValue throws if a group name is not in the map, so the caller
                            // must pre-fill the map with every group name the contacts use.
                            Object stored = kotlin.collections.MapsKt.getValue(linkedHashMap, groupName);
                            // Negative stored ids mean the group row does not exist yet
                            if (((Number) stored).longValue() <= -1L) {
                                stored = null;
                            }
                            Long cachedId = (Long) stored;
                            long groupRowId;
                            if (cachedId != null) {
                                groupRowId = cachedId.longValue();
                            } else {
                                group.bindString(1, groupName);
                                groupRowId = group.executeInsert();
                                // The new row id replaces the negative marker, so another contact
                                // naming the same group reuses it instead of inserting a second
                                // cgroup row.
                                linkedHashMap.put(groupName, Long.valueOf(groupRowId));
                            }
                            // Every contact id of this record is linked to the group. A record
                            // with 2 emails and 1 group therefore writes 2 contact_group rows.
                            contactGroup.bindLong(1, groupRowId);
                            Iterator idIterator = contactIds.iterator();
                            while (idIterator.hasNext()) {
                                contactGroup.bindLong(2, ((Number) idIterator.next()).longValue());
                                contactGroup.executeInsert();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
