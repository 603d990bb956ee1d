/*
 * Sets the action bar title from a string resource for the activity hosting a fragment. A detached
 * fragment with a null activity is skipped without error. So is one hosted by an activity that is
 * not an AppCompatActivity.
 */
package app.util2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentUtilsKt
{
	public static final void setFragmentTitle(Fragment $this$setFragmentTitle, int resourceId)
	{
		Intrinsics.checkNotNullParameter( $this$setFragmentTitle, "<this>" );

		final FragmentActivity activity = $this$setFragmentTitle.getActivity();

		final Object candidate;
		// instanceof is false for null, so this one test covers both the detached and the
		// non-AppCompat case.
		if (activity instanceof AppCompatActivity)
			candidate = (AppCompatActivity)activity;
		else
			candidate = null;

		final AppCompatActivity appCompatActivity = (AppCompatActivity)candidate;

		if ( appCompatActivity != null )
			ActivityUtilsKt.setTitleFromResource( appCompatActivity, resourceId);
	}
}
