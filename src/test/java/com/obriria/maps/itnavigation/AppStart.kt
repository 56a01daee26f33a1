package com.obriria.maps.itnavigation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start, as its host (Robolectric) runs it: not a test, run by the README's start
 * command. The stand-in web API server is started and the app pointed at it, the host's geocoder
 * is given a name for the device's place, the manifest's launcher activity is launched, Get Started is tapped, location is allowed, and a tool is opened
 * from home; each screen reached is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class AppStart {

    /**
     * Hidden views and everything under them are skipped, and so are blank texts. Order is
     * depth-first, as laid out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        // Lets posted work and short animations run before the texts are read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun next(from: Activity): Activity {
        var intent: Intent? = null
        // Polls until the activity has recorded a start, then keeps that intent to open.
        waitFor("the next screen") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return open(intent!!)
    }

    @Test
    fun start() {
        // Done before the launcher activity opens, so its first requests already reach the server.
        useStandInServer()
        println("Stand-in web APIs at ${standin.ApiStandInServer.url}")
        lastKnownLocation(51.4779, -0.0015)
        // Uses the same point as the last known location, so the geocoder answers for the device's
        // own fix.
        PlacesGeocoder.place("Greenwich", 51.4779, -0.0015)
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("Get Started") { splash.findViewById<View>(R.id.btnGetStarted).isShown }
        show(splash)

        splash.findViewById<View>(R.id.btnGetStarted).performClick()
        val permission = next(splash)
        show(permission)

        grantLocation()
        permission.findViewById<View>(R.id.btnDone).performClick()
        val home = next(permission)
        show(home)

        home.findViewById<View>(R.id.cvWeather).performClick()
        var screen = next(home)
        // When the tool opens through a screen holding viewBlack, that screen is printed and the
        // one it starts is followed.
        if (screen.findViewById<View>(R.id.viewBlack) != null) {
            show(screen)
            screen = next(screen)
        }
        // The forecast arrives asynchronously, and the temperature text fills only once it does.
        waitFor("the forecast") { screen.findViewById<TextView>(R.id.temperature).text.isNotEmpty() }
        show(screen)
    }
}
