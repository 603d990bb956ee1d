/*
 * A one-argument boolean test that can be the target of a lambda.
 */
package util.function;

@FunctionalInterface
public interface Predicate<T> {

    boolean test(T t);

}
