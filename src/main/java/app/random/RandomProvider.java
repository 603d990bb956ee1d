package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import l9.s_2;

/**
 * Supplies random values from ThreadLocalRandom, so callers on different threads never share a
 * generator.
 */
public final class RandomProvider extends o9.a_2 {


    /**
     * Returns a value in [from, until), with until excluded; from must be less than until or
     * nextInt throws IllegalArgumentException.
     */
    @Override
    public int e(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    /**
     * The instance is tied to the calling thread and must not be handed to another thread.
     */
    @Override
    public Random f() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        s_2.g(current, "current()");
        return current;
    }
}
