/*
 * Stores the avatar file id and version for one account. Both columns are written in a single
 * UPDATE, so they always change together.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import app.presentation.ui.ActionFunction;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UpdateAvatarQuery extends DatabaseWrite {
    public final long id;
    /**
     * This is a boxed Long, so it can be null. The avatar_file_id column allows NULL.
     */
    public final Long avatarFileId;
    public final String avatarVersion;

    public UpdateAvatarQuery(long id, Long avatarFileId, String avatarVersion) {
        super(null);
        this.id = id;
        this.avatarFileId = avatarFileId;
        this.avatarVersion = avatarVersion;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        // There are three placeholders in order: file id, version, then row id. ActionFunction,
        // built with kind 4 and this query, does the binding.
        statementCachingDatabase.write(
                "\n        UPDATE account \n        SET \n            avatar_file_id = ?,\n            avatar_version = ?\n        WHERE id = ?;\n    ",
                new ActionFunction(4, this)
        );
        return Unit.INSTANCE;
    }
}
