/*
 * Captures the generic List<ProvinceAddressEntity> type for Gson, since erasure would hide it.
 */
package com.melneria.merchantpayapp.ui.device

import com.google.gson.reflect.TypeToken
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity

class ProvinceListTypeToken :TypeToken<List<ProvinceAddressEntity>>()
