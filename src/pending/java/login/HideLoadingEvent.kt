package login

data object HideLoadingEvent : LoginEvent()
