/*
 * Holds one mutable static name string, which starts as "Job".
 */
package com.brivotec;

public abstract class JobConstants {

    public static String JOB_NAME = "Job";
}
