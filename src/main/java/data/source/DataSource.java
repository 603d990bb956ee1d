/*
 * Declares a source that exposes getSource and answers a query input with an untyped Object
 * result.
 */
package data.source;

public interface DataSource {

	ia.e_2 getSource();

	Object query(ja.c_2 input);

}
