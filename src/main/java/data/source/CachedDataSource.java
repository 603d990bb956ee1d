/*
 * Redeclares getSource with the same return type as DataSource and adds no other members.
 */
package data.source;

public interface CachedDataSource extends DataSource {

	@Override
	ia.e_2 getSource();

}
