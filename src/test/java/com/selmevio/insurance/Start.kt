package com.selmevio.insurance

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.selmevio.insurance.Login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * The start command's launcher (README: Start the app). Robolectric, the host, has created the
 * manifest's Application; this starts the launcher activity as Android would, shows its visible
 * texts and a screenshot, lets the splash go on by itself, and does the same for the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        screens().forEach { show(it) }
    }

    companion object {
        /** The launcher activity, or the one that [link] opens, and the screen that it goes on to. */
        fun screens(link: Intent? = null): List<Activity> {
            val app = RuntimeEnvironment.getApplication()
            installProviders()
            // A device's release build, as a phone's is (Robolectric's own reads as test-keys, rooted).
            ShadowBuild.setTags("release-keys")
            val launch = link ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            val next = waitForNextActivity() ?: return listOf(splash)
            return listOf(splash, Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get())
        }

        /**
         * What Android does as the app's process starts and Robolectric leaves out: it creates the
         * manifest's content providers (FirebaseInitProvider sets Firebase up), and Play services hands
         * the app's messaging service (the manifest's for MESSAGING_EVENT) a Firebase Messaging token.
         */
        fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            // A new process starts with FileProvider's static cache of roots empty; in this sandbox it
            // would still hold an earlier test's data dir.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // Likewise Material's snackbar queue starts empty; here it could still hold an earlier test's snackbar, whose
            // timeout went with that test's looper, and keep every later snackbar from showing.
            Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
                .sortedByDescending { it.initOrder }
                .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
            app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .forEach { Robolectric.buildService(Class.forName(it.serviceInfo.name) as Class<FirebaseMessagingService>).create().get().onNewToken("fcm-" + UUID.randomUUID()) }
        }

        private fun waitForNextActivity(): Intent? {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            return null
        }

        /** The texts of the activity's views that are shown, from top to bottom. */
        fun visibleTexts(activity: Activity): List<String> {
            val texts = ArrayList<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        private fun show(activity: Activity) {
            val name = activity.javaClass.simpleName
            println("== $name")
            visibleTexts(activity).forEach { println("   $it") }
            println("   screenshot: ${shot(activity.window.decorView, name).absolutePath}")
        }

        /** A screenshot of the window that [view] stands in, as target/start/<name>.png (under GraphicsMode.NATIVE). */
        fun shot(view: View, name: String): File {
            val root = view.rootView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** A finger scrolls [view]'s scrolling parents until it stands in the window. */
        fun scrollTo(view: View) = view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)

        /** A finger's tap at the middle of [view]: its window's root hands the touch to the view under it. */
        fun tap(view: View) {
            check(view.isShown && view.width > 0 && view.height > 0) { "not on screen: $view" }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            check(at[1] + view.height / 2 < view.rootView.height) { "below the window, scroll to it first: $view" }
            val time = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
