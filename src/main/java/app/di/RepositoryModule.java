package app.di;

import b.g.b.b.f.z.i.c0;

import app.data.local.LocalDataSource;
import app.recipe.repository.RecipeRepository;

import h.m;
import h.r.b.l;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

public final class RepositoryModule extends k implements l {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        j.a.c.l.a module = (j.a.c.l.a) obj;
        j_2.d(module, "$this$module");
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
        j.a.c.h.c kind = j.a.c.h.c.Singleton;
        j.a.c.o.b_2 scopeRegistry = j.a.c.o.b_2.a;
        j.a.c.n.b_2 qualifier = j.a.c.o.b_2.b;
        h.o.h_2 emptyList = h.o.h_2.s;
        j.a.c.h.a definition = new j.a.c.h.a<>(qualifier, t.a(LocalDataSource.class), null, localDataSourceFactory, kind, emptyList);
        String key = c0.m0(definition.b_4, null, qualifier);
        j.a.c.j.e_2 instanceFactory = new j.a.c.j.e_2<>(definition);
        module.a(key, instanceFactory, false);
        if (module.a) {
            module.b_4.add(instanceFactory);
        }
        RecipeRepositoryFactory recipeRepositoryFactory = RecipeRepositoryFactory.INSTANCE;
        definition = new j.a.c.h.a<>(qualifier, t.a(RecipeRepository.class), null, recipeRepositoryFactory, kind, emptyList);
        key = c0.m0(definition.b_4, null, qualifier);
        instanceFactory = new j.a.c.j.e_2<>(definition);
        module.a(key, instanceFactory, false);
        if (module.a) {
            module.b_4.add(instanceFactory);
        }
        return m.a;
    }
}
