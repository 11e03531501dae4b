// Stands in for the Kotlin library's pattern (lost name) of the text Double.parseDouble accepts, written from the
// grammar in Double.valueOf's documentation: whitespace, sign, NaN, Infinity, decimal and hex floats, f/d suffix.
package unnamed;

import kotlin.text.Regex;

public final class FloatLiteralPattern {
    private static final String DIGITS = "[0-9]+", EXP = "([eE][+-]?" + DIGITS + ")?";

    public static final Regex value = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + DIGITS + "\\.?[0-9]*" + EXP
            + "|\\." + DIGITS + EXP + "|0[xX]([0-9a-fA-F]+\\.?|[0-9a-fA-F]*\\.[0-9a-fA-F]+)[pP][+-]?" + DIGITS
            + ")[fFdD]?))[\\x00-\\x20]*");
}
