/*
 * Maps each upstream error to either a timer that triggers a resubscription after delayMillis, or
 * an error observable that ends the retries. Errors are counted in an IntRef shared with the
 * caller, so the count persists across attempts.
 */
package app.util2;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class RetryDelayFunction
		implements Function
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

	final Ref.IntRef counter;
	/**
	 * The error number at which retrying stops; the source runs at most this many times.
	 */
	final int maxRetries;
	final int delayMillis;

	/*-------------*/
	/* 	 Constructor */
	/*-------------*/

	RetryDelayFunction(Ref.IntRef counter, int maxRetries, int delayMillis)
	{
		super();

		this.counter = counter;
		this.maxRetries = maxRetries;
		this.delayMillis = delayMillis;
	}

	/*-------------------*/
	/* 	 Property - Access */
	/*-------------------*/
	
	/*--------*/
	/* 	 Methods */
	/*--------*/

	public final ObservableSource nextDelay(Throwable throwable)
	{
		Intrinsics.checkNotNullParameter( throwable, "throwable" );

		// Delay a new attempt until maxRetries errors have been counted, then propagate the error
		final Ref.IntRef ref = counter;

		final int i = ref.element + 1;

		ref.element = i;

		// Retries happen while the incremented count stays below maxRetries. Example: with
		// maxRetries 3, the first and second errors get timers and the third is passed on, so the
		// source runs three times. A maxRetries of 1 or less never retries.
		return i < maxRetries ? Observable.timer( delayMillis, TimeUnit.MILLISECONDS) : Observable.error( throwable);
	 }

	public Object apply(Object obj)
	{
		return nextDelay( (Throwable)obj );
	}
}
