// Stand-in for TextDrawable's ColorGenerator (com.amulyakhare.textdrawable.util.ColorGenerator), written
// for this project: the library is not served here. The palette is this project's own choice.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

/** Picks a colour for a key: the same key always gets the same colour. */
public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xff_d3_2f_2f, 0xff_c2_18_5b, 0xff_7b_1f_a2, 0xff_51_2d_a8, 0xff_30_3f_9f, 0xff_19_76_d2,
            0xff_02_88_d1, 0xff_00_97_a7, 0xff_00_79_6b, 0xff_38_8e_3c, 0xff_68_9f_38, 0xff_f5_7c_00,
            0xff_e6_4a_19, 0xff_5d_40_37, 0xff_45_5a_64));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
