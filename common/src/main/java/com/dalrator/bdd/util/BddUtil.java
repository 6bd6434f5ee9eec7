package com.dalrator.bdd.util;

/**
 * Time conversions: a second is 20 game ticks, a minute 60 seconds and a Minecraft day 20 real
 * minutes.
 */
public class BddUtil {

    private static final int TICKS_PER_SECOND = 20;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_MC_DAY = 20;

    /**
     * secondsToTicks(5) gives 100.
     */
    public static int secondsToTicks(int pSeconds) {
        return pSeconds * TICKS_PER_SECOND;
    }

    /**
     * minutesToSeconds(2) gives 120.
     */
    public static int minutesToSeconds(int pMinutes) {
        return pMinutes * SECONDS_PER_MINUTE;
    }

    /**
     * mcDaysToMinutes(1) gives 20.
     */
    public static int mcDaysToMinutes(int pDays) {
        return pDays * MINUTES_PER_MC_DAY;
    }
}
