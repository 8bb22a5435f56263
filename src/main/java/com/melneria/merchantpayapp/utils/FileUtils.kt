/*
 * Copies the content behind a content-scheme Uri into a fresh file under the app cache's documents
 * folder, alongside helpers that read assets and list files. getPath drives the copy: getFileName
 * asks the content resolver for the display name, createFileIn makes the target inside
 * getDocumentCacheDir and refuses names whose canonical path leaves that folder, and
 * saveFileFromUri streams the bytes across. The remaining functions read assets or files on their
 * own and share no state.
 */
package com.melneria.merchantpayapp.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/**
 * 文件处理工具类
 */
object FileUtils {

    /**
     * Returns null when the display name is missing or the file cannot be created in the cache
     * folder, and an empty string for any other scheme such as file. Otherwise it returns the
     * absolute path after the copy, even if the copy failed, because saveFileFromUri only prints
     * its errors.
     */
    fun getPath(context: Context, uri: Uri): String? {// uri  content://com.android.providers.media.documents/document/video:34
        var result: String? = null
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val cacheDir = getDocumentCacheDir(context)
            val file = createFileIn(getFileName(context, uri), cacheDir)
            file?.let {
                result = it.absolutePath
                saveFileFromUri(context, uri, result!!)
            }
        } else {
            result = ""
        }
        return result
    }

    /**
     * A file Uri yields its own path, and a content Uri yields the _data column of the first row.
     * Any other scheme, a null cursor or an empty result leaves the empty string.
     */
    private fun getImagePath(context: Context, uri: Uri): String {
        var path = ""
        if ("file" == uri.scheme) {
            uri.path?.let { path = it }
        } else if ("content" == uri.scheme) {
            // 自定义获取路径逻辑（针对content协议的Uri）
            val proj = arrayOf("_data")
            val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
            cursor ?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow("_data")
                    if(columnIndex > -1) {
                        path = it.getString(columnIndex)
                    }
                }
            }
            cursor ?.close()
        }
        return path
    }

    /**
     * Queries all columns and reads DISPLAY_NAME from the first row; the result is null when the
     * query returns no cursor.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var fileName: String? = null
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            fileName = it.getString(columnIndex)
        }
        cursor?.close()
        return fileName
    }

    fun getDocumentCacheDir(context: Context): File {
        // mkdirs also creates missing parents. Its result is ignored, so a failure only shows
        // later, when createFileIn returns null.
        val dir = File(context.cacheDir, "documents")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Returns null for a null name, a name that resolves outside directory, or a createNewFile
     * that fails or throws. A file that already has the name is deleted first, so createNewFile
     * can succeed and the copy starts from an empty file.
     */
    fun createFileIn(name: String?, directory: File): File? {
        name ?: let {
            return null
        }
        var file = File(directory, name)
        // A name like ../x canonicalises to a path outside directory and is rejected here.
        if (!isInsideDirectory(directory, file)) {
            return null
        }
        if (file.exists()) {
            file.delete()
        }
        file = try {
            if (!file.createNewFile()) {
                return null
            }
            file// file.exists = true
        } catch (e: IOException) {
            return null
        }
        return file
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath.let {
                // The trailing separator stops a sibling path such as /cache/documents2/a from
                // matching the prefix /cache/documents.
                if (it.endsWith(File.separator)) it else it + File.separator
            }
            file.canonicalPath.startsWith(basePath)
        } catch (e: IOException) {
            false
        }
    }

    fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        var inputStream: InputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            bos = BufferedOutputStream(FileOutputStream(destinationPath, false))// false是覆盖文件
            val buffer = ByteArray(1024)// 文件其实也是字节，用缓存读取进来
            // If the resolver returns a null stream, it counts as end of input and the destination
            // stays empty.
            var count = inputStream?.read(buffer) ?: -1
            while (count != -1) {// 原文件读取完了为 -1
                // Only count bytes are written, because the last read usually fills the 1024-byte
                // buffer only partly.
                bos.write(buffer, 0, count)
                count = inputStream?.read(buffer) ?: -1
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更高层次的文件操作案例
     */
    fun getAllFiles(filePath: String) {
        val images = mutableListOf<String>()

        // walk with maxDepth 1 yields the directory itself plus its direct children. The extension
        // check is case-sensitive, so a.PNG is not collected.
        File(filePath)
            .walk()// 遍历该目录下所有文件
            .maxDepth(1)// 遍历目录的深度,给1表示只遍历本目录
            .filter { it.isFile }// 过滤掉该目录中的子目录
            .filter { listOf("png", "jpg").contains(it.extension) }// 这样子就只剩下指定路径下的jpg/png文件了
            .forEach {
                images.add(it.name)
            }
    }

    /**
     * 工具方法，读取assets目录下文件里的内容，直接传相对路径
     */
    @Throws(IOException::class)
    fun readFileContent(context: Context, filePath: String): String {
        // use closes the reader and the asset stream after readText, which decodes the whole asset
        // as UTF-8.
        return context.assets.open(filePath).buffered(1024).reader().use { it.readText() }
    }

    // 各种文件读写方式
    @Throws(IOException::class)
    fun readFileOnlyLine(context: Context, filePath: String) {
        // Each of the three writes below replaces the file's content, so afterwards the file holds
        // only First line, with no newline.
        val file = File(filePath)
        file.printWriter().use { writer ->
            writer.println("yyyyy")
            writer.println("xxxxx")
        }

        val writer = file.bufferedWriter()
        writer.use {
            it.write("First line\n")
            it.write("Second line\n")
        }

        // 将字符串写入指定路径的文件
        file.writeText("First line")       // 自动关闭文件流

        // 逐行读取assets目录下的文件
        val inputStream: InputStream = context.assets.open(filePath)// 这里面的open()是assets manager的方法
        inputStream.buffered(1024).reader().useLines {
            it.forEach { }
        }

        for (line in File(filePath).readLines()) {
            println(line)
        }

        val lineList = mutableListOf<String>()
        // useLines closes the file once addAll has taken every line.
        File(filePath).useLines { lines -> lineList.addAll(lines) }

        val contentText = File(filePath).readText()

        // 读取二进制内容
        val allBytesData = inputStream.readBytes()
        val allContentInfo = String(allBytesData, Charset.defaultCharset())
    }

    // 提供文件名，读取assets中的文件内容
    fun readStringFromAssets(context: Context, filePath: String): String {
        val assetManager = context.assets
        val sb = StringBuffer()

        var inputReader: InputStreamReader? = null
        var bufferReader: BufferedReader? = null
        var inputStream: InputStream? = null

        try {
            inputStream = assetManager.open(filePath)
            inputReader = InputStreamReader(inputStream)
            bufferReader = BufferedReader(inputReader)

            sb.append(bufferReader.readLine())// 第一行不应该空行啦
            var line: String?
            while (bufferReader.readLine().also { line = it } != null) {
                // After trimIndent the literal becomes a newline followed by the line, so lines
                // are joined with \n and the result has no trailing newline. Because the text sits
                // inside the indented literal, its own leading spaces are stripped too: "  ab" is
                // appended as "\nab".
                sb.append(
                    """
                    
                    $line
                    """.trimIndent()
                )
            }
            bufferReader.close()
            inputReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bufferReader?.close()
                inputReader?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }
}
