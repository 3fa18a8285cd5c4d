package app.pdf

/** Posted to the view when the PDF could not be copied for the renderer. */
typealias NotifyLoadError = NotifyLoadErrorA

/** Posted to the view when the copied PDF could not be opened. */
typealias NotifyOpenError = NotifyLoadErrorB
