/*
 * Observer base that stores the upstream Disposable from onSubscribe in an atomic slot, so dispose
 * can cancel the subscription from any thread. Subclasses supply onNext, onError and onComplete.
 * They may override onSet, which runs after the first disposable is stored.
 */
package app.disposable2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that keeps its upstream disposable in an atomic slot.
 */
public abstract class AtomicDisposableHolder
		implements Observer, Disposable
{
	/*-------------------------*/
	/* Constants - Enumeration */
	/*-------------------------*/

	/*------------------------*/
	/* Constants - Properties */
	/*------------------------*/

	/*-----------*/
	/* Variables */
	/*-----------*/

	final AtomicReference slot = new AtomicReference();

	/*-------------*/
	/* Constructor */
	/*-------------*/

	/*-------------------*/
	/* Property - Access */
	/*-------------------*/

	/*----------------*/
	/* Public Methods */
	/*----------------*/

	protected void onSet()
	{
	}

	@Override
	public final void onSubscribe(Disposable d)
	{
		// setOnce stores d only while the slot is empty. A later disposable is disposed instead,
		// and a double subscription is reported with this class name, so onSet runs at most once.
		if (EndConsumerHelper.setOnce(slot, d, getClass() ))
			onSet();
	}

	@Override
	public final void dispose()
	{
		// Leaves the slot marked disposed, so a later onSubscribe disposes its disposable silently
		// instead of storing it.
		DisposableHelper.dispose(slot);
	}

	/*-----------------*/
	/* Private Methods */
	/*-----------------*/
	
	/*---------*/
	/* Classes */
	/*---------*/
}
