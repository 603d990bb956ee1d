/*
 * Marker interface that adds no members of its own; implementing it only makes a type a BaseView
 * under this name.
 */
package app.component;

import net.weltanex.belotescore.base.BaseView;

public interface ComponentMarker
		extends BaseView
{
	/*--------------------------*/
	/* 	 Constants - Enumeration  */
	/*--------------------------*/

	/*-----------------------*/
	/* 	 Constants - Properties */
	/*-----------------------*/

	/*-------------*/
	/* 	 Variables    */
	/*-------------*/
	
	/*-------*/
	/* 	 Methods */
	/*-------*/
}
