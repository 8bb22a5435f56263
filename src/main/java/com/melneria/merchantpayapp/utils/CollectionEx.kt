/*
 * Finds the first element matching a predicate, paired with its position.
 */
package com.melneria.merchantpayapp.utils

fun <E> Collection<E>.findWithIndex(predicate: (E) -> Boolean): Pair<E?, Int> {
    forEachIndexed { index, e ->
        if (predicate(e)) return Pair(e, index)
    }
    // No match gives null and -1.
    return Pair(null, -1)
}
