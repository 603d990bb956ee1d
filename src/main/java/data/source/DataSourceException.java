/*
 * An unchecked error type; because it extends IllegalArgumentException, handlers for that type
 * catch it too.
 */
package data.source;

public class DataSourceException extends IllegalArgumentException {

	public DataSourceException(String s) {
		super(s);
	}

	public DataSourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
