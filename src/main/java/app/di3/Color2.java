/*
 * An immutable colour value that pairs an int with its "#RRGGBB" text. The shared Companion
 * formats the text once, in the constructor.
 */
package app.di3;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class Color2 {
  public static final Companion Companion = new Companion(null);

  private final int value;

  private final String hexText;

  public Color2(int value) {
    this.value = value;
    // The text is computed eagerly, so getHexText never formats again. Alpha bits are dropped:
    // 0xFF336699 gives "#336699".
    this.hexText = Companion.formatHex(value);
  }

  public final int getValue() {
    return this.value;
  }

  public final String getHexText() {
    return this.hexText;
  }

  public static final class Companion {
    private Companion() {
    }

    // Formats the low 24 bits as an upper-case "#RRGGBB" string.
    public final String formatHex(int value) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // The mask keeps the value between 0 and 16777215, so %06X always yields exactly six digits.
      // For example, -1 becomes "#FFFFFF" and 255 becomes "#0000FF".
      String formatted = String.format("#%06X", Arrays.copyOf(new Object[] {(int)(((long)value & 16777215L))}, 1));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
      return formatted;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
