/*
 * A one-argument action with no result that can be the target of a lambda.
 */
package util.function;

@FunctionalInterface
public interface Consumer<T> {

    void accept(T t);

}
