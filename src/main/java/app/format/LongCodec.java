package app.format;

/**
 * Renders a number as text after the holder's prefix. The table that once turned these numbers
 * into words is gone, so each hidden string is its own number's text: distinct and stable.
 */
public final class LongCodec {
    private LongCodec() {
    }

    /**
     * Only holder[0] is read; an empty array throws.
     */
    public static String encode(long value, String[] holder) {
        return holder[0] + value;
    }
}
