package com.evritro.dqx.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Creates the folder and its parents where missing.
     */
    public static void createDir(String path) {
        new File(path).mkdirs();
    }
}
