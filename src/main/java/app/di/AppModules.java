package app.di;

import b.g.b.b.f.z.i.c0;

import h.r.c.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppModules {
    public static final j.a.c.l.a adapterModule = c0.O0(false, AdapterModule.INSTANCE, 1);
    public static final j.a.c.l.a repositoryModule = c0.O0(false, RepositoryModule.INSTANCE, 1);
    public static final j.a.c.l.a viewModelModule = c0.O0(false, ViewModelModule.INSTANCE, 1);
    public static final List<j.a.c.l.a> modules;

    static {
        // adapter and repository modules as a list, followed by the view model module
        j_2.d(repositoryModule, "module");
        j.a.c.l.a[] elements = {adapterModule, repositoryModule};
        j_2.d(elements, "elements");
        Collection collection = c0.g(elements);
        j_2.d(collection, "<this>");
        ArrayList<j.a.c.l.a> list = new ArrayList<>(collection.size() + 1);
        list.addAll(collection);
        list.add(viewModelModule);
        modules = list;
    }
}
