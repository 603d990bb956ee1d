/*
 * Lazily applies a transformer to each element of another sequence, one element per next call,
 * without caching results. Each call to iterator opens a new source iterator, so the transformer
 * runs again on every pass. hasNext and the element count match the source exactly.
 */
package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingSequence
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
	 * Called once per element each time it is reached; its result is returned as is, null
	 * included.
	 */
	private final Function1 transformer;

	/*-------------*/
	/* Constructor */
	/*-------------*/

	public MappingSequence(Sequence sequence, Function1 transformer)
	{
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(transformer, "transformer");

		this.sequence = sequence;
		this.transformer = transformer;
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
			private final Iterator iterator = sequence.iterator();
			
			public boolean hasNext()
			{
				return iterator.hasNext();
			}

			public Object next()
			{
				// If the source is exhausted, its iterator throws here before the transformer is
				// called.
				return transformer.invoke( iterator.next() );
			}
			
			public void remove()
			{
				throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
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
