package app.sequence;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Scope for [buildSequence] block.
 */
public abstract class SequenceScope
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

	//------------------//
	// Abstract Methods //
	//------------------//

	/**
	 * Yield single value as a part of the sequence being built.
	 */
	public abstract Object yieldValue(Object value, Continuation continuation);

	/**
	 * Yield a sequence of values as a part of the sequence being built.
	 */
	public abstract Object yieldAllIterator(Iterator iterator, Continuation continuation);

	//----------------//
	// Public Methods //
	//----------------//

	/**
	 * Yield a sequence of values as a part of the sequence being built.
	 */
	public final Object yieldAllSequence(Sequence sequence, Continuation continuation)
	{
		// The iterator is taken once and handed over whole.
		final Object result = yieldAllIterator( sequence.iterator(), continuation );

		// Any result other than the suspension marker becomes Unit, so callers see only the marker
		// or Unit.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()? result: Unit.INSTANCE;
	}

	//-----------------//
	// Private Methods //
	//-----------------//

	//---------//
	// Classes //
	//---------//
}
