package app.data.revision

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

/**
 * [MoveResolver]'s constants under the names the folder and notification facades read: the
 * reserved folder names and the default notification config.
 */
object ImnConfigs {
    @Suppress("UNCHECKED_CAST")
    val reservedIds: Set<String>
        get() = MoveResolver.FOLDER_NAMES as Set<String>

    val defaultUpdate: TelnoNorUpdate
        get() = MoveResolver.DEFAULT_IMN_CONFIG
}
