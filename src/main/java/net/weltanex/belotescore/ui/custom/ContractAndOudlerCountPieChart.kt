/*
 * Shows contract and oudler statistics as a vertical, centred block that holds two pie charts and
 * four text fields of average score differences. setStats is the one entry point. When there is at
 * least one round, it fills both charts with each category's percentage of roundCount. When there
 * are no rounds, it hides the charts, which avoids dividing by zero. It always fills the text
 * fields. The shared look of both charts is set once in init. Each update replaces the chart's
 * data with a new data set that uses the lazily built colours and one-decimal percentage labels.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.game.Contract
import app.game.Oudler
import app.ui.binding.CustomContractOudlerCountPieChartBinding
import app.util2.ScoreFormatter
import stats.OudlerContractStats
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.PieChartRenderer
import java.text.DecimalFormat
import net.weltanex.tarotscore.R

/**
 * Additional view to display contract and oudler count stats in pie charts.
 */
class ContractAndOudlerCountPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(
    context, attrs,
    defStyleAttr
) {

    /**
     * Formats values with at most one fraction digit and omits a bare separator, so 33.333 becomes
     * "33.3" and 50.0 becomes "50".
     */
    private val valueFormat: DecimalFormat by lazy {
        DecimalFormat().apply {
            maximumFractionDigits = 1
            isDecimalSeparatorAlwaysShown = false
        }
    }

    private val binding = CustomContractOudlerCountPieChartBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Applies the same styling to both charts: no legend or description, a transparent hole and no
     * touch input. The oudler chart then gets its own hole size, centre text, centre text colour
     * and centre text size.
     */
    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        for (pieChart in arrayOf(
                binding.attackContractAllRound,
                binding.oudlerCountAllRound
            )
        ) {
            pieChart.isRotationEnabled = true
            pieChart.transparentCircleAlpha = 0
            pieChart.legend.isEnabled = false
            pieChart.description.isEnabled = false
            pieChart.setHoleColor(Color.TRANSPARENT)
            pieChart.setTouchEnabled(false)
            // The centre text paint is set through the renderer, so this colour applies to both
            // charts. The oudler chart's own setCenterTextColor call below overrides it.
            val renderer = pieChart.renderer as PieChartRenderer
            renderer.paintCenterText.color = ContextCompat.getColor(
                context, R.color.colorOnSurfaceVariant
            )
            pieChart.setCenterTextSize(9f)
        }
        binding.attackContractAllRound.holeRadius = 75f
        binding.oudlerCountAllRound.holeRadius = 60f
        binding.oudlerCountAllRound.setCenterTextColor(
            ContextCompat.getColor(context, R.color.colorOnSurface)
        )
        binding.oudlerCountAllRound.centerText = resources.getString(R.string.oudlers_contract_legend)
        binding.oudlerCountAllRound.setCenterTextSize(15f)
    }

    /**
     * Builds five copies of the primary light colour that differ only in their alpha value, and
     * uses them as the slice colours.
     */
    private val pieColors: List<Int> by lazy {
        val baseColor = ContextCompat.getColor(
            context, R.color.colorPrimaryLight
        )
        arrayOf(160, 184, 208, 232, 256).map {
            Color.argb(it, Color.red(
                baseColor
            ), Color.green(baseColor), Color.blue(baseColor))
        }
    }

    /**
     * A null average shows as "-" instead of a formatted number.
     */
    private fun setStatsText(c: OudlerContractStats) {
        binding.priseAverageScoreDiff.text = c.priseAverage?.let {
            ScoreFormatter.format(it, 4, null, false)
        } ?: "-"
        binding.gardeAverageScoreDiff.text = c.gardeAverage?.let {
            ScoreFormatter.format(it, 4, null, false)
        } ?: "-"
        binding.gardeSansAverageScoreDiff.text = c.gardeSansAverage?.let {
            ScoreFormatter.format(it, 4, null, false)
        } ?: "-"
        binding.gardeContreAverageScoreDiff.text = c.gardeContreAverage?.let {
            ScoreFormatter.format(it, 4, null, false)
        } ?: "-"
    }

    /**
     * Updates the attack pie chart with the share of rounds played in each
     * kind of contract.
     *
     * @param c the stats for contracts and oudlers
     */
    private fun updateAttackChart(c: OudlerContractStats) {
        // The counts are in the order prise, garde, garde sans, garde contre. With index i they
        // map to Contract.values()[i + 1], so the first Contract constant is skipped and the next
        // four must follow that same order.
        val valsComp = intArrayOf(c.priseCount, c.gardeCount,
            c.gardeSansCount, c.gardeContreCount)
        // Each slice is a percentage of roundCount, for example 2 prises in 8 rounds gives 25.
        // Zero counts are dropped so there are no empty slices, and the original index is kept as
        // the entry's data.
        val entries = valsComp.mapIndexed { i, v: Int ->
            PieEntry(v * 100f / c.roundCount, context.getString(
                Contract.values()[i + 1].nameRes), i)
        }.filter { it.value > 0 }
        setupPieChart(binding.attackContractAllRound, entries)
    }

    /**
     * Updates the oudler pie chart with the share of rounds played with each
     * number of oudlers.
     *
     * @param c the stats for contracts and oudlers
     */
    private fun updateOudlerChart(c: OudlerContractStats) {
        // The counts for zero to three oudlers map to Oudler.values()[0] to [3], so the enum order
        // must match.
        val valsComp = intArrayOf(
            c.noOudlersContreCount, c.oneOudlerCount,
            c.twoOudlersCount, c.threeOudlersCount
        )
        val entries = valsComp.mapIndexed { i, v: Int ->
            PieEntry(v * 100f / c.roundCount, context.getString(
                Oudler.values()[i].nameRes), i)
        }.filter { it.value > 0 }
        setupPieChart(binding.oudlerCountAllRound, entries)
    }

    /**
     * Builds a new data set each time and replaces the chart's previous data. invalidate forces a
     * redraw with the new data.
     */
    private fun setupPieChart(pieChart: PieChart, entries: List<PieEntry>) {
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 2f
        dataSet.valueTextSize = 14f
        dataSet.valueTextColor = ContextCompat.getColor(context, R.color.colorSecondary)
        dataSet.colors = pieColors
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Appends " %" to the formatted percentage, so a value of 12.5 shows as "12.5 %".
                return "${valueFormat.format(value)} %"
            }
        }
        pieChart.data = PieData(dataSet)
        pieChart.invalidate()
    }

    /**
     * Sets all the stats (text and charts) in this view.
     *
     * @param c the stats for contracts and oudlers
     */
    fun setStats(c: OudlerContractStats) {
        // Without this guard, a roundCount of 0 would turn every percentage into NaN or infinity.
        if (c.roundCount > 0) {
            binding.playersRoundsCharts.visibility = VISIBLE
            updateAttackChart(c)
            updateOudlerChart(c)
        } else {
            binding.playersRoundsCharts.visibility = GONE
        }
        setStatsText(c)
    }
}
