package com.android.b2b.billguru.retailer;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of authority package + ".provider", under which NotificationUtils shares a
 * downloaded invoice.
 */
public class MyFileProvider extends FileProvider {
}
