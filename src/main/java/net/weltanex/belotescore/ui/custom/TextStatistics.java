/*
 * A horizontal row showing a label next to two numbers, a positive one and a negative one. The
 * label is read once, at construction, from the first attribute of the Styleables.TextStatistics
 * set. setValues writes the two counts as text.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.weltanex.belotescore.Styleables;
import net.weltanex.belotescore.databinding.CustomTextStatisticsBinding;

public final class TextStatistics extends LinearLayoutCompat
{
	private final CustomTextStatisticsBinding binding;
	private String labelText;

	public final void setValues(final int positiveValue, final int negativeValue)
	{
		TextView valueView = this.binding.positiveValue;
		valueView.setText(String.valueOf(positiveValue));
		valueView = this.binding.negativeValue;
		valueView.setText(String.valueOf(negativeValue));
	}

	private final void updateLabel()
	{
		TextView labelView = this.binding.label;
		String text = this.labelText;
		// A label that was never set in XML shows as empty text.
		labelView.setText(text == null ? "" : text);
	}

	public TextStatistics(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		CustomTextStatisticsBinding from = CustomTextStatisticsBinding.inflate(LayoutInflater.from(context), this);
		this.binding = from;
		// attrs is null when one of the shorter constructors is used, and then only the style
		// defaults apply. Index 0 is the first attribute in the set. The array is recycled right
		// after its one read.
		TypedArray array = context.obtainStyledAttributes(attrs, Styleables.TextStatistics, defStyleAttr, 0);
		this.labelText = array.getString(0);
		array.recycle();
		updateLabel();
		// Orientation 0 is horizontal.
		this.setOrientation(0);
	}

	public TextStatistics(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker)
	{
		// Kotlin default-argument bridge. Mask bits 2 and 4 replace attrs with null and
		// defStyleAttr with 0.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public TextStatistics(final Context context, final AttributeSet attrs)
	{
		// Mask 4 keeps attrs and sets defStyleAttr to 0.
		this(context, attrs, 0, 4, null);
	}

	public TextStatistics(final Context context)
	{
		this(context, null, 0, 6, null);
	}
}
