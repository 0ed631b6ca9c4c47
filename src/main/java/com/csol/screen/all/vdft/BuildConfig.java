package com.csol.screen.all.vdft;

/** Build settings that the app reads; a debug build logs through logD. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
