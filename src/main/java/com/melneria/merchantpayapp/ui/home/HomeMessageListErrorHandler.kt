/*
 * On a failed message list query, counts the request as done and still calls showFirstBySort,
 * leaving showMessageEntity unchanged.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.network.AppException

internal class HomeMessageListErrorHandler(private val homeFragment: HomeFragment) :
    ((AppException) -> Unit) by ({
        homeFragment.requestNumber++
        homeFragment.showFirstBySort()
    })
