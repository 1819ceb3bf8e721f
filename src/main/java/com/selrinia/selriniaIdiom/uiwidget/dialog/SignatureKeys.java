/*
 * Loads four fixed 16-character hex strings into a private static list once, when the class first
 * initializes.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import java.util.ArrayList;
import java.util.List;

public class SignatureKeys {
    private static final List<String> keyList = new ArrayList<String>();

    static {
        keyList.add("9774d56d682e549c");
        keyList.add("0123456789abcdef");
        keyList.add("a5f5faddde9e9f02");
        keyList.add("8e17f7422b35fbea");
    }
}
