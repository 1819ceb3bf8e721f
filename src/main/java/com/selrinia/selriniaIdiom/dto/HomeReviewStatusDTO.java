package com.selrinia.selriniaIdiom.dto;

/**
 * data: whether ads are on (false while the app is under review).
 */
public class HomeReviewStatusDTO extends BaseDTO {
    /**
     * Gson leaves it false when the answer omits it.
     */
    public boolean data;
}
