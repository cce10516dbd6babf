// Stand-in for the maker's currency SDK helper (com.hx.currency.utils.HXUtils): random order numbers.
package com.hx.currency.utils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HXUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private HXUtils() {
    }

    /** A new order number: yyyyMMddHHmmss then 8 random digits (22 digits). */
    public static String generateStr() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%08d", RANDOM.nextInt(100_000_000));
    }
}
