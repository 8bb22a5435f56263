/*
 * Counts the request and keeps the first message whose isShow equals "1" as showMessageEntity,
 * which is null when none match or the list is null. Then it calls showFirstBySort.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseMessageInfoEntity

internal class HomeMessageListSuccessHandler(
    private val homeFragment: HomeFragment
) : ((ResponseMessageInfoEntity) -> Unit) by ({
    homeFragment.requestNumber++
    homeFragment.showMessageEntity =
        it.messageInfos?.find { messageEntity -> messageEntity.isShow == "1" }
    homeFragment.showFirstBySort()
})
