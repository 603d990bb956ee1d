/*
 * One segment of a segmented array of semaphore cells. Each segment holds a fixed number of atomic
 * cells, SemaphoreKt.f(), which n() also reports.
 */
package app.mutex;

import aa.Segment;
import aa.Symbol;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSegment extends Segment {
    private final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreKt.f());

    @Override
    public void o(int index, Throwable cause, CoroutineContext context) {
        // The cause and context are ignored: only the cell at index is replaced by the marker
        // symbol before p() runs.
        Symbol marker = SemaphoreKt.c();
        r().set(index, marker);
        p();
    }

    @Override
    public int n() {
        return SemaphoreKt.f();
    }

    public final AtomicReferenceArray r() {
        return this.cells;
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + c + ", hashCode=" + this.hashCode() + "]";
    }
}
