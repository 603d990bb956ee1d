/*
 * Resubscribes to an observable after errors, waiting delayMillis between attempts. Once
 * RetryDelayFunction reaches the retry limit, the error is passed downstream.
 */
package app.util2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class ObservableRetryKt
{
	public static final Observable retryWithDelay(Observable $this$retryWithDelay, int maxRetries, final int delayMillis)
	{
		Intrinsics.checkNotNullParameter( $this$retryWithDelay, "<this>" );

		// Number of errors seen so far, shared by all retries
		final Ref.IntRef counter = new Ref.IntRef();

		// The counter is created once per retryWithDelay call, not per subscription, so all
		// subscribers of the returned observable share and advance the same count.
		final Observable observable = $this$retryWithDelay.retryWhen( new Function()
		{
			public final ObservableSource retryDelay(Observable thObservable)
			{
				Intrinsics.checkNotNullParameter( thObservable, "thObservable" );

				return thObservable.flatMap( new RetryDelayFunction( counter, maxRetries, delayMillis) );
			}

			// RxJava calls apply with the stream of upstream errors; each error is mapped to a
			// timer or an error by RetryDelayFunction.
			public Object apply(Object obj)
			{
				return retryDelay( (Observable)obj );
			}
		} );

		Intrinsics.checkNotNullExpressionValue( observable, "retryWhen(...)");

		return observable;
	}
}
