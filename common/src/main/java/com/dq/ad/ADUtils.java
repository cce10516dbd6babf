package com.dq.ad;

/** Ad switches handed out by the server at login. */
public class ADUtils {
    /** Whether rewarded videos may be offered (server flag van == 0). */
    public static boolean canShowVideoAd = true;
}
