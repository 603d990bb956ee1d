package util.function;

import java.io.IOException;

/**
 * Function that may throw an {@link IOException}.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * Unlike the other functional interfaces here, callers must handle or declare the checked
     * IOException.
     */
    R apply(T t) throws IOException;

}
