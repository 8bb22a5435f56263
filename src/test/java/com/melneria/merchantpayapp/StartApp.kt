package com.melneria.merchantpayapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the backend replacement and then the app from its launcher
 * under Robolectric, drives nothing, saves a screenshot of each screen that shows and prints its
 * name. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppDriver() {
    @Test
    fun start() {
        println("[start] backend at ${server.baseUrl()}")
        val splash = launch()
        println("[start] showing ${splash.javaClass.name}: ${screenshot(splash, "1-splash")}")
        advance(2000)
        val login = next(splash)
        println("[start] showing ${login.javaClass.name}: ${screenshot(login, "2-login")}")
    }
}
