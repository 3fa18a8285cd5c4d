/*
 * Parcelable sealed set of three notification actions (read, reply and unread), each a singleton
 * object.
 */
package net.calrarex.mail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotifyActionType: Parcelable {
    @Parcelize
    data object Read: NotifyActionType()

    @Parcelize
    data object Reply: NotifyActionType()

    @Parcelize
    data object Unread: NotifyActionType()
}
