package com.stripe.jvmcore.environment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend every request goes to is the one the run points at. */
class EnvironmentTest {
    @After
    fun clear() {
        System.clearProperty(Environment.PROPERTY)
        System.clearProperty("${Environment.PROPERTY}.qa")
    }

    @Test
    fun runSettingPointsTheEnvironments() {
        System.setProperty(Environment.PROPERTY, "https://backend.test:8443/")
        assertEquals("https://backend.test:8443/", Environment.Prod.stripeApiUrl)
        assertEquals("https://backend.test:8443/gator/", Environment.Prod.gatorApiUrl)
        System.setProperty("${Environment.PROPERTY}.qa", "http://qa.test")
        assertEquals("http://qa.test/files/", Environment.QA.filesApiUrl)
        assertEquals("https://backend.test:8443/files/", Environment.Preprod.filesApiUrl)
    }
}
