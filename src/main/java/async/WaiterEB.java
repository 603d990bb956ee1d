package async;

import app.jobs.y2_2;

/**
 * Holds a single waiter; toString prints it as WaiterEB(waiter).
 */
final class WaiterEB {
    public final y2_2 waiter;

    public WaiterEB(y2_2 waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ')';
    }
}
