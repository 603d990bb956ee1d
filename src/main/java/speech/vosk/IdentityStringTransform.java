/*
 * A singleton one-argument function that returns its String argument unchanged as a CharSequence.
 * VoskRecognizerHolder passes it to joinToString so that each word is appended as is.
 */
package speech.vosk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityStringTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityStringTransform INSTANCE = new IdentityStringTransform();

    IdentityStringTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
