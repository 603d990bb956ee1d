/*
 * Player name field that asks the presenter for suggestions and shows only the newest answer in
 * its drop-down. Each edit made while focused, and each focus gain on an empty field, goes to
 * search. Search raises requestId and sends it with the excluded names, and showPlayerSuggestions
 * drops any answer whose id is not the current one. Picking a suggestion writes the name through
 * setTextWithoutSearch, so the pick does not start a new search. Callers set the exclusion
 * supplier and the extra text callback after construction.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.List;

import app.adapters.PlayerSearchAdapter;
import app.helpers.ComponentHolder;
import app.ui.playersearch.PlayerSearchPresenterView;
import app.ui.playersearch.PlayerSuggestionsView;

import items.PlayerListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A player name field whose hint stays shown, that suggests known players while typing: recent
 * players when empty, players whose name matches otherwise, leaving out the names given by
 * playerNamesToExclude.
 */
public final class StickyHintAutoCompleteTextView extends AppCompatAutoCompleteTextView implements PlayerSuggestionsView {

    public PlayerSearchPresenterView presenter;

    private final PlayerSearchAdapter suggestionAdapter;
    private Function0<List<String>> playerNamesToExclude;
    private Function1<Editable, Unit> afterTextChanged;
    private boolean searchEnabled = true;
    private int requestId;

    public StickyHintAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public StickyHintAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public StickyHintAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The presenter is injected and bound to this view before anything can search; if it stays
        // null, search returns without doing anything.
        ComponentHolder.INSTANCE.inject(this);
        if (presenter != null) {
            presenter.create(this);
        }
        suggestionAdapter = new PlayerSearchAdapter(context);
        setAdapter(suggestionAdapter);
        setThreshold(1);
        setOnItemClickListener((AdapterView<?> parent, android.view.View view, int position, long id) -> {
            PlayerListItem item = suggestionAdapter.getItem(position);
            setTextWithoutSearch(item.getPlayer().getPlayerName());
            setSelection(length());
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChanged != null) {
                    afterTextChanged.invoke(s);
                }
                // The caller's callback runs for every change, including those from
                // setTextWithoutSearch. A search needs both the flag and focus, so text set while
                // the field is unfocused does not search.
                if (searchEnabled && hasFocus()) {
                    search(s.toString());
                }
            }
        });
        setOnFocusChangeListener((view, hasFocus) -> {
            // Focusing an empty field searches with an empty name, which asks for recent players.
            if (hasFocus && length() == 0) {
                search("");
            }
        });
    }

    private void search(String name) {
        if (presenter == null) {
            return;
        }
        // The exclusion list is read fresh at each search; a missing supplier or a null list sends
        // an empty array.
        List<String> excluded = playerNamesToExclude != null ? playerNamesToExclude.invoke() : null;
        String[] playersToExclude = excluded != null ? excluded.toArray(new String[0]) : new String[0];
        // Example: typing A and then An sends ids 1 and 2. If the answer to 1 arrives after the
        // answer to 2, it is dropped.
        requestId++;
        // Whitespace-only text counts as empty and asks for recent players; any other text is
        // searched trimmed.
        if (name.trim().isEmpty()) {
            presenter.searchRecentPlayers(requestId, playersToExclude);
        } else {
            presenter.searchPlayers(requestId, name.trim(), playersToExclude);
        }
    }

    /**
     * Reports every text length, empty included, as enough to filter, so the base class's
     * threshold check never blocks.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    /**
     * Only the answer to the latest request is shown.
     */
    @Override
    public void showPlayerSuggestions(int resultId, List players) {
        if (resultId != requestId) {
            return;
        }
        suggestionAdapter.setItems(players);
        suggestionAdapter.notifyDataSetChanged();
        // The list opens only when there are players to show, the field still has focus and it is
        // attached to a window. An empty answer closes any open list.
        if (!players.isEmpty() && hasFocus() && getWindowToken() != null) {
            showDropDown();
        } else {
            dismissDropDown();
        }
    }

    public final void setPlayerNamesToExclude(Function0<List<String>> playerNamesToExclude) {
        this.playerNamesToExclude = playerNamesToExclude;
    }

    public final void setAfterTextChanged(Function1<Editable, Unit> afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    /**
     * Sets the text without asking for suggestions; the text listener still runs.
     */
    public final void setTextWithoutSearch(String text) {
        // The flag is false only during the synchronous setText call, so the watcher sees it
        // cleared for exactly this change and then it is restored.
        searchEnabled = false;
        setText(text, false);
        searchEnabled = true;
    }

    public final void setStickyHint(String hint) {
        setHint(hint);
    }
}
