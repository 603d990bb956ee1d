package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

abstract class IteratorSequenceKt
		extends SequenceSupportKt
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

	/**
	 * Creates a [Sequence] returning the given [iterator]; it can be iterated only once.
	 */
	static public Sequence asSequence(Iterator iterator)
	{
		Intrinsics.checkNotNullParameter( iterator, "<this>" );

		return constrainOnce( new Sequence()
		{
			public Iterator iterator()
			{
				// This is always the same iterator instance, which is why the sequence is wrapped
				// by constrainOnce.
				return iterator;
			}
		} );
	}

	/**
	 * Returns this sequence if it's a _constrained once_ sequence, or returns a sequence wrapping this sequence that cannot be iterated more than once.
	 */
	static public final Sequence constrainOnce(Sequence sequence)
	{
		Intrinsics.checkNotNullParameter( sequence, "<this>" );

		// An already constrained sequence is returned as it is, so the wrappers never stack.
		return (sequence instanceof ConstrainedOnceSequence? sequence: new ConstrainedOnceSequence( sequence ));
	}

	//-----------------//
	// Private Methods //
	//-----------------//

	//---------//
	// Classes //
	//---------//
}
