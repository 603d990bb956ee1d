/*
 * Builds a fixed summary of a list of tarot cards. The constructor totals their points, so [KING,
 * TRUMP, TRUMP] gives 4.5 + 0.5 + 0.5 = 5.5. It looks up the hand's oudler value from the number
 * of distinct oudlers and counts how often each deck card occurs. canAdd then uses those counts to
 * enforce each card's per-hand limit.
 */
package app.tarot;

import app.game.Oudler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class Hand {
   private final List cards;
   private final double points;
   private final Oudler oudlers;
   private Map counts;

   public Hand(List cards) {
      Intrinsics.checkNotNullParameter(cards, "cards");
      this.cards = cards;
      double points = 0.0D;

      for (TarotCard card : (List<TarotCard>)cards) {
         points += card.getPoints();
      }

      this.points = points;
      // Every deck card starts at 0, so later lookups find an entry for each one.
      Iterable allCards = (Iterable)TarotDeck.getAllCards();
      Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(allCards, 10));

      for (TarotCard card : (Iterable<TarotCard>)allCards) {
         pairs.add(TuplesKt.to(card, 0));
      }

      this.counts = MapsKt.toMutableMap(MapsKt.toMap(pairs));
      Iterable handCards = (Iterable)this.cards;
      ArrayList oudlersFound = new ArrayList();

      for (Object card : handCards) {
         if (card instanceof TarotCard.Oudler) {
            oudlersFound.add(card);
         }
      }

      // TarotCard.Oudler does not override equals, so repeated references to one deck card
      // collapse; [PETIT, PETIT, FOOL] finds three oudlers but two distinct ones.
      int distinct = CollectionsKt.toSet(oudlersFound).size();
      // A duplicated oudler leaves the oudler count unset
      this.oudlers = oudlersFound.size() == distinct ? Oudler.getByCount().get(distinct) : null;

      for (TarotCard card : (List<TarotCard>)this.cards) {
         Map counts = this.counts;
         Integer count = (Integer)counts.get(card);
         int value;
         if (count != null) {
            value = count;
         } else {
            value = 0;
         }

         value++;
         counts.put(card, value);
      }

   }

   public final List getCards() {
      return this.cards;
   }

   public final double getPoints() {
      return this.points;
   }

   public final Oudler getOudlers() {
      return this.oudlers;
   }

   /**
    * A card missing from the map counts as 0; a hand [KING, KING] maps KING to 2, below its limit
    * of 4, so another king may be added.
    */
   public final boolean canAdd(TarotCard tarotCard) {
      Intrinsics.checkNotNullParameter(tarotCard, "tarotCard");
      Integer count = (Integer)this.counts.get(tarotCard);
      return (count != null ? count.intValue() : 0) < tarotCard.getMaxPerHand();
   }
}
