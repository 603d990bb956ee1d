/*
 * Adapter for per-round score rows, backed by an owned list updated through DiffUtil. All rows
 * share one view type held by the adapter, which is also passed to each new holder. updateViewType
 * reports whether the type changed, and neither view type setter refreshes rows itself. Item ids
 * are derived from each score's string id.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerRoundCellBinding;
import app.ui.gameviews.RoundScoreViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;

public final class RoundScoreAdapter extends RecyclerView.Adapter {
    private int viewType;
    /**
     * Never replaced; submitScores changes it in place.
     */
    private final List scores = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((RoundScoreViewHolder)holder, position);
    }

    public void bindHolder(RoundScoreViewHolder holder, int position) {
        RoundScoreDisplay score = (RoundScoreDisplay)CollectionsKt.getOrNull(this.scores, position);
        if (score != null) {
            holder.bindRoundScore(score);
        }

    }

    @Override
    public RoundScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerRoundCellBinding binding = PlayerRoundCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoundScoreViewHolder(binding, this.viewType);
    }

    public final void submitScores(List newScores) {
        // The diff runs before clear because the callback receives this same list instance.
        // Clearing first would make every row look newly inserted.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RoundScoreDiffCallback(this.scores, newScores));
        this.scores.clear();
        this.scores.addAll((Collection)newScores);
        result.dispatchUpdatesTo(this);
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns true only on a real change: going from 1 to 1 returns false and leaves everything as
     * is, while 1 to 2 stores 2 and returns true.
     */
    public final boolean updateViewType(int viewType) {
        boolean changed;
        if (this.viewType != viewType) {
            this.viewType = viewType;
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public int getItemCount() {
        return this.scores.size();
    }

    @Override
    public long getItemId(int position) {
        // The string id is reduced to its 32-bit hashCode and widened to long, so different ids
        // with equal hashes share an item id. A null id or out-of-range position uses the
        // position.
        int itemId = position;
        RoundScoreDisplay display = (RoundScoreDisplay)CollectionsKt.getOrNull(this.scores, position);
        if (display != null) {
            String id = display.getId();
            if (id != null) {
                itemId = id.hashCode();
            }
        }

        return (long)itemId;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type. After the type changes, RecyclerView will not
        // reuse holders pooled under the old type.
        return this.viewType;
    }
}
