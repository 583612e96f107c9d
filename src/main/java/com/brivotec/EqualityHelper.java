/*
 * Static helpers for null-tolerant hashing and equality over arbitrary objects.
 */
package com.brivotec;

import java.util.Arrays;

public abstract class EqualityHelper extends HelperBase
{
	   public static int hashAll(Object ... values)
    {
        // Delegate to Arrays.hashCode() for an identical result.
        return Arrays.hashCode(values); 
    }
    
	   public static boolean areEqual(Object oa, Object ob)  
		{  
		    // Two nulls are equal, and a null is never equal to a non-null value, so equals is
		    // never called on null.
		    return (oa == ob) || (oa != null && oa.equals(ob));  
		} 
}
