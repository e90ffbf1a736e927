// Stand-in for material-dialogs (served, but it needs AndroidX, which is not): builds a framework
// AlertDialog from the title, message and positive button it is given.
package com.afollestad.materialdialogs

import android.app.AlertDialog
import android.content.Context

class MaterialDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun title(text: String): MaterialDialog {
        builder.setTitle(text)
        return this
    }

    fun message(res: Int): MaterialDialog {
        builder.setMessage(res)
        return this
    }

    fun positiveButton(res: Int, click: (MaterialDialog) -> Unit): MaterialDialog {
        builder.setPositiveButton(res) { _, _ -> click(this) }
        return this
    }

    fun show(func: MaterialDialog.() -> Unit): MaterialDialog {
        func()
        builder.show()
        return this
    }
}
