/*
 * Builds a table from each ScalarKind ordinal to a fixed case number, so code can switch on the
 * numbers 1 to 17 rather than on the ordinals themselves.
 */
package unnamed;

/** Switch index for each scalar kind; kinds missing at runtime are skipped. */
public abstract class WireTypeMapping {
    /**
     * Sized from the enum's current constant count; a slot never filled keeps the default 0, which
     * lies outside the 1 to 17 range assigned below.
     */
    public static final int[] $SwitchMap$unnamed$ScalarKind = new int[ScalarKind.values().length];

    static {
        // Numbers follow the alphabetical order of the kind names, from BOOL at 1 to UINT64 at 17.
        // Each assignment has its own try, so an absent constant leaves only its own slot at 0
        // while the later assignments still run.
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // UINT64 takes 17, the highest number, so any kind not listed here never maps to a value
        // above 17.
        try {
            $SwitchMap$unnamed$ScalarKind[ScalarKind.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
