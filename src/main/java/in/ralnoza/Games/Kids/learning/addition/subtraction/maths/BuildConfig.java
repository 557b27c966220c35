package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
