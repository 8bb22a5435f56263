/*
 * Clamps negative indexes to 0 and returns any other index unchanged, so -1 gives 0.
 */
package com.melneria.merchantpayapp.ui.device

private object ShowAreaPopFixIndex : (Int) -> Int {
    override fun invoke(it: Int): Int {
        var pos = it
        if (it < 0) {
            pos = 0
        }
        return pos
    }

}
