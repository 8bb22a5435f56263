package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileNotFoundException
import javax.imageio.ImageIO

/*
 * Photos for the job tests, handed to the app through its real photo flow: the app's
 * ChoicePicUtils popup ("拍照" / "相册") -> PictureSelector (the served library: gallery screen or
 * camera fragment, its Luban compress and sandbox copy) -> the app's OnResultCallbackListener.
 *
 * The device is played by [TestMediaStore], a ContentProvider for the "media" authority (the
 * gallery lists the staged file; the camera's output Uri is a row it inserts), and by a camera
 * app registered for ACTION_IMAGE_CAPTURE. Small photos reach the app without a compressed copy
 * (as on a device, PictureSelector keeps Luban's result only inside the app's storage), so the
 * app decodes and re-encodes them as JPEG; the QR code survives that in the default (LEGACY)
 * graphics mode. NATIVE mode works too but needs the JVM option
 * --add-opens java.base/java.io=ALL-UNNAMED (Robolectric's FileDescriptor interceptor).
 *
 * OCR: the backend reads the fields from a QR code on the photo (stubs/backend/OcrApi.java).
 *
 *     add.click(R.id.iv_settle_pic)                 // the app's photo button shows its popup
 *     pickPhoto(add, photoFile("card.png", mapOf("cardNumber" to "6221550099887766")))
 *     waitFor("OCR") { add.textOf(R.id.ed_bankcard_number).isNotEmpty() }
 */

/**
 * Writes a PNG photo to a test folder: with [ocr] its fields' JSON as a QR code on a white card,
 * without it a plain picture.
 */
fun photoFile(name: String = "photo.png", ocr: Map<String, String>? = null, width: Int = 640, height: Int = 400): File {
    val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = if (ocr == null) Color(120, 160, 200) else Color.WHITE
    g.fillRect(0, 0, width, height)
    if (ocr == null) {
        g.color = Color(230, 200, 90)
        g.fillOval(width / 4, height / 4, width / 2, height / 2)
    } else {
        val side = minOf(width, height) - 20
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2)
        val bits = QRCodeWriter().encode(Gson().toJson(ocr), BarcodeFormat.QR_CODE, side, side, hints)
        val x0 = (width - side) / 2
        val y0 = (height - side) / 2
        for (y in 0 until side) for (x in 0 until side) if (bits[x, y]) img.setRGB(x0 + x, y0 + y, 0)
    }
    g.dispose()
    val dir = File(RuntimeEnvironment.getApplication().cacheDir, "test-photos").apply { mkdirs() }
    return File(dir, name).also { ImageIO.write(img, "png", it) }
}

/**
 * Hands [file] to the photo popup that [from] shows (ChoicePicUtils.choicePhotoPop): grants the
 * storage/camera permissions, taps "相册" (or "拍照" with [camera]), then in PictureSelector's
 * gallery ticks the photo and taps "complete" (camera: answers the capture intent with the photo
 * written to its output Uri). Returns when PictureSelector closed, i.e. the app's listener ran.
 */
fun AppDriver.pickPhoto(from: Activity, file: File, camera: Boolean = false) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
    )
    // the device's camera app
    val cameraApp = ComponentName("com.android.camera", "com.android.camera.CaptureActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
    shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp,
        IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    val store = TestMediaStore.install().apply { stage(file) }
    val popup = shadowOf(app).latestPopupWindow
    assertTrue("the photo popup is not showing", popup?.isShowing == true)
    // PictureSelector ignores a start within 600 ms (its clock) of the last one, a static that
    // outlives the test; a user's photo comes later than that
    ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", SystemClock.elapsedRealtime() - 600)
    tap(popup.contentView.findViewById(if (camera) R.id.btn_camera else R.id.btn_photo)!!)
    val device = shadowOf(from)
    if (camera) {
        // PictureSelector's camera fragment runs in the app's activity and calls the camera app
        waitFor("the camera intent") { device.peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val intent = device.nextStartedActivityForResult.intent
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        file.copyTo(store.fileOf(output), overwrite = true) // the camera app saves the shot there
        device.receiveResult(intent, Activity.RESULT_OK, Intent())
        val fragments = (from as FragmentActivity).supportFragmentManager
        waitFor("PictureSelector to return the photo") { fragments.findFragmentByTag(PictureOnlyCameraFragment.TAG) == null }
    } else {
        var intent: Intent? = null
        waitFor("PictureSelector's gallery") { intent = device.nextStartedActivity; intent != null }
        val controller = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, intent).setup()
        val selector = controller.get()
        val grid = selector.findViewById<RecyclerView>(R.id.recycler)!!
        var check: View? = null
        waitFor("the photo in the gallery") {
            advance(20) // lets the grid lay out
            check = (0 until grid.childCount).firstNotNullOfOrNull { grid.getChildAt(it).findViewById(R.id.btnCheck) }
            check != null
        }
        tap(check!!)
        tap(selector.findViewById(R.id.ps_complete_select)!!)
        waitFor("PictureSelector to return the photo") { selector.isFinishing }
        controller.pause().stop().destroy()
    }
}

/**
 * The device's media store for PictureSelector: rows are files; the gallery queries list the
 * staged one, a row's Uri (content://media/external/images/media/<id>) answers its own columns
 * and opens its file, and insert() (the camera's output) creates an empty file to be written.
 */
class TestMediaStore : ContentProvider() {
    private val files = LinkedHashMap<Long, File>()
    private var staged: Long = -1

    companion object {
        private val COLUMNS = arrayOf("_id", "_data", "mime_type", "width", "height", "_size", "_display_name",
            "bucket_id", "bucket_display_name", "date_added", "date_modified", "datetaken", "duration", "orientation")

        /** The store registered for "media" in this test, registered on first use. */
        fun install(): TestMediaStore =
            ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) as? TestMediaStore
                ?: Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
    }

    fun stage(file: File) {
        staged = add(file)
    }

    private fun add(file: File): Long = (files.size + 1L).also { files[it] = file }

    /** The file behind a row's Uri. */
    fun fileOf(uri: Uri): File = files[idOf(uri) ?: throw FileNotFoundException(uri.toString())]!!

    private fun idOf(uri: Uri): Long? = uri.lastPathSegment?.toLongOrNull()?.takeIf { files.containsKey(it) }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
        // PictureSelector pages with "<limit> offset <n>"; one page holds all rows
        val laterPage = (queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset ", "0")?.trim() ?: "0") != "0"
        val byPath = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)?.startsWith("_data like") == true
        val ids = when {
            uri.lastPathSegment?.toLongOrNull() != null -> listOfNotNull(idOf(uri))
            byPath -> {
                val part = queryArgs!!.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)!![0].trim('%')
                files.filterValues { it.absolutePath.contains(part) }.keys.toList()
            }
            laterPage || staged < 0 -> emptyList()
            else -> listOf(staged)
        }
        val columns = projection ?: COLUMNS
        val cursor = MatrixCursor(columns)
        for (id in ids) cursor.addRow(columns.map { column(id, files[id]!!, it) })
        return cursor
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, sort), null)

    private fun column(id: Long, file: File, name: String): Any? {
        val size by lazy { ImageIO.read(file)?.let { it.width to it.height } ?: (0 to 0) }
        return when (name) {
            "_id" -> id
            "_data" -> file.absolutePath
            "mime_type" -> getType(file)
            "width" -> size.first
            "height" -> size.second
            "_size" -> file.length()
            "_display_name" -> file.name
            "bucket_id" -> 1L
            "bucket_display_name" -> "Camera"
            "date_added", "date_modified" -> file.lastModified() / 1000
            "datetaken" -> file.lastModified()
            "duration", "orientation" -> 0
            else -> null
        }
    }

    private fun getType(file: File) = if (file.name.endsWith(".png")) "image/png" else "image/jpeg"

    override fun getType(uri: Uri): String? = idOf(uri)?.let { getType(files[it]!!) }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG_${files.size + 1}"
        val dir = File(context!!.cacheDir, "test-camera").apply { mkdirs() }
        val file = File(dir, if (name.contains('.')) name else "$name.jpg").apply { createNewFile() }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, add(file))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
