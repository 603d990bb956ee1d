/*
 * Runs a two-step vertical stepper that sets up a new game. The first step picks the player count
 * and how many players sit out as dead players, and the second collects one input row per seat.
 * Closing a step checks its form again and marks that step completed or not. Closing the second
 * step rebuilds the rows from the first form's counts, so the first form must exist by then.
 * Finishing checks the dealer and dead-player settings from shared preferences, then either warns
 * or hands the game to the presenter. The presenter calls back to open the scoreboard or to put a
 * chosen player into the form.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ralvalix.verticalstepperform.VerticalStepperFormLayout;

import form.FormValidatorListener;
import form.PlayerCountForm;
import form.PlayerSelectionForm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import app.ui.binding.NewGameFragmentBinding;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.custom.NewGameExplanationView;
import net.weltanex.belotescore.ui.custom.NewGameWarningsView;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.SettingsKt;

import newgame.NewGamePresenter;
import newgame.NewGameView;

import ui.selection.GamePlayerInput;

import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.view.MessageView;
import ads.AdHelper;

/**
 * fragment for starting a new game
 */
public final class NewGameFragment extends AbstractNewGameFragment implements NewGameView {


    @NonNull
    @Override
    public NewGameFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The false flag means the container only supplies layout parameters and the view is not
        // attached to it here.
        return NewGameFragmentBinding.inflate(inflater, container, false);
    }


    /**
     * onViewCreated calls load on this presenter, so injection must be done before the view is
     * created.
     */
    @Inject
    public  NewGamePresenter presenter;

    /**
     * Hands the injected presenter to the base class as its lifecycle delegate.
     */
    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Assigned in getStepView for step 0 and read when steps close and when the game is saved, so
     * it is null until that step view is built.
     */
    private PlayerCountForm teamCountChoiceForm;


    private PlayerSelectionForm tarotPlayerInputForm;

    private Integer[] stepIcons;

    private Function0[] stepInputs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Clears the player form's adapter before the base class runs its own teardown.
        tarotPlayerInputForm.clearAdapter();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the base class has set up the view.
        getPresenter().load();
    }


    @Override
    protected View getStepView(int stepIndex) {
        // The lambda captures stepIndex, so each form marks only its own step. The binding is
        // checked again because the callback can fire after the view is gone.
        FormValidatorListener validityListener = (isValid) -> {
            NewGameFragmentBinding binding = (NewGameFragmentBinding) getBinding();
            if(binding != null) {
                if(isValid) {
                    binding.verticalStepperForm.setStepAsCompleted(stepIndex);
                } else {
                    binding.verticalStepperForm.setStepAsUncompleted(stepIndex);
                }
            }
        };
        View returnedView = null;
        // Index 0 builds the count form and every other index builds the player form. Each call
        // replaces the field it assigns.
        if(stepIndex == 0) {
            //returns choice of team count
            teamCountChoiceForm = new PlayerCountForm.Factory(requireActivity(),validityListener).create();
            returnedView = teamCountChoiceForm;
        } else {
            tarotPlayerInputForm = new PlayerSelectionForm.Factory(requireActivity(),validityListener).create();
            returnedView = tarotPlayerInputForm;
        }
        return returnedView;
    }

    @Override
    protected void loadGame(long gameType) {
    }




    @Override
    protected VerticalStepperFormLayout getStepperLayout() {
        NewGameFragmentBinding binding = (NewGameFragmentBinding) getBinding();
        return (binding == null) ? null : binding.verticalStepperForm;
    }

    @Override
    protected String[] getStepTitles() {
        return new String[]{
                getString(R.string.next),
                getString(R.string.start_a_new_game)
        };
    }


    @Override
    protected Function0[] getStepValidators() {
        return stepInputs;
    }

    @Override
    protected Integer[] getStepIcons() {
        return stepIcons;
    }

    @Override
    protected String[] getStepLabels() {
        return new String[] {
            getString(R.string.player_count),
            getString(R.string.player_names)
        };
    }

    @Override
    protected void onStepOpened(int stepNumber) {
    }

    @Override
    protected void onStepClosed(int stepNumber) {
        // Starts false, so any step number other than 0 or 1 is marked uncompleted below.
        boolean isValid = false;
        //update player count when leaving choice view
        if(stepNumber == 0) {
            //number of player
            isValid = teamCountChoiceForm.getSelectionValidity();
        } else if (stepNumber ==1){
            //player inputs

                    Context context = getContext();
                    if (context != null) {
                        boolean isDealerHelp = SettingsKt.isDealerHelp(getSharedPreferences(), getResources());
                        // Because of short-circuiting, the first-display flag is consumed only
                        // when dealer help is on, and the explanation dialog shows only if that
                        // call returns true.
                        if(isDealerHelp && SettingsKt.consumeDealerHelpFirstDisplay(getSharedPreferences(),getResources())) {
                            final DialogBuilder dialogBuilder = new DialogBuilder(context, 0, 2, null);
                            dialogBuilder.setHeader(R.drawable.ic_people_24px,R.string.dealer_management, IconSize.DEFAULT,new NewGameExplanationView(context));
                            DialogBuilder.addButton$default(dialogBuilder, R.string.i_understand, null, false, 0, false, 30, null);
                            dialogBuilder.create().show();
                        }
                    }

            // keep the player count form at its current height
            teamCountChoiceForm.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, teamCountChoiceForm.getHeight()));

            // Both settings are read once here, so every new row gets the same dealer-help
            // default.
            boolean defaultDealerHelp = SettingsKt.isDealerHelp(getSharedPreferences(), getResources());
            boolean deadPlayersEnabled = SettingsKt.isDeadPlayersEnabled(getSharedPreferences(), getResources());
                   //generates inputs
            List<GamePlayerInput> newPlayers = new ArrayList<>();
            // For example, a total of 5 gives rows at positions 0 to 4, each starting with a 0.0
            // total and 0 rounds.
            int totalPlayerCount = teamCountChoiceForm.getTotalPlayerCount();
            for (int i = 0; i < totalPlayerCount; i++) {
                GamePlayer gamePlayer = new GamePlayer();
                gamePlayer.setTotal(0.0);
                gamePlayer.setRoundCount(0);
                gamePlayer.setPosition(i);

                Unit result = Unit.INSTANCE;
                // The dead-player option is on for a row only when the setting is on and at least
                // one dead player was chosen.
                newPlayers.add(new GamePlayerInput(i,gamePlayer,deadPlayersEnabled && (teamCountChoiceForm.getDeadPlayerCount() > 0), false,defaultDealerHelp,false,false,false));
            }
            // The dead count is set and the adapter refreshed before the new rows are passed in.
            // Validity is read last so it reflects those rows.
            tarotPlayerInputForm.setDeadPlayersCount(teamCountChoiceForm.getDeadPlayerCount());
            tarotPlayerInputForm.refreshAdapter();
            tarotPlayerInputForm.setGamePlayers(newPlayers);
            isValid = tarotPlayerInputForm.getSelectionValidity();

        }
        // The binding may be null if the view is gone, and then the step state is left unchanged.
        NewGameFragmentBinding binding = (NewGameFragmentBinding) getBinding();
        if(isValid){
            if (binding != null) {
                binding.verticalStepperForm.setStepAsCompleted(stepNumber);
            }
        } else if (binding != null) {
            binding.verticalStepperForm.setStepAsUncompleted(stepNumber);
        }
    }

    @Override
    protected void onFormCompleted() {

        Context context = getContext();
        // Without a context nothing is checked or saved.
        if(context != null) {
            /*check constraints before saving */
            List<String> warnings = new ArrayList<>();

            //checks if there is a dealer selected if requested
            boolean isDealerHelp = SettingsKt.isDealerHelp(getSharedPreferences(), getResources());
            // A dealer is required only when dealer help is on.
            boolean isMissingDealer = isDealerHelp && (tarotPlayerInputForm.getDealer() == null);
            if (isMissingDealer) {
                warnings.add(" • " + getResources().getString(R.string.dealer_warning));
            }

            //checks dead player enabled and check if the correct amount of player is set as dead
            boolean deadPlayersEnabled = SettingsKt.isDeadPlayersEnabled(getSharedPreferences(), getResources());

            // A null dead-player list counts as zero. For example, with 1 dead player chosen and
            // none marked, 1 != 0 sets the warning.
            boolean isMissingDeadPlayers = deadPlayersEnabled && (teamCountChoiceForm.getDeadPlayerCount() != (tarotPlayerInputForm.getDeadPlayers() != null ? tarotPlayerInputForm.getDeadPlayers().size() : 0));

            if (isMissingDeadPlayers) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                warnings.add(" • " + getResources().getQuantityString(R.plurals.dead_players_warning, teamCountChoiceForm.getDeadPlayerCount(), teamCountChoiceForm.getDeadPlayerCount()));
            }

            // The game is saved at once only when there are no warnings. Otherwise a dialog lists
            // them, with an OK button that has no action and an Ignore button that saves anyway.
            if (!isMissingDealer && !isMissingDeadPlayers) {
                saveGame();
            } else {
                NewGameWarningsView warnView = new NewGameWarningsView(context);
                warnView.setDeadPlayersRequiredCount(teamCountChoiceForm.getDeadPlayerCount());
                warnView.updateWarningVisibility(isMissingDealer, isMissingDeadPlayers);

               Context dialogContext = requireContext();

                DialogBuilder builder = new DialogBuilder(dialogContext, 400);
                builder.withClearButton();
                builder.setHeader(R.drawable.ic_warning_24px, R.string.warning, IconSize.DEFAULT, warnView);
                DialogBuilder.addButton$default(builder, android.R.string.ok, null, false, 0, false, 30, null);

                // Mask 28 keeps the label and the callback as passed and lets the last three
                // arguments take their defaults. Mask 30 on the OK button also lets the callback
                // default.
                DialogBuilder.addButton$default(builder, R.string.ignore, new Function0() {
                    @Override
                    public Object invoke() {
                        NewGameFragment.this.saveGame();
                        return Unit.INSTANCE;
                    }
                }, false, 0, false, 28, null);
                builder.create().show();
            }
        }
    }


    /**
     * Nothing is saved when the form returns no player list.
     */
    private void saveGame() {
        List<GamePlayerInput> teamPlayers = tarotPlayerInputForm.getGamePlayerInputs();
        if (teamPlayers != null) {

            final Game game = new Game();
            // The current time in milliseconds serves as the game id.
            game.setGameId(System.currentTimeMillis());
            game.setCreationDate(new Date());
            game.setModificationDate(new Date());
            Integer rawPlayerCount = teamCountChoiceForm.getPlayerCount();
            int deadPlayerCount = teamCountChoiceForm.getDeadPlayerCount();
            // Dead players are taken off the count. For example, 5 players with 1 dead gives 4,
            // and a null count is treated as 0.
            game.setPlayerCount((rawPlayerCount != null ? rawPlayerCount : 0) - deadPlayerCount);
            game.setPlayingPlayersCount(game.getPlayerCount());

            // Positions follow the current list order and overwrite the ones set when the rows
            // were built.
            for (GamePlayerInput playerInput : teamPlayers ) {
                GamePlayer gamePlayer = playerInput.getGamePlayer();
                gamePlayer.setPosition(teamPlayers.indexOf(playerInput));
            }

            List<GamePlayer> gamePlayers = new ArrayList<>(teamPlayers.size());
            for (GamePlayerInput playerInput : teamPlayers) {
                gamePlayers.add(playerInput.getGamePlayer());
            }

            // The presenter receives the game, the players in order, the dealer and the dead
            // players, and reports back through onGameSaved.
            getPresenter().saveNewGame(game,gamePlayers, tarotPlayerInputForm.getDealer(),tarotPlayerInputForm.getDeadPlayers());
        }
    }

    @Override
    public void onPlayerSelected(@NonNull Player selectedPlayer) {
        // Called by the presenter when a player has been picked, so that player can be placed into
        // the player form.
        tarotPlayerInputForm.setPlayer(selectedPlayer);
    }

    @Override
    public MessageView getCoroutineScope() {
        // The lazy value is built on the first call and reused after that. If the fragment has no
        // activity at that moment, null is stored and returned from then on.
        return dialogHolder.getValue();
    }
    private final Lazy<MessageView> dialogHolder = LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            final FragmentActivity activity = NewGameFragment.this.getActivity();
            if (activity != null) {
              return new AdHelper(activity, false);
            }
            return null;
        }
    });

    /**
     * Cancels the stepper, rebuilds the form through initForm, then asks the presenter to load its
     * data again.
     */
    public void resetForm() {
        NewGameFragmentBinding binding = (NewGameFragmentBinding) getBinding();
        if(binding != null) {
            binding.verticalStepperForm.cancelForm();
        }
        VerticalStepperFormLayout form = getStepperLayout();
        if(form != null) {
            form.cancelForm();
        }
        initForm(true);

        getPresenter().load();

    }

    @Override
    public void onGameSaved(@Nullable Game game) {
        // The scoreboard opens only for a non-null game when the host activity is a
        // GameManagementActivity. Otherwise the callback does nothing.
        if(game != null) {
            AbstractGameManagementActivity activity = null;
            FragmentActivity ownerActivity = getActivity();
            if(ownerActivity instanceof GameManagementActivity) {
                activity = (GameManagementActivity) ownerActivity;
            }
            if(activity != null) {
                activity.openScoreBoard(game, true);
            }
        }
    }




    @Override
    public NewGameView createViewModel() {
        // The fragment itself serves as the view the presenter talks to.
        return this;
    }

    public final NewGamePresenter getPresenter() {
        return this.presenter;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }
}
