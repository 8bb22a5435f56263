package com.melneria.merchantpayapp.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Starts activities with extras given as pairs; results come back through a GhostFragment.
 */
object ActivityMessenger {

    /**
     * Last request code handed to a GhostFragment; bumped before each launch.
     */
    var sRequestCode = 0

    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        val intent = Intent(starter, target.java).putExtras(*params)
        if (starter !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(intent)
    }

    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter.requireContext(), target.java).putExtras(*params))
    }

    inline fun <reified T : Activity> startActivity(starter: FragmentActivity, vararg params: Pair<String, Any?>) {
        startActivity(starter, T::class, *params)
    }

    /**
     * Starts target and hands the result Intent (null when none was set) to callback.
     */
    fun startActivityForResult(
        starter: FragmentActivity,
        target: KClass<out Activity>,
        vararg params: Pair<String, Any?>,
        callback: (Intent?) -> Unit
    ) {
        val intent = Intent(starter, target.java).putExtras(*params)
        val fm = starter.supportFragmentManager
        val fragment = GhostFragment()
        fragment.init(++sRequestCode, intent) { result ->
            callback(result)
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    inline fun <reified T : Activity> startActivityForResult(
        starter: FragmentActivity,
        vararg params: Pair<String, Any?>,
        noinline callback: (Intent?) -> Unit
    ) {
        startActivityForResult(starter, T::class, *params, callback = callback)
    }

    /**
     * Sets RESULT_OK with the pairs as extras and finishes src.
     */
    fun finish(src: Activity, vararg params: Pair<String, Any?>) {
        src.setResult(Activity.RESULT_OK, Intent().putExtras(*params))
        src.finish()
    }
}

/**
 * Headless fragment that starts an Intent for a result and passes the result Intent on. The
 * caller adds it, and removes it in the callback.
 */
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let {
            @Suppress("DEPRECATION")
            startActivityForResult(it, requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(data)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}

inline fun <reified T : Activity> FragmentActivity.startActivity(vararg params: Pair<String, Any?>) {
    ActivityMessenger.startActivity(this, T::class, *params)
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    ActivityMessenger.startActivity(this, T::class, *params)
}

fun FragmentActivity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    ActivityMessenger.startActivity(this, target, *params)
}

fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    ActivityMessenger.startActivity(this, target, *params)
}

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("startActivityOf")
fun startActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    ActivityMessenger.startActivity(starter, target, *params)
}

/**
 * Puts each pair as an extra of the value's type; a List is put as a string ArrayList.
 */
@Suppress("UNCHECKED_CAST")
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    for ((key, value) in params) {
        when (value) {
            null -> putExtra(key, null as String?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is List<*> -> putStringArrayListExtra(key, ArrayList(value as List<String>))
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
    return this
}
