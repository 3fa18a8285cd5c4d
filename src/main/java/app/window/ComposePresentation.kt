package app.window

import app.coroutine.CollapsedQuotationClasses

/** The classes of the collapsed quotation parts that are taken out when the compose body is read back. */
typealias ComposePresentation = CollapsedQuotationClasses
