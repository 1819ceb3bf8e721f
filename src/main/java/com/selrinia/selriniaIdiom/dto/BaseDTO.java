package com.selrinia.selriniaIdiom.dto;

/**
 * Every server answer: a code (HttpCallback.SUCCESS_CODE when it went well) and a message.
 */
public class BaseDTO {
    /**
     * Gson leaves it 0 when the answer omits it, and HttpCallback treats 0 as an error.
     */
    public int code;
    public String message;
}
