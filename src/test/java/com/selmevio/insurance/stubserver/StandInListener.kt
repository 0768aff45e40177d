package com.selmevio.insurance.stubserver

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Starts the API stand-in before the tests run (named in pom.xml's surefire configuration). */
class StandInListener : RunListener() {
    override fun testRunStarted(description: Description?) = ApiStandIn.start()
}
