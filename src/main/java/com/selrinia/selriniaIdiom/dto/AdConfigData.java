package com.selrinia.selriniaIdiom.dto;

/**
 * One ad provider's share: adName is the provider type, adShowType its ratio such as "0.5".
 */
public class AdConfigData {
    public String adName;
    /**
     * Kept as text; whoever reads it parses the ratio.
     */
    public String adShowType;
}
