package app.data.repository;

import d8.g_2;
import identity.Identifiable;

public interface CrudRepository {

    /**
     * Each call returns a g_2 instead of the result itself.
     */
    g_2 create(Identifiable entity);

    g_2 update(Identifiable entity);

    g_2 deleteById(Object entityId);

    g_2 delete(Identifiable entity);

    g_2 get(Object entityId);

}
