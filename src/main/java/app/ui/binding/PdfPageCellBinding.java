/*
 * Binds one cell showing a PDF page as a PhotoView inside a ConstraintLayout root. inflate creates
 * the cell under an optional parent, attaching it only on request, and passes the new root to
 * bind. bind requires the image view and casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing a page of PDF.
 */
public final class PdfPageCellBinding implements ViewBinding {
  /**
   * The inflated cell's root, typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pdfImage;

  private PdfPageCellBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pdfImage) {
    this.rootView = rootView;
    this.pdfImage = pdfImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * when attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static PdfPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(net.weltanex.tarotscore.R.layout.cell_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under R.id.pdf_image; if it is absent, id already holds it for the error
      // message.
      id = R.id.pdf_image;
      PhotoView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PdfPageCellBinding((ConstraintLayout) rootView, pdfImage);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
