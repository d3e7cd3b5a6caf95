package com.solranex.ovulation;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
