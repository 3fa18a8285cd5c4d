package util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True when the receiver is not null; the compiler then treats it as non-null.
 */
@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}
