package com.brivotec;

public interface ObjectIds2 {

    /**
     * Interface fields are implicitly public static final, so this one instance is shared.
     */
    wwpewnenop SM2_OID = new wwpewnenop("1.2.250.1.223.101.256.1");

}
