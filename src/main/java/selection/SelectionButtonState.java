package selection;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SelectionButtonState {
    /**
     * Состояние кнопки выбора.
     * @param button кнопка выбора;
     * @param options список подписей и состояний, если кнопка позволяет сменить вариацию.
     */
    public SelectionButtonState(View button, List<OptionLabel> options) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.view = button;
        // Options are sorted by index into a new list, but the OptionLabel objects themselves are
        // shared with the caller.
        this.options = options != null ? CollectionsKt.sortedWith(options, new IndexComparator()) : null;

        if (this.options != null) {
            // Renumbers the options to 0..n-1: indices 5, 2, 9 become 0, 1, 2. The cycling modulo
            // in BaseSelectionGroup depends on this.
            int i = 0;
            for (OptionLabel option : this.options) {
                option.setIndex(i++);
            }
        }
    }

    private final View view;

    public View getView() { return view; }

    private final List<OptionLabel> options;

    public List<OptionLabel> getOptions() { return options; }

    /**
     * Конструктор с аргументами по умолчанию: бит {@code 2} в {@code defaultsMask} означает отсутствие вариантов.
     */
    public SelectionButtonState(View view, List<OptionLabel> options, int defaultsMask, DefaultConstructorMarker marker) {
        // Any other bits leave options as given.
        this(view, (defaultsMask & 2) != 0 ? null : options);
    }
}
