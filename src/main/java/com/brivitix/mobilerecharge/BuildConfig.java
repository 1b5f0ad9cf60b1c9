package com.brivitix.mobilerecharge;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
