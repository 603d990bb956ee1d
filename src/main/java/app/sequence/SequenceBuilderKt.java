package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

abstract class SequenceBuilderKt
{
	//---------------------------//
	// Constants - Enumerations //
	//---------------------------//

	//--------------------------//
	// Constants - Properties //
	//--------------------------//

	//-----------//
	// Variables //
	//-----------//

	//-------------//
	// Constructor //
	//-------------//

	//---------------------//
	// Property - Accesses //
	//---------------------//

	//----------------//
	// Public Methods //
	//----------------//

	static public Iterator buildIterator(Function2 block)
	{
		Intrinsics.checkNotNullParameter( block, "block" );

		// The iterator is both the receiver and the completion of the block's coroutine
		final SequenceBuilderIterator iterator = new SequenceBuilderIterator();

		// createCoroutineUnintercepted only creates the coroutine, so no code of block runs during
		// this call.
		iterator.setNextStep( IntrinsicsKt.createCoroutineUnintercepted( block, iterator, iterator ) );

		return iterator;
	}

	/**
	 * Creates a [Sequence] whose iterators are each driven by a new run of the given [block].
	 */
	static public Sequence buildSequence(final Function2 block)
	{
		Intrinsics.checkNotNullParameter( block, "block" );

		return new Sequence()
		{
			public Iterator iterator()
			{
				// Each call builds a new iterator with its own coroutine and its own run of block.
				return SequencesKt.iterator( block );
			}
		};
	}

	//-----------------//
	// Private Methods //
	//-----------------//

	//---------//
	// Classes //
	//---------//
}
