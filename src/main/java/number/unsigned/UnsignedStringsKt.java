/*
 * Parses decimal or radix-based text into unsigned byte, short, int and long values. The core work
 * is done by two loops, one for 32-bit and one for 64-bit, which accumulate digits and return null
 * on bad characters or overflow. The byte and short parsers reuse the 32-bit loop and then reject
 * values above 255 or 65535. The OrNull variants return null on failure, while the plain variants
 * pass the input to NumberFormatErrors when the result is null.
 */
package number.unsigned;

import kotlin.KotlinNothingValueException;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

import kotlin.jvm.internal.Intrinsics;

public abstract class UnsignedStringsKt {
    public static final byte parseUByte(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UByte parseUByteOrNull = parseUByteOrNull(str);
        if (parseUByteOrNull != null) {
            return parseUByteOrNull.i();
        }
        // The throw after this call ensures the method never ends without returning a value or
        // throwing.
        NumberFormatErrors.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final UByte parseUByteOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUByteOrNullRadix(str, 10);
    }

    public static final UByte parseUByteOrNullRadix(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNullRadix = parseUIntOrNullRadix(str, radix);
        if (parseUIntOrNullRadix == null) {
            return null;
        }
        int value = parseUIntOrNullRadix.i();
        // Going through the 32-bit parser first means "+255" is accepted, while "256" passes that
        // step and is only rejected here.
        if (Integer.compareUnsigned(value, UInt.d(255)) > 0) {
            return null;
        }
        return UByte.c(UByte.d((byte) value));
    }

    public static final int parseUInt(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNull = parseUIntOrNull(str);
        if (parseUIntOrNull != null) {
            return parseUIntOrNull.i();
        }
        NumberFormatErrors.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final UInt parseUIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUIntOrNullRadix(str, 10);
    }

    public static final UInt parseUIntOrNullRadix(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        int radixValue = UInt.d(radix);
        // 48 is the code of '0'. Only characters below it get the sign check, so "-5" and a lone
        // "+" return null, and "+7" parses as 7.
        int compare = Intrinsics.compare(charAt, 48);
        // Unsigned max divided by 36, the largest radix; refined on demand
        int limit = 119304647;
        int result = 0;
        if (compare < 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        }
        while (index < length) {
            int digitOf = Digits.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            // Exceeding the coarse limit triggers a one-time calculation of the exact limit, max
            // divided by radix. Once the limit has been refined, a second excess means the next
            // multiplication would overflow.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, radixValue);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // Multiplication cannot wrap here because result is at most max divided by radix. Only
            // adding the digit can overflow, and the next check detects that as a smaller sum. For
            // example, "4294967296" reaches 429496729 × 10 = 4294967290, and adding 6 wraps to 0,
            // which returns null. With "4294967295" the sum stays at the maximum.
            int product = UInt.d(result * radixValue);
            int next = UInt.d(UInt.d(digitOf) + product);
            if (Integer.compareUnsigned(next, product) < 0) {
                return null;
            }
            index++;
            result = next;
        }
        return UInt.c(result);
    }

    public static final long parseULong(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ULong parseULongOrNull = parseULongOrNull(str);
        if (parseULongOrNull != null) {
            return parseULongOrNull.i();
        }
        NumberFormatErrors.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final ULong parseULongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseULongOrNullRadix(str, 10);
    }

    public static final ULong parseULongOrNullRadix(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        long radixValue = ULong.d(radix);
        int compare = Intrinsics.compare(charAt, 48);
        // Unsigned max divided by 36, the largest radix; refined on demand
        long limit = 512409557603043100L;
        long result = 0;
        if (compare < 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        }
        while (index < length) {
            int digitOf = Digits.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            // This follows the same two-stage limit as the 32-bit parser, with the exact limit
            // computed from the 64-bit maximum.
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, radixValue);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long product = ULong.d(result * radixValue);
            // Masking with the low 32 bits widens the digit to long without sign extension before
            // it is added to the product.
            long next = ULong.d(ULong.d(UInt.d(digitOf) & 4294967295L) + product);
            if (Long.compareUnsigned(next, product) < 0) {
                return null;
            }
            index++;
            result = next;
        }
        return ULong.c(result);
    }

    public static final short parseUShort(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UShort parseUShortOrNull = parseUShortOrNull(str);
        if (parseUShortOrNull != null) {
            return parseUShortOrNull.i();
        }
        NumberFormatErrors.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final UShort parseUShortOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUShortOrNullRadix(str, 10);
    }

    public static final UShort parseUShortOrNullRadix(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNullRadix = parseUIntOrNullRadix(str, radix);
        if (parseUIntOrNullRadix == null) {
            return null;
        }
        int value = parseUIntOrNullRadix.i();
        // Values from 65536 up to the 32-bit maximum parse successfully as UInt but are rejected
        // here.
        if (Integer.compareUnsigned(value, UInt.d(65535)) > 0) {
            return null;
        }
        return UShort.c(UShort.d((short) value));
    }
}
