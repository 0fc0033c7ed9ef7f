package com.syvetec.syvetec.utils

import com.syvetec.syvetec.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loginSessionReachesEveryScreenAndLogoutLeavesAGuest() {
        // What LoginActivity stores, and Home's version check.
        PreferenceManager(app).apply {
            setUserLogin(true)
            setUserId("1")
            setUserData(UserModel(id = "1", user_email = "demo@example.com", userName = "demo"))
            setStringPreference(PreferenceManager.VERSIONCHECK, "1")
        }
        val screen = PreferenceManager(app)
        assertTrue(screen.userLogin && screen.isUserLogin)
        assertEquals("1", screen.userId)
        assertEquals("demo@example.com", screen.userData?.user_email)

        // What ProfileActivity's logout removes.
        screen.setUserLogin(false)
        listOf(PreferenceManager.APPUSERID, PreferenceManager.USER_LOGIN_DATA, PreferenceManager.USER_PROFILE_DATA,
            PreferenceManager.IS_USER_ALREADY_LOGIN, PreferenceManager.IS_USER_ALREADY_SIGNUP).forEach(screen::removePreference)
        val guest = PreferenceManager(app)
        assertFalse(guest.userLogin)
        assertNull(guest.userData)
        assertEquals("", guest.userId)
        assertEquals("1", guest.getStringPreference(PreferenceManager.VERSIONCHECK))
    }
}
