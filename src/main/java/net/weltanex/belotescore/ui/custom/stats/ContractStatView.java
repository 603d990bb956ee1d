/*
 * A vertical block of five pie charts, one per contract kind, each with a total label and a
 * win/lose breakdown text. The constructor strips the description, legend and centre hole from
 * every chart. showStats fills the labels and texts, then rebuilds each chart through updatePie.
 * updatePie picks between a two-slice won/lost pie and a single grey placeholder slice. The pie
 * colour lists are built lazily on first use and then reused, while the breakdown texts read the
 * colour fields on every call.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.helpers.ComponentHolder;
import app.ui.binding.CustomStatsContractsBinding;
import app.di3.Color2;

import java.util.Arrays;
import java.util.List;

import formatting.ResultFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContractStatView extends LinearLayoutCompat {

    public ContractStatView(@NonNull Context context) {
        this(context, null);
    }

    public ContractStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CustomStatsContractsBinding binding = CustomStatsContractsBinding.inflate(LayoutInflater.from(context), this);
        ComponentHolder.injector.inject(this);
        setOrientation(VERTICAL);

        this.binding = binding;

        // Collecting the five charts lets one loop apply the same bare look, so a new contract
        // chart only needs adding here to match.
        PieChart[] charts = {
                binding.prisePie,
                binding.poussePie,
                binding.gardePie,
                binding.gardeSansPie,
                binding.gardeContrePie
        };

        for (PieChart chart : charts) {
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.setDrawHoleEnabled(false);
        }
    }

    /**
     * Builds a fresh data set on each call and replaces the chart's data, then invalidate forces a
     * redraw. The entry with up is coloured with the lost colour and the entry with count with the
     * won colour, so count 3 and up 1 draws a quarter in the lost colour and three quarters in the
     * won colour.
     */
    private void updatePie(PieChart chart, int count, int up) {
        PieDataSet dataSet;
        List<Integer> pieColors;
        if (count + up > 0) {
            // Slice order matches the colour order of getWonLostColors()
            dataSet = new PieDataSet(Arrays.asList(
                    new PieEntry(up),
                    new PieEntry(count)
            ), "");
            pieColors = getWonLostColors();
        }
        else {
            dataSet = new PieDataSet(Arrays.asList(
                    new PieEntry(1.f)
            ), "");
            pieColors = getEmptyPieColors();
        }
        dataSet.setColors(pieColors);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        chart.setData(data);
        chart.invalidate();
    }
    /**
     * visible is passed straight to setVisibility, so it must be one of the View visibility
     * constants. It only affects the petite title and the pousse chart and text, and the other
     * four contracts always stay shown.
     */
    public void showStats(int priseCount, int priseUp,
                          int poussesCount, int poussesUp,
                          int gardeCount, int gardeUp,
                          int gardeSansCount, int gardeSansUp,
                          int gardeContreCount, int gardeContreUp,
                          int visible) {
        binding.contractPetiteTitle.setVisibility(visible);
        binding.poussePieContainer.setVisibility(visible);
        binding.pousseTakerWinLoseCount.setVisibility(visible);

        // The label shows the sum of the pair, or an empty string when that sum is 0, matching the
        // grey placeholder pie drawn for that case.
        int priseCount2 = priseCount + priseUp;
        binding.priseTakerWinLoseCount.setText(
                ResultFormatter.format(priseCount, priseUp, wonColors, lostColors, neutralColors)
        );
        binding.prisePieCount.setText(priseCount2 > 0 ?
                String.valueOf(priseCount2) : "");

        int poussesCount2 = poussesCount + poussesUp;
        binding.pousseTakerWinLoseCount.setText(
                ResultFormatter.format(poussesCount, poussesUp, wonColors, lostColors, neutralColors)
        );
        binding.poussePieCount.setText(poussesCount2 > 0 ?
                String.valueOf(poussesCount2) : "");

        int gardeCount2 = gardeCount + gardeUp;
        binding.gardeTakerWinLoseCount.setText(
                ResultFormatter.format(gardeCount, gardeUp, wonColors, lostColors, neutralColors)
        );
        binding.gardePieCount.setText(gardeCount2 > 0 ?
                String.valueOf(gardeCount2) : "");

        int gardeSansCount2 = gardeSansCount + gardeSansUp;
        binding.gardeSansTakerWinLoseCount.setText(
                ResultFormatter.format(gardeSansCount, gardeSansUp, wonColors, lostColors, neutralColors)
        );
        binding.gardeSansPieCount.setText(gardeSansCount2 > 0 ?
                String.valueOf(gardeSansCount2) : "");

        int gardeContreCount2 = gardeContreCount + gardeContreUp;
        binding.gardeContreTakerWinLoseCount.setText(
                ResultFormatter.format(gardeContreCount, gardeContreUp, wonColors, lostColors, neutralColors)
        );
        binding.gardeContrePieCount.setText(gardeContreCount2 > 0 ?
                String.valueOf(gardeContreCount2) : "");


        // The pies are rebuilt after all texts are set, each from the same pair used for its
        // label.
        updatePie(binding.prisePie, priseCount, priseUp);
        updatePie(binding.poussePie, poussesCount, poussesUp);
        updatePie(binding.gardePie, gardeCount, gardeUp);
        updatePie(binding.gardeSansPie, gardeSansCount, gardeSansUp);
        updatePie(binding.gardeContrePie, gardeContreCount, gardeContreUp);
    }

    /**
     * The list is read from wonLostColors only once, on first use, so later calls to setWonColors
     * or setLostColors do not recolour the pies, though they do change the breakdown texts.
     */
    @NonNull
    private List<Integer> getWonLostColors() {
        return wonLostColorsLazy.getValue();
    }
    private final Lazy<List<Integer>> wonLostColorsLazy = LazyKt.lazy(() -> Arrays.asList(
            getLostColors().getValue(), getWonColors().getValue()));

    @NonNull
    private List<Integer> getEmptyPieColors() {
        return emptyPieColorsLazy.getValue();
    }
    /**
     * Field initialisers run after the super constructor, so getContext() is already valid here.
     * The colour resource is resolved only when the first empty pie is drawn.
     */
    private final Lazy<List<Integer>> emptyPieColorsLazy = LazyKt.lazy(
            new EmptyPieColorsSupplier(getContext()));;

    /**
     * Read by the formatter in showStats and once by the lazy pie colour list, so they must be set
     * before showStats first runs.
     */
    @NonNull
    public Color2 wonColors;
    @NonNull
    public Color2 lostColors;
    @NonNull
    public Color2 neutralColors;

    public Color2 getWonColors() {
        return wonColors;
    }

    public void setWonColors(Color2 wonColors) {
        this.wonColors = wonColors;
    }

    public Color2 getLostColors() {
        return lostColors;
    }

    public void setLostColors(Color2 lostColors) {
        this.lostColors = lostColors;
    }

    public Color2 getNeutralColors() {
        return neutralColors;
    }

    public void setNeutralColors(Color2 neutralColors) {
        this.neutralColors = neutralColors;
    }

    private final CustomStatsContractsBinding binding;
}
