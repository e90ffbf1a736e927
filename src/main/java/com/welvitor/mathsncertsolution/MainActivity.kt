/*
 * Hosts the app's single screen: a toolbar, a navigation drawer and a frame that starts with the
 * chapter list fragment. onCreate sets up ads, the rating prompt and the toolbar. The drawer
 * toggle and navigation listener are attached in onPostCreate, after which the toggle syncs its
 * icon with the drawer state. Both the toolbar share action and the permission result lead to
 * sharing a screenshot. Drawer items open the privacy page, an email composer or the store
 * listing, each after the drawer has closed.
 */
package com.welvitor.mathsncertsolution

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAds
import hotchemi.android.rate.AppRate
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    // Null until onPostCreate builds it, so the ?. calls in onPostCreate and
    // onConfigurationChanged tolerate that.
    private var actionBarToggle: ActionBarDrawerToggle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before the layout is inflated, so vector resources in the
        // layout can be loaded through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) {

        }


        setupRatingPrompt()
        setupToolbar()
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and this call would replace it with a new instance.
        if (savedInstanceState == null) {
            showFragment(ChapterListFragment())
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            ShareUtilsKt.shareScreenshot(this)
        }
        // Returns true for every item, so any click counts as handled even when it is not the
        // share action.
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDrawerToggle()
        setupNavigationView()
        actionBarToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        actionBarToggle?.onConfigurationChanged(newConfig)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-checks the permission instead of reading grantResults, whatever the request code. If
        // the permission is still missing, the prompt dialog appears again.
        if (checkStoragePermission()) {
            ShareUtilsKt.shareScreenshot(this)
        }
    }




    private fun setupNavigationView() {
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener { menuItem ->
            val itemId = menuItem.itemId
            // Runs the action 500 ms later, letting the drawer finish closing first. The
            // isFinishing check skips it if the activity is ending in the meantime.
            Handler().postDelayed({
                if (!isFinishing) {
                    onDrawerItemSelected(itemId)
                }
            }, 500)
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning false leaves the tapped item unselected in the drawer.
            false
        }
    }

    private fun onDrawerItemSelected(itemId: Int) {

        when (itemId) {

            R.id.myprivacy -> {
                val builder = CustomTabsIntent.Builder().build()
                // Any exception during launch is caught and ignored, so the tap then does nothing.
                try {
                    val url = "https://sites.google.com/view/example-policy/home"
                    builder.launchUrl(this, Uri.parse(url))

                } catch (e: Exception) {

                }
            }
            R.id.correction -> {
                // A mailto ACTION_SENDTO intent limits the chooser to email apps, and the app name
                // is used as the subject.
                val emailUri = Uri.fromParts("mailto", "contact@app.example", null)
                val emailIntent = Intent(Intent.ACTION_SENDTO, emailUri)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))


                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email..."))

                } catch (exception: Exception) {

                }
            }
            R.id.rate_us -> ShareUtilsKt.openPlayStore(this)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            title = getString(R.string.app_name)

        }
    }



    private fun showFragment(f: Fragment?) {
        f?.let {
            // replace removes whatever fragment is already in frame_main, and the transaction is
            // not added to the back stack.
            supportFragmentManager.beginTransaction().replace(R.id.frame_main, it).commit()
        }
    }

    private fun setupRatingPrompt() {
        // The install-days, launch-times, remind, later-button and debug settings are passed
        // unchanged; the listener only logs what it receives.
        AppRate.with(this)
            .setInstallDays(0)
            .setLaunchTimes(2)
            .setRemindInterval(1)
            .setShowLaterButton(true)
            .setDebug(false)
            .setOnClickButtonListener {
                Log.d(MainActivity::class.java.name, it.toString())
            }
            .monitor()
        // Called after monitor(), which records this launch, so the dialog shows only when the
        // configured conditions are met.
        AppRate.showRateDialogIfMeetsConditions(this)


    }


    private fun setupDrawerToggle() {
        actionBarToggle =    drawerLayout.let { drawerLayout ->
            DrawerToggle(this, drawerLayout, toolbar)
        }

        // The toggle listens to drawer movement to animate its icon. syncState then matches the
        // icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(actionBarToggle as ActionBarDrawerToggle)

        actionBarToggle?.run {
            isDrawerIndicatorEnabled = true
            syncState()
        }


    }


    companion object {

        /**
         * Copies the drawing cache of the view's root, so the bitmap shows the whole window rather
         * than just the view. The copy is made before the cache is disabled, because disabling it
         * discards the cached bitmap.
         */
        fun getBitmapFromView(view: View): Bitmap {
            view.rootView.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(view.rootView.drawingCache)
            view.rootView.isDrawingCacheEnabled = false
            return bitmap
        }



    }

}
