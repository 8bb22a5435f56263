package com.melneria.merchantpayapp.entity.request

// 上传的材料及其文件
data class UploadMaterialBean(
    val material: String?,
    val materFileBos: List<UploadFileBean>
)
