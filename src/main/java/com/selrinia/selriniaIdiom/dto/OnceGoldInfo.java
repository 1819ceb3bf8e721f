/*
 * Holds a single gold amount, stored as a String and read through one getter.
 */
package com.selrinia.selriniaIdiom.dto;

public class OnceGoldInfo {

    public String onceGoldValue;

    public String getOnceGoldValue() {
        return onceGoldValue;
    }
}
