/*
 * Single-method callback that receives a ChildJob segment together with an int index.
 */
package app.jobs;

import internal.ChildJob;

public interface ChildNotifier {
   void onChildUpdate(ChildJob segment, int index);
}
