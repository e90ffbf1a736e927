// Stand-in for the kotlin-android-extensions synthetic views (its compiler plugin does not run
// under kotlin-maven-plugin): activity_main's views, looked up by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.welvitor.mathsncertsolution.R

/**
 * Looks views up on every access; the plugin caches them.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById<View>(R.id.drawerLayout) as DrawerLayout

val Activity.navigationView: NavigationView get() = findViewById<View>(R.id.navigationView) as NavigationView

val Activity.toolbar: Toolbar get() = findViewById<View>(R.id.toolbar) as Toolbar
