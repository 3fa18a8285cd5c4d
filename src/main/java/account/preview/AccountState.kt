package account.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an account stands as an AccountPreview shows it: still preloading, synchronized, or
 * detached (signed out).
 */
@Parcelize
enum class AccountState : Parcelable {
    PRELOAD,
    SYNCHRONIZED,
    DETACHED,
}
