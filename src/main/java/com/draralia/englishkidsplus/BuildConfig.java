package com.draralia.englishkidsplus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
