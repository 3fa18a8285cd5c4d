package app.settings.notificationrule2

/** The state with only the loading flag replaced. */
fun SenderContactViewState.copy(isLoadingShown: Boolean): SenderContactViewState =
    SenderContactViewState(selectAllButtonTextResourceId, elementList, isLoadingShown, emptyDrawableResourceId, emptyTextResourceId)
