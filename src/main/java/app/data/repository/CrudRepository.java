package app.data.repository;

import io.reactivex.rxjava3.core.Single;
import identity.Identifiable;

public interface CrudRepository {

    /**
     * Each call returns a Single instead of the result itself.
     */
    Single create(Identifiable entity);

    Single update(Identifiable entity);

    Single deleteById(Object entityId);

    Single delete(Identifiable entity);

    Single get(Object entityId);

}
