package app.shortcut3

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import app.fetch.api.FetchOperations
import app.shortcut.BitmapType
import app.shortcut.compat.AnalyticsArguments
import app.shortcut.compat.RecipientField
import app.shortcut.compat.ScrollBarHolder
import app.shortcut2.ComposeState
import app.shortcut2.InboxState
import app.shortcut2.ShortcutState
import app.shortcut2.SwitchAccountState
import app.shortcut2.UnreadState
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainActivity

class ShortcutUpdater(private val context: Context, private val bitmapLoader: ShortcutBitmapProvider) :
    FetchOperations {

    override suspend fun fetchPreviews(queries: ArrayList<ShortcutState>) {
        if (queries.isEmpty()) {
            return
        }
        // API 30+ gets pinned shortcuts through RecipientField, 25–29 through pinnedShortcuts, and
        // older levels get none, which ends the method below.
        val pinned = if (Build.VERSION.SDK_INT >= 30) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            AnalyticsArguments.fromShortcutInfos(context, RecipientField.pinned(shortcutManager))
        } else if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            AnalyticsArguments.fromShortcutInfos(
                context,
                ArrayList<ShortcutInfo>().apply { addAll(shortcutManager.pinnedShortcuts) }
            )
        } else {
            emptyList()
        }
        if (pinned.isEmpty()) {
            return
        }
        // Only pinned shortcuts that are not cached and whose stored state differs are rebuilt.
        // Queries with no pinned counterpart are ignored.
        val updated = queries.filter { query ->
            pinned.any { shortcut ->
                shortcut.id == query.shortcutId && shortcut.isCached.not() && matchesState(query, shortcut).not()
            }
        }
            .map { buildShortcut(it) }
        if (updated.isNotEmpty()) {
            val filteredCompat = ScrollBarHolder.dedupe(updated)
            if (Build.VERSION.SDK_INT <= 29) {
                // URI icons are replaced by decoded bitmaps; shortcuts whose icon can't be loaded are dropped
                val copy = ArrayList(filteredCompat)
                for (info in copy) {
                    val iconCompat = info.icon
                    if (iconCompat != null) {
                        // Icons that are not URI-based are kept unchanged.
                        if (iconCompat.mType != IconCompat.TYPE_URI && iconCompat.mType != IconCompat.TYPE_URI_ADAPTIVE_BITMAP) {
                            continue
                        }
                        val inputStream = iconCompat.getUriInputStream(context)
                        if (inputStream != null) {
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            if (bitmap != null) {
                                // The adaptive flavour of a URI icon is kept when it becomes a
                                // bitmap.
                                val newIconCompat = if (iconCompat.mType == IconCompat.TYPE_URI_ADAPTIVE_BITMAP) {
                                    IconCompat(IconCompat.TYPE_ADAPTIVE_BITMAP).apply { mObj1 = bitmap }
                                } else {
                                    IconCompat(IconCompat.TYPE_BITMAP).apply { mObj1 = bitmap }
                                }
                                info.icon = newIconCompat
                                continue
                            }
                        }
                    }
                    // Reached when the icon is null, the URI stream cannot be opened or decoding
                    // fails.
                    filteredCompat.remove(info)
                }
            }
            if (Build.VERSION.SDK_INT >= 25) {
                val filteredFramework = filteredCompat.map { it.toShortcutInfo() }
                val success =
                    context.getSystemService(ShortcutManager::class.java).updateShortcuts(filteredFramework)
                // On a false result the ScrollBarHolder calls below are skipped.
                if (!success) {
                    return
                }
            }
            ScrollBarHolder.ensureLoaded(context)
            ScrollBarHolder.cached(context)
        }
    }

    override suspend fun makeFetch(queries: ArrayList<ShortcutState>) {
        // Below API 25 there are no dynamic shortcuts to compare, so the list is empty either way.
        val dynamic = if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            shortcutManager.dynamicShortcuts.map {
                AnalyticsArguments.Builder(context, it).build()
            }
        } else {
            try {
                ScrollBarHolder.ensureLoaded(context)
                ArrayList<AnalyticsArguments>()
            } catch (e: Exception) {
                ArrayList<AnalyticsArguments>()
            }
        }
        val sortedDynamic = dynamic.sortedWith(ShortcutComparator())
        // Comparison is positional after sorting, so queries must already be in ShortcutComparator
        // order. Any size or order mismatch republishes the whole set, and an empty query list
        // with no dynamic shortcuts returns here.
        if (queries.size == sortedDynamic.size && sortedDynamic.zip(queries)
                .all { (shortcut, query) -> matchesState(query, shortcut) }
        ) {
            return
        }
        // Every query is rebuilt and deduplicated before the full set replaces the dynamic
        // shortcuts.
        val shortcuts = queries.map { buildShortcut(it) }
            .let { ScrollBarHolder.dedupe(it) }
        if (Build.VERSION.SDK_INT >= 25) {
            val frameworkShortcuts = shortcuts.map { it.toShortcutInfo() }
            val success =
                context.getSystemService(ShortcutManager::class.java).setDynamicShortcuts(frameworkShortcuts)
            if (!success) {
                return
            }
        }
        ScrollBarHolder.ensureLoaded(context)
        ScrollBarHolder.ensureLoaded(context)
        ScrollBarHolder.cached(context)
    }

    /**
     * Returns an adaptive bitmap sized to the drawable's intrinsic dimensions. A drawable with no
     * intrinsic size reports -1, which makes Bitmap.createBitmap or createScaledBitmap throw.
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
            // The drawable's own bitmap is reused when it already has the intrinsic size;
            // otherwise a scaled copy is made.
            if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
        } else {
            val oldBounds = drawable.bounds
            val left = oldBounds.left
            val top = oldBounds.top
            val right = oldBounds.right
            val bottom = oldBounds.bottom

            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Draws at the origin of the new bitmap, then restores the previous bounds so other
            // users of this drawable are unaffected.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(createBitmap))
            drawable.setBounds(left, top, right, bottom)
            createBitmap
        }

        return IconCompat(IconCompat.TYPE_ADAPTIVE_BITMAP).apply {
            mObj1 = bitmap
        }
    }

    /**
     * The BitmapType is null whenever a resource icon is used, which covers the Inbox fallback and
     * every non-Inbox state.
     */
    private suspend fun loadShortcutIcon(state: ShortcutState): Pair<IconCompat, BitmapType?> {
        return if (state is InboxState) {
            val avatar = state.shortcutAvatarData
            bitmapLoader.loadAdaptiveBitmap(avatar)
                ?.let { data ->
                    IconCompat(IconCompat.TYPE_ADAPTIVE_BITMAP)
                        .apply {
                            mObj1 = data.bitmap
                        } to data.type
                }
                ?: IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.shortcut_ic_person_3
                ).run {
                    this to null
                }
        } else {
            when (state) {
                is ComposeState -> R.drawable.shortcut_ic_compose
                is SwitchAccountState -> R.drawable.shortcut_ic_switch_account
                is UnreadState -> R.drawable.shortcut_ic_unread
                else -> throw NoWhenBranchMatchedException()
            }
                .let(::createIconFromResource).run {
                    this to null
                }
        }
    }

    private suspend fun buildShortcut(state: ShortcutState): AnalyticsArguments {
        // Icon loading may suspend, so buildShortcut must run in a coroutine.
        val (icon, bitmapType) = loadShortcutIcon(state)
        val shortcut = AnalyticsArguments().apply {
            this.context = this@ShortcutUpdater.context
            this.id = state.shortcutId
            this.icon = icon
            this.shortLabel = when (state) {
                is ComposeState -> context.getString(R.string.shortcut_compose_short_label)
                is InboxState -> state.accountEmail
                is SwitchAccountState -> context.getString(R.string.shortcut_switch_account_short_label)
                is UnreadState -> context.getString(R.string.shortcut_unread_short_label)
            }
            this.longLabel = when (state) {
                is ComposeState -> context.getString(R.string.shortcut_compose_long_label)
                is InboxState -> state.accountEmail
                is SwitchAccountState -> context.getString(R.string.shortcut_switch_account_long_label)
                is UnreadState -> context.getString(R.string.shortcut_unread_label)
            }
            // These extras hold exactly the keys matchesState reads back, so key names and value
            // types must stay in sync with it.
            this.extras = PersistableBundle().apply {
                putString("state_id", state.stateId)
                when (state) {
                    is InboxState -> {
                        val data = state.shortcutAvatarData
                        when (bitmapType) {
                            BitmapType.PHOTO -> {
                                putLong("bitmap_type", bitmapType.key)
                                // With a null fileId no bitmap_file_id is written.
                                data.fileId?.let { fileId ->
                                    putLong("bitmap_file_id", fileId)
                                }
                            }

                            BitmapType.PLACEHOLDER -> {
                                putLong("bitmap_type", bitmapType.key)
                                putString("email", data.email)
                                putString("name", data.name)
                            }

                            null -> {
                                // Do nothing
                            }
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
            this.intents = arrayOf(
                Intent(
                    context,
                    MainActivity::class.java
                ).apply {
                    action = when (state) {
                        is ComposeState -> "net.calrarex.mail.action.COMPOSE"
                        is InboxState -> "net.calrarex.mail.action.INBOX"
                        is SwitchAccountState -> "net.calrarex.mail.action.SWITCH_ACCOUNT"
                        is UnreadState -> "net.calrarex.mail.action.UNREAD"
                    }
                    // Only Inbox intents carry account_email; other actions need no extra.
                    when (state) {
                        is InboxState -> putExtra("account_email", state.accountEmail)
                        else -> {
                            // Skip
                        }
                    }
                }
            )
        }
        // An InboxState with an empty accountEmail fails here, because the email is its short
        // label.
        if (TextUtils.isEmpty(shortcut.shortLabel)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intents = shortcut.intents
        if (intents == null || intents.isEmpty()) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        return shortcut
    }

    companion object {

        /**
         * Matching requires the same id and state_id. Inbox shortcuts must also have the bitmap
         * type their avatar implies, plus the same fileId for PHOTO or the same email and name for
         * PLACEHOLDER.
         */
        fun matchesState(state: ShortcutState, shortcut: AnalyticsArguments): Boolean {
            if (state.shortcutId != shortcut.id) {
                return false
            }
            if (state.stateId != shortcut.extras?.getString("state_id")) {
                return false
            }
            if (state is InboxState) {
                val bitmapType =
                    shortcut.extras?.getLong("bitmap_type")
                        ?.takeIf { it > 0L }
                        ?.let { key -> BitmapType.entries.firstOrNull { it.key == key } }
                val avatar = state.shortcutAvatarData
                // The expected type comes only from whether fileId is set, not from what the
                // loader returned last time.
                val expectedType = when {
                    avatar.fileId != null -> BitmapType.PHOTO
                    else -> BitmapType.PLACEHOLDER
                }
                // PersistableBundle.getLong returns 0 for a missing key, which takeIf maps to
                // null. An Inbox shortcut built with the fallback icon stores no bitmap_type, so
                // it never matches and gets rebuilt.
                if (bitmapType == null || expectedType != bitmapType) {
                    return false
                }
                when (bitmapType) {
                    BitmapType.PHOTO -> {
                        // A missing bitmap_file_id reads as 0 and becomes null. That equals only a
                        // null fileId, which cannot occur on this PHOTO path.
                        val cachedFileId = shortcut.extras?.getLong("bitmap_file_id")
                            ?.takeIf { it > 0L }
                        if (avatar.fileId != cachedFileId) {
                            return false
                        }
                    }

                    BitmapType.PLACEHOLDER -> {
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
