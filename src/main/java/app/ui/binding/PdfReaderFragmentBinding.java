/*
 * Binds the PDF reader layout, whose FrameLayout root also serves as the container field, together
 * with a ViewPager2 found by ID. inflate builds the layout and calls bind, which casts the root
 * before looking up the pager. If the pager is missing, bind throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PdfReaderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pdfViewPager;

  private PdfReaderFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewPager2 pdfViewPager) {
    this.rootView = rootView;
    this.container = container;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfReaderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The cast of the root comes first here, so a root that is not a FrameLayout fails with
    // ClassCastException before any ID is checked.
    missingId: {
      // The container is the root view itself
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pdf_view_pager;
      ViewPager2 pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      // rootView and container refer to the same FrameLayout, so getRoot() and container give the
      // same object.
      return new PdfReaderFragmentBinding((FrameLayout) rootView, container, pdfViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
