package com.melneria.merchantpayapp.ext.download

/**
 * Progress of a file download.
 */
sealed class DownloadResultState {
    object Pending : DownloadResultState()
    data class Progress(val progress: Int, val soFarBytes: Long, val totalBytes: Long) : DownloadResultState()
    data class Success(val filePath: String, val totalBytes: Long) : DownloadResultState()
    object Pause : DownloadResultState()
    data class Error(val errorMsg: String) : DownloadResultState()
}
