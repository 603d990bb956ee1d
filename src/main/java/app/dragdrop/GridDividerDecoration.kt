/*
 * Adds dividers to a grid RecyclerView: getItemOffsets reserves space left of and above each cell,
 * and onDraw paints the drawables into that space beneath the items. Both passes assume rows of
 * spanCount items in order, so columns and rows come from positions and child indices divided by
 * spanCount. A null drawable gives zero offsets and draws nothing.
 */
package app.dragdrop

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws dividers between the cells of a grid-laid-out RecyclerView using the given [Drawable]s.
 */
class GridDividerDecoration(
    private val verticalDivider: Drawable?,
    private val horizontalDivider: Drawable?,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Draws a full-height vertical divider to the right of each child in the first row.
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // Only the first spanCount attached children are visited; each line spans the padded
        // height, so one per column covers every row. Missing children are skipped.
        for (i in 0 until spanCount) {
            val child = parent.getChildAt(i) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + (verticalDivider?.intrinsicWidth ?: 0)

            verticalDivider?.setBounds(left, top, right, bottom)
            verticalDivider?.draw(canvas)
        }
    }

    /**
     * Draws a full-width horizontal divider below each row except the last one.
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Counts rows that have a row below them: with spanCount 3, seven children give 7/3 = 2
        // and six give 6/3 - 1 = 1, so no line follows the last row; zero children give -1 and the
        // loop is skipped.
        val rowCount = if (childCount % spanCount == 0) childCount / spanCount - 1 else childCount / spanCount

        for (i in 0 until rowCount) {
            val child = parent.getChildAt(i * spanCount)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + (horizontalDivider?.intrinsicHeight ?: 0)

            horizontalDivider?.setBounds(left, top, right, bottom)
            horizontalDivider?.draw(canvas)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Column 0 gets no left gap. With spanCount 3, position 4 is column 1 and past the first
        // row, so it gets both offsets.
        val column = parent.getChildAdapterPosition(view) % spanCount
        if (column != 0) {
            outRect.left = verticalDivider?.intrinsicWidth ?: 0
        }
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = horizontalDivider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVerticalDividers(canvas, parent)
        drawHorizontalDividers(canvas, parent)
    }
}
