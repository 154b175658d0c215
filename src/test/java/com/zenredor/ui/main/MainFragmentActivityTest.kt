package com.zenredor.ui.main

import backend.Backend
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.SignedIn

@RunWith(RobolectricTestRunner::class)
class MainFragmentActivityTest {
    private lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun signingInWithOneEventOpensTheMainScreen() {
        val main = SignedIn.main(backend)
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull())
    }
}
