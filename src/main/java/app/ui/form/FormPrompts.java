/*
 * Holds fixed PromptCode constants, each pairing a string resource with a numeric code. The
 * getters return the same shared instances on every call.
 */
package app.ui.form;

import net.weltanex.tarotscore.R;

public abstract class FormPrompts {
    private static final PromptCode contractPrompt = new PromptCode(
            R.string.choose_a_contract,
            2);

    private static final PromptCode oudlerCountPrompt = new PromptCode(
            R.string.choose_oudler_count,
            3);

    private static final PromptCode takerPrompt = new PromptCode(
            R.string.choose_a_taker,
            1);

    /**
     * Its code is -1, unlike the positive codes 1 to 3 of the other prompts.
     */
    private static final PromptCode deadPlayersPrompt = new PromptCode(
            R.string.choose_dead_players,
            -1);

    public static final PromptCode getContractPrompt() {
        return contractPrompt;
    }

    public static final PromptCode getOudlerCountPrompt() {
        return oudlerCountPrompt;
    }

    public static final PromptCode getTakerPrompt() {
        return takerPrompt;
    }
}
