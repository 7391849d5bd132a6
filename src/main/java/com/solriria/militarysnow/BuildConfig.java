package com.solriria.militarysnow;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
