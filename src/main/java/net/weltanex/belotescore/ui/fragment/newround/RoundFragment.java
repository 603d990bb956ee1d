/*
 * Builds and submits the tarot round form shown over the score board. newInstance packs the
 * excluded player ids, the game, the round and a declaration flag into the arguments.
 * onViewCreated reads them back, takes the round's players from the host activity's list (or the
 * game's) minus the excluded ids, and binds each selector, preselecting from the edited round
 * through indexesOf. The validate button calls saveRound, which hands every selection to the
 * RoundView presenter. The onRoundAdded and onNextDealerSet callbacks close the form through
 * refresh, and the speech dialog writes back through setOudlerCount and setScore, which turn the
 * counted side's values into the attack's.
 */
package net.weltanex.belotescore.ui.fragment.newround;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.Contract;
import app.game.Oudler;
import app.game.Side;
import app.tarot.RefreshState;
import app.ui.binding.FragmentRoundBinding;
import app.ui.newround.RoundDialogCallbacks;
import app.ui.newround.RoundView;
import app.util2.SettingsKt;

import game.AbstractGame;
import game.Declaration;
import game.GamePlayer2;
import game.Player2;
import game.PlayerRound;

import app.view.MessageView;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.ui.activity.scoreboard.ATarotScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition;
import net.weltanex.belotescore.ui.fragment.speechtoscoreinit.ModalSpeechRecognitionModuleDownloadFragment;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;
import net.weltanex.tarotscore.R;

/**
 * The round form, opened over the score board under the tag MODAL_ROUND_FRAGMENT: contract,
 * taker, called players (5 players and more), oudlers, points, poignées, petit au bout, slam and
 * misères. A round given to newInstance is edited; without one a new round is added.
 */
public final class RoundFragment extends ABaseFragment<FragmentRoundBinding, RoundDialogCallbacks> implements RoundDialogCallbacks {
    /**
     * Static entry point through which callers reach newInstance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Argument bundle keys written by newInstance and read back by getGame, getRound and
     * getActiveGamePlayers; IS_RESULT_OF_DECLARATION is written here but not read in this class.
     */
    private static final String EXCLUDED_PLAYER_IDS = "EXCLUDED_PLAYER_IDS";
    private static final String GAME = "GAME";
    private static final String ROUND = "ROUND";
    private static final String IS_RESULT_OF_DECLARATION = "IS_RESULT_OF_DECLARATION";

    /**
     * These public fields are not assigned in this class, so they must be set before
     * onViewCreated; sharedPreferences feeds every settings lookup, and presenter receives
     * addRound.
     */
    public OnDemandAssetsManager onDemandAssetsManager;
    public RoundView presenter;
    public SharedPreferences sharedPreferences;

    /**
     * Side whose cards the speech dialog counts; its result is turned into the attack's points.
     */
    private Side speechSide = Side.ATTACK;

    public static final class Companion {
        private Companion() {
        }

        /**
         * excludedPlayerIds are the players left out of the round (dead players); null leaves
         * nobody out.
         */
        public final RoundFragment newInstance(List excludedPlayerIds, AbstractGame game, Declaration round, boolean isResultOfDeclaration) {
            RoundFragment fragment = new RoundFragment();
            Bundle arguments = new Bundle();
            // Without a list no key is written, so getIntArray later returns null and
            // getActiveGamePlayers excludes nobody.
            if (excludedPlayerIds != null) {
                int[] ids = new int[excludedPlayerIds.size()];
                for (int i = 0; i < ids.length; i++) {
                    // Each element is read as a Number and narrowed to int, so Integer or Long ids
                    // both fit; an element that is not a Number throws ClassCastException.
                    ids[i] = ((Number) excludedPlayerIds.get(i)).intValue();
                }
                arguments.putIntArray(EXCLUDED_PLAYER_IDS, ids);
            }
            // A null round is stored as is and marks a new round for getRound, the toolbar title
            // and onRoundAdded.
            arguments.putSerializable(GAME, game);
            arguments.putSerializable(ROUND, round);
            arguments.putBoolean(IS_RESULT_OF_DECLARATION, isResultOfDeclaration);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public FragmentRoundBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentRoundBinding.inflate(inflater, parent, false);
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        // The presenter is the lifecycle delegate, and it is null if it was never assigned.
        return presenter;
    }

    @Override
    public BaseView createViewModel() {
        // The fragment itself is the view the presenter reports back to through
        // RoundDialogCallbacks.
        return this;
    }

    private FragmentRoundBinding binding() {
        return getBinding();
    }

    /**
     * Null when detached or hosted by another activity, so every caller checks before using the
     * score board.
     */
    private ATarotScoreBoardActivity scoreBoardActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof ATarotScoreBoardActivity ? (ATarotScoreBoardActivity) activity : null;
    }

    /**
     * Prefers the game held by the score board presenter; the serialized copy in the arguments is
     * used only when there is no score board host or it has no game.
     */
    private AbstractGame getGame() {
        ATarotScoreBoardActivity activity = scoreBoardActivity();
        if (activity != null && activity.getScoreBoardPresenter().getGame() != null) {
            return activity.getScoreBoardPresenter().getGame();
        }
        return (AbstractGame) requireArguments().getSerializable(GAME);
    }

    private Declaration getRound() {
        return (Declaration) requireArguments().getSerializable(ROUND);
    }

    /**
     * The players at the table: the host's players, or the game's when there is no host list.
     */
    private List<GamePlayer2> getAtTheTableGamePlayers() {
        ATarotScoreBoardActivity activity = scoreBoardActivity();
        List players = activity != null ? activity.getPlayers() : null;
        // Falls back to the game's own player list when there is no host or the host has no list.
        if (players == null) {
            players = getGame().getGamePlayerList();
        }
        List<GamePlayer2> atTheTable = new ArrayList<>();
        for (Object player : players) {
            // Only players marked active are kept, in their original order; the selectors' indexes
            // refer to this order.
            if (((GamePlayer2) player).getActive()) {
                atTheTable.add((GamePlayer2) player);
            }
        }
        return atTheTable;
    }

    /**
     * The players of this round: those at the table minus the excluded ones.
     */
    private List<GamePlayer2> getActiveGamePlayers() {
        // Exclusion matches on player id, so a game player without a Player is never excluded.
        int[] excluded = requireArguments().getIntArray(EXCLUDED_PLAYER_IDS);
        List<GamePlayer2> active = new ArrayList<>();
        for (GamePlayer2 gamePlayer : getAtTheTableGamePlayers()) {
            boolean isExcluded = false;
            if (excluded != null && gamePlayer.getPlayer() != null) {
                for (int id : excluded) {
                    // |= keeps scanning after a match; a duplicate id in the array changes
                    // nothing.
                    isExcluded |= id == gamePlayer.getPlayer().getPlayerId();
                }
            }
            if (!isExcluded) {
                active.add(gamePlayer);
            }
        }
        return active;
    }

    /**
     * Maps the round records whose chosen flag is set to their positions in gamePlayers: flag 0 is
     * taker, 1 called, 2 poignée, 3 double, 4 triple, 5 misère de tête, 6 misère d'atout, and any
     * other value means petit au bout above 0. Example: if the round marks the player with id 7 as
     * taker and that player is third in gamePlayers, flag 0 gives [2]. A missing round or record
     * list gives an empty list, so a new round gets no preselection.
     */
    private static List<Integer> indexesOf(List<GamePlayer2> gamePlayers, Declaration round, int flag) {
        List<Integer> indexes = new ArrayList<>();
        if (round == null || round.getRoundPlayerList() == null) {
            return indexes;
        }
        for (Object item : round.getRoundPlayerList()) {
            PlayerRound playerRound = (PlayerRound) item;
            boolean set;
            switch (flag) {
                case 0: set = playerRound.getTaker(); break;
                case 1: set = playerRound.getCalled(); break;
                case 2: set = playerRound.getPoignee(); break;
                case 3: set = playerRound.getDoublePoignee(); break;
                case 4: set = playerRound.getTriplePoignee(); break;
                case 5: set = playerRound.getMisereTete(); break;
                case 6: set = playerRound.getMisereAtout(); break;
                default: set = playerRound.getPetitAuBout() > 0;
            }
            if (!set) {
                continue;
            }
            for (int i = 0; i < gamePlayers.size(); i++) {
                Player2 player = gamePlayers.get(i).getPlayer();
                // A record with no id, or whose player is not among gamePlayers, adds no index.
                if (player != null && playerRound.getPlayerId() != null && player.getPlayerId() == playerRound.getPlayerId()) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    /**
     * Called-player count for the table size, read from the settings for 5 to 8 players; any other
     * count gives 0, and onViewCreated then hides the called-player and king/queen selectors.
     */
    private int getCalledPlayersCount(int playerCount) {
        switch (playerCount) {
            case 5: return SettingsKt.getFivePlayersKingQueenCount(sharedPreferences, getResources());
            case 6: return SettingsKt.getSixPlayersKingQueenCount(sharedPreferences, getResources());
            case 7: return SettingsKt.getSevenPlayersKingQueenCount(sharedPreferences, getResources());
            case 8: return SettingsKt.getEightPlayersKingQueenCount(sharedPreferences, getResources());
            default: return 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentRoundBinding binding = binding();
        Declaration round = getRound();
        List<GamePlayer2> players = getActiveGamePlayers();
        int playerCount = players.size();

        // A non-null round means editing, which also drives the preselections below.
        binding.appBar.toolbar.setTitle(round != null ? R.string.modify : R.string.taker);
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_action_close_24px);
        // Closing with the navigation icon asks the score board for no refresh.
        binding.appBar.toolbar.setNavigationOnClickListener(v -> refresh(RefreshState.Companion.getNone()));

        if (round != null) {
            binding.contractSelector.setSelection(round.getContract());
        }
        binding.playersTaker.bindPlayers(players, getString(R.string.taker), indexesOf(players, round, 0), true);

        int calledCount = getCalledPlayersCount(playerCount);
        if (calledCount > 0) {
            binding.playersCalled.setMaxSelectionCount(calledCount);
            binding.playersCalled.bindPlayers(players, getResources().getQuantityString(R.plurals.called_players, calledCount), indexesOf(players, round, 1), true);
            boolean kingQueenDisplayed = SettingsKt.isKingQueenCallDisplayed(sharedPreferences, getResources());
            binding.kingQueenSelector.setVisibility(kingQueenDisplayed ? View.VISIBLE : View.GONE);
            // King/queen picks are capped at the same count as the called players.
            binding.kingQueenSelector.setMaxSelectionCount(calledCount);
            if (round != null && kingQueenDisplayed) {
                // The edited round is cast to the concrete Round model to read its called cards;
                // this happens only when the selector is shown.
                binding.kingQueenSelector.setSelections(((net.weltanex.belotescore.data.models.Round) round).getCalledCards());
            }
        } else {
            binding.playersCalled.setVisibility(View.GONE);
            binding.kingQueenSelector.setVisibility(View.GONE);
        }

        if (round != null) {
            binding.oudlersCountSelector.setSelection(round.getOudlersCount());
            binding.tarotScoreInput.setScore(round.getScore());
            // A negative slam leaves the slam selector at its default.
            if (round.getSlam() >= 0) {
                binding.slamSelector.setSelection(round.getSlam());
            }
        }
        // The score input is given the oudler count now and again on every selector change, so it
        // stays in step with the selector even for a new round.
        binding.tarotScoreInput.setOudler(binding.oudlersCountSelector.getEOudlerContract());
        binding.oudlersCountSelector.addItemFormChangeListener((index, button) -> binding().tarotScoreInput.setOudler(binding().oudlersCountSelector.getEOudlerContract()));
        // The first callback opens speech counting for the attack, the second for the defense.
        binding.tarotScoreInput.setOnSpeechToTextClick(v -> openSpeechToScore(Side.ATTACK), v -> openSpeechToScore(Side.DEFENSE));

        // The poignée trump counts depend on the number of players of the round.
        binding.playersPoignee.setPlayersForPoignee(players, true, playerCount);
        binding.playersPoignee.setSelections(indexesOf(players, round, 2));
        binding.playersDoublePoignee.selectPlayers(players, true, playerCount);
        binding.playersDoublePoignee.setSelections(indexesOf(players, round, 3));
        binding.playersTriplePoignee.setPlayersForTriple(players, true, playerCount);
        for (int index : indexesOf(players, round, 4)) {
            binding.playersTriplePoignee.setSelection(index);
        }
        // Petit au bout gets no selection from bindPlayers; its button state is set below from the
        // round's value.
        binding.playersPetitBout.bindPlayers(players, getString(R.string.petit), null, true);
        if (round != null && round.getRoundPlayerList() != null) {
            // petitIndexes holds the positions of every record with petit au bout above 0, and
            // each such record sets the button at the first position to its own value.
            List<Integer> petitIndexes = indexesOf(players, round, 7);
            for (Object item : round.getRoundPlayerList()) {
                PlayerRound playerRound = (PlayerRound) item;
                if (playerRound.getPetitAuBout() > 0 && !petitIndexes.isEmpty()) {
                    binding.playersPetitBout.updateButtonState(petitIndexes.get(0), playerRound.getPetitAuBout());
                }
            }
        }
        // When misère is not allowed, the two selectors are hidden but still bound, and saveRound
        // still reads their selections.
        boolean misereAllowed = SettingsKt.isAllowedMisere(sharedPreferences, getResources());
        binding.playersMisereTete.setVisibility(misereAllowed ? View.VISIBLE : View.GONE);
        binding.playersMisereAtout.setVisibility(misereAllowed ? View.VISIBLE : View.GONE);
        binding.playersMisereTete.bindPlayers(players, getString(R.string.bonus_misere_tete), indexesOf(players, round, 5), true);
        binding.playersMisereAtout.bindPlayers(players, getString(R.string.bonus_misere_atout), indexesOf(players, round, 6), true);

        binding.buttonValidate.setOnClickListener(v -> saveRound());
    }

    private void openSpeechToScore(Side side) {
        // The side is stored before the dialog opens, so setOudlerCount and setScore know whether
        // to convert what they receive.
        speechSide = side;
        ModalSpeechRecognitionModuleDownloadFragment.Companion.newInstance(getActiveGamePlayers().size(), side)
                .show(getParentFragmentManager(), "MODAL_SPEECH_RECOGNITION_MODULE_DOWNLOAD");
    }

    /**
     * Saves only once contract, taker and oudlers are chosen.
     */
    private void saveRound() {
        FragmentRoundBinding binding = binding();
        Contract contract = binding.contractSelector.getEContract();
        Player2 taker = binding.playersTaker.getSelectedPlayer();
        Oudler oudler = binding.oudlersCountSelector.getEOudlerContract();
        // If any of the three is missing, validate does nothing and the form stays open.
        if (contract == null || taker == null || oudler == null) {
            return;
        }
        // Empty list sent as the called players when the called selector is hidden.
        List<Player2> triple = Collections.emptyList();
        Player2 triplePoignee = binding.playersTriplePoignee.getSelectedPlayer();
        PlayerPosition petitAuBout = binding.playersPetitBout.getSelectedPlayer();
        AbstractGame game = getGame();
        // Passes the round players and the whole table separately, plus getRound(), which is null
        // for a new round; petit au bout is sent only when a player is chosen, and king/queen
        // cards only when that selector is shown.
        presenter.addRound(game, getActiveGamePlayers(), getAtTheTableGamePlayers(), getRound(), taker,
                binding.tarotScoreInput.getScore(), oudler,
                binding.playersCalled.getVisibility() == View.VISIBLE ? binding.playersCalled.getSelectedPlayers() : triple,
                contract, binding.playersPoignee.getSelectedPlayers(), binding.playersDoublePoignee.getSelectedPlayers(),
                triplePoignee, petitAuBout.getPlayer() != null ? petitAuBout : null, binding.slamSelector.getESlam(),
                binding.playersMisereTete.getSelectedPlayers(), binding.playersMisereAtout.getSelectedPlayers(),
                binding.kingQueenSelector.getVisibility() == View.VISIBLE ? binding.kingQueenSelector.getEPlayingCards() : null);
    }

    /**
     * Closes the form without saving; the state is the one the score board refreshes with.
     */
    public final void refresh(RefreshState refreshState) {
        // Fetched before removeSelf, so the callback still reaches the host that showed the form.
        ATarotScoreBoardActivity activity = scoreBoardActivity();
        removeSelf();
        if (activity != null) {
            activity.onRoundDialogClosed(refreshState);
        }
    }

    /**
     * Oudler count written by the speech dialog for the side it counted.
     */
    public final void setOudlerCount(int oudlerCount) {
        // The three oudlers are split between the sides, so a defense count gives the attack 3
        // minus it. Example: the defense counted 1, so the attack gets 2; the result is clamped to
        // 0..3.
        int attackOudlers = speechSide == Side.DEFENSE ? 3 - oudlerCount : oudlerCount;
        binding().oudlersCountSelector.setSelection(Math.max(0, Math.min(3, attackOudlers)));
        // Mirrors the selector's change listener so the score input follows the new count.
        binding().tarotScoreInput.setOudler(binding().oudlersCountSelector.getEOudlerContract());
    }

    /**
     * Points written by the speech dialog for the side it counted.
     */
    public final void setScore(double score) {
        // The deck's 91 points are split between the sides, so a defense count becomes 91 minus it
        // for the attack. Example: a defense count of 35.5 gives the attack 55.5.
        binding().tarotScoreInput.setScore(speechSide == Side.DEFENSE ? 91 - score : score);
    }

    @Override
    public MessageView getSnackbar() {
        // This form supplies no message view.
        return null;
    }

    @Override
    public void onNextDealerSet(AbstractGame game) {
        // A dealer change closes the form and asks for a dealer refresh.
        refresh(RefreshState.Companion.getDealerUpdated());
    }

    @Override
    public void onRoundAdded(AbstractGame game) {
        // The refresh type follows getRound: UPDATE when a round was edited, ADD for a new one;
        // the pair is always (0, 0).
        refresh(new RefreshState(getRound() != null ? app.game.UpdateType.UPDATE : app.game.UpdateType.ADD, new kotlin.Pair(0, 0)));
    }
}
