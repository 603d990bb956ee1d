/*
 * Wraps a sequence so each element comes out paired with its zero-based position in an
 * IndexedValue. Each call to iterator opens a new source iterator with its own counter starting at
 * zero. hasNext defers to the source, so the element count matches it exactly.
 */
package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indexing transformer returns a wrapper class [IndexedValue] that contains element and its index in the sequence.
 */
public final class IndexingSequence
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

	/*-------------*/
	/* Constructor */
	/*-------------*/

	public IndexingSequence(Sequence sequence)
	{
		Intrinsics.checkNotNullParameter(sequence, "sequence");

		this.sequence = sequence;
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
			private int index;
			
			private final Iterator iterator = sequence.iterator();
			
			public IndexedValue next()
			{
				// The counter advances before the check. After Integer.MAX_VALUE the increment
				// wraps negative, and the next call throws instead of returning a negative index.
				int result = index;
				
				index = result + 1;
				
				// The index overflowed
				if (result < 0)
					CollectionsKt.throwIndexOverflow();
				
				// An exhausted source throws here, after the index has already advanced by one.
				final Object value = iterator.next();
				
				return new IndexedValue<Object>(result, value);
			}
			
			public boolean hasNext()
			{
				return iterator.hasNext();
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
