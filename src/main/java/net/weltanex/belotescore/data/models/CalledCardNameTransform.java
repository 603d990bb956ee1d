/*
 * Turns a card into its code so that a list of cards can be joined into one string; joinToString
 * is handed the shared INSTANCE.
 */
package net.weltanex.belotescore.data.models;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.game.Card;

final class CalledCardNameTransform extends Lambda<CharSequence> implements Function1<Card, CharSequence>
{
    public static final CalledCardNameTransform INSTANCE = new CalledCardNameTransform();

    CalledCardNameTransform()
    {
        // Arity 1, because the lambda takes one card.
        super(1);
    }

    @Override
    public final CharSequence invoke(Card it)
    {
        return it.getCode();
    }
}
