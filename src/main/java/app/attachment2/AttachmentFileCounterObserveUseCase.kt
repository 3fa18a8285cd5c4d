package app.attachment2

/** The file list's name for the use case that counts the selected files of a category. */
typealias AttachmentFileCounterObserveUseCase = AttachmentFileCounterUseCase
