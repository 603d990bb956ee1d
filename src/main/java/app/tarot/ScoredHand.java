/*
 * Extends Hand with a score and oudler count for one side, and validates the hand. A duplicate
 * oudler is reported before any card-count problem.
 */
package app.tarot;

import app.game.Oudler;
import app.game.Side;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScoredHand extends Hand {
   private final int playerCount;
   private final double score;
   private final Integer oudlerCount;
   private final ValidationResult validation;

   public ScoredHand(List cards, int playerCount, Side eTeam) {
      super(cards);
      Intrinsics.checkNotNullParameter(cards, "cards");
      Intrinsics.checkNotNullParameter(eTeam, "eTeam");
      this.playerCount = playerCount;
      // For Side.ATTACK the points are the score; any other side gets 91 minus them, so 40 points
      // give 51.
      this.score = eTeam == Side.ATTACK ? this.getPoints() : 91.0D - this.getPoints();
      Oudler oudler = this.getOudlers();
      // Stays null when the parent set no oudler value; otherwise a non-attack side gets 3 minus
      // the count.
      this.oudlerCount = oudler != null ? Integer.valueOf(eTeam == Side.ATTACK ? oudler.getCount() : 3 - oudler.getCount()) : null;
      // The card count has to fit a deal for the given number of players
      if (this.getOudlers() == null) {
         this.validation = ValidationResult.OUDLER_DUPLICATES_ERROR;
      } else if (cards.size() > 78 || playerCount == 3 && cards.size() % 3 != 0 || playerCount == 4 && cards.size() % 4 != 0 && (cards.size() - 6) % 4 != 0 || playerCount == 5 && cards.size() % 5 != 0 && (cards.size() - 3) % 5 != 0 || playerCount == 6 && cards.size() % 6 != 0 || playerCount == 7 && cards.size() % 7 != 0 && (cards.size() - 1) % 7 != 0 && (cards.size() - 8) % 7 != 0) {
         this.validation = ValidationResult.CARD_COUNT_ERROR;
      } else {
         this.validation = ValidationResult.GOOD;
      }

   }

   public final double getScore() {
      return this.score;
   }

   public final Integer getOudlerCount() {
      return this.oudlerCount;
   }

   public final ValidationResult getValidation() {
      return this.validation;
   }
}
