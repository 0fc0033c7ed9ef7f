package scratch

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.profile.ProfileActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Profile_Scratch {
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun shot(a: android.app.Activity, name: String) {
        val root = a.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.FileOutputStream("/tmp/$name.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun run() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil()
        println("VERSIONCHECK=" + PreferenceManager(home).getStringPreference(PreferenceManager.VERSIONCHECK))
        home.findViewById<View>(R.id.imgProfile).performClick()
        val li = shadowOf(home).nextStartedActivity
        println("home->" + li)
        val login = Robolectric.buildActivity(LoginActivity::class.java, li).setup().get()
        login.findViewById<TextView>(R.id.edtEmail).text = "demo"
        login.findViewById<TextView>(R.id.edtPassword).text = "demo123"
        login.findViewById<View>(R.id.btnLogin).performClick()
        idleUntil { shadowOf(login).nextStartedActivity != null || login.isFinishing }
        println("login finishing=" + login.isFinishing + " login=" + PreferenceManager(login).userLogin)
        val home2 = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil()
        home2.findViewById<View>(R.id.imgProfile).performClick()
        val pi = shadowOf(home2).nextStartedActivity
        println("home2->" + pi)
        val pc = Robolectric.buildActivity(ProfileActivity::class.java, pi).setup()
        val p = pc.get()
        idleUntil { p.findViewById<TextView>(R.id.txtTotalCoins).text != "0" }
        println("screen: " + texts(p.window.decorView))
        println("menu logout: " + shadowOf(p).optionsMenu?.findItem(R.id.menu_logout)?.title)
        shot(p, "profile")
        p.findViewById<View>(R.id.lblPoints).performClick()
        idleUntil()
        val dlg = p.supportFragmentManager.fragments.firstOrNull() as? androidx.fragment.app.DialogFragment
        println("dialog: " + dlg + " " + dlg?.dialog?.window?.decorView?.let { texts(it) })
        dlg?.dialog?.window?.decorView?.let {
            val bitmap = android.graphics.Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            it.draw(android.graphics.Canvas(bitmap))
            java.io.FileOutputStream("/tmp/dialog.png").use { o -> bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o) }
        }
        dlg!!.dialog!!.findViewById<TextView>(R.id.edtStartDate).text = "500"
        dlg.dialog!!.findViewById<View>(R.id.btnSubmit).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        println("toast: " + ShadowToast.getTextOfLatestToast())
        p.findViewById<View>(R.id.lblPoints).performClick()
        idleUntil()
        val dlg2 = p.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        dlg2.dialog!!.findViewById<TextView>(R.id.edtStartDate).text = "5"
        dlg2.dialog!!.findViewById<View>(R.id.btnSubmit).performClick()
        idleUntil { shadowOf(p).peekNextStartedActivity() != null }
        println("opened: " + shadowOf(p).nextStartedActivity)
        // logout
        shadowOf(p).clickMenuItem(R.id.menu_logout)
        idleUntil()
        val alert = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog
        val alertx = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("alert: " + alert + " " + alertx + " " + alertx?.window?.decorView?.let { texts(it) })
        (alertx as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        (alertx as? android.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        idleUntil { p.isFinishing }
        println("finishing=" + p.isFinishing + " login=" + PreferenceManager(p).userLogin + " user=" + PreferenceManager(p).userData)
        val home3 = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil()
        home3.findViewById<View>(R.id.imgProfile).performClick()
        println("home3->" + shadowOf(home3).nextStartedActivity)
    }

    @Test
    fun expiry() {
        val pm = PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
        pm.setUserLogin(true); pm.setUserId("999")
        pm.setUserData(com.google.gson.Gson().fromJson("""{"user_id":"999","user_name":"ghost","user_email":"g@x"}""", com.syvetec.syvetec.model.UserModel::class.java))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil()
        home.findViewById<View>(R.id.imgProfile).performClick()
        val pi = shadowOf(home).nextStartedActivity
        val p = Robolectric.buildActivity(ProfileActivity::class.java, pi).setup().get()
        idleUntil { p.isFinishing }
        println("expiry finishing=" + p.isFinishing + " toast=" + ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(p).nextStartedActivity + " login=" + pm.userLogin + " data=" + pm.userData)
    }
}
