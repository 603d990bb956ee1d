/*
 * Immutable serializable pair of an id and an entity. Both values are checked non-null at
 * construction, so the getters never return null, and both type parameters must be Serializable.
 */
package app.recent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IdEntityPair<T extends Serializable, U extends Serializable> implements Serializable {
    private final T id;
    private final U entity;

    public IdEntityPair(T id, U entity) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.id = id;
        this.entity = entity;
    }

    public final U getEntity() {
        return this.entity;
    }

    public final T getId() {
        return this.id;
    }
}
