/*
 * Typed getters and setters over SharedPreferences for app settings and counters. Most keys are
 * read from string resources through the passed Resources, so a getter and setter stay in step
 * only while they use the same resource. The review round count uses a fixed string key instead.
 * Setters write through apply, which updates the in-memory values at once and saves to disk in the
 * background. Each getter returns its default while the key is absent.
 */
package app.util2;

import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public abstract class PreferencesKt
{
	/*-------------------------*/
	/* 	 Constants - Enumeration  */
	/*-------------------------*/
	
	/*------------------------*/
	/* 	 Constants - Properties */
	/*------------------------*/

	/*-------------*/
	/* 	 Variables    */
	/*-------------*/
	
	/*-------*/
	/* 	 Methods */
	/*-------*/
	
	/*--------*/
	/* 	 Public */
	/*--------*/

	// Accept data broadcasting
	public static final void setAcceptBroadcasting(SharedPreferences $this$setAcceptBroadcasting, Resources resources, boolean accept)
	{
		Intrinsics.checkNotNullParameter( $this$setAcceptBroadcasting, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		final SharedPreferences.Editor editor = $this$setAcceptBroadcasting.edit();

		// The key string comes from the same resource that getAcceptBroadcasting reads.
		editor.putBoolean( resources.getString( R.string.accept_broadcasting_key ), accept );

		// apply returns before the write reaches disk, but a getter called right after already
		// sees the new value.
		editor.apply();
	}

	public static final boolean getAcceptBroadcasting(SharedPreferences $this$getAcceptBroadcasting, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$getAcceptBroadcasting, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Returns false until setAcceptBroadcasting has stored a value.
		return $this$getAcceptBroadcasting.getBoolean( resources.getString( R.string.accept_broadcasting_key ), false );
	}

	// Count the number of completed games
	public static final int getCompletedGameCount(SharedPreferences $this$completedGameCount, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$completedGameCount, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Only read here; returns 0 while nothing has written this key.
		return $this$completedGameCount.getInt( resources.getString( R.string.completed_game_count_key ), 0 );
	}

	// "This is a game" warning
	public static final void setDisplayGameWarning(SharedPreferences $this$setDisplayGameWarning, Resources resources, boolean value)
	{
		Intrinsics.checkNotNullParameter( $this$setDisplayGameWarning, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		final SharedPreferences.Editor editor = $this$setDisplayGameWarning.edit();

		// The stored value is read back by getDisplayGameWarning under the same resource key.
		editor.putBoolean( resources.getString( R.string.display_this_is_a_game_warning ), value );

		editor.apply();
	}

	public static final boolean getDisplayGameWarning(SharedPreferences $this$getDisplayGameWarning, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$getDisplayGameWarning, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Defaults to true, so the warning shows until it is set to false.
		return $this$getDisplayGameWarning.getBoolean( resources.getString( R.string.display_this_is_a_game_warning ), true );
	}

	// Count of rounds since the last review suggestion
	private static final String ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION = "ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION";

	/**
	 * Returns the new count. An absent key counts as 0, so the first call returns 1; a stored 4
	 * becomes 5 and 5 is returned.
	 */
	public static final int incrementReviewRoundCount(SharedPreferences $this$incrementReviewRoundCount)
	{
		Intrinsics.checkNotNullParameter( $this$incrementReviewRoundCount, "<this>" );

		// Increment the round count since the last review suggestion
		final int result = getReviewRoundCount( $this$incrementReviewRoundCount ) + 1;

		final SharedPreferences.Editor editor = $this$incrementReviewRoundCount.edit();

		// Uses the fixed string constant as key rather than a resource, unlike the other settings.
		editor.putInt( ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION, result );

		editor.apply();

		return result;
	}

	public static final void resetReviewRoundCount(SharedPreferences $this$resetReviewRoundCount)
	{
		Intrinsics.checkNotNullParameter( $this$resetReviewRoundCount, "<this>" );

		final SharedPreferences.Editor editor = $this$resetReviewRoundCount.edit();

		// Stores 0 explicitly rather than removing the key; getReviewRoundCount returns 0 either
		// way.
		editor.putInt( ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION, 0 );

		editor.apply();
	}

	public static final int getReviewRoundCount(SharedPreferences $this$reviewRoundCount)
	{
		Intrinsics.checkNotNullParameter( $this$reviewRoundCount, "<this>" );

		// Returns 0 both before the first increment and after a reset.
		return $this$reviewRoundCount.getInt( ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION, 0 );
	}

	// Screen always on
	public static final boolean getScreenOn(SharedPreferences $this$screenOn, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$screenOn, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		final String key = resources.getString( R.string.screen_on_key );
		// The default comes from a boolean resource, so it can vary with the resource
		// configuration.
		final boolean defaultValue = resources.getBoolean( R.bool.screen_on_default );

		return $this$screenOn.getBoolean( key, defaultValue);
	}

	// Count of games since the last ad display
	public static final int getOpenAdLastShownCount(SharedPreferences $this$openAdLastShownCount, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$openAdLastShownCount, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Returns 0 while no value has been stored.
		return $this$openAdLastShownCount.getInt( resources.getString( R.string.open_ad_last_shown_count_key), 0 );
	}

	public static final void setOpenAdLastShownCount(SharedPreferences $this$setOpenAdLastShownCount, Resources resources, int value)
	{
		Intrinsics.checkNotNullParameter( $this$setOpenAdLastShownCount, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		final SharedPreferences.Editor editor = $this$setOpenAdLastShownCount.edit();

		// Writes under the same resource key that getOpenAdLastShownCount reads.
		editor.putInt( resources.getString( R.string.open_ad_last_shown_count_key), value );

		editor.apply();
	}

	// Whether "open app" ads are enabled
	public static final boolean getOpenAdsEnabled(SharedPreferences $this$openAdsEnabled, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$openAdsEnabled, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Defaults to true, so these ads count as enabled until a false value is stored.
		return $this$openAdsEnabled.getBoolean( resources.getString( R.string.open_ads_enabled_key), true );
	}

	// Application owner player
	public static final int getOwnerPlayerId(SharedPreferences $this$ownerPlayerId, Resources resources)
	{
		Intrinsics.checkNotNullParameter( $this$ownerPlayerId, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		// Returns -1 while no id has been stored; setOwnerPlayerId writes the same key.
		return $this$ownerPlayerId.getInt( resources.getString( R.string.owner_player_id_key), -1 );
	}

	public static final void setOwnerPlayerId(SharedPreferences $this$setOwnerPlayerId, Resources resources, int playerId)
	{
		Intrinsics.checkNotNullParameter( $this$setOwnerPlayerId, "<this>" );
		Intrinsics.checkNotNullParameter( resources, "resources" );

		final SharedPreferences.Editor editor = $this$setOwnerPlayerId.edit();

		editor.putInt( resources.getString( R.string.owner_player_id_key), playerId );

		editor.apply();
	}

	/*---------*/
	/* 	 Classes */
	/*---------*/
	
}
