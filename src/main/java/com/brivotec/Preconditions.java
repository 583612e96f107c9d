/*
 * Static checks that throw when the argument is null and otherwise return or accept it.
 */
package com.brivotec;

public abstract class Preconditions {

    public static Object requireNonNull(Object obj){
        // getClass() is called only for the NullPointerException it throws on null.
        obj.getClass();
        return obj;
    }

    public static  Object checkNotNullMessage(Object obj, String message){
        if(obj == null){
            NullPointerException exception = new NullPointerException(message);
                     throw exception;
        }
        return obj;
    }

    /**
     * Throws IllegalStateException, not NullPointerException, with the type's canonical name
     * followed by " must be set".
     */
    public static void requireSet(Object obj, Class type){
        if(obj == null){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(type.getCanonicalName());
            stringBuilder.append(" must be set");
            IllegalStateException illegalStateException = new IllegalStateException(stringBuilder.toString());
            throw illegalStateException;
        }
    }
}
