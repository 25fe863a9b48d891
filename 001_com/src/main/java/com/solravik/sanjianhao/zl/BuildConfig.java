package com.solravik.sanjianhao.zl;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
