/*
 * Abstract card type with a name resource, point value, list of French names and a per-hand limit
 * that Hand.canAdd checks. Its three subclasses fix that limit: 1 for an oudler, 4 for a suit card
 * and 19 for the single Trump instance.
 */
package app.tarot;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.tarotscore.R;

public abstract class TarotCard {
   private final int nameRes;
   private final double points;
   private final List frenchCodes;
   private final int maxPerHand;

   /**
    * The constructor is private, so only the nested subclasses extend TarotCard; they reach it
    * through the public overload, whose marker argument is ignored.
    */
   private TarotCard(int nameRes, double points, List frenchCodes, int maxPerHand) {
      this.nameRes = nameRes;
      this.points = points;
      this.frenchCodes = frenchCodes;
      this.maxPerHand = maxPerHand;
   }

   public TarotCard(int nameRes, double points, List frenchCodes, int maxPerHand, DefaultConstructorMarker marker) {
      this(nameRes, points, frenchCodes, maxPerHand);
   }

   public final List getFrenchCodes() {
      return this.frenchCodes;
   }

   public final int getMaxPerHand() {
      return this.maxPerHand;
   }

   public final double getPoints() {
      return this.points;
   }

   /**
    * Oudler keeps an index and the base equals, so each constructed oudler is equal only to
    * itself.
    */
   public static final class Oudler extends TarotCard {
      private final int index;

      public Oudler(int nameRes, double points, int index, List frenchCodes) {
         super(nameRes, points, frenchCodes, 1, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(frenchCodes, "frenchCodes");
         this.index = index;
      }

      public final int getIndex() {
         return this.index;
      }
   }

   public static final class SuitCard extends TarotCard {
      private final int index;

      public SuitCard(int nameRes, double points, int index, List frenchCodes) {
         super(nameRes, points, frenchCodes, 4, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(frenchCodes, "frenchCodes");
         this.index = index;
      }

      public final int getIndex() {
         return this.index;
      }
   }

   public static final class Trump extends TarotCard {
      public static final Trump INSTANCE = new Trump();

      private Trump() {
         super(R.string.trump, 0.5D, CollectionsKt.listOf("atout"), 19, (DefaultConstructorMarker)null);
      }

      @Override
      public String toString() {
         return "TRUMP";
      }

      /**
       * Any Trump equals any other Trump and all share one fixed hash code, so Trump acts as a
       * single key in Hand's counts.
       */
      @Override
      public int hashCode() {
         return -634703508;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Trump)) {
            return false;
         } else {
            Trump trump = (Trump)other;
            return true;
         }
      }
   }
}
