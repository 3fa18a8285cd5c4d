package app.common

// Java can't call kotlin.Result's box-impl/unbox-impl: these cast to and from Result and let the compiler (un)box
@Suppress("UNCHECKED_CAST")
fun unboxResult(result: Any?): Result<Any?> = result as Result<Any?>

fun boxResult(result: Result<Any?>): Any = result
