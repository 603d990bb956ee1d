/*
 * Holds one player's score row for one round, as shown in the UI. Each row is identified by
 * "roundId_playerId" and can travel through an Android Parcel. The stored contract int is turned
 * into a Contract value on first request, and the called-cards string is parsed into cards on
 * every request. The companion builds a full grid with one row for each round and player, filling
 * the gaps with zero-score placeholders.
 */
package net.weltanex.belotescore.data.business.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.game.Card;
import app.game.Contract;

import identity.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

public final class RoundScoreDisplay implements Identifiable, Parcelable {
    public static final Companion companion = new Companion(null);
    /**
     * Android rebuilds instances through this creator. It reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<RoundScoreDisplay> CREATOR = new ParcelCreator();
    private final double points;
    private boolean taker;
    private boolean called;
    private boolean active;
    private int oudlersCount;
    /**
     * Index into Contract.values(). Placeholders use -1, which makes getContractType return null.
     */
    private int contract;
    private long roundId;
    private final long playerId;
    private final double score;
    private final boolean belote;
    /**
     * Encoded card string that Card.lookup.parseCodes turns into cards. It is null in
     * placeholders.
     */
    private final String calledCards;
    private int bonusPoints;
    /**
     * Resolves the Contract on the first getContractType call and returns that same value
     * afterwards.
     */
    private final Lazy contractTypeLazy;

    /**
     * Uses the defaults for belote, calledCards and bonusPoints whose bits (0x200, 0x400, 0x800) are set in mask.
     */
    public RoundScoreDisplay(double points, boolean taker, boolean called, boolean active, int oudlersCount, int contract, long roundId, long playerId, double score, boolean belote, String calledCards, int bonusPoints, int mask, DefaultConstructorMarker marker) {
        // Example: the mask 3072 (0x400 | 0x800) keeps the given belote value but replaces
        // calledCards with null and bonusPoints with 0.
        this(points, taker, called, active, oudlersCount, contract, roundId, playerId, score, (mask & 0x200) != 0 ? false : belote, (mask & 0x400) != 0 ? null : calledCards, (mask & 0x800) != 0 ? 0 : bonusPoints);
    }

    public RoundScoreDisplay(double points, boolean taker, boolean called, boolean active, int oudlersCount, int contract, long roundId, long playerId, double score, boolean belote, String calledCards, int bonusPoints) {
        this.points = points;
        this.taker = taker;
        this.called = called;
        this.active = active;
        this.oudlersCount = oudlersCount;
        this.contract = contract;
        this.roundId = roundId;
        this.playerId = playerId;
        this.score = score;
        this.belote = belote;
        this.calledCards = calledCards;
        this.bonusPoints = bonusPoints;
        // Kotlin's getOrNull returns null instead of throwing when the index is outside the array,
        // as with the -1 used by placeholders.
        final class ContractTypeLoader extends Lambda implements Function0 {
            @Override
            public final Contract invoke() {
                return ArraysKt.getOrNull(Contract.values(), RoundScoreDisplay.this.getContract());
            }

            ContractTypeLoader() {
                super(0);
            }
        }
        this.contractTypeLazy = LazyKt.lazy(new ContractTypeLoader());
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getBonusPoints() {
        return this.bonusPoints;
    }

    public final boolean isCalled() {
        return this.called;
    }

    public final String getCalledCards() {
        return this.calledCards;
    }

    /**
     * Parses the string again on every call; the result is not cached.
     */
    public final List<Card> getCalledCardList() {
        return Card.lookup.parseCodes(this.calledCards);
    }

    public final Contract getContractType() {
        return (Contract) this.contractTypeLazy.getValue();
    }

    public final int getContract() {
        return this.contract;
    }

    /**
     * Uses the same key format that createDisplays and FSGame use to find stored rows. Example:
     * round 12 and player 3 give "12_3".
     */
    @Override // identity.Identifiable
    public String getId() {
        return getRoundId() + "_" + getPlayerId();
    }

    public final int getOudlersCount() {
        return this.oudlersCount;
    }

    public final long getPlayerId() {
        return this.playerId;
    }

    public final double getPoints() {
        return this.points;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final double getScore() {
        return this.score;
    }

    public final boolean isTaker() {
        return this.taker;
    }

    public final boolean isBelote() {
        return this.belote;
    }

    public final void setBonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.points);
        out.writeInt(this.taker ? 1 : 0);
        out.writeInt(this.called ? 1 : 0);
        out.writeInt(this.active ? 1 : 0);
        out.writeInt(this.oudlersCount);
        out.writeInt(this.contract);
        out.writeLong(this.roundId);
        out.writeLong(this.playerId);
        out.writeDouble(this.score);
        out.writeInt(this.belote ? 1 : 0);
        out.writeString(this.calledCards);
        out.writeInt(this.bonusPoints);
    }

    public static final class ParcelCreator implements Parcelable.Creator<RoundScoreDisplay> {
        @Override // android.os.Parcelable.Creator
        public final RoundScoreDisplay createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so each read takes the value written at
            // the same position. A non-zero int reads back as true.
            return new RoundScoreDisplay(parcel.readDouble(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readDouble(), parcel.readInt() != 0, parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final RoundScoreDisplay[] newArray(int size) {
            return new RoundScoreDisplay[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns one display per round and player, filling the missing ones with empty placeholders.
         */
        public final List<RoundScoreDisplay> createDisplays(List<Long> distinctRoundIds, List<Integer> playerIds, Map<Integer, Boolean> playersToActive, Map<String, RoundScoreDisplay> rawRoundScoreDisplays) {
            Intrinsics.checkNotNullParameter(distinctRoundIds, "distinctRoundIds");
            Intrinsics.checkNotNullParameter(playerIds, "playerIds");
            Intrinsics.checkNotNullParameter(playersToActive, "playersToActive");
            Intrinsics.checkNotNullParameter(rawRoundScoreDisplays, "rawRoundScoreDisplays");
            ArrayList arrayList = new ArrayList();
            for (long j : distinctRoundIds) {
                for (int i : playerIds) {
                    // An int player id gives the same text as the long player id in getId, so
                    // these keys match stored rows.
                    RoundScoreDisplay roundScoreDisplay = rawRoundScoreDisplays.get(j + "_" + i);
                    if (roundScoreDisplay == null) {
                        Boolean bool = playersToActive.get(Integer.valueOf(i));
                        if (bool == null) {
                            bool = Boolean.FALSE;
                        }
                        // The mask 3072 sets only the 0x400 and 0x800 bits, so belote stays true
                        // while calledCards and bonusPoints fall back to null and 0.
                        roundScoreDisplay = new RoundScoreDisplay(0.0d, false, false, bool.booleanValue(), 0, -1, j, i, 0.0d, true, null, 0, 3072, null);
                    }
                    arrayList.add(roundScoreDisplay);
                }
            }
            return arrayList;
        }
    }
}
