/*
 * Keeps the launcher's app shortcuts in step with a list of ShortcutState values. makeFetch
 * replaces the whole dynamic set unless every current dynamic shortcut already matches its query
 * pairwise, while fetchPreviews rebuilds only those pinned, non-cached shortcuts whose stored
 * extras no longer match. Both paths go through buildShortcut, which loads an icon and writes the
 * labels, a single MainActivity intent and a PersistableBundle of extras. matchesState later reads
 * those same extras back to decide whether a shortcut is stale, so the keys written in
 * buildShortcut and read in matchesState must stay in agreement.
 */
package app.shortcut3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.fetch.api.FetchOperations
import app.shortcut.ShortcutAvatarType
import app.shortcut2.ShortcutState
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainActivity

class ShortcutUpdater(private val context: Context, private val bitmapLoader: ShortcutBitmapProvider) :
    FetchOperations<ShortcutState> {

    /**
     * A query is rebuilt only when a pinned shortcut shares its id, is not cached and fails
     * matchesState; queries with no pinned counterpart are skipped.
     */
    override suspend fun fetchPreviews(queries: ArrayList<ShortcutState>) {
        if (queries.isEmpty()) {
            return
        }
        // ShortcutManagerCompat gets the pinned shortcuts on API 25+; older levels have none, which
        // ends the method below.
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        val updated = queries.filter { query ->
            pinned.any { shortcut ->
                shortcut.id == query.shortcutId && shortcut.isCached.not() && matchesState(query, shortcut).not()
            }
        }
            .map { buildShortcut(it) }
        if (updated.isNotEmpty()) {
            // Below API 30 ShortcutManagerCompat turns URI icons into decoded bitmaps and drops
            // shortcuts whose icon can't be loaded.
            ShortcutManagerCompat.updateShortcuts(context, updated)
        }
    }

    /**
     * The pairwise check assumes the queries arrive in the order ShortcutComparator gives the
     * dynamic shortcuts, so the same shortcuts in another order count as changed and trigger a
     * full rebuild. With both lists empty the check passes and nothing is set, while an empty
     * query list against existing dynamic shortcuts sets an empty list and removes them.
     */
    override suspend fun makeFetch(queries: ArrayList<ShortcutState>) {
        val dynamic = ShortcutManagerCompat.getDynamicShortcuts(context)
        val sortedDynamic = dynamic.sortedWith(ShortcutComparator())
        if (queries.size == sortedDynamic.size && sortedDynamic.zip(queries)
                .all { (shortcut, query) -> matchesState(query, shortcut) }
        ) {
            return
        }
        // Every query is rebuilt before the full set replaces the dynamic shortcuts.
        val shortcuts = queries.map { buildShortcut(it) }
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into an adaptive bitmap icon, throwing
     * IllegalArgumentException when the resource yields no drawable. A BitmapDrawable's bitmap is
     * reused as is when its pixel size equals the intrinsic size and is scaled otherwise; for
     * example, a 96x96 bitmap with a 48x48 intrinsic size becomes a 48x48 copy.
     */
    private fun createIconFromResource(resourceId: Int): IconCompat {
        val drawable = context.getDrawable(resourceId)
            ?: throw IllegalArgumentException("Icon drawable must not be null")

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        val bitmap = if (drawable is BitmapDrawable) {
            if (drawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
        } else {
            // Other drawables are drawn onto a new bitmap, and their bounds are saved first and
            // restored afterwards, so the drawable keeps the bounds it had before.
            val oldBounds = drawable.bounds
            val left = oldBounds.left
            val top = oldBounds.top
            val right = oldBounds.right
            val bottom = oldBounds.bottom

            // A drawable without an intrinsic size reports -1, which Bitmap.createBitmap rejects
            // with IllegalArgumentException.
            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(createBitmap))
            drawable.setBounds(left, top, right, bottom)
            createBitmap
        }

        return IconCompat.createWithAdaptiveBitmap(bitmap)
    }

    /**
     * Inbox states use the avatar bitmap from bitmapLoader together with its type. When the loader
     * yields null, the person resource icon is used and the type is null. Other states rasterize
     * their fixed resource through createIconFromResource, and the returned type decides which
     * avatar extras buildShortcut writes.
     */
    private suspend fun loadShortcutIcon(state: ShortcutState): Pair<IconCompat, ShortcutAvatarType?> {
        return if (state is ShortcutState.Inbox) {
            val avatar = state.shortcutAvatarData
            bitmapLoader.loadAdaptiveBitmap(avatar)
                ?.let { data ->
                    IconCompat.createWithAdaptiveBitmap(data.bitmap) to data.type
                }
                ?: IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.shortcut_ic_person_3
                ).run {
                    this to null
                }
        } else {
            // Any state other than Inbox and these three throws NoWhenBranchMatchedException.
            when (state) {
                is ShortcutState.Compose -> R.drawable.shortcut_ic_compose
                is ShortcutState.SwitchAccount -> R.drawable.shortcut_ic_switch_account
                is ShortcutState.Unread -> R.drawable.shortcut_ic_unread
                else -> throw NoWhenBranchMatchedException()
            }
                .let(::createIconFromResource).run {
                    this to null
                }
        }
    }

    /**
     * Labels, intent action and extras all branch on the same state subtype. The else branches are
     * reached only by Unread, because loadShortcutIcon, called first, throws for any other type.
     */
    private suspend fun buildShortcut(state: ShortcutState): ShortcutInfoCompat {
        val (icon, bitmapType) = loadShortcutIcon(state)
        // An Inbox state with an empty accountEmail fails in build(), because the email is its
        // short label.
        return ShortcutInfoCompat.Builder(context, state.shortcutId)
            .setIcon(icon)
            .setShortLabel(
                when (state) {
                    is ShortcutState.Compose -> context.getString(R.string.shortcut_compose_short_label)
                    is ShortcutState.Inbox -> state.accountEmail
                    is ShortcutState.SwitchAccount -> context.getString(R.string.shortcut_switch_account_short_label)
                    else -> context.getString(R.string.shortcut_unread_short_label)
                }
            )
            .setLongLabel(
                when (state) {
                    is ShortcutState.Compose -> context.getString(R.string.shortcut_compose_long_label)
                    is ShortcutState.Inbox -> state.accountEmail
                    is ShortcutState.SwitchAccount -> context.getString(R.string.shortcut_switch_account_long_label)
                    else -> context.getString(R.string.shortcut_unread_label)
                }
            )
            .setExtras(PersistableBundle().apply {
                // matchesState compares state_id right after the id, so every shortcut carries it.
                putString("state_id", state.stateId)
                if (state is ShortcutState.Inbox) {
                    val data = state.shortcutAvatarData
                    // PHOTO stores the file id and PLACEHOLDER stores email and name, which are
                    // exactly the fields matchesState checks for each type.
                    when (bitmapType) {
                        ShortcutAvatarType.PHOTO -> {
                            putLong("bitmap_type", bitmapType.key)
                            // A PHOTO type with a null fileId stores no file id; matchesState then
                            // expects PLACEHOLDER and reports a mismatch.
                            data.fileId?.let { fileId ->
                                putLong("bitmap_file_id", fileId)
                            }
                        }

                        ShortcutAvatarType.PLACEHOLDER -> {
                            putLong("bitmap_type", bitmapType.key)
                            putString("email", data.email)
                            putString("name", data.name)
                        }

                        // With no bitmap_type stored, matchesState returns false for this Inbox
                        // shortcut, so each later pass rebuilds it.
                        null -> {
                            // Do nothing
                        }
                    }
                }
            })
            .setIntents(
                arrayOf(
                    Intent(
                        context,
                        MainActivity::class.java
                    ).apply {
                        action = when (state) {
                            is ShortcutState.Compose -> "net.calrarex.mail.action.COMPOSE"
                            is ShortcutState.Inbox -> "net.calrarex.mail.action.INBOX"
                            is ShortcutState.SwitchAccount -> "net.calrarex.mail.action.SWITCH_ACCOUNT"
                            else -> "net.calrarex.mail.action.UNREAD"
                        }
                        if (state is ShortcutState.Inbox) {
                            putExtra("account_email", state.accountEmail)
                        }
                    }
                )
            )
            .build()
    }

    companion object {

        /**
         * Returns true only when the id, state_id and, for Inbox, the stored avatar data all equal
         * the state's current values.
         */
        fun matchesState(state: ShortcutState, shortcut: ShortcutInfoCompat): Boolean {
            if (state.shortcutId != shortcut.id) {
                return false
            }
            if (state.stateId != shortcut.extras?.getString("state_id")) {
                return false
            }
            if (state is ShortcutState.Inbox) {
                // PersistableBundle.getLong returns 0 for a missing key, so takeIf turns 0 or
                // negative values into null. An absent bitmap_type therefore reads as null and
                // fails the check below, and type keys must be positive to ever match.
                val bitmapType =
                    shortcut.extras?.getLong("bitmap_type")
                        ?.takeIf { it > 0L }
                        ?.let { key -> ShortcutAvatarType.entries.firstOrNull { it.key == key } }
                val avatar = state.shortcutAvatarData
                // The expected type comes from fileId alone: a non-null fileId means PHOTO and
                // anything else means PLACEHOLDER, whatever type the loader actually returned.
                val expectedType = when {
                    avatar.fileId != null -> ShortcutAvatarType.PHOTO
                    else -> ShortcutAvatarType.PLACEHOLDER
                }
                if (bitmapType == null || expectedType != bitmapType) {
                    return false
                }
                when (bitmapType) {
                    ShortcutAvatarType.PHOTO -> {
                        // A missing bitmap_file_id reads as 0 and becomes null, so an avatar
                        // fileId of 0 or below never matches.
                        val cachedFileId = shortcut.extras?.getLong("bitmap_file_id")
                            ?.takeIf { it > 0L }
                        if (avatar.fileId != cachedFileId) {
                            return false
                        }
                    }

                    ShortcutAvatarType.PLACEHOLDER -> {
                        // getString returns null for a missing key, so a null email or name on the
                        // avatar matches a shortcut that stored none.
                        val cachedEmail = shortcut.extras?.getString("email")
                        if (avatar.email != cachedEmail) {
                            return false
                        }
                        val cachedName = shortcut.extras?.getString("name")
                        if (avatar.name != cachedName) {
                            return false
                        }
                    }
                }
            }
            return true
        }

    }

}
