// Part of the PDF viewer stand-in (see PDFView): the page label; PDFView draws it itself.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
