/*
 * Lazily filters another sequence. Each iterator pulls source items one at a time and passes on
 * those whose predicate result equals matching, so true keeps matches and false keeps non-matches.
 * Nothing is evaluated until hasNext or next is called, and every call to iterator starts a new
 * pass over the source.
 */
package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteringSequence
		implements Sequence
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

	private final Sequence sequence;
	/**
	 * When true the sequence yields items the predicate accepts; when false it yields the items it
	 * rejects.
	 */
	private final boolean matching;
	private final Function1 predicate;

	/*-------------*/
	/* Constructor */
	/*-------------*/

	public FilteringSequence(Sequence sequence, boolean matching, Function1 predicate)
	{
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(predicate, "predicate");

		this.sequence = sequence;
		this.matching = matching;
		this.predicate = predicate;
	}

	/*-------------------*/
	/* Property - Access */
	/*-------------------*/

	/*----------------*/
	/* Public Methods */
	/*----------------*/

	public Iterator iterator()
	{
		return new Iterator()
		{
			private Object nextItem;
			
			private final Iterator iterator = sequence.iterator();
			
			// -1: not computed yet, 0: exhausted, 1: nextItem is ready
			private int state = -1;
			
			private final void calculateNext()
			{
				while ( true )
				{
					if (!iterator.hasNext())
					{
						state = 0;
						
						break;
					}
					
					final Object item = iterator.next();
					
					// The predicate must return a Boolean; the unboxing cast throws if it returns
					// null or another type. Example: with matching false and predicate x > 2 over
					// 1, 2, 3, only 1 and 2 pass.
					if ((Boolean)predicate.invoke( item ) == matching)
					{
						nextItem = item;
						
						state = 1;
						
						break;
					}
				}
			}
			
			public boolean hasNext()
			{
				// The search runs only when no result is pending, so repeated hasNext calls reuse
				// one match until next consumes it.
				if (state == -1)
					calculateNext();
				
				return state == 1;
			}
			
			public Object next()
			{
				if (state == -1)
					calculateNext();
				
				// Once exhausted, state stays 0, so every later next call throws without touching
				// the source.
				if ( state == 0 )
					throw new NoSuchElementException();
				
				final Object result = nextItem;
				
				nextItem = null;
				
				// Resetting to -1 makes the following hasNext or next search again; clearing
				// nextItem drops the reference to the returned item.
				state = -1;
				
				return result;
			}
			
			public void remove()
			{
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		};
	}

	/*-----------------*/
	/* Private Methods */
	/*-----------------*/
	
	/*---------*/
	/* Classes */
	/*---------*/
}
