// Stand-in for Firebase Firestore (com.google.firebase.firestore.Query), written for this project:
// Firestore is not served here. Queries run over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Filters, orders and limits the documents of one collection. Each call gives a new Query. */
public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private interface Filter {
        boolean matches(Map<String, Object> data);
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query with(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        Object expected = FirebaseFirestore.normalize(value);
        return with(data -> FirebaseFirestore.hasField(data, field)
                && FirebaseFirestore.valuesEqual(FirebaseFirestore.fieldOf(data, field), expected));
    }

    public Query whereArrayContains(String field, Object value) {
        Object expected = FirebaseFirestore.normalize(value);
        // This stub allows any number of array-contains filters in one query, while Firestore
        // rejects a query with more than one.
        return with(data -> {
            Object array = FirebaseFirestore.fieldOf(data, field);
            if (!(array instanceof List)) {
                return false;
            }
            for (Object item : (List<?>) array) {
                if (FirebaseFirestore.valuesEqual(item, expected)) {
                    return true;
                }
            }
            return false;
        });
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /** Like Firestore, documents without the field are left out of an ordered query. */
    public Query orderBy(String field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, more, limit).with(data -> FirebaseFirestore.hasField(data, field));
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        // The query runs at once on the caller's thread and the Task is already complete, while
        // Firestore's get() completes its Task later.
        return Tasks.forResult(run());
    }

    /** The listener gets the results now and again whenever they change, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Watch(firestore) {
            @Override
            Object snapshot() {
                return run();
            }

            @Override
            Object stateOf(Object snapshot) {
                List<Object> state = new ArrayList<>();
                for (DocumentSnapshot document : ((QuerySnapshot) snapshot).getDocuments()) {
                    state.add(document.getId());
                    state.add(document.getData());
                }
                return state;
            }

            @Override
            void deliver(Object snapshot) {
                listener.onEvent((QuerySnapshot) snapshot, null);
            }
        });
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> matches = new ArrayList<>();
        CollectionReference collection = new CollectionReference(firestore, collectionPath);
        for (Map.Entry<String, Map<String, Object>> entry : firestore.readCollection(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            boolean keep = true;
            for (Filter filter : filters) {
                if (!filter.matches(data)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                matches.add(new DocumentSnapshot(collection.document(entry.getKey()), data));
            }
        }
        // Documents come by id; the sort is stable, so the id breaks ties.
        if (!orders.isEmpty()) {
            matches.sort((a, b) -> {
                for (Order order : orders) {
                    int c = FirebaseFirestore.compareValues(a.get(order.field), b.get(order.field));
                    if (c != 0) {
                        return order.direction == Direction.DESCENDING ? -c : c;
                    }
                }
                // Ties stay in ascending id order even under DESCENDING, while Firestore breaks
                // ties by document name in the direction of the last orderBy.
                return 0;
            });
        }
        if (limit >= 0 && matches.size() > limit) {
            matches = new ArrayList<>(matches.subList(0, (int) limit));
        }
        return new QuerySnapshot(matches);
    }
}
