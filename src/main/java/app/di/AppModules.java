/*
 * Builds the app's three Koin modules once, when the class loads, and gathers them into one list.
 * The list order is adapters, repositories, then view models.
 */
package app.di;

import org.koin.dsl.ModuleKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppModules {
    /**
     * The first argument is createdAtStart=false, so RepositoryModule's eager-instance branch is
     * skipped for these modules.
     */
    public static final org.koin.core.module.Module adapterModule = ModuleKt.module(false, AdapterModule.INSTANCE);
    public static final org.koin.core.module.Module repositoryModule = ModuleKt.module(false, RepositoryModule.INSTANCE);
    public static final org.koin.core.module.Module viewModelModule = ModuleKt.module(false, ViewModelModule.INSTANCE);
    public static final List<org.koin.core.module.Module> modules;

    static {
        // adapter and repository modules as a list, followed by the view model module
        Intrinsics.checkNotNullParameter(repositoryModule, "module");
        // The order of this array fixes the order of the first two list entries.
        org.koin.core.module.Module[] elements = {adapterModule, repositoryModule};
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection collection = kotlin.collections.ArraysKt.asList(elements);
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // The capacity is the two wrapped elements plus one, 3, so the later add fits without
        // growing the list.
        ArrayList<org.koin.core.module.Module> list = new ArrayList<>(collection.size() + 1);
        list.addAll(collection);
        list.add(viewModelModule);
        modules = list;
    }
}
