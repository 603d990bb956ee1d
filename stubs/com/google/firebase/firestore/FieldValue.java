// Stand-in for Firebase Firestore (com.google.firebase.firestore.FieldValue), written for this project:
// Firestore is not served here.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sentinels for set()/update(): the store replaces them with a value worked out from the field's
 * current value when it writes the document.
 */
public abstract class FieldValue {

    /**
     * Unlike the library, this stub offers no delete() sentinel, and increment takes only a long,
     * with no double overload.
     */
    FieldValue() {
    }

    /** The value to store, given the field's current value (null when absent). */
    abstract Object applyTo(Object current);

    /**
     * The time comes from the device clock when the store writes the field, whereas Firestore sets
     * it from its server's time.
     */
    public static FieldValue serverTimestamp() {
        return new ServerTimestampFieldValue();
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnionFieldValue(Arrays.asList(elements));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemoveFieldValue(Arrays.asList(elements));
    }

    public static FieldValue increment(long l) {
        return new NumericIncrementFieldValue(l);
    }

    static final class ServerTimestampFieldValue extends FieldValue {
        @Override
        Object applyTo(Object current) {
            return Timestamp.now();
        }

        @Override
        public String toString() {
            return "serverTimestamp()";
        }
    }

    static final class ArrayUnionFieldValue extends FieldValue {
        private final List<Object> elements;

        ArrayUnionFieldValue(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        Object applyTo(Object current) {
            List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
            for (Object element : elements) {
                Object value = FirebaseFirestore.normalize(element);
                boolean present = false;
                for (Object item : result) {
                    if (FirebaseFirestore.valuesEqual(item, value)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    result.add(value);
                }
            }
            return result;
        }

        @Override
        public String toString() {
            return "arrayUnion()";
        }
    }

    static final class ArrayRemoveFieldValue extends FieldValue {
        private final List<Object> elements;

        ArrayRemoveFieldValue(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        Object applyTo(Object current) {
            List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
            for (Object element : elements) {
                Object value = FirebaseFirestore.normalize(element);
                result.removeIf(item -> FirebaseFirestore.valuesEqual(item, value));
            }
            return result;
        }

        @Override
        public String toString() {
            return "arrayRemove()";
        }
    }

    static final class NumericIncrementFieldValue extends FieldValue {
        private final Number operand;

        NumericIncrementFieldValue(Number operand) {
            this.operand = operand;
        }

        @Override
        Object applyTo(Object current) {
            if (!(current instanceof Number)) {
                return operand;
            }
            if (current instanceof Long && operand instanceof Long) {
                return (Long) current + (Long) operand;
            }
            return ((Number) current).doubleValue() + operand.doubleValue();
        }

        @Override
        public String toString() {
            return "increment()";
        }
    }
}
