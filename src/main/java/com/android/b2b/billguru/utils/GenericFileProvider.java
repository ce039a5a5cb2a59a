/*
 * Subclasses FileProvider unchanged and adds no behaviour of its own.
 */
package com.android.b2b.billguru.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
