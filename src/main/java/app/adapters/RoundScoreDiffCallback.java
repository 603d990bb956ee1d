/*
 * Diff callback for round score rows: items are matched by id through ItemListDiffCallback, and a
 * row counts as unchanged only when all thirteen displayed fields agree. A position outside its
 * list reads as null in every field.
 */
package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import kotlin.collections.CollectionsKt;

public final class RoundScoreDiffCallback extends ItemListDiffCallback {

    public RoundScoreDiffCallback(List oldList, List newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    /**
     * Each field is read null-safely, so a missing item compares as all nulls and two missing
     * items compare equal. Numbers and strings use equals: points 40.0 against 40.0 match, while a
     * score going from 40.0 to 50.0 returns false and DiffUtil rebinds the row.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RoundScoreDisplay oldItem = (RoundScoreDisplay) CollectionsKt.getOrNull(this.getOldList(), oldItemPosition);
        RoundScoreDisplay newItem = (RoundScoreDisplay) CollectionsKt.getOrNull(this.getNewList(), newItemPosition);
        Double oldPoints = oldItem != null ? oldItem.getPoints() : null;
        Double newPoints = newItem != null ? newItem.getPoints() : null;
        Boolean oldTaker = oldItem != null ? oldItem.isTaker() : null;
        Boolean newTaker = newItem != null ? newItem.isTaker() : null;
        Boolean oldCalled = oldItem != null ? oldItem.isCalled() : null;
        Boolean newCalled = newItem != null ? newItem.isCalled() : null;
        Boolean oldActive = oldItem != null ? oldItem.isActive() : null;
        Boolean newActive = newItem != null ? newItem.isActive() : null;
        Integer oldOudlers = oldItem != null ? oldItem.getOudlersCount() : null;
        Integer newOudlers = newItem != null ? newItem.getOudlersCount() : null;
        Object oldContract = oldItem != null ? oldItem.getContractType() : null;
        Object newContract = newItem != null ? newItem.getContractType() : null;
        Long oldRoundId = oldItem != null ? oldItem.getRoundId() : null;
        Long newRoundId = newItem != null ? newItem.getRoundId() : null;
        Long oldPlayerId = oldItem != null ? oldItem.getPlayerId() : null;
        Long newPlayerId = newItem != null ? newItem.getPlayerId() : null;
        Double oldScore = oldItem != null ? oldItem.getScore() : null;
        Double newScore = newItem != null ? newItem.getScore() : null;
        Boolean oldBelote = oldItem != null ? oldItem.isBelote() : null;
        Boolean newBelote = newItem != null ? newItem.isBelote() : null;
        String oldCalledCards = oldItem != null ? oldItem.getCalledCards() : null;
        String newCalledCards = newItem != null ? newItem.getCalledCards() : null;
        Integer oldBonus = oldItem != null ? oldItem.getBonusPoints() : null;
        Integer newBonus = newItem != null ? newItem.getBonusPoints() : null;
        Object oldId = oldItem != null ? oldItem.getId() : null;
        Object newId = newItem != null ? newItem.getId() : null;
        boolean same;
        // The contract type is compared by reference, unlike every other field, so only the same
        // instance counts as unchanged.
        if (Intrinsics.areEqual(oldPoints, newPoints) && Intrinsics.areEqual(oldTaker, newTaker) && Intrinsics.areEqual(oldCalled, newCalled) && Intrinsics.areEqual(oldActive, newActive) && Intrinsics.areEqual(oldOudlers, newOudlers) && oldContract == newContract && Intrinsics.areEqual(oldRoundId, newRoundId) && Intrinsics.areEqual(oldPlayerId, newPlayerId) && Intrinsics.areEqual(oldScore, newScore) && Intrinsics.areEqual(oldBelote, newBelote) && Intrinsics.areEqual(oldCalledCards, newCalledCards) && Intrinsics.areEqual(oldBonus, newBonus) && Intrinsics.areEqual(oldId, newId)) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }
}
