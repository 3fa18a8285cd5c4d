package app.coroutine

/** The CSS classes that mark collapsed quotations in the editor body. */
data class CollapsedQuotationClasses(
    val buttonWrapperClass: String,
    val nonEditableClass: String,
)
