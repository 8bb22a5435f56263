/*
 * Immutable holder of five card strings; cardNumber and bankName may be null, while the other
 * three are declared non-null.
 */
package com.melneria.merchantpayapp.entity.response

data class BankCardRepModel(
        /**
         * 卡号
         */
        val cardNumber: String?,
        /**
         * 发卡行
         */
        val bankName: String?,
        /**
         * 发卡行代号
         */
        val bankIdentificationNumber: String,
        /**
         * 卡名
         */
        val cardName: String,
        /**
         * 卡种
         */
        val cardType: String
)
