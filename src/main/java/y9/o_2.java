/*
 * Adds a value getter and setter to q_2, e_2 and f_2; s_2.a returns one.
 */
package y9;

public interface o_2 extends q_2, e_2, f_2 {
    Object getValue();

    void setValue(Object value);
}
