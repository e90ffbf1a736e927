package app.format;

public class LongFormatter {
    // One-element array holding an empty string, passed on to the codec
    private static final String[] emptyHolder;

    static {
        emptyHolder = new String[]{""};
    }

    public static String toText(long value) {
        return LongCodec.encode(value, emptyHolder);
    }
}
