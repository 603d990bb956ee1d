/*
 * A two-argument boolean test that can be the target of a lambda.
 */
package util.function;

@FunctionalInterface
public interface BiPredicate<T, S> {

	boolean test(T t, S s);

}
