/*
 * Shows the pages of a PDF in a RecyclerView, one cell per page. submitPages stores a
 * PdfRendererHelper and redraws the whole list. The item count comes from that helper and is 0
 * before one is set, and each bind renders its page to a new bitmap.
 */
package pdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PdfPageCellBinding;

/**
 * One page of the PDF per item, rendered when the page is bound.
 */
public final class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageViewHolder> {
    private PdfRendererHelper renderer;

    /**
     * Replacing the helper refreshes every item, since the page count and content can both change.
     */
    public final void submitPages(PdfRendererHelper renderer) {
        this.renderer = renderer;
        notifyDataSetChanged();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(PdfPageCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        // The page is rendered again at every bind, on the binding thread, with no cache.
        holder.binding.pdfImage.setImageBitmap(renderer.renderPage(position));
    }

    @Override
    public int getItemCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        final PdfPageCellBinding binding;

        PageViewHolder(PdfPageCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
