package app.helpers;

import app.random.RandomProvider;

/**
 * Makes the short codes a user types to reach a shared room or an uploaded backup.
 */
public final class AccessCodeGenerator {
    private static final String CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private AccessCodeGenerator() {
    }

    public static String generate(int length) {
        RandomProvider random = new RandomProvider();
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(CHARACTERS.charAt(random.nextInt(0, CHARACTERS.length())));
        }
        return code.toString();
    }
}
