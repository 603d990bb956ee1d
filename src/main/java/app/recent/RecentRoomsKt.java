/*
 * Decides whether the current room counts as recent: it must be second in the recent list and
 * modified less than five minutes ago.
 */
package app.recent;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.firestore.FSRoom;

public abstract class RecentRoomsKt {
   private static final long FIVE_MINUTES = 300000L;

   public static final boolean isRecentRoom(String currentRoomId, List recentRooms) {
      Intrinsics.checkNotNullParameter(currentRoomId, "currentRoomId");
      Intrinsics.checkNotNullParameter(recentRooms, "recentRooms");
      // Only index 1 is checked, so a list with fewer than two entries never matches.
      if (recentRooms.size() >= 2 && Intrinsics.areEqual(((IdEntityPair)recentRooms.get(1)).getId(), currentRoomId)) {
         long now = (new Date()).getTime();
         Timestamp modificationTimestamp = ((FSRoom)((IdEntityPair)recentRooms.get(1)).getEntity()).getModificationTimestamp();
         // A missing timestamp or date leaves zero here, so now minus zero is far above 300000 ms
         // and the result is false.
         long modificationTime = 0L;
         if (modificationTimestamp != null) {
            Date date = modificationTimestamp.toDate();
            if (date != null) {
               modificationTime = date.getTime();
            }
         }

         if (now - modificationTime < FIVE_MINUTES) {
            return true;
         }
      }

      return false;
   }
}
