/*
 * Untyped CRUD contract; each implementation exposes the ORMLite Dao it works on through getDao.
 */
package database;

import com.j256.ormlite.dao.Dao;

public interface GenericDao {
    Object create(Object entity);

    Object delete(Object entity);

    Object deleteById(Object id);

    Object get(Object id);

    Dao getDao();

    Object update(Object entity);
}
