/*
 * Text tests and trimming; white space is what Character.isWhitespace says.
 */
package unnamed;

public abstract class TextHelpers {
    /**
     * Blank means empty after trimming; for example, " " trims to length 0.
     */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false rather than throwing when the prefix is longer than the
        // text.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static CharSequence trim(CharSequence text) {
        // For "  ab " start moves to 2 and end to 4, giving "ab".
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start bound stops all-white text at an empty result without scanning it twice.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
