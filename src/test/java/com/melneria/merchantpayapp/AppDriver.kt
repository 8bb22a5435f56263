package com.melneria.merchantpayapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.location.Address
import android.location.Geocoder
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.luck.picture.lib.utils.DoubleUtils
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Base of the job tests: a fresh backend replacement per test (the app finds it through the
 * merchantpay.baseUrl property that the server sets), and helpers that drive the real screens the
 * way a user does, starting from the manifest's launcher.
 */
abstract class AppDriver {
    companion object {
        /** Verified merchant of the backend's seed data (stubs/backend/seed.json). */
        const val SEED_PHONE = "13800000000"
        const val SEED_PASSWORD = "Test1234"
    }

    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        // The app's in-memory singletons outlive a test under Robolectric; a new process starts clean.
        DataSourceUtil.resetParams()
        // PictureSelector's double-click guard keeps its last click across tests while the clock restarts.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1_000_000L)
    }

    @After
    fun stopServer() {
        // Calls still on the wire when a test ends are answered by its own server, so that none of
        // them reaches the next test's server with this test's keys.
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 5000
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) quietSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
        server.stop()
    }

    /** Runs the main looper (and lets network threads answer) until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) {
                throw AssertionError("timed out waiting for $what (last toast: ${lastToast()}; dialogs: ${dialogTexts()})")
            }
            Thread.sleep(15)
        }
    }

    /** Advances the main looper's clock, e.g. past the splash delay. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the launcher activity the manifest declares. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens the activity [from] started last, waiting for it first. */
    fun next(from: Activity, timeoutMs: Long = 15000): Activity {
        var intent: Intent? = null
        waitFor("an activity started by ${from.javaClass.simpleName}", timeoutMs) {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    /**
     * Opens the next started [T], waiting for it first. Pages that screens open meanwhile on their
     * own answers (home's dispatch orders, a late payment poll) are passed over.
     */
    inline fun <reified T : Activity> nextOf(from: Activity): T {
        var intent: Intent? = null
        waitFor("${T::class.simpleName} started by ${from.javaClass.simpleName}") {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            intent != null
        }
        return start(intent!!) as T
    }

    fun Activity.view(id: Int): View = findViewById<View>(id)!!

    fun Activity.type(id: Int, text: String) {
        (view(id) as TextView).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.click(id: Int) = tap(view(id))

    /** Taps a button guarded against double taps once its interval has passed. */
    fun Activity.press(id: Int) {
        advance(700)
        click(id)
    }

    fun tap(v: View) {
        assertTrue("view ${v.javaClass.simpleName} not clickable", v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.textOf(id: Int): String = (view(id) as TextView).text.toString()

    /** The app's string [id], formatted with [args] when there are any. */
    fun str(id: Int, vararg args: Any): String =
        RuntimeEnvironment.getApplication().run { if (args.isEmpty()) getString(id) else getString(id, *args) }

    /** Lays [rv] out and returns its row views once [ready] holds for them. */
    fun rows(rv: RecyclerView, what: String, ready: (List<View>) -> Boolean = { it.isNotEmpty() }): List<View> {
        var out: List<View> = emptyList()
        waitFor(what) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 6000)
            out = (0 until rv.childCount).map { rv.getChildAt(it) }
            ready(out)
        }
        return out
    }

    /** The showing dialog of type [T] shown last, once there is one. */
    inline fun <reified T : Dialog> dialog(): T {
        var found: T? = null
        waitFor("a ${T::class.simpleName}") {
            found = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }
            found != null
        }
        return found!!
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Text of the last toast, or null. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun View.has(text: String) = texts(this).any { it.contains(text) }

    /** All texts shown in the view tree of [root]. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** From the launcher to the login form, past the first-run privacy dialog. */
    fun openLogin(): LoginActivity {
        val splash = launch()
        advance(2000)
        val login = nextOf<LoginActivity>(splash)
        latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_agree)?.let { tap(it) }
        return login
    }

    /** Fills the login form, ticks the agreement and taps login. */
    fun LoginActivity.submitLogin(phone: String, password: String) {
        type(R.id.ed_input_phone, phone)
        type(R.id.ed_input_password, password)
        (view(R.id.check_agree) as android.widget.CheckBox).isChecked = true
        advance(600) // the button ignores a second tap within 500 ms
        click(R.id.btn_login)
    }

    /** Logs the seed merchant (or [phone]) in and returns the home screen. */
    fun loginToMain(phone: String = SEED_PHONE, password: String = SEED_PASSWORD): MainActivity {
        val login = openLogin()
        login.submitLogin(phone, password)
        return nextOf(login)
    }

    /** The showing dialog, shown last, that shows [text]. */
    fun dialogShowing(text: String): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).contains(text) }

    /** Texts of every dialog that is showing (home's own dialogs may come up over the one a step shows). */
    fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().flatMap { texts(it.window!!.decorView) }

    /** Saves the activity's window to target/screenshots/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val dir = File(System.getProperty("screenshots.dir", "target"), "screenshots").apply { mkdirs() }
        return File(dir, "$name.png").also { f -> FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/** The device's geocoder for tests that locate: answers every position with [answer]. */
@Implements(Geocoder::class)
class FixedGeocoder {
    companion object {
        var answer: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(answer)
    }
}
