/*
 * Runs a screen where the user enters an access code and a nickname to ask a game owner for
 * permission to follow a remote scoreboard, with a list of recent rooms. The subclass supplies a
 * presenter of type P. onViewCreated starts that presenter, wires the fields and buttons, and
 * attaches the long-lived adapter. The presenter then calls back through the InvitationScreen
 * methods. The loading, rooms, empty and failure methods drive the recent-rooms list, while the
 * waiting, access-response and error methods drive the loading overlay of the access request. Most
 * view access first checks that getBinding() and the nested views are non-null, so callbacks
 * arriving without a view skip those UI updates.
 */
package net.weltanex.belotescore.ui.fragment.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.adapters.RoomListAdapter;
import app.ui.binding.AccessRequestBinding;
import app.ui.binding.GamesFollowingFragmentBinding;
import app.ui.binding.RecentRoomsViewBinding;
import app.ui.inject.DialogBuilder;
import app.util2.TextKt;
import app.util2.ViewKt;
import app.helpers.DensityUtils;
import invitation.InvitationScreen;
import app.invitation.InvitationView;
import app.invitation.JoinView;
import net.weltanex.belotescore.base.PresenterBase;
import app.recent.IdEntityPair;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;
import net.weltanex.tarotscore.R;

import java.util.List;

/**
 * Binds P to JoinView so the presenter can be asked to start() and showJoinRequest(). The fragment
 * is also its own InvitationScreen, which createViewModel returns.
 */
public abstract class AGamesFollowingFragment<P extends JoinView>
        extends ABaseFragment<GamesFollowingFragmentBinding, InvitationView>
        implements InvitationScreen {

    /**
     * Created once per fragment instance, so it outlives view recreation. It is reattached to
     * recentRooms in each onViewCreated.
     */
    private final RoomListAdapter adapter = new RoomListAdapter();

    /**
     * Supplied by the subclass and used by onViewCreated, sendRequest and getLifecycleDelegate. It
     * must be non-null by onViewCreated, or the start() call there throws a NullPointerException.
     */
    abstract public P getPresenter();

    /**
     * Hides the loading overlay first, so the spinner does not stay up behind the modal error
     * dialog. buttonMessage labels a button with no action callback. When tryAgain is true, a
     * second button resends the request. With no activity attached, only the overlay is hidden and
     * no dialog appears.
     */
    private void showError(int message, int buttonMessage, boolean tryAgain) {
        final GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final AccessRequestBinding ab = binding.requestAccessContainer;
            if (ab != null && ab.loadingContainer != null) {
                ViewKt.hideView$default(ab.loadingContainer, 0, 0, null, 7, null);
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogBuilder dlg = new DialogBuilder(activity, 0, 2, null);
            DialogBuilder.withMessage$default(dlg, R.drawable.ic_circle_error24px, R.string.error, message, null, 8, null);
            dlg.withCloseButton();
            DialogBuilder.addButton$default(dlg, buttonMessage, null, false, 0, false, 30, null);
            if (tryAgain) {
                // The retry resends with force set to true, whereas the send button passes false,
                // so the presenter can tell a repeat attempt from a first one.
                DialogBuilder.addButton$default(dlg, R.string.try_again, () -> {
                    sendRequest(true);
                    return Unit.INSTANCE;
                }, false, 0, false, 28, null);
            }
            dlg.create().show();
        }
    }

    @Override
    public void onWrongAccessCode() {
        showError(R.string.wrong_access_code, android.R.string.ok, false);
    }

    @Override
    public void onSendFailure() {
        showError(R.string.error_when_sending_invitation, android.R.string.ok, false);
    }

    @Override
    public void onRequestAlreadyDenied() {
        // This is the only error that offers a retry. The answer button is labelled "no", and the
        // try-again button resends with force.
        showError(R.string.request_already_denied_retry, R.string.no, true);
    }

    @Override
    public void setPlayerName(Player name) {
        final GamesFollowingFragmentBinding b = getBinding();
        if (b != null) {
            final AccessRequestBinding accessRequestBinding = b.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.nickname != null) {
                String nickname = name != null ? name.getPlayerName() : null;
                if (nickname == null) {
                    nickname = Build.MANUFACTURER + " " +
                            TextKt.truncate(Build.MODEL, 8);
                }
                accessRequestBinding.nickname.setText(nickname);
            }
        }
    }

    @Override
    public void showRooms(List rooms) {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final RecentRoomsViewBinding b = binding.recentRoomsContainer;
            if (b != null && b.recentRoomsLoading != null) {
                b.recentRoomsLoading.hide();
            }
        }
        binding = getBinding();
        TextView tw = binding != null && binding.recentRoomsContainer != null ? binding.recentRoomsContainer.recentRoomsNoItems : null;
        if (tw != null)
            tw.setVisibility(View.GONE);
        this.adapter.setRooms(rooms);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final RecentRoomsViewBinding b = binding.recentRoomsContainer;
            if (b != null && b.recentRoomsLoading != null) {
                b.recentRoomsLoading.hide();
            }
        }
        binding = getBinding();
        if (binding != null && binding.recentRoomsContainer != null && binding.recentRoomsContainer.recentRoomsNoItems != null)
            binding.recentRoomsContainer.recentRoomsNoItems.setText(R.string.no_items_to_display);
        binding = getBinding();
        if (binding != null && binding.recentRoomsContainer != null && binding.recentRoomsContainer.recentRoomsNoItems != null)
            ViewKt.showView$default(binding.recentRoomsContainer.recentRoomsNoItems, 0, 0L, 3, null);
        this.adapter.setRooms(CollectionsKt.emptyList());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showDownloadFailure() {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final RecentRoomsViewBinding b = binding.recentRoomsContainer;
            if (b != null && b.recentRoomsLoading != null) {
                b.recentRoomsLoading.hide();
            }
        }
        binding = getBinding();
        if (binding != null && binding.recentRoomsContainer != null && binding.recentRoomsContainer.recentRoomsNoItems != null)
            binding.recentRoomsContainer.recentRoomsNoItems.setText(R.string.download_failure);
        binding = getBinding();
        if (binding != null && binding.recentRoomsContainer != null && binding.recentRoomsContainer.recentRoomsNoItems != null)
            ViewKt.showView$default(binding.recentRoomsContainer.recentRoomsNoItems, 0, 0L, 3, null);
        this.adapter.setRooms(CollectionsKt.emptyList());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showWaitingForOwner() {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.loadingMessage != null)
                accessRequestBinding.loadingMessage.setText(R.string.waiting_for_game_owner_response);
        }
    }

    @Override
    public void onAccessResponse(boolean response, IdEntityPair invitation) {
        if (response) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DensityUtils.hideKeyboard(activity);
            }
            Intent intent = new Intent(getContext(), RemoteScoreBoardActivity.class);
            // The cast requires the id to be a String; any other type throws a ClassCastException
            // before the activity is started.
            intent.putExtra("REMOTE_ROOM_ID", (String) invitation.getId());
            // Starts the activity from the host activity. If the fragment is detached, no screen
            // opens, but the overlay is still hidden and the code cleared below.
            Context context = getActivity();
            if (context != null) {
                context.startActivity(intent);
            }

            GamesFollowingFragmentBinding binding = getBinding();
            if (binding != null) {
                final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
                if (accessRequestBinding != null && accessRequestBinding.loadingContainer != null) {
                    ViewKt.hideView$default(accessRequestBinding.loadingContainer, 0, 0, null, 7, null);
                }
            }
            binding = getBinding();
            if (binding != null) {
                final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
                if (accessRequestBinding != null && accessRequestBinding.accessCode != null) {
                    accessRequestBinding.accessCode.setText("");
                }
            }
        } else {
            showError(R.string.access_denied_by_game_owner, android.R.string.ok, false);
        }
    }

    @Override
    public void showLoadingRooms() {
        final GamesFollowingFragmentBinding b = getBinding();
        if (b != null) {
            final RecentRoomsViewBinding rrb = b.recentRoomsContainer;
            if (rrb != null && rrb.recentRoomsLoading != null) {
                rrb.recentRoomsLoading.show();
            }
        }
        final GamesFollowingFragmentBinding b1 = getBinding();
        final View tv = b1 != null && b1.recentRoomsContainer != null ? b1.recentRoomsContainer.recentRoomsNoItems : null;
        if (tv != null)
            tv.setVisibility(View.GONE);
        this.adapter.setRooms(CollectionsKt.emptyList());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public InvitationScreen createViewModel() {
        return this;
    }

    @Override
    public GamesFollowingFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return GamesFollowingFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_follow_fragment, menu);
        // Help is visible only if the menu is built while the fragment is resumed. A menu built
        // earlier keeps the item hidden until the menu is recreated.
        menu.findItem(R.id.menu_action_help).setVisible(isResumed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the click; every other item falls through to the superclass.
        if (item.getItemId() == R.id.menu_action_help) {
            final FragmentActivity activity = requireActivity();
            DialogBuilder dialog = new DialogBuilder(activity, 0, 2, null);
            DialogBuilder.withMessage$default(dialog, R.drawable.ic_action_help_24px, R.string.help,
                    R.string.game_following_explanation, null, 8, null);
            DialogBuilder.addButton$default(dialog, android.R.string.ok, null, false, 0, false, 30, null);
            dialog.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P fp = getPresenter();
        // Runs on every view creation, before the listeners and the adapter are attached. The
        // adapter keeps any rooms delivered in the meantime and shows them once it is set on the
        // list below.
        fp.start();
        // One watcher is shared by both fields, so an edit in either one re-evaluates the send
        // button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Sending is only allowed once both the access code and the nickname are non-blank.
            @Override
            public void afterTextChanged(Editable s) {
                GamesFollowingFragmentBinding binding = getBinding();
                final View sendRequest = binding != null && binding.requestAccessContainer != null ? binding.requestAccessContainer.sendRequest : null;
                if (sendRequest != null) {
                    GamesFollowingFragmentBinding b = getBinding();
                    Editable accessCode = b != null && b.requestAccessContainer != null && b.requestAccessContainer.accessCode != null ? b.requestAccessContainer.accessCode.getText() : null;
                    // isBlank treats whitespace-only input as empty, so a code of three spaces
                    // keeps the button disabled.
                    final boolean hasAccessCode = accessCode != null && !StringsKt.isBlank(accessCode);
                    boolean hasNickname = false;
                    // The nickname is read only when the code is non-blank, because a blank code
                    // already decides that the button is disabled.
                    if (hasAccessCode) {
                        b = getBinding();
                        Editable nickname = b != null && b.requestAccessContainer != null && b.requestAccessContainer.nickname != null ? b.requestAccessContainer.nickname.getText() : null;
                        hasNickname = nickname != null && !StringsKt.isBlank(nickname);
                    }
                    sendRequest.setEnabled(hasAccessCode && hasNickname);
                }
            }
        };

        // The watcher is attached here but not run. The send button keeps its layout state until
        // the first text change in either field.
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.accessCode != null) {
                accessRequestBinding.accessCode.addTextChangedListener(textWatcher);
            }
        }
        GamesFollowingFragmentBinding b = getBinding();
        if (b != null) {
            final AccessRequestBinding accessRequestBinding = b.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.nickname != null) {
                accessRequestBinding.nickname.addTextChangedListener(textWatcher);
            }
        }
        b = getBinding();
        if (b != null) {
            final AccessRequestBinding accessRequestBinding = b.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.sendRequest != null) {
                accessRequestBinding.sendRequest.setOnClickListener(v -> onSendClick());
            }
        }
        b = getBinding();
        if (b != null) {
            final AccessRequestBinding accessRequestBinding = b.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.cancelRequest != null) {
                accessRequestBinding.cancelRequest.setOnClickListener(v -> onCancelClick());
            }
        }

        b = getBinding();
        if (b != null) {
            final RecentRoomsViewBinding recentRoomsViewBinding = b.recentRoomsContainer;
            if (recentRoomsViewBinding != null && recentRoomsViewBinding.recentRooms != null) {
                // Reattaches the adapter, which outlives each view, to the new list; onDestroyView
                // detaches it again.
                recentRoomsViewBinding.recentRooms.setAdapter(this.adapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        GamesFollowingFragmentBinding b = getBinding();
        if (b != null && b.recentRoomsContainer != null) {
            b.recentRoomsContainer.recentRooms.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * A first send from the button, so force is false.
     */
    private void onSendClick() {
        sendRequest(false);
    }

    /**
     * Only hides the loading overlay; the presenter is not called.
     */
    private void onCancelClick() {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.loadingContainer != null) {
                ViewKt.hideView$default(accessRequestBinding.loadingContainer, 0, 0, null, 7, null);
            }
        }
    }

    /**
     * Reads both fields and passes them to the presenter as strings, then shows the overlay with a
     * sending message. If any view or text along the way is null, nothing is sent and no overlay
     * appears. Blankness is not checked here; for the send button, the watcher's enabled state is
     * the only gate.
     */
    private void sendRequest(boolean force) {
        GamesFollowingFragmentBinding binding = getBinding();
        if (binding != null) {
            final AccessRequestBinding accessRequestBinding = binding.requestAccessContainer;
            if (accessRequestBinding != null && accessRequestBinding.accessCode != null) {
                final Editable accessCode = accessRequestBinding.accessCode.getText();
                if (accessCode != null) {
                    binding = getBinding();
                    if (binding != null) {
                        final AccessRequestBinding accessRequestBinding1 = binding.requestAccessContainer;
                        if (accessRequestBinding1 != null && accessRequestBinding1.nickname != null) {
                            final Editable nickname = accessRequestBinding1.nickname.getText();
                            if (nickname != null) {
                                // The presenter is called first; the overlay text and its
                                // visibility are set only after this call returns.
                                getPresenter().showJoinRequest(accessCode.toString(), nickname.toString(), force);
                                binding = getBinding();
                                if (binding != null) {
                                    final AccessRequestBinding accessRequestBinding2 = binding.requestAccessContainer;
                                    if (accessRequestBinding2 != null && accessRequestBinding2.loadingMessage != null)
                                        accessRequestBinding2.loadingMessage.setText(R.string.sending_in_progress);
                                }
                                binding = getBinding();
                                if (binding != null) {
                                    final AccessRequestBinding accessRequestBinding2 = binding.requestAccessContainer;
                                    if (accessRequestBinding2 != null && accessRequestBinding2.loadingContainer != null) {
                                        ViewKt.showView$default(accessRequestBinding2.loadingContainer, 0, 0L, 3, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
