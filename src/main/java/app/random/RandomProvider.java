/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom, used both for ranged ints and
 * as the underlying java.util.Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {


    @Override
    public int nextInt(int from, int until) {
        // from is inclusive and until is exclusive. ThreadLocalRandom throws
        // IllegalArgumentException unless from is below until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
