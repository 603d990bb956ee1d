package app.contextual;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Base for factories that return a KSerializer for a key and a list. The marker constructor only
 * forwards to the private one.
 */
abstract public class ContextualFactory {
    public ContextualFactory(DefaultConstructorMarker marker) {
        this();
    }

    // A set second bit in the mask means the list argument was left out and takes its default.
    public static kotlinx.serialization.KSerializer getContextual$default(ContextualFactory factory, kotlin.reflect.KClass key, List list, int mask, Object superCall) {
        // A non-null superCall always throws, so this helper serves direct calls only.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        // Only the second mask bit is read. Other bits change nothing.
        return factory.getContextual(key, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    private ContextualFactory() {}

    public abstract kotlinx.serialization.KSerializer getContextual(kotlin.reflect.KClass key, List list);
}
