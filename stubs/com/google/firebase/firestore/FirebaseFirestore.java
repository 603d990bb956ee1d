// Stand-in for Firebase Firestore (com.google.firebase.firestore.FirebaseFirestore), written for this
// project: Firestore is not served here. It keeps every document in memory, in this process.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-memory document database with Firestore's shape: collections of documents holding maps,
 * field transforms (FieldValue), queries and snapshot listeners. Listeners are called on the main
 * thread, like Firestore's default.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    final Object lock = new Object();
    /** Document path ("rooms/abc") to its data; sorted, so documents of a collection come by id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    /**
     * Settings are only stored and compared here, and persistenceEnabled changes nothing:
     * documents live in memory for the life of the process, while Firestore with persistence
     * enabled also caches them on disk.
     */
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private boolean started;
    private Handler mainHandler;

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        synchronized (lock) {
            return settings;
        }
    }

    /** Like Firestore, other settings are refused once the instance has been used. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("Provided settings must not be null.");
        }
        synchronized (lock) {
            if (started && !this.settings.equals(settings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no "
                        + "longer be changed. You can only call setFirestoreSettings() before calling any other "
                        + "methods on a FirebaseFirestore object.");
            }
            this.settings = settings;
        }
    }

    public CollectionReference collection(String collectionPath) {
        String path = checkPath(collectionPath, true);
        markStarted();
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = checkPath(documentPath, false);
        markStarted();
        return new DocumentReference(this, path);
    }

    private void markStarted() {
        synchronized (lock) {
            started = true;
        }
    }

    /** A collection path has an odd number of segments, a document path an even one. */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        if (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        String[] segments = trimmed.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " reference. "
                    + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + trimmed + " has " + segments.length);
        }
        return trimmed;
    }

    static String autoId() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return builder.toString();
    }

    // ---- the store ----

    /** A copy of the document's data, or null when it does not exist. */
    Map<String, Object> read(String documentPath) {
        synchronized (lock) {
            Map<String, Object> data = documents.get(documentPath);
            return data == null ? null : copyMap(data);
        }
    }

    /** The ids and data of the documents directly in a collection, by id. */
    LinkedHashMap<String, Map<String, Object>> readCollection(String collectionPath) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        synchronized (lock) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
                String key = entry.getKey();
                if (!key.startsWith(prefix)) {
                    break;
                }
                String id = key.substring(prefix.length());
                if (id.indexOf('/') < 0) {
                    result.put(id, copyMap(entry.getValue()));
                }
            }
        }
        return result;
    }

    /** set(): replaces the document with the given fields. */
    void write(String documentPath, Object data) {
        // Only maps can be written in this stub, while Firestore's set() also takes plain Java
        // objects and turns their public fields and getters into document fields.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("This Firestore stand-in stores maps only, got "
                    + (data == null ? "null" : data.getClass().getName()));
        }
        Map<?, ?> fields = (Map<?, ?>) data;
        synchronized (lock) {
            Map<String, Object> target = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : fields.entrySet()) {
                applyField(target, String.valueOf(entry.getKey()), entry.getValue());
            }
            documents.put(documentPath, target);
        }
        changed();
    }

    /** update(): field paths may be dotted ("a.b"); fails when the document does not exist. */
    void update(String documentPath, Map<?, ?> fields) throws FirebaseFirestoreException {
        synchronized (lock) {
            Map<String, Object> existing = documents.get(documentPath);
            if (existing == null) {
                throw new FirebaseFirestoreException("No document to update: " + documentPath,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            Map<String, Object> target = copyMap(existing);
            for (Map.Entry<?, ?> entry : fields.entrySet()) {
                String[] parts = String.valueOf(entry.getKey()).split("\\.");
                Map<String, Object> parent = target;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = parent.get(parts[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        parent.put(parts[i], child);
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> next = (Map<String, Object>) child;
                    parent = next;
                }
                applyField(parent, parts[parts.length - 1], entry.getValue());
            }
            documents.put(documentPath, target);
        }
        changed();
    }

    private static void applyField(Map<String, Object> target, String key, Object value) {
        if (value instanceof FieldValue) {
            target.put(key, ((FieldValue) value).applyTo(target.get(key)));
        } else {
            target.put(key, normalize(value));
        }
    }

    /** Turns a written value into the kind Firestore gives back (Long, Double, Timestamp, lists, maps). */
    static Object normalize(Object value) {
        // A byte[] is stored and read back as it is here, while Firestore holds bytes as Blob
        // values and gives Blob back.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference
                || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof FieldValue) {
            return ((FieldValue) value).applyTo(null);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            Iterable<?> items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable<?>) value;
            List<Object> list = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof FieldValue) {
                    throw new IllegalArgumentException("FieldValue." + item + " is not currently supported inside arrays");
                }
                list.add(normalize(item));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copy(map);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    /** Reads a dotted field path ("a.b") out of document data; null when absent. */
    static Object fieldOf(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    static boolean hasField(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return true;
    }

    /** Firestore equality: numbers compare by value whatever their Java type. */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return a.equals(b);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof List && b instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            if (la.size() != lb.size()) {
                return false;
            }
            for (int i = 0; i < la.size(); i++) {
                if (!valuesEqual(la.get(i), lb.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> ma = (Map<?, ?>) a;
            Map<?, ?> mb = (Map<?, ?>) b;
            if (!ma.keySet().equals(mb.keySet())) {
                return false;
            }
            for (Object key : ma.keySet()) {
                if (!valuesEqual(ma.get(key), mb.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    private static int typeOrder(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof byte[]) return 5;
        if (value instanceof DocumentReference) return 6;
        if (value instanceof List) return 8;
        return 9;
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, bytes, references, arrays, maps. */
    static int compareValues(Object a, Object b) {
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Numbers that are not both Long are compared with Double.compare, which puts NaN
                // above every other number, while Firestore orders NaN before all numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                byte[] ba = (byte[]) a;
                byte[] bb = (byte[]) b;
                for (int i = 0; i < Math.min(ba.length, bb.length); i++) {
                    int c = Integer.compare(ba[i] & 0xff, bb[i] & 0xff);
                    if (c != 0) return c;
                }
                return Integer.compare(ba.length, bb.length);
            }
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<?> la = (List<?>) a;
                List<?> lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compareValues(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default:
                // Maps fall through to here and are compared by their toString text, while
                // Firestore orders maps key by key and then by value.
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    // ---- snapshot listeners ----

    /** One snapshot listener: it computes its current snapshot and gets it when that changes. */
    abstract static class Watch implements ListenerRegistration {
        private volatile boolean removed;
        private Object lastState;
        private final FirebaseFirestore firestore;

        Watch(FirebaseFirestore firestore) {
            this.firestore = firestore;
        }

        /** The snapshot now and a comparable form of it; called under the store lock. */
        abstract Object snapshot();

        abstract Object stateOf(Object snapshot);

        abstract void deliver(Object snapshot);

        void check() {
            final Object snapshot;
            synchronized (firestore.lock) {
                if (removed) {
                    return;
                }
                snapshot = snapshot();
                Object state = stateOf(snapshot);
                if (lastState != null && valuesEqual(lastState, state)) {
                    return;
                }
                lastState = state;
            }
            firestore.post(() -> {
                if (!removed) {
                    deliver(snapshot);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            firestore.watches.remove(this);
        }
    }

    ListenerRegistration listen(Watch watch) {
        watches.add(watch);
        watch.check();
        return watch;
    }

    private void changed() {
        for (Iterator<Watch> it = watches.iterator(); it.hasNext(); ) {
            it.next().check();
        }
    }

    private void post(Runnable runnable) {
        Handler handler;
        synchronized (lock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(runnable);
    }
}
