package com.alralio.english4spanishkids;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
