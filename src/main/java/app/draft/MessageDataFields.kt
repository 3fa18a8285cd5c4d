package app.draft

import app.dynamic.MessageData

// The message row's columns under the names that MessageDynamicData gives them.

internal val MessageData.folderId: Long
    get() = folder

internal val MessageData.date: Long
    get() = ctime

internal val MessageData.type: Byte
    get() = icon

internal val MessageData.threadId: Long?
    get() = thread
