package com.hx.common.ui.utils;

import java.util.regex.Pattern;

public class RegExUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Mainland China mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
