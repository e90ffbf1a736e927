/*
 * Wraps ActionBarDrawerToggle for MainActivity by casting the given views to DrawerLayout and
 * Toolbar, using R.string.close for both descriptions.
 */
package com.welvitor.mathsncertsolution

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class DrawerToggle(private val activity: MainActivity, drawerLayout: View, toolbar: View) :
    ActionBarDrawerToggle(activity, drawerLayout as DrawerLayout?, toolbar as Toolbar?, R.string.close, R.string.close) {


}
