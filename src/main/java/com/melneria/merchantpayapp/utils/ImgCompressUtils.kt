package com.melneria.merchantpayapp.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object ImgCompressUtils {

    //指定大小压缩图片
    fun compressImageSize(image: Bitmap, imageMostSize: Int) : Bitmap? {
        val baos = ByteArrayOutputStream()
        var quality = 90
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)//质量压缩方法，把压缩后的数据存放到baos中
        // Size is measured in whole KB by integer division. Quality drops 100, 90, 80… until the
        // size is at most imageMostSize or quality 0 has been tried (a 150 KB result with a 100 KB limit is retried at 90).
        while (baos.toByteArray().size / 1024 > imageMostSize && quality >= 0) {
            baos.reset()
            //第一个参数 ：图片压缩格式，这里为 JPEG
            //第二个参数 ：图片压缩比率
            //第三个参数为图片压缩后会输出到的流对象
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }

        val compressedStream = ByteArrayInputStream(baos.toByteArray())

        // The returned bitmap is decoded from the compressed JPEG bytes, not the input image.
        return BitmapFactory.decodeStream(compressedStream, null, null)
    }


    //获取图片的字节流字符串
    fun getImageStr(srcPicBitMap: Bitmap?): String {
        if(srcPicBitMap != null){
            val baos = ByteArrayOutputStream()
            // 通过格式化输出流，以jpg格式/100 %质量将位图写入其中
            srcPicBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            //将baos流转换为byte数组,进一步转换为String类型
            return Base64.encodeToString(baos.toByteArray(),Base64.NO_WRAP)
        }else{
            // A null bitmap yields an empty string instead of an exception.
            return ""
        }
    }
}
