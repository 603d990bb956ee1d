/*
 * Shows a PDF bundled as a raw resource, one page per item in a vertically swiping ViewPager2.
 * When the view is created, the resource is copied into a cache file, a PdfRendererHelper is
 * opened on that file and its pages are handed to the pager's PdfPagesAdapter. The helper is kept
 * in a field so it can be closed when the view is destroyed. Subclasses only choose which raw
 * resource to show.
 */
package net.weltanex.belotescore.ui.fragment.rules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.InputStream;

import app.ui.binding.PdfReaderFragmentBinding;

import net.weltanex.belotescore.base.ASimpleBaseFragment;

import pdf.PdfPagesAdapter;
import pdf.PdfRendererHelper;

import app.util2.FileUtilsKt;

public abstract class RuleFragment extends ASimpleBaseFragment<PdfReaderFragmentBinding> {
    /**
     * Renderer opened in onViewCreated and closed in onDestroyView; it stays null until a view has
     * been created.
     */
    private PdfRendererHelper pdfRenderer;

    @Override
    public PdfReaderFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return PdfReaderFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PdfRendererHelper renderer = this.pdfRenderer;
        if (renderer != null) {
            renderer.close();
        }
    }

    /**
     * Subclasses return the raw resource of the PDF to show; the value names the cache file and
     * also opens the resource stream.
     */
    public abstract int getRawResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 viewPager;
        PdfReaderFragmentBinding binding = getBinding();
        if (binding != null) {
            viewPager = binding.pdfViewPager;
        } else {
            viewPager = null;
        }
        if (viewPager != null) {
            // The adapter is attached before the renderer exists, because the pages are later
            // handed over by reading this same adapter back from the pager.
            viewPager.setAdapter(new PdfPagesAdapter());
        }
        PdfReaderFragmentBinding orientationBinding = getBinding();
        ViewPager2 orientationPager;
        if (orientationBinding != null) {
            orientationPager = orientationBinding.pdfViewPager;
        } else {
            orientationPager = null;
        }
        if (orientationPager != null) {
            orientationPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        }
        // Naming the cache file after the resource id gives each rule document its own file, e.g.
        // id 42 becomes "rule_42.pdf" in the activity's cache directory.
        File file = new File(this.requireActivity().getCacheDir(), "rule_" + this.getRawResId() + ".pdf");
        InputStream stream = getResources().openRawResource(this.getRawResId());
        // PdfRendererHelper is built from a File, so the raw bytes are written to the cache file
        // before the helper is opened.
        FileUtilsKt.copyStreamToFile(file, stream);
        PdfRendererHelper pdfRendererHelper = new PdfRendererHelper(file);
        PdfReaderFragmentBinding adapterBinding = getBinding();
        ViewPager2 adapterPager;
        RecyclerView.Adapter<?> adapter;
        if (adapterBinding != null && (adapterPager = adapterBinding.pdfViewPager) != null) {
            adapter = adapterPager.getAdapter();
        } else {
            adapter = null;
        }
        // If the binding is gone or the pager holds some other adapter, the pages are not
        // submitted, but the renderer is still stored so it can be closed later.
        PdfPagesAdapter pdfPagesAdapter = (PdfPagesAdapter) (adapter instanceof PdfPagesAdapter ? adapter : null);
        if (pdfPagesAdapter != null) {
            pdfPagesAdapter.submitPages(pdfRendererHelper);
        }
        // Kept so onDestroyView can close the renderer together with the view.
        pdfRenderer = pdfRendererHelper;
    }
}
