// Stand-in for Tencent's MMKV, not the real library: its Android native library can't load on this
// JVM, so initialize only keeps the root directory.
package com.tencent.mmkv;

public class MMKV {
    public static String rootDir;

    public static String initialize(String rootDir) {
        MMKV.rootDir = rootDir;
        return rootDir;
    }
}
