package login

data object ClearErrorEvent : LoginEvent()
