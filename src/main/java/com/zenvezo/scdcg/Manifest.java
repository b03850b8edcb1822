/*
 * Holds the custom permission name string in a nested permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {

    public static final class permission {

        public static final String TT_PANGOLIN="conm.zenvezo.hxydl.openadsdk.permission.TT_PANGOLIN";

    }
}
