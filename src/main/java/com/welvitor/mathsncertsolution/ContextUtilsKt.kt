/*
 * Extension helpers shared by the app's screens cover permission prompting, resource and text
 * formatting, connectivity checks and short on-screen messages. Two of them store a list of Int in
 * SharedPreferences as a Gson JSON string. putIntList writes the list and getIntList reads it
 * back, so both calls must use the same key. The JvmName annotation lets Java callers reach these
 * functions as static methods of ContextUtilsKt.
 */
@file:JvmName("ContextUtilsKt")

package com.welvitor.mathsncertsolution

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Returns true only when write-external-storage is already granted. Otherwise it shows a dialog
 * and returns false at once, and the dialog's grant button requests the permission with request
 * code 0. Callers must then act from the permission callback, as
 * MainActivity.onRequestPermissionsResult does.
 */
fun Context.checkStoragePermission(): Boolean {
    val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    if (permission != PackageManager.PERMISSION_GRANTED) {
        MaterialDialog(this).show {
            title(text = "Need Storage Permission")
            message(res = R.string.storage_permission)
            positiveButton(R.string.grant) { _ ->
                ActivityCompat.requestPermissions(
                    this@checkStoragePermission as AppCompatActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            }

        }
        return false
    }
    return true
}

fun Context.getColorRes(i: Int): Int {
    return ContextCompat.getColor(this,i )
}

/**
 * Uppercases the first character and lowercases the rest, so "hELLO" becomes "Hello".
 */
fun Context.capitalize(str: String?) : String {
    val first = str?.substring(0,1)?.toUpperCase()
    val tail = str?.substring(1)?.toLowerCase()
   return first +tail
}

/**
 * Returns an empty list when nothing is stored under the key. Otherwise it decodes the JSON
 * written by putIntList, so "[1,2,3]" gives [1, 2, 3].
 */
fun SharedPreferences.getIntList(key: String): ArrayList<Int> {
    val gson = Gson()
    val json = this.getString(key, null)
    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a list of Int
    // rather than working from a raw type.
    val type = object : TypeToken<ArrayList<Int>>() {}.type
    return if (json != null) {
        gson.fromJson(json, type)
    } else {
        arrayListOf()
    }
}
fun Context.isNetworkConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = cm.activeNetworkInfo
    // Returns false when there is no active network, and otherwise reports whether that network is
    // connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}
/**
 * Returns the same editor so calls can be chained. Nothing is saved until apply or commit is
 * called on it.
 */
fun SharedPreferences.Editor.putIntList(key: String, list: ArrayList<Int>): SharedPreferences.Editor {
    val gson = Gson()
    val json = gson.toJson(list)
    return this.putString(key, json)
}
fun Context.showSnackbar(coordinatorLayout: CoordinatorLayout, text: String) {
    Snackbar.make(coordinatorLayout,text,Snackbar.LENGTH_SHORT).show()
}

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message,Toast.LENGTH_SHORT).show()
}
