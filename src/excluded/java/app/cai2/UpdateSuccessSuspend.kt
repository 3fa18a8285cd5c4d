package app.cai2

// Remembers the properties that were sent successfully
internal suspend fun DataCaiManager.updateSuccess(updateState: Properties) {
    updateState.toString()
    // Same key registerSuccess writes, so this overwrites the registration baseline.
    dataStore.putStringAsync("cai_manager.last_sent_properties", updateState.serialize())
}
