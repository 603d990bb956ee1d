package selection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.inject.IndexedViewListener;

/**
 * Adds only the constructors. All selection behaviour lives in BaseSelectionGroup.
 */
public final class SelectionGroup extends BaseSelectionGroup {

    /**
     * Группа кнопок выбора.
     * @param buttonStatesList список кнопок и данные об их состоянии;
     * @param selectedIndices необязательный список выбранных кнопок;
     * @param multiSelect режим мульти-выбора;
     * @param maxSelections максимальное количество мульти-выбранных элементов;
     * @param selectionListeners событие нажатия кнопки выбора;
     * @param onSelectedCountChanged событие смены количества выбранных элементов;
     * @param requireSelection если отсутствует выбор в группе, не позволить отменить выбор у последнего выбранного элемента;
     * @param enabled при {@code false} группа кнопок не реагирует на нажатия.
     */
    public SelectionGroup(
            List<SelectionButtonState> buttonStatesList,
            List<Integer> selectedIndices,
            boolean multiSelect,
            int maxSelections,
            List<IndexedViewListener> selectionListeners,
            Function1<Integer, Unit> onSelectedCountChanged,
            boolean requireSelection,
            boolean enabled
    ) {
        super(buttonStatesList, selectedIndices, multiSelect, maxSelections, selectionListeners,
                onSelectedCountChanged, requireSelection, enabled);
    }

    /**
     * Конструктор с аргументами по умолчанию: биты {@code defaultsMask} отмечают пропущенные аргументы.
     */
    public SelectionGroup(
            List<SelectionButtonState> buttonStatesList,
            List<Integer> selectedIndices,
            boolean multiSelect,
            int maxSelections,
            List<IndexedViewListener> selectionListeners,
            Function1<Integer, Unit> onSelectedCountChanged,
            boolean requireSelection,
            boolean enabled,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Each bit stands for one argument, in order. Bit 1 would be buttonStatesList, which has
        // no default. Set bits give these defaults: no selected indices, single-select,
        // Integer.MAX_VALUE, no listeners, a no-op count listener, requireSelection false, enabled
        // true. For example, a mask of 0x88 uses Integer.MAX_VALUE and enabled true.
        this(buttonStatesList,
                (defaultsMask & 2) != 0 ? null : selectedIndices,
                (defaultsMask & 4) != 0 ? false : multiSelect,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxSelections,
                (defaultsMask & 0x10) == 0 ? selectionListeners : null,
                (defaultsMask & 0x20) != 0 ? DefaultCountListener.INSTANCE : onSelectedCountChanged,
                (defaultsMask & 0x40) != 0 ? false : requireSelection,
                (defaultsMask & 0x80) == 0 ? enabled : true);
    }
}
