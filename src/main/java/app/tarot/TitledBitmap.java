/*
 * Pairs a title with a scoreboard Bitmap; both are checked as non-null at construction and can
 * only be read afterwards.
 */
package app.tarot;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class TitledBitmap {
   private final String title;
   private final Bitmap scoreBoard;

   public TitledBitmap(String title, Bitmap scoreBoard) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(scoreBoard, "scoreBoard");
      this.title = title;
      this.scoreBoard = scoreBoard;
   }

   public final Bitmap getScoreBoard() {
      return this.scoreBoard;
   }

   public final String getTitle() {
      return this.title;
   }
}
