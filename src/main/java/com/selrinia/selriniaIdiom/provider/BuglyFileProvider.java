/*
 * Extends androidx FileProvider unchanged, adding no members or overridden behaviour.
 */
package com.selrinia.selriniaIdiom.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
