/*
 * Stand-in for the Shawshank network SDK's server clock (com.alipics.movie.shawshank.time): the local
 * clock corrected by the offset to the server time carried by the last answer.
 */
package com.alipics.movie.shawshank.time;

public class ServerTime {
    private static volatile long offset;

    public static void update(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getCurrentServerTime() {
        return System.currentTimeMillis() + offset;
    }
}
