/*
 * Maps a name string to an int through one resolve method.
 */
package com.s.kq;

public interface IdResolver {

    int resolve(final String name);
}
