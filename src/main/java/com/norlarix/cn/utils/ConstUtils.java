package com.norlarix.cn.utils;

/**
 * Constants the utils share.
 */
public class ConstUtils {

    /**
     * The units TimeUtils measures time spans in, each with its length in milliseconds.
     */
    public enum TimeUnit {
        MIN(60 * 1000L);

        final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }
    }
}
