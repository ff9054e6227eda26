package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates: DataBindingUtil creates this class and
 * asks it for every binding; it hands the lookup to the app module's mapper (which in turn adds the
 * library adapters' mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.obrenex.news.DataBinderMapperImpl());
    }
}
