// Stand-in for the native PDF viewer (a renderer): reads the asset and its page count with
// Apache PDFBox, tracks the current page and draws it plainly as its number, inverted in night
// mode.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.InputStream;

/**
 * Unlike the real viewer, which renders pages with native PDFium, this draws only the current page
 * number over the page count, centered, white on black in night mode.
 */
public class PDFView extends View {
    private final Paint paint = new Paint();
    private OnPageChangeListener pageChangeListener;
    private int pageCount;
    private int currentPage;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page, boolean withAnimation) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.WHITE);
        paint.setColor(nightMode ? Color.WHITE : Color.BLACK);
        paint.setTextSize(getResources().getDisplayMetrics().density * 32);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    public class Configurator {
        private final String assetName;
        private String password;
        private OnLoadCompleteListener loadCompleteListener;
        private OnErrorListener errorListener;
        private OnPageChangeListener pageChangeListener;
        private boolean nightMode;
        private boolean antialiasing;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.loadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /**
         * The handle is ignored here; the page label comes from onDraw instead.
         */
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Loads the document: the load listener hears its page count, the error listener any failure. */
        public void load() {
            // Loading runs on the calling thread, so the listeners are called before load()
            // returns, whereas the real viewer decodes in the background.
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = PDDocument.load(in, password)) {
                pageCount = document.getNumberOfPages();
            } catch (Exception e) {
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                return;
            }
            PDFView.this.pageChangeListener = pageChangeListener;
            PDFView.this.nightMode = nightMode;
            paint.setAntiAlias(antialiasing);
            jumpTo(0, false);
            if (loadCompleteListener != null) {
                loadCompleteListener.loadComplete(pageCount);
            }
        }
    }
}
