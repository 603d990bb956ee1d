package selection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.inject.IndexedViewListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.custom.button.TwoLinesSelectionButton;

import kotlin.collections.CollectionsKt;

/**
 * Buttons are addressed by their position in the list. selectionQueue, currentOptions and listener
 * callbacks all use that position.
 */
public abstract class BaseSelectionGroup {

    private final List<SelectionButtonState> buttonStates;
    private final List<Integer> selectedIndices;
    private final boolean multiSelect;
    private final Queue<Integer> selectionQueue;
    private final List<IndexedViewListener> selectionListeners;

    private int maxSelections;

    private boolean requireSelection;
    private boolean enabled;
    private final Function1<Integer, Unit> onSelectedCountChanged;
    /**
     * Holds one entry per button, in button order, for the option it now shows. The entry is null
     * for a button without options. Cycling reads the next option from this entry.
     */
    private final List<OptionLabel> currentOptions;

    public BaseSelectionGroup(
            List<SelectionButtonState> buttonStatesList,
            List<Integer> selectedIndices,
            boolean multiSelect,
            int maxSelections,
            List<IndexedViewListener> selectionListeners,
            Function1<Integer, Unit> onSelectedCountChanged,
            boolean requireSelection,
            boolean enabled
    ) {
        Intrinsics.checkNotNullParameter(buttonStatesList, "buttonStatesList");
        Intrinsics.checkNotNullParameter(onSelectedCountChanged, "onSelectedCountChanged");

        this.selectedIndices = selectedIndices;
        this.multiSelect = multiSelect;
        this.maxSelections = maxSelections;
        this.selectionListeners = selectionListeners;
        this.onSelectedCountChanged = onSelectedCountChanged;
        this.requireSelection = requireSelection;
        this.enabled = enabled;

        // Copied so that later changes to the caller's list do not shift button positions.
        this.buttonStates = CollectionsKt.toMutableList(buttonStatesList);

        // The queue must exist before the loop below, which fills it from selectedIndices.
        selectionQueue = new LinkedList<>();

        // Инициализация selectionQueue из переданных индексов
        if (selectedIndices != null) {
            for (int idx : selectedIndices) {
                trackSelection(idx); // сразу добавляем в очередь
            }
        }

        // Первый вариант каждой кнопки (или null, если вариантов нет)
        List<OptionLabel> firstOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttonStatesList, 10));
        for (SelectionButtonState buttonState : buttonStatesList) {
            List<OptionLabel> options = buttonState.getOptions();
            firstOptions.add(options != null ? CollectionsKt.getOrNull(options, 0) : null);
        }
        // Same size as buttonStates, so set(index, ...) later never goes out of range for a valid
        // button.
        this.currentOptions = CollectionsKt.toMutableList(firstOptions);

        bindButtons();
    }

    /**
     * Связывание каждой кнопки из {@link #buttonStates} с обработчиком кликов {@link View.OnClickListener} и состоянием в соответствии с переданными индексами.
     */
    private void bindButtons() {
        int selectedIndex;

        for (int i = 0; i < buttonStates.size(); i++) {
            SelectionButtonState currentButtonState = buttonStates.get(i);

            // Установка начального состояния
            Integer firstSelected = selectedIndices != null ? CollectionsKt.getOrNull(selectedIndices, 0) : null;
            // A single-select group marks only the first entry of selectedIndices; a multi-select
            // group marks every queued one. -1 matches no button when the list is null or empty.
            selectedIndex = firstSelected != null ? firstSelected : -1;
            currentButtonState.getView().setSelected(i == selectedIndex || canSelectMore(multiSelect) && selectionQueue.contains(i));

            // Установка в очередь при необходимости сразу по индексам
            if (canSelectMore(multiSelect) && i == selectedIndex) {
                trackSelection(i);
            }

            // Обработчик нажатий
            int index = i;
            // index is a per-iteration copy, so each listener refers to its own button.
            currentButtonState.getView().setOnClickListener(v -> {
                // Clicks are handled only while the group is enabled.
                if (enabled) {
                    // false means single-select: selecting one button clears all the others.
                    boolean canAdd = canSelectMore(multiSelect);

                    // Выбор по обычной кнопке, без вариаций опций
                    if (currentButtonState.getOptions() == null) {

                        // Логика выбора
                        if (!canAdd && requireSelection && currentButtonState.getView().isSelected()) {
                            // In single-select mode with requireSelection, clicking the selected
                            // button does nothing, so the group never ends up with no selection.
                            return;
                        }

                        // Смена состояния
                        setButtonSelected(currentButtonState, index, canAdd, !currentButtonState.getView().isSelected());
                    }

                    // Выбор по кнопке при наличии опций вариаций
                    else {
                        // Поиск нового варианта при наличии опций на кнопке
                        OptionLabel newOption = null;

                        if (currentOptions != null) {
                            // Текущая опция
                            OptionLabel currentOption = CollectionsKt.getOrNull(currentOptions, index);

                            if (currentOption != null) {
                                SelectionButtonState currentState = CollectionsKt.getOrNull(buttonStates, index);
                                List<OptionLabel> options = null;

                                if (currentState != null) {
                                    options = currentState.getOptions();
                                }

                                // Options are renumbered 0..n-1 on construction, so +1 modulo size
                                // cycles through them. With 3 options, index 2 gives (2+1)%3 = 0,
                                // the first option.
                                if (options != null) {
                                    // Задать или переключить текущий вариант
                                    newOption = CollectionsKt.getOrNull(options, (currentOption.getIndex() + 1) % options.size());
                                }
                            }
                        }

                        // Логика выбора
                        if (!canAdd && requireSelection && currentButtonState.getView().isSelected()) {
                            return;
                        }

                        // Selection follows the flag of the new option, not a toggle of the view.
                        if (newOption != null) {
                            // Смена состояния
                            setButtonSelected(currentButtonState, index, canAdd, newOption.isSelected());

                            if (currentButtonState.getView() instanceof AppCompatTextView) {
                                ((AppCompatTextView) currentButtonState.getView()).setText(newOption.getLabel());
                            } else if (currentButtonState.getView() instanceof TwoLinesSelectionButton) {
                                ((TwoLinesSelectionButton) currentButtonState.getView()).setLines(newOption.getLabel(), newOption.getSubLabel());
                            }

                            if (currentOptions != null) {
                                // Stored so the next click cycles on from this option.
                                currentOptions.set(index, newOption);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Проверка, разрешён ли выбор нескольких кнопок.
     * {@code true} - в режиме мульти-выбора или при ограничении больше одного и меньше {@link Integer#MAX_VALUE}
     */
    private boolean canSelectMore(boolean multiSelect) {
        // With maxSelections 3 this is true. With the default Integer.MAX_VALUE and no multiSelect
        // it is false, which means single-select.
        return multiSelect || maxSelections < Integer.MAX_VALUE && maxSelections > 1;
    }

    /** Обработка очереди выбранных кнопок. Если выбрано больше кнопок, чем указано в {@link #maxSelections} - {@code deselect} наименее "свежий" элемент. */
    public void trackSelection(int index) {
        // An index already queued stays where it is, so it is never queued twice.
        if (selectionQueue.contains(index)) {
            return;
        }
        // First in, first out. With maxSelections 2, selecting 0, 1, 2 evicts 0.
        selectionQueue.offer(index);

        // The evicted button is only deselected here. Listeners and the count callback are not
        // called for it.
        if (selectionQueue.size() > maxSelections) {
            Integer oldest = selectionQueue.poll();

            if (oldest != null) {
                SelectionButtonState state = buttonStates.get(oldest);
                state.getView().setSelected(false);
            }
        }
    }

    /** Удаление элемента из очереди, если он deselect'нут вручную. */
    private void removeFromQueue(int index) {
        // Boxing makes this remove(Object), which removes the value. remove(int) would remove by
        // position.
        selectionQueue.remove(Integer.valueOf(index));
    }

    /**
     * Обработка {@link SelectionButtonState}, его очереди при изменении селекции, оповещение слушателей.
     */
    private void setButtonSelected(SelectionButtonState selectionButtonState, int index,
            boolean canAdd, boolean isSelected) {
        selectionButtonState.getView().setSelected(isSelected);

        if (canAdd && isSelected) {
            trackSelection(index);
        }
        if (canAdd && !isSelected) {
            removeFromQueue(index);
        }

        // The single-select branch. Other buttons are deselected and go back to their first
        // option.
        if (!canAdd && isSelected) {
            // Deselect остальных при одиночном выборе

            // Остальным кнопкам возвращается первый вариант
            int i = 0;
            // i tracks the position in buttonStates, so currentOptions stays aligned with the
            // buttons.
            for (SelectionButtonState state : buttonStates) {
                if (!Intrinsics.areEqual(state, selectionButtonState)) {
                    state.getView().setSelected(false);

                    List<OptionLabel> options = state.getOptions();
                    if (options != null) {
                        OptionLabel defaultOption = CollectionsKt.getOrNull(options, 0);
                        if (defaultOption != null) {
                            if (state.getView() instanceof AppCompatTextView) {
                                ((AppCompatTextView) state.getView()).setText(defaultOption.getLabel());
                            } else if (state.getView() instanceof TwoLinesSelectionButton) {
                                ((TwoLinesSelectionButton) state.getView()).setLines(defaultOption.getLabel(), defaultOption.getSubLabel());
                            }

                            if (currentOptions != null) {
                                currentOptions.set(i, defaultOption);
                            }
                        }
                    }
                }
                // Advanced for every button, including the clicked one, to keep positions aligned.
                i++;
            }
        }

        // Вызов всех слушателей выбора
        if (selectionListeners != null) {
            for (IndexedViewListener listener : selectionListeners) {
                // Listeners get the clicked button's position and view, whether it was selected or
                // deselected.
                listener.onViewBound(index, selectionButtonState.getView());
            }
        }

        // Вызов обработчика обновления количества выбранных кнопок
        List<SelectionButtonState> selectedStates = new ArrayList<>();
        // The count is read from the view states, so it also reflects buttons changed outside the
        // queue.
        for (SelectionButtonState state : buttonStates) {
            if (state.getView().isSelected()) {
                selectedStates.add(state);
            }
        }
        onSelectedCountChanged.invoke(selectedStates.size());
    }

    /**
     * Получение списка текущей группы выбора в формате {@link OptionLabel}.
     */
    public List<OptionLabel> getCurrentOptions() { return currentOptions; };

    /** Получение состояния кнопки выбора. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Получение кнопки выбора. */
    public View getButton(int index) {
        SelectionButtonState state = CollectionsKt.getOrNull(buttonStates, index);
        // Returns null for an out-of-range index instead of throwing.
        return state != null ? state.getView() : null;
    }

    /** Получение списка кнопок выбора. */
    public List<View> getButtonViews() {
        List<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttonStates, 10));
        for (SelectionButtonState state : buttonStates) {
            views.add(state.getView());
        }
        return views;
    }

    /** Установка максимального количества кнопок для выбора. */
    public void setMaxSelections(int maxSelections) {
        this.maxSelections = maxSelections;
    }

    /** Установка состояния доступности кнопок выбора. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Смена варианта у кнопки выбора. */
    public void updateButtonOption(int index, int optionIndex) {
        SelectionButtonState button = CollectionsKt.getOrNull(buttonStates, index);

        if (button != null) {
            List<OptionLabel> options = button.getOptions();

            // This does not touch selectionQueue or call listeners.
            if (options != null) {
                OptionLabel option = CollectionsKt.getOrNull(options, optionIndex);

                // Only AppCompatTextView and TwoLinesSelectionButton views get the label and
                // selected state. currentOptions is updated for any view type.
                if (option != null) {
                    if (button.getView() instanceof AppCompatTextView) {
                        ((AppCompatTextView) button.getView()).setText(option.getLabel());
                        ((AppCompatTextView) button.getView()).setSelected(option.isSelected());
                    } else if (button.getView() instanceof TwoLinesSelectionButton) {
                        ((TwoLinesSelectionButton) button.getView()).setLines(option.getLabel(), option.getSubLabel());
                        ((TwoLinesSelectionButton) button.getView()).setSelected(option.isSelected());
                    }

                    if (currentOptions != null) {
                        currentOptions.set(index, option);
                    }
                }

            } else {
                // Кнопка без вариантов: выбрана при индексе больше нуля
                button.getView().setSelected(optionIndex > 0);
            }
        };
    }
}
