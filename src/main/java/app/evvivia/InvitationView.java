/*
 * Callback receiving each invitation together with its id.
 */
package app.evvivia;

import app.recent.IdEntityPair;
import net.weltanex.belotescore.data.firestore.FSInvitation;

public interface InvitationView {
    void onInvitation(IdEntityPair<String, FSInvitation> invitation);
}
