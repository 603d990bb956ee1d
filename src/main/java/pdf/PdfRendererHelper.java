/*
 * Wraps a read-only file descriptor and a PdfRenderer opened on it, renders pages on demand and
 * releases both in close. renderPage and close are synchronized because PdfRenderer allows only
 * one open page at a time. The helper must not be used after close.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Opens a PDF file and renders its pages to bitmaps, one page at a time.
 */
public final class PdfRendererHelper {
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;

    public PdfRendererHelper(File file) {
        ParcelFileDescriptor opened = null;
        // If the renderer cannot be built, the descriptor that was already opened is closed before
        // the failure is rethrown as IllegalStateException.
        try {
            this.descriptor = opened = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            this.renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            if (opened != null) {
                try {
                    opened.close();
                } catch (IOException ignored) {
                }
            }
            throw new IllegalStateException(e);
        }
    }

    public int getPageCount() {
        return renderer.getPageCount();
    }

    /**
     * Renders the page at twice its size in points, on white.
     */
    public synchronized Bitmap renderPage(int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            // The bitmap is twice the page's size in points, so a 595x842 page gives 1190x1684;
            // eraseColor paints the background white before the page is drawn on it.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            // Closed in finally so the next openPage call can succeed even if rendering throws.
            page.close();
        }
    }

    public synchronized void close() {
        // The renderer is closed before its descriptor, and a failure while closing the descriptor
        // is ignored.
        renderer.close();
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
