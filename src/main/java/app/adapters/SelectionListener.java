/*
 * Contract for reading the selected index and reporting a selection by position.
 */
package app.adapters;

public interface SelectionListener {
   int getSelectedIndex();

   void onSelected(int position);
}
