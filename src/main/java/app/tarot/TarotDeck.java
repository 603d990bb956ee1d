/*
 * Holds one shared instance of each card kind and indexes them. The static block lists the
 * eighteen cards in a fixed order as allCards, maps every French name to its card for findByName,
 * and flattens the names into allNames. Static initializers run in textual order, so the card
 * constants and the byName map exist before the block reads them. Hand seeds its counts from
 * allCards.
 */
package app.tarot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import net.weltanex.tarotscore.R;

public abstract class TarotDeck {
   /**
    * Suit cards score 0.5 from ace to ten, then 1.5, 2.5, 3.5 and 4.5 for jack, knight, queen and
    * king; the third argument fills each card's index.
    */
   private static final TarotCard.SuitCard ACE = new TarotCard.SuitCard(R.string.ace, 0.5D, R.drawable.card_a, CollectionsKt.listOf(new String[]{"as", "ass"}));
   private static final TarotCard.SuitCard DEUCE = new TarotCard.SuitCard(R.string.deuce, 0.5D, R.drawable.card_2, CollectionsKt.listOf("deux"));
   private static final TarotCard.SuitCard THREE = new TarotCard.SuitCard(R.string.three, 0.5D, R.drawable.card_3, CollectionsKt.listOf("trois"));
   private static final TarotCard.SuitCard FOUR = new TarotCard.SuitCard(R.string.four, 0.5D, R.drawable.card_4, CollectionsKt.listOf("quatre"));
   private static final TarotCard.SuitCard FIVE = new TarotCard.SuitCard(R.string.five, 0.5D, R.drawable.card_5, CollectionsKt.listOf("cinq"));
   private static final TarotCard.SuitCard SIX = new TarotCard.SuitCard(R.string.six, 0.5D, R.drawable.card_6, CollectionsKt.listOf("six"));
   private static final TarotCard.SuitCard SEVEN = new TarotCard.SuitCard(R.string.seven, 0.5D, R.drawable.card_7, CollectionsKt.listOf("sept"));
   private static final TarotCard.SuitCard EIGHT = new TarotCard.SuitCard(R.string.eight, 0.5D, R.drawable.card_8, CollectionsKt.listOf("huit"));
   private static final TarotCard.SuitCard NINE = new TarotCard.SuitCard(R.string.nine, 0.5D, R.drawable.card_9, CollectionsKt.listOf("neuf"));
   private static final TarotCard.SuitCard TEN = new TarotCard.SuitCard(R.string.ten, 0.5D, R.drawable.card_10, CollectionsKt.listOf("dix"));
   private static final TarotCard.SuitCard JACK = new TarotCard.SuitCard(R.string.jack, 1.5D, R.drawable.card_j, CollectionsKt.listOf("valet"));
   private static final TarotCard.SuitCard KNIGHT = new TarotCard.SuitCard(R.string.knight, 2.5D, R.drawable.card_kn, CollectionsKt.listOf("cavalier"));
   /**
    * Queen, like ace, has two French names, so findByName("dame") and findByName("reine") return
    * the same card.
    */
   private static final TarotCard.SuitCard QUEEN = new TarotCard.SuitCard(R.string.queen, 3.5D, R.drawable.card_q, CollectionsKt.listOf(new String[]{"dame", "reine"}));
   private static final TarotCard.SuitCard KING = new TarotCard.SuitCard(R.string.king, 4.5D, R.drawable.card_k, CollectionsKt.listOf("roi"));
   /**
    * The three oudlers are worth 4.5 points each and are separate instances, which lets Hand tell
    * two different oudlers from one repeated.
    */
   private static final TarotCard.Oudler PETIT = new TarotCard.Oudler(R.string.petit, 4.5D, R.drawable.card_a1, CollectionsKt.listOf("petit"));
   private static final TarotCard.Oudler TWENTY_ONE = new TarotCard.Oudler(R.string.twenty_one, 4.5D, R.drawable.card_a21, CollectionsKt.listOf("vingt-et-un"));
   private static final TarotCard.Oudler FOOL = new TarotCard.Oudler(R.string.fool, 4.5D, R.drawable.card_fool, CollectionsKt.listOf("excuse"));
   /**
    * Filled only by the static block below; a name listed under two cards would keep the later
    * card.
    */
   private static final Map byName = new LinkedHashMap();
   private static final List allCards;
   private static final List allNames;

   public static final TarotCard.SuitCard getAce() {
      return ACE;
   }

   public static final TarotCard.SuitCard getDeuce() {
      return DEUCE;
   }

   public static final TarotCard.SuitCard getThree() {
      return THREE;
   }

   public static final TarotCard.SuitCard getFour() {
      return FOUR;
   }

   public static final TarotCard.SuitCard getFive() {
      return FIVE;
   }

   public static final TarotCard.SuitCard getSix() {
      return SIX;
   }

   public static final TarotCard.SuitCard getSeven() {
      return SEVEN;
   }

   public static final TarotCard.SuitCard getEight() {
      return EIGHT;
   }

   public static final TarotCard.SuitCard getNine() {
      return NINE;
   }

   public static final TarotCard.SuitCard getTen() {
      return TEN;
   }

   public static final TarotCard.SuitCard getJack() {
      return JACK;
   }

   public static final TarotCard.SuitCard getKnight() {
      return KNIGHT;
   }

   public static final TarotCard.SuitCard getQueen() {
      return QUEEN;
   }

   public static final TarotCard.SuitCard getKing() {
      return KING;
   }

   public static final TarotCard.Oudler getPetit() {
      return PETIT;
   }

   public static final TarotCard.Oudler getTwentyOne() {
      return TWENTY_ONE;
   }

   public static final TarotCard.Oudler getFool() {
      return FOOL;
   }

   /**
    * Lookup is by exact string, so an unknown name or a different letter case returns null.
    */
   public static final TarotCard findByName(String name) {
      return (TarotCard)byName.get(name);
   }

   public static final List getAllCards() {
      return allCards;
   }

   public static final List getAllNames() {
      return allNames;
   }

   // Indexes every card under each of its French names
   static {
      Iterable cards = (Iterable)CollectionsKt.listOf(new TarotCard[]{ACE, DEUCE, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, KNIGHT, QUEEN, KING, PETIT, TWENTY_ONE, FOOL, TarotCard.Trump.INSTANCE});
      for (TarotCard card : (Iterable<TarotCard>)cards) {
         for (String name : (List<String>)card.getFrenchCodes()) {
            byName.put(name, card);
         }
      }

      // The same list object serves as allCards, so it keeps the order given above, with Trump
      // last.
      allCards = (List)cards;
      Iterable deck = (Iterable)allCards;
      ArrayList names = new ArrayList();
      // Names are appended in card order, with each card's names kept together, giving twenty
      // entries from "as" and "ass" through "atout".
      for (TarotCard card : (Iterable<TarotCard>)deck) {
         CollectionsKt.addAll(names, (Iterable)card.getFrenchCodes());
      }

      allNames = names;
   }
}
