package y9;

import aa.h0_2;

public abstract class s_2 {
    /**
     * Each accessor always returns the one instance created here.
     */
    private static final h0_2 a = new h0_2("NONE");
    private static final h0_2 b = new h0_2("PENDING");

    // A null initial value is stored as a placeholder object.
    public static final o_2 a(Object value) {
        return new r_2(value == null ? z9.i_2.a : value);
    }

    public static final h0_2 b() {
        return a;
    }

    public static final h0_2 c() {
        return b;
    }
}
