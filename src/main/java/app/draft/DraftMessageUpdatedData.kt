package app.draft

/**
 * The item of a change that updated a draft message: the draft and the change's time and marker.
 */
data class DraftMessageUpdatedData(
    val time: Long,
    val marker: String?,
    val isUserRequestResult: Boolean,
    val draftId: Long
)
