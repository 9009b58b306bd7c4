package com.evritro.dqx.utils;

import java.util.Locale;

/**
 * Formats the server's numbers for display.
 */
public class NumberUtil {

    /**
     * An amount in fen as yuan with two decimals: 150 gives "1.50".
     */
    public static String getMoneyNumber(int fen) {
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }
}
