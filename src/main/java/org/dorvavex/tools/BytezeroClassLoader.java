/*
 * Returns, typed as Object, the class loader that loaded this package-private class.
 */
package org.dorvavex.tools;

/* package */ class BytezeroClassLoader {
    public static Object getClassLoader()
    {
        return BytezeroClassLoader.class.getClassLoader();
    }
}
