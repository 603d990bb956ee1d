package app.sequence;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every method here only delegates and adds no checks of its own.
 */
public abstract class SequencesKt
		extends SequenceOperationsKt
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
	 * Creates an [Iterator] driven by the given suspending [block].
	 */
	static public Iterator iterator(Function2 block)
	{
		// Creating the iterator does not run block.
		return SequenceBuilderKt.buildIterator(block);
	}

	/**
	 * Creates a [Sequence] whose iterators are each driven by a new run of the given [block].
	 */
	static public Sequence buildSequence(Function2 block)
	{
		// Unlike asSequence, the result can be iterated many times, and each iterator starts block
		// from the beginning.
		return SequenceBuilderKt.buildSequence( block);
	}

	/**
	 * Creates a [Sequence] returning the given [iterator]; it can be iterated only once.
	 */
	static public Sequence asSequence(Iterator iterator)
	{
		// The same iterator is handed out on every call, so the result allows a single pass.
		return IteratorSequenceKt.asSequence( iterator );
	}

	/**
	 * Creates an [Iterable] instance that wraps the original sequence returning its elements when being iterated.
	 */
	static public Iterable asIterable(Sequence sequence)
	{
		return SequenceOperationsKt.asIterable( sequence );
	}

	static public boolean containsElement(Sequence sequence, Object element)
	{
		return SequenceOperationsKt.containsElement( sequence, element );
	}

	/**
	 * Returns a sequence containing only elements matching the given [predicate].
	 */
	 static public Sequence filter(Sequence sequence, Function1 predicate)
	 {
		 // Keeps elements for which predicate returns true. filterNot keeps those that return
		 // false.
		 return SequenceOperationsKt.filter( sequence, predicate );
	 }

	static public Sequence ifEmpty(Sequence sequence, Function2 defaultValue)
	{
		return SequenceOperationsKt.ifEmpty( sequence, defaultValue );
	}

	/**
	 * Returns a sequence containing all elements not matching the given [predicate].
	 */
	 static public Sequence filterNot(Sequence sequence, Function1 predicate)
	 {
		 return SequenceOperationsKt.filterNot( sequence, predicate );
	 }

	/**
	 * Returns a sequence containing the results of applying the given [transform] function
	 * to each element in the original sequence.
	 */
	 static public Sequence map(Sequence sequence, Function1 transform)
	 {
		 // Results come from transform as elements are pulled, not computed up front.
		 return SequenceOperationsKt.map( sequence, transform );
	 }

	/**
	 * Returns a [List] containing all elements of the original sequence.
	 */
	static public List toList(Sequence sequence)
	{
		return SequenceOperationsKt.toList( sequence );
	}

	//-----------------//
	// Private Methods //
	//-----------------//

	//---------//
	// Classes //
	//---------//
}
