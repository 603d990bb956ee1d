/*
 * Assigns a repository's dao field directly; getDao returns this value from then on.
 */
package app.data.repository;

import database.GenericDao;

public abstract class DaoInjector {

	public static void setDao(BaseRepository instance, GenericDao dao) {
		instance.dao = dao;
	}

}
