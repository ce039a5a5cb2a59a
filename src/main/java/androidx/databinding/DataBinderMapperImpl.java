/*
 * Merges the app module's own generated mapper, so lookups by layout id reach that module's
 * binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. It merges the app's own mapper, which knows the
 * app's layouts and their binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.b2b.billguru.DataBinderMapperImpl());
  }
}
