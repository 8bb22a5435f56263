/*
 * Runs one blocking OkHttp call on the IO dispatcher inside viewModelScope and streams the body to
 * a file in 8 KB chunks. It publishes each state to a LiveData for the UI. Pending is set with
 * setValue, so downloadApk has to be called on the main thread. Every later state is posted from
 * the background thread. Any exception, such as a malformed URL or a failed write, ends as Error
 * carrying its message.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneria.merchantpayapp.ext.download.DownloadResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads the update APK to savePath/fileName and reports Pending, Progress, then Success or
 * Error through downloadData.
 */
class DownloadViewModel : ViewModel() {

    /**
     * Created on first use and then shared by every download this ViewModel runs.
     */
    private val client by lazy { OkHttpClient() }

    private val _downloadData = MutableLiveData<DownloadResultState>()
    val downloadData: LiveData<DownloadResultState> get() = _downloadData

    fun downloadApk(savePath: String, url: String, fileName: String) {
        _downloadData.value = DownloadResultState.Pending
        viewModelScope.launch(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        _downloadData.postValue(DownloadResultState.Error("HTTP ${response.code}"))
                        // return@use leaves only the use block. The response is still closed, and
                        // no Success is posted after the Error.
                        return@use
                    }
                    val totalBytes = body.contentLength()
                    val file = File(savePath, fileName)
                    // If the directory cannot be made, FileOutputStream throws and the catch below
                    // reports Error.
                    file.parentFile?.mkdirs()
                    var soFarBytes = 0L
                    // Starting at -1 makes the first chunk always post, even at 0%. After that, a
                    // Progress is posted only when the whole percentage changes. For example, with
                    // a total of 10000, the first 8192 bytes give 81.
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                soFarBytes += read
                                // Without a known length the percentage stays 0.
                                val progress = if (totalBytes > 0) (soFarBytes * 100 / totalBytes).toInt() else 0
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    // postValue keeps only the latest pending value until the main
                                    // thread runs, so observers may skip some Progress states. The
                                    // final Success is never dropped this way.
                                    _downloadData.postValue(
                                        DownloadResultState.Progress(progress, soFarBytes, totalBytes)
                                    )
                                }
                            }
                        }
                    }
                    // Posted only after both streams have closed. soFarBytes is the count actually
                    // written, which may differ from totalBytes.
                    _downloadData.postValue(DownloadResultState.Success(file.absolutePath, soFarBytes))
                }
            } catch (e: Exception) {
                _downloadData.postValue(DownloadResultState.Error(e.message ?: e.toString()))
            }
        }
    }
}
