package com.melneria.merchantpayapp.ui.device

import com.google.gson.reflect.TypeToken
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity

/**
 * The subclass keeps List<ProvinceAddressEntity> available at runtime for Gson parsing.
 */
class ProvinceListTypeToken : TypeToken<List<ProvinceAddressEntity>>() {

}
